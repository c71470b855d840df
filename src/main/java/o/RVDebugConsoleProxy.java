/*
 * Supplies a Room Migration from schema version 1 to 2 through getConsole, whose migrate method
 * builds a SQL statement at run time and runs it on the given database. Building the statement
 * goes through decodeChars, which turns each char of encodedChars into a long and then into a
 * final char, using two static methods and one cursor-advancing method that it looks up by
 * reflection and caches in ReflectionCache.methodCache under fixed integer keys. decodeText builds
 * the method names for those lookups from cipherBytes. Static counters are stepped on each call,
 * and their parity picks which branch runs.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RVDebugConsoleProxy {
    private static int cursorState = 1;
    /**
     * A single anonymous Migration instance created at class load; getConsole hands out this same
     * object on every call.
     */
    private static final Migration CONSOLE = (Migration) new Migration(1, 2) {
        public static final byte[] cipherBytes = {};
        public static final int cipherKey;
        // decodeTurn and decodeParity are only ever set to each other plus an odd constant, mod
        // 128; since decodeTurn starts at 0, decodeTurn stays even and decodeParity stays odd from
        // the first step on.
        private static int decodeTurn;
        private static int decodeParity;
        private static int cursor;
        private static int seed;
        // Passed as the third argument to the per-char transform method, so it takes part in every
        // decoded char.
        private static long charKey;
        private static char[] encodedChars;

        static {
            cipherKey = 40;
            decodeTurn = 0;
            decodeParity = 1;
            cursor = 0;
            seed = 1;
            charKey = -4537387288333404823L;
            encodedChars = new char[]{};
        }

        @Override
        public final void migrate(SupportSQLiteDatabase timerOnce) {
            int i2 = seed + 25;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            // Rejects a null database by throwing before any decoding or SQL runs.
            Intrinsics.checkNotNullParameter(timerOnce, "");
            // length is how many chars decodeChars produces, offset moves the start position in
            // encodedChars, and key is the last transform argument; each is a constant combined
            // with a platform call result.
            int length = 141 - ExpandableListView.getPackedPositionType(0L);
            int offset = -1 - android.os.Process.getGidForName("");
            char key = (char) (41862 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] objArr = new Object[1];
            decodeChars(length, offset, key, objArr);
            // The result comes back through objArr[0] because decodeChars returns nothing;
            // intern() yields the pooled copy of the decoded statement.
            timerOnce.execSQL(((String) objArr[0]).intern());
            int i4 = seed + 11;
            cursor = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes a string from encodedChars through reflectively resolved helper methods.
        private static void decodeChars(int length, int offset, char key, Object[] objArr) {
            // Decoding runs in two passes over the same DecodeCursor: the first fills jArr with
            // one transformed long per position, the second narrows each long to a char. Neither
            // loop increments position.index itself; each pass relies on the reflective call at
            // its end to advance it, so both loops end only through that call.
            DecodeCursor position = new DecodeCursor();
            long[] jArr = new long[length];
            position.index = 0;
            int i = decodeTurn + 81;
            decodeParity = i % 128;
            int i1 = i % 2;
            while (position.index < length) {
                int i2 = decodeTurn + 85;
                decodeParity = i2 % 128;
                // With decodeTurn even, i2 is even plus 85 and so odd, which makes this first
                // branch the one taken. Both branches do the same three steps and differ only in
                // how they index encodedChars and in the platform-call arguments used to locate
                // classes.
                if (i2 % 2 != 0) {
                    int slot = position.index;
                    // offset + index must stay below encodedChars.length, or this read throws
                    // ArrayIndexOutOfBoundsException.
                    char encoded = encodedChars[offset + position.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // The first lookup under this key resolves the Method and stores it; later
                        // chars, and later decodeChars calls, reuse the cached Method and skip the
                        // class lookup and the name building.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.read((elapsedCpuTime < 0L
                                    ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    1571 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            // Passes lengthKey 0 and offsetKey -1 to decodeText, which gives a
                            // one-byte method name.
                            decodeText(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // A null receiver means the resolved method must be static; its boxed Long
                        // result is unboxed into charValue.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is thrown instead, letting
                        // callers see the target's own exception; a throwable without a cause,
                        // such as one from the lookup itself, is thrown as is.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                    long index = position.index;
                    long keyValue = charKey;
                    long decoded;
                    try {
                        // Filled to match the looked-up signature (long, long, long, int): the
                        // char's value, its index widened to long, charKey, and key widened to
                        // int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int typeKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 2;
                            char typeChar = (char) (10170 - MotionEvent.axisFromString(""));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.read(typeKey, typeChar,
                                    1272 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeText(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                    // slot was captured before the call that advances position.index, so the
                    // result lands at the index it was computed for.
                    jArr[slot] = decoded;
                    // Advances position.index
                    try {
                        // The same DecodeCursor is passed as both arguments.
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(26
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (android.os.Process.getGidForName("") + 26879),
                                    1812 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                } else {
                    // Taken only when decodeTurn is odd, which its parity invariant does not
                    // allow. It reads encodedChars at index * offset instead of offset + index.
                    int slot = position.index;
                    char encoded = encodedChars[position.index * offset];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            int typeKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.read(typeKey,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1571);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeText(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                    long index = position.index;
                    long keyValue = charKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 3, (char) (10171 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    View.getDefaultSize(0, 0) + 1272);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeText(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                    jArr[slot] = decoded;
                    // Advances position.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(Color.green(0) + 26,
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26878),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                }
            }
            // The second pass narrows each long with (char)(int), keeping only the low 16 bits, so
            // a stored value of 0x10041 becomes the char 0x0041.
            char[] cArr = new char[length];
            position.index = 0;
            while (position.index < length) {
                int i5 = decodeParity + 87;
                decodeTurn = i5 % 128;
                // i5 is decodeParity, which is odd, plus 87, so it is even and this first branch
                // runs.
                if (i5 % 2 == 0) {
                    int slot = position.index;
                    cArr[slot] = (char) (int) jArr[position.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 26, (char) (Color.green(0) + 26878), TextUtils.indexOf("", '0') + 1813))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                } else {
                    cArr[position.index] = (char) (int) jArr[position.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int typeKey = TextUtils.getOffsetBefore("", 0) + 26;
                            char typeChar = (char) (26878 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.read(typeKey, typeChar,
                                    1812 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw RVDebugConsoleProxy.<RuntimeException>rethrow(cause);
                        }
                        throw RVDebugConsoleProxy.<RuntimeException>rethrow(throwable);
                    }
                    // Always throws ArithmeticException
                    int fault = 44 / 0;
                }
                // Sets decodeParity back to an odd value, so the next pass again picks the first
                // branch.
                int i6 = decodeTurn + 85;
                decodeParity = i6 % 128;
                int i7 = i6 % 2;
            }
            // objArr[0] carries the result out to the caller.
            objArr[0] = new String(cArr);
        }

        // Builds a method name from cipherBytes.
        private static void decodeText(byte base, short lengthKey, short offsetKey, Object[] objArr) {
            // Output bytes form a running sum: the first is 121 - 2 * base, and each later one is
            // the previous byte plus the next cipherBytes entry.
            byte[] bArr = cipherBytes;
            int value = 121 - base * 2;
            int source = offsetKey + 4;
            // lengthKey 0 gives a length of 1 and lengthKey -1 gives 5; with length 1 the loop
            // writes the start value and returns before reading cipherBytes.
            int length = 1 - lengthKey * 4;
            byte[] out = new byte[length];
            int last = length - 1;
            int target;
            if (bArr == null) {
                value += source;
                target = 0;
            } else {
                target = 0;
            }
            while (true) {
                // source is incremented before the read, so with offsetKey -1 the first
                // cipherBytes entry read is at index 4.
                source++;
                out[target] = (byte) value;
                if (target == last) {
                    // The hibyte constructor with 0 turns each byte b into the char (b & 0xFF), so
                    // bytes map straight to chars 0 to 255.
                    objArr[0] = new String(out, 0);
                    return;
                }
                byte next = bArr[source];
                target++;
                value = next + value;
            }
        }
    };
    private static int cursorMirror;

    static {
        // cursorState starts at 1, so i is 104, which is even; the branch is skipped and
        // cursorMirror becomes 104.
        int i = cursorState + 103;
        cursorMirror = i % 128;
        if (i % 2 != 0) {
            // Null receiver: throws NullPointerException
            ((RVDebugConsoleProxy) null).baseHashCode();
        }
    }

    /**
     * Returns the shared CONSOLE migration. cursorState starts odd and is only ever set to even
     * cursorMirror plus 19, mod 128, which is odd again, so i3 is always even and the second
     * branch runs.
     */
    public static final Migration getConsole() {
        int i3 = cursorState + 71;
        cursorMirror = i3 % 128;
        Migration scheduler;
        if (i3 % 2 != 0) {
            scheduler = CONSOLE;
            // Null receiver: throws NullPointerException
            ((RVDebugConsoleProxy) null).baseHashCode();
        } else {
            scheduler = CONSOLE;
        }
        int i5 = cursorMirror + 19;
        cursorState = i5 % 128;
        int i6 = i5 % 2;
        return scheduler;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    // Throws the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
