/*
 * A view binding for the amount-entry form layout. The static factory inflates the layout, and
 * fromView then looks up each required child by id in a fixed order. It stops at the first child
 * that is missing. When every child is found, their references go into final fields. When one is
 * missing, it throws a NullPointerException whose message is a decoded prefix followed by that
 * child's resource name. The prefix comes from decodeChars, a 16-round pairwise cipher whose round
 * step runs through a reflected method. decodeName builds that method's name, and the Method
 * object is cached between calls.
 */
package o;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class isWorkerReady implements ViewBinding {
    public static final byte[] DECODE_BYTES = {};
    public static final int DECODE_SEED;
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowState;
    /**
     * The four key chars feed the two round halves of decodeChars; only their low 16 bits after
     * XOR with a fixed long are used.
     */
    private static char firstLeftKey;
    private static char secondLeftKey;
    private static char secondRightKey;
    private static char firstRightKey;

    /**
     * Binding for the included recipients layout, built by BridgeResponseHelper.create rather than
     * looked up directly.
     */
    public final BridgeResponseHelper write;
    public final TextView interceptor;
    public final Chip read;
    public final Chip mode;
    public final Chip mode1;
    public final Chip mode2;
    public final TextView interceptor1;
    public final EditText time;
    public final TextView interceptor2;
    public final ImageView icon;
    public final LinearLayout tag;
    /**
     * Root of the inflated layout, returned by getRoot; it is the view passed to fromView, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout connectionOptions;

    public final ChipGroup sessionInterval;

    static {
        DECODE_SEED = 129;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        firstLeftKey = '\u5fdd';
        secondLeftKey = '\u587a';
        secondRightKey = '\u7cda';
        firstRightKey = '\u2188';
    }

    /**
     * Private, so instances come only from fromView after every child has been found, and no field
     * is ever null.
     */
    private isWorkerReady(ConstraintLayout setconnectionoptions, ChipGroup sessionInterval2,
            BridgeResponseHelper bridgeResponseHelper, TextView stepInterceptor,
            Chip getofflinemode, Chip getofflinemode1, Chip getofflinemode2,
            Chip getofflinemode3, TextView stepInterceptor1, EditText setinstallendtime,
            TextView stepInterceptor2, ImageView setpositivebuttonicon, LinearLayout createviewfromtag) {
        connectionOptions = setconnectionoptions;
        sessionInterval = sessionInterval2;
        write = bridgeResponseHelper;
        interceptor = stepInterceptor;
        read = getofflinemode;
        mode = getofflinemode1;
        mode1 = getofflinemode2;
        mode2 = getofflinemode3;
        interceptor1 = stepInterceptor1;
        time = setinstallendtime;
        interceptor2 = stepInterceptor2;
        icon = setpositivebuttonicon;
        tag = createviewfromtag;
    }

    /**
     * ViewBinding contract: the view to attach to a parent or hand to setContentView.
     */
    public final ConstraintLayout getRoot() { return connectionOptions; }

    public final ConstraintLayout write() {
        int next = flowCounter + 45;
        flowState = next % 128;
        ConstraintLayout root = connectionOptions;
        next = flowCounter + 97;
        flowState = next % 128;
        if (next % 2 != 0) {
            return root;
        }
        int trap = 93 / 0;
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the caller must add getRoot() to a parent itself; the
     * parent is used only for layout parameters.
     */
    public static isWorkerReady write(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = flowState + 121;
        flowCounter = next % 128;
        isWorkerReady binding = fromView(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.form_input_amount,
                viewGroup, false));
        next = flowCounter + 53;
        flowState = next % 128;
        return binding;
    }

    /**
     * The view must be the form's root ConstraintLayout, since the success path casts it without a
     * check.
     */
    private static isWorkerReady fromView(View view) {
        int next = flowState + 75;
        flowCounter = next % 128;
        boolean check;
        // id is reassigned just before each lookup, so when a lookup fails it still holds the
        // missing child's id for the error message.
        int id = com.ixvoza.mpesa.R.id.defaultAmountButtonGroup;
        ChipGroup interval = (ChipGroup) ViewBindings.findChildViewById(view, id);
        // check stays true only while every lookup so far has succeeded; each later block is
        // skipped once one child is missing.
        check = interval != null;
        View recipientsView = null;
        if (check) {
            next = flowState + 27;
            flowCounter = next % 128;
            id = com.ixvoza.mpesa.R.id.formRecipientsView;
            recipientsView = ViewBindings.findChildViewById(view, id);
            if (next % 2 != 0) {
                int trap = 23 / 0;
            }
            check = recipientsView != null;
        }
        BridgeResponseHelper recipients = null;
        TextView currentBalanceLabel = null;
        if (check) {
            next = flowCounter + 37;
            flowState = next % 128;
            // The recipients child is checked for null first, because the included layout's
            // binding is built from it.
            recipients = BridgeResponseHelper.create(recipientsView);
            id = com.ixvoza.mpesa.R.id.inputAmountCurrentBalanceLabel;
            currentBalanceLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (next % 2 == 0) {
                ((isWorkerReady) null).superHashCode();
            }
            check = currentBalanceLabel != null;
        }
        Chip defaultValue1 = null;
        Chip defaultValue2 = null;
        Chip defaultValue3 = null;
        Chip defaultValue4 = null;
        if (check) {
            id = com.ixvoza.mpesa.R.id.inputAmountDefaultValue1;
            defaultValue1 = (Chip) ViewBindings.findChildViewById(view, id);
            check = defaultValue1 != null;
        }
        if (check) {
            id = com.ixvoza.mpesa.R.id.inputAmountDefaultValue2;
            defaultValue2 = (Chip) ViewBindings.findChildViewById(view, id);
            check = defaultValue2 != null;
        }
        if (check) {
            id = com.ixvoza.mpesa.R.id.inputAmountDefaultValue3;
            defaultValue3 = (Chip) ViewBindings.findChildViewById(view, id);
            check = defaultValue3 != null;
        }
        if (check) {
            next = flowState + 125;
            flowCounter = next % 128;
            id = com.ixvoza.mpesa.R.id.inputAmountDefaultValue4;
            defaultValue4 = (Chip) ViewBindings.findChildViewById(view, id);
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            check = defaultValue4 != null;
        }
        TextView amountLabel = null;
        if (check) {
            id = com.ixvoza.mpesa.R.id.inputAmountLabel;
            amountLabel = (TextView) ViewBindings.findChildViewById(view, id);
            check = amountLabel != null;
        }
        // The last four lookups are nested instead of chained, but they keep the same rule: the
        // first missing child ends the search with id still set.
        if (check) {
            id = com.ixvoza.mpesa.R.id.inputAmountValue;
            EditText amountValue = (EditText) ViewBindings.findChildViewById(view, id);
            check = amountValue != null;
            TextView amountWarning = null;
            if (check) {
                id = com.ixvoza.mpesa.R.id.inputAmountWarning;
                amountWarning = (TextView) ViewBindings.findChildViewById(view, id);
                check = amountWarning != null;
            }
            if (check) {
                id = com.ixvoza.mpesa.R.id.showBalanceToggleIcon;
                ImageView toggleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                check = toggleIcon != null;
                LinearLayout balanceView = null;
                if (check) {
                    id = com.ixvoza.mpesa.R.id.showBalanceView;
                    balanceView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    check = balanceView != null;
                }
                if (check) {
                    // Reached only when all thirteen views are non-null; the argument order must
                    // match the constructor's parameter order.
                    return new isWorkerReady((ConstraintLayout) view, interval, recipients,
                            currentBalanceLabel, defaultValue1, defaultValue2, defaultValue3, defaultValue4,
                            amountLabel, amountValue, amountWarning, toggleIcon, balanceView);
                }
            }
        }
        // Reports which required view is missing.
        String resourceName = view.getResources().getResourceName(id);
        Object[] message = new Object[1];
        decodeChars(31 - (ViewConfiguration.getFadingEdgeLength() >> 16), new char[]{}, message);
        // The decoded prefix is interned and the resource name appended, so the exception message
        // is prefix plus name.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes character pairs in 16 rounds; the round function is resolved by reflection.
    private static void decodeChars(int length, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.keyChar2 = 0;
            char[] pair = new char[2];
            // Reads two chars per step, so encoded must have even length; an odd length makes
            // encoded[keyChar2 + 1] throw, and that is rethrown by sneakyThrow.
            while (state.keyChar2 < encoded.length) {
                pair[0] = encoded[state.keyChar2];
                pair[1] = encoded[state.keyChar2 + 1];
                // The sum starts at 58224 and drops by 40503 each round without masking: 58224,
                // then 17721, then -22782, and so on, going further negative.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                    // key), with the shifted left char passed separately to the reflected step.
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstLeftKey ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = firstRightKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The Method is cached under a fixed key, so the class lookup and name
                        // decoding run only on the first call; later calls reuse the same Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(TextUtils.indexOf("", "", 0, 0) + 3,
                                    (char) (40748 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    1565 - ExpandableListView.getPackedPositionType(0L));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The method is static, so the receiver is null; it gets the old right
                        // char, the mixed value, the shifted value and the key, and its Character
                        // result becomes the new right char.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the real
                        // failure instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char left = pair[0];
                    int mixedLeft = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (secondLeftKey ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = pair[1] >>> 5;
                    char leftKey = secondRightKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        // The left half uses the same cache key as the right half, so whichever
                        // half runs first fills the cache for both.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            long firstNanos = SystemClock.elapsedRealtimeNanos();
                            long secondNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.read(4
                                    - (firstNanos < 0L ? -1 : firstNanos == 0L ? 0 : 1),
                                    (char) (40749
                                    - (secondNanos < 0L ? -1 : secondNanos == 0L ? 0 : 1)),
                                    1565 - View.MeasureSpec.getMode(0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    // The sum changes once per round, after both halves, so the two halves of a
                    // round see the same sum.
                    sum -= 40503;
                }
                // The finished pair is stored at the same index it was read from, so decoded keeps
                // the layout of encoded.
                decoded[state.keyChar2] = pair[0];
                decoded[state.keyChar2 + 1] = pair[1];
                // The reflected call moves the state on to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // A separate cache key holds the two-argument state step, looked up once like
                    // the round method.
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        int first = android.os.Process.getGidForName("") + 23;
                        char second = (char) (-1 - MotionEvent.axisFromString(""));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.read(first, second,
                                1603 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
                int next = decodeStep + 41;
                decodeCounter = next % 128;
            }
            // Only the first length chars are kept; length must not exceed encoded.length, or the
            // String constructor throws IndexOutOfBoundsException.
            String text = new String(decoded, 0, length);
            int next = decodeCounter + 7;
            decodeStep = next % 128;
            result[0] = text;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves this method unwrapped through sneakyThrow, so
            // decodeChars declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflected member name from DECODE_BYTES.
    private static void decodeName(short index, int seed, int count, Object[] result) {
        // The start offset into DECODE_BYTES grows by two for each step of index.
        int position = index * 2 + 4;
        int value = seed + 114;
        byte[] source = DECODE_BYTES;
        // The output length is 1 - 2 * count; with count 0, as every caller passes it, exactly one
        // byte is written.
        int size = 1 - count * 2;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            value += size;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            // The size check comes before reading the source, so the last byte is written without
            // touching DECODE_BYTES; with size 1, no source byte is read at all.
            if (nextWritten == size) {
                // String(byte[], int hibyte) sets each char's high byte to zero, so every byte
                // maps to the char with the same low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            position++;
            written = nextWritten;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, including checked ones, is
     * thrown without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler treats it as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
