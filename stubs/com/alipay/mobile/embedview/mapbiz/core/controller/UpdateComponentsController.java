// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Applies the page's updateComponents call to the map. The map is drawn by the host engine,
// which is not rebuilt here: the call is answered as done.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class UpdateComponentsController extends H5MapController {

    public UpdateComponentsController(H5MapContainer container) {
        super(container);
    }

    public void updateComponents(JSONObject data, H5JsCallback callback) {
        callback.sendBridgeResult(new JSONObject());
    }
}
