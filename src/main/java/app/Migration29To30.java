/*
 * Supplies one Room Migration from schema version 29 to 30 whose migrate step builds its SQL text
 * at run time and executes it on the database it is given. The text comes from decodeChars, which
 * copies a slice of a character table, converts each character through methods looked up by
 * reflection and cached in ReflectionCache, then may rotate, reverse and shift the characters.
 * decodeString builds the names of some of those methods from a byte table. Several static
 * counters are stepped and reduced modulo 128 on each call, and getInstance hands out the single
 * shared migration object.
 */
package app;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class Migration29To30 {
    /**
     * Created once when the class initialises and returned by every getInstance call; Room calls
     * its migrate when it opens a database at version 29 and the target version is 30.
     */
    private static final Migration instance = new Migration(29, 30) {
            // Byte table read by decodeString to extend a name byte by byte; its length also seeds
            // one of the keys used when the second character method is looked up.
            public static final byte[] cipherBytes = {};
            // Only the low four bits are used as a key: 53 & 0xf gives 5.
            public static final int keySeed = 53;
            // Counters reduced modulo 128, so they stay in 0..127; the parity values computed from
            // them are never read afterwards.
            private static int seedA = 0;
            private static int seedB = 1;
            private static int stateA = 0;
            private static int stateB = 1;
            // Source table for decodeChars; every decoded string is a slice of it after
            // conversion.
            private static char[] cipherChars = new char[]{};

            // Performs the schema change; the database argument must not be null.
            @Override
            public final void migrate(final SupportSQLiteDatabase databaseStatement) {
                SupportSQLiteDatabase databaseStatement1 = databaseStatement;
                // With stateA at 0 this gives 99, so stateB becomes 99 and the odd parity takes
                // the first branch; both branches do the same work.
                int i = stateA + 99;
                stateB = i % 128;
                int i2 = i % 2;
                String sql;
                if (i2 != 0) {
                    // Fails with an exception before any decoding if the database argument is
                    // null.
                    Intrinsics.checkNotNullParameter(databaseStatement1, "");
                    int[] decodeParams = {};
                    byte[] flags = {};
                    Object[] out = new Object[1];
                    // decodeChars writes its string into out[0], which is why a one-slot array is
                    // passed.
                    decodeChars(false, decodeParams, flags, out);
                    sql = (String) out[0];
                } else {
                    Intrinsics.checkNotNullParameter(databaseStatement1, "");
                    int[] decodeParams = {};
                    byte[] flags = {};
                    Object[] out = new Object[1];
                    decodeChars(false, decodeParams, flags, out);
                    sql = (String) out[0];
                }
                // Runs the decoded text as a single SQL statement; intern returns the canonical
                // pooled instance of the string.
                databaseStatement1.execSQL(sql.intern());
            }

            // Rethrows the given throwable unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // The cast is unchecked because of erasure, so checked exceptions pass through
                // without being declared; the RuntimeException return type lets callers write
                // throw rethrow(...).
                throw (T) throwable;
            }

            // Decodes a string from the cipher table: offset, length, per-char delta and rotation
            // come from decodeParams; flags select the per-character transform.
            private static void decodeChars(boolean reverseString,
                    int[] decodeParams, byte[] flags,
                    Object[] out) {
                // decodeState.pos is the shared index for every loop below; the conversion loop
                // never increments it itself, and it changes there only through the reflective
                // call made at the end of each pass.
                DecodeState decodeState = new DecodeState();
                // decodeParams holds, in order, the start offset, the length, a value subtracted
                // from every character at the end, and a left-rotation count.
                int offset = decodeParams[0];
                int len = decodeParams[1];
                int fakeId = decodeParams[2];
                int shift = decodeParams[3];
                char[] source = cipherChars;
                char[] chars;
                // Each table character is passed as an int to a cached one-argument method and its
                // Character result is stored at the same index.
                if (source != null) {
                    chars = new char[source.length];
                    for (int i = 0; i < chars.length; i++) {
                        try {
                            Object[] objArr = {Integer.valueOf(source[i])};

                            // Cache keys are fixed ints, so each reflective lookup happens only
                            // the first time and later calls reuse the cached Method.
                            Method method = (Method) ReflectionCache.cache.get(-147554735);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.read(ExpandableListView.getPackedPositionType(0L) + 41, (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1707);
                                Class<?>[] clsArr = new Class[1];
                                clsArr[0] = Integer.TYPE;
                                method = cls.getMethod("", clsArr);
                                ReflectionCache.cache.put(-147554735, method);
                            }
                            chars[i] = (Character) method.invoke(null, objArr);
                        } catch (Throwable e) {
                            // Reflective calls wrap failures in InvocationTargetException;
                            // unwrapping the cause lets the caller see the original exception.
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw rethrow(e);
                            } else {
                                throw rethrow(cause);
                            }
                        }
                    }
                } else {
                    chars = source;
                }
                char[] result = new char[len];
                // Copies len characters starting at offset; throws if offset plus len runs past
                // the converted table.
                System.arraycopy(chars, offset, result, 0, len);
                // A flag of 1 at a position selects one two-argument method, any other value
                // selects the other; both get the current character and the previous output, so
                // each output feeds the next step, starting from 0.
                if (flags != null) {
                    int i2 = seedA + 23;
                    seedB = i2 % 128;
                    int i3 = i2 % 2;
                    char[] converted = new char[len];
                    decodeState.pos = 0;
                    char target = 0;
                    while (decodeState.pos < len) {
                        if (flags[decodeState.pos] == 1) {
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[0] = Integer.valueOf(result[decodeState.pos]);
                                objArr2[1] = Integer.valueOf(target);

                                Method method2 = (Method) ReflectionCache.cache.get(-95519441);
                                if (method2 == null) {
                                    Class<?> cls2 = (Class<?>) ReflectionCache.read((ViewConfiguration.getScrollBarSize() >> 8) + 3, (char) View.combineMeasuredStates(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 865);
                                    // Key bytes become 5, -1 and 0 here; with a third argument of
                                    // 0 decodeString produces a one-character name.
                                    byte keyB = (byte) (keySeed & 0xf);
                                    byte keyA = (byte) -1;
                                    Object[] objArr = new Object[1];
                                    decodeString(keyB, keyA, (byte) (keyA + 1), objArr);
                                    Class<?>[] clsArr2 = new Class[2];
                                    clsArr2[0] = Integer.TYPE;
                                    clsArr2[1] = Integer.TYPE;
                                    method2 = cls2.getMethod((String) objArr[0], clsArr2);
                                    ReflectionCache.cache.put(-95519441, method2);
                                }
                                converted[decodeState.pos] = ((Character) method2.invoke(null, objArr2));
                                int i4 = seedB + 53;
                                seedA = i4 % 128;
                                int parity = i4 % 2;
                            } catch (Throwable e2) {
                                Throwable cause2 = e2.getCause();
                                if (cause2 == null) {
                                    throw rethrow(e2);
                                } else {
                                    throw rethrow(cause2);
                                }
                            }
                        } else {
                            try {
                                Object[] objArr3 = new Object[2];
                                objArr3[0] = Integer.valueOf(result[decodeState.pos]);
                                objArr3[1] = Integer.valueOf(target);

                                Method blend = (Method) ReflectionCache.cache.get(1704763257);
                                if (blend == null) {
                                    Class<?> cls3 = (Class<?>) ReflectionCache.read(3 - (android.os.Process.myPid() >> 22), (char) (10170 - MotionEvent.axisFromString("")), 1272 - Color.argb(0, 0, 0, 0));
                                    // The key here depends on the length of cipherBytes.
                                    byte keyB = (byte) cipherBytes.length;
                                    byte keyA = (byte) (keyB - 5);
                                    Object[] objArr = new Object[1];
                                    decodeString(keyB, keyA, (byte) (keyA + 1), objArr);
                                    Class<?>[] clsArr3 = new Class[2];
                                    clsArr3[0] = Integer.TYPE;
                                    clsArr3[1] = Integer.TYPE;
                                    blend = cls3.getMethod((String) objArr[0], clsArr3);
                                    ReflectionCache.cache.put(1704763257, blend);
                                }
                                converted[decodeState.pos] = ((Character) blend.invoke(null, objArr3));
                            } catch (Throwable e3) {
                                Throwable cause3 = e3.getCause();
                                if (cause3 == null) {
                                    throw rethrow(e3);
                                } else {
                                    throw rethrow(cause3);
                                }
                            }
                        }
                        // Carries this output into the next position's conversion.
                        target = converted[decodeState.pos];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[0] = decodeState;
                            objArr4[1] = decodeState;

                            Method invoke = (Method) ReflectionCache.cache.get(-599858753);
                            if (invoke == null) {
                                // Looks up a two-Object method and passes decodeState in both
                                // slots, so it can read and update pos.
                                Class<?> cls4 = (Class<?>) ReflectionCache.read(View.MeasureSpec.getMode(0) + 3, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17998), 1414 - TextUtils.indexOf("", '0', 0));
                                byte keyB = (byte) 0;
                                byte keyA = (byte) (keyB - 1);
                                Object[] objArr = new Object[1];
                                decodeString(keyB, keyA, (byte) (keyA + 1), objArr);
                                invoke = cls4.getMethod((String) objArr[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-599858753, invoke);
                            }
                            invoke.invoke(null, objArr4);
                        } catch (Throwable e4) {
                            Throwable cause4 = e4.getCause();
                            if (cause4 == null) {
                                throw rethrow(e4);
                            } else {
                                throw rethrow(cause4);
                            }
                        }
                        int i5 = seedA + 113;
                        seedB = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    result = converted;
                }
                // Rotates left by shift: for len 5, shift 2 and "abcde", the first two characters
                // move to positions 3 and 4 and the rest to 0..2, giving "cdeab"; shift must not
                // exceed len.
                if (shift > 0) {
                    char[] buffer = new char[len];
                    try {
                        System.arraycopy(result, 0, buffer, 0, len);
                        System.arraycopy(buffer, 0, result, len - shift, shift);
                        System.arraycopy(buffer, shift, result, 0, len - shift);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // On the branch that advances pos, each position takes the mirrored character from
                // the end, so "abc" becomes "cba".
                if (reverseString) {
                    char[] reversedChars = new char[len];
                    decodeState.pos = 0;
                    while ((decodeState.pos < len ? '8' : 11) == '8') {
                        try {
                            int i7 = seedA;
                            int i8 = i7 + 87;
                            seedB = i8 % 128;
                            int i9 = i8 % 2;
                            if (i9 != 0) {
                                reversedChars[decodeState.pos] = result[(len - decodeState.pos) - 1];
                                decodeState.pos++;
                            } else {
                                reversedChars[decodeState.pos] = result[len % decodeState.pos >>> 1];
                                decodeState.pos *= 1;
                            }
                        } catch (Exception e2) {
                            throw e2;
                        }
                    }
                    result = reversedChars;
                }
                // A positive third parameter is subtracted from every character, for example 100
                // minus 3 gives 97; char arithmetic wraps modulo 65536.
                boolean z = fakeId > 0;
                if (z) {
                    decodeState.pos = 0;
                    while ((decodeState.pos < len ? 'J' : 1) == 'J') {
                        result[decodeState.pos] = (char) (result[decodeState.pos] - decodeParams[2]);
                        decodeState.pos++;
                    }
                }
                // new String copies the array, so later changes to result cannot alter the
                // returned text.
                out[0] = new String(result);
            }

            // Builds a method name from the key bytes.
            private static void decodeString(byte count,
                    int countI, byte j,
                    Object[] out) {
                // Output length is j * 3 + 1; with j of 0 the loop writes one byte and returns
                // without reading cipherBytes.
                byte result[] = new byte[(j * 3) + 1];
                // Table reads begin one past countI + 4 because start is incremented before each
                // read.
                int start = countI + 4;
                int index = -1;
                int countIJ = (result.length - 1);
                // The first byte is 117 minus count; each later byte adds the next table entry to
                // the previous one, truncated to a byte.
                int keyIJ = 117 - count;
                if (cipherBytes == null) {
                    index = -1;
                    keyIJ = start + countIJ;
                }
                while (true) {
                    index++;
                    result[index] = (byte) keyIJ;
                    start++;
                    // Stops once the last slot, length minus 1, has been written.
                    if (index != countIJ) {
                        keyIJ += cipherBytes[start];
                    } else {
                        // The high-byte constructor maps each byte to a char in 0..255 when the
                        // high byte is 0.
                        out[0] = new String(result, 0);
                        return;
                    }
                }
            }

        };
    private static int sequence = 1;
    private static int counter;

    static {
        // sequence starts at 1, so counter becomes 38 at class initialisation.
        int i = sequence + 37;
        counter = i % 128;
        int i1 = i % 2;
    }

    public static final Migration getInstance() {
        // With counter at 38 this gives 105: sequence becomes 105 and the odd value takes the
        // first branch, which returns the shared instance.
        int i = counter + 67;
        sequence = i % 128;
        Migration scheduler;
        if (i % 2 != 0) {
            try {
                scheduler = instance;
            } catch (Exception e) {
                throw e;
            }
        } else {
            scheduler = instance;
            try {
                int i1 = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return scheduler;
    }
}
