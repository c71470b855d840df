package com.ixvoza.mpesa.network.json;

import com.google.gson.GsonBuilder;

/**
 * The JSON request manager whose response callbacks (RequestManagerJSON$JsonCallback, $BytesCallback, $RenderCallback)
 * stand in this package (written from them, DEVELOPERS.md step 3): they parse a response with the manager's Gson,
 * which they reach through the compiled accessor access$13100.
 */
public final class RequestManagerJSON {
    private final GsonBuilder gsonBuilder = new GsonBuilder();

    static GsonBuilder access$13100(RequestManagerJSON manager) {
        return manager.gsonBuilder;
    }
}
