// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Makes the camera moves of the map adapter.
package com.alipay.mobile.apmap;

import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.model.AdapterLatLngBounds;

public class AdapterCameraUpdateFactory {

    public static AdapterCameraUpdate changeLatLng(AdapterLatLng latLng) {
        return new AdapterCameraUpdate(latLng, null);
    }

    public static AdapterCameraUpdate newLatLngBounds(AdapterLatLngBounds bounds, int padding) {
        return new AdapterCameraUpdate(null, bounds);
    }

    public static AdapterCameraUpdate newLatLngBoundsRect(AdapterLatLngBounds bounds, int left, int right, int top, int bottom) {
        return new AdapterCameraUpdate(null, bounds);
    }
}
