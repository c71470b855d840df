/*
 * Resolves a process-wide event identifier and decodes strings chosen by an integer code. resolve
 * returns the static `call` value once it is set; otherwise it reads an id through
 * ActivityHolder.activity when a context is given and falls back to EventIdProvider.current() when
 * the result is empty, storing the outcome in `call`. fetch maps a code to one decodeXor call, or
 * to decodeTea for -100, and interns the decoded string. Both decoders call helper methods found
 * through ReflectionCache: the owner class and the method name (built by decodeMethodName) are
 * resolved on first use and the Method is then reused. Two pairs of static counters,
 * flowCounter/flowState and decodeCounter/decodeState, are rewritten modulo 128 on many paths, and
 * their parity picks between branch variants.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Every member except superHashCode is static, so the cached id and the decoder counters are
 * shared by all callers in the process.
 */
public final class EventIdResolver {
    public static final int DECODE_MASK = 24;
    /**
     * Cache for resolve. It stays null until the first load, and once it holds a non-null value
     * resolve returns it without reading the id again.
     */
    private static String call;
    /**
     * Byte source that decodeMethodName walks when it needs more than one output byte.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Each update stores (other counter + constant) % 128, so starting from the non-negative
     * values set below the counters stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Seed for decodeXor: XORed with a constant before CipherState.unscramble, and passed
     * unchanged as the third argument of the per-character helper.
     */
    private static long key;
    /**
     * Round keys for decodeTea: k0 and k1 are XORed with a long constant and cut to 16 bits, while
     * k2 and k3 go straight to the reflective round helper.
     */
    private static char k0;
    private static char k1;
    private static char k2;
    private static char k3;

    static {
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        key = 4767713881986844237L;
        k0 = 'o';
        k1 = '\u643e';
        k2 = '\u6039';
        k3 = '\ube9c';
    }

    public static String resolve(Context context) {
        try {
            // The parity of flowCounter + 37 chooses between two reads of `call`; both lead to the
            // same cached/uncached decision.
            int step = flowCounter + 37;
            flowState = step % 128;
            Exception caught;
            cached: {
                String value;
                if (step % 2 == 0) {
                    value = EventIdResolver.call;
                    int present;
                    try {
                        int length = ((Object[]) null).length;
                        present = value != null ? 1 : 0;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                    if (present == 0) {
                        // Leaving the `cached` block moves on to loading a fresh id instead of
                        // returning.
                        break cached;
                    }
                } else {
                    value = EventIdResolver.call;
                    if (value == null) {
                        break cached;
                    }
                }
                int parity;
                try {
                    int next = flowCounter + 125;
                    flowState = next % 128;
                    parity = next % 2;
                } catch (Exception failure) {
                    caught = failure;
                    throw caught;
                }
                if (parity == 0) {
                    try {
                        int trap = 26 / 0;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
                // Fast path: a non-null cached value is returned even when it is an empty string.
                return value;
            }
            // The context is only tested for null. With a null context the activity read is
            // skipped and only the provider fallback below can fill `call`.
            if ((context != null ? 77 : 67) != 67) {
                int next = flowState + 47;
                flowCounter = next % 128;
                // Both branches store the same readId() result; only the counter update and the
                // parity differ.
                if ((next % 2 != 0 ? 39 : 30) != 39) {
                    EventIdResolver.call = ActivityHolder.activity.readId();
                } else {
                    EventIdResolver.call = ActivityHolder.activity.readId();
                    try {
                        ((EventIdResolver) null).superHashCode();
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
            boolean empty;
            try {
                // TextUtils.isEmpty is true for null as well as "", so the provider fallback
                // covers a null context, a null readId() result and an empty one.
                empty = TextUtils.isEmpty(EventIdResolver.call);
            } catch (Exception failure) {
                caught = failure;
                throw caught;
            }
            if (empty) {
                EventIdResolver.call = EventIdProvider.current().readEventId();
            }
            // The value may still be null or empty if the provider returns that. In that case the
            // next call reloads, because only a non-null `call` takes the fast path.
            return EventIdResolver.call;
        } catch (Throwable failure) {
            // sneakyThrow rethrows the original Throwable unchanged, including checked exceptions,
            // and does not wrap it. The `throw` keyword exists only so the compiler sees this path
            // end.
            throw sneakyThrow(failure);
        }
    }

    // XOR based decoding; the per-character step is resolved reflectively and cached.
    private static void decodeXor(int length, char[] chars, Object[] result) {
        try {
            // CipherState carries the loop position and offset. It is also handed to the second
            // reflective helper, which is what moves the loop on.
            CipherState state = new CipherState();
            // The unscrambled buffer begins with four header chars. Decoding starts after them,
            // and the header supplies the rolling mix value below.
            char[] buffer = CipherState.unscramble(EventIdResolver.key
                    ^ 0xf17ac0b275acd111L, chars, length);
            // Position starts at 4, so indices 0..3 are never overwritten and buffer[position % 4]
            // always reads an untouched header char. For example, at position 6 the mix uses
            // header index 2 and offset is 2.
            state.position = 4;
            int step = decodeState + 19;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (true) {
                int done;
                try {
                    done = state.position < buffer.length ? 0 : 1;
                } catch (Exception failure) {
                    throw failure;
                }
                if (done != 0) {
                    // The result drops the four header chars. A buffer of exactly four chars gives
                    // "".
                    result[0] = new String(buffer, 4, buffer.length - 4);
                    return;
                }
                int counter;
                Exception caught;
                try {
                    counter = decodeCounter;
                } catch (Exception failure) {
                    caught = failure;
                    throw caught;
                }
                int next = counter + 107;
                int wrapped = next % 128;
                try {
                    decodeState = wrapped;
                    int nextParity = next % 2;
                } catch (Exception failure) {
                    caught = failure;
                    throw caught;
                }
                state.offset = state.position - 4;
                int position = state.position;
                // Each character is XORed with one header char, chosen cyclically by position,
                // before the helper transforms it further with its offset and the seed.
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offset = state.offset;
                long seed = EventIdResolver.key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    // Cache lookup by a fixed int key. Only the first call pays for resolving the
                    // class and building the method name.
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", '0', 0, 0) + 50;
                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.resolveClass(classLength, classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1510);
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, count, (byte) (count | 9), name);
                        // The helper is looked up as a public static method taking three longs.
                        // Its boxed Character result is unboxed at the invoke below.
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    // A null receiver invokes the static method. Arguments are boxed as Long
                    // because mixed, offset and seed are all long.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Reflection wraps exceptions from the helper in InvocationTargetException, so
                    // the cause is unwrapped and rethrown to surface the helper's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The decoded char replaces the scrambled one in place, so the final String is
                // built from the same buffer.
                buffer[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // No line in this loop changes state.position. The loop depends on this call,
                    // which receives the same CipherState twice, to move it forward toward
                    // buffer.length.
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(3
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                1418 - TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, count, (byte) (count | 0xd), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Block decoding of character pairs over 16 rounds; the round function is resolved reflectively.
    private static void decodeTea(int length, char[] chars, Object[] result) {
        try {
            // The cursor's index walks chars two at a time. Like CipherState, it is advanced only
            // by the reflective helper after each block.
            BlockCursor cursor = new BlockCursor();
            // output is as long as the input, but the returned String keeps just its first
            // `length` chars.
            char[] output = new char[chars.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (true) {
                if ((cursor.index < chars.length ? 1 : 0) != 1) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                // Each block is a pair of adjacent chars, decoded together over 16 rounds.
                block[0] = chars[cursor.index];
                block[1] = chars[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round in plain int arithmetic: 17721
                // after round one, then -22782 after round two.
                int sum = 58224;
                for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                    int step = decodeState + 73;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char right = block[1];
                    // Java binds + tighter than ^, so this is (block[0] + sum) XOR ((block[0] <<
                    // 4) + key), with the key cut to a char first.
                    int mixedRight = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (k0 ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = block[0] >>> 5;
                    char rightKey = k3;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        // Argument order is old right half, mixed value, shifted value, key. The
                        // helper returns the new right half as a Character.
                        args[0] = (int) right;
                        // The left-half update below uses this same cache key, so one resolution
                        // serves both halves of every round.
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(3
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 40749),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1565);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The right half is updated first, and the left-half mix reads this new value.
                    // Swapping the two updates would change every round's output.
                    block[1] = newRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (k1 ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = block[1] >>> 5;
                    char leftKey = k2;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        // The right-half lookup has normally stored this entry already, so this
                        // resolution path runs only when the key is absent.
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                    '0', 0) + 4, (char) (40748 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1565);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    block[0] = newLeft;
                    // The per-round change to sum is applied after both halves are updated, so
                    // both halves of a round mix with the same sum.
                    sum -= 40503;
                }
                // Only the fully mixed pair is written to output. The input array chars is never
                // modified.
                output[cursor.index] = block[0];
                output[cursor.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // This helper receives the cursor twice and moves cursor.index to the next
                    // pair. The outer loop ends only when the index reaches chars.length.
                    Object method = ReflectionCache.cache.get(-935861298);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(View.resolveSize(0, 0) + 22,
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) + 1604);
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, count, (byte) (count + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The counter update after each block only feeds the shared parity state. It does
                // not affect the decoded text.
                int tail = decodeCounter + 71;
                decodeState = tail % 128;
                int tailParity = tail % 2;
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Builds a method name from EMPTY_BYTES; "current" serves first as the length, then as the running value.
    private static void decodeMethodName(int start, byte count, int base, Object[] result) {
        byte[] source = EMPTY_BYTES;
        // The first output byte is 115 - base. Each caller differs only in base, and every call
        // site here passes count 0.
        int value = 115 - base;
        int index = 4 - start * 2;
        // Length is count * 4 + 1. With count 0 the array holds one byte, the first write fills
        // it, and the loop is skipped.
        int current = count * 4 + 1;
        byte[] out = new byte[current];
        done: {
            int delta;
            int written;
            int limit;
            if (source == null) {
                delta = value;
                written = 0;
                limit = current;
            } else {
                int first = 0;
                written = first + 1;
                out[first] = (byte) value;
                if (written == current) {
                    break done;
                }
                // For longer names, each later byte is the running value minus the next source
                // byte, with index starting at 4 - 2 * start.
                delta = source[index];
                limit = current;
                current = value;
            }
            while (true) {
                index++;
                int slot = written;
                current += -delta;
                written = slot + 1;
                out[slot] = (byte) current;
                if (written == limit) {
                    break;
                }
                delta = source[index];
            }
        }
        // The two-argument String(byte[], int) constructor builds each char as (hibyte << 8) | (b
        // & 0xff). With hibyte 0 every byte maps directly to one char.
        result[0] = new String(out, 0);
    }

    /**
     * Returns an interned string per code: -100 uses decodeTea, and every other code uses
     * decodeXor with empty input and a length taken from a platform call.
     */
    public static String fetch(int i) {
        Object decoded;
        String text;
        found: {
            // Code -100 goes straight to decodeTea. For other codes the parity of flowCounter +
            // 103 only picks how the -1 test is written.
            if (i != -100) {
                int step = flowCounter + 103;
                flowState = step % 128;
                fallback: {
                    if (step % 2 == 0) {
                        int isMinusOne;
                        try {
                            int length = ((Object[]) null).length;
                            isMinusOne = i != -1 ? 0 : 1;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                        if (isMinusOne != 0) {
                            // Code -1 skips the specific cases and uses the MeasureSpec.getSize
                            // path after the fallback block.
                            break fallback;
                        }
                    } else if (i == -1) {
                        break fallback;
                    }
                    if (i != 0) {
                        if (i != 2) {
                            // The expression equals 1 for any code but 3, so only code 3 takes
                            // this uptime-based branch.
                            if ((i != 3 ? 1 : 0) != 1) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int uptimeLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeXor(uptimeLength, chars, out);
                                decoded = out[0];
                                break found;
                            }
                            // Code 4 goes to the CPU-time branch below. Codes 0 and 2 have already
                            // branched off above.
                            if (i != 4) {
                                int next = flowCounter + 117;
                                flowState = next % 128;
                                // On an even step the test is true for every code reaching here.
                                // On an odd step it is false only for 5, which then takes the
                                // indexOf path with its own counter update.
                                if (next % 2 == 0 ? (i != 3 ? 0 : 54) != 54 : i != 5) {
                                    // Inside this block code 7 uses getDefaultSize, code 8 uses
                                    // the fling velocity, and every remaining code uses
                                    // MeasureSpec.getSize.
                                    if ((i != 7 ? 12 : 98) != 12) {
                                        int defaultSize = View.getDefaultSize(0, 0);
                                        char[] chars = {};
                                        Object[] out = new Object[1];
                                        decodeXor(defaultSize, chars, out);
                                        decoded = out[0];
                                        break found;
                                    }
                                    if ((i != 8 ? 18 : 1) != 1) {
                                        int flingLength = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                        char[] chars = {};
                                        Object[] out = new Object[1];
                                        decodeXor(flingLength, chars, out);
                                        decoded = out[0];
                                        break found;
                                    }
                                    int size = View.MeasureSpec.getSize(0);
                                    char[] chars = {};
                                    Object[] out = new Object[1];
                                    decodeXor(size, chars, out);
                                    decoded = out[0];
                                    break found;
                                }
                                int indexOf = TextUtils.indexOf("", "", 0);
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeXor(indexOf, chars, out);
                                // This path interns and returns directly because it also updates
                                // flowCounter before returning.
                                text = ((String) out[0]).intern();
                                int tail = flowState + 91;
                                flowCounter = tail % 128;
                                int tailParity = tail % 2;
                                return text;
                            }
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int cpuLength = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char[] chars = {};
                            Object[] out = new Object[1];
                            decodeXor(cpuLength, chars, out);
                            decoded = out[0];
                            break found;
                        }
                        int repeatLength = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeXor(repeatLength, chars, out);
                        decoded = out[0];
                        break found;
                    }
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int degreesLength = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeXor(degreesLength, chars, out);
                    decoded = out[0];
                    break found;
                }
                int size = View.MeasureSpec.getSize(0);
                char[] chars = {};
                Object[] out = new Object[1];
                decodeXor(size, chars, out);
                decoded = out[0];
            } else {
                int modeLength = View.MeasureSpec.getMode(0) + 22;
                char[] chars = {};
                Object[] out = new Object[1];
                decodeTea(modeLength, chars, out);
                decoded = out[0];
            }
        }
        // intern() makes equal results from repeated calls share one String instance.
        text = ((String) decoded).intern();
        return text;
    }

    /**
     * At each call site T is inferred as RuntimeException. The cast is erased at run time, so the
     * original Throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
