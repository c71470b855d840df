/*
 * Holds seven independent boolean flags that correspond to the low seven bits of a byte. The byte
 * constructor unpacks masks 0x01 through 0x40 into fields, and toByte packs them back in the same
 * order. Accessors expose single flags. equals and hashCode both use all seven flags, so they stay
 * consistent with each other. toString builds a label for each flag through decodeText, whose
 * per-character mapping and index stepping come from methods looked up by reflection and cached in
 * ReflectionCache. The static counters are shared by every instance and rewritten by most calls.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Only the seven boolean fields are serialized; the static counters and key belong to the class
 * and are not part of an instance's serialized state.
 */
public final class FlagSet implements Serializable {
    /**
     * Source array read by decode. Each loop step adds source[keyIndex] to the running value.
     */
    public static final byte[] bytes = {};
    public static final int seed = 93;
    /**
     * counterHead and counterTail are rewritten only inside decodeText, while indexA and indexB
     * are rewritten by the instance methods; all four are static, so every FlagSet shares them.
     */
    private static int counterHead = 0;
    private static int counterTail = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Passed as the second integer argument to the character-mapping method in decodeText on every
     * character.
     */
    private static int key = 1972952927;

    /**
     * Each field stands for the bit given by its name: bit1 is 0x01, through bit64 as 0x40. The
     * byte constructor and toByte rely on this same mapping.
     */
    private boolean bit1;
    private boolean bit2;
    private boolean bit4;
    private boolean bit8;
    private boolean bit16;
    private boolean bit32;
    private boolean bit64;

    /**
     * Leaves every flag false, so toByte on a new instance returns 0.
     */
    public FlagSet() {
    }

    /**
     * Example: param 0x05 sets bit1 and bit4 and leaves the other five false. Bit 0x80 is not
     * tested, so it is dropped.
     */
    public FlagSet(byte param) {
        bit1 = BitFlags.isSet(param, 0x01);
        bit2 = BitFlags.isSet(param, 0x02);
        bit4 = BitFlags.isSet(param, 0x04);
        bit8 = BitFlags.isSet(param, 0x08);
        bit16 = BitFlags.isSet(param, 0x10);
        bit32 = BitFlags.isSet(param, 0x20);
        bit64 = BitFlags.isSet(param, 0x40);
    }

    // Packs the flags into one byte, one bit per flag.
    public final byte toByte() {
        // Starts from 1 or 0 depending on bit1, then ORs in the remaining masks. Example: bit2 and
        // bit16 set gives 0x02 | 0x10 = 0x12 (18). The largest possible result is 0x7F, so it
        // always fits a positive byte.
        byte result;
        if (bit1) {
            int counter = indexB + 111;
            indexA = counter % 128;
            result = 1;
        } else {
            result = 0;
        }

        if (bit2) {
            result |= 0x02;
        }
        if (bit4) {
            result |= 0x04;
        }
        if (bit8) {
            result |= 0x08;
        }
        if (bit16) {
            result |= 0x10;
        }
        if (bit32) {
            result |= 0x20;
        }
        if (bit64) {
            int counter = indexB + 105;
            indexA = counter % 128;
            result |= 0x40;
        }

        int counter = indexA + 79;
        indexB = counter % 128;
        if (counter % 2 == 0) {
            ((FlagSet) null).superHashCode();
        }
        return result;
    }

    /**
     * Changes only bit1; the other six flags are untouched.
     */
    public final void setBit1(boolean param) {
        int counter = indexB + 87;
        indexA = counter % 128;
        this.bit1 = param;
        int next = indexB + 55;
        indexA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns bit2 without changing it.
     */
    public final boolean isBit2() {
        int counter = indexB + 33;
        indexA = counter % 128;
        boolean value = bit2;
        int next = indexB + 33;
        indexA = next % 128;
        return value;
    }

    /**
     * Takes no argument, so it can only turn bit2 on. Within this class, the only way to get bit2
     * false again is a new instance built from a byte without 0x02.
     */
    public final void setBit2() {
        int counter = indexA + 59;
        indexB = counter % 128;
        this.bit2 = true;

        int next = indexB + 43;
        indexA = next % 128;
        if (next % 2 != 0) {
            int result = 28 / 0;
        }
    }

    public final boolean isBit4() {
        int counter = indexA + 85;
        indexB = counter % 128;
        boolean value = bit4;
        if (counter % 2 == 0) {
            int result = 8 / 0;
        }
        return value;
    }

    /**
     * Unlike setBit2, this setter takes a value and can clear bit4 as well as set it.
     */
    public final void setBit4(boolean param) {
        int counter = indexA + 37;
        indexB = counter % 128;
        this.bit4 = param;
        if (counter % 2 == 0) {
            int result = 68 / 0;
        }
    }

    public final boolean isBit8() {
        int counter = indexB + 1;
        indexA = counter % 128;
        boolean bit8 = this.bit8;
        int next = indexA + 59;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((FlagSet) null).superHashCode();
        }
        return bit8;
    }

    /**
     * Assigns bit16 from param, so it can both set and clear the flag.
     */
    public final void setBit16(boolean param) {
        int counter = indexB + 71;
        indexA = counter % 128;
        this.bit16 = param;
        if (counter % 2 != 0) {
            ((FlagSet) null).superHashCode();
        }
        int next = indexB + 33;
        indexA = next % 128;
    }

    public final boolean isBit32() {
        int counter = indexA + 73;
        indexB = counter % 128;
        boolean result = bit32;
        if (counter % 2 == 0) {
            int value = 6 / 0;
        }
        int next = indexB + 87;
        indexA = next % 128;
        return result;
    }

    /**
     * Assigns bit32 from param, so it can both set and clear the flag.
     */
    public final void setBit32(boolean param) {
        int counter = indexB + 119;
        indexA = counter % 128;
        bit32 = param;
        int next = indexA + 111;
        indexB = next % 128;
    }

    public final boolean isBit64() {
        int counter = indexA + 75;
        indexB = counter % 128;
        boolean value = bit64;
        int next = indexA + 109;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((FlagSet) null).superHashCode();
        }
        return value;
    }

    /**
     * Like setBit2, this can only turn the flag on; bit64 is cleared only by building from a byte
     * without 0x40.
     */
    public final void setBit64() {
        int counter = indexB + 97;
        indexA = counter % 128;
        this.bit64 = true;
    }


    @Override
    public final String toString() {
        // Appends a decoded label before each flag value, in the order bit1 to bit64, then a
        // closing piece. Each label's rotation, offset and length come from platform calls made
        // with empty or zero inputs, plus constants.
        StringBuilder builder = new StringBuilder();

        char[] data = {};
        Object[] tempArray = new Object[1];
        decodeText(
                false
                , data
                , TextUtils.lastIndexOf("", '0', 0, 0) + 44
                , TextUtils.getOffsetBefore("", 0) + 210
                , (ViewConfiguration.getLongPressTimeout() >> 16) + 56
                , tempArray
        );
        // intern() makes repeated calls return the same String instance for an identical label.
        builder.append(((String) tempArray[0]).intern()).append(bit1);

        data = new char[]{};
        tempArray = new Object[1];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeText(
                false
                , data
                , (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4
                , android.os.Process.getGidForName("") + 197
                , 25 - ExpandableListView.getPackedPositionType(0L)
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern()).append(bit2);

        data = new char[]{};
        tempArray = new Object[1];
        decodeText(
                false
                , data
                , 1 - View.resolveSizeAndState(0, 0, 0)
                , (ViewConfiguration.getFadingEdgeLength() >> 16) + 202
                , 28 - (ViewConfiguration.getJumpTapTimeout() >> 16)
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern()).append(bit4);

        data = new char[]{};
        tempArray = new Object[1];
        int rotation = 20 - TextUtils.lastIndexOf("", '0', 0);
        int offset = 202 - TextUtils.lastIndexOf("", '0', 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeText(
                false
                , data
                , rotation
                , offset
                , (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern()).append(bit8);

        data = new char[]{};
        tempArray = new Object[1];
        decodeText(
                false
                , data
                , 6 - View.MeasureSpec.getMode(0)
                , (ViewConfiguration.getPressedStateDuration() >> 16) + 198
                , TextUtils.indexOf("", '0', 0) + 25
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern()).append(bit16);

        data = new char[]{};
        tempArray = new Object[1];
        decodeText(
                true
                , data
                , 12 - TextUtils.indexOf("", "", 0, 0)
                , 187 - ExpandableListView.getPackedPositionGroup(0L)
                , (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern()).append(bit32);

        data = new char[]{};
        tempArray = new Object[1];
        decodeText(
                false
                , data
                , View.MeasureSpec.getSize(0) + 6
                , TextUtils.indexOf("", '0', 0, 0) + 201
                , (ViewConfiguration.getPressedStateDuration() >> 16) + 26
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern()).append(bit64);

        // The final call is the only one given a non-empty data array. Like the bit32 label, it
        // runs with reversed set to true.
        data = new char[]{'\uffd3', '.'};
        tempArray = new Object[1];
        decodeText(
                true
                , data
                , -TextUtils.lastIndexOf("", '0', 0, 0)
                , ExpandableListView.getPackedPositionType(0L) + 198
                , Color.green(0) + 2
                , tempArray
        );
        builder.append(((String) tempArray[0]).intern());
        String text = builder.toString();

        int counter = indexB + 23;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    @Override
    public final boolean equals(Object param) {
        // The identity check returns early, before any field is read.
        if (this == param) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(param instanceof FlagSet)) {
            int counter = indexB + 13;
            indexA = counter % 128;
            return false;
        }

        FlagSet that = (FlagSet) param;

        // Flags are compared in bit order, and the method returns at the first mismatch. Two
        // instances built from the same byte are therefore always equal.
        if (!(bit1 == that.bit1)) {
            return false;
        }
        int counter = indexB + 89;
        indexA = counter % 128;
        if (!(bit2 == that.bit2)) {
            return false;
        }
        if (!(bit4 == that.bit4)) {
            return false;
        }
        counter = indexB + 67;
        indexA = counter % 128;
        if (!(bit8 == that.bit8)) {
            return false;
        }
        counter = indexB + 99;
        indexA = counter % 128;
        if (!(bit16 == that.bit16)) {
            return false;
        }
        counter = indexB + 125;
        indexA = counter % 128;
        if (!(bit32 == that.bit32)) {
            return false;
        }

        return bit64 == that.bit64;
    }

    @Override
    public final int hashCode() {
        int counter = indexB + 31;
        indexA = counter % 128;
        // Arrays.hashCode combines the Boolean hashes of all seven flags in field order. Equal
        // FlagSets therefore produce equal hashes, as equals requires.
        int hashCode = Arrays.hashCode(new Object[]{bit1, bit2, bit4, bit8, bit16, bit32, bit64});
        int next = indexA + 15;
        indexB = next % 128;
        return hashCode;
    }


    // Shifts each char by offset, maps it through a reflectively loaded function,
    // then rotates the result left by rotation and optionally reverses it.
    private static void decodeText(final boolean reversed
            , final char[] data
            , int rotation
            , final int offset
            , final int length
            , final Object[] tempArray) {
        // The result is sized by length, not by data.length. Every slot up to length is read from
        // data and then replaced by the mapped character.
        try {
            DecodeState decodeState = new DecodeState();
            char[] result = new char[length];
            decodeState.index = 0;

            while (decodeState.index < length) {
                decodeState.current = data[decodeState.index];

                // The raw character is first shifted by offset, which wraps within char range
                // because of the cast. The shifted value is then the input to the reflective
                // mapping.
                result[decodeState.index] = (char) (offset + decodeState.current);

                int resultWritePosition = decodeState.index;
                char value = result[resultWritePosition];
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The mapping method is looked up once under a fixed cache key. Later
                    // characters, and later calls, reuse the cached Method instead of loading the
                    // class again.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", "", 0) + 15;
                        char nameSeed = (char) View.resolveSize(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(nameLength, nameSeed,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1837))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[resultWritePosition] = mapped;

                // Nothing else in this loop changes decodeState.index. The loop therefore
                // advances, and ends, only through the reflective step that advance invokes on
                // decodeState.
                advance(decodeState, 3 - (ViewConfiguration.getTouchSlop() >> 8),
                        signum(AudioTrack.getMinVolume()),
                        1249 - signum(ViewConfiguration.getGlobalActionKeyTimeout()));
            }

            // Rotates left by rotation. Example: length 5, rotation 2, [a,b,c,d,e]: the first copy
            // puts a,b at positions 3 and 4, the second puts c,d,e at 0 to 2, giving [c,d,e,a,b].
            // rotation must not exceed length, or System.arraycopy throws. A rotation of zero or
            // below skips the step.
            if (rotation > 0) {
                int counter = counterTail + 95;
                counterHead = counter % 128;
                decodeState.rotation = rotation;

                char[] tempData = new char[length];

                System.arraycopy(result, 0, tempData, 0, length);

                System.arraycopy(tempData, 0, result, length - decodeState.rotation
                        , decodeState.rotation);

                System.arraycopy(tempData
                        , decodeState.rotation
                        , result
                        , 0
                        , length - decodeState.rotation);
            }

            // Fills temp back to front, so temp[i] = result[length - 1 - i]. The starting index is
            // 0 or 1, chosen by the parity of the shared counter.
            if (reversed) {
                int counter = counterTail + 49;
                counterHead = counter % 128;
                char[] temp = new char[length];
                if (counter % 2 == 0) {
                    decodeState.index = 0;
                } else {
                    decodeState.index = 1;
                }

                while (decodeState.index < length) {
                    int step = counterHead + 21;
                    counterTail = step % 128;
                    temp[decodeState.index] = result[length - decodeState.index - 1];
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    advance(decodeState,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                            ViewConfiguration.getScrollBarSize() >> 8,
                            android.os.Process.getGidForName("") + 1249);
                }
                int done = counterHead + 77;
                counterTail = done % 128;
                result = temp;
            }

            // The method returns nothing, so the string is handed back through tempArray[0].
            // toString reads it from there.
            tempArray[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unchanged, including checked exceptions, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps positive values to 1, zero to 0 and everything else to -1. NaN fails both comparisons,
     * so it yields -1.
     */
    private static int signum(float value) {
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    /**
     * Returns -1, 0 or 1 for a negative, zero or positive long.
     */
    private static int signum(long value) {
        return value < 0L ? -1 : value == 0L ? 0 : 1;
    }

    // Invokes the reflectively loaded step function on the decode state.
    private static void advance(DecodeState decodeState, int nameLength, int nameSeed, int nameOffset)
            throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            // Uses a separate cache key from decodeText's mapping method. Only the first call pays
            // for the class load and name building.
            Object method = ReflectionCache.cache.get(-682232408);
            if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass(nameLength, (char) nameSeed, nameOffset);
                byte shift = (byte) 0;
                byte index = (byte) shift;
                Object[] name = new Object[1];
                // The method name comes from decode with all-zero arguments, instead of from a
                // literal.
                decode(shift, index, (byte) index, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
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


    /**
     * Produces a byte string of size 1 - 2 * length, so only a length of 0 or below gives a valid
     * array. With length 0, size is 1 and limit is 0: the loop stores the starting value shift * 4
     * + 98 once and returns before reading source.
     */
    private static void decode(byte shift, int index, int length, Object[] tempArray) {
        int value = shift * 4 + 98;
        int size = 1 - length * 2;
        byte[] source = bytes;
        int keyIndex = 4 - index * 3;

        byte[] target = new byte[size];

        int i = -1;
        int limit = size - 1;
        if (source == null) {
            value += limit;
            keyIndex++;
            i = -1;
        }

        while (true) {
            i++;
            target[i] = (byte) value;
            if (i == limit) {
                // This String constructor uses 0 as the high byte, so each char is the byte value
                // masked to 0..255.
                tempArray[0] = new String(target, 0);
                return;
            }
            value = source[keyIndex] + value;
            keyIndex++;
        }
    }

    /**
     * Erasure turns the cast to T into no check, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash rather than the flag-based hashCode, so equal FlagSets
     * can give different values here.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
