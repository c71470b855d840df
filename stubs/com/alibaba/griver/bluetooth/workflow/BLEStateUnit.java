// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The workflow step that needs the Bluetooth adapter to be on.
package com.alibaba.griver.bluetooth.workflow;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.BetterBleService;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;

public class BLEStateUnit implements WorkflowUnit {

    private final BetterBleService betterBleService;

    private BLEStateUnit(BetterBleService betterBleService) {
        this.betterBleService = betterBleService;
    }

    public static BLEStateUnit create(BetterBleService betterBleService) {
        return new BLEStateUnit(betterBleService);
    }

    @Override
    public void onProcess(Object data, BridgeCallback bridgeCallback) {
    }

    @Override
    public boolean onNext() {
        return betterBleService != null && betterBleService.isBluetoothAvailable();
    }

    @Override
    public void onError(BridgeCallback bridgeCallback) {
        JSONObject response = new JSONObject();
        response.put("error", ErrorConstants.ERROR_NOT_AVAILABLE[0]);
        response.put("errorMessage", ErrorConstants.ERROR_NOT_AVAILABLE[1]);
        bridgeCallback.sendJSONResponse(response);
    }
}
