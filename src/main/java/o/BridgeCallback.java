/*
 * Binds a LinearLayout root to the RecyclerView child with id listLanguage and builds the error
 * text used when that child is missing. fromView looks up the child and wraps both views in a new
 * instance; if the child is absent it throws a NullPointerException whose message is a decoded
 * prefix followed by the resource name. decodeChars maps a substitution table and a grid width
 * through a reflectively found helper, decodes characters in pairs by row and column rules, XORs
 * each character with a fixed mask and stores the string in result[0]. buildName produces the
 * method names used for those reflective lookups from encodedBytes.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class BridgeCallback implements ViewBinding {
    /**
     * Root view, handed back by getRoot.
     */
    private final LinearLayout options;
    public final RecyclerView recyclerView;

    public LinearLayout getRoot() { return options; }


    /**
     * Private, so in the shown code fromView is the only place instances are created.
     */
    private BridgeCallback(LinearLayout rootLayout, RecyclerView recyclerview) {
        options = rootLayout;
        recyclerView = recyclerview;
    }

    /**
     * The view must itself be a LinearLayout, because it is cast to one at the end; a missing
     * listLanguage child ends in a NullPointerException instead of a null return.
     */
    public static BridgeCallback fromView(View view) {
        // Advances the shared counters: counterB becomes (counterA + 17) % 128 and its parity
        // picks the branch, so counterA 0 gives 17, which is odd and takes the else branch.
        int i = counterA + 17;
        counterB = i % 128;
        int viewId;
        // Leaving this labeled block with break skips the binding and falls through to building
        // the error message.
        found: {
            RecyclerView recyclerview;
            if (i % 2 == 0) {
                viewId = com.ixvoza.mpesa.R.id.listLanguage;
                recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                int j = 79 / 0;
                if (recyclerview == null) {
                    break found;
                }
            } else {
                viewId = com.ixvoza.mpesa.R.id.listLanguage;
                recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (recyclerview == null) {
                    break found;
                }
            }
            LinearLayout root = (LinearLayout) view;
            BridgeCallback binding = new BridgeCallback(root, recyclerview);
            // counterA is updated from counterB on the success path the same way counterB was
            // updated on entry.
            int next = counterB + 7;
            counterA = next % 128;
            int k = next % 2;
            return binding;
        }
        // The missing view is named by its resource name, which is appended after the decoded
        // prefix.
        String resourceName = view.getResources().getResourceName(viewId);
        Object[] message = new Object[1];
        decodeChars((byte) (89 - (ViewConfiguration.getFadingEdgeLength() >> 16)), new char[]{},
                TextUtils.getCapsMode("", 0, 0) + 31, message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    /**
     * Byte deltas read by buildName; each byte after the first is obtained by subtracting the next
     * entry here.
     */
    public static final byte[] encodedBytes = {};

    /**
     * Masked to derive buildName arguments: 75 & 6 is 2 and 75 & 7 is 3, and subtracting 2 or 3
     * respectively gives seed 0.
     */
    public static final int keyMask = 75;

    private static int indexA;

    private static int indexB = 1;

    /**
     * Counters stepped by fromView modulo 128.
     */
    private static int counterA;

    private static int counterB = 1;

    /**
     * Passed through the same cached mapping method as the table to obtain the grid width used for
     * row and column arithmetic.
     */
    private static char keyChar = '\ub739';

    /**
     * Substitution alphabet, laid out row by row with gridWidth entries per row.
     */
    private static char[] table = new char[]{};

    // Decodes a pair-substituted string; the lookup helpers are resolved reflectively and cached.
    private static void decodeChars(byte shift, char[] chars, int length, Object[] result) {
        // Every failure inside, checked or not, leaves through rethrow, so this method declares no
        // exceptions.
        try {
            // One state object carries the position, both characters of the current pair and their
            // rows and columns, and the same instance is passed in several argument slots of the
            // reflective helpers.
            CipherState state = new CipherState();
            char[] alphabet = table;
            // With a null table the mapping is skipped and alphabet stays null.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mappedAlphabet = new char[size];
                for (int index = 0; index < size; index++) {
                    char entry = alphabet[index];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // Methods are cached by integer key, so the class is loaded and the name
                        // built only when the cache has no entry; the grid-width lookup below
                        // shares this key.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0),
                                    (char) (TextUtils.lastIndexOf("", '0') + 44460),
                                    1268 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte first = (byte) (keyMask & 6);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps the helper's exception, so the cause is rethrown when
                        // present to surface the helper's own error.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    mappedAlphabet[index] = mapped;
                }
                alphabet = mappedAlphabet;
            }
            char gridWidth;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3,
                            (char) (44458 - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1269);
                    byte first = (byte) (keyMask & 6);
                    byte second = (byte) (first - 2);
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            char[] decoded = new char[length];
            int pairLength;
            // An odd length leaves the last character unpaired and it is only shifted; for length
            // 5, index 4 is shifted and pairs (0,1) and (2,3) go through the table.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    state.charA = chars[state.position];
                    state.charB = chars[state.position + 1];
                    // A pair of equal characters is just shifted down, with no table lookup.
                    if (state.charA == state.charB) {
                        decoded[state.position] = (char) (state.charA - shift);
                        decoded[state.position + 1] = (char) (state.charB - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth, state, state,
                                    (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int classSeed = KeyEvent.getDeadChar(0, 0) + 43;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(classSeed,
                                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 50484),
                                        319 - TextUtils.indexOf("", '0'));
                                byte first = (byte) (keyMask & 7);
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        // The helper result is compared with the second column to choose the case:
                        // a match takes the first index from another helper and the second from
                        // rowB and colB.
                        if (column == state.colB) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    int classSeed = 3 - View.MeasureSpec.getSize(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass(classSeed,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                    + 12494), 1577 - View.resolveSize(0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            int secondIndex = state.rowB * gridWidth + state.colB;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else if (state.rowA == state.rowB) {
                            // Same row: each column moves one step left with wraparound, so with
                            // width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.colA = (state.colA + gridWidth - 1) % gridWidth;
                            state.colB = (state.colB + gridWidth - 1) % gridWidth;
                            int firstIndex = state.rowA * gridWidth + state.colA;
                            int secondIndex = state.rowB * gridWidth + state.colB;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                            indexA = (indexB + 99) % 128;
                        } else {
                            // Different rows and columns: the corners of the rectangle are
                            // swapped, so with width 5, A at row 1 column 2 and B at row 3 column
                            // 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                            int firstIndex = state.rowA * gridWidth + state.colB;
                            int secondIndex = state.rowB * gridWidth + state.colA;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // The XOR runs after substitution and covers every character, including shifted pairs
            // and the odd tail.
            for (int index = 0; index < length; index++) {
                indexA = (indexB + 43) % 128;
                decoded[index] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The name length is 1 - 2 * lengthSeed and the read offset starts at 4 - 3 * offsetSeed; the
     * first byte is base + 107. With seed 0 the length is 1, so the single byte is written and the
     * method returns before reading source.
     */
    private static void buildName(byte base, int lengthSeed, byte offsetSeed, Object[] result) {
        int length = 1 - lengthSeed * 2;
        int value = base + 107;
        byte[] source = encodedBytes;
        int offset = 4 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = length + -offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }

        // The first byte is written before the length check, so length must be at least 1.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses high byte 0, so each byte gives one
                // character from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }

            value += -source[offset];
            offset++;
            position = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; callers write
        // throw rethrow(...) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
