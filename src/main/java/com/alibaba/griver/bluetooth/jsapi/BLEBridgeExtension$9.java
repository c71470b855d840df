/*
 * Holds the arguments of one discovery request until a permission check answers. With permission
 * it chains service, state and discovery workflow units around the same bridge callback and
 * triggers them. Without permission it sends the extension's no-permission response.
 */
package com.alibaba.griver.bluetooth.jsapi;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.griver.bluetooth.workflow.BLEServiceUnit;
import com.alibaba.griver.bluetooth.workflow.BLEStateUnit;
import com.alibaba.griver.bluetooth.workflow.Workflow;

class BLEBridgeExtension$9 implements BLEBridgeExtension.Callback {
    /**
     * These fields are read later by the discovery unit through its parent reference.
     */
    final BLEBridgeExtension extension;
    final BridgeCallback bridgeCallback;
    final String services;
    final boolean allowDuplicatesKey;
    final int interval;

    BLEBridgeExtension$9(BLEBridgeExtension extension, BridgeCallback bridgeCallback, String services, boolean allowDuplicatesKey, int interval) {
        this.extension = extension;
        this.bridgeCallback = bridgeCallback;
        this.services = services;
        this.allowDuplicatesKey = allowDuplicatesKey;
        this.interval = interval;
    }

    @Override
    public void hasPermission() {
        // Units are added in this order before onTrigger; the discovery unit comes last and
        // answers via the shared callback.
        Workflow.create(this.bridgeCallback).addUnit(BLEServiceUnit.create(BLEBridgeExtension.access$200(this.extension))).addUnit(BLEStateUnit.create(BLEBridgeExtension.access$200(this.extension))).addUnit(new BLEBridgeExtension$9$1(this)).onTrigger();
    }

    @Override
    public void noPermission() {
        // No workflow is built; the caller only gets this response.
        this.bridgeCallback.sendBridgeResponse(BLEBridgeExtension.access$400(this.extension));
    }
}
