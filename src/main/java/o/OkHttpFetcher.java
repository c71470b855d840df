/*
 * Downloads a remote URL as an InputStream. loadData builds a request from the model's URL and
 * headers, stores the callback and enqueues the call through Firebase's performance wrapper with
 * this object as the HTTP callback. The answer arrives later in onResponse or onFailure, both of
 * which report to the stored callback, so loadData must run before them. cleanup closes the stream
 * and body and clears the callback, and cancel aborts the call if one was made.
 */
package o;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class OkHttpFetcher implements ResourceFetcher<InputStream>, HttpCallback {
    private HttpBody responseBody;

    public OkHttpFetcher(HttpCall.Factory factory, RemoteUrl group) {
        this.callFactory = factory;
        this.model = group;
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataOrigin getDataOrigin() {
        return DataOrigin.REMOTE;
    }

    @Override
    public final void loadData(LoadPriority priority, ResourceFetcher.Callback<? super InputStream> callback) {
        HttpRequest.Builder builder = new HttpRequest.Builder().url(this.model.urlString());
        for (Map.Entry<String, String> next : this.model.headers.asMap().entrySet()) {
            builder.addHeader(next.getKey(), next.getValue());
        }
        HttpRequest request = builder.build();
        // The callback is stored before the call is created and enqueued, so a fast response finds
        // it set.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public final void cleanup() {
        try {
            // Close errors are swallowed so the body is still closed and the callback still
            // cleared.
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException unused) {
        }
        HttpBody release = this.responseBody;
        if (release != null) {
            release.close();
        }
        this.callback = null;
    }

    @Override
    public final void cancel() {
        HttpCall httpCall = this.call;
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    @Override
    public final void onFailure(HttpCall httpCall, IOException iOException) {
        Log.isLoggable("OkHttpFetcher", 3);
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public final void onResponse(HttpCall httpCall, HttpResponse response) {
        // The body is kept before the status check so cleanup can close it for error responses
        // too.
        this.responseBody = response.body;
        int code = response.code;
        // Only 2xx counts as success: 204 continues to the body, while 304 or 404 is reported as
        // an HttpException with the response message and code.
        if (200 <= code && code < 300) {
            HttpBody httpBody = this.responseBody;
            if (httpBody != null) {
                long contentLength = httpBody.contentLength();
                InputStream stream = this.responseBody.source().inputStream();
                // The stream is kept in a field so cleanup can close it later.
                this.inputStream = new SizedInputStream(stream, contentLength);
                this.callback.onDataReady(this.inputStream);
                return;
            }
            // A success response without a body throws here instead of reaching the callback.
            throw new NullPointerException("Argument must not be null");
        }
        this.callback.onLoadFailed(new com.bumptech.glide.load.HttpException(response.message, response.code));
    }

    private final HttpCall.Factory callFactory;
    private ResourceFetcher.Callback<? super InputStream> callback;
    /**
     * Volatile so a cancel from another thread sees the call assigned in loadData.
     */
    private volatile HttpCall call;
    private InputStream inputStream;
    private final RemoteUrl model;
}
