/*
 * Base for map controllers: holds the H5MapContainer passed at construction so subclasses can
 * reach its map and sibling controllers.
 */
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public abstract class H5MapController {
    protected H5MapContainer mMapContainer;

    public H5MapController(H5MapContainer container) {
        this.mMapContainer = container;
    }

    public H5MapContainer getMapContainer() {
        return mMapContainer;
    }
}
