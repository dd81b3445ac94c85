package app.cache2;

import java.io.Serializable;
import java.util.Map;

/**
 * Named files of serialized maps, with the log tag shared by persistent store code.
 */
public interface PersistentStoreInfo {

    void delete(String filename);

    Map<String, Serializable> read(String filename);

    void write(String filename, Map<String, ? extends Serializable> data);

    LogTagHolder Companion = LogTagHolder.instance;

    public static final class LogTagHolder {

        public static final LogTagHolder instance = new LogTagHolder();
        /**
         * Mutable static, so changing it changes the tag for every caller of getLogTag.
         */
        public static String logTag = "JGOPersistentStore";

        public final String getLogTag() {
            return logTag;
        }
    }
}
