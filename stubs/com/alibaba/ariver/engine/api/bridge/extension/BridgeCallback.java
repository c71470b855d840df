// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Where a bridge call's answer goes back to the mini-app page.
package com.alibaba.ariver.engine.api.bridge.extension;

import com.alibaba.fastjson.JSONObject;

public interface BridgeCallback {

    void sendJSONResponse(JSONObject response);

    void sendBridgeResponse(BridgeResponse response);
}
