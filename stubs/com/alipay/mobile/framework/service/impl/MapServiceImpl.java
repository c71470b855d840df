// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's map service: its views are APMapViews (the renderer itself is the host engine's).
package com.alipay.mobile.framework.service.impl;

import android.content.Context;

import com.alipay.mobile.framework.service.MapService;
import com.alipay.mobile.map.widget.APMapView;

public class MapServiceImpl implements MapService {

    @Override
    public Object getMapView(Context context) {
        return new APMapView(context);
    }
}
