// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told when a registration with the container fails.
package com.alibaba.griver.api.common.container;

public interface GriverContainerAPICallBack {
    void error(int errorCode, String errorMessage);
}
