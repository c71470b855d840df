/*
 * Turns a bridge reply into a `ServerSideBridge` event on the default `EventBus`, and builds this
 * handler's `tag` from an encoded int array. `notifyBuilder` reads the reply payload and posts a
 * failure event or a success event carrying the payload name and value, while `notifyPair` always
 * posts a failure event. The constructor calls `decodeBlock`, a 16-round Feistel routine over
 * pairs of ints, whose key entries and round steps run through methods found by reflection and
 * cached in `ReflectionCache`; `unpackString` supplies those method names from a delta table. The
 * static counters are shared by all instances and rewritten on every call, and `rethrow` lets any
 * throwable leave a method unchanged.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class BridgeReplyHandler extends RemoteReplyHandler {
    public static final int KEY_LENGTH = 92;
    /**
     * Shared modulo-128 counters: `decodeState` and `decodeSeed` are rewritten inside
     * `decodeBlock`, while `callState` is recomputed from `callSeed` in the two notify methods.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int callSeed = 0;
    private static int callState = 1;
    /**
     * Key material for `decodeBlock`: every entry is passed through a reflected int-to-int method
     * before it is used, and the static initializer assigns it.
     */
    private static int[] decodeKey;
    /**
     * Delta table read by `unpackString`, where each entry is subtracted from the previous output
     * byte.
     */
    public static final byte[] EMPTY_BYTES;

    /**
     * Passes every argument to the superclass, then sets the inherited `tag` from the decoded
     * string, interned so that equal tags share one instance.
     */
    public BridgeReplyHandler(EventCatalog.Type callback, String search, String title, ConfigActionSet configActionSet, Context context) {
        super(callback, search, title, configActionSet, context);
        // `getOffsetBefore` returns 0 for offset 0, so 25 characters are requested from the
        // decoded buffer.
        int length = TextUtils.getOffsetBefore("", 0) + 25;
        int[] encoded = {};
        Object[] result = new Object[1];
        // `decodeBlock` returns its string through `result[0]` rather than a return value.
        decodeBlock(length, encoded, result);
        tag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse builder) {
        try {
            callState = (callSeed + 15) % 128;
            // The cast requires `builder` to be a `BridgeReply`; a `ClassCastException` passes
            // through `rethrow` unchanged.
            BridgeReply load = (BridgeReply) builder;
            String currentTag = tag;
            PointF.length(0.0f, 0.0f);
            BridgeReply.Result customActionResultReceiver = load.payload();
            String value = customActionResultReceiver.getValue();
            boolean proceed;
            // Only an unsuccessful reply without a value is reported as a failure
            if (!customActionResultReceiver.getSuccess().booleanValue() && TextUtils.isEmpty(value)) {
                callState = (callSeed + 3) % 128;
                proceed = false;
            } else {
                proceed = true;
            }
            // Traced cases: success false with value "" posts a failure event with an empty name
            // and value; success true with value "" sets `proceed` but posts nothing, because the
            // next test needs a value; success false with value "x" posts a success event.
            if (!proceed) {
                EventBus.getDefault().post(new ServerSideBridge(false, "", ""));
            } else if (!TextUtils.isEmpty(value)) {
                try {
                    // The event carries the payload's name and value, with `true` marking success,
                    // whatever `getSuccess` returned.
                    EventBus.getDefault().post(new ServerSideBridge(true, customActionResultReceiver.getName(), value));
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable th) {
            // `rethrow` throws the original throwable itself; its return type only lets this line
            // be written as a `throw` statement.
            throw rethrow(th);
        }
    }

    @Override
    protected final void notifyPair(String error, String detail) {
        boolean trap = false;
        EventBus.getDefault().post(new ServerSideBridge(false, "", ""));
        callState = (callSeed + 33) % 128;
        boolean even = callState % 2 == 0;
        if (even) {
            trap = true;
        }
        if (trap) {
            int quotient = 25 / 0;
        }
    }

    /**
     * Reads `input` two ints at a time, runs each pair through the rounds and writes four chars
     * per pair into `result`, then returns the first `outputLength` chars. Preconditions: `input`
     * has even length, because `input[index + 1]` is read, and `decodeKey` has at least 18
     * entries, because `roundKeys[16]` and `roundKeys[17]` are read. `state.index` is not advanced
     * anywhere in this method, so the loop depends on the reflected call after each block to move
     * it.
     */
    private static void decodeBlock(int outputLength, int[] input, Object[] output) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] result = new char[input.length * 2];
            int[] key = decodeKey;
            if (key != null) {
                int seed = decodeSeed + 95;
                decodeState = seed % 128;
                int length;
                int[] transformed;
                int start;
                // An odd `seed` starts the pass at 1, which leaves `transformed[0]` at 0, while an
                // even `seed` converts every entry. Only the length of this pass's array is read
                // later, to size `roundKeys`.
                if (seed % 2 != 0) {
                    length = key.length;
                    transformed = new int[length];
                    start = 1;
                } else {
                    length = key.length;
                    transformed = new int[length];
                    start = 0;
                }
                for (int count = start; count < length; count++) {
                    int element = key[count];
                    int value;
                    try {
                        Object[] args = {element};
                        // The reflected method is cached under a fixed key, so class loading and
                        // name unpacking run only on the first lookup and later calls reuse the
                        // stored `Method`.
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            int first = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 3;
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(first,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    865 - View.getDefaultSize(0, 0));
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            unpackString(base, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[count] = value;
                }
                key = transformed;
            }
            int length = key.length;
            int[] roundKeys = new int[length];
            // The second pass converts every `decodeKey` entry from index 0, whatever the seed
            // parity, and these values become the round keys.
            int[] source = decodeKey;
            if (source != null) {
                int sourceLength = source.length;
                int[] decoded = new int[sourceLength];
                int count = 0;
                while (count < sourceLength) {
                    int element = source[count];
                    int value;
                    try {
                        Object[] args = {element};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            int first = TextUtils.indexOf("", "", 0, 0) + 3;
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(first,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 865);
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            unpackString(base, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[count] = value;
                    count++;
                }
                source = decoded;
            }
            // Both array lengths come from `decodeKey.length`, so the whole converted key is
            // copied.
            System.arraycopy(source, 0, roundKeys, 0, length);
            state.index = 0;
            while (state.index < input.length) {
                int seed = decodeSeed + 105;
                decodeState = seed % 128;
                // Split two input ints into the left and right 32-bit halves
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                // Chars keep only the low 16 bits, so splitting and recombining restores the int.
                // For example, 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again; the
                // sign extension from `>>` is dropped by the char cast.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // `transformKey` is applied to `roundKeys` before the rounds and again after the
                // block is written, once at each end of every block.
                CipherState.transformKey(roundKeys);
                // Sixteen Feistel rounds
                for (int step = 0; step < 16; step++) {
                    // Each round XORs the left half with round key `step`, mixes it with
                    // `CipherState.round`, and has the reflected call combine the mixed value with
                    // `state`. The old right half then becomes the left half, and the call's
                    // result becomes the right half.
                    state.left ^= roundKeys[step];
                    int mixed = CipherState.round(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            int first = 41 - View.resolveSizeAndState(0, 0, 0);
                            char second = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 806);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(first, second,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 670);
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            unpackString(base, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(222621426, method);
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
                // The swap undoes the exchange made by the last round, and keys 16 and 17 are then
                // XORed into the two halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int decodedLeft = state.left;
                int decodedRight = state.right;
                // `>>>` fills with zeros, but only the low 16 bits survive the char cast, so the
                // chars match what a signed shift would give.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.transformKey(roundKeys);
                // Pair `index` fills `result[index*2]` through `result[index*2 + 3]`; for example,
                // `index` 2 writes chars 4 to 7.
                result[state.index * 2] = block[0];
                result[(state.index * 2) + 1] = block[1];
                result[(state.index * 2) + 2] = block[2];
                result[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-735829337);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 41,
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                870 - TextUtils.indexOf("", '0'));
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] name = new Object[1];
                        unpackString(base, offset, (byte) (offset + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeSeed = (decodeState + 9) % 128;
            }
            // `new String` throws `IndexOutOfBoundsException` if `outputLength` exceeds the length
            // of `result`.
            output[0] = new String(result, 0, outputLength);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds `size*2 + 1` bytes. The first byte is `seed + 103`, and each later byte is the
     * previous one minus the next table entry, read from `data[offset*2 + 4]` onward. For example,
     * `size` 1 gives three bytes: v, v - d0 and v - d0 - d1.
     */
    private static void unpackString(short size, int offset, byte seed, Object[] output) {
        int index = offset * 2 + 4;
        int value = seed + 103;
        byte[] data = EMPTY_BYTES;
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        int position;
        int next;
        // With a null table, reading starts one entry later and the first byte becomes `index -
        // length` instead of `seed + 103`.
        if (data == null) {
            next = index + 1;
            position = 0;
            value = -length + index;
        } else {
            position = 0;
            next = index;
        }
        // Each byte is the previous one minus the next delta from the table
        while (true) {
            int count = position + 1;
            bytes[position] = (byte) value;
            if (count == length) {
                // The high-byte `String` constructor with 0 maps each byte to the char `byte &
                // 0xFF`, so the chars fall in the range 0 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[next];
            next++;
            position = count;
            value = -delta + value;
        }
    }

    static {
        int[] emptyKey = {};
        byte[] emptyBytes = new byte[0];
        decodeState = 0;
        decodeSeed = 1;
        callSeed = 0;
        callState = 1;
        decodeKey = emptyKey;
        EMPTY_BYTES = emptyBytes;
    }

    /**
     * The cast to `T` is erased, so any throwable, checked or not, is thrown unchanged without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
