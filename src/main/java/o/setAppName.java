/*
 * Declares a contract of many overloaded, mostly string-taking methods, plus a nested static
 * helper class whose two public entry points either forward a call to a given implementation or
 * throw. Both entry points advance a shared pair of counters modulo 128 and throw when the new
 * value has the wrong parity, so whether a call succeeds depends on the order of earlier calls.
 * With a null trailing argument, read forwards to read(String, String, boolean) and write forwards
 * to the six-argument sendEvent. With a non-null one, each builds a message through decodeText and
 * throws UnsupportedOperationException carrying it. decodeText rebuilds that message from static
 * tables, reaching helper methods through a cache of reflected Method objects and using counters
 * of its own.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public interface setAppName {

    /**
     * All state is held in static fields, so every call to either entry point reads and updates
     * the same counters and tables.
     */
    public static final class read {
        public static final int keySeed;
        /**
         * Source table for decodeKey, read from index 4 + 2 * i2 onward; decodeText also reads its
         * element 0 to derive the arguments it passes to decodeKey.
         */
        public static final byte[] keyBytes = {};
        /**
         * Alternative table that decodeText reads only when encodedBytes is null, both for the
         * string length and for the per-character deltas.
         */
        private static short[] shortKeys;
        /**
         * Byte table that decodeText reads for the length and for the per-character deltas; its
         * presence, checked each time, decides whether shortKeys is used instead.
         */
        private static byte[] encodedBytes = {};
        /**
         * Used only inside decodeText: each update stores (other cursor + a constant) % 128, and
         * the parity of that sum chooses between two forms of the arithmetic.
         */
        private static int cursorA = 0;
        private static int cursorB = 1;
        /**
         * Gate counters for the entry points: read derives stateA from stateB, and write derives
         * stateB from stateA, so interleaving the two changes which parity each one sees.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * keyA goes with i3 into the first reflected call and is folded into the length; keyB goes
         * with i2 into the index calculation; keyC is passed to the reflected call that produces
         * the first character.
         */
        private static int keyA = 221318334;
        private static int keyB = -340437078;
        private static int keyC = -981943425;

        static {
            keySeed = 190;
        }

        /**
         * Forwards to setappname.read(str, str2, false) when obj is null; otherwise it never
         * returns normally, because it throws UnsupportedOperationException with a decoded
         * message.
         */
        public static void read(setAppName setappname, String str, String str2, Object obj) {
            // Worked start: stateB is initially 1, so i is 56, stateA becomes 56, and the first
            // call passes the parity gate.
            int i = stateB + 55;
            stateA = i % 128;
            // an odd counter always ends in a NullPointerException
            if (i % 2 != 0) {
                throw new NullPointerException();
            }
            if (obj == null) {
                // The boolean passed on is always false here, whereas write passes true to
                // sendEvent.
                setappname.read(str, str2, false);
                // Second gate after forwarding: starting from stateA = 56, i2 is 67, stateB
                // becomes 67, and because that is odd the call returns normally.
                int i2 = stateA + 11;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    throw new NullPointerException();
                }
                return;
            }
            // The length of the zero vector is 0.0, so the sign expression for the last argument
            // evaluates to 0.
            float length = PointF.length(0.0f, 0.0f);
            Object[] objArr = new Object[1];
            // Every argument combines a constant with a platform call on a fixed input; decodeText
            // writes its result into objArr[0], which the next line reads.
            decodeText(934692985 - MotionEvent.axisFromString(""), 427533556 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (98 - View.MeasureSpec.getMode(0)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 59, (short) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), objArr);
            // The decoded message is interned before it is used as the exception text.
            throw new UnsupportedOperationException(((String) objArr[0]).intern());
        }

        /**
         * Mirror of read: forwards to the six-argument sendEvent with true when obj is null, and
         * otherwise throws UnsupportedOperationException with a decoded message.
         */
        public static void write(setAppName setappname, String str, String str2, String[] strArr, String str3, String str4, Object obj) {
            // Worked start: stateA is initially 0, so i is 11, stateB becomes 11, and because 11
            // is odd the call passes this gate.
            int i = stateA + 11;
            stateB = i % 128;
            if (i % 2 == 0) {
                // always throws ArithmeticException
                int quotient = 47 / 0;
            }
            if (obj == null) {
                setappname.sendEvent(str, str2, strArr, str3, str4, true);
                // If stateA is still 0, i2 is 43 and stateB becomes 43, which is odd, so the call
                // returns normally; a previous read call can change stateA and therefore this
                // outcome.
                int i2 = stateA + 43;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    throw new NullPointerException();
                }
                return;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] objArr = new Object[1];
            // The sign of the CPU time and of the realtime clock shifts the byte and int arguments
            // by -1, 0 or 1, so the decoded message can vary with the clock readings.
            decodeText(934692986 - Color.green(0), 427533639 + TextUtils.lastIndexOf("", '0'), (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 97), (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 61, (short) (-16777216 - Color.rgb(0, 0, 0)), objArr);
            throw new UnsupportedOperationException(((String) objArr[0]).intern());
        }

        /**
         * Builds a string of 1 - 3 * b characters: each output byte is the running value i3, which
         * starts at i + 97 and is reduced by successive bytes of keyBytes starting at index 4 + 2
         * * i2.
         */
        private static void decodeKey(int i, int i2, byte b, Object[] objArr) {
            int i3 = i + 97;
            int i4 = i2 * 2;
            int i5 = 4 + i4;
            // b must be zero or negative; a positive b makes this size negative, and allocating
            // the array then throws NegativeArraySizeException.
            int i6 = 1 - (b * 3);
            byte[] bArr = keyBytes;
            byte[] bArr2 = new byte[i6];
            int i7 = 0;
            if (bArr == null) {
                i5++;
                i3 += -i6;
                i7 = 0;
            }
            // A byte is written before the length check, so with all three arguments zero the
            // length is 1 and the loop returns after one byte, without reading keyBytes.
            while (true) {
                int i8 = i7;
                int i9 = i7 + 1;
                bArr2[i8] = (byte) i3;
                if (i9 == i6) {
                    // This String constructor takes a high byte of 0, so each character is the
                    // unsigned value of one byte.
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                byte b2 = bArr[i5];
                i5++;
                i3 += -b2;
                i7 = i9;
            }
        }

        // Decodes an obfuscated string and stores it in objArr[0]
        private static void decodeText(int i, int i2, byte b, int i3, short s, Object[] objArr) {
            // Anything thrown in this body, checked or not, reaches the catch at the end and is
            // rethrown unchanged through sneakyThrow.
            try {
                DecodeState4 decodeState4 = new DecodeState4();
                StringBuilder sb = new StringBuilder();
                int i4;
                try {
                    Object[] objArr2 = {Integer.valueOf(i3), Integer.valueOf(keyA)};
                    // Method objects are cached under fixed integer keys, so the class lookup and
                    // the decodeKey name lookup run only when the cache misses.
                    Method method = (Method) ReflectionCache.methodCache.get(2054213153);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(41 - Color.argb(0, 0, 0, 0), (char) (56657 - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1371);
                        byte b2 = (byte) (keyBytes[0] + 1);
                        byte b3 = (byte) (b2 - 3);
                        Object[] objArr3 = new Object[1];
                        decodeKey(b2, b3, b3, objArr3);
                        method = cls.getMethod((String) objArr3[0], Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(2054213153, method);
                    }
                    // The static method receives (i3, keyA); its result is either the number of
                    // characters to produce or -1, which means that count has to be derived from
                    // the tables.
                    i4 = ((Integer) method.invoke(null, objArr2)).intValue();
                } catch (Throwable th) {
                    // Reflective invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when there is one, and
                    // the original throwable otherwise.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                boolean z = i4 == -1;
                if (z) {
                    // Each byte of encodedBytes is passed through a cached single-int static
                    // method, giving a transformed copy of the table.
                    byte[] bArr = encodedBytes;
                    if (bArr != null) {
                        int length = bArr.length;
                        byte[] bArr2 = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            byte b2 = bArr[i5];
                            try {
                                Object[] objArr2 = {Integer.valueOf(b2)};
                                Method method2 = (Method) ReflectionCache.methodCache.get(284324604);
                                if (method2 == null) {
                                    int i6 = 43 - ExpandableListView.getPackedPositionType(0L);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class<?> cls = (Class<?>) ReflectionCache.read(i6, (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 50483), 320 - (android.os.Process.myPid() >> 22));
                                    Object[] objArr3 = new Object[1];
                                    decodeKey((byte) 0, (byte) 0, (byte) 0, objArr3);
                                    method2 = cls.getMethod((String) objArr3[0], Integer.TYPE);
                                    ReflectionCache.methodCache.put(284324604, method2);
                                }
                                bArr2[i5] = ((Byte) method2.invoke(null, objArr2)).byteValue();
                            } catch (Throwable th2) {
                                Throwable cause2 = th2.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw th2;
                            }
                        }
                        bArr = bArr2;
                    }
                    if (bArr != null) {
                        // The parity of cursorB + 21 picks between two ways of combining the table
                        // byte with keyA; both fetch the byte at an index returned by the
                        // reflected call on (i2, keyB).
                        int i7 = cursorB + 21;
                        cursorA = i7 % 128;
                        byte b4;
                        long j;
                        if (i7 % 2 != 0) {
                            byte[] bArr3 = encodedBytes;
                            int i8 = keyB;
                            int i9;
                            try {
                                Object[] objArr2 = {Integer.valueOf(i2), Integer.valueOf(i8)};
                                Method method3 = (Method) ReflectionCache.methodCache.get(2054213153);
                                if (method3 == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class<?> cls = (Class<?>) ReflectionCache.read(41 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), (char) (56658 - ExpandableListView.getPackedPositionGroup(0L)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1371);
                                    byte b2 = (byte) (keyBytes[0] + 1);
                                    byte b3 = (byte) (b2 - 3);
                                    Object[] objArr3 = new Object[1];
                                    decodeKey(b2, b3, b3, objArr3);
                                    method3 = cls.getMethod((String) objArr3[0], Integer.TYPE, Integer.TYPE);
                                    ReflectionCache.methodCache.put(2054213153, method3);
                                }
                                i9 = ((Integer) method3.invoke(null, objArr2)).intValue();
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause();
                                if (cause3 != null) {
                                    throw cause3;
                                }
                                throw th3;
                            }
                            // Subtracting or XOR-ing a long constant and then casting to byte
                            // keeps only the low 8 bits of the result.
                            b4 = (byte) (bArr3[i9] - 8348509807588740262L);
                            j = keyA & 0x73dbdd700d310ca6L;
                        } else {
                            byte[] bArr3 = encodedBytes;
                            int i8 = keyB;
                            int i9;
                            try {
                                Object[] objArr2 = {Integer.valueOf(i2), Integer.valueOf(i8)};
                                Method method4 = (Method) ReflectionCache.methodCache.get(2054213153);
                                if (method4 == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class<?> cls = (Class<?>) ReflectionCache.read(41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) (TextUtils.indexOf("", '0', 0, 0) + 56659), (ViewConfiguration.getLongPressTimeout() >> 16) + 1371);
                                    byte b2 = (byte) (keyBytes[0] + 1);
                                    byte b3 = (byte) (b2 - 3);
                                    Object[] objArr3 = new Object[1];
                                    decodeKey(b2, b3, b3, objArr3);
                                    method4 = cls.getMethod((String) objArr3[0], Integer.TYPE, Integer.TYPE);
                                    ReflectionCache.methodCache.put(2054213153, method4);
                                }
                                i9 = ((Integer) method4.invoke(null, objArr2)).intValue();
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            b4 = (byte) (bArr3[i9] ^ 0x73dbdd700d310ca6L);
                            j = keyA ^ 0x73dbdd700d310ca6L;
                        }
                        // The length is narrowed to a byte, so it falls between -128 and 127, and
                        // only a positive value produces characters.
                        i4 = (byte) (b4 + (int) j);
                    } else {
                        // With no byte table, the length comes from shortKeys at index i2 plus the
                        // low 32 bits of keyB XOR the constant, adjusted by keyA in the same way.
                        i4 = (short) ((short) (shortKeys[i2 + (int) (keyB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L) + (int) (keyA ^ 0x73dbdd700d310ca6L));
                    }
                }
                // A length of zero or less skips all decoding, leaving sb empty, so objArr[0]
                // receives an empty string.
                if (i4 > 0) {
                    // The starting table index is i2 + length - 2 plus the derived keyB offset,
                    // with 1 more added when the length came from the table.
                    int i10 = i2 + i4 - 2 + (int) (keyB ^ 0x73dbdd700d310ca6L);
                    int i11;
                    if (z) {
                        int i12 = cursorA + 19;
                        cursorB = i12 % 128;
                        i11 = 1;
                    } else {
                        i11 = 0;
                    }
                    decodeState4.index = i10 + i11;
                    Object result;
                    try {
                        // The reflected call receives the state holder, i, keyC and sb, and its
                        // result is cast to StringBuilder; the first decoded character is then
                        // read from decodeState4.current.
                        Object[] objArr5 = {decodeState4, Integer.valueOf(i), Integer.valueOf(keyC), sb};
                        Method method7 = (Method) ReflectionCache.methodCache.get(564501388);
                        if (method7 == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.read(69 - ImageFormat.getBitsPerPixel(0), (char) (17357 - Color.blue(0)), TextUtils.lastIndexOf("", '0') + 540);
                            byte b2 = keyBytes[0];
                            byte b3 = (byte) (b2 - 2);
                            Object[] objArr3 = new Object[1];
                            decodeKey(b2, b3, b3, objArr3);
                            method7 = cls.getMethod((String) objArr3[0], Object.class, Integer.TYPE, Integer.TYPE, Object.class);
                            ReflectionCache.methodCache.put(564501388, method7);
                        }
                        result = method7.invoke(null, objArr5);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                    ((StringBuilder) result).append(decodeState4.current);
                    // last holds the previous character, because every later character is computed
                    // as a delta from it.
                    decodeState4.last = decodeState4.current;
                    byte[] bArr5 = encodedBytes;
                    if (bArr5 != null) {
                        int length2 = bArr5.length;
                        byte[] bArr6 = new byte[length2];
                        for (int i13 = 0; i13 < length2; i13++) {
                            bArr6[i13] = (byte) (bArr5[i13] ^ 0x73dbdd700d310ca6L);
                        }
                        bArr5 = bArr6;
                    }
                    // z3 records whether encodedBytes exists, which selects the byte or the short
                    // table for every remaining character.
                    boolean z3 = bArr5 != null;
                    // count starts at 1 because one character has already been appended; for a
                    // length of 3 the loop runs with count 1 and 2, giving 3 characters in total.
                    decodeState4.count = 1;
                    while (decodeState4.count < i4) {
                        int i14 = cursorB + 77;
                        cursorA = i14 % 128;
                        if (z3) {
                            int i15 = cursorA + 5;
                            cursorB = i15 % 128;
                            char c;
                            int i16;
                            // Odd parity reads the current index and then steps it down by one;
                            // even parity reads the current index and then halves it with an
                            // unsigned shift.
                            if (i15 % 2 != 0) {
                                byte b5 = (byte) (encodedBytes[decodeState4.index--] ^ 0x73dbdd700d310ca6L);
                                c = decodeState4.last;
                                i16 = b5 + s;
                            } else {
                                byte[] bArr7 = encodedBytes;
                                int i17 = decodeState4.index;
                                decodeState4.index = i17 >>> 1;
                                byte b5 = (byte) (bArr7[i17] % 8348509807588740262L);
                                c = decodeState4.last;
                                i16 = b5 - s;
                            }
                            // The new character is the previous one plus (low byte of the delta
                            // XOR b), wrapping modulo 65536 through the char cast.
                            decodeState4.current = (char) (c + ((byte) i16 ^ b));
                        } else {
                            // The short-table path always steps the index down by one and keeps 16
                            // bits of the delta instead of 8.
                            short s2 = (short) (shortKeys[decodeState4.index--] ^ 0x73dbdd700d310ca6L);
                            decodeState4.current = (char) (decodeState4.last + ((short) (s2 + s) ^ b));
                        }
                        sb.append(decodeState4.current);
                        decodeState4.last = decodeState4.current;
                        decodeState4.count++;
                    }
                }
                // objArr[0] is the only output; callers read it back as a String.
                objArr[0] = sb.toString();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Implementations supply every method below; the nested helper calls only read(String, String,
     * boolean) and the six-argument sendEvent.
     */
    void clearEvents();

    void clearEvents(String str);

    void clearEvents(String str, String str2);

    void clearEvents(String str, String str2, String str3);

    void clearEvents(String str, String str2, String str3, String str4);

    void logDescription(String str);

    void logDescription(String str, String str2);

    void logExtraBinder(String str, String str2);

    void logItem(String str);

    void logItem(String str, String str2);

    void logMedia(String str);

    void logMedia(String str, String str2);

    void logMetadata(String str);

    void logMetadata(String str, String str2);

    void logQueueItem(String str);

    void logResult(String str);

    void logSearch(String str);

    void logSearch(String str, String str2);

    void logToken(String str);

    void read(double d, String str, String str2);

    void read(double d, String str, String str2, String str3);

    void read(String str);

    void read(String str, String str2);

    void read(String str, String str2, String str3);

    /**
     * Called by the helper's read with false as the third argument when its trailing object is
     * null.
     */
    void read(String str, String str2, boolean z);

    void read(String[] strArr, String str);

    void sendEvent(String str);

    void sendEvent(String str, String str2);

    void sendEvent(String str, String str2, String str3);

    /**
     * Called by the helper's write with true as the boolean argument when its trailing object is
     * null.
     */
    void sendEvent(String str, String str2, String[] strArr, String str3, String str4, boolean z);

    void sendEvent(String str, String[] strArr, String str2);

    void sendEvent(boolean z, String str);

    void trackEvent();

    void trackEvent(String str);

    void trackEvent(String str, String str2);

    void trackEvent(String str, String str2, String str3);

    void trackEvent(String str, String str2, String str3, String str4);

    void write(double d, String str, String str2);

    void write(double d, String str, String str2, String str3, String str4);

    void write(String str);

    void write(String str, String str2);

    void write(String str, String str2, String str3);

    void write(String str, String str2, String str3, String str4, String str5);
}
