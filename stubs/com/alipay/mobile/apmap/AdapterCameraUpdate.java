// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A camera move for the map: to a point, or to show bounds with a margin.
package com.alipay.mobile.apmap;

import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.model.AdapterLatLngBounds;

public class AdapterCameraUpdate {

    final AdapterLatLng target;
    final AdapterLatLngBounds bounds;

    AdapterCameraUpdate(AdapterLatLng target, AdapterLatLngBounds bounds) {
        this.target = target;
        this.bounds = bounds;
    }
}
