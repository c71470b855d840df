// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The map's screen metrics: dp to pixels for the container's display.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import android.content.Context;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class MetricsController extends H5MapController {

    public MetricsController(H5MapContainer container) {
        super(container);
    }

    public double convertDp(double dp) {
        Context context = mMapContainer.getContext();
        return context == null ? dp : dp * context.getResources().getDisplayMetrics().density;
    }
}
