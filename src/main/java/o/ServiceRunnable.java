/*
 * Room adapter that binds entities to a delete-or-update statement for CallbackBinderDaoImpl.
 * bind() casts each object to CallbackBinder and places its value at placeholder 1, or SQL NULL
 * when the value is null. createQuery() builds the statement text by passing an offset, an input
 * array and a length to decrypt. decrypt maps table through a reflectively found method to form a
 * character grid, substitutes the input two characters at a time using that grid, and XORs every
 * character with a constant. decodeString produces the method names for those reflective lookups,
 * whose results ReflectionCache caches.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ServiceRunnable extends EntityDeletionOrUpdateAdapter {
    private CallbackBinderDaoImpl owner;

    /**
     * The RoomDatabase goes to EntityDeletionOrUpdateAdapter, which compiles the text from
     * createQuery into the statement later handed to bind.
     */
    ServiceRunnable(CallbackBinderDaoImpl service, RoomDatabase networking) {
        super(networking);
        owner = service;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object input) {
        int tick = tickB + 107;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            bind(statement, (CallbackBinder) input);
        } else {
            bind(statement, (CallbackBinder) input);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Only placeholder 1 is bound by this adapter, and placeholder indexes in
     * SupportSQLiteStatement start at 1.
     */
    private static void bind(SupportSQLiteStatement statement, CallbackBinder binder) {
        int tick = tickA + 63;
        tickB = tick % 128;
        boolean isNull;
        if (tick % 2 == 0) {
            String value = binder.getValue();
            int length = ((Object[]) null).length;
            isNull = value == null;
        } else {
            isNull = binder.getValue() == null;
        }
        // bindString is never handed null here: a null value is bound as SQL NULL and the method
        // returns early.
        if (isNull) {
            tick = tickA + 43;
            tickB = tick % 128;
            statement.bindNull(1);
            return;
        }
        statement.bindString(1, binder.getValue());
        tick = tickA + 95;
        tickB = tick % 128;
        if (tick % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final String createQuery() {
        int tick = tickB + 19;
        tickA = tick % 128;
        Object decoded;
        if (tick % 2 != 0) {
            long packed = ExpandableListView.getPackedPositionForChild(1, 0);
            byte offset = (byte) ((packed < 1L ? -1 : packed == 1L ? 0 : 1) * 74);
            char[] input = {};
            long elapsed = SystemClock.elapsedRealtime();
            int length = 5 - (elapsed < 1L ? -1 : elapsed == 1L ? 0 : 1);
            Object[] result = new Object[1];
            decrypt(offset, input, length, result);
            decoded = result[0];
        } else {
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            byte offset = (byte) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 95);
            char[] input = {};
            long elapsed = SystemClock.elapsedRealtime();
            int length = 44 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decrypt(offset, input, length, result);
            decoded = result[0];
        }
        // Interning returns the canonical instance, so equal query texts from repeated calls share
        // one String.
        String query = ((String) decoded).intern();
        tick = tickA + 49;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            return query;
        }
        ((ServiceRunnable) null).superHashCode();
        return query;
    }

    // Decodes a pair-substituted string of the given length into result[0].
    private static void decrypt(byte offset, char[] input, int length, Object[] result) {
        try {
            // state holds the current pair: write is the output index, first and read are the two
            // input characters, and its row and column fields give grid positions used as row *
            // width + column.
            CipherState state = new CipherState();
            char[] alphabet = table;
            // When table is present, each of its characters is replaced by the Character a
            // reflective method returns for it, and that mapped copy becomes the grid alphabet.
            if (alphabet != null) {
                int tick = writeIndex + 91;
                readIndex = tick % 128;
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int i = 0; i < size; i++) {
                    tick = readIndex + 67;
                    writeIndex = tick % 128;
                    char value = alphabet[i];
                    char mappedValue;
                    try {
                        Object[] args = {(int) value};
                        // The Method is looked up only when the cache has no entry for this key,
                        // then stored under it; the width lookup below uses the same key and
                        // reuses it.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            int start = 3 - KeyEvent.getDeadChar(0, 0);
                            char seed = (char) ((android.os.Process.myTid() >> 22) + 44459);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> holder = (Class<?>) ReflectionCache.read(start, seed,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1268);
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            Object[] name = new Object[1];
                            decodeString(zero, two, (byte) (two - 2), name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        mappedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedValue;
                }
                alphabet = mapped;
            }
            char width;
            try {
                // The grid width is marker passed through the same cached method as the table
                // characters; it serves as the column count in every index and modulo below.
                Object[] args = {(int) marker};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    Class<?> holder = (Class<?>) ReflectionCache.read(2
                            - ExpandableListView.getPackedPositionChild(0L), (char) (44459 - Color.alpha(0)),
                            TextUtils.getTrimmedLength("") + 1269);
                    byte zero = (byte) 0;
                    byte two = (byte) (zero + 2);
                    Object[] name = new Object[1];
                    decodeString(zero, two, (byte) (two - 2), name);
                    method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairLength;
            // An odd length leaves one trailing character outside the pairs, and it is only
            // shifted down by offset; for length 5, pairLength is 4, output[4] comes from
            // input[4], and pairs start at 0 and 2.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // A length of 0 or 1 leaves no pairs, so only the trailing character and the XOR pass
            // apply.
            if (pairLength > 1) {
                state.write = 0;
                while (state.write < pairLength) {
                    state.first = input[state.write];
                    state.read = input[state.write + 1];
                    // Two equal characters skip the grid entirely; each is shifted down by offset,
                    // as the trailing odd character is.
                    if (state.first == state.read) {
                        output[state.write] = (char) (state.first - offset);
                        output[state.write + 1] = (char) (state.read - offset);
                        int tick = writeIndex + 97;
                        readIndex = tick % 128;
                    } else {
                        int column;
                        try {
                            // This reflective call receives state and width several times and
                            // returns a column, which is compared with secondColumn to choose one
                            // of three cases.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long uptime = SystemClock.uptimeMillis();
                                Class<?> holder = (Class<?>) ReflectionCache.read(44
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 50483),
                                        320 - TextUtils.getCapsMode("", 0, 0));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] name = new Object[1];
                                decodeString(zero, three, (byte) (three - 3), name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // First case: the first output index comes from another reflective call,
                        // while the second is taken directly from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    Class<?> holder = (Class<?>) ReflectionCache.read(51
                                            - AndroidCharacter.getMirror('0'),
                                            (char) (AndroidCharacter.getMirror('0') + 12447),
                                            ExpandableListView.getPackedPositionType(0L) + 1577);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, same, (byte) same, name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.write] = alphabet[firstIndex];
                            output[state.write + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.write] = alphabet[firstIndex];
                            output[state.write + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.write] = alphabet[firstIndex];
                            output[state.write + 1] = alphabet[secondIndex];
                        }
                    }
                    // Stepping by two keeps write even while pairLength is even, so write + 1
                    // never passes the last paired index.
                    state.write += 2;
                }
            }
            // The XOR pass runs over all length characters after substitution, including the
            // trailing odd one, so it is the last change before the String is built.
            for (int i = 0; i < length; i++) {
                int tick = readIndex + 85;
                writeIndex = tick % 128;
                output[i] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds size * 2 + 1 bytes: the first is salt + 107, and each later one adds the next
     * EMPTY_BYTES element to the running value, starting at index 4 - key * 4. With size 0, as in
     * every call here, it writes only the first byte and returns without reading the array.
     */
    private static void decodeString(short key, byte salt, int size, Object[] dest) {
        byte[] ksnEncoded = EMPTY_BYTES;
        int dataSsnCounter = salt + 107;
        int ksnEncodedIndex = 4 - key * 4;
        byte[] data = new byte[size * 2 + 1];
        // last is the final index of data; each byte is written before the index is tested against
        // it, so the final byte is filled too.
        int last = size * 2;
        int dataSsnCounterIndex = 0;
        if (ksnEncoded == null) {
            int temp = ksnEncodedIndex;
            ksnEncodedIndex++;
            dataSsnCounter = temp + last;
        }
        while (true) {
            data[dataSsnCounterIndex] = (byte) dataSsnCounter;
            if (dataSsnCounterIndex == last) {
                // String(byte[], int) forms each char from a byte's low eight bits and the given
                // high byte, here 0.
                dest[0] = new String(data, 0);
                return;
            }
            dataSsnCounterIndex++;
            int b = ksnEncoded[ksnEncodedIndex];
            ksnEncodedIndex++;
            dataSsnCounter += b;
        }
    }

    // Lets checked throwables pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Source of the increments that decodeString adds to its running byte value.
     */
    public static final byte[] EMPTY_BYTES;
    public static final int XOR_KEY;
    /**
     * Passed through the cached reflective method to give the grid width.
     */
    private static char marker;
    private static int readIndex;
    /**
     * Grid alphabet that decrypt indexes as row * width + column after mapping each character.
     */
    private static char table[];
    private static int tickA;
    private static int tickB;
    private static int writeIndex;

    static {
            readIndex = 0;
            writeIndex = 1;
            EMPTY_BYTES = new byte[0];
            tickA = 0;
            tickB = 1;
            marker = '\ub739';
            table = new char[0];
            XOR_KEY = 206;
    }
}
