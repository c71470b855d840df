/*
 * Holds a name, a value string, a byte payload, a timeout and an extra byte array, with getters
 * for timeout, data and name. The no-argument constructor builds its value with decode. decode
 * shifts each key char, maps it through a static method found by reflection and cached in
 * ReflectionCache.methodCache, then may rotate and reverse the chars. The static counters
 * stateA/stateB and indexA/indexB are shared by all instances. Each getter and decode step
 * rewrites them, and their parity picks which branch runs.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RecordError {
    /**
     * Shared zero-length array that buildString reads as its byte source.
     */
    public static final byte[] emptyBytes = {};
    public static final int xorKey;

    /**
     * Passed as the second int argument to the cached char-mapping method for every character
     * decode maps.
     */
    private static int mediaKey;
    private String name;
    private String value;
    private byte[] data;
    /**
     * Both constructors leave this at 1000; getTimeout returns it.
     */
    private int timeout;
    private byte[] extra;

    /**
     * Rolling counters kept modulo 128; only their parity is read, to choose branches.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;

    static {
        xorKey = 245;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        // Fixed second argument for decode's per-char mapping call.
        mediaKey = 1972952975;
    }

    /**
     * Builds an instance with no name, data or extra, whose value comes from decode run over an
     * empty key.
     */
    public RecordError() {
        name = null;
        char[] key = {};
        long groupId = ExpandableListView.getPackedPositionForChild(0, 0);
        // position is the negated sign of the packed position, so it is -1, 0 or 1, and decode
        // rotates only when it is positive.
        int position = -((groupId > 0L ? 1 : (groupId == 0L ? 0 : -1)));
        // keyBase is added to every key char before the mapping call.
        int keyBase = AndroidCharacter.getMirror('0') + 187;
        // maxValueSize sets both how many key chars decode reads and the length of the resulting
        // string.
        int maxValueSize = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] output = new Object[1];
        decode(false, key, position, keyBase, maxValueSize, output);
        // intern() makes equal decoded values share one String instance.
        value = ((String) output[0]).intern();
        data = null;
        timeout = 1000;
        extra = null;
    }

    /**
     * Public entry point; timeout is fixed at 1000 and extra at null.
     */
    public RecordError(String name, String value, byte[] data) {
        this(name, value, data, 1000, null);
    }

    private RecordError(String name, String value, byte[] data, int timeout, byte[] extra) {
        this.name = name;
        this.value = value;
        this.data = data;
        this.timeout = 1000;
        this.extra = extra;
    }

    /**
     * Advances stateA from stateB, then stateB from stateA; the parity of stateA + 47 decides
     * which branch hands back timeout.
     */
    public final int getTimeout() {
        stateA = (stateB + 67) % 128;
        int x = (stateB + 67) % 2;
        int tmp = timeout;
        stateB = (stateA + 47) % 128;
        if ((stateA + 47) % 2 != 0) {
            return tmp;
        } else {
            try {
                int a = ((Object[]) null).length;
                return tmp;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    /**
     * Returns the stored array itself, not a copy, so callers that write to it change this record.
     * stateA is set twice from an unchanged stateB, and the second write wins: with stateB 1 it
     * becomes 106, then 72.
     */
    public final byte[] getData() {
        stateA = (stateB + 105) % 128;
        int x = (stateB + 105) % 2;
        byte[] ret;
        try {
            ret = data;
        } catch (Exception ex) {
            throw ex;
        }
        stateA = (stateB + 71) % 128;
        int y = (stateB + 71) % 2;
        return ret;
    }

    /**
     * z comes from the parity of stateB + 99. With stateB at its initial 1 the sum is 100, which
     * is even, so z is 99 and name is returned directly.
     */
    public final String getName() {
        stateA = (stateB + 99) % 128;
        int z = ((stateB + 99) % 2 != 0) ? 32 : 99;
        String ret = name;
        if (z == 32) {
            try {
                int q = 92 / 0;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return ret;
    }

    // Offsets each char by keyBase and maps it through a cached method, then optionally rotates and reverses the result.
    private static void decode(boolean flag, char[] key, int position, int keyBase, int maxValueSize, Object[] output) {
        try {
            // state carries the loop index, the current key char and the rotation shift; the
            // cached helper receives it as both of its arguments.
            DecodeState3 state = new DecodeState3();
            // key must hold at least maxValueSize chars, since one is read per index.
            char[] xored = new char[maxValueSize];
            try {
                state.index = 0;
            } catch (Exception ex) {
                throw ex;
            }
            while (true) {
                // The marker equals 16 exactly while state.index < maxValueSize, so this is the
                // loop bound. The loop never increments state.index itself; it moves only through
                // the helper call below.
                if (((state.index < maxValueSize) ? (char) 16 : '/') != 16) {
                    break;
                } else {
                    state.current = key[state.index];
                    // The char cast keeps the low 16 bits of the sum; keyBase 10 with char 65
                    // gives 75.
                    xored[state.index] = (char) (keyBase + state.current);
                    int idx = state.index;
                    char currentChar = xored[idx];
                    int keyValue = mediaKey;
                    Object tmpObj;
                    try {
                        Object[] a = new Object[2];
                        a[1] = keyValue;
                        a[0] = (int) currentChar;
                        // The Method is memoised under a fixed key, so the class load and
                        // getMethod run only on the first miss; later chars reuse it.
                        Object findMethod = ReflectionCache.methodCache.get(1275234762);
                        if (findMethod == null) {
                            int r = 15 + Color.alpha(0);
                            float v = AudioTrack.getMaxVolume();
                            long dur = ViewConfiguration.getZoomControlsTimeout();
                            char ch = (char) ((v > 0.0f ? 1 : (v == 0.0f ? 0 : -1)) - 1);
                            int sz = (dur < 0L ? -1 : (dur == 0L ? 0 : 1)) + 1837;
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(r, ch, sz);
                            findMethod = cls.getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275234762, findMethod);
                        }
                        // A static call (null receiver) with the char and mediaKey as boxed ints;
                        // its Character result overwrites the char at idx.
                        tmpObj = ((Method) findMethod).invoke(null, a);
                    } catch (Throwable throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original error. Otherwise the lookup or
                        // invocation failure itself propagates.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    xored[idx] = (Character) tmpObj;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This key is shared with both lookups in the reversal loop, so whichever
                        // path loads the helper first fills the cache for all three.
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            Class<?> boxing = (Class<?>) ReflectionCache.loadClass(
                                    3 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (-16775968 - Color.rgb(0, 0, 0)) - 0);
                            byte b0 = (byte) 0;
                            byte b1 = (byte) (b0 - 1);
                            byte b2 = (byte) (b1 + 1);
                            Object[] result = new Object[1];
                            // buildString supplies the method name; the three bytes passed are 0,
                            // -1 and 0 after the byte casts.
                            buildString(b0, b1, b2, result);
                            method = boxing.getMethod((String) result[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // Rotates left by position. With maxValueSize 5 and shift 1, abcde becomes bcdea. The
            // shift must not exceed maxValueSize, or arraycopy throws.
            if (position > 0) {
                state.shift = position;
                char[] tmp = new char[maxValueSize];
                System.arraycopy(xored, 0, tmp, 0, maxValueSize);
                System.arraycopy(tmp, 0, xored, maxValueSize - state.shift, state.shift);
                System.arraycopy(tmp, state.shift, xored, 0, maxValueSize - state.shift);
                try {
                    indexA = (indexB + 49) % 128;
                    int q = (indexB + 49) % 2;
                } catch (Exception ex) {
                    throw ex;
                }
            }
            // Only runs when flag is set; the constructor passes false, so its value skips this
            // step.
            if (flag) {
                indexB = (indexA + 53) % 128;
                int z = (indexA + 53) % 2;
                char[] reversed = new char[maxValueSize];
                for (state.index = 0; ; ) {
                    int test;
                    try {
                        if (!(state.index < maxValueSize)) {
                            break;
                        }
                        indexA = (indexB + 11) % 128;
                        test = (indexB + 11) % 2;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    // The parity of indexB + 11 picks which source index is read. In the else
                    // branch reversed[i] takes xored[maxValueSize - 1 - i], so with 5 chars index
                    // 0 reads index 4.
                    if (test != 0) {
                        reversed[state.index] = xored[state.index * maxValueSize + 0];
                        try {
                            Object[] args2 = new Object[2];
                            args2[1] = state;
                            args2[0] = state;
                            Object method2 = ReflectionCache.methodCache.get(-682232408);
                            if (method2 == null) {
                                int dim = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long timeNanos = SystemClock.elapsedRealtimeNanos();
                                char ch2 = (char) (1 - ((timeNanos < 0L ? -1 : (timeNanos == 0L ? 0 : 1))));
                                int sz2 = 1296 - AndroidCharacter.getMirror('0');
                                Class<?> inner = (Class<?>) ReflectionCache.loadClass(dim, ch2, sz2);
                                byte b0 = (byte) 0;
                                byte b1 = (byte) (b0 - 1);
                                byte b2 = (byte) (b1 + 1);
                                Object[] result2 = new Object[1];
                                buildString(b0, b1, b2, result2);
                                method2 = inner.getMethod((String) result2[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method2);
                            }
                            ((Method) method2).invoke(null, args2);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        reversed[state.index] = xored[(maxValueSize - state.index) - 1];
                        try {
                            Object[] args3 = new Object[2];
                            args3[1] = state;
                            args3[0] = state;
                            Object method3 = ReflectionCache.methodCache.get(-682232408);
                            if (method3 == null) {
                                int dim2 = 3 - (Color.red(0));
                                char ch3 = (char) (TextUtils.getOffsetAfter("", 0));
                                long timeMs = SystemClock.currentThreadTimeMillis();
                                int sz3 = 1249 - (timeMs < -1L ? -1 : (timeMs == -1L ? 0 : 1));
                                Class<?> inner2 = (Class<?>) ReflectionCache.loadClass(dim2, ch3, sz3);
                                byte b0 = (byte) 0;
                                byte b1 = (byte) (b0 - 1);
                                byte b2 = (byte) (b1 + 1);
                                Object[] result3 = new Object[1];
                                buildString(b0, b1, b2, result3);
                                method3 = inner2.getMethod((String) result3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method3);
                            }
                            ((Method) method3).invoke(null, args3);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                }
                // Later steps and the result string use the reversed chars.
                xored = reversed;
            }
            // The result goes back through output[0] because the method returns void.
            output[0] = new String(xored);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, escape unwrapped without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Fills a buffer of 2 * n + 1 bytes. The first byte is 98 - 3 * b0, and each later byte adds
     * data[offset] with offset starting at s + 4. With n 0, as in every call here, one byte is
     * stored and the method returns before data is read.
     */
    private static void buildString(byte b0, short s, int n, Object[] result) {
        int i = 0;
        byte[] data = emptyBytes;
        int offset = s + 4;
        int value = 98 - (b0 * 3);
        byte[] buffer = new byte[2 * n + 1];
        if (data == null) {
            value += 2 * n + 1;
        }
        while (true) {
            offset++;
            buffer[i] = (byte) value;
            i++;
            if (i == 2 * n + 1) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xFF.
                result[0] = new String(buffer, 0);
                return;
            } else {
                value += data[offset];
            }
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown as is. Callers write throw
     * rethrow(t) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
