// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The Bluetooth Low Energy service of the container. Bluetooth is a device this app does not
// drive: the adapter answers as not available and every operation fails with that error.
package com.alibaba.griver.bluetooth.ble;

import com.alibaba.griver.bluetooth.ble.model.BleResult;

public class BetterBleService {

    public boolean isBluetoothAvailable() {
        return false;
    }

    public BleResult getBluetoothServices(String deviceId) {
        return BleResult.fail(ErrorConstants.ERROR_NOT_AVAILABLE);
    }

    public BleResult getBluetoothCharacteristics(String deviceId, String serviceId) {
        return BleResult.fail(ErrorConstants.ERROR_NOT_AVAILABLE);
    }

    public BleResult startBluetoothDevicesDiscovery(String[] serviceIds, boolean allowDuplicatesKey, int interval) {
        return BleResult.fail(ErrorConstants.ERROR_NOT_AVAILABLE);
    }

    public BleResult connectBluetoothDevice(String deviceId, int transport) {
        return BleResult.fail(ErrorConstants.ERROR_NOT_AVAILABLE);
    }

    public BleResult disconnectBluetoothDevice(String deviceId) {
        return BleResult.fail(ErrorConstants.ERROR_NOT_AVAILABLE);
    }

    public BleResult readData(String deviceId, String serviceId, String characteristicId) {
        return BleResult.fail(ErrorConstants.ERROR_NOT_AVAILABLE);
    }
}
