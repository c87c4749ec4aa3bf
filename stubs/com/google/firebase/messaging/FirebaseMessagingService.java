// Stand-in for Firebase Cloud Messaging's service base class (an AAR whose chain needs Google Play services and a
// Firebase project): the two callbacks that a push delivers, called by whoever hands the service a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
