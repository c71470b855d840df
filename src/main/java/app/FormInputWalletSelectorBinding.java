/*
 * Binds the views of the wallet selector form row. inflate expands the layout without attaching
 * it, and bind looks up the divider, two text views and the picker image by id, building the
 * binding only when all four exist. When one is missing, bind throws a NullPointerException whose
 * message is a prefix built by decodeMessage followed by that view's resource name. Static
 * counters updated on each call decide, by parity, whether a path dereferences null. decodeMessage
 * resolves its helper methods reflectively through a shared cache.
 */
package app;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class FormInputWalletSelectorBinding implements ViewBinding {
    
    /**
     * Root layout of the inflated row; getRoot and getOptions both return it.
     */
    private final LinearLayout options;
    private View dividerView;
    public final TextView sendFromView;
    public final TextView walletNameView;
    public final ImageView pickerImage;
    
    /**
     * Satisfies ViewBinding; the root is the LinearLayout that bind passed to the constructor.
     */
    public LinearLayout getRoot() { return options; }

    
    /**
     * Only bind calls this, and only after every lookup succeeded, so no field of a built instance
     * is null.
     */
    private FormInputWalletSelectorBinding(LinearLayout root,View dividerView,TextView sendFromView,TextView walletNameView,ImageView pickerImage){
        this.options = root;
        this.dividerView = dividerView;
        this.sendFromView = sendFromView;
        this.walletNameView = walletNameView;
        this.pickerImage = pickerImage;
    }
    public final LinearLayout getOptions(){
        // Each counter step is stored modulo 128 into the other counter field. With the initial
        // guardCounter of 0, t13 is 125, which is odd, so the throwing branch is skipped.
        int t = guardCounter + 41;
        guardState = t % 128;
        LinearLayout root = this.options;
        int t13 = guardCounter + 125;
        guardState = t13 % 128;
        if (t13 % 2 == 0) {
            // Deliberate null dereference: this path always throws
            ((FormInputWalletSelectorBinding) null).superHashCode();
        }
        return root;
    }
    
    public static FormInputWalletSelectorBinding inflate(LayoutInflater inflater , ViewGroup parent){
        int t = guardCounter + 55;
        guardState = t % 128;
        // attachToParent is false, so parent only supplies layout parameters and the caller must
        // add getRoot() to a parent itself.
        FormInputWalletSelectorBinding result = FormInputWalletSelectorBinding.bind(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_wallet_selector,parent,false));
        int t1 = guardState + 49;
        guardCounter = t1 % 128;
        return result;
    }
    
    private static FormInputWalletSelectorBinding bind(View view){
        // With the initial guardState of 1, next is 90, which is even, so the branch below does
        // not throw.
        int next = guardState + 89;
        guardCounter = next % 128;
        // id is assigned before each lookup, so when a view is missing it still holds that view's
        // id for the error message after the block.
        int id;
        missingView:
        {
            id = com.ixvoza.mpesa.R.id.divider;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (next % 2 != 0){
                // Deliberate null dereference: this path always throws
                ((FormInputWalletSelectorBinding) null).superHashCode();
            }
            if (dividerView == null){
                // Breaking out of the labeled block skips every later lookup and goes straight to
                // the error path.
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.sendFrom;
            TextView sendFromView = (TextView) ViewBindings.findChildViewById(view, id);
            // Each lookup is nested inside the previous one's success. A null at any level falls
            // out of the block with id naming the missing view; for example, a missing walletName
            // leaves id as R.id.walletName.
            if (sendFromView != null){
                id = com.ixvoza.mpesa.R.id.walletName;
                TextView walletNameView = (TextView) ViewBindings.findChildViewById(view, id);
                if (walletNameView != null){
                    int inner = guardState + 69;
                    guardCounter = inner % 128;
                    id = com.ixvoza.mpesa.R.id.walletPickerImage;
                    ImageView pickerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (inner % 2 != 0){
                        // Deliberate null dereference: this path always throws
                        ((FormInputWalletSelectorBinding) null).superHashCode();
                    }
                    if (pickerImage != null){
                        // The cast requires the layout's root view to be a LinearLayout.
                        return new FormInputWalletSelectorBinding((LinearLayout) view,dividerView,sendFromView,walletNameView,pickerImage);
                    }
                }
            }
        }
        // A required child view is missing: report it by its resource name
        String resourceName = view.getResources().getResourceName(id);
        // The message length is 31 adjusted by the sign of the minimum volume: -1, 0 or +1.
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31;
        Object[] array = new Object[1];
        decodeMessage(length, Gravity.getAbsoluteGravity(0, 0), (char)(2633 - View.combineMeasuredStates(0, 0)), array);
        // The decoded prefix is interned and the resource name is appended, so the message ends
        // with the missing view's full resource name.
        throw new NullPointerException(((String)array[0]).intern().concat(resourceName));
    }

    public static final byte[] EMPTY_BYTES = {};
    public static final int ENCODING_KEY = 131;
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    /**
     * guardCounter and guardState are each written from the other plus a constant, modulo 128,
     * which keeps them in 0..127. Their parity decides whether a path dereferences null.
     */
    private static int guardCounter = 0;
    private static int guardState = 1;
    /**
     * Passed, together with each position and the char key, to the reflective combining step.
     */
    private static long decodeKey = -304376877388159363L;
    private static char[] ENCODING_PREFIX = new char[]{};

    // Decodes length chars of ENCODING_PREFIX starting at offset into container[0]
    private static void decodeMessage(int length, int offset, char key, Object[] container) {
        // Any Throwable, including causes unwrapped from the reflective calls, is rethrown
        // unchanged through sneakyThrow, so callers see the original exception type.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills decoded with one long per output char, and a second pass
            // narrows those longs to chars.
            long[] decoded = new long[length];
            cursor.position = 0;
            int next = decodeCounter + 27;
            decodeState = next % 128;
            // Nothing in this loop body changes cursor.position directly. The loop relies on the
            // third reflective call, which receives the cursor, to advance it.
            while (cursor.position < length) {
                int index = cursor.position;
                char encoded = ENCODING_PREFIX[offset + cursor.position];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved Methods are cached in ReflectionCache.methodCache under a fixed
                    // integer key, so the class lookup and name building run only on first use.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolve(Color.alpha(0) + 3,
                                (char) TextUtils.getTrimmedLength(""), KeyEvent.normalizeMetaState(0) + 1571);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the callee's own exception, and errors without
                    // a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.position;
                long currentKey = decodeKey;
                long value;
                try {
                    // The arguments follow the parameter order long, long, long, int: the expanded
                    // char, its position, decodeKey and the char key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolve(TextUtils.indexOf("", '0') + 4,
                                (char) (10171 - (KeyEvent.getMaxKeyCode() >> 16)),
                                1272 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolve(classLength,
                                (char) (26879 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                1812 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int step = decodeCounter + 125;
                decodeState = step % 128;
                // Each long is narrowed to a char, which keeps only its low 16 bits.
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Shares cache key -214946341 with the first loop, so a method already
                    // resolved there is reused here.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve(26 - Color.argb(0, 0, 0, 0),
                                (char) (TextUtils.getOffsetAfter("", 0) + 26878),
                                1811 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            container[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES into out[0]
    private static void decodeName(int shift, int base, byte halfLength, Object[] out) {
        int value = base * 2 + 119;
        // Both callers pass a halfLength of 0, which gives a length of 1, so the loop stores one
        // byte and returns before reading table. A longer name would step through table, adding
        // each entry to the running value.
        int length = halfLength * 2 + 1;
        int index = 3 - shift * 4;
        byte[] table = EMPTY_BYTES;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            value = index + length;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor sets each char's high byte to the
                // given 0, so each byte maps to one char in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[index];
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable escapes without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
