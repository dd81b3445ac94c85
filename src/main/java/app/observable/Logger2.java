/*
 * In-memory log kept as a ring of LogEntry records capped at 500. log validates its arguments,
 * stamps a new entry with the current time and trims the oldest entries, while dump renders every
 * kept entry as text. Both lock on the buffer object, and both skip buffer work when the buffer is
 * absent.
 */
package app.observable;

import com.calreren.sdk.util.JGOLogLevel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Logger2 {

    public static final class LogEntry {
        public final JGOLogLevel level;
        public final String tag;
        public final String message;
        public final Throwable error;
        public final long timestamp;

        /**
         * The mask argument marks defaulted parameters: with bit 16 set, the given timestamp is
         * replaced by System.currentTimeMillis(), which is how log stamps entries. Level, tag and
         * message are required, while the error may be null.
         */
        public LogEntry(JGOLogLevel jGOLogLevel, String str, String str2, Throwable th, long j, int i) {
            if ((i & 16) != 0) {
                j = System.currentTimeMillis();
            }
            if (jGOLogLevel == null) {
                Intrinsics.checkParameterIsNotNull(null, "level");
                throw null;
            }
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(null, "tag");
                throw null;
            }
            if (str2 == null) {
                Intrinsics.checkParameterIsNotNull(null, "msg");
                throw null;
            }
            this.level = jGOLogLevel;
            this.tag = str;
            this.message = str2;
            this.error = th;
            this.timestamp = j;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LogEntry) {
                    LogEntry logEntry = (LogEntry) obj;
                    if (Intrinsics.areEqual((Object) this.level, (Object) logEntry.level) && Intrinsics.areEqual((Object) this.tag, (Object) logEntry.tag) && Intrinsics.areEqual((Object) this.message, (Object) logEntry.message) && Intrinsics.areEqual((Object) this.error, (Object) logEntry.error)) {
                        if (this.timestamp == logEntry.timestamp) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            JGOLogLevel jGOLogLevel = this.level;
            int i = 0;
            int hashCode = (jGOLogLevel != null ? jGOLogLevel.hashCode() : 0) * 31;
            String str = this.tag;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.message;
            int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            Throwable th = this.error;
            if (th != null) {
                i = th.hashCode();
            }
            long j = this.timestamp;
            // Chains the fields with multiplier 31 and folds the 64-bit timestamp into an int by
            // xoring its two halves; for example, timestamp 1 contributes 1.
            return ((int) (j ^ (j >>> 32))) + ((hashCode3 + i) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("LogEntry(level=");
            sb.append(this.level);
            sb.append(", tag=");
            sb.append(this.tag);
            sb.append(", msg=");
            sb.append(this.message);
            sb.append(", error=");
            sb.append(this.error);
            sb.append(", time=");
            sb.append(this.timestamp);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final Logger2 INSTANCE = new Logger2();
    public static final androidx.collection.CircularArray<LogEntry> buffer = null;

    public final boolean isEnabled() {
        return false;
    }

    public final String dump() {
        String str;
        androidx.collection.CircularArray<LogEntry> logBuffer = buffer;
        if (logBuffer != null) {
            // Locking on the buffer stops log from adding or trimming entries while this loop
            // reads them.
            synchronized (logBuffer) {
                StringBuilder sb = new StringBuilder();
                int size = logBuffer.size();
                for (int i = 0; i < size; i++) {
                    if (i < 0 || i >= logBuffer.size()) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    LogEntry logEntry = logBuffer.get(i);
                    // Each line is an ISO 8601 time, then level/tag: message, then a line
                    // separator; an entry with an error adds its stack trace and another
                    // separator.
                    sb.append(com.google.gson.internal.bind.util.ISO8601Utils.format(new Date(logEntry.timestamp)) + ' ' + logEntry.level + '/' + logEntry.tag + ": " + logEntry.message);
                    Intrinsics.checkExpressionValueIsNotNull((Object) sb, "append(value)");
                    sb.append(System.lineSeparator());
                    Intrinsics.checkExpressionValueIsNotNull((Object) sb, "append(SystemProperties.LINE_SEPARATOR)");
                    Throwable th = logEntry.error;
                    if (th != null) {
                        sb.append(kotlin.ExceptionsKt.stackTraceToString(th));
                        Intrinsics.checkExpressionValueIsNotNull((Object) sb, "append(value)");
                        sb.append(System.lineSeparator());
                        Intrinsics.checkExpressionValueIsNotNull((Object) sb, "append(SystemProperties.LINE_SEPARATOR)");
                    }
                }
                str = sb.toString();
            }
            if (str != null) {
                return str;
            }
        }
        // Without a buffer, the dump is an empty string.
        return "";
    }

    /**
     * Checks level, tag and message in that order and throws on the first null, even when no
     * buffer exists.
     */
    public final void log(JGOLogLevel jGOLogLevel, String str, String str2, Throwable th) {
        if (jGOLogLevel == null) {
            Intrinsics.checkParameterIsNotNull(null, "level");
            throw null;
        } else if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "tag");
            throw null;
        } else if (str2 != null) {
            androidx.collection.CircularArray<LogEntry> logBuffer = buffer;
            if (logBuffer != null) {
                synchronized (logBuffer) {
                    // The 0L timestamp is ignored, because mask 16 makes the constructor use the
                    // current time.
                    logBuffer.addLast(new LogEntry(jGOLogLevel, str, str2, th, 0L, 16));
                    // Drops the oldest entries beyond 500. With 501 entries it removes one; with
                    // 500 or fewer the count is zero or negative and nothing is removed.
                    logBuffer.removeFromStart(logBuffer.size() - 500);
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "msg");
            throw null;
        }
    }

    /**
     * Default-argument helper: bit 8 of the mask sets the error to null before delegating to log.
     */
    public static void log$default(Logger2 logger2, JGOLogLevel jGOLogLevel, String str, String str2, Throwable th, int i) {
        if ((i & 8) != 0) {
            th = null;
        }
        logger2.log(jGOLogLevel, str, str2, th);
    }
}
