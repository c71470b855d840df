// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Where an embedded view's JS API call is answered: a result object or an error.
package com.alipay.mobile.embedview.callback;

import com.alibaba.fastjson.JSONObject;

public interface H5JsCallback {

    void sendBridgeResult(JSONObject result);

    void sendError(int error, String errorMessage);
}
