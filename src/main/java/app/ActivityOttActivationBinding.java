/*
 * Builds a view binding for one inflated layout: create inflates the layout, fromView finds a
 * child frame by id, and the root linear layout and that frame are wrapped in a new instance. If
 * the frame is missing, fromView throws a NullPointerException whose message prefix comes from
 * decodeBlock. decodeBlock is a 16-round block routine whose key pad and round function come from
 * static methods it looks up by reflection and caches by integer key in ReflectionCache;
 * decodeString builds those method names. Two pairs of static counters are updated modulo 128 as
 * calls go through, and their parity picks branches.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ActivityOttActivationBinding implements ViewBinding {

    // ── Obfuscated infrastructure — bytes, constants, key table ──

    // Encoded string bytes
    public static final byte[] encodedBytes = {};

    public static final int keySeed = 230;

    // Key table (encoded integers)
    private static int[] keyTable = new int[]{};

    // Control-flow counters inserted by the obfuscator; odd/even results pick the branches below
    private static int decodeCounter = 0;
    /**
     * Every update takes the sum modulo 128, so each counter stays within 0 to 127 and the small
     * sums cannot overflow.
     */
    private static int decodeToggle = 1;
    private static int guardCounter = 0;
    private static int guardToggle = 1;

    // ── Runtime state ─────────────────────────────────────────────

    private final LinearLayout options;
    /**
     * Holds the child frame that fromView found by id; it is assigned only in the constructor.
     */
    private FrameLayout frame;

    // ── Public interface ──────────────────────────────────────────

    public static ActivityOttActivationBinding create(LayoutInflater inflater) {
        // With guardCounter at 0, step is 7 and guardToggle becomes 7; the parity of step picks
        // the branch below.
        int step = guardCounter + 7;
        guardToggle = step % 128;
        // The parent is null, so the inflated layout has no container and becomes the binding's
        // root.
        ActivityOttActivationBinding binding = inflate(inflater, null);
        if (step % 2 == 0) {
            ((ActivityOttActivationBinding) null).baseHashCode();
        }
        int nextStep = guardCounter + 57;
        guardToggle = nextStep % 128;
        return binding;
    }

    public final LinearLayout getOptions() {
        int step = guardCounter + 39;
        guardToggle = step % 128;
        // Returns the same root layout that getRoot returns.
        LinearLayout result = this.options;
        if (step % 2 == 0) {
            ((ActivityOttActivationBinding) null).baseHashCode();
        }
        // Reads guardToggle and writes guardCounter, the reverse of the update above it, so the
        // two counters feed each other across calls.
        int nextStep = guardToggle + 27;
        guardCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ActivityOttActivationBinding) null).baseHashCode();
        }
        return result;
    }

    // ── Private ───────────────────────────────────────────────────

    public LinearLayout getRoot() { return options; }

    /**
     * Private, so instances come only from fromView after the child lookup has passed.
     */
    private ActivityOttActivationBinding(LinearLayout options, FrameLayout frame) {
        this.options  = options;
        this.frame = frame;
    }

    private static ActivityOttActivationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int step = guardToggle + 69;
        guardCounter = step % 128;
        View view;
        // The parity of step picks the attachToRoot flag; with the null parent passed by create,
        // LayoutInflater ignores that flag and both branches return the inflated root.
        if (step % 2 != 0) {
            view =
                    inflater.inflate(
                            com.ixvoza.mpesa.R.layout.activity_ott_activation,
                            parent,
                            true);
        } else {
            view =
                    inflater.inflate(
                            com.ixvoza.mpesa.R.layout.activity_ott_activation,
                            parent,
                            false);
        }
        return fromView(view);
    }

    private static ActivityOttActivationBinding fromView(View view) {
        int step = guardCounter + 79;
        guardToggle = step % 128;
        int fragmentContent = com.ixvoza.mpesa.R.id.fragmentContent;
        // findChildViewById returns null when no child under the view carries the id, which the
        // check below handles.
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, fragmentContent);
        if (step % 2 == 0) {
            int trap = 43 / 0;
        }

        if (frame == null) {
            // getResourceName returns the fully qualified id name, which is appended to the
            // decoded prefix so the exception names the missing view.
            String resourceName = view.getResources().getResourceName(fragmentContent);
            Object[] message = new Object[1];
            // combineMeasuredStates(0, 0) is 0, so decodeBlock is asked for 31 characters.
            decodeBlock(View.combineMeasuredStates(0, 0) + 31, new int[]{}, message);
            throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
        }

        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout binding = (LinearLayout) view;
        ActivityOttActivationBinding result = new ActivityOttActivationBinding(binding, frame);
        int nextStep = guardToggle + 63;
        guardCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ActivityOttActivationBinding) null).baseHashCode();
        }
        return result;
    }

    // ── Decoder ───────────────────────────────────────────────────

    private static void decodeBlock(int length, int[] input, Object[] output) {
        // Any throwable, checked or not, is caught at the end and passed through rethrowUnchecked,
        // so callers see the original exception without wrapping.
        try {
            CipherState state = new CipherState();
            char[] output2 = new char[4];
            char[] output3 = new char[input.length * 2];

            // Each key goes through a reflectively resolved transform; the Method is cached
            int[] keys = keyTable;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decoded = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int transformed;
                    try {
                        Object[] args = {keys[i]};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // Color.red(0) is 0, so the first argument is 3; getMinVolume returns
                            // 0.0, making the second 0; when CPU time is positive the third is
                            // 865.
                            Class owner = (Class) ReflectionCache.resolveClass(3 - Color.red(0),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 864);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeString(zero, minusOne, (byte) -minusOne, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        // Unwrapping getCause in the catch below makes an exception thrown inside
                        // the invoked method surface directly instead of as an
                        // InvocationTargetException.
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = transformed;
                }
                keys = decoded;
            }

            // pad has one slot per transformed key, and the loop further down reads pad indices 0
            // to 17.
            int keyCount = keys.length;
            int[] pad = new int[keyCount];
            int[] table = keyTable;
            if (table != null) {
                int step = decodeCounter + 5;
                decodeToggle = step % 128;
                int tableLength = table.length;
                int[] decodedTable = new int[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int transformed;
                    try {
                        Object[] args = {table[i]};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            // lastIndexOf on an empty string is -1 and the trimmed length of an
                            // empty string is 0, giving arguments 3 and 865, the same class the
                            // first lookup resolves under the same cache key.
                            Class owner = (Class) ReflectionCache.resolveClass(2
                                    - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    865 - TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeString(zero, minusOne, (byte) -minusOne, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = transformed;
                }
                table = decodedTable;
            }
            // Both arrays come from keyTable, so table has at least keyCount entries for this
            // copy.
            System.arraycopy(table, 0, pad, 0, keyCount);

            state.blockIndex = 0;
            int step = decodeCounter + 31;
            decodeToggle = step % 128;
            // Nothing else in the loop body changes blockIndex, so the reflective call at the end
            // of each pass is what moves the loop forward.
            while (state.blockIndex < input.length) {
                int blockStep = decodeToggle + 113;
                decodeCounter = blockStep % 128;
                // Each input int is split into high and low 16-bit chars and rebuilt, e.g.
                // 0x00410042 gives chars 0x0041 and 0x0042 and rebuilds to 0x00410042; the char
                // cast keeps only the low 16 bits, so negative values survive the round trip too.
                output2[0] = (char) (input[state.blockIndex] >> 16);
                output2[1] = (char) input[state.blockIndex];
                output2[2] = (char) (input[state.blockIndex + 1] >> 16);
                output2[3] = (char) input[state.blockIndex + 1];
                state.left  = (output2[0] << 16) + output2[1];
                state.right = (output2[2] << 16) + output2[3];

                CipherState.expandKey(pad);
                // Feistel rounds: left is mixed with pad[round], substituted, and passed with the
                // state to the reflective round function, whose result becomes the new right while
                // the old right becomes left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= pad[round];
                    int substituted = CipherState.substitute(state.left);
                    int t;
                    try {
                        Object[] args = {state, substituted, state, state};
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0)
                                    + 41, (char) (806 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    670 - TextUtils.indexOf("", '0'));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeString(zero, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        t = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right  = t;
                }

                // Undoes the swap made by the last round, then mixes pad[16] and pad[17] into the
                // two halves.
                int temp = state.left;
                state.left = state.right;
                state.right = temp;
                state.right ^= pad[16];
                state.left  ^= pad[17];

                // Unsigned shift here versus signed shift on input gives the same chars, since the
                // cast keeps only the low 16 bits.
                output2[0] = (char) (state.left >>> 16);
                output2[1] = (char) state.left;
                output2[2] = (char) (state.right >>> 16);
                output2[3] = (char) state.right;
                CipherState.expandKey(pad);

                // Four chars are written starting at blockIndex * 2, so blocks land back to back
                // without overlap when blockIndex advances by two per pass.
                output3[state.blockIndex * 2] = output2[0];
                output3[state.blockIndex * 2 + 1] = output2[1];
                output3[state.blockIndex * 2 + 2] = output2[2];
                output3[state.blockIndex * 2 + 3] = output2[3];

                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(41
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                Color.alpha(0) + 871);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeString(zero, minusOne, (byte) (minusOne + 3), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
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
            // Only the first length chars of the decoded buffer become the string.
            output[0] = new String(output3, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // ── String / key decode helpers ──────────────────────────────

    private static void decodeString(byte lengthSeed, byte start, short seed, Object[] output) {
        // With start = -1, offset begins at 3; length is lengthSeed * 2 + 1, so every caller here,
        // which passes lengthSeed 0, gets a one-byte result.
        int offset = start + 4;
        int length = lengthSeed * 2 + 1;
        byte[] source = encodedBytes;
        // shift is the first output byte; the three callers pass seeds 1, 0 and 2, giving 104, 103
        // and 105, and so three different method names.
        int shift = seed + 103;
        byte[] buf = new byte[length];
        int last = length - 1;
        int i = 0;
        // Only when encodedBytes is null is the first byte derived from offset instead of seed.
        if (source == null) {
            shift = offset + -shift;
        }
        while (true) {
            buf[i] = (byte) shift;
            offset++;
            // For a one-byte result last is 0, so the method returns after writing buf[0] and
            // never reads source.
            if (i == last) {
                // The hibyte constructor makes each char the byte value masked to 0 to 255.
                output[0] = new String(buf, 0);
                return;
            }
            i++;
            // Each later byte is the previous one minus the next source byte.
            shift += -source[offset];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so checked
     * throwables pass through unwrapped; the return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
