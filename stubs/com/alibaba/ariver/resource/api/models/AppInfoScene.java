// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Which release of a mini-app is run: the online one or a test one.
package com.alibaba.ariver.resource.api.models;

public enum AppInfoScene {
    ONLINE
}
