// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Bounds of the map adapter, also used as its own builder: include points, then build.
package com.alipay.mobile.apmap.model;

import com.alipay.mobile.apmap.util.DynamicSDKContext;

public class AdapterLatLngBounds {

    private final DynamicSDKContext context;
    private AdapterLatLng southwest;
    private AdapterLatLng northeast;

    public AdapterLatLngBounds(DynamicSDKContext context) {
        this.context = context;
    }

    public AdapterLatLngBounds(DynamicSDKContext context, AdapterLatLng southwest, AdapterLatLng northeast) {
        this.context = context;
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public AdapterLatLngBounds include(AdapterLatLng point) {
        if (point == null) {
            return this;
        }
        if (southwest == null) {
            southwest = point;
            northeast = point;
            return this;
        }
        southwest = new AdapterLatLng(context, Math.min(southwest.getLatitude(), point.getLatitude()),
                Math.min(southwest.getLongitude(), point.getLongitude()));
        northeast = new AdapterLatLng(context, Math.max(northeast.getLatitude(), point.getLatitude()),
                Math.max(northeast.getLongitude(), point.getLongitude()));
        return this;
    }

    public AdapterLatLngBounds build() {
        return new AdapterLatLngBounds(context, southwest, northeast);
    }

    public AdapterLatLng southwest() {
        return southwest;
    }

    public AdapterLatLng northeast() {
        return northeast;
    }
}
