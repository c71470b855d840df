// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A bridge call's answer as the JSON sent back to the page; an error carries
// its code and message.
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public class BridgeResponse {

    public static final BridgeResponse UNKNOWN_ERROR = newError(-1, "unknown error");

    private final JSONObject value;

    public BridgeResponse(JSONObject value) {
        this.value = value;
    }

    public static BridgeResponse newError(int error, String errorMessage) {
        JSONObject value = new JSONObject();
        value.put("error", error);
        value.put("errorMessage", errorMessage);
        return new BridgeResponse(value);
    }

    public JSONObject get() {
        return value;
    }
}
