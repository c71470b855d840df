/*
 * Binds key/value entities into a Room insert statement and supplies that statement's SQL by
 * deciphering a char array at runtime. Room gets the SQL from createQuery and then calls bind once
 * per entity, which hands the key to parameter 1 and the value to parameter 2. createQuery passes
 * a length and a char array to decodeString. decodeString runs each char pair through 16 rounds of
 * a routine loaded by reflection, whose method name comes from buildName and which ReflectionCache
 * caches under an int id. The static counters are shared by every instance and are rewritten on
 * each call.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

final class setHandlers$3 extends EntityInsertionAdapter {

    /**
     * Read by buildName as a run of per-step increments that are added to the running byte value.
     */
    public static final byte[] DATA;
    // counters that only steer the control flow
    private static int indexA = 0;
    private static int indexB = 1;
    private static int flowA = 0;
    private static int flowB = 1;
    /**
     * Holds the dao passed to the constructor.
     */
    private setHandlers owner;
    public static final int SEED;

    /**
     * These four chars feed the decipher rounds; keyA and keyB are XORed with a long and cast back
     * to char, so only the low 16 bits of that XOR count.
     */
    private static char keyA = '\u7bdb';
    private static char keyB = '\u2328';
    private static char keyC = '\ua446';
    private static char keyD = '\u8629';

    setHandlers$3(setHandlers dao, RoomDatabase database) {
        // Room's base adapter takes the database and builds its statement from createQuery.
        super(database);
        this.owner = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Keeps flowA within 0..127 for non-negative input; for example, flowB 1 gives next 12, so
        // flowA is 12 and parity is 0.
        int next = flowB + 11;
        flowA = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException for any entity that is not a KeyValue.
        bindArgs(statement, (KeyValue) entity);

        next = flowA + 15;
        flowB = next % 128;
        if (next % 2 == 0) {
            // deliberately throws a NullPointerException
            try {
                int length = ((Object[]) null).length;
            } finally {
                ;
            }
        }
    }

    private static void bindArgs(SupportSQLiteStatement statement, KeyValue entity) {
        char marker;
        // A null key picks the '(' marker, which makes the next step bind SQL NULL rather than
        // call bindString with null.
        if (entity.getKey() == null) {
            marker = '(';
        } else {
            marker = 'L';
        }

        if (marker != '(') {
            // SupportSQLiteStatement parameter indices start at 1, so the key fills the first
            // placeholder.
            statement.bindString(1, entity.getKey());
        } else {
            statement.bindNull(1);
        }

        // The ternary yields 1 only when the value is null, so this branch binds NULL to parameter
        // 2.
        if ((entity.getValue() != null ? 0 : 1) != 0) {
            int next = flowA + 33;
            flowB = next % 128;
            int parity = next % 2;

            try {
                statement.bindNull(2);
            } catch (Exception e) {
                // Rethrows the same exception unchanged.
                throw e;
            }

            next = flowB + 63;
            flowA = next % 128;
            parity = next % 2;
        } else {
            statement.bindString(2, entity.getValue());
        }
    }

    // Deciphers the chars of source pair by pair through reflectively loaded routines.
    private static void decodeString(int length, char[] source, Object[] result) {
        // source is read two chars at a time through state.position, so its length must be even or
        // source[position + 1] runs past the end.
        try {
            DecodeState state = new DecodeState();
            char[] output = new char[source.length];
            state.position = 0;
            char[] cs = new char[2];
            int next = indexA + 11;
            indexB = next % 128;
            int parity = next % 2;

            while ((state.position < source.length ? 23 : 13) == 23) {
                next = indexB + 73;
                indexA = next % 128;
                parity = next % 2;
                cs[0] = source[state.position];
                cs[1] = source[state.position + 1];

                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; in every
                // round cs[1] is rebuilt from cs[0], and then cs[0] is rebuilt from the new cs[1].
                int sum = 58224;
                for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                    char other = cs[1];
                    // Java precedence groups this as (cs[0] + sum) ^ ((cs[0] << 4) + key), because
                    // + binds tighter than both << and ^.
                    int mixed = cs[0] + sum ^ (cs[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shifted = cs[0] >>> 5;
                    char key = keyD;
                    char value;
                    try {
                        Object[] args = new Object[]{(int) other, mixed, shifted, (int) key};
                        // On a cache miss the method is resolved once and stored under this id, so
                        // later rounds and pairs skip the reflection.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.lookupClass(3 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (char) (40748 - TextUtils.indexOf("", "", 0)), 1565 - Drawable.resolveOpacity(0, 0));
                            Object[] name = new Object[1];
                            buildName((byte) -1, (byte) -(-1), (byte) (-(-1) - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }

                        value = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException, so callers see the invoked
                        // method's own exception.
                        throw e.getCause() != null ? e.getCause() : e;
                    }

                    cs[1] = value;
                    other = cs[0];
                    mixed = cs[1] + sum ^ (cs[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    shifted = cs[1] >>> 5;
                    key = keyC;

                    try {
                        Object[] args = new Object[]{(int) other, mixed, shifted, (int) key};
                        // This branch shares the cache id with the first one, so whichever lookup
                        // runs first fills the entry for both.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.lookupClass(ExpandableListView.getPackedPositionGroup(0L) + 3, (char) (AndroidCharacter.getMirror('0') + 40700), android.os.Process.getGidForName("") + 1566);
                            Object[] name = new Object[1];
                            buildName((byte) -1, (byte) -(-1), (byte) (-(-1) - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }

                        value = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable e) {
                        throw e.getCause() != null ? e.getCause() : e;
                    }

                    cs[0] = value;
                    // sum must change only after both halves use the current value, since each
                    // half mixes sum into its input.
                    sum -= 40503;
                }

                // After the rounds, the finished pair goes back to the same two positions it was
                // read from.
                output[state.position] = cs[0];
                output[state.position + 1] = cs[1];
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.lookupClass((ViewConfiguration.getEdgeSlop() >> 16) + 22, (char) TextUtils.getTrimmedLength(""), 1603 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] name = new Object[1];
                        buildName((byte) -1, (byte) (-1 + 1), (byte) (-1 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw e.getCause() != null ? e.getCause() : e;
                }
            }

            // length must not exceed source.length, or the String constructor throws.
            result[0] = new String(output, 0, length);
        } catch (Throwable e) {
            // Lets checked Throwables escape even though this method declares none.
            throw rethrowUnchecked(e);
        }
    }

    private static void buildName(int offset, int base, int size, Object[] result) {
        // size 0 gives a one-byte name; all shown calls pass 0, so the loop writes bytes[0] and
        // returns before reading data.
        int length = size * 2 + 1;
        byte[] data = DATA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        base += 114;
        offset += 4;
        if (data == null) {
            index = offset + last;
            base = index;
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) base;
            if (index == last) {
                // The two-argument byte constructor sets each char's high byte to 0 and its low
                // byte to the byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }

            ++offset;
            ++index;
            base += data[offset];
        }
    }

    @Override
    public final String createQuery() {
        int next = flowB + 67;
        flowA = next % 128;
        int parity = next % 2;
        byte base = 66;
        // indexOf on empty strings returns 0, so length is 66.
        int length = base + TextUtils.indexOf("", "", 0, 0);
        char[] source = new char[]{};
        Object[] result = new Object[1];
        decodeString(length, source, result);
        Object decoded = result[0];
        // intern returns the canonical pooled instance of the decoded SQL.
        String query = ((String) decoded).intern();
        next = flowA + 59;
        flowB = next % 128;
        parity = next % 2;
        return query;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write "throw" at the call site.
        throw (T) thrown;
    }

    static {
        DATA = new byte[]{};
        SEED = 72;
    }
}
