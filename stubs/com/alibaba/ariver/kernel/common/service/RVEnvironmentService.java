// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's environment: which platform mini-apps run on by default.
package com.alibaba.ariver.kernel.common.service;

public interface RVEnvironmentService {

    String defaultPlatform();
}
