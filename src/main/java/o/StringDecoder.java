/*
 * Room adapter for BaseRenderImpl rows. createQuery supplies the SQL text by calling write, and
 * bind places each row's getMsisdn value into statement parameter 1, or null when there is none.
 * write rebuilds a string from the static tables dataBytes and shortData, plus key and delta
 * arguments. Its helper methods are found by reflection, and decodeName produces their names. Each
 * resolved Method is cached in ReflectionCache.methodCache under an integer key. The static
 * counters stateA/stateB and readIndex/writeIndex are shared by all calls. Each step advances them
 * modulo 128, and their parity chooses between alternative branches.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Room's EntityDeletionOrUpdateAdapter drives this class: it compiles the text from createQuery
 * and calls bind once per entity.
 */
final class StringDecoder extends EntityDeletionOrUpdateAdapter {
    private static byte[] dataBytes;

    public static final int dataLength;

    private static int readIndex;

    private static int stateA;

    private static int stateB;

    private static int writeIndex;

    private static short[] shortData;

    private static int offset;
    private RVEProxyCenter center;

    private static int limit;

    public static final byte[] encodedData =
    {

};
    private static int seed;

    static {
        dataLength = 47;
        readIndex = 0;
        writeIndex = 1;
        stateA = 0;
        stateB = 1;
        seed = 221318302;
        offset = 436725489;
        dataBytes = new byte[]{};
        limit = 389494755;
    }

    /**
     * The RoomDatabase goes to the Room superclass, which uses it to compile the statement text
     * from createQuery.
     */
    StringDecoder(RVEProxyCenter center, RoomDatabase util) {
        super(util);
        this.center = center;
    }

    @Override
    public final void bind(SupportSQLiteStatement SupportSQLiteStatement, Object request) {
        int counter = stateA + 81;
        stateB = counter % 128;
        int branch = counter % 2 != 0 ? 40 : 20;
        if(branch != 20) {
            StringDecoder.read(SupportSQLiteStatement, ((BaseRenderImpl)request));
        }
        else {
            StringDecoder.read(SupportSQLiteStatement, ((BaseRenderImpl)request));
            int unused = 60 / 0;
        }

        // This advances stateB again after binding. Its parity decides whether the following block
        // runs.
        counter = stateA + 83;
        stateB = counter % 128;
        boolean even = counter % 2 == 0;
        if(even) {
            int length = ((Object[])null).length;
        }
    }

    /**
     * Parameter indices in SQLiteStatement are 1-based, so index 1 is the first placeholder in the
     * query from createQuery. getMsisdn is read once for the null test and again for the bind.
     */
    private static void read(SupportSQLiteStatement SupportSQLiteStatement, BaseRenderImpl renderCommand) {
        String deviceId = renderCommand.getMsisdn();
        int deviceIdCheck;
        int counter = stateB + 89;
        stateA = counter % 128;
        int parity = counter % 2;
        boolean present = deviceId == null ? false : true;
        if(present) {
            SupportSQLiteStatement.bindString(1, renderCommand.getMsisdn());
            // This only advances the shared counters and picks deviceIdCheck from their parity.
            // The bound value is not affected.
            int next = stateB + 53;
            stateA = next % 128;
            if(next % 2 == 0) {
                deviceIdCheck = 1;
            }
            else {
                deviceIdCheck = 0;
            }

            if(deviceIdCheck != 1) {
                ((StringDecoder) null).superHashCode();
                return;
            }

            return;
        }

        // Reached only when getMsisdn returned null. Binding null explicitly keeps a value from an
        // earlier row out of parameter 1.
        SupportSQLiteStatement.bindNull(1);
    }

    // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
    private static void write(int mixArg, int start, byte key, int lengthArg, short delta, Object[] result) {
        // Steps of write: find the output length through a cached reflective call, falling back to
        // the tables when it returns -1. Then, if the length is positive, emit one character from
        // a second reflective call and the rest from a downward-moving cursor. The finished text
        // goes to result[0]. Any Throwable leaves through rethrow unchecked.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int seedValue = seed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seedValue;
                args[0] = lengthArg;
                // On a cache miss the class comes from ReflectionCache.read and the method name
                // from decodeName. The Method is then stored under the same key, so later calls
                // skip the lookup.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.read(41 - View.combineMeasuredStates(0, 0),
                            (char) (56658 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 1371);
                    byte nameArg = (byte) 0;
                    byte nameLength = (byte) (nameArg + 3);
                    Object[] name = new Object[1];
                    decodeName(nameArg, nameLength, (byte) (nameLength - 3), name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Throwing getCause() hands the caller the original exception rather than the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // -1 from the reflective call is the signal to derive the length from the static
            // tables.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // Makes a transformed copy of dataBytes, one byte at a time, through the cached
                // single-int reflective method. It then works on that copy rather than on the
                // static array.
                byte[] data = dataBytes;
                if (data != null) {
                    int counter = readIndex + 77;
                    writeIndex = counter % 128;
                    int size;
                    byte[] copy;
                    int index;
                    if ((counter % 2 == 0 ? 96 : 61) != 96) {
                        size = data.length;
                        copy = new byte[size];
                        index = 0;
                    } else {
                        size = data.length;
                        copy = new byte[size];
                        index = 1;
                    }
                    while (index < size) {
                        int step = writeIndex + 51;
                        readIndex = step % 128;
                        if (step % 2 != 0) {
                            byte value = data[index];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(284324604);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.read(43
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50484),
                                            320 - View.MeasureSpec.getMode(0));
                                    byte nameArg = (byte) 0;
                                    byte nameLength = (byte) nameArg;
                                    Object[] name = new Object[1];
                                    decodeName(nameArg, nameLength, (byte) nameLength, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(284324604, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[index] = decoded;
                            index *= 0;
                            continue;
                        }
                        byte value = data[index];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classArg = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43;
                                char charArg = (char) (50484 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.read(classArg, charArg,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 319);
                                byte nameArg = (byte) 0;
                                byte nameLength = (byte) nameArg;
                                Object[] name = new Object[1];
                                decodeName(nameArg, nameLength, (byte) nameLength, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = decoded;
                        index++;
                    }
                    // From here on the local data is the transformed copy. dataBytes itself is not
                    // replaced.
                    data = copy;
                }
                // Both branches get a table index from the same two-int reflective method applied
                // to start and offset, and derive the length from that table entry. They differ
                // only in how they combine it with seed.
                if (data != null) {
                    int counter = writeIndex + 9;
                    readIndex = counter % 128;
                    int mixed;
                    if (counter % 2 != 0) {
                        byte[] table = dataBytes;
                        int offsetValue = offset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                int classArg = 41 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char charArg = (char) (56658 - View.resolveSizeAndState(0, 0, 0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.read(classArg, charArg,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1370);
                                byte nameArg = (byte) 0;
                                byte nameLength = (byte) (nameArg + 3);
                                Object[] name = new Object[1];
                                decodeName(nameArg, nameLength, (byte) (nameLength - 3), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed = (byte) (int) (table[tableIndex] & 0x73dbdd700d310ca6L)
                                << (int) (seed * 8348509807588740262L);
                    } else {
                        byte[] table = dataBytes;
                        int offsetValue = offset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                int classArg = TextUtils.indexOf("", '0', 0, 0) + 42;
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.read(classArg,
                                        (char) (56658 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        1370 - TextUtils.indexOf("", '0'));
                                byte nameArg = (byte) 0;
                                byte nameLength = (byte) (nameArg + 3);
                                Object[] name = new Object[1];
                                decodeName(nameArg, nameLength, (byte) (nameLength - 3), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed = (byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                                + (int) (seed ^ 0x73dbdd700d310ca6L);
                    }
                    // The cast keeps only the low 8 bits, so this length lies between -128 and
                    // 127.
                    length = (byte) mixed;
                    int next = readIndex + 101;
                    writeIndex = next % 128;
                    int parity = next % 2;
                } else {
                    length = (short) ((short) (int) (shortData[start
                            + (int) (offset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (seed ^ 0x73dbdd700d310ca6L));
                    int next = writeIndex + 21;
                    readIndex = next % 128;
                    int parity = next % 2;
                }
            }
            // A length of 0 or below skips all decoding, so result[0] receives an empty string.
            if (length > 0) {
                int counter = writeIndex + 87;
                readIndex = counter % 128;
                int parity = counter % 2;
                // The cursor starts at the top of this string's region and moves downward as
                // characters are read. adjust adds 1 when the length came from the tables.
                int cursorBase = start + length - 2 + (int) (offset ^ 0x73dbdd700d310ca6L);
                int adjust = (fromTable != 0 ? 1 : 0) != 1 ? 0 : 1;
                byte[] data;
                state.cursor = cursorBase + adjust;
                int limitValue = limit;
                Object target;
                try {
                    // Argument order is state, mixArg, limit, builder, matching the (Object, int,
                    // int, Object) signature looked up below. The first character appended is
                    // whatever state.current holds after this call returns.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = limitValue;
                    args[1] = mixArg;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int classArg = 69 - TextUtils.indexOf("", '0', 0, 0);
                        char charArg = (char) (17356 - TextUtils.indexOf("", '0', 0, 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.read(classArg, charArg,
                                540 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte nameArg = (byte) 0;
                        byte nameLength = (byte) (nameArg + 2);
                        Object[] name = new Object[1];
                        decodeName(nameArg, nameLength, (byte) (nameLength - 2), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.current);
                // prev is kept because each later character is built as prev plus an offset.
                state.prev = state.current;
                data = dataBytes;
                if (data != null) {
                    int step = writeIndex + 11;
                    readIndex = step % 128;
                    int size;
                    byte[] copy;
                    if (step % 2 != 0) {
                        size = data.length;
                        copy = new byte[size];
                    } else {
                        size = data.length;
                        copy = new byte[size];
                    }
                    // Each byte is XORed with a long constant. The cast back to byte keeps only
                    // the low 8 bits of the result.
                    for (int i = 0; i < size; i++) {
                        copy[i] = (byte) (int) (data[i] ^ 0x73dbdd700d310ca6L);
                    }
                    data = copy;
                }
                int hasData;
                // hasData chooses the source for every later character: dataBytes when a table
                // exists, otherwise shortData.
                if (data != null) {
                    hasData = 1;
                } else {
                    hasData = 0;
                }
                // index starts at 1 because one character has already been appended, so the loop
                // brings the total to length characters.
                state.index = 1;
                while (state.index < length) {
                    int step = readIndex + 115;
                    writeIndex = step % 128;
                    decode: {
                        short value;
                        // Both parity branches read from shortData when hasData is 0. Otherwise
                        // control falls through to the dataBytes read below.
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            ((StringDecoder) null).superHashCode();
                            if (hasData == 0) {
                                value = (short) (int) (shortData[state.cursor--] ^ 0x73dbdd700d310ca6L);
                                // Example: prev 97, (short)(value + delta) equal to 3 and key 1
                                // give 3 ^ 1 = 2, so current becomes 99.
                                state.current = (char) (state.prev + ((short) (value + delta) ^ key));
                                break decode;
                            }
                        } else if (hasData == 0) {
                            value = (short) (int) (shortData[state.cursor--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.prev + ((short) (value + delta) ^ key));
                            break decode;
                        }
                        // The table path does the same arithmetic in byte width. Each read moves
                        // the cursor down by one.
                        byte b = (byte) (int) (dataBytes[state.cursor--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.prev + ((byte) (b + delta) ^ key));
                        int next = readIndex + 91;
                        writeIndex = next % 128;
                        int nextParity = next % 2;
                    }
                    // Appending and updating prev together keeps the next offset relative to the
                    // character just emitted.
                    builder.append(state.current);
                    state.prev = state.current;
                    state.index++;
                }
            }
            // With a non-positive length the builder is still empty here, so the result is an
            // empty string.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2*third bytes. The first byte is second + 97, and each later byte
     * subtracts the next encodedData entry, starting just after position 3 - 2*first. Every caller
     * here passes third as 0, so the array has one byte and the loop returns on its first pass
     * without reading encodedData.
     */
    private static void decodeName(int first, int second, int third, Object[] result) {
        int value = second + 97;
        int size = 1 - third * 2;
        byte[] source = StringDecoder.encodedData;
        int position = 3 - first * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            // Runs only when encodedData is null. The start value then also depends on position.
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String(byte[], int) constructor puts the given high byte, here 0, above
                // each byte, so each char equals its byte taken as unsigned.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte next = source[position];
            index++;
            value += -next;
        }
    }

    @Override
    public final String createQuery() {
        int counter = stateA + 75;
        stateB = counter % 128;
        int parity = counter % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int lengthArg = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 436615938;
        int startArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 389474903;
        byte keyArg = (byte) (82 - (ViewConfiguration.getTapTimeout() >> 16));
        int countArg = -1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short deltaArg = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] result = new Object[1];
        StringDecoder.write(lengthArg, startArg, keyArg, countArg, deltaArg, result);
        // intern() makes repeated calls return one shared String instance for equal text.
        String decoded = ((String) result[0]).intern();
        int next = stateB + 43;
        stateA = next % 128;
        int nextParity = next % 2;
        return decoded;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass implementation, bypassing any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
