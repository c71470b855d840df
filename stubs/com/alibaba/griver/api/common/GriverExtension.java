// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Marker of the container's extensions (proxies that the host registers).
package com.alibaba.griver.api.common;

public interface GriverExtension {
}
