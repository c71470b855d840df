// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Redraws the map's overlays when the camera is set to show given points; the host engine draws
// the map, so there is nothing to redraw here.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class RenderController extends H5MapController {

    public RenderController(H5MapContainer container) {
        super(container);
    }

    public void onIncludePointsChange() {
    }
}
