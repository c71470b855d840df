// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Runs the steps of a Bluetooth JS API call in order on one response object; the first step
// that cannot run answers the call with its error and stops the rest.
package com.alibaba.griver.bluetooth.workflow;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Workflow {

    private final BridgeCallback bridgeCallback;
    private final List<WorkflowUnit> units = new ArrayList<WorkflowUnit>();

    private Workflow(BridgeCallback bridgeCallback) {
        this.bridgeCallback = bridgeCallback;
    }

    public static Workflow create(BridgeCallback bridgeCallback) {
        return new Workflow(bridgeCallback);
    }

    public Workflow addUnit(WorkflowUnit unit) {
        units.add(unit);
        return this;
    }

    public void onTrigger() {
        JSONObject response = new JSONObject();
        for (WorkflowUnit unit : units) {
            if (!unit.onNext()) {
                unit.onError(bridgeCallback);
                return;
            }
            unit.onProcess(response, bridgeCallback);
        }
    }
}
