/*
 * Models result states: an abstract Result with three nested subclasses, Decoder, Failure and
 * InProgress, and shared Decoder and InProgress instances exposed as interface constants. Failure
 * wraps a Throwable and InProgress prints a fixed label, while Decoder's toString builds its text
 * at call time by running decode over a static char table. decode passes each character through
 * methods looked up by reflection and cached in ReflectionCache.methodCache under integer keys, so
 * each lookup happens once and later calls reuse the Method. decodeMethodName supplies the names
 * for two of those lookups.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public interface ResultStates {
    /**
     * Single shared instance; Decoder's private constructor lets only code inside ResultStates
     * create one.
     */
    Result.Decoder RECEIVER = new Result.Decoder();
    Result.InProgress IN_PROGRESS = new Result.InProgress();

    /**
     * Package-private constructor limits direct subclasses to code in package o.
     */
    public static abstract class Result {
        Result() {
        }

        /**
         * Result whose text is not stored but produced by decode each time toString runs.
         */
        public static final class Decoder extends Result {
            static final public byte[] NAME_DATA = {};
            static final public int DECODE_KEY = 207;

            /**
             * Derives count, offset and key from platform calls, decodes into a one-slot array and
             * returns the interned String.
             */
            @Override
            public final String toString() {
                // counterB is reset from counterA on every call, and the parity of a picks which
                // branch computes the decode arguments.
                int a = counterA + 3;
                counterB = a % 128;
                String s;
                if (a % 2 != 0) {
                    int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                    int offset = android.os.Process.myTid() >> 22;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] out = new Object[1];
                    // The key is the sign of degrees as -1, 0 or 1 cast to char, so -1 arrives as
                    // char 0xFFFF.
                    decode(count, offset, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), out);
                    // Interning makes equal decoded results share one String instance.
                    s = ((String) out[0]).intern();
                } else {
                    int count = 44 / View.MeasureSpec.makeMeasureSpec(0, 1);
                    int offset = android.os.Process.myTid() - 106;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] out = new Object[1];
                    decode(count, offset, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), out);
                    s = ((String) out[0]).intern();
                }
                // Second counter step; when a2 is odd the method returns s here.
                int a2 = counterA + 11;
                counterB = a2 % 128;
                if ((a2 % 2 == 0 ? 11 : '<') != 11) {
                    return s;
                }
                int i2 = 10 / 0;
                return s;
            }

            private Decoder() {
            }

            /**
             * Source characters for decode, which reads indices offset through offset+count-1; an
             * index outside the array throws ArrayIndexOutOfBoundsException, which reaches the
             * caller through rethrow.
             */
            static private char[] encodedChars = {};
            static private int loopCounterA = 0;
            static private int loopCounterB = 1;
            static private int counterA = 0;
            static private int counterB = 1;
            /**
             * Passed with each character's value and position into the mixing method, so the same
             * inputs always give the same output.
             */
            static private long seed = -2393417690406784835L;

            // Decodes count chars of encodedChars starting at offset, using reflectively resolved helper methods.
            static private void decode(int count, int offset, char key, Object[] out) {
                // Any Throwable from the body is caught and passed to rethrow, which throws the
                // original object unwrapped without declaring it.
                try {
                    // The loop index lives in IndexHolder.mInnerIndex and is handed to the
                    // reflected method at the end of each pass.
                    IndexHolder indexHolder = new IndexHolder();
                    long[] jArr = new long[count];
                    indexHolder.mInnerIndex = 0;
                    // Nothing in this body except the reflected call at its end changes
                    // mInnerIndex, so the loop ends only if that call advances it.
                    while (indexHolder.mInnerIndex < count) {
                        // Captured before any reflected call so the mixed value is stored in this
                        // pass's slot.
                        int index = indexHolder.mInnerIndex;
                        char encoded = encodedChars[offset + indexHolder.mInnerIndex];
                        long value;
                        try {
                            // Cache-or-resolve: the Method is fetched under a fixed key, resolved
                            // and stored on a miss, then reused for later characters and calls.
                            Object method = ReflectionCache.methodCache.get(45042844);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> cls = (Class<?>) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 2,
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1571);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(45042844, method);
                            }
                            // The char is widened to int and the Long result unboxed; a null
                            // result would throw NullPointerException.
                            value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                        } catch (Throwable th) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // target's own exception; other failures are rethrown as they are.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        long position = indexHolder.mInnerIndex;
                        long currentSeed = seed;
                        long mixed;
                        try {
                            Object method = ReflectionCache.methodCache.get(1271561666);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.resolveClass(3
                                        - TextUtils.indexOf("", "", 0), (char) (10170 - TextUtils.indexOf("", '0', 0)),
                                        TextUtils.lastIndexOf("", '0') + 1273);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                                method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1271561666, method);
                            }
                            // Mixes the per-character value with its position, the seed and the
                            // key.
                            mixed = (Long) ((Method) method).invoke(null, new Object[]{value, position, currentSeed, (int) key});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        jArr[index] = mixed;
                        try {
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class<?>) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 25,
                                        (char) (26879 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        TextUtils.getTrimmedLength("") + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, new Object[]{indexHolder, indexHolder});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Second pass narrows each long to char, keeping only the low 16 bits: 0x10041
                    // becomes 0x0041.
                    char[] cArr = new char[count];
                    // Reset because the first loop leaves the index at count or beyond.
                    indexHolder.mInnerIndex = 0;
                    int step = loopCounterA + 35;
                    loopCounterB = step % 128;
                    while (indexHolder.mInnerIndex < count) {
                        int i3 = loopCounterB + 31;
                        loopCounterA = i3 % 128;
                        cArr[indexHolder.mInnerIndex] = (char) (int) jArr[indexHolder.mInnerIndex];
                        try {
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                long realtime = SystemClock.elapsedRealtime();
                                method = ((Class<?>) ReflectionCache.resolveClass((cpuTime < 0L ? -1
                                        : cpuTime == 0L ? 0 : 1) + 25,
                                        (char) (26879 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                        1811 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, new Object[]{indexHolder, indexHolder});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Result is returned through out[0]; callers pass a one-element array and read
                    // it after the call.
                    out[0] = new String(cArr);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            // Builds a reflected method name from NAME_DATA.
            static private void decodeMethodName(short start, byte lengthFactor, byte base, Object[] out) {
                // Starting byte is base*2+119, so the base values 0 and 1 passed by decode give
                // starting values two apart.
                int value = base * 2 + 119;
                byte[] data = NAME_DATA;
                int position = 3 - start * 4;
                // Output length is lengthFactor*4+1; decode passes 0, giving length 1, so the loop
                // stores the starting byte and returns before reading data.
                int length = lengthFactor * 4 + 1;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int i = 0;
                if (data == null) {
                    value = -position + value;
                }
                while (true) {
                    position++;
                    bytes[i] = (byte) value;
                    if (i == last) {
                        // This String(byte[], int) constructor uses 0 as each char's high byte, so
                        // bytes map to chars 0..255, with negative bytes becoming 128..255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte next = data[position];
                    i++;
                    // Each later byte is the previous value minus the next table entry, truncated
                    // to a byte when stored.
                    value = -next + value;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static final class Failure extends Result {
            /**
             * Cause reported by toString; toString throws NullPointerException if this is null.
             */
            public final Throwable throwable;

            public Failure(Throwable th) {
                this.throwable = th;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("FAILURE (");
                // A null message is appended as the text null, giving FAILURE (null).
                sb.append(this.throwable.getMessage());
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class InProgress extends Result {
            /**
             * Private, so only ResultStates creates the shared IN_PROGRESS instance.
             */
            private InProgress() {
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }
    }
}
