/*
 * Binds one record to the six placeholders of a Room insert statement and supplies that
 * statement's SQL text, which is rebuilt at run time from character data. Room calls createQuery
 * for the SQL and bind for each entity. bind forwards to bindRecord, which binds columns 1 to 5 as
 * text or NULL and column 6 as 0 or 1. createQuery passes a length and a char array to decode,
 * which transforms the array two characters at a time through helper methods looked up by
 * reflection and cached in ReflectionCache.methodCache; tableString builds those helpers' names.
 * The parity of flowCounter and flowCounterAlt picks branches in bind, bindRecord and createQuery.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Room insertion adapter; the superclass compiles the text from createQuery once and calls bind to
 * fill it for each record it inserts.
 */
final class ExthubSourceBinder extends EntityInsertionAdapter {
    /**
     * Byte source for tableString: each name character after the first is the previous character
     * plus the next byte read from here.
     */
    public static final byte[] STRING_TABLE = {};
    public static final int STRING_TABLE_MARKER = 6;
    /**
     * Step counters kept modulo 128; each update writes one counter plus a constant into another,
     * so stored values stay in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterAlt = 1;
    private static int flowCounter = 0;
    private static int flowCounterAlt = 1;
    /**
     * Constants mixed into decode's half-rounds: firstKey and firstSalt go into the update of the
     * second character, secondKey and secondSalt into the update of the first.
     */
    private static char firstKey = '\u308c';
    private static char secondKey = '\u9783';
    private static char secondSalt = '\u78b5';
    private static char firstSalt = '\u9b96';

    private final getHandlers handlers;

    /**
     * Decodes an encoded character array into a string of the given length,
     * using reflectively loaded helper methods for each round.
     */
    private static void decode(int length, char[] data, Object[] out) {
        try {
            // The position is an object rather than a local int so the reflected call at the end
            // of each pair can change index in place.
            CharIndex position = new CharIndex();
            char[] result = new char[data.length];
            position.index = 0;
            char[] pair = new char[2];
            int step = decodeCounterAlt + 97;
            decodeCounter = step % 128;
            while (true) {
                if (position.index >= data.length) {
                    // Only the first length characters become the string, so length must not
                    // exceed data.length or the String constructor throws.
                    out[0] = new String(result, 0, length);
                    return;
                }
                int pairStep = decodeCounter + 107;
                decodeCounterAlt = pairStep % 128;
                pair[0] = data[position.index];
                // Reading index + 1 assumes data has an even length; an odd length reads past the
                // end.
                pair[1] = data[position.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: round 0 uses
                // 58224, round 1 uses 17721, round 2 uses -22782.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeCounter + 17;
                    decodeCounterAlt = roundStep % 128;
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + key); the key passes through a char cast, so only its low 16 bits count.
                    int mixed = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (firstKey ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char salt = firstSalt;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The helper is looked up once per cache key; on a hit the class loading
                        // and name building below are skipped.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (40749
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    1565 - KeyEvent.keyCodeFromString(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            tableString(b, b1, (byte) (b1 + 1), name);
                            // The helper must be static with four int parameters, since invoke
                            // passes null as the receiver; its result is unboxed as a Character.
                            method = helperClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the helper's own exception; the outer
                        // catch passes it on through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second character feeds the next half-round, so the two halves must
                    // run in this order.
                    pair[1] = charValue;
                    char first = pair[0];
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondKey ^ 0xb3fcee75591c3e98L);
                    int shifted1 = pair[1] >>> 5;
                    char salt1 = secondSalt;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        // Same cache key as the first half-round, so both halves call one helper
                        // with different inputs.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (40748 - View.combineMeasuredStates(0, 0)),
                                    1565 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            tableString(b, b1, (byte) (b1 + 1), name);
                            method = helperClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // After 16 rounds the transformed pair is written back to the positions it was
                // read from.
                result[position.index] = pair[0];
                result[position.index + 1] = pair[1];
                // advances the position to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    // A separate cache key holds the two-argument method that moves the position
                    // on.
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class helperClass = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 21,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1603 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        tableString(b, b1, (byte) b1, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a short string from the string table. */
    private static void tableString(int count, short offset, short base, Object[] out) {
        // Output holds count * 3 + 1 bytes; every caller here passes count 0, so the loop stores
        // one byte and stops before reading STRING_TABLE, and the name depends only on base.
        int size = count * 3 + 1;
        int i5 = 4 - offset * 4;
        byte[] bArr = STRING_TABLE;
        int i4 = base + 114;
        byte[] bArr2 = new byte[size];
        int i7 = size - 1;
        int i8;
        if (bArr == null) {
            i8 = 0;
            i4 = i5 + i4;
            i5++;
        } else {
            i8 = 0;
        }
        while (true) {
            bArr2[i8] = (byte) i4;
            if (i8 != i7) {
                i8++;
                i4 += bArr[i5];
                i5++;
            } else {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in 0..255 with no charset decoding.
                out[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    ExthubSourceBinder(getHandlers handlers, RoomDatabase networking) {
        // Room needs the database to compile createQuery's SQL into reusable statements.
        super(networking);
        this.handlers = handlers;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        int step = flowCounter + 13;
        flowCounterAlt = step % 128;
        // The cast assumes Room passes only setAppxVersionInWorker entities; any other type throws
        // ClassCastException.
        bindRecord(statement, (setAppxVersionInWorker) obj);
        int step1 = flowCounterAlt + 99;
        flowCounter = step1 % 128;
        if (step1 % 2 == 0) {
            return;
        }
        // throws NullPointerException on this path
        int length = ((Object[]) null).length;
    }

    /**
     * Placeholders are 1-based and filled in fixed order: first, second, status name, fourth,
     * fifth, flag; every text column maps null to SQL NULL.
     */
    private void bindRecord(SupportSQLiteStatement statement, setAppxVersionInWorker record) {
        int step = flowCounterAlt + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            String id = record.getFirst();
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
            if (id != null) {
                statement.bindString(1, record.getFirst());
            } else {
                statement.bindNull(1);
            }
        } else if (record.getFirst() != null) {
            statement.bindString(1, record.getFirst());
        } else {
            statement.bindNull(1);
        }
        if (record.getSecond() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, record.getSecond());
        }
        // The status is stored as the string RVEConstant.nameOf returns for it; a null result is
        // bound as NULL.
        String converted = RVEConstant.nameOf(record.getStatus());
        if (converted == null) {
            int step1 = flowCounterAlt + 35;
            flowCounter = step1 % 128;
            statement.bindNull(3);
        } else {
            statement.bindString(3, converted);
        }
        if (record.getFourth() == null) {
            int step1 = flowCounterAlt + 3;
            flowCounter = step1 % 128;
            statement.bindNull(4);
        } else {
            statement.bindString(4, record.getFourth());
        }
        if (record.getFifth() != null) {
            statement.bindString(5, record.getFifth());
        } else {
            int step1 = flowCounter + 113;
            flowCounterAlt = step1 % 128;
            statement.bindNull(5);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(6, (long) (record.getFlag() ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        int step = flowCounter + 25;
        flowCounterAlt = step % 128;
        Object decoded;
        // Counter parity picks one of two length expressions built from the calling thread id.
        if (step % 2 != 0) {
            int length = 146 - (android.os.Process.myTid() >> 22);
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decode(length, cArr, objArr);
            decoded = objArr[0];
        } else {
            int length = 194 >>> (android.os.Process.myTid() >>> 5);
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decode(length, cArr, objArr);
            decoded = objArr[0];
        }
        // Interning makes repeated calls return one shared String instance for equal SQL.
        String intern = ((String) decoded).intern();
        int step1 = flowCounterAlt + 25;
        flowCounter = step1 % 128;
        if (step1 % 2 == 0) {
            return intern;
        }
        // throws NullPointerException on this path
        ((ExthubSourceBinder) null).superHashCode();
        return intern;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
