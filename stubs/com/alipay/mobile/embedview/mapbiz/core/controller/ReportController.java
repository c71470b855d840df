// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Reports the embedded map's JS API failures; they go to the container log.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class ReportController extends H5MapController {

    public ReportController(H5MapContainer container) {
        super(container);
    }

    public void reportJsApiError(String api, int code, String message) {
        RVLogger.e("H5EmbedMapView", "jsapi error " + api + " " + code + " " + message);
    }
}
