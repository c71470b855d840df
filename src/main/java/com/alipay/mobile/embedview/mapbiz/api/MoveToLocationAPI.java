/*
 * Moves the embedded map's camera to the device's last known position. call first asks
 * LocationUtils to check location permission, and only when it reports a grant does
 * doMoveToLocation run. That method asks the fused location provider for its last fix, and the
 * asynchronous success callback passes the map and the fix to a LocationHelper. The helper is
 * created once per instance and reused on later calls.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import android.annotation.SuppressLint;
import android.location.Location;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.core.controller.LocationHelper;
import com.alipay.mobile.embedview.mapbiz.core.controller.LocationUtils;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class MoveToLocationAPI extends H5MapAPI {
    private final static String TAG = "MoveToLocationAPI";

    /**
     * Created on the first non-null location fix and kept, so repeated moves on this instance
     * share one helper.
     */
    private LocationHelper locationHelper;

    @SuppressLint("MissingPermission")
    @Override
    public void call(H5MapContainer mapContainer, JSONObject param, H5JsCallback cb) {
        LocationUtils.checkPermission(mapContainer, new LocationUtils.OnPermissionRequestCallback() {
            @Override
            public void onPermissionGranted() {
                doMoveToLocation(mapContainer);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void doMoveToLocation(final H5MapContainer mapContainer) {
        // Stops early when the container, its context or its map is missing, because the location
        // client needs the context and the move needs the map.
        if (mapContainer == null || mapContainer.getContext() == null || mapContainer.getMap() == null) {
            return;
        }
        final AdapterAMap aMap = mapContainer.getMap();
        final FusedLocationProviderClient fusedLocationClient
                = LocationServices.getFusedLocationProviderClient(mapContainer.getContext());
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The provider reports null when it has no cached fix, and in that case
                        // the map is left where it is.
                        if (location == null) {
                            return;
                        }
                        if (locationHelper == null) {
                            locationHelper = new LocationHelper();
                        }
                        locationHelper.moveToLocation(
                                mapContainer.getContext(), aMap, location);
                    }
                });
    }

}
