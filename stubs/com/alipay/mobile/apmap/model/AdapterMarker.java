// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A marker on the map (drawn by the host engine).
package com.alipay.mobile.apmap.model;

public class AdapterMarker {
}
