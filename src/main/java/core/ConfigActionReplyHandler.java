/*
 * Handles the reply to a configuration action request. It copies the token, the expiry and the
 * version from the reply content into the Binder held by ResourceHolder. It also posts
 * BindingRVEExtParams events on the default EventBus: 1 when started, 2 after a reply is applied
 * and 3 on a code/message reply. The constructor builds its tag through decode. decode unpacks int
 * pairs with a 16-round Feistel routine whose key mapping, mixing step and block step are methods
 * found by reflection and cached in ReflectionCache.METHOD_CACHE under fixed ids. Two pairs of
 * static counters, kept modulo 128, are updated along the way and pick some branches.
 */
package core;

import o.Binder;
import o.BindingRVEExtParams;
import o.RemoteReplyHandler;
import o.ResourceHolder;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import o.CipherState;
import o.ReflectionCache;

public final class ConfigActionReplyHandler extends RemoteReplyHandler {
    public static final int SEED = 163;
    // Byte deltas from which reflected method names are rebuilt
    public static final byte[] ENCODED_BYTES = {};
    /**
     * Source keys for decode. Each entry goes through a reflected int-to-int method before use,
     * and the cipher reads roundKeys[0] to roundKeys[17], so it needs at least 18 entries.
     */
    private static int[] keyTable = new int[]{};
    /**
     * decodeCounter and decodeParity feed each other: each update adds a constant to one and
     * stores the sum modulo 128 in the other.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    /**
     * flowCounter and flowParity are advanced the same way by start, notifyBuilder and notifyPair.
     * Because they are static, every instance shares them.
     */
    private static int flowCounter = 0;
    private static int flowParity = 1;

    public ConfigActionReplyHandler(EventCatalog.Type callback, String primary, String secondary, ConfigActionSet set, Context context) {
        super(callback, primary, secondary, set, context);
        // complexToFraction of a zero complex value scaled by zero is 0, so the sign term is 0 and
        // length is 21.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21;
        int[] data = {};
        Object[] result = new Object[1];
        // decode places its string in result[0], because a void method cannot return it directly.
        decode(length, data, result);
        // Stores the decoded string, interned, in the inherited tag field.
        tag = ((String) result[0]).intern();
    }

    @Override
    public final void start() {
        // The superclass start runs before event 1 is posted, so listeners see the event only
        // after the base setup.
        super.start();
        EventBus.getDefault().post(new BindingRVEExtParams(1));
        // flowParity becomes (flowCounter + 19) mod 128. For example, flowCounter 0 gives 19,
        // which is odd, so the method returns at the next check.
        int next = flowCounter + 19;
        flowParity = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 43 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void notifyBuilder(BaseResponse payload) {
        // The payload must be a ConfigReplyPayload; any other BaseResponse subtype throws
        // ClassCastException here.
        ConfigReplyPayload.Content content = ((ConfigReplyPayload) payload).payload();
        Binder binder = ResourceHolder.getInstance().getBinder();
        Boolean successful = content.isSuccessful();
        // Boolean.TRUE.equals treats a null flag as unsuccessful. This branch only reads values,
        // so the updates below run whatever the flag is.
        if ((!Boolean.TRUE.equals(successful) ? 31 : 51) == 31) {
            String tag = this.tag;
            ViewConfiguration.getTapTimeout();
        }
        String token = content.getToken();
        // isEmpty is true for both null and "", so in either case the binder keeps its current
        // token.
        if (!TextUtils.isEmpty(token)) {
            binder.setToken(token);
            // flowCounter becomes (flowParity + 115) mod 128; e.g. flowParity 19 gives 134 mod 128
            // = 6.
            int next = flowParity + 115;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        Number validity = content.getValidity();
        if (validity != null) {
            int next = flowParity + 67;
            flowCounter = next % 128;
            int parity = next % 2;
            String tag = this.tag;
            TextUtils.lastIndexOf("", '0');
            // Expiry is the current wall-clock time plus the validity taken as seconds. For
            // example, 3600 at 1,000,000 ms gives "4600000". intValue drops any fractional
            // seconds.
            binder.setExpiryTime(String.valueOf(System.currentTimeMillis()
                    + TimeUnit.SECONDS.toMillis(validity.intValue())));
        }
        Integer version;
        try {
            version = content.getVersion();
        } catch (Exception e) {
            throw e;
        }
        // A null version leaves the binder's version untouched; otherwise it is stored below as a
        // decimal string.
        if (version != null) {
            int next = flowCounter + 63;
            flowParity = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                String tag = this.tag;
                (new Object[0])[0] = version;
            } else {
                String tag = this.tag;
            }
            ViewConfiguration.getEdgeSlop();
            binder.setVersion(String.valueOf(version));
        }
        // Event 2 is posted after every field present has been written, even when none was
        // present.
        EventBus.getDefault().post(new BindingRVEExtParams(2));
    }

    @Override
    public final void notifyPair(String code, String message) {
        String tag = this.tag;
        EventCatalog.Type owner = eventType;
        KeyEvent.getModifierMetaStateMask();
        EventBus.getDefault().post(new BindingRVEExtParams(3));
        // Besides posting event 3, this only advances the shared flow counters: flowParity becomes
        // (flowCounter + 91) mod 128.
        int next = flowCounter + 91;
        flowParity = next % 128;
        int parity = next % 2;
    }

    // Decodes a string packed as int pairs with a 16-round Feistel cipher keyed by keyTable
    private static void decode(int charCount, int[] data, Object[] result) {
        // Everything, including checked exceptions from reflection, is caught at the end and
        // passed through rethrow, so the signature declares nothing.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int next = decodeCounter + 105;
                decodeParity = next % 128;
                int count;
                int[] resolved;
                int index;
                // On an even step the loop starts at index 1, leaving resolved[0] at 0. This first
                // pass only sets keyCount, through keys.length.
                if (next % 2 == 0) {
                    count = keys.length;
                    resolved = new int[count];
                    index = 1;
                } else {
                    count = keys.length;
                    resolved = new int[count];
                    index = 0;
                }
                for (; index < count; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // A cache hit skips class loading and name rebuilding. This id is also
                        // used by the second pass, so whichever lookup runs first fills the cache
                        // for both.
                        Object method = ReflectionCache.METHOD_CACHE.get(-499357890);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2, (char) View.MeasureSpec.getMode(0),
                                    ExpandableListView.getPackedPositionType(0L) + 865);
                            byte offset = (byte) 0;
                            byte base = (byte) offset;
                            Object[] name = new Object[1];
                            decodeName(offset, base, (byte) (base + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.METHOD_CACHE.put(-499357890, method);
                        }
                        // The key maps through a static method taking one int and returning an
                        // Integer.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target, so the cause is thrown
                        // when present and the original exception otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = value;
                }
                keys = resolved;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass: every keyTable entry from index 0 is mapped again, and these values,
            // not the first pass's, become the round keys.
            int[] source = keyTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] resolved = new int[sourceLength];
                for (int index = 0; (index < sourceLength ? 96 : 46) != 46; index++) {
                    int key = source[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.METHOD_CACHE.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0),
                                    865 - (android.os.Process.myTid() >> 22));
                            byte offset = (byte) 0;
                            byte base = (byte) offset;
                            Object[] name = new Object[1];
                            decodeName(offset, base, (byte) (base + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.METHOD_CACHE.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = value;
                }
                source = resolved;
            }
            // Copies keyCount mapped keys into roundKeys, which the rounds and the final whitening
            // read by index.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each pass consumes two ints of data (one 64-bit block) starting at state.index and
            // writes four chars of output.
            while (true) {
                // Stops once state.index reaches data.length; the result is the first charCount
                // chars of output.
                if ((state.index < data.length ? 71 : 95) != 71) {
                    result[0] = new String(output, 0, charCount);
                    return;
                }
                int blockStep = decodeParity + 21;
                decodeCounter = blockStep % 128;
                int blockParity = blockStep % 2;
                // Each int is split into high and low 16-bit chars and then rejoined. Because char
                // is unsigned, 0x00410042 becomes 0x0041 and 0x0042 and rejoins to 0x00410042.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys goes through reverseKeys here and again once the output block is
                // formed, so each block sees the same sequence of calls on the array.
                CipherState.reverseKeys(roundKeys);
                int round = 0;
                // Each round XORs left with its round key and passes the mixed value and state to
                // a reflected method. The old right becomes left and the method's result becomes
                // right.
                while (round < 16) {
                    int roundStep = decodeCounter + 33;
                    decodeParity = roundStep % 128;
                    int roundParity = roundStep % 2;
                    int current;
                    try {
                        current = state.left;
                    } catch (Exception e) {
                        throw e;
                    }
                    int roundKey = roundKeys[round];
                    try {
                        state.left = current ^ roundKey;
                        int mixed = CipherState.round(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.METHOD_CACHE.get(222621426);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(40
                                        - MotionEvent.axisFromString(""),
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 806),
                                        TextUtils.getOffsetAfter("", 0) + 671);
                                byte offset = (byte) 0;
                                byte base = (byte) ENCODED_BYTES[3];
                                Object[] name = new Object[1];
                                decodeName(offset, (byte) offset, base, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.METHOD_CACHE.put(222621426,
                                        method);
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
                        round++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // The swap undoes the last round's exchange, and keys 16 and 17 are then XORed
                // into right and left.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftValue = state.left;
                int rightValue = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reverseKeys(roundKeys);
                // Output goes at twice state.index because each data int yields two chars. With
                // four ints, blocks at index 0 and 2 fill chars 0 to 3 and 4 to 7.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    // This reflected call gets state after each block. No other step in the loop
                    // body changes state.index, so the loop's progress depends on it.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.METHOD_CACHE.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(40
                                - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 871);
                        byte offset = (byte) 0;
                        byte base = (byte) offset;
                        Object[] name = new Object[1];
                        decodeName(offset, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHOD_CACHE.put(-735829337, method);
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
        } catch (Throwable thrown) {
            // rethrow throws by itself; the RuntimeException return type only lets this throw
            // statement compile.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a name by accumulating byte deltas from ENCODED_BYTES
    private static void decodeName(int half, byte offset, byte base, Object[] result) {
        byte[] encoded = ENCODED_BYTES;
        // The first byte is 105 minus base; each later byte adds the next delta, so the name is a
        // running sum.
        int value = 105 - base;
        // half 0 gives a one-byte name made of the starting value alone; each unit of half adds
        // two bytes.
        int size = half * 2 + 1;
        // offset selects where in ENCODED_BYTES the deltas start, four bytes per unit past an
        // initial 4.
        int position = offset * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (encoded == null) {
            position++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with high byte 0, reading the
                // byte as unsigned, so -1 becomes char 255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = encoded[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown unchanged
     * even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
