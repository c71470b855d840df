/*
 * Immutable pair of a name string and a value string, with value-based equals and hashCode and a
 * toString that wraps both in two prefixes produced at run time. Several methods also move the
 * static counters stateRead and stateWrite modulo 128. Only hashCode lets those counters change a
 * result, using them to pick the term for a null value. getDeviceAppKey produces the prefix text
 * by shifting, transforming, rotating and optionally reversing characters. It looks up its helper
 * methods reflectively through ReflectionCache and caches them there, and writeObject supplies one
 * of the method names.
 */
package o;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class onParsePackageSuccess {
    public static final byte[] DATA = {};
    public static final int SEED;
    private static int decodeCounter;
    private static int decodeStep;
    private static int stateRead;
    private static int stateWrite;
    /**
     * Passed as the second argument to the per-character reflective transform in getDeviceAppKey,
     * so changing it changes every string that method produces.
     */
    private static int key;
    private final String name;
    private final String value;

    static {
        SEED = 117;
        decodeCounter = 0;
        decodeStep = 1;
        stateRead = 0;
        stateWrite = 1;
        key = 1972952973;
    }

    public onParsePackageSuccess(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String name() {
        // The counter updates in both accessors only move static state and never change the
        // returned field. This catch only rethrows.
        try {
            stateRead = (stateWrite + 5) % 128;
        } catch (Exception e) {
            throw e;
        }
        String result = this.name;
        stateWrite = (stateRead + 63) % 128;
        return result;
    }

    public final String value() {
        stateWrite = (stateRead + 43) % 128;
        String result = this.value;
        stateWrite = (stateRead + 31) % 128;
        return result;
    }

    // Decodes an obfuscated char sequence into out[0].
    private static void getDeviceAppKey(boolean reverse, char[] input, int rotation, int offset, int length, Object[] out) {
        // The caller must supply an input holding at least length chars and a rotation no larger
        // than length; otherwise indexing or System.arraycopy throws. Any throwable, including
        // checked ones from reflection, reaches the caller unchanged through sneakyThrow.
        try {
            // state keeps three values: the loop index in write, the current input char in
            // MediaBrowserCompat$CustomActionResultReceiver, and the rotation amount in
            // RemoteActionCompatParcelizer. The index is advanced only by the reflective call
            // further down, so the while loop ends only because of that call.
            com_alibaba_ariver_engine_api_ExtOpt$13 state = new com_alibaba_ariver_engine_api_ExtOpt$13();
            char[] chars = new char[length];
            state.write = 0;
            while (state.write < length) {
                decodeCounter = (decodeStep + 75) % 128;
                state.MediaBrowserCompat$CustomActionResultReceiver = input[state.write];
                // The (char) cast keeps the low 16 bits of offset plus the char code. For example,
                // offset 3 turns code 65 into 68 before the transform below.
                chars[state.write] = (char) (offset + state.MediaBrowserCompat$CustomActionResultReceiver);
                int index = state.write;
                char c = chars[index];
                int currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) c;
                    // The transform Method is resolved only on a cache miss and stored in
                    // ReflectionCache.PlaybackStateCompat$CustomAction under a fixed int key, so
                    // later characters and later calls reuse it.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(15
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, method);
                    }
                    // The static method receives the shifted code and the key, and its Character
                    // result replaces the slot. Any other return type fails the cast.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // surfaces the underlying exception instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[index] = charValue;
                // advances state.write
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                    if (method == null) {
                        int classIndex = 3 - KeyEvent.keyCodeFromString("");
                        char classChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.read(classIndex, classChar,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1249);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] methodName = new Object[1];
                        // With all-zero arguments writeObject builds a one-byte method name. Its
                        // length formula 1 - 2*s gives 1, so its loop returns before reading DATA.
                        writeObject(b, b1, b1, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by rotation places. With length 5 and rotation 2, copy abcde becomes
            // cdeab: copy[0..1] moves to the end and copy[2..4] moves to the front. A rotation of
            // 0 or less leaves the order unchanged.
            if (rotation > 0) {
                decodeStep = (decodeCounter + 9) % 128;
                state.RemoteActionCompatParcelizer = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer);
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer);
            }
            // Reversal runs after rotation and reuses the same cached advance method. With both
            // steps, cdeab ends as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                state.write = 0;
                while (state.write < length) {
                    reversed[state.write] = chars[length - state.write - 1];
                    // advances state.write
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.read(3
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    View.combineMeasuredStates(0, 0) + 1248);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            writeObject(b, b1, b1, methodName);
                            method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length 1 - 2*s. The first byte is 98 - 4*b, and each later byte subtracts
     * the next DATA byte, read from index 2*i + 4 onward, from the running value. s must be zero
     * or negative, since s = 1 gives length -1 and new byte[] throws. new String(bytes, 0) maps
     * each byte to a char whose high byte is 0.
     */
    private static void writeObject(int i, byte b, short s, Object[] out) {
        byte[] data = DATA;
        int length = 1 - s * 2;
        int current = 98 - b * 4;
        int index = i * 2 + 4;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            index++;
            current += -last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bArr[pos] = (byte) current;
            if (pos == last) {
                out[0] = new String(bArr, 0);
                return;
            }
            pos++;
            byte next = data[index];
            index++;
            current += -next;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; the counter update here does not affect the result.
        if (this == obj) {
            stateRead = (stateWrite + 109) % 128;
            int i = stateRead % 2;
            return true;
        } else if (!(obj instanceof onParsePackageSuccess)) {
            return false;
        } else {
            onParsePackageSuccess onparsepackagesuccess = (onParsePackageSuccess) obj;
            // name and then value are compared null-safely with Intrinsics.areEqual, and the
            // character ternaries only recode each comparison as a mismatch test. Two instances
            // with equal names and equal values, including null ones, are therefore equal.
            if ((!Intrinsics.areEqual((Object) this.name, (Object) onparsepackagesuccess.name) ? 'B' : '=') != '=') {
                return false;
            }
            if ((!Intrinsics.areEqual((Object) this.value, (Object) onparsepackagesuccess.value) ? (char) 18 : 9) != 9) {
                stateRead = (stateWrite + 11) % 128;
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int counter = stateRead + 27;
        stateWrite = counter % 128;
        int nameHash;
        int valueHash;
        // The result is nameHash * 31 + valueHash, with 0 for a null name. For a null value the
        // second term depends on static state. It is 1 when stateRead + 27 is even and 0 when it
        // is odd, so stateRead 1 gives 28 and term 1, while stateRead 0 gives 27 and term 0.
        if (counter % 2 == 0) {
            nameHash = this.name != null ? this.name.hashCode() : 0;
            valueHash = 1;
        } else {
            nameHash = this.name != null ? this.name.hashCode() : 0;
            valueHash = 0;
        }
        if (this.value != null) {
            valueHash = this.value.hashCode();
            stateRead = (stateWrite + 21) % 128;
        }
        return nameHash * 31 + valueHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        char[] cs = {};
        // Each prefix comes from getDeviceAppKey with reverse on, and with rotation, offset and
        // length computed from platform calls. The produced text is interned before it is
        // appended.
        int rotation = 5 - MotionEvent.axisFromString("");
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 263;
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
        Object[] out = new Object[1];
        getDeviceAppKey(true, cs, rotation, offset, length, out);
        builder.append(((String) out[0]).intern()).append((Object) name);
        char[] cs1 = {};
        int rotation1 = ExpandableListView.getPackedPositionGroup(0L) + 1;
        int offset1 = 261 - TextUtils.getCapsMode("", 0, 0);
        int length1 = ExpandableListView.getPackedPositionType(0L) + 20;
        Object[] out1 = new Object[1];
        getDeviceAppKey(true, cs1, rotation1, offset1, length1, out1);
        // The result has the form prefix1 + name + prefix2 + value + ')'. A null field appears as
        // the text null, since StringBuilder.append(Object) writes that for null.
        String str = builder.append(((String) out1[0]).intern()).append((Object) value).append(')').toString();
        stateWrite = (stateRead + 59) % 128;
        return str;
    }

    /**
     * Erased generics let a checked Throwable be thrown without a throws clause. The declared
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
