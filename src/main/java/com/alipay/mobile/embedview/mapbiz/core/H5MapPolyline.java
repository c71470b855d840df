/*
 * Pairs a polyline's data with the map polylines drawn for it, so they can be repointed or removed
 * together under one ID.
 */
package com.alipay.mobile.embedview.mapbiz.core;

import android.text.TextUtils;

import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.model.AdapterPolyline;
import com.alipay.mobile.embedview.mapbiz.data.Polyline;

import java.util.List;

public class H5MapPolyline {

    public final List<AdapterPolyline> context;

    public String id;

    public Polyline polyline;

    public H5MapPolyline(Polyline polyline, List<AdapterPolyline> context) {
        this.context = context;
        this.polyline = polyline;
        // polyline must be non-null here. Its own ID is kept, and a null or empty one is replaced
        // with a generated ID, so every instance has an ID.
        if (TextUtils.isEmpty(id = polyline.obtainId())) {
            id = H5MapIDAssistant.INSTANCE.obtainID();
        }
    }

    public void setPoints(List<AdapterLatLng> points) {
        // A null point list or a null drawn-line list makes this a no-op. Null entries are
        // skipped, and every other drawn line gets the same points.
        if (points == null || context == null) {
            return;
        }
        for (AdapterPolyline ap : context) {
            if (ap != null) {
                ap.setPoints(points);
            }
        }
    }

    public void remove() {
        if (context != null) {
            for (AdapterPolyline ap : context) {
                if (ap != null) {
                    ap.remove();
                }
            }
        }
    }
}
