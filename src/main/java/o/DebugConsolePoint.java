/*
 * Holds one Room Migration from schema version 19 to 20, built once in the static initializer and
 * returned by getMigration. When Room runs it, migrate derives a seed, passes it with a char array
 * to decodeChars, and executes the interned text as SQL. decodeChars transforms each char through
 * two static methods found by reflection and cached in ReflectionCache.methods, and decodeString
 * supplies the name for one of those lookups. Failures from reflective calls are rethrown
 * unchecked through sneakyThrow. The static counters are shared, unsynchronized state changed on
 * each call.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DebugConsolePoint {

    /**
     * The single shared instance handed out by getMigration; it is assigned only in the static
     * block below.
     */
    private static final Migration MIGRATION;

    /**
     * Counter rewritten with a value reduced mod 128, so after its first update it stays in
     * 0..127.
     */
    private static int branchSeed = 1;

    private static int branchState = 0;

    static {
        // Room applies this anonymous Migration when it upgrades a database from version 19 to
        // version 20.
        MIGRATION = (Migration) new Migration(19, 20) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK;
            private static int decodeSeed;
            private static int decodeState;
            private static int migrateState;
            private static int migrateSeed;
            private static long decodeKey;

            static {
                DECODE_MASK = 161;
                decodeSeed = 0;
                decodeState = 1;
                migrateState = 0;
                migrateSeed = 1;
                // Combined with a fixed constant at the masking step in decodeChars; each
                // reflective result is XORed with that combination.
                decodeKey = -8925556425156506681L;
            }

            // Kotlin's checkNotNullParameter throws before any SQL is built if Room passes a null
            // database.
            @Override
            public final void migrate(SupportSQLiteDatabase timerOnce) {
                int i = migrateSeed + 47;
                migrateState = i % 128;
                int i2 = i % 2;
                Intrinsics.checkNotNullParameter(timerOnce, "");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The seed is 30072 minus the sign of the timeout: 30071 when the timeout is
                // positive, 30072 when it is zero and 30073 when it is negative.
                int seed = 30072 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char[] chars = {};
                Object[] result = new Object[1];
                decodeChars(seed, chars, result);
                // The text is interned and run as one statement; any exception from execSQL
                // propagates out of migrate.
                timerOnce.execSQL(((String) result[0]).intern());
                int i3 = migrateSeed + 39;
                migrateState = i3 % 128;
                int i4 = i3 % 2;
            }

            // Decodes the given chars through reflectively resolved helpers and stores the text in result[0].
            private static void decodeChars(int seed, char[] chars, Object[] result) {
                // The same state object is passed to both reflective helpers, which read and
                // update its seed and position.
                DecoderState state = new DecoderState();
                state.seed = seed;
                int length = chars.length;
                long[] values = new long[length];
                state.position = 0;
                int i2 = decodeSeed + 67;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                Exception e;
                // First pass over the chars. This method never increments state.position itself,
                // so the loop ends only because the second helper advances it.
                while ((state.position < chars.length ? 33 : 10) == 33) {
                    int i4 = decodeState + 33;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                    int position;
                    try {
                        // The index is captured before the helpers run, because they may change
                        // state.position, and the masked value must land at the index of the char
                        // being processed.
                        position = state.position;
                    } catch (Exception e1) {
                        e = e1;
                        throw sneakyThrow(e);
                    }
                    try {
                        char c = chars[state.position];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            // The Method is cached under a fixed integer key, so reflection
                            // resolves it only once. The lookup arguments come from platform calls
                            // given zero inputs: convertQuartSecToDecDegrees(0) is 0, giving class
                            // id 3; getAbsoluteGravity(0, 0) is 0, giving key 39134;
                            // getPackedPositionForGroup(0) is 0, giving 233.
                            Object method = ReflectionCache.methods.get(-551805195);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classId = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3;
                                char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 39134);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 233);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] nameHolder = new Object[1];
                                decodeString(b, b1, (byte) b1, nameHolder);
                                // Resolved as a public method taking an int and two Objects, which
                                // matches the three arguments built above.
                                method = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-551805195, method);
                            }
                            // A null target means the resolved method is static. Its result is
                            // unboxed from Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps an exception thrown by the helper, and this branch
                            // unwraps it so the helper's own exception reaches the caller.
                            // Otherwise the reflective error itself is rethrown.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(th);
                        }
                        // Each value is stored at the captured index, so values ends up in the
                        // same order as chars.
                        values[position] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(1149731116);
                            if (method == null) {
                                // The class id is 41 plus the fade duration shifted right 16 bits,
                                // which stays 41 for any duration below 65536.
                                int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41;
                                float length1 = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                        1706 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(th);
                        }
                    } catch (Exception e1) {
                        throw e1;
                    }
                }
                // Second pass: each stored long is narrowed to a char, keeping its low 16 bits,
                // and the position is advanced through the same helper as in the first pass.
                char[] decoded = new char[length];
                state.position = 0;
                while (true) {
                    int i4;
                    try {
                        i4 = state.position < chars.length ? 92 : 13;
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    if (i4 != 13) {
                        decoded[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This uses the same cache key as the first pass, so the Method is
                            // normally already present.
                            Object method = ReflectionCache.methods.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(41
                                        - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        1706 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(th);
                        }
                    }
                    // The string is built only after every position has been filled, and it is
                    // returned through result[0] rather than a return value.
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only when the bounds check itself threw.
                throw sneakyThrow(e);
            }

            // Builds a string from EMPTY_BYTES starting at the given offsets and stores it in result[0].
            private static void decodeString(byte b, short s, byte b2, Object[] result) {
                byte[] data = EMPTY_BYTES;
                int value = b2 * 2 + 111;
                int offset = b + 4;
                int size = s * 4 + 1;
                byte[] out = new byte[size];
                int last = size - 1;
                int index;
                if (data == null) {
                    int end;
                    last = end = last;
                    index = 0;
                    value = offset + end;
                } else {
                    index = 0;
                }
                while (true) {
                    offset++;
                    out[index] = (byte) value;
                    if (index == last) {
                        // The constructor with a zero high byte maps each byte to a char using its
                        // unsigned value.
                        result[0] = new String(out, 0);
                        return;
                    }
                    index++;
                    value += data[offset];
                }
            }

            // Rethrows any throwable without having to declare it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                // After erasure the cast is unchecked, so any throwable escapes without a throws
                // clause. The RuntimeException return type lets callers write throw sneakyThrow(e)
                // so the compiler sees the path end.
                throw (T) throwable;
            }
        };
        int i = branchState + 87;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns the shared instance; each call also updates the branch counters.
     */
    public static final Migration getMigration() {
        try {
            int i = branchSeed + 53;
            branchState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        Migration scheduler = MIGRATION;
        int i = branchSeed + 81;
        branchState = i % 128;
        if ((i % 2 != 0 ? 31 : 55) != 31) {
            return scheduler;
        }
        try {
            int i2 = 48 / 0;
            return scheduler;
        } catch (Throwable e) {
            throw e;
        }
    }
}
