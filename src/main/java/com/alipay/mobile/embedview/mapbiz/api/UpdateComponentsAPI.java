/*
 * Forwards the page's update payload and callback unchanged to the container's update-components
 * controller. If that throws, the callback gets error code 3, the throwable is logged, and the
 * failure is reported as an updateComponents API error with code -1.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class UpdateComponentsAPI extends H5MapAPI {

    @Override
    public void call(H5MapContainer mapContainer, JSONObject jo, H5JsCallback cb) {
        try {
            mapContainer.updateComponentsController.updateComponents(jo, cb);
        } catch (Throwable t) {
            cb.sendError(3, "unknown");
            RVLogger.e("H5EmbedMapView", t);
            mapContainer.reportController.reportJsApiError("updateComponents", -1, t.getMessage());
        }
    }
}
