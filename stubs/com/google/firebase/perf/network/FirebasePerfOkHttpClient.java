// Stand-in for Firebase Performance Monitoring (not served by the registry), written from its callers.
// The service needs a configured Firebase project; calls are executed as they are, untraced.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
