/*
 * Binds the views of a send-to form input layout and builds the exception thrown when one of them
 * is missing. inflate inflates the layout without attaching it and hands the root to bind, which
 * looks up the label, input label, input layout, picker button and edit text by id; getRoot
 * returns the root LinearLayout. When a lookup fails, bind builds the message prefix with
 * decodeString, which reads static tables and calls methods loaded through reflection and cached
 * in ReflectionCache.methods, rethrowing any failure through rethrow. Static counters kept modulo
 * 128 are updated by all these methods, and their parity picks between branches.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class FormInputSendToBinding implements ViewBinding {
    /**
     * Table of 16-bit entries that decodeString reads when no byte table is present; each entry is
     * XORed with the long constant and truncated before use.
     */
    private static short[] shortTable;
    /**
     * Supplies the increments that decodeMethodName adds to its running value for each byte after
     * the first.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed = 224;

    /**
     * Counters written by decodeString; each update stores (other + constant) % 128, so both stay
     * in 0..127.
     */
    private static int nextIndexA = 0;
    private static int nextIndexB = 1;
    /**
     * Counters shared by getRoot, inflate and bind, where each step stores (other + constant) %
     * 128 and the parity of that sum picks a branch; e.g. ratingIndex 0 in inflate gives 115,
     * which is odd, so a is 1 and the first inflate branch runs.
     */
    private static int sessionIndex = 0;
    private static int ratingIndex = 1;

    /**
     * Keys that decodeString XORs with the long constant and truncates before adding them to
     * counts and indexes; baseKey is also the second argument of the first reflective call.
     */
    private static int baseKey = 221318345;
    private static int indexKey = -1643848536;
    /**
     * Encoded bytes for decodeString; while this is non-null, the byte path is used instead of
     * shortTable.
     */
    private static byte[] byteTable = {};
    /**
     * Passed as an argument to the reflective call that puts the first character into the builder.
     */
    private static int appendKey = 1224104290;

    /**
     * Root of the inflated layout, which getRoot returns.
     */
    private final LinearLayout sendToView;

    public final TextView label;
    public final TextInputLayout inputLayout;
    public final ImageButton picker;
    public final TextInputEditText editText;
    public final TextView inputLabel;

    /**
     * Private, so instances come only from bind, and only after every child view has been found
     * non-null.
     */
    private FormInputSendToBinding(final LinearLayout send, final TextView labelView, final TextView inputLabelView,
                                  final TextInputLayout layout, final ImageButton pickerView,
                                  final TextInputEditText editTextView) {
        this.sendToView = send;
        this.label = labelView;
        this.inputLabel = inputLabelView;
        this.inputLayout = layout;
        this.picker = pickerView;
        this.editText = editTextView;
    }

    /**
     * Returns the root LinearLayout passed to bind after advancing the shared counters; when
     * (sessionIndex + 15) is even, rateA becomes 69 and the block below runs before the return.
     */
    public final LinearLayout getRoot() {
        sessionIndex = (ratingIndex + 107) % 128;
        final int a = (ratingIndex + 107) % 2;
        final LinearLayout send = this.sendToView;
        final int sizeA = 74;
        ratingIndex = (sessionIndex + 15) % 128;
        final int rateA = (sessionIndex + 15) % 2 == 0 ? 69 : sizeA;
        if (rateA != sizeA) {
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        return send;
    }

    /**
     * Inflates form_input_send_to with attachToRoot false, so the caller decides when the root
     * joins parent, then binds it; both parity branches make the same call, and the catch only
     * rethrows what inflation or bind raises.
     */
    public static FormInputSendToBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        sessionIndex = (ratingIndex + 115) % 128;
        final int a = (ratingIndex + 115) % 2;
        final FormInputSendToBinding binding;
        final int sizeA = 59;
        final int sizeB = 25;
        final int rateA = a != 0 ? sizeA : sizeB;
        if (rateA != sizeB) {
            binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_send_to, parent, false));
        } else {
            try {
                binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_send_to, parent, false));
            } catch (Exception e) {
                throw e;
            }
        }
        // Advances ratingIndex after binding, so the next call sees a new parity.
        ratingIndex = (sessionIndex + 73) % 128;
        final int sizeC = (sessionIndex + 73) % 2;
        return binding;
    }

    /**
     * Finds the five required children of rootView and wraps them together with rootView cast to
     * LinearLayout; each lookup stores its id in id before searching, so leaving missingView keeps
     * id naming the first view that was not found.
     */
    private static FormInputSendToBinding bind(final View rootView) {
        sessionIndex = (ratingIndex + 81) % 128;
        final int a = (ratingIndex + 81) % 2;
        int id;
        // A null lookup breaks out of this labelled block to the error path below, while a full
        // match returns from inside it.
        missingView: {
            TextView labelView;
            if (a != 0) {
                id = com.ixvoza.mpesa.R.id.inputWarning;
                labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                // Always throws NullPointerException.
                ((FormInputSendToBinding) null).superHashCode();
                if (labelView == null) {
                    break missingView;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.inputWarning;
                labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelView == null) {
                    break missingView;
                }
            }
            sessionIndex = (ratingIndex + 93) % 128;
            final int sizeB = (ratingIndex + 93) % 2;
            id = com.ixvoza.mpesa.R.id.sendToInputLabel;
            final TextView inputLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputLabelView != null) {
                id = com.ixvoza.mpesa.R.id.sendToInputLayout;
                final TextInputLayout layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = com.ixvoza.mpesa.R.id.sendToInputPicker;
                    final ImageButton pickerView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (pickerView != null) {
                        ratingIndex = (sessionIndex + 15) % 128;
                        // The parity of sessionIndex + 15 picks the edit-text branch: even gives
                        // 62 and the first branch, odd gives 85 and the second; both look up
                        // sendToInputText.
                        final int rateC = (sessionIndex + 15) % 2 == 0 ? 62 : 85;
                        final TextInputEditText editTextView;
                        if (rateC != 85) {
                            id = com.ixvoza.mpesa.R.id.sendToInputText;
                            editTextView = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            // Always throws NullPointerException.
                            ((FormInputSendToBinding) null).superHashCode();
                            if (editTextView == null) {
                                break missingView;
                            }
                        } else {
                            id = com.ixvoza.mpesa.R.id.sendToInputText;
                            editTextView = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (editTextView == null) {
                                break missingView;
                            }
                        }
                        final FormInputSendToBinding binding = new FormInputSendToBinding((LinearLayout) rootView,
                                labelView, inputLabelView, layout, pickerView, editTextView);
                        sessionIndex = (ratingIndex + 97) % 128;
                        // An even (ratingIndex + 97) makes n 0 and returns the binding at once; an
                        // odd sum makes n 1 and reaches the statement below.
                        final int n = (ratingIndex + 97) % 2 != 0 ? 1 : 0;
                        if (n != 1) {
                            return binding;
                        }
                        // Always throws NullPointerException.
                        int length = ((Object[]) null).length;
                        return binding;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which goes
        // after the decoded prefix in the message; a missing picker, for example, yields the
        // prefix followed by the name of sendToInputPicker.
        final String resourceName = rootView.getResources().getResourceName(id);
        // These platform calls get empty or zero inputs, so their results are fixed: indexOf on an
        // empty string is -1, Color.green(0) is 0 and resolveSizeAndState(0, 0, 0) is 0; the pid
        // and jump-tap-timeout shifts give 0 for values below 2^22 and 2^16.
        int appendArg = -1170691448 - TextUtils.indexOf("", '0');
        int start = 1825189874 - View.resolveSizeAndState(0, 0, 0);
        byte mask = (byte) Color.green(0);
        int lengthKey = (android.os.Process.myPid() >> 22) - 112;
        short shift = (short) (-111 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] message = new Object[1];
        decodeString(appendArg, start, mask, lengthKey, shift, message);
        // intern returns the canonical copy of the decoded prefix, so the exception message is
        // that prefix followed by the resource name.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int appendArg, int start, byte mask, int lengthKey, short shift,
            Object[] out) {
        // Produces count characters in builder and stores the text in out[0]; count comes from a
        // reflective call on lengthKey and baseKey, or from the tables when that call returns -1,
        // and any Throwable, checked or not, leaves through rethrow with its original type.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                // Each reflective lookup first checks ReflectionCache.methods under an int key; on
                // a miss it loads the class, builds the name with decodeMethodName and caches the
                // Method under the same key, so later calls skip loading.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass(40 - ImageFormat.getBitsPerPixel(0),
                            (char) (TextUtils.indexOf("", "", 0, 0) + 56658), 1371 - KeyEvent.getDeadChar(0, 0));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeMethodName(b1, b2, (byte) b2, name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // throwing the cause surfaces the target's own exception; a Throwable without a
                // cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // A result of -1 selects the table path, which reads count from byteTable or
            // shortTable; any other value is used directly as count.
            if (count == -1) {
                useTable = 1;
            } else {
                int next = nextIndexB + 53;
                nextIndexA = next % 128;
                int parity = next % 2;
                useTable = 0;
            }
            if (useTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = nextIndexB + 83;
                    nextIndexA = next % 128;
                    int parity = next % 2;
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    // Each byte is passed through a one-argument reflective method and replaced by
                    // its Byte result; an empty byteTable makes this loop run zero times.
                    for (int j = 0; j < size; j++) {
                        byte value = bytes[j];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(43 - View.MeasureSpec.getSize(0),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 50485),
                                        320 - (android.os.Process.myTid() >> 22));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 3);
                                Object[] name = new Object[1];
                                decodeMethodName(b1, b2, (byte) (b2 - 3), name);
                                method = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = converted;
                    }
                    bytes = decoded;
                }
                // decoded is a new array, so bytes stays non-null whenever byteTable is non-null,
                // and this branch rather than shortTable supplies the count.
                if (bytes != null) {
                    int next = nextIndexB + 63;
                    nextIndexA = next % 128;
                    int parity = next % 2;
                    byte[] table = byteTable;
                    int tableKey = indexKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            int classKey = View.resolveSize(0, 0) + 41;
                            char classChar = (char) (56657 - TextUtils.lastIndexOf("", '0'));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c = (Class) ReflectionCache.loadClass(classKey, classChar,
                                    1371 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeMethodName(b1, b2, (byte) b2, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        // The same cached two-int method maps start and indexKey to the table
                        // position that holds the count.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table entry and baseKey are each XORed with the long constant and
                    // truncated, and their sum narrowed to byte becomes count, so on this path
                    // count lies in -128..127; the shortTable branch narrows to short instead.
                    count = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (shortTable[start
                            + (int) (indexKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips decoding, and out[0] receives an empty string.
            if (count > 0) {
                // Reading starts at this index and moves down one entry per character; the table
                // path starts one entry higher.
                int index = start + count - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (useTable == 0) {
                    extra = 0;
                } else {
                    int next = nextIndexA + 79;
                    nextIndexB = next % 128;
                    int parity = next % 2;
                    extra = 1;
                }
                state.index = index + extra;
                int append = appendKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = append;
                    args[1] = appendArg;
                    args[0] = state;
                    // The four-argument method receives state, appendArg, appendKey and builder,
                    // and the StringBuilder it returns then gets state.current as the first
                    // character.
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 71,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17357),
                                TextUtils.indexOf("", "", 0, 0) + 539);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(b1, b2, (byte) (b2 - 1), name);
                        method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // Each character is stored relative to the one before it, so previous carries the
                // running value into the loop.
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = nextIndexB + 97;
                    nextIndexA = next % 128;
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    int j = 0;
                    while (j < size) {
                        int step = nextIndexB + 59;
                        nextIndexA = step % 128;
                        if (step % 2 == 0) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x73dbdd700d310ca6L);
                            j++;
                            continue;
                        }
                        decoded[j] = (byte) (int) (bytes[j] | 0x73dbdd700d310ca6L);
                        j <<= 1;
                    }
                    bytes = decoded;
                }
                // Chooses the loop's source once: byteTable when the decoded copy exists,
                // shortTable otherwise.
                int hasBytes = bytes != null ? 1 : 0;
                state.position = 1;
                // position starts at 1 because the first character came from the reflective call,
                // so the loop adds count - 1 more; with count 3, for example, it appends two
                // characters.
                while (state.position < count) {
                    if (hasBytes != 0) {
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        // Each next character is previous plus ((value + shift) ^ mask), computed
                        // as an int and narrowed to char, so the sum wraps modulo 65536.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private static void decodeMethodName(int lengthArg, byte valueArg, int indexArg, Object[] out) {
        // length is 1 - 2 * lengthArg, and every call here passes lengthArg 0, so result holds one
        // byte and the loop returns on its first pass, before nameBytes is read.
        int length = 1 - lengthArg * 2;
        int value = 100 - valueArg;
        int index = 3 - indexArg * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        if (source == null) {
            value += index;
        }
        int pos = 0;
        while (true) {
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor puts hibyte 0 above each byte, so each char
                // equals the unsigned value of its byte.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            pos = next;
        }
    }

    /**
     * Erasure turns the cast to T into a cast to Throwable, so any Throwable, checked ones
     * included, is thrown without a throws clause; the RuntimeException return type lets callers
     * write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode through super, since the binding overrides neither hashCode nor any
     * superclass method shown.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
