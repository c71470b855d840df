// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A point found at a target distance along a line, as calculateDistance answers it.
package com.alipay.mobile.embedview.mapbiz.data;

public class ExportPoint {

    public int index;
    public double targetDistance;
    public int targetLineIndex;
    public double latitude;
    public double longitude;
}
