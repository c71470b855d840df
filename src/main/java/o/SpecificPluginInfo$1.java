/*
 * Models a plugin-info message part made of a flags byte, a one-bit state and a name that is
 * carried only while that bit is on. writeFields emits the flags, then the state byte from
 * FlagState, then the name when the bit is set. readFields reads the same sequence back and stops
 * early when the buffer runs dry. validate refuses a set bit without a name before handing over to
 * MessagePart's own checks. The nested FlagState owns the bit and converts it to and from a byte.
 * Each class keeps its own static step counters, shared by all of its instances and advanced as a
 * side effect of most calls.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.MessageBuffer;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class SpecificPluginInfo$1 extends MessagePart {
    /**
     * Delta bytes that decodeName subtracts one by one after its first output byte, so any name
     * longer than one character depends on this array.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * decoderState and decoderSeed are stepped only inside decodeString and play no part in the
     * characters it produces.
     */
    private static int decoderState;
    private static int decoderSeed;
    // Counters stepped on each call; some parities lead into deliberate faults.
    private static int flowState;
    private static int flowSeed;
    /**
     * intKey, charKey and longKey are each XORed with the same 64-bit constant inside
     * decodeString, and all three results are folded into every decoded character, so changing any
     * of them changes every string this class decodes.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;
    /**
     * Nullable. validate demands it only while the state bit is on, and writeFields and readFields
     * touch it only in that case. A name set while the bit is off stays in memory, counts in
     * equals and hashCode, but is never serialized.
     */
    private String name;
    /**
     * Written as the first byte and restored by setBits. A read from an empty buffer gives it the
     * bits 7 instead.
     */
    private final PermissionSet.Flags flag = new PermissionSet.Flags();
    /**
     * The single enabled bit, serialized as the second byte (0 or 1), which decides whether a name
     * follows.
     */
    private final FlagState state = new FlagState((byte) 0);

    static {
        nameSeed = 202;
        decoderState = 0;
        decoderSeed = 1;
        flowState = 0;
        flowSeed = 1;
        intKey = -477508964;
        charKey = '\ufa03';
        longKey = -227277162837063012L;
    }

    /**
     * Fixes the part type to PartType.PLUGIN_INFO for MessagePart, so every instance of this class
     * reports the same type.
     */
    public SpecificPluginInfo$1() {
        super(PartType.PLUGIN_INFO);
    }

    /**
     * Reads the bit through FlagState.isSet. validate, writeFields and readFields all consult this
     * one check to decide whether a name belongs in the part, which keeps the three consistent
     * with each other.
     */
    private boolean isFlagSet() {
        int step = flowState + 67;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean set = FlagState.isSet(state);
        int step2 = flowState + 97;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return set;
    }

    /**
     * Stores the bit through FlagState.setFlagValue and returns this so calls can chain, e.g.
     * setFlag(true).setName(n). The flags byte is not touched.
     */
    public final SpecificPluginInfo$1 setFlag(boolean value) {
        int step = flowState + 105;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            FlagState.setFlagValue(state, value);
        } else {
            FlagState.setFlagValue(state, value);
            ((SpecificPluginInfo$1) null).superHashCode();
        }
        int step2 = flowSeed + 53;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
        return this;
    }

    /**
     * Assigns the name and returns this for chaining. It does not turn the state bit on, so a name
     * given without setFlag(true) is skipped by writeFields and not checked by validate.
     */
    public final SpecificPluginInfo$1 setName(String name) {
        int step = flowState + 9;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            this.name = name;
            int fault = ((Object[]) null).length;
        } else {
            this.name = name;
        }
        int step2 = flowState + 85;
        flowSeed = step2 % 128;
        if (step2 % 2 == 0) {
            ((SpecificPluginInfo$1) null).superHashCode();
        }
        return this;
    }

    /**
     * Throws IllegalStateException for a part whose bit is on but whose name is null, before
     * MessagePart.validate runs. A part with the bit off passes this check whatever the name
     * holds.
     */
    @Override
    protected final void validate() {
        int step = flowSeed + 73;
        flowState = step % 128;
        int parity = step % 2;
        if (isFlagSet() && name == null) {
            // Fixed arguments that decodeString combines into the exception text. The platform
            // calls only feed the arithmetic for the seed adjustment and the key mask.
            char[] seedChars = {};
            char[] input = {};
            int adjust = 964898128 - Color.red(0);
            char[] keyChars = {};
            char mask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48576);
            Object[] message = new Object[1];
            decodeString(seedChars, input, adjust, keyChars, mask, message);
            // The decoded message comes back through message[0] and is interned before it becomes
            // the exception message.
            throw new IllegalStateException(((String) message[0]).intern());
        }
        // Reached only when the name rule holds, so the inherited checks never see a part that
        // breaks it.
        super.validate();
        int step2 = flowSeed + 77;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
    }

    @Override
    protected final MessageBuffer writeFields(MessageBuffer buffer) {
        // Field order on the wire is flags byte, state byte, then name, and readFields expects
        // exactly this order. Example: bit on with name n gives flags, 1, n; bit off gives flags,
        // 0 and nothing more.
        buffer.write(flag.write());
        buffer.write(FlagState.toByte(state));
        if (isFlagSet()) {
            // writeString receives the name as it is. Only a prior validate rules out a null name
            // at this point.
            buffer.writeString(name);
            int step = flowSeed + 3;
            flowState = step % 128;
            int parity = step % 2;
        }
        int step = flowState + 21;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int fault = ((Object[]) null).length;
        }
        // Returns the same buffer it was given so the caller can keep writing to it.
        return buffer;
    }

    @Override
    protected final void readFields(MessageBuffer buffer) {
        // There are three outcomes. An empty buffer sets the flags to 7 and reads nothing. A
        // buffer holding one byte fills the flags and leaves state and name as they were.
        // Otherwise the state byte is read too, and the name follows if that byte turned the bit
        // on.
        if (!buffer.hasRemaining()) {
            flag.setBits((byte) 7);
            int step = flowSeed + 69;
            flowState = step % 128;
            int parity = step % 2;
        } else {
            int step = flowState + 35;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                flag.setBits(buffer.read());
                boolean more = buffer.hasRemaining();
                int fault = ((Object[]) null).length;
                if (!more) {
                    return;
                }
            } else {
                flag.setBits(buffer.read());
                // Returning here means a buffer holding only the flags byte is accepted. The state
                // keeps its previous value, which is false for a new instance.
                if (!buffer.hasRemaining()) {
                    return;
                }
            }
            // applyFlagBit updates this part's own FlagState in place, so isSet on the next line
            // sees the byte just read.
            FlagState.applyFlagBit(state, buffer.read());
            if (isFlagSet()) {
                int step2 = flowSeed + 87;
                flowState = step2 % 128;
                int parity = step2 % 2;
                // Read last, matching writeFields, and only when the state byte enabled the bit.
                name = buffer.readString();
            }
        }
    }

    @Override
    public final String toString() {
        // The text is built as label, flags, label, state, label, name, label, the superclass
        // toString and a closing brace. Each label is produced by decodeString.
        StringBuilder builder = new StringBuilder();
        int prefixAdjust = ImageFormat.getBitsPerPixel(0) + 1;
        char prefixMask = (char) (KeyEvent.keyCodeFromString("") + 28611);
        Object[] prefix = new Object[1];
        decodeString(new char[]{}, new char[]{}, prefixAdjust, new char[]{}, prefixMask, prefix);
        // flag and state are appended through their own toString, so FlagState's text appears
        // nested here. A null name is appended by StringBuilder as "null".
        StringBuilder withFlag = builder.append(((String) prefix[0]).intern()).append(flag);
        int stateAdjust = -1 - TextUtils.indexOf("", '0');
        char stateMask = (char) (TextUtils.indexOf("", "", 0, 0) + 52940);
        Object[] stateLabel = new Object[1];
        decodeString(new char[]{}, new char[]{}, stateAdjust, new char[]{}, stateMask, stateLabel);
        StringBuilder withState = withFlag.append(((String) stateLabel[0]).intern()).append(state);
        int nameAdjust = -1404461185 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char nameMask = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41999);
        Object[] nameLabel = new Object[1];
        decodeString(new char[]{}, new char[]{}, nameAdjust, new char[]{}, nameMask, nameLabel);
        StringBuilder withName = withState.append(((String) nameLabel[0]).intern()).append(name);
        int suffixAdjust = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char suffixMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51287);
        Object[] suffix = new Object[1];
        decodeString(new char[]{}, new char[]{'\u2941', '\uc6e3'}, suffixAdjust, new char[]{}, suffixMask, suffix);
        String text = withName.append(((String) suffix[0]).intern()).append(super.toString()).append('}').toString();
        int step = flowState + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference short-circuits to true without touching the counters or fields.
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class rather than instanceof. MessagePart.equals must also
        // agree before this part's own fields are compared.
        if (o != null && getClass() == o.getClass()) {
            int step = flowState + 95;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                if (!super.equals(o)) {
                    return false;
                }
            } else {
                boolean equal = super.equals(o);
                int fault = ((Object[]) null).length;
                if (!equal) {
                    return false;
                }
            }
            SpecificPluginInfo$1 specificPluginInfo$1 = (SpecificPluginInfo$1) o;
            // Compares flags and state with their own equals, then the names with
            // Intrinsics.areEqual, which treats two nulls as equal and a single null as unequal.
            if (flag.equals(specificPluginInfo$1.flag) && state.equals(specificPluginInfo$1.state)) {
                int step2 = flowSeed + 17;
                flowState = step2 % 128;
                if (step2 % 2 != 0) {
                    boolean same = Intrinsics.areEqual(this.name, specificPluginInfo$1.name);
                    ((SpecificPluginInfo$1) null).superHashCode();
                    if (same) {
                        return true;
                    }
                } else if (Intrinsics.areEqual(this.name, specificPluginInfo$1.name)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowState + 79;
        flowSeed = step % 128;
        int parity = step % 2;
        // Hashes the inherited hash, flags, state and name, which are the same data equals
        // compares, so equal parts hash alike. Arrays.hashCode counts a null name as 0.
        int hash = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), flag, state, name});
        int step2 = flowState + 117;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return hash;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] seedChars, char[] input, int adjust, char[] keyChars, char mask, Object[] out) {
        try {
            // The cursor carries the loop index and a value slot. It is passed to the reflected
            // helpers, and cursor.value is read back after them to overwrite a key slot.
            CipherCursor cursor = new CipherCursor();
            // Working on copies keeps the mask, the seed adjustment and the per-character updates
            // below off the caller's arrays.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // The mask goes into the first key slot and the adjustment into the third seed slot
            // once, before any character is produced.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) adjust;
            int inputLength = input.length;
            // The output has exactly one character per input character, and the loop ends at once
            // for an empty input.
            char[] decoded = new char[inputLength];
            cursor.index = 0;
            while (true) {
                if (cursor.index >= inputLength) {
                    String text = new String(decoded);
                    int step = decoderSeed + 7;
                    decoderState = step % 128;
                    int parity = step % 2;
                    out[0] = text;
                    return;
                }
                int step = decoderSeed + 7;
                decoderState = step % 128;
                int parity = step % 2;
                int first;
                try {
                    Object[] args = {cursor};
                    // Each helper Method is looked up by reflection only on a cache miss. It is
                    // stored in ReflectionCache.methodCache under a fixed int key and reused for
                    // later characters and later calls.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        int count = 3 - View.getDefaultSize(0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The class to search comes from ReflectionCache.loadClass and the method
                        // name from decodeName. Both run only when the cache has no entry.
                        Class type = (Class) ReflectionCache.loadClass(count,
                                (char) (10171 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                1273 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 53, zero, (byte) zero, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The first helper's Integer result later picks the seedCopy slot read for
                    // this character.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // throwing its cause surfaces the helper's own exception. Any other caught
                    // throwable, such as a failed lookup, is rethrown as it was caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        int count = (ViewConfiguration.getEdgeSlop() >> 16) + 87;
                        char classMask = (char) (android.os.Process.getGidForName("") + 6550);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(count, classMask,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 451);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 55, zero, (byte) zero, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // The second helper's result picks which key and seed slot are mixed and then
                    // overwritten for this character.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is read cyclically through its first four slots; for example, character
                // index 5 reads slot 1. The product goes with the chosen seed value to the third
                // helper.
                int product = keyCopy[cursor.index % 4] * 32718;
                char seedValue = seedCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedValue;
                    args[1] = product;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 3,
                                (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.indexOf("", '0') + 1601);
                        byte seed = (byte) 1;
                        byte start = (byte) (seed - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(seed, start, (byte) start, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second product, from the key slot chosen by the second helper, goes with the
                // same seed value to the fourth helper, whose char result is stored back into the
                // seed.
                int product2 = keyCopy[second] * 32718;
                char seedValue2 = seedCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedValue2;
                    args[0] = product2;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4,
                                (char) (TextUtils.getOffsetAfter("", 0) + 40748),
                                1565 - ExpandableListView.getPackedPositionType(0L));
                        byte seed = (byte) 0;
                        byte start = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeName(seed, start, (byte) start, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into seedCopy and keyCopy makes each character depend on all
                // earlier ones, so the characters can only be produced in order.
                seedCopy[second] = mixed;
                keyCopy[second] = cursor.value;
                int position = cursor.index;
                char inputChar = input[cursor.index];
                // The output char is the updated key slot XOR the input char XOR the three static
                // keys, each first XORed with one 64-bit constant. The whole result is narrowed to
                // 16 bits.
                decoded[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                cursor.index++;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any caught Throwable, checked ones included, even though this
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflected method name into out[0].
    private static void decodeName(int seed, int start, byte lengthParam, Object[] out) {
        // Builds 1 - 3 * lengthParam bytes. The first byte is seed + 67, and each later one
        // subtracts the next entry of nameBytes, starting after index 3 - 2 * start. Every caller
        // here passes lengthParam 0, so the loop stops after one byte and never reads nameBytes.
        byte[] source = nameBytes;
        int value = seed + 67;
        int index = 3 - start * 2;
        int length = 1 - lengthParam * 3;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // With a null source the starting value becomes index minus last before the loop begins.
        if (source == null) {
            value = index + -last;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with a high byte of 0 places each byte, taken as
                // unsigned, into the low 8 bits of a char.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

    /**
     * The cast to the type variable T has no effect at run time, so the original Throwable leaves
     * unchanged and free of checked-exception rules. The return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the single enabled bit. The outer class reads and changes it through the static
     * helpers, which take the instance explicitly, and its text, equality and hash all come from
     * that one boolean.
     */
    static final class FlagState implements ValueObject {
        public static final byte[] nameBytes = {};
        public static final int nameSeed;
        private static int decoderState;
        private static int decoderSeed;
        private static int flowState;
        private static int flowSeed;
        /**
         * byteInput and charInput choose decodeString's path, and both are assigned only in the
         * static block. Because byteInput is true, every call takes the byte path at the end.
         */
        private static boolean byteInput;
        private static int decodeKey;
        private static boolean charInput;
        /**
         * Lookup table that decodeString maps through a reflected helper into a fresh array on
         * each call. The static array itself is not modified.
         */
        private static char[] decodeTable;
        /**
         * False until setFlagValue or fromByte sets it.
         */
        private boolean enabled;

        static {
            nameSeed = 100;
            decoderState = 0;
            decoderSeed = 1;
            flowState = 0;
            flowSeed = 1;
            byteInput = true;
            decodeKey = 1750094004;
            charInput = true;
            decodeTable = new char[]{};
        }

        private FlagState() {}

        /**
         * Ignores its marker byte and delegates to the private constructor, which gives the outer
         * class a way to create an instance.
         */
        FlagState(byte marker) {
            this();
        }

        /**
         * Applies the state byte to the given instance in place and returns that same instance,
         * not a new one.
         */
        static FlagState applyFlagBit(FlagState flagState, byte bits) {
            int step = flowSeed + 87;
            flowState = step % 128;
            boolean odd = step % 2 != 0;
            FlagState result = flagState.fromByte(bits);
            if (odd) {
                int fault = ((Object[]) null).length;
            }
            return result;
        }

        /**
         * Reads enabled directly. The outer isFlagSet is the usual caller.
         */
        static boolean isSet(FlagState flagState) {
            int step = flowState + 13;
            flowSeed = step % 128;
            boolean even = step % 2 == 0;
            boolean value = flagState.enabled;
            if (even) {
                ((FlagState) null).superHashCode();
            }
            return value;
        }

        /**
         * Returns the value it just stored, not the previous one.
         */
        static boolean setFlagValue(FlagState flagState, boolean value) {
            int step = flowState + 11;
            flowSeed = step % 128;
            int parity = step % 2;
            flagState.enabled = value;
            int step2 = flowState + 101;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            return value;
        }

        /**
         * Serializes through asByte, so the result is always 0 or 1.
         */
        static byte toByte(FlagState flagState) {
            int step = flowSeed + 45;
            flowState = step % 128;
            byte value;
            if (step % 2 != 0) {
                value = flagState.asByte();
                int fault = ((Object[]) null).length;
            } else {
                value = flagState.asByte();
            }
            int step2 = flowState + 65;
            flowSeed = step2 % 128;
            if (step2 % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
            return value;
        }

        /**
         * Off maps to 0 and on maps to 1. fromByte reads this encoding back through bit 0.
         */
        private byte asByte() {
            int result;
            if (!enabled) {
                result = 0;
                int step = flowSeed + 121;
                flowState = step % 128;
                int parity = step % 2;
            } else {
                int step = flowSeed + 109;
                flowState = step % 128;
                int parity = step % 2;
                result = 1;
            }
            return (byte) result;
        }

        /**
         * Only bit 0 is tested to turn the bit on, so 0x01 and 0x03 both enable it, since the test
         * masks with 1.
         */
        private FlagState fromByte(byte bits) {
            int step = flowSeed + 117;
            flowState = step % 128;
            int parity = step % 2;
            boolean set = true;
            if ((bits & 1) == 0) {
                int step2 = flowState + 125;
                flowSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    set = false;
                }
            }
            // Mutates and returns this instance rather than a copy, so every holder of the
            // reference sees the change.
            enabled = set;
            return this;
        }

        @Override
        public final String toString() {
            // The text is a decoded label, the boolean and a closing brace.
            StringBuilder builder = new StringBuilder();
            int offset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] prefix = new Object[1];
            decodeString(null, new byte[]{}, offset, null, prefix);
            String text = builder.append(((String) prefix[0]).intern()).append(enabled).append('}').toString();
            int step = flowSeed + 87;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((FlagState) null).superHashCode();
            }
            return text;
        }

        /**
         * Equality rests only on enabled, with the exact runtime class required.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                int step = flowSeed + 93;
                flowState = step % 128;
                int step2 = flowSeed + 45;
                flowState = step2 % 128;
                int parity = step2 % 2;
                return true;
            }
            if (o != null && getClass() == o.getClass()) {
                FlagState flagState = (FlagState) o;
                return enabled == flagState.enabled;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int step = flowState + 51;
            flowSeed = step % 128;
            int parity = step % 2;
            // Hash of a one-element array holding the boxed boolean, so states that are equal also
            // hash alike.
            int hash = Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
            int step2 = flowState + 105;
            flowSeed = step2 % 128;
            if (step2 % 2 == 0) {
                ((FlagState) null).superHashCode();
            }
            return hash;
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeString(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                // When the table is present, each entry is mapped through a reflected int-to-char
                // helper into a new array. decodeTable itself is left unchanged.
                char[] table = decodeTable;
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(898008510);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 20, (char) ExpandableListView.getPackedPositionType(0L),
                                        KeyEvent.keyCodeFromString("") + 1687)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // decodeKey passes through another reflected helper, and its int result is
                // subtracted from every table entry looked up below.
                int key = decodeKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-13824172);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                (char) (53771 - (ViewConfiguration.getEdgeSlop() >> 16)), 1562 - Color.red(0));
                        byte seed = (byte) 0;
                        byte length = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeName(seed, length, (byte) (length + 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(-13824172, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The path is chosen by byteInput first and then by charInput. With byteInput set
                // true in the static block, the byte path at the end is the one that runs.
                if (!byteInput) {
                    if (charInput) {
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            // Characters are read from the end, so output index 0 takes
                            // chars[length - 1]. For length 3, outputs 0, 1, 2 come from inputs 2,
                            // 1, 0. Each input is reduced by offset to index the table.
                            decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - intValue);
                            // The reflected method advances the cursor.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    int count = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass(count,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 44460),
                                            TextUtils.getCapsMode("", 0, 0) + 1269);
                                    byte seed = (byte) 0;
                                    byte length = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, length, (byte) length, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(15937872, method);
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
                        String text = new String(decoded);
                        int step = decoderSeed + 3;
                        decoderState = step % 128;
                        if (step % 2 != 0) {
                            ((FlagState) null).superHashCode();
                        }
                        out[0] = text;
                        return;
                    }
                    int length = ints.length;
                    cursor.length = length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decoderSeed + 21;
                        decoderState = step % 128;
                        int parity = step % 2;
                        // This int path advances the index itself instead of calling a helper.
                        decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - intValue);
                        cursor.index++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                cursor.length = bytes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                int step = decoderSeed + 95;
                decoderState = step % 128;
                int parity = step % 2;
                while (cursor.index < cursor.length) {
                    // Unlike the other paths, the byte value is added to offset rather than
                    // reduced by it. For example, a byte of -1 with an offset of 127 reads table
                    // slot 126.
                    decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - intValue);
                    // The loop never increments cursor.index itself, so it ends only through the
                    // reflected call that follows.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (44459 - KeyEvent.getDeadChar(0, 0)),
                                    MotionEvent.axisFromString("") + 1270);
                            byte seed = (byte) 0;
                            byte length = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, length, (byte) length, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                out[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a reflected method name into out[0].
        private static void decodeName(int start, short lengthQuarter, int seed, Object[] out) {
            byte[] source = nameBytes;
            int length = lengthQuarter * 4 + 1;
            int index = 4 - start * 2;
            int value = 73 - seed * 8;
            byte[] result = new byte[length];
            int position;
            // With a null source the starting value gains the initial index, and the index steps
            // once before the loop.
            if (source == null) {
                int previous = index;
                index++;
                value += previous;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                value += delta;
                position = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Calls Object.hashCode directly, bypassing this class's override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass hashCode directly, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
