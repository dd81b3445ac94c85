/*
 * Carries one failed network call as an unchecked exception: the cause, an optional HTTP status
 * and three flags. getExplanation turns these into a message for the user, checking the status
 * range through isServerError before it looks at the flags.
 */
package com.calreren.sdk.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JGONetworkError extends RuntimeException {
    public final Integer statusCode;
    public final boolean failedToConnectToServer;
    public final boolean isNetworkError;
    public final boolean preflight;

    /**
     * The status wins over the flags: status 500 with isNetworkError true still gives the server
     * message, no status with preflight true gives the connection message, and no status with both
     * flags false gives the unexpected one.
     */
    public final String getExplanation() {
        if (isServerError()) {
            return "Server error. Please try again later.";
        }
        if (!(this.isNetworkError || this.preflight)) {
            return "Unexpected error. Please try again later.";
        }
        return "Connection error. Check your internet connection and try again.";
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final boolean isNetworkError() {
        return this.isNetworkError;
    }

    public final boolean getPreflight() {
        return this.preflight;
    }

    public final boolean getFailedToConnectToServer() {
        return this.failedToConnectToServer;
    }

    @Override
    public String toString() {
        // Only cause, statusCode and isNetworkError appear here; preflight and
        // failedToConnectToServer are left out.
        return new StringBuilder("{cause=")
                .append(getCause())
                .append(", statusCode=")
                .append(this.statusCode)
                .append(", isNetworkError=")
                .append(this.isNetworkError)
                .append('}')
                .toString();
    }

    public JGONetworkError(Throwable cause, boolean isNetworkError, Integer statusCode, boolean preflight, boolean failedToConnectToServer) {
        super(cause);
        this.isNetworkError = isNetworkError;
        this.statusCode = statusCode;
        this.preflight = preflight;
        this.failedToConnectToServer = failedToConnectToServer;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public /* synthetic */ JGONetworkError(Throwable cause, boolean isNetworkError, Integer statusCode, boolean preflight, boolean failedToConnectToServer, int mask, DefaultConstructorMarker marker) {
        super(cause);
        // Bit 4 clears statusCode to null, and bits 8 and 16 set preflight and
        // failedToConnectToServer to false; no bit touches cause or isNetworkError, so both are
        // always taken as given.
        Integer statusCodeValue = (mask & 4) != 0 ? null : statusCode;
        boolean preflightValue = (mask & 8) != 0 ? false : preflight;
        boolean failedToConnectValue = (mask & 0x10) != 0 ? false : failedToConnectToServer;
        this.isNetworkError = isNetworkError;
        this.statusCode = statusCodeValue;
        this.preflight = preflightValue;
        this.failedToConnectToServer = failedToConnectValue;
    }

    public final boolean isServerError() {
        // The bounds are inclusive, so 400, 404 and 599 count while 399 and 600 do not, and a null
        // status is never a server error.
        return this.statusCode != null && 400 <= this.statusCode && this.statusCode <= 599;
    }
}
