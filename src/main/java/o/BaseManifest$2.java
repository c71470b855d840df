/*
 * Decodes this reply handler's tag when it is built, and gives its two notify callbacks bodies
 * that read state and make a platform call but pass nothing on. decodeString works on the array
 * returned by StringDecodeState.prepare. The first four chars serve as a repeating mask. Each
 * later char is replaced by the result of a static method found by reflection and cached in
 * ReflectionCache.methods under a fixed integer key. decodeByte builds the reflected method names
 * from NAME_BYTES. The static counters are shared by every instance and are updated on each call.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class BaseManifest$2 extends RemoteReplyHandler {
    /**
     * Signed deltas read by decodeByte: each byte is subtracted from the running value to give the
     * next byte of a reflected method name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * The counter fields are always stored modulo 128, so they stay in 0..127; the parities taken
     * modulo 2 from them land in locals that nothing reads.
     */
    private static int decoderParity;
    private static int decoderCounter;
    private static int callParity;
    private static int callCounter;
    /**
     * XORed with a fixed constant to seed StringDecodeState.prepare, and passed unchanged as the
     * third argument of the per-char decode method.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 138;
        decoderParity = 0;
        decoderCounter = 1;
        callParity = 0;
        callCounter = 1;
        cipherKey = -5967939656424734776L;
    }

    /**
     * makeMeasureSpec(0, 0) packs size 0 with mode 0 and returns 0, so length evaluates to 1; the
     * tag is decoded only after the superclass constructor has run.
     */
    public BaseManifest$2(EventCatalog.Type replyTarget, String clientCollectedDiscoveryResponse, String requestInfo, ConfigActionSet actionSet, Context context) {
        super(replyTarget, clientCollectedDiscoveryResponse, requestInfo, actionSet, context);
        int length = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // Interning makes equal decoded tags share one String instance.
        tag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse builder) {
        try {
            int counter = callCounter + 75;
            callParity = counter % 128;
            int parity = counter % 2;
            String currentTag = tag;
            // The result is discarded, and the builder argument is never read in this callback.
            android.os.Process.getElapsedCpuTime();
        } catch (Exception e) {
            throw e;
        }
        int counter = callCounter + 49;
        callParity = counter % 128;
        int parity = counter % 2;
    }

    @Override
    protected final void notifyPair(String event, String clientCollectedDiscoveryResponse) {
        int counter = callParity + 113;
        callCounter = counter % 128;
        int parity = counter % 2;
        String currentTag = tag;
        EventCatalog.Type currentTarget = eventType;
        // The result is discarded; the event and response arguments are not used here.
        ViewConfiguration.getKeyRepeatTimeout();
        int nextCounter = callParity + 13;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int length = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // The text is the decoded prefix followed directly by eventType's string form, with no
        // separator.
        String text = builder.append(((String) result[0]).intern()).append(eventType).toString();
        int counter = callParity + 77;
        callCounter = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // Decodes an encoded string; the per-character cipher steps are resolved reflectively and cached.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            StringDecodeState state = new StringDecodeState();
            // The returned array holds a four-char mask at indices 0..3, with the payload from
            // index 4 to the end.
            char[] chars = StringDecodeState.prepare(cipherKey
                    ^ 0xf17ac0b275acd111L, encoded, length);
            // Starting at 4 leaves the mask untouched, so chars[index % 4] always reads original
            // mask chars while later slots are overwritten.
            state.index = 4;
            int counter = decoderCounter + 13;
            decoderParity = counter % 128;
            int parity = counter % 2;
            // The ternary compares equal to 67 only when index has reached chars.length, so this
            // reads as "while index < chars.length".
            while ((state.index < chars.length ? 98 : 67) != 67) {
                int current;
                Exception e;
                try {
                    current = decoderCounter;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int next = current + 47;
                int nextParity = next % 128;
                try {
                    decoderParity = nextParity;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int roundParity = next % 2;
                // offset is the position within the payload. For example, index 6 gives offset 2
                // and is mixed with mask char chars[6 % 4] = chars[2].
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // On a cache miss the declaring class is loaded and the method name rebuilt
                    // through decodeByte. Later calls reuse the stored Method.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 49,
                                (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 1510);
                        byte first = (byte) NAME_BYTES[0];
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeByte(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // The reflected static method returns a boxed Character, which is unboxed as
                    // the decoded char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop body never increments state.index itself, so the loop only moves
                    // forward if this reflected call, which receives state twice, changes it.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                + 3, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                1418 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte first = (byte) (NAME_BYTES[0] - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeByte(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // Drops the four mask chars; an array of exactly four chars yields an empty string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decodeString unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte deltas in NAME_BYTES.
    private static void decodeByte(byte base, int start, byte count, Object[] result) {
        // The first byte is base*4+102, reading starts at NAME_BYTES[start*4+4], and the output
        // holds count*3+1 bytes. Each later byte is the previous one minus the next delta, so
        // value 106 followed by delta 3 gives 103.
        int value = base * 4 + 102;
        byte[] source = NAME_BYTES;
        int index = start * 4 + 4;
        int size = count * 3 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = -index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte b to char (b & 0xff).
                result[0] = new String(out, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
