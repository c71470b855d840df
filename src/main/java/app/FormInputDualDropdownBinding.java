/*
 * Binds a layout holding two dropdown inputs to typed references, inflating it and finding each
 * child by id. inflate passes the inflated view to bind, which wraps each child found in a
 * DropdownInputBinding and builds the instance around the LinearLayout root. If either child is
 * missing, bind builds an error message from decodeString plus the resource name and throws.
 * decodeString rebuilds text from encodedChars through helper methods looked up by reflection and
 * cached in ReflectionCache, naming them with decodeName. Static counters, advanced by several
 * methods, choose branches in getRoot and bind.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeCounter;
import o.ReflectionCache;

public final class FormInputDualDropdownBinding implements ViewBinding {
    /**
     * Delta table read by decodeName: each output byte after the first is the previous byte minus
     * the next entry here.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_TABLE_SIZE = 15;
    public final DropdownInputBinding upperDropdown;
    public final DropdownInputBinding lowerDropdown;
    private final LinearLayout rootView;
    /**
     * decodeState and decodeStep are advanced only inside decodeString, each kept below 128 by the
     * modulo.
     */
    private static int decodeState = 0;
    private static int decodeStep = 1;
    /**
     * branchState and branchStep are advanced by getRoot, inflate and bind; their parity picks the
     * branch taken in getRoot and bind.
     */
    private static int branchState = 0;
    private static int branchStep = 1;
    /**
     * Passed unchanged as the third argument to the second reflective helper for every character
     * that decodeString rebuilds.
     */
    private static long charKey = -8953750491061282724L;
    /**
     * Source characters for decodeString, read from the given offset for the given length.
     */
    private static char[] encodedChars = {};

    @Override
    public final LinearLayout getRoot() {
        // Each call moves the shared counters, so whether the plain return is taken depends on how
        // many binding calls came before.
        int i = branchStep + 37;
        branchState = i % 128;
        int parity = i % 2;
        LinearLayout root = this.rootView;
        int i2 = branchState + 99;
        branchStep = i2 % 128;
        // An odd sum returns the root; an even one falls through to the division below.
        if (i2 % 2 != 0) {
            return root;
        }
        // Deliberately throws an ArithmeticException on this branch
        int i3 = 9 / 0;
        return root;
    }

    /**
     * Parameters take lower before upper, and bind passes its arguments in that same order.
     */
    private FormInputDualDropdownBinding(LinearLayout rootView, DropdownInputBinding lowerDropdown, DropdownInputBinding upperDropdown) {
        this.rootView = rootView;
        this.lowerDropdown = lowerDropdown;
        this.upperDropdown = upperDropdown;
    }

    public static FormInputDualDropdownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = branchStep + 67;
        branchState = i % 128;
        int parity = i % 2;
        // attachToRoot is false, so the inflated layout is returned as its own root and bind can
        // cast it to LinearLayout.
        return bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.form_input_dual_dropdown, viewGroup, false));
    }

    private static FormInputDualDropdownBinding bind(View view) {
        int i = branchState + 65;
        branchStep = i % 128;
        int parity = i % 2;
        // id is kept outside the success path so the error message below names whichever lookup
        // failed.
        int id = com.ixvoza.mpesa.R.id.inputComboDropdownLower;
        View lowerView = ViewBindings.findChildViewById(view, id);
        if (lowerView != null) {
            int i2 = branchStep + 45;
            branchState = i2 % 128;
            DropdownInputBinding lowerDropdown = DropdownInputBinding.bind(lowerView);
            // Reassigned before the upper lookup, so a missing upper view reports the upper id
            // rather than the lower one.
            id = com.ixvoza.mpesa.R.id.inputComboDropdownUpper;
            View upperView = ViewBindings.findChildViewById(view, id);
            // Uses the parity of the counter sum computed above to choose whether the null call
            // runs.
            if (i2 % 2 != 0) {
                // Deliberately throws a NullPointerException on this branch
                ((FormInputDualDropdownBinding) null).superHashCode();
            }
            if (upperView != null) {
                DropdownInputBinding upperDropdown = DropdownInputBinding.bind(upperView);
                return new FormInputDualDropdownBinding((LinearLayout) view, lowerDropdown, upperDropdown);
            }
        }
        // Reached when either child is absent; id is the lower id if that lookup failed, otherwise
        // the upper id.
        String resourceName = view.getResources().getResourceName(id);
        // Length, offset and key come from platform calls on constant inputs, not from literals.
        int length = AndroidCharacter.getMirror('0') - 17;
        int offset = TextUtils.lastIndexOf("", '0') + 1;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] message = new Object[1];
        decodeString(length, offset, key, message);
        // The decoded prefix is interned, then joined with the resource name of the missing view.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes a string from the encoded char table through reflectively loaded helpers
    private static void decodeString(int length, int offset, char key, Object[] result) {
        try {
            // The counter is shared with the third reflective helper, which receives it twice and
            // is the only thing the loop relies on to advance index.
            DecodeCounter counter = new DecodeCounter();
            long[] values = new long[length];
            counter.index = 0;
            int i = decodeStep + 57;
            decodeState = i % 128;
            int parity = i % 2;
            // Nothing in this method increments counter.index, so the loop ends only if the third
            // helper changes it.
            while (counter.index < length) {
                int index = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // A cache hit skips loading the class and decoding the name, so that work
                    // happens only on the first miss for each key.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0)
                                + 3, (char) ExpandableListView.getPackedPositionGroup(0L),
                                1571 - TextUtils.getOffsetAfter("", 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        // A count of zero gives a one-byte name, so decodeName never reads
                        // NAME_BYTES for this call.
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The first helper turns the encoded char into a long that feeds the second
                    // helper.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps the helper's own exception, so the cause is rethrown
                    // when present, and the original throwable otherwise.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long position = counter.index;
                long keyValue = charKey;
                long decoded;
                try {
                    // Arguments are the mixed value, the position, charKey and key, matching the
                    // long, long, long, int signature fetched below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 10172),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1272);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored at the index captured before the helpers ran, so a counter change made by
                // the third helper cannot shift the slot.
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(26
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (26877 - (byte) KeyEvent.getModifierMetaStateMask()),
                                1812 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] chars = new char[length];
            // The second pass resets the shared counter and relies on the same helper to step
            // through values.
            counter.index = 0;
            while (counter.index < length) {
                // Narrowing keeps only the low 16 bits of each decoded long.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 26,
                                (char) (26878 - View.combineMeasuredStates(0, 0)),
                                1812 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i4 = decodeState + 29;
                decodeStep = i4 % 128;
                int parity2 = i4 % 2;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves as-is through sneakyThrow instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name from the encoded byte table
    private static void decodeName(int count, byte b, byte b1, Object[] result) {
        // Produces count * 2 + 1 bytes; with count zero the loop writes the first byte and returns
        // before touching the table.
        int size = count * 2 + 1;
        byte[] source = NAME_BYTES;
        int value = 121 - b * 2;
        int position = 4 - b1 * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        // A null table shifts the start position and lowers the first value by last; the shown
        // table is a non-null constant, so the else branch applies.
        if (source == null) {
            position++;
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte form of the String constructor builds each char from one byte with a
                // zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            byte next = source[position];
            index++;
            position++;
            value = -next + value;
        }
    }

    /**
     * The cast is erased at runtime, so checked throwables propagate without being declared; the
     * return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object; its only call in this class is on a null reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
