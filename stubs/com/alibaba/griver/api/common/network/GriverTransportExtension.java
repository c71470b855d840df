// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's HTTP transport.
package com.alibaba.griver.api.common.network;

import com.alibaba.griver.api.common.GriverExtension;

public interface GriverTransportExtension extends GriverExtension {

    HttpResponse request(HttpRequest request) throws Exception;
}
