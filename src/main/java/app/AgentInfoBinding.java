/*
 * Binds an inflated layout to typed fields and turns a failed lookup into an error that names the
 * missing view. `bind` looks up five children by id in a fixed order and stops at the first that
 * is absent. On failure it builds the message text through `decode`, which maps `charTable`
 * through a reflectively loaded method, reads input back to front, and uses `decodeChunk` to build
 * the reflective method names it calls. Reflected methods are stored in `ReflectionCache.cache`
 * under fixed integer keys. Static counters and flags are shared by all calls and are not
 * synchronized.
 */
package app;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.DecodeState;

public final class AgentInfoBinding implements ViewBinding {
    /**
     * Passed to a reflected method in `decode`; its int result is subtracted from every output
     * character.
     */
    private static int offsetSeed = 1750094317;
    /**
     * Source alphabet for `decode`; each entry is mapped through a reflected method before any
     * input is read.
     */
    private static char[] charTable = {};
    /**
     * Checked by `decode` only when `forwardFlag` is false; it selects the `chars` input path.
     */
    private static boolean reverseFlag = true;
    /**
     * Supplies deltas to `decodeChunk`, and its first byte is the seed for reflective method
     * names, so `decode` needs it to be non-empty whenever a method is not yet cached.
     */
    public static final byte[] encodedBytes = {};
    public static final int keySeed = 243;
    /**
     * Together with the other counters, holds a value in 0..127 because every update takes a sum
     * modulo 128.
     */
    private static int decodeCursor = 0;
    private static int decodeMarker = 1;
    private static int stateIndex = 0;
    private static int tokenIndex = 1;
    private static boolean forwardFlag = true;
    /**
     * Root view that `getRoot` returns; `bind` sets it by casting the view it was given.
     */
    private final LinearLayout host;
    public final TextView label;
    public final TextView message;
    public final MaterialButton button;
    private ImageView icon;
    public final TextView title;

    public LinearLayout getRoot() { return host; }

    private AgentInfoBinding(LinearLayout host, ImageView icon, TextView label, TextView message, TextView title, MaterialButton button) {
        this.host = host;
        this.icon = icon;
        this.label = label;
        this.message = message;
        this.title = title;
        this.button = button;
    }

    /**
     * Each lookup runs only if the previous one found its view, so `id` always holds the id of the
     * first missing child when control reaches the error path.
     */
    public static AgentInfoBinding bind(View rootView) {
        int id = R.id.agentIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            int i = tokenIndex + 109;
            stateIndex = i % 128;
            int parity = i % 2;
            id = R.id.agentInformationLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.agentMessage;
                TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    int i2 = stateIndex + 53;
                    tokenIndex = i2 % 128;
                    int parity2 = i2 % 2;
                    id = R.id.agentTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        int i3 = tokenIndex + 27;
                        stateIndex = i3 % 128;
                        int parity3 = i3 % 2;
                        id = R.id.okButton;
                        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (button != null) {
                            // The root must itself be a LinearLayout, or this cast throws
                            // ClassCastException after all five children were found.
                            LinearLayout host = (LinearLayout) rootView;
                            return new AgentInfoBinding(host, icon, label, message, title, button);
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name so the exception says which child was
        // missing.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        // The decode offset is 127 minus the key repeat delay shifted right by 16 bits.
        int offset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded = new Object[1];
        decode(null, encoded, offset, null, decoded);
        // Interns the decoded prefix and appends the resource name to form the exception message.
        String error = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(error);
    }

    // Decodes the input in reverse order through the character table into out[0].
    private static void decode(int[] codes, byte[] bytes, int offset, char[] chars, Object[] out) {
        // Any Throwable from the body, checked or not, leaves through `rethrow` without being
        // wrapped.
        try {
            DecodeState state = new DecodeState();
            // If the table is null, mapping is skipped and the later table lookups use null.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i = 0;
                while (true) {
                    if (!(i < length)) {
                        int next = decodeCursor + 63;
                        decodeMarker = next % 128;
                        int parity = next % 2;
                        table = mapped;
                        break;
                    }
                    char c = table[i];
                    char charValue;
                    // The reflected method is loaded once, then read from the cache under key
                    // 898008510 on later characters and later calls.
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.cache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 28, (char) (Color.rgb(0, 0, 0) + 16777216), 1687 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                            ReflectionCache.cache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a callee's exception in its own exception, so the cause
                        // is rethrown to surface the original error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[i] = charValue;
                    i++;
                    int next = decodeCursor + 123;
                    decodeMarker = next % 128;
                    int parity = next % 2;
                }
            }
            // Reads the static seed once, so every character of this call is shifted by the same
            // amount.
            int seedValue = offsetSeed;
            int intValue;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.cache.get(-13824172);
                if (method == null) {
                    // Uses the name built by `decodeChunk` from the first byte of `encodedBytes`
                    // as seed, then caches the method under key -13824172.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class cls = (Class) ReflectionCache.loadClass(2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (TextUtils.getCapsMode("", 0, 0) + 53771), ExpandableListView.getPackedPositionGroup(0L) + 1562);
                    byte seed = (byte) encodedBytes[0];
                    byte seedCopy = (byte) seed;
                    Object[] nameOut = new Object[1];
                    decodeChunk(seed, seedCopy, (byte) seedCopy, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.cache.put(-13824172, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The first flag that is true picks the input: `bytes` with offset added, `chars` with
            // offset subtracted, and otherwise `codes` with offset subtracted.
            if (forwardFlag) {
                int next = decodeMarker + 99;
                decodeCursor = next % 128;
                int parity = next % 2;
                // The output is as long as the input, and position i reads input index length-1-i,
                // so the text comes out reversed.
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Example: with three bytes at index 0, the code reads bytes[2], adds
                    // `offset`, looks up that table entry and subtracts `intValue`, which gives
                    // result[0].
                    result[state.index] = (char) (table[bytes[(state.length - 1) - state.index] + offset] - intValue);
                    try {
                        // `state.index` is not incremented here; the reflected two-argument method
                        // receives the state object twice after each character.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cls = (Class) ReflectionCache.loadClass((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 3, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44459), 1269 - TextUtils.getOffsetAfter("", 0));
                            byte seed = (byte) encodedBytes[0];
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeChunk(seed, seedCopy, (byte) (seedCopy + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Uses the same reversed read as the forward path, but over `chars` and with `offset`
            // subtracted.
            if (reverseFlag) {
                int next = decodeCursor + 103;
                decodeMarker = next % 128;
                int parity = next % 2;
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeCursor + 105;
                    decodeMarker = step % 128;
                    int stepParity = step % 2;
                    result[state.index] = (char) (table[chars[(state.length - 1) - state.index] - offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTouchSlop() >> 8), (char) (TextUtils.indexOf("", '0', 0) + 44460), Color.red(0) + 1269);
                            byte seed = (byte) encodedBytes[0];
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeChunk(seed, seedCopy, (byte) (seedCopy + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // This last path needs `codes` to be non-null and advances its own index, with no
            // reflective call per character.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[codes[(state.length - 1) - state.index] - offset] - intValue);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of lengthSeed*3+1 bytes. The first byte is valueSeed*8+65, and each later
     * byte subtracts the next `encodedBytes` entry, starting at index indexSeed*3+4. Example:
     * seeds 2, 1, 1 give index 10, length 4 and a starting value of 73.
     */
    private static void decodeChunk(int indexSeed, short lengthSeed, byte valueSeed, Object[] out) {
        int index = indexSeed * 3 + 4;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed * 8 + 65;
        byte[] table = encodedBytes;
        byte[] result = new byte[length];
        int pos = 0;
        // When the table is null, the start index and value are shifted, but a length above 1 then
        // reads from the null table and throws.
        if (table == null) {
            index++;
            value = -length + value;
        }
        while (true) {
            int nextPos = pos + 1;
            result[pos] = (byte) value;
            if (nextPos == length) {
                // The deprecated high-byte constructor with 0 turns each byte b into the char b &
                // 0xFF.
                out[0] = new String(result, 0);
                return;
            } else {
                byte delta = table[index];
                index++;
                pos = nextPos;
                value = -delta + value;
            }
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked Throwable escape without a throws
     * clause. The return type lets callers write `throw rethrow(t)` so the compiler sees that the
     * path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
