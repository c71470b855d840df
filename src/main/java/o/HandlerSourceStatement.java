/*
 * Supplies the SQL text for a Room shared statement by decoding it at run time. createQuery passes
 * an int array and a length to decodeData. decodeData derives an 18-entry key schedule from
 * rotationTable through a helper found by reflection, runs each pair of ints through sixteen
 * Feistel-style rounds, and collects the resulting chars. decodeText rebuilds the helper method
 * names from DATA, and each Method it resolves is cached in ReflectionCache.methods under a fixed
 * int key. The static counters are shared state that pick which of two code paths runs.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Room calls createQuery on this SharedSQLiteStatement subclass to get the SQL it compiles.
 */
final class HandlerSourceStatement extends SharedSQLiteStatement {
    /**
     * Byte deltas that decodeText adds one at a time to rebuild method names; with offset 0 the
     * first entry read is DATA[4].
     */
    public static final byte[] DATA;
    public static final int BLOCK_SIZE;
    // Counters that steer the branch choices below
    private static int guardIndex;
    /**
     * guardIndex and guardCounter are each set from the other plus a constant, modulo 128, so both
     * stay within 0..127.
     */
    private static int guardCounter;
    private static int flagA;
    private static int flagB;
    /**
     * Feeds the round keys; decodeData needs it non-null with at least 18 entries, because
     * schedule indices 0 to 17 are read.
     */
    private static int[] rotationTable;
    private RVEHandlerSource source;

    static {
        DATA = new byte[]{};
        BLOCK_SIZE = 34;
        guardIndex = 0;
        guardCounter = 1;
        flagA = 0;
        flagB = 1;
        rotationTable = new int[]{};
    }

    /**
     * The database goes to SharedSQLiteStatement, which handles reuse of the compiled statement.
     */
    HandlerSourceStatement(RVEHandlerSource source, RoomDatabase networking) {
        super(networking);
        this.source = source;
    }

    // Decodes the encoded blocks into a string of the given length, using reflectively loaded helpers
    private static void decodeData(int textLength, int[] encoded, Object[] result) {
        // Every throwable, including checked ones unwrapped from reflection, leaves through
        // rethrow, so the method needs no throws clause.
        try {
            // state carries the block position and the two 32-bit halves, and is the object passed
            // to the reflective round and block helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int: each pair of ints yields one four-char block, so 6 ints
            // give 12 chars.
            char[] output = new char[encoded.length * 2];
            // First pass: table entries go through a one-int helper found by reflection, and the
            // results replace the table in firstKeys.
            int[] firstKeys = HandlerSourceStatement.rotationTable;
            if (firstKeys != null) {
                int step = guardIndex + 67;
                guardCounter = step % 128;
                int[] transformed = step % 2 == 0 ? new int[firstKeys.length] : new int[firstKeys.length];
                int index = 0;
                while (index < firstKeys.length) {
                    int roundStep = guardIndex + 45;
                    guardCounter = roundStep % 128;
                    // roundStep's parity picks one of two call paths; both make the same cached
                    // call but build the loadClass arguments from different platform calls.
                    if (roundStep % 2 == 0) {
                        int key = firstKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // On a cache miss this loads the owning class, rebuilds the method
                            // name with decodeText and stores the Method, so the lookup cost is
                            // paid once per key.
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(3
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (android.os.Process.myPid() >> 22),
                                        AndroidCharacter.getMirror('0') + 817);
                                byte zero = (byte) 0;
                                byte base = zero;
                                Object[] name = new Object[1];
                                decodeText(zero, base, (byte) (base + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            // The helper is static, so the receiver is null; its boxed Integer
                            // result is unboxed into value.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's exception in
                            // InvocationTargetException; throwing the cause passes the original
                            // on, and a throwable with no cause is rethrown as it is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = value;
                        index >>= 1;
                        continue;
                    }
                    int key = firstKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classId = 3 - Color.alpha(0);
                            char marker = (char) KeyEvent.getDeadChar(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId, marker,
                                    865 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte base = zero;
                            Object[] name = new Object[1];
                            decodeText(zero, base, (byte) (base + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                    index++;
                }
                firstKeys = transformed;
            }
            // The schedule has firstKeys.length slots and is filled from the second pass; both
            // passes start from the same table, so the lengths match and the arraycopy below stays
            // in bounds.
            int[] keySchedule = new int[firstKeys.length];
            // Second pass repeats the helper call over the table, this time setting guardIndex
            // from guardCounter.
            int[] secondKeys = HandlerSourceStatement.rotationTable;
            if (secondKeys != null) {
                int[] transformed = new int[secondKeys.length];
                int index = 0;
                while (index < secondKeys.length) {
                    int roundStep = guardCounter + 33;
                    guardIndex = roundStep % 128;
                    if (roundStep % 2 == 0) {
                        int key = secondKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                int classId = 3 - (android.os.Process.myTid() >> 22);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        TextUtils.getCapsMode("", 0, 0) + 865);
                                byte zero = (byte) 0;
                                byte base = zero;
                                Object[] name = new Object[1];
                                decodeText(zero, base, (byte) (base + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = value;
                        index++;
                    } else {
                        int key = secondKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        Color.argb(0, 0, 0, 0) + 865);
                                byte zero = (byte) 0;
                                byte base = zero;
                                Object[] name = new Object[1];
                                decodeText(zero, base, (byte) (base + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = value;
                        index *= 1;
                    }
                }
                secondKeys = transformed;
            }
            System.arraycopy(secondKeys, 0, keySchedule, 0, firstKeys.length);
            // Blocks start at position 0; each pass reads encoded[position] and encoded[position +
            // 1], so encoded needs an even length.
            state.position = 0;
            // No statement in this loop body changes state.position except, possibly, the
            // reflective calls that receive state, so progress depends on them.
            while (state.position < encoded.length) {
                // Each int splits into its high and low 16 bits; for 0x00410042, block[0] is
                // 0x0041 and block[1] is 0x0042.
                block[0] = (char) (encoded[state.position] >> 16);
                block[1] = (char) encoded[state.position];
                block[2] = (char) (encoded[state.position + 1] >> 16);
                block[3] = (char) encoded[state.position + 1];
                // Rejoining the two chars rebuilds the int bit for bit, because each char holds an
                // unsigned 16-bit half; 0x0041 and 0x0042 give 0x00410042 again.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // permuteKeys gets the schedule once before the sixteen rounds and again after the
                // output block is built.
                CipherState.permuteKeys(keySchedule);
                int round = 0;
                // Each round XORs left with key 0..15 and passes it through CipherState.mix; the
                // helper's result becomes the new right half and the old right half moves to left.
                while (round < 16) {
                    try {
                        state.left ^= keySchedule[round];
                        int mixed = CipherState.mix(state.left);
                        int value;
                        try {
                            // Argument order follows the looked-up signature (Object, int, Object,
                            // Object): state, mixed, state, state.
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 42, (char) (805 - TextUtils.indexOf("", '0')),
                                        Drawable.resolveOpacity(0, 0) + 671);
                                byte zero = (byte) 0;
                                byte base = zero;
                                Object[] name = new Object[1];
                                // Seed 0 here rather than 1, so this one-char name differs from
                                // the key helper's name.
                                decodeText(zero, base, base, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = value;
                        ++round;
                    }
                    catch (Exception e) {
                        throw e;
                    }
                }
                // Undo the last round's swap, then whiten the halves: right takes key 16 and left
                // takes key 17, which completes the 18-entry schedule.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keySchedule[16];
                state.left ^= keySchedule[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                // The unsigned shift >>> takes the top half without sign. The four chars go to
                // output starting at position*2, so position 2 fills output[4] through output[7].
                block[0] = (char)(state.left >>> 16);
                block[1] = (char)state.left;
                block[2] = (char)(state.right >>> 16);
                block[3] = (char)state.right;
                CipherState.permuteKeys(keySchedule);
                output[state.position * 2] = block[0];
                output[state.position * 2 + 1] = block[1];
                output[state.position * 2 + 2] = block[2];
                output[state.position * 2 + 3] = block[3];
                // The two-argument helper gets state twice, and its return value is ignored.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(41
                                - View.resolveSizeAndState(0, 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 871);
                        byte zero = (byte) 0;
                        byte base = zero;
                        Object[] name = new Object[1];
                        decodeText(zero, base, (byte) (base + 2), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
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
            // Only textLength chars are kept, which drops any block padding; textLength must lie
            // in 0..encoded.length*2 or the String constructor throws.
            result[0] = new String(output, 0, textLength);
        }
        catch (Throwable throwable) {
            // rethrow always throws, so this throw statement exists only to satisfy the compiler.
            throw rethrow(throwable);
        }
    }

    // Builds a method name from the seed bytes
    private static void decodeText(int offset, short count, byte seed, Object[] result) {
        // The name is count*4+1 bytes long, so count 2 gives 9 bytes built from DATA[4] through
        // DATA[11] when offset is 0.
        int length = count * 4 + 1;
        // index sits one below the first DATA entry read; that entry is 4 for offset 0 and moves 4
        // lower for each unit of offset.
        int index = 3 - offset * 4;
        byte[] data = DATA;
        // value is a running sum: each stored byte is the sum truncated to 8 bits, and the next
        // DATA entry is added after each store.
        int value = seed + 103;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            // The length check sits between the store and the add, so count 0 (length 1) returns
            // after one byte and never reads DATA.
            if (++position == length) {
                // String(byte[], int) with hibyte 0 maps each byte to the char that has the same
                // low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[index];
        }
    }

    /**
     * The SQL comes from decodeData rather than a literal; Room compiles whatever text this
     * returns.
     */
    @Override
    public final String createQuery() {
        // flagA and flagB record step counts modulo 128, and the parity of the later step picks
        // the return path.
        int step = flagB + 117;
        flagA = step % 128;
        int textLength = 19 - MotionEvent.axisFromString("");
        int[] encoded = new int[0];
        Object[] result = new Object[1];
        HandlerSourceStatement.decodeData(textLength, encoded, result);
        // intern returns the pooled copy, so equal decoded texts share one String instance.
        String text = ((String) result[0]).intern();
        int nextStep = flagB + 75;
        flagA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((HandlerSourceStatement) null).superHashCode();
            return text;
        }
        return text;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable, checked or not, is
        // thrown as it is, and callers can end a path with throw rethrow(t).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
