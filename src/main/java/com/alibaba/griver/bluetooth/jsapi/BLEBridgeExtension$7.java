/*
 * Callback for a characteristics request that keeps the bridge callback and the two ids. When
 * permission is granted, it chains a service unit, a state unit and the characteristics unit into
 * a Workflow on the same bridge callback and triggers it. When permission is refused, it sends the
 * response that access$400 builds.
 */
package com.alibaba.griver.bluetooth.jsapi;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.griver.bluetooth.workflow.BLEServiceUnit;
import com.alibaba.griver.bluetooth.workflow.BLEStateUnit;
import com.alibaba.griver.bluetooth.workflow.Workflow;

class BLEBridgeExtension$7 implements BLEBridgeExtension.Callback {
    /**
     * BLEBridgeExtension$7$1 reads these values later through its outer field.
     */
    final BridgeCallback bridgeCallback;
    final String deviceId;
    final String serviceId;
    final BLEBridgeExtension bridgeExtension;

    BLEBridgeExtension$7(BLEBridgeExtension extension, BridgeCallback callback, String deviceId, String serviceId) {
        this.bridgeExtension = extension;
        this.bridgeCallback = callback;
        this.deviceId = deviceId;
        this.serviceId = serviceId;
    }

    @Override
    public void hasPermission() {
        // Units run in the order added, so the service and state units come before the
        // characteristics lookup.
        Workflow.create(this.bridgeCallback).addUnit(BLEServiceUnit.create(BLEBridgeExtension.access$200(this.bridgeExtension))).addUnit(BLEStateUnit.create(BLEBridgeExtension.access$200(this.bridgeExtension))).addUnit(new BLEBridgeExtension$7$1(this)).onTrigger();
    }

    @Override
    public void noPermission() {
        this.bridgeCallback.sendBridgeResponse(BLEBridgeExtension.access$400(this.bridgeExtension));
    }
}
