/*
 * Binds the views of a PIN-reset screen. inflate inflates the layout resource, and bind looks up
 * four child views by id and wraps them, with the root LinearLayout, in a new instance. If a child
 * is missing, bind runs decrypt over an int table to build a message prefix. It then throws a
 * NullPointerException whose text ends with the resource name of the missing id. decrypt runs a
 * 16-round loop over each two-int block, using key words taken from encodedValues after each
 * passes through a method found by reflection and kept in ReflectionCache.methodCache. The static
 * counters are rewritten on most calls, and their parity picks between some branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class EngineStack implements ViewBinding {
    /**
     * Loading text view bound from R.id.pinResetLoadingTextView.
     */
    public final TextView titleView;
    /**
     * Layout bound from R.id.pinResetProgressBar.
     */
    public final LinearLayout progressLayout;
    /**
     * Bound from R.id.fragmentContent; unlike the other views it is neither final nor public.
     */
    private FrameLayout container;
    /**
     * Toolbar bound from R.id.pinResetToolbar.
     */
    public final MaterialToolbar toolbarHolder;
    /**
     * Root of the inflated layout, which bind casts to LinearLayout.
     */
    private final LinearLayout options;
    /**
     * Shared counters written modulo 128 by the binding methods, so they stay within 0 to 127 once
     * rewritten.
     */
    private static int stateIndex;
    private static int rotationIndex;
    private static int stateCounter;
    /**
     * Table of key words for decrypt, each transformed reflectively before use.
     */
    private static int[] encodedValues;
    /**
     * Source of the running byte deltas that decodeMethodName reads.
     */
    public static final byte[] encryptedBytes;
    private static int rotationStep;
    /**
     * Only its low three bits are used: 89 & 7 is 1, which decrypt uses as the base for two
     * method-name lookups.
     */
    public static final int cipherKey = 89;
    /**
     * Returns the root view passed to the constructor, as ViewBinding requires.
     */
    public LinearLayout getRoot() { return options; }

    /**
     * The first argument is the root and the second the content FrameLayout; the names do not
     * match the fields they fill.
     */
    private EngineStack(LinearLayout container, FrameLayout view, TextView output, LinearLayout input, MaterialToolbar toolbar) {
        this.options = container;
        this.container = view;
        this.titleView = output;
        this.progressLayout = input;
        this.toolbarHolder = toolbar;
    }
    /**
     * Returns the same root as getRoot, after advancing stateIndex from stateCounter.
     */
    public final LinearLayout getOptions() {
        int step = stateCounter + 1;
        stateIndex = step % 128;
        int parity = step % 2;
        int nextStep = stateCounter + 111;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return this.options;
    }
    static {
        // Both tables start empty and the counters start at fixed seeds, so branch choices after
        // class load follow from these values.
        encryptedBytes = new byte[] {};
        rotationIndex = 0;
        rotationStep = 1;
        stateIndex = 0;
        stateCounter = 1;
        encodedValues = new int[] {};
    }
    /**
     * Public entry point; it passes a null parent, so the inflated view is returned unattached
     * whichever flag the private overload picks.
     */
    public static EngineStack inflate(LayoutInflater layout) {
        int step = stateCounter + 117;
        stateIndex = step % 128;
        int parity = step % 2;
        EngineStack binding = EngineStack.inflate(layout, null);
        int nextStep = stateCounter + 99;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }
    /**
     * The parity of stateCounter plus 53 picks the attachToRoot flag. On the first call after
     * class load, stateCounter is 1, so step is 54, which is even, and false is passed.
     */
    private static EngineStack inflate(LayoutInflater layout, ViewGroup view) {
        int step = stateCounter + 53;
        stateIndex = step % 128;
        EngineStack binding = step % 2 == 0 ? EngineStack.bind(layout.inflate(R.layout.activity_pin_reset, view, false)) : EngineStack.bind(layout.inflate(R.layout.activity_pin_reset, view, true));
        // bind runs before this line, so stateIndex here is the value bind left. On the first pass
        // bind leaves 10, so stateCounter becomes 99.
        int nextStep = stateIndex + 89;
        stateCounter = nextStep % 128;
        int parity = nextStep % 2;
        return binding;
    }
    /**
     * id always holds the last id tried, so the failure path below reports the view that was not
     * found.
     */
    private static EngineStack bind(View view) {
        int id = R.id.fragmentContent;
        FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            int step = stateIndex + 101;
            stateCounter = step % 128;
            int parity = step % 2;
            id = R.id.pinResetLoadingTextView;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(view, id);
            if (loadingText != null) {
                int nextStep = stateCounter + 111;
                stateIndex = nextStep % 128;
                // Reached through inflate on the first call after class load, stateIndex is 54.
                // That makes stateCounter 27 and nextStep 138, which is even and takes this
                // branch.
                if (nextStep % 2 == 0) {
                    id = R.id.pinResetProgressBar;
                    LinearLayout progressBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.pinResetToolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            return new EngineStack((LinearLayout) view, contentLayout, loadingText, progressBar, toolbar);
                        }
                    }
                } else {
                    id = R.id.pinResetProgressBar;
                    LinearLayout progressBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    // Always throws a NullPointerException
                    ((Object) null).hashCode();
                    if (progressBar != null) {
                        id = R.id.pinResetToolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            return new EngineStack((LinearLayout) view, contentLayout, loadingText, progressBar, toolbar);
                        }
                    }
                }
            }
        }
        // Resolves the missing id to its full resource name for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        int length = 31 - TextUtils.getOffsetAfter("", 0);
        int[] data = {};
        Object[] result = new Object[1];
        // decrypt puts its plaintext into result[0], truncated to length chars.
        EngineStack.decrypt(length, data, result);
        // The decrypted prefix is interned and the resource name is appended to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
    // Decrypts the input blocks into a string of the given length and stores it in output[0]
    private static void decrypt(int length, int[] input, Object[] output) {
        try {
            // Holds the block position and the left and right words shared with the reflective
            // helpers.
            CipherState state = new CipherState();
            char[] encrypted = new char[4];
            // Each input int yields two chars, so the output buffer is twice the input length.
            char[] decrypted = new char[input.length * 2];
            // Each table entry is passed through a reflectively resolved transform
            int[] encoded = encodedValues;
            if (encoded != null) {
                int count = encoded.length;
                int[] transformed = new int[count];
                int index = 0;
                while (index < count) {
                    // The parity of rotationStep plus 93 picks a branch; both look up and use the
                    // method under the same cache key.
                    int step = rotationStep + 93;
                    rotationIndex = step % 128;
                    if (step % 2 != 0) {
                        int entry = encoded[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The method is resolved once and then reused from the cache on later
                            // calls.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                int classId = 2 - android.os.Process.getGidForName("");
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                        (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                        Drawable.resolveOpacity(0, 0) + 865);
                                // base is 1, units is 0 and the offset is -1, so decodeMethodName
                                // builds a one-character name.
                                byte base = (byte) (cipherKey & 7);
                                byte units = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, units, (byte) (units - 1), name);
                                // The method is invoked with a null target, so it must be static
                                // and take one int.
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause lets the original
                            // exception reach the caller.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[index] = value;
                        index *= 1;
                    } else {
                        int entry = encoded[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 3,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        865 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte base = (byte) (cipherKey & 7);
                                byte units = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, units, (byte) (units - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[index] = value;
                        index++;
                    }
                }
                // Later steps use the transformed values, not the raw table.
                encoded = transformed;
            }
            // The key array is sized from the transformed table.
            int encodedLength = encoded.length;
            int[] expandedKey = new int[encodedLength];
            // encodedValues is read and transformed again; this second copy is the one that fills
            // expandedKey.
            int[] table = encodedValues;
            if (table != null) {
                int count = table.length;
                int[] transformed = new int[count];
                int index = 0;
                while (index < count) {
                    int step = rotationStep + 93;
                    rotationIndex = step % 128;
                    if (step % 2 != 0) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                int classId = 3 - ExpandableListView.getPackedPositionGroup(0L);
                                char classChar = (char) KeyEvent.normalizeMetaState(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classChar,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 864);
                                byte base = (byte) (cipherKey & 7);
                                byte units = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, units, (byte) (units - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[index] = value;
                        index <<= 0;
                    } else {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                        - TextUtils.getOffsetAfter("", 0), (char) Color.argb(0, 0, 0, 0),
                                        TextUtils.getCapsMode("", 0, 0) + 865);
                                byte base = (byte) (cipherKey & 7);
                                byte units = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, units, (byte) (units - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[index] = value;
                        index++;
                    }
                }
                table = transformed;
            }
            // Copies the first encodedLength transformed words into the working key.
            System.arraycopy(table, 0, expandedKey, 0, encodedLength);
            state.position = 0;
            int step = rotationStep + 17;
            rotationIndex = step % 128;
            int parity = step % 2;
            // Each pass reads input[position] and input[position + 1], so the input is consumed as
            // pairs of ints.
            while (state.position < input.length) {
                encrypted[0] = (char) (input[state.position] >> 16);
                encrypted[1] = (char) input[state.position];
                encrypted[2] = (char) (input[state.position + 1] >> 16);
                encrypted[3] = (char) input[state.position + 1];
                state.left = (encrypted[0] << 16) + encrypted[1];
                state.right = (encrypted[2] << 16) + encrypted[3];
                CipherState.rotateKey(expandedKey);
                // Each round XORs left with a key word, mixes it, and combines it reflectively
                // with the state. The old right word then becomes left and the result becomes
                // right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= expandedKey[round];
                    int mixed = CipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // A separate cache key holds the four-argument round method.
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(42
                                    - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                                    (char) (806 - KeyEvent.getDeadChar(0, 0)),
                                    671 - Drawable.resolveOpacity(0, 0));
                            // base 0 and units 0 give a one-character name.
                            byte base = (byte) 0;
                            byte units = (byte) base;
                            Object[] name = new Object[1];
                            decodeMethodName(base, units, (byte) (units - 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // The swap cancels the exchange made by the last round. XOR with words 16 and 17
                // follows, so the key needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= expandedKey[16];
                state.left ^= expandedKey[17];
                int leftWord = state.left;
                int rightWord = state.right;
                // The unsigned shift keeps the high char free of sign bits before it is stored.
                encrypted[0] = (char) (state.left >>> 16);
                encrypted[1] = (char) state.left;
                encrypted[2] = (char) (state.right >>> 16);
                encrypted[3] = (char) state.right;
                CipherState.rotateKey(expandedKey);
                // Each block takes two input ints and produces four chars, so writing at position
                // * 2 keeps the output in input order.
                decrypted[state.position * 2] = encrypted[0];
                decrypted[(state.position * 2) + 1] = encrypted[1];
                decrypted[(state.position * 2) + 2] = encrypted[2];
                decrypted[(state.position * 2) + 3] = encrypted[3];
                // Moves the state on to the next block
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        // A third cache key holds the two-argument step method.
                        int classId = 41 - View.combineMeasuredStates(0, 0);
                        char classChar = (char) View.resolveSizeAndState(0, 0, 0);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classChar,
                                872 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                        // base 2 and units 0 again give a one-character name.
                        byte base = (byte) 2;
                        byte units = (byte) (base - 2);
                        Object[] name = new Object[1];
                        decodeMethodName(base, units, (byte) (units - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars are kept, so length must not exceed the size of
            // decrypted.
            output[0] = new String(decrypted, 0, length);
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable leaves unchanged, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }
    // Builds a method name from encryptedBytes and stores it in out[0]
    private static void decodeMethodName(byte base, byte units, int offset, Object[] out) {
        // index is pre-incremented before each read, so the first byte read is at offset + 5.
        int index = offset + 4;
        // The first char is base + 103; each later char adds one byte from source to the previous
        // value.
        int value = base + 103;
        byte[] source = encryptedBytes;
        // units 0 gives a one-character name and units 1 gives five.
        int nameLength = units * 4 + 1;
        byte[] result = new byte[nameLength];
        int position;
        // With no source, the start value is reset. A one-character name still returns before any
        // read.
        if (source == null) {
            position = 0;
            value = nameLength + index;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == nameLength) {
                // This constructor takes a high byte of 0, so each byte becomes a char from 0 to
                // 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = next;
            value = delta + value;
        }
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, and T is inferred as RuntimeException at the call site. Checked
        // exceptions therefore pass without a throws clause, and the return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
