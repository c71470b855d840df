/*
 * Binds an inflated layout rooted at a LinearLayout to typed child fields, and turns a missing
 * child into an exception with a generated message. bind looks each child up by resource id in a
 * fixed order, wraps the three row children with RowBinding.bind, and builds the instance only
 * when every lookup succeeds. On the first miss it falls through to decodeValue, which produces
 * the message prefix from the static tables and counters through methods resolved by reflection
 * and cached in ReflectionCache.methods; decodeName supplies those method names. The static
 * counters are shared by every call on every thread and advance as a side effect of binding.
 */
package o;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

public final class FeeBinding implements ViewBinding {
    /**
     * Byte table read by decodeValue, both as-is and after mapping each element through a
     * reflective call; it starts empty.
     */
    private static byte[] stateSequence = {};
    /**
     * Passed as the third argument of the four-argument reflective call in decodeValue.
     */
    private static int stateSeed = 842186151;
    /**
     * Added into table offsets in decodeValue: it is widened to long, XORed with the long
     * constant, and its low 32 bits are kept.
     */
    private static int xorMask = 1851479430;
    /**
     * Second argument of the reflective call that yields the length, and, after the same XOR, the
     * offset added to lengths read from the tables.
     */
    private static int keyMask = 221318340;
    /**
     * stateIndex and stateOffset are counters advanced inside bind; each update takes the other
     * counter plus a constant and keeps the result in 0..127 through % 128.
     */
    private static int stateIndex = 0;
    private static int stateOffset = 1;
    /**
     * indexSeedA and indexSeedB play the same role inside decodeValue, each update setting one
     * from the other plus a constant modulo 128.
     */
    private static int indexSeedA = 0;
    private static int indexSeedB = 1;
    /**
     * Table of shorts that decodeValue reads instead of the byte table when that table is null.
     */
    private static short[] shortSequence = null;
    /**
     * Bytes that decodeName adds as successive deltas when it builds a name longer than one
     * character.
     */
    public static final byte[] byteKeys = {};
    public static final int xorSeed = 197;
    /**
     * Root and children captured by bind; the public fields are the ones other classes can reach
     * directly.
     */
    private final LinearLayout root;
    public final RowBinding amount;
    private MaterialButton buttonPrimary;
    private MaterialButton buttonSecondary;
    public final RowBinding fee;
    public final TextView infoFees;
    private ImageView infoIcon;
    private TextView infoLinkBottom;
    private TextView infoLinkTop;
    private TextView infoMessage;
    private NestedScrollView infoScrollView;
    private TextView infoTitle;
    public final TextView overdraftFootNoteText;
    public final RowBinding serviceFee;

    /**
     * Returns the same view that bind received, already cast to LinearLayout.
     */
    public LinearLayout getRoot() { return root; }

    /**
     * Private so that instances come only from bind, which has already checked every child
     * argument for null.
     */
    private FeeBinding(LinearLayout root, RowBinding amount, MaterialButton buttonPrimary,
                       MaterialButton buttonSecondary, RowBinding fee, TextView infoFees, ImageView infoIcon,
                       TextView infoLinkBottom, TextView infoLinkTop, TextView infoMessage, NestedScrollView infoScrollView,
                       TextView infoTitle, TextView overdraftFootNoteText, RowBinding serviceFee) {
        this.root = root;
        this.amount = amount;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.fee = fee;
        this.infoFees = infoFees;
        this.infoIcon = infoIcon;
        this.infoLinkBottom = infoLinkBottom;
        this.infoLinkTop = infoLinkTop;
        this.infoMessage = infoMessage;
        this.infoScrollView = infoScrollView;
        this.infoTitle = infoTitle;
        this.overdraftFootNoteText = overdraftFootNoteText;
        this.serviceFee = serviceFee;
    }

    /**
     * Each id is stored in resId before its lookup, so when a lookup returns null resId names
     * exactly that child. Children found before a miss are dropped. The root cast to LinearLayout
     * happens only after all thirteen children are found, so a root of another type fails with
     * ClassCastException at that point.
     */
    public static FeeBinding bind(View view) {
        int resId = com.ixvoza.mpesa.R.id.amount;
        // findChildViewById searches the descendants of view; a null result skips every nested
        // block and lands on the failure path after them.
        View amountView = ViewBindings.findChildViewById(view, resId);
        if (amountView != null) {
            // Row children are bound as nested bindings rather than kept as raw views.
            RowBinding amount = RowBinding.bind(amountView);
            resId = com.ixvoza.mpesa.R.id.buttonPrimary;
            MaterialButton buttonPrimary = (MaterialButton) ViewBindings
                    .findChildViewById(view, resId);
            if (buttonPrimary != null) {
                resId = com.ixvoza.mpesa.R.id.buttonSecondary;
                MaterialButton buttonSecondary = (MaterialButton) ViewBindings
                        .findChildViewById(view, resId);
                if (buttonSecondary != null) {
                    // Counter updates that drive the control-flow guard below
                    int counter = stateOffset + 25;
                    // Worked example for a first call where every lookup succeeds: stateOffset 1
                    // gives counter 26, so stateIndex becomes 26; the later updates at this depth
                    // set stateOffset to 107, then to 1, and counter reaches 75 before the parity
                    // check.
                    stateIndex = counter % 128;
                    resId = com.ixvoza.mpesa.R.id.fee;
                    View feeView = ViewBindings.findChildViewById(view, resId);
                    if (feeView != null) {
                        RowBinding fee = RowBinding.bind(feeView);
                        resId = com.ixvoza.mpesa.R.id.infoFees;
                        TextView infoFees = (TextView) ViewBindings
                                .findChildViewById(view, resId);
                        if (infoFees != null) {
                            counter = stateIndex + 81;
                            stateOffset = counter % 128;
                            resId = com.ixvoza.mpesa.R.id.infoIcon;
                            ImageView infoIcon = (ImageView) ViewBindings
                                    .findChildViewById(view, resId);
                            if (infoIcon != null) {
                                resId = com.ixvoza.mpesa.R.id.infoLinkBottom;
                                TextView infoLinkBottom = (TextView) ViewBindings
                                        .findChildViewById(view, resId);
                                if (infoLinkBottom != null) {
                                    counter = stateIndex + 103;
                                    stateOffset = counter % 128;
                                    resId = com.ixvoza.mpesa.R.id.infoLinkTop;
                                    TextView infoLinkTop = (TextView) ViewBindings
                                            .findChildViewById(view, resId);
                                    if (infoLinkTop != null) {
                                        resId = com.ixvoza.mpesa.R.id.infoMessage;
                                        TextView infoMessage = (TextView) ViewBindings
                                                .findChildViewById(view, resId);
                                        if (infoMessage != null) {
                                            resId = com.ixvoza.mpesa.R.id.infoScrollView;
                                            NestedScrollView infoScrollView = (NestedScrollView) ViewBindings
                                                    .findChildViewById(view, resId);
                                            if (infoScrollView != null) {
                                                resId = com.ixvoza.mpesa.R.id.infoTitle;
                                                TextView infoTitle = (TextView) ViewBindings
                                                        .findChildViewById(view, resId);
                                                if (infoTitle != null) {
                                                    resId = com.ixvoza.mpesa.R.id.overdraftFootNoteText;
                                                    TextView overdraftFootNoteText = (TextView) ViewBindings
                                                            .findChildViewById(view, resId);
                                                    if (overdraftFootNoteText != null) {
                                                        counter = stateIndex + 49;
                                                        stateOffset = counter % 128;
                                                        resId = com.ixvoza.mpesa.R.id.serviceFee;
                                                        View serviceFeeView = ViewBindings.findChildViewById(
                                                                view, resId);
                                                        if (counter % 2 == 0) {
                                                            // Guard branch; the counter is always odd here
                                                            int unused = 11 / 0;
                                                        }
                                                        // serviceFee is looked up before the parity check
                                                        // but bound only after it.
                                                        if (serviceFeeView != null) {
                                                            RowBinding serviceFee = RowBinding.bind(serviceFeeView);
                                                            return new FeeBinding(
                                                                    (LinearLayout) view,
                                                                    amount,
                                                                    buttonPrimary,
                                                                    buttonSecondary,
                                                                    fee,
                                                                    infoFees,
                                                                    infoIcon,
                                                                    infoLinkBottom,
                                                                    infoLinkTop,
                                                                    infoMessage,
                                                                    infoScrollView,
                                                                    infoTitle,
                                                                    overdraftFootNoteText,
                                                                    serviceFee);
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
                }
            }
        }

        // resId still holds the id of the first child not found, so its full resource name becomes
        // the message suffix.
        String missingId = view.getResources().getResourceName(resId);
        // decodeValue writes its result into decoded[0] instead of returning it.
        Object[] decoded = new Object[1];
        // Each argument is a literal adjusted by a platform query or by a sign test on one; the
        // byte argument takes bits 16 and up of the double-tap timeout.
        decodeValue(-1057206452 - ExpandableListView.getPackedPositionType(0L),
                -1667914015 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1),
                (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                View.MeasureSpec.getSize(0) - 67,
                (short) TextUtils.getTrimmedLength(""), decoded);
        // The decoded prefix is interned and followed by the resource name, and a
        // NullPointerException is thrown although no null reference was dereferenced.
        throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decodeValue(int value, int mask, byte step, int key, short seed, Object[] out) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through
        // rethrowUnchecked as the same object.
        try {
            // state carries the table position, the count and the current and previous characters
            // between the reflective step and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyValue = keyMask;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = keyValue;
                args[0] = key;
                // Reflective methods are cached under fixed integer keys: on a miss the class
                // comes from ReflectionCache.loadClass and the name from decodeName, and the
                // Method is stored so later calls skip both. The same key is used for the
                // table-index lookup below, so either site can fill the entry for the other.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 41,
                            (char) (56657 - android.os.Process.getGidForName("")), KeyEvent.getDeadChar(0, 0) + 1371);
                    byte nameSeed = (byte) 3;
                    byte nameSalt = (byte) (nameSeed - 3);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameSalt, (byte) nameSalt, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // Static call with (key, keyMask); its Integer result is the string length, and -1
                // means the length must be read from the tables instead.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // lengthFromTable is consulted again later to shift the starting position by one.
            boolean lengthFromTable = length == -1;
            resolveLength:
            if (lengthFromTable) {
                int counter = indexSeedA + 89;
                indexSeedB = counter % 128;
                byte[] sequence;
                transform: {
                    if (counter % 2 == 0) {
                        sequence = stateSequence;
                        ((FeeBinding) null).superHashCode();
                        if (sequence == null) {
                            break transform;
                        }
                    } else {
                        sequence = stateSequence;
                        if (sequence == null) {
                            break transform;
                        }
                    }
                    // Each element is mapped through a second cached reflective method taking an
                    // int and returning a Byte, producing a copy of the same length; stateSequence
                    // itself is not modified.
                    int sequenceLength = sequence.length;
                    byte[] transformed = new byte[sequenceLength];
                    for (int i = 0; i < sequenceLength; i++) {
                        int loopCounter = indexSeedB + 25;
                        indexSeedA = loopCounter % 128;
                        byte current = sequence[i];
                        byte mapped;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int classKey = KeyEvent.getDeadChar(0, 0) + 43;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                        + 50483), 320 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameSalt = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameSalt, (byte) nameSalt, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = mapped;
                        loopCounter = indexSeedB + 29;
                        indexSeedA = loopCounter % 128;
                    }
                    sequence = transformed;
                }
                // With no byte table, the length is read from shortSequence at mask plus the XOR
                // term of xorMask, then offset by the XOR term of keyMask and truncated to short.
                if (sequence == null) {
                    short[] shorts = shortSequence;
                    int index = mask + (int) (xorMask ^ 0x73dbdd700d310ca6L);
                    length = (short) ((short) (int) (shorts[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyMask ^ 0x73dbdd700d310ca6L));
                    break resolveLength;
                }
                // Otherwise the index into the unmapped stateSequence comes from the same two-int
                // reflective method applied to (mask, xorMask); the byte found there is XORed,
                // offset by the keyMask term and truncated to a byte, so this length lies in
                // -128..127.
                byte[] table = stateSequence;
                int xorValue = xorMask;
                int tableIndex;
                try {
                    Object[] args = new Object[2];
                    args[1] = xorValue;
                    args[0] = mask;
                    Object method = ReflectionCache.methods.get(2054213153);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 40, (char) (Color.argb(0, 0, 0, 0) + 56658),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1371);
                        byte nameSeed = (byte) 3;
                        byte nameSalt = (byte) (nameSeed - 3);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameSalt, (byte) nameSalt, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2054213153, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                        + (int) (keyMask ^ 0x73dbdd700d310ca6L));
            }
            // A length of zero or less skips generation, so builder is left with nothing appended
            // when it reaches out[0].
            if (length > 0) {
                int counter = indexSeedA + 7;
                indexSeedB = counter % 128;
                // Worked example: mask 10 and length 5 give start 13; the XOR term of xorMask is
                // then added, plus 1 when the length came from a table.
                int start = mask + length - 2;
                int position = start + (int) (xorMask ^ 0x73dbdd700d310ca6L);
                int adjustment;
                if (lengthFromTable) {
                    adjustment = 1;
                } else {
                    int branchCounter = indexSeedA + 123;
                    indexSeedB = branchCounter % 128;
                    adjustment = 0;
                }
                state.position = position + adjustment;
                int seedValue = stateSeed;
                Object result;
                try {
                    // Four-argument static call with (state, value, stateSeed, builder); its
                    // result is used as a StringBuilder and state.current is appended to it.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = value;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        int classKey = 69 - TextUtils.indexOf("", '0', 0);
                        char classChar = (char) (17357 - (ViewConfiguration.getTapTimeout() >> 16));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(classKey, classChar,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 539);
                        byte nameSeed = (byte) 2;
                        byte nameSalt = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameSalt, (byte) nameSalt, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous is the base for the next character; each later character is a
                // difference added to it.
                state.previous = state.current;
                // A mapped copy of stateSequence only decides which table the loop reads; the loop
                // itself indexes stateSequence or shortSequence directly.
                byte[] sequence = stateSequence;
                if (sequence != null) {
                    int sequenceLength = sequence.length;
                    byte[] transformed = new byte[sequenceLength];
                    int i = 0;
                    while (i < sequenceLength) {
                        int loopCounter = indexSeedB + 81;
                        indexSeedA = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            transformed[i] = (byte) (int) (sequence[i] ^ 0x73dbdd700d310ca6L);
                            i++;
                            continue;
                        }
                        transformed[i] = (byte) (int) (sequence[i] * 8348509807588740262L);
                        i %= 0;
                    }
                    sequence = transformed;
                }
                boolean useBytes = sequence != null;
                // count starts at 1 because one character was appended after the reflective call,
                // so the loop adds length - 1 more, reading the table backwards from
                // state.position.
                state.count = 1;
                int loopCounter = indexSeedA + 95;
                indexSeedB = loopCounter % 128;
                while (state.count < length) {
                    if (useBytes) {
                        byte current = (byte) (int) (stateSequence[state.position--] ^ 0x73dbdd700d310ca6L);
                        // Worked example: previous 65, table element 2 after XOR and truncation,
                        // seed 0, step 1: (2 + 0) ^ 1 is 3, so current becomes 68; the sum wraps
                        // within the char range.
                        state.current = (char) (state.previous + ((byte) (current + seed) ^ step));
                    } else {
                        // Same rule for the short table, with the sum truncated to short before
                        // the XOR with step.
                        short current = (short) (int) (shortSequence[state.position--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (current + seed) ^ step));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable e) {
            // rethrowUnchecked never returns; writing throw before it lets the compiler treat this
            // path as ending here.
            throw rethrowUnchecked(e);
        }
    }

    // Builds a method name from byteKeys and stores it in out[0]
    private static void decodeName(short shiftSeed, int salt, short index, Object[] out) {
        byte[] localArray = byteKeys;
        // cursor starts at index * 3 + 4 and length is 1 - salt * 3; every call in this class
        // passes salt 0, so each yields a one-character name.
        int cursor = index * 3 + 4;
        int length = 1 - salt * 3;
        int key = shiftSeed + 97;
        byte[] chars = new byte[length];
        int index0;
        int valueA;
        // With byteKeys null the first value is length plus cursor; otherwise it is shiftSeed +
        // 97.
        if (localArray == null) {
            index0 = 0;
            valueA = length + cursor++;
        } else {
            index0 = 0;
            valueA = key;
        }
        // Each pass stores the running value and then adds the next byteKeys entry as a delta;
        // with length 1 the loop returns after the first store without reading byteKeys, while
        // salt -1 would give length 4 and read three deltas from cursor onward.
        while (true) {
            int candidate = index0 + 1;
            chars[index0] = (byte) valueA;
            if (candidate == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each stored byte
                // becomes a char in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            byte b = localArray[cursor];
            cursor++;
            index0 = candidate;
            valueA = b + valueA;
        }
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked ones included, propagates
     * without being declared; the RuntimeException return type lets callers write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from Object via super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
