// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Animates the map's markers. The map is drawn by the host engine, which is not rebuilt here:
// the move is answered as done.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.data.TranslateMarker;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class MarkerAnimController extends H5MapController {

    public MarkerAnimController(H5MapContainer container) {
        super(container);
    }

    public void translateMarker(TranslateMarker translateMarker, H5JsCallback callback) {
        callback.sendBridgeResult(new JSONObject());
    }
}
