// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A workflow step that can always run; subclasses only process.
package com.alibaba.griver.bluetooth.workflow;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;

public abstract class SimpleWorkflowUnit implements WorkflowUnit {

    @Override
    public boolean onNext() {
        return true;
    }

    @Override
    public void onError(BridgeCallback bridgeCallback) {
    }
}
