/*
 * Answers a bridge call with the characteristics of one Bluetooth service on one device, as the
 * last unit of a workflow. The device and service ids come from the enclosing callback object. If
 * either id is empty, the missing-parameter error is written into params and sent. Otherwise the
 * list is fetched through the extension and stored under "characteristics". On failure, error
 * fields are added under keys that decodeChars builds at run time through methods it looks up by
 * reflection and keeps in ReflectionCache.
 */
package com.alibaba.griver.bluetooth.jsapi;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;
import com.alibaba.griver.bluetooth.ble.model.BleResult;
import com.alibaba.griver.bluetooth.workflow.SimpleWorkflowUnit;

import java.lang.reflect.Method;
import java.util.List;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Workflow unit whose real work is in the JSONObject overload of onProcess.
 */
class BLEBridgeExtension$7$1 extends SimpleWorkflowUnit {
    public static final byte[] encodedBytes = {};
    public static final int decodeOffset = 29;
    /**
     * These counters are rewritten on each call as a sum modulo 128, so they stay within 0..127.
     */
    private static int sequenceIndex = 0;
    private static int nextIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Combined with a fixed constant by XOR and applied to every value decoded in decodeChars.
     */
    private static long keyMask = 457158073238387568L;

    /**
     * Enclosing callback; it supplies deviceId, serviceId and the extension used to reach the
     * Bluetooth service.
     */
    final BLEBridgeExtension$7 outer;

    BLEBridgeExtension$7$1(BLEBridgeExtension$7 outer) {
        this.outer = outer;
    }

    @Override
    public void onProcess(Object data, BridgeCallback bridgeCallback) {
        int counter = stateA + 19;
        stateB = counter % 128;
        int parity = counter % 2;

        this.onProcess(((JSONObject) data), bridgeCallback);
        int i = stateA + 101;
        stateB = i % 128;
        int branch = i % 2 == 0 ? 84 : 60;
        if (branch != 84) {
            return;
        }

        int trap = 24 / 0;
    }

    public void onProcess(JSONObject params, BridgeCallback bridgeCallback) {
        // TextUtils.isEmpty treats null and "" alike; either skips to the missing-parameter
        // response at the end.
        if (!TextUtils.isEmpty(this.outer.deviceId)) {
            int counter = stateB + 3;
            stateA = counter % 128;
            // An empty service id leads to the same error response on both branches.
            if (counter % 2 != 0) {
                boolean empty = TextUtils.isEmpty(this.outer.serviceId);
                ((BLEBridgeExtension$7$1) null).superHashCode();
                if (empty) {
                    BLEBridgeExtension.access$500(params, ErrorConstants.ERROR_PARAM_LACK);
                    bridgeCallback.sendJSONResponse(params);
                    return;
                }
            } else if (TextUtils.isEmpty(this.outer.serviceId)) {
                BLEBridgeExtension.access$500(params, ErrorConstants.ERROR_PARAM_LACK);
                bridgeCallback.sendJSONResponse(params);
                return;
            }

            // The Bluetooth object is reached through access$200; both ids must be non-empty by
            // this point.
            BleResult result = BLEBridgeExtension.access$200(this.outer.bridgeExtension).getBluetoothCharacteristics(this.outer.deviceId, this.outer.serviceId);
            if (result.success) {
                // On success obj holds a list, which fastjson's JSON.toJSON converts into a JSON
                // array before it is stored.
                params.put("characteristics", JSON.toJSON(((List) result.obj)));
                bridgeCallback.sendJSONResponse(params);
                int successCounter = stateB + 75;
                stateA = successCounter % 128;
                int successParity = successCounter % 2;
                return;
            }

            // An error array with more than one element selects the branch that copies the
            // result's code and message; a null or shorter array falls back to the fixed code
            // "12".
            if (result.error != null && result.error.length > 1) {
                int errorCounter = stateA + 15;
                stateB = errorCounter % 128;
                int errorParity = errorCounter % 2;

                // The shift gives 0 for any scroll bar size under 256, which makes the offset
                // 17657, the same key offset the fallback branch uses.
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 17657;
                char[] encoded = {};
                Object[] key = new Object[1];
                decodeChars(offset, encoded, key);
                params.put(((String) key[0]).intern(), result.getErrorCode());

                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and the offset is
                // 14321.
                offset = 14321 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char[] encodedMessage = {};
                Object[] messageKey = new Object[1];
                decodeChars(offset, encodedMessage, messageKey);
                params.put(((String) messageKey[0]).intern(), result.getErrorMessage());
            } else {
                int offset = Drawable.resolveOpacity(0, 0) + 17657;
                char[] encoded = {};
                Object[] key = new Object[1];
                decodeChars(offset, encoded, key);
                params.put(((String) key[0]).intern(), "12");
            }

            // Both failure branches end with this one send.
            bridgeCallback.sendJSONResponse(params);
            return;
        }

        // Reached only when deviceId is null or empty.
        BLEBridgeExtension.access$500(params, ErrorConstants.ERROR_PARAM_LACK);
        bridgeCallback.sendJSONResponse(params);
    }

    // Decodes the given characters with the given key and stores the resulting string in result[0]
    private static void decodeChars(int key, char[] encoded, Object[] result) {
        // Any failure, reflective or not, is rethrown through sneakyThrow, so callers get the
        // original exception type without a throws clause.
        try {
            DecoderState state = new DecoderState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int counter = nextIndex + 121;
            sequenceIndex = counter % 128;
            int parity = counter % 2;

            // The loop never increments state.index itself; it relies on advance to move it, so it
            // ends only when that call moves the index forward.
            while (state.index < encoded.length) {
                int position = state.index;
                char encodedChar = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encodedChar;
                    // The method is cached under a fixed integer id, so the class load and the
                    // name lookup happen only on the first call.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (39134 - (ViewConfiguration.getTapTimeout() >> 16)),
                                TextUtils.lastIndexOf("", '0', 0) + 234);
                        byte start = (byte) -1;
                        byte seed = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        // The method name is built from the encodedBytes table by buildKeyString.
                        buildKeyString(start, seed, (byte) seed, methodName);
                        method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // Static call (null receiver) with the char as an int and the state passed
                    // twice; the result is unboxed from Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps the target's exception, so its cause is rethrown to surface
                    // the real error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = value ^ (keyMask ^ 0xF5BF9ADBD83219C1L);
                advance(41 - TextUtils.indexOf("", "", 0),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 1707 - Color.green(0), state);
            }

            // The second pass narrows each long to its low 16 bits as a char.
            char[] chars = new char[length];
            // The index is reset because the first pass left it at the end of the array.
            state.index = 0;
            while (state.index < encoded.length) {
                int loopCounter = sequenceIndex + 5;
                nextIndex = loopCounter % 128;
                int loopParity = loopCounter % 2;
                chars[state.index] = ((char) ((int) decoded[state.index]));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getPackedPositionForGroup(0) is 0L, so the first argument is 41; the third is
                // 1707 because normalizeMetaState(0) is 0.
                advance((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41,
                        (char) TextUtils.getOffsetAfter("", 0), KeyEvent.normalizeMetaState(0) + 1707, state);
            }

            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Moves the decoder state to the next character
    private static void advance(int classId, char classKey, int classOffset, DecoderState state) throws Throwable {
        // Uses the same cache-then-invoke pattern as decodeChars under its own id, so the three
        // class arguments matter only on a cache miss.
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1149731116);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass(classId, classKey, classOffset))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1149731116, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    /**
     * Fills (count << 2) + 1 bytes. The first byte is seed * 2 + 111, and each later byte adds the
     * next encodedBytes entry, starting at index start + 5. With count 0 only that first byte is
     * written and the table is not read.
     */
    private static void buildKeyString(int start, short seed, int count, Object[] result) {
        int length = (count << 2) + 1;
        int current = (seed * 2) + 111;
        byte[] source = BLEBridgeExtension$7$1.encodedBytes;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int last = length + -1;
        int index;
        // A null table changes the starting value to position + last.
        if (source == null) {
            current = position + last;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            ++position;
            bytes[index] = (((byte) current));
            if (index == last) {
                break;
            }

            current += ((int) source[position]);
            ++index;
        }

        // The hibyte constructor turns each byte into a char with a high byte of 0.
        result[0] = new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
