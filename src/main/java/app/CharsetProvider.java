/*
 * Supplies one Charset, built when the class loads from a name decoded at run time. The static
 * initializer sets the key, derives a seed and passes encoded character data to decodeString.
 * decodeString turns each char into a long through a method found by reflection and mixes it with
 * the key. It then moves a shared DecodeState forward through a second reflective method and
 * finally builds the string. Method objects are kept in ReflectionCache.methodCache, so each
 * lookup runs once per key. Static counters carry over between calls and choose one of two ways to
 * combine each value with the key.
 */
package app;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import o.DecodeState;
import o.ReflectionCache;

public final class CharsetProvider {
    /**
     * Assigned once, at the end of the static initializer; Charset.forName throws if the decoded
     * name is illegal or unsupported, which makes class loading fail.
     */
    public static final Charset charset;
    public static final int keyMask = 215;
    /**
     * mirror, counter, stateA and stateB are step counters kept modulo 128; only the parity of
     * each sum picks a branch, and stateA and stateB feed each other across calls.
     */
    private static int mirror = 0;
    private static int counter = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Zero until initKey runs; both combining formulas in decodeString read it, so initKey has to
     * run first.
     */
    private static long xorKey = 0;
    /**
     * Source of the byte steps that fillStringFromBytes adds up, read from index offset + 5
     * onward.
     */
    public static final byte[] encodedBytes = {};

    // The charset name is decoded when the class is loaded.
    static {
        initKey();
        ViewConfiguration.getWindowTouchSlop();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign of the CPU time: a positive time gives 34211, zero gives 34212 and a
        // negative time gives 34213.
        int seed = 34212 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char[] encoded = {};
        // decodeString hands its string back through this one-slot array, not through a return
        // value.
        Object[] result = new Object[1];
        decodeString(seed, encoded, result);
        charset = Charset.forName(((String) result[0]).intern());
        // With counter at its initial 1 the sum is 92, so mirror becomes 92 and the odd branch is
        // skipped.
        int next = counter + 91;
        mirror = next % 128;
        if (next % 2 != 0) {
            ((CharsetProvider) null).superHashCode();
        }
    }

    // Decodes the given character data and stores the resulting string in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // Works in two passes. The first turns each input char into a long in values, and the
        // second copies each long into chars. DecodeState.position is the cursor for both passes
        // and is reset to 0 between them. Only the reflective advancing method moves it, so each
        // loop ends only if that method moves position forward.
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.position = 0;
            while (true) {
                // Exit of the first pass: once every char has a long, the second pass runs and the
                // method returns from inside it.
                if (state.position >= encoded.length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    // Sets stateA for the next call's branch choice; for example, stateB 89 gives
                    // 204, so stateA becomes 76.
                    int next = stateB + 115;
                    stateA = next % 128;
                    int parity = next % 2;
                    while (state.position < encoded.length) {
                        // Narrowing to char keeps only the low 16 bits of the combined long.
                        chars[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // The advancing method is cached under 1149731116; all three lookups
                            // share that key, so only the first one to run reaches loadClass.
                            Object advance = ReflectionCache.methodCache.get(1149731116);
                            if (advance == null) {
                                int classIndex = 41 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                advance = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1),
                                        1707 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps failures of the called method in
                            // InvocationTargetException. Rethrowing the cause brings out the
                            // original throwable, and other failures, such as lookup errors, are
                            // rethrown unchanged.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // stateA does not change during the first pass, so every char in one call takes
                // the same branch; with stateA at 0 the sum is 89, which is odd, so the XOR branch
                // runs and stateB becomes 89.
                int step = stateA + 89;
                stateB = step % 128;
                if (step % 2 != 0) {
                    // The index is captured before the reflective calls because advancing the
                    // state changes position.
                    int index = state.position;
                    char c = encoded[state.position];
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = state;
                        decodeArgs[1] = state;
                        // The decoding method gets the char code plus the state twice, and it must
                        // return a Long or the cast below fails.
                        decodeArgs[0] = (int) c;
                        Object decode = ReflectionCache.methodCache.get(-551805195);
                        if (decode == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39134),
                                    TextUtils.lastIndexOf("", '0') + 234);
                            // With lengthFactor 0, the name built by fillStringFromBytes is 3 * 0
                            // + 1 = 1 byte long.
                            byte lengthFactor = (byte) 0;
                            byte offset = (byte) (lengthFactor - 1);
                            Object[] name = new Object[1];
                            fillStringFromBytes(lengthFactor, offset, (byte) (offset + 1), name);
                            decode = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, decode);
                        }
                        decoded = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Odd-branch combination: XOR with the key, itself XORed with a fixed mask.
                    values[index] = decoded ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ReflectionCache.methodCache.get(1149731116);
                        if (advance == null) {
                            advance = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 41, (char) View.MeasureSpec.getMode(0),
                                    (android.os.Process.myTid() >> 22) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    int index = state.position;
                    char c = encoded[state.position];
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = state;
                        decodeArgs[1] = state;
                        decodeArgs[0] = (int) c;
                        Object decode = ReflectionCache.methodCache.get(-551805195);
                        if (decode == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 3, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 39134),
                                    233 - View.MeasureSpec.getSize(0));
                            byte lengthFactor = (byte) 0;
                            byte offset = (byte) (lengthFactor - 1);
                            Object[] name = new Object[1];
                            fillStringFromBytes(lengthFactor, offset, (byte) (offset + 1), name);
                            decode = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, decode);
                        }
                        decoded = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Even-branch combination: adds the key ANDed with the same mask, so the two
                    // branches can give different values for the same char and key.
                    values[index] = decoded + (xorKey & 0xf5bf9adbd83219c1L);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ReflectionCache.methodCache.get(1149731116);
                        if (advance == null) {
                            int classIndex = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            advance = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                                    1707 - TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Passes every failure, checked or not, out of the method unchanged; when it comes
            // from the static initializer, it surfaces as ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 3 * lengthFactor + 1 bytes as a running sum. The first byte is 3 *
     * valueFactor + 111, and each later byte adds the next entry of encodedBytes. For example,
     * lengthFactor 1 gives 4 bytes and reads three source entries. Each sum wraps when it is
     * narrowed to a byte.
     */
    private static void fillStringFromBytes(short lengthFactor, int offset, byte valueFactor, Object[] result) {
        int sourceIndex = offset + 4;
        int length = (lengthFactor * 3) + 1;
        int value = (valueFactor * 3) + 111;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            // With a null source, the start value becomes sourceIndex + last instead.
            value = sourceIndex + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses the second argument as each char's high byte, so 0 maps
                // each byte to a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += source[sourceIndex];
        }
    }

    static void initKey() {
        xorKey = 116737537951571530L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
