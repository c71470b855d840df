// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Location permission for the embedded map: the callback runs once the app holds a location
// permission. Asking the user is the hosting page's (an activity with its result); nothing is
// asked here, so without the permission the callback does not run.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class LocationUtils {

    public interface OnPermissionRequestCallback {
        void onPermissionGranted();
    }

    public static void checkPermission(H5MapContainer mapContainer, OnPermissionRequestCallback callback) {
        Context context = mapContainer == null ? null : mapContainer.getContext();
        if (context == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        }
    }
}
