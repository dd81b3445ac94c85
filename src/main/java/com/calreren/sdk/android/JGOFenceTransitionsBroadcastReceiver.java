package com.calreren.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calreren.sdk.location.fences.JGOFenceTransitionsJobIntentService;

/**
 * This class triggers the intent service to enter into the queue
 */
public final class JGOFenceTransitionsBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion();
    /**
     * This field is not final, so any code can reassign it. The concatenation yields
     * "com.calreren.sdk.location.fences.action.PROCESS_UPDATES".
     */
    public static String PROCESS_UPDATES_ACTION = "com.calreren.sdk.location.fences.action" + ".PROCESS_UPDATES";

    /**
     * Queues the fence transition for JGOFenceTransitionsJobIntentService instead of handling it
     * inside the receiver's short onReceive window.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        JGOFenceTransitionsJobIntentService.Companion.enqueueWork(context, intent);
    }

    public static final class Companion {
        public Companion() {}

        public final String getProcessUpdatesAction() {
            return PROCESS_UPDATES_ACTION;
        }
    }
}
