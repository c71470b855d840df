/*
 * Binds an inflated info bottom sheet layout: fromView casts the given root to a LinearLayout,
 * looks up the close icon, description, icon, primary and secondary buttons and title by id, and
 * wraps them in an instance whose getRoot returns that layout. When a child is absent, it resolves
 * that id's resource name and throws a NullPointerException whose text is a prefix built by
 * decryptChars followed by that name. decryptChars turns entries of the char table into characters
 * through three methods found by reflection and cached in ReflectionCache.methodCache.
 * buildKeyName supplies the names for two of those lookups. The static counter and scratch fields
 * are shared mutable state that these methods update on each call to choose between branches.
 */
package o;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BottomSheetInfo implements ViewBinding {

    /**
     * Byte table that buildKeyName walks, subtracting each entry it reads from a running value to
     * form the following name bytes.
     */
    public static final byte[] xorTable = {};
    /**
     * Only used to derive the flag byte for buildKeyName: 211 & 5 is 1.
     */
    public static final int xorKey;
    /**
     * counterA is written as (counterB + n) % 128 in decryptChars, while counterB is only read in
     * this class, so its initial 1 fixes every parity test there.
     */
    private static int counterA;
    private static int counterB;
    /**
     * fromView sets scratchA to (scratchB + 77) % 128 and, after a successful bind, scratchB to
     * (scratchA + 25) % 128; the parity of scratchA's step picks how the icon is looked up.
     */
    private static int scratchA;
    private static int scratchB;
    /**
     * Passed unchanged as the third argument of every per-character mixing call in decryptChars.
     */
    private static long seed;
    /**
     * Source characters that decryptChars reads starting at its offset argument.
     */
    private static char[] encoded;

    private final LinearLayout rootView;
    private LinearLayout contentView;
    /**
     * Child views resolved by fromView; each is non-null once construction succeeds, because
     * fromView returns only after every lookup passed.
     */
    public final ImageView closeButton;
    public final TextView description;
    public final ImageView infoIcon;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView title;

    static {
        xorKey = 211;
        counterA = 0;
        counterB = 1;
        scratchA = 0;
        scratchB = 1;
        seed = 3879045649224117497L;
        encoded = new char[]{};
    }

    /**
     * Required by ViewBinding; fromView passes the same layout for both layout parameters, so this
     * is the view it was given.
     */
    public LinearLayout getRoot() { return rootView; }

    /**
     * Private so instances come only from fromView, which has already checked every child for
     * null.
     */
    private BottomSheetInfo(LinearLayout contentView, LinearLayout rootView,
                            ImageView closeButton, TextView description,
                            ImageView infoIcon, MaterialButton primaryButton,
                            MaterialButton secondaryButton, TextView title) {
        this.rootView = contentView;
        this.contentView = rootView;
        this.closeButton = closeButton;
        this.description = description;
        this.infoIcon = infoIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    public static BottomSheetInfo fromView(View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        // id always holds the id of the latest lookup, so when one fails the code after the
        // labeled block reports that exact view's resource name.
        int id = com.ixvoza.mpesa.R.id.infoBottomSheetCloseButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Breaking out of this block on any missing child skips the return and falls through to
        // the error path.
        missingView:
        {
            if (closeButton != null) {
                id = com.ixvoza.mpesa.R.id.infoBottomSheetDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    // Worked example: with scratchB at its initial 1, step is 78, scratchA becomes
                    // 78, and the even step takes the else branch.
                    int step = scratchB + 77;
                    scratchA = step % 128;
                    ImageView infoIcon;
                    if (step % 2 != 0) {
                        id = com.ixvoza.mpesa.R.id.infoBottomSheetIcon;
                        infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        // Dereferences null and throws a NullPointerException
                        int length = ((Object[]) null).length;
                        if (infoIcon == null) {
                            break missingView;
                        }
                    } else {
                        id = com.ixvoza.mpesa.R.id.infoBottomSheetIcon;
                        infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (infoIcon == null) {
                            break missingView;
                        }
                    }
                    // Remaining children are checked in a fixed order; the first null one ends the
                    // chain without a return.
                    id = com.ixvoza.mpesa.R.id.infoBottomSheetPrimaryButton;
                    MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (primaryButton != null) {
                        id = com.ixvoza.mpesa.R.id.infoBottomSheetSecondaryButton;
                        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            id = com.ixvoza.mpesa.R.id.infoBottomSheetTitle;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The same LinearLayout fills both layout parameters.
                                BottomSheetInfo binding = new BottomSheetInfo(root, root, closeButton,
                                        description, infoIcon, primaryButton, secondaryButton, title);
                                // Prepares scratchB for the next call: from the example above, 78
                                // + 25 gives 103.
                                int next = scratchA + 25;
                                scratchB = next % 128;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a child was missing; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thread priorities lie between -20 and 19, so (priority + 20) >> 6 is 0 and length is 31.
        int length = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int offset = -1 - TextUtils.indexOf("", '0');
        // Color.argb with all zeros is 0, so the key passed on is 50114.
        char key = (char) (Color.argb(0, 0, 0, 0) + 50114);
        Object[] result = new Object[1];
        // decryptChars places its String in result[0] instead of returning it.
        decryptChars(length, offset, key, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // Putting the resource name at the end of the message makes the missing view identifiable
        // from the exception text alone.
        throw new NullPointerException(message);
    }

    // Decodes a string from the encoded table through reflectively resolved helpers
    private static void decryptChars(int totalLength, int offset, char bitMask, Object[] output) {
        // Any Throwable from the body, including causes unwrapped below, ends in sneakyThrow, so
        // callers receive it unchecked although the method declares nothing.
        try {
            // IndexHolder carries the loop index by reference so the reflective advance call can
            // change it; nothing else in either loop increments index, so each loop ends only when
            // that call moves it forward.
            IndexHolder loopControl = new IndexHolder();
            // Holds one mixed long per output character between the two passes.
            long[] workingLongValues = new long[totalLength];
            loopControl.index = 0;
            while (loopControl.index < totalLength) {
                // With counterB at 1 the step is 36, which is even, so execution goes on to the
                // block after this if.
                int step = counterB + 35;
                counterA = step % 128;
                if (step % 2 != 0) {
                    int position = loopControl.index;
                    char encodedChar = encoded[offset / loopControl.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        // Methods are cached under fixed integer keys, so the class loading and
                        // name building below run only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) is 0.0 and getMaxVolume is 1.0, so
                            // the class arguments fold to 3, 0 and 1571.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1571);
                            // With flag 1 and order 0, buildKeyName gets typeBits 0 and so builds
                            // a one-byte name.
                            byte flag = (byte) (xorKey & 5);
                            byte order = (byte) (flag - 1);
                            Object[] name = new Object[1];
                            buildKeyName(flag, order, order, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // The reflected method is static, so null is the receiver; its Long result
                        // is unboxed as the character's first-stage value.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable transformerError) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present and the wrapper itself
                        // otherwise.
                        Throwable cause = transformerError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw transformerError;
                    }
                    long index = loopControl.index;
                    long seedValue = seed;
                    long mixedValue;
                    try {
                        // The second stage combines the first-stage value with the position, the
                        // static seed and the caller's key widened to int.
                        Object[] args = {charValue, index, seedValue, (int) bitMask};
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            // Color.alpha(0) is 0, so the first class argument is 3.
                            Class owner = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
                                    (char) (10171 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1273);
                            // Flag and order 0 also give typeBits 0, so this name is one byte long
                            // as well.
                            byte flag = (byte) 0;
                            byte order = (byte) flag;
                            Object[] name = new Object[1];
                            buildKeyName(flag, order, order, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable transformerError) {
                        Throwable cause = transformerError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw transformerError;
                    }
                    // position was captured before the advance call, so the write targets the slot
                    // for the character just read.
                    workingLongValues[position] = mixedValue;
                    try {
                        // Passes the holder twice; the loop relies on this call to move index
                        // forward.
                        Object[] args = {loopControl, loopControl};
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 25,
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 26878),
                                    1812 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the second-branch body so each iteration handles exactly one
                        // character.
                        continue;
                    } catch (Throwable transformerError) {
                        Throwable cause = transformerError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw transformerError;
                    }
                }
                // Branch for an even step; it reads encoded at offset + index, so offset selects
                // where in the table the string starts.
                int position = loopControl.index;
                char encodedChar = encoded[offset + loopControl.index];
                long charValue;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        // getMaxVolume is 1.0, so the first class argument is 4 - 1, which is 3.
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(
                                4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", ""),
                                1571 - TextUtils.indexOf("", ""));
                        byte flag = (byte) (xorKey & 5);
                        byte order = (byte) (flag - 1);
                        Object[] name = new Object[1];
                        buildKeyName(flag, order, order, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable transformerError) {
                    Throwable cause = transformerError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw transformerError;
                }
                long index = loopControl.index;
                long seedValue = seed;
                long mixedValue;
                try {
                    Object[] args = {charValue, index, seedValue, (int) bitMask};
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        // complexToFloat(0) is 0.0, so the first two class arguments fold to 3 and
                        // 10171.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                                (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 10171),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1272);
                        byte flag = (byte) 0;
                        byte order = (byte) flag;
                        Object[] name = new Object[1];
                        buildKeyName(flag, order, order, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable transformerError) {
                    Throwable cause = transformerError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw transformerError;
                }
                // Each slot of workingLongValues is written once in this pass before the second
                // pass reads it.
                workingLongValues[position] = mixedValue;
                try {
                    Object[] args = {loopControl, loopControl};
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        // getMaxVolume is 1.0, the packed position for group 0 is 0 and
                        // getMinVolume is 0.0, so the class arguments fold to 26, 26878 and 1812.
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26878),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable transformerError) {
                    Throwable cause = transformerError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw transformerError;
                }
            }

            // Second pass narrows each long to a char, keeping only its low 16 bits.
            char[] resultChars = new char[totalLength];
            loopControl.index = 0;
            while (loopControl.index < totalLength) {
                // With counterB at 1 the step is 114, which is even, so the block after this if
                // runs.
                int step = counterB + 113;
                counterA = step % 128;
                if (step % 2 != 0) {
                    resultChars[loopControl.index] = (char) (int) workingLongValues[loopControl.index];
                    try {
                        Object[] args = {loopControl, loopControl};
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 26,
                                    (char) (26878 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    ImageFormat.getBitsPerPixel(0) + 1813))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable transformerError) {
                        Throwable cause = transformerError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw transformerError;
                    }
                    // Divides by zero and throws an ArithmeticException
                    int quotient = 70 / 0;
                    continue;
                }
                resultChars[loopControl.index] = (char) (int) workingLongValues[loopControl.index];
                try {
                    Object[] args = {loopControl, loopControl};
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classIndex = android.os.Process.getGidForName("") + 27;
                        char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26878);
                        // getMinVolume is 0.0, so the third class argument is 1812.
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable transformerError) {
                    Throwable cause = transformerError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw transformerError;
                }
            }

            // The String built from all narrowed chars is what fromView receives through
            // output[0].
            String result = new String(resultChars);
            // With counterB at 1 this stores 74 in counterA.
            int step = counterB + 73;
            counterA = step % 128;
            output[0] = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table
    private static void buildKeyName(byte flag, int order, byte typeBits, Object[] keySink) {
        // Produces length bytes: the first is base, and each later one is the previous value minus
        // the table entry at the next position.
        byte[] map = xorTable;
        // length is 1 - 3 * typeBits, so typeBits 0 yields one byte and negative values lengthen
        // the name.
        int length = 1 - typeBits * 3;
        // Position starts at 3 - 4 * order and is incremented before each read, so the first entry
        // used is at 4 - 4 * order.
        int position = 3 - order * 4;
        // Starting byte value: 121 for flag 0 and 119 for flag 1.
        int base = 121 - flag * 2;
        byte[] nameBuffer = new byte[length];
        // limit is the last index to fill; with length 1 it is 0, so the loop returns after the
        // first write and the table is not read.
        int limit = length - 1;
        int index = 0;
        // When the table is null the starting byte comes from position minus limit instead.
        if (map == null) {
            base = position + -limit;
        }
        while (true) {
            position++;
            nameBuffer[index] = (byte) base;
            if (index == limit) {
                // The hibyte constructor with 0 maps each byte to a char with a zero high byte, so
                // the bytes -128 to -1 become chars 128 to 255.
                keySink[0] = new String(nameBuffer, 0);
                return;
            }
            index++;
            base += -map[position];
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is rethrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
