/*
 * Holds one report string with its API key, session key and timestamp, plus a mutable onDisk flag.
 * Reports order by timestamp, then API key, session key and report text.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Report implements Comparable<Report> {
    public final String apiKey;
    public final String report;
    public final long timestamp;
    public final String sessionKey;
    /**
     * The only non-final field, so it can change after construction.
     */
    public boolean onDisk;

    public Report(long timestamp, String apiKey, String sessionKey,
                  String report, boolean onDisk) {
        this.timestamp = timestamp;
        this.apiKey = apiKey;
        this.sessionKey = sessionKey;
        this.report = report;
        this.onDisk = onDisk;
    }

    // null sorts before any non-null string
    public final int compareNullableStrings(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }

    @Override
    public int compareTo(Report other) {
        if (other == null) {
            Intrinsics.checkParameterIsNotNull(null, "other");
        }

        long ownTime = this.timestamp;
        long otherTime = other.timestamp;
        // Explicit three-way comparison; e.g. 100 against 250 gives -1, and equal timestamps fall
        // through to the string fields.
        int result = ownTime < otherTime ? -1 : (ownTime == otherTime ? 0 : 1);
        if (result != 0) {
            return result;
        }
        int apiKeyResult = this.compareNullableStrings(this.apiKey, other.apiKey);
        if (apiKeyResult != 0) {
            return apiKeyResult;
        }
        int sessionKeyResult = this.compareNullableStrings(this.sessionKey, other.sessionKey);
        // onDisk plays no part in ordering, so two reports that differ only in onDisk compare as
        // 0.
        return sessionKeyResult == 0 ? this.compareNullableStrings(this.report, other.report) : sessionKeyResult;
    }

    @Override
    public String toString() {

        // toString leaves out timestamp; the array is copied into the varargs of format.
        Object[] data = {Boolean.valueOf(this.onDisk), this.report, this.sessionKey, this.apiKey};
        String text = String.format("Report(onDisk=%b, report=%s, sessionKey=%s, apiKey=%s)", Arrays.copyOf(data, data.length));
        Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
        return text;
    }

}
