// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Listener passed to PoiSelectService; its callers call no member of it.
package com.alipay.mobile.beehive.poiselect.api;

public interface OnPoiSelectedListener {
}
