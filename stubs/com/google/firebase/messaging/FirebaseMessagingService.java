// Stand-in for Firebase Messaging's FirebaseMessagingService (SDK not served here): a Service passing pushes on.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A push comes as a RECEIVE (or MESSAGING_EVENT) Intent whose extras are the message; other Intents are ignored. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action) || "com.google.firebase.MESSAGING_EVENT".equals(action)) {
            Bundle extras = intent.getExtras();
            // This runs on the main thread here, while Firebase runs it on a background thread.
            onMessageReceived(new RemoteMessage(this, extras == null ? new Bundle() : extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onMessageReceived(RemoteMessage message);
}
