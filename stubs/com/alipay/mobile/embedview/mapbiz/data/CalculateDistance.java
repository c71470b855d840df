// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The arguments of the embedded map's calculateDistance call.
package com.alipay.mobile.embedview.mapbiz.data;

import java.util.List;

public class CalculateDistance {

    public int requestType;
    public int responseType;
    public String wktPoints;
    public List<Point> points;
    public List<Double> targetDistances;
    public boolean exportTotalDistance;
    public boolean exportPolylines;
}
