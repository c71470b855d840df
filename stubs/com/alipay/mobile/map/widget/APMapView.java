// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The view that shows a map with one point. The map renderer is the host engine's and is not
// rebuilt here: the view is empty; its map is ready at once and keeps the camera on the point.
package com.alipay.mobile.map.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.AdapterCameraUpdateFactory;
import com.alipay.mobile.apmap.OnAdapterMapReadyCallback;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.map.model.LatLonPointEx;

public class APMapView extends FrameLayout {

    private final AdapterAMap map = new AdapterAMap();
    private boolean showMarkerInfoWindow = true;
    private AdapterAMap.OnAdapterMarkerClickListener markerClickListener;
    private String hiddenInfo;

    public APMapView(Context context) {
        super(context);
    }

    public void setShowMarkerInfoWindowEnable(boolean enable) {
        showMarkerInfoWindow = enable;
    }

    public void setOnMarkerClickListener(AdapterAMap.OnAdapterMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setHiddenInfo(String hiddenInfo) {
        this.hiddenInfo = hiddenInfo;
    }

    public void onCreateView(Bundle savedInstanceState, OnAdapterMapReadyCallback callback) {
        callback.onAdapterMapReady(map);
    }

    public void showPointEx(LatLonPointEx point, int scale) {
        map.moveCamera(AdapterCameraUpdateFactory.changeLatLng(
                new AdapterLatLng(map, point.getLatitude(), point.getLongitude())));
    }

    public void onResumeView() {
    }

    public void onPauseView() {
    }

    public void onSaveInstance(Bundle outState) {
    }

    public void onDestroyView() {
    }
}
