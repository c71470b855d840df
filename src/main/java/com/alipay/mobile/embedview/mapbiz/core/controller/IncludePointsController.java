/*
 * Moves the container's map camera so a list of points is in view, then tells the container's
 * render controller that the included points changed. One point only recentres the camera on it,
 * with no zoom change. Several points are gathered into lat/lng bounds and fitted with a padding.
 * The padding is the caller's per-side values, or a uniform 48 dp when none is given.
 */
package com.alipay.mobile.embedview.mapbiz.core.controller;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.AdapterCameraUpdate;
import com.alipay.mobile.apmap.AdapterCameraUpdateFactory;
import com.alipay.mobile.apmap.model.AdapterLatLngBounds;
import com.alipay.mobile.embedview.mapbiz.data.IncludePadding;
import com.alipay.mobile.embedview.mapbiz.data.Point;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

import java.util.List;

public class IncludePointsController extends H5MapController {

    public IncludePointsController(H5MapContainer container) {
        super(container);
    }

    public void setIncludePoints(List<Point> includePoints, IncludePadding padding, boolean animate) {
        // A null or empty list, or a missing map, returns before the render controller is
        // notified.
        if (includePoints == null || includePoints.size() == 0) {
            return;
        }
        AdapterAMap map = mMapContainer.getMap();
        if(map == null) {
            return;
        }
        AdapterCameraUpdate update = null;
        // A single point has no extent to build bounds from, so only the camera centre moves.
        if (includePoints.size() == 1) {
            update = AdapterCameraUpdateFactory.changeLatLng(includePoints.get(0).getLatLng(map));
        } else {
            AdapterLatLngBounds builder = new AdapterLatLngBounds(map);
            for (Point includePoint : includePoints) {
                builder.include(includePoint.getLatLng(map));
            }
            AdapterLatLngBounds bounds = builder.build();
            if (padding == null) {
                // No padding given means a uniform 48 dp margin, converted through the metrics
                // controller and truncated to int.
                update = AdapterCameraUpdateFactory.newLatLngBounds(bounds, (int) mMapContainer.metricsController.convertDp(48.0));
            } else {
                // Each side is converted separately and passed in left, right, top, bottom order.
                update = AdapterCameraUpdateFactory.newLatLngBoundsRect(bounds,
                        (int) mMapContainer.metricsController.convertDp(padding.left),
                        (int) mMapContainer.metricsController.convertDp(padding.right),
                        (int) mMapContainer.metricsController.convertDp(padding.top),
                        (int) mMapContainer.metricsController.convertDp(padding.bottom));
            }
        }
        if (update != null) {
            if (animate)
                map.animateCamera(update);
            else
                map.moveCamera(update);
        } else {
            RVLogger.e("H5EmbedMapView", "no camera update for include points");
        }
        // This runs even when no update was produced and only the error was logged.
        mMapContainer.renderController.onIncludePointsChange();
    }
}
