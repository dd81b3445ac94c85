package db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import java.util.Collection;

/**
 * Queries of Scene.sq.
 */
public interface SceneQueries extends Transacter {
    Query<Scene> getById(String id);

    Query<Long> getLastFetched(String id);

    Query<SceneIdLastModified> getIdAndLastModified();

    void upsert(String id, long last_fetched, long last_rendered, long last_modified, String json);

    void resetLastFetched(Collection<String> ids);

    void deleteById(String id);

    void deleteAll();
}
