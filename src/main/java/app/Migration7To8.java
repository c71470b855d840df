/*
 * Supplies one Room migration from schema version 7 to 8 through get(). Its migrate step builds
 * two SQL statements with decodeChars and runs them on the database one after the other.
 * decodeChars works on char pairs, transforming each over 16 rounds with four char keys and a
 * running sum, and calls helper methods found by reflection, held in ReflectionCache.methodCache
 * under integer keys and named by strings from decodeString. Static counters in both classes are
 * stepped modulo 128 as calls are made.
 */
package app;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class Migration7To8 {
    /**
     * Only read in this class, so it stays 1 and fixes the parity seen by the static block and
     * get().
     */
    private static int callCounter = 1;
    // Moves the schema from version 7 to 8 by running two encoded SQL statements.
    private static final Migration MIGRATION = new Migration(7, 8) {
        public static final byte[] EMPTY_BYTES = {};
        public static final int DECODE_MASK;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int migrateBranchCounter;
        private static int migrateCallCounter;
        // key0 and key1 feed the update of a pair's second char, key2 and key3 the update of its
        // first char.
        private static char key0;
        private static char key2;
        private static char key3;
        private static char key1;

        static {
            DECODE_MASK = 123;
            decodeIndexA = 0;
            decodeIndexB = 1;
            migrateBranchCounter = 0;
            migrateCallCounter = 1;
            key0 = 64676;
            key2 = 36275;
            key3 = 17875;
            key1 = 19724;
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            int next = migrateCallCounter + 15;
            migrateBranchCounter = next % 128;
            int parity = next % 2;
            Intrinsics.checkNotNull(database, "");
            // For any double-tap timeout below 65536 ms the shift gives 0, so 72 chars are taken
            // for the first statement.
            int doubleTapTimeout = 72 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char[] encoded = new char[0];
            Object[] decoded = new Object[1];
            decodeChars(doubleTapTimeout, encoded, decoded);
            // The statements run in this order; intern() hands back the pooled copy of the decoded
            // string.
            database.execSQL(((String) decoded[0]).intern());
            char[] encoded2 = new char[0];
            Object[] decoded2 = new Object[1];
            // Color.green(0) is 0, so 76 chars are taken for the second statement.
            decodeChars(76 + Color.green(0), encoded2, decoded2);
            database.execSQL(((String) decoded2[0]).intern());
            int next2 = migrateBranchCounter + 95;
            migrateCallCounter = next2 % 128;
            int parity2 = next2 % 2;
        }

        // Decodes the chars two at a time in 16 rounds each; the round steps and the step
        // after each pair are methods looked up by reflection and cached.
        private static void decodeChars(int length, char[] encoded, Object[] out) {
            // state.index marks the pair being worked on; this method never advances it, so moving
            // to the next pair rests on the reflected call that receives state after each pair.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                if (state.index >= encoded.length) {
                    // Only the first length chars of the buffer become the result, handed back
                    // through out[0].
                    String str = new String(decoded, 0, length);
                    int next = decodeIndexB + 71;
                    decodeIndexA = next % 128;
                    int parity = next % 2;
                    out[0] = str;
                    return;
                }
                // Two chars are read per step, so the input is taken to have an even length.
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The sum starts at a fixed value and drops by a fixed step at the end of each
                // round, so every one of the 16 rounds mixes in a different sum.
                int sum = 58224;
                int round = 0;
                while (true) {
                    if (round >= 16) {
                        // After the 16th round the pair is written back at the same index and the
                        // per-pair step is called with state as both arguments.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The method is looked up once and then reused from the cache under
                            // this key; a miss loads the class, builds the name and stores the
                            // method.
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long uptime = SystemClock.uptimeMillis();
                                // With non-negative thread time the first argument is 23 - 1 = 22,
                                // and with positive uptime the char argument is 1 - 1 = 0.
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(23
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                        1603 - KeyEvent.normalizeMetaState(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                // decodeString makes a name of 1 - 3 * its third argument bytes,
                                // so passing 0 asks for a one-byte name.
                                decodeString(b, b1, (byte) (b1 - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Reflection wraps a thrown exception in InvocationTargetException;
                            // its cause is rethrown so callers see the original throwable.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    int next = decodeIndexA + 15;
                    decodeIndexB = next % 128;
                    int parity = next % 2;
                    // Each round first replaces the second char: the helper gets the old second
                    // char, a mix of the first char with the sum and key0, the first char shifted
                    // right by 5, and key1.
                    char second = pair[1];
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = key1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // Both half-rounds share this cache key and signature, so whichever lookup
                        // runs first fills the entry used by the other.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int typeLength = Color.alpha(0) + 3;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // Color.alpha(0) is 0, giving 3; positive CPU time gives char 40748,
                            // and a key-repeat timeout below 65536 ms gives 1565.
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(typeLength,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40747),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1565);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrapped the same way as the per-pair step.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    pair[1] = charValue;
                    // The first char is then updated from the new second char, so the two
                    // half-steps must run in this order.
                    char first = pair[0];
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char roundKey2 = key3;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (KeyEvent.keyCodeFromString("") + 40748),
                                    1565 - TextUtils.indexOf("", "", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    pair[0] = charValue1;
                    // Lowering the sum after both halves means each half in a round sees the same
                    // sum.
                    sum -= 40503;
                    round++;
                }
            }
        }

        // Builds a string from a start value and a run of byte deltas: the first byte is value,
        // and each later byte adds the next delta read from source.
        private static void decodeString(short s, byte b, int i, Object[] out) {
            int offset = 4 - s * 2;
            int length = 1 - i * 3;
            int value = 115 - b;
            // source is a non-null static array, so the null branch is not taken and pos starts at
            // 0.
            byte[] source = EMPTY_BYTES;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int pos;
            if (source == null) {
                int previous = offset;
                offset++;
                value = previous + last;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) value;
                int nextPos = pos + 1;
                // The check comes before any read of source, so a one-byte request returns without
                // touching it.
                if (pos == last) {
                    // The two-argument String constructor puts 0 in each char's high byte, so
                    // every byte becomes one char from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[offset];
                offset++;
                value += delta;
                pos = nextPos;
            }
        }
    };
    private static int branchCounter = 0;

    static {
        // With callCounter at 1, next is 56, so the parity test is false and only branchCounter
        // changes.
        int next = callCounter + 55;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Migration7To8) null).baseHashCode();
        }
    }

    /**
     * Returns the same MIGRATION instance on each call; from callCounter 1, next is 126, so the
     * odd branch is not taken.
     */
    public static final Migration get() {
        try {
            int next = callCounter + 125;
            branchCounter = next % 128;
            boolean odd = next % 2 != 0;
            Migration migration = MIGRATION;
            if (odd) {
                ((Migration7To8) null).baseHashCode();
            }
            int next2 = callCounter + 109;
            branchCounter = next2 % 128;
            int parity = next2 % 2;
            return migration;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Erasure lets any throwable, checked or not, pass through this cast without a throws clause,
     * and the return type lets callers write throw at the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives Object's identity-based hash code for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
