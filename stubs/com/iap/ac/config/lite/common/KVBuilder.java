// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Builds the key/value map of a reported event.
package com.iap.ac.config.lite.common;

import java.util.HashMap;
import java.util.Map;

public class KVBuilder {

    private final Map<String, Object> map = new HashMap<String, Object>();

    public KVBuilder put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        return map;
    }
}
