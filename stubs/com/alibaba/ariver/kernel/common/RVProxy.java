// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's service registry: the host's implementation of each proxy interface.
// The host registers none here, so every look-up answers null (callers fall back).
package com.alibaba.ariver.kernel.common;

import java.util.concurrent.ConcurrentHashMap;

public class RVProxy {

    private static final ConcurrentHashMap<Class<?>, Object> PROXIES = new ConcurrentHashMap<Class<?>, Object>();

    public static <T> T get(Class<T> clazz) {
        return clazz.cast(PROXIES.get(clazz));
    }
}
