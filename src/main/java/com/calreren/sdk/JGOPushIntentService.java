/*
 * Firebase messaging service that forwards received messages and new tokens to the
 * PushNotificationHandler held by the SdkHub singleton. It records deleted-message notices as an
 * info event of type PUSH.
 */
package com.calreren.sdk;

import app.location.tracking.push.PushNotificationHandler;
import app.core.SdkHub;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calreren.sdk.report.JGOReportEventType;

import kotlin.jvm.internal.Intrinsics;

public final class JGOPushIntentService extends FirebaseMessagingService {
    /**
     * Looked up on each call rather than cached, so it uses whatever handler the hub instance
     * holds at that moment.
     */
    public final PushNotificationHandler getCore() {
        return SdkHub.Companion.getInstance().pushNotificationHandler;
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onDeletedMessages() {
        getCore().getReport().reportInfoEvent(JGOReportEventType.PUSH, "Received deleted messages notification");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A null message fails the Kotlin check before it reaches the handler, while onNewToken
        // passes its token on unchecked.
        if (remoteMessage == null) {
            Intrinsics.checkParameterIsNotNull(null, "remoteMessage");
            throw null;
        }
        getCore().onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String str) {
        getCore().onNewToken(str);
    }
}
