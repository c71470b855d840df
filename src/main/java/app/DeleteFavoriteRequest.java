/*
 * Builds a request that removes a favourite, carrying a favourite type and an item id. toJson
 * copies the parameter maps from BaseRequest, adds the two fields under keys that decodeMessage
 * computes at run time, drops null values and serializes the result with JSONObject. toString
 * fills a format string produced the same way. decodeMessage reads byteTable or shortTable and
 * calls static helpers that it finds by reflection and caches in ReflectionCache, and it returns
 * its string through a one-element array. decodeLookupName builds the names of those helpers from
 * decodeTable.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import o.DecodeState;
import o.ReflectionCache;

public class DeleteFavoriteRequest extends BaseRequest {
    public static final int KEY_SIZE = 20;
    /**
     * Gson writes this field under the annotated JSON name, and toJson also puts it into its map
     * by hand under a computed key.
     */
    @SerializedName("favouriteType")
    private final String favouriteType;
    @SerializedName("id")
    private final String itemId;
    private static int decodeIndex = 0;
    private static int decodeStep = 1;
    /**
     * decodeMessage uses its byte-based path when this array is non-null. Each element is XORed
     * with the long constant before use.
     */
    private static byte[] byteTable = {};
    /**
     * Read by decodeMessage only on the paths taken when byteTable is null. It holds 16-bit
     * entries instead of bytes.
     */
    private static short[] shortTable;
    /**
     * seedA, seedB and seedC are passed as keys to the reflected helpers. XORed with the long
     * constant, they are also added to table indices and lengths.
     */
    private static int seedA = 221318367;
    private static int seedB = 900361642;
    private static int seedC = 1840246567;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decodeLookupName subtracts its entries one after another to build the reflected method
     * names.
     */
    public static final byte[] decodeTable = {};

    /**
     * Both values are stored as given. A null value is allowed, and toJson then leaves that key
     * out of its output.
     */
    public DeleteFavoriteRequest(String favouriteType, String itemId) {
        this.favouriteType = favouriteType;
        this.itemId = itemId;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        try {
            int n = stateB + 121;
            stateA = n % 128;
            int n2 = n % 2;
        } catch (Exception exception) {
            throw exception;
        }
        EventCatalog.Type type = EventCatalog.Type.REQUEST_DELETE_FAVORITE;
        int n = stateB + 65;
        stateA = n % 128;
        int n2 = n % 2;
        return type;
    }

    @Override
    public String toString() {
        int n = stateA + 93;
        stateB = n % 128;
        int n2 = n % 2;
        Object[] values = {this.favouriteType, this.itemId, super.toString()};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // These five arguments mix fixed constants with results of platform calls. decodeMessage
        // depends on the whole set together, so changing one value changes the decoded text.
        int seed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1621025543;
        int start = -949707007 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte xorKey = (byte) (-104 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int lengthKey = -58 - Color.alpha(0);
        short shift = (short) (MotionEvent.axisFromString("") + 1);
        Object[] format = new Object[1];
        decodeMessage(seed, start, xorKey, lengthKey, shift, format);
        // intern returns the pooled instance of the decoded text, which is then used as the format
        // pattern.
        String string = String.format(((String) format[0]).intern(), values);
        int n3 = stateA + 71;
        stateB = n3 % 128;
        int n4 = n3 % 2;
        return string;
    }

    @Override
    public final String toJson() {
        // The copy into a new HashMap means the puts below change only this local map and never
        // the map that baseParams returned.
        Map hashMap = new HashMap<>(this.baseParams());
        // Extra parameters are merged after the base ones, so on a clash the extra value wins. The
        // two field puts below then override both.
        hashMap.putAll(this.extraParams());
        int seed = (byte) KeyEvent.getModifierMetaStateMask() - 1621025562;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 949707021;
        byte xorKey = (byte) (-24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int lengthKey = View.resolveSizeAndState(0, 0, 0) - 108;
        short shift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] typeKey = new Object[1];
        // Decodes the key under which favouriteType is stored.
        decodeMessage(seed, start, xorKey, lengthKey, shift, typeKey);
        hashMap.put(((String) typeKey[0]).intern(), this.favouriteType);
        int seed2 = View.resolveSize(0, 0) - 1621025560;
        int start2 = -949707008 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte xorKey2 = (byte) (103 - Gravity.getAbsoluteGravity(0, 0));
        int lengthKey2 = MotionEvent.axisFromString("") - 118;
        short shift2 = (short) Color.argb(0, 0, 0, 0);
        Object[] idKey = new Object[1];
        // Decodes the key for itemId with a different set of five arguments.
        decodeMessage(seed2, start2, xorKey2, lengthKey2, shift2, idKey);
        hashMap.put(((String) idKey[0]).intern(), this.itemId);
        // Removes every entry whose value is null, for example an itemId passed as null, so that
        // key is left out of the JSON.
        hashMap.values().removeAll(Collections.singleton(null));
        String string3 = new JSONObject(hashMap).toString();
        int n = stateA + 47;
        stateB = n % 128;
        if ((n % 2 == 0 ? 77 : 53) != 77) {
            return string3;
        }
        try {
            int n3 = 0 / 0;
            return string3;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Writes into out[0] a string decoded from byteTable or shortTable, controlled by seed, start,
     * xorKey, lengthKey and shift. It first finds a length, then a starting index, then produces
     * one character through a reflected helper. It builds the remaining characters by walking the
     * table downward, adding each transformed entry to the previous character.
     */
    private static void decodeMessage(int seed, int start, byte xorKey, int lengthKey, short shift, Object[] out) {
        try {
            // DecodeState carries the read index, the character count and the current and previous
            // characters between the reflected helper and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int mask = seedA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = mask;
                args[0] = lengthKey;
                // The reflected two-int method is stored in the cache under this id and reused by
                // later calls, including the start-index lookup further down.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    // On a cache miss, the class is loaded through ReflectionCache from three
                    // computed arguments, and decodeLookupName supplies the method name.
                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 41,
                            (char) (56657 - TextUtils.indexOf("", '0', 0, 0)), -16775845 - Color.rgb(0, 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // Invoked as a static method with lengthKey and seedA. Its result is the length,
                // and a result of -1 selects the path that reads the length from a table.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                // Reflection wraps exceptions thrown inside the helper in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception, and any other throwable is rethrown as it is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            int useTable;
            if (length == -1) {
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                // When byteTable is non-null, each byte is converted through a reflected one-int
                // helper into a fresh array. Only the local reference is replaced, and byteTable
                // itself keeps its contents.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int index = 0;
                    while (true) {
                        if ((index < tableLength ? 1 : 0) != 1) {
                            table = decoded;
                            break;
                        }
                        int step = decodeStep + 73;
                        decodeIndex = step % 128;
                        if (step % 2 != 0) {
                            byte value = table[index];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(284324604);
                                if (method == null) {
                                    int classKey = TextUtils.getCapsMode("", 0, 0) + 43;
                                    char charKey = (char) (TextUtils.indexOf("", "", 0, 0) + 50484);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.loadClass(classKey, charKey,
                                            321 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 4);
                                    Object[] name = new Object[1];
                                    decodeLookupName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(284324604, method);
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            decoded[index] = result;
                            index /= 0;
                            continue;
                        }
                        // Converts the byte at index through the cached one-int helper, stores the
                        // result and moves on to the next index.
                        byte value = table[index];
                        byte result;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 43,
                                        (char) (50484 - TextUtils.getTrimmedLength("")),
                                        320 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            result = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        decoded[index] = result;
                        index++;
                    }
                }
                if (table != null) {
                    // On this path the start index comes from the two-int helper called with start
                    // and seedB.
                    int step = decodeIndex + 71;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    byte[] source = byteTable;
                    int key = seedB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (56657 - ExpandableListView.getPackedPositionChild(0L)),
                                    1371 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeLookupName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The length is the byteTable entry at that index XORed with the long
                    // constant, plus seedA XORed with the same constant, truncated to a byte. It
                    // therefore lies between -128 and 127.
                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedA ^ 0x73dbdd700d310ca6L));
                } else {
                    // Without byteTable, the length is read from shortTable at start plus the
                    // seedB offset and truncated to the short range.
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (seedB ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (seedA ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less produces no characters, and out[0] receives the empty
            // builder's text.
            if (length > 0) {
                // The read position is start plus length minus two plus the seedB offset, and one
                // more on the table path. The loop below reads entries from this position
                // downward.
                int position = start + length - 2 + (int) (seedB ^ 0x73dbdd700d310ca6L);
                int extra;
                if (useTable != 0) {
                    int step = decodeIndex + 15;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                byte[] table;
                try {
                    // The helper reads state.index as its starting point.
                    state.index = position + extra;
                    int key = seedC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(564501388);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(70 - Color.blue(0),
                                    (char) (View.resolveSize(0, 0) + 17357), TextUtils.getTrimmedLength("") + 539);
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeLookupName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(564501388, method);
                        }
                        // The four-argument helper receives the state, seed, seedC and the
                        // builder, and it returns the builder. The state.current value it leaves
                        // is appended and becomes the previous character for the loop.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    table = byteTable;
                } catch (Exception exception) {
                    throw exception;
                }
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = decodeIndex + 71;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        decoded[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                    }
                    table = decoded;
                }
                // hasTable records whether byteTable exists, which decides whether the loop reads
                // byte or short entries.
                int hasTable = table != null ? 1 : 0;
                try {
                    // count starts at 1 because the helper has already produced one character, so
                    // the loop adds length minus one more.
                    state.count = 1;
                } catch (Exception exception) {
                    throw exception;
                }
                while ((state.count < length ? 1 : 0) == 1) {
                    if (hasTable != 0) {
                        // Reads the entry at state.index, then decrements the index, so entries
                        // come from the table in descending order. Each character is the previous
                        // one plus (entry + shift) XOR xorKey, cast to char. For example, a
                        // previous value of 65 with entry 3, shift 0 and key 1 gives 65 + 2 = 67.
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                    } else {
                        // The short path works the same way, but (entry + shift) is truncated to
                        // 16 bits before the XOR.
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                    }
                    stringBuilder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The caller reads the finished text from out[0].
            out[0] = stringBuilder.toString();
        } catch (Throwable throwable) {
            // Any failure, including checked exceptions from reflection, leaves through
            // sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a string of 1 - count * 3 characters. The first character starts at 100 - offset, and
     * each later one subtracts the next decodeTable entry, beginning at index start + 5.
     */
    private static void decodeLookupName(byte offset, byte start, byte count, Object[] out) {
        int value = 100 - offset;
        int position = start + 4;
        byte[] table = decodeTable;
        // count must be zero or negative. For any positive count the size is negative, and the
        // array allocation throws.
        int size = 1 - count * 3;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            position++;
            int next = index + 1;
            // The check comes after the store, so the last character is written before returning,
            // and decodeTable is read size - 1 times.
            if (index == last) {
                // String(byte[], int) with a high byte of 0 turns each byte, taken as unsigned,
                // into a char with that value.
                out[0] = new String(chars, 0);
                return;
            }
            value = -table[position] + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
