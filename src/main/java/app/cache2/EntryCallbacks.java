/*
 * Each store id yields a Callback that writes a map of values, reads or removes single keys, or
 * clears everything.
 */
package app.cache2;

import com.calreren.sdk.network.models.JGOValueModel;

import java.util.Map;

/**
 * Opens named key-value stores.
 */
public interface EntryCallbacks {
    Callback openStore(String storeId);

    public interface Callback {
        void writeAll(Map<String, JGOValueModel> entries);

        void clear();

        JGOValueModel get(String key);

        void remove(String key);
    }
}
