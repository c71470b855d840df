/*
 * Handles replies by reposting them on the default EventBus and by passing a bundle reply's text
 * to an optional Listener. The tag is decoded at construction with a 16-round Feistel-style loop.
 * The cipher keys are first mapped one by one through a reflected int method. Each pair of encoded
 * ints is then split into four 16-bit halves and run through the rounds, and the result is written
 * back as four chars. Reflected methods are cached in ReflectionCache.methods by integer key. The
 * shared static counters are updated modulo 128 on each call.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class BaseManifest$3 extends RemoteReplyHandler {
    /**
     * Signed deltas read by decodeByte: each byte is added to the running value to give the next
     * byte of a method name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decoderParity;
    private static int decoderCounter;
    private static int callParity;
    private static int callCounter;
    /**
     * Raw keys, mapped element by element through a reflected method before use; the round loop
     * reads entries 0..17, so the mapped array needs at least 18 entries.
     */
    private static int[] cipherKeys;

    static {
        NAME_SEED = 211;
        decoderParity = 0;
        decoderCounter = 1;
        callParity = 0;
        callCounter = 1;
        cipherKeys = new int[]{};
    }

    /** Told the reply's text when a bundles reply arrives; set by whoever opens the request. */
    public interface Listener {
        void onResult(String reply);
    }

    /**
     * Null until setListener is called; notifyBuilder skips the listener while it is null.
     */
    private Listener listener;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public BaseManifest$3(EventCatalog.Type replyTarget, String clientCollectedDiscoveryResponse, String requestInfo, ConfigActionSet actionSet, Context context) {
        super(replyTarget, clientCollectedDiscoveryResponse, requestInfo, actionSet, context);
        // getScrollDefaultDelay returns a delay in milliseconds, and any value below 65536 shifted
        // right by 16 is 0, so length is 25 in that case.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        tag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse builder) {
        // Any builder that is not a CommonBackPerform$1 fails this cast, so nothing is posted or
        // told for it.
        CommonBackPerform$1 response = (CommonBackPerform$1) builder;
        String currentTag = tag;
        SystemClock.currentThreadTimeMillis();
        // Posting happens before the listener check, so bus subscribers get every reply whether or
        // not a listener is set.
        EventBus.getDefault()
                .post(new ServerSideCallbackHolder(response));
        // The 0/1 ternary makes this test equal to listener != null.
        if ((listener != null ? 0 : 1) != 1) {
            // The listener gets String.valueOf of the cast reply, which is "null" when builder was
            // null.
            listener.onResult(String.valueOf(response));
            int counter = callCounter + 85;
            callParity = counter % 128;
            int parity = counter % 2;
        }
        int counter = callParity + 41;
        callCounter = counter % 128;
        int parity = counter % 2;
    }

    @Override
    protected final void notifyPair(String event, String clientCollectedDiscoveryResponse) {
        try {
            String currentTag = tag;
            TextUtils.getTrimmedLength("");
            // The event name and response text are posted as a ServerSideCallbackHolder; the tag
            // read and the getTrimmedLength call have no effect on it.
            EventBus.getDefault()
                    .post(new ServerSideCallbackHolder(event, clientCollectedDiscoveryResponse));
        } catch (Exception e) {
            throw e;
        }
        int counter = callParity + 69;
        callCounter = counter % 128;
        if ((counter % 2 == 0 ? 66 : 79) != 79) {
            try {
                int unused = 61 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an encoded string with a 16-round Feistel cipher whose steps are resolved reflectively and cached.
    private static void decodeString(int length, int[] encoded, Object[] result) {
        try {
            JArray state = new JArray();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so n ints give 2n chars before the final
            // trim to length.
            char[] chars = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // This test is equivalent to keys != null; when it holds, each key is replaced by the
            // reflected method's result for it.
            if ((keys != null ? 0 : 1) == 0) {
                int keyCount = keys.length;
                int[] resolved = new int[keyCount];
                int index = 0;
                while ((index < keyCount ? 1 : 0) != 0) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 3,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 865);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeByte(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    resolved[index] = value;
                    index++;
                    int counter = decoderParity + 77;
                    decoderCounter = counter % 128;
                    int parity = counter % 2;
                }
                int counter = decoderParity + 23;
                decoderCounter = counter % 128;
                int parity = counter % 2;
                keys = resolved;
            }
            // The round-key array takes the length of the mapped keys, which is the length of
            // cipherKeys.
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // The same mapping runs again on cipherKeys through the same cache entry, and its
            // output is what gets copied into roundKeys.
            int[] sourceKeys = cipherKeys;
            if ((sourceKeys != null ? 0 : 1) == 0) {
                int sourceCount = sourceKeys.length;
                int[] converted = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass((degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 865);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeByte(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    converted[index] = value;
                }
                sourceKeys = converted;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            state.position = 0;
            // Each pass reads encoded[position] and encoded[position + 1]. The body never advances
            // position directly; it relies on the reflected call at the end of the block.
            while (state.position < encoded.length) {
                int counter = decoderCounter + 109;
                decoderParity = counter % 128;
                int parity = counter % 2;
                // High and low halves of each int become chars. For example, 0x00410042 gives
                // block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (char) (encoded[state.position] >> 16);
                block[1] = (char) encoded[state.position];
                block[2] = (char) (encoded[state.position + 1] >> 16);
                block[3] = (char) encoded[state.position + 1];
                // Chars are unsigned, so shifting the high half up by 16 and adding the low half
                // rebuilds the int's exact bits.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // applyKey is called with roundKeys both before the rounds and after each block is
                // finished.
                JArray.applyKey(roundKeys);
                int roundCounter = decoderParity + 35;
                decoderCounter = roundCounter % 128;
                int roundParity = roundCounter % 2;
                // Sixteen rounds run, using roundKeys[0..15]. Each round XORs left with its key,
                // feeds roundFunction(left) and state to a reflected combiner, then shifts right
                // into left and the combiner's result into right.
                for (int round = 0; (round < 16 ? 56 : 83) != 83; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = JArray.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - KeyEvent.normalizeMetaState(0), (char) (806 - Color.blue(0)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 671);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeByte(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                int left;
                Exception e;
                try {
                    left = state.left;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int right;
                try {
                    right = state.right;
                } catch (Exception caught) {
                    throw caught;
                }
                try {
                    // Swapping back undoes the last round's exchange before the output whitening
                    // with roundKeys[16] and roundKeys[17].
                    state.left = right;
                    state.right = left;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // The unsigned shift takes the high 16 bits without sign fill, and the char
                    // cast keeps the low 16.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    JArray.applyKey(roundKeys);
                    // The four chars go to position*2 onward, which matches two output chars per
                    // input int.
                    chars[state.position * 2] = block[0];
                    chars[state.position * 2 + 1] = block[1];
                    chars[state.position * 2 + 2] = block[2];
                    chars[state.position * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-735829337);
                        if (method == null) {
                            int nameLength = 41 - TextUtils.getCapsMode("", 0, 0);
                            char kind = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(nameLength, kind,
                                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 871);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeByte(first, second, (byte) (second + 2), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the while test, with state changed by the reflected call.
                        continue;
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                } catch (Exception caught) {
                    // An Exception from the block step, including one rethrown from the reflected
                    // call, is kept here and thrown again just below.
                    e = caught;
                }
                throw e;
            }
            // Trims the decoded chars to the requested length; a length larger than 2n chars makes
            // the String constructor throw.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte deltas in NAME_BYTES.
    private static void decodeByte(short count, short start, short base, Object[] result) {
        // The output holds count*4+1 bytes, the first is base+103, and reading starts at
        // NAME_BYTES[4 - start*4]. Each later byte adds the next delta, so count 1 gives five
        // bytes, and value 103 followed by delta 2 gives 105.
        int size = count * 4 + 1;
        int value = base + 103;
        int index = 4 - start * 4;
        byte[] source = NAME_BYTES;
        byte[] out = new byte[size];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 maps each byte b to char (b & 0xff).
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves as is, without being wrapped
        // or declared.
        throw (T) thrown;
    }
}
