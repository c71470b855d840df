/*
 * Posts a TypedResult on the default EventBus for each remote reply, tagged with a kind mapped
 * from the handler's event type. notifyBuilder compares the payload value with a string built by
 * decodeString and reports whether they match, along with the value or an empty string. notifyPair
 * posts a non-matching result with the error message in the value slot. decodeString reads a slice
 * of encodedChars and turns each char into a long. It mixes that long with its index, decodeKey
 * and a key char through reflected methods cached in ReflectionCache, then narrows each long back
 * to a char. Static counters shared by all instances are stepped mod 128 throughout.
 */
package app;

import o.RemoteReplyHandler;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import o.BoolIntersectionResolver;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.LongDecodeState;
import o.ReflectionCache;

public final class TypedResultHandler extends RemoteReplyHandler {
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    // Counters that drive the branch checks below.
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    private static char decodeChar;
    private static char[] decodeChars;
    private static long decodeKey;
    /**
     * decodeString reads this array from index offset onward, so it must hold at least offset +
     * length entries.
     */
    private static char[] encodedChars;
    /**
     * inject returns a Lazy, so Koin resolves the resolver on the first getValue, not at
     * construction.
     */
    private final Lazy lazyResolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    static {
        NAME_KEY = 162;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        decodeChar = '\ub739';
        decodeChars = new char[]{};
        decodeKey = -3263751432975061302L;
        encodedChars = new char[]{};
    }

    public TypedResultHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set, Context context) {
        super(hostRef, key, value, set, context);
    }

    /**
     * Returns the resolver held by the Lazy. The first call resolves it, and later calls get the
     * same instance.
     */
    private final BoolIntersectionResolver getResolver() {
        int next = flowSeed + 113;
        flowState = next % 128;
        BoolIntersectionResolver resolver;
        if (next % 2 == 0) {
            Lazy value = lazyResolver;
            resolver = (BoolIntersectionResolver) value.getValue();
        } else {
            resolver = (BoolIntersectionResolver) lazyResolver.getValue();
            int length = ((Object[]) null).length;
        }
        return resolver;
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int next = flowSeed + 19;
        flowState = next % 128;
        int parity = next % 2;
        // value starts as the empty string, so the posted result never carries null on this path.
        String value = "";
        getResolver();
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getGidForName("");
        getEventType();
        ViewConfiguration.getScrollFriction();
        android.os.Process.myPid();
        // payload() must return a TypedPayload or null; any other type throws ClassCastException.
        TypedPayload payload = (TypedPayload) response.payload();
        TypedResult.Kind.Companion companion = TypedResult.Kind.Companion;
        EventCatalog.Type hostRef = getEventType();
        // Kind.Companion.of maps the inherited event type to the kind the result carries.
        TypedResult.Kind kind = companion.of(hostRef);
        String payloadValue = null;
        String actual;
        // A null payload leaves actual null, and the comparison below then yields false against
        // the decoded string.
        if (payload != null) {
            int step = flowState + 91;
            flowSeed = step % 128;
            int stepParity = step % 2;
            actual = payload.getValue();
            int after = flowSeed + 93;
            flowState = after % 128;
            int afterParity = after % 2;
        } else {
            actual = null;
        }
        // complexToFraction(0, ...) is 0, so length is 1. TextUtils.indexOf("", "") is 0, so the
        // offset is 11. The key is 50613 less the type of packed position 0.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1;
        char key = (char) (50613 - ExpandableListView.getPackedPositionType(0L));
        int indexOf = TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decodeString(length, key, 11 - indexOf, out);
        // Intrinsics.areEqual compares with equals and treats two nulls as equal. intern only
        // picks the pooled instance and does not change the result.
        boolean matches = Intrinsics.areEqual((Object) actual, (Object) ((String) out[0]).intern());
        if (payload != null) {
            payloadValue = payload.getValue();
        }
        // A null value keeps the empty string set above; otherwise the payload value is posted as
        // is.
        if (payloadValue == null) {
            int step = flowSeed + 79;
            flowState = step % 128;
            int stepParity = step % 2;
        } else {
            value = payloadValue;
        }
        // The result takes the kind, the match flag and the value, in that order.
        TypedResult result = new TypedResult(kind, matches, value);
        EventBus.getDefault().post(result);
    }

    @Override
    protected final void notifyPair(String message, String code) {
        getResolver();
        ViewConfiguration.getLongPressTimeout();
        android.os.Process.myTid();
        getEventType();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFloat(0);
        TypedResult.Kind.Companion companion = TypedResult.Kind.Companion;
        EventCatalog.Type hostRef = getEventType();
        // On error the match flag is false and the message fills the value slot; the code argument
        // is not passed on.
        TypedResult result = new TypedResult(companion.of(hostRef), false, message);
        EventBus.getDefault().post(result);
        int next = flowSeed + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((TypedResultHandler) null).superHashCode();
        }
    }

    // Decodes an encoded string; the result is stored in out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Any Throwable from the reflected calls goes through sneakyThrow, so no throws clause is
        // needed.
        try {
            LongDecodeState state = new LongDecodeState();
            // length sets the output size, and chars are read from encodedChars at offset + index.
            long[] decoded = new long[length];
            state.index = 0;
            int next = decodeState + 15;
            decodeSeed = next % 128;
            int parity = next % 2;
            // The index advances only through the third reflected call, which receives state. The
            // two branches run the same three steps for each index and differ only in the
            // expressions that build the class lookup arguments on a cache miss.
            while (state.index < length) {
                int step = decodeSeed + 39;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    int index = state.index;
                    char current = encodedChars[offset + state.index];
                    long value;
                    try {
                        // Step one maps the char code through a reflected one-argument method that
                        // returns a Long.
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 3, (char) View.resolveSizeAndState(0, 0, 0),
                                    1571 - TextUtils.indexOf("", "", 0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            // This lookup calls decodeName with second 1, while the mixing method
                            // uses all zeros. The two names therefore start from different first
                            // bytes, 119 and 121.
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            // Each Method is cached under a fixed integer key, so the class is
                            // loaded once and every later index and later decode reuses it.
                            ReflectionCache.methods.put(45042844, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // getCause unwraps the InvocationTargetException from Method.invoke, so
                        // the called method's own exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.index;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        // Step two passes the long, the index, decodeKey and the key char widened
                        // to int, in that order, to a reflected static method whose Long result is
                        // stored.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = value;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            float friction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass((friction > 0.0F ? 1
                                    : friction == 0.0F ? 0 : -1) + 2, (char) (Color.rgb(0, 0, 0) + 16787387),
                                    1272 - KeyEvent.getDeadChar(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = mixed;
                    try {
                        // Step three passes state twice to a reflected method; nothing else in
                        // this loop changes state.index.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(27
                                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    (char) (26878 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    1811 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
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
                    // This branch repeats the same three steps, and only its cache-miss class
                    // arguments are written differently.
                    int index = state.index;
                    char current = encodedChars[offset + state.index];
                    long value;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            int classOffset = 3 - Color.blue(0);
                            char classKey = (char) View.resolveSize(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classOffset, classKey,
                                    1572 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.index;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = value;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4,
                                    (char) (10170 - TextUtils.lastIndexOf("", '0', 0)),
                                    1272 - TextUtils.indexOf("", ""));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(26
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26878),
                                    1811 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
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
                int after = decodeState + 43;
                decodeSeed = after % 128;
                int afterParity = after % 2;
            }
            // The second pass keeps the low 16 bits of each long; for example, 0x10041 becomes the
            // char 0x41.
            char[] chars = new char[length];
            state.index = 0;
            // As in the first loop, state.index advances only through the reflected call that
            // receives state.
            while (state.index < length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0)
                                + 26, (char) (26878 - ExpandableListView.getPackedPositionGroup(0L)),
                                View.resolveSizeAndState(0, 0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // The decoded chars are returned through out[0] as a new String.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA; the result is stored in out[0].
    private static void decodeName(short first, int second, int third, Object[] out) {
        // Builds first * 2 + 1 bytes. The first byte is 121 - second * 2, and each later byte
        // subtracts the next NAME_DATA entry from the previous one, reading from index 4 - third *
        // 4.
        int value = 121 - second * 2;
        byte[] data = NAME_DATA;
        // With first 0 the length is 1, so the loop stops after one byte and NAME_DATA is never
        // read. A negative first gives a negative size and NegativeArraySizeException.
        int length = first * 2 + 1;
        int position = 4 - third * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            position++;
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The loop stops once the last slot is written, so exactly length bytes are filled.
            if (index == last) {
                // The high byte 0 turns each byte b into the char b & 0xFF, between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            position++;
            value = -delta + value;
        }
    }

    /**
     * T is inferred as unchecked, so any Throwable, checked or not, is thrown without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
