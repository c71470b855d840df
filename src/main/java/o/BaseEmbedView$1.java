/*
 * Turns replies for an embedded view into EventBus events. notifyBuilder reads the reply payload's
 * text as an integer and posts it in a DefaultJsApiHandlerProxyImpl, and notifyPair posts the
 * event and detail strings in the same event type. The constructor stores the context and fills
 * the tag field with a string built by decode. decode runs each input char through two methods
 * found by reflection; they share one DecodeState and are cached in ReflectionCache.methods.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import kotlin.text.StringsKt;

public final class BaseEmbedView$1 extends RemoteReplyHandler {
    public static final byte[] encodedBytes6 = {};
    public static final int encodedLength = 83;
    private static int pendingIndex = 0;
    private static int nextIndex = 1;
    private static int resultIndex = 0;
    private static int seedIndex = 1;
    /**
     * XORed with a fixed constant inside decode; the combined mask is the same for every char of
     * one decode call.
     */
    private static long seedKey = 4594175653655802484L;

    public BaseEmbedView$1(EventCatalog.Type read, String unionEmbedId, String configRoute, ConfigActionSet configActionSet, Context context) {
        super(read, unionEmbedId, configRoute, configActionSet, context);
        this.context = context;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The key is 28320 minus the sign of the scroll friction: a positive friction gives 28319,
        // zero gives 28320 and a negative value gives 28321.
        int key = 28320 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(key, encoded, result);
        // decode is void and hands its string back through result[0]; intern() returns the
        // canonical instance, so equal tags share one object.
        this.tag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse action) {
        // The cast throws ClassCastException for any other reply type, before anything is posted.
        ValueResponse valueResponse = (ValueResponse) action;
        String toString = this.tag;
        TextUtils.lastIndexOf("", '0', 0);
        // toIntOrNull yields null instead of throwing for text that is not an integer, so "42"
        // gives 42 while "abc" gives null, and that null is passed into the event.
        Integer valueOf = StringsKt.toIntOrNull(valueResponse.payload().getText());
        EventBus.getDefault().post(new DefaultJsApiHandlerProxyImpl(valueOf));
        // With seedIndex at its initial 1, resultIndex becomes 4.
        int i = seedIndex + 3;
        resultIndex = i % 128;
        int parity = i % 2;
    }

    @Override
    protected final void notifyPair(String event, String detail) {
        // The catch rethrows the same exception, so a failure while posting reaches the caller
        // unchanged.
        try {
            String toString = this.tag;
            EventCatalog.Type read = this.eventType;
            ViewConfiguration.getPressedStateDuration();
            EventBus.getDefault().post(new DefaultJsApiHandlerProxyImpl(event, detail));
        } catch (Exception e) {
            throw e;
        }
        int i = seedIndex + 51;
        resultIndex = i % 128;
        int parity = i % 2;
    }

    // Decodes the encoded characters with the given key and stores the resulting string in result[0].
    private static void decode(int key, char[] encoded, Object[] result) {
        try {
            // DecodeState carries the key and the current index between the reflective calls. The
            // loop body never increments state.index itself, so moving to the next char depends on
            // the second reflective call.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int step = pendingIndex + 85;
            nextIndex = step % 128;
            int parity = step % 2;
            while (state.index < encoded.length) {
                // The index is read before the calls so that the result goes into the slot of the
                // char that was just read, even if an invoked method changes state.index.
                int position = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The method is looked up by a fixed int key. On a miss, its class is loaded
                    // through ReflectionCache.loadClass and the method is found by name; it is
                    // then cached so later chars skip the lookup.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (Color.alpha(0) + 39134),
                                Color.red(0) + 233);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        // All three seeds are zero here, so buildName takes its shortest path to
                        // produce the method name.
                        buildName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // A null receiver means the invoked method is static; its boxed Long result is
                    // unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps the callee's exception, and unwrapping the cause rethrows the
                    // callee's original error. Failures with no cause, such as access errors, are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = longValue ^ (seedKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int classIndex = (android.os.Process.myTid() >> 22) + 41;
                        char classKey = (char) Color.red(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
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
            // In this second pass each long is narrowed to a char. (char)(int) keeps the low 16
            // bits, so 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                // The loop ends when the index reaches the input length; the collected chars then
                // become the result string.
                if ((state.index < encoded.length ? 37 : 40) != 37) {
                    String s = new String(chars);
                    try {
                        int next = pendingIndex + 109;
                        nextIndex = next % 128;
                        int nextParity = next % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    result[0] = s;
                    return;
                }
                // The branch depends on the parity of pendingIndex + 17. With pendingIndex at its
                // initial 0, next is 17, which is odd, so the ternary gives 30 and control takes
                // the second branch.
                int next = pendingIndex + 17;
                nextIndex = next % 128;
                if ((next % 2 == 0 ? 63 : 30) != 30) {
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            int classIndex = Color.rgb(0, 0, 0) + 16777257;
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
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
                    try {
                        ((BaseEmbedView$1) null).superHashCode();
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    // Stores the narrowed char, then the reflective call advances state.index for
                    // the next round of the loop.
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40
                                    - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    1707 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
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
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves decode through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from encodedBytes6 and stores it in out[0].
    private static void buildName(byte offsetSeed, byte sizeSeed, byte valueSeed, Object[] out) {
        // For the call made in decode, all seeds are 0, so value is 111, offset is 4 and size is
        // 1. The loop writes that single byte, reaches last at once and never reads the table.
        int value = valueSeed * 4 + 111;
        byte[] table = encodedBytes6;
        int offset = offsetSeed * 3 + 4;
        int size = 1 - sizeSeed * 4;
        byte[] bytes = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            offset++;
            pos = -1;
            value = last + value;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // With a high byte of 0, each char of the string equals its byte's value taken as
                // unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further table byte is a delta added to the previous value, so the output bytes
            // form a running sum starting at value.
            byte next = table[offset];
            offset++;
            value = next + value;
        }
    }

    /**
     * The unchecked cast to T lets checked throwables escape undeclared. The RuntimeException
     * return type only lets callers write throw rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
