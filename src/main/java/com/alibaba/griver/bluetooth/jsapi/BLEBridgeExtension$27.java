/*
 * Reads one BLE characteristic as a workflow step, using an extension, a parameter object and an
 * action name fixed at construction. The untyped onProcess casts its input and hands off to the
 * typed one. That method requires three keys in params, two of them built at run time by
 * decodeString plus "characteristicId", and then asks the extension's BetterBleService to read. A
 * deferred result is queued on the extension and the action goes on through it. An error, a
 * synchronous result or missing parameters instead fill the response, post message 0 to the
 * extension's handler and send the response through the callback. decodeString, advance and
 * decodeBytes build key strings through ReflectionCache and share static counters.
 */
package com.alibaba.griver.bluetooth.jsapi;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.BetterBleService;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;
import com.alibaba.griver.bluetooth.ble.model.BleGattCharacteristic;
import com.alibaba.griver.bluetooth.ble.model.BleResult;
import com.alibaba.griver.bluetooth.workflow.SimpleWorkflowUnit;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Each instance serves one read: the extension, params and action are set once in the constructor
 * and only read afterwards.
 */
class BLEBridgeExtension$27 extends SimpleWorkflowUnit {
    public static final byte[] bytes = {};
    public static final int bytesSeed;
    // Counters that only feed the parity checks of the string decoder.
    private static int decodeWriteCounter;
    private static int decodeReadCounter;
    // Counters that only feed the parity checks of onProcess.
    private static int readIndex;
    private static int writeIndex;
    private static long decodeKey;

    /**
     * Gives access to the BLE service, a list of BleGattCharacteristic values, a message handler
     * and the action runner, all through access$ methods.
     */
    final BLEBridgeExtension bleExtension;
    final JSONObject params;
    final String action;

    static {
        bytesSeed = 119;
        decodeWriteCounter = 0;
        decodeReadCounter = 1;
        readIndex = 0;
        writeIndex = 1;
        // decodeString XORs decodeKey with a fixed constant to unmask each value that the helper
        // returns.
        decodeKey = 4023003298983616379L;
    }

    BLEBridgeExtension$27(final BLEBridgeExtension extension, final JSONObject params, final String action) {
        this.bleExtension = extension;
        this.params = params;
        this.action = action;
    }

    @Override
    public void onProcess(final Object o, final BridgeCallback bridgeCallback) {
        // The counters are kept in 0..127 by the modulo; for example, readIndex 0 gives 103 here.
        int writeIndex = BLEBridgeExtension$27.readIndex + 103;
        BLEBridgeExtension$27.writeIndex = writeIndex % 128;
        // A non-JSONObject input throws ClassCastException. A null input passes the cast but
        // reaches put calls on the error paths.
        this.onProcess((JSONObject) o, bridgeCallback);
        int readIndex = BLEBridgeExtension$27.writeIndex + 19;
        BLEBridgeExtension$27.readIndex = readIndex % 128;
        if (readIndex % 2 != 0) {
            // Throws ArithmeticException on an odd counter value.
            final int unused = 0 / 0;
        }
    }

    /**
     * jsonObject is the response body, filled in and sent here. Every path except the
     * queued-characteristic one sends an empty message 0 to the extension's handler before calling
     * sendJSONResponse.
     */
    public void onProcess(final JSONObject jsonObject, final BridgeCallback bridgeCallback) {
        final Object[] firstKeyOut = new Object[1];
        // normalizeMetaState(0) is 0, so the key argument is 17257.
        decodeString(KeyEvent.normalizeMetaState(0) + 17257, new char[0], firstKeyOut);
        if (this.params.containsKey(((String) firstKeyOut[0]).intern())) {
            final float maxVolume = AudioTrack.getMaxVolume();
            final Object[] secondKeyOut = new Object[1];
            // getMaxVolume is positive, so the key argument is 21377.
            decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21376, new char[0], secondKeyOut);
            if (this.params.containsKey(((String) secondKeyOut[0]).intern())) {
                BLEBridgeExtension$27.readIndex = (BLEBridgeExtension$27.writeIndex + 11) % 128;
                // If any of the three keys is missing, control falls through to ERROR_PARAM_LACK
                // at the end.
                if (this.params.containsKey("characteristicId")) {
                    BLEBridgeExtension$27.writeIndex = (BLEBridgeExtension$27.readIndex + 33) % 128;
                    final BetterBleService betterBleService = BLEBridgeExtension.access$200(this.bleExtension);
                    final JSONObject jsonObject2 = this.params;
                    final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    final Object[] firstValueKeyOut = new Object[1];
                    // currentThreadTimeMillis is never below -1, so this is 17257 - 1 = 17256.
                    decodeString(17258 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), new char[0], firstValueKeyOut);
                    final String firstValue = jsonObject2.getString(((String) firstValueKeyOut[0]).intern());
                    final Object[] secondValueKeyOut = new Object[1];
                    // A tap timeout below 65536 shifts to 0, giving 21377, the same key checked
                    // earlier.
                    decodeString(21377 - (ViewConfiguration.getTapTimeout() >> 16), new char[0], secondValueKeyOut);
                    // The service gets the two decoded-key values and the characteristic id, in
                    // that order.
                    final BleResult readData = betterBleService.readData(firstValue, this.params.getString(((String) secondValueKeyOut[0]).intern()), this.params.getString("characteristicId"));
                    // A result that is not synchronous but carries an object is kept on the
                    // extension, and the action is resumed there, without a direct response here.
                    if (!readData.syncReturn && readData.obj != null) {
                        BLEBridgeExtension$27.writeIndex = (BLEBridgeExtension$27.readIndex + 101) % 128;
                        BLEBridgeExtension.access$1200(this.bleExtension).add((BleGattCharacteristic) readData.obj);
                        BLEBridgeExtension.access$1100(this.bleExtension, this.action, bridgeCallback);
                        return;
                    }
                    // When success is true, this block is skipped and the response leaves
                    // unchanged below.
                    if (!readData.success) {
                        if (readData.error != null) {
                            final int readIndex = BLEBridgeExtension$27.writeIndex + 5;
                            BLEBridgeExtension$27.readIndex = readIndex % 128;
                            // The counter's parity picks the threshold. An odd value needs at
                            // least one error entry, and an even one needs at least two. For
                            // example, writeIndex 0 gives 5, which is odd, so a single entry is
                            // enough.
                            if (readIndex % 2 != 0 ? readData.error.length > 0 : readData.error.length > 1) {
                                final Object[] errorCodeKeyOut = new Object[1];
                                // getTrimmedLength("") is 0, so the key argument is 54121.
                                decodeString(54121 - TextUtils.getTrimmedLength(""), new char[0], errorCodeKeyOut);
                                jsonObject.put(((String) errorCodeKeyOut[0]).intern(), readData.getErrorCode());
                                final Object[] errorMessageKeyOut = new Object[1];
                                // getMaxKeyCode is below 65536, so the shift yields 0 and the
                                // argument is 59779.
                                decodeString(59779 - (KeyEvent.getMaxKeyCode() >> 16), new char[0], errorMessageKeyOut);
                                jsonObject.put(((String) errorMessageKeyOut[0]).intern(), readData.getErrorMessage());
                                BLEBridgeExtension.access$100(this.bleExtension).sendEmptyMessage(0);
                                bridgeCallback.sendJSONResponse(jsonObject);
                                return;
                            }
                        }
                        // Reached when error is null or too short. getMinVolume is 0, so the same
                        // 54121 key is used and the code is set to the literal "12" with no
                        // message.
                        final float minVolume = AudioTrack.getMinVolume();
                        final Object[] errorCodeKeyOut = new Object[1];
                        decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 54121, new char[0], errorCodeKeyOut);
                        jsonObject.put(((String) errorCodeKeyOut[0]).intern(), "12");
                    }
                    // A synchronous success arrives here with no fields added to jsonObject in
                    // this method.
                    BLEBridgeExtension.access$100(this.bleExtension).sendEmptyMessage(0);
                    bridgeCallback.sendJSONResponse(jsonObject);
                    return;
                }
            }
        }
        // Shared exit for any missing parameter: the lack-of-parameter error is written, then the
        // same handler message and response follow.
        BLEBridgeExtension.access$500(jsonObject, ErrorConstants.ERROR_PARAM_LACK);
        BLEBridgeExtension.access$100(this.bleExtension).sendEmptyMessage(0);
        bridgeCallback.sendJSONResponse(jsonObject);
    }

    // Decodes an encoded string through reflectively loaded helpers; the result is stored in out[0].
    private static void decodeString(final int key, final char[] encoded, final Object[] out) {
        try {
            // The state carries the key and the current index. The reflective helpers receive it
            // and update it.
            final DecoderState state = new DecoderState();
            state.key = key;
            final int length = encoded.length;
            // One long is held per input char until the second pass narrows it.
            final long[] decoded = new long[length];
            state.index = 0;
            // The body never increments state.index itself; the loop ends only because advance
            // moves the index forward.
            while (state.index < encoded.length) {
                final int counter = decodeReadCounter + 85;
                decodeWriteCounter = counter % 128;
                final int index = state.index;
                final char c = encoded[state.index];
                final long value;
                try {
                    final Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The first call loads the helper class and resolves the method, and caches it
                    // under this id; later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(4
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (39135
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                233 - KeyEvent.keyCodeFromString(""));
                        final byte zero = (byte) 0;
                        final Object[] nameOut = new Object[1];
                        // The method name comes from decodeBytes with all-zero seeds.
                        decodeBytes(zero, zero, zero, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // The helper is static, so the receiver is null. Its boxed Long result is
                    // unboxed here, and a null return would throw.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The reflection wrapper's cause is rethrown, so the helper's own exception
                    // reaches the caller.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                // The elapsed time only selects loadClass arguments inside advance when the method
                // is not yet cached.
                advance(state, SystemClock.elapsedRealtime());
            }
            final char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                final int counter = decodeReadCounter + 105;
                decodeWriteCounter = counter % 128;
                // The cast keeps the low 16 bits of each unmasked value.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    final Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This cache id is shared with advance, so whichever resolves it first serves
                    // both.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(41
                                - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                1707 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, escapes even though decodeString declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Moves the decoder state to the next character through a reflectively loaded helper.
    private static void advance(final DecoderState state, final long elapsedRealtime) throws Throwable {
        try {
            final Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // The cache id matches the second loop in decodeString.
            Object method = ReflectionCache.methodCache.get(1149731116);
            if (method == null) {
                // With positive elapsed time, resolveSize(0, 0) giving 0 and argb(0,0,0,0) giving
                // 0, the arguments are 41, char 0 and 1707. These match the second loop of
                // decodeString.
                method = ((Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 40, (char) View.resolveSize(0, 0),
                        1707 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1149731116, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Builds a string from the bytes table; the result is stored in out[0].
    private static void decodeBytes(final int lengthSeed, final int valueSeed, final short offsetSeed, final Object[] out) {
        final byte[] data = BLEBridgeExtension$27.bytes;
        // For example, lengthSeed 0 gives an output length of 1.
        final int length = lengthSeed * 4 + 1;
        int value = 111 - valueSeed * 2;
        int offset = 4 - offsetSeed * 3;
        final byte[] result = new byte[length];
        final int last = length - 1;
        int position;
        if (data == null) {
            value = last + -offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the running value and stops once the last slot is written; otherwise it
        // subtracts the next table byte. With length 1, it returns on the first pass without
        // indexing data.
        while (true) {
            result[position] = (byte) value;
            final int next = position + 1;
            if (position == last) {
                // The hibyte 0 constructor maps each byte b to the char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            final byte b = data[offset];
            offset++;
            position = next;
            value += -b;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
