/*
 * Supplies a Room shared statement whose SQL text is not held as a literal but rebuilt on each
 * createQuery call by decodeChunk from the static encoded arrays and keys. decodeChunk gets a run
 * length, a start index and the first character from static methods it looks up by reflection, and
 * builds each method name with decryptKey. Each looked-up Method is kept in ReflectionCache.cache
 * under a fixed int key, so the reflective lookup happens only on a cache miss. The static step
 * and tick counters are shared by every instance; their odd or even value picks some branches. The
 * decoded text comes back through a one-element Object array rather than a return value.
 */
package o;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Room statement whose query string comes from decodeChunk; all decoding state lives in static
 * fields, so every instance produces the same text from the same data.
 */
final class ResponseDecoder extends SharedSQLiteStatement {
    private RVEApiResponseCallback callback;

    /**
     * These four counters are advanced modulo 128 as a side effect of decoding, and only their
     * parity (step % 2) is ever tested, so their actual values matter only as odd or even.
     */
    private static int decodeStep = 0;
    private static int decodeTick = 1;
    private static int writeStep = 0;
    private static int writeTick = 1;
    /**
     * Passed as the second argument to the cached two-int reflective method when fetching the
     * length, and combined with the long constant when the length is read from the encoded data
     * instead.
     */
    private static int lengthKey = 221318345;
    /**
     * Second argument to the same reflective method when computing the index of the stored length,
     * and part of the start-index arithmetic in decodeChunk.
     */
    private static int offsetKey = 357785523;
    /**
     * When this is non-null, characters are read from it; otherwise decodeChunk reads
     * encodedShorts at the same positions.
     */
    private static byte[] encodedBytes = new byte[]{};
    public static final byte[] nameData = {};
    public static final int nameSeed = 227;
    /**
     * Passed as the third argument to the reflective method that yields the first character.
     */
    private static int seedKey = -1426893156;
    private static short[] encodedShorts;

    /**
     * SharedSQLiteStatement keeps the database to compile and hand out the statement; the callback
     * is stored alongside it.
     */
    ResponseDecoder(final RVEApiResponseCallback rvcl, final RoomDatabase networking) {
        super(networking);
        this.callback = rvcl;
    }

    @Override
    public final String createQuery() {
        // SharedSQLiteStatement calls createQuery when it needs to compile the statement, so the
        // decoding below runs at that point rather than when the class loads.
        int step = writeStep + 11;
        writeTick = step % 128;
        int parity = step % 2;
        // Each argument is derived from a platform call instead of a literal; in order they become
        // decodeChunk's offset, startIndex, key, count and seed.
        int i = 1480435209 - android.os.Process.getGidForName("");
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int j = ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) - 409096981);
        byte b = (byte) ExpandableListView.getPackedPositionType(0L);
        int k = -77 - View.resolveSizeAndState(0, 0, 0);
        short s = (short) (31 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] dsObject = new Object[1];
        decodeChunk(i, j, b, k, s, dsObject);
        // intern returns the canonical String instance, so repeated calls yield the same reference
        // for equal text.
        String ds = ((String) dsObject[0]).intern();
        int step2 = writeTick + 19;
        writeStep = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((ResponseDecoder) null).superHashCode();
                return ds;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ds;
    }

    /**
     * The length comes from a reflective call with count and lengthKey; a result of -1 means the
     * length must instead be read from the encoded data at startIndex. If the length is positive,
     * a second reflective call produces the first character, and each remaining character is the
     * previous one plus a value read from the encoded array.
     */
    private static void decodeChunk(int offset, int startIndex, byte key, int count, short seed, Object[] result) {
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int lengthSeed = lengthKey;
            int length;
            int marker;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = count;
                // Fixed key shared with the two index lookups further down, so whichever lookup
                // runs first fills the cache entry and later lookups reuse that Method.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    int classArg = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char classChar = (char) (56657 - TextUtils.lastIndexOf("", '0', 0));
                    float minVolume = AudioTrack.getMinVolume();
                    Class owner = (Class) ReflectionCache.findClass(classArg, classChar,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1371);
                    byte nameArg = (byte) nameData[0];
                    byte nameArg2 = (byte) nameArg;
                    Object[] name = new Object[1];
                    decryptKey(nameArg, nameArg2, (byte) nameArg2, name);
                    // The name comes from decryptKey, and the signature (int, int) must match the
                    // target exactly or getMethod throws NoSuchMethodException.
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                // Invoking with a null receiver works only for a static method; the boxed Integer
                // result is unboxed into length.
                length = (Integer) ((Method) method).invoke(null, args);
                marker = length == -1 ? 66 : 51;
            } catch (Throwable cause) {
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // lengthMissing is 1 only when the lookup returned -1; it switches on the fallback
            // below and adds one to the start index later.
            int lengthMissing;
            if (marker != 51) {
                lengthMissing = 1;
            } else {
                lengthMissing = 0;
            }
            // No length from the lookup: read it from the encoded data instead
            if (lengthMissing != 0) {
                int step = decodeTick + 41;
                decodeStep = step % 128;
                int parity = step % 2;
                // Each byte is passed through a reflective single-int method that returns a Byte,
                // and the results go into a fresh array; encodedBytes itself stays unchanged.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int step2 = decodeStep + 23;
                    decodeTick = step2 % 128;
                    int parity2 = step2 % 2;
                    int byteCount = bytes.length;
                    byte[] decoded = new byte[byteCount];
                    int position = 0;
                    while (true) {
                        if ((position < byteCount ? 0 : 1) != 0) {
                            int step3 = decodeTick + 3;
                            decodeStep = step3 % 128;
                            int parity3 = step3 % 2;
                            bytes = decoded;
                            break;
                        }
                        byte value = bytes[position];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.findClass((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42,
                                        (char) (50484 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        KeyEvent.getDeadChar(0, 0) + 320);
                                byte nameArg = (byte) (nameSeed & 0xf);
                                byte nameArg2 = (byte) nameData[0];
                                Object[] name = new Object[1];
                                decryptKey(nameArg, nameArg2, (byte) nameArg2, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            if (cause.getCause() != null) {
                                throw cause.getCause();
                            }
                            throw cause;
                        }
                        decoded[position] = byteValue;
                        position++;
                    }
                }
                // A non-null byte array selects the byte path; otherwise the length is read from
                // encodedShorts.
                if (bytes != null) {
                    int parity4;
                    try {
                        int step4 = decodeStep + 57;
                        decodeTick = step4 % 128;
                        parity4 = step4 % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    int shifted;
                    // Both branches fetch the index of the stored length through the same cached
                    // method called with startIndex and offsetKey; they differ only in how the
                    // stored value is combined with lengthKey.
                    if (parity4 == 0) {
                        byte[] source = encodedBytes;
                        int offsetValue = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = startIndex;
                            Object method = ReflectionCache.cache.get(2054213153);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.findClass((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 41,
                                        (char) (56658 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        View.getDefaultSize(0, 0) + 1371);
                                byte nameArg = (byte) nameData[0];
                                byte nameArg2 = (byte) nameArg;
                                Object[] name = new Object[1];
                                decryptKey(nameArg, nameArg2, (byte) nameArg2, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(2054213153, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            if (cause.getCause() != null) {
                                throw cause.getCause();
                            }
                            throw cause;
                        }
                        shifted = (byte) (int) (source[index] | 0x73dbdd700d310ca6L)
                                >> (int) (lengthKey ^ 0x73dbdd700d310ca6L);
                    } else {
                        byte[] source = encodedBytes;
                        int offsetValue = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = startIndex;
                            Object method = ReflectionCache.cache.get(2054213153);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.findClass((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 56657), KeyEvent.keyCodeFromString("") + 1371);
                                byte nameArg = (byte) nameData[0];
                                byte nameArg2 = (byte) nameArg;
                                Object[] name = new Object[1];
                                decryptKey(nameArg, nameArg2, (byte) nameArg2, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(2054213153, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            if (cause.getCause() != null) {
                                throw cause.getCause();
                            }
                            throw cause;
                        }
                        shifted = (byte) (int) (source[index] ^ 0x73dbdd700d310ca6L)
                                + (int) (lengthKey ^ 0x73dbdd700d310ca6L);
                    }
                    // Narrowing to byte limits a length read on this path to -128..127, and any
                    // result at or below zero yields an empty string at the check below.
                    length = (byte) shifted;
                } else {
                    length = (short) ((short) (int) (encodedShorts[startIndex
                            + (int) (offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips decoding entirely, so result[0] becomes the empty
            // string.
            if (length > 0) {
                // The index starts at the far end of the run and is decremented as each character
                // is read, so the array is consumed from high index to low.
                state.index = startIndex + length - 2
                        + (int) (offsetKey ^ 0x73dbdd700d310ca6L) + (lengthMissing != 0 ? 1 : 0);
                int seedValue = seedKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedValue;
                    args[1] = offset;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.findClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 70, (char) (17356 - TextUtils.indexOf("", '0', 0)),
                                TextUtils.getOffsetBefore("", 0) + 539);
                        byte nameArg = (byte) (nameSeed & 5);
                        byte nameArg2 = (byte) nameData[0];
                        Object[] name = new Object[1];
                        decryptKey(nameArg, nameArg2, (byte) nameArg2, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    // The reflective method receives the state, offset, seedKey and the builder;
                    // its return value is cast back to StringBuilder, and state.current is
                    // appended to it as the first character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    if (cause.getCause() != null) {
                        throw cause.getCause();
                    }
                    throw cause;
                }
                ((StringBuilder) appended).append(state.current);
                // Recording the first character as previous is needed because every later
                // character is built as an offset from the one before it.
                state.previous = state.current;
                // This pass produces a transformed copy of the bytes, but the character loop below
                // still indexes encodedBytes directly; the copy only decides useBytes.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int byteCount = bytes.length;
                    byte[] decoded = new byte[byteCount];
                    int position = 0;
                    while ((position < byteCount ? 1 : 0) != 0) {
                        int step = decodeStep + 83;
                        decodeTick = step % 128;
                        if (step % 2 == 0) {
                            decoded[position] = (byte) (int) (bytes[position] / 8348509807588740262L);
                            position /= 0;
                        } else {
                            decoded[position] = (byte) (int) (bytes[position] ^ 0x73dbdd700d310ca6L);
                            position++;
                        }
                        int step2 = decodeTick + 73;
                        decodeStep = step2 % 128;
                        int parity = step2 % 2;
                    }
                    int step = decodeTick + 121;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    bytes = decoded;
                }
                int useBytes = bytes != null ? 1 : 0;
                // Each character is the previous one plus the next decoded value
                state.counter = 1;
                // The counter starts at 1 because the first character is already appended, so a
                // length of 4 gives three loop passes and four characters in total.
                while ((state.counter < length ? 0 : 1) != 1) {
                    int step = decodeStep + 97;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each step adds ((value + seed) as a byte, XOR key) to the previous
                        // character; the char cast wraps modulo 65536, so for example a previous
                        // 'a' (97) plus a delta of 2 gives 'c' (99).
                        state.current = (char) (state.previous + ((byte) (value + seed) ^ key));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + seed) ^ key));
                    }
                    try {
                        sb.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // The builder's text is the result, possibly empty, and createQuery reads it from
            // result[0].
            result[0] = sb.toString();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged, so the method needs no throws
            // clause; the RuntimeException it is declared to return is never actually produced.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from nameData.
    private static void decryptKey(short valueSeed, int positionSeed, byte sizeSeed, Object[] result) {
        // The output holds 1 - sizeSeed * 3 bytes; the first is the start value, and each later
        // byte is the running value plus the next nameData entry. For example, with sizeSeed -1
        // and positionSeed -1, size is 4, position starts at 7, and entries 8, 9 and 10 are added
        // in turn.
        int position = 3 - positionSeed * 4;
        int value = 100 - valueSeed;
        byte[] data = nameData;
        int size = 1 - sizeSeed * 3;
        byte[] out = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            value += last;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each output byte becomes a
                // char in 0..255 with no charset decoding.
                result[0] = new String(out, 0);
                return;
            }
            value = data[position] + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape from a method that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode implementation directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
