/*
 * Looks up a string resource by name within the package that owns a known library string,
 * returning its text, or null when no such resource exists. getString builds the resource type
 * argument for getIdentifier at run time through decodeChars, which transforms chars in pairs over
 * 16 rounds. The round and step methods it calls are loaded reflectively and memoized in
 * ReflectionCache under fixed integer keys, with their names built by decodeName. Static counters
 * are shared, unsynchronized state rewritten on every call, and they pick the branch taken.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.R;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public class StringResourceValueReader {
    public static final byte[] ENCODED_BYTES = {};
    public static final int KEY_SEED;
    /**
     * cursorSlot is rewritten from cursorBase on each block and round in decodeChars; neither is
     * otherwise read in the shown code.
     */
    private static int cursorSlot = 0;
    private static int cursorBase = 1;
    /**
     * getString derives stateB from stateA; with stateA at its initial 0 the first counter is 105,
     * which is odd, so the first lookup branch is taken.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyA and keyB are XORed with a long constant and truncated to char inside the rounds, while
     * keyD and keyC are passed unchanged as the round method's fourth argument.
     */
    private static char keyA = '\u8ef2';
    private static char keyB = '\u1c7e';
    private static char keyC = '\u206c';
    private static char keyD = '\ud4b3';
    private final String packageName;
    private final Resources resources;

    static {
        KEY_SEED = 137;
    }

    /**
     * The package name comes from a resource id compiled into the library, so lookups target the
     * package holding that resource rather than the caller's own package; checkNotNull fails
     * before getResources is reached.
     */
    public StringResourceValueReader(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * getIdentifier returns 0 for an unknown name, and both branches test for that before calling
     * getString, so a missing name falls through to the null return instead of throwing.
     */
    public String getString(String name) {
        int counter = stateA + 105;
        stateB = counter % 128;
        int resId;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            // getMirror returns a char unchanged when it has no mirror form, so this length is 48
            // - 42 = 6 characters.
            int length = AndroidCharacter.getMirror('0') - 42;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeChars(length, encoded, decoded);
            resId = this.resources.getIdentifier(name, ((String) decoded[0]).intern(), this.packageName);
            if ((resId == 0 ? 35 : 40) == 40) {
                return this.resources.getString(resId);
            }
        } else {
            int length = AndroidCharacter.getMirror('Z') * 15;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeChars(length, encoded, decoded);
            resId = this.resources.getIdentifier(name, ((String) decoded[0]).intern(), this.packageName);
            if ((resId == 0 ? 45 : 38) != 45) {
                return this.resources.getString(resId);
            }
        }
        // With stateA at 0 this counter is 79, which is odd, so the ternary yields 89 and the
        // throwing branch is skipped.
        int counter2 = stateA + 79;
        stateB = counter2 % 128;
        if ((counter2 % 2 == 0 ? 7 : 89) != 89) {
            // Deliberately dereferences null and throws.
            ((StringResourceValueReader) null).superHashCode();
        }
        return null;
    }

    // Decodes the chars in pairs with 16 rounds each; the round functions are looked up reflectively.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // Every throwable, including checked ones from reflection, is funnelled to rethrow, so
        // callers see the original exception without a wrapper or a throws clause.
        try {
            DecodeState decodeState = new DecodeState();
            // encoded is read two chars at a time, so its length must be even, and length must not
            // exceed it, or the String constructor at the loop exit throws.
            char[] decoded = new char[encoded.length];
            decodeState.index = 0;
            char[] block = new char[2];
            int counter = cursorBase + 9;
            cursorSlot = counter % 128;
            int parity = counter % 2;
            while (true) {
                // Nothing in this loop changes decodeState.index except the step method invoked at
                // the end of each pass, so termination depends on that call.
                if ((decodeState.index < encoded.length ? 28 : 74) != 28) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                block[0] = encoded[decodeState.index];
                block[1] = encoded[decodeState.index + 1];
                // sum falls by 40503 per round as an int, for example 58224, then 17721, then
                // -22782, so later rounds mix in negative values.
                int sum = 58224;
                int blockCounter = cursorBase + 19;
                cursorSlot = blockCounter % 128;
                int blockParity = blockCounter % 2;
                for (int round = 0; (round < 16 ? 75 : 51) != 51; round++) {
                    int roundCounter = cursorBase + 1;
                    cursorSlot = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = block[1];
                    // Addition binds tighter than XOR, so this is (left + sum) ^ ((left << 4) +
                    // key), with the key cast keeping only the low 16 bits of the long XOR.
                    int mixedLeft = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = block[0] >>> 5;
                    char firstKey = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both round calls share this cache key, so whichever lookup runs first
                        // resolves the method and every later round and call reuses it.
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionCache.read((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 3, (char) (40748 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    View.MeasureSpec.getMode(0) + 1565);
                            byte positionSeed = (byte) 0;
                            byte valueSeed = (byte) (positionSeed + 1);
                            Object[] methodName = new Object[1];
                            decodeName(positionSeed, valueSeed, (byte) (valueSeed - 1), methodName);
                            method = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated from the left first, then the left is updated from
                    // the new right, so the two steps cannot be swapped.
                    block[1] = newRight;
                    char left = block[0];
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = block[1] >>> 5;
                    char secondKey = keyC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionCache.read(ImageFormat.getBitsPerPixel(0)
                                    + 4, (char) (ExpandableListView.getPackedPositionType(0L) + 40748),
                                    1565 - TextUtils.getOffsetBefore("", 0));
                            byte positionSeed = (byte) 0;
                            byte valueSeed = (byte) (positionSeed + 1);
                            Object[] methodName = new Object[1];
                            decodeName(positionSeed, valueSeed, (byte) (valueSeed - 1), methodName);
                            method = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back to the same positions it was read from.
                decoded[decodeState.index] = block[0];
                decoded[decodeState.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    // The same DecodeState object is passed as both arguments of the step method.
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-935861298);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0')
                                + 23, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                1603 - ExpandableListView.getPackedPositionType(0L));
                        byte positionSeed = (byte) 0;
                        byte valueSeed = (byte) positionSeed;
                        Object[] methodName = new Object[1];
                        decodeName(positionSeed, valueSeed, (byte) valueSeed, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-935861298, method);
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The output length is 1 - 4 * lengthSeed, so a lengthSeed of 0 gives one byte, and the loop
     * returns before reading source at all. Otherwise each later byte adds the next source byte to
     * the running value, starting at index 4 - 4 * positionSeed.
     */
    private static void decodeName(byte positionSeed, byte valueSeed, int lengthSeed, Object[] out) {
        byte[] source = ENCODED_BYTES;
        int value = valueSeed + 114;
        int position = 3 - positionSeed * 4;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // This String constructor sets each char's high byte to the given value, so a
                // value of 0 maps every byte to a char in the 0 to 255 range.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = source[position] + value;
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so checked throwables pass without declaration; the
        // RuntimeException return type lets callers write throw rethrow(x) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    /**
     * Only getString calls this, through a null reference, so the call throws NullPointerException
     * before the method body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
