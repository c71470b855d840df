/*
 * Runs a Bluetooth device-disconnect step inside a bridge workflow. onProcess first checks the
 * captured request parameters for a required key. It then asks the extension's BetterBleService to
 * disconnect the device named by another parameter. It either answers the callback at once with
 * the result or passes the action and callback back to the extension when the result is not
 * synchronous. Every JSON key it reads or writes comes from decode at run time, which mixes each
 * character pair over 16 rounds through reflectively loaded methods whose names decodeName builds.
 * Static counters shared by all methods advance modulo 128 as control passes through them.
 */
package com.alibaba.griver.bluetooth.jsapi;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.BetterBleService;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;
import com.alibaba.griver.bluetooth.ble.model.BleResult;
import com.alibaba.griver.bluetooth.workflow.SimpleWorkflowUnit;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Workflow unit tied to one enclosing BLEBridgeExtension, one params object and one action name,
 * all fixed at construction.
 */
class BLEBridgeExtension$18 extends SimpleWorkflowUnit {
    /**
     * Byte table that decodeName reads deltas from after the first byte of a name; with the
     * lengths used here it is never indexed.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * Pair of counters stepped only inside decode; each is set to the other's value plus a
     * constant, reduced modulo 128, so both stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Counter pair stepped by the onProcess methods in the same modulo-128 way; their parity picks
     * between equivalent branches.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    // Keys used by the string decoder
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Captured enclosing extension; its accessors supply the BLE service, the object that receives
     * message 0, and the asynchronous hand-off.
     */
    final BLEBridgeExtension this$0;
    final JSONObject val$params;
    final String val$action;

    static {
        NAME_SEED = 133;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        keyA = '\uc934';
        keyB = '\ue6e8';
        keyC = '\u5145';
        keyD = '\u7318';
    }

    /**
     * Stores the captured context that the typed onProcess reads; the workflow's data argument is
     * used only as the response object.
     */
    BLEBridgeExtension$18(BLEBridgeExtension this$0, JSONObject params, String action) {
        this.this$0 = this$0;
        this.val$params = params;
        this.val$action = action;
    }

    @Override
    public void onProcess(Object data, BridgeCallback callback) {
        int counter = flowCounterA + 81;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        onProcess((JSONObject) data, callback);
        int next = flowCounterB + 125;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            try {
                ((BLEBridgeExtension$18) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The response is filled in place and sent through the callback on every synchronous path; an
     * asynchronous result sends nothing here.
     */
    public void onProcess(JSONObject response, BridgeCallback callback) {
        JSONObject params = this.val$params;
        int keyLength = 8 - TextUtils.getOffsetAfter("", 0);
        char[] encodedKey = {};
        Object[] decodedKey = new Object[1];
        decode(keyLength, encodedKey, decodedKey);
        // A missing required parameter ends the step early: the error constant is applied to the
        // response, message 0 is sent, and the response goes back without the service being
        // called.
        if (!params.containsKey(((String) decodedKey[0]).intern())) {
            int counter = flowCounterB + 47;
            flowCounterA = counter % 128;
            int parity = counter % 2;
            BLEBridgeExtension.access$500(response, ErrorConstants.ERROR_PARAM_LACK);
            BLEBridgeExtension.access$100(this.this$0).sendEmptyMessage(0);
            callback.sendJSONResponse(response);
            return;
        }
        // The device identifier is read with getString under a second decoded key and passed
        // directly to disconnectBluetoothDevice.
        BetterBleService service = BLEBridgeExtension.access$200(this.this$0);
        JSONObject deviceParams = this.val$params;
        int idLength = 7 - ImageFormat.getBitsPerPixel(0);
        char[] encodedId = {};
        Object[] decodedId = new Object[1];
        decode(idLength, encodedId, decodedId);
        BleResult bleResult = service.disconnectBluetoothDevice(deviceParams.getString(((String) decodedId[0]).intern()));
        // syncReturn means the outcome is already known, so the reply is built and sent now;
        // otherwise the result arrives later through access$1100.
        if (bleResult.syncReturn) {
            // A successful synchronous result is returned unchanged; only failures add fields to
            // the response.
            if (!bleResult.success) {
                int counter = flowCounterB + 9;
                flowCounterA = counter % 128;
                int parity = counter % 2;
                // With no error array, or one of length 0 or 1, a fixed code string is stored
                // instead of the result's own code and message.
                if (bleResult.error == null || bleResult.error.length <= 1) {
                    int codeLength = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char[] encodedCode = {};
                    Object[] decodedCode = new Object[1];
                    decode(codeLength, encodedCode, decodedCode);
                    response.put(((String) decodedCode[0]).intern(), "12");
                } else {
                    int branch = flowCounterA + 125;
                    flowCounterB = branch % 128;
                    Object messageKey;
                    // Both parity branches store the result's error code under a decoded key and
                    // then decode a second key for the message; only the length arguments are
                    // computed differently.
                    if (branch % 2 == 0) {
                        int codeLength = 4 - TextUtils.getTrimmedLength("");
                        char[] encodedCode = {};
                        Object[] decodedCode = new Object[1];
                        decode(codeLength, encodedCode, decodedCode);
                        response.put(((String) decodedCode[0]).intern(), bleResult.getErrorCode());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int messageLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 48;
                        char[] encodedMessage = {};
                        Object[] decodedMessage = new Object[1];
                        decode(messageLength, encodedMessage, decodedMessage);
                        messageKey = decodedMessage[0];
                    } else {
                        int codeLength = TextUtils.getTrimmedLength("") + 5;
                        char[] encodedCode = {};
                        Object[] decodedCode = new Object[1];
                        decode(codeLength, encodedCode, decodedCode);
                        response.put(((String) decodedCode[0]).intern(), bleResult.getErrorCode());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int messageLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11;
                        char[] encodedMessage = {};
                        Object[] decodedMessage = new Object[1];
                        decode(messageLength, encodedMessage, decodedMessage);
                        messageKey = decodedMessage[0];
                    }
                    // The error message goes under whichever key the chosen branch decoded, after
                    // the error code has been stored.
                    response.put(((String) messageKey).intern(), bleResult.getErrorMessage());
                }
            }
            // Message 0 is sent before the callback replies, matching the missing-parameter path.
            BLEBridgeExtension.access$100(this.this$0).sendEmptyMessage(0);
            callback.sendJSONResponse(response);
            return;
        }
        // For a non-synchronous result the action name and callback are handed to the extension,
        // and this method does not reply itself.
        BLEBridgeExtension.access$1100(this.this$0, this.val$action, callback);
        int counter = flowCounterA + 43;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an encoded string pair by pair and stores the result in out[0]
    private static void decode(int length, char[] encoded, Object[] out) {
        // Each outer pass handles encoded[index] and encoded[index + 1], so the input is taken as
        // consecutive char pairs; out[0] gets only the first length chars of the result.
        try {
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[encoded.length];
            decodeState.index = 0;
            char[] pair = new char[2];
            while (decodeState.index < encoded.length) {
                // Trace from start: decodeCounterA 0 gives 57, which is odd, so both chars are
                // loaded and all 16 rounds run. After the rounds, 57 + 117 = 174 sets
                // decodeCounterA to 46, and the next pair gives 103, which is odd again.
                int counter = decodeCounterA + 57;
                decodeCounterB = counter % 128;
                int odd = counter % 2 == 0 ? 0 : 1;
                int sum = 58224;
                int round;
                if (odd != 0) {
                    pair[0] = encoded[decodeState.index];
                    pair[1] = encoded[decodeState.index + 1];
                    round = 0;
                } else {
                    pair[0] = encoded[decodeState.index];
                    pair[0] = encoded[decodeState.index / 1];
                    round = 1;
                }
                // Each round replaces the second char using the first, then the first char using
                // the new second. The running sum starts at 58224 and drops by 40503 per round.
                while (round < 16) {
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // plus the low 16 bits of keyA XOR the long constant).
                    int mixed = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = keyD;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The four-int method is looked up once under id -526705692 and reused for
                        // every round and both halves, since the second lookup uses the same id.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                    - 45, (char) (40748 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1565);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) (start + 1), name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The reflective call returns a Character that becomes the new second char
                        // of the pair.
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newSecond;
                    char first = pair[0];
                    // Same mixing as the first half, with keyB and keyC in place of keyA and keyD.
                    int mixedSecond = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondKey = keyC;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classArg = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class target = (Class) ReflectionCache.loadClass(classArg,
                                    (char) (40749 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionChild(0L) + 1566);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) (start + 1), name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                    round++;
                    int next = decodeCounterB + 117;
                    decodeCounterA = next % 128;
                    int parity = next % 2;
                }
                // Both chars of the mixed pair are written back at the current index before the
                // state object is advanced.
                decoded[decodeState.index] = pair[0];
                decoded[decodeState.index + 1] = pair[1];
                // Advances the decode state to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                + 22, (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1603);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, start, (byte) start, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // rethrow$ lets any checked Throwable from reflection escape this method without a
            // throws clause.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a method name from NAME_DATA and stores it in out[0]
    private static void decodeName(byte indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
        int index = indexSeed * 3 + 4;
        int length = 1 - lengthSeed * 4;
        int value = valueSeed + 114;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = last + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value minus the next table entry, so the table holds
            // successive differences.
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with high byte 0 turns each byte into one char in the range
                // 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value += -delta;
            index++;
        }
    }

    /**
     * Generic unchecked cast that is erased at run time, so the original Throwable is thrown as
     * is; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes Object.hashCode from the superclass chain as a private instance method.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
