/*
 * Binds the views of an inflated layout that holds a primary button, a guideline, an info icon, a
 * message, a title, an inner ConstraintLayout and a nested top bar binding. inflate passes a null
 * parent to inflateViews, which inflates the layout and hands the root to bindViews. bindViews
 * looks each child up by id and either builds the binding or, on the first missing one, throws a
 * NullPointerException whose text comes from decodeInts. decodeInts and decodeBytes turn stored
 * tables into strings through reflected helper methods cached in ReflectionCache.methods. The
 * binding methods advance counterA/counterB and decodeInts advances stateA/stateB, and the parity
 * of each pair steers branches.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Only bindViews constructs instances, and only after every lookup succeeded, so every public view
 * field is non-null once a binding exists.
 */
public final class EngineUtils implements ViewBinding {
    public final MaterialButton beginTime;
    public final ImageView icon;
    /**
     * Binding of the included top bar, built from the found topBar view in bindViews rather than
     * kept as a plain view.
     */
    public final TopBarViewBinding params;
    public final TextView message;
    public final TextView title;
    /**
     * Root view of the inflated layout; both getRoot and getPrimaryOptions return it.
     */
    private final ConstraintLayout primaryOptions;
    private Guideline handler;
    private ConstraintLayout mainLayout;
    private EngineUtils(ConstraintLayout rootOptions, MaterialButton beginTime, Guideline handler, ImageView icon, TextView message, TextView title, ConstraintLayout mainLayout, TopBarViewBinding params) {
        this.primaryOptions = rootOptions;
        this.beginTime = beginTime;
        this.handler = handler;
        this.icon = icon;
        this.message = message;
        this.title = title;
        this.mainLayout = mainLayout;
        this.params = params;
    }

    /**
     * Satisfies ViewBinding by returning the root without touching the shared counters.
     */
    public final ConstraintLayout getRoot() { return primaryOptions; }
    public final ConstraintLayout getPrimaryOptions()
    {
        // Advances the shared counters before returning the root; the parity of counterA + 7
        // decides whether the even-step branch below runs, e.g. counterA 1 gives step 8, which is
        // even.
        int step = counterA + 7;
        counterB = step % 128;
        ConstraintLayout options = this.primaryOptions;
        if (step % 2 == 0) {
            // Throws ArithmeticException on an even step.
            int trap = 93 / 0;
        }
        // counterB is recomputed from counterA here, independent of the step above, and wrapped
        // into 0 to 127.
        counterB = (counterA + 75) % 128;
        return options;
    }
    public static EngineUtils inflate(LayoutInflater inflater) {
        // Public entry point; the counters are updated on both sides of the call into
        // inflateViews.
        counterA = (counterB + 51) % 128;
        EngineUtils binding = inflateViews(inflater, null);
        counterA = (counterB + 47) % 128;
        return binding;
    }
    private static EngineUtils inflateViews(LayoutInflater inflater, ViewGroup parent) {
        // The parity of counterA + 93 becomes the attachToRoot flag: with counterA 0 the step is
        // 93, odd, so false is passed. Since inflate always gives a null parent, LayoutInflater
        // returns the inflated root unattached either way.
        int step = counterA + 93;
        counterB = step % 128;
        View root =
        inflater.inflate(com.ixvoza.mpesa.R.layout.activity_referral_receiver_info, parent, step % 2 == 0);
        return bindViews(root);
    }
    // Looks up every child view; a missing one ends in a NullPointerException naming its id.
    private static EngineUtils bindViews(View rootView) {
        // Always holds the id of the last view looked up, so after a break it names the view that
        // was missing.
        int id;
        id = com.ixvoza.mpesa.R.id.buttonPrimary;
        // Every failed lookup breaks out of this labeled block to the error path after it; the
        // return at the end of the block is the only normal exit.
        missingId: {
            MaterialButton buttonPrimary =
            (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }
            id = com.ixvoza.mpesa.R.id.guideline;
            Guideline guideline =
            (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            // This step is only stored in counterB, not tested; it shifts the values later parity
            // checks see.
            int step = counterA + 45;
            counterB = step % 128;
            id = com.ixvoza.mpesa.R.id.infoIcon;
            ImageView infoIcon =
            (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            // This step is tested: the parity of counterB + 107 decides whether the branch below
            // runs before infoMessage is checked.
            step = counterB + 107;
            counterA = step % 128;
            id = com.ixvoza.mpesa.R.id.infoMessage;
            TextView infoMessage =
            (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step % 2 != 0) {
                // Throws NullPointerException on an odd step.
                int trap = ((Object[]) null).length;
            }
            if (infoMessage == null) {
                break missingId;
            }
            id = com.ixvoza.mpesa.R.id.infoTitle;
            TextView infoTitle =
            (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }
            // counterA + 71 picks the branch below; e.g. counterA 1 gives 72, which is even.
            step = counterA + 71;
            counterB = step % 128;
            id = com.ixvoza.mpesa.R.id.mainLayout;
            ConstraintLayout mainLayout =
            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (step % 2 == 0) {
                // Throws ArithmeticException on an even step.
                int trap = 66 / 0;
            }
            if (mainLayout == null) {
                break missingId;
            }
            id = com.ixvoza.mpesa.R.id.topBar;
            View topBar =
            ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The top bar is a nested layout, so its own binding class binds it from the found
            // view.
            TopBarViewBinding topBar1 =
            TopBarViewBinding
            .bind(topBar);
            // The root is cast to ConstraintLayout, so the layout's root element must be one; any
            // other root type ends in ClassCastException.
            EngineUtils result =
            new EngineUtils(
            (ConstraintLayout)rootView, buttonPrimary, guideline, infoIcon, infoMessage, infoTitle, mainLayout, topBar1);return result;
        }
        // getResourceName returns the full package:type/entry name for the failing id, so the
        // exception text identifies the exact missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        Object[] out = new Object[1];
        // The message prefix is produced by decodeInts only on this failure path, then interned
        // and joined with the resource name.
        decodeInts(31 - View.getDefaultSize(0, 0), new int[]{}, out);
        throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
    }
    /**
     * Source of the running byte sums that decodeBytes adds after its first byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED = 196;
    /**
     * Parity state read and written only by decodeInts; it carries over between calls.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Table from which decodeInts derives its round keys; it is mapped twice, once into keys and
     * once into the values copied into konstants.
     */
    private static int[] codeTable = new int[]{};
    /**
     * Shared by the binding methods; every write wraps the new value mod 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    // Decodes pairs of packed ints with a keyed 16-round block cipher into a string of n chars.
    private static void decodeInts(int n, int[] encoded, Object[] out) {
        // Any throwable, checked or not, leaves through rethrow unchanged.
        try {
            // CipherState carries the block index and the two 32-bit halves; it is handed to the
            // reflected round and advance methods, which read and update it.
            CipherState s = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // First pass: each key is replaced by the result of a reflected int-to-int method,
            // looked up on first use and cached under one key, so the class chosen on that first
            // step serves both parities afterwards.
            int[] keys = codeTable;
            if (keys != null) {
                int count = keys.length;
                int[] newKeys = new int[count];
                int unit = 0;
                while (unit < count) {
                    int step = stateB + 17;
                    stateA = step % 128;
                    // unit only advances on an even step; on an odd step the same entry is mapped
                    // again and overwritten.
                    boolean odd = step % 2 != 0;
                    int value;
                    try {
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class<?> type;
                            if (odd) {
                                type = (Class<?>) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 866);
                            } else {
                                type = (Class<?>) ReflectionCache.loadClass(4 - Long.signum(SystemClock.uptimeMillis()),
                                        (char) View.getDefaultSize(0, 0), 865 - KeyEvent.normalizeMetaState(0));
                            }
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) -1, (byte) 1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, keys[unit]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newKeys[unit] = value;
                    if (!odd) {
                        unit++;
                    }
                }
                keys = newKeys;
            }
            int length = keys.length;
            int[] konstants = new int[length];
            // Second pass over codeTable with the same cached method, this time visiting every
            // entry once in order; its result fills konstants.
            int[] table = codeTable;
            if (table != null) {
                stateB = (stateA + 119) % 128;
                int codeKey = table.length;
                int[] codeValues = new int[codeKey];
                for (int i = 0; i < codeKey; i++) {
                    stateB = (stateA + 31) % 128;
                    int value;
                    try {
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    Long.signum(android.os.Process.getElapsedCpuTime()) + 2,
                                    (char) KeyEvent.keyCodeFromString(""),
                                    865 - TextUtils.getOffsetAfter("", 0));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) -1, (byte) 1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, table[i]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    codeValues[i] = value;
                }
                table = codeValues;
            }
            // konstants takes the first length entries; both arrays come from codeTable, so the
            // lengths match.
            System.arraycopy(table, 0, konstants, 0, length);
            s.index = 0;
            stateA = (stateB + 83) % 128;
            // index is not advanced in this loop body; the reflected method called at the end of
            // each block is what moves it on, so the loop ends only through that call.
            while (s.index < encoded.length) {
                // Each 32-bit input is split into high and low chars and joined back into one
                // half, e.g. 0x00410042 gives chars 0x0041 and 0x0042 and left 0x00410042.
                block[0] = (char) (encoded[s.index] >> 16);
                block[1] = (char) encoded[s.index];
                block[2] = (char) (encoded[s.index + 1] >> 16);
                block[3] = (char) encoded[s.index + 1];
                s.left = (block[0] << 16) + block[1];
                s.right = (block[2] << 16) + block[3];
                // The key array is mixed once before and once after each block, so later blocks
                // see different round keys.
                CipherState.mixKeys(konstants);
                int j = 0;
                // Feistel-style rounds: the left half is combined with a round key (xor on odd
                // steps, and on even ones), passed through roundValue, and a reflected method
                // yields the new right half while the old right becomes left. j moves by 1 on odd
                // steps and 3 on even ones, so up to 16 rounds run.
                while (j < 16) {
                    int step = stateA + 71;
                    stateB = step % 128;
                    boolean odd = step % 2 != 0;
                    if (odd) {
                        s.left ^= konstants[j];
                    } else {
                        s.left &= konstants[j];
                    }
                    int f = CipherState.roundValue(s.left);
                    int mixed;
                    try {
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class<?> type;
                            if (odd) {
                                type = (Class<?>) ReflectionCache.loadClass(Long.signum(SystemClock.uptimeMillis()) + 40,
                                        (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 806),
                                        671 - Color.alpha(0));
                            } else {
                                type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                                        (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 805),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 671);
                            }
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) -1, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, s, f, s, s);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    s.left = s.right;
                    s.right = mixed;
                    j += odd ? 1 : 3;
                }
                // The last swap is undone and the halves are whitened with konstants[16] and
                // konstants[17], so the key array needs at least 18 entries.
                int old = s.left;
                s.left = s.right;
                s.right = old;
                s.right ^= konstants[16];
                s.left ^= konstants[17];
                // Unsigned shifts keep the high chars free of sign extension.
                block[0] = (char) (s.left >>> 16);
                block[1] = (char) s.left;
                block[2] = (char) (s.right >>> 16);
                block[3] = (char) s.right;
                CipherState.mixKeys(konstants);
                // Four output chars per block go at index * 2 onward, which is why chars is twice
                // the size of encoded.
                chars[s.index * 2] = block[0];
                chars[s.index * 2 + 1] = block[1];
                chars[s.index * 2 + 2] = block[2];
                chars[s.index * 2 + 3] = block[3];
                try {
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(41 - KeyEvent.keyCodeFromString(""),
                                (char) View.resolveSize(0, 0), 871 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) -1, (byte) 2, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, s, s);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first n chars form the result; an n larger than chars.length throws
            // StringIndexOutOfBoundsException.
            String decoded = new String(chars, 0, n);
            stateA = (stateB + 11) % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // Builds a byte string from EMPTY_BYTES, starting at a seed value and adding each following byte.
    private static void decodeBytes(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        // length is 1 - 4 * lengthSeed and the first byte is valueSeed + 103; when length is 1 the
        // loop returns after that byte and source is never read.
        int position = offsetSeed + 4;
        int length = 1 - lengthSeed * 4;
        int value = valueSeed + 103;
        byte[] source = EMPTY_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // With no source table, the start value is raised by last instead.
        if (source == null) {
            value = last + value;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor with high byte 0 maps each byte to one char
                // in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each further byte is the running sum of the previous value and the next source byte,
            // read from position onward.
            value = source[position] + value;
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
