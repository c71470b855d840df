// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A point of the embedded map's JS API, as the page sends it.
package com.alipay.mobile.embedview.mapbiz.data;

import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.util.DynamicSDKContext;

public class Point {

    public double latitude;
    public double longitude;

    public Point() {
    }

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AdapterLatLng getLatLng(DynamicSDKContext context) {
        return new AdapterLatLng(context, latitude, longitude);
    }
}
