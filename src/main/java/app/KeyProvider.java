/*
 * Declares a provider of string keys for media-related entries, with readiness, access, read and
 * write keys, and a nested DefaultImpls class of static helpers. Many helpers build a key by
 * decoding built-in character data. decodeString turns a char array into text through pair-wise
 * lookups in a translated grid table and then an XOR pass. decodeBlock takes a slice of a second
 * translated table and applies per-char transforms, rotation, optional reversal and a shift. Both
 * decoders call helper methods found by reflection, name them through decodeName, cache each
 * Method in ReflectionCache.methodCache under a fixed int id, and return their text through a
 * one-element Object array.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import o.CipherState;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Contract for objects that supply key strings. Several getters have overloads that take a service
 * class name, an alias or a boolean, so one implementation can serve both a default key and a
 * per-target key.
 */
public interface KeyProvider {
    String getIconKey();
    /**
     * Overload keyed by a class name passed in as a String; implementations decide how the name
     * affects the key.
     */
    String getIconKey(String serviceClassName);

    String getCustomActionKey();

    String getItemKey();

    String getMediaItemKey();
    String getQueueItemKey();

    String getSearchResultKey();
    String getVolumeInfoKey();
    String getExtraBinderKey();
    String getTokenKey();

    String getDescriptionKey();
    String getMetadataKey();
    String getRatingKey();
    String getPlaybackStateKey();

    String getRemoteActionKey();

    String getPlaybackCustomActionKey();
    String getResultReceiverKey();

    /**
     * Readiness flag; DefaultImpls.isPlaybackStateReady is the shown static default and it returns
     * true.
     */
    boolean isReady();

    String getAccessKey();

    String getReadKey();
    /**
     * Alias-specific variant; the shown static default checks the argument for null and then
     * returns null.
     */
    String getReadKey(String alias);

    String getWriteKey();
    String getWriteKey(String alias);
    /**
     * Variant selected by a flag rather than by an alias string.
     */
    String getWriteKey(boolean useAlias);

    /**
     * A member class of an interface is implicitly public and static, so these helpers are called
     * without any KeyProvider instance, apart from the two methods that take one as a parameter.
     * All static fields below are shared by every caller in the process.
     */
    public final class DefaultImpls {
        /**
         * Byte table that decodeName reads successive differences from when it builds a method
         * name.
         */
        public static final byte[] emptyBytes = new byte[0];
        /**
         * Because it is assigned in the static initializer rather than inline, this is not a
         * compile-time constant: callers read the field at run time instead of having the value
         * copied into their own code.
         */
        public static final int keyLength;
        /**
         * Counters stepped by small odd amounts and reduced modulo 128, so they stay in 0..127. In
         * several getters the parity of the stepped value picks which branch runs.
         */
        private static int decodeIndexA = 0;
        private static int decodeIndexB = 1;
        private static int writeCounter = 0;
        private static int readCounter = 1;
        /**
         * Passed through the cached char-conversion method in decodeString; the char that comes
         * back is used as the width of the grid table.
         */
        private static char keyChar = '\ub73a';
        /**
         * Source table for decodeString. It is translated char by char into a fresh array on each
         * call, so this field itself is never overwritten.
         */
        private static char[] primaryCipher = new char[0];
        /**
         * Source table for decodeBlock, translated into a fresh array on each call in the same
         * way.
         */
        private static char[] secondaryCipher = new char[0];

        static {
            keyLength = 195;
        }

        /**
         * Delegates to the given provider's getExtraBinderKey and returns its value unchanged,
         * null included. The counter arithmetic around the call only updates the shared static
         * counters.
         */
        public static String fetchExtraBinderKey(KeyProvider source) {
            int i = writeCounter + 49;
            readCounter = i % 128;
            int i2 = i % 2;
            String extraBinderKey = source.getExtraBinderKey();
            int i4 = writeCounter + 73;
            readCounter = i4 % 128;
            if (i4 % 2 != 0) {
                return extraBinderKey;
            }
            ((DefaultImpls) null).superHashCode();
            return extraBinderKey;
        }

        // Prefers the stored override and falls back to the provider's own key.
        public static String resolveKey(KeyProvider source, boolean forResultReceiver) {
            String key;
            // With the flag set, the result-receiver pair is used; otherwise the extra-binder
            // pair. A non-null override always wins, so the provider is asked only when the
            // override is null. Example: flag true and no result-receiver override set, so
            // source.getResultReceiverKey() is returned, and that can itself be null.
            if (forResultReceiver) {
                int i3 = readCounter + 51;
                writeCounter = i3 % 128;
                int i4 = i3 % 2;
                key = KeyOverrides.Companion.getResultReceiverKeyOverride();
                if (key == null) {
                    key = source.getResultReceiverKey();
                }
            } else {
                key = KeyOverrides.Companion.getExtraBinderKeyOverride();
                if (key == null) {
                    key = source.getExtraBinderKey();
                    int i6 = writeCounter + 41;
                    readCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
            }
            return key;
        }

        /**
         * Builds a JSON object with a single entry whose name comes from decodeString and whose
         * value is str, and returns its serialized text. If the decoded name is k and str is abc,
         * the result is {"k":"abc"}.
         */
        public static String getCustomActionKey(String str) {
            try {
                // Kotlin's Intrinsics check throws a NullPointerException when str is null, so the
                // JSON object is never built for null input.
                Intrinsics.checkNotNullParameter((Object) str, "");
                JSONObject jSONObject = new JSONObject();
                // For these arguments the platform calls return 0, so the offset works out to 5
                // and the length to 19.
                byte offset = (byte) (KeyEvent.normalizeMetaState(0) + 5);
                char[] input = {};
                int length = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] result = new Object[1];
                decodeString(offset, input, length, result);
                // Interning the decoded name means repeated calls share one String instance for
                // it.
                String obj = jSONObject.put(((String) result[0]).intern(), str).toString();
                Intrinsics.checkNotNullExpressionValue(obj, "");
                int i = writeCounter + 57;
                readCounter = i % 128;
                if (i % 2 == 0) {
                    int i3 = 67 / 0;
                    return obj;
                }
                return obj;
            } catch (JSONException e) {
                // JSONObject.put declares the checked JSONException; sneakyThrow rethrows the same
                // exception object, so it reaches callers unchanged even though this method
                // declares no checked exceptions.
                throw sneakyThrow(e);
            }
        }

        /**
         * Same shape as the single-argument getCustomActionKey, except that the entry name comes
         * from decodeBlock with reversal turned off instead of from decodeString.
         */
        public static String buildJsonAlt(String str) {
            try {
                Intrinsics.checkNotNullParameter((Object) str, "");
                JSONObject jSONObject = new JSONObject();
                byte[] flags = {};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(false, flags, offsets, result);
                String obj = jSONObject.put(((String) result[0]).intern(), str).toString();
                Intrinsics.checkNotNullExpressionValue(obj, "");
                int i = readCounter + 71;
                writeCounter = i % 128;
                int i2 = i % 2;
                return obj;
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        // Decodes a string with a two-letter grid cipher over the primary table.
        private static void decodeString(byte offset, char[] input, int length, Object[] result) {
            try {
                // Working state for one decode. index marks the current pair, first and second
                // hold that pair's input chars, and the row and column fields are read after each
                // reflective helper call.
                CipherState state = new CipherState();
                char[] table = primaryCipher;
                // Each char of the table goes through the cached static method that takes an int
                // and returns a Character, and the results land in a new array. Only that local
                // copy is used from here on.
                if (table != null) {
                    int tableLength = table.length;
                    char[] translated = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        int i2 = decodeIndexA + 125;
                        decodeIndexB = i2 % 128;
                        if (i2 % 2 == 0) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Reflective lookup is done once per id. On a miss, the owner
                                // class is loaded through ReflectionCache.loadClass with three
                                // computed arguments, the method name is built by decodeName, and
                                // the resulting Method is stored under the same id so later
                                // lookups can reuse it.
                                Object method = ReflectionCache.methodCache.get(-270175727);
                                if (method == null) {
                                    int i3 = MotionEvent.axisFromString("") + 4;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(i3,
                                            (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 44459),
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1269);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 2);
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 2), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-270175727, method);
                                }
                                // Static method, hence the null receiver; the returned Character
                                // is unboxed to a char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps anything thrown by the target in an
                                // InvocationTargetException. Rethrowing its cause lets the
                                // original exception surface. Exceptions without a cause, such as
                                // one raised by the lookup itself, are rethrown as they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            translated[i] = charValue;
                            i *= 1;
                            continue;
                        }
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 3, (char) (44459 - TextUtils.getCapsMode("", 0, 0)),
                                        1269 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 2);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 2), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        translated[i] = charValue;
                        i++;
                    }
                    table = translated;
                }
                // The width comes from keyChar through the same cached method (same id) as the
                // table translation. It sets the grid shape: a cell at row r and column c sits at
                // index r * width + c.
                char key = keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-270175727);
                    if (method == null) {
                        int i1 = View.combineMeasuredStates(0, 0) + 3;
                        char c1 = (char) (MotionEvent.axisFromString("") + 44460);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(i1, c1,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1268);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 2);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 - 2), name);
                        method = owner.getMethod((String) name[0], int.class);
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
                // One output char per requested length; input must hold at least length chars.
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves one final char that has no partner. It is decoded on its
                // own by subtracting offset, and the pair loop then covers only length - 1 chars.
                // Example: length 19 gives pairLength 18, output[18] = input[18] - offset, and
                // pairs start at 0, 2, ..., 16.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 leaves no full pair, so the pair loop is skipped.
                if (pairLength > 1) {
                    state.index = 0;
                    // Each pass consumes two input chars; index moves forward by 2 at the end of
                    // the pass.
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal chars skip the grid entirely: the else branch lowers each one
                        // by offset, in the same way as the odd tail char.
                        if (state.first != state.second) {
                            int column;
                            try {
                                // The helper receives the shared state several times, interleaved
                                // with width, and returns a column that is compared with
                                // state.secondColumn. The branches below then read the row and
                                // column fields from the same state object.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(540449222);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                            "", 0, 0) + 43, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50485),
                                            319 - TextUtils.lastIndexOf("", '0'));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 3);
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 - 3), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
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
                            // A column that differs from the second letter's column selects one of
                            // two grid rules: the same-row shift or the rectangle swap.
                            if (column != state.secondColumn) {
                                if (state.firstRow == state.secondRow) {
                                    // Both letters move one column to the left and wrap around.
                                    // Adding width - 1 before taking % keeps the operand
                                    // non-negative, since Java's % can return a negative value.
                                    // Example with width 5: column 0 becomes (0 + 4) % 5 = 4, and
                                    // column 3 becomes 2.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int i2 = state.firstRow * width + state.firstColumn;
                                    int i3 = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[i2];
                                    output[state.index + 1] = table[i3];
                                } else {
                                    // The letters sit on different rows, so each takes its own row
                                    // with the other letter's column (the opposite corners of the
                                    // rectangle they span). Example with width 5, first at (1,2)
                                    // and second at (3,4): the outputs are table[1*5+4] = table[9]
                                    // and table[3*5+2] = table[17].
                                    int i2 = state.firstRow * width + state.secondColumn;
                                    int i3 = state.secondRow * width + state.firstColumn;
                                    output[state.index] = table[i2];
                                    output[state.index + 1] = table[i3];
                                }
                            } else {
                                // The first char's table index comes from a second cached helper,
                                // again given the state and width. The second char is read at the
                                // state's second row and column, as they stand after that call.
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methodCache.get(-761177570);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(3
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                (char) (12495 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                1577 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeName(b1, b2, (byte) b2, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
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
                                int i2 = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[i2];
                            }
                        } else {
                            int i2 = decodeIndexB + 45;
                            decodeIndexA = i2 % 128;
                            int i3 = i2 % 2;
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        }
                        state.index += 2;
                        int i2 = decodeIndexB + 41;
                        decodeIndexA = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }
                // The XOR pass runs over the full length, including an odd tail char, after all
                // pairs are placed. XOR with a fixed mask is its own inverse, so applying it twice
                // gives the original char back.
                int i2 = 0;
                while (i2 < length) {
                    output[i2] ^= 0x359a;
                    i2++;
                    int i3 = decodeIndexA + 57;
                    decodeIndexB = i3 % 128;
                    int i4 = i3 % 2;
                }
                String str = new String(output);
                int i3 = decodeIndexB + 67;
                decodeIndexA = i3 % 128;
                int i4 = i3 % 2;
                // The caller reads the decoded text from result[0]; the method itself returns
                // nothing.
                result[0] = str;
            } catch (Throwable thrown) {
                // sneakyThrow throws on its own, so this throw is never reached. It only tells the
                // compiler that this path ends.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a slice of the secondary table: per-char transform, rotation, optional reversal and shift.
        private static void decodeBlock(boolean shouldTranspose, byte[] input, int[] offsets, Object[] result) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                // Layout of offsets: [0] is the start index in the table, [1] the number of chars,
                // [2] the shift, [3] the rotation. Index 4 is read only in one branch of the shift
                // loop.
                int start = offsets[0];
                int count = offsets[1];
                int shift = offsets[2];
                int rotation = offsets[3];
                char[] table = secondaryCipher;
                // Same translation step as in decodeString, but through a different cached method
                // id, into a fresh local array.
                if (table != null) {
                    int tableLength = table.length;
                    char[] translated = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-147554735);
                            if (method == null) {
                                int i5 = TextUtils.indexOf("", '0') + 42;
                                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(i5, c1,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1707))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        translated[i] = charValue;
                        i++;
                    }
                    table = translated;
                }
                char[] chars = new char[count];
                // System.arraycopy throws IndexOutOfBoundsException when start or count is
                // negative or start + count exceeds the table length, so the offsets must describe
                // a slice that lies inside the table.
                System.arraycopy(table, start, chars, 0, count);
                // A null input array skips the per-char transform, leaving the copied slice as it
                // is.
                if (input != null) {
                    char[] transformed = new char[count];
                    cursor.position = 0;
                    // previous starts at char 0 and then holds the last transformed char, so each
                    // output char depends on the one before it. Example: for slice chars a and b,
                    // transformed[0] = f(a, 0) and transformed[1] = f(b, transformed[0]), where
                    // the flag at each position picks f.
                    char previous = '\0';
                    while (cursor.position < count) {
                        // A flag of exactly 1 selects the first two-argument helper; any other
                        // value selects the second.
                        if (input[cursor.position] == 1) {
                            int i5 = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(-95519441);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 3, (char) Color.blue(0), TextUtils.getTrimmedLength("") + 865);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 5);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 - 5), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-95519441, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            transformed[i5] = charValue;
                        } else {
                            int i5 = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(1704763257);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                            (char) (KeyEvent.getDeadChar(0, 0) + 10171),
                                            1272 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(b, (byte) (b | 6), b, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1704763257, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            transformed[i5] = charValue;
                        }
                        previous = transformed[cursor.position];
                        // The loop has no increment of its own. It ends only because this helper,
                        // which receives the cursor, moves cursor.position forward.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-599858753);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - KeyEvent.keyCodeFromString(""),
                                        (char) (17998 - TextUtils.getOffsetBefore("", 0)),
                                        1415 - View.resolveSize(0, 0));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(b, (byte) (b | 0xa), b, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-599858753, method);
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
                    chars = transformed;
                }
                // Left rotation by rotation places. The chars from index rotation onward move to
                // the front, and the first rotation chars move to the tail. Example: count 5 and
                // rotation 2 turn "abcde" into "cdeab". rotation must not exceed count, or tail
                // goes negative and arraycopy throws.
                if (rotation > 0) {
                    int i7 = decodeIndexA + 61;
                    decodeIndexB = i7 % 128;
                    int i8 = i7 % 2;
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int tail = count - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reverses the current chars, so reversal runs after rotation. Example: "cdeab"
                // becomes "baedc".
                if (shouldTranspose) {
                    char[] reversed = new char[count];
                    cursor.position = 0;
                    while (cursor.position < count) {
                        int i9 = decodeIndexB + 27;
                        decodeIndexA = i9 % 128;
                        int i10 = i9 % 2;
                        reversed[cursor.position] = chars[count - cursor.position - 1];
                        cursor.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.position = 0;
                    while (cursor.position < count) {
                        int i11 = decodeIndexA + 43;
                        decodeIndexB = i11 % 128;
                        if (i11 % 2 == 0) {
                            chars[cursor.position] = (char) (chars[cursor.position] - offsets[4]);
                            cursor.position %= 1;
                            continue;
                        }
                        // Each char is lowered by offsets[2], which is the shift value itself. The
                        // cast wraps results below zero: char 0 minus 1 becomes 0xFFFF. Example:
                        // 'd' with shift 3 becomes 'a'.
                        chars[cursor.position] = (char) (chars[cursor.position] - offsets[2]);
                        cursor.position++;
                    }
                }
                // The result is returned through result[0], as in decodeString.
                result[0] = new String(chars);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a name from the byte table; the bytes are the low halves of the chars.
        private static void decodeName(int start, byte first, byte size, Object[] result) {
            byte[] table = emptyBytes;
            // The first byte is first + 107; each following byte is the previous value minus the
            // next table byte. The value is truncated to its low 8 bits whenever it is stored.
            int value = first + 107;
            // index starts at 3 - 2 * start and is advanced before each table read, so start
            // chooses where in the table the differences begin.
            int index = 3 - start * 2;
            // The output holds size * 4 + 1 bytes. For example, size 2 gives 9 bytes and 8 table
            // reads, because the first byte needs no read.
            int length = size * 4 + 1;
            byte[] bytes = new byte[length];
            // Starting at -1 and incrementing first puts the first write at position 0. The loop
            // returns right after writing position last, so exactly length bytes are filled.
            int position = -1;
            int last = length - 1;
            if (table == null) {
                value = -index + last;
                position = -1;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                index++;
                if (position == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                value = -table[index] + value;
            }
        }

        /**
         * A flags entry of 0 is not 1, so decodeBlock applies its second per-char helper. Reversal
         * is on. The interned result is shared across calls.
         */
        public static String getIconKey() {
            int i = writeCounter + 53;
            readCounter = i % 128;
            int i1 = i % 2;
            byte[] flags = {0};
            int[] offsets = {};
            Object[] result = new Object[1];
            decodeBlock(true, flags, offsets, result);
            String key = ((String) result[0]).intern();
            int i2 = readCounter + 85;
            writeCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
                return key;
            }
            return key;
        }

        /**
         * Both branches make the same decodeBlock call, so the counter parity has no effect on the
         * key.
         */
        public static String getCustomActionKey() {
            int i = readCounter + 91;
            writeCounter = i % 128;
            Object decoded;
            if (i % 2 != 0) {
                byte[] flags = {};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(true, flags, offsets, result);
                decoded = result[0];
            } else {
                byte[] flags = {};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(true, flags, offsets, result);
                decoded = result[0];
            }
            String key = ((String) decoded).intern();
            int i1 = readCounter + 103;
            writeCounter = i1 % 128;
            int i2 = i1 % 2;
            return key;
        }

        /**
         * The counter parity chooses whether decodeBlock reverses its output. writeCounter + 99 is
         * even only when writeCounter is odd: writeCounter 1 gives 100, so no reversal, while
         * writeCounter 0 gives 99, so the text is reversed.
         */
        public static String getItemKey() {
            int i = writeCounter + 99;
            readCounter = i % 128;
            Object decoded;
            if (i % 2 == 0) {
                byte[] flags = {1};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(false, flags, offsets, result);
                decoded = result[0];
            } else {
                byte[] flags = {1};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(true, flags, offsets, result);
                decoded = result[0];
            }
            String key = ((String) decoded).intern();
            int i2 = readCounter + 105;
            writeCounter = i2 % 128;
            int i3 = i2 % 2;
            return key;
        }

        /**
         * decodeBlock with reversal off and no flags; the interned string is returned.
         */
        public static String getMediaItemKey() {
            int i = writeCounter + 87;
            readCounter = i % 128;
            int i2 = i % 2;
            byte[] flags = {};
            int[] offsets = {};
            Object[] result = new Object[1];
            decodeBlock(false, flags, offsets, result);
            String key = ((String) result[0]).intern();
            int i3 = readCounter + 55;
            writeCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return key;
            }
            int i4 = 23 / 0;
            return key;
        }

        /**
         * decodeString is called with the offset and length derived below; the result is interned.
         */
        public static String getSearchResultKey() {
            int i = writeCounter + 5;
            readCounter = i % 128;
            int i1 = i % 2;
            // resolveSizeAndState(0, 0, 0) yields 0, so the offset is 62.
            byte offset = (byte) (View.resolveSizeAndState(0, 0, 0) + 62);
            char[] input = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The length is 27 minus the sign of the timeout, so a positive timeout gives 26, an
            // even length with no lone tail char.
            int length = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeString(offset, input, length, result);
            String key = ((String) result[0]).intern();
            int i3 = writeCounter + 109;
            readCounter = i3 % 128;
            if (i3 % 2 == 0) {
                ((DefaultImpls) null).superHashCode();
                return key;
            }
            return key;
        }

        /**
         * Supplies no extra-binder key of its own: the value returned is null.
         */
        public static String getExtraBinderKey() {
            int i = readCounter + 21;
            writeCounter = i % 128;
            if (i % 2 != 0) {
                ((DefaultImpls) null).superHashCode();
            }
            return null;
        }

        public static String getDescriptionKey() {
            int i = readCounter + 41;
            writeCounter = i % 128;
            Object decoded;
            // On this branch the offset is 88, because getOffsetBefore("", 0) returns 0, and the
            // length is 27 minus the sign of the scroll friction, so 26 for a positive friction.
            if (i % 2 == 0) {
                byte offset = (byte) (TextUtils.getOffsetBefore("", 0) + 88);
                char[] input = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(offset, input, length, result);
                decoded = result[0];
            } else {
                byte offset = (byte) (50 / TextUtils.getOffsetBefore("", 0));
                char[] input = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) + 90;
                Object[] result = new Object[1];
                decodeString(offset, input, length, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Both branches pass the same arguments to decodeBlock, so the counter parity does not
         * change the key.
         */
        public static String getMetadataKey() {
            int i = readCounter + 49;
            writeCounter = i % 128;
            Object decoded;
            if (i % 2 != 0) {
                byte[] flags = {};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(false, flags, offsets, result);
                decoded = result[0];
            } else {
                byte[] flags = {};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(false, flags, offsets, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Flags {0} select the second per-char helper. The counter parity decides reversal:
         * writeCounter + 39 is even only when writeCounter is odd, and in that case the text is
         * not reversed.
         */
        public static String getQueueItemKey() {
            int i = writeCounter + 39;
            readCounter = i % 128;
            Object decoded;
            if (i % 2 == 0) {
                byte[] flags = {0};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(false, flags, offsets, result);
                decoded = result[0];
            } else {
                byte[] flags = {0};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(true, flags, offsets, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Supplies no result-receiver key; the value returned is null.
         */
        public static String getResultReceiverKey() {
            int i = readCounter + 83;
            writeCounter = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        /**
         * Supplies no token key; the value returned is null.
         */
        public static String getTokenKey() {
            int i = readCounter + 73;
            writeCounter = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i4 = readCounter + 11;
            writeCounter = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        /**
         * Flags {1} select the first per-char helper. readCounter + 125 is odd when readCounter is
         * even, and that branch turns reversal off; an odd readCounter gives a reversed key.
         */
        public static String getVolumeInfoKey() {
            int i = readCounter + 125;
            writeCounter = i % 128;
            Object decoded;
            if (i % 2 != 0) {
                byte[] flags = {1};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(false, flags, offsets, result);
                decoded = result[0];
            } else {
                byte[] flags = {1};
                int[] offsets = {};
                Object[] result = new Object[1];
                decodeBlock(true, flags, offsets, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Reports ready unconditionally; the counter step does not influence the result.
         */
        public static boolean isPlaybackStateReady() {
            int i = writeCounter + 17;
            readCounter = i % 128;
            int i1 = i % 2;
            return true;
        }

        /**
         * decodeBlock with reversal off and flags {0}, so the second per-char helper is used.
         */
        public static String getRatingKey() {
            int i = readCounter + 9;
            writeCounter = i % 128;
            int i1 = i % 2;
            byte[] flags = {0};
            int[] offsets = {};
            Object[] result = new Object[1];
            decodeBlock(false, flags, offsets, result);
            String key = ((String) result[0]).intern();
            int i3 = readCounter + 59;
            writeCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 44 / 0;
                return key;
            }
            return key;
        }

        public static String getRemoteActionKey() {
            int i = writeCounter + 11;
            readCounter = i % 128;
            int i1 = i % 2;
            // A tap timeout below 65536 shifts down to 0, giving an offset of 94.
            byte offset = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 94);
            char[] input = {};
            // MotionEvent.axisFromString returns -1 for an unknown name, so the length is 10. That
            // is even, so decodeString handles five pairs and no lone tail char.
            int length = 9 - MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decodeString(offset, input, length, result);
            String key = ((String) result[0]).intern();
            int i3 = writeCounter + 33;
            readCounter = i3 % 128;
            int i4 = i3 % 2;
            return key;
        }

        /**
         * Passes the same arguments to decodeBlock as getIconKey: reversal on and flags {0}.
         */
        public static String getAccessKey() {
            int i = writeCounter + 117;
            readCounter = i % 128;
            int i1 = i % 2;
            byte[] flags = {0};
            int[] offsets = {};
            Object[] result = new Object[1];
            decodeBlock(true, flags, offsets, result);
            String key = ((String) result[0]).intern();
            int i5 = writeCounter + 125;
            readCounter = i5 % 128;
            if (i5 % 2 == 0) {
                ((DefaultImpls) null).superHashCode();
                return key;
            }
            return key;
        }

        /**
         * Same decodeBlock arguments as getIconKey and getAccessKey.
         */
        public static String getReadKey() {
            int i = readCounter + 67;
            writeCounter = i % 128;
            int i3 = i % 2;
            byte[] flags = {0};
            int[] offsets = {};
            Object[] result = new Object[1];
            decodeBlock(true, flags, offsets, result);
            String key = ((String) result[0]).intern();
            int i4 = writeCounter + 109;
            readCounter = i4 % 128;
            int i5 = i4 % 2;
            return key;
        }

        /**
         * Kotlin's Intrinsics check throws on a null alias; for a non-null alias the value
         * returned is null.
         */
        public static String getReadKey(String str) {
            int i = readCounter + 77;
            writeCounter = i % 128;
            int i2 = i % 2 != 0 ? 16 : 34;
            Intrinsics.checkNotNullParameter((Object) str, "");
            if (i2 != 34) {
                int length = ((Object[]) null).length;
            }
            int i3 = readCounter + 89;
            writeCounter = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        /**
         * Same decodeBlock arguments as getRatingKey: reversal off and flags {0}.
         */
        public static String getWriteKey() {
            int i = writeCounter + 93;
            readCounter = i % 128;
            int i2 = i % 2;
            byte[] flags = {0};
            int[] offsets = {};
            Object[] result = new Object[1];
            decodeBlock(false, flags, offsets, result);
            String key = ((String) result[0]).intern();
            int i4 = readCounter + 11;
            writeCounter = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
                return key;
            }
            return key;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so no check happens and the
            // original throwable propagates. The RuntimeException return type lets callers write
            // throw sneakyThrow(e) so the compiler sees the path end.
            throw (T) thrown;
        }

        /**
         * Returns Object's identity-based hash code for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
