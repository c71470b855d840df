/*
 * Reports the outcome of a remote page request as a DefaultPageFactoryImpl event on the default
 * EventBus, tagged with the key the handler was built for. notifyBuilder posts a success event
 * when the payload says so. Otherwise it stores the reply value in savedValue and passes the
 * payload's error message and code to the inherited write method. notifyPair posts a failure event
 * that carries savedValue and a Page error built from the message, code and action set. The
 * constructor sets the inherited tag through decodeString, which maps each encoded char through
 * reflected methods cached in ReflectionCache and XORs the result with a fixed mask.
 */
package app;

import o.DefaultPageFactoryImpl;
import o.Page;
import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.CharDecodeState;
import o.ReflectionCache;

public final class PageHandler extends RemoteReplyHandler {
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    // Counters that drive the branch checks below.
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    private static long decodeKey;
    private static boolean decodeFlag;
    private static int decodeBase;
    private static boolean decodeInverted;
    private static char[] decodeChars;
    /**
     * Holds the reply value for failure events. It is set by setSavedValue or by a failed
     * notifyBuilder and read only in notifyPair, so it is null until one of those runs.
     */
    private String savedValue;
    // The key that the handler was made for, handed on with its page event.
    private final String pageKey;

    static {
        NAME_KEY = 20;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        decodeKey = -3408237687774534478L;
        decodeFlag = true;
        decodeBase = 1750094063;
        decodeInverted = true;
        decodeChars = new char[]{};
    }

    public PageHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set, Context context) {
        super(hostRef, key, value, set, context);
        pageKey = key;
        int seed = 23099 - KeyEvent.keyCodeFromString("");
        char[] encoded = {};
        Object[] out = new Object[1];
        // decodeString keeps the seed in its state object and returns the string through out[0];
        // it is then interned before becoming tag.
        decodeString(seed, encoded, out);
        tag = ((String) out[0]).intern();
    }

    /**
     * Lets callers supply the value that notifyPair will attach to its failure event.
     */
    public final void setSavedValue(String value) {
        int next = flowSeed + 71;
        flowState = next % 128;
        if (next % 2 == 0) {
            savedValue = value;
            return;
        }
        savedValue = value;
        int trap = 58 / 0;
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int next = flowSeed + 119;
        flowState = next % 128;
        int parity = next % 2;
        // There is no null check before the cast, so a null reply throws NullPointerException at
        // payload().
        PageResponse pageResponse = (PageResponse) response;
        BaseResponse.Payload payload = pageResponse.payload();
        Intrinsics.checkNotNull(payload);
        // The payload must be non-null and a PageResponse.Payload; any other subtype throws
        // ClassCastException.
        PageResponse.Payload pagePayload = (PageResponse.Payload) payload;
        String currentTag = tag;
        pagePayload.getSuccess();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // getSuccess returns a boxed Boolean that the if unboxes, so a null flag throws
        // NullPointerException.
        Boolean succeeded = pagePayload.getSuccess();
        if (succeeded) {
            // On success the event carries the reply value, no error and pageKey, and the method
            // returns before savedValue is touched.
            EventBus.getDefault()
                    .post(new DefaultPageFactoryImpl(true, pageResponse.getValue(), null, pageKey));
            return;
        }
        // The reply value is saved before write runs, so a later notifyPair, which reads
        // savedValue, can attach it.
        savedValue = pageResponse.getValue();
        String message = pagePayload.getErrorMessage();
        String code = pagePayload.getErrorCode();
        // The inherited write receives the payload's error message and code, and either may be
        // null.
        write(message, code);
        int step = flowState + 99;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int trap = 83 / 0;
    }

    @Override
    protected final void notifyPair(String message, String code) {
        String currentTag = tag;
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getDeadChar(0, 0);
        EventBus dispatcher = EventBus.getDefault();
        String value = savedValue;
        Page.Companion companion = Page.Companion;
        // The Page error combines the message, the code and the string form of the inherited
        // actionSet. String.valueOf yields "null" when actionSet is null.
        Page error = companion.create(message, code, String.valueOf(actionSet));
        String key = pageKey;
        // A failure here still carries a value, the one saved earlier, along with the page key.
        dispatcher.post(new DefaultPageFactoryImpl(false, value, error, key));
        int next = flowSeed + 1;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes an encoded string; the result is stored in out[0].
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // Any Throwable from the reflected calls goes through sneakyThrow, so the method declares
        // no checked exceptions.
        try {
            CharDecodeState state = new CharDecodeState();
            state.seed = seed;
            int length = encoded.length;
            // There are two passes. The first fills decoded with one long per encoded char, and
            // the second narrows each long to a char; both run to encoded.length.
            long[] decoded = new long[length];
            state.index = 0;
            // Each loop's index changes only through the reflected call that receives state, so
            // each loop ends only if that call advances state.index.
            while (state.index < encoded.length) {
                int index = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 3,
                                (char) (39134 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 233);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // The reflected method receives the char code and the state object twice and
                    // returns a Long, which is unboxed into value.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // getCause unwraps the InvocationTargetException from Method.invoke, so the
                    // called method's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is XORed with decodeKey ^ 0xf5bf9adbd83219c1L. XOR is its own
                // inverse, so applying the same mask twice restores the input.
                decoded[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(41 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                1707 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        // The Method is cached under a fixed integer key, so its class is loaded
                        // only on the first pass; the second loop reuses it under the same key.
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeState + 47;
                decodeSeed = next % 128;
                int parity = next % 2;
            }
            char[] chars = new char[length];
            state.index = 0;
            int next = decodeSeed + 27;
            decodeState = next % 128;
            int parity = next % 2;
            while (state.index < encoded.length) {
                int step = decodeState + 119;
                decodeSeed = step % 128;
                int stepParity = step % 2;
                // The cast keeps the low 16 bits of each long; for example, 0x10041 becomes the
                // char 0x41.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int offset = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(offset, key,
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // The chars become a new String returned through out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA; the result is stored in out[0].
    private static void decodeName(int first, int second, short third, Object[] out) {
        // Builds a string of 1 - third * 3 bytes. The first byte is 111 - first * 3, and each
        // later byte subtracts the next NAME_DATA entry. Because position is incremented before
        // each read, reading starts at index 4 - second * 3.
        int position = 3 - second * 3;
        int value = 111 - first * 3;
        byte[] data = NAME_DATA;
        int length = 1 - third * 3;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            value = -position + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            position++;
            // With third 0 the length is 1, so only the first byte is written and NAME_DATA is
            // never read.
            if (nextIndex == length) {
                // The high byte 0 turns each byte b into the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * T is inferred as unchecked, so any Throwable escapes without a throws clause; callers write
     * throw sneakyThrow(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
