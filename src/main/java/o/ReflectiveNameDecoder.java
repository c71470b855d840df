/*
 * Builds the SQL text of a Room shared statement at run time instead of holding it as a literal.
 * createQuery calls decodeName, which reads a run of nameChars, turns each char into a long
 * through two static methods found by reflection, and then keeps the low 16 bits of each long as
 * one character of the result. Each Method found is cached in ReflectionCache.methodCache under a
 * fixed integer key, so the class lookup and decodeBytes run only on the first miss for that key.
 * keySeed, seedValue, nameChars and encodedBytes are set once in the static initialiser and only
 * read afterwards.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ReflectiveNameDecoder extends SharedSQLiteStatement {
    /**
     * The low bit of this value sets the first seed that decodeBytes uses to build the
     * four-argument method's name: 23 & 1 is 1, so the seeds are 1 and 0.
     */
    public static final int keySeed;
    public static final byte[] encodedBytes;
    private static char[] nameChars;
    private static int slotNext;
    private static long seedValue;
    private static int sequenceA;
    private static int sequenceB;
    private static int slotIndex;
    private TranslationDaoImpl owner;

    static {
        keySeed = 23;
        slotNext = 1;
        slotIndex = 0;
        sequenceA = 0;
        sequenceB = 1;
        encodedBytes = new byte[]{};
        // Passed unchanged to the four-argument helper for every character.
        seedValue = -1629249597080153802L;
        nameChars = new char[]{};
    }

    /**
     * Stores the owning DAO. The database goes to SharedSQLiteStatement, which runs the statement
     * built from createQuery.
     */
    ReflectiveNameDecoder(TranslationDaoImpl threadServiceOwner, RoomDatabase networking) {
        super(networking);
        try {
            this.owner = threadServiceOwner;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a string from nameChars, passing each character through reflectively loaded helpers.
    private static void decodeName(int offset1, int offset2, char seed, Object[] out) {
        // Any Throwable thrown inside, including checked ones from reflection, leaves through
        // rethrow unchanged, so the method needs no throws clause.
        try {
            IndexHolder testNameObject = new IndexHolder();
            // Holds one long per output character, so offset1 is the length of the result.
            long[] sink = new long[offset1];
            testNameObject.index = 0;
            while (true) {
                // The first phase fills sink. Once index reaches offset1, this branch resets index
                // and turns sink into characters.
                if (testNameObject.index >= offset1) {
                    char[] name = new char[offset1];
                    testNameObject.index = 0;
                    // No statement here advances index. The loop relies on the helper invoked with
                    // the holder to do it.
                    while (testNameObject.index < offset1) {
                        slotNext = (slotIndex + 73) % 128;
                        // The cast to char keeps only the low 16 bits of each stored long.
                        name[testNameObject.index] = (char) sink[testNameObject.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = testNameObject;
                            // The same holder is passed as both arguments. The Method is cached
                            // under -214946341 after the first lookup, and the first phase shares
                            // that cache entry.
                            args[0] = testNameObject;
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(25
                                        - (byte) KeyEvent.getModifierMetaStateMask(), (char) (Color.alpha(0) + 26878),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception, and the wrapper itself is rethrown only when no
                            // cause is set.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The result goes back through the one-slot array, because the method returns
                    // void.
                    out[0] = new String(name);
                    return;
                }
                // The parity of slotIndex + 49 chooses how the nameChars index is formed: offset2
                // shifted right by index, or offset2 plus index.
                int step = slotIndex + 49;
                slotNext = step % 128;
                if (step % 2 == 0) {
                    // The slot is read before the advancing call below, so the result is stored at
                    // the index this character came from.
                    int position = testNameObject.index;
                    char encoded = nameChars[offset2 >> testNameObject.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(Color.red(0) + 3,
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    1571 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, second, nameOut);
                            // The single-int method's name comes from decodeBytes with seeds 0 and
                            // 0.
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // The first helper maps the character code to a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second helper combines that long with the position, seedValue and the
                    // caller's seed. Its result becomes this slot's value in sink.
                    long current = testNameObject.index;
                    long key = seedValue;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = current;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 4, (char) (TextUtils.getCapsMode("", 0, 0) + 10171), 1272 - Color.blue(0));
                            // With keySeed 23, first is 1 and second is 0, so decodeBytes gets
                            // different seeds here than for the single-int method.
                            byte first = (byte) (keySeed & 1);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, second, nameOut);
                            method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writes the combined value before index moves on, so each position is filled
                    // exactly once per pass.
                    sink[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = testNameObject;
                        args[0] = testNameObject;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(26
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 26877),
                                    1811 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    continue;
                }
                int position = testNameObject.index;
                // Reads nameChars[offset2 + index], so the characters from offset2 to offset2 +
                // offset1 - 1 must exist.
                char encoded = nameChars[offset2 + testNameObject.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(3
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) ExpandableListView.getPackedPositionType(0L), 1571 - View.MeasureSpec.getMode(0));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, second, nameOut);
                        method = target.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The same cached single-int helper as in the other branch. Whichever branch
                    // misses first fills the cache for both.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = testNameObject.index;
                long key = seedValue;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = current;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int classId = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectionCache.loadClass(classId,
                                (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 10171),
                                TextUtils.indexOf("", '0', 0) + 1273);
                        byte first = (byte) (keySeed & 1);
                        byte second = (byte) (first - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, second, nameOut);
                        method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the result at the captured position, in the same way as the other branch.
                sink[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = testNameObject;
                    args[0] = testNameObject;
                    // Advances the holder through the shared cached two-argument helper before the
                    // next pass of the outer loop.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classId = KeyEvent.keyCodeFromString("") + 26;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (26879 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            // Turns any Throwable into an unchecked throw, so reflection failures reach the caller
            // of createQuery unchanged.
            throw rethrow(th);
        }
    }

    // Builds a string from running sums over encodedBytes.
    private static void decodeBytes(short firstSeed, byte secondSeed, byte arrayLength, Object[] responseObjects) {
        // Each output byte is a running sum of entries from this array, cut to 8 bits.
        byte[] array = encodedBytes;
        // The output is three bytes per unit of arrayLength plus one. For example, an arrayLength
        // of 2 gives 7 bytes, at indices 0 to 6.
        byte[] decodedArray = new byte[arrayLength * 3 + 1];
        // The starting sum is 2 * firstSeed + 119, so firstSeed 1 gives 121. The read position k
        // starts at 3 - 3 * secondSeed, so secondSeed 0 gives 3.
        int i = 2 * firstSeed + 119;
        int k = 3 - secondSeed * 3;
        int index = 0;
        int lastIndex = decodedArray.length - 1;
        // Without a source array, the starting sum comes from k plus the last output index.
        if (array == null) {
            i = k + lastIndex;
        }

        while (true) {
            // k moves forward before the add below, so the first entry added is array[k_start +
            // 1], not array[k_start].
            k++;
            decodedArray[index] = (byte) i;
            // The loop stops after writing the last byte, so no entry is read past what the output
            // needs.
            if (index == lastIndex) {
                break;
            }
            index++;
            i = i + array[k];
        }

        // new String(byte[], int) puts the given high byte over each byte's low 8 bits, so high
        // byte 0 maps each byte to a char from 0 to 255.
        responseObjects[0] = new String(decodedArray, 0);
    }

    /**
     * The SQL text comes from decodeName. Its length, start offset and seed are computed from
     * ViewConfiguration and TextUtils values.
     */
    @Override
    public final String createQuery() {
        String interpolatedName;
        sequenceA = (sequenceB + 85) % 128;
        try {
            Object[] res = new Object[1];
            decodeName(24 - (ViewConfiguration.getTouchSlop() >> 8), ViewConfiguration.getLongPressTimeout() >> 16, (char) TextUtils.getOffsetBefore("", 0), res);
            // Interning makes equal decoded strings share one instance.
            interpolatedName = ((String) res[0]).intern();
        } catch (Exception e) {
            throw e;
        }

        sequenceA = (sequenceB + 37) % 128;
        return interpolatedName;
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original Throwable is thrown as it is.
     * The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
