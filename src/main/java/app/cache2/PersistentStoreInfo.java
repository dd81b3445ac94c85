package app.cache2;

/**
 * Holds the log tag shared by persistent store code.
 */
public interface PersistentStoreInfo {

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
