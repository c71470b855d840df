/*
 * Binds a bottom-sheet row layout whose ConstraintLayout root holds two ImageViews and a TextView,
 * and exposes each as a final field. inflate inflates the row resource and hands the view to bind.
 * bind looks up the icon, selected and title children by id, in that order, and builds the binding
 * only when all three are found. If a child is missing, bind builds a message from text produced
 * by decodeString plus that child's resource name, and throws NullPointerException. decodeString
 * walks the encoded chars one at a time, calling helper methods found by reflection and cached in
 * ReflectionCache.methodCache; decodeName supplies those helpers' names from NAME_DATA.
 */
package app;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

/**
 * Implements ViewBinding, so getRoot returns the outermost inflated view; instances come only from
 * bind through the private constructor.
 */
public final class BottomSheetSingleLineItemRowBinding implements ViewBinding {
    /**
     * Byte deltas read by decodeName, where each output byte after the first subtracts the next
     * entry from a running value.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED = 94;
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    private static int branchCounter = 0;
    private static int branchStep = 1;
    /**
     * intKey, charKey and longKey are each XORed with the same 64-bit constant in decodeString,
     * and the results are folded into every decoded char.
     */
    private static int intKey = -477508964;
    private static char charKey = '\uca9c';
    private static long longKey = 5978867302250140233L;

    /**
     * bind passes the same ConstraintLayout as both rootView and root, so getRoot and the public
     * root field refer to one view.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView selected;
    public final TextView title;

    /**
     * bind is the only caller, and it has already checked that icon, selected and title are
     * non-null.
     */
    private BottomSheetSingleLineItemRowBinding(ConstraintLayout rootView, ConstraintLayout root, ImageView icon, ImageView selected, TextView title) {
        this.rootView = rootView;
        this.root = root;
        this.icon = icon;
        this.selected = selected;
        this.title = title;
    }

    public final ConstraintLayout getRoot() { return rootView; }

    /**
     * Reads rootView, the same view that getRoot returns.
     */
    public final ConstraintLayout IconCompatParcelizer() {
        try {
            int next = branchStep + 63;
            branchCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        ConstraintLayout view;
        try {
            view = this.rootView;
        } catch (Exception e) {
            throw e;
        }
        int next = branchCounter + 123;
        branchStep = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 75 / 0;
                return view;
            } catch (Throwable e) {
                throw e;
            }
        }
        return view;
    }

    /**
     * attachToParent is true when branchCounter + 99 is even; for example, branchCounter 1 gives
     * 100 and attaches the row, while 0 gives 99 and does not.
     */
    public static BottomSheetSingleLineItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int next = branchCounter + 99;
        branchStep = next % 128;
        int layout;
        boolean attachToParent;
        if ((next % 2 == 0 ? 49 : 9) != 9) {
            layout = com.ixvoza.mpesa.R.layout.bottom_sheet_single_line_item_row;
            attachToParent = true;
        } else {
            layout = com.ixvoza.mpesa.R.layout.bottom_sheet_single_line_item_row;
            attachToParent = false;
        }
        // When attachToParent is true, LayoutInflater.inflate returns parent rather than the row,
        // so bind receives parent.
        BottomSheetSingleLineItemRowBinding binding = bind(inflater.inflate(layout, parent, attachToParent));
        int after = branchStep + 93;
        branchCounter = after % 128;
        int parity = after % 2;
        return binding;
    }

    /**
     * Casts view to ConstraintLayout, which throws ClassCastException for any other type, and
     * finds children with ViewBindings.findChildViewById, which searches the descendants of view
     * by id.
     */
    private static BottomSheetSingleLineItemRowBinding bind(View view) {
        int next = branchCounter + 63;
        branchStep = next % 128;
        int parity = next % 2;
        ConstraintLayout root = (ConstraintLayout) view;
        // id is reassigned before each lookup, so after a failure it holds the id of the first
        // child not found; the message below names that child.
        int id = com.ixvoza.mpesa.R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        // The 22/81 ternary reduces to icon != null.
        if ((icon != null ? 22 : 81) != 81) {
            int step = branchCounter + 101;
            branchStep = step % 128;
            int stepParity = step % 2;
            id = com.ixvoza.mpesa.R.id.selected;
            ImageView selected = (ImageView) ViewBindings.findChildViewById(view, id);
            // Equivalent to selected != null.
            if ((selected != null ? 1 : 0) == 1) {
                id = com.ixvoza.mpesa.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // root is passed twice: once as rootView for getRoot and once as the public
                    // root field.
                    BottomSheetSingleLineItemRowBinding binding = new BottomSheetSingleLineItemRowBinding(root, root, icon, selected, title);
                    int last = branchCounter + 19;
                    branchStep = last % 128;
                    int lastParity = last % 2;
                    return binding;
                }
            }
        }
        // A required child view was not found; the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        char[] table = {};
        char[] data = {};
        // offset is 54546124 plus the sign of AudioTrack.getMaxVolume(): +1 when positive, 0 at
        // zero, -1 when negative.
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 54546124;
        char[] key = {};
        // View.getDefaultSize returns the given size when the measure spec is 0 (UNSPECIFIED), so
        // mask is 3822.
        char mask = (char) (View.getDefaultSize(0, 0) + 3822);
        Object[] result = new Object[1];
        decodeString(table, data, offset, key, mask, result);
        // intern returns the canonical String instance for the decoded text before the resource
        // name is appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        // Nothing in bind catches this, so it reaches the caller of inflate.
        throw new NullPointerException(message);
    }

    // Decodes an encoded string into result[0]; the mixing steps are looked up by reflection and cached.
    private static void decodeString(char[] table, char[] data, int offset, char[] key, char mask, Object[] result) {
        try {
            // The loop index lives in state, which is passed to every helper; state.value is read
            // after the helpers run but is never set in this method.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The copies keep the swaps and write-backs below from altering the caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These two writes require key to have at least one char and table at least three.
            keyCopy[0] ^= mask;
            // char addition keeps only the low 16 bits; 54546124 mod 65536 is 20172, so that
            // offset adds 20172, wrapping past 65535.
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            while (true) {
                int flag;
                try {
                    // The loop runs once per data char and stops when state.index reaches
                    // dataLength; decoded then becomes result[0].
                    flag = state.index < dataLength ? 49 : 80;
                } catch (Exception e) {
                    throw e;
                }
                if (flag == 80) {
                    result[0] = new String(decoded);
                    return;
                }
                int step = decodeStep + 5;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each helper Method is resolved once and stored under a fixed int key, so
                    // later iterations and later calls skip loadClass and getMethod.
                    Object cached = ReflectionCache.methodCache.get(-1863018288);
                    if (cached == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                (char) (10171 - Color.red(0)), 1272 - Color.red(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 2), name);
                        cached = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, cached);
                    }
                    // The helper is invoked as static with a null receiver; its Integer result is
                    // later used as an index into tableCopy.
                    first = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause gives the caller the original, while failures without a
                    // cause, such as NoSuchMethodException, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionCache.methodCache.get(1841754705);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.loadClass(88
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6549),
                                KeyEvent.getDeadChar(0, 0) + 452);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        cached = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, cached);
                    }
                    // second is used below to index both keyCopy and tableCopy.
                    second = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyCopy cycles through its first four chars; for example, index 5 reads
                // keyCopy[1]. The product fits in an int, since 65535 * 32718 is 2,144,174,130.
                int keyMix = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyMix;
                    args[0] = state;
                    Object cached = ReflectionCache.methodCache.get(1039328721);
                    if (cached == null) {
                        int base = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.loadClass(base,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 1600);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x36), name);
                        cached = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapMix = keyCopy[second] * 32718;
                char swapChar = tableCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapChar;
                    args[0] = swapMix;
                    Object cached = ReflectionCache.methodCache.get(447078612);
                    if (cached == null) {
                        int base = (KeyEvent.getMaxKeyCode() >> 16) + 3;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(base,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 40747), android.os.Process.getGidForName("") + 1566);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x37), name);
                        cached = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, cached);
                    }
                    mixed = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the helper's char into tableCopy[second] and state.value into
                // keyCopy[second] changes what later iterations read.
                tableCopy[second] = mixed;
                keyCopy[second] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // The whole expression is computed as a long and then cast to int and char, so
                // only the low 16 bits of each term affect the output char.
                decoded[position] = (char) (int) (keyCopy[second] ^ dataChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                state.index++;
                int endStep = decodeStep + 85;
                decodeCounter = endStep % 128;
                int endParity = endStep % 2;
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones unwrapped from reflection, propagates
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective member name from NAME_DATA into out[0].
    private static void decodeName(byte b, byte b1, byte b2, Object[] out) {
        byte[] source = NAME_DATA;
        // The first output byte is 122 - b2; the length is 3 * b1 + 1, so with b1 of 0 exactly one
        // byte is produced and source is never read.
        int value = 122 - b2;
        int length = b1 * 3 + 1;
        int position = 3 - b * 2;
        byte[] bytes = new byte[length];
        int count;
        if (source == null) {
            value = length + -position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            // Each byte is stored before the end check, so length must be at least 1; that holds
            // for any b1 of 0 or more.
            bytes[count] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each char is the byte value
                // masked to 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // position is incremented before it is read, so the first entry read is NAME_DATA[4 -
            // 2 * b].
            position++;
            value += -source[position];
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown is rethrown as it is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
