/*
 * Binds a layout made of a LinearLayout root that holds two free-text field views, one leading and
 * one trailing. inflate inflates the layout resource without attaching it and passes the view to
 * fromView. fromView looks up each child by id, binds it through FreeTextFieldBinding.bind and
 * wraps the root and both bindings in a new instance. If a child is missing, fromView builds a
 * message from decodeString plus the missing id's resource name and throws NullPointerException.
 * Every method entry advances the shared static counter pairs, and decodeString resolves its
 * per-character steps reflectively through ReflectionCache.
 */
package core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Instances come only from fromView, because the constructor is private, so every binding has both
 * field bindings set.
 */
public final class FormInputDualFreeTextBinding implements ViewBinding {
    /**
     * Byte table that decodeText reads from; decodeText reads it only when the result is longer
     * than one byte, since it returns after writing the last byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DATA_SEED;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Each method adds a constant to one counter of a pair and stores the sum modulo 128 in the
     * other, so both values stay in the range 0 to 127.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * XORed with a fixed constant to form the key for DecodeState.expand, and passed unchanged as
     * the third argument of every per-character step.
     */
    private static long cipherSeed;
    /**
     * Root view returned by both getRoot and getTag.
     */
    private final LinearLayout tag;
    /**
     * Binding for the child with id inputComboFreeTextLeading.
     */
    public final FreeTextFieldBinding primaryListener;
    /**
     * Binding for the child with id inputComboFreeTextTrailing.
     */
    public final FreeTextFieldBinding secondaryListener;

    static {
        DATA_SEED = 161;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherSeed = 2993090749829300818L;
    }

    /**
     * Satisfies ViewBinding, so generic binding code receives the same root that getTag returns.
     */
    public LinearLayout getRoot() { return tag; }

    private FormInputDualFreeTextBinding(LinearLayout tag, FreeTextFieldBinding primary, FreeTextFieldBinding secondary) {
        this.tag = tag;
        this.primaryListener = primary;
        this.secondaryListener = secondary;
    }

    /**
     * Returns the same root as getRoot and moves flowCounter to (flowState + 49) modulo 128.
     */
    public final LinearLayout getTag() {
        int next = flowState + 49;
        flowCounter = next % 128;
        LinearLayout result;
        // Example: with flowState at its initial 1, next is 50, which is even, so the test yields
        // 94 and the first branch reads the field.
        if ((next % 2 != 0 ? 12 : 94) != 12) {
            result = this.tag;
        } else {
            try {
                result = this.tag;
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Passing false for attachToRoot means parent only supplies layout parameters, so the caller
     * must add the returned root to a container itself.
     */
    public static FormInputDualFreeTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        try {
            int next = flowCounter + 79;
            flowState = next % 128;
            FormInputDualFreeTextBinding fromView;
            Exception e;
            // Both branches make the same inflate call; the parity test only decides whether a try
            // block surrounds it.
            if ((next % 2 == 0 ? 47 : 79) != 47) {
                fromView = fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_dual_free_text,
                        parent, false));
            } else {
                try {
                    fromView = fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_dual_free_text,
                            parent, false));
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            int current;
            try {
                current = flowState;
            } catch (Exception e1) {
                throw e1;
            }
            // After binding, flowCounter moves to (flowState + 81) modulo 128, which keeps the
            // counter pair stepping on every inflate.
            int step = current + 81;
            int counter = step % 128;
            try {
                flowCounter = counter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int parity = step % 2;
            return fromView;
        } catch (Throwable thrown) {
            // rethrow lets any checked exception from inflation escape unwrapped, without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Example of the failure path: if the leading child exists but the trailing one does not,
     * upOrLeftLayer already holds the trailing id, so the message names the trailing view.
     */
    private static FormInputDualFreeTextBinding fromView(View view) {
        int next = flowState + 87;
        flowCounter = next % 128;
        int parity = next % 2;
        // The same variable holds each id as it is looked up, so the error path below always names
        // the id that was last searched.
        int upOrLeftLayer = com.ixvoza.mpesa.R.id.inputComboFreeTextLeading;
        View child = ViewBindings.findChildViewById(view, upOrLeftLayer);
        if ((child != null ? 1 : 0) == 1) {
            FreeTextFieldBinding primary = FreeTextFieldBinding.bind(child);
            upOrLeftLayer = com.ixvoza.mpesa.R.id.inputComboFreeTextTrailing;
            child = ViewBindings.findChildViewById(view, upOrLeftLayer);
            if (child != null) {
                FreeTextFieldBinding secondary = FreeTextFieldBinding.bind(child);
                // The cast requires the inflated root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                LinearLayout root = (LinearLayout) view;
                FormInputDualFreeTextBinding binding = new FormInputDualFreeTextBinding(root, primary, secondary);
                int step = flowState + 95;
                flowCounter = step % 128;
                int stepParity = step % 2;
                return binding;
            }
        }
        // The message is built only after a lookup has failed, so the successful path never
        // touches resources.
        String resourceName = view.getResources().getResourceName(upOrLeftLayer);
        // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so count is 1.
        int count = 1 - View.getDefaultSize(0, 0);
        char[] encoded = {};
        Object[] message = new Object[1];
        decodeString(count, encoded, message);
        // The decoded prefix is interned before the resource name is appended.
        String text = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    // Decodes an encoded string in place; the per-character step is resolved reflectively and cached.
    private static void decodeString(int count, char[] data, Object[] out) {
        try {
            // DecodeState carries position and offset across loop passes and is handed to the
            // reflective advance call below.
            DecodeState state = new DecodeState();
            char[] chars;
            try {
                // expand returns the working char array; its first four chars are a prefix that
                // mixes later chars and is dropped from the result.
                chars = DecodeState.expand(FormInputDualFreeTextBinding.cipherSeed
                        ^ 0xf17ac0b275acd111L, data, count);
                // Decoding starts after the four-char prefix.
                state.position = 4;
            } catch (Exception e) {
                throw e;
            }
            while ((state.position < chars.length ? 1 : 0) != 0) {
                int next = decodeState + 3;
                decodeCounter = next % 128;
                int parity = next % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with the prefix char at position modulo 4; for example,
                // position 6 mixes with chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = FormInputDualFreeTextBinding.cipherSeed;
                char charValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = seed;
                    callArgs[1] = offset;
                    callArgs[0] = mixed;
                    // The Method is cached under a fixed int key, so the class load and name
                    // lookup happen only while no entry exists.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.green(0) + 1510);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // The method is static, so the receiver is null; its boxed Character result is
                    // unboxed into the char written back.
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] callArgs = new Object[2];
                    // Nothing else in the loop changes state.position, so the loop ends only if
                    // this call advances it.
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0)
                                + 3, (char) KeyEvent.normalizeMetaState(0), KeyEvent.normalizeMetaState(0) + 1418);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four prefix chars are skipped; for example, a 9-char working array yields a
            // 5-char string.
            String result = new String(chars, 4, chars.length - 4);
            int next = decodeState + 99;
            decodeCounter = next % 128;
            int parity = next % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the embedded byte table (used for reflective method names).
    private static void decodeText(int size, byte offset, byte delta, Object[] target) {
        // The output has size * 3 + 1 bytes; the first byte is delta * 4 + 102, and each later
        // byte subtracts the next table byte, reading from index offset * 3 + 4.
        byte[] input = EMPTY_BYTES;
        int counter = offset * 3 + 4;
        int length = size * 3 + 1;
        int d = delta * 4 + 102;
        byte[] result = new byte[length];
        int k = -1;
        int last = length - 1;
        if (input == null) {
            counter++;
            d = last + -d;
        }
        while (true) {
            k++;
            result[k] = (byte) d;
            if (k == last) {
                // This String constructor gives each byte a high byte of 0, so each byte becomes
                // one char in the 0 to 255 range.
                target[0] = new String(result, 0);
                return;
            }
            byte current = input[counter];
            counter++;
            d += -current;
        }
    }

    /**
     * Because the cast to T is erased, the Throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
