package o;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class ViewBinder implements ViewBinding {

    private final LinearLayout host;
    public final MaterialButton beginTime;
    public final DropdownView type;
    public final TextView interceptor;

    public LinearLayout getRoot() { return host; }

    private ViewBinder(LinearLayout host, MaterialButton beginTime, DropdownView type, TextView interceptor) {
        this.host = host;
        this.beginTime = beginTime;
        this.type = type;
        this.interceptor = interceptor;
    }

    public static ViewBinder bind(View root) {
        int i = stateA + 89;
        stateB = i % 128;
        int i1 = i % 2;
        int childId = R.id.buttonContinue;
        MaterialButton beginTime = (MaterialButton) ViewBindings.findChildViewById(root, childId);
        if (beginTime != null) {
            int i3 = stateA + 65;
            stateB = i3 % 128;
            childId = R.id.dropdown;
            DropdownView type = (DropdownView) ViewBindings.findChildViewById(root, childId);
            if (i3 % 2 == 0) {
                // Never taken: stateA only ever holds even values, so i3 stays odd
                int length = ((Object[]) null).length;
            }
            if (type != null) {
                childId = R.id.screenBankToMpesaMessage;
                TextView interceptor = (TextView) ViewBindings.findChildViewById(root, childId);
                if (interceptor != null) {
                    LinearLayout host = (LinearLayout) root;
                    ViewBinder viewBinder = new ViewBinder(host, beginTime, type, interceptor);
                    int i4 = stateB + 113;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                    return viewBinder;
                }
            }
        }
        String f = root.getResources().getResourceName(childId);
        char[] encoded = {};
        int rotation = KeyEvent.keyCodeFromString("") + 21;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = 185 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int charCount = 31 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] results = new Object[1];
        decodeMessage(true, encoded, rotation, offset, charCount, results);
        String intern = ((String) results[0]).intern();
        throw new NullPointerException(intern.concat(f));
    }

    // Decodes the error message prefix; each character is transformed and the cursor advanced via reflection
    private static void decodeMessage(boolean reverse, char[] encoded, int rotation, int offset, int length,
            Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            int i3 = sequenceBase + 91;
            sequenceCounter = i3 % 128;
            int i4 = i3 % 2;
            while (state.index < length) {
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = decoded[index];
                int key = seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.read(15
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) View.getDefaultSize(0, 0), 1838 - View.combineMeasuredStates(0, 0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cursorClass = (Class) ReflectionCache.read(classIndex,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1), 1248 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        Object[] names = new Object[1];
                        decodeString(zero, zero, zero, names);
                        method = cursorClass.getMethod((String) names[0], Object.class, Object.class);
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
            if (rotation > 0) {
                int i5 = sequenceBase + 103;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (reverse) {
                int i5 = sequenceBase + 63;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            int classIndex = ImageFormat.getBitsPerPixel(0) + 4;
                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cursorClass = (Class) ReflectionCache.read(classIndex, classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1248);
                            byte zero = (byte) 0;
                            Object[] names = new Object[1];
                            decodeString(zero, zero, zero, names);
                            method = cursorClass.getMethod((String) names[0], Object.class, Object.class);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeString(short n, byte n2, short n3, Object[] objectArray) {
        int n4 = n * 3 + 1;
        int n5 = n3 * 2 + 98;
        byte[] data = ENCODED_DATA;
        int n8 = n2 * 4 + 4;
        byte[] bytes = new byte[n4];
        int n6 = n4 - 1;
        int n7;
        if (data == null) {
            int step = n8;
            n7 = 0;
            n8++;
            n5 -= step;
        } else {
            n7 = 0;
        }
        while (true) {
            bytes[n7] = (byte) n5;
            if (n7 == n6) {
                objectArray[0] = new String(bytes, 0);
                return;
            }
            byte c = data[n8];
            n7++;
            n8++;
            n5 -= c;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int sequenceBase = 0;
    private static int sequenceCounter = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int seed = 1972952949;
    public static final byte[] ENCODED_DATA = new byte[] {};
    public static final int BLOCK_SIZE = 16;

}
