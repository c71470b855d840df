/*
 * Binds a row layout holding three action entries (favourites, reverse transaction and transaction
 * receipt), each made of an icon, a text and a wrapper, to typed fields. bind looks up each child
 * by id in a fixed order and builds the binding only when all nine are found. If one is missing,
 * it throws a NullPointerException whose message is a decoded prefix joined to that view's
 * resource name. decodeText rebuilds that prefix from a character grid using pair rules, calling
 * helper methods found by reflection and cached in ReflectionCache.methodCache; decodeString
 * produces those helper method names from running sums over decodeTable.
 */
package app;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Instances come only from bind, so every view field of a built binding is non-null.
 */
public final class TransactionActionsBinding implements ViewBinding {
    /**
     * Signed deltas that decodeString adds one by one to a starting value to produce name bytes.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeKey;
    /**
     * These four counters step by fixed amounts and are kept in 0..127 by % 128; bind, getRoot and
     * decodeText write them, and the generated text and returned views do not depend on them.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int bindCounter;
    private static int bindCounterNext;
    /**
     * Passed through the cached char-to-char helper in decodeText to give the grid width used for
     * every row*width+column index.
     */
    private static char seedChar;
    /**
     * Each char is mapped through the same helper to form the lookup grid; if this is null,
     * decodeText keeps the table null.
     */
    private static char[] encodedChars;
    /**
     * bind passes the same inflated view for this and rootLayout, so both fields refer to one
     * object.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final ImageView favouritesIcon;
    public final TextView favouritesText;
    public final LinearLayout favouritesWrapper;
    public final ImageView reverseTransactionIcon;
    public final TextView reverseTransactionText;
    public final LinearLayout reverseTransactionWrapper;
    public final ImageView transactionReceiptIcon;
    public final TextView transactionReceiptText;
    public final LinearLayout transactionReceiptWrapper;

    static {
        decodeKey = 164;
        decodeCounter = 0;
        decodeCounterNext = 1;
        bindCounter = 0;
        bindCounterNext = 1;
        seedChar = '\ub739';
        encodedChars = new char[]{};
    }

    /**
     * Stores the looked-up views unchanged; the catch only rethrows what it caught.
     */
    private TransactionActionsBinding(LinearLayout rootView, LinearLayout rootLayout, ImageView favouritesIcon, TextView favouritesText, LinearLayout favouritesWrapper, ImageView reverseTransactionIcon, TextView reverseTransactionText, LinearLayout reverseTransactionWrapper, ImageView transactionReceiptIcon, TextView transactionReceiptText, LinearLayout transactionReceiptWrapper) {
        try {
            this.rootView = rootView;
            this.rootLayout = rootLayout;
            this.favouritesIcon = favouritesIcon;
            this.favouritesText = favouritesText;
            this.favouritesWrapper = favouritesWrapper;
            this.reverseTransactionIcon = reverseTransactionIcon;
            this.reverseTransactionText = reverseTransactionText;
            this.reverseTransactionWrapper = reverseTransactionWrapper;
            this.transactionReceiptIcon = transactionReceiptIcon;
            this.transactionReceiptText = transactionReceiptText;
            this.transactionReceiptWrapper = transactionReceiptWrapper;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Always hands back rootView; the counter arithmetic around it does not change the returned
     * value.
     */
    public final LinearLayout getRoot() {
        try {
            int step = bindCounter + 67;
            bindCounterNext = step % 128;
            int parity = step % 2;
            LinearLayout root;
            int counter;
            Exception error;
            try {
                root = rootView;
                counter = bindCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int nextStep = counter + 93;
            int nextCounter = nextStep % 128;
            try {
                bindCounterNext = nextCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            if ((nextStep % 2 == 0 ? 59 : 97) != 59) {
                return root;
            }
            try {
                ((TransactionActionsBinding) null).superHashCode();
                return root;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable as it is, checked or not, without a throws clause on getRoot.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Precondition: view must be a LinearLayout or the first cast throws ClassCastException. The
     * children are searched in a fixed order, and id always holds the id of the last lookup, so a
     * failure names the first missing child.
     */
    public static TransactionActionsBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        int id = com.ixvoza.mpesa.R.id.favouritesIcon;
        ImageView favouritesIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        // The 0/1 ternary is just a null check; the 47/85 and 1/0 forms below work the same way.
        if ((favouritesIcon != null ? 0 : 1) == 0) {
            id = com.ixvoza.mpesa.R.id.favouritesText;
            TextView favouritesText = (TextView) ViewBindings.findChildViewById(view, id);
            if (favouritesText != null) {
                int step = bindCounterNext + 63;
                bindCounter = step % 128;
                int parity = step % 2;
                id = com.ixvoza.mpesa.R.id.favouritesWrapper;
                LinearLayout favouritesWrapper = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if ((favouritesWrapper != null ? 47 : 85) == 47) {
                    id = com.ixvoza.mpesa.R.id.reverseTransactionIcon;
                    ImageView reverseTransactionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (reverseTransactionIcon != null) {
                        int iconStep = bindCounter + 81;
                        bindCounterNext = iconStep % 128;
                        int iconParity = iconStep % 2;
                        id = com.ixvoza.mpesa.R.id.reverseTransactionText;
                        TextView reverseTransactionText = (TextView) ViewBindings.findChildViewById(view, id);
                        if ((reverseTransactionText != null ? 1 : 0) == 1) {
                            id = com.ixvoza.mpesa.R.id.reverseTransactionWrapper;
                            LinearLayout reverseTransactionWrapper = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (reverseTransactionWrapper != null) {
                                id = com.ixvoza.mpesa.R.id.transactionReceiptIcon;
                                ImageView transactionReceiptIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (transactionReceiptIcon != null) {
                                    id = com.ixvoza.mpesa.R.id.transactionReceiptText;
                                    TextView transactionReceiptText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (transactionReceiptText != null) {
                                        id = com.ixvoza.mpesa.R.id.transactionReceiptWrapper;
                                        LinearLayout transactionReceiptWrapper = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (transactionReceiptWrapper != null) {
                                            // root is passed twice, once as rootView for getRoot
                                            // and once as the public rootLayout field.
                                            TransactionActionsBinding binding = new TransactionActionsBinding(root, root, favouritesIcon, favouritesText, favouritesWrapper, reverseTransactionIcon, reverseTransactionText, reverseTransactionWrapper, transactionReceiptIcon, transactionReceiptText, transactionReceiptWrapper);
                                            int resultStep = bindCounterNext + 109;
                                            bindCounter = resultStep % 128;
                                            if (resultStep % 2 != 0) {
                                                try {
                                                    ((TransactionActionsBinding) null).superHashCode();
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
        // A required child view is missing: report it by resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Color.blue(0) is 0, so key is 108.
        byte key = (byte) (Color.blue(0) + 108);
        char[] encoded = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and length is 31.
        int length = 31 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decodeText(key, encoded, length, result);
        // The decoded prefix is interned, then the missing view's resource name is appended to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        // The missing child is reported as an unchecked NullPointerException, so callers of bind
        // need no throws clause.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated character sequence pair by pair; the result is stored in out[0].
    private static void decodeText(byte key, char[] input, int length, Object[] out) {
        try {
            // Shared scratch state for the pair loop: the current index and each character's row
            // and column, which the reflective helpers read and write.
            CipherState state = new CipherState();
            char[] table = encodedChars;
            // Each table char is replaced by the helper's result; the new array then replaces
            // table, and encodedChars itself is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    int step = decodeCounter + 121;
                    decodeCounterNext = step % 128;
                    if ((step % 2 == 0 ? 63 : 53) != 53) {
                        char encodedChar = table[position];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // The helper Method is cached under a fixed key. On first use it is
                            // resolved from ReflectionCache.loadClass plus a name from
                            // decodeString; later calls reuse it.
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                // ImageFormat.getBitsPerPixel(0) returns -1 and the small platform
                                // values shifted right by 16 become 0, so this resolves to
                                // loadClass(3, 44459, 1269). The other two sites that look up this
                                // key compute the same arguments.
                                Class holder = (Class) ReflectionCache.loadClass(2
                                        - ImageFormat.getBitsPerPixel(0),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44459),
                                        View.getDefaultSize(0, 0) + 1269);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException; rethrowing the cause surfaces the real
                            // error instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[position] = decodedChar;
                        position /= 0;
                        continue;
                    }
                    char encodedChar = table[position];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.indexOf("", '0', 0),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44459),
                                    View.MeasureSpec.getSize(0) + 1269);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decodedChar;
                    position++;
                }
                table = decodedTable;
            }
            // The grid width comes from seedChar through the same cached helper, so width must
            // agree with the length of the decoded table.
            char seed = seedChar;
            char width;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass(3 - Drawable.resolveOpacity(0, 0),
                            (char) (View.combineMeasuredStates(0, 0) + 44459),
                            1269 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) second, name);
                    method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairLength;
            // If length is odd, the last char is decoded on its own by subtracting key, and the
            // pair loop covers only the even part before it. With length 31, pairLength is 30 and
            // output[30] = input[30] - key.
            if ((length % 2 != 0 ? 1 : 0) != 1) {
                pairLength = length;
            } else {
                int oddStep = decodeCounter + 41;
                decodeCounterNext = oddStep % 128;
                int oddParity = oddStep % 2;
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - key);
            }
            // A pair loop runs only when at least one full pair exists; with length 1 only the odd
            // tail above is decoded.
            if (pairLength > 1) {
                int loopStep = decodeCounter + 63;
                decodeCounterNext = loopStep % 128;
                int loopParity = loopStep % 2;
                state.index = 0;
                while ((state.index < pairLength ? 1 : 0) == 1) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // Two equal characters cannot be placed in the grid as a pair, so each is
                    // decoded by subtracting key instead.
                    if (state.firstChar == state.secondChar) {
                        int step = decodeCounter + 45;
                        decodeCounterNext = step % 128;
                        int parity = step % 2;
                        output[state.index] = (char) (state.firstChar - key);
                        output[state.index + 1] = (char) (state.secondChar - key);
                        int nextStep = decodeCounter + 77;
                        decodeCounterNext = nextStep % 128;
                        int nextParity = nextStep % 2;
                    } else {
                        int pairColumn;
                        try {
                            // The 13-argument helper receives the shared state and width. Its int
                            // result is compared with state.secondColumn to choose among the three
                            // grid cases below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int classId = 43 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class holder = (Class) ReflectionCache.loadClass(classId,
                                        (char) (50485 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        320 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            pairColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Column-match case: a second helper computes the first grid index, and
                        // the second index is taken directly from secondRow and secondColumn.
                        if (pairColumn == state.secondColumn) {
                            int step = decodeCounter + 5;
                            decodeCounterNext = step % 128;
                            int parity = step % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    // Each platform term here is 0, so this resolves to
                                    // loadClass(3, 12496, 1578).
                                    int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 12496);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 1578);
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) second, name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width
                                    + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if ((state.firstRow == state.secondRow ? 0
                                : 1) == 0) {
                            int firstColumn;
                            Exception error;
                            try {
                                int step = decodeCounter + 89;
                                decodeCounterNext = step % 128;
                                int parity = step % 2;
                                firstColumn = state.firstColumn;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            // Adding width before % keeps the result non-negative: with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            int shiftedColumn = (firstColumn + width - 1) % width;
                            try {
                                state.firstColumn = shiftedColumn;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            int secondColumn;
                            try {
                                secondColumn = state.secondColumn;
                            } catch (Exception caught) {
                                throw caught;
                            }
                            state.secondColumn = (secondColumn + width - 1) % width;
                            // Row-major index: row r, column c of a grid width wide sits at
                            // r*width + c.
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width
                                    + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width
                                    + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                            int step = decodeCounter + 117;
                            decodeCounterNext = step % 128;
                            int parity = step % 2;
                        }
                    }
                    // Moves to the next pair; pairLength is even, so the loop stops exactly at
                    // pairLength and never reads past it.
                    state.index += 2;
                }
            }
            // Every output char, including the odd tail, is XORed with 0x359a after the grid step,
            // so both steps are needed to get the final text.
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            String text = new String(output);
            int step = decodeCounterNext + 91;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                try {
                    ((TransactionActionsBinding) null).superHashCode();
                    out[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The result goes into out[0] because the method returns void; callers read and cast
            // it to String.
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the running sums of decodeTable; the result is stored in out[0].
    private static void decodeString(short offset, short start, short count, Object[] out) {
        // start selects where in decodeTable reading begins (four entries per unit), offset lowers
        // the starting value from 110, and count sets the output length to count*4+1.
        int tablePosition = 3 - start * 4;
        int value = 110 - offset;
        int size = count * 4 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // When there is no table, the starting value becomes tablePosition + last instead; with a
        // table, position simply starts at 0.
        if (table == null) {
            value = tablePosition + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // tablePosition is advanced before each byte is written, so the first delta read is
            // the entry after the computed start.
            tablePosition++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // Stops after writing index last. With count 0, size is 1, so only the starting value
            // is written and decodeTable is never read.
            if (position == last) {
                // The deprecated hibyte constructor with 0 maps each byte b to the char b & 0xff,
                // giving one char per byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each following byte is the previous value plus the next delta; only the low 8 bits
            // are kept when it is stored.
            value += table[tablePosition];
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable passes through unwrapped. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash; this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
