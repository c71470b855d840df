// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A latitude/longitude pair of the map adapter.
package com.alipay.mobile.apmap.model;

import com.alipay.mobile.apmap.util.DynamicSDKContext;

public class AdapterLatLng implements DynamicSDKContext {

    private final boolean is2dMapSdk;
    private final double latitude;
    private final double longitude;

    public AdapterLatLng(DynamicSDKContext context, double latitude, double longitude) {
        this.is2dMapSdk = context == null || context.is2dMapSdk();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean is2dMapSdk() {
        return is2dMapSdk;
    }
}
