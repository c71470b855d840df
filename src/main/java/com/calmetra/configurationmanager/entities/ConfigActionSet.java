/*
 * Immutable holder for up to three ConfigAction references: a main action, an action for the done
 * outcome and an action for the failed outcome. Any of them may be null. The static block sets
 * stateSeed through initStateSeed and creates EMPTY, an instance with no actions. toString builds
 * its format pattern at run time with decode, then formats the three actions into it. decode
 * shifts each input char by a base, maps it through a reflectively found method, then may rotate
 * and reverse the result.
 */
package com.calmetra.configurationmanager.entities;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public class ConfigActionSet {
    /**
     * Second argument of the per-char transform in decode. It is read afresh for each char.
     */
    private static int stateSeed;
    /**
     * Deltas that decodeName subtracts from its running byte value. The table is read only for
     * names longer than one byte.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_KEY;
    private static int decodeCounter;
    private static int decodeRemainder;
    private static int counterA;
    private static int counterB;

    /**
     * A null value means no action is set for that case. The fields are final, so the references
     * never change after construction.
     */
    private final ConfigAction mAction;
    private final ConfigAction mActionDone;
    private final ConfigAction mActionFailed;

    /**
     * Shared instance with all three actions null, holding the same values as new
     * ConfigActionSet().
     */
    public static final ConfigActionSet EMPTY;

    static {
        NAME_TABLE_KEY = 156;
        decodeCounter = 0;
        decodeRemainder = 1;
        counterA = 0;
        counterB = 1;
        // Running in the static initializer means stateSeed is set before any instance's toString
        // can call decode.
        initStateSeed();
        EMPTY = new ConfigActionSet(null);
        int j = counterB + 31;
        counterA = j % 128;
        int i = j % 2;
    }

    public ConfigActionSet() {
        this(null, null, null);
    }

    public ConfigActionSet(ConfigAction action) {
        this(action, null, null);
    }

    /**
     * None of the arguments is checked, so each may be null.
     */
    public ConfigActionSet(ConfigAction action, ConfigAction actionDone, ConfigAction actionFailed) {
        mAction = action;
        mActionDone = actionDone;
        mActionFailed = actionFailed;
    }

    public ConfigAction getAction() {
        int next = counterA + 101;
        counterB = next % 128;
        int parity = next % 2;
        ConfigAction configAction = mAction;
        int after = counterA + 95;
        counterB = after % 128;
        int afterParity = after % 2;
        return configAction;
    }

    public ConfigAction getActionDone() {
        int next = counterB + 27;
        counterA = next % 128;
        ConfigAction configAction = mActionDone;
        if (next % 2 != 0) {
            int b = 2 / 0;
        }
        int after = counterB + 15;
        counterA = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return configAction;
    }

    public ConfigAction getActionFailed() {
        int next = counterA + 85;
        counterB = next % 128;
        int parity = next % 2;
        ConfigAction configAction = mActionFailed;
        int after = counterB + 11;
        counterA = after % 128;
        int afterParity = after % 2;
        return configAction;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        int next = counterA + 63;
        counterB = next % 128;
        int parity = next % 2;
        // Format arguments in fixed order: main action, then done action, then failed action.
        Object[] objArr = new Object[3];
        objArr[0] = mAction;
        objArr[1] = mActionDone;
        objArr[2] = mActionFailed;
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device is running, so rotation is normally 18 - 1 =
        // 17.
        int rotation = 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so base is 97 + 1 =
        // 98.
        int base = 97 - TextUtils.indexOf("", '0');
        // The default scroll delay is far below 65536, so the shift gives 0 and length is 39.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 39;
        Object[] result = new Object[1];
        decode(false, encoded, rotation, base, length, result);
        // The pattern is interned before formatting, so repeated calls use one canonical pattern
        // instance.
        String intern = String.format(((String) result[0]).intern(), objArr);
        int after = counterA + 17;
        counterB = after % 128;
        if (after % 2 == 0) {
            ((ConfigActionSet) null).superHashCode();
        }
        return intern;
    }

    // Decodes an obfuscated string into result[0], resolving the char transform by reflection
    private static void decode(boolean reverse, char[] encoded, int rotation, int base, int length,
            Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            // Output length comes only from length, so encoded must hold at least length chars.
            char[] chars = new char[length];
            decodeState.index = 0;
            while (true) {

                if (!(decodeState.index < length)) {
                    break;
                }

                int step = decodeCounter + 37;
                decodeRemainder = step % 128;
                int parity = step % 2;
                decodeState.current = encoded[decodeState.index];
                // Each input char is offset by base before the transform. For example, input 3
                // with base 98 becomes 101.
                chars[decodeState.index] = (char) (base + decodeState.current);
                int index = decodeState.index;
                char value = chars[index];
                int seed = stateSeed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) value;
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        // The method found here must be static, take two ints (the shifted char
                        // and stateSeed) and return a Character.
                        method = ((Class) ReflectionCache.loadClass(-16777201 - Color.rgb(0, 0, 0),
                                (char) TextUtils.indexOf("", ""), ImageFormat.getBitsPerPixel(0) + 1839))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed char replaces the shifted one in place.
                chars[index] = decoded;
                // As in the other loops, this reflective call on decodeState must advance
                // decodeState.index, or the loop never ends.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                0, 0) + 3, (char) (-1 - TextUtils.indexOf("", '0')),
                                TextUtils.getCapsMode("", 0, 0) + 1248);
                        byte start = (byte) 0;
                        byte same = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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

            // This rotates left by rotation: the first offset chars move to the end and the rest
            // move to the front, so length 5 with rotation 2 turns abcde into cdeab. A rotation
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                int step = decodeRemainder + 69;
                decodeCounter = step % 128;
                int parity = step % 2;
                decodeState.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - decodeState.offset, decodeState.offset);
                System.arraycopy(copy, decodeState.offset, chars, 0, length - decodeState.offset);
            }

            // Reversal reads chars back to front into a new array and runs after rotation, so the
            // two steps apply in that fixed order.
            if (reverse) {
                int step = decodeRemainder + 95;
                decodeCounter = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                decodeState.index = 0;
                while (true) {

                    if (!(decodeState.index < length)) {
                        break;
                    }

                    reversed[decodeState.index] = chars[length - decodeState.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            // The cache key is the same as in the first loop, so this lookup finds
                            // the entry stored there whenever that loop ran.
                            Class type = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    1248 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte start = (byte) 0;
                            byte same = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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

                chars = reversed;
            }

            // The String constructor copies the array, so the result never shares storage with
            // chars.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including reflection errors and cause exceptions rethrown above, leaves
            // unchecked.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table into result[0]
    private static void decodeName(int lengthSeed, byte indexSeed, int valueSeed, Object[] result) {
        int tableIndex = 3 - indexSeed * 4;
        // The only caller passes lengthSeed 0, so length is 1. The single byte comes from
        // valueSeed and the table is never read.
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 3 + 98;
        byte[] table = NAME_TABLE;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = tableIndex + -last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            tableIndex++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += -table[tableIndex];
        }
    }

    /**
     * Package-private. Because decode reads stateSeed for every char, changing it changes all
     * later toString output.
     */
    static void initStateSeed() {
        stateSeed = 1972952878;
    }

    /**
     * The erased cast lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The class does not override hashCode, so this returns Object's identity-based hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
