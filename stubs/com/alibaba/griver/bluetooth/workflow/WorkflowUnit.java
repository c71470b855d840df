// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// One step of a Bluetooth JS API call: checked (onNext), then run, or answered with its error.
package com.alibaba.griver.bluetooth.workflow;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;

public interface WorkflowUnit {

    void onProcess(Object data, BridgeCallback bridgeCallback);

    /** Whether this step can run. */
    boolean onNext();

    void onError(BridgeCallback bridgeCallback);
}
