/*
 * Caches scene templates in two layers: a map from scene id to built SceneSpec, and scene table
 * rows holding each template's JSON, start time, duration and last-modified value. getTemplate
 * fills the map lazily from the table, and putTemplate writes both layers and records a fetch
 * time. markDeleted, evict and evictOlderThan set that time to zero, which isStale reads as stale.
 * Every write to the two maps happens under synchronized(this), and the reentrant lock lets
 * putTemplate call getTemplate and evictOlderThan call markDeleted while holding it.
 */
package app.cache2;

import app.animation.SceneSpec;
import app.animation.VariableRepository;
import app.core.Handler2;
import app.devices.Clock;
import app.expression.JsonParser;
import app.observable.Logger;

import db.Scene;
import db.SceneIdLastModified;
import db.SceneQueries;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.network.models.JGOSceneModel;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SceneTemplateCache {
    public static final Companion Companion = new Companion(null);
    public final JGOErrors errors;
    public final SceneQueries sceneQueries;
    /**
     * Declared as Handler2 but cast to Clock on every read, so the object passed in must also be a
     * Clock or those calls throw ClassCastException.
     */
    public final Handler2 clock;
    public final JsonParser json;
    /**
     * Last-fetched time per scene id, checked by isStale before the table. Zero marks the template
     * stale.
     */
    public final Map<JGOSceneId, Long> lastFetchTimes;
    public final Map<JGOSceneId, SceneSpec> templatesById;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public SceneTemplateCache(JGOErrors errors, SceneQueries sceneQueries, Handler2 clock, JsonParser jsonParser) {
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        } else if (sceneQueries == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneQueries");
            throw null;
        } else if (clock == null) {
            Intrinsics.checkParameterIsNotNull(null, "clock");
            throw null;
        } else if (jsonParser != null) {
            this.errors = errors;
            this.sceneQueries = sceneQueries;
            this.clock = clock;
            this.json = jsonParser;
            this.templatesById = new LinkedHashMap();
            this.lastFetchTimes = new LinkedHashMap();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "json");
            throw null;
        }
    }

    /**
     * Writes the value into the template's duration field only. The row keeps its old duration
     * until putTemplate carries the in-memory value into a new row.
     */
    public final void setTemplateTimestamp(SceneSpec sceneSpec, long timestamp) {
        if (sceneSpec != null) {
            sceneSpec.duration = timestamp;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "template");
            throw null;
        }
    }

    /**
     * Marks stale each given scene id whose stored last-modified value is strictly smaller than
     * the given one. For example, stored 100 with 150.0 given is marked, 100.0 given is not, and
     * an id with no row is skipped.
     */
    public final void evictOlderThan(Map<JGOSceneId, Double> map) {
        if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneTimestamps");
            throw null;
        }
        synchronized (this) {
            Query<SceneIdLastModified> query = this.sceneQueries.getIdAndLastModified();
            List rows = new ArrayList();
            SqlCursor cursor = query.execute();
            Throwable error = null;
            // Read every row, then close the cursor (with the failure attached, if any)
            try {
                while (cursor.next()) {
                    rows.add(query.getMapper().invoke(cursor));
                }
            } catch (Throwable th) {
                error = th;
                throw th;
            } finally {
                CloseableKt.closeFinally((Closeable) cursor, error);
            }
            // Sizes the lookup map for the row count with headroom, but never below 16: 30 rows
            // give 40, while 5 rows give 6, raised to 16.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            Map<Object, Object> linkedHashMap = new LinkedHashMap<>(mapCapacity);
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                SceneIdLastModified.SceneIdLastModifiedRow sceneIdLastModifiedRow = (SceneIdLastModified.SceneIdLastModifiedRow) it.next();
                linkedHashMap.put(new JGOSceneId(sceneIdLastModifiedRow.id), sceneIdLastModifiedRow.lastModified);
            }
            Map<JGOSceneId, Double> linkedHashMap2 = new LinkedHashMap<>();
            for (Map.Entry<JGOSceneId, Double> entry : map.entrySet()) {
                JGOSceneId key = entry.getKey();
                double doubleValue = ((Number) entry.getValue()).doubleValue();
                Long l = (Long) linkedHashMap.get(key);
                if (l != null && ((double) l.longValue()) < doubleValue) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            markDeleted(linkedHashMap2.keySet());
        }
    }

    /**
     * An empty collection does nothing. Otherwise all ids go to resetLastFetched in one query, and
     * each in-memory time becomes 0 so isStale reports stale without asking the table. Cached
     * templates and rows stay in place.
     */
    public final void markDeleted(Collection<JGOSceneId> collection) {
        if (!collection.isEmpty()) {
            Logger.Diagnostics.verify();
            synchronized (this) {
                SceneQueries queries = this.sceneQueries;
                Iterable<JGOSceneId> iterable = collection;
                Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (JGOSceneId sceneId : iterable) {
                    ids.add(sceneId.id);
                }
                queries.resetLastFetched(ids);
                for (JGOSceneId sceneId : collection) {
                    this.lastFetchTimes.put(sceneId, Long.valueOf(0));
                }
            }
        }
    }

    /**
     * A null id is ignored. The template leaves both the map and the table, while lastFetchTimes
     * keeps any entry for the id.
     */
    public final void removeTemplate(JGOSceneId sceneId) {
        if (sceneId != null) {
            synchronized (this) {
                this.templatesById.remove(sceneId);
                String id = sceneId.id;
                if (id == null) {
                    Intrinsics.checkParameterIsNotNull(null, "id");
                    throw null;
                }
                this.sceneQueries.deleteById(id);
            }
        }
    }

    /**
     * Returns false for a negative timeoutMillis, and true once now minus startTime reaches
     * timeoutMillis. Otherwise it returns true only for a last-fetched time of exactly 0, read
     * from memory first and from the table when memory has none. For example, with timeout 60000
     * and start 1000, now 70000 is stale, while now 30000 is stale only after markDeleted.
     */
    public final boolean isStale(SceneSpec sceneSpec) {
        if (sceneSpec != null) {
            if (sceneSpec.timeoutMillis >= 0) {
                if (((Clock) this.clock).now() - sceneSpec.startTime < sceneSpec.timeoutMillis) {
                    JGOSceneId sceneId = sceneSpec.sceneId;
                    Long lastFetched = this.lastFetchTimes.get(sceneId);
                    if (lastFetched == null) {
                        lastFetched = (Long) this.sceneQueries.getLastFetched(sceneId.id).executeAsOneOrNull();
                    }
                    if (lastFetched == null || lastFetched.longValue() != 0L) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        Intrinsics.checkParameterIsNotNull(null, "template");
        throw null;
    }

    /**
     * Marks this one scene stale through markDeleted, keeping its template and row.
     */
    public final void evict(SceneSpec sceneSpec) {
        if (sceneSpec != null) {
            markDeleted(CollectionsKt.listOf(sceneSpec.sceneId));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "scene");
            throw null;
        }
    }

    /**
     * Drops only the built templates. Rows and fetch times remain, so getTemplate rebuilds from
     * the table.
     */
    public final void clear() {
        synchronized (this) {
            this.templatesById.clear();
        }
    }

    /**
     * Empties both the map and the scene table under one lock, but lastFetchTimes is not cleared.
     */
    public final void deleteAll() {
        synchronized (this) {
            clear();
            this.sceneQueries.deleteAll();
        }
    }

    /**
     * A cached template is returned whatever repository is passed, because the repository only
     * feeds a template built from a row. A null id or missing row yields null. If the stored JSON
     * fails to parse, the error is reported, nothing is cached, and the next call parses again.
     */
    public final SceneSpec getTemplate(JGOSceneId sceneId, VariableRepository variableRepository) {
        if (variableRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "variableRepository");
            throw null;
        }
        SceneSpec template = null;
        Logger.Diagnostics.trace();
        if (sceneId == null) {
            return null;
        }
        synchronized (this) {
            SceneSpec cached = this.templatesById.get(sceneId);
            if (cached != null) {
                template = cached;
            } else {
                Scene scene = (Scene) this.sceneQueries.getById(sceneId.id).executeAsOneOrNull();
                if (scene != null) {
                    JGOSceneModel model;
                    try {
                        model = this.json.parseScene(this.json.parseElement(((Scene.Impl) scene).json));
                    } catch (Throwable th) {
                        this.errors.report(th);
                        return null;
                    }
                    Logger.Diagnostics.trace();
                    SceneSpec created = new SceneSpec(model, sceneId, variableRepository, ((Scene.Impl) scene).startTime, ((Scene.Impl) scene).duration);
                    this.templatesById.put(sceneId, created);
                    template = created;
                }
            }
            return template;
        }
    }

    /**
     * Parses the JSON before taking the lock, so a parse failure changes nothing. The new template
     * starts at now and keeps the duration of any existing one, or 0 if there is none or the old
     * row fails to parse; for example, an existing duration of 300 stays 300.
     */
    public final SceneSpec putTemplate(JGOSceneId sceneId, JsonObject jsonObj, VariableRepository variableRepository) {
        if (sceneId == null) {
            Intrinsics.checkParameterIsNotNull(null, "sceneTemplateId");
            throw null;
        } else if (jsonObj == null) {
            Intrinsics.checkParameterIsNotNull(null, "jsonObj");
            throw null;
        } else if (variableRepository != null) {
            Logger.Diagnostics.trace();
            JGOSceneModel model = this.json.parseScene(jsonObj);
            synchronized (this) {
                SceneSpec template = getTemplate(sceneId, variableRepository);
                long now = ((Clock) this.clock).now();
                SceneSpec sceneSpec = new SceneSpec(model, sceneId, variableRepository, now, template != null ? template.duration : 0L);
                // The fetch time is set before the upsert, so a failing upsert leaves it at now
                // while the map still holds the older template.
                this.lastFetchTimes.put(sceneId, Long.valueOf(now));
                this.sceneQueries.upsert(sceneId.id, sceneSpec.startTime, sceneSpec.duration, model.getLastModified(), this.json.encodeElement((JsonElement) jsonObj));
                this.templatesById.put(sceneId, sceneSpec);
                return sceneSpec;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "variableRepository");
            throw null;
        }
    }
}
