// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told when a map view's map can be used.
package com.alipay.mobile.apmap;

public interface OnAdapterMapReadyCallback {

    void onAdapterMapReady(AdapterAMap map);
}
