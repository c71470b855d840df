/*
 * Permission callback for a request to list a device's Bluetooth services. With permission,
 * hasPermission builds a Workflow on bridgeCallback with a service unit, a state unit and
 * BLEBridgeExtension$6$1, which reads deviceId and extension from this object, and then triggers
 * it. Without permission, noPermission sends the response returned by access$400 instead.
 */
package com.alibaba.griver.bluetooth.jsapi;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.griver.bluetooth.workflow.BLEServiceUnit;
import com.alibaba.griver.bluetooth.workflow.BLEStateUnit;
import com.alibaba.griver.bluetooth.workflow.Workflow;

class BLEBridgeExtension$6 implements BLEBridgeExtension.Callback {
    final BLEBridgeExtension extension;
    final BridgeCallback bridgeCallback;
    final String deviceId;

    BLEBridgeExtension$6(BLEBridgeExtension extension, BridgeCallback bridgeCallback, String deviceId) {
        this.extension = extension;
        this.bridgeCallback = bridgeCallback;
        this.deviceId = deviceId;
    }

    @Override
    public void hasPermission() {
        Workflow.create(this.bridgeCallback).addUnit(BLEServiceUnit.create(BLEBridgeExtension.access$200(this.extension))).addUnit(BLEStateUnit.create(BLEBridgeExtension.access$200(this.extension))).addUnit(new BLEBridgeExtension$6$1(this)).onTrigger();
    }

    @Override
    public void noPermission() {
        this.bridgeCallback.sendBridgeResponse(BLEBridgeExtension.access$400(this.extension));
    }
}
