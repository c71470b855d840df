/*
 * Room migration from schema version 2 to 3 that runs four SQL statements in a fixed order, each
 * built at runtime instead of being written as a literal. migrate calls decodeRecord with numeric
 * keys, reads the text from a one-element out array and passes it to execSQL. decodeRecord gets
 * its helper methods by reflection and caches them in ReflectionCache.cache under integer ids.
 * decodeName builds those method names from encodedBytes. The static counters are read and
 * rewritten by both migrate and decodeRecord, so every call shares that state.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class Migrations$Migration2To3 extends Migration {
    /**
     * Source of the per-step deltas that decodeName adds up into the bytes of a reflected method
     * name.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Read only at the third reflection lookup, where blockSize & 3 gives 1 (77 is binary
     * 1001101), so that name is built with offset 1 and length 0.
     */
    public static final int blockSize;
    /**
     * Holds the 16-bit keys that decodeRecord reads when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * When non-null, selects the byte-key path in decodeRecord instead of shortTable.
     */
    private static byte[] byteTable;
    /**
     * Mixed into the table index and the start position; XORed with the long constant and cast to
     * int, so only the low 32 bits of that constant matter.
     */
    private static int keyMix;
    private static int seedValue;
    private static int tokenSalt;
    private static int stateA;
    private static int cursorA;
    private static int stateB;
    private static int cursorB;

    static {
        // These values are fixed at class load, and decodeRecord reads them on every call.
        blockSize = 77;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        seedValue = 1033192788;
        keyMix = -896501048;
        byteTable = new byte[]{};
        tokenSalt = 363371052;
    }

    /**
     * Tells Room the migration starts at version 2 and ends at version 3. Instances come from
     * Migrations.
     */
    Migrations$Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase SupportSQLiteDatabase) {
        int n = stateA + 75;
        stateB = n % 128;
        // Throws before any SQL runs if Room passes a null database.
        Intrinsics.checkNotNullParameter(SupportSQLiteDatabase, "");

        Object[] firstStatement = new Object[1];
        // A right shift by 16 adds 0 whenever the platform value is below 65536.
        // TextUtils.lastIndexOf on an empty string returns -1, so adding 1 gives a shift of 0.
        decodeRecord(-412718663 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                945719698 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 1),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 816073049,
                (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                firstStatement);
        // out[0] is set on every path through decodeRecord that does not throw, so the cast always
        // sees a String. intern returns the canonical instance of that text.
        SupportSQLiteDatabase.execSQL(((String) firstStatement[0]).intern());

        int key1 = -412718657 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int baseHash = View.combineMeasuredStates(0, 0) + 945719850;
        byte xorMask = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 79);
        int keyParam = TextUtils.getCapsMode("", 0, 0) - 816073063;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The shift is 1 minus the sign of the uptime. For example, uptime 5000 gives a sign of 1
        // and a shift of 0, and an uptime of 0 gives a shift of 1.
        short shift = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] secondStatement = new Object[1];
        decodeRecord(key1, baseHash, xorMask, keyParam, shift, secondStatement);
        SupportSQLiteDatabase.execSQL(((String) secondStatement[0]).intern());

        Object[] thirdStatement = new Object[1];
        // Gravity.getAbsoluteGravity(0, 0), MeasureSpec.getSize(0) and normalizeMetaState(0) all
        // return 0, so this call's keys reduce to the constants.
        decodeRecord(-412718662 - Gravity.getAbsoluteGravity(0, 0),
                945719988 - View.MeasureSpec.getSize(0),
                (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 15),
                Gravity.getAbsoluteGravity(0, 0) - 816073181,
                (short) KeyEvent.normalizeMetaState(0),
                thirdStatement);
        // The statements must run in this order, because each one runs against the schema left by
        // the one before.
        SupportSQLiteDatabase.execSQL(((String) thirdStatement[0]).intern());

        Object[] fourthStatement = new Object[1];
        // makeMeasureSpec(0, 0) and getTrimmedLength("") both return 0.
        decodeRecord(-412718665 - View.MeasureSpec.makeMeasureSpec(0, 0),
                945720008 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (byte) (-63 - TextUtils.getTrimmedLength("")),
                -816073156 - KeyEvent.keyCodeFromString(""),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                fourthStatement);
        SupportSQLiteDatabase.execSQL(((String) fourthStatement[0]).intern());

        int n4 = stateA + 93;
        stateB = n4 % 128;
        if (!(n4 % 2 == 0)) {
            return;
        }
        int n3 = 93 / 0;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeRecord(int key1, int baseHash, byte xorMask, int keyParam, short shift, Object[] out) {
        // Every Throwable from decoding or reflection goes through rethrow, so a checked exception
        // leaves this method unchanged without being declared.
        try {
            // Holds the read position, the current and previous character and the loop counter
            // shared with the reflected append helper.
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder decodeBuilder = new StringBuilder();
            int seed = seedValue;
            int count;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = seed;
                arguments[0] = keyParam;
                // The Method is looked up once and then reused from the cache under this id. On a
                // miss, the class and the method name are resolved, and a two-int static method is
                // fetched and stored.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.findClass(41
                            - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 56659),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 1371);
                    byte nameOffset = (byte) 0;
                    byte nameLength = (byte) nameOffset;
                    Object[] name = new Object[1];
                    decodeName(nameOffset, nameLength, (byte) nameLength, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                // The static method is invoked with a null receiver as (keyParam, seed). Its
                // result is the number of characters to produce, and -1 means the length must come
                // from a table instead.
                count = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Set to 1 only when the helper returned -1. It then selects the table lookup below
            // and adds 1 to the start position later.
            int fromTable = count == -1 ? 1 : 0;
            if (fromTable != 0) {
                // Each byte is mapped through another reflected one-int method into a new array,
                // so byteTable itself is not modified.
                byte[] table = byteTable;
                if (table != null) {
                    int nextCursor = cursorB + 97;
                    cursorA = nextCursor % 128;
                    int tableLength = table.length;
                    byte[] tableCopy = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte characterValue = table[i];
                        byte mappedValue;
                        try {
                            Object[] arguments = {(int) characterValue};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                int typeIndex = 43 - TextUtils.indexOf("", "", 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.findClass(typeIndex,
                                        (char) (50485 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 319);
                                byte nameOffset = (byte) 3;
                                byte nameLength = (byte) (nameOffset - 3);
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) nameLength, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            mappedValue = (Byte) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        tableCopy[i] = mappedValue;
                    }
                    table = tableCopy;
                }
                if (table != null) {
                    // The length byte is read from byteTable at an index computed by the same
                    // two-int helper, this time from baseHash and keyMix.
                    byte[] original = byteTable;
                    int key = keyMix;
                    int index;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = key;
                        arguments[0] = baseHash;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.findClass(41
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (View.MeasureSpec.getSize(0) + 56658),
                                    1370 - TextUtils.lastIndexOf("", '0', 0));
                            byte nameOffset = (byte) 0;
                            byte nameLength = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Narrowing to byte keeps count between -128 and 127. A negative result skips
                    // the decoding below.
                    count = (byte) ((byte) (int) (original[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedValue ^ 0x73dbdd700d310ca6L));
                    int nextCursor = cursorA + 109;
                    cursorB = nextCursor % 128;
                } else {
                    // With no byte table, the count comes from shortTable and is narrowed to a
                    // short.
                    count = (short) ((short) (int) (shortTable[baseHash
                            + (int) (keyMix ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedValue ^ 0x73dbdd700d310ca6L));
                }
            }
            // When count is zero or negative, nothing is appended and out[0] receives the empty
            // string.
            if (count > 0) {
                int nextCursor = cursorB + 97;
                cursorA = nextCursor % 128;
                int startIndex;
                int offset;
                // The parity of the shared cursor chooses between two start formulas. In both
                // branches, offset is 1 exactly when the count came from a table.
                if (nextCursor % 2 != 0) {
                    // keyMix is smaller in magnitude than the long modulus, so the remainder is
                    // keyMix itself. An int >>> uses only the low five bits of that amount.
                    startIndex = baseHash * count % 5 >>> (int) (keyMix % 8348509807588740262L);
                    offset = fromTable != 0 ? 1 : 0;
                } else {
                    startIndex = baseHash + count - 2 + (int) (keyMix ^ 0x73dbdd700d310ca6L);
                    offset = fromTable == 0 ? 0 : 1;
                }
                decodeState4.position = startIndex + offset;
                int salt = tokenSalt;
                Object appendTarget;
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = decodeBuilder;
                    arguments[2] = salt;
                    arguments[1] = key1;
                    arguments[0] = decodeState4;
                    // The helper receives the state, key1, the salt and the builder. The code
                    // treats its return value as the StringBuilder that receives the first
                    // character, held in decodeState4.current.
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        int typeIndex = 70 - Gravity.getAbsoluteGravity(0, 0);
                        char typeKey = (char) (17357 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.findClass(typeIndex, typeKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 538);
                        // 77 & 3 is 1, so this name is built with offset 1 and length 0.
                        byte nameOffset = (byte) (blockSize & 3);
                        byte nameLength = (byte) (nameOffset - 1);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    appendTarget = ((Method) method).invoke(null, arguments);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                ((StringBuilder) appendTarget).append(decodeState4.current);
                // Each later character is the previous one plus a keyed delta, so the first
                // character seeds the whole chain.
                decodeState4.previous = decodeState4.current;
                byte[] table = byteTable;
                if (table != null) {
                    int nextCursor3 = cursorB + 107;
                    cursorA = nextCursor3 % 128;
                    int tableLength = table.length;
                    byte[] tableCopy = new byte[tableLength];
                    int i = nextCursor3 % 2 != 0 ? 1 : 0;
                    for (; i < tableLength; i++) {
                        int nextIdx = cursorA + 1;
                        cursorB = nextIdx % 128;
                        tableCopy[i] = (byte) (int) (table[i] ^ 0x73dbdd700d310ca6L);
                    }
                    table = tableCopy;
                }
                // useBytes is 1 when byteTable is non-null, so the loop takes byte keys instead of
                // short keys.
                int useBytes = table != null ? 1 : 0;
                decodeState4.counter = 1;
                // The loop runs count - 1 times because the helper already appended the first
                // character. For example, a count of 3 appends characters 2 and 3 here.
                while (decodeState4.counter < count) {
                    int nextCursor4 = cursorB + 63;
                    cursorA = nextCursor4 % 128;
                    decode: {
                        if (nextCursor4 % 2 != 0) {
                            ((Migrations$Migration2To3) null).superHashCode();
                            if (useBytes == 0) {
                                // position-- reads and then steps back, so keys are taken from the
                                // start index downward.
                                short shortKey = (short) (int) (shortTable[decodeState4.position--]
                                        ^ 0x73dbdd700d310ca6L);
                                // The character is previous + ((key + shift) ^ xorMask), narrowed
                                // to char (mod 65536). For example, previous 65, key 2, shift 0
                                // and mask 0 give 67.
                                decodeState4.current = (char) (decodeState4.previous + ((short) (shortKey + shift) ^ xorMask));
                                break decode;
                            }
                        } else if (useBytes == 0) {
                            short shortKey = (short) (int) (shortTable[decodeState4.position--]
                                    ^ 0x73dbdd700d310ca6L);
                            decodeState4.current = (char) (decodeState4.previous + ((short) (shortKey + shift) ^ xorMask));
                            break decode;
                        }
                        // On the byte path, key + shift is narrowed to a byte before the XOR, so
                        // it wraps within -128 to 127.
                        byte byteKey = (byte) (int) (byteTable[decodeState4.position--]
                                ^ 0x73dbdd700d310ca6L);
                        decodeState4.current = (char) (decodeState4.previous + ((byte) (byteKey + shift) ^ xorMask));
                        int nextCursor5 = cursorA + 49;
                        cursorB = nextCursor5 % 128;
                    }
                    decodeBuilder.append(decodeState4.current);
                    decodeState4.previous = decodeState4.current;
                    decodeState4.counter++;
                }
            }
            // The assembled characters go to the caller through out[0], because the method returns
            // nothing.
            out[0] = decodeBuilder.toString();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds a reflection lookup name from encodedBytes into out[0].
    private static void decodeName(short offset, short length, byte seed, Object[] out) {
        // Produces length * 4 + 1 bytes. For example, a length of 2 gives 9 bytes, which reads 8
        // entries of encodedBytes. A length of 0 gives one byte and reads none.
        int size = length * 4 + 1;
        // The first byte is 100 minus offset, and each later byte adds the next table entry to the
        // running value.
        int value = 100 - offset;
        byte[] table = encodedBytes;
        // The table is read from seed * 2 + 4 onward.
        int tableIndex = seed * 2 + 4;
        byte[] chars = new byte[size];
        int index = -1;
        int lastIndex = size - 1;
        if (table == null) {
            tableIndex++;
            value += lastIndex;
            index = -1;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            // The loop stops right after writing the last byte, so the table is read one time
            // fewer than the number of bytes written.
            if (index == lastIndex) {
                // With a high byte of 0, this constructor maps each byte to the char with the same
                // low eight bits (0 to 255) and uses no charset.
                out[0] = new String(chars, 0);
                return;
            }
            byte next = table[tableIndex];
            tableIndex++;
            value = next + value;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no checked exception has to be
     * declared. The cast is erased, so the original Throwable is thrown as is. The return type
     * lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
