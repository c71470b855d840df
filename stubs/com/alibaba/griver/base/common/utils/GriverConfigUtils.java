// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's remote configuration values. No remote configuration is fetched here, so each
// value answers its default.
package com.alibaba.griver.base.common.utils;

public class GriverConfigUtils {

    public static int transferStringConfigToInt(String key, int defaultValue) {
        return defaultValue;
    }
}
