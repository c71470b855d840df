package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class RenderBridge implements ViewBinding {
    public static final int DECODE_MASK = 10;
    public static final byte[] EMPTY_BYTES = new byte[0];
    // Counters driving the inserted parity checks.
    private static int decodeCounter = 0;
    private static int decodeRemainder = 1;
    private static int bindRemainder = 0;
    private static int bindCounter = 1;
    private static int[] keyTable = {};
    private final ConstraintLayout rootView;
    public final TextView codeMessage;
    public final TextView fraudTimer;
    private ImageView infoIcon;
    public final TextView infoMessage;
    public final TextView infoTitle;

    private RenderBridge(ConstraintLayout rootView, TextView codeMessage, TextView fraudTimer, ImageView infoIcon, TextView infoMessage, TextView infoTitle) {
        this.rootView = rootView;
        this.codeMessage = codeMessage;
        this.fraudTimer = fraudTimer;
        this.infoIcon = infoIcon;
        this.infoMessage = infoMessage;
        this.infoTitle = infoTitle;
    }

    public final ConstraintLayout getRoot() { return rootView; }

    public static RenderBridge bind(View view) {
        int id = com.ixvoza.mpesa.R.id.codeMessage;
        TextView codeMessage = (TextView) ViewBindings.findChildViewById(view, id);
        missing: {
            if (codeMessage != null) {
                int step = bindCounter + 37;
                bindRemainder = step % 128;
                int parity = step % 2;
                id = com.ixvoza.mpesa.R.id.fraudTimer;
                TextView fraudTimer = (TextView) ViewBindings.findChildViewById(view, id);
                if (fraudTimer != null) {
                    id = com.ixvoza.mpesa.R.id.infoIcon;
                    ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (infoIcon != null) {
                        id = com.ixvoza.mpesa.R.id.infoMessage;
                        TextView infoMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        if (infoMessage != null) {
                            int step2 = bindCounter + 59;
                            bindRemainder = step2 % 128;
                            TextView infoTitle;
                            if (step2 % 2 != 0) {
                                id = com.ixvoza.mpesa.R.id.infoTitle;
                                infoTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                int trap = 36 / 0;
                                if (infoTitle == null) {
                                    break missing;
                                }
                            } else {
                                id = com.ixvoza.mpesa.R.id.infoTitle;
                                infoTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (infoTitle == null) {
                                    break missing;
                                }
                            }
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            RenderBridge bridge = new RenderBridge(rootView, codeMessage, fraudTimer, infoIcon, infoMessage, infoTitle);
                            int step3 = bindCounter + 93;
                            bindRemainder = step3 % 128;
                            if (step3 % 2 != 0) {
                                int trap = 8 / 0;
                                return bridge;
                            }
                            return bridge;
                        }
                    }
                }
            }
        }
        // A required child view is missing: report its resource name.
        String resourceName = view.getResources().getResourceName(id);
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 31;
        Object[] result = new Object[1];
        decode(length, new int[]{}, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes packed int pairs with the key table and stores the text in result[0].
    private static void decode(int length, int[] data, Object[] result) {
        try {
            com_alibaba_ariver_engine_api_ExtOpt$1 state = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int step = decodeCounter + 121;
                decodeRemainder = step % 128;
                int parity = step % 2;
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int loopStep = decodeCounter + 89;
                    decodeRemainder = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int value;
                    try {
                        Object[] args = {keys[i]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 3;
                            char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                    865 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) -one, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = value;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keyTable;
            if (source != null) {
                int step = decodeCounter + 125;
                decodeRemainder = step % 128;
                int parity = step % 2;
                int count = source.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                    0) + 3, (char) Color.blue(0), TextUtils.indexOf("", "", 0) + 865);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) -one, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                com_alibaba_ariver_engine_api_ExtOpt$1.shuffleKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int step = decodeCounter + 37;
                    decodeRemainder = step % 128;
                    int parity = step % 2;
                    state.left ^= roundKeys[round];
                    int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 41, (char) (806 - (android.os.Process.myTid() >> 22)),
                                    671 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) (same - 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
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
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftResult = state.left;
                int rightResult = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                com_alibaba_ariver_engine_api_ExtOpt$1.shuffleKeys(roundKeys);
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = 41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        char seed = (char) (android.os.Process.getGidForName("") + 1);
                        float distance = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 871);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeName(zero, two, (byte) (two - 3), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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
            String text = new String(output, 0, length);
            int step = decodeRemainder + 91;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeName(short count, int seed, byte offset, Object[] result) {
        byte[] table = EMPTY_BYTES;
        int value = seed + 103;
        int size = count * 4 + 1;
        int index = offset + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + -value;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += -table[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
