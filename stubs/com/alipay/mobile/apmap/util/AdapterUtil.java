// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Which map SDK the host has; no map SDK is bundled, so the 2D one is answered.
package com.alipay.mobile.apmap.util;

public class AdapterUtil {

    public static boolean is2dMapSdk() {
        return true;
    }
}
