/*
 * Failure result for a log list request that returned no response.
 */
package app.downloads;

public final class LogListNullResponseError extends com.appmattus.certificatetransparency.loglist.RawLogListResult.Failure {
    @Override
    public String toString() {
        return "loglist.sig-json response was null";
    }
}
