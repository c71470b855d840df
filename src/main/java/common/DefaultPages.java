/*
 * Supplies a sorted map built from thirteen string pairs whose keys and values are produced at run
 * time rather than stored as literals. getPages delegates to buildMap, which decodes each key and
 * value through one of two decoders, read or transform, interns them and loads them into a
 * TreeMap. Both decoders walk a char array with a small state object and hand each char to a
 * helper method found by reflection. Each Method is cached in ReflectionCache.methodCache under an
 * int key and reused after the first lookup. The helper method names come from write, and any
 * exception raised inside a helper is unwrapped and rethrown unchecked through sneakyThrow.
 */
package common;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import o.KeyedDecodeState;
import o.ShiftDecodeState;
import o.ReflectionCache;

public final class DefaultPages implements PagesSource {
    /**
     * Step table read by write; with the lengths write is called with here, it returns before ever
     * indexing it.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int KEY_LENGTH = 50;
    private static int stepA = 0;
    private static int stepB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Used twice by read: XORed with a constant to form the key given to KeyedDecodeState.unpack,
     * and passed unchanged as the third argument of the per-char helper.
     */
    private static long keyMask = 3305160421051515774L;
    /**
     * Passed as the second argument to the per-char helper in transform, alongside each shifted
     * char.
     */
    private static int seedValue = 1972952957;

    /**
     * Builds a new map on every call and caches nothing, so each caller gets its own TreeMap to
     * modify.
     */
    @Override
    public final Map getPages() {
        int counter = stateA + 57;
        stateB = counter % 128;
        int parity = counter % 2;
        Map buildMap = buildMap();
        stateA = (stateB + 9) % 128;
        return buildMap;
    }

    /**
     * Each key and value is decoded from an empty encoded array. The arguments that pick length,
     * offset and flags are integer expressions over Android API results; for example, the signum
     * of SystemClock.uptimeMillis() is 1 on a running device, so the offset for value0 is 131
     * minus 1, which is 130.
     */
    private static SortedMap<String, String> buildMap() {
        Pair[] pairs = new Pair[13];
        String key0 = ((String) read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, new char[0])).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        String value0 = ((String) transform(new char[0], 9 + ((byte) KeyEvent.getModifierMetaStateMask()), true, 131 - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3)).intern();
        // Array order has no effect on iteration order, because the TreeMap re-sorts the pairs by
        // natural String order of their keys.
        pairs[0] = new Pair<>(key0, value0);
        String key1 = ((String) transform(new char[0], 2 - MotionEvent.axisFromString(""), true, 161 - ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getEdgeSlop() >> 16) + 2)).intern();
        String value1 = ((String) read(KeyEvent.keyCodeFromString("") + 1, new char[0])).intern();
        pairs[1] = new Pair<>(key1, value1);
        String key2 = ((String) read(Color.argb(0, 0, 0, 0) + 1, new char[0])).intern();
        String value2 = ((String) transform(new char[0], 8 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), true, 131 - TextUtils.getTrimmedLength(""), 3 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
        pairs[2] = new Pair<>(key2, value2);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String key3 = ((String) read((packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 1, new char[0])).intern();
        String value3 = ((String) read(1 - KeyEvent.keyCodeFromString(""), new char[0])).intern();
        pairs[3] = new Pair<>(key3, value3);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String key4 = ((String) transform(new char[0], 2 - TextUtils.lastIndexOf("", '0', 0), false, 150 - TextUtils.indexOf("", '0', 0), (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 2)).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String value4 = ((String) transform(new char[0], 9 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1), false, 130 + KeyEvent.normalizeMetaState(0), 2 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
        pairs[4] = new Pair<>(key4, value4);
        String key5 = ((String) transform(new char[0], 3 - KeyEvent.normalizeMetaState(0), true, 163 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 2 - TextUtils.lastIndexOf("", '0', 0))).intern();
        String value5 = ((String) read(1 + TextUtils.getCapsMode("", 0, 0), new char[0])).intern();
        pairs[5] = new Pair<>(key5, value5);
        String key6 = ((String) read(-ImageFormat.getBitsPerPixel(0), new char[0])).intern();
        float minVolume = AudioTrack.getMinVolume();
        String value6 = ((String) transform(new char[0], View.getDefaultSize(0, 0) + 8, true, Color.argb(0, 0, 0, 0) + 132, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 6)).intern();
        pairs[6] = new Pair<>(key6, value6);
        String key7 = ((String) transform(new char[0], Color.alpha(0) + 5, true, 155 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 1 - MotionEvent.axisFromString(""))).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        String value7 = ((String) read(elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1, new char[0])).intern();
        pairs[7] = new Pair<>(key7, value7);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String key8 = ((String) read(zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1, new char[0])).intern();
        String value8 = ((String) transform(new char[0], 8 - KeyEvent.normalizeMetaState(0), false, Color.alpha(0) + 132, 7 + (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern();
        pairs[8] = new Pair<>(key8, value8);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        String key9 = ((String) read(uptimeMillis2 < 0 ? -1 : uptimeMillis2 == 0 ? 0 : 1, new char[0])).intern();
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        String value9 = ((String) transform(new char[0], 9 - (scrollFriction2 > 0.0f ? 1 : scrollFriction2 == 0.0f ? 0 : -1), false, 131 - TextUtils.getOffsetBefore("", 0), 3 + (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
        pairs[9] = new Pair<>(key9, value9);
        String key10 = ((String) read(1 - TextUtils.getOffsetAfter("", 0), new char[0])).intern();
        String value10 = ((String) transform(new char[0], (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, false, View.getDefaultSize(0, 0) + 132, 2 - Color.alpha(0))).intern();
        pairs[10] = new Pair<>(key10, value10);
        String key11 = ((String) read(1 + TextUtils.getOffsetAfter("", 0), new char[0])).intern();
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        String value11 = ((String) read(elapsedRealtimeNanos2 < 0 ? -1 : elapsedRealtimeNanos2 == 0 ? 0 : 1, new char[0])).intern();
        pairs[11] = new Pair<>(key11, value11);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String key12 = ((String) transform(new char[0], 4 - (elapsedRealtime2 < 0 ? -1 : elapsedRealtime2 == 0 ? 0 : 1), true, 154 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
        String value12 = ((String) transform(new char[0], 8 - View.combineMeasuredStates(0, 0), true, (ViewConfiguration.getScrollBarSize() >> 8) + 131, 2 - TextUtils.getOffsetAfter("", 0))).intern();
        pairs[12] = new Pair<>(key12, value12);
        // Throws if the array is null; since it was created above, the call only satisfies the
        // Kotlin nullability contract.
        Intrinsics.checkNotNullExpressionValue(pairs, "");
        TreeMap map = new TreeMap<>();
        // putAll inserts the pairs in array order. If two decoded keys are equal, the later pair's
        // value replaces the earlier one and the map ends up with fewer than thirteen entries.
        MapsKt.putAll((Map) map, pairs);
        int counter = stateB + 11;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
            return map;
        }
        return map;
    }

    /**
     * Decodes one string. unpack expands encoded into a char array whose first four chars act as a
     * repeating header. Each later char is XORed with the header char at index % 4, passed to a
     * reflective helper with its position past the header and keyMask, and replaced by the char
     * the helper returns. With an unpacked length of 7, positions 4, 5 and 6 are decoded, and
     * position 5 uses chars[1] and offset 1. The header is dropped from the result, so an unpacked
     * array of exactly four chars yields an empty string.
     */
    private static Object read(int count, char[] encoded) {
        try {
            KeyedDecodeState state = new KeyedDecodeState();
            char[] chars = KeyedDecodeState.unpack(keyMask ^ 0xf17ac0b275acd111L, encoded, count);
            // Starting at 4 leaves the header unchanged, so every later position keeps XORing
            // against the original four chars.
            state.index = 4;
            int counter = stepB + 115;
            stepA = counter % 128;
            int parity = counter % 2;
            // Every char after the 4-char header is decoded by a reflectively loaded helper.
            while (state.index < chars.length) {
                // offset is the zero-based position within the result string, and the helper
                // receives it as its second argument.
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = keyMask;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Reflection runs only on a cache miss: the class comes from
                    // ReflectionCache.loadClass and the name from write, and the Method is stored
                    // under the same int key for later chars and calls.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 49, (char) Gravity.getAbsoluteGravity(0, 0), 1510 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] name = new Object[1];
                        write(first, second, (byte) (second - 2), name);
                        // The helper must be a static method with three long parameters, because
                        // invoke gets a null receiver and the args are boxed Longs.
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    // The return value is cast to Character and unboxed, so a helper result of
                    // another type fails with ClassCastException and a null result fails with
                    // NullPointerException.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException. Unwrapping here lets the helper's own exception
                    // reach the caller, while reflection or cache failures without a cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                // Advances the state to the next char.
                try {
                    // The same state object is passed as both arguments. The loop has no increment
                    // of its own, so it depends on this call to move state.index forward and would
                    // not end otherwise.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int classCode = 2 - ExpandableListView.getPackedPositionChild(0L);
                        char flag = (char) Gravity.getAbsoluteGravity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classCode, flag, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1417);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        write(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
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
            // The range starts past the four header chars, and the String constructor copies it,
            // so later changes to chars would not affect the result.
            String result = new String(chars, 4, chars.length - 4);
            int counter2 = stepB + 53;
            stepA = counter2 % 128;
            int parity2 = counter2 % 2;
            return result;
        } catch (Throwable thrown) {
            // Any throwable from unpacking, lookup or a helper leaves read unchecked through
            // sneakyThrow, so read declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes length chars from encoded. Each char is shifted up by offset and then replaced by
     * what a reflective helper returns for it together with seedValue. The array is then rotated
     * left by rotation when that is positive, and afterwards reversed when reverse is true; the
     * order of these two steps changes the output. encoded must hold at least length chars, and
     * rotation must not exceed length, or the array accesses throw.
     */
    private static Object transform(char[] encoded, int length, boolean reverse, int offset, int rotation) {
        try {
            ShiftDecodeState state = new ShiftDecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = stepB + 5;
                stepA = counter % 128;
                int parity = counter % 2;
                state.current = encoded[state.index];
                // The helper sees encoded[i] + offset truncated to a char; an encoded 5 with
                // offset 130 reaches it as 135.
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char shifted = chars[index];
                int seed = seedValue;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    // The shifted char is widened to int to match the helper's two int parameters.
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int classCode = TextUtils.getOffsetBefore("", 0) + 15;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classCode,
                                (char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                1838 - Color.green(0))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                // Advances the state to the next char.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This cache key is shared with the advance step in the reverse loop below, so
                    // whichever lookup runs first stores the Method that both then use.
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        int classCode = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass(classCode,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1), 1248 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        write(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // Rotates the decoded chars left by the given amount.
            if (rotation > 0) {
                int counter = stepA + 35;
                stepB = counter % 128;
                int parity = counter % 2;
                state.shift = rotation;
                // The rotation works from a copy because two sequential copies within one array
                // would overwrite chars before they move. With length 5 and shift 2, abcde becomes
                // cdeab, the first two chars going to the end; a shift equal to length gives back
                // the original order.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reads from the end, so with length 3 positions 0, 1 and 2 take chars 2, 1
                    // and 0.
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // As in the main loop, only the reflectively called helper advances
                        // state.index here, and this lookup shares its cache key with the advance
                        // step above.
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            int classCode = 3 - KeyEvent.keyCodeFromString("");
                            char flag = (char) (android.os.Process.myPid() >> 22);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(classCode, flag,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1249);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            write(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
                int counter = stepB + 45;
                stepA = counter % 128;
                int parity = counter % 2;
                // The reversal writes into a separate array because reversing in place with this
                // one-directional loop would overwrite chars that have not been read yet.
                chars = reversed;
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 3 * lengthCode chars into out[0]. The first char is valueCode * 4 +
     * 98, and each further char subtracts the next byte of the step table, starting at index
     * indexCode * 3 + 4. Every call in this class passes lengthCode 0, so size is 1 and the loop
     * stores one byte and returns before reading the table.
     */
    private static void write(short lengthCode, byte valueCode, int indexCode, Object[] out) {
        byte[] table = EMPTY_BYTES;
        int tableIndex = indexCode * 3 + 4;
        int value = valueCode * 4 + 98;
        int size = 1 - lengthCode * 3;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = last + -tableIndex;
            tableIndex++;
            position = -1;
        }
        while (true) {
            position++;
            // The cast keeps the low eight bits of value.
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a zero high byte turns each byte into a
                // char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[tableIndex];
            tableIndex++;
            // Each table byte is subtracted, so positive steps give falling char values.
            value += -step;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves
        // unchanged. Callers write throw sneakyThrow(...) only so the compiler sees that branch
        // end.
        throw (T) thrown;
    }
}
