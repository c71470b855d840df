// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A request for the configuration changed since lastResponseTime, with the caller's parameters.
package com.iap.ac.config.lite.facade.request;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.HashMap;
import java.util.Map;

public class AmcsConfigRpcRequest {

    public long lastResponseTime;
    public final Map<String, Object> parameters = new HashMap<String, Object>();

    public void addParameters(JSONObject values) {
        if (values == null) {
            return;
        }
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            parameters.put(key, values.opt(key));
        }
    }
}
