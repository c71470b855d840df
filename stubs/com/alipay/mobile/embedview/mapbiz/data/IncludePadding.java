// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Margins in dp around the points that the embedded map's camera must show.
package com.alipay.mobile.embedview.mapbiz.data;

public class IncludePadding {

    public double left;
    public double right;
    public double top;
    public double bottom;
}
