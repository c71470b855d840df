/*
 * Binds the four children of an inflated date-input layout (label, picker button, text field,
 * warning text) to final fields: inflate creates the view and hands it to bind, which looks up
 * each child by id. If a child is missing, bind runs decode to build a message string and throws a
 * NullPointerException with that message plus the missing child's resource name. decode produces
 * the string one char per round by calling helper methods that it finds by reflection and caches
 * in ReflectionCache.methods. decodeName supplies each helper's method name from NAME_KEY. The
 * static counter pairs are rewritten modulo 128 as these methods run.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class FormInputDateBinding implements ViewBinding {
    /**
     * Deltas that decodeName adds, one per output byte after the first, to a running value.
     */
    public static final byte[] NAME_KEY = {};
    public static final int NAME_SEED;
    /**
     * Each counter is set to (its partner + a constant) % 128, so it stays in 0..127 while the
     * partner is non-negative.
     */
    private static int decodeCounter;
    private static int decodeTurn;
    private static int callCounter;
    private static int callTurn;
    /**
     * Each of these three keys is XORed with the same 64-bit constant in decode, and every decoded
     * char is XORed with the results.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;
    /**
     * Returned by getRoot and getOptions; bind fills it by casting the bound view.
     */
    private final LinearLayout rootView;
    /**
     * The four children are set once by the private constructor and are non-null, because bind
     * builds an instance only after finding all of them.
     */
    public final TextView dateInputLabel;
    public final ImageButton dateInputPicker;
    public final TextInputEditText dateInputText;
    public final TextView inputWarning;

    static {
        NAME_SEED = 233;
        decodeCounter = 0;
        decodeTurn = 1;
        callCounter = 0;
        callTurn = 1;
        intKey = -477508964;
        charKey = '\uca9c';
        longKey = 807136838143317984L;
    }

    /**
     * Satisfies ViewBinding by exposing the layout that bind wrapped.
     */
    public LinearLayout getRoot() { return rootView; }

    /**
     * Private, so instances come only from bind, after all four lookups have succeeded.
     */
    private FormInputDateBinding(LinearLayout rootView, TextView dateInputLabel, ImageButton dateInputPicker,
            TextInputEditText dateInputText, TextView inputWarning) {
        this.rootView = rootView;
        this.dateInputLabel = dateInputLabel;
        this.dateInputPicker = dateInputPicker;
        this.dateInputText = dateInputText;
        this.inputWarning = inputWarning;
    }

    /**
     * Yields the same root as getRoot and sets callTurn along the way; for example, callCounter 0
     * gives next 71, which is odd and takes the else branch.
     */
    public final LinearLayout getOptions() {
        int next = callCounter + 71;
        callTurn = next % 128;
        LinearLayout root;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                root = this.rootView;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((FormInputDateBinding) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            root = this.rootView;
        }
        return root;
    }

    /**
     * The view is inflated with attachToRoot false, so group only supplies layout parameters and
     * the caller attaches the root; LayoutInflater accepts a null group.
     */
    public static FormInputDateBinding inflate(LayoutInflater inflater, ViewGroup group) {
        int next = callTurn + 101;
        callCounter = next % 128;
        int parity = next % 2;
        FormInputDateBinding binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_date,
                group, false));
        // Worked case: with callTurn 71, after is 72, which is even; the ternary yields 65, the
        // condition is false, and the binding is returned at the end.
        int after = callTurn + 1;
        callCounter = after % 128;
        if ((after % 2 != 0 ? 32 : 65) != 65) {
            try {
                ((FormInputDateBinding) null).superHashCode();
                return binding;
            } catch (Throwable e) {
                throw e;
            }
        }
        return binding;
    }

    /**
     * Children are looked up in the fixed order label, picker, text, warning, and the first
     * missing one ends the search; id keeps that child's id for the failure path. Only when all
     * four are found is view cast to LinearLayout.
     */
    public static FormInputDateBinding bind(View view) {
        int next = callCounter + 109;
        callTurn = next % 128;
        int parity = next % 2;
        int id = com.ixvoza.mpesa.R.id.dateInputLabel;
        TextView dateInputLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (dateInputLabel != null) {
            int step = callTurn + 67;
            callCounter = step % 128;
            int stepParity = step % 2;
            id = com.ixvoza.mpesa.R.id.dateInputPicker;
            ImageButton dateInputPicker = (ImageButton) ViewBindings.findChildViewById(view, id);
            // The ternary gives 0 for a found picker, so the branch runs exactly when the picker
            // exists.
            if ((dateInputPicker != null ? 0 : 1) != 1) {
                id = com.ixvoza.mpesa.R.id.dateInputText;
                TextInputEditText dateInputText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                // The branch runs exactly when the text field is found.
                if ((dateInputText != null ? 1 : 0) == 1) {
                    id = com.ixvoza.mpesa.R.id.inputWarning;
                    TextView inputWarning = (TextView) ViewBindings.findChildViewById(view, id);
                    if (inputWarning != null) {
                        LinearLayout rootView = (LinearLayout) view;
                        return new FormInputDateBinding(rootView, dateInputLabel, dateInputPicker, dateInputText,
                                inputWarning);
                    }
                }
            }
        }
        // The missing child's resource name is appended to a decoded message.
        String resourceName = view.getResources().getResourceName(id);
        // These arrays and numbers are the inputs decode uses to rebuild the message text; result
        // and out are the same array, so decode's write to out[0] is read back through result.
        char[] table = {};
        char[] data = {};
        int shift = 1446263767 + TextUtils.indexOf("", "");
        char[] key = {};
        char mask = (char) (View.combineMeasuredStates(0, 0) + 40635);
        Object[] out;
        Object[] result = out = new Object[1];
        decode(table, data, shift, key, mask, out);
        // intern returns the canonical instance of the decoded text before the resource name is
        // appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        // A missing required child is reported as an unchecked exception, so callers need no
        // throws clause.
        throw new NullPointerException(message);
    }

    // Decodes an encoded string into out[0], using helper methods looked up by reflection.
    private static void decode(char[] table, char[] data, int shift, char[] key, char mask, Object[] out) {
        // Works on copies, so the key and table arrays passed in stay unchanged; before the loop,
        // slot 0 of the key copy is XORed with mask and slot 2 of the table copy is raised by
        // shift.
        try {
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // state carries the read position and the next key char between the reflective helper
            // calls; index counts decoded chars from 0.
            state.index = 0;
            // Each round decodes one char: two helpers give the indices first and second, a third
            // updates state from a mixed key value and a table char, and a fourth returns a char
            // that is stored back into the table. The loop ends when index reaches the data
            // length, and the chars are then written to out[0].
            while (true) {
                Exception failure;
                round: {
                    int more;
                    try {
                        more = state.index < dataLength ? 1 : 0;
                    } catch (Exception thrown) {
                        failure = thrown;
                        break round;
                    }
                    if (more != 1) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int tick = decodeTurn + 25;
                    decodeCounter = tick % 128;
                    int tickParity = tick % 2;
                    int first;
                    try {
                        Object[] args = {state};
                        // Each helper Method is first sought in ReflectionCache.methods under a
                        // fixed int key. On a miss, a class is loaded through
                        // ReflectionCache.loadClass, the method named by decodeName is fetched,
                        // and it is cached so later rounds skip the lookup.
                        Object method = ReflectionCache.methods.get(-1863018288);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The sign of packedPosition, mapped to -1, 0 or 1, is subtracted from
                            // 2 to form the first loadClass argument.
                            Class helper = (Class) ReflectionCache.loadClass(2
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (10171 - KeyEvent.keyCodeFromString("")),
                                    AndroidCharacter.getMirror('0') + 1224);
                            byte offset = (byte) -1;
                            byte count = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, count, (byte) (count | 0x35), name);
                            method = helper.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-1863018288, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps the helper's own exception in an
                        // InvocationTargetException, so the cause is rethrown when present; here
                        // the exception leaves the method directly and ends up in the outer catch.
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception inner) {
                            throw inner;
                        }
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1841754705);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                    >> 16) + 87, (char) (Color.alpha(0) + 6549),
                                    451 - TextUtils.lastIndexOf("", '0', 0));
                            byte offset = (byte) -1;
                            byte count = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, count, (byte) (count | 0x37), name);
                            method = helper.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(1841754705, method);
                        }
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unlike the first helper's failures, failures from this helper and the
                        // rest go through failure and break out of round, to be rethrown after the
                        // block.
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception inner) {
                            failure = inner;
                            break round;
                        }
                    }
                    int position;
                    try {
                        position = state.index;
                    } catch (Exception thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Uses the key char at position mod 4; for example, index 5 reads keyCopy[1],
                    // and its value is multiplied by 32718.
                    int mixed = keyCopy[position % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1039328721);
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class helper = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    1600 - Color.green(0));
                            byte offset = (byte) -1;
                            byte count = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, count, (byte) (count + 1), name);
                            method = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception inner) {
                            failure = inner;
                            break round;
                        }
                    }
                    try {
                        // The second key slot, times the same factor, is passed with the table
                        // char at first to the helper that returns the replacement char.
                        int secondMixed = keyCopy[second] * 32718;
                        char secondChar = tableCopy[first];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondChar;
                            args[0] = secondMixed;
                            Object method = ReflectionCache.methods.get(447078612);
                            if (method == null) {
                                int classLength = TextUtils.lastIndexOf("", '0') + 4;
                                char classKey = (char) ((android.os.Process.myTid() >> 22) + 40748);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class helper = (Class) ReflectionCache.loadClass(classLength, classKey,
                                        1566 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte offset = (byte) -1;
                                byte count = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                decodeName(offset, count, (byte) count, name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(447078612, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Writing back into tableCopy and keyCopy at second means later rounds
                        // read the updated values, so chars must be decoded strictly in index
                        // order.
                        tableCopy[second] = charValue;
                        keyCopy[second] = state.nextKey;
                        int slot = state.index;
                        char dataChar = data[state.index];
                        // The same 64-bit constant is XORed with each static key, the results are
                        // narrowed to long, int and char, and all are folded into the key and data
                        // chars; the final cast keeps only the low 16 bits.
                        decoded[slot] = (char) (int) (keyCopy[second] ^ dataChar
                                ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                                ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                                ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                        // Moving to the next char here is what lets the loop reach the data length
                        // and stop.
                        state.index++;
                    } catch (Exception thrown) {
                        failure = thrown;
                        break round;
                    }
                    // decodeTurn is set to (decodeCounter + 9) % 128 once per completed round.
                    int tock = decodeCounter + 9;
                    decodeTurn = tock % 128;
                    int tockParity = tock % 2;
                    continue;
                }
                // Any exception that broke out of round is thrown from here and reaches the outer
                // catch.
                throw failure;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the Throwable unchanged, checked or not; writing throw before
            // the call tells the compiler that this path ends.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_KEY into out[0].
    private static void decodeName(short offset, byte count, int seed, Object[] out) {
        // value starts at seed + 67 and becomes the first byte. position is bumped before each
        // read, so the first delta comes from index offset + 5 (index 4 for offset -1). With count
        // 0, size is 1, so the loop writes one byte and returns without reading source.
        byte[] source = NAME_KEY;
        int position = offset + 4;
        int size = count * 4 + 1;
        int value = seed + 67;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // A null source raises value by last before the loop.
        if (source == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // value is an int, but each stored byte keeps only its low 8 bits, so sums wrap modulo
            // 256.
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // one char with a zero high byte, so each char lies in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Because the cast to the erased type T is unchecked, any Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode through super, giving the identity-based hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
