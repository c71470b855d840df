// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's switches, as its remote configuration sets them. No remote configuration is
// fetched here, so each switch answers its default.
package com.alibaba.griver.base.common.config;

public class GriverInnerConfig {

    public static boolean getConfigBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
