// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The view that shows the map; the host engine draws it, so this only holds its map.
package com.alipay.mobile.apmap;

public class AdapterTextureMapView {

    private final AdapterAMap map = new AdapterAMap();

    public AdapterAMap getMap() {
        return map;
    }
}
