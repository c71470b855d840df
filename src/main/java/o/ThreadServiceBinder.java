/*
 * Supplies a Room insertion adapter for StoredEntry rows. createQuery builds the statement text by
 * passing an encoded char array to decode, and bind copies eleven StoredEntry fields into the
 * prepared statement by position. decode rebuilds each character through two static methods found
 * by reflection and kept in ReflectionCache, then rotates the result and may reverse it;
 * decodeName produces one of those method names from decodeTable. The static counters flowState,
 * flowCounter, decodeCounter and decodeState are stepped on many paths and pick between
 * alternative branches. Room calls createQuery to compile the statement, then bind for each entity
 * inserted.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class ThreadServiceBinder extends EntityInsertionAdapter {
        /**
         * Entry 3 plus one forms the seed handed to decodeName, which then reads further entries
         * as negative deltas.
         */
        public static final byte[] decodeTable = {};
        public static final int KEY_OFFSET = 152;
        // Counters driving the obfuscated control flow.
        private static int decodeCounter = 0;
        private static int decodeState = 1;
        private static int flowCounter = 0;
        private static int flowState = 1;
        /**
         * Passed unchanged as the second argument, beside each character, to the first reflective
         * transform in decode.
         */
        private static int charKey = 1972952992;
        private getThreadService service;

        /**
         * The database goes to EntityInsertionAdapter, which compiles the text returned by
         * createQuery into the statement that bind fills.
         */
        ThreadServiceBinder(getThreadService service, RoomDatabase networking) {
                super(networking);
                this.service = service;
        }

        @Override
        public final String createQuery() {
                // The parity of flowState + 69 picks one of two decode parameter sets; with
                // flowState 1 the sum is 70, which is even, so the else branch runs and
                // flowCounter becomes 70.
                int i2 = flowState + 69;
                flowCounter = i2 % 128;
                Object obj;
                if (i2 % 2 != 0) {
                        char[] chars = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptime the sign term is 1, so the rotation is 98 >> 1 =
                        // 49.
                        int rotation = 98 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A thread CPU time above -1 makes the sign term 1, giving an offset of
                        // 8221.
                        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) * 8221;
                        int length = 15136 << TextUtils.indexOf("", "", 1, 1);
                        Object[] objArr = new Object[1];
                        decode(true, chars, rotation, offset, length, objArr);
                        obj = objArr[0];
                } else {
                        char[] chars = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptime this gives 42 - 1 = 41.
                        int rotation = 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A thread CPU time above -1 gives 1 + 223 = 224.
                        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 223;
                        int length = 205 - TextUtils.indexOf("", "", 0, 0);
                        Object[] objArr = new Object[1];
                        decode(false, chars, rotation, offset, length, objArr);
                        obj = objArr[0];
                }
                // Interning makes every call hand back the same canonical String instance for
                // equal text.
                String intern = ((String) obj).intern();
                int i6 = flowCounter + 29;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                return intern;
        }

        // Decodes an obfuscated string into out[0].
        private static void decode(boolean reverse, char[] chars, int rotation, int offset, int length, Object[] out) {
                // state carries the loop index, the current input char and the rotation, and is
                // passed as both arguments to the second reflective helper; nothing else in the
                // loop advances state.index, so termination depends on that helper.
                DecodeState3 state = new DecodeState3();
                char[] result = new char[length];
                state.index = 0;
                while (state.index < length) {
                        state.current = chars[state.index];
                        // The cast wraps the sum modulo 65536; for example offset 224 and input
                        // char 10 give char 234, which the transform below then replaces.
                        result[state.index] = (char) (offset + state.current);
                        int index = state.index;
                        char c = result[index];
                        int key = charKey;
                        char charValue;
                        try {
                                Object[] args = new Object[]{Integer.valueOf(c), Integer.valueOf(key)};
                                // The Method is resolved once and stored under a fixed integer
                                // key, so later characters and later calls skip the class and
                                // method lookup.
                                Object method = ReflectionCache.cache.get(1275234762);
                                if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                1838 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(1275234762, method);
                                }
                                // A null receiver means a static method; its boxed Character
                                // result is unboxed into charValue.
                                charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the original exception.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                        throw rethrow(cause);
                                }
                                throw rethrow(th);
                        }
                        result[index] = charValue;
                        try {
                                Object[] args = new Object[]{state, state};
                                Object method = ReflectionCache.cache.get(-682232408);
                                if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class resolved = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1
                                                : uptimeMillis == 0L ? 0 : 1) + 2, (char) Gravity.getAbsoluteGravity(0, 0),
                                                1248 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        // The same byte serves as length, value and index seed for
                                        // decodeName, which returns the helper method name in
                                        // name[0].
                                        byte seed = (byte) (decodeTable[3] + 1);
                                        Object[] name = new Object[1];
                                        decodeName(seed, seed, seed, name);
                                        method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-682232408, method);
                                }
                                ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                                Throwable cause2 = th2.getCause();
                                if (cause2 != null) {
                                        throw rethrow(cause2);
                                }
                                throw rethrow(th2);
                        }
                }
                // Rotates the text left by rotation places using a copy: for length 5, rotation 2
                // and "abcde", copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2],
                // giving "cdeab". A rotation larger than length makes arraycopy throw
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                        int i7 = decodeCounter + 89;
                        decodeState = i7 % 128;
                        int i8 = i7 % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                }
                // Reversal writes result[length - 1 - i] into slot i, so "cdeab" becomes "baedc";
                // the parity of decodeCounter + 45 decides whether the copy starts at slot 0 or 1.
                if (reverse) {
                        int i8 = decodeCounter + 45;
                        decodeState = i8 % 128;
                        char[] reversed;
                        if (i8 % 2 == 0) {
                                reversed = new char[length];
                                state.index = 1;
                        } else {
                                reversed = new char[length];
                                state.index = 0;
                        }
                        // As in the first loop, only the reflective helper changes state.index, so
                        // it must advance the index for this loop to end.
                        while (state.index < length) {
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                        Object[] args = new Object[]{state, state};
                                        Object method = ReflectionCache.cache.get(-682232408);
                                        if (method == null) {
                                                Class resolved = (Class) ReflectionCache.resolveClass(Color.blue(0) + 3,
                                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                        1248 - ExpandableListView.getPackedPositionGroup(0L));
                                                byte seed = (byte) (decodeTable[3] + 1);
                                                Object[] name = new Object[1];
                                                decodeName(seed, seed, seed, name);
                                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.cache.put(-682232408, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                                throw rethrow(cause);
                                        }
                                        throw rethrow(th);
                                }
                                int i9 = decodeState + 89;
                                decodeCounter = i9 % 128;
                                int i10 = i9 % 2;
                        }
                        result = reversed;
                }
                // Only out[0] carries the result; the caller casts it to String.
                out[0] = new String(result);
        }

        // Builds a reflective method name from the decode table into out[0].
        private static void decodeName(byte lengthSeed, short valueSeed, int indexSeed, Object[] out) {
                // The output is built by running sums: the first byte is value itself, and each
                // following byte is the previous one minus the next decodeTable entry from index
                // onward.
                byte[] table = decodeTable;
                int index = indexSeed * 4 + 4;
                int value = valueSeed * 4 + 98;
                // A non-positive seed is needed for a positive length; a seed of 0 yields a single
                // byte.
                int length = 1 - lengthSeed * 2;
                byte[] bytes = new byte[length];
                int position = -1;
                int last = length - 1;
                if (table == null) {
                        value = index + -last;
                        position = -1;
                        index++;
                }
                while (true) {
                        position++;
                        bytes[position] = (byte) value;
                        if (position == last) {
                                // The two-argument byte constructor with high byte 0 maps each
                                // byte b to char b & 0xFF, so every output char lies in 0 to 255.
                                out[0] = new String(bytes, 0);
                                return;
                        }
                        value += -table[index];
                        index++;
                }
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
                // Room calls this for each entity it inserts; obj is cast to StoredEntry, so any
                // other type raises ClassCastException.
                int i = flowState + 67;
                flowCounter = i % 128;
                int i2 = i % 2;
                bindValues(statement, (StoredEntry) obj);
                int i3 = flowState + 93;
                flowCounter = i3 % 128;
                if (i3 % 2 == 0) {
                        return;
                }
                ((ThreadServiceBinder) null).hashCode();
        }

        /**
         * SQLite parameter indexes start at 1. The same compiled statement is reused for every
         * entity in a batch, so each slot is bound on every call, null or not, to keep no value
         * from the previous row.
         */
        private static void bindValues(SupportSQLiteStatement statement, StoredEntry parameters) {
                int i2 = flowCounter + 9;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                if (parameters.getColumn1() == null) {
                        statement.bindNull(1);
                } else {
                        statement.bindString(1, parameters.getColumn1());
                }
                if (parameters.getColumn2() == null) {
                        statement.bindNull(2);
                } else {
                        statement.bindString(2, parameters.getColumn2());
                }
                if (parameters.getColumn3() != null) {
                        statement.bindString(3, parameters.getColumn3());
                } else {
                        int i4 = flowState + 25;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        statement.bindNull(3);
                }
                if (parameters.getColumn4() == null) {
                        statement.bindNull(4);
                } else {
                        // Column 4 is a boxed number, unboxed with longValue only after the null
                        // test so a missing value becomes SQL NULL rather than a
                        // NullPointerException.
                        statement.bindLong(4, parameters.getColumn4().longValue());
                }
                if (parameters.getColumn5() == null) {
                        statement.bindNull(5);
                } else {
                        statement.bindString(5, parameters.getColumn5());
                }
                if (parameters.getColumn6() == null) {
                        int i4 = flowCounter + 13;
                        flowState = i4 % 128;
                        if (i4 % 2 != 0) {
                                statement.bindNull(6);
                        } else {
                                statement.bindNull(93);
                        }
                } else {
                        statement.bindString(6, parameters.getColumn6());
                }
                if (parameters.getColumn7() == null) {
                        int i4 = flowState + 31;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        statement.bindNull(7);
                        int i6 = flowState + 63;
                        flowCounter = i6 % 128;
                        int i7 = i6 % 2;
                } else {
                        statement.bindString(7, parameters.getColumn7());
                }
                if (parameters.getColumn8() == null) {
                        statement.bindNull(8);
                } else {
                        statement.bindString(8, parameters.getColumn8());
                }
                if (parameters.getColumn9() == null) {
                        statement.bindNull(9);
                } else {
                        statement.bindString(9, parameters.getColumn9());
                }
                if (parameters.getColumn10() == null) {
                        statement.bindNull(10);
                } else {
                        statement.bindString(10, parameters.getColumn10());
                }
                // Slot 11 has no null branch, so it always receives a long value.
                statement.bindLong(11, parameters.getColumn11());
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
         * RuntimeException return type lets callers write throw rethrow(x) so the compiler treats
         * the branch as ending, though the method always throws itself.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
        }
}
