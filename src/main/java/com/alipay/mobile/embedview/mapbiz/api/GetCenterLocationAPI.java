/*
 * Answers a bridge call with the map camera's target longitude, latitude and zoom, or with error 3
 * when these can't be read.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.apmap.AdapterTextureMapView;
import com.alipay.mobile.apmap.model.AdapterCameraPosition;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class GetCenterLocationAPI extends H5MapAPI {
    @Override
    public void call(H5MapContainer mapContainer, JSONObject param,H5JsCallback h5JsCallback) {
        AdapterTextureMapView mapView = mapContainer.getMapView();
        // A missing view or map sends the error only, without reporting to the report controller.
        if (mapView == null || mapView.getMap() == null) {
            h5JsCallback.sendError(3, "unknown");
            return;
        }
        AdapterCameraPosition cameraPosition = mapView.getMap().getCameraPosition();
        // The camera position or its target may be null; this path both sends error 3 and reports
        // it under getCenterLocation.
        if (cameraPosition == null || cameraPosition.target == null) {
            h5JsCallback.sendError(3, "unknown");
            mapContainer.reportController.reportJsApiError("getCenterLocation", 3, "unknown");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("longitude", cameraPosition.target.getLongitude());
        jsonObject.put("latitude", cameraPosition.target.getLatitude());
        // The zoom level is returned under the key scale.
        jsonObject.put("scale", cameraPosition.zoom);
        h5JsCallback.sendBridgeResult(jsonObject);
    }
}
