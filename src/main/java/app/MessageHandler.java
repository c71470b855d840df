/*
 * Posts a MessageResult on the default EventBus for each remote message reply, and at construction
 * sets the inherited tag from a string built by decodeString. decodeString adds a base to each
 * encoded char, maps each through a reflected method cached in ReflectionCache, and then rotates
 * the result and optionally reverses it. decodeName supplies the method name used for one of those
 * reflective lookups. notifyBuilder posts success true with the payload value, or null when there
 * is no payload. notifyPair posts success false with the error message. Static counters shared by
 * all instances are stepped mod 128 along the way.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.ShiftDecodeState;
import o.ReflectionCache;

public final class MessageHandler extends RemoteReplyHandler {
    /**
     * decodeName reads byte steps from this array, starting at index 4 - first * 2, and adds each
     * one to a running value.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    // Counters that drive the branch checks below.
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    private static int decodeKey;
    private static char decodeChar;
    private static char[] decodeChars;

    static {
        NAME_KEY = 86;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        decodeKey = 1972953015;
        decodeChar = '\ub739';
        decodeChars = new char[]{};
    }

    public MessageHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set,
            Context context) {
        super(hostRef, key, value, set, context);
        char[] encoded = {};
        // Color.alpha(0) is 0, so shift is 24. Drawable.resolveOpacity returns its first argument
        // when both are equal, so base is 259. The length adds 27 to the sign of the packed
        // position, -1, 0 or 1.
        int shift = Color.alpha(0) + 24;
        int base = 259 - Drawable.resolveOpacity(0, 0);
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 27;
        Object[] out = new Object[1];
        // decodeString returns its result through out[0] because it is void.
        decodeString(false, encoded, shift, base, length, out);
        // intern gives back the pooled String, so every MessageHandler's tag is the same instance;
        // tag itself is an inherited field.
        tag = ((String) out[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        Intrinsics.checkNotNull(response);
        MessageResponse messageResponse = (MessageResponse) response;
        String currentTag = tag;
        View.resolveSizeAndState(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        View.MeasureSpec.getSize(0);
        // The payload may be null; the event is then posted with a null value.
        MessageResponse.Data data = messageResponse.payload();
        String value;
        if (data != null) {
            int next = flowSeed + 107;
            flowState = next % 128;
            if (next % 2 == 0) {
                value = data.getValue();
            } else {
                value = data.getValue();
                int trap = 92 / 0;
            }
            int step = flowSeed + 95;
            flowState = step % 128;
            int parity = step % 2;
        } else {
            value = null;
        }
        // Success is true even when value is null, so in this class only notifyPair reports
        // failure.
        EventBus.getDefault().post(new MessageResult(true, value, null));
    }

    @Override
    protected final void notifyPair(String message, String code) {
        String currentTag = tag;
        TextUtils.indexOf("", "", 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0);
        // Failure posts no value and the message; the code argument is not passed on.
        EventBus.getDefault().post(new MessageResult(false, null, message));
        // notifyPair steps flowSeed from flowState, which shifts the parity seen by later calls.
        int next = flowState + 67;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an encoded string (optionally rotated and reversed); the result is stored in out[0].
    private static void decodeString(boolean reverse, char[] encoded, int shift, int base, int length, Object[] out) {
        // Any Throwable raised inside, including checked ones rethrown from reflection, goes
        // through sneakyThrow, so the method needs no throws clause.
        try {
            ShiftDecodeState state = new ShiftDecodeState();
            // chars takes the requested length, not encoded.length. The loop reads encoded at each
            // index below length, so encoded must hold at least length chars or an
            // ArrayIndexOutOfBoundsException escapes.
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this loop except the reflected call that receives state changes
            // state.index, so the loop ends only if that call advances it.
            while (state.index < length) {
                int next = decodeState + 107;
                decodeSeed = next % 128;
                int parity = next % 2;
                state.current = encoded[state.index];
                // Step one offsets each char by base, and the cast keeps the low 16 bits of the
                // sum. For example, base 259 and a char of 1 give 260.
                chars[state.index] = (char) (base + state.current);
                int index = state.index;
                char current = chars[index];
                int key = decodeKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The Method is cached under a fixed integer key. The first pass loads the
                    // class and looks the method up, and every later pass and decode reuses the
                    // stored object.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 15,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                1838 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // Step two passes the offset char and decodeKey to the reflected static
                    // method. Its Character result replaces the char at this index.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        int classOffset = 2 - TextUtils.indexOf("", '0');
                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classOffset, classKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1247);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // The name for getMethod comes from decodeName with all-zero arguments. It
                        // is built only on a cache miss, so later passes skip decodeName.
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
            // Step three rotates left by shift, moving the first shift chars to the end. With
            // length 5 and shift 2, "abcde" becomes "cdeab". A shift larger than length makes
            // arraycopy throw IndexOutOfBoundsException, and a shift of 0 skips the step.
            if (shift > 0) {
                int next = decodeSeed + 79;
                decodeState = next % 128;
                int parity = next % 2;
                state.shift = shift;
                char[] copy = new char[length];
                // The copy is needed because both arraycopy calls write into chars while reading
                // the order from before the rotation.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Step four, only when reverse is set, fills a separate array and then swaps it in for
            // chars.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int next = decodeState + 75;
                decodeSeed = next % 128;
                int parity = next % 2;
                while (state.index < length) {
                    int step = decodeState + 55;
                    decodeSeed = step % 128;
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[(length << state.index) - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-682232408);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                        >> 16) + 3, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        1247 - android.os.Process.getGidForName(""));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-682232408, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Index i takes the char at length - i - 1. With length 4, index 0 reads 3
                        // and index 3 reads 0.
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-682232408);
                            if (method == null) {
                                int classOffset = 3 - Gravity.getAbsoluteGravity(0, 0);
                                long elapsed = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classOffset,
                                        (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                        1248 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-682232408, method);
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
                }
                chars = reversed;
            }
            // The final chars become a new String stored in out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA; the result is stored in out[0].
    private static void decodeName(byte first, short second, byte third, Object[] out) {
        // Builds a string of 1 - second * 3 bytes. The first byte is third * 4 + 98, and each
        // later byte adds the next NAME_DATA entry to the previous byte.
        int value = third * 4 + 98;
        int position = 4 - first * 2;
        byte[] data = NAME_DATA;
        // With second 0 the length is 1, so the loop writes one byte and returns before reading
        // NAME_DATA. A positive second gives a negative size and NegativeArraySizeException.
        int length = 1 - second * 3;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // new String(bytes, 0) uses zero as the high byte, so each byte b becomes the char
                // b & 0xFF, between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
     * thrown without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
