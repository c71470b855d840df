/*
 * Binds a login-history row layout to typed view references: create inflates the row layout
 * without attaching it, and bind looks up the date text, the icon and the mobile text children by
 * id, then wraps them with the root ConstraintLayout. When a child is absent, bind builds an error
 * message through decodeChars and appends the missing view's resource name before throwing.
 * decodeChars turns a slice of a char table into a string by passing each char through helper
 * methods that are loaded by reflection and cached in ReflectionCache, then applies optional
 * rotation, reversal and key subtraction. Static counters are updated modulo 128 as methods run,
 * and their parity chooses between branches.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class setPluginId implements ViewBinding {
    /**
     * Byte deltas walked by decodeName. Its length also sets the offset that decodeChars passes
     * for one helper method name.
     */
    public static final byte[] NAME_TABLE = {};
    /**
     * Set to 5 by the static initializer. decodeChars passes it to decodeName as base, and passes
     * it minus 5 as count.
     */
    public static final int NAME_OFFSET;
    /**
     * decodeChars sets decodeState to (decodeSeed + k) % 128 before each of its loops.
     */
    private static int decodeSeed;
    private static int decodeState;
    // Opaque control-flow counters.
    private static int branchState;
    private static int branchSeed;
    /**
     * Source chars for decodeChars. Each char is mapped through a reflective helper before the
     * slice is taken. The static initializer leaves it empty.
     */
    private static char[] charTable;
    /**
     * Root view, returned by both getRoot and getRow.
     */
    private final ConstraintLayout row;
    public final TextView date;
    public final ImageView icon;
    public final TextView mobile;

    static {
        NAME_OFFSET = 5;
        decodeSeed = 0;
        decodeState = 1;
        branchState = 0;
        branchSeed = 1;
        charTable = new char[]{};
    }

    /**
     * Only bind calls this, and only after all three children were found non-null.
     */
    private setPluginId(ConstraintLayout row, TextView date, ImageView icon,
                        TextView mobile) {
        this.row = row;
        this.date = date;
        this.icon = icon;
        this.mobile = mobile;
    }

    /**
     * Satisfies ViewBinding, so generic binding code can reach the inflated root.
     */
    public final ConstraintLayout getRoot() { return row; }

    /**
     * Sets branchState to (branchSeed + 63) % 128 and returns row. For example, branchSeed 1 gives
     * step 64, which is even, so the else branch runs.
     */
    public final ConstraintLayout getRow() {
        int seed;
        try {
            seed = branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int step = seed + 63;
        int state = step % 128;
        try {
            branchState = state;
        } catch (Exception e) {
            throw e;
        }
        ConstraintLayout result;
        if ((step % 2 != 0 ? 65 : 79) != 79) {
            result = this.row;
            try {
                ((setPluginId) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.row;
        }
        return result;
    }

    public static setPluginId create(LayoutInflater inflater, ViewGroup group) {
        // The counter steps here (+55, then +77) do not change which binding is returned.
        int step = branchState + 55;
        branchSeed = step % 128;
        int parity = step % 2;
        // attachToRoot is false, so group only supplies layout params and the caller decides when
        // to add the row.
        setPluginId binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.login_history_entry_row, group, false));
        try {
            int step1 = branchState + 77;
            branchSeed = step1 % 128;
            int parity1 = step1 % 2;
            return binding;
        } catch (Exception e) {
            throw e;
        }
    }

    // Throws a NullPointerException naming the first missing child view.
    private static setPluginId bind(View view) {
        int step = branchState + 85;
        branchSeed = step % 128;
        int parity = step % 2;
        int oddMarker = 1;
        // id always holds the last id looked up, so when the labeled block is left by break, it
        // names the child that came back null.
        int id;
        // The success path returns from inside this block, and every break falls through to the
        // error code after it.
        missing: {
            TextView date;
            if (parity == 0) {
                id = com.ixvoza.mpesa.R.id.loginEntryDate;
                date = (TextView) ViewBindings.findChildViewById(view, id);
                int missingFlag;
                try {
                    int zero = 98 / 0;
                    missingFlag = date != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (missingFlag != 0) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.loginEntryDate;
                date = (TextView) ViewBindings.findChildViewById(view, id);
                if (date == null) {
                    break missing;
                }
            }
            // Children are checked in the order date, icon, mobile, and the first null one stops
            // the lookups.
            id = com.ixvoza.mpesa.R.id.loginEntryIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = com.ixvoza.mpesa.R.id.loginEntryMobile;
                TextView mobile = (TextView) ViewBindings.findChildViewById(view, id);
                if (mobile != null) {
                    // The inflated view itself is taken as the root, so the layout's top element
                    // must be a ConstraintLayout.
                    ConstraintLayout row = (ConstraintLayout) view;
                    setPluginId binding = new setPluginId(row, date, icon, mobile);
                    int step1 = branchSeed + 107;
                    branchState = step1 % 128;
                    if ((step1 % 2 == 0 ? 0 : oddMarker) != 0) {
                        try {
                            int zero = 2 / 0;
                            return binding;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return binding;
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the id.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        decodeChars(false, params, mask, out);
        // The decoded prefix is interned, then the missing view's resource name is appended to it.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds, in order: the start index into the table, the slice length, the key
            // subtracted from each char, and the rotation count.
            int start = params[0];
            int length = params[1];
            int key = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When a table is present, each char is replaced by the result of a one-int helper
            // method, and the slice is then taken from the mapped table.
            if (table != null) {
                int seed = decodeSeed + 51;
                decodeState = seed % 128;
                int parity = seed % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 15 : 43) != 15) {
                        table = decodedTable;
                        break;
                    }
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The Method is cached under a fixed key, so loadClass and getMethod run
                        // only while the cache lacks that entry.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            int classId = 40 - TextUtils.lastIndexOf("", '0');
                            float minVolume = AudioTrack.getMinVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1706))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original failure.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    decodedTable[index] = charValue;
                    index++;
                }
            }
            char[] chars = new char[length];
            // Copies length chars starting at start from the (possibly mapped) table.
            System.arraycopy(table, start, chars, 0, length);
            Exception e;
            Exception e1;
            // With a mask, each char is passed to a helper together with the char produced just
            // before it. mask[i] == 1 selects one helper and any other value selects another.
            // previous starts at '\0', so the first char is paired with 0.
            if ((mask != null ? 0 : 1) == 0) {
                char[] masked = new char[length];
                cursor.index = 0;
                int seed = decodeSeed + 87;
                decodeState = seed % 128;
                int parity = seed % 2;
                char previous = '\0';
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1) {
                        int position;
                        try {
                            position = cursor.index;
                        } catch (Exception failure) {
                            e = failure;
                            throw e;
                        }
                        try {
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                            + 16777219, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            865 - KeyEvent.keyCodeFromString(""));
                                    byte offset = (byte) NAME_OFFSET;
                                    Object[] name = new Object[1];
                                    decodeName((byte) -1, offset, (byte) (offset - 5), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            masked[position] = charValue;
                        } catch (Exception failure) {
                            e1 = failure;
                            throw e1;
                        }
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                int classId = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10170),
                                        ImageFormat.getBitsPerPixel(0) + 1273);
                                byte offset = (byte) NAME_TABLE.length;
                                Object[] name = new Object[1];
                                decodeName((byte) -1, offset, (byte) (offset - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        masked[position] = charValue;
                    }
                    // Chains each output char into the next call.
                    previous = masked[cursor.index];
                    // cursor.index is not incremented anywhere else in this loop. This call
                    // receives the cursor and is what lets the loop move forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            int classId = 3 - View.getDefaultSize(0, 0);
                            char classKey = (char) (17998 - View.MeasureSpec.getMode(0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    1415 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte offset = (byte) -1;
                            byte base = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, base, (byte) base, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                chars = masked;
            }
            // Rotates the slice left by rotation places. For "abcde" with rotation 2, split is 3:
            // "ab" goes to positions 3 and 4, and "cde" goes to positions 0 to 2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the chars, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                int seed = decodeSeed + 107;
                decodeState = seed % 128;
                int parity = seed % 2;
                while (cursor.index < length) {
                    int position;
                    try {
                        position = cursor.index;
                    } catch (Exception failure) {
                        e = failure;
                        throw e;
                    }
                    reversed[position] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // params[2] is the same value as key. For example, 'd' (100) with key 3 becomes 'a'
            // (97).
            if ((key > 0 ? 85 : 18) == 85) {
                try {
                    cursor.index = 0;
                } catch (Exception failure) {
                    e1 = failure;
                    throw e1;
                }
                while ((cursor.index < length ? 0 : 1) == 0) {
                    chars[cursor.index] = (char) (chars[cursor.index]
                            - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows reflection's checked Throwables without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_TABLE into out[0].
    private static void decodeName(byte start, byte base, byte count, Object[] out) {
        // index is incremented before each read, so the first delta read is table[start + 5].
        int index = start + 4;
        // Produces count * 4 + 1 bytes. With count 0 the loop writes only the starting value and
        // reads no delta.
        int size = count * 4 + 1;
        byte[] table = NAME_TABLE;
        // The first byte is 117 - base, and each later byte subtracts the next table delta from
        // the previous value.
        int value = 117 - base;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 turns each byte into a char whose high 8 bits are
                // 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The generic cast is erased, so any Throwable leaves unchecked. The return type lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Object's identity-based hash.
        return super.hashCode();
    }
}
