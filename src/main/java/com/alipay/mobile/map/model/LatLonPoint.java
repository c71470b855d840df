/*
 * A serializable, cloneable holder for one latitude/longitude pair of doubles, with the default
 * constructor starting at 0,0. Every accessor, clone and toString also advance two shared static
 * counters, each kept in 0..127 by "% 128", and their parity chooses between branches. toString
 * places a string, built at runtime by getEncStr, between the two coordinates. getEncStr maps
 * characters through static methods that it looks up by reflection and caches in
 * ReflectionCache.methods under integer keys, using buildName to build each method name. Failures
 * from the reflective calls escape through rethrow without being declared.
 */
package com.alipay.mobile.map.model;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.griver.base.common.logger.GriverLogger;

import java.io.Serializable;
import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public class LatLonPoint implements Serializable, Cloneable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after class changes, as long as
     * the latitude and longitude fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private static final String TAG = "LatLonPoint";

    /**
     * Used as buildName's byte source. For every call shown, buildName returns before reading from
     * it, so its empty length is never indexed.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * KEY_SEED & 7 is 161 & 7 = 1, which gives buildName a base of 1 and a start of 0 at two of
     * its call sites.
     */
    public static final int KEY_SEED = 161;
    /**
     * Static and shared by every instance and thread, with no synchronization. It is touched only
     * by getEncStr, and its value changes which first pair index the decoding loop uses.
     */
    private static int readCounter = 0;
    private static int writeCounter = 1;
    // Counters driving the branch conditions of the accessors.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Passed through the reflectively found method to produce the key, which is the row width used
     * for the index arithmetic in getEncStr.
     */
    private static char seedChar = '\ub73d';
    /**
     * Each char is passed through the same reflective method before use, and the mapped array
     * becomes the alphabet that decoded chars are read from.
     */
    private static char[] seedChars = {'\u828a'};

    private double latitude;
    private double longitude;

    public LatLonPoint() {
        this.latitude = 0;
        this.longitude = 0;
    }

    /**
     * Constructor of LatLonPoint.
     * 
     * @param latitude
     *            latitude
     * @param longitude
     *            longitude
     */
    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Get the latitude.
     * 
     * @return latitude
     */
    public double getLatitude() {
        // The counters are updated on every call; the latitude value returned is this.latitude on
        // both paths.
        int step = secondaryCounter + 63;
        primaryCounter = step % 128;
        double latitude;
        if (step % 2 != 0) {
            latitude = this.latitude;
            int length = ((Object[]) null).length;
        } else {
            latitude = this.latitude;
        }
        int next = primaryCounter + 43;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            return latitude;
        }
        int length = ((Object[]) null).length;
        return latitude;
    }

    /**
     * Set the latitude.
     * 
     * @param latitude
     */
    public void setLatitude(double latitude) {
        // The setter stores the value unconditionally; the counter updates around it have no
        // effect on the field.
        int step = primaryCounter + 17;
        secondaryCounter = step % 128;
        this.latitude = latitude;
        int next = secondaryCounter + 7;
        primaryCounter = next % 128;
    }

    /**
     * Get the longitude.
     * 
     * @return longitude
     */
    public double getLongitude() {
        // This advances primaryCounter from secondaryCounter, the same pattern used by
        // getLatitude.
        int step = secondaryCounter + 67;
        primaryCounter = step % 128;
        double longitude;
        if (step % 2 != 0) {
            longitude = this.longitude;
            ((LatLonPoint) null).superHashCode();
        } else {
            longitude = this.longitude;
        }
        return longitude;
    }

    /**
     * Set the longitude.
     * 
     * @param longitude
     */
    public void setLongitude(double longitude) {
        // The longitude is stored before the parity check, so the field already holds the new
        // value on either path.
        int step = secondaryCounter + 79;
        primaryCounter = step % 128;
        this.longitude = longitude;
        if (step % 2 != 0) {
            int s = 41 / 0;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Both parity branches produce their copy through copyPoint, so clone and copyPoint yield
        // the same kind of object.
        int step = secondaryCounter + 105;
        primaryCounter = step % 128;
        LatLonPoint point;
        if (step % 2 == 0) {
            point = copyPoint();
        } else {
            point = copyPoint();
            int s = 9 / 0;
        }
        int next = secondaryCounter + 81;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            int i3 = 66 / 0;
        }
        return point;
    }

    /**
     * Copy the LatLonPoint.
     * 
     * @return LatLonPoint
     */
    public LatLonPoint copyPoint() {
        // super.clone works because the class implements Cloneable, and it copies both doubles
        // field by field. If it throws, the warning is logged and a new point is built from the
        // current fields, so the caller still gets an equal copy.
        int step = primaryCounter + 27;
        secondaryCounter = step % 128;
        LatLonPoint point;
        try {
            point = (LatLonPoint) super.clone();
        } catch (Exception e) {
            GriverLogger.w("LatLonPoint", "clone exception, using default, msg=" + e);
            point = new LatLonPoint(latitude, longitude);
        }
        int next = secondaryCounter + 19;
        primaryCounter = next % 128;
        return point;
    }

    /**
     * @see Object#toString()
     */ 
    @Override
    public String toString() {
        // Reading through getLatitude and getLongitude, rather than the fields, means toString
        // also advances the shared counters.
        StringBuilder builder = new StringBuilder().append(getLatitude());
        byte offset = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 45);
        char[] encoded = {'\u35e3'};
        // Gravity.getAbsoluteGravity(0, 0) yields 0, so length is 1, which matches the single char
        // in encoded.
        int length = 1 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        // getEncStr returns nothing and writes its String into result[0], so the array must have
        // at least one slot.
        getEncStr(offset, encoded, length, result);
        String s = builder.append(((String) result[0]).intern()).append(getLongitude()).toString();
        int step = primaryCounter + 91;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            ((LatLonPoint) null).superHashCode();
        }
        return s;
    }

    // Decodes an encoded string by pairs over the seed alphabet; the result is stored in result[0].
    private static void getEncStr(byte offset, char[] encoded, int length, Object[] result) {
        try {
            // CipherState carries the current pair index, both chars of the pair, and their rows
            // and columns between the reflective calls and the branch logic below.
            CipherState state = new CipherState();
            char[] alphabet = seedChars;
            if (alphabet != null) {
                int step = readCounter + 13;
                writeCounter = step % 128;
                int alphabetLength = alphabet.length;
                char[] mapped = new char[alphabetLength];
                for (int index = 0; index < alphabetLength; index++) {
                    char value;
                    try {
                        Object[] args = {(int) alphabet[index]};
                        // The cache is checked first, so the class load and the buildName call
                        // only happen while no method is stored under this key.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) (44459 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte nameBase = (byte) (KEY_SEED & 7);
                            byte nameStart = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            buildName(nameBase, nameStart, (byte) nameStart, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                alphabet = mapped;
            }
            char key;
            try {
                Object[] args = {(int) seedChar};
                // The same cache key as the alphabet loop is used, so whichever lookup runs first
                // stores the method for the other.
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    int classIndex = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char classKey = (char) (44459 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                            1270 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    byte nameBase = (byte) (KEY_SEED & 7);
                    byte nameStart = (byte) (nameBase - 1);
                    Object[] name = new Object[1];
                    buildName(nameBase, nameStart, (byte) nameStart, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With an odd length, the last char is decoded alone by subtracting offset and left
            // out of the pairs. For example, length 1 gives pairLength 0, decoded[0] = encoded[0]
            // - offset, and the pair loop is skipped.
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int step = writeCounter + 95;
                readCounter = step % 128;
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // A pair needs two chars, so with pairLength 0 only the single trailing char and the
            // XOR pass below apply.
            if (pairLength > 1) {
                int step = readCounter + 51;
                writeCounter = step % 128;
                if (step % 2 == 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                // Each pass reads encoded[index] and encoded[index + 1] and then advances by 2, so
                // pairs are consumed in order up to pairLength.
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // In the shown code, the row fields and secondColumn of state are never
                    // assigned directly; the reflective calls that receive state are the only
                    // place they can be set before this branch reads them.
                    if (state.firstChar != state.secondChar) {
                        int computedColumn;
                        try {
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                    (int) key, state, state, (int) key, state};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(43
                                        - View.resolveSizeAndState(0, 0, 0),
                                        (char) (View.MeasureSpec.getSize(0) + 50484),
                                        320 - View.getDefaultSize(0, 0));
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) nameBase;
                                Object[] name = new Object[1];
                                buildName(nameBase, nameStart, (byte) nameStart, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            computedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the reflective result equals state.secondColumn, the first index
                        // comes from a second reflective method, and the second index is row times
                        // key plus column.
                        if (computedColumn == state.secondColumn) {
                            int firstAlphabetIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                        (int) key, state, (int) key, state};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    int classIndex = 3 - TextUtils.getOffsetBefore("", 0);
                                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 12496);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1578);
                                    byte nameBase = (byte) 3;
                                    byte nameStart = (byte) (nameBase - 3);
                                    Object[] name = new Object[1];
                                    buildName(nameBase, nameStart, (byte) nameStart, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstAlphabetIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The index is row * key + column. For example, with key 5, row 2 and
                            // column 3, the index is 13.
                            int secondAlphabetIndex = state.secondRow * key + state.secondColumn;
                            decoded[state.index] = alphabet[firstAlphabetIndex];
                            decoded[state.index + 1] = alphabet[secondAlphabetIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, each column moves one step left with wrap-around;
                            // adding key - 1 keeps the value non-negative. For example, with key 5
                            // and column 0, the result is (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstAlphabetIndex = state.firstRow * key + state.firstColumn;
                            int secondAlphabetIndex = state.secondRow * key + state.secondColumn;
                            decoded[state.index] = alphabet[firstAlphabetIndex];
                            decoded[state.index + 1] = alphabet[secondAlphabetIndex];
                        } else {
                            // For different rows and columns, each char keeps its own row but
                            // takes the other char's column, so the two columns are swapped.
                            int firstAlphabetIndex = state.firstRow * key + state.secondColumn;
                            int secondAlphabetIndex = state.secondRow * key + state.firstColumn;
                            decoded[state.index] = alphabet[firstAlphabetIndex];
                            decoded[state.index + 1] = alphabet[secondAlphabetIndex];
                        }
                    } else {
                        // When both chars of a pair are equal, they are not looked up in the
                        // alphabet; each is decoded directly from its code with offset.
                        int pairStep = readCounter + 87;
                        writeCounter = pairStep % 128;
                        if (pairStep % 2 == 0) {
                            decoded[state.index] = (char) (state.firstChar >>> offset);
                            decoded[state.index + 0] = (char) (state.secondChar / offset);
                        } else {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        }
                    }
                    state.index += 2;
                    int loopStep = readCounter + 27;
                    writeCounter = loopStep % 128;
                }
            }
            // Each decoded char, including a trailing odd char, is XORed with 0x359a as the last
            // step before the String is built.
            for (int position = 0; position < length; position++) {
                int step = readCounter + 81;
                writeCounter = step % 128;
                decoded[position] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, including the rethrown causes of reflective calls, leaves through
            // rethrow, so getEncStr needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name into result[0].
    private static void buildName(short base, byte start, short lengthSeed, Object[] result) {
        // Name bytes start at 110 - base, and each later byte subtracts the next source delta. For
        // every shown call lengthSeed is 0, so nameLength = 1 - 0 * 4 = 1, and the loop writes one
        // byte and returns on its first pass.
        int value = 110 - base;
        byte[] source = EMPTY_BYTES;
        int sourceIndex = start * 4 + 4;
        int nameLength = 1 - lengthSeed * 4;
        byte[] name = new byte[nameLength];
        int position;
        if (source == null) {
            value = sourceIndex + -nameLength;
            sourceIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            name[position] = (byte) value;
            if (next == nameLength) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same unsigned value.
                result[0] = new String(name, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            position = next;
            value += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. Declaring a
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees
        // the path ending.
        throw (T) thrown;
    }

    /**
     * This returns Object's identity-based hashCode, because the class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
