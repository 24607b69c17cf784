/*
 * Receives Firebase push messages but does nothing with them, because onMessageReceived has an
 * empty body.
 */
package com.nornetec.nature.wallpapers.services;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
    }


}
