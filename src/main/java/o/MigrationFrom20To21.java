/*
 * Supplies one Room migration from schema version 20 to 21 through getScheduler. Its migrate
 * method runs three SQL statements in a fixed order, each built at run time by transform from a
 * char array, an offset, a rotation, a length and a reverse flag. transform maps each character
 * through a two-int method found by reflection and passes its DecodeState3 to a second reflected
 * method. Both Method objects are cached in ReflectionCache under fixed int keys, so each lookup
 * happens once. Static int counters in the outer and inner classes are stepped modulo 128 on each
 * call and carry over between calls.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class MigrationFrom20To21 {
    /**
     * Starts at 1 and is read by the static initializer before getScheduler ever runs.
     */
    private static int writeIndex = 1;
    /**
     * Created once at class initialization and returned to every caller; Room selects it by its
     * start and end versions 20 and 21.
     */
    private static final Migration scheduler = (Migration) new Migration(20, 21) {
        public static final byte[] EMPTY_BYTES;
        public static final int DECODE_MASK;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int lastIndex;
        private static int stepIndex;
        private static int seedValue;

        static {
            DECODE_MASK = 145;
            decodeIndexA = 0;
            decodeIndexB = 1;
            lastIndex = 0;
            stepIndex = 1;
            EMPTY_BYTES = new byte[]{};
            // Passed as the second int to the per-character reflected method for every character.
            seedValue = 1972952992;
        }

        @Override
        public final void migrate(SupportSQLiteDatabase timerOnce) {
            // The counters chain between calls: on the first call lastIndex 0 gives stepIndex 65,
            // and the end of migrate sets lastIndex to (65 + 103) % 128 = 40.
            int i = lastIndex + 65;
            stepIndex = i % 128;
            int i2 = i % 2;
            // A null database is rejected by a throw before any SQL runs.
            Intrinsics.checkNotNullParameter(timerOnce, "");
            char[] encoded = new char[]{};
            int scrollBarFadeDuration = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33;
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the offset
            // is 219; Color.red(0) is 0, so the length is 58.
            int lastIndexOf = TextUtils.lastIndexOf("", '0') + 220;
            int red = 58 - Color.red(0);
            Object[] result = new Object[1];
            transform(false, encoded, scrollBarFadeDuration, lastIndexOf, red, result);
            // Each statement is built and executed before the next is built, so a throw from
            // transform or execSQL stops migrate and leaves the later statements unrun.
            timerOnce.execSQL(((String) result[0]).intern());
            char[] encoded2 = new char[]{};
            int scrollDefaultDelay = 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            // indexOf on an empty string also returns -1, so this offset is 216.
            int indexOf = TextUtils.indexOf("", '0', 0) + 217;
            int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 51;
            Object[] result2 = new Object[1];
            transform(true, encoded2, scrollDefaultDelay, indexOf, touchSlop, result2);
            timerOnce.execSQL(((String) result2[0]).intern());
            char[] encoded3 = new char[]{};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i3 = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 48;
            int scrollBarSize = 215 - (ViewConfiguration.getScrollBarSize() >> 8);
            int alpha = 51 - Color.alpha(0);
            Object[] result3 = new Object[1];
            transform(true, encoded3, i3, scrollBarSize, alpha, result3);
            timerOnce.execSQL(((String) result3[0]).intern());
            int i4 = stepIndex + 103;
            lastIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        // Sets chars[k] to encoded[k] plus offset and maps it through the reflected (int, int)
        // method. It then rotates left by rotation, optionally reverses, and stores the String in
        // result[0]. length sets the output size and bounds how many encoded entries are read.
        private static void transform(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] result) {
            DecodeState3 decodeState3 = new DecodeState3();
            char[] chars = new char[length];
            decodeState3.index = 0;
            int i4 = decodeIndexA + 99;
            decodeIndexB = i4 % 128;
            int i5 = i4 % 2;
            // The loop body never changes decodeState3.index itself; the index is passed as both
            // arguments of the reflected call, so advancing it depends on that call.
            while (true) {
                if (decodeState3.index >= length) {
                    // Left rotation by shift moves copy[shift..length) to the front and
                    // copy[0..shift) to the end, so length 5 with rotation 2 turns abcde into
                    // cdeab. A rotation above length makes arraycopy throw
                    // IndexOutOfBoundsException.
                    if (rotation > 0) {
                        decodeState3.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - decodeState3.shift, decodeState3.shift);
                        System.arraycopy(copy, decodeState3.shift, chars, 0, length - decodeState3.shift);
                    }
                    // Reversal reads chars from the end, so cdeab becomes baedc. It runs after
                    // rotation, and swapping the two steps would give a different string.
                    if (reverse) {
                        char[] reversed = new char[length];
                        decodeState3.index = 0;
                        while (decodeState3.index < length) {
                            reversed[decodeState3.index] = chars[(length - decodeState3.index) - 1];
                            try {
                                Object[] args = {decodeState3, decodeState3};
                                // The cached Method is checked first; the class and name are
                                // resolved only on a miss and stored under the same key the
                                // forward loop uses.
                                Object method = ReflectionCache.cache.get(-682232408);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 4, (char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 1248);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    decodeString(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(-682232408, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                // A failure inside the invoked method arrives wrapped, with its
                                // real exception as the cause, and rethrowing the cause lets
                                // callers see the original type.
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(throwable);
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                try {
                    int i6 = decodeIndexB + 107;
                    decodeIndexA = i6 % 128;
                    int i7 = i6 % 2;
                } catch (Exception e) {
                    throw e;
                }
                decodeState3.current = encoded[decodeState3.index];
                // The char cast keeps the low 16 bits of offset plus the encoded value.
                chars[decodeState3.index] = (char) (offset + decodeState3.current);
                int position = decodeState3.index;
                char c = chars[position];
                int seed = seedValue;
                char charValue;
                try {
                    // The char is widened to int and boxed with the seed, and the invoked method's
                    // Character result replaces the char at the same position.
                    Object[] args = {(int) c, seed};
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 15, (char) ExpandableListView.getPackedPositionGroup(0L), 1838 - Color.argb(0, 0, 0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(throwable);
                }
                chars[position] = charValue;
                try {
                    Object[] args = {decodeState3, decodeState3};
                    // This uses the same key and lookup as the reversal loop, so whichever runs
                    // first fills the cache for both.
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        int i6 = 3 - KeyEvent.keyCodeFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass(i6, (char) (-1 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))), 1248 - TextUtils.getTrimmedLength(""));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(throwable);
                }
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
            throw (E) throwable;
        }

        // Each output byte is the previous one plus the next entry of source; the running value
        // starts from i and the read position from b.
        private static void decodeString(byte b, int i, short s, Object[] result) {
            // Both shown callers pass b, i and s as 0, which makes length 1 and last 0, so the
            // loop writes out[0] and returns before reading source.
            int length = 1 - (s * 3);
            int index = 4 - (b * 2);
            int value = (i * 3) + 98;
            byte[] source = EMPTY_BYTES;
            byte[] out = new byte[length];
            int last = length - 1;
            int position;
            // EMPTY_BYTES is a non-null array, so the else branch runs and position starts at 0.
            if (source == null) {
                int start = index;
                position = 0;
                index++;
                value = last + start;
            } else {
                position = 0;
            }
            while (true) {
                out[position] = (byte) value;
                if (position == last) {
                    // The hibyte constructor with hibyte 0 turns each byte into the char with the
                    // same low 8 bits.
                    result[0] = new String(out, 0);
                    return;
                }
                position++;
                byte delta = source[index];
                index++;
                value += delta;
            }
        }
    };
    private static int readIndex;

    static {
        // This runs after scheduler and readIndex are initialized: writeIndex 1 gives i = 36 and
        // readIndex 36, and because 36 is even the block inside the if is skipped.
        int i = writeIndex + 35;
        readIndex = i % 128;
        if (!(i % 2 == 0)) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static final Migration getScheduler() {
        // readIndex is written only by the static initializer, so with readIndex 36 each call sets
        // writeIndex to 101 and then 55 and returns the same scheduler instance.
        int i = readIndex + 65;
        writeIndex = i % 128;
        int i2 = i % 2;
        Migration singleThreadCachedScheduler = scheduler;
        int i3 = readIndex + 19;
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
        return singleThreadCachedScheduler;
    }
}
