// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The embedded map view's container that the map APIs and controllers work on.
// The map itself is drawn by the host engine and is not rebuilt here.
package com.alipay.mobile.embedview.mapbiz.ui;

public class H5MapContainer {
}
