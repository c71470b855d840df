/*
 * Binds the child views of an inflated currency list-row layout and exposes them to callers as
 * fields. inflate creates the row without attaching it to a parent, then findHolder looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds. If
 * a child is missing, the id of that child is turned into its resource name and appended to a
 * message built by decodeText, and the result is thrown as a NullPointerException. decodeText
 * rebuilds that message from static tables and salts, calling helper methods through reflection
 * and a shared method cache, with buildLookupName producing the method names. The static counters
 * flowState, flowSeed, decodeState and decodeSeed are updated by most methods, and their parity
 * only chooses between branches.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * The root view is the ConstraintLayout held in owner, and getRoot returns it as the ViewBinding
 * contract requires.
 */
public final class setScrollChangedCallback implements ViewBinding {
    /**
     * decodeText reads characters from ENCODED_BYTES when that table is non-null and from
     * ENCODED_SHORTS otherwise.
     */
    private static short[] ENCODED_SHORTS;
    /**
     * This is the key table that buildLookupName reads from when it builds a name longer than one
     * byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int BYTE_MAX;
    /**
     * Each of these two pairs of counters is advanced together: a method adds a constant to one
     * counter and stores the sum mod 128 in the other. The parity of that sum picks a branch.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * lengthSalt is passed with key to get the character count, and it is also mixed into a count
     * read from a table. indexSalt is used for table positions, and charSalt is passed to the
     * helper that produces the first character.
     */
    private static int lengthSalt;
    private static int indexSalt;
    private static byte[] ENCODED_BYTES;
    private static int charSalt;
    /**
     * owner and rootLayout both receive the inflated root, so they refer to the same view.
     */
    private final ConstraintLayout owner;
    public final ImageView countryIcon;
    public final ConstraintLayout rootLayout;
    /**
     * interceptor holds the currencyNetwork text view, and interceptor1 holds the currencySymbol
     * text view.
     */
    public final TextView interceptor;
    private LinearLayout tag;
    /**
     * icon holds the currencySelected image view.
     */
    public final ImageView icon;
    public final TextView interceptor1;

    static {
        BYTE_MAX = 255;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        lengthSalt = 221318396;
        indexSalt = -582056716;
        ENCODED_BYTES = new byte[]{};
        charSalt = -1624363266;
    }

    /**
     * Only findHolder calls this constructor, and only after every lookup has returned a non-null
     * view, so the public fields are never null.
     */
    private setScrollChangedCallback(ConstraintLayout binding, ImageView instanceIcon,
            ConstraintLayout textRow, TextView progressBar, LinearLayout networkSymbolContainer,
            ImageView selectedIcon, TextView symbol) {
        this.owner = binding;
        this.countryIcon = instanceIcon;
        this.rootLayout = textRow;
        this.interceptor = progressBar;
        this.tag = networkSymbolContainer;
        this.icon = selectedIcon;
        this.interceptor1 = symbol;
    }

    public final ConstraintLayout getRoot() { return owner; }

    /**
     * getOwner returns the same view as getRoot, and it advances the flow counters on the way. For
     * example, when flowSeed is 1, step is 120, so flowState becomes 120, the parity is even, and
     * the else branch runs.
     */
    public final ConstraintLayout getOwner() {
        int step = flowSeed + 119;
        flowState = step % 128;
        ConstraintLayout out;
        if ((step % 2 != 0 ? 83 : 3) != 3) {
            out = this.owner;
            ((setScrollChangedCallback) null).superHashCode();
        } else {
            out = this.owner;
        }
        int step2 = flowState + 105;
        flowSeed = step2 % 128;
        int i = step2 % 2;
        return out;
    }

    /**
     * Passing false as the attach flag leaves the row detached, so the caller (for example a list
     * adapter) adds it to a parent. The counter updates here do not change the result.
     */
    public static setScrollChangedCallback inflate(LayoutInflater inflater, ViewGroup parent) {
        int step = flowState + 69;
        flowSeed = step % 128;
        int parity = step % 2;
        setScrollChangedCallback callback = findHolder(inflater.inflate(com.ixvoza.mpesa.R.layout.currency_converter_list_row,
                parent, false));
        int step2 = flowSeed + 35;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return callback;
    }

    /**
     * The id variable always holds the id of the last lookup, so when any check breaks out of the
     * missing block, the error reports the view that was not found.
     */
    private static setScrollChangedCallback findHolder(View view) {
        int id = com.ixvoza.mpesa.R.id.currencyCountryIcon;
        ImageView countryIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        missing: {
            if (countryIcon != null) {
                // The inflated root is cast without a check, so a layout whose root is not a
                // ConstraintLayout fails here with a ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                id = com.ixvoza.mpesa.R.id.currencyNetwork;
                TextView network = (TextView) ViewBindings.findChildViewById(view, id);
                if (network != null) {
                    int take = flowState + 87;
                    flowSeed = take % 128;
                    int parity = take % 2;
                    // notFound is used as a sentinel. When selected is null the comparison yields
                    // 69 and the row is reported as missing; otherwise it yields 78, and 78
                    // differs from 69, so the lookups continue.
                    int notFound = 78;
                    LinearLayout container;
                    // Both parity branches look up the same container id and stop at the missing
                    // block when the container is null.
                    if (parity == 0) {
                        id = com.ixvoza.mpesa.R.id.currencyNetworkSymbolContainer;
                        container = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        int found;
                        int length = ((Object[]) null).length;
                        found = container != null ? 38 : 51;
                        if (found == 51) {
                            break missing;
                        }
                    } else {
                        id = com.ixvoza.mpesa.R.id.currencyNetworkSymbolContainer;
                        container = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if ((container != null ? 36 : 78) == 78) {
                            break missing;
                        }
                    }
                    id = com.ixvoza.mpesa.R.id.currencySelected;
                    ImageView selected = (ImageView) ViewBindings.findChildViewById(view, id);
                    if ((selected == null ? 69 : notFound) != 69) {
                        int next = flowState + 77;
                        flowSeed = next % 128;
                        TextView symbol;
                        // Both branches look up the currencySymbol id. The parity of next only
                        // decides which copy of that lookup runs.
                        if ((next % 2 == 0 ? 53 : 33) != 53) {
                            id = com.ixvoza.mpesa.R.id.currencySymbol;
                            symbol = (TextView) ViewBindings.findChildViewById(view, id);
                            if (symbol == null) {
                                break missing;
                            }
                        } else {
                            id = com.ixvoza.mpesa.R.id.currencySymbol;
                            symbol = (TextView) ViewBindings.findChildViewById(view, id);
                            int zero = 91 / 0;
                            if (symbol == null) {
                                break missing;
                            }
                        }
                        // root is passed twice, once for owner and once for rootLayout.
                        setScrollChangedCallback cardItemViewHolder = new setScrollChangedCallback(root, countryIcon, root,
                                network, container, selected, symbol);
                        int next2 = flowSeed + 21;
                        flowState = next2 % 128;
                        int i = next2 % 2;
                        return cardItemViewHolder;
                    }
                }
            }
        }
        // A required child view is missing: report it with the id's resource name
        String resourceName = view.getResources().getResourceName(id);
        // These five values become the context, salt, length, key and offset arguments of
        // decodeText.
        int context = 1843453428 - TextUtils.lastIndexOf("", '0');
        int salt = 796948398 - TextUtils.indexOf("", "");
        byte length = (byte) (Color.green(0) - 111);
        int key = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 91;
        short offset = (short) (-33 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] out = new Object[1];
        decodeText(context, salt, length, key, offset, out);
        // The decoded prefix is interned and then joined with the resource name, such as the
        // package-qualified name of the missing id.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string into out[0], resolving helper methods by reflection
    private static void decodeText(int context, int salt, byte length, int key, short offset, Object[] out) {
        // The whole body is wrapped in one catch, so any Throwable raised by a reflected helper,
        // checked or not, leaves through rethrow without being wrapped.
        try {
            // The state object carries index, counter, current and previous between the reflected
            // character helper and the loop below.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int count;
            int lengthSaltValue = lengthSalt;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSaltValue;
                args[0] = key;
                // Methods are cached under fixed integer keys, so each one is resolved by
                // reflection only once. The same key is used again below, so both calls share one
                // Method.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 41,
                            (char) (56658 - Color.red(0)), Color.rgb(0, 0, 0) + 16778587);
                    byte b = (byte) 0;
                    byte b2 = (byte) b;
                    Object[] name = new Object[1];
                    buildLookupName(b, b2, (byte) b2, name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int hasBytes;
            // A count of -1 switches decoding to byte mode, where both the count and the
            // characters come from ENCODED_BYTES.
            if (count == -1) {
                hasBytes = 1;
            } else {
                hasBytes = 0;
            }
            if ((hasBytes != 0 ? 45 : 99) == 45) {
                int step = decodeSeed + 11;
                decodeState = step % 128;
                int parity = step % 2;
                byte[] bytes = ENCODED_BYTES;
                if (bytes != null) {
                    int size = bytes.length;
                    // Each byte is converted through a reflected single-int helper into a new
                    // array, and the static table itself is left unchanged.
                    byte[] decoded = new byte[size];
                    for (int i = 0; i < size; i++) {
                        int next = decodeState + 21;
                        decodeSeed = next % 128;
                        int nextParity = next % 2;
                        byte value = bytes[i];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(43 - View.MeasureSpec.getSize(0),
                                        (char) (50484 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        320 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] name = new Object[1];
                                buildLookupName(b, b2, (byte) (b2 + 3), name);
                                method = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = converted;
                    }
                    bytes = decoded;
                }
                // In byte mode, the position comes from salt and indexSalt through the same
                // two-int helper that produced the count. The count is then replaced by the table
                // entry at that position, mixed with lengthSalt. When the converted array is null,
                // the count is read from ENCODED_SHORTS instead.
                if (bytes != null) {
                    byte[] raw = ENCODED_BYTES;
                    int indexSaltValue = indexSalt;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexSaltValue;
                        args[0] = salt;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int size = MotionEvent.axisFromString("") + 42;
                            char ch = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 56658);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c = (Class) ReflectionCache.loadClass(size, ch,
                                    1371 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            buildLookupName(b, b2, (byte) b2, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (raw[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSalt ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (ENCODED_SHORTS[salt
                            + (int) (indexSalt ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSalt ^ 0x73dbdd700d310ca6L));
                }
            }
            // Characters are produced only when the count is positive. A count of zero or less
            // leaves the builder empty, and out[0] becomes an empty string.
            if ((count > 0 ? 1 : 0) == 1) {
                int testee = decodeState + 69;
                decodeSeed = testee % 128;
                int start;
                int extra;
                computed: {
                    if (testee % 2 == 0) {
                        start = (salt >> count >>> 4) / (int) (indexSalt & 0x73dbdd700d310ca6L);
                        if (hasBytes == 0) {
                            extra = 0;
                            break computed;
                        }
                    } else {
                        start = salt + count - 2 + (int) (indexSalt ^ 0x73dbdd700d310ca6L);
                        if (hasBytes == 0) {
                            extra = 0;
                            break computed;
                        }
                    }
                    int next = decodeSeed + 23;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    extra = 1;
                }
                // The start index is computed from salt, count and indexSalt, and byte mode adds
                // one to it.
                state.index = start + extra;
                int charSaltValue = charSalt;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charSaltValue;
                    args[1] = context;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(70 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (17357 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                539 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        buildLookupName(b, b2, (byte) (b2 + 1), name);
                        method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    // The reflected helper receives the state, context, charSalt and the builder.
                    // The first character appended is state.current as read after that call
                    // returns.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // The decoded copy only matters for whether it is null: from records that and
                // chooses between the short table and the byte table inside the loop.
                byte[] key3 = ENCODED_BYTES;
                if ((key3 != null ? 1 : 0) == 1) {
                    int size = key3.length;
                    byte[] decoded = new byte[size];
                    for (int i = 0; (i < size ? 1 : 0) != 0; i++) {
                        decoded[i] = (byte) (int) (key3[i] ^ 0x73dbdd700d310ca6L);
                    }
                    key3 = decoded;
                }
                int from = key3 != null ? 1 : 0;
                // The counter starts at 1 because the first character has already been appended,
                // so the loop adds count minus 1 more. For example, a count of 3 runs the loop
                // twice and yields three characters.
                state.counter = 1;
                while (state.counter < count) {
                    int next = decodeSeed + 27;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    if ((from != 0 ? 88 : 66) != 88) {
                        // In the short-table path, each character is the previous one plus the
                        // entry at index with offset added and XORed with length. The index then
                        // moves down by one.
                        short s = (short) (int) (ENCODED_SHORTS[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (s + offset) ^ length));
                    } else {
                        int next2 = decodeSeed + 1;
                        decodeState = next2 % 128;
                        if (next2 % 2 != 0) {
                            byte[] bytes = ENCODED_BYTES;
                            int current = state.index;
                            state.index = current >> 1;
                            byte b = (byte) (int) (bytes[current] * 8348509807588740262L);
                            state.current = (char) (state.previous << ((byte) (b >>> offset) ^ length));
                        } else {
                            byte b = (byte) (int) (ENCODED_BYTES[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((byte) (b + offset) ^ length));
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // The result is stored even when no characters were produced.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES into out[0]
    private static void buildLookupName(byte size, int start, int base, Object[] out) {
        // Callers pass 0 as size, so length2 is 1. The loop then stores a single byte equal to 100
        // minus base and returns before reading the key table. With the bases 0, 3 and 1 used by
        // the callers, that byte is 100, 97 and 99.
        int length2 = size * 3 + 1;
        byte[] key = EMPTY_BYTES;
        int idx2 = 4 - start * 2;
        int index = 100 - base;
        byte[] result = new byte[length2];
        int nextIndex;
        // For a null key table, the starting key index moves up by one and the running value drops
        // by the output length.
        if (key == null) {
            idx2++;
            nextIndex = 0;
            index = -length2 + index;
        } else {
            nextIndex = 0;
        }
        while (true) {
            int nextNextIndex = nextIndex + 1;
            result[nextIndex] = (byte) index;
            if (nextNextIndex == length2) {
                // The hibyte constructor builds each char from hibyte shifted left by 8 plus the
                // unsigned byte. With 0 as hibyte, every char equals its unsigned byte value.
                out[0] = new String(result, 0);
                return;
            }
            // Each further output byte is the running value minus the next key entry.
            byte j = key[idx2];
            idx2++;
            nextIndex = nextNextIndex;
            index = -j + index;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op at run time, so checked exceptions pass
        // through unchanged. The RuntimeException return type lets callers write throw rethrow(e)
        // so the compiler accepts the statement.
        throw (T) thrown;
    }

    private int superHashCode() {
        // The superclass is Object, so this returns the identity hash code.
        return super.hashCode();
    }
}
