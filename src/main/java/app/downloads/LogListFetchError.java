/*
 * Failure result for a log list fetch that threw. toString appends the cause's message, printing
 * null when the cause has none.
 */
package app.downloads;

public final class LogListFetchError extends com.appmattus.certificatetransparency.loglist.RawLogListResult.Failure {
    public final Throwable cause;

    @Override
    public String toString() {
        return "Error fetching loglist.sig-json: " + this.cause.getMessage();
    }

    public LogListFetchError(Throwable th) {
        super();
        this.cause = th;
    }
}
