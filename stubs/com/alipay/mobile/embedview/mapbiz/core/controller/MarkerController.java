// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The map's markers; the host engine draws them and their info windows, so none is open here.
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class MarkerController extends H5MapController {

    public MarkerController(H5MapContainer container) {
        super(container);
    }

    public void hideAllInfoWindow() {
    }
}
