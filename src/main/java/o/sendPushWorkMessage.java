/*
 * A view binding for a row layout. read(LayoutInflater, ViewGroup) inflates the layout without
 * attaching it and hands the view to create. create looks up four children by id and wraps them
 * with the root in a new instance. If a child is absent, it throws a NullPointerException whose
 * message is built by decodeString and ends with the missing resource name. decodeString calls
 * helper methods reflectively and caches them in ReflectionCache.methods; their names come from
 * decodeName, and the characters come from the static tables. Static counters stateA/stateB and
 * decodeStateA/decodeStateB are rewritten modulo 128 on many of these calls.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class sendPushWorkMessage implements ViewBinding {
    /**
     * Set to the same inflated root view that options holds, because create passes rootView for
     * both constructor arguments.
     */
    public final ConstraintLayout root;
    /**
     * Bound to the child with id subtitle in create.
     */
    public final TextView interceptor;
    /**
     * Bound to the child with id title in create.
     */
    public final TextView write;

    /**
     * Returns options, the inflated root, while stepping the shared counters: stateB becomes
     * (stateA + 97) % 128 and stateA becomes (stateB + 105) % 128.
     */
    public final ConstraintLayout read() {
        int i = stateA + 97;
        stateB = i % 128;
        int i1 = i % 2;
        ConstraintLayout result = options;
        int i2 = stateB + 105;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }
    private static short[] shortsTable;
    public static final byte[] keyBytes = {};
    public static final int keySeed = 158;
    /**
     * Counters stepped inside decodeString. They stay in 0..127 because each update takes a value
     * modulo 128.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    /**
     * Counters stepped by read, read() and create. Each new value is the other counter plus a
     * constant, modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Integer seeds set in the static block. decodeBase is passed to the first reflective call,
     * and decodeOffset to the table-index call. Both are also mixed into indexes and values
     * through an XOR with the long constant used in decodeString.
     */
    private static int decodeBase;
    private static int decodeOffset;
    private static int seedC;
    /**
     * Byte table that decodeString copies and reads backwards. When it is null, decodeString reads
     * shortsTable instead.
     */
    private static byte[] bytesTable;

    /**
     * Holds the descriptionContainer child found by create.
     */
    private ConstraintLayout readOptions;

    static {
        // Runs once when the class loads, before any decodeString call reads these seeds.
        decodeBase = 221318307;
        decodeOffset = 366898173;
        bytesTable = new byte[]{};
        seedC = 199041473;
    }
    /**
     * The inflated root view, returned by getRoot and read().
     */
    private final ConstraintLayout options;

    /**
     * Bound to the child with id selectedIcon in create.
     */
    public final ImageView icon;
    /**
     * Private, so instances come only from create after every child lookup has succeeded. Because
     * of that, none of these final fields is null.
     */
    private sendPushWorkMessage(ConstraintLayout options, ConstraintLayout root, ConstraintLayout readOptions, ImageView icon, TextView interceptor, TextView write) {
        this.options = options;
        this.root = root;
        this.readOptions = readOptions;
        this.icon = icon;
        this.interceptor = interceptor;
        this.write = write;
    }

    /**
     * Required by ViewBinding. Returns the same root as read().
     */
    public final ConstraintLayout getRoot() { return options; }

    /**
     * Passing false to inflate gives the parent's layout params to the row without adding it to
     * group; the caller attaches it.
     */
    public static sendPushWorkMessage read(LayoutInflater inflater, ViewGroup group) {
        int i = stateA + 55;
        stateB = i % 128;
        int i1 = i % 2;
        sendPushWorkMessage message = create(inflater.inflate(com.ixvoza.mpesa.R.layout.bottom_sheet_wallet_list_row,
                group, false));
        int i2 = stateB + 3;
        stateA = i2 % 128;
        if ((i2 % 2 != 0 ? 51 : 86) != 51) {
            return message;
        }
        try {
            int length = ((Object[]) null).length;
            return message;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks children in a fixed order: descriptionContainer, selectedIcon, subtitle, title. id is
     * reassigned before each lookup, so when one fails it still names the first missing child, and
     * the error path reports exactly that resource.
     */
    private static sendPushWorkMessage create(View view) {
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = com.ixvoza.mpesa.R.id.descriptionContainer;
        // ViewBindings.findChildViewById searches the inflated view's descendants and returns null
        // when no view has that id.
        ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (descriptionContainer != null) {
            id = com.ixvoza.mpesa.R.id.selectedIcon;
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if ((selectedIcon != null ? 0 : 1) == 0) {
                id = com.ixvoza.mpesa.R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    int i = stateA + 7;
                    stateB = i % 128;
                    int i1 = i % 2;
                    id = com.ixvoza.mpesa.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root is passed twice, filling both options and root. Subtitle goes
                        // to interceptor and title goes to write.
                        sendPushWorkMessage message = new sendPushWorkMessage(rootView, rootView, descriptionContainer,
                                selectedIcon, subtitle, title);
                        int i2 = stateB + 89;
                        stateA = i2 % 128;
                        if ((i2 % 2 != 0 ? 50 : 69) != 69) {
                            try {
                                ((sendPushWorkMessage) null).superHashCode();
                                return message;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return message;
                    }
                }
            }
        }
        // A required child view is missing: throw with its resource name appended to the decoded message.
        String resourceName = view.getResources().getResourceName(id);
        // The five arguments combine fixed offsets with results of platform calls. decodeString
        // uses them as index, seed, XOR and shift values.
        int i = TextUtils.indexOf("", '0', 0, 0) - 116141337;
        int i1 = -418342746 + ExpandableListView.getPackedPositionChild(0L);
        byte b = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
        int i2 = ExpandableListView.getPackedPositionGroup(0L) - 6;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short s = (short) (-50 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(i, i1, b, i2, s, result);
        // intern returns the canonical instance of the decoded text. The resource name from
        // getResourceName is then appended, so the message ends with the missing child's full
        // resource name.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int i, int i1, byte b, int i2, short s, Object[] out) {
        try {
            // state carries the decoding position: index points into the table, read holds the
            // previous character, write the current one, and position counts characters emitted.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = decodeBase;
            int intValue;
            try {
                Object[] args = new Object[2];
                args[1] = base;
                args[0] = i2;
                // Each reflective helper is resolved once. The class comes from
                // ReflectionCache.read and the name from decodeName; the Method is stored under a
                // fixed int key and reused on later calls.
                Object cached = ReflectionCache.methods.get(2054213153);
                if (cached == null) {
                    Class c = (Class) ReflectionCache.read((ViewConfiguration.getScrollDefaultDelay()
                            >> 16) + 41, (char) (56658 - (ViewConfiguration.getScrollBarSize() >> 8)),
                            ExpandableListView.getPackedPositionChild(0L) + 1372);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) b2, name);
                    cached = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, cached);
                }
                // The helper's result is the character count for this string, unless it equals -1,
                // which selects the table path below.
                intValue = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception. Errors raised before
                // the invoke have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (intValue == -1) {
                int i5 = decodeStateA + 1;
                decodeStateB = i5 % 128;
                int i6 = i5 % 2;
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                int i5 = decodeStateB + 5;
                decodeStateA = i5 % 128;
                byte[] bs;
                copyTable: {
                    if (i5 % 2 != 0) {
                        bs = bytesTable;
                        try {
                            ((sendPushWorkMessage) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (bs == null) {
                            break copyTable;
                        }
                    } else {
                        bs = bytesTable;
                        if (bs == null) {
                            break copyTable;
                        }
                    }
                    // Builds copy with the same length as bytesTable, passing each byte through a
                    // reflective one-argument helper. A null bytesTable skips the copy, leaves bs
                    // null and sends the code to the shortsTable branch.
                    int length = bs.length;
                    byte[] copy = new byte[length];
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            byte b1 = bs[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object cached = ReflectionCache.methods.get(284324604);
                                if (cached == null) {
                                    Class c = (Class) ReflectionCache.read(KeyEvent.normalizeMetaState(0)
                                            + 43, (char) (50483 - TextUtils.lastIndexOf("", '0', 0)),
                                            Drawable.resolveOpacity(0, 0) + 320);
                                    byte b2 = (byte) 3;
                                    byte b3 = (byte) (b2 - 3);
                                    Object[] name = new Object[1];
                                    decodeName(b2, b3, (byte) b3, name);
                                    cached = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(284324604,
                                            cached);
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // copy is filled index by index, so after the loop every slot holds a
                            // helper result.
                            copy[index] = byteValue;
                            index++;
                            continue;
                        }
                        bs = copy;
                        break;
                    }
                }
                if (bs != null) {
                    byte[] table = bytesTable;
                    int offset = decodeOffset;
                    int intValue1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = i1;
                        Object cached = ReflectionCache.methods.get(2054213153);
                        if (cached == null) {
                            Class c = (Class) ReflectionCache.read((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 41, (char) (56658 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    TextUtils.lastIndexOf("", '0') + 1372);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            cached = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, cached);
                        }
                        intValue1 = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Count taken from bytesTable at an index computed reflectively from i1 and
                    // decodeOffset. The entry and decodeBase are each XORed with the long
                    // constant, then narrowed and summed as bytes.
                    intValue = (byte) ((byte) (int) (table[intValue1] ^ 0x73dbdd700d310ca6L)
                            + (int) (decodeBase ^ 0x73dbdd700d310ca6L));
                } else {
                    // Same count derived from shortsTable. The index is i1 plus the XOR-adjusted
                    // decodeOffset, and the result is narrowed to short.
                    intValue = (short) ((short) (int) (shortsTable[i1
                            + (int) (decodeOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (decodeBase ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips decoding, and out[0] becomes the empty string from the
            // fresh builder.
            if (intValue > 0) {
                // The start index counts back from i1 + intValue - 2 plus the adjusted offset. On
                // the table path it gets one more, because of the +1 at 284.
                int i5 = i1 + intValue - 2 + (int) (decodeOffset ^ 0x73dbdd700d310ca6L);
                int i6;
                if ((useTable != 0 ? 59 : 75) != 59) {
                    i6 = 0;
                } else {
                    int i7 = decodeStateA + 3;
                    decodeStateB = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 1;
                }
                state.index = i5 + i6;
                int i7 = seedC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = i7;
                    args[1] = i;
                    args[0] = state;
                    Object cached = ReflectionCache.methods.get(564501388);
                    if (cached == null) {
                        int i8 = Color.alpha(0) + 70;
                        char c = (char) (17356 - android.os.Process.getGidForName(""));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class c1 = (Class) ReflectionCache.read(i8, c,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 538);
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        cached = c1.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, cached);
                    }
                    // The four-argument helper receives state, i, seedC and builder and returns
                    // the builder. It also sets state.write to the first character, which is
                    // appended next.
                    appended = ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.write);
                // Each new character is computed relative to the previous one, so read must hold
                // the last emitted character before the loop starts.
                state.read = state.write;
                byte[] bs = bytesTable;
                xorTable: {
                    if (bs != null) {
                        int i8;
                        Exception e;
                        try {
                            i8 = decodeStateB;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int i9 = i8 + 73;
                        decodeStateA = i9 % 128;
                        int i10 = i9 % 2;
                        int length = bs.length;
                        // Makes an XORed copy of bytesTable, the same length as the table. Only
                        // its null check reaches the loop, through i8.
                        byte[] xored = new byte[length];
                        int index = 0;
                        while (true) {
                            if (index < length) {
                                try {
                                    int i12 = decodeStateB + 37;
                                    decodeStateA = i12 % 128;
                                    int i13 = i12 % 2;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                xored[index] = (byte) (int) (bs[index] ^ 0x73dbdd700d310ca6L);
                                index++;
                                int i12;
                                try {
                                    i12 = decodeStateA;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                int i13 = i12 + 105;
                                int i14 = i13 % 128;
                                try {
                                    decodeStateB = i14;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                int i15 = i13 % 2;
                                continue;
                            }
                            bs = xored;
                            break xorTable;
                        }
                        throw e;
                    }
                }
                // i8 is 1 when a byte table is present and selects which table the loop reads.
                int i8 = bs != null ? 1 : 0;
                // Starts at 1 because the first character is already appended. The loop adds
                // intValue - 1 more, so the result is exactly intValue characters long. For
                // example, a count of 5 gives one character from the helper and four from the
                // loop.
                state.position = 1;
                while ((state.position < intValue ? 0 : 1) != 1) {
                    if (i8 != 0) {
                        // Reads the table backwards: state.index is used and then decremented.
                        byte b1 = (byte) (int) (bytesTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus ((entry + s) ^ b), narrowed to
                        // char. A change of 0 repeats the previous character.
                        state.write = (char) (state.read + ((byte) (b1 + s) ^ b));
                    } else {
                        short s1 = (short) (int) (shortsTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (s1 + s) ^ b));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.position++;
                }
            }
            // Runs on every path that does not throw, including the empty case.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // rethrow throws its argument unchanged, so checked exceptions pass out undeclared.
            // The throw keyword here only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void decodeName(byte b, byte b1, int i, Object[] out) {
        // The name has i * 4 + 1 bytes; for example, i = 2 gives a 9-byte array.
        int i1 = i * 4 + 1;
        int i2 = 100 - b;
        // i3 is incremented before each read, so the first key byte used is at 4 - b1 * 4.
        int i3 = 3 - b1 * 4;
        byte[] bs = keyBytes;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i2 = i3 + -i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            // The first byte is the starting value. Each later byte is the previous byte minus the
            // next key byte, a running difference.
            bs1[i4] = (byte) i2;
            i4++;
            i3++;
            if (i4 == i1) {
                // The String(byte[], int) constructor makes each char from one byte with high byte
                // 0, so only the low 8 bits of each value count.
                out[0] = new String(bs1, 0);
                return;
            }
            i2 += -bs[i3];
        }
    }

    /**
     * Casting to the type parameter T is unchecked and erased, so any Throwable leaves without a
     * checked-exception declaration. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
