// Stand-in for Firebase Performance Monitoring (not served by the registry; the service needs a
// configured Firebase project), written from its callers: it hands out traces that time
// themselves and keep their attributes on the device.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
