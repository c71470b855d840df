/*
 * Wraps an inflated SwipeRefreshLayout together with the InitParams binding of its requestsList
 * child, exposing that one layout as both root and container. bind locates the child and, when it
 * is absent, builds an error message by running decodeString and appending the resource name.
 * decodeString maps an alphabet and a key through static methods that ReflectionCache resolves and
 * methodCache keeps under fixed integer keys, then fills a char array in one of three modes chosen
 * by static flags. buildMethodName supplies names for those lookups, and static counters are
 * rewritten on each call.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class RequestsListBinding implements ViewBinding {
    /**
     * Same object as rootView; the layout itself acts as the refresh container.
     */
    public final SwipeRefreshLayout container;

    /**
     * Binding for the requestsList child, built by InitParams.bind from the view found under the
     * root.
     */
    public final InitParams params;

    private final SwipeRefreshLayout rootView;

    public SwipeRefreshLayout getRoot() { return rootView; }

    private RequestsListBinding(
            final SwipeRefreshLayout rootView,
            final InitParams params,
            final SwipeRefreshLayout container
    ) {
        this.rootView = rootView;
        this.params = params;
        this.container = container;
    }

    /**
     * rootView is cast to SwipeRefreshLayout without a check, so any other view type fails with
     * ClassCastException once the child lookup has succeeded.
     */
    public static RequestsListBinding bind(final View rootView) {
        // This update does not affect the result: from the initial bindCounter 0 it sets
        // bindCounterAlt to 87, and from bindCounter 88 it sets 175 % 128 = 47.
        final int step = bindCounter + 87;
        bindCounterAlt = step % 128;

        // Searches only below rootView; a null result means the inflated layout lacks that child.
        final View paramsView =
                ViewBindings.findChildViewById(rootView, R.id.requestsList);

        if (paramsView == null) {
            // Name of the missing id, appended to the decoded prefix so the exception identifies
            // the view that was not found.
            final String resourceName = rootView.getResources().getResourceName(R.id.requestsList);

            // The message prefix is stored encoded
            final Object[] message = new Object[1];
            // View.MeasureSpec.getMode(0) is 0, so the offset passed is 127; with decodeFromBytes
            // true, decodeString takes its byte branch over the given array.
            decodeString(null, new byte[]{}, View.MeasureSpec.getMode(0) + 127, null, message);

            // intern yields the pooled copy of the decoded prefix before concat builds the final
            // message.
            throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
        }

        final InitParams params = InitParams.bind(paramsView);

        // The same root fills both rootView and container.
        final RequestsListBinding requestsList = new RequestsListBinding(
                (SwipeRefreshLayout) rootView,
                params,
                (SwipeRefreshLayout) rootView
        );

        // In single-threaded use bindCounter stays even, so bindCounterAlt set from bindCounter +
        // 87 is odd and nextStep is even, for example 87 + 1 = 88, which keeps bindCounter even
        // for the next call.
        int nextStep = bindCounterAlt + 1;
        bindCounter = nextStep % 128;

        if (nextStep % 2 != 0) {
            // Unreachable while the counters keep their parity; throws ArithmeticException if hit
            int trap = 47 / 0;
            return requestsList;
        }

        return requestsList;
    }

    /**
     * Shared empty array that buildMethodName reads as its step table.
     */
    public static final byte[] EMPTY_BYTES = {};

    public static final int SEED;

    /**
     * Its parity picks the path inside the byte loop of decodeString; it changes only when the
     * index-array mode runs.
     */
    private static int decodeCounter = 0;

    /**
     * Rewritten modulo 128 during decoding and read when the index-array mode sets decodeCounter.
     */
    private static int decodeCounterAlt = 1;

    /**
     * Together with bindCounterAlt, rewritten modulo 128 on every bind; neither changes what bind
     * returns.
     */
    private static int bindCounter = 0;
    private static int bindCounterAlt = 1;

    /**
     * When true, decodeString reads the byte array and ignores decodeFromChars; when false,
     * decodeFromChars picks between the char array and the index array.
     */
    private static boolean decodeFromBytes = true;

    /**
     * Input to a reflected method whose int result is the key added to or subtracted from each
     * alphabet entry.
     */
    private static int decodeKeySeed = 1750094057;

    private static boolean decodeFromChars = true;

    /**
     * Alphabet indexed by the input values after the offset is applied; each entry first passes
     * through a reflected method, and a null array skips that mapping.
     */
    private static char[] decodeAlphabet = new char[]{};

    /**
     * Builds a name from a running byte value that starts at base * 8 + 65 and is written at each
     * position until position reaches lengthFactor * 3; between writes the table entry is added,
     * read at an index that starts at offset + 4 and advances before each read.
     */
    private static void buildMethodName(short offset, byte base, short lengthFactor, Object[] out) {
        byte[] table = EMPTY_BYTES;
        int value = base * 8 + 65;
        int last = lengthFactor * 3;

        byte[] nameBytes = new byte[last + 1];
        int position = 0;
        int tableIndex = offset + 4;
        if (table == null) {
            value += last;
        }
        while (true) {
            nameBytes[position] = (byte) value;
            tableIndex++;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes one char in the range 0 to 255.
                out[0] = new String(nameBytes, 0);
                return;
            } else {
                position++;
                value = table[tableIndex] + value;
            }
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int[] indices, byte[] bytes, int offset, char[] chars, Object[] out) {
        // Any failure, including checked exceptions from reflection, leaves through rethrow at the
        // end, so callers receive the original throwable rather than a wrapper.
        try {
            DecodeState state = new DecodeState();
            char[] alphabet = decodeAlphabet;
            if (alphabet != null) {
                int count = alphabet.length;
                char[] mapped = new char[count];
                // Each char is boxed as an int and passed to a static reflected method; its
                // Character result goes into a fresh array, leaving decodeAlphabet itself
                // unchanged.
                for (int position = 0; position < count; position++) {
                    char c = alphabet[position];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // methodCache keeps the resolved Method under a fixed key, so later
                        // lookups skip class resolution and getMethod.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the first
                            // argument is 20; resolveSizeAndState(0, 0, 0) is also 0.
                            method = ((Class) ReflectionCache.resolveClass(20
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    1687 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method in
                        // InvocationTargetException; rethrowing the cause surfaces that method's
                        // own exception, while lookup errors without a cause are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = charValue;
                }
                alphabet = mapped;
            }

            // The key is computed once per call and applied to every output char.
            int keySeed = decodeKeySeed;
            int key;
            try {
                Object[] args = {keySeed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 2, (char) (53771 - Color.argb(0, 0, 0, 0)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1562);
                    byte nameOffset = (byte) -1;
                    byte nameBase = (byte) (nameOffset + 1);
                    Object[] name = new Object[1];
                    // Arguments -1, 0 and 0 give buildMethodName a start value of 65 and a last
                    // position of 0, so the name is a single byte long.
                    buildMethodName(nameOffset, nameBase, (byte) nameBase, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Mode choice: decodeFromBytes true uses the byte array, otherwise decodeFromChars
            // true uses the char array, otherwise the index array; the two array modes read their
            // input from the end and subtract offset from each value to index the alphabet, then
            // subtract the key from that entry.
            if (!decodeFromBytes) {
                if (!decodeFromChars) {
                    state.length = indices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Reads input in reverse, so with length 3 result[0] comes from indices[2]
                        // and result[2] from indices[0].
                        result[state.index] = (char) (alphabet[indices[state.length - 1 - state.index] - offset] - key);
                        state.index++;
                    }
                    String decoded = new String(result);
                    // Sets decodeCounter from decodeCounterAlt, which decides the path the byte
                    // mode takes on a later call.
                    int next = decodeCounterAlt + 3;
                    decodeCounter = next % 128;
                    out[0] = decoded;
                    return;
                }
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                // state.index is not changed in this loop body; the loop ends only if the
                // reflected call that receives state changes it.
                while (state.index < state.length) {
                    result[state.index] = (char) (alphabet[chars[state.length - 1 - state.index] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classArg = TextUtils.getOffsetAfter("", 0) + 3;
                            char keyChar = (char) (44459 - ExpandableListView.getPackedPositionGroup(0L));
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass(classArg, keyChar,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1269);
                            byte nameOffset = (byte) -1;
                            byte nameBase = (byte) -nameOffset;
                            Object[] name = new Object[1];
                            // Arguments -1, 1 and 0 give a start value of 73 and a last position
                            // of 0, so this name is also a single byte.
                            buildMethodName(nameOffset, nameBase, (byte) (nameBase - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }

            // Byte mode sizes the output to the byte array.
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;
            int next = decodeCounter + 33;
            decodeCounterAlt = next % 128;
            while (state.index < state.length) {
                // The parity of decodeCounter + 47 picks the path for each position, and
                // decodeCounter is not changed inside this loop, so every position takes the same
                // path; from the initial 0 the step is 47, which is odd, so the reversed path
                // below is used.
                int step = decodeCounter + 47;
                decodeCounterAlt = step % 128;
                if (step % 2 == 0) {
                    result[state.index] = (char) (alphabet[bytes[(state.length << 1) % state.index] % offset] + key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classArg = Drawable.resolveOpacity(0, 0) + 3;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.resolveClass(classArg,
                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 44458),
                                    1269 - KeyEvent.getDeadChar(0, 0));
                            byte nameOffset = (byte) -1;
                            byte nameBase = (byte) -nameOffset;
                            Object[] name = new Object[1];
                            buildMethodName(nameOffset, nameBase, (byte) (nameBase - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    continue;
                }
                // Reads bytes from the end, so result[0] takes the last byte; that byte plus
                // offset indexes the alphabet, and with offset 127 a byte of -127 selects entry 0
                // before the key is subtracted.
                result[state.index] = (char) (alphabet[bytes[state.length - 1 - state.index] + offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the
                        // first argument is 3; getMode(0) is 0, leaving 1269 as the last argument.
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.resolveClass((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44459),
                                1269 - View.MeasureSpec.getMode(0));
                        byte nameOffset = (byte) -1;
                        byte nameBase = (byte) -nameOffset;
                        Object[] name = new Object[1];
                        buildMethodName(nameOffset, nameBase, (byte) (nameBase - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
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
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable pass out of this method unchanged even though none
            // is declared.
            throw rethrow(thrown);
        }
    }

    static {
        SEED = 77;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        bindCounter = 0;
        bindCounterAlt = 1;
        decodeFromBytes = true;
        decodeKeySeed = 1750094057;
        decodeFromChars = true;
        decodeAlphabet = new char[]{};
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
