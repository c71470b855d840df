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

    /**
     * The result of a call that got no response (o/BaseManifest.java): no HTTP code, so it is not a
     * success, and o.DefaultBridgeCallback's text for the code 0.
     */
    public static o.DefaultBridgeCallback noResponse() {
        o.BridgeParam result = new o.BridgeParam();
        result.setMessage(o.DefaultBridgeCallback.decodeMessage(0));
        return result;
    }

    /**
     * The result of a call refused before it was sent (o/BaseManifest.java, with the code of
     * o.RequestChecks.write): the code as its business code, and its text.
     */
    public static o.DefaultBridgeCallback fromCode(int code) {
        o.BridgeParam result = new o.BridgeParam();
        result.setBusinessCode(code);
        result.setMessage(o.DefaultBridgeCallback.decodeMessage(code));
        return result;
    }

    /** Marks a request whose response could not be read as failed. */
    static final class FailureReporter {
        void read(RequestListener listener) {
            listener.setStatus(RequestListener.Status.FAILURE);
        }
    }
}
