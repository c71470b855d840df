// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Makes the map JS API's points from well-known-text coordinates.
package com.alipay.mobile.embedview.mapbiz.core;

import com.alipay.mobile.embedview.mapbiz.data.Point;
import com.alipay.mobile.embedview.mapbiz.utils.WKT;

public class H5WktPointBuilder implements WKT.PointBuilder<Point> {

    public static final H5WktPointBuilder INSTANCE = new H5WktPointBuilder();

    @Override
    public Point build(double x, double y) {
        return new Point(y, x);
    }
}
