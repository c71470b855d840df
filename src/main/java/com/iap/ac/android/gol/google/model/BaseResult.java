/*
 * Base response model that wraps a Result and exposes isSuccess, getResultCode and
 * getResultMessage, each of which treats a missing Result as failure or an empty string. isSuccess
 * compares the result code with a string that decodeString builds at call time. decodeString runs
 * each input char through four static helper methods that are found by reflection, named by
 * decodeName from NAME_BYTES and cached in ReflectionCache.methods. The public methods also step
 * static counters shared by every instance, and the parity of those counters picks between two
 * branches. Static fields are not part of the serialized form.
 */
package com.iap.ac.android.gol.google.model;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public class BaseResult implements Serializable {

    /**
     * Delta table read by decodeName: each entry it reads is added to a running value to give the
     * next byte of a name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * decodeIndex and decodeBase are stepped by decodeString, and flowCounter and flowSeed by the
     * public methods; each update is reduced mod 128, so the value stays in 0..127 and is shared
     * by all instances.
     */
    private static int decodeIndex;
    private static int decodeBase;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * keyInt and keyLong are each XORed with the same fixed 64-bit mask and folded into every
     * output char of decodeString.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;

    private String traceId;
    /**
     * Null when the response carried no result block; each public method checks for that before
     * reading it.
     */
    public Result result;
    public String passThroughInfo;

    static {
        // Start values for the counters and key constants; the counters then change on every
        // public call.
        NAME_SEED = 12;
        decodeIndex = 0;
        decodeBase = 1;
        flowCounter = 0;
        flowSeed = 1;
        keyInt = 111537141;
        keyChar = '\uca9c';
        keyLong = -227277162837063012L;
    }

    /**
     * Returns false when result is null or its resultCode differs from the decoded reference
     * string, and true otherwise; equals is called on the decoded string, so a null resultCode
     * gives false rather than an exception.
     */
    public boolean isSuccess() {
        // Example: with flowCounter at 0, step is 75, so flowSeed becomes 75 and parity is 1, and
        // the second branch runs.
        int step = flowCounter + 75;
        flowSeed = step % 128;
        int parity = step % 2;
        Result result;
        if (parity == 0) {
            result = this.result;
            ((BaseResult) null).superHashCode();
            if (result == null) {
                return false;
            }
        } else {
            result = this.result;
            if (result == null) {
                return false;
            }
        }
        // The parity of flowSeed + 15 picks the offset and mask passed to decodeString; for
        // flowSeed 75, next is 90, flowCounter becomes 90 and the else branch runs.
        int next = flowSeed + 15;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            char[] keyChars = {};
            char[] input = {};
            int offset = AndroidCharacter.getMirror('Y') * -1761506688;
            char[] stateChars = {};
            char mask = (char) ExpandableListView.getPackedPositionGroup(1L);
            Object[] decoded = new Object[1];
            decodeString(keyChars, input, offset, stateChars, mask, decoded);
            // intern() returns the pooled copy of the decoded string, but the comparison is still
            // done by equals, not by reference.
            if (!((String) decoded[0]).intern().equals(result.resultCode)) {
                return false;
            }
        } else {
            char[] keyChars = {};
            char[] input = {};
            int offset = -1761506688 - AndroidCharacter.getMirror('0');
            char[] stateChars = {};
            char mask = (char) ExpandableListView.getPackedPositionGroup(0L);
            Object[] decoded = new Object[1];
            decodeString(keyChars, input, offset, stateChars, mask, decoded);
            if (!((String) decoded[0]).intern().equals(result.resultCode)) {
                return false;
            }
        }
        int last = flowSeed + 69;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return true;
    }

    /**
     * Returns an empty string when result is null; when result is present its resultCode is
     * returned as is, including null.
     */
    public String getResultCode() {
        int step = flowSeed + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        Result result = this.result;
        if (result == null) {
            return "";
        }
        // The parity of flowCounter + 5 picks which of two return paths is taken.
        int next = flowCounter + 5;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return result.resultCode;
        }
        String code = result.resultCode;
        ((BaseResult) null).superHashCode();
        return code;
    }

    /**
     * Returns resultMessage when a result exists, otherwise falls through to an empty string; a
     * present result with a null message returns null.
     */
    public String getResultMessage() {
        int step = flowSeed + 91;
        flowCounter = step % 128;
        Result result;
        if (step % 2 != 0) {
            result = this.result;
            ((BaseResult) null).superHashCode();
            if (result != null) {
                return result.resultMessage;
            }
        } else {
            result = this.result;
            if (result != null) {
                return result.resultMessage;
            }
        }
        int next = flowSeed + 85;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return "";
    }

    // Decodes an obfuscated string into out[0] with helper methods resolved by reflection.
    private static void decodeString(char[] keyChars, char[] input, int offset, char[] stateChars, char mask, Object[] out) {
        // Any throwable from the body, including checked ones rethrown from reflection, goes to
        // sneakyThrow, so the method needs no throws clause.
        try {
            CipherState state = new CipherState();
            int stateLength = stateChars.length;
            char[] workState = new char[stateLength];
            int keyLength = keyChars.length;
            char[] workKey = new char[keyLength];
            // The caller's state and key arrays are copied first, so the tweaks below and the
            // per-character updates change only the work copies.
            System.arraycopy(stateChars, 0, workState, 0, stateLength);
            System.arraycopy(keyChars, 0, workKey, 0, keyLength);
            // Folds mask into the first state slot and offset into the third key slot before the
            // loop, so the state array needs at least one entry and the key array at least three.
            workState[0] ^= mask;
            workKey[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // The loop runs once per input char, for positions 0 to input.length - 1, with
            // position kept on the CipherState object passed to every helper.
            state.position = 0;
            int step = decodeBase + 19;
            decodeIndex = step % 128;
            int stepParity = step % 2;
            while (state.position < inputLength) {
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once per integer key through
                    // ReflectionCache.loadClass and decodeName, then cached in
                    // ReflectionCache.methods, so later iterations and calls reuse it.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10171),
                                ExpandableListView.getPackedPositionGroup(0L) + 1272);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // Static invoke with the state object; the returned Integer is unboxed and
                    // used as an index into workKey.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface it; a throwable without a cause is
                    // rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((android.os.Process.myTid()
                                >> 22) + 87, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6549),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 452);
                        byte zero = (byte) 0;
                        byte seed = (byte) NAME_BYTES[1];
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) zero, seed, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    // The second helper's Integer indexes both workState and workKey below.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Positions cycle through state slots 0 to 3 via position mod 4, and the slot's
                // value is multiplied by 32718 before it is passed on.
                int scaledState = workState[state.position % 4] * 32718;
                char keyChar = workKey[keyIndex];
                try {
                    Object[] args = new Object[3];
                    // Arguments go in as (state, scaled state value, key char as int), matching
                    // the lookup by (Object, int, int); the return value of the call is discarded.
                    args[2] = (int) keyChar;
                    args[1] = scaledState;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int classId = 3 - Color.red(0);
                        char classKey = (char) Color.red(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1599);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // workKey[keyIndex] is read again after the third helper call and paired with the
                // scaled state slot at stateIndex.
                int scaledIndexed = workState[stateIndex] * 32718;
                char indexedKey = workKey[keyIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) indexedKey;
                    args[0] = scaledIndexed;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 3, (char) (40748 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                ExpandableListView.getPackedPositionGroup(0L) + 1565);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    // The fourth helper returns a boxed Character, which is unboxed into the new
                    // key char.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both work arrays are updated at stateIndex before the output char is computed,
                // so the XOR below uses the fresh state value.
                workKey[stateIndex] = mixed;
                workState[stateIndex] = state.value;
                int position = state.position;
                char inputChar = input[state.position];
                // XORs the new state slot, the input char, keyLong and keyInt after masking, and
                // the key char read earlier in this iteration, which shadows the static keyChar in
                // this scope; the long result is cut to its low 16 bits.
                output[position] = (char) (int) (workState[stateIndex] ^ inputChar
                        ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL) ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
                int loopStep = decodeBase + 119;
                decodeIndex = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // The output has one char per input char, so an empty input gives an empty string.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective method name from NAME_BYTES into out[0].
    private static void decodeName(byte offsetSeed, int lengthSeed, short valueSeed, Object[] out) {
        // Start index, start value and length are derived linearly from the seeds; length is
        // lengthSeed * 3 + 1, so a lengthSeed of 0 gives a one-byte name holding only valueSeed +
        // 67, and NAME_BYTES is never read.
        int index = offsetSeed * 3 + 4;
        int value = valueSeed + 67;
        byte[] source = NAME_BYTES;
        int length = lengthSeed * 3 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + last;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            // Each step stores the running value truncated to a byte and then adds the next delta,
            // so a name of length n reads n - 1 deltas from the start index.
            bytes[pos] = (byte) value;
            if (pos == last) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each char is
                // the byte's value masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value += delta;
            index++;
        }
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable, checked or not, is rethrown
     * without a throws clause; the method never returns, and its RuntimeException return type lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Code, message and status of a response; BaseResult's methods read only the code and the
     * message.
     */
    public static class Result {
        public String resultCode;
        public String resultMessage;
        public String resultStatus;
    }

    // Called on a null reference above, so those calls always throw NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
