// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Makes the map views of the host.
package com.alipay.mobile.framework.service;

import android.content.Context;

public interface MapService {

    Object getMapView(Context context);
}
