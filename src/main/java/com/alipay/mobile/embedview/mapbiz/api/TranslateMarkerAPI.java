/*
 * Converts the page's JSON parameters into a TranslateMarker and passes it, with the callback, to
 * the container's marker animation controller. If conversion or dispatch throws, the callback gets
 * error code 3, the throwable is logged, and the failure is reported as a translateMarker API
 * error with code -1.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.data.TranslateMarker;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class TranslateMarkerAPI extends H5MapAPI {

    @Override
    public void call(H5MapContainer mapContainer, JSONObject jo, H5JsCallback cb) {
        try {
            TranslateMarker translateMarker = JSON.toJavaObject(jo, TranslateMarker.class);
            if (translateMarker != null) {
                mapContainer.markerAnimController.translateMarker(translateMarker, cb);
            }
        } catch (Throwable t) {
            cb.sendError(3, "unknown");
            RVLogger.e("H5EmbedMapView", t);
            mapContainer.reportController.reportJsApiError("translateMarker", -1, t.getMessage());
        }
    }
}
