// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A polyline of the embedded map's JS API, as the page sends it.
package com.alipay.mobile.embedview.mapbiz.data;

public class Polyline {

    public String id;

    public String obtainId() {
        return id;
    }
}
