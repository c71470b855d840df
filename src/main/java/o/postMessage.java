/*
 * Binds a ConstraintLayout screen for entering an amount and currency to send, showing a converted
 * value, a current-balance label, an amount warning and a balance toggle. bind looks up each child
 * view by id in a fixed order and builds a binding only when every lookup succeeds. At the first
 * missing view it builds a message with decodeChars, appends that view's resource name and throws
 * NullPointerException. decodeChars and decodeString produce text from static tables, calling
 * helper methods found by reflection and cached in ReflectionCache.methodCache. Static counters
 * seedA/seedB and stateLow/stateHigh change as calls run, and seedA's parity picks branches inside
 * bind.
 */
package o;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

/**
 * Holds the root layout and eleven child views in final fields. The constructor is private and
 * only bind calls it, so each instance comes from a successful bind with every field non-null.
 */
public final class postMessage implements ViewBinding {
    /**
     * The root layout, which is the same view that was passed to bind and is returned by getRoot.
     */
    private final ConstraintLayout options;
    public final TextView convertLabel;
    public final EditText amountConvertValue;
    public final EditText amountSendingValue;
    public final ExtraData convertedValueProgressBar;
    public final EditText currencyConvertValue;
    public final TextView currencySendingLabel;
    public final EditText currencySendingValue;
    public final TextView inputAmountCurrentBalanceLabel;
    public final TextView inputAmountWarning;
    public final ImageView showBalanceToggleIcon;
    public final LinearLayout showBalanceView;

    /**
     * Stores the references as given with no null checks; bind has already proved every argument
     * non-null.
     */
    private postMessage(ConstraintLayout root, TextView convertLabel, EditText amountConvertValue, EditText amountSendingValue, ExtraData convertedValueProgressBar, EditText currencyConvertValue, TextView currencySendingLabel, EditText currencySendingValue, TextView inputAmountCurrentBalanceLabel, TextView inputAmountWarning, ImageView showBalanceToggleIcon, LinearLayout showBalanceView) {
        try {
            this.options = root;
            this.convertLabel = convertLabel;
            this.amountConvertValue = amountConvertValue;
            this.amountSendingValue = amountSendingValue;
            this.convertedValueProgressBar = convertedValueProgressBar;
            this.currencyConvertValue = currencyConvertValue;
            this.currencySendingLabel = currencySendingLabel;
            this.currencySendingValue = currencySendingValue;
            this.inputAmountCurrentBalanceLabel = inputAmountCurrentBalanceLabel;
            this.inputAmountWarning = inputAmountWarning;
            this.showBalanceToggleIcon = showBalanceToggleIcon;
            this.showBalanceView = showBalanceView;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the view bind received, cast once to ConstraintLayout at construction time.
     */
    public final ConstraintLayout getRoot() { return options; }

    /**
     * Every lookup after the first is nested inside the previous success, so all eleven views must
     * exist. The id variable always holds the id of the last lookup tried. Any failed check leaves
     * the labelled block, either by break or by falling out of the nested ifs, and control then
     * reaches the error path with id naming the first missing view. For example, a missing
     * amountSendingValue leaves id equal to R.id.amountSendingValue.
     */
    public static postMessage bind(View view) {
        // seedA + 35 is saved into seedB modulo 128, and its parity picks the branch below. On the
        // first call seedA is 0, so seed is 35, which is odd, and the else branch runs.
        int seed = seedA + 35;
        seedB = seed % 128;
        int id;
        // A break out of this labelled block skips the successful return and jumps straight to the
        // error path after it.
        missing: {
            TextView convertLabel;
            if (seed % 2 == 0) {
                id = R.id.CurrencyConvertLabel;
                convertLabel = (TextView) ViewBindings.findChildViewById(view, id);
                ((postMessage) null).superHashCode();
                if (convertLabel == null) {
                    break missing;
                }
            } else {
                id = R.id.CurrencyConvertLabel;
                convertLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (convertLabel == null) {
                    break missing;
                }
            }
            id = R.id.amountConvertValue;
            EditText amountConvertValue = (EditText) ViewBindings.findChildViewById(view, id);
            if (amountConvertValue != null) {
                // Advances seedB from seedA. On a first call this gives 55.
                int seed2 = seedA + 55;
                seedB = seed2 % 128;
                int parity2 = seed2 % 2;
                id = R.id.amountSendingValue;
                EditText amountSendingValue = (EditText) ViewBindings.findChildViewById(view, id);
                // The 44/31 tags are only another form of a non-null test: 44 means the view was
                // found.
                if ((amountSendingValue != null ? 44 : 31) == 44) {
                    // Moves seedA forward from seedB. After a first call seedB is 55, so seedA
                    // becomes 96 and the next bind starts from seed 131.
                    int seed3 = seedB + 41;
                    seedA = seed3 % 128;
                    int parity3 = seed3 % 2;
                    id = R.id.convertedValueProgressBar;
                    ExtraData progressBar = (ExtraData) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.currencyConvertValue;
                        EditText currencyConvertValue = (EditText) ViewBindings.findChildViewById(view, id);
                        // Tag 0 means found and 1 means missing, so the test is true only when
                        // currencyConvertValue exists.
                        if ((currencyConvertValue != null ? 0 : 1) != 1) {
                            id = R.id.currencySendingLabel;
                            TextView currencySendingLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (currencySendingLabel != null) {
                                int seed4 = seedA + 91;
                                seedB = seed4 % 128;
                                int parity4 = seed4 % 2;
                                id = R.id.currencySendingValue;
                                EditText currencySendingValue = (EditText) ViewBindings.findChildViewById(view, id);
                                if (currencySendingValue != null) {
                                    // The parity of seedA + 109 picks the lookup branch for the
                                    // balance label. With seedA at 96 this is 205, which is odd,
                                    // so the else branch runs.
                                    int seed5 = seedA + 109;
                                    seedB = seed5 % 128;
                                    TextView balanceLabel;
                                    if (seed5 % 2 == 0) {
                                        id = R.id.inputAmountCurrentBalanceLabel;
                                        balanceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        int nullLength = ((Object[]) null).length;
                                        if (balanceLabel == null) {
                                            break missing;
                                        }
                                    } else {
                                        id = R.id.inputAmountCurrentBalanceLabel;
                                        balanceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        // Tag 26 stands for a null lookup, which leaves the
                                        // labelled block with id still set to the balance label's
                                        // id.
                                        if ((balanceLabel != null ? 71 : 26) == 26) {
                                            break missing;
                                        }
                                    }
                                    id = R.id.inputAmountWarning;
                                    TextView amountWarning = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (amountWarning != null) {
                                        id = R.id.showBalanceToggleIcon;
                                        ImageView toggleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (toggleIcon != null) {
                                            id = R.id.showBalanceView;
                                            LinearLayout balanceView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (balanceView != null) {
                                                // The bound view itself must be a ConstraintLayout;
                                                // any other type makes this cast throw
                                                // ClassCastException even after all children were
                                                // found.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                return new postMessage(root, convertLabel, amountConvertValue, amountSendingValue, progressBar, currencyConvertValue, currencySendingLabel, currencySendingValue, balanceLabel, amountWarning, toggleIcon, balanceView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Error path: turns the id of the first missing view into its full resource name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Subtracts the sign of elapsedRealtime from 112. Uptime since boot is positive, so the
        // shift is normally 111.
        byte shift = (byte) (112 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        char[] encoded = {};
        int messageLength = TextUtils.getTrimmedLength("") + 31;
        Object[] out = new Object[1];
        decodeChars(shift, encoded, messageLength, out);
        // The decoded prefix is interned and the missing view's resource name is appended, so the
        // thrown message always ends with that name.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    static {
        // Initial counter values. With KEY_MASK_BITS at 9, KEY_MASK_BITS & 7 gives 1, which
        // decodeChars uses as a key byte.
        KEY_MASK_BITS = 9;
        stateLow = 0;
        stateHigh = 1;
        seedA = 0;
        seedB = 1;
        sentinelChar = '\ub739';
        encodedChars = new char[]{};
        ENCODED_DATA = new byte[]{};
    }

    // Decodes character pairs through a lookup table (row/column substitution), then XORs every char.
    private static void decodeChars(byte shift, char[] input, int length, Object[] out) {
        // Wraps the whole body so that any Throwable, checked ones included, leaves through
        // sneakyThrow unchanged, even though the method declares no throws clause.
        try {
            // opt carries the current position, the two chars of the current pair and their row
            // and column values between the reflected helpers it is passed to and the substitution
            // branches below.
            CipherState opt = new CipherState();
            char[] key;
            int state;
            Exception e;
            try {
                key = encodedChars;
                // Tag 68 means the key table is non-null. Only then is each of its chars mapped
                // into a fresh copy.
                state = key != null ? 68 : 56;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (state == 68) {
                // Maps each key char through the reflected int-to-Character method into keyCopy,
                // then points key at the copy. encodedChars itself is never written here.
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                for (int idx = 0; (idx < keyLength ? 42 : 89) != 89; idx++) {
                    int seed = stateHigh + 89;
                    stateLow = seed % 128;
                    int parity = seed % 2;
                    char ch = key[idx];
                    char decodedChar;
                    try {
                        Object[] args = {(int) ch};
                        // The helper is resolved once. ReflectionCache.read yields a Class,
                        // decodeString yields the method name, and getMethod(name, int) finds it.
                        // The Method is then cached under this key, so later chars and later calls
                        // reuse it.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.read(3
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (44458
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    KeyEvent.getDeadChar(0, 0) + 1269);
                            // k1 is the low three bits of KEY_MASK_BITS and k2 is one less. These
                            // values select which name decodeString returns.
                            byte k1 = (byte) (KEY_MASK_BITS & 7);
                            byte k2 = (byte) (k1 - 1);
                            Object[] nameArgs = new Object[1];
                            decodeString(k1, k2, (byte) k2, nameArgs);
                            method = owner.getMethod((String) nameArgs[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // invoke with a null target means the method is static. The result is
                        // unboxed from Character, so a null return would throw here.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException. The cause is rethrown so callers see the
                        // original exception, and the wrapper is thrown only when there is no
                        // cause.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    keyCopy[idx] = decodedChar;
                }
                key = keyCopy;
            }
            // sentinelChar goes through the same cached helper. The resulting decodedChar serves
            // as the grid width in every row * width + column index below and in every column
            // wrap.
            char ch = sentinelChar;
            char decodedChar;
            try {
                Object[] args = {(int) ch};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    int keyRepeat = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                    char seedChar = (char) (TextUtils.getOffsetBefore("", 0) + 44459);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class owner = (Class) ReflectionCache.read(keyRepeat, seedChar,
                            1269 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte k1 = (byte) (KEY_MASK_BITS & 7);
                    byte k2 = (byte) (k1 - 1);
                    Object[] nameArgs = new Object[1];
                    decodeString(k1, k2, (byte) k2, nameArgs);
                    method = owner.getMethod((String) nameArgs[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // The output has exactly length chars. Every slot is filled either by a pair rule or
            // by the lone-last-char rule.
            char[] result = new char[length];
            int last;
            // For an odd length, the final char is set alone to input minus shift, and pairs cover
            // the rest. For example, length 5 gives last 4, result[4] from input[4], and pairs at
            // 0–1 and 2–3.
            if ((length % 2 != 0 ? 1 : 0) != 1) {
                last = length;
            } else {
                int seed = stateLow + 59;
                stateHigh = seed % 128;
                int parity = seed % 2;
                last = length - 1;
                result[last] = (char) (input[last] - shift);
            }
            // The pair loop runs only when there are at least two chars to pair. The position
            // always moves in steps of 2, so it never starts a pair at last.
            if (last > 1) {
                opt.position = 0;
                while (opt.position < last) {
                    opt.firstChar = input[opt.position];
                    opt.secondChar = input[opt.position + 1];
                    // Two equal chars bypass the table and are each shifted down by shift.
                    if (opt.firstChar == opt.secondChar) {
                        int seed = stateHigh + 85;
                        stateLow = seed % 128;
                        int parity = seed % 2;
                        result[opt.position] = (char) (opt.firstChar - shift);
                        result[opt.position + 1] = (char) (opt.secondChar - shift);
                    } else {
                        int matchIndex;
                        try {
                            Object[] args = new Object[13];
                            args[12] = opt;
                            args[11] = (int) decodedChar;
                            args[10] = opt;
                            args[9] = opt;
                            args[8] = (int) decodedChar;
                            args[7] = opt;
                            args[6] = opt;
                            args[5] = (int) decodedChar;
                            args[4] = opt;
                            args[3] = opt;
                            args[2] = (int) decodedChar;
                            args[1] = opt;
                            args[0] = opt;
                            // This helper receives opt and the grid width and returns an index
                            // that is compared with the second char's column to choose the case
                            // below. It is cached under its own key.
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int seed = ExpandableListView.getPackedPositionChild(0L) + 44;
                                char seedChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 50484);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.read(seed, seedChar,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 320);
                                byte k1 = (byte) 0;
                                byte k2 = (byte) k1;
                                Object[] nameArgs = new Object[1];
                                decodeString(k1, k2, (byte) k2, nameArgs);
                                method = owner.getMethod((String) nameArgs[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222,
                                        method);
                            }
                            matchIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // When the returned index equals secondColumn, a third helper supplies the
                        // first output index, and the second comes straight from secondRow and
                        // secondColumn. For example, with width 5, row 2 and column 3 it gives
                        // 2*5+3 = 13.
                        if (matchIndex == opt.secondColumn) {
                            int seed = stateLow + 87;
                            stateHigh = seed % 128;
                            int parity = seed % 2;
                            int index;
                            try {
                                Object[] args = new Object[11];
                                args[10] = opt;
                                args[9] = (int) decodedChar;
                                args[8] = opt;
                                args[7] = (int) decodedChar;
                                args[6] = (int) decodedChar;
                                args[5] = opt;
                                args[4] = opt;
                                args[3] = (int) decodedChar;
                                args[2] = (int) decodedChar;
                                args[1] = opt;
                                args[0] = opt;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.read((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12495),
                                            ExpandableListView.getPackedPositionGroup(0L) + 1577);
                                    byte k1 = (byte) 3;
                                    byte k2 = (byte) (k1 - 3);
                                    Object[] nameArgs = new Object[1];
                                    decodeString(k1, k2, (byte) k2, nameArgs);
                                    method = owner.getMethod((String) nameArgs[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-761177570,
                                            method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            int secondIndex = opt.secondRow * decodedChar
                                    + opt.secondColumn;
                            result[opt.position] = key[index];
                            result[opt.position + 1] = key[secondIndex];
                        } else if ((opt.firstRow == opt.secondRow ? 1
                                : 0) != 1) {
                            int firstIndex = opt.firstRow * decodedChar + opt.secondColumn;
                            int secondIndex = opt.secondRow * decodedChar
                                    + opt.firstColumn;
                            result[opt.position] = key[firstIndex];
                            result[opt.position + 1] = key[secondIndex];
                        } else {
                            // Same row: each column moves one place left and wraps around. Adding
                            // width - 1 before the modulo keeps the value non-negative; with width
                            // 5, column 0 becomes 4 and column 3 becomes 2.
                            int column;
                            try {
                                column = opt.firstColumn;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            int shiftedColumn = (column + decodedChar - 1) % decodedChar;
                            try {
                                // The shifted columns are written back into opt before the indexes
                                // are computed from them.
                                opt.firstColumn = shiftedColumn;
                                opt.secondColumn = (opt.secondColumn
                                        + decodedChar - 1) % decodedChar;
                                int firstIndex = opt.firstRow * decodedChar + opt.firstColumn;
                                int secondIndex = opt.secondRow * decodedChar
                                        + opt.secondColumn;
                                result[opt.position] = key[firstIndex];
                                result[opt.position + 1] = key[secondIndex];
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                        }
                    }
                    // Moves on to the next pair; this line is reached by every branch, including
                    // the equal-char case.
                    opt.position += 2;
                }
            }
            // The mask also covers the lone last char and equal pairs, which were only shifted and
            // never looked up in the table.
            for (int j = 0; j < length; j++) {
                result[j] ^= 0x359a;
            }
            // The result is handed back through out[0], the same one-slot array convention
            // decodeString uses.
            out[0] = new String(result);
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * Builds a string of count * 4 + 1 bytes as running sums. The first byte is 110 - base, and
     * each later byte adds the next ENCODED_DATA entry, starting just after index 3 - stride * 3.
     * new String(bytes, 0) maps each byte to the char with that low byte and high byte 0. When
     * count is 0, a single byte is written and data is never read.
     */
    private static void decodeString(short base, short stride, byte count, Object[] out) {
        int size = count * 4 + 1;
        byte[] data = ENCODED_DATA;
        int pos = 3 - stride * 3;
        int acc = 110 - base;
        byte[] buf = new byte[size];
        int w = -1;
        int last = size - 1;
        if (data == null) {
            acc = pos + last;
            w = -1;
        }
        while (true) {
            w++;
            // Each sum is cut to its low 8 bits when stored, so the running total may wrap without
            // affecting later bytes except through that truncation.
            buf[w] = (byte) acc;
            if (w == last) {
                out[0] = new String(buf, 0);
                return;
            }
            pos++;
            acc = data[pos] + acc;
        }
    }

    /**
     * Only its low three bits are read, as the key byte in decodeChars.
     */
    public static final int KEY_MASK_BITS;

    /**
     * stateLow and stateHigh are rolling counters kept modulo 128 and updated from each other
     * inside decodeChars.
     */
    private static int stateLow;

    private static int stateHigh;

    /**
     * seedA and seedB are rolling counters kept modulo 128 by bind, and seedA's parity chooses two
     * of bind's branches.
     */
    private static int seedA;

    private static int seedB;

    /**
     * Mapped through the reflected char helper to become the grid width used by decodeChars.
     */
    private static char sentinelChar;

    /**
     * The substitution table. decodeChars reads it through a mapped copy and indexes that copy as
     * row * width + column.
     */
    private static char[] encodedChars;

    /**
     * The deltas that decodeString sums into name bytes.
     */
    public static final byte[] ENCODED_DATA;

    /**
     * Generic erasure makes the cast unchecked, so any Throwable leaves without a throws clause.
     * The declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash code from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
