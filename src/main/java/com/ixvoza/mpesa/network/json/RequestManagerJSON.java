package com.ixvoza.mpesa.network.json;

import com.google.gson.GsonBuilder;

import core.RequestListener;

/**
 * The JSON request manager whose response callbacks (RequestManagerJSON$JsonCallback, $BytesCallback, $RenderCallback)
 * stand in this package (written from them, DEVELOPERS.md step 3): they parse a response with the manager's Gson,
 * which they reach through the compiled accessor access$13100; a response that $RenderCallback can't read is
 * reported as failed through the manager's failure reporter (access$13900).
 */
public final class RequestManagerJSON {
    private final GsonBuilder gsonBuilder = new GsonBuilder();
    private final FailureReporter failureReporter = new FailureReporter();

    static GsonBuilder access$13100(RequestManagerJSON manager) {
        return manager.gsonBuilder;
    }

    static FailureReporter access$13900(RequestManagerJSON manager) {
        return manager.failureReporter;
    }

    /** Marks a request whose response could not be read as failed. */
    static final class FailureReporter {
        void read(RequestListener listener) {
            listener.setStatus(RequestListener.Status.FAILURE);
        }
    }
}
