/*
 * Base for map bridge APIs; subclasses handle a call on a map container and answer through the
 * callback.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public abstract class H5MapAPI {
    public abstract void call(H5MapContainer mapContainer, JSONObject param,H5JsCallback h5JsCallback);
}
