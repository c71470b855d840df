// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The arguments of the embedded map's translateMarker call, handed on to the marker animation.
package com.alipay.mobile.embedview.mapbiz.data;

public class TranslateMarker {
}
