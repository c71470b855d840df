// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A map point with the title and text shown with it.
package com.alipay.mobile.map.model;

public class LatLonPointEx extends LatLonPoint {

    private String title;
    private String snippet;

    public LatLonPointEx(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
