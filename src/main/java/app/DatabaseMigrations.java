/*
 * Supplies one Room migration from schema version 24 to 25 through getMigration, which returns the
 * same static instance on each call. Its migrate method builds the SQL statement at runtime with
 * decodeChars and runs it with execSQL. decodeChars passes each input char to a reflectively
 * loaded static helper and XORs the returned long with a fixed mask. It then calls a second helper
 * with the shared DecodeState, and a second pass turns the longs into chars.
 */
package app;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * stepIndex and sequence are static counters, each reduced modulo 128 whenever getMigration or the
 * static initializer updates it.
 */
public final class DatabaseMigrations {
    private static int stepIndex = 1;
    private static final Migration scheduler = new Migration(24, 25) {
        public static final byte[] encodedData = {};
        public static final int encodedKey = 135;
        private static int stepA = 0;
        private static int stepB = 1;
        private static int phase = 0;
        private static int cycle = 1;
        // XORed with 0xf5bf9adbd83219c1L and then with each value the first helper returns, giving
        // one char code per input char.
        private static long seedValue = 8912969217902917006L;

        @Override // app.DatabaseMigration
        public final void migrate(SupportSQLiteDatabase database) {
            int next = phase + 53;
            cycle = next % 128;
            int parity = next % 2;
            Object[] objArr = new Object[1];
            // decodeChars returns void, so the statement arrives in objArr[0]; intern() on the
            // next line maps it to the pooled copy of an equal string.
            decodeChars(View.getDefaultSize(0, 0) + 52583, new char[0], objArr);
            database.execSQL(((String) objArr[0]).intern());
            int next2 = phase + 63;
            cycle = next2 % 128;
            int parity2 = next2 % 2;
        }

        // Decodes an encoded string through reflectively loaded helper methods.
        private static void decodeChars(int seed, char[] chars, Object[] result) {
            try {
                // One DecodeState holds the seed and the loop index and goes to both helpers; this
                // method never increments state.index, so the loops advance only through changes
                // to that state.
                DecodeState state = new DecodeState();
                state.seed = seed;
                int length = chars.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (state.index < chars.length) {
                    // position is saved first so the result goes into the slot of the char just
                    // read, whatever the helpers later do to state.index.
                    int position = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Looked-up Method objects are cached in ReflectionCache.methodCache under
                        // fixed int keys, so class loading and getMethod happen only when the
                        // cache has no entry yet.
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
                                    (char) (39134 - (android.os.Process.myTid() >> 22)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 233);
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            // expandBytes writes the helper's method name into nameHolder[0]; all
                            // three arguments here are zero.
                            expandBytes(zero, zero, (byte) zero, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // original throwable otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = longValue ^ (seedValue ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getSize(0),
                                    1706 - android.os.Process.getGidForName("")))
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
                    int next = stepB + 67;
                    stepA = next % 128;
                    int parity = next % 2;
                }
                // Second pass: each long is narrowed to its low 16 bits to form a char, and the
                // second helper is called again at each position.
                char[] cArr = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int next = stepB + 39;
                    stepA = next % 128;
                    int parity = next % 2;
                    cArr[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    1707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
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
                result[0] = new String(cArr);
            } catch (Throwable thrown) {
                // rethrow lets checked throwables escape without a throws clause; its
                // RuntimeException return type only lets the call sit in a throw statement.
                throw rethrow(thrown);
            }
        }

        // Builds 1 - lengthFactor * 4 bytes; the first is 111 - base * 4 and each later one adds
        // source[position], with position starting at 4 - start * 3. With the zero arguments from
        // decodeChars, length is 1 and last is 0, so it stores one byte and returns before reading
        // source.
        private static void expandBytes(int base, int lengthFactor, short start, Object[] dest) {
            int position = 4 - (start * 3);
            byte[] source = encodedData;
            int value = 111 - base * 4;
            byte[] bytes = new byte[1 - (lengthFactor * 4)];
            int last = bytes.length - 1;
            if (source == null) {
                position++;
                value += last;
            }
            int j = 0;
            while (true) {
                bytes[j] = (byte) value;
                if (j == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each char
                    // equals the unsigned byte value.
                    dest[0] = new String(bytes, 0);
                    return;
                } else {
                    j++;
                    byte b = source[position];
                    position++;
                    value += b;
                }
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    private static int sequence = 0;

    /**
     * Returns the shared scheduler instance; the counter updates around it do not change which
     * object comes back.
     */
    public static final Migration getMigration() {
        int next = sequence + 5;
        stepIndex = next % 128;
        int parity = next % 2;
        Migration migration = scheduler;
        int next2 = sequence + 17;
        stepIndex = next2 % 128;
        if (next2 % 2 != 0) {
            return migration;
        }
        int crash = 95 / 0;
        return migration;
    }

    static {
        int next = stepIndex + 43;
        sequence = next % 128;
        if (next % 2 != 0) {
            ((DatabaseMigrations) null).baseHashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
