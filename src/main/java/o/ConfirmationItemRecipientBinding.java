/*
 * Holds typed references to the child views of the confirmation_item_recipient layout and builds
 * them from that layout. inflate inflates the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one it does not find. When every lookup
 * succeeds, bind stores the views in a new instance; otherwise it asks decodeString for a message
 * prefix, appends the resource name of the missing id and throws NullPointerException. Static
 * counter pairs are shared across calls and rewritten modulo 128 as the methods run, so each stays
 * between 0 and 127.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ConfirmationItemRecipientBinding implements ViewBinding {
    /**
     * Delta table that decodeName adds to its running value, one byte per step, to build a method
     * name; its length also supplies the base for one of decodeString's decodeName calls.
     */
    public static final byte[] NAME_KEY = {};
    public static final int DECODE_MARKER;
    /**
     * decodeCounter and decodeSeed are touched only by decodeString; each is set from the other
     * plus a constant, reduced modulo 128, and their parity picks between branches there.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * flowCounter and flowSeed are rewritten in turn by write, inflate and bind, each from the
     * other plus a constant modulo 128; the parity of the new value chooses which branch those
     * methods take.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Source characters for decodeString; each one is first mapped through a reflectively loaded
     * method before a slice of them is taken.
     */
    private static char[] encodedChars;
    private final ConstraintLayout rootView;
    public final TextView amount;
    public final TextView description;
    public final ConstraintLayout groupValues;
    public final ImageView icError;
    public final TextView msisdn;
    public final TextView name;
    public final ExtraData progressBar;
    public final TextView reverse;
    private androidx.constraintlayout.widget.Barrier valuesBarrier;

    static {
        DECODE_MARKER = 10;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        encodedChars = new char[]{};
    }

    /**
     * Private, and called only from bind after every child lookup has returned non-null, so no
     * view field of an instance built here is null.
     */
    private ConfirmationItemRecipientBinding(ConstraintLayout rootView, TextView amount, TextView description,
            ConstraintLayout groupValues, ImageView icError, TextView msisdn,
            TextView name, ExtraData progressBar, TextView reverse, androidx.constraintlayout.widget.Barrier valuesBarrier) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
        this.groupValues = groupValues;
        this.icError = icError;
        this.msisdn = msisdn;
        this.name = name;
        this.progressBar = progressBar;
        this.reverse = reverse;
        this.valuesBarrier = valuesBarrier;
    }

    /**
     * Returns the same view that bind received and cast to ConstraintLayout.
     */
    public final ConstraintLayout getRoot() { return rootView; }

    /**
     * Returns rootView as getRoot does, after stepping the flow counters; with flowSeed 1, step is
     * 28 and flowCounter becomes 28, the even step takes the plain branch, and flowSeed then
     * becomes (28 + 113) % 128 = 13.
     */
    public final ConstraintLayout write() {
        int step = flowSeed + 27;
        flowCounter = step % 128;
        ConstraintLayout root;
        if ((step % 2 != 0 ? 33 : 26) != 26) {
            root = rootView;
            try {
                int trap = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            root = rootView;
        }
        int next = flowCounter + 113;
        flowSeed = next % 128;
        int parity = next % 2;
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the returned root is not yet a child of parent and the
     * caller must add it; both branches perform the same inflation and bind, and the counters only
     * choose which of them runs.
     */
    public static ConfirmationItemRecipientBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int step = flowCounter + 3;
        flowSeed = step % 128;
        ConfirmationItemRecipientBinding binding;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_item_recipient, parent, false));
            } catch (Exception e) {
                throw e;
            }
        } else {
            binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_item_recipient, parent, false));
        }
        // flowSeed was set to (flowCounter + 3) % 128 above; flowCounter now becomes (flowSeed +
        // 77) % 128, e.g. 0 and 3 give flowSeed 3 and flowCounter 80.
        int next = flowSeed + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        return binding;
    }

    /**
     * Looks up nine children in order: amount, description, groupValues, icError, msisdn, name,
     * progressBar, reverse, valuesBarrier. The view itself is cast to ConstraintLayout as the
     * root, so a root of any other type throws ClassCastException.
     */
    private static ConfirmationItemRecipientBinding bind(View view) {
        // id keeps the last looked-up view id so the error can name the missing view
        int id = com.ixvoza.mpesa.R.id.amount;
        TextView amount = (TextView) ViewBindings.findChildViewById(view,
                id);
        // Every failed lookup leaves this labeled block, either by skipping the rest of a nested
        // null check or through break missing, and reaches the error code below with id still
        // holding the id of the view not found.
        missing: {
            if (amount != null) {
                int step = flowSeed + 91;
                flowCounter = step % 128;
                int parity = step % 2;
                id = com.ixvoza.mpesa.R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(view,
                        id);
                if (description != null) {
                    id = com.ixvoza.mpesa.R.id.groupValues;
                    ConstraintLayout groupValues = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            id);
                    if (groupValues != null) {
                        id = com.ixvoza.mpesa.R.id.icError;
                        ImageView icError = (ImageView) ViewBindings.findChildViewById(view,
                                id);
                        if (icError != null) {
                            id = com.ixvoza.mpesa.R.id.msisdn;
                            TextView msisdn = (TextView) ViewBindings.findChildViewById(view,
                                    id);
                            if (msisdn != null) {
                                int nextStep = flowCounter + 95;
                                flowSeed = nextStep % 128;
                                int nextParity = nextStep % 2;
                                id = com.ixvoza.mpesa.R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(view,
                                        id);
                                // The 1/0 and 0/1 ternaries in these tests each reduce to a plain
                                // non-null check on the view just found.
                                if ((name != null ? 1 : 0) == 1) {
                                    int innerStep = flowCounter + 49;
                                    flowSeed = innerStep % 128;
                                    int innerParity = innerStep % 2;
                                    id = com.ixvoza.mpesa.R.id.progressBar;
                                    ExtraData progressBar = (ExtraData) ViewBindings.findChildViewById(view,
                                            id);
                                    if ((progressBar != null ? 0 : 1) != 1) {
                                        int branchStep = flowSeed + 25;
                                        flowCounter = branchStep % 128;
                                        TextView reverse;
                                        // Both branches look up reverse and leave the block when
                                        // it is null; the parity of branchStep only selects which
                                        // form of that test runs.
                                        if ((branchStep % 2 != 0 ? 0 : 1) != 0) {
                                            id = com.ixvoza.mpesa.R.id.reverse;
                                            reverse = (TextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if ((reverse != null ? 0 : 1) != 0) {
                                                break missing;
                                            }
                                        } else {
                                            id = com.ixvoza.mpesa.R.id.reverse;
                                            reverse = (TextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            int check;
                                            try {
                                                ((ConfirmationItemRecipientBinding) null).superHashCode();
                                                check = reverse != null ? 88 : 31;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (check != 88) {
                                                break missing;
                                            }
                                        }
                                        id = com.ixvoza.mpesa.R.id.valuesBarrier;
                                        androidx.constraintlayout.widget.Barrier valuesBarrier = (androidx.constraintlayout.widget.Barrier) ViewBindings.findChildViewById(view,
                                                id);
                                        // valuesBarrier is the last lookup, so only when all nine
                                        // views are found is the binding constructed and returned.
                                        if (valuesBarrier != null) {
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            ConfirmationItemRecipientBinding binding = new ConfirmationItemRecipientBinding(rootView, amount, description,
                                                    groupValues, icError, msisdn, name, progressBar, reverse,
                                                    valuesBarrier);
                                            int finalStep = flowCounter + 123;
                                            flowSeed = finalStep % 128;
                                            if (finalStep % 2 == 0) {
                                                try {
                                                    int trap = ((Object[]) null).length;
                                                    return binding;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                            }
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full name in the form
        // package:type/entry, which is appended to the decoded prefix to name the missing view.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] flags = {};
        Object[] out = new Object[1];
        // decodeString writes its result into out[0], which is read back as a String and interned
        // before the resource name is appended.
        decodeString(true, params, flags, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string selected by params and flags into out[0].
    private static void decodeString(boolean reversed, int[] params, byte[] flags, Object[] out) {
        try {
            // state.index is the loop counter for the flag pass, the reversal and the shift pass,
            // and state is also handed to a reflective call after each flag step.
            DecodeState state = new DecodeState();
            // The first four slots of params are offset, length, shift and rotation; params must
            // therefore hold at least four values.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // When encodedChars is set, each character is mapped through a one-argument method
            // that is looked up once and cached in ReflectionCache.methodCache under a fixed key,
            // so later characters and calls skip the lookup; the mapped array then replaces the
            // source.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int pos = 0;
                while (true) {
                    if ((pos < sourceLength ? 46 : 43) != 46) {
                        source = mapped;
                        break;
                    }
                    char encoded = source[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    1707 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own failure; with no cause, the reflection error itself is
                        // rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = charValue;
                    pos++;
                }
            }
            char[] chars = new char[length];
            // Takes length characters starting at offset; offset + length must not exceed the
            // source length, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            Exception failure;
            // With flags present, each character goes through one of two cached two-argument
            // methods, chosen by whether flags at that index is 1. Each call also receives the
            // previous output character, starting from '\0', so every result depends on the one
            // before it; flags must be at least length long.
            if (flags != null) {
                int step = decodeSeed + 11;
                decodeCounter = step % 128;
                char[] buffer;
                char previous;
                if (step % 2 != 0) {
                    buffer = new char[length];
                    previous = '\0';
                    state.index = 0;
                } else {
                    buffer = new char[length];
                    state.index = 0;
                    previous = '\0';
                }
                while (state.index < length) {
                    int current;
                    try {
                        current = state.index;
                    } catch (Exception e1) {
                        failure = e1;
                        throw failure;
                    }
                    if (flags[current] == 1) {
                        int target = state.index;
                        char value = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(4
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        864 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte count = (byte) 0;
                                byte base = (byte) (count + 5);
                                Object[] nameOut = new Object[1];
                                decodeName(count, base, (byte) (base - 5), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        buffer[target] = charValue;
                    } else {
                        int target = state.index;
                        char value = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                        '0') + 4, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10172),
                                        1271 - MotionEvent.axisFromString(""));
                                byte base = (byte) NAME_KEY.length;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 0, base, (byte) (base - 4), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        buffer[target] = charValue;
                    }
                    // previous is taken from the output just written, not from the input, which is
                    // what chains each character to the result before it.
                    previous = buffer[state.index];
                    // A third cached method is invoked with state as both arguments; nothing else
                    // in this loop changes state.index, so the loop ends only when this call
                    // advances it to length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 3, (char) (TextUtils.lastIndexOf("", '0', 0) + 17999),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1415);
                            byte count = (byte) 0;
                            byte base = (byte) count;
                            Object[] nameOut = new Object[1];
                            decodeName(count, base, (byte) base, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // The transformed buffer replaces chars for the rotation, reversal and shift steps
                // that follow.
                chars = buffer;
            }
            // Rotate the characters by the rotation count.
            if ((rotation > 0 ? 46 : 79) == 46) {
                int step = decodeCounter + 109;
                decodeSeed = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    // In this branch, taken when step is odd, the first rotation characters move
                    // to the end: with length 5 and rotation 2, abcde becomes cdeab.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    int rest = length / rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 1, rest);
                }
            }
            // When reversed is true, the characters are copied back to front, e.g. abc becomes
            // cba; bind always passes true.
            if ((reversed ? 25 : 89) == 25) {
                char[] copy = new char[length];
                state.index = 0;
                while ((state.index < length ? 72 : 11) != 11) {
                    try {
                        copy[state.index] = chars[length
                                - state.index - 1];
                        state.index++;
                    } catch (Exception e1) {
                        failure = e1;
                        throw failure;
                    }
                }
                chars = copy;
            }
            // A positive shift runs one more per-character pass, and the parity of round chooses
            // the operation for each character; in the even branch the shift in params[2] is
            // subtracted, so 'f' with shift 3 becomes 'c'.
            if ((shift > 0 ? 0 : 1) == 0) {
                state.index = 0;
                int step = decodeSeed + 41;
                decodeCounter = step % 128;
                int parity = step % 2;
                while (state.index < length) {
                    int round = decodeSeed + 55;
                    decodeCounter = round % 128;
                    int nextIndex;
                    if (round % 2 != 0) {
                        chars[state.index] = (char) (chars[state.index]
                                << params[5]);
                        nextIndex = state.index >> 1;
                    } else {
                        chars[state.index] = (char) (chars[state.index]
                                - params[2]);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                    int after = decodeCounter + 75;
                    decodeSeed = after % 128;
                    int afterParity = after % 2;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // receive the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of count * 3 + 1 bytes. The first byte is 117 - base, and each later byte
     * adds the next NAME_KEY entry, reading from index start * 4 + 4. With count 0 the loop writes
     * one byte and returns before any read of the key. new String(bytes, 0) is the hibyte
     * constructor, so each byte becomes one char with a zero high byte.
     */
    private static void decodeName(int count, short base, short start, Object[] out) {
        int index = start * 4 + 4;
        byte[] key = NAME_KEY;
        int value = 117 - base;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (key == null) {
            value += index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[index];
            index++;
            value = delta + value;
            pos = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares no throws
     * clause; the method never returns, and its RuntimeException return type only lets callers
     * write throw sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
