// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Builds a string map one entry at a time (the parameters of a monitoring record).
package com.alibaba.griver.base.common.utils;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

    public static class Builder {
        private final Map<String, String> map = new HashMap<String, String>();

        public Builder map(String key, String value) {
            map.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            return map;
        }
    }
}
