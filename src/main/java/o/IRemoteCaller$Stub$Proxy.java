/*
 * Produces the display text for each Interruptor transaction type by decoding it at run time from
 * static tables instead of storing it as a literal. getText maps the Interruptor to a case number
 * through OrdinalMap. It then takes the first VariantFlags predicate that holds and calls either
 * decodeName, which reads from tokens, or decodeChars, which reads from a char array. Both
 * decoders resolve their helper methods through ReflectionCache, building those method names with
 * decodeBytes from ENCODED_DATA. The static counters cursorA, cursorB, stepA and stepB are shared
 * by all calls and change on each pass; some branches choose between two parameter sets based on
 * their parity.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Implements ScheduleExtensionInvoker through getText, the only instance method. All decoding
 * state lives in static fields, so every instance and every thread shares the same counters.
 */
public final class IRemoteCaller$Stub$Proxy implements ScheduleExtensionInvoker {
    /**
     * Byte table that decodeBytes walks. Each entry it reads is subtracted from a running value,
     * so entries are differences between consecutive output bytes, not the bytes themselves.
     */
    public static final byte[] ENCODED_DATA = {
    };
    public static final int SEED = 145;
    /**
     * cursorA and cursorB are updated from each other as (other + constant) % 128 inside the
     * decoders, so both always stay in 0..127 once written. No lock guards these updates.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * stepA and stepB are updated the same way as the cursors, but only by getText. A few branches
     * there test the parity of the fresh sum to choose between two parameter sets.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Passed unchanged as the third argument to the four-argument mixing method in decodeName.
     * Every character of every decodeName result is therefore mixed with this same long.
     */
    private static long secret = -1488879340319121810L;
    /**
     * Source characters for decodeName, read at tokens[offset + index]. Each caller's offset plus
     * length must stay within this array, or the read throws ArrayIndexOutOfBoundsException, which
     * is rethrown through sneakyThrow.
     */
    private static char[] tokens = {
    };
    /**
     * Passed as the second argument, alongside each shifted character, to the per-character method
     * in decodeChars. Its value is the same for every character and call.
     */
    private static int magic = 1972952903;

    // Builds a method name from ENCODED_DATA by applying successive byte differences.
    private static void decodeBytes(int base, int count, short start, Object[] out) {
        // Each unit of count yields four output bytes plus one leading byte. For example, count 2
        // gives 9 bytes, and count 0 gives exactly 1 byte without reading the table at all.
        int length = count * 4 + 1;
        // position is incremented before each use, so the first table index read is 4 - 4*start.
        // With start 0 and count 1, the loop reads table[4] through table[7].
        int position = 3 - start * 4;
        byte[] table = ENCODED_DATA;
        // The first output byte comes straight from base. For example, base 10 gives 111. Every
        // later byte is this value minus the running sum of the table entries read so far.
        int value = 121 - base;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value += -position;
            written = 0;
        } else {
            written = 0;
        }

        // Writes one byte per iteration and stops right after the byte that fills the array. The
        // last byte therefore never consumes a table entry: count*4 entries are read for count*4+1
        // bytes.
        while (true) {
            position++;
            int next = written + 1;
            // The int is narrowed to its low 8 bits here. value may drift outside the byte range
            // as entries are subtracted, and the cast wraps it; for example, 300 is stored as 44.
            bytes[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char equal
                // to the unsigned byte. A stored -56 therefore becomes char 200, not a negative
                // value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Subtracting after writing means table[position] shapes the next byte, not the one
            // just stored.
            value += -table[position];
            written = next;
        }
    }

    // Shifts, transforms, rotates and optionally reverses the given characters into a string.
    private static void decodeChars(char[] data, int length, boolean reverse, int delta, int rotation, Object[] out) {
        try {
            // Holds the loop position, the current input char and the rotation shift. It is passed
            // to the reflective advance call, so that call and this method share one mutable
            // object.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.position = 0;
            // cursorA becomes (cursorB + 75) % 128. For example, cursorB 60 gives 135 % 128 = 7.
            // This changes shared state on every decodeChars call, even when the result string is
            // the same.
            int counter = cursorB;
            int next = counter + 75;
            cursorA = next % 128;
            int parity = next % 2;
            // The loop body never increments state.position itself. It ends only because the
            // reflective call later in the body moves the position forward.
            while (state.position < length) {
                state.current = data[state.position];
                // Adding delta wraps within the 16-bit char range. For example, input 65 with
                // delta 200 gives 265, and 65500 with delta 100 gives 64.
                result[state.position] = (char) (delta + state.current);
                int slot = state.position;
                char value = result[slot];
                int mask = magic;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) value;
                    // Each reflective helper is looked up by a fixed int key. On a miss the class
                    // is loaded from three computed numbers, the method is found and the Method is
                    // stored, so later calls skip the lookup.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        int nameLength = TextUtils.getOffsetBefore("", 0) + 15;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The three loadClass arguments are built from constants adjusted by
                        // library calls. Several of those calls are reduced to a sign of -1, 0 or
                        // 1 by the nested ternaries.
                        method = ((Class) ReflectionCache.loadClass(nameLength,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 1838 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    // The target is static because the receiver is null. The boxed result is cast
                    // to Character, so a helper returning anything else would raise
                    // ClassCastException.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception. Reflection errors
                    // without a cause, such as NoSuchMethodException, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The shifted character is replaced by the helper's result, so the rotation and
                // reversal steps that follow see only transformed characters.
                result[slot] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The same DecodeState is passed as both arguments. The call is what moves
                    // state.position to the next character; skipping it would make the loop spin
                    // on one index forever.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        int nameLength = View.combineMeasuredStates(0, 0) + 3;
                        char nameKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                1249 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // With count 0 and start 0, decodeBytes builds a one-character name from
                        // base 23 alone, without touching ENCODED_DATA.
                        decodeBytes((byte) 23, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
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

            // Rotates the array left by rotation places. For example, length 6 with shift 2 turns
            // a b c d e f into c d e f a b. A rotation of zero or less leaves the order unchanged.
            if (rotation > 0) {
                state.shift = rotation;
                // The untouched copy is needed because both moves must read the original order;
                // copying within result alone would overwrite characters before they were moved. A
                // rotation larger than length makes length - shift negative, and System.arraycopy
                // then throws.
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }

            // Reversal runs after rotation, so the two steps do not commute. For example, length 4
            // with rotation 1 and reverse turns a b c d into b c d a and then a d c b.
            if (reverse) {
                // The parity of (cursorA + 71) decides whether the reversed array is filled from
                // index 0 or index 1; any slot not filled stays the char zero. cursorB keeps the
                // sum modulo 128.
                int reverseStep = cursorA + 71;
                cursorB = reverseStep % 128;
                char[] reversed;
                if (reverseStep % 2 != 0) {
                    reversed = new char[length];
                    state.position = 0;
                } else {
                    reversed = new char[length];
                    state.position = 1;
                }

                while (state.position < length) {
                    int loopStep = cursorB + 93;
                    cursorA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Mirrors the index across the array. For length 6, position 0 takes result[5]
                    // and position 5 takes result[0].
                    reversed[state.position] = result[length - state.position - 1];
                    // As in the first loop, this reflective call alone moves state.position
                    // forward. It is looked up under the same cache key, so the second loop reuses
                    // the Method cached by the first.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(2
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1248);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 23, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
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
                // Replaces result only when reversing, so the String below is built from whichever
                // array holds the final order.
                result = reversed;
            }

            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any Throwable, including checked exceptions rethrown from getCause, leaves the
            // method unchanged through sneakyThrow. Callers therefore may see checked exceptions
            // that no throws clause declares.
            throw sneakyThrow(undeclared);
        }
    }

    // Turns a run of the token table into a string, one transformed value per character.
    private static void decodeName(int length, int offset, char key, Object[] out) {
        try {
            // IndexHolder carries the loop index into the reflective advance call, which is what
            // increments it in both loops below.
            IndexHolder holder = new IndexHolder();
            // The first pass stores full long values. Narrowing to char is postponed to the second
            // pass.
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int slot = holder.index;
                // Reads tokens[offset + index], so a call with offset 10 and length 6 consumes
                // tokens[10] through tokens[15].
                char token = tokens[offset + holder.index];
                long expanded;
                try {
                    // The char is widened to int to match the helper's int parameter, and the
                    // helper returns a boxed Long.
                    Object[] args = {(int) token};
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        int nameLength = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(nameLength,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1571 - View.resolveSizeAndState(0, 0, 0));
                        // base 2 with count and start both 0 makes decodeBytes return a
                        // one-character method name, without reading ENCODED_DATA.
                        byte base = (byte) 2;
                        byte count = (byte) (base - 2);
                        Object[] name = new Object[1];
                        decodeBytes(base, count, (byte) count, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The loop index is passed as a long, so each character is mixed with its own
                // position as well as with secret and key.
                long position = holder.index;
                long secretValue = IRemoteCaller$Stub$Proxy.secret;
                long mixed;
                try {
                    // The argument order must match the getMethod signature (long, long, long,
                    // int): expanded value, position, secret, then key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = secretValue;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                (char) (10172 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1272 - TextUtils.indexOf("", ""));
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        Object[] name = new Object[1];
                        decodeBytes(base, count, (byte) count, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the mixed value at the index captured before the call. The stored slot
                // does not depend on how the advance call changes holder.index.
                values[slot] = mixed;
                // The holder is passed twice. Its reflective call moves holder.index forward, and
                // without it the loop would never end.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(27
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (KeyEvent.keyCodeFromString("") + 26878),
                                1812 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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

            // The second pass resets the shared index to 0, because the first pass left it at
            // length.
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                // cursorB is set to (cursorA + 71) % 128 before each character and again after it,
                // from cursorA + 83. These updates do not touch the output characters.
                int stepBefore = cursorA + 71;
                cursorB = stepBefore % 128;
                int parityBefore = stepBefore % 2;
                // Narrowing keeps only the low 16 bits of each long. For example, 0x10041 becomes
                // char 0x0041, and negative longs wrap the same way.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // Reuses cache key -214946341, the advance method the first pass may already
                    // have stored, so only the first miss pays for the lookup.
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (26878 - View.combineMeasuredStates(0, 0)),
                                View.resolveSizeAndState(0, 0, 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stepAfter = cursorA + 83;
                cursorB = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
            // The result has exactly length characters, one per token read.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns an interned string, so equal texts from repeated calls are the same String instance.
     * Returns null when no case or variant matches.
     */
    @Override
    public final String getText(Interruptor interruptor, boolean useAlternative) {
        // When useAlternative is false, the text depends on the Interruptor. When it is true, the
        // Interruptor is ignored and the block after the switch chooses by variant alone.
        if (!useAlternative) {
            // A null interruptor maps to -1. A constant whose OrdinalMap entry is still 0 also
            // falls through. Both reach the default case and return null instead of throwing.
            switch (interruptor != null ? OrdinalMap.ordinals[interruptor.ordinal()] : -1) {
                case 1:
                    // Every case checks the variant predicates in the same order: primary,
                    // secondary, tertiary, quaternary. The first one that holds decides the
                    // decoder and its parameters, so more than one true predicate never produces
                    // two texts.
                    if (VariantFlags.isPrimary()) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // Each parameter is a constant adjusted by a library result. The ternary
                        // chain turns a long or float into its sign, -1, 0 or 1, before it is
                        // added.
                        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 137;
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 3915);
                        Object[] out = new Object[1];
                        // decodeName writes its result into out[0] rather than returning it, and
                        // the cast to String assumes it always does so on normal return.
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        int length = ExpandableListView.getPackedPositionChild(0L) + 7;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 145 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char key = (char) Color.green(0);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isTertiary()) {
                        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
                        int offset = 150 - Color.red(0);
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isQuaternary()) {
                        // The data array given to decodeChars fixes its input characters. length
                        // must not exceed the array's size, or the first loop throws
                        // ArrayIndexOutOfBoundsException.
                        char[] data = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int delta = 194 - (byte) KeyEvent.getModifierMetaStateMask();
                        int rotation = TextUtils.indexOf("", '0', 0) + 5;
                        Object[] out = new Object[1];
                        // Passing true asks decodeChars to reverse after rotating, so this text
                        // comes out back to front relative to the rotated order.
                        decodeChars(data, length, true, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    // No variant predicate held for this case, so the caller receives null.
                    return null;
                case 2:
                    if (VariantFlags.isPrimary()) {
                        char[] data = {};
                        int length = Color.alpha(0) + 6;
                        int delta = 210 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int rotation = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeChars(data, length, true, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        int length = TextUtils.getOffsetAfter("", 0) + 6;
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 132;
                        char key = (char) ((android.os.Process.myPid() >> 22) + 48389);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isTertiary()) {
                        char[] data = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int delta = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 197;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int rotation = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeChars(data, length, true, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isQuaternary()) {
                        char[] data = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 7 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int delta = TextUtils.indexOf("", '0') + 227;
                        int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                        Object[] out = new Object[1];
                        // Passing false skips reversal, so only the delta shift, the per-character
                        // transform and the rotation apply.
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    return null;
                case 3:
                    if (VariantFlags.isPrimary()) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 6;
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 114;
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        // stepB becomes (stepA + 33) % 128. For example, stepA 100 gives 133 % 128
                        // = 5. Like the other counter steps in getText, it changes shared state
                        // every time this branch runs.
                        int step = stepA + 33;
                        stepB = step % 128;
                        int parity = step % 2;
                        int length = View.combineMeasuredStates(0, 0) + 6;
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 120;
                        char key = (char) (59140 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isTertiary()) {
                        int step = stepB + 13;
                        stepA = step % 128;
                        int parity = step % 2;
                        int length = TextUtils.indexOf("", "") + 6;
                        int offset = 126 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isQuaternary()) {
                        // stepA becomes (stepB + 47) % 128, and the parity of the unreduced sum
                        // chooses between the two decodeChars parameter sets below. Repeated calls
                        // with the same input can therefore take different paths.
                        int step = stepB + 47;
                        stepA = step % 128;
                        if (step % 2 != 0) {
                            char[] data = {};
                            int length = 126 << Color.green(0);
                            int delta = View.getDefaultSize(1, 0) * 18964;
                            int rotation = 0 % Color.blue(1);
                            Object[] out = new Object[1];
                            decodeChars(data, length, false, delta, rotation, out);
                            return ((String) out[0]).intern();
                        }
                        // The even-sum path: a decodeChars call without reversal, using its own
                        // length, delta and rotation.
                        char[] data = {};
                        int length = 6 - Color.green(0);
                        int delta = View.getDefaultSize(0, 0) + 204;
                        int rotation = 1 - Color.blue(0);
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    return null;
                case 4:
                    if (VariantFlags.isPrimary()) {
                        char[] data = {};
                        int length = KeyEvent.normalizeMetaState(0) + 6;
                        int delta = View.MeasureSpec.makeMeasureSpec(0, 0) + 211;
                        int rotation = TextUtils.getTrimmedLength("") + 5;
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        int length = TextUtils.indexOf("", "", 0, 0) + 6;
                        int offset = View.MeasureSpec.getSize(0) + 96;
                        char key = (char) (Drawable.resolveOpacity(0, 0) + 29133);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isTertiary()) {
                        int length = -16777210 - Color.rgb(0, 0, 0);
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 102;
                        char key = (char) TextUtils.indexOf("", "", 0, 0);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isQuaternary()) {
                        int length = 5 - TextUtils.indexOf("", '0');
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 108;
                        char key = (char) View.MeasureSpec.getSize(0);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    return null;
                case 5:
                    if (VariantFlags.isPrimary()) {
                        char[] data = {};
                        int length = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int delta = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 209;
                        int rotation = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        char[] data = {};
                        int length = TextUtils.getOffsetAfter("", 0) + 6;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int delta = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 199;
                        int rotation = ExpandableListView.getPackedPositionChild(0L) + 7;
                        Object[] out = new Object[1];
                        decodeChars(data, length, true, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isTertiary()) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 91;
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23956);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isQuaternary()) {
                        char[] data = {};
                        int length = 6 - TextUtils.getTrimmedLength("");
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int delta = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 217;
                        int rotation = KeyEvent.getDeadChar(0, 0) + 1;
                        Object[] out = new Object[1];
                        decodeChars(data, length, true, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    return null;
                case 6: {
                    if (VariantFlags.isPrimary()) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 71;
                        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32240);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        char[] data = {};
                        int length = (ViewConfiguration.getTapTimeout() >> 16) + 6;
                        int delta = 219 - TextUtils.indexOf("", "");
                        int rotation = 6 - View.MeasureSpec.getSize(0);
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    // The test is inverted. When tertiary holds, control skips this block and
                    // reaches the decodeName call after it. Otherwise only quaternary is tried,
                    // and null is returned if it also fails.
                    if (!VariantFlags.isTertiary()) {
                        if (VariantFlags.isQuaternary()) {
                            int step = stepA + 13;
                            stepB = step % 128;
                            int parity = step % 2;
                            int length = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int offset = -16777132 - Color.rgb(0, 0, 0);
                            char key = (char) TextUtils.getTrimmedLength("");
                            Object[] out = new Object[1];
                            decodeName(length, offset, key, out);
                            return ((String) out[0]).intern();
                        }
                        return null;
                    }
                    // Reached only when tertiary holds, after primary and secondary have both
                    // failed.
                    int length = TextUtils.indexOf("", "") + 6;
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = 78 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    decodeName(length, offset, key, out);
                    return ((String) out[0]).intern();
                }
                case 7:
                    if (VariantFlags.isPrimary()) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int length = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = 60 - TextUtils.indexOf("", "", 0, 0);
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        char[] data = {};
                        int length = 6 - TextUtils.getOffsetAfter("", 0);
                        int delta = View.resolveSize(0, 0) + 190;
                        int rotation = 5 - TextUtils.indexOf("", "", 0);
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isTertiary()) {
                        char[] data = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int length = 7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int delta = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 226;
                        int rotation = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isQuaternary()) {
                        // stepB becomes (stepA + 19) % 128, and an even sum selects the first
                        // decodeName parameter set.
                        int step = stepA + 19;
                        stepB = step % 128;
                        if (step % 2 == 0) {
                            float complexToFloat = TypedValue.complexToFloat(1);
                            int length = 15 / (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int offset = 37 >>> (byte) KeyEvent.getModifierMetaStateMask();
                            char key = (char) (-1 % android.os.Process.getGidForName(""));
                            Object[] out = new Object[1];
                            decodeName(length, offset, key, out);
                            return ((String) out[0]).intern();
                        }
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 67;
                        char key = (char) (-1 - android.os.Process.getGidForName(""));
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    return null;
                case 8: {
                    // Primary is tested negated, so the decodeChars call after this block is the
                    // primary path. The block itself tries secondary, tertiary and quaternary in
                    // turn.
                    if (!VariantFlags.isPrimary()) {
                        if (VariantFlags.isSecondary()) {
                            char[] data = {};
                            int length = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int delta = TextUtils.indexOf("", '0', 0, 0) + 201;
                            int rotation = View.MeasureSpec.getMode(0) + 6;
                            Object[] out = new Object[1];
                            decodeChars(data, length, true, delta, rotation, out);
                            return ((String) out[0]).intern();
                        }
                        if (VariantFlags.isTertiary()) {
                            char[] data = {};
                            int length = TextUtils.getOffsetAfter("", 0) + 6;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int delta = 223 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int rotation = TextUtils.indexOf("", '0', 0, 0) + 7;
                            Object[] out = new Object[1];
                            decodeChars(data, length, true, delta, rotation, out);
                            return ((String) out[0]).intern();
                        }
                        if (VariantFlags.isQuaternary()) {
                            int length = 6 - KeyEvent.normalizeMetaState(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6844);
                            Object[] out = new Object[1];
                            decodeName(length, offset, key, out);
                            return ((String) out[0]).intern();
                        }
                        return null;
                    }
                    // Primary path for case 8, with reversal enabled.
                    char[] data = {};
                    int length = android.os.Process.getGidForName("") + 7;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int delta = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 200;
                    int rotation = 3 - KeyEvent.normalizeMetaState(0);
                    Object[] out = new Object[1];
                    decodeChars(data, length, true, delta, rotation, out);
                    return ((String) out[0]).intern();
                }
                case 9: {
                    if (VariantFlags.isPrimary()) {
                        int step = stepB + 55;
                        stepA = step % 128;
                        int parity = step % 2;
                        char[] data = {};
                        int length = TextUtils.indexOf("", "", 0, 0) + 6;
                        int delta = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 205;
                        int rotation = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantFlags.isSecondary()) {
                        char[] data = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                        int delta = View.getDefaultSize(0, 0) + 213;
                        int rotation = 1 - View.combineMeasuredStates(0, 0);
                        Object[] out = new Object[1];
                        decodeChars(data, length, false, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    // Tertiary is handled by the code after this block. The block is the
                    // quaternary fallback, returning null if quaternary does not hold either.
                    if (!VariantFlags.isTertiary()) {
                        if (VariantFlags.isQuaternary()) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5;
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 48;
                            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Object[] out = new Object[1];
                            decodeName(length, offset, key, out);
                            return ((String) out[0]).intern();
                        }
                        return null;
                    }
                    // Reached only when tertiary holds and neither primary nor secondary did.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 43;
                    char key = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decodeName(length, offset, key, out);
                    return ((String) out[0]).intern();
                }
                case 10: {
                    if (VariantFlags.isPrimary()) {
                        char[] data = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int delta = 210 - Color.green(0);
                        int rotation = -TextUtils.indexOf("", '0', 0, 0);
                        Object[] out = new Object[1];
                        decodeChars(data, length, true, delta, rotation, out);
                        return ((String) out[0]).intern();
                    }
                    // When secondary holds, control jumps past this block to the decodeName call
                    // at its end. The block handles tertiary and quaternary.
                    if (!VariantFlags.isSecondary()) {
                        if (VariantFlags.isTertiary()) {
                            // stepB becomes (stepA + 41) % 128. An even sum takes the first
                            // decodeChars parameter set and an odd sum takes the second.
                            int step = stepA + 41;
                            stepB = step % 128;
                            if (step % 2 == 0) {
                                char[] data = {};
                                int length = 75 / KeyEvent.normalizeMetaState(1);
                                int delta = 28992 >>> (ViewConfiguration.getEdgeSlop() << 44);
                                int rotation = 5 << Drawable.resolveOpacity(1, 1);
                                Object[] out = new Object[1];
                                decodeChars(data, length, false, delta, rotation, out);
                                return ((String) out[0]).intern();
                            }
                            char[] data = {};
                            int length = 6 - KeyEvent.normalizeMetaState(0);
                            int delta = 201 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int rotation = 4 - Drawable.resolveOpacity(0, 0);
                            Object[] out = new Object[1];
                            decodeChars(data, length, false, delta, rotation, out);
                            return ((String) out[0]).intern();
                        }
                        if (VariantFlags.isQuaternary()) {
                            char[] data = {};
                            int length = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int delta = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 216;
                            int rotation = View.MeasureSpec.getSize(0) + 4;
                            Object[] out = new Object[1];
                            decodeChars(data, length, false, delta, rotation, out);
                            return ((String) out[0]).intern();
                        }
                        return null;
                    }
                    // Secondary path for case 10. It first advances stepA to (stepB + 81) % 128,
                    // then decodes from tokens.
                    int step = stepB + 81;
                    stepA = step % 128;
                    int parity = step % 2;
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                    int offset = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (34194 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    Object[] out = new Object[1];
                    decodeName(length, offset, key, out);
                    return ((String) out[0]).intern();
                }
                case 11: {
                    // Primary is tested negated. Secondary, tertiary and quaternary are handled
                    // inside the block, and the primary path follows it.
                    if (!VariantFlags.isPrimary()) {
                        if (VariantFlags.isSecondary()) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = 6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int offset = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char key = (char) (TextUtils.getOffsetBefore("", 0) + 55115);
                            Object[] out = new Object[1];
                            decodeName(length, offset, key, out);
                            return ((String) out[0]).intern();
                        }
                        if (VariantFlags.isTertiary()) {
                            int length = 6 - TextUtils.getOffsetAfter("", 0);
                            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24;
                            char key = (char) (TextUtils.indexOf("", "") + 22036);
                            Object[] out = new Object[1];
                            decodeName(length, offset, key, out);
                            return ((String) out[0]).intern();
                        }
                        // Returns null when none of the four predicates holds. Otherwise it falls
                        // to the quaternary decodeName call.
                        if (!VariantFlags.isQuaternary()) {
                            return null;
                        }
                        int length = 54 - AndroidCharacter.getMirror('0');
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
                        char key = (char) TextUtils.getCapsMode("", 0, 0);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    // Primary path for case 11. The parity of stepB + 81 selects one of two
                    // decodeName parameter sets, and stepA keeps the sum modulo 128.
                    int step = stepB + 81;
                    stepA = step % 128;
                    if (step % 2 != 0) {
                        int length = 120 >>> Color.blue(1);
                        int offset = 122 / TextUtils.indexOf("", '8', 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) ((elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 26429);
                        Object[] out = new Object[1];
                        decodeName(length, offset, key, out);
                        return ((String) out[0]).intern();
                    }
                    int length = 6 - Color.blue(0);
                    int offset = TextUtils.indexOf("", '0', 0) + 13;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (8337 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decodeName(length, offset, key, out);
                    return ((String) out[0]).intern();
                }
                default:
                    return null;
            }
        }

        // Alternative text, used when useAlternative is true. It follows the same predicate order
        // as the switch cases.
        if (VariantFlags.isPrimary()) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6;
            int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeName(length, offset, key, out);
            return ((String) out[0]).intern();
        }
        if (VariantFlags.isSecondary()) {
            char[] data = {};
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int delta = 211 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int rotation = 3 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeChars(data, length, true, delta, rotation, out);
            return ((String) out[0]).intern();
        }
        if (VariantFlags.isTertiary()) {
            // stepB becomes (stepA + 71) % 128, and the parity of the sum selects between the two
            // decodeChars calls below.
            int step = stepA + 71;
            stepB = step % 128;
            if (step % 2 == 0) {
                char[] data = {};
                int length = Color.rgb(1, 0, 0) * 16777222;
                int delta = (android.os.Process.getThreadPriority(0) << 124 >> 67) + 1833;
                int rotation = 5 / TextUtils.lastIndexOf("", 'J');
                Object[] out = new Object[1];
                decodeChars(data, length, false, delta, rotation, out);
                return ((String) out[0]).intern();
            }
            char[] data = {};
            int length = 16777222 + Color.rgb(0, 0, 0);
            int delta = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 193;
            int rotation = TextUtils.lastIndexOf("", '0') + 3;
            Object[] out = new Object[1];
            decodeChars(data, length, false, delta, rotation, out);
            return ((String) out[0]).intern();
        }
        // Null when no variant predicate holds; otherwise the quaternary alternative is decoded
        // from tokens.
        if (!VariantFlags.isQuaternary()) {
            return null;
        }
        int length = MotionEvent.axisFromString("") + 7;
        int offset = 6 - View.MeasureSpec.getMode(0);
        char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56228);
        Object[] out = new Object[1];
        decodeName(length, offset, key, out);
        return ((String) out[0]).intern();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Translates Interruptor ordinals into the case numbers 1 to 11 used by getText's switch. This
     * keeps the switch independent of the order in which Interruptor declares its constants.
     */
    public static final class OrdinalMap {
        private static int stepA;
        private static int stepB;
        public static final int[] ordinals;

        static {
            stepB = 1;
            // Sized to the current Interruptor constant count, so every ordinal indexes the table.
            // Constants not listed below keep 0 and reach getText's default branch.
            int[] table = new int[Interruptor.values().length];
            try {
                // Each assignment has its own NoSuchFieldError guard. A constant missing at run
                // time leaves only its own entry at 0, and the other mappings are still filled in.
                table[Interruptor.PAY_PERSON.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.PAY_MERCHANT.ordinal()] = 2;
                // stepA becomes (stepB + 101) % 128 during class initialization. These class
                // counters are separate from the outer class's stepA and stepB.
                int step = stepB + 101;
                stepA = step % 128;
                int parity = step % 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.LUKU.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.TOP_UP.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.SEND_TO_MANY.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.PAY_BUSINESS.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.WITHDRAW_AGENT.ordinal()] = 7;
                int step = stepB + 89;
                stepA = step % 128;
                int parity = step % 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.PAY_INTO_BANK.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.DSTV.ordinal()] = 9;
                int step = stepA + 55;
                stepB = step % 128;
                int parity = step % 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.GOVERNMENT_BILL.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
            }

            try {
                table[Interruptor.BUNDLE.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
            }

            // Published only after every entry is set. Class initialization makes the finished
            // table visible to all threads before any of them read ordinals.
            ordinals = table;
        }
    }
}
