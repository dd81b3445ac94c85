/*
 * Collects error reports and breadcrumbs so that observers can subscribe to them. Each reporting
 * method checks its arguments and then funnels into report(Throwable, Severity). That method notes
 * the error with the shared Logger and then emits one ReportedError on the reports stream. The
 * breadcrumbs stream is exposed as well, but no method in this class emits to it.
 */
package com.calreren.sdk.infra;

import app.observable.BufferedObservable;
import app.observable.Logger;

import java.util.Map;

public final class JGOErrors {
    /**
     * Pairs a throwable with its severity. The constructor rejects null for both, so equals can
     * dereference both fields without its own checks.
     */
    public static final class ReportedError {
        public enum Severity {
            FATAL,
            ERROR,
            CONTENT,
            DEBUG,
        }

        public final Throwable throwable;
        public final Severity severity;

        public ReportedError(Throwable throwable, Severity severity) {
            if (throwable == null) {
                throw new NullPointerException("throwable");
            }
            if (severity == null) {
                throw new NullPointerException("severity");
            }
            this.throwable = throwable;
            this.severity = severity;
        }

        @SuppressWarnings("WeakerAccess")
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReportedError)) {
                return false;
            }
            ReportedError report = (ReportedError) other;
            // Throwable does not override equals, so two reports match only when they hold the
            // same throwable instance, unless a subclass defines its own equality.
            if (!throwable.equals(report.throwable)) {
                return false;
            }
            if (!severity.equals(report.severity)) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("WeakerAccess")
        public int hashCode() {
            // Hashes the same two fields that equals compares, using the usual 31 multiplier, so
            // equal reports always get equal hashes.
            int result = (throwable != null ? throwable.hashCode() : 0);
            result = 31 * result + (severity != null ? severity.hashCode() : 0);
            return result;
        }

        @SuppressWarnings("WeakerAccess") public String toString() {
            return "ReportedError(throwable=" + throwable + ", severity=" + severity + ")";
        }
    }

    /**
     * Unlike ReportedError, the constructor accepts null. equals calls type.equals and
     * data.equals, however, so both fields must be set on any breadcrumb that gets compared.
     */
    public static final class Breadcrumb {
        public enum Type {
            NAVIGATION
        }

        public final Type type;
        public final Map<String, String> data;

        public Breadcrumb(Type type, Map<String, String> data) {
            this.type = type;
            this.data = data;
        }

        @SuppressWarnings("WeakerAccess")
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Breadcrumb)) {
                return false;
            }
            Breadcrumb breadcrumb = (Breadcrumb) other;
            if (!type.equals(breadcrumb.type)) {
                return false;
            }
            if (!data.equals(breadcrumb.data)) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("WeakerAccess")
        public String toString() {
            return "Breadcrumb(type=" + type + ", data=" + data + ")";
        }

        @Override
        public int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }

    public static final class JGOErrorsCompanion {
    }

    /**
     * Stateless shared instance with no members.
     */
    public static final JGOErrorsCompanion Companion = new JGOErrorsCompanion();
    public final BufferedObservable<ReportedError> reports;
    public final BufferedObservable<Breadcrumb> breadcrumbs;

    /**
     * Each JGOErrors owns its own pair of streams, so reports emitted through one instance go only
     * to that instance's subscribers.
     */
    public JGOErrors() {
        reports = new BufferedObservable<>();
        breadcrumbs = new BufferedObservable<>();
    }

    /**
     * Passes FATAL to report(Throwable, Severity), which does the logging and emitting.
     */
    public final void reportFatal(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error");
        }
        report(error, ReportedError.Severity.FATAL);
    }

    /**
     * Shorthand for report with ERROR severity.
     */
    public final void report(Throwable error) {
        report(error, ReportedError.Severity.ERROR);
    }

    /**
     * Both null checks run before Logger is touched, so a null argument throws without noting an
     * error or emitting anything.
     */
    public final void report(Throwable error, ReportedError.Severity severity) {
        if (error == null) {
            throw new NullPointerException("error");
        }
        if (severity == null) {
            throw new NullPointerException("severity");
        }
        Logger.INSTANCE.noteError();
        // A new ReportedError is built on every call, so reporting the same throwable twice emits
        // two separate, equal events.
        reports.emit(new ReportedError(error, severity));
    }

    /**
     * Same as report(Throwable) but tags the error with CONTENT severity.
     */
    public final void reportContent(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error");
        }
        report(error, ReportedError.Severity.CONTENT);
    }
}
