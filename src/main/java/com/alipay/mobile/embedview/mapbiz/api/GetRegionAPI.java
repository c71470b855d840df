/*
 * Answers a bridge call with the southwest and northeast corners of the map's visible region, each
 * as a Point, and turns a missing map or any thrown error into error code 3.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.model.AdapterLatLngBounds;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.data.Point;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class GetRegionAPI extends H5MapAPI {
    @Override
    public void call(H5MapContainer mapContainer, JSONObject param, H5JsCallback h5JsCallback) {
        try {
            AdapterAMap map = mapContainer.getMap();
            if (map == null) {
                h5JsCallback.sendError(3, "unknown");
                RVLogger.e("H5EmbedMapView", "map is null");
                return;
            }
            // The visible region comes from the map projection; a null anywhere along this chain
            // throws and falls to the catch below.
            AdapterLatLngBounds latLngBounds = map.getProjection().getVisibleRegion().latLngBounds();
            AdapterLatLng southwest = latLngBounds.southwest();
            AdapterLatLng northeast = latLngBounds.northeast();
            JSONObject jsonObject = new JSONObject();
            // Each corner is passed to Point as latitude, then longitude.
            jsonObject.put("southwest", new Point(southwest.getLatitude(), southwest.getLongitude()));
            jsonObject.put("northeast", new Point(northeast.getLatitude(), northeast.getLongitude()));
            h5JsCallback.sendBridgeResult(jsonObject);
        } catch (Throwable e) {
            h5JsCallback.sendError(3, "unknown");
            RVLogger.e("H5EmbedMapView", e);
            mapContainer.reportController.reportJsApiError("getRegion", -1, e.getMessage());
        }
    }
}
