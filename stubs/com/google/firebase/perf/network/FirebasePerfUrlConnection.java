// Stand-in for Firebase Performance Monitoring (not served by the registry), written from its callers.
// The service needs a configured Firebase project; connections are handed back as they are, untraced.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
