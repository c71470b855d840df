// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Names the scheme and host under which mini-app resources are served.
package com.alibaba.griver.api.resource.appinfo;

public interface GriverAppVirtualHostProxy {

    String getScheme();

    String getHost();
}
