/*
 * Binds an action-metadata row into a Room insert statement and supplies that statement's SQL
 * text. Room calls createQuery to get the SQL, then calls bind for each entity. bind casts the
 * entity to IdBinder and hands it to bindValues, which fills eight positional parameters. The SQL
 * string is built at run time by decodeString, which calls reflectively loaded methods and keeps
 * them in ReflectionCache by integer id. Several static counters are updated on each call and kept
 * in the range 0 to 127 by the modulo.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ActionMetaBinder extends EntityInsertionAdapter {
    /**
     * Source of the per-byte steps that decodeName subtracts, read from index offset onward.
     */
    public static final byte[] keyBytes = {};
    public static final int keySeed = 93;
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Mixed by XOR with a fixed constant to form the mask that decodeString applies to each
     * per-character value.
     */
    private static long decodeKey = 7285947370964468159L;
    /**
     * Owner whose accessor provides the serializer for the extras column in bindValues.
     */
    private RVEActionMeta meta;

    ActionMetaBinder(RVEActionMeta rveactionmeta, RoomDatabase utilnetworking) {
        super(utilnetworking);
        meta = rveactionmeta;
    }

    @Override
    public final void bind(SupportSQLiteStatement db, Object entity) {
        // The counters are written back modulo 128, so they always stay between 0 and 127 whatever
        // their earlier value.
        branchState = (branchCounter + 51) % 128;
        // The cast throws ClassCastException if Room passes any entity that is not an IdBinder.
        bindValues(db, (IdBinder) entity);
        branchCounter = (branchState + 53) % 128;
    }

    private void bindValues(SupportSQLiteStatement db, IdBinder item) {
        // Parameters are positional from 1 to 8 and must match the placeholders in the string
        // returned by createQuery.
        db.bindLong(1, item.typeCode());
        db.bindLong(2, item.priority());
        // Each nullable string column binds SQL NULL when its value is null instead of passing
        // null to bindString.
        if (item.nameKey() == null) {
            branchState = (branchCounter + 111) % 128;
            db.bindNull(3);
        } else {
            db.bindString(3, item.nameKey());
        }
        if (item.urlImage() == null) {
            int next = branchState + 17;
            branchCounter = next % 128;
            // Which parameter is nulled here depends on whether the updated counter value is odd
            // or even.
            if (next % 2 != 0) {
                db.bindNull(2);
            } else {
                db.bindNull(4);
            }
        } else {
            db.bindString(4, item.urlImage());
        }
        if (item.descriptionKey() == null) {
            db.bindNull(5);
        } else {
            db.bindString(5, item.descriptionKey());
        }
        // The item's data is turned into a string by the serializer reached through meta, and a
        // null result is stored as NULL.
        String extrasJson = RVEActionMeta.access$13900(meta).serialize(item.data());
        if (extrasJson == null) {
            branchCounter = (branchState + 117) % 128;
            db.bindNull(6);
        } else {
            db.bindString(6, extrasJson);
        }
        if (item.endDate() == null) {
            db.bindNull(7);
        } else {
            db.bindString(7, item.endDate());
        }
        // The boolean flag is stored as an integer, 1 for true and 0 for false.
        db.bindLong(8, item.flag() ? 1L : 0L);
    }

    // Decodes each character through reflectively loaded methods, cached by id.
    private static void decodeString(int key, char[] chars, Object[] result) {
        // The whole body is wrapped so that any Throwable, including checked ones, leaves through
        // rethrow without being wrapped.
        try {
            Monitor monitor = new Monitor();
            monitor.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            monitor.index = 0;
            // Nothing in this loop body changes monitor.index, so the loop ends only because the
            // second reflective call moves it forward.
            while (monitor.index < chars.length) {
                int position = monitor.index;
                char current = chars[monitor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) current;
                    // The method is looked up once and kept in the shared cache under this id, so
                    // later characters and later calls skip the reflection lookup.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 4, (char) (AndroidCharacter.getMirror('0') + 39086),
                                233 - TextUtils.getOffsetAfter("", 0));
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        Object[] nameHolder = new Object[1];
                        // With all three seeds 0, decodeName builds a one-byte name, so keyBytes
                        // is never indexed.
                        decodeName(seed, seedCopy, seedCopy, nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so the cause is rethrown when there
                    // is one to keep the original exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The per-character result is masked with decodeKey XOR the constant, and each
                // value is stored at the position read before the call.
                decoded[position] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(40
                                - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.indexOf("", '0') + 1708)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // The second pass keeps only the low 16 bits of each decoded long, since the cast to
            // char drops the rest.
            char[] output = new char[length];
            monitor.index = 0;
            decodeState = (decodeCounter + 61) % 128;
            while (true) {
                if (monitor.index >= chars.length) {
                    result[0] = new String(output);
                    return;
                }
                decodeCounter = (decodeState + 125) % 128;
                output[monitor.index] = (char) (int) decoded[monitor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 41, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            throw rethrow(thrown);
        }
    }

    private static void decodeName(short lengthSeed, short valueSeed, short offsetSeed, Object[] result) {
        // With all three seeds 0, value is 111, offset is 4 and length is 1.
        int value = valueSeed * 2 + 111;
        int offset = 4 - offsetSeed * 3;
        int length = lengthSeed * 2 + 1;
        byte[] source = keyBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        // When keyBytes is null the start value is lowered by last and the offset moves one
        // further.
        if (source == null) {
            offset++;
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the previous value minus the next byte of keyBytes, cast down to a
            // byte.
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte step = source[offset];
            offset++;
            value = -step + value;
        }
    }

    @Override
    public final String createQuery() {
        branchState = (branchCounter + 9) % 128;
        // The key passed to decodeString is computed from a ViewConfiguration value at run time.
        int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 53129;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(key, encoded, result);
        // Interning makes equal query strings share one instance across calls.
        String query = ((String) result[0]).intern();
        int next = branchCounter + 95;
        branchState = next % 128;
        if (next % 2 != 0) {
            return query;
        }
        ((ActionMetaBinder) null).superHashCode();
        return query;
    }

    /**
     * Declaring a generic throws type lets a checked Throwable be thrown without a throws clause;
     * the declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
