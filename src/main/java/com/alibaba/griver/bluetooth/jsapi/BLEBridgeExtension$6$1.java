/*
 * Workflow step that answers a bridge request for the services of one Bluetooth device and sends
 * the result back through the bridge callback. The enclosing callback object passed to the
 * constructor supplies the device id and the extension whose Bluetooth handler is queried. The
 * typed onProcess either reports a missing parameter, puts the service list into the incoming
 * JSON, or writes an error code and message under keys that performDecryption builds at runtime.
 * performDecryption runs a 16-round block routine over pairs of int words, with helper methods
 * found by reflection, named by decodeMethodName from nameTable and cached in ReflectionCache.
 * Static counters are shared by every instance and are updated modulo 128 along these paths.
 */
package com.alibaba.griver.bluetooth.jsapi;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;
import com.alibaba.griver.bluetooth.ble.model.BleResult;
import com.alibaba.griver.bluetooth.workflow.SimpleWorkflowUnit;

import java.lang.reflect.Method;
import java.util.List;

import o.CipherState;
import o.ReflectionCache;

class BLEBridgeExtension$6$1 extends SimpleWorkflowUnit {
    /**
     * Byte table read by decodeMethodName: after the first byte, each later name byte is the
     * previous one minus the next table entry.
     */
    public static final byte[] nameTable = {};
    /**
     * Seeds one reflective method name: performDecryption uses nameSeed & 0xb, which is 86 & 0xb =
     * 2, and then 2 - 2 = 0 as the offset and size.
     */
    public static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int processCounter;
    private static int processParity;
    /**
     * Raw key words; performDecryption passes each one through a reflected int-to-int method
     * before using it as a round key.
     */
    private static int[] keyWords;
    /**
     * Enclosing callback object; onProcess reads its deviceId and extension.
     */
    final BLEBridgeExtension$6 outer;

    static {
        nameSeed = 86;
        decodeCounter = 0;
        decodeParity = 1;
        processCounter = 0;
        processParity = 1;
        keyWords = new int[]{};
    }

    BLEBridgeExtension$6$1(BLEBridgeExtension$6 outer) {
        this.outer = outer;
    }

    /**
     * Adapts the generic workflow signature by casting param to JSONObject, which fails with
     * ClassCastException for any other type, and delegates to the typed overload.
     */
    @Override
    public void onProcess(Object param, BridgeCallback cb) {
        int counter = processParity + 99;
        processCounter = counter % 128;
        int parity = counter % 2;
        onProcess((JSONObject) param, cb);
        int next = processCounter + 65;
        processParity = next % 128;
        if ((next % 2 == 0 ? 76 : 13) != 76) {
            return;
        }
        try {
            ((BLEBridgeExtension$6$1) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void onProcess(JSONObject param, BridgeCallback cb) {
        // TextUtils.isEmpty covers both null and "", so in either case no device lookup is made
        // and only the ERROR_PARAM_LACK error is written into param and sent.
        if (TextUtils.isEmpty(this.outer.deviceId)) {
            BLEBridgeExtension.access$500(param, ErrorConstants.ERROR_PARAM_LACK);
            cb.sendJSONResponse(param);
            return;
        }
        // Asks the extension's Bluetooth handler for the device's services; the BleResult carries
        // success, the payload in obj and an error array.
        BleResult res = BLEBridgeExtension.access$200(this.outer.extension).getBluetoothServices(this.outer.deviceId);
        if (res.success) {
            // obj is cast to List and converted by fastjson into a JSON array; the response is the
            // request's own JSONObject with "services" added.
            param.put("services", JSON.toJSON((List) res.obj));
            cb.sendJSONResponse(param);
            return;
        }
        // The ternary yields 14 only when res.error is non-null, so this branch is entered only if
        // an error array exists.
        if ((res.error != null ? (char) 14 : 'A') != 'A') {
            int counter = processCounter + 1;
            processParity = counter % 128;
            // The size threshold depends on counter parity: for an even counter one element is
            // enough, for an odd one two are needed. For example, with processCounter 0 the
            // counter is 1, so a one-element error array falls through to the fallback below.
            if (counter % 2 == 0 ? res.error.length > 0 : res.error.length > 1) {
                Object[] codeKey = new Object[1];
                performDecryption(4 - MotionEvent.axisFromString(""), new int[0], codeKey);
                // The decoded key is interned and receives the error code; the next key receives
                // the error message, and both go out in one response.
                param.put(((String) codeKey[0]).intern(), res.getErrorCode());
                Object[] messageKey = new Object[1];
                performDecryption(12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new int[0], messageKey);
                param.put(((String) messageKey[0]).intern(), res.getErrorMessage());
                int next = processCounter + 25;
                processParity = next % 128;
                int parity = next % 2;
                cb.sendJSONResponse(param);
                return;
            }
        }
        // Fallback for a null error array or one below the threshold; TextUtils.indexOf on ""
        // gives -1, so a 5-char key is decoded and the fixed code "12" is written under it.
        Object[] errorKey = new Object[1];
        performDecryption(TextUtils.indexOf("", '0') + 6, new int[0], errorKey);
        param.put(((String) errorKey[0]).intern(), "12");
        cb.sendJSONResponse(param);
    }

    // Decodes an encrypted string constant from pairs of cipher words; the result is stored in out[0].
    private static void performDecryption(int length, int[] words, Object[] out) {
        // Every Throwable from the body, checked or not, is rethrown unchanged through rethrow, so
        // callers see no wrapping.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[words.length * 2];
            // Each raw key word is transformed by a reflected static method; the Method is cached
            // under a fixed id, so the class is loaded and the name decoded only on the first
            // miss.
            int[] sourceKey = keyWords;
            if (sourceKey != null) {
                int sourceLength = sourceKey.length;
                int[] decodedKey = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int word = sourceKey[index];
                    int decodedWord;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) View.combineMeasuredStates(0, 0), KeyEvent.keyCodeFromString("") + 865);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(first, second, (byte) second, nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        decodedWord = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[index] = decodedWord;
                }
                sourceKey = decodedKey;
            }
            // keyLength comes from the transformed array, and the copy below fills exactly that
            // many round keys.
            int keyLength = sourceKey.length;
            int[] roundKeys = new int[keyLength];
            // keyWords is transformed a second time to produce the values actually copied into
            // roundKeys.
            int[] keyCopy = keyWords;
            if (keyCopy != null) {
                int copyLength = keyCopy.length;
                int[] decodedCopy = new int[copyLength];
                for (int index = 0; index < copyLength; index++) {
                    int word = keyCopy[index];
                    int decodedWord;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 3, (char) Color.argb(0, 0, 0, 0),
                                    865 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(first, second, (byte) second, nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        decodedWord = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedCopy[index] = decodedWord;
                }
                keyCopy = decodedCopy;
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
            state.position = 0;
            try {
                int counter = decodeCounter + 79;
                decodeParity = counter % 128;
                int parity = counter % 2;
            } catch (Exception e) {
                throw e;
            }
            // Each pass consumes two words, as words[position + 1] is read, and no line here
            // changes state.position; the loop relies on the reflected call after each block to
            // move it.
            while (state.position < words.length) {
                try {
                    int counter = decodeCounter + 5;
                    decodeParity = counter % 128;
                    int parity = counter % 2;
                } catch (Exception e) {
                    throw e;
                }
                // Each int is split into its high and low 16-bit halves and then rejoined; for
                // example, the word 0x00010002 gives block[0] = 1, block[1] = 2 and left =
                // 0x00010002.
                block[0] = (char) (words[state.position] >> 16);
                block[1] = (char) words[state.position];
                block[2] = (char) (words[state.position + 1] >> 16);
                block[3] = (char) words[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.expandKey(roundKeys);
                // In each of the 16 rounds the left half is XORed with that round's key and
                // transformed, then mixed with the state by a reflected call; the old right half
                // becomes the new left and the mixed value becomes the new right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int transformed = CipherState.transform(state.left);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = transformed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - View.MeasureSpec.getMode(0), (char) (View.resolveSize(0, 0) + 806),
                                    671 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(first, second, (byte) second, nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(222621426, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = mixed;
                }
                // The extra swap cancels the last round's swap, and roundKeys[16] and
                // roundKeys[17] are XORed in after it, so the key must hold at least 18 words
                // whenever a block is processed.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int outLeft = state.left;
                int outRight = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.expandKey(roundKeys);
                // Four chars per two words fill output, which was sized to words.length * 2.
                output[state.position * 2] = block[0];
                output[state.position * 2 + 1] = block[1];
                output[state.position * 2 + 2] = block[2];
                output[state.position * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(41 - Color.alpha(0),
                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0) + 872);
                        byte first = (byte) (nameSeed & 0xb);
                        byte second = (byte) (first - 2);
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(first, second, (byte) second, nameHolder);
                        method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = decodeParity + 13;
                decodeCounter = counter % 128;
                int parity = counter % 2;
            }
            // Only the first length chars form the result, so the caller's length sets the key's
            // size.
            out[0] = new String(output, 0, length);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a reflective method name from the name table; the result is stored in out[0].
    private static void decodeMethodName(int seed, int offset, short size, Object[] out) {
        byte[] table = nameTable;
        // The name has size * 4 + 1 bytes and starts from the value seed + 103; with size 0 it is
        // a single byte and the table is never read.
        int tableIndex = 3 - offset * 2;
        int value = seed + 103;
        int nameLength = size * 4 + 1;
        byte[] name = new byte[nameLength];
        int lastIndex = nameLength - 1;
        int position;
        // A null table only lowers the start value by lastIndex; writing starts at position 0 in
        // both cases.
        if (table == null) {
            value += -lastIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            name[position] = (byte) value;
            if (position == lastIndex) {
                // The String constructor taking a high byte of 0 maps each byte straight to a char
                // in the 0 to 255 range.
                out[0] = new String(name, 0);
                return;
            }
            tableIndex++;
            position++;
            value += -table[tableIndex];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; it never
     * returns, and the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
