// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Moves the embedded map's camera to a device location.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import android.content.Context;
import android.location.Location;

import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.AdapterCameraUpdateFactory;
import com.alipay.mobile.apmap.model.AdapterLatLng;

public class LocationHelper {

    public void moveToLocation(Context context, AdapterAMap map, Location location) {
        map.animateCamera(AdapterCameraUpdateFactory.changeLatLng(
                new AdapterLatLng(map, location.getLatitude(), location.getLongitude())));
    }
}
