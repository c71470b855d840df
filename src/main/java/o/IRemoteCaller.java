/*
 * Supplies the ErrId strings. Most getters return the empty string. decodedErrorId,
 * decodedErrorCode, decodedErrorName and read instead compute five numeric arguments from Android
 * framework calls, pass them to decodeName, and intern the string it leaves in a one-element
 * array. decodeName finds a length, then builds the string one character at a time, each from the
 * previous character plus a transformed table entry. Its helper methods are reached by reflection,
 * and their Method objects are cached in ReflectionCache.methodCache under fixed integer keys;
 * buildLookupName supplies their names. Every getter updates sequenceA or sequenceB, and
 * decodeName updates opCounterA and opCounterB along some paths.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class IRemoteCaller implements ErrId {
    /**
     * opCounterA and opCounterB are advanced by decodeName. Each update stores a sum modulo 128,
     * so from their non-negative starting values they stay within 0..127.
     */
    private static int opCounterA = 0;
    /**
     * sequenceA and sequenceB are shared by all the getters and advanced modulo 128 on each call,
     * so they stay within 0..127.
     */
    private static int sequenceB = 1;
    /**
     * seedA, seedB and seedC are passed to the reflected helpers; seedA and seedB are also XORed
     * with the same long constant and used as offsets and addends in decodeName.
     */
    private static int seedC = 324019071;
    private static int seedB = -1115742907;
    /**
     * encodedShorts is the source table when decodeName takes its short-based path.
     */
    private static short[] encodedShorts = null;
    private static int sequenceA = 0;
    /**
     * keyData holds the increments that buildLookupName adds to its running character code.
     */
    public static final byte[] keyData = {};
    private static int seedA = 221318370;
    /**
     * encoded is the byte table that decodeName reads characters from when it is non-null.
     */
    private static byte[] encoded = {};
    private static int opCounterB = 1;
    public static final int keyLength = 8;

    // Decodes an encoded string into result[0], resolving helper methods by reflection and caching them.
    private static void decodeName(int offset, int base, byte mask, int tag, short step, Object[] result) {
        try {
            // state carries the read index, the current and previous characters and the loop
            // counter, and is also handed to the four-argument helper.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int seedValue = IRemoteCaller.seedA;
            int length;
            int lengthMarker;
            try {
                Object[] args = new Object[2];
                args[1] = seedValue;
                args[0] = tag;
                // The Method is looked up once and then reused from the cache under key
                // 2054213153. The table-index lookup below uses the same key and computes the same
                // lookup arguments, so whichever runs first fills the cache for both.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    // Color.green(0) is 0, so the name length argument is 41.
                    int nameLength = 41 - Color.green(0);
                    char nameKey = (char) (56658 - View.resolveSize(0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // A positive uptime has sign 1, so the third argument is 1372 - 1 = 1371.
                    Class<?> owner = (Class<?>) ReflectionCache.read(nameLength, nameKey,
                            1372 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte nameStart = (byte) 0;
                    byte nameEnd = (byte) (nameStart + 3);
                    Object[] name = new Object[1];
                    // With lengthSeed 0, buildLookupName produces a one-character name, so no
                    // keyData entry is read.
                    buildLookupName(nameStart, nameEnd, (byte) (nameEnd - 3), name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The helper maps tag and seedA to the character count; a result of -1 switches to
                // the table-based path below.
                length = (Integer) ((Method) method).invoke(null, args);
                // The marker 67 records the -1 case; every other result gives 35 and keeps the
                // returned length.
                lengthMarker = length == -1 ? 67 : 35;
            } catch (Throwable thrown) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets the helper's own exception reach the outer handler
                // instead of the wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int fromTable;
            // fromTable is 1 only when the helper returned -1.
            if (lengthMarker != 35) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 52 : 33) == 52) {
                // Each byte of the table is passed through a one-argument helper into a new array,
                // leaving the static table itself unchanged.
                byte[] bytes = encoded;
                if ((bytes != null ? 7 : 28) != 28) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int position = 0; (position < count ? 68 : 29) != 29; position++) {
                        byte value = bytes[position];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // AudioTrack.getMaxVolume() is 1.0, giving 42 + 1 = 43. A tap
                                // timeout below 65536 ms shifts to 0, giving char 50484.
                                // Color.alpha(0) is 0, giving 320.
                                Class<?> owner = (Class<?>) ReflectionCache.read((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 42,
                                        (char) (50484 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        Color.alpha(0) + 320);
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) nameStart;
                                Object[] name = new Object[1];
                                buildLookupName(nameStart, nameEnd, (byte) nameEnd, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[position] = decodedByte;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    int counter = opCounterA + 63;
                    opCounterB = counter % 128;
                    int parity = counter % 2;
                    byte[] table = encoded;
                    int seedBValue = IRemoteCaller.seedB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedBValue;
                        args[0] = base;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            // These arguments match the first lookup. A double-tap timeout below
                            // 65536 ms shifts to 0, giving 41. getPackedPositionChild(0L) is -1
                            // for a group position, giving 56658. TextUtils.lastIndexOf("", '0')
                            // is -1, giving 1371.
                            Class<?> owner = (Class<?>) ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 41, (char) (56657 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.lastIndexOf("", '0') + 1372);
                            byte nameStart = (byte) 0;
                            byte nameEnd = (byte) (nameStart + 3);
                            Object[] name = new Object[1];
                            buildLookupName(nameStart, nameEnd, (byte) (nameEnd - 3), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The index comes from the helper applied to base and seedB. The stored byte
                    // and seedA, each XORed with the long constant and narrowed, are added, and
                    // the sum is cut to a byte, so the length lies in -128..127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73DBDD700D310CA6L)
                            + (int) (IRemoteCaller.seedA ^ 0x73DBDD700D310CA6L));
                } else {
                    // The short path indexes encodedShorts directly with base plus the XORed
                    // seedB, and narrows the sum to short.
                    length = (short) ((short) (int) (encodedShorts[base
                            + (int) (IRemoteCaller.seedB ^ 0x73DBDD700D310CA6L)] ^ 0x73DBDD700D310CA6L)
                            + (int) (IRemoteCaller.seedA ^ 0x73DBDD700D310CA6L));
                }
            }
            // A length of zero or less skips all decoding, so result[0] receives the string of an
            // empty builder.
            if (length > 0) {
                int counter = opCounterB + 57;
                opCounterA = counter % 128;
                int parity = counter % 2;
                // Characters are read with a falling index, so this is where reading starts. It is
                // base plus length, minus 2, plus the XORed seedB, plus 1 more when the length
                // came from the table path.
                state.index = base + length - 2 + (int) (IRemoteCaller.seedB ^ 0x73DBDD700D310CA6L)
                        + ((fromTable != 0 ? 5 : 38) != 38 ? 1 : 0);
                int seedCValue = seedC;
                Object first;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedCValue;
                    args[1] = offset;
                    args[0] = state;
                    // The four-argument helper receives state, offset, seedC and the builder. It
                    // returns an object treated as a StringBuilder, to which state.current is
                    // appended as the first character.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        // TextUtils.lastIndexOf on an empty string returns -1, giving 70 and char
                        // 17357. getPackedPositionType(0L) is 0, giving 539.
                        Class<?> owner = (Class<?>) ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0,
                                0) + 71, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 17358),
                                539 - ExpandableListView.getPackedPositionType(0L));
                        byte nameStart = (byte) 0;
                        byte nameEnd = (byte) (nameStart + 2);
                        Object[] name = new Object[1];
                        buildLookupName(nameStart, nameEnd, (byte) (nameEnd - 2), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) first).append(state.current);
                // previous must be set before the loop, because each following character is
                // computed as an offset from it.
                state.previous = state.current;
                byte[] bytes = encoded;
                if (bytes != null) {
                    int copyCounter = opCounterB + 37;
                    opCounterA = copyCounter % 128;
                    int copyParity = copyCounter % 2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    // Each byte here is XORed with the low byte of the long constant, because the
                    // (int) and (byte) casts keep only the low bits.
                    for (int position = 0; position < count; position++) {
                        decoded[position] = (byte) (int) (bytes[position] ^ 0x73DBDD700D310CA6L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                // A non-null table selects byte entries in the loop; otherwise entries come from
                // encodedShorts.
                if (bytes != null) {
                    int flagCounter = opCounterA + 17;
                    opCounterB = flagCounter % 128;
                    int flagParity = flagCounter % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // The first character is already appended, so the counter starts at 1 and the loop
                // adds length - 1 more characters.
                state.counter = 1;
                while (state.counter < length) {
                    nextChar: {
                        if ((useBytes != 0 ? 0 : 1) != 0) {
                            short[] shorts = encodedShorts;
                            int position = state.index;
                            // The index is decremented after each read, so entries are consumed
                            // from high to low.
                            state.index = position - 1;
                            short value = (short) (int) (shorts[position] ^ 0x73DBDD700D310CA6L);
                            // Each character is the previous one plus (value + step), narrowed to
                            // short and XORed with mask. For example, previous 100, value 5, step
                            // -69 and mask 0 give 100 + (-64) = 36.
                            state.current = (char) (state.previous + ((short) (value + step) ^ mask));
                            break nextChar;
                        }
                        int loopCounter = opCounterB + 79;
                        opCounterA = loopCounter % 128;
                        if ((loopCounter % 2 != 0 ? 86 : 32) != 86) {
                            // This branch applies the same rule to a byte entry, and the
                            // post-decrement moves the index down by one.
                            byte value = (byte) (int) (encoded[state.index--]
                                    ^ 0x73DBDD700D310CA6L);
                            state.current = (char) (state.previous + ((byte) (value + step) ^ mask));
                        } else {
                            byte[] table = encoded;
                            int position = state.index;
                            state.index = position << 0;
                            byte value = (byte) (int) (table[position] % 8348509807588740262L);
                            state.current = (char) (state.previous - ((byte) (value * step) ^ mask));
                        }
                    }
                    // previous is updated after every append, so each character depends on the
                    // whole chain before it.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // On normal completion result[0] is never null; a non-positive length leaves it empty.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including causes unwrapped above, leave this method,
            // which declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from keyData for the reflective lookups above.
    private static void buildLookupName(short indexSeed, int valueSeed, int lengthSeed, Object[] out) {
        // With indexSeed 0, key reading starts at keyData[4].
        int keyIndex = indexSeed * 2 + 4;
        byte[] key = keyData;
        // The first character code is valueSeed + 97.
        int current = valueSeed + 97;
        // The name length is 1 - 2 * lengthSeed: 1 for lengthSeed 0 and 3 for -1.
        int size = 1 - lengthSeed * 2;
        byte[] chars = new byte[size];
        int written = -1;
        int last = size - 1;
        if (key == null) {
            current = keyIndex + last;
            keyIndex++;
            written = -1;
        }
        while (true) {
            written++;
            // Each step stores the current code and then adds the next key byte, so consecutive
            // characters differ by the key entries.
            chars[written] = (byte) current;
            if (written == last) {
                // String(byte[], int hibyte) uses hibyte 0 as the top 8 bits, so each byte becomes
                // a char in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            current += key[keyIndex];
            keyIndex++;
        }
    }

    @Override
    public final String emptyErrorId() {
        // The sum modulo 128 stays within 0..127; for example, sequenceA 0 gives counter 67 and
        // stores 67 in sequenceB.
        int counter = sequenceA + 67;
        sequenceB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            ((IRemoteCaller) null).superHashCode();
        }
        int next = sequenceA + 9;
        sequenceB = next % 128;
        if ((next % 2 == 0 ? 6 : 96) != 6) {
            return "";
        }
        int trap = 15 / 0;
        return "";
    }

    @Override
    public final String decodedErrorId() {
        // Counter parity picks between two argument sets. An even counter takes the first set;
        // sequenceB 1, for example, gives 104.
        int counter = sequenceB + 103;
        sequenceA = counter % 128;
        Object decoded;
        if ((counter % 2 != 0 ? 42 : 51) != 42) {
            // A long-press timeout below 65536 ms shifts to 0, so offset is -509685672. Likewise,
            // an edge slop below 65536 leaves base at 1337060899.
            final int offset = (ViewConfiguration.getLongPressTimeout() >> 16) - 509685672;
            final int base = 1337060899 - (ViewConfiguration.getEdgeSlop() >> 16);
            final byte mask = (byte) KeyEvent.getDeadChar(0, 0);
            final float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so its sign is 0 and tag is -69, as in
            // decodedErrorCode and read.
            final int tag = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) - 69;
            // A window touch slop below 256 shifts to 0, giving step -38.
            final short step = (short) (-38 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            final Object[] array = new Object[1];
            decodeName(offset, base, mask, tag, step, array);
            decoded = array[0];
        } else {
            final int offset = (ViewConfiguration.getLongPressTimeout() << 108) * -509685672;
            final int base = 1337060899 >>> ViewConfiguration.getEdgeSlop() + 22;
            final byte mask = (byte) KeyEvent.getDeadChar(1, 0);
            final float complexToFloat = TypedValue.complexToFloat(0);
            final int tag = 112 >> (complexToFloat > 1.0f ? 1 : complexToFloat == 1.0f ? 0 : -1);
            final short step = (short) (36 % (ViewConfiguration.getWindowTouchSlop() / 4));
            final Object[] array = new Object[1];
            decodeName(offset, base, mask, tag, step, array);
            decoded = array[0];
        }
        // Interning makes equal decoded strings share one instance across calls.
        return ((String) decoded).intern();
    }

    @Override
    public final String decodedErrorCode() {
        int counter = sequenceB + 75;
        sequenceA = counter % 128;
        int parity = counter % 2;
        // With a touch slop below 256 the offset is -509685653. getPackedPositionChild(0L) is -1,
        // so base is 1337060905.
        final int offset = (ViewConfiguration.getTouchSlop() >> 8) - 509685653;
        final int base = ExpandableListView.getPackedPositionChild(0L) + 1337060906;
        final byte mask = (byte) KeyEvent.getDeadChar(0, 0);
        final float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so tag is -69.
        final int tag = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) - 69;
        // Gravity.getAbsoluteGravity(0, 0) keeps gravity 0, so step is -92.
        final short step = (short) (-92 - Gravity.getAbsoluteGravity(0, 0));
        final Object[] array = new Object[1];
        decodeName(offset, base, mask, tag, step, array);
        final String intern = ((String) array[0]).intern();
        int next = sequenceA + 29;
        sequenceB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int trap = 16 / 0;
            return intern;
        }
        return intern;
    }

    @Override
    public final String emptyErrorCode() {
        int counter = sequenceA + 81;
        sequenceB = counter % 128;
        int parity = counter % 2;
        int next = sequenceB + 41;
        sequenceA = next % 128;
        if ((next % 2 != 0 ? 42 : 51) != 51) {
            ((IRemoteCaller) null).superHashCode();
            return "";
        }
        return "";
    }

    @Override
    public final String emptyErrorName() {
        // Only advances the shared counters before returning the empty string.
        int counter = sequenceA + 85;
        sequenceB = counter % 128;
        int parity = counter % 2;
        int next = sequenceB + 109;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return "";
    }

    @Override
    public final String emptyErrorType() {
        int counter = sequenceA + 55;
        sequenceB = counter % 128;
        final int n2 = counter % 2 == 0 ? 1 : 0;
        if (n2 == 1) {
            ((IRemoteCaller) null).superHashCode();
        }
        return "";
    }

    @Override
    public final String emptyErrorText() {
        // Both updates write sequenceA from sequenceB, so the second one overwrites the first
        // before the empty string is returned.
        int counter = sequenceB + 119;
        sequenceA = counter % 128;
        int parity = counter % 2;
        int next = sequenceB + 121;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return "";
    }

    @Override
    public final String emptyErrorKey() {
        int counter = sequenceA + 15;
        sequenceB = counter % 128;
        if ((counter % 2 == 0 ? 45 : 16) == 45) {
            final int length = ((Object[]) null).length;
        }
        return "";
    }

    @Override
    public final String decodedErrorName() {
        int counter = sequenceA + 27;
        sequenceB = counter % 128;
        int parity = counter % 2;
        // TextUtils.indexOf finds the empty string at 0, so offset is -509685668 and mask is 0.
        // complexToFraction(0, ...) is 0.0, so base stays 1337060912.
        final int offset = -509685668 - TextUtils.indexOf("", "", 0);
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        final int base = 1337060912 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
        final byte mask = (byte) TextUtils.indexOf("", "");
        final int tag = -69 - TextUtils.getOffsetAfter("", 0);
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final short step = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 69);
        final Object[] array = new Object[1];
        decodeName(offset, base, mask, tag, step, array);
        final String intern = ((String) array[0]).intern();
        int next = sequenceA + 3;
        sequenceB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return intern;
        }
        ((IRemoteCaller) null).superHashCode();
        return intern;
    }

    @Override
    public final String emptyErrorTag() {
        int counter = sequenceB + 91;
        sequenceA = counter % 128;
        int parity = counter % 2;
        // As in emptyErrorText, the second update replaces the first value stored in sequenceA.
        int next = sequenceB + 101;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return "";
    }

    @Override
    public final String emptyErrorLabel() {
        int counter = sequenceA + 93;
        sequenceB = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 0) {
            final int trap = 57 / 0;
        }
        int next = sequenceA + 27;
        sequenceB = next % 128;
        int nextParity = next % 2;
        return "";
    }

    @Override
    public final String emptyErrorValue() {
        int counter = sequenceB + 39;
        sequenceA = counter % 128;
        final int n2 = counter % 2 != 0 ? 1 : 0;
        if (n2 == 1) {
            final int length = ((Object[]) null).length;
        }
        return "";
    }

    @Override
    public final String read() {
        int counter = sequenceA + 31;
        sequenceB = counter % 128;
        int parity = counter % 2;
        // getPackedPositionChild(0L) is -1, so offset is -509685665. A tap timeout below 65536 ms
        // leaves base at 1337060893.
        final int offset = -509685666 - ExpandableListView.getPackedPositionChild(0L);
        final int base = 1337060893 - (ViewConfiguration.getTapTimeout() >> 16);
        final byte mask = (byte) View.combineMeasuredStates(0, 0);
        // Thread priorities run from -20 to 19, so priority + 20 is below 64, the shift yields 0
        // and tag is -69.
        final int tag = -69 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // complexToFraction(0, ...) is 0.0, giving step 102.
        final short step = (short) (102 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1));
        final Object[] array = new Object[1];
        decodeName(offset, base, mask, tag, step, array);
        final String intern = ((String) array[0]).intern();
        int next = sequenceB + 19;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return intern;
    }

    @Override
    public final String write() {
        int counter = sequenceB + 95;
        sequenceA = counter % 128;
        if ((counter % 2 != 0 ? 74 : 44) != 44) {
            ((IRemoteCaller) null).superHashCode();
        }
        // Returns the empty string after moving sequenceA on from sequenceB.
        int next = sequenceB + 123;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return "";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned. Callers write throw rethrow(...) so that flow
        // analysis sees the statement end the method.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
