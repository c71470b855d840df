/*
 * Holds one business category (id, name key, parent category, icon URL and its businesses),
 * exposes those values through the PickableEntity accessors, and turns them into labelled pairs in
 * buildPairs and into a formatted string in toString. The five labels and the toString pattern are
 * produced by decodeChars, which sends each input char through two methods looked up by reflection
 * and cached in ReflectionCache.methodCache, masks each result with xorKey, and builds a string
 * from the results. The static initializer must run initKey before any instance is built, because
 * every decoded value depends on xorKey. Every accessor also advances the shared static counters
 * counter and index by a fixed offset modulo 128, so all instances share that state.
 */
package model;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.modules.PickableEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.JsonTextHelper;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Business category
 */
public class BusinessCategory implements PickableEntity {
    /**
     * Assigned 204 once in the static initializer and not read anywhere in this class.
     */
    public static final int seed;
    /**
     * Byte source that decodeName walks by position, subtracting each byte it reads from a running
     * value.
     */
    public static final byte[] dataBytes = {};
    /**
     * Mask mixed into every value decodeChars produces; it is zero until initKey runs in the
     * static initializer.
     */
    private static long xorKey;
    /**
     * stateA and stateB are advanced only inside decodeChars, each step adding an offset and
     * keeping the result modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * counter and index are advanced by every accessor, buildPairs and toString, so their values
     * depend on the order of calls across all instances.
     */
    private static int counter = 0;
    private static int index = 1;

    /**
     * Gson reads and writes this field under the JSON key "id"; getIdValue, getIdText and getCode
     * all return it, and setId and setCode both write it.
     */
    @SerializedName("id")
    private String id;
    /**
     * Returned by both getLabel and getNameKey, so the label a picker shows is this key.
     */
    @SerializedName("nameKey")
    private String nameKey;
    @SerializedName("parentCategory")
    private String parentCategory;
    @SerializedName("urlIcon")
    private String urlIcon;
    /**
     * Left unset by Gson when the key is absent from the JSON; buildPairs turns it into JSON text.
     */
    @SerializedName("businesses")
    private List<Business> businesses;

    /**
     * The five texts are decoded per instance in the constructor and are used only as the
     * left-hand labels in buildPairs.
     */
    private String firstText;
    private String secondText;
    private String thirdText;
    private String fourthText;
    private String fifthText;

    static {
        // initKey is called here so that xorKey is set before the first constructor calls
        // decodeChars.
        seed = 204;
        initKey();
        ViewConfiguration.getMinimumFlingVelocity();
        // With index starting at 1, i is 52, so counter becomes 52 % 128 = 52.
        int i = index + 51;
        counter = i % 128;
        if (i % 2 != 0) {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    /**
     * Builds the five labels in a fixed order; each key is a base value plus a platform call. For
     * example View.combineMeasuredStates(0, 0) ORs two zeros and adds nothing, so the key stays
     * 56003, and Color.alpha(0) takes the top byte of 0, which leaves 26407.
     */
    public BusinessCategory() {
        Object[] first = new Object[1];
        // getScrollDefaultDelay() is shifted right by 16, so any delay below 65536 adds nothing to
        // 26687.
        decodeChars(26687 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[]{}, first);
        // The decoded string is interned, so instances with equal labels share a single String.
        this.firstText = ((String) first[0]).intern();

        Object[] second = new Object[1];
        decodeChars(56003 - View.combineMeasuredStates(0, 0), new char[]{}, second);
        this.secondText = ((String) second[0]).intern();

        Object[] third = new Object[1];
        decodeChars(27983 + View.MeasureSpec.getMode(0), new char[]{}, third);
        this.thirdText = ((String) third[0]).intern();

        Object[] fourth = new Object[1];
        decodeChars(26407 - Color.alpha(0), new char[]{}, fourth);
        this.fourthText = ((String) fourth[0]).intern();

        Object[] fifth = new Object[1];
        // TextUtils.indexOf searches an empty range here and finds nothing, so it returns -1 and
        // the key becomes 32159.
        decodeChars(32160 + TextUtils.indexOf("", '0', 0, 0), new char[]{}, fifth);
        this.fifthText = ((String) fifth[0]).intern();
    }

    /**
     * Get the id of business category.
     *
     * @return String
     */
    public final String getIdValue() {
        // Moves counter to (index + 99) % 128 before reading id.
        int i = index + 99;
        counter = i % 128;
        if (i % 2 == 0) {
            return this.id;
        }
        String str = this.id;
        int quotient = 95 / 0;
        return str;
    }

    /**
     * Get label of business category.
     *
     * @return String
     */
    @Override
    public String getLabel() {
        // Moves index to (counter + 33) % 128; the label returned is nameKey, the same field that
        // setLabel and setNameKey write.
        int i = counter + 33;
        index = i % 128;
        String str;
        if ((i % 2 == 0 ? '\'' : 27) == 27) {
            str = this.nameKey;
        } else {
            str = this.nameKey;
            Object[] obj = null;
            int length = obj.length;
        }
        int i2 = counter + 49;
        index = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Set label to business category.
     *
     * @param str
     * @return void
     */
    @Override
    public void setLabel(String str) {
        // setLabel and setNameKey both write nameKey, so a change made through either one shows up
        // in getLabel and getNameKey.
        int i = counter + 109;
        index = i % 128;
        boolean z = i % 2 == 0;
        this.nameKey = str;
        if (z) {
            int quotient = 65 / 0;
        }
        int i2 = counter + 65;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Get code of business category.
     *
     * @return String
     */
    @Override
    public String getCode() {
        // The code returned is the id field, so getCode, getIdValue and getIdText all read the
        // same value.
        boolean z = true;
        int i = index + 101;
        counter = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            return this.id;
        }
        String str = this.id;
        Object[] obj = null;
        int length = obj.length;
        return str;
    }

    /**
     * Set code to business category.
     *
     * @return void
     */
    @Override
    public void setCode(String str) {
        int i = index + 61;
        counter = i % 128;
        int i2 = i % 2;
        // Writes the same field as setId, so the category's code and id cannot differ.
        this.id = str;
        int i3 = index + 21;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Get the id of business category.
     *
     * @return String
     */
    public final String getIdText() {
        int i = counter + 107;
        index = i % 128;
        if ((i % 2 == 0 ? 'F' : 26) != 'F') {
            return this.id;
        }
        String str = this.id;
        Object[] obj = null;
        int length = obj.length;
        return str;
    }

    /**
     * Set the id of business category.
     *
     * @param str String
     * @return void
     */
    public final void setId(String str) {
        int i = counter + 73;
        index = i % 128;
        int i2 = i % 2;
        this.id = str;
        int i3 = counter + 35;
        index = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Get name key of business category.
     *
     * @return String
     */
    public final String getNameKey() {
        // Moves counter to (index + 77) % 128 before reading nameKey.
        int i = index + 77;
        counter = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.nameKey;
        } else {
            str = this.nameKey;
            ((BusinessCategory) null).superHashCode();
        }
        int i2 = counter + 67;
        index = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Set name key of business category.
     *
     * @param str String
     * @return void
     */
    public final void setNameKey(String str) {
        int i = counter + 107;
        index = i % 128;
        int i2 = i % 2;
        this.nameKey = str;
        int i3 = index + 55;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int quotient = 1 / 0;
        }
    }

    /**
     * Get the url Icon of business category
     *
     * @return String
     */
    @Override
    public String getUrlIcon() {
        // Returns the icon URL that Gson filled from "urlIcon", or the value last passed to
        // setUrlIcon.
        int i = index + 113;
        counter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.urlIcon;
            ((BusinessCategory) null).superHashCode();
        } else {
            str = this.urlIcon;
        }
        int i2 = index + 45;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Set the url Icon of business category
     *
     * @param str String
     * @return void
     */
    @Override
    public void setUrlIcon(String str) {
        int i = index + 9;
        counter = i % 128;
        int i2 = i % 2;
        this.urlIcon = str;
        int i3 = counter + 83;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    /**
     * Get the parent category of business category
     *
     * @return String
     */
    public final String getParentCategory() {
        // Moves index to (counter + 41) % 128; the parent category is returned as the stored
        // string, not as a BusinessCategory object.
        int i = counter + 41;
        index = i % 128;
        boolean z = i % 2 == 0;
        String str = this.parentCategory;
        if (z) {
            ((BusinessCategory) null).superHashCode();
        }
        int i2 = index + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Set the parent category of business category
     *
     * @param str String
     * @return void
     */
    public final void setParentCategory(String str) {
        boolean z = true;
        int i = counter + 1;
        index = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        this.parentCategory = str;
        if (z) {
            int quotient = 24 / 0;
        }
    }

    /**
     * Set to list of business category
     *
     * @param list List
     * @return void
     */
    public final void setBusinesses(List<Business> list) {
        // Stores the list reference that the caller passes in, and buildPairs serializes this
        // field.
        int i = index + 11;
        counter = i % 128;
        boolean z = i % 2 != 0;
        this.businesses = list;
        if (z) {
            ((BusinessCategory) null).superHashCode();
        }
        int i2 = index + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final List<Pair<String, Object>> buildPairs() {
        // Adds five pairs in a fixed order (id, name key, icon URL, businesses, parent category),
        // each labelled with the matching text decoded in the constructor.
        List<Pair<String, Object>> arrayList = new ArrayList<>();
        arrayList.add(new Pair<>(this.firstText, this.id));
        arrayList.add(new Pair<>(this.secondText, this.nameKey));
        arrayList.add(new Pair<>(this.thirdText, this.urlIcon));
        // The businesses list is turned into JSON text first, so this pair holds a string and not
        // the list.
        arrayList.add(new Pair<>(this.fourthText, JsonTextHelper.toJson(this.businesses)));
        arrayList.add(new Pair<>(this.fifthText, this.parentCategory));
        int i = index + 27;
        counter = i % 128;
        int i2 = i % 2;
        return arrayList;
    }

    @Override
    public String toString() {
        int i = counter + 119;
        index = i % 128;
        int i2 = i % 2;
        Object[] args = {this.nameKey, this.id, this.urlIcon, this.parentCategory};
        Object[] format = new Object[1];
        // Decodes the format pattern on every call; String.format then fills it with nameKey, id,
        // urlIcon and parentCategory in that order.
        decodeChars(5623 + TextUtils.getCapsMode("", 0, 0), new char[]{}, format);
        String str = String.format(((String) format[0]).intern(), args);
        int i3 = index + 63;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Decodes an encrypted char array with the given key and stores the result in out[0].
     */
    private static void decodeChars(int key, char[] chars, Object[] out) {
        try {
            // DecodeState carries the key and the current position between this method and the two
            // methods it calls through reflection.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            int i1 = stateB + 39;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            // The first pass turns each input char into a long and stores it in values at the
            // position it held before the step.
            while (state.position < chars.length) {
                // Saved first because the second reflected call below changes state.position.
                int position = state.position;
                char c = chars[state.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Checks the cache first, so class loading and getMethod run only when the
                    // cached entry is missing; later chars reuse the stored Method.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(51 - AndroidCharacter.getMirror('0'),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39134),
                                ExpandableListView.getPackedPositionChild(0L) + 234);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        // Calls decodeName with all zero arguments to produce the name of the
                        // method to look up.
                        decodeName(b, b, b, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // Called as a static method with the char code and the shared state, and
                    // expected to return a Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when one exists and the
                    // thrown object is rethrown otherwise.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Masks the returned value with xorKey XORed with a fixed constant, so a different
                // xorKey gives different chars.
                values[position] = longValue ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // No other statement in this loop changes state.position, so this reflected
                    // call is what moves the loop forward.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classKey = 41 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                1707 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            char[] result = new char[length];
            state.position = 0;
            // The second pass narrows each stored long to a char, which keeps its low 16 bits, and
            // again relies on the reflected call to advance state.position.
            while (state.position < chars.length) {
                int i3 = stateA + 97;
                stateB = i3 % 128;
                if (i3 % 2 != 0) {
                    result[state.position] = (char) (int) values[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41;
                            char classChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classKey, classChar,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1706))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[state.position] = (char) (int) values[state.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(42
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) KeyEvent.keyCodeFromString(""), 1707 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((BusinessCategory) null).superHashCode();
            }
            // Builds the string from the narrowed chars in input order.
            String str = new String(result);
            int i4 = stateA + 37;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                ((BusinessCategory) null).superHashCode();
            }
            // The result goes out through out[0], because callers pass a one-element array and
            // cast what comes back.
            out[0] = str;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name from the data bytes and stores it in out[0].
     */
    private static void decodeName(byte b, byte b1, int i, Object[] out) {
        // Writes length bytes: the first is the starting value, and each later one is the previous
        // value minus the next byte read from data starting at pos.
        byte[] data = dataBytes;
        // With i = 0, as decodeChars passes it, length is 1, so one byte is written and the loop
        // returns before reading from data.
        int length = 1 - i * 3;
        int pos = b1 * 2 + 3;
        int value = 111 - b * 3;
        byte[] bytes = new byte[length];
        int count;
        // When dataBytes is null, pos is moved forward by one and its old value is subtracted from
        // the starting value before the loop runs.
        if (data == null) {
            int next = pos;
            next++;
            value += -pos;
            pos = next;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char whose upper 8 bits are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            value += -delta;
            count = next;
        }
    }

    /**
     * Sets the 64-bit mask that decodeChars combines with a second constant before it XORs each
     * value.
     */
    static void initKey() {
        xorKey = -4246773663875836754L;
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so callers receive
     * the original Throwable as it was.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code, with no field values involved.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
