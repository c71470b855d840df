// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The Bluetooth JS API extension, as its callback and workflow classes use it: they reach its
// state through the static accessors below (named as the compiler names them for an outer class's
// private members). Bluetooth is a device this app does not drive (see BetterBleService).
package com.alibaba.griver.bluetooth.jsapi;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.BetterBleService;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;
import com.alibaba.griver.bluetooth.ble.model.BleGattCharacteristic;

import java.util.ArrayList;
import java.util.List;

public class BLEBridgeExtension extends SimpleBridgeExtension {

    /** Told whether the page may use Bluetooth. */
    interface Callback {
        void hasPermission();

        void noPermission();
    }

    private final BetterBleService betterBleService = new BetterBleService();
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final List<BleGattCharacteristic> readCharacteristics = new ArrayList<BleGattCharacteristic>();

    /** The handler that ends a pending call's time-out. */
    static Handler access$100(BLEBridgeExtension extension) {
        return extension.timeoutHandler;
    }

    static BetterBleService access$200(BLEBridgeExtension extension) {
        return extension.betterBleService;
    }

    /** The answer when the page may not use Bluetooth. */
    static BridgeResponse access$400(BLEBridgeExtension extension) {
        return BridgeResponse.newError(4, "no permission");
    }

    /** Puts an {code, message} error into a response. */
    static void access$500(JSONObject response, String[] error) {
        response.put("error", error[0]);
        response.put("errorMessage", error[1]);
    }

    /** Reads a time-out in milliseconds. */
    static int access$900(BLEBridgeExtension extension, Object timeout) throws JSONException {
        try {
            return Integer.parseInt(String.valueOf(timeout).trim());
        } catch (NumberFormatException e) {
            throw new JSONException("timeout is not a number", e);
        }
    }

    /** Waits for a connection that was not answered at once; no device connects here. */
    static void access$1000(BLEBridgeExtension extension, String action, BridgeCallback callback, String deviceId, int timeout) {
        JSONObject response = new JSONObject();
        access$500(response, ErrorConstants.ERROR_NOT_AVAILABLE);
        callback.sendJSONResponse(response);
    }

    /** Answers the characteristics read so far. */
    static void access$1100(BLEBridgeExtension extension, String action, BridgeCallback callback) {
        JSONObject response = new JSONObject();
        response.put("characteristics", new ArrayList<BleGattCharacteristic>(extension.readCharacteristics));
        extension.readCharacteristics.clear();
        callback.sendJSONResponse(response);
    }

    static List<BleGattCharacteristic> access$1200(BLEBridgeExtension extension) {
        return extension.readCharacteristics;
    }
}
