/*
 * Base for caches that keep entries in an insertion-ordered map next to a public ReentrantLock and
 * a SQLDelight transacter. Subclasses supply load and store for single keys, and
 * insertOrReplaceAll hands a whole map to one transaction.
 */
package app.cache2;

import com.calreren.sdk.persistent.InsertOrReplaceAllLambda;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractEntryCache<KeyT, EntryT> {
    public final Transacter transacter;
    public Map<KeyT, EntryT> entries = new LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public abstract EntryT load(KeyT key);

    public abstract void store(KeyT key, EntryT entry);

    public AbstractEntryCache(Transacter transacter) {
        if (transacter == null) {
            Intrinsics.checkParameterIsNotNull(null, "transacter");
            throw null;
        }
        this.transacter = transacter;
    }

    /**
     * Stores every entry in one transaction.
     */
    public final void insertOrReplaceAll(Map<KeyT, EntryT> entries) {
        // Passing false lets this transaction nest inside one already open on the same transacter
        // instead of failing.
        transacter.transaction(false, new InsertOrReplaceAllLambda<>(this, entries));
    }
}
