// Stand-in for Firebase Cloud Messaging's service base (firebase-messaging is not served by the
// registry; the push service needs a configured Firebase project and Google's servers), written from
// its callers (o/RemoteBridgeExtensionInvoker.java): a bound-less service whose two callbacks the app
// overrides. No push service delivers messages or tokens here, so neither is called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
