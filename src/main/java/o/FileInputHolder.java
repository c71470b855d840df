/*
 * Binds the child views of one file-input form layout: inflate builds the view tree, bindView
 * looks up each child by id and passes them all to the private constructor, and getRoot returns
 * the top LinearLayout. If a child is missing, bindView runs decode over a char array to get a
 * message prefix, appends the missing resource name and throws NullPointerException. decode works
 * on the chars two at a time through sixteen rounds, each calling methods found by reflection,
 * cached in ReflectionCache and named by buildName. Several methods step static counter fields
 * shared by all instances.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class FileInputHolder implements ViewBinding {
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeState are written only inside decode; checkCounter and checkState
     * are written by getRoot, inflate and bindView.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int checkCounter;
    private static int checkState;
    /**
     * These masks and keys are read only by decode, where each is widened into an argument of a
     * reflected call rather than used on its own.
     */
    private static char firstMask;
    private static char secondMask;
    private static char secondKey;
    private static char firstKey;
    public final ImageView background;
    public final TextView change;
    public final TextView description;
    public final LinearLayout emptyLayout;
    public final ImageView icon;
    public final TextView fileName;
    public final TextView label;
    public final TextView fileSize;
    /**
     * Private and reached only through getRoot, which ViewBinding requires.
     */
    private final LinearLayout root;
    public final LinearLayout selectedLayout;
    public final TextView uploadText;

    static {
        NAME_SEED = 194;
        decodeCounter = 0;
        decodeState = 1;
        checkCounter = 0;
        checkState = 1;
        firstMask = '\u7d89';
        secondMask = '\u0279';
        secondKey = '\uea1e';
        firstKey = '\u7ddf';
    }

    /**
     * Returns the layout passed first to the constructor; checkCounter is written twice from
     * checkState, and only the second value remains.
     */
    public final LinearLayout getRoot() {
        try {
            try {
                checkCounter = (checkState + 87) % 128;
                try {
                    try {
                        checkCounter = (checkState + 23) % 128;
                        return this.root;
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Exception e2) {
                    throw e2;
                }
            } catch (Exception e3) {
                throw e3;
            }
        } catch (Exception e4) {
            throw e4;
        }
    }

    /**
     * Called only from bindView, after every lookup has come back non-null, so each public field
     * of a bound instance holds a view.
     */
    private FileInputHolder(LinearLayout formLayout, LinearLayout formLayout2, ImageView formIcon, LinearLayout formLayout3, TextView formText, TextView formText2, ImageView formIcon2, TextView formText3, TextView textView, TextView textView2, TextView formText4) {
        this.root = formLayout;
        this.selectedLayout = formLayout2;
        this.background = formIcon;
        this.emptyLayout = formLayout3;
        this.change = formText;
        this.description = formText2;
        this.icon = formIcon2;
        this.label = formText3;
        this.fileName = textView;
        this.fileSize = textView2;
        this.uploadText = formText4;
    }

    public static FileInputHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // With checkCounter at its initial 0, i is 73, which is odd, so the layout is inflated
        // without attaching it to parent; an even sum attaches it instead.
        int i = checkCounter + 73;
        checkState = i % 128;
        FileInputHolder bindView = i % 2 != 0
                ? bindView(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_file, parent, false))
                : bindView(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_file, parent, true));
        return bindView;
    }

    /**
     * Looks up the children in a fixed order and sets id before each lookup, so when a lookup
     * fails, id still holds the id of the first missing view for the error message.
     */
    private static FileInputHolder bindView(View rootView) {
        checkState = (checkCounter + 85) % 128;
        int id = com.ixvoza.mpesa.R.id.fileInputAfterSelectingFileLayout;
        LinearLayout selectedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Any break leaves this block, skips the constructor call and falls through to the error
        // path after it.
        missingView: {
            if (selectedLayout == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputBackground;
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputBeforeSelectingFileLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputChange;
            TextView change = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputDescription;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingView;
            }
            checkState = (checkCounter + 107) % 128;
            id = com.ixvoza.mpesa.R.id.fileInputLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputName;
            TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingView;
            }
            id = com.ixvoza.mpesa.R.id.fileInputSize;
            TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingView;
            }
            // Tracing from the initial counters, checkState becomes 85 and then 107, so i is 218,
            // which is even; checkCounter becomes 90 and the throwing branch is skipped.
            int i = checkState + 111;
            checkCounter = i % 128;
            id = com.ixvoza.mpesa.R.id.fileInputUploadFileText;
            TextView uploadText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (i % 2 != 0) {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            if (uploadText == null) {
                break missingView;
            }
            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FileInputHolder((LinearLayout) rootView, selectedLayout, background, emptyLayout, change,
                    description, icon, label, fileName, fileSize, uploadText);
        }
        // getResourceName gives the full resource name of the missing id, which is appended after
        // the decoded text.
        String resourceName = rootView.getResources().getResourceName(id);
        // length sets how many decoded chars go into the message string.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 31;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Fills out[0] with a String made from the first length chars of the decoded data. Any
     * Throwable, checked ones included, leaves through sneakyThrow without being wrapped.
     */
    private static void decode(int length, char[] data, Object[] out) {
        try {
            CipherIndex index = new CipherIndex();
            char[] decoded = new char[data.length];
            index.position = 0;
            char[] pair = new char[2];
            // data needs an even length, because each step also reads position + 1; an odd length
            // ends in ArrayIndexOutOfBoundsException.
            while (index.position < data.length) {
                decodeState = (decodeCounter + 17) % 128;
                pair[0] = data[index.position];
                pair[1] = data[index.position + 1];
                // sum drops by 40503 after each of the 16 rounds, going from 58224 down to
                // -589824, well inside int range.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    decodeState = (decodeCounter + 123) % 128;
                    char right = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + the masked constant); the casts keep only the low 16 bits of the XOR with
                    // the long.
                    int mixed = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (firstMask ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = firstKey;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is looked up and cached on first use only; the call that
                        // updates the left char uses the same cache key, so whichever call runs
                        // first loads it for both.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            int count = AndroidCharacter.getMirror('0') - 45;
                            char seed = (char) (KeyEvent.keyCodeFromString("") + 40748);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The arguments to loadClass are computed from platform calls at run
                            // time.
                            Class type = (Class) ReflectionCache.loadClass(count, seed,
                                    1565 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right char is replaced first, and the left update below reads this new
                    // value, so the two halves must stay in this order.
                    pair[1] = value;
                    char left = pair[0];
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (secondMask ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = pair[1] >>> 5;
                    char rightKey = secondKey;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40748),
                                    (android.os.Process.myPid() >> 22) + 1565);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each round replaces both chars of the pair before sum changes.
                    pair[0] = leftValue;
                    sum -= 40503;
                    decodeCounter = (decodeState + 17) % 128;
                }
                decoded[index.position] = pair[0];
                decoded[index.position + 1] = pair[1];
                // index is passed in both argument slots; the while loop ends only if this call
                // moves index.position forward until it reaches data.length.
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 22, (char) Color.argb(0, 0, 0, 0), 1603 - TextUtils.getTrimmedLength(""));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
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
            // length must not exceed data.length, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a String of count * 3 + 1 chars: the first is 115 - base, and each later one is the
     * previous value minus the next byte of NAME_DATA, reading from offset * 4 + 4. With count 0,
     * as decode passes, size is 1, so the loop stores one value and returns before reading
     * NAME_DATA.
     */
    private static void buildName(int count, short offset, byte base, Object[] out) {
        int value = 115 - base;
        int size = count * 3 + 1;
        byte[] data = NAME_DATA;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            int next = position;
            next++;
            value = position + -value;
            position = next;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each char's high byte to the given 0, so each
                // stored byte becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Throws any Throwable without declaring it, by casting it to the inferred unchecked type T.
     * The RuntimeException return type lets callers write throw sneakyThrow(t), but the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
