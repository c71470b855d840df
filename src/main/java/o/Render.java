/*
 * Binds a row layout holding a checkbox, two TextViews and a constraint Barrier. inflate creates
 * the row from R.layout.confirmation_withdraw_fee_item, and bind finds each child by id and wraps
 * the children with the root ConstraintLayout. If any child is missing, bind throws a
 * NullPointerException whose message joins a decoded prefix with that child's resource name.
 * decodeChars builds the prefix two chars at a time over sixteen rounds. Each round calls a
 * reflectively resolved four-int method, cached in ReflectionCache.methodCache, whose name comes
 * from buildName. Shared static counter pairs are stepped on each call and their parity picks
 * branches.
 */
package o;

import androidx.constraintlayout.widget.Barrier;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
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

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class Render implements ViewBinding {
    /**
     * Counters in 0..127: each step adds a constant to one counter, stores the sum modulo 128 in
     * the other, and branches on the parity of the sum. They are shared by every instance and
     * every call.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static int sequenceCounter = 0;
    private static int sequenceSlot = 1;
    /**
     * Root of the inflated row, returned by getRoot and getOptions.
     */
    private final ConstraintLayout options;
    public final CheckBox adapter;
    public final TextView interceptor;
    public final TextView valueInterceptor;
    private Barrier handler;
    /**
     * charKeyA and charKeyB are XORed with a long constant inside each round. charKeyC and
     * charKeyD are passed as the fourth argument of the reflective round call.
     */
    private static char charKeyA = 2921;
    private static char charKeyB = 31432;
    private static char charKeyC = 3743;
    private static char charKeyD = 18200;

    /**
     * Private, and called only from bind after every child lookup has returned a non-null view.
     */
    private Render(ConstraintLayout options, CheckBox adapter, TextView interceptor, TextView valueInterceptor, Barrier handler) {
        this.options = options;
        this.adapter = adapter;
        this.interceptor = interceptor;
        this.valueInterceptor = valueInterceptor;
        this.handler = handler;
    }

    /**
     * The ViewBinding root accessor, which touches no counters.
     */
    public final ConstraintLayout getRoot() { return options; }

    /**
     * Starting from slotA 0, this stores 61 in slotB, then 74 in slotA, and the even parity
     * returns at the first return. Each call adds 74 to slotA modulo 128, which keeps its parity,
     * so while only getOptions runs slotA stays even and that same return is taken.
     */
    public final ConstraintLayout getOptions() {
        int slot = slotA;
        slotB = (slot + 61) % 128;
        int k = (slot + 61) % 2;
        ConstraintLayout options = this.options;
        int slot2 = slotB;
        slotA = (slot2 + 13) % 128;
        int k2 = (slot2 + 13) % 2;
        if (k2 == 0) {
            return options;
        }
        int zero = 11 / 0;
        return options;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller adds the
     * returned root to a parent.
     */
    public static Render inflate(LayoutInflater inflater, ViewGroup parent) {
        int slot = slotB;
        slotA = (slot + 125) % 128;
        int k = (slot + 125) % 2;
        View item = inflater.inflate(R.layout.confirmation_withdraw_fee_item, parent, false);
        Render bound = bind(item);
        int slot2 = slotB;
        slotA = (slot2 + 27) % 128;
        int k2 = (slot2 + 27) % 2;
        if (k2 == 0) {
            return bound;
        }
        Object obj = null;
        obj.hashCode();
        return bound;
    }

    /**
     * Children are checked in the order checkbox, label, value, barrier. The first one missing
     * stops the lookups and supplies the resource name for the message.
     */
    private static Render bind(View itemView) {
        String name;
        int slot = slotB;
        slotA = (slot + 27) % 128;
        int k = (slot + 27) % 2;
        CheckBox checkBox;
        if (k != 0) {
            checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.checkbox);
            Object obj = null;
            obj.hashCode();
        } else {
            checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.checkbox);
        }
        if (checkBox != null) {
            int slot1 = slotA;
            slotB = (slot1 + 79) % 128;
            int k1 = (slot1 + 79) % 2;
            TextView withdrawFeeInfoLabel = (TextView) ViewBindings.findChildViewById(itemView, R.id.withdrawFeeInfoLabel);
            if (withdrawFeeInfoLabel != null) {
                TextView withdrawFeeInfoValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.withdrawFeeInfoValue);
                if (withdrawFeeInfoValue != null) {
                    Barrier withdrawFeeValuesBarrier = (Barrier) ViewBindings.findChildViewById(itemView, R.id.withdrawFeeValuesBarrier);
                    if (withdrawFeeValuesBarrier != null) {
                        // Assumes the layout's root is a ConstraintLayout; any other root type
                        // throws ClassCastException.
                        Render render = new Render((ConstraintLayout) itemView, checkBox, withdrawFeeInfoLabel, withdrawFeeInfoValue, withdrawFeeValuesBarrier);
                        int slot2 = slotA;
                        slotB = (slot2 + 43) % 128;
                        int slot3 = (slot2 + 43) % 2;
                        if (slot3 != 0) {
                            return render;
                        }
                        int zero = 68 / 0;
                        return render;
                    }
                    name = itemView.getResources().getResourceName(R.id.withdrawFeeValuesBarrier);
                } else {
                    name = itemView.getResources().getResourceName(R.id.withdrawFeeInfoValue);
                }
            } else {
                name = itemView.getResources().getResourceName(R.id.withdrawFeeInfoLabel);
            }
        } else {
            name = itemView.getResources().getResourceName(R.id.checkbox);
        }
        // Reached only after a failed lookup: the decoded prefix is joined with the missing view's
        // resource name.
        Object[] result = new Object[1];
        // The first argument sets how many decoded chars the prefix keeps.
        decodeChars(TextUtils.getOffsetAfter("", 0) + 31, new char[]{}, result);
        String message = ((String) result[0]).intern().concat(name);
        throw new NullPointerException(message);
    }

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int SEED = 203;

    // Decodes the encoded chars pair by pair and stores the resulting string in out[0].
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // Any Throwable thrown inside, checked or unchecked, is rethrown unchanged through
        // sneakyThrow, so decodeChars declares nothing.
        try {
            // position is the index of the current pair. It is passed by reference to the
            // reflective step call at the end of each pass.
            com_alibaba_ariver_engine_api_ExtOpt$10 decodeState = new com_alibaba_ariver_engine_api_ExtOpt$10();
            char[] result = new char[encoded.length];
            decodeState.position = 0;
            char[] pair = new char[2];
            // Each pass writes result[position] and result[position + 1], so both indexes must
            // stay within encoded.length.
            while (decodeState.position < encoded.length) {
                int sequence = sequenceCounter + 89;
                sequenceSlot = sequence % 128;
                int index;
                // Parity of the stepped counter picks the branch. The odd branch loads the pair
                // from position and position + 1 and starts index at 0, which gives sixteen
                // rounds.
                if (sequence % 2 == 0) {
                    pair[0] = encoded[decodeState.position];
                    pair[0] = encoded[decodeState.position << 1];
                    index = 1;
                } else {
                    pair[0] = encoded[decodeState.position];
                    pair[1] = encoded[decodeState.position + 1];
                    index = 0;
                }
                // j starts at 58224 and drops by 40503 each round, giving 58224, 17721, -22782 and
                // so on. It is an int, so going negative is expected.
                int j = 58224;
                while (index < 16) {
                    char c = pair[1];
                    // Combines pair[0] plus j with pair[0] shifted left by 4 plus the low 16 bits
                    // of charKeyA XORed with the long constant. The (char)(int) casts keep only
                    // those low 16 bits.
                    int mixed = (pair[0] + j) ^ ((pair[0] << 4) + (char) (int) (charKeyA ^ 0xb3fcee75591c3e98L));
                    int shifted = pair[0] >>> 5;
                    char key = charKeyD;
                    char next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        // The arguments are the other half, mixed, shifted and the key, and the
                        // returned char replaces pair[1].
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3 - Color.blue(0),
                                    (char) (40796 - AndroidCharacter.getMirror('0')),
                                    1564 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        next = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = next;
                    // The second half-round swaps roles: it uses the already updated pair[1] and
                    // charKeyB, passes charKeyC, and its result replaces pair[0]. Each round
                    // therefore updates both halves, in that order.
                    char c2 = pair[0];
                    int mixed2 = (pair[1] + j) ^ ((pair[1] << 4) + (char) (int) (charKeyB ^ 0xb3fcee75591c3e98L));
                    int shifted2 = pair[1] >>> 5;
                    char key2 = charKeyC;
                    char next2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 40749),
                                    KeyEvent.normalizeMetaState(0) + 1565);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        next2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = next2;
                    j -= 40503;
                    index++;
                }
                // After the rounds, the pair is written back to the same two positions it was read
                // from.
                result[decodeState.position] = pair[0];
                result[decodeState.position + 1] = pair[1];
                // Advances the decode position to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 22, (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                1603 - TextUtils.getOffsetBefore("", 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        buildName(b, b1, (byte) -b1, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps the first length chars of result. A length above result.length throws
            // StringIndexOutOfBoundsException, and with four decoded chars a length of 3 drops the
            // last one.
            String decoded = new String(result, 0, length);
            int sequence = sequenceCounter + 15;
            sequenceSlot = sequence % 128;
            if (sequence % 2 == 0) {
                int nullLength = ((Object[]) null).length;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the seed values and stores it in out[0].
    private static void buildName(byte lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
        int length = 1 - lengthSeed * 3;
        byte[] source = EMPTY_BYTES;
        int offset = offsetSeed + 4;
        int value = 115 - valueSeed;
        byte[] name = new byte[length];
        int position = 0;
        if (source == null) {
            value += offset;
        }
        while (true) {
            int next = position + 1;
            name[position] = (byte) value;
            if (next == length) {
                // With hibyte 0, each byte becomes a char equal to its unsigned value, 0..255.
                out[0] = new String(name, 0);
                return;
            }
            offset++;
            value = source[offset] + value;
            position = next;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only allows the form throw sneakyThrow(x); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
