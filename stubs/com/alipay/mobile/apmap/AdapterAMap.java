// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The map of the map adapter. The map is drawn by the host engine, which is not rebuilt here:
// this keeps the camera's target and answers the visible region as that one point.
package com.alipay.mobile.apmap;

import com.alipay.mobile.apmap.model.AdapterCameraPosition;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.model.AdapterLatLngBounds;
import com.alipay.mobile.apmap.model.AdapterMarker;
import com.alipay.mobile.apmap.util.DynamicSDKContext;

public class AdapterAMap implements DynamicSDKContext {

    public interface OnAdapterMapClickListener {
        void onMapClick(AdapterLatLng latLng);
    }

    public interface OnAdapterMarkerClickListener {
        boolean onMarkerClick(AdapterMarker marker);
    }

    public class AdapterProjection {
        public AdapterVisibleRegion getVisibleRegion() {
            return new AdapterVisibleRegion();
        }
    }

    public class AdapterVisibleRegion {
        public AdapterLatLngBounds latLngBounds() {
            return new AdapterLatLngBounds(AdapterAMap.this).include(cameraPosition.target).build();
        }
    }

    private AdapterCameraPosition cameraPosition = new AdapterCameraPosition(new AdapterLatLng(this, 0, 0), 16f);

    public AdapterCameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public AdapterProjection getProjection() {
        return new AdapterProjection();
    }

    public void moveCamera(AdapterCameraUpdate update) {
        AdapterLatLng target = update.target;
        if (target == null && update.bounds != null && update.bounds.southwest() != null) {
            target = new AdapterLatLng(this,
                    (update.bounds.southwest().getLatitude() + update.bounds.northeast().getLatitude()) / 2,
                    (update.bounds.southwest().getLongitude() + update.bounds.northeast().getLongitude()) / 2);
        }
        if (target != null) {
            cameraPosition = new AdapterCameraPosition(target, cameraPosition.zoom);
        }
    }

    public void animateCamera(AdapterCameraUpdate update) {
        moveCamera(update);
    }

    @Override
    public boolean is2dMapSdk() {
        return true;
    }
}
