/*
 * Binds setBackPerform entities into a Room insertion statement and supplies the statement's query
 * text. Room's EntityInsertionAdapter calls createQuery to get the SQL it compiles, then calls
 * bind once per entity before each insert. createQuery builds that SQL with decodeText, which
 * reads the static encoded tables and calls helper methods that it resolves by reflection and
 * keeps in ReflectionCache.methods under integer keys. The static counters stateA, stateB,
 * readIndex and writeIndex are shared across all calls and instances; each is kept modulo 128 and
 * only chooses between branches.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ApiResponseBinder extends EntityInsertionAdapter {
    /**
     * Short table that decodeText reads in place of encodedData when encodedData is null.
     */
    private static short[] encodedShorts;
    /**
     * Source table for decodeBytes, which subtracts its entries one after another to build helper
     * method names.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 18;
    /**
     * Branch counters updated modulo 128 on each pass through decodeText's loops.
     */
    private static int writeIndex = 0;
    private static int readIndex = 1;
    // Counters that only steer the branches below.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Keys that are XORed with one 64-bit constant and truncated to int before use, so their raw
     * values are never used directly.
     */
    private static int keyA = 399711553;
    private static int keyB = -1951698535;
    private static byte[] encodedData = new byte[]{};
    private static int keyC = -798290756;

    private RVEApiResponseCallback callback;

    /**
     * Hands the database to Room's base adapter, which uses it to compile the statement.
     */
    ApiResponseBinder(RVEApiResponseCallback callback, RoomDatabase networking) {
        super(networking);
        this.callback = callback;
    }

    @Override
    public final void bind(SupportSQLiteStatement SupportSQLiteStatement, Object object) {
        int counter = stateB + 113;
        stateA = counter % 128;
        if (!(counter % 2 != 0)) {
            bindParams(SupportSQLiteStatement, (setBackPerform) object);
        } else {
            bindParams(SupportSQLiteStatement, (setBackPerform) object);
            try {
                int i = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Binds parameters by position, 1 through 7, so the order must match the placeholders in the
     * query that createQuery returns; a null field becomes SQL NULL rather than being skipped.
     */
    private void bindParams(SupportSQLiteStatement SupportSQLiteStatement, setBackPerform entity) {
        int counter = stateB + 113;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            if (entity.getType() != null) {
                // The Type enum is stored as the string that RVEApiResponseCallback.access$13100
                // produces for it.
                SupportSQLiteStatement.bindString(1, RVEApiResponseCallback.access$13100(entity.getType()));
            } else {
                SupportSQLiteStatement.bindNull(1);
            }
        } else {
            setBackPerform.Type type = entity.getType();
            int i = 88 / 0;
            if (type != null) {
                SupportSQLiteStatement.bindString(1, RVEApiResponseCallback.access$13100(entity.getType()));
            } else {
                SupportSQLiteStatement.bindNull(1);
            }
        }
        if (entity.getName() != null) {
            SupportSQLiteStatement.bindString(2, entity.getName());
        } else {
            SupportSQLiteStatement.bindNull(2);
            int keyCounter = stateA + 35;
            stateB = keyCounter % 128;
        }
        if (entity.getData() == null) {
            int responseCounter = stateA + 53;
            stateB = responseCounter % 128;
            SupportSQLiteStatement.bindNull(3);
        } else {
            SupportSQLiteStatement.bindString(3, entity.getData());
        }
        // count is bound as a long with no null check because the getter yields a primitive.
        SupportSQLiteStatement.bindLong(4, entity.getCount());
        // startTime and endTime are boxed Longs; they are unboxed only after the null check, which
        // avoids a NullPointerException.
        if (entity.getStartTime() == null) {
            SupportSQLiteStatement.bindNull(5);
        } else {
            SupportSQLiteStatement.bindLong(5, entity.getStartTime().longValue());
        }
        if (entity.getEndTime() != null) {
            SupportSQLiteStatement.bindLong(6, entity.getEndTime().longValue());
        } else {
            int extraCounter = stateA + 113;
            stateB = extraCounter % 128;
            if (extraCounter % 2 == 0) {
                SupportSQLiteStatement.bindNull(121);
            } else {
                SupportSQLiteStatement.bindNull(6);
            }
        }
        // timestamp fills the last slot, number 7.
        SupportSQLiteStatement.bindLong(7, entity.getTimestamp());
    }

    // Builds a string from the encoded tables; the helper methods are looked up reflectively and cached.
    private static void decodeText(int mode, int start, byte mask, int seed, short shift, Object[] out) {
        // All checked exceptions from the reflective calls reach the outer catch and are rethrown
        // unchanged through sneakyThrow, so the method declares none.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = keyA;
            int length;
            boolean missing;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = seed;
                // Each helper Method is resolved only once: on a cache miss, the class comes from
                // ReflectionCache.read and the name from decodeBytes, and the result is stored
                // under the same key.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.read(View.getDefaultSize(0, 0) + 41,
                            (char) (56658 - (ViewConfiguration.getTapTimeout() >> 16)),
                            1371 - TextUtils.indexOf("", "", 0, 0));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeBytes(b1, b2, (byte) (b2 - 1), name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                // A helper result of -1 means the length must be taken from the encoded tables
                // instead.
                missing = length == -1;
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // unwrapping the cause lets the helper's own exception propagate.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (missing) {
                // Each byte is passed through helper 284324604 into a new array; only the local
                // reference changes, and encodedData itself is left as it was.
                byte[] data = encodedData;
                if (data != null) {
                    int counter = writeIndex + 23;
                    readIndex = counter % 128;
                    int size;
                    byte[] copy;
                    int j;
                    if (counter % 2 == 0) {
                        size = data.length;
                        copy = new byte[size];
                        j = 1;
                    } else {
                        size = data.length;
                        copy = new byte[size];
                        j = 0;
                    }
                    while (j < size) {
                        byte value = data[j];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int first = 43 - Gravity.getAbsoluteGravity(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.read(first,
                                        (char) (50485
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        320 - TextUtils.indexOf("", ""));
                                byte b1 = (byte) 3;
                                byte b2 = (byte) (b1 - 3);
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 - 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[j] = decoded;
                        j++;
                        int step = writeIndex + 91;
                        readIndex = step % 128;
                    }
                    data = copy;
                }
                // With a byte table, helper 2054213153 turns start and keyB into an index into
                // raw, and the length is that byte plus keyA after XOR; otherwise the length comes
                // from encodedShorts at start plus keyB.
                if (data != null) {
                    byte[] raw = encodedData;
                    int secondKey = keyB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = secondKey;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.read(42
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 56657),
                                    (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 1370);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 - 1), name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (raw[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyA ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (encodedShorts[start
                            + (int) (keyB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyA ^ 0x73dbdd700d310ca6L));
                }
            }
            if (length > 0) {
                // The position starts at the end of the encoded run and is walked backwards; the
                // offset grows by one when the length came from a table.
                state.index = start + length - 2 + (int) (keyB ^ 0x73dbdd700d310ca6L) + (missing ? 1 : 0);
                int thirdKey = keyC;
                Object appended;
                try {
                    // Helper 564501388 receives the decode state, mode, keyC and the builder, and
                    // returns the builder; it leaves the first character in state.write, which is
                    // appended next.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = thirdKey;
                    args[1] = mode;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read(70
                                - (android.os.Process.myPid() >> 22), (char) (17357 - Color.argb(0, 0, 0, 0)),
                                539 - TextUtils.getOffsetAfter("", 0));
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.write);
                state.read = state.write;
                byte[] data = encodedData;
                if (data != null) {
                    int size = data.length;
                    byte[] copy = new byte[size];
                    int counter = readIndex + 75;
                    writeIndex = counter % 128;
                    int j = 0;
                    while (j < size) {
                        int step = readIndex + 87;
                        writeIndex = step % 128;
                        if (step % 2 == 0) {
                            copy[j] = (byte) (int) (data[j] ^ 0x73dbdd700d310ca6L);
                            j++;
                        } else {
                            copy[j] = (byte) (int) (data[j] / 8348509807588740262L);
                            j %= 0;
                        }
                    }
                    data = copy;
                }
                // The copy only decides which table is read; the loop below still reads
                // encodedData and encodedShorts directly.
                boolean useBytes = data != null;
                state.count = 1;
                // Delta decoding: each character is the previous one plus (encoded value + shift)
                // XOR mask, so with a previous 'a' (97), mask 0, shift 0 and value 1, the next
                // character is 'b' (98); length counts the first character, so the loop runs
                // length − 1 times.
                while (state.count < length) {
                    int step = readIndex + 33;
                    writeIndex = step % 128;
                    if (useBytes) {
                        byte value = (byte) (int) (encodedData[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.count++;
                }
            }
            // The result is passed back through out[0] because the method returns nothing.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 − 2·half characters, starting at 100 − base and subtracting successive
     * encodedBytes entries from offset + 5 on; with half 0, as in every call shown, one character
     * is produced and the table is never read.
     */
    private static void decodeBytes(short base, int half, short offset, Object[] out) {
        byte[] bArr = encodedBytes;
        int i2 = 1 - (half * 2);
        int i3 = 100 - base;
        int i4 = offset + 4;
        byte[] bArr2 = new byte[i2];
        int i5 = 0;
        if (bArr == null) {
            i3 += -i4;
        }
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i3;
            if (i6 != i2) {
                i4++;
                i3 += -bArr[i4];
                i5 = i6;
            } else {
                // This String constructor sets the high byte of each char to 0, so each byte maps
                // to one char in the 0–255 range.
                out[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        int counter = stateA + 11;
        stateB = counter % 128;
        int mode = (ViewConfiguration.getEdgeSlop() >> 16) + 581304367;
        int start = TextUtils.getOffsetAfter("", 0) + 2036695745;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int seed = -451023200 - TextUtils.getOffsetBefore("", 0);
        short shift = (short) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeText(mode, start, mask, seed, shift, result);
        String str2 = ((String) result[0]).intern();
        int counter2 = stateA + 5;
        stateB = counter2 % 128;
        if (!(counter2 % 2 == 0)) {
            return str2;
        }
        try {
            ((ApiResponseBinder) null).superHashCode();
            return str2;
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
