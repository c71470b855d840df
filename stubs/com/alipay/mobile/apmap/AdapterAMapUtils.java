// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Map math of the map adapter: the distance in metres between two points on the earth.
package com.alipay.mobile.apmap;

import com.alipay.mobile.apmap.model.AdapterLatLng;

public class AdapterAMapUtils {

    private static final double EARTH_RADIUS = 6371000.0;

    public static float calculateLineDistance(AdapterLatLng from, AdapterLatLng to) {
        if (from == null || to == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a))));
    }
}
