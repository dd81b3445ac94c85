/*
 * Broadcast receiver for alarms that forwards each delivery to the reporting component of the
 * shared SdkHub instance.
 */
package com.calreren.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calreren.sdk.report.JGOReports;

import app.core.SdkHub;
import app.observable.Logger;

/**
 * Receives alarm broadcasts and hands them to the SDK.
 */
public final class JGOAlarmReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion();
    public static final String TAG = JGOReports.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.Diagnostics.__print__();
        // Context and intent are ignored, so every alarm, whatever its extras, triggers the same
        // onAlarm call.
        SdkHub.Companion.getInstance().reports.onAlarm();
    }

    public static final class Companion {
        public Companion() {}
    }
}
