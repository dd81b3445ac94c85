/*
 * Contract for sending SMS and email, dialling, opening URIs, adding calendar events and opening
 * app settings. It also declares an unchecked exception that always carries a non-null cause.
 */
package com.calreren.sdk;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public interface JGOIntents {

    void sendSms(String recipient, String body);

    void openUri(String uri);

    void dialPhone(String tel);

    void sendEmail(String mailto, String subject, String body);

    void addCalendarEvent(String title, Date startDate, Date endDate, boolean allDay, int reminderMinutes, String location, String description, String customAppUri);

    void openAppSettings();

    public static final class IntentNotSupported extends RuntimeException {
        public IntentNotSupported(Throwable th) {
            super(checkCause(th));
        }

        /**
         * A null cause fails the Kotlin parameter check instead of producing an exception without
         * one.
         */
        private static Throwable checkCause(Throwable th) {
            if (th != null) {
                return th;
            }
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
    }
}
