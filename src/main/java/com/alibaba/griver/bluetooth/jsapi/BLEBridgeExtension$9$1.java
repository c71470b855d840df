/*
 * Runs as a workflow step that starts Bluetooth device discovery and answers the caller through a
 * BridgeCallback. The generic onProcess casts its input to JSONObject and passes it to the typed
 * overload. That overload turns the parent's services text into a service-ID array, or null when
 * the text is empty, and calls startBluetoothDevicesDiscovery with the parent's duplicate and
 * interval settings. On failure it writes error fields into the same JSONObject before sending it.
 * The JSON keys come from decodeString, which looks up helper methods by reflection and gets their
 * names from decodeName; the static counters are shared by every instance.
 */
package com.alibaba.griver.bluetooth.jsapi;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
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

import o.CipherState;
import o.ReflectionCache;

class BLEBridgeExtension$9$1 extends SimpleWorkflowUnit {
    /**
     * Source of the per-byte deltas that decodeName adds after the first byte of a name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Shared step counters, each advanced by a small constant and reduced mod 128 on most paths
     * through this class.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int stepCounter;
    private static int stepState;
    /**
     * These three keys are each XORed with the same 64-bit mask and folded into every output char
     * of decodeString.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Supplies services, allowDuplicatesKey, interval and the extension whose discovery call this
     * unit makes.
     */
    final BLEBridgeExtension$9 parent;

    static {
        NAME_SEED = 169;
        decodeCounter = 0;
        decodeState = 1;
        stepCounter = 0;
        stepState = 1;
        keyInt = -477508964;
        keyChar = '\u17c8';
        keyLong = -227277162837063012L;
    }

    BLEBridgeExtension$9$1(BLEBridgeExtension$9 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onProcess(Object data, BridgeCallback bridgeCallback) {
        // Advances the shared counters; the values do not decide which overload runs.
        int step = stepCounter + 33;
        stepState = step % 128;
        int parity = step % 2;
        // Input must be a JSONObject, otherwise the cast raises ClassCastException before any
        // discovery work.
        onProcess((JSONObject) data, bridgeCallback);
        int nextStep = stepState + 91;
        stepCounter = nextStep % 128;
        // An even nextStep returns here.
        if ((nextStep % 2 != 0 ? 96 : 32) != 96) {
            return;
        }
        try {
            ((BLEBridgeExtension$9$1) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void onProcess(JSONObject jsonObject, BridgeCallback bridgeCallback) {
        String[] serviceIds;
        // The ternary picks 78 or 90, so only a non-empty services string, neither null nor "",
        // reaches the parsing branch.
        if ((!TextUtils.isEmpty(this.parent.services) ? 78 : 90) != 90) {
            List parseArray = JSON.parseArray(this.parent.services, String.class);
            // A null parse result is answered at once and discovery is never started.
            if (parseArray == null) {
                char[] codeSeed = {};
                char[] codeData = {};
                // For any thread id below 2^22 the shift yields 0, so the offset stays
                // -1034557305.
                int codeOffset = -1034557305 - (android.os.Process.myTid() >> 22);
                char[] codeKey = {};
                // getPackedPositionGroup(0L) is 0, giving a mask of 34041.
                char codeMask = (char) (34041 - ExpandableListView.getPackedPositionGroup(0L));
                Object[] codeOut = new Object[1];
                decodeString(codeSeed, codeData, codeOffset, codeKey, codeMask, codeOut);
                // Index 0 of ERROR_SERVICEID_INVALID goes under the first decoded key and index 1
                // under the second.
                jsonObject.put(((String) codeOut[0]).intern(), ErrorConstants.ERROR_SERVICEID_INVALID[0]);
                char[] msgSeed = {};
                char[] msgData = {};
                int msgOffset = KeyEvent.getDeadChar(0, 0);
                char[] msgKey = {};
                char msgMask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] msgOut = new Object[1];
                decodeString(msgSeed, msgData, msgOffset, msgKey, msgMask, msgOut);
                jsonObject.put(((String) msgOut[0]).intern(), ErrorConstants.ERROR_SERVICEID_INVALID[1]);
                bridgeCallback.sendJSONResponse(jsonObject);
                return;
            }
            // The array is sized to the list, so toArray fills it in place in list order.
            serviceIds = new String[parseArray.size()];
            parseArray.toArray(serviceIds);
        } else {
            int step = stepState + 27;
            stepCounter = step % 128;
            int parity = step % 2;
            // A null array is passed on to the discovery call unchanged.
            serviceIds = null;
        }
        // Parent settings are forwarded as given; the result's success flag alone picks the
        // response shape.
        BleResult startBluetoothDevicesDiscovery = BLEBridgeExtension.access$200(this.parent.extension)
                .startBluetoothDevicesDiscovery(serviceIds, this.parent.allowDuplicatesKey, this.parent.interval);
        // On success the JSONObject is sent untouched by the final sendJSONResponse.
        if (!startBluetoothDevicesDiscovery.success) {
            int step = stepState + 67;
            stepCounter = step % 128;
            checkError: {
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    String[] error = startBluetoothDevicesDiscovery.error;
                    int marker;
                    try {
                        ((BLEBridgeExtension$9$1) null).superHashCode();
                        marker = error != null ? 40 : 21;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 40) {
                        break checkError;
                    }
                } else if (startBluetoothDevicesDiscovery.error == null) {
                    break checkError;
                }
                // More than one error entry reports the result's own code and message; one entry
                // or none falls through to the generic code.
                if (startBluetoothDevicesDiscovery.error.length > 1) {
                    int innerStep = stepCounter + 17;
                    stepState = innerStep % 128;
                    int innerParity = innerStep % 2;
                    char[] codeSeed = {};
                    char[] codeData = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) is 0, so the offset equals the one used in the
                    // services branch.
                    int codeOffset = -1034557305 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] codeKey = {};
                    // For a repeat timeout under 65536 ms the shift gives 0 and the mask is 34041,
                    // matching the first key built above.
                    char codeMask = (char) (34041 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object[] codeOut = new Object[1];
                    decodeString(codeSeed, codeData, codeOffset, codeKey, codeMask, codeOut);
                    jsonObject.put(((String) codeOut[0]).intern(), startBluetoothDevicesDiscovery.getErrorCode());
                    char[] msgSeed = {};
                    char[] msgData = {};
                    // Edge slop under 65536 gives 0, and PointF.length(0, 0) is 0, so the message
                    // key uses offset 0 and mask 0.
                    int msgOffset = ViewConfiguration.getEdgeSlop() >> 16;
                    char[] msgKey = {};
                    float length = PointF.length(0.0F, 0.0F);
                    char msgMask = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] msgOut = new Object[1];
                    decodeString(msgSeed, msgData, msgOffset, msgKey, msgMask, msgOut);
                    jsonObject.put(((String) msgOut[0]).intern(), startBluetoothDevicesDiscovery.getErrorMessage());
                    int lastStep = stepCounter + 69;
                    stepState = lastStep % 128;
                    int lastParity = lastStep % 2;
                    bridgeCallback.sendJSONResponse(jsonObject);
                    return;
                }
            }
            // Generic failure: only the code key is written, holding "12", with no message entry.
            char[] codeSeed = {};
            char[] codeData = {};
            int codeOffset = -1034557305 - View.combineMeasuredStates(0, 0);
            char[] codeKey = {};
            char codeMask = (char) (34041 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] codeOut = new Object[1];
            decodeString(codeSeed, codeData, codeOffset, codeKey, codeMask, codeOut);
            jsonObject.put(((String) codeOut[0]).intern(), "12");
        }
        // Success, and failures without a detailed error array, are sent here, so each path that
        // returns sends the JSONObject once.
        bridgeCallback.sendJSONResponse(jsonObject);
    }

    // Decodes an obfuscated string into out[0], using reflectively loaded helper methods.
    private static void decodeString(char[] seed, char[] data, int offset, char[] key, char mask, Object[] out) {
        // Works on copies of key and seed, so the callers' arrays are left as they were; the first
        // key char is XORed with mask and the third seed char is raised by offset.
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // The loop emits one output char per data char, with state.index as the shared
            // position.
            while ((state.index < dataLength ? 65 : 78) != 78) {
                int step = decodeCounter + 23;
                decodeState = step % 128;
                int parity = step % 2;
                int seedIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once under a fixed int key and reused from
                    // methodCache on later calls.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        // resolveSize(0, 0) is 0 and indexOf("", '0', 0, 0) is -1, so the
                        // arguments are 3, (char) 10171 and 1272.
                        Class owner = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                (char) (TextUtils.indexOf("", "") + 10171), 1271 - TextUtils.indexOf("", '0', 0, 0));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count | 0x35), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the invocation wrapper so that the helper's own exception propagates
                    // instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        int classId = 87 - TextUtils.indexOf("", "", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // A zero zoom timeout keeps the char at 6548, a positive one gives 6549.
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6548),
                                ExpandableListView.getPackedPositionType(0L) + 452);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count | 0x37), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key slot index % 4 times 32718 is passed along with the seed char to the third
                // helper, which updates state.
                int rotatedKey = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[seedIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = rotatedKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 3, (char) (48 - AndroidCharacter.getMirror('0')), 1600 - Color.alpha(0));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper combines the scaled key at keyIndex with the seed char, and
                // its result replaces seedCopy[keyIndex].
                int mixedKey = keyCopy[keyIndex] * 32718;
                char mixedSeed = seedCopy[seedIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedSeed;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3 - Color.blue(0),
                                (char) (TextUtils.getOffsetBefore("", 0) + 40748),
                                TextUtils.getCapsMode("", 0, 0) + 1565);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seedCopy[keyIndex] = mixed;
                // nextKey, read from state after the helpers run, becomes the key char used for
                // this position.
                keyCopy[keyIndex] = state.nextKey;
                int position = state.index;
                char dataChar = data[state.index];
                // The output char is the XOR of the updated key, the data char and the three
                // masked static keys, cut to 16 bits.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL) ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            String decoded = new String(result);
            int counter;
            Exception error;
            try {
                counter = decodeCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // Counter update after the loop; an even step stores the string in out[0] and returns.
            int step = counter + 11;
            int nextState = step % 128;
            int parityFlag;
            try {
                decodeState = nextState;
                parityFlag = step % 2 == 0 ? 1 : 0;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            if (parityFlag != 1) {
                out[0] = decoded;
                return;
            }
            try {
                ((BLEBridgeExtension$9$1) null).superHashCode();
                out[0] = decoded;
                return;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            // Passes checked throwables from reflection on without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from NAME_BYTES into out[0].
    private static void decodeName(short index, byte count, short base, Object[] out) {
        // count 0 gives a one-byte name; count -1 would give three bytes, the first being base +
        // 67 and each later one adding the next NAME_BYTES delta, starting at index * 2 + 4.
        int length = 1 - count * 2;
        int value = base + 67;
        byte[] source = NAME_BYTES;
        int position = index * 2 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int current;
        // The null branch derives the first value from the position; with NAME_BYTES set, the else
        // branch runs.
        if (source == null) {
            int previous = position;
            position++;
            value = previous + last;
            current = 0;
        } else {
            current = 0;
        }
        while (true) {
            bytes[current] = (byte) value;
            if (current == last) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            current++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method with no throws clause for it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
