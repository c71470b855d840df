/*
 * Room delete-or-update adapter that builds its SQL text at run time and binds one value from a
 * StoredEntry as statement parameter 1. createQuery calls decodeString, which prepares a char
 * buffer from a key. decodeString then rewrites each char past the first four using a static
 * method found by reflection and cached in ReflectionCache.methodCache, and steps a shared
 * DecodeState through a second cached method. unpackBytes builds those method names from
 * NAME_BYTES. The static counters change on each call, but their parity only chooses between
 * branches that make the same main call.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class RVEContextProvider$4 extends EntityDeletionOrUpdateAdapter {
    /**
     * unpackBytes reads this table only after it has stored its first byte, so an empty table is
     * enough whenever one byte is asked for.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int branchCounter;
    private static int branchState;
    private static long decodeKey;
    private final RVEContextProvider provider;

    static {
        NAME_SEED = 136;
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        decodeKey = -7262535539352405200L;
    }

    /**
     * The database goes to the Room base adapter, which uses it to compile the statement returned
     * by createQuery.
     */
    RVEContextProvider$4(RVEContextProvider provider, RoomDatabase networking) {
        super(networking);
        this.provider = provider;
    }

    @Override
    public final String createQuery() {
        Object decoded;
        // The result goes into branchState, not branchCounter, so the next call reads the same
        // branchCounter.
        int step = branchCounter + 75;
        branchState = step % 128;
        if (step % 2 != 0) {
            Object[] out = new Object[1];
            // TextUtils.lastIndexOf on an empty string returns -1, so both branches pass offset 1
            // and an empty char array.
            decodeString(-TextUtils.lastIndexOf("", '0'), new char[0], out);
            decoded = out[0];
        } else {
            Object[] out = new Object[1];
            decodeString(-TextUtils.lastIndexOf("", '\t'), new char[0], out);
            decoded = out[0];
        }
        // Interning returns the shared canonical instance, so repeated calls yield the same String
        // object.
        String query = ((String) decoded).intern();
        int next = branchCounter + 73;
        branchState = next % 128;
        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both parities call bindRecord with the entry cast to StoredEntry, so any other type
        // fails with ClassCastException.
        int step = branchState + 51;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            bindRecord(statement, (StoredEntry) obj);
            int length = ((Object[]) null).length;
        } else {
            bindRecord(statement, (StoredEntry) obj);
        }
        int next = branchState + 41;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static void bindRecord(SupportSQLiteStatement statement, StoredEntry record) {
        int step = branchCounter + 57;
        branchState = step % 128;
        int parity = step % 2;
        // A null column is bound as SQL NULL; without this check the null would reach bindString.
        if (record.getColumn1() == null) {
            int nullStep = branchCounter + 97;
            branchState = nullStep % 128;
            int nullParity = nullStep % 2;
            statement.bindNull(1);
            return;
        }
        statement.bindString(1, record.getColumn1());
    }

    // Decodes the given characters into a string stored in out[0].
    private static void decodeString(int offset, char[] chars, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.prepare(decodeKey ^ 0xf17ac0b275acd111L, chars, offset);
            state.position = 4;
            int start = decodeCounter + 119;
            decodeState = start % 128;
            int startParity = start % 2;
            while (state.position < decoded.length) {
                int step = decodeCounter + 3;
                decodeState = step % 128;
                int parity = step % 2;
                // offset is the index in the output string: position 4 gives offset 0, position 5
                // gives offset 1.
                state.offset = state.position - 4;
                int index = state.position;
                // Each char is XORed with one of the four key chars; for example, position 6 uses
                // decoded[2].
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long position = state.offset;
                long key = decodeKey;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The Method is resolved once per cache key and then reused on later calls.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // For a positive scroll friction this gives 49, and
                        // combineMeasuredStates(0, 0) gives 0.
                        int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 48;
                        char nameKey = (char) View.combineMeasuredStates(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1509);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unpackBytes(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    // The static method takes the XORed char, the output offset and decodeKey, and
                    // its Character result overwrites the same slot.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps errors from the target in InvocationTargetException, so
                    // the cause is rethrown to surface the real error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in the loop changes state.position, so the loop relies on this
                    // call to move it forward.
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", "", 0, 0) + 3;
                        char nameKey = (char) TextUtils.indexOf("", "", 0);
                        long uptime = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                1419 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        unpackBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int end = decodeCounter + 63;
                decodeState = end % 128;
                int endParity = end % 2;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from reflection without declaring them; the throw
            // keyword tells the compiler this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With startSeed 0 and lengthSeed 0, as in both calls above, length is 1, so the loop stores a
     * single byte and returns before reading the table.
     */
    private static void unpackBytes(byte startSeed, int valueSeed, int lengthSeed, Object[] out) {
        int source = 3 - (startSeed * 3);
        int length = 1 - (lengthSeed * 3);
        int valueOffset = valueSeed * 4;
        // The first byte is 102 plus four times valueSeed; each later byte subtracts the next
        // table entry from the previous one.
        int value = 102 + valueOffset;
        byte[] table = NAME_BYTES;
        int index = 0;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (table == null) {
            value = -value + last;
        }
        while (true) {
            source++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This deprecated constructor turns each byte into a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[source];
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
