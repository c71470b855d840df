// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What a Bluetooth operation gave: success, whether it answered at once (syncReturn), its
// object, or its error as {code, message}.
package com.alibaba.griver.bluetooth.ble.model;

public class BleResult {

    public boolean success;
    public boolean syncReturn = true;
    public String[] error;
    public Object obj;

    public static BleResult fail(String[] error) {
        BleResult result = new BleResult();
        result.error = error;
        return result;
    }

    public String getErrorCode() {
        return error != null && error.length > 0 ? error[0] : null;
    }

    public String getErrorMessage() {
        return error != null && error.length > 1 ? error[1] : null;
    }
}
