/*
 * Failure result for a fetched signed log list that lacks the separating newline.
 */
package app.downloads;

public final class LogListFormatError extends com.appmattus.certificatetransparency.loglist.RawLogListResult.Failure {
    @Override
    public String toString() {
        return "loglist.sig-json is missing newline character between signature and JSON";
    }
}
