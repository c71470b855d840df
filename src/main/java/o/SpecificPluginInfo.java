/*
 * Extends T2Store with an optional map from byte keys to strings, whose presence is tracked in the
 * inherited flags.hasNames. setNames sets that flag from the map's nullness. validate requires the
 * inherited string and name, demands a map when the flag is on and, with names flagged, a
 * descriptor of one of two name-aware types, then re-derives the flag before the inherited checks.
 * write appends the names after T2Store's output, first resolving them through PrepareController
 * against the buffer's name table and the descriptor's value. read takes the names back after the
 * inherited fields. The private decoders produce the exception and toString texts.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

public final class SpecificPluginInfo extends T2Store {
    /**
     * keyMode, keyOffset, byteMode and valueBytes are assigned only by initKeys. Because keyMode
     * is set true there, every decodeString call takes its byte path.
     */
    private static boolean keyMode;
    private static int keyOffset;
    private static boolean byteMode;
    private static char[] valueBytes;
    /**
     * Delta bytes that decodeName adds one by one after its first output byte.
     */
    public static final byte[] keyBytes = {};
    /**
     * Only its low two bits are used, as the seed for one decodeName call.
     */
    public static final int keySeed;
    /**
     * decoderState and decoderSeed are stepped only inside decodeString and do not affect its
     * output characters.
     */
    private static int decoderState;
    private static int decoderSeed;
    // Counters stepped on each call; some parities lead into deliberate faults.
    private static int flowState;
    private static int flowSeed;
    /**
     * Null until setNames or read supplies a map. write replaces it with the resolved map.
     */
    private Map<Byte, String> names;

    static {
        keySeed = 141;
        decoderState = 0;
        decoderSeed = 1;
        flowState = 0;
        flowSeed = 1;
        // The key fields are set during class initialization, before any instance can call
        // decodeString.
        initKeys();
        SystemClock.elapsedRealtime();
        int step = flowSeed + 105;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Package-private and callable again. Each call resets the four key fields to the same fixed
     * values.
     */
    static void initKeys() {
        keyMode = true;
        keyOffset = 1750094003;
        byteMode = true;
        valueBytes = new char[]{};
    }

    /**
     * Passes true to T2Store's constructor.
     */
    public SpecificPluginInfo() {
        super(true);
    }

    /**
     * Sets the inherited name and returns this for chaining. validate rejects a part whose name is
     * still null.
     */
    public final SpecificPluginInfo setName(String name) {
        int step = flowSeed + 43;
        flowState = step % 128;
        int check = step % 2 != 0 ? 0 : 1;
        this.name = name;
        if (check != 1) {
            int fault = 50 / 0;
        }
        return this;
    }

    /**
     * Sets the inherited decimal and returns this for chaining.
     */
    public final SpecificPluginInfo setDecimal(BigDecimal decimal) {
        int step = flowState + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        this.decimal = decimal;
        int step2 = flowSeed + 71;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = ((Object[]) null).length;
        }
        return this;
    }

    /**
     * The flag follows the argument. A non-null map sets hasNames and is stored, while null clears
     * the flag and leaves the names field as it was.
     */
    public final SpecificPluginInfo setNames(Map<Byte, String> names) {
        boolean hasNames;
        if (names != null) {
            int step = flowState + 3;
            flowSeed = step % 128;
            int parity = step % 2;
            hasNames = true;
        } else {
            hasNames = false;
        }
        flags.hasNames = hasNames;
        if (flags.hasNames) {
            int step = flowState + 99;
            flowSeed = step % 128;
            int parity = step % 2;
            this.names = names;
        }
        return this;
    }

    /**
     * The checks run in order, and the first failure throws IllegalStateException with a decoded
     * message. They cover a missing inherited string, then a missing name, then names flagged but
     * absent, then names flagged with a descriptor of neither name-aware type. Example: with a
     * string, a name and a map set but a descriptor of another type, the part reaches the last
     * branch and throws.
     */
    @Override
    public final void validate() {
        if (getString() == null) {
            float minVolume = AudioTrack.getMinVolume();
            int offset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            decodeString(null, offset, new byte[]{}, null, message);
            throw new IllegalStateException(((String) message[0]).intern());
        } else if (name == null) {
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
            Object[] message = new Object[1];
            decodeString(null, offset, new byte[]{}, null, message);
            throw new IllegalStateException(((String) message[0]).intern());
        } else if (flags.hasNames && names == null) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
            Object[] message = new Object[1];
            decodeString(null, offset, new byte[]{}, null, message);
            throw new IllegalStateException(((String) message[0]).intern());
        } else if (!flags.hasNames || (descriptor instanceof NameListDescriptor) || (descriptor instanceof NameMapDescriptor)) {
            // Re-derives hasNames from whether the names field is non-null, just before the
            // inherited checks, so T2Store sees a flag that matches the field.
            boolean hasNames = false;
            if (names == null) {
                int step = flowState + 21;
                flowSeed = step % 128;
                int parity = step % 2;
            } else {
                int step = flowState + 55;
                flowSeed = step % 128;
                int parity = step % 2;
                hasNames = true;
            }
            flags.hasNames = hasNames;
            // Inherited validation runs only after every rule above has passed.
            super.validate();
        } else {
            int offset = TextUtils.indexOf("", "") + 127;
            Object[] message = new Object[1];
            decodeString(null, offset, new byte[]{}, null, message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
    }

    /**
     * T2Store's fields are written first on both branches, and names only when flagged, which is
     * the order read expects.
     */
    @Override
    public final MessageBuffer write(MessageBuffer buffer) {
        int step = flowSeed + 97;
        flowState = step % 128;
        MessageBuffer written;
        if (step % 2 == 0) {
            written = super.write(buffer);
            if (!flags.hasNames) {
                return written;
            }
        } else {
            written = super.write(buffer);
            boolean hasNames = flags.hasNames;
            ((SpecificPluginInfo) null).superHashCode();
            if (!hasNames) {
                return written;
            }
        }
        // The map is resolved against the buffer's name table and descriptor.value and assigned
        // back to names before it is written, so each write also replaces the stored map with the
        // resolved one.
        MessageBuffer result = written.writeNames(names = PrepareController.resolveNames(names,
                written.nameTable(), descriptor.value));
        int step2 = flowSeed + 15;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            ((SpecificPluginInfo) null).superHashCode();
        }
        return result;
    }

    /**
     * Mirrors write. The inherited fields are read first, and names are read only when
     * flags.hasNames is on after that read.
     */
    @Override
    public final void read(MessageBuffer buffer) {
        int step = flowSeed + 11;
        flowState = step % 128;
        int parity = step % 2;
        super.read(buffer);
        if (flags.hasNames) {
            names = buffer.readNames();
        }
        int step2 = flowSeed + 51;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            ((SpecificPluginInfo) null).superHashCode();
        }
    }

    @Override
    public final String toString() {
        // The text is a decoded label, the names map, a second label, T2Store's toString and a
        // closing brace. A null map appears as "null".
        StringBuilder builder = new StringBuilder();
        int prefixOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] prefix = new Object[1];
        decodeString(null, prefixOffset, new byte[]{}, null, prefix);
        StringBuilder withNames = builder.append(((String) prefix[0]).intern()).append(names);
        int separatorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
        Object[] separator = new Object[1];
        decodeString(null, separatorOffset, new byte[]{}, null, separator);
        String text = withNames.append(((String) separator[0]).intern()).append(super.toString()).append('}').toString();
        int step = flowState + 83;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((SpecificPluginInfo) null).superHashCode();
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true before any field is compared.
        if (this == obj) {
            int step = flowSeed + 75;
            flowState = step % 128;
            int parity = step % 2;
            int step2 = flowSeed + 57;
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                int fault = ((Object[]) null).length;
            }
            return true;
        }
        // Requires the exact runtime class and inherited equality, then compares names with
        // EqualityHelper.areEqual.
        if (obj != null && getClass() == obj.getClass()) {
            int step = flowSeed + 87;
            flowState = step % 128;
            if (step % 2 != 0) {
                boolean equal = super.equals(obj);
                int fault = 64 / 0;
                if (!equal) {
                    return false;
                }
            } else if (!super.equals(obj)) {
                return false;
            }
            SpecificPluginInfo specificPluginInfo = (SpecificPluginInfo) obj;
            boolean same = EqualityHelper.areEqual(names, specificPluginInfo.names);
            int step2 = flowState + 73;
            flowSeed = step2 % 128;
            int parity = step2 % 2;
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowState + 121;
        flowSeed = step % 128;
        int parity = step % 2;
        // Hashes the inherited hash together with names, the same data equals compares, so equal
        // objects hash alike.
        int hash = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), names});
        int step2 = flowState + 95;
        flowSeed = step2 % 128;
        if (step2 % 2 == 0) {
            int fault = ((Object[]) null).length;
        }
        return hash;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int[] ints, int offset, byte[] bytes, char[] chars, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // When present, each table entry is mapped through a reflected int-to-char helper into
            // a new array, leaving valueBytes itself unchanged.
            char[] table = valueBytes;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char value = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        // Helpers are found by reflection only on a cache miss and are stored in
                        // ReflectionCache.methodCache under a fixed int key.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(20 - TextUtils.getOffsetAfter("", 0),
                                    (char) Gravity.getAbsoluteGravity(0, 0), 1687 - View.MeasureSpec.getSize(0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Throwing the cause of the InvocationTargetException surfaces the
                        // helper's own exception. A throwable without a cause is rethrown as it
                        // was caught.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                int step = decoderSeed + 1;
                decoderState = step % 128;
                int parity = step % 2;
                table = mapped;
            }
            // keyOffset passes through a reflected helper, whose int result is subtracted from
            // each table entry looked up below.
            int key = keyOffset;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class type = (Class) ReflectionCache.loadClass(4
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53771),
                            MotionEvent.axisFromString("") + 1563);
                    // The seed comes from keySeed's low two bits, and start is one less than the
                    // seed.
                    byte seed = (byte) (keySeed & 3);
                    byte start = (byte) (seed - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(seed, start, (byte) start, nameOut);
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
            // The byte path. Output index i takes bytes[length - 1 - i] plus offset as a table
            // index, so a three-byte input is produced in reverse order.
            if (keyMode) {
                int step = decoderSeed + 13;
                decoderState = step % 128;
                if (step % 2 == 0) {
                    int length = bytes.length;
                    cursor.length = length;
                } else {
                    cursor.length = bytes.length;
                }
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int loopStep = decoderState + 25;
                    decoderSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - intValue);
                    // The reflected method advances the cursor.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int count = TextUtils.indexOf("", '0') + 4;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(count,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44458),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1269);
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeName(seed, start, (byte) start, nameOut);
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
                return;
            }
            // Reached only when keyMode is false. byteMode then selects the char path over the int
            // path.
            if (byteMode) {
                int step = decoderSeed + 15;
                decoderState = step % 128;
                int parity = step % 2;
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                int step2 = decoderSeed + 3;
                decoderState = step2 % 128;
                int parity2 = step2 % 2;
                while (cursor.index < cursor.length) {
                    int loopStep = decoderSeed + 23;
                    decoderState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (loopParity != 0) {
                        decoded[cursor.index] = (char) (table[chars[cursor.length / 1 >> cursor.index] >> offset] >>> intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                int count = 2 - MotionEvent.axisFromString("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(count,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 44458), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, start, (byte) start, nameOut);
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
                    } else {
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                                        (char) (44460 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1268);
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, start, (byte) start, nameOut);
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
                    int step3 = decoderSeed + 31;
                    decoderState = step3 % 128;
                    int parity3 = step3 % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // The int path also reverses the input and subtracts offset, but advances the index
            // itself instead of calling a helper.
            cursor.length = ints.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - intValue);
                cursor.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows any caught Throwable, checked ones included, although the method has no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflected method name into out[0].
    private static void decodeName(short seed, byte lengthHalf, byte start, Object[] out) {
        // Builds 2 * lengthHalf + 1 bytes, starting at 73 - 8 * seed. Each later byte adds the
        // next delta from keyBytes, read from index 4 - 2 * start onward.
        int index = 4 - start * 2;
        int value = 73 - seed * 8;
        int length = lengthHalf * 2 + 1;
        byte[] source = keyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // With a null source the starting value gains last, and the index steps once before the
        // loop.
        if (source == null) {
            value += last;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) with a high byte of 0 maps each byte, taken as
                // unsigned, into one char.
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
            position = next;
            index++;
        }
    }

    /**
     * The cast to T has no effect at run time, so the original Throwable propagates unchanged, and
     * callers can write throw sneakyThrow(e) for checked exceptions too.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls T2Store's hashCode directly, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
