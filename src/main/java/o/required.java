/*
 * Binds a view hierarchy into typed references for a screen made of a loading label, a progress
 * widget, a top bar, a view pager, a wallet name label, a picker image and a selector layout. bind
 * looks up each child id in a fixed order and, at the first one that is not found, leaves the
 * nested checks with id still holding that child's id. It then builds an error message from that
 * id's resource name and throws NullPointerException. The message prefix comes from decodeString,
 * which calls helper methods looked up by reflection and cached in ReflectionCache.methodCache;
 * decodeMethodName supplies their names.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

public final class required implements ViewBinding {
    /**
     * Byte table read by decodeMethodName; it is final, so the null branch there never runs.
     */
    public static final byte[] emptyBytes = {};
    public static final int mask;
    /**
     * counterA and counterB are rewritten inside decodeString, and the parity of counterA + 7
     * picks which pair-reading branch runs there.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Written by bind but not read anywhere in this class.
     */
    private static int stateIndex;
    /**
     * Only ever set to 1 in this class, so the steps derived from it in bind have fixed values.
     */
    private static int tick;
    /**
     * Passed through the reflected char helper in decodeString to get the row width of the
     * character table.
     */
    private static char keyChar;
    /**
     * Character table that decodeString translates one entry at a time before use. The translated
     * copy is indexed as row * width + column. The field itself is not changed.
     */
    private static char[] cipherText;
    /**
     * Root view handed to bind and returned by getRoot.
     */
    private final ConstraintLayout optionsA;
    /**
     * Bound to the loadingTextView child.
     */
    public final TextView write;
    /**
     * Bound to the progressBar child.
     */
    public final ExtraData data;
    /**
     * Binding built from the topBar child view.
     */
    public final TopBarViewBinding read;
    public final ViewPager2 viewPager;
    /**
     * Bound to the walletName child.
     */
    public final TextView interceptorB;
    /**
     * Bound to the walletPickerImage child.
     */
    private ImageView icon;
    /**
     * Bound to the walletSelector child.
     */
    public final ConstraintLayout optionsB;

    static {
        mask = 96;
        counterA = 0;
        counterB = 1;
        stateIndex = 0;
        tick = 1;
        keyChar = '\ub739';
        cipherText = new char[]{};
    }

    /**
     * Only bind calls this constructor, and only after every child lookup has returned non-null.
     * Each argument is stored as given.
     */
    private required(ConstraintLayout setconnectionoptions, TextView stepInterceptor, ExtraData prepareData, TopBarViewBinding setparams, ViewPager2 viewPager2, TextView stepInterceptor2, ImageView setpositivebuttonicon, ConstraintLayout setconnectionoptions2) {
        this.optionsA = setconnectionoptions;
        this.write = stepInterceptor;
        this.data = prepareData;
        this.read = setparams;
        this.viewPager = viewPager2;
        this.interceptorB = stepInterceptor2;
        this.icon = setpositivebuttonicon;
        this.optionsB = setconnectionoptions2;
    }

    public final ConstraintLayout getRoot() { return optionsA; }

    /**
     * Each lookup overwrites id before it runs, so when a lookup fails and control drops past the
     * nested blocks, id names the missing child. The root itself is never looked up; it is only
     * cast.
     */
    public static required bind(View view) {
        int id = com.ixvoza.mpesa.R.id.loadingTextView;
        TextView loadingText = (TextView) ViewBindings.findChildViewById(view, id);
        if (loadingText != null) {
            id = com.ixvoza.mpesa.R.id.progressBar;
            ExtraData progress = (ExtraData) ViewBindings.findChildViewById(view, id);
            if (progress != null) {
                id = com.ixvoza.mpesa.R.id.topBar;
                View topBarView = ViewBindings.findChildViewById(view, id);
                if (topBarView != null) {
                    // tick is 1, so step is 10 and even, and the else branch at the pager lookup
                    // is the one that runs.
                    int step = tick + 9;
                    stateIndex = step % 128;
                    missing: {
                        ViewPager2 pager;
                        TopBarViewBinding topBar;
                        if (step % 2 != 0) {
                            topBar = TopBarViewBinding.bind(topBarView);
                            id = com.ixvoza.mpesa.R.id.viewPager;
                            pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            // Throws a NullPointerException on this path
                            int length = ((Object[]) null).length;
                            if (pager == null) {
                                break missing;
                            }
                        } else {
                            // The top bar is bound before the pager is looked up, so a failure
                            // inside TopBarViewBinding.bind surfaces before any pager check.
                            topBar = TopBarViewBinding.bind(topBarView);
                            id = com.ixvoza.mpesa.R.id.viewPager;
                            pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (pager == null) {
                                // Leaving the labelled block skips the remaining lookups and goes
                                // straight to the error message for the viewPager id.
                                break missing;
                            }
                        }
                        id = com.ixvoza.mpesa.R.id.walletName;
                        TextView walletName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (walletName != null) {
                            // With tick at 1 this stores 36 in stateIndex. The parity value is not
                            // used.
                            int nextStep = tick + 35;
                            stateIndex = nextStep % 128;
                            int parity = nextStep % 2;
                            id = com.ixvoza.mpesa.R.id.walletPickerImage;
                            ImageView pickerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (pickerImage != null) {
                                id = com.ixvoza.mpesa.R.id.walletSelector;
                                ConstraintLayout selector = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (selector != null) {
                                    // The root must itself be a ConstraintLayout, or this cast
                                    // throws ClassCastException after every child was found.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    required binding = new required(root, loadingText, progress, topBar, pager,
                                            walletName, pickerImage, selector);
                                    // These lines only update stateIndex and do not affect the
                                    // returned binding.
                                    int lastStep = tick + 25;
                                    stateIndex = lastStep % 128;
                                    int lastParity = lastStep % 2;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing child's id,
        // which ends the exception message.
        String resourceName = view.getResources().getResourceName(id);
        // The key byte and size are derived from platform ViewConfiguration values shifted down
        // before subtraction.
        byte key = (byte) (58 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        char[] encoded = {};
        int size = 31 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(key, encoded, size, result);
        // The decoded prefix is interned and then concatenated with the resource name, so the
        // message names exactly the child that failed.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string pairwise through the character table, then XORs each character.
    private static void decodeString(byte key, char[] input, int length, Object[] out) {
        // Any throwable from the reflective calls, including checked ones, reaches the outer catch
        // and is rethrown unchanged through rethrow.
        try {
            com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
            char[] table = cipherText;
            // When the table exists, each entry is converted by a reflected static method that
            // takes an int and returns a Character. The converted array replaces table for this
            // call only.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[index]};
                        // The Method is cached under a fixed key. The first call resolves the
                        // class through ReflectionCache.read and the name through
                        // decodeMethodName, and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 3, (char) (Color.alpha(0) + 44459),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1270);
                            byte first = (byte) 2;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present, letting callers see the original exception rather
                        // than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                    index++;
                }
                table = decodedTable;
            }
            char width;
            try {
                // The same reflected char method converts keyChar. Its result is used as the
                // number of columns per table row.
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    int offset = View.getDefaultSize(0, 0) + 3;
                    char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44459);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectionCache.read(offset, seed,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1269);
                    byte first = (byte) 2;
                    byte second = (byte) (first - 3);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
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
            // For an odd length the last character is decoded on its own by subtracting key,
            // leaving an even count for pairing. For example, length 5 gives pairLength 4, and
            // output[4] = input[4] - key.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - key);
            } else {
                pairLength = length;
            }
            // The pair loop runs only when at least one full pair exists; a length of 0 or 1 skips
            // straight to the XOR pass.
            if (pairLength > 1) {
                int start = counterA + 11;
                counterB = start % 128;
                int startParity = start % 2;
                state.write = 0;
                while (state.write < pairLength) {
                    int step = counterA + 7;
                    counterB = step % 128;
                    pair: {
                        if (step % 2 == 0) {
                            state.firstChar = input[state.write];
                            state.read = input[state.write * 1];
                            if (state.firstChar == state.read) {
                                output[state.write] = (char) (state.firstChar - key);
                                output[state.write + 1] = (char) (state.read - key);
                                break pair;
                            }
                        } else {
                            state.firstChar = input[state.write];
                            // In this branch a pair made of two equal characters bypasses the
                            // table: each character is simply shifted down by key.
                            state.read = input[state.write + 1];
                            if (state.firstChar == state.read) {
                                output[state.write] = (char) (state.firstChar - key);
                                output[state.write + 1] = (char) (state.read - key);
                                break pair;
                            }
                        }
                        // The branches below read the row and column fields of state, which the
                        // reflected helpers receive through their state arguments. The helper here
                        // returns a column value compared with state.secondColumn.
                        int column;
                        try {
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
                                int offset = 42 - TextUtils.indexOf("", '0', 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.read(offset,
                                        (char) (50483
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        368 - AndroidCharacter.getMirror('0'));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // On a matching column, the first output index comes from another
                        // reflected helper. The second is plain row-major: secondRow * width +
                        // secondColumn.
                        if (column == state.secondColumn) {
                            int branchStep = counterA + 93;
                            counterB = branchStep % 128;
                            int branchParity = branchStep % 2;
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
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.read((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 12495),
                                            TextUtils.getOffsetBefore("", 0) + 1577);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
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
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.write] = table[firstIndex];
                            output[state.write + 1] = table[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.write] = table[firstIndex];
                            output[state.write + 1] = table[secondIndex];
                        } else {
                            int branchStep = counterB + 57;
                            counterA = branchStep % 128;
                            int branchParity = branchStep % 2;
                            // Same row: both columns step one to the left and wrap around. Adding
                            // width before the modulo keeps the result non-negative, so with width
                            // 5, column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.write] = table[firstIndex];
                            output[state.write + 1] = table[secondIndex];
                        }
                    }
                    // Advances by two because each pass writes two output characters.
                    state.write += 2;
                }
            }
            // Every output character is XORed with the same fixed value, including the odd
            // trailing one and pairs that bypassed the table.
            for (int position = 0; position < length; position++) {
                int xorStep = counterA + 27;
                counterB = xorStep % 128;
                int xorParity = xorStep % 2;
                output[position] ^= 0x359a;
            }
            // The result goes back through the one-element out array instead of a return value.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeMethodName(int first, short second, byte third, Object[] out) {
        byte[] table = emptyBytes;
        // position starts at second + 4 and is incremented before each table read. The output
        // holds 1 - 3 * third bytes, so third 0 gives a single byte.
        int position = second + 4;
        int value = first + 107;
        int size = 1 - third * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        // The first byte is value itself. Each later byte is the previous value minus the next
        // table entry, and the loop ends after writing index last.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor turns each byte into a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = -table[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable propagates. The
        // RuntimeException return type lets callers write throw rethrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
