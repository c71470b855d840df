/*
 * Handles remote replies for one page URL: the constructor decodes the handler's tag and keeps the
 * URL, and the callbacks check that URL against the URL registry from ResourceHolder. String
 * decoding is a per-character loop whose transform and state-advance steps are methods found by
 * reflection and cached in ReflectionCache under fixed integer keys, so only the first decode
 * loads classes. Two pairs of static counters are stepped modulo 128 on every call, and their
 * parity picks between branches.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class DecodingReplyHandler extends RemoteReplyHandler {

    public static final byte[] NAME_DATA = {};
    /**
     * 117 & 3 is 1, so the first reflected name is built with first = 1 and second = 0.
     */
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeCounterNext feed each other: each step adds a constant to one and
     * stores the sum modulo 128 in the other.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int recvCounter;
    private static int recvCounterNext;
    /**
     * XORed with a fixed constant to give the unpack key, and also passed unchanged as the third
     * argument of the per-character transform.
     */
    private static long decodeSeed;

    /**
     * Taken from the constructor's actionTitlePrefix and used only as the key checked against the
     * URL registry.
     */
    private final String pageUrl;

    static {
        NAME_SEED = 117;
        decodeCounter = 0;
        decodeCounterNext = 1;
        recvCounter = 0;
        recvCounterNext = 1;
        decodeSeed = 2213459006867438082L;
    }

    public DecodingReplyHandler(String actionTitlePrefix, EventCatalog.Type messageHandler, String serviceId,
                                String instanceId, ConfigActionSet actionSet, Context context) {
        super(messageHandler, serviceId, instanceId, actionSet, context);
        // For any fading-edge length below 65536 the shift yields 0, so variant is 1.
        int variant = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(variant, encoded, result);
        // The decoded text is interned before it is stored in the inherited tag field.
        tag = ((String) result[0]).intern();
        pageUrl = actionTitlePrefix;
    }

    @Override
    public final void notifyBuilder(BaseResponse reply) {
        // recvCounter and recvCounterNext are shared with notifyPair, so calls to either callback
        // shift the parity the other one sees.
        int step = recvCounter + 105;
        recvCounterNext = step % 128;
        int parity = step % 2;
        // A reply that is not a WebReply makes this cast throw ClassCastException.
        WebReply webReply = (WebReply) reply;
        String logTag = tag;
        SystemClock.elapsedRealtime();
        // The membership result is only boxed on the next lines and then dropped, so the callback
        // changes nothing except the counters.
        boolean registered = ResourceHolder.getInstance().getUrlRegistry()
                .contains(pageUrl);
        String logTagAgain = tag;
        Boolean.valueOf(registered);
        TextUtils.indexOf("", "", 0, 0);
        int nextStep = recvCounterNext + 73;
        recvCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 31 : 78) != 78) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void notifyPair(String action, String data) {
        String logTag = tag;
        EventCatalog.Type handler = eventType;
        int zero = 0;
        TextUtils.indexOf("", '0', 0);
        // A touch slop below 256 shifts to 0, giving variant 1, the same variant the constructor
        // uses.
        int variant = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(variant, encoded, result);
        // Only an action equal to the decoded string reaches the registry check; any other action
        // skips straight to the counter step.
        if ((((String) result[0]).intern().equals(action) ? 97 : 29) == 97) {
            int step = recvCounter + 111;
            recvCounterNext = step % 128;
            int parity = step % 2;
            boolean registered = ResourceHolder.getInstance().getUrlRegistry()
                    .contains(pageUrl);
            String logTagAgain = tag;
            Boolean.valueOf(registered);
            View.MeasureSpec.getMode(0);
        }
        int nextStep = recvCounterNext + 3;
        recvCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
            return;
        }
        try {
            ((DecodingReplyHandler) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decodeString(int variant, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.unpack(decodeSeed
                    ^ 0xf17ac0b275acd111L, encoded, variant);
            // The first four unpacked chars act as a header key, so decoding starts at index 4 and
            // they are never overwritten.
            state.index = 4;
            while (true) {
                int index;
                try {
                    index = state.index;
                } catch (Exception e) {
                    throw e;
                }
                if ((index < chars.length ? 94 : 11) != 11) {
                    int step = decodeCounter + 123;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    // offset is the position within the output text, e.g. index 6 gives offset 2.
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Each char is XORed with the header char at index % 4; index 6 pairs with
                    // chars[2].
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long offset = state.offset;
                    long seed = decodeSeed;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1162548397);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // complexToFloat(0) is 0.0, so the first argument is 49; Color.red(0)
                            // is 0; lastIndexOf on an empty string returns -1, making the third
                            // argument 1510.
                            Class type = (Class) ReflectionCache.loadClass(49
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) Color.red(0), 1509 - TextUtils.lastIndexOf("", '0', 0));
                            byte first = (byte) (NAME_SEED & 3);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1162548397,
                                    method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target, so the cause is rethrown
                        // to surface the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The decoded char replaces the one at the same position in place.
                    chars[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1319151859);
                        if (method == null) {
                            // makeMeasureSpec(0, 0) is 0 and '0' has no mirror character, so the
                            // arguments are 3, 0 and 1418 when the touch slop is below 256.
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 3, (char) (48 - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1418);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1319151859, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Nothing else in the loop changes state.index, so the loop ends only if
                        // this reflected call moves it toward chars.length.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Drops the four header chars; an unpacked array of exactly four chars gives an
                // empty string, and a shorter one throws StringIndexOutOfBoundsException.
                String decodedText = new String(chars, 4, chars.length - 4);
                int step = decodeCounterNext + 87;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 15 : 66) != 15) {
                    out[0] = decodedText;
                    return;
                }
                try {
                    ((DecodingReplyHandler) null).superHashCode();
                    out[0] = decodedText;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a reflected method name from {@link #NAME_DATA} and stores it in {@code out[0]}.
     */
    private static void decodeName(short first, short second, int count, Object[] out) {
        // Callers pass count 0, so size is 1 and the loop below returns after writing one byte
        // without ever reading NAME_DATA.
        int size = count * 4 + 1;
        int dataPosition = 4 - second * 2;
        byte[] data = NAME_DATA;
        // first = 1 gives 106 and first = 0 gives 102.
        int value = first * 4 + 102;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // NAME_DATA is a non-null constant, so the branch that shifts value by dataPosition is not
        // taken.
        if (data == null) {
            value += -dataPosition;
            dataPosition++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor sets the top eight bits of each char to 0, so a
                // negative byte becomes a char in 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte is the previous value minus the next NAME_DATA entry.
            value += -data[dataPosition];
            dataPosition++;
        }
    }

    /**
     * The unchecked cast to T is erased, so the compiler accepts throwing a checked exception
     * without a throws clause; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
