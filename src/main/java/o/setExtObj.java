/*
 * A message type built on startFallback and tagged with setJsapiList.SET_EXT_OBJ; equality,
 * hashing and the bulk of toString defer to the superclass, and the payload hooks leave the buffer
 * as it is. The toString prefix is produced at run time by decode, which maps encoded values
 * through a character table, subtracts a shift returned by a reflectively found method, and steps
 * a shared cursor through another reflected call. Reflected methods are looked up once and kept in
 * ReflectionCache.cache under fixed integer keys. The static counters are shared by every instance
 * and are rewritten on most calls as running values mod 128.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class setExtObj extends startFallback {
    /**
     * Source bytes for decodeName; with a count of 0 decodeName builds one byte and never reads
     * this array.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowParity;
    private static boolean byteInput;
    /**
     * Passed to a reflected int-to-int method in decode whose result is subtracted from every
     * decoded char.
     */
    private static int key;
    private static boolean charInput;
    /**
     * Lookup table that decode indexes with each input value; when non-null, decode first replaces
     * each entry through a reflected char mapping.
     */
    private static char[] table;

    static {
        NAME_SEED = 234;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        byteInput = true;
        key = 1750093961;
        charInput = true;
        table = new char[]{};
    }

    public setExtObj() {
        // Passes this type's list entry to the superclass, which the inherited toString, equals
        // and hashCode build on.
        super(setJsapiList.SET_EXT_OBJ);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        byte[] encoded = {};
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] out = new Object[1];
        // decode picks its input path from static flags rather than from which argument is
        // non-null, so the null int and char arrays here are only safe while the byte path is
        // taken.
        decode(null, encoded, offset, null, out);
        // The decoded prefix is followed by the superclass text and a closing brace.
        String text = builder.append(((String) out[0]).intern()).append(super.toString()).append('}').toString();
        // Example: with flowCounter at 0, step is 3, flowParity becomes 3, and since 3 is odd the
        // comparison picks 87 and the text is returned at once.
        int step = flowCounter + 3;
        flowParity = step % 128;
        if ((step % 2 == 0 ? 36 : 87) != 36) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int step = flowCounter + 85;
        flowParity = step % 128;
        int parity = step % 2;
        int mismatch = 1;
        // Identical references are equal; otherwise only another setExtObj reaches the superclass
        // check, and null fails instanceof, so it gives false.
        if ((this == other ? 0 : 1) != 1) {
            return true;
        }
        int notSameType;
        try {
            notSameType = other instanceof setExtObj ? 0 : mismatch;
        } catch (Exception e) {
            throw e;
        }
        if (notSameType != 0) {
            int nextStep = flowCounter + 19;
            flowParity = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // Example from the initial flowParity of 1: step 74 sets flowCounter to 74, then nextStep
        // 118 sets it to 118, which is even, so the superclass hash is returned directly.
        int step = flowParity + 73;
        flowCounter = step % 128;
        int parity = step % 2;
        int hashCode = super.hashCode();
        int nextStep = flowParity + 117;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 7 : 33) != 33) {
            try {
                ((setExtObj) null).superHashCode();
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    // Decodes one of the int, byte or char inputs into a string stored in out[0].
    private static void decode(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
        try {
            // The cursor holds the output length and the current index; the byte and char loops
            // hand it to a reflected call that moves the index.
            DecodeCursor cursor = new DecodeCursor();
            char[] source = setExtObj.table;
            if ((source != null ? 0 : 1) == 0) {
                int length = source.length;
                char[] mapped = new char[length];
                for (int index = 0; (index < length ? 91 : 15) != 15; index++) {
                    char original = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // Cached under a fixed key, so the class load and getMethod run only on
                        // the first char mapped.
                        Object method = ReflectionCache.cache.get(898008510);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(21
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    1686 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                            ReflectionCache.cache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; throwing the cause surfaces the target's own
                        // exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }
            // The shift is computed once per decode and applied to every output char on all three
            // paths.
            int rawKey = key;
            int shift;
            try {
                Object[] args = {rawKey};
                Object method = ReflectionCache.cache.get(-13824172);
                if (method == null) {
                    Class target = (Class) ReflectionCache.loadClass(2
                            - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.indexOf("", "") + 53771),
                            1562 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte nameIndex = (byte) 0;
                    byte nameCount = (byte) nameIndex;
                    Object[] name = new Object[1];
                    decodeName(nameIndex, nameCount, (byte) (nameCount + 1), name);
                    method = target.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The flags are tested in order, bytes first, then chars, then ints, so only the first
            // enabled path runs.
            if (byteInput) {
                cursor.length = bytes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                int step = decodeCounter + 121;
                decodeParity = step % 128;
                int parity = step % 2;
                while (cursor.index < cursor.length) {
                    // Output is reversed: slot i takes input at length-1-i; for length 3, slot 0
                    // reads bytes[2]. The byte value plus offset indexes the table and the shift
                    // is subtracted.
                    result[cursor.index] = (char) (source[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            int classIndex = Color.argb(0, 0, 0, 0) + 3;
                            char classKey = (char) (44459 - ExpandableListView.getPackedPositionGroup(0L));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                            byte nameIndex = (byte) 0;
                            byte nameCount = (byte) nameIndex;
                            Object[] name = new Object[1];
                            decodeName(nameIndex, nameCount, (byte) nameCount, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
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
                String text = new String(result);
                int nextStep = decodeCounter + 67;
                decodeParity = nextStep % 128;
                int nextParity = nextStep % 2;
                out[0] = text;
                return;
            }
            if (charInput) {
                int step = decodeCounter + 3;
                decodeParity = step % 128;
                int parity = step % 2;
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                int nextStep = decodeCounter + 3;
                decodeParity = nextStep % 128;
                int nextParity = nextStep % 2;
                while ((cursor.index < cursor.length ? 0 : 1) != 1) {
                    // Unlike the byte path, the char path subtracts offset from the input value
                    // before indexing the table.
                    result[cursor.index] = (char) (source[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(2
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (-16732757 - Color.rgb(0, 0, 0)),
                                    1269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte nameIndex = (byte) 0;
                            byte nameCount = (byte) nameIndex;
                            Object[] name = new Object[1];
                            decodeName(nameIndex, nameCount, (byte) nameCount, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }
            // The int path advances cursor.index itself and makes no reflected call per element.
            cursor.length = ints.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while ((cursor.index < cursor.length ? 15 : 13) != 13) {
                try {
                    result[cursor.index] = (char) (source[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                } catch (Exception e) {
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void decodeName(int index, int count, short seed, Object[] out) {
        byte[] data = NAME_DATA;
        // Output length is 1 - 3*count, so count 0 gives one byte and larger counts give zero or
        // negative lengths.
        int length = 1 - count * 3;
        int position = index * 3 + 4;
        // Example: seed 1, as passed at one call site, gives 73 - 8 = 65; seed 0 gives 73. With
        // one byte that value is written and the loop ends before reading data.
        int value = 73 - seed * 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int current;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            current = 0;
            value = position + value;
            position = nextPosition;
        } else {
            current = 0;
        }
        while (true) {
            result[current] = (byte) value;
            if (current == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one char from 0 to 255 by its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            current++;
            position++;
            // Each later byte is the previous value plus the next delta read from data, starting
            // at index*3 + 4.
            value = delta + value;
        }
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer list) {
        try {
            int counter;
            Exception error;
            try {
                counter = flowParity;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // Example: with flowParity at 1, step is 34, flowCounter becomes 34 and, being even,
            // the buffer is returned unchanged.
            int step = counter + 33;
            int next = step % 128;
            try {
                flowCounter = next;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            if ((step % 2 != 0 ? 63 : 92) == 63) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected final void readPayload(BinaryBuffer list) {
        // Writes nothing to and reads nothing from the buffer; for flowParity 1, step 28 is even
        // and the method just returns after updating flowCounter.
        int step = flowParity + 27;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing a checked
        // exception here; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Reaches the inherited hashCode directly, skipping this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
