// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What the map model objects are made for: says which map SDK (2D or 3D) they belong to.
// The map itself is drawn by the host engine and is not rebuilt here.
package com.alipay.mobile.apmap.util;

public interface DynamicSDKContext {

    boolean is2dMapSdk();
}
