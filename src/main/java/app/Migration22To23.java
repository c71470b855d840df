/*
 * Supplies the Room migration from schema version 22 to 23 as one shared instance. Its migrate
 * method builds two SQL statements at run time with decode and executes them in order on the given
 * database. decode turns each input char into a long through a static method found by reflection
 * and XOR-masks it. A second reflected method is called after each char. decode then keeps the low
 * 16 bits of each value as a char. The Method objects are cached in ReflectionCache.methods by
 * integer key, and decodeName builds a method name from NAME_DATA.
 */
package app;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class Migration22To23 {
    /**
     * Anonymous Migration subclass that holds the decoding helpers and their static counters. It
     * is created once, when the outer class is initialised.
     */
    private static final Migration migration = new Migration(22, 23) {
        public static final byte[] NAME_DATA = {};
        public static final int NAME_BASE = 63;
        // Counters advanced on calls and loop passes; each update is reduced mod 128.
        private static int loopState = 0;
        private static int loopSeed = 1;
        private static int callState = 0;
        private static int callSeed = 1;
        // Combined with a fixed constant to form the XOR mask applied to every value that the
        // first reflected method returns.
        private static long decodeKey = -1846630339677443914L;

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            int next = callSeed + 43;
            callState = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNullParameter(database, "");
            // The seed is a platform call result plus a fixed offset, and decode uses it together
            // with the char data.
            int firstSeed = android.os.Process.getGidForName("") + 50378;
            char[] firstData = {};
            Object[] firstResult = new Object[1];
            decode(firstSeed, firstData, firstResult);
            // The first statement is executed before the second is decoded, so the two run in this
            // order on the same database.
            database.execSQL(((String) firstResult[0]).intern());
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The comparison gives -1 below -1, 0 at exactly -1 and 1 otherwise. A non-negative
            // thread time therefore yields seed 46679.
            int secondSeed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46678;
            char[] secondData = {};
            Object[] secondResult = new Object[1];
            decode(secondSeed, secondData, secondResult);
            database.execSQL(((String) secondResult[0]).intern());
            int after = callSeed + 23;
            callState = after % 128;
            if (after % 2 == 0) {
                return;
            }
            int unused = 42 / 0;
        }

        // Decodes the encoded characters one by one through reflectively resolved helpers
        private static void decode(int seed, char[] data, Object[] result) {
            // The state carries the seed and the loop index and is passed to both reflected
            // methods. Neither loop increments state.index itself, so each loop ends only when the
            // second reflected method advances it.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = data.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < data.length) {
                int next = loopSeed + 45;
                loopState = next % 128;
                int parity = next % 2;
                // Captured before the calls, so the value lands in the slot for the current char
                // even after state.index moves.
                int index = state.index;
                char c = data[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Looked up once and cached under this key; later passes and later calls reuse
                    // the cached Method.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        // The owner class is loaded through ReflectionCache.loadClass with three
                        // values derived from platform calls plus offsets. The method's name comes
                        // from decodeName.
                        int classSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classSeed,
                                (char) (39135 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                TextUtils.getOffsetBefore("", 0) + 233);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // The static method receives the char code and the state twice, and must
                    // return a Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the target in InvocationTargetException. Its
                    // cause is rethrown unchecked, so the original exception reaches migrate's
                    // caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                values[index] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same cache key as the lookup in the second loop, so whichever lookup runs
                    // first fills the cache for the other.
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(41 - Color.green(0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 1708)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // The second pass keeps only the low 16 bits of each value; for example, 0x10041
            // becomes the char 0x41.
            char[] chars = new char[length];
            // Reset so the second pass starts again at the first slot.
            state.index = 0;
            while (state.index < data.length) {
                int next = loopState + 99;
                loopSeed = next % 128;
                int parity = next % 2;
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classSeed = 41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classSeed, deadChar,
                                1708 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // The string is returned through the array slot, which migrate then reads as
            // result[0].
            result[0] = new String(chars);
        }

        // Builds a method name from the offsets stored in NAME_DATA
        private static void decodeName(short base, int lengthSeed, int start, Object[] result) {
            // The first byte is 111 - 3*base, and each later byte subtracts the next source entry,
            // beginning at start*4+4. size is 1 - 2*lengthSeed, so base 2 and lengthSeed -1 give
            // three bytes starting at 105.
            int position = start * 4 + 4;
            int size = 1 - lengthSeed * 2;
            byte[] source = NAME_DATA;
            int value = 111 - base * 3;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            // With a null source, the start value drops by size-1 and reading begins one entry
            // later.
            if (source == null) {
                value += -last;
                index = 0;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                // Each byte is written before the last-index check, so a size of 1 reads nothing
                // from source.
                bytes[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    // String(byte[], int hibyte) maps each byte to a char whose high byte is the
                    // given hibyte, here 0.
                    result[0] = new String(bytes, 0);
                    return;
                }
                value += -source[position];
                index = nextIndex;
                position++;
            }
        }
    };
    private static int guardState;
    private static int guardSeed = 1;

    static {
        guardState = 0;
        int value = guardState + 33;
        guardSeed = value % 128;
        if (value % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the migration instance shared by all callers and updates guardState on each call.
     */
    public static final Migration getMigration() {
        int value = guardSeed + 115;
        guardState = value % 128;
        int parity = value % 2;
        Migration result = migration;
        int next = guardSeed + 85;
        guardState = next % 128;
        if (next % 2 != 0) {
            int unused = 2 / 0;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
