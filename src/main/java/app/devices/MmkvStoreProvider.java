/*
 * Opens MMKV key-value stores by store id, using the passphrase from the global settings as the
 * key, and wraps each one in an adapter that keeps values as JSON text. The constructor
 * initializes MMKV with the application and turns off its logging. The passphrase is fetched again
 * on every openStore call.
 */
package app.devices;

import app.cache2.EntryCallbacks;
import app.cache2.StoreListener;
import app.core.AppContext;
import app.expression.JsonParser;
import app.observable.Logger;

import com.calreren.sdk.network.models.JGOValueModel;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import app.expression.JsonValues;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class MmkvStoreProvider implements EntryCallbacks {
    public final JsonParser json;
    public final StoreListener globalSettings;

    public MmkvStoreProvider(AppContext appContext, JsonParser json, StoreListener globalSettings) {
        this.json = json;
        this.globalSettings = globalSettings;
        MMKV.initialize(appContext.application);
        Logger.initialize();
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);
    }

    @Override
    public EntryCallbacks.Callback openStore(String storeId) {
        // globalSettings must be a PreferenceStore, or this cast throws ClassCastException.
        String passphrase = ((PreferenceStore) this.globalSettings).getPassphrase();
        if (MMKV.getRootDir() == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // Single-process mode, so the store is not shared with other processes.
        MMKV mmkv = MMKV.mmkvWithID(storeId, MMKV.SINGLE_PROCESS_MODE, passphrase);
        return new MmkvStore(mmkv, this.json);
    }

    public static final class MmkvStore implements EntryCallbacks.Callback {
        public final MMKV mmkv;
        public final JsonParser json;
        /**
         * Held only by writeAll, so two batches written to the same store do not interleave; the
         * other methods run without it.
         */
        public final ReentrantLock lock;

        public MmkvStore(MMKV mmkv, JsonParser json) {
            this.mmkv = mmkv;
            this.json = json;
            this.lock = new ReentrantLock();
        }

        @Override
        public void writeAll(Map<String, JGOValueModel> entries) {
            Lock lock = this.lock;
            lock.lock();
            try {
                for (Map.Entry<String, JGOValueModel> entry : entries.entrySet()) {
                    String key = entry.getKey();
                    JGOValueModel model = entry.getValue();
                    // Each value is stored as its JSON text.
                    mmkv.encode(key, json.encodeElement(JsonValues.toJson(model.value)));
                }
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void clear() {
            mmkv.clearAll();
        }

        @Override
        public JGOValueModel get(String key) {
            // Values are stored as JSON text, so they are read back through the JSON parser.
            String text = mmkv.decodeString(key);
            // A missing key yields null without calling the parser.
            return text != null ? json.parseValue(text) : null;
        }

        @Override
        public void remove(String key) {
            mmkv.removeValueForKey(key);
        }
    }
}
