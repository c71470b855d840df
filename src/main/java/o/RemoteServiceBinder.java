/*
 * Binds getBackPerform records into a Room insert statement and supplies that statement's SQL by
 * decoding a character array at run time. bind casts the entity and fills seven placeholders.
 * createQuery calls decodeChars, which turns each character into a long through a reflectively
 * loaded method, moves a shared DecodeState along through a second method, and packs the results
 * into a string. Each reflected method is resolved once and kept in ReflectionCache.methods;
 * buildString produces the name used for one of those lookups.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RemoteServiceBinder extends EntityInsertionAdapter {
    public static final int DECODE_MASK = 207;
    private static int seed = 0;
    private static int seedNext = 1;
    /**
     * This is the byte table that buildString reads after the first output byte.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    private unbindRVERemoteService service;
    private static int index = 0;
    private static int slot = 1;
    /**
     * decodeChars combines this with each per-character result; the two loop branches mix it with
     * different constants.
     */
    private static long mask = 4352213924184727739L;

    /**
     * Room calls this for each entity handed to the adapter; an entity that is not a
     * getBackPerform fails the cast with ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int next = index + 59;
        slot = next % 128;
        if (next % 2 == 0) {
            bindFields(statement, (getBackPerform) entity);
            int length = ((Object[]) null).length;
        } else {
            bindFields(statement, (getBackPerform) entity);
        }

        int after = index + 59;
        slot = after % 128;
        if (after % 2 != 0) {
            return;
        }

        ((RemoteServiceBinder) null).superHashCode();
    }

    /**
     * SQLite placeholders are 1-based: the id goes to index 1 and the six optional text fields go
     * to 2 through 7 in order. A null getter result is bound as SQL NULL, so every placeholder is
     * set again on each call and no value from an earlier row can remain.
     */
    private static void bindFields(SupportSQLiteStatement statement, getBackPerform record) {
        statement.bindLong(1, record.getId());
        if (record.getFirstText() == null) {
            int next = index + 115;
            slot = next % 128;
            statement.bindNull(2);
        } else {
            statement.bindString(2, record.getFirstText());
        }

        if (record.getSecondText() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, record.getSecondText());
            int next = index + 37;
            slot = next % 128;
        }

        if (record.getThirdText() != null) {
            statement.bindString(4, record.getThirdText());
        } else {
            statement.bindNull(4);
        }

        String fourth = record.getFourthText();
        if (fourth == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, record.getFourthText());
            int next = index + 97;
            slot = next % 128;
        }

        if (record.getFifthText() != null) {
            statement.bindString(6, record.getFifthText());
        } else {
            statement.bindNull(6);
        }

        if (record.getSixthText() == null) {
            statement.bindNull(7);
            return;
        }

        statement.bindString(7, record.getSixthText());
        int next = index + 99;
        slot = next % 128;
        if (next % 2 != 0) {
            return;
        }

        int length = ((Object[]) null).length;
    }

    // Decodes the characters through reflectively loaded helper methods.
    private static void decodeChars(int key, char[] encoded, Object[] result) {
        // Makes two passes over the input. The first converts each char to a long through a
        // reflected method and then calls a second reflected method with the state. The second
        // pass copies each long into a char. Nothing in this method increments state.index, so
        // both loops end only because the reflected two-argument method moves it forward.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;

            while (state.index < encoded.length) {
                int next = seed + 97;
                seedNext = next % 128;
                // The branch only changes how the helper class is located and which mask formula
                // is applied to the result; both branches use the same two cached method keys.
                if (next % 2 == 0) {
                    // The position is read before the calls because the same state object is
                    // passed to methods that can change its index.
                    int position = state.index;
                    char c = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The method is looked up under a fixed key; on the first miss its class
                        // is loaded, the method is resolved by name and by the parameter types
                        // (int, Object, Object), and it is cached so later characters skip the
                        // reflection.
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 3, (char) (39182 - AndroidCharacter.getMirror('0')),
                                    233 - (android.os.Process.myTid() >> 22));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            buildString(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Java gives + higher precedence than &, so value is masked with the sum of
                    // mask and the constant, not with mask alone before an addition.
                    decoded[position] = value & mask + -738701544849794623L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The second helper takes two Object parameters and is cached under its
                        // own key, so after the first character both lookups are plain map reads.
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            int first = 41 - KeyEvent.normalizeMetaState(0);
                            char second = (char) KeyEvent.getDeadChar(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(first, second,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int position = state.index;
                    char c = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 3, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39134),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 233);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            buildString(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This branch XORs the result with mask XOR a constant instead of the AND used
                    // in the other branch.
                    decoded[position] = value ^ (mask ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 41, (char) ExpandableListView.getPackedPositionType(0L),
                                    1707 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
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
            }

            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The cast keeps only the low 16 bits of each long; for example 0x10041 becomes
                // the char 0x0041.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(41
                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myPid() >> 22),
                                1707 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = seed + 59;
                seedNext = next % 128;
            }
            // The method returns void, so the decoded string goes back to the caller through the
            // first slot of the result array.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape this method undeclared, so callers see
            // the original exception type instead of a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void buildString(int lengthSeed, int startSeed, int offsetSeed, Object[] result) {
        // Produces 1 - 4 * lengthSeed bytes. The first byte is derived from startSeed, and each
        // later byte adds table[offset] to the running value, starting at offset 4 * offsetSeed +
        // 4. decodeChars passes zero for every seed, so the length is 1 and the loop returns after
        // the first byte without reading the table.
        byte[] table = EMPTY_BYTES;
        int length = 1 - lengthSeed * 4;
        int offset = offsetSeed * 4 + 4;
        int current = startSeed * 3 + 111;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            current = length + current;
            position = 0;
            offset++;
        } else {
            position = 0;
        }

        while (true) {
            out[position] = (byte) current;
            if (++position == length) {
                // This String constructor uses 0 as the high byte of each char, so a negative byte
                // maps into the range 0x80 to 0xFF instead of going through a charset.
                result[0] = new String(out, 0);
                return;
            }

            current += table[offset];
            offset++;
        }
    }

    @Override
    public final String createQuery() {
        int next = slot + 123;
        index = next % 128;
        int key = (byte) KeyEvent.getModifierMetaStateMask() + 57528;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeChars(key, encoded, result);
        String sql = ((String) result[0]).intern();
        int after = slot + 79;
        index = after % 128;
        return sql;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * The database goes to EntityInsertionAdapter, which uses it to compile the statement
     * described by createQuery.
     */
    RemoteServiceBinder(unbindRVERemoteService service, RoomDatabase database) {
        super(database);
        this.service = service;
    }
}
