// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The part of a line up to a target distance, as calculateDistance answers it.
package com.alipay.mobile.embedview.mapbiz.data;

import java.util.List;

public class ExportPolyline {

    public int index;
    public double targetDistance;
    public String wktPoints;
    public List<Point> points;
}
