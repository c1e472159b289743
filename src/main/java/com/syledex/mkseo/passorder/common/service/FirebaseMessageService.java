package com.syledex.mkseo.passorder.common.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.syledex.mkseo.passorder.common.util.NotificationHelper;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Receives the app's push messages (Firebase Cloud Messaging): each message is shown as a
 * notification, and a new device token is sent to the server.
 */
@AndroidEntryPoint
public class FirebaseMessageService extends Hilt_FirebaseMessageService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        NotificationHelper.instance.sendFcmToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        NotificationHelper.instance.sendNotification(this, remoteMessage);
    }
}
