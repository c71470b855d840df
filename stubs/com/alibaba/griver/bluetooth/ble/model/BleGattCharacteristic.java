// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A characteristic read from a Bluetooth device, waiting to be answered to the page.
package com.alibaba.griver.bluetooth.ble.model;

public class BleGattCharacteristic {
}
