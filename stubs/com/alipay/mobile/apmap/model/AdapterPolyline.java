// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A polyline drawn on the map; the host engine draws it, so this keeps its points only.
package com.alipay.mobile.apmap.model;

import java.util.ArrayList;
import java.util.List;

public class AdapterPolyline {

    private List<AdapterLatLng> points = new ArrayList<AdapterLatLng>();
    private boolean removed;

    public void setPoints(List<AdapterLatLng> points) {
        this.points = new ArrayList<AdapterLatLng>(points);
    }

    public void remove() {
        removed = true;
    }
}
