/*
 * Forwards payloads to a DataReceiver and, on one path, builds an exception message by decoding
 * int pairs at run time. dispatch calls read with immediate set to true when its marker is null
 * and otherwise throws UnsupportedOperationException with text produced by transform. transform
 * derives a key schedule from tableData through a reflectively loaded int method, then runs each
 * pair of ints through sixteen Feistel rounds whose round output also comes from a reflective
 * call. Resolved Method objects are cached in ReflectionCache.methods under fixed int keys, with
 * their names built by decodeString.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.BlockState;
import o.RVByteBufferHelper;
import o.ReflectionCache;

public class ReceiverWrapper extends RVByteBufferHelper {
    public static final int key = 124;
    public static final byte[] encodedData = new byte[]{};
    /**
     * Static counters shared by every instance; the updates in dispatch, read and transform reduce
     * them modulo 128, so the values written stay in 0..127.
     */
    private static int indexB = 1;
    private static int indexA = 0;
    private static int stateB = 1;
    /**
     * Source of the cipher key schedule; each entry is passed through a reflected static int
     * method before it is used.
     */
    private static int[] tableData = new int[]{};
    private static int stateA = 0;
    /**
     * Target of every payload forwarded by read; set once in the constructor.
     */
    private final DataReceiver receiver;

    public ReceiverWrapper(DataReceiver receiver) {
        super();
        // The Kotlin null check throws on a null receiver, so read can rely on receiver being
        // non-null.
        Intrinsics.checkNotNullParameter(receiver, "");
        this.receiver = receiver;
    }

    /**
     * Static entry point: a null marker forwards the payload through read with immediate set to
     * true, and any non-null marker makes it throw instead.
     */
    public static void dispatch(ReceiverWrapper wrapper, DataReceiver.Payload payload, Object marker) {
        int counter = stateA + 87;
        stateB = counter % 128;
        // This char comparison is a null test on marker, since only null selects '^'.
        if ((marker == null ? '^' : '\n') == '^') {
            wrapper.read(payload, true);
            int next = stateB + 109;
            stateA = next % 128;
            return;
        }
        Object[] result = new Object[1];
        // For a pressed-state duration below 65536 the shift yields 0, so the requested message
        // length is 85 chars.
        transform((ViewConfiguration.getPressedStateDuration() >> 16) + 85, new int[]{}, result);
        throw new UnsupportedOperationException(((String) result[0]).intern());
    }

    /**
     * Exactly one receiver method runs per call: writeImmediate when immediate is true, write
     * otherwise; a null payload is rejected before either.
     */
    public final void read(DataReceiver.Payload payload, boolean immediate) {
        // The parity of this sum decides whether the guard below runs.
        int counter = stateA + 47;
        stateB = counter % 128;
        try {
            Intrinsics.checkNotNullParameter(payload, "");
            if (counter % 2 == 0) {
                // Counter guard: not taken while stateA stays even
                ((ReceiverWrapper) null).superHashCode();
            }
            if (immediate) {
                this.receiver.writeImmediate(payload);
                int next = stateA + 33;
                stateB = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            this.receiver.write(payload);
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a string from pairs of ints with a 16-round Feistel cipher keyed by tableData
    private static void transform(int length, int[] data, Object[] out) {
        // Every failure, checked ones from reflection included, goes through sneakyThrow at the
        // end, which is why no throws clause is needed.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars per int of data; each pair of ints becomes four chars, so 4 ints fill 8
            // chars.
            char[] chars = new char[data.length * 2];
            int[] table = tableData;
            // The mapped table is used here only for its length, which sizes the schedule; the
            // values copied into it are computed again below.
            if (table != null) {
                int counter = indexB + 123;
                indexA = counter % 128;
                int tableLength = table.length;
                int[] decoded = new int[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int entry = table[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        // On a cache miss the class is loaded, the method is found by its decoded
                        // name, and the Method is stored so later lookups skip this step.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 3, (char) TextUtils.getCapsMode("", 0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 865);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeString(start, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a target's exception, so the cause is thrown to surface
                        // the original; a throwable without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = value;
                }
                table = decoded;
            }
            // The rounds read schedule[0] to schedule[17], so tableData needs at least 18 entries.
            int scheduleLength = table.length;
            int[] schedule = new int[scheduleLength];
            int[] source = tableData;
            // This ternary comparison is a null test on source.
            if ((source != null ? 26 : 19) == 26) {
                int sourceLength = source.length;
                int[] decoded = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    int entry = source[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 3, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    TextUtils.indexOf("", '0', 0) + 866);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeString(start, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], int.class);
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
                    decoded[i] = value;
                }
                source = decoded;
            }
            // Copies the mapped values into the schedule, truncating or failing if source is
            // shorter than scheduleLength.
            System.arraycopy(source, 0, schedule, 0, scheduleLength);
            // Nothing in the loop body assigns state.index, so each pass relies on the reflected
            // call at its end, which receives state, to move the index on.
            state.index = 0;
            while (state.index < data.length) {
                int counter = indexB + 51;
                indexA = counter % 128;
                // Each int is split into its high and low 16-bit halves; 0x00410042 gives 0x0041
                // and 0x0042, and the lines below join them back so left and right equal the two
                // input ints.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockState.updateKey(schedule);
                // Each round XORs left with its round key, mixes it through roundFunction and the
                // reflected call, then shifts the old right into left and stores the result as the
                // new right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= schedule[round];
                    int mixed = BlockState.roundFunction(state.left);
                    int value;
                    try {
                        // The same state object fills three of the four slots, matching the
                        // Object, int, Object, Object signature looked up below.
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 42;
                            char classKey = (char) (806 - ExpandableListView.getPackedPositionGroup(0L));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 670);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeString(start, count, (byte) count, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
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
                }
                // Undoes the swap made by the last round, then XORs in schedule[16] and
                // schedule[17] as the final output step.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= schedule[16];
                state.left ^= schedule[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.updateKey(schedule);
                // Output starts at index * 2, so the block read at index 2 writes chars 4 to 7.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        int classIndex = TextUtils.getCapsMode("", 0, 0) + 41;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 872);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeString(start, count, (byte) (count + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            // Only the first length chars are kept, dropping any padding from the last block;
            // length must not exceed chars.length.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string by summing byte deltas from encodedData
    private static void decodeString(byte offset, int count, int seed, Object[] out) {
        // Deltas are read from encodedData starting at offset * 2 + 4, and the running value
        // starts at seed + 103.
        int index = offset * 2 + 4;
        int value = seed + 103;
        byte[] source = encodedData;
        // The output holds count * 3 + 1 bytes; with count 0 only one byte, seed + 103, is written
        // and encodedData is never read.
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // With a null source, the start index moves one further and the running value gains last.
        if (source == null) {
            index++;
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            // Each stored byte is the running sum truncated to eight bits, so overflow wraps.
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor makes each char the byte's unsigned value with a zero
                // high byte, so byte -1 becomes char 0x00FF.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte adds the next signed delta to the previous value.
            byte delta = source[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    /**
     * The cast to an erased type parameter lets any Throwable, checked ones included, escape
     * unchanged; the declared RuntimeException return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the guard in read an instance method to call; it returns the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
