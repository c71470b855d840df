/*
 * View binding for a ConstraintLayout root that holds an accept MaterialButton and a WebView.
 * fromView looks up both children by id. If either is absent, it throws a NullPointerException
 * whose message is a decoded prefix joined to the missing view's resource name. decode builds that
 * prefix one character at a time through reflective methods cached in ReflectionCache. buildName
 * supplies the name of one of those methods from NAME_BYTES.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class intDefault implements ViewBinding {
    public static final byte[] NAME_BYTES = {};
    public static final int MAX_NAME_BYTE = 127;
    /**
     * Passed as the second argument to the reflective per-character mapping call in decode.
     */
    private static int charKey = 1972952862;
    public final MaterialButton beginTime;
    private final ConstraintLayout options;
    public final WebView webView;

    private intDefault(ConstraintLayout ecic_container, MaterialButton editview, WebView webView2) {
        this.options = ecic_container;
        this.beginTime = editview;
        this.webView = webView2;
    }

    public final ConstraintLayout getRoot() { return options; }

    public static intDefault fromView(View view) {
        // missingId is reassigned before each lookup, so on failure it names the first child that
        // was not found.
        int missingId = com.ixvoza.mpesa.R.id.acceptButton;
        MaterialButton editview = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
        if (editview != null) {
            missingId = com.ixvoza.mpesa.R.id.webview;
            WebView webView2 = (WebView) ViewBindings.findChildViewById(view, missingId);
            if (webView2 != null) {
                // The root cast assumes the bound view is a ConstraintLayout; any other type
                // throws ClassCastException.
                return new intDefault((ConstraintLayout) view, editview, webView2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        Object[] message = new Object[1];
        decode(false, new char[]{}, 29 - View.combineMeasuredStates(0, 0), 145 - TextUtils.indexOf("", "", 0),
                31 - KeyEvent.normalizeMetaState(0), message);
        // decode stores its result in message[0]; the prefix is interned and the missing view's
        // resource name is appended.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(boolean reverse, char[] input, int rotation, int offset, int length, Object[] result) {
        // Any failure, including causes unwrapped from reflective calls, is rethrown through
        // sneakyThrow, so decode declares no checked exceptions.
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.write = 0;
            // The loop body never increments state.write itself. Progress depends on the second
            // reflective call, which receives state as both of its arguments.
            while (state.write < length) {
                state.current = input[state.write];
                // Each character is first shifted by offset, then replaced by the result of a
                // reflective method called with that value and charKey.
                chars[state.write] = (char) (offset + state.current);
                int position = state.write;
                char mapped;
                try {
                    Object[] args = new Object[]{(int) chars[position], charKey};
                    // Methods are cached in ReflectionCache.methods under fixed int keys, so the
                    // class lookup and getMethod run only on the first call.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.read((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 15, (char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in an InvocationTargetException;
                    // rethrowing getCause surfaces the original exception, and the outer catch
                    // passes it on.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = mapped;
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionGroup(0L) + 3,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1247);
                        Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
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
            // Rotates the characters left by rotation places. For example, with length 5 and
            // rotation 2, "abcde" becomes "cdeab". A rotation greater than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            if (reverse) {
                // Reversal fills a new array from the end of chars. As in the first loop, the
                // index only advances through the reflective call.
                char[] reversed = new char[length];
                state.write = 0;
                while (state.write < length) {
                    reversed[state.write] = chars[length - state.write - 1];
                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.read(4
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) View.MeasureSpec.getMode(0), KeyEvent.getDeadChar(0, 0) + 1248);
                            Object[] name = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name for reflective lookup from NAME_BYTES.
    private static void buildName(int start, byte shift, short size, Object[] result) {
        // Both callers pass size 0, so length is 1. The loop stores value once, hits count == last
        // and returns before reading NAME_BYTES.
        int length = size * 3 + 1;
        byte[] source = NAME_BYTES;
        int value = start * 4 + 98;
        int position = 4 - shift * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            value = -value + position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                // new String(bytes, 0) uses the hibyte constructor: each byte becomes a char whose
                // high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each further byte subtracts the next source byte, starting at index 4 - shift * 3,
            // from the running value.
            value = -source[position] + value;
            position++;
            count = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // method never returns, so callers write throw sneakyThrow(...) to end their own control
        // flow.
        throw (T) thrown;
    }
}
