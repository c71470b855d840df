/*
 * Holds the views of the progress dialog layout and builds them from a LayoutInflater: inflate
 * passes a null parent to inflateInto, which inflates the layout without attaching it and hands
 * the root to bind. bind looks up the custom animation image, its view stub, the default progress
 * bar, the message and the title by id, and stops at the first one that is absent. On success the
 * root LinearLayout serves as both rootView and progressDialogLayout. When a view is missing,
 * decrypt builds the message prefix from keyTable and a packed int array, and decodeName supplies
 * reflected method names that ReflectionCache.methodCache keeps after the first lookup. Several
 * methods step the shared counter fields, and each stored value stays in 0..127 because of a
 * modulo.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ProgressDialogBinding implements ViewBinding {
    /**
     * Delta bytes read by decodeName, starting at the position it derives from its first argument.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * There are two counter pairs: flow* is stepped by the binding methods and decode* by decrypt.
     * Each update adds a constant to one field of a pair and stores the sum modulo 128 in the
     * other, so 0 + 23 stores 23.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source key words; decrypt passes each one through a reflected int-to-int method before using
     * it as round key material.
     */
    private static int[] keyTable;
    private final LinearLayout rootView;
    public final LottieAnimationView customAnimationImage;
    private ViewStub customAnimationViewStub;
    public final ProgressBar defaultAnimationView;
    public final TextView message;
    private TextView title;
    /**
     * This is the same LinearLayout instance as rootView, because bind passes the root view for
     * both.
     */
    private LinearLayout progressDialogLayout;

    static {
        NAME_SEED = 17;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        keyTable = new int[]{};
    }

    /**
     * Only bind calls this, and only after every required child was found, so no view argument is
     * null when reached that way.
     */
    private ProgressDialogBinding(LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ViewStub viewStub,
            ProgressBar progressBar, TextView messageView, TextView titleView, LinearLayout linearLayout2) {
        try {
            this.rootView = linearLayout;
            this.customAnimationImage = lottieAnimationView;
            this.customAnimationViewStub = viewStub;
            this.defaultAnimationView = progressBar;
            this.message = messageView;
            this.title = titleView;
            this.progressDialogLayout = linearLayout2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the inflated root layout. The counter updates change only static fields: with
     * flowCounter 0 the sum 23 becomes flowState, and 23 + 5 = 28 then becomes flowCounter.
     */
    public final LinearLayout getRoot() {
        try {
            int next = flowCounter + 23;
            flowState = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        LinearLayout linearLayout = this.rootView;
        int next = flowState + 5;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 31 : 83) != 83) {
            try {
                int unused = 45 / 0;
                return linearLayout;
            } catch (Throwable e) {
                throw e;
            }
        }
        return linearLayout;
    }

    /**
     * Inflates with no parent, so the root's own layout params are not applied and it is not
     * attached; the caller must add getRoot() to a hierarchy.
     */
    public static ProgressDialogBinding inflate(LayoutInflater layoutInflater) {
        int next = flowCounter + 5;
        flowState = next % 128;
        int parity = next % 2;
        ProgressDialogBinding binding = inflateInto(layoutInflater, null);
        int next2 = flowCounter + 113;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return binding;
    }

    /**
     * attachToRoot is false, so viewGroup only supplies layout params, and bind receives the
     * inflated root rather than viewGroup.
     */
    private static ProgressDialogBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = flowState + 65;
        flowCounter = next % 128;
        int parity = next % 2;
        ProgressDialogBinding binding = bind(layoutInflater.inflate(
                com.calmetra.android.ui.components.R.layout.layout_lib_progress_dialog, viewGroup, false));
        int marker;
        try {
            int next2 = flowCounter + 23;
            flowState = next2 % 128;
            marker = next2 % 2 == 0 ? 58 : 47;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 58) {
            return binding;
        }
        try {
            int length = ((Object[]) null).length;
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks the children in a fixed order and keeps the id being looked up in id, so the failure
     * path after the labeled block names the first absent view. For example, a present image and
     * stub with no progress bar leave id at the default animation view's id.
     */
    private static ProgressDialogBinding bind(View view) {
        int next = flowState + 37;
        flowCounter = next % 128;
        int parity = next % 2;
        int id = com.calmetra.android.ui.components.R.id.LibProgressDialogCustomAnimationImage;
        // findChildViewById searches the children of view for the id and gives null when none
        // matches.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        // A break out of this labeled block, or falling past the nested ifs when a view is null,
        // both reach the error path below; the only success exit is the return inside.
        missing: {
            if ((lottieAnimationView != null ? 0 : 1) != 1) {
                int next2 = flowCounter + 25;
                flowState = next2 % 128;
                ViewStub viewStub;
                if ((next2 % 2 == 0 ? 31 : 54) != 54) {
                    id = com.calmetra.android.ui.components.R.id.LibProgressDialogCustomAnimationViewStub;
                    viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                    int marker;
                    try {
                        int unused = 88 / 0;
                        marker = viewStub != null ? 52 : 17;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 17) {
                        break missing;
                    }
                } else {
                    id = com.calmetra.android.ui.components.R.id.LibProgressDialogCustomAnimationViewStub;
                    viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                    // A missing stub breaks out with id still holding the stub's id.
                    if ((viewStub != null ? 0 : 1) != 0) {
                        break missing;
                    }
                }
                id = com.calmetra.android.ui.components.R.id.LibProgressDialogDefaultAnimationView;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    int next3 = flowState + 99;
                    flowCounter = next3 % 128;
                    int parity3 = next3 % 2;
                    id = com.calmetra.android.ui.components.R.id.LibProgressDialogMessage;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
                    if ((messageView != null ? 9 : 64) == 9) {
                        id = com.calmetra.android.ui.components.R.id.LibProgressDialogTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            LinearLayout linearLayout;
                            // The root must be a LinearLayout. Any other root type fails this cast
                            // with a ClassCastException instead of the missing-view error.
                            LinearLayout linearLayout2 = linearLayout = (LinearLayout) view;
                            return new ProgressDialogBinding(linearLayout, lottieAnimationView, viewStub, progressBar,
                                    messageView, titleView, linearLayout2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id, which is
        // appended to the decoded prefix. It throws Resources.NotFoundException if the id has no
        // name.
        String resourceName = view.getResources().getResourceName(id);
        int length = TextUtils.getTrimmedLength("") + 31;
        int[] encoded = {};
        Object[] result = new Object[1];
        decrypt(length, encoded, result);
        // decrypt leaves its string in result[0]; intern makes equal prefixes share one String
        // instance.
        String errorMessage = ((String) result[0]).intern().concat(resourceName);
        // Any absent required view surfaces as a NullPointerException whose message carries the
        // view's resource name.
        throw new NullPointerException(errorMessage);
    }

    // Decodes the packed character blocks of input into a string of the given length.
    private static void decrypt(int length, int[] input, Object[] result) {
        try {
            // CipherState carries the block halves and the block index between this method and the
            // reflected calls, which receive it as their arguments.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // The output holds two chars per input int: the block at state.index is written from
            // output[state.index*2], so four input ints give eight chars.
            char[] output = new char[input.length * 2];
            int[] table = keyTable;
            Exception failure;
            // When keyTable is set, each entry goes through the reflected int-to-int method, and
            // the length of this mapped copy sets the key length.
            if ((table != null ? 0 : 1) == 0) {
                int tableLength = table.length;
                int[] mapped = new int[tableLength];
                int index = 0;
                while (index < tableLength) {
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        // The Method is resolved once under this cache key and then reused for
                        // later entries and later calls, including the second pass below.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int classIndex = 3 - View.MeasureSpec.getSize(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), -16776351 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                    }
                    try {
                        mapped[index] = value;
                        index++;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                }
                table = mapped;
            }
            // key is sized from the first mapped table and filled from a second pass over keyTable
            // through the same cached method.
            int keyLength = table.length;
            int[] key = new int[keyLength];
            int[] source = keyTable;
            if (source != null) {
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int entry = source[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 3, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    865 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    mapped[index] = value;
                }
                source = mapped;
            }
            // Copies keyLength words; arraycopy throws if source is shorter than that.
            System.arraycopy(source, 0, key, 0, keyLength);
            state.index = 0;
            int next = decodeState + 11;
            decodeCounter = next % 128;
            int parity = next % 2;
            blocks: while (true) {
                int position;
                int inputLength;
                try {
                    position = state.index;
                    inputLength = input.length;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                if (position < inputLength) {
                    // Each int holds two 16-bit chars, high half first, and the two ints of a
                    // block are regrouped into the 32-bit halves left and right.
                    block[0] = (char) (input[state.index] >> 16);
                    block[1] = (char) input[state.index];
                    block[2] = (char) (input[state.index + 1] >> 16);
                    block[3] = (char) input[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // mixKey is called with the key before each block's rounds and again after the
                    // block's result is formed, and blocks are handled strictly in input order.
                    CipherState.mixKey(key);
                    int round = 0;
                    while (true) {
                        // After 16 rounds the last swap is undone and key[16] and key[17] are
                        // XORed into the halves, so key needs at least 18 words.
                        if ((round < 16 ? 7 : 51) != 7) {
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= key[16];
                            state.left ^= key[17];
                            int left = state.left;
                            int right = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.mixKey(key);
                            // The four result chars are written from output[state.index*2], in the
                            // same high-then-low order they were read.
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
                                    Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                            + 41, (char) Color.red(0),
                                            871 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, offset, (byte) (offset + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-735829337, method);
                                }
                                ((Method) method).invoke(null, args);
                                // This method never changes state.index after setting it to 0, so
                                // moving to the next block, and ending the outer loop, depend on
                                // this reflected call on the state.
                                continue blocks;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int branch;
                        try {
                            int next2 = decodeCounter + 65;
                            decodeState = next2 % 128;
                            branch = next2 % 2 == 0 ? 0 : 1;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        if (branch != 0) {
                            // Each round XORs the round key into left, feeds it through roundValue
                            // and the reflected four-argument call, then moves right into left and
                            // puts the call's result in right.
                            state.left ^= key[round];
                            int mixed = CipherState.roundValue(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(222621426);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                            + 16777257, (char) (View.MeasureSpec.getSize(0) + 806),
                                            TextUtils.indexOf("", '0', 0, 0) + 672);
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(222621426, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                            continue;
                        }
                        state.left ^= key[round];
                        int mixed = CipherState.roundValue(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(222621426);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 41, (char) (806 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 671);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state.left = state.right;
                        state.right = value;
                        round += 56;
                    }
                }
                // The string keeps only the first length chars of output; a length larger than
                // output throws StringIndexOutOfBoundsException.
                result[0] = new String(output, 0, length);
                return;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflected calls leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflected member name from the byte deltas in NAME_BYTES.
    private static void decodeName(int offset, byte countSeed, int valueSeed, Object[] result) {
        // Every shown caller passes 0 for both offset and countSeed, which gives a start position
        // of 4 and a size of 1.
        int position = 4 - offset * 3;
        int value = valueSeed + 103;
        int size = 1 - countSeed * 4;
        byte[] data = NAME_BYTES;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            position++;
            index = -1;
            // When data is null, no deltas are read; instead the starting value is raised by last.
            value = last + value;
        }
        while (true) {
            index++;
            // Each byte is the running sum of valueSeed + 103 and the deltas read so far,
            // truncated to 8 bits.
            bytes[index] = (byte) value;
            // With size 1, last is 0, so the loop returns after storing the first byte and never
            // reads data.
            if (index == last) {
                // new String(bytes, 0) makes one char per byte with a zero high byte, so each char
                // is the unsigned byte value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...), so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
