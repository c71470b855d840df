/*
 * Supplies a Room Migration from schema version 28 to 29 that runs a single SQL statement on the
 * database. The statement is not stored as text: migrate builds it at run time with decodeChars,
 * which shifts a char table, passes each char through a method found by reflection, then may
 * rotate and reverse the result. decodeSegment builds the names used for those reflective lookups,
 * and each Method found is kept in ReflectionCache.cache under a fixed int key so the lookup is
 * done once. getMigration returns the one shared instance, and the static counters around it are
 * stepped modulo 128 without changing what is returned.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class DatabaseMigrations {
    /**
     * Room runs this migrate only when an existing database is opened at version 28 and the app
     * expects version 29.
     */
    private static final Migration scheduler = (Migration) new Migration(28, 29) {
        public static final byte[] EMPTY_BYTES = new byte[0];
        public static final int DECODE_MASK = 0;

        private static int decodeIndexA = 0;
        private static int decodeIndexB = 1;

        private static int migrateState = 0;
        private static int migrateSeed = 1;

        // Passed as the second argument to the per-char reflective transform, so every char is
        // transformed with the same key.
        private static int decodeKey = 1972952845;

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // These counters step by a fixed amount modulo 128 and stay in 0..127; for example
            // migrateSeed 1 plus 81 gives migrateState 82.
            int next = migrateSeed + 81;
            migrateState = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(database, "");
            char[] chars = new char[0];
            // The key, offset and length passed to decodeChars are computed from framework calls
            // instead of literals; key also decides below whether the rotation step runs.
            int key = 158 - TextUtils.indexOf("", '0', 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 97 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = 379 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            decodeChars(false, chars, key, offset, length, out);
            // The decoded text is interned and run as one statement; execSQL takes a single
            // statement and throws SQLException if it fails, which makes Room abort the migration.
            database.execSQL(((String) out[0]).intern());
            int nextAfter = migrateSeed + 81;
            migrateState = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        }

        // Decodes an obfuscated char table into a string: shift, per-char transform, rotation and optional reversal
        private static void decodeChars(boolean reverse, char[] chars, int key, int offset, int length, Object[] out) {
            // The state object carries index, current char and shift, and is passed to the
            // reflective step call so that call can read and change them.
            DecodeState3 obj = new DecodeState3();
            char[] decodeChars = new char[length];
            obj.index = 0;
            // Nothing in this method increments obj.index, so the loop ends only because the
            // reflective call further down, which receives obj, moves the index forward.
            while (obj.index < length) {
                obj.current = chars[obj.index];
                // First stage: each source char is offset by a constant, e.g. offset 97 turns char
                // 3 into char 100.
                decodeChars[obj.index] = (char) (offset + obj.current);
                int position = obj.index;
                char value = decodeChars[position];
                int keyValue = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) value;
                    // The Method is looked up once and then read back from the cache under this
                    // key; later passes skip loadClass and getMethod.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 15, (char) Drawable.resolveOpacity(0, 0),
                                1838 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown instead to keep the original exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // Second stage: the reflective result replaces the offset char at the same
                // position.
                decodeChars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = obj;
                    args[0] = obj;
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                ExpandableListView.getPackedPositionType(0L) + 1248);
                        byte start = (byte) (DECODE_MASK - 1);
                        byte seed = (byte) DECODE_MASK;
                        Object[] name = new Object[1];
                        decodeSegment(start, seed, (byte) seed, name);
                        // The method name comes from decodeSegment, and the lookup asks for a
                        // static method with two Object parameters, which matches invoke(null,
                        // args) with obj passed twice.
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            // The rotation runs only for a positive key; a key of zero or less leaves the chars in
            // place.
            if ((key > 0 ? 0 : 1) != 1) {
                int next = decodeIndexB + 55;
                decodeIndexA = next % 128;
                int parity = next % 2;
                try {
                    obj.shift = key;
                    char[] decodeChars2 = new char[length];
                    System.arraycopy(decodeChars, 0, decodeChars2, 0, length);
                    // Together with the next copy this rotates the array left by shift: for length
                    // 5 and shift 2, abcde becomes cdeab, the first two chars moving to the end.
                    System.arraycopy(decodeChars2, 0, decodeChars, length - obj.shift, obj.shift);
                    System.arraycopy(decodeChars2, obj.shift, decodeChars, 0, length - obj.shift);
                } catch (Exception e) {
                    throw e;
                }
                int nextAfter = decodeIndexB + 55;
                decodeIndexA = nextAfter % 128;
                int parityAfter = nextAfter % 2;
            }
            // Optional last stage: the chars are copied into a new array in reverse order, so abc
            // would come out as cba.
            if (reverse) {
                int next = decodeIndexB + 73;
                decodeIndexA = next % 128;
                int parity = next % 2;
                char[] decodeChars3 = new char[length];
                try {
                    obj.index = 0;
                } catch (Exception e) {
                    throw e;
                }
                while (true) {
                    // The loop ends when obj.index reaches length, and the reversed array then
                    // replaces the working one.
                    if ((obj.index < length ? 43 : 16) != 43) {
                        decodeChars = decodeChars3;
                        break;
                    }
                    int step = decodeIndexA + 45;
                    decodeIndexB = step % 128;
                    if (step % 2 == 0) {
                        decodeChars3[obj.index] = decodeChars[length - obj.index >> 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = obj;
                            args[0] = obj;
                            Object method = ReflectionCache.cache.get(-682232408);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        1248 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte start = (byte) (DECODE_MASK - 1);
                                byte seed = (byte) DECODE_MASK;
                                Object[] name = new Object[1];
                                decodeSegment(start, seed, (byte) seed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-682232408, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    // Position i takes the char from position length - i - 1, so index 0 gets the
                    // last char and the last index gets the first.
                    decodeChars3[obj.index] = decodeChars[(length - obj.index) - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = obj;
                        args[0] = obj;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                    0) + 3, (char) Color.argb(0, 0, 0, 0), Drawable.resolveOpacity(0, 0) + 1248);
                            byte start = (byte) (DECODE_MASK - 1);
                            byte seed = (byte) DECODE_MASK;
                            Object[] name = new Object[1];
                            decodeSegment(start, seed, (byte) seed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
            }
            // The result goes back through the one-element array, since the method returns
            // nothing.
            out[0] = new String(decodeChars);
        }

        // Decodes a reflective method name from the byte table
        private static void decodeSegment(int key, byte key2, byte length, Object[] out) {
            // The output has 1 - 2 * length bytes, so the count of bytes built depends only on the
            // length argument.
            int size = 1 - length * 2;
            byte[] table = EMPTY_BYTES;
            int segIdx = key + 4;
            // The first output byte is the seed itself; each later byte is the previous value
            // minus the next table entry, a running difference over the table.
            int keyCode = key2 * 4 + 98;
            byte[] decoded = new byte[size];
            int decodeLength = size - 1;
            int decodeIdx;
            if (table == null) {
                keyCode = -keyCode + decodeLength;
                decodeIdx = 0;
            } else {
                decodeIdx = 0;
            }
            while (true) {
                segIdx++;
                decoded[decodeIdx] = (byte) keyCode;
                if (decodeIdx == decodeLength) {
                    // This String constructor puts the given high byte above each output byte, so
                    // with 0 each byte becomes one char from 0 to 255.
                    out[0] = new String(decoded, 0);
                    return;
                }
                decodeIdx++;
                keyCode = -table[segIdx] + keyCode;
            }
        }

        // Rethrows the given throwable unchanged, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            // The unchecked cast to T lets a checked exception leave without a throws clause; the
            // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
            // treats the path as ending there.
            throw (T) throwable;
        }
    };

    /**
     * Static counters kept modulo 128; they are read and written on every getMigration call but do
     * not decide which object is returned.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    static {
        int parity;
        try {
            // For example, sequenceA 0 plus 15 gives 15, so sequenceB becomes 15 and the remainder
            // mod 2 is 1.
            int next = sequenceA + 15;
            sequenceB = next % 128;
            parity = next % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (parity != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the same Migration object on every call, so registering it more than once adds one
     * object to Room, not separate copies.
     */
    public static final Migration getMigration() {
        int seed;
        try {
            seed = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 81;
        int state = next % 128;
        try {
            sequenceA = state;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        Migration result = scheduler;
        // The counters step again after the result is taken, e.g. sequenceA 82 plus 75 gives 157,
        // and 157 mod 128 sets sequenceB to 29.
        int nextAfter = sequenceA + 75;
        sequenceB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return result;
    }

}
