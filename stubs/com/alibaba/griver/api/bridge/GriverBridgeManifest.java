// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What the host registers for a bridge extension: its class and the JS API names it declares.
package com.alibaba.griver.api.bridge;

import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;

import java.util.List;

public class GriverBridgeManifest {

    private final Class<? extends SimpleBridgeExtension> bridgeClass;
    private final List<String> methods;

    public GriverBridgeManifest(Class<? extends SimpleBridgeExtension> bridgeClass, List<String> methods) {
        this.bridgeClass = bridgeClass;
        this.methods = methods;
    }

    public Class<? extends SimpleBridgeExtension> getBridgeClass() {
        return bridgeClass;
    }

    public List<String> getMethods() {
        return methods;
    }
}
