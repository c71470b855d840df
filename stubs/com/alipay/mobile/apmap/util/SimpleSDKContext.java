// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A map SDK context that only carries the 2D/3D choice, for model objects made without a map.
package com.alipay.mobile.apmap.util;

public class SimpleSDKContext implements DynamicSDKContext {

    private final boolean is2dMapSdk;

    public SimpleSDKContext(boolean is2dMapSdk) {
        this.is2dMapSdk = is2dMapSdk;
    }

    @Override
    public boolean is2dMapSdk() {
        return is2dMapSdk;
    }
}
