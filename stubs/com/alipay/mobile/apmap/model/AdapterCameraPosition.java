// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Where the map camera looks: its target point and zoom.
package com.alipay.mobile.apmap.model;

public class AdapterCameraPosition {

    public final AdapterLatLng target;
    public final float zoom;

    public AdapterCameraPosition(AdapterLatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
