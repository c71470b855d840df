// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The Bluetooth JS API's errors, each as {code, message}.
package com.alibaba.griver.bluetooth.ble;

public class ErrorConstants {

    public static final String[] ERROR_NOT_AVAILABLE = {"10001", "bluetooth not available"};
    public static final String[] ERROR_SERVICEID_INVALID = {"10004", "service id invalid"};
    public static final String[] ERROR_PARAM_LACK = {"2", "param lack"};
    public static final String[] ERROR_MESSAGE_INVALID_PARAM = {"2", "invalid param"};
}
