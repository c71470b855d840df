/*
 * Holds an immutable record of an int code, four non-null strings and two ints, with value-based
 * equals, hashCode and toString, plus two checks that compare the stored strings against text
 * produced at run time. That text comes from decode or decodeText, which write their result into a
 * one-slot array instead of returning it. Both reach helper methods through reflection and keep
 * each resolved Method in ReflectionCache.methodCache under a fixed int key, so the lookup cost is
 * paid once per key. Almost every method also advances static counters that all instances share,
 * so a branch taken in one call depends on every earlier call.
 */
package o;

import kotlin.text.StringsKt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
/**
 * Being final matters for equals: no subclass can exist, so the instanceof test there gives
 * symmetric results.
 */
public final class putFloat {
    private final String firstPart;
    private final String secondPart;
    private final String thirdPart;
    private final String fourthPart;
    private final int fifthValue;
    private final int sixthValue;
    public static final int mask = 228;
    private final int code;
    /**
     * Mutable static that decode XORs with a fixed constant for every character, so changing it
     * changes every string decode produces.
     */
    private static long keyLong = -8412684437029905614L;
    /**
     * Read by decodeText both as the prepare key (after an XOR with a constant) and raw, as the
     * third argument of the per-character helper.
     */
    private static long keyLong1 = -6525840170506963806L;
    /**
     * Byte source for buildString, which also takes its byte arguments from here (element 3 in
     * decode, the length in decodeText).
     */
    public static final byte[] keyBytes = new byte[]{};
    /**
     * Second counter pair, touched only by decode and decodeText; the % 128 steps keep each value
     * in 0..127 as long as it starts non-negative.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    // Counters that only steer the branches below.
    private static int flowCount = 0;
    private static int flowMark = 1;

    /**
     * All four null checks run before any field is assigned, so a null string throws from
     * Intrinsics and no object is built; the three ints have no range rule.
     */
    public putFloat(int code, String firstPart, String secondPart, String thirdPart, String fourthPart, int fifthValue, int sixthValue) {
        Intrinsics.checkNotNullParameter((Object)firstPart, "");
        Intrinsics.checkNotNullParameter((Object)secondPart, "");
        Intrinsics.checkNotNullParameter((Object)thirdPart, "");
        Intrinsics.checkNotNullParameter((Object)fourthPart, "");
        this.code = code;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

    /**
     * Returns code unchanged; the rest only moves the shared counters, e.g. with flowCount 0,
     * flowMark becomes 67 and then flowCount becomes (67 + 59) % 128 = 126.
     */
    public final int getCode() {
        int n = flowCount + 67;
        flowMark = n % 128;
        int n1 = n % 2;
        int n2 = this.code;
        int n3 = flowMark + 59;
        flowCount = n3 % 128;
        int n4 = n3 % 2;
        return n2;
    }

    /**
     * Returns firstPart; the parity of n2 only picks which return is reached, e.g. flowCount 0
     * gives n2 = 43, odd, so 85 == 85 and it returns at once.
     */
    public final String getFirstPart() {
        int n = flowCount + 69;
        flowMark = n % 128;
        int n1 = n % 2;
        String string = this.firstPart;
        int n2 = flowCount + 43;
        flowMark = n2 % 128;
        if ((n2 % 2 == 0 ? 28 : 85) == 85) {
            return string;
        }
        int n3 = 26 / 0;
        return string;
    }

    /**
     * Returns secondPart; with flowCount 0, n2 = 21 is odd, the ternary yields 69, and the early
     * return is taken.
     */
    public final String getSecondPart() {
        int n = flowCount + 61;
        flowMark = n % 128;
        int n1 = n % 2;
        String string = this.secondPart;
        int n2 = flowCount + 21;
        flowMark = n2 % 128;
        if ((n2 % 2 == 0 ? 43 : 69) != 43) {
            return string;
        }
        Object obj = null;
        int n3 = ((Object)obj).hashCode();
        return string;
    }

    /**
     * Both arms of the first test read the same field, so the string returned never depends on the
     * counter parity.
     */
    public final String getThirdPart() {
        int n = flowCount + 13;
        flowMark = n % 128;
        String string;
        if ((n % 2 == 0 ? 87 : 15) != 87) {
            string = this.thirdPart;
        } else {
            string = this.thirdPart;
            Object obj = null;
            int n2 = ((Object)obj).hashCode();
        }
        int n3 = flowCount + 73;
        flowMark = n3 % 128;
        if ((n3 % 2 == 0 ? 52 : 91) != 91) {
            int length = ((Object[])null).length;
            return string;
        }
        return string;
    }

    /**
     * Unlike the other getters, this one writes flowMark and then flowCount, e.g. flowCount 0
     * gives flowMark 29, n2 = 138, flowCount 10, and since 138 is even the ternary yields 28 and
     * it returns.
     */
    public final String getFourthPart() {
        int n = flowCount + 29;
        flowMark = n % 128;
        int n1 = n % 2;
        String string = this.fourthPart;
        int n2 = flowMark + 109;
        flowCount = n2 % 128;
        if ((n2 % 2 != 0 ? 71 : 28) != 71) {
            return string;
        }
        int length = ((Object[])null).length;
        return string;
    }

    /**
     * branch is 1 when n is even, e.g. flowMark 1 gives n = 62, so fifthValue is returned through
     * the else arm.
     */
    public final int getFifthValue() {
        int n = flowMark + 61;
        flowCount = n % 128;
        int branch = n % 2 != 0 ? 0 : 1;
        int n2;
        if (branch != 1) {
            n2 = this.fifthValue;
            Object obj = null;
            int n3 = ((Object)obj).hashCode();
        } else {
            n2 = this.fifthValue;
        }
        return n2;
    }

    /**
     * Joins thirdPart and fourthPart with no separator and trims whitespace only at both ends, so
     * " ab" + "cd " gives "abcd", and "a" + "bc" and "ab" + "c" give the same text.
     */
    private final String buildText() {
        String string = StringsKt.trim((CharSequence)(this.thirdPart + this.fourthPart)).toString();
        int n = flowCount + 53;
        flowMark = n % 128;
        int n1 = n % 2;
        return string;
    }

    /**
     * Returns true only when the decoded, interned text equals buildText exactly, case included;
     * areEqual falls back to equals, and neither side can be null here.
     */
    public final boolean matchesText() {
        int n = flowMark + 113;
        flowCount = n % 128;
        int n1 = n % 2;
        // normalizeMetaState(0) yields 0, so the seed here is 31139.
        int seed = 31139 - KeyEvent.normalizeMetaState(0);
        char[] chars = {};
        Object[] out = new Object[1];
        decode(seed, chars, out);
        boolean bl = Intrinsics.areEqual((Object)((String)out[0]).intern(), (Object)this.buildText());
        int n3 = flowMark + 99;
        flowCount = n3 % 128;
        int n4 = n3 % 2;
        return bl;
    }

    /**
     * Despite reading the clock, its result depends on the clock only through the seed sign: it
     * returns true only when thirdPart equals a first decoded text and a second decoded text does
     * not end with fourthPart. Every other path sets result to false.
     */
    public final boolean checkTime() {
        int n = flowMark + 79;
        flowCount = n % 128;
        int n1 = n % 2;
        long l = SystemClock.elapsedRealtimeNanos();
        // The elapsed time since boot is positive, so the sign term is 1 and the seed is 31139,
        // the same seed matchesText uses.
        int seed = 31140 - (l < 0L ? -1 : l == 0L ? 0 : 1);
        char[] chars = {};
        boolean result = true;
        Object[] out = new Object[1];
        decode(seed, chars, out);
        // The first gate needs thirdPart to equal the decoded text with case counted (ignoreCase
        // false); a mismatch falls through to the false path.
        if ((StringsKt.equals(((String)out[0]).intern(), this.thirdPart, false) ? 1 : 0) == 1) {
            int n3 = flowMark + 77;
            flowCount = n3 % 128;
            // An odd n3 picks the case-insensitive test with seed 19534 and an even n3 the
            // case-sensitive test with seed 31139, e.g. flowMark 0 gives n3 = 77, odd, so the
            // first arm runs.
            if ((n3 % 2 != 0 ? 0 : 1) != 1) {
                int seed2 = View.MeasureSpec.getMode(0) + 19534;
                char[] chars2 = {};
                Object[] out2 = new Object[1];
                decode(seed2, chars2, out2);
                // true is returned only when the decoded text does not end with fourthPart; an
                // empty fourthPart always matches endsWith, so it always leads to false.
                if ((!StringsKt.endsWith(((String)out2[0]).intern(), this.fourthPart, true) ? 0 : 1) == 0) {
                    SystemClock.elapsedRealtime();
                    View.MeasureSpec.getMode(0);
                    View.MeasureSpec.getSize(0);
                    return result;
                }
            } else {
                int seed2 = 31139 - View.MeasureSpec.getMode(0);
                char[] chars2 = {};
                Object[] out2 = new Object[1];
                decode(seed2, chars2, out2);
                if (!StringsKt.endsWith(((String)out2[0]).intern(), this.fourthPart, false)) {
                    SystemClock.elapsedRealtime();
                    View.MeasureSpec.getMode(0);
                    View.MeasureSpec.getSize(0);
                    return result;
                }
            }
        }
        // Reached whenever a gate fails, including when an endsWith test succeeds; the calls after
        // it discard their results and do not affect the return value.
        int n5 = flowCount + 5;
        flowMark = n5 % 128;
        int n6 = n5 % 2;
        result = false;
        SystemClock.elapsedRealtime();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.getSize(0);
        return result;
    }

    // Turns the seed and chars into a string through reflectively loaded helpers; the result goes to out[0].
    private static void decode(int seed, char[] chars, Object[] out) {
        // Works in two passes: the first turns each input char into a long through one reflective
        // helper, and the second narrows those longs back to chars. monitor.write is the shared
        // index; no statement here increments it, and after each character it is handed to the
        // helper cached under 1149731116.
        try {
            // The same monitor goes in as both object arguments of each helper call, so the seed
            // and write index it carries are shared state between this loop and the helpers.
            removeMonitor monitor = new removeMonitor();
            monitor.seed = seed;
            int length = chars.length;
            // One long per input char; with an empty chars array neither loop body runs.
            long[] values = new long[length];
            monitor.write = 0;
            while (true) {
                // 43 and 81 only encode whether write < chars.length.
                int n2 = monitor.write < chars.length ? 43 : 81;
                if (n2 == 81) break;
                int step = phaseA + 97;
                phaseB = step % 128;
                // The counter parity picks between two copies of the per-character work that
                // differ in how the helper result meets the key: the even copy multiplies and the
                // odd copy XORs. Which one a character gets depends on the counter state at that
                // moment.
                if (step % 2 == 0) {
                    int index = monitor.write;
                    char c = chars[monitor.write];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = monitor;
                        args[1] = monitor;
                        args[0] = (int)c;
                        // Looked up on every character but resolved only when missing: the class
                        // comes from ReflectionCache.read, and the method name from buildString,
                        // with signature (int, Object, Object).
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            int nameLength = ExpandableListView.getPackedPositionChild(0L) + 4;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class)ReflectionCache.read(nameLength,
                                    (char)((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 39134),
                                    View.combineMeasuredStates(0, 0) + 233);
                            byte zero = (byte)0;
                            byte count = (byte)-keyBytes[3];
                            Object[] name = new Object[1];
                            buildString(zero, count, zero, name);
                            method = type.getMethod((String)name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        // The arguments are the char's code point and the monitor twice; the
                        // Object result is cast to Long.
                        value = (Long)((Method)method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The key is rebuilt from keyLong for each character, so a change to keyLong
                    // between characters affects the characters after it.
                    values[index] = value * (keyLong ^ 0xF5BF9ADBD83219C1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        // The second helper takes only the monitor, twice, and runs once after
                        // each character in both copies.
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class)ReflectionCache.read(89 - AndroidCharacter.getMirror('0'),
                                    (char)(ViewConfiguration.getJumpTapTimeout() >> 16),
                                    1707 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method)method).invoke(null, args);
                        // continue skips the odd-step copy below, so each pass of the loop handles
                        // at most one character.
                        continue;
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                int index = monitor.write;
                char c = chars[monitor.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int)c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        int nameLength = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char marker = (char)(39134 - View.combineMeasuredStates(0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class)ReflectionCache.read(nameLength, marker,
                                234 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte zero = (byte)0;
                        byte count = (byte)-keyBytes[3];
                        Object[] name = new Object[1];
                        buildString(zero, count, zero, name);
                        method = type.getMethod((String)name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long)((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The odd-step copy stores the helper result XOR the key, where the even copy
                // multiplies.
                values[index] = value ^ (keyLong ^ 0xF5BF9ADBD83219C1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class)ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41,
                                (char)TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 1708))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The output buffer has the same length as the input; index i of values maps to index
            // i of the result.
            char[] result = new char[length];
            monitor.write = 0;
            // Advanced once between the passes, so the second loop's parity tests start from a
            // counter value shifted by 5.
            int next = phaseB + 5;
            phaseA = next % 128;
            int n3 = next % 2;
            // The second pass again relies on the 1149731116 helper and the monitor, not on a
            // local increment, to move write forward.
            while (monitor.write < chars.length) {
                int step = phaseB + 73;
                phaseA = step % 128;
                if ((step % 2 != 0 ? 50 : 13) != 13) {
                    // (char)(int) keeps only the low 16 bits, e.g. a long of 0x12345678 becomes
                    // the char 0x5678.
                    result[monitor.write] = (char)(int)values[monitor.write];
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class)ReflectionCache.read((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 40, (char)TextUtils.indexOf("", "", 0),
                                    1707 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method)method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int nullLength = ((Object[])null).length;
                    continue;
                }
                result[monitor.write] = (char)(int)values[monitor.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int nameLength = 41 - (android.os.Process.myPid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class)ReflectionCache.read(nameLength,
                                (char)(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1707 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The string is built only after the second pass finishes; if any step throws, out[0]
            // stays unset.
            out[0] = new String(result);
        }
        catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decode without a throws clause through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Second string decoder; skips the first four chars of the prepared buffer.
    private static void decodeText(int seed, char[] chars, Object[] out) {
        try {
            monitorTimeout timeout = new monitorTimeout();
            // prepare returns the working buffer; its first four chars act as a repeating key and
            // are kept out of the result.
            char[] buffer = monitorTimeout.prepare(keyLong1 ^ 0xF17AC0B275ACD111L, chars, seed);
            // Starting at 4 leaves indexes 0..3 untouched, and since writes only go to read ≥ 4,
            // buffer[read % 4] always sees the original key chars.
            timeout.read = 4;
            int next = phaseA + 123;
            phaseB = next % 128;
            int n3 = next % 2;
            while (true) {
                boolean bl = timeout.read < buffer.length;
                if (!bl) break;
                int step = phaseA + 3;
                phaseB = step % 128;
                int n4 = step % 2;
                timeout.toDoubleRange = timeout.read - 4;
                int index = timeout.read;
                // Each char is XORed with the key char at read % 4, e.g. read 5 uses buffer[1].
                long mixed = buffer[timeout.read] ^ buffer[timeout.read % 4];
                long offset = timeout.toDoubleRange;
                long key = keyLong1;
                char c;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Helper with signature (long, long, long) taking the XORed char, the output
                    // offset and raw keyLong1, and returning the Character written back in place.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        int nameLength = 49 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class)ReflectionCache.read(nameLength,
                                (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                1509 - TextUtils.lastIndexOf("", '0', 0, 0));
                        // Unlike decode, the byte arguments come from keyBytes.length.
                        byte count = (byte)keyBytes.length;
                        Object[] name = new Object[1];
                        buildString((byte)0, count, (byte)(count - 4), name);
                        method = type.getMethod((String)name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    c = (Character)((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                buffer[index] = c;
                try {
                    Object[] args = new Object[2];
                    args[1] = timeout;
                    args[0] = timeout;
                    // Called with the timeout object twice after each char; this method never
                    // increments timeout.read, so the loop moves on only through that call.
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        Class type = (Class)ReflectionCache.read(3 - Drawable.resolveOpacity(0, 0),
                                (char)(ViewConfiguration.getFadingEdgeLength() >> 16),
                                1418 - (android.os.Process.myTid() >> 22));
                        byte zero = (byte)0;
                        byte copy = zero;
                        Object[] name = new Object[1];
                        buildString(zero, copy, copy, name);
                        method = type.getMethod((String)name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Skips the four key chars, so the result has buffer.length - 4 chars.
            out[0] = new String(buffer, 4, buffer.length - 4);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from keyBytes; the result goes to out[0].
    private static void buildString(int n, byte by, short s, Object[] out) {
        // Output size is n * 2 + 1 bytes; with n 0, as in every call here, the loop stores the
        // single byte by + 102 and returns before it reads source.
        int length = n * 2 + 1;
        int value = by + 102;
        // Start index into source, e.g. s 0 gives 3; the increment at the top of the loop moves it
        // first, so the first byte read is source[4].
        int position = 3 - s * 4;
        byte[] source = keyBytes;
        byte[] result = new byte[length];
        int index;
        // With a null source, the start value is negated and offset by position.
        if (source == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte)value;
            if (nextIndex == length) {
                // The deprecated String(byte[], int hibyte) with hibyte 0 maps each byte b to the
                // char (b & 0xFF), so every char is in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the running value minus the next source byte; the byte cast keeps
            // only the low 8 bits.
            value = -source[position] + value;
            index = nextIndex;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Same reference is equal without reading any field.
        if (this == object) {
            return true;
        }
        if (!(object instanceof putFloat)) {
            return false;
        }
        putFloat other = (putFloat)object;
        // The cheap int comparison runs before the string comparisons.
        if (this.code != other.code) {
            int n = flowMark + 13;
            flowCount = n % 128;
            if ((n % 2 != 0 ? 77 : 71) != 77) {
                return false;
            }
            int n1 = 80 / 0;
            return false;
        }
        // Strings are compared with equals, case-sensitive, in declaration order; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual((Object)this.firstPart, (Object)other.firstPart)) {
            int n = flowCount + 13;
            flowMark = n % 128;
            int n1 = n % 2;
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.secondPart, (Object)other.secondPart)) {
            int n = flowMark + 75;
            flowCount = n % 128;
            int n1 = n % 2;
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.thirdPart, (Object)other.thirdPart)) {
            int n = flowCount + 25;
            flowMark = n % 128;
            int n1 = n % 2;
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.fourthPart, (Object)other.fourthPart)) {
            return false;
        }
        if (this.fifthValue != other.fifthValue) {
            return false;
        }
        // All seven fields must match, the same set hashCode mixes, so equal objects hash equally.
        return this.sixthValue == other.sixthValue;
    }

    @Override
    public final int hashCode() {
        // Combines the seven fields in equals order with the multiplier 31; overflow wraps
        // silently, e.g. code 1 gives 31 + firstPart.hashCode() after the first step.
        int n = flowMark + 3;
        flowCount = n % 128;
        int n1 = n % 2;
        int n2 = this.code;
        n2 = n2 * 31 + this.firstPart.hashCode();
        n2 = n2 * 31 + this.secondPart.hashCode();
        n2 = n2 * 31 + this.thirdPart.hashCode();
        n2 = n2 * 31 + this.fourthPart.hashCode();
        n2 = n2 * 31 + this.fifthValue;
        n2 = n2 * 31 + this.sixthValue;
        int n3 = flowMark + 69;
        flowCount = n3 % 128;
        int n4 = n3 % 2;
        return n2;
    }

    @Override
    public final String toString() {
        // Builds a label followed by a value for each of the seven fields in declaration order,
        // then closes with ')'. decodeText supplies the labels for code, firstPart, secondPart and
        // fourthPart, and decode those for thirdPart, fifthValue and sixthValue.
        StringBuilder stringBuilder = new StringBuilder();
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so the seed is 1, the same
        // value the other decodeText seeds here compute.
        int n = Color.rgb(0, 0, 0) + 16777217;
        char[] chars = {};
        int flag = 1;
        Object[] objectArray = new Object[1];
        putFloat.decodeText(n, chars, objectArray);
        StringBuilder stringBuilder2 = stringBuilder.append(((String)objectArray[0]).intern()).append(this.code);
        n = Color.alpha(0) + 1;
        char[] chars1 = {};
        Object[] objectArray1 = new Object[1];
        putFloat.decodeText(n, chars1, objectArray1);
        stringBuilder2 = stringBuilder2.append(((String)objectArray1[0]).intern()).append(this.firstPart);
        n = View.getDefaultSize(0, 0) + 1;
        char[] chars2 = {};
        Object[] objectArray2 = new Object[1];
        putFloat.decodeText(n, chars2, objectArray2);
        stringBuilder2 = stringBuilder2.append(((String)objectArray2[0]).intern()).append(this.secondPart);
        // decode is used for this label with its own seed, so it goes through the two-pass path,
        // not decodeText.
        n = ExpandableListView.getPackedPositionChild(0L) + 34320;
        char[] chars3 = {};
        Object[] objectArray3 = new Object[1];
        putFloat.decode(n, chars3, objectArray3);
        stringBuilder2 = stringBuilder2.append(((String)objectArray3[0]).intern()).append(this.thirdPart);
        n = 1 - TextUtils.getOffsetBefore("", 0);
        char[] chars4 = {};
        Object[] objectArray4 = new Object[1];
        putFloat.decodeText(n, chars4, objectArray4);
        stringBuilder2 = stringBuilder2.append(((String)objectArray4[0]).intern()).append(this.fourthPart);
        n = (ViewConfiguration.getPressedStateDuration() >> 16) + 47777;
        char[] chars5 = {};
        Object[] objectArray5 = new Object[1];
        putFloat.decode(n, chars5, objectArray5);
        stringBuilder2 = stringBuilder2.append(((String)objectArray5[0]).intern()).append(this.fifthValue);
        n = 16787 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] chars6 = {};
        Object[] objectArray6 = new Object[1];
        putFloat.decode(n, chars6, objectArray6);
        // The closing ')' is the only literal in the result; everything else is a decoded label or
        // a field value.
        String string = stringBuilder2.append(((String)objectArray6[0]).intern()).append(this.sixthValue).append(')')
                .toString();
        int n5 = flowMark + 27;
        flowCount = n5 % 128;
        // flag is 1, so an even n5 returns through the first return.
        if ((n5 % 2 != 0 ? 0 : flag) != 0) {
            return string;
        }
        int n6 = 13 / 0;
        return string;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(x) so the compiler sees the path end.
        throw (T)thrown;
    }
}
