/*
 * Formats maps, collections and arrays as text and offers null-tolerant emptiness and equality
 * checks for strings. The formatting methods append each non-null element's toString followed by a
 * separator string that decodeString rebuilds at run time. They then delete one character at the
 * last occurrence of that separator and close the text. decodeString finds its helper methods by
 * reflection through ReflectionCache, caches them under integer keys and gets their names from
 * decodeMethodName. Each public method also steps the shared static counters counterA and counterB
 * modulo 128, and the parity of a step picks which branch runs.
 */
package com.alibaba.ariver.kernel.common.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import o.ReflectionCache;
import o.DecodeState4;

/**
 * Holds only static state and static methods apart from superHashCode; the counters and keys below
 * are shared by every call, without synchronization, and are set once in the static initializer.
 */
public class StringUtils {
    /**
     * Short-valued source table that decodeString reads, walking its index downward, whenever
     * encodedBytes is null or the byte path is not chosen.
     */
    private static short[] encodedShorts;
    /**
     * Per-character increments that decodeMethodName adds to its running value while building a
     * reflective method name.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_SEED;
    /**
     * Step counters used only by decodeString; each update stores a sum modulo 128 into the other
     * counter, so both stay within 0..127, and the parity of the sum selects between branches.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Step counters shared by the public methods; each update adds a constant to one counter and
     * stores the result modulo 128 in the other, keeping both within 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Passed with lengthSeed to the reflected (int, int) helper to obtain the decode length, and
     * also XORed with the 64-bit constant in the table-based length formulas.
     */
    private static int keyBase;
    /**
     * Passed with startIndex to the same (int, int) helper to obtain the table index, and folded
     * into the start position of the backward read.
     */
    private static int indexKey;
    /**
     * Byte source table for decodeString; it is read both when computing the length and, character
     * by character, in the decode loop.
     */
    private static byte[] encodedBytes;
    /**
     * Seed handed, together with appendSeed, to the four-argument helper that produces the first
     * decoded character.
     */
    private static int appendKey;

    static {
        // All keys are assigned here once at class load, before any method runs; decodeString
        // reads them but never writes them.
        METHOD_NAME_SEED = 197;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        keyBase = 221318360;
        indexKey = 338260607;
        encodedBytes = new byte[]{37, 37};
        appendKey = 2075235383;
    }

    /**
     * Returns the collection2String text of the map's entry set, or the empty string when the map
     * is null or empty. Example: a null map gives marker 22, the outer test fails, and the method
     * falls through to return "".
     */
    public static <K, V> String map2String(Map<K, V> map) {
        if ((map != null ? 13 : 22) != 22) {
            int step = counterA + 97;
            counterB = step % 128;
            int parity = step % 2;
            // Marker 63 means the map has entries; an empty map skips to the trailing return of
            // "".
            if ((!map.isEmpty() ? 63 : 81) == 63) {
                int nextStep = counterB + 33;
                counterA = nextStep % 128;
                int nextParity = nextStep % 2;
                // Entries are formatted by their own toString, so the element text depends on the
                // Map implementation.
                String result = collection2String(map.entrySet());
                if (nextParity != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
        }
        try {
            return "";
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds "{" plus each non-null element's toString followed by a decoded separator, then
     * removes the character at the last occurrence of that separator and appends "}". A null or
     * empty collection yields "", not "{}". Null elements are skipped and leave no separator.
     */
    public static <T> String collection2String(Collection<T> collection) {
        StringBuilder sb = new StringBuilder();
        if (collection != null && !collection.isEmpty()) {
            sb.append("{");
            Iterator<T> iterator = collection.iterator();
            int step = counterA + 115;
            counterB = step % 128;
            int parity = step % 2;
            // Each element pass ends in continue; once hasNext is false the final branch trims the
            // trailing separator, closes the text and breaks.
            while (true) {
                boolean hasNext = iterator.hasNext();
                int notFound = 1;
                if (hasNext) {
                    int itemStep = counterA + 27;
                    counterB = itemStep % 128;
                    int itemParity = itemStep % 2;
                    int nullMarker = 83;
                    Object item;
                    // Odd itemParity takes this branch, where marker 36 flags a null element so
                    // that continue skips it before any text is appended.
                    if ((itemParity == 0 ? 83 : 5) != 83) {
                        item = iterator.next();
                        if (item == null) {
                            nullMarker = 36;
                        }
                        if (nullMarker == 36) {
                            continue;
                        }
                    } else {
                        item = iterator.next();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (item == null) {
                            continue;
                        }
                    }
                    sb.append(item.toString());
                    // Each decodeString argument is a fixed constant adjusted by a platform call
                    // on fixed input, or by the sign of a clock reading mapped to -1, 0 or 1.
                    int appendSeed = -1988139109 - TextUtils.getCapsMode("", 0, 0);
                    int startIndex = -421035737 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // mask is 1 minus the sign of elapsedRealtime; for a positive reading that is
                    // 1 - 1 = 0.
                    byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int lengthSeed = -126 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    short offset = (short) (-1 - MotionEvent.axisFromString(""));
                    // decodeString reports its result only through slot 0 of this one-element
                    // array.
                    Object[] separator = new Object[1];
                    decodeString(appendSeed, startIndex, mask, lengthSeed, offset, separator);
                    sb.append(((String) separator[0]).intern());
                    continue;
                }
                // After the last element the separator is decoded again, from a second argument
                // set, only to locate its final occurrence.
                int separatorSeed = -1988139109 - TextUtils.indexOf("", "", 0);
                int separatorIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 421035737;
                byte separatorMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int separatorLength = -128 - TextUtils.lastIndexOf("", '0', 0);
                short separatorOffset = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
                Object[] separator = new Object[1];
                decodeString(separatorSeed, separatorIndex, separatorMask, separatorLength, separatorOffset, separator);
                // drop the separator left after the last element
                int lastIndexOf = sb.lastIndexOf(((String) separator[0]).intern());
                // notFound is 1, so the test passes only when lastIndexOf is not -1; if the
                // separator is longer than one character, deleteCharAt removes only its first
                // character.
                if ((-1 != lastIndexOf ? 0 : notFound) == 0) {
                    int deleteStep = counterA + 45;
                    counterB = deleteStep % 128;
                    int deleteParity = deleteStep % 2;
                    sb.deleteCharAt(lastIndexOf);
                }
                // The closing brace is appended whether or not a separator was found.
                sb.append("}");
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Produces "[" followed by each non-null element's toString and a decoded separator, removes
     * the character at the last separator occurrence and appends a decoded closing string. A null
     * array, or one of length 0, returns "" before any bracket is written.
     */
    public static <T> String array2String(T[] tArr) {
        StringBuilder sb = new StringBuilder();
        if (tArr != null) {
            int step = counterB + 77;
            counterA = step % 128;
            // Step parity picks between two equivalent length checks; both return the empty
            // builder text for a zero-length array.
            if (step % 2 != 0) {
                int length = tArr.length;
                try {
                    ((StringUtils) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (length <= 0) {
                    return sb.toString();
                }
            } else if (tArr.length <= 0) {
                return sb.toString();
            }
            int itemsStep = counterB + 49;
            counterA = itemsStep % 128;
            int itemsParity = itemsStep % 2;
            sb.append("[");
            // Null elements are skipped, so an array holding only nulls yields "[" followed by the
            // decoded closing string.
            for (T item : tArr) {
                if (item != null) {
                    int itemStep = counterA + 11;
                    counterB = itemStep % 128;
                    int itemParity = itemStep % 2;
                    sb.append(item.toString());
                    // These arguments differ in form from those in collection2String but feed the
                    // same decodeString signature; each is a constant adjusted by a platform call
                    // or a sign value.
                    int appendSeed = -1988139110 - TextUtils.indexOf("", '0');
                    int startIndex = -421035737 - Gravity.getAbsoluteGravity(0, 0);
                    byte mask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int lengthSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 128;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short offset = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] separator = new Object[1];
                    decodeString(appendSeed, startIndex, mask, lengthSeed, offset, separator);
                    sb.append(((String) separator[0]).intern());
                }
            }
            // The separator is decoded afresh here to find its last occurrence; it is not reused
            // from the loop.
            int separatorSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1988139109;
            long uptimeMillis = SystemClock.uptimeMillis();
            int separatorIndex = -421035736 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte separatorMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int separatorLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 127;
            short separatorOffset = (short) View.getDefaultSize(0, 0);
            Object[] separator = new Object[1];
            decodeString(separatorSeed, separatorIndex, separatorMask, separatorLength, separatorOffset, separator);
            // drop the separator left after the last element
            int lastIndexOf = sb.lastIndexOf(((String) separator[0]).intern());
            // Marker 70 means the separator was found; both inner branches delete the character at
            // the same index.
            if ((-1 != lastIndexOf ? 70 : 18) == 70) {
                int deleteStep = counterB + 15;
                counterA = deleteStep % 128;
                if ((deleteStep % 2 != 0 ? 17 : 99) != 99) {
                    sb.deleteCharAt(lastIndexOf);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    sb.deleteCharAt(lastIndexOf);
                }
            }
            // A third decodeString call supplies the closing text, appended after the trim so the
            // trim cannot touch it.
            int closingSeed = -1988139060 - Color.green(0);
            int closingIndex = (ViewConfiguration.getEdgeSlop() >> 16) - 421035736;
            byte closingMask = (byte) Color.green(0);
            long closingUptime = SystemClock.uptimeMillis();
            int closingLength = (closingUptime < 0L ? -1 : closingUptime == 0L ? 0 : 1) - 128;
            short closingOffset = (short) (Color.rgb(0, 0, 0) + 16777216);
            Object[] closing = new Object[1];
            decodeString(closingSeed, closingIndex, closingMask, closingLength, closingOffset, closing);
            sb.append(((String) closing[0]).intern());
        }
        return sb.toString();
    }

    /**
     * Returns true when the sequence is null or has length 0, and false otherwise.
     */
    public static boolean isEmpty(CharSequence charSequence) {
        int step = counterB + 15;
        counterA = step % 128;
        int parity = step % 2;
        boolean empty = false;
        // The parity of the counter step chooses which null check runs; a null argument returns
        // true from either.
        if ((parity != 0 ? 0 : 1) != 0) {
            if (charSequence == null) {
                empty = true;
                int nextStep = counterA + 57;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
                return empty;
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (charSequence == null) {
                empty = true;
                int nextStep = counterA + 57;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
                return empty;
            }
        }
        int nonEmpty;
        try {
            // nonEmpty is 1 for a non-zero length; for "abc" it is 1 and empty stays false, for ""
            // it is 0 and empty becomes true.
            nonEmpty = charSequence.length() != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (nonEmpty != 1) {
            empty = true;
        }
        int lastStep = counterA + 57;
        counterB = lastStep % 128;
        int lastParity = lastStep % 2;
        return empty;
    }

    /**
     * Null-tolerant equality: two nulls are equal, a null and a non-null are not, and otherwise
     * String.equals decides. Any throwable is rethrown through sneakyThrow, so checked types
     * escape undeclared.
     */
    public static boolean isEquals(String str, String str2) {
        try {
            int counter = counterA;
            int marker = 89;
            int step = counter + 89;
            counterB = step % 128;
            int parity = step % 2;
            boolean equal = false;
            Exception error;
            // Leaving this block with break check means str is non-null and String.equals decides;
            // falling through means str is null.
            check: {
                if (parity == 0) {
                    int nullMarker;
                    try {
                        int trap = 61 / 0;
                        nullMarker = str == null ? 57 : marker;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (nullMarker != 57) {
                        break check;
                    }
                } else if (str != null) {
                    break check;
                }
                // str is null here, so the result is true only when str2 is also null.
                if (str2 == null) {
                    int current;
                    try {
                        current = counterB;
                    } catch (Exception e) {
                        throw e;
                    }
                    int nextStep = current + 107;
                    int next = nextStep % 128;
                    try {
                        counterA = next;
                        int nextParity = nextStep % 2;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int lastStep = counterA + 113;
                    counterB = lastStep % 128;
                    int lastParity = lastStep % 2;
                    equal = true;
                }
                // Example: str null and str2 "a" skip the block above, so equal stays false.
                return equal;
            }
            try {
                // str is non-null on this path, so equals handles a null str2 and returns false.
                return str.equals(str2);
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The throw keyword satisfies the compiler; sneakyThrow itself throws the original
            // throwable.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same null rules as isEquals, but non-null strings are compared with equalsIgnoreCase, and
     * exceptions are rethrown directly.
     */
    public static boolean isEqualsIgnoreCase(String str, String str2) {
        int step = counterB + 115;
        counterA = step % 128;
        int parity = step % 2;
        boolean equal = false;
        check: {
            if (parity != 0) {
                int nullMarker;
                try {
                    ((StringUtils) null).superHashCode();
                    nullMarker = str == null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (nullMarker != 1) {
                    break check;
                }
            } else if (str != null) {
                break check;
            }
            // Marker 0 means str2 is null; with str already null, both are null and the result is
            // true.
            if ((str2 == null ? 0 : 1) == 0) {
                int nextStep = counterB + 77;
                counterA = nextStep % 128;
                int nextParity = nextStep % 2;
                equal = true;
            }
            return equal;
        }
        try {
            // Example: "Abc" and "aBC" reach this line and compare equal.
            return str.equalsIgnoreCase(str2);
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an encoded string constant into out[0], resolving helper methods reflectively
    private static void decodeString(int appendSeed, int startIndex, byte mask, int lengthSeed, short offset, Object[] out) {
        // Computes a length through a reflected helper, may replace it with a value read from
        // encodedBytes or encodedShorts, then produces that many characters into sb. The first
        // character comes from a four-argument helper and the rest from a backward read of a
        // table. Any throwable is rethrown through sneakyThrow.
        try {
            // The state object carries the read index, the loop position and the current and
            // previous characters between the helper call and the loop.
            DecodeState4 state = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int base = keyBase;
            int length;
            int lengthMarker;
            try {
                Object[] args = new Object[2];
                args[1] = base;
                args[0] = lengthSeed;
                // Reflected methods are looked up once per key and then served from
                // ReflectionCache.methodCache; the same key 2054213153 is used for the index
                // lookup below.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 41, (char) (56658 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            1371 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The helper is static, so it is invoked with a null receiver.
                length = (Integer) ((Method) method).invoke(null, args);
                // Marker 49 flags a length of -1, the only case in which the table path below may
                // run.
                lengthMarker = length == -1 ? 49 : 94;
            } catch (Throwable e) {
                // Reflective failures arrive wrapped; the cause is rethrown so the helper's own
                // exception surfaces, and a throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            // useBytes becomes 1 only when the length was -1 and decodeCounterA + 45 is odd.
            // Example: decodeCounterA 0 gives step 45, which is odd, so useBytes is 1.
            if (lengthMarker != 94) {
                int step = decodeCounterA + 45;
                decodeCounterB = step % 128;
                if ((step % 2 == 0 ? 53 : 15) != 53) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
            } else {
                useBytes = 0;
            }
            Exception error;
            if ((useBytes != 0 ? 21 : 76) == 21) {
                byte[] bytes;
                try {
                    bytes = StringUtils.encodedBytes;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                // Each byte is transformed by a second cached helper into a local copy; the
                // encodedBytes field itself is not changed.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        byte value = bytes[i];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "",
                                        0, 0) + 43, (char) (TextUtils.lastIndexOf("", '0') + 50485),
                                        320 - View.MeasureSpec.getMode(0));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 4);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604,
                                        method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = decodedValue;
                    }
                    bytes = decoded;
                }
                // The byte-table length is used while encodedBytes is non-null; otherwise the
                // length comes from encodedShorts.
                if (bytes != null) {
                    int step = decodeCounterA + 121;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    byte[] source = StringUtils.encodedBytes;
                    int key = indexKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = startIndex;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int classKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (56658 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    1371 - KeyEvent.normalizeMetaState(0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting the XORed long to int keeps its low 32 bits and the byte cast keeps
                    // the low 8, so the sum is wrapped back into -128..127.
                    length = (byte) ((byte) (int) (source[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyBase ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (encodedShorts[startIndex + (int) (indexKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L)
                            + (int) (keyBase ^ 0x73dbdd700d310ca6L));
                }
            }
            // A non-positive length skips decoding entirely, so out[0] receives the empty builder
            // text.
            if (length > 0) {
                int step = decodeCounterB + 21;
                decodeCounterA = step % 128;
                int start;
                int extra;
                // Step parity picks one of two start formulas; either way the read then walks
                // downward from the resulting index.
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    start = (startIndex << length << 2) + (int) (indexKey - 8348509807588740262L);
                    if (useBytes != 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    start = startIndex + length - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                    if ((useBytes != 0 ? 76 : 29) == 76) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                }
                // extra adds one to the start whenever the byte path was chosen earlier.
                state.index = start + extra;
                int seed = appendKey;
                Object appended;
                try {
                    // Arguments are positional: state, appendSeed, appendKey, then the builder.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seed;
                    args[1] = appendSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int classKey = Color.green(0) + 70;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classKey,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 17356), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 539);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // The character from the helper seeds the running sum for the loop.
                state.previous = state.current;
                // This XORed copy only decides below whether the loop reads bytes; the loop
                // rereads the field and applies the XOR itself.
                byte[] bytes = StringUtils.encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int fromBytes;
                Exception loopError;
                // fromBytes is 1 only when encodedBytes is non-null and decodeCounterB + 41 is
                // even.
                if ((bytes != null ? 1 : 0) == 1) {
                    int flag;
                    try {
                        int parityStep = decodeCounterB + 41;
                        decodeCounterA = parityStep % 128;
                        flag = parityStep % 2 != 0 ? 0 : 1;
                    } catch (Exception e) {
                        loopError = e;
                        throw loopError;
                    }
                    if (flag != 0) {
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                } else {
                    fromBytes = 0;
                }
                // Position starts at 1 because the helper already supplied the first character.
                // Example: a length of 3 runs the loop for positions 1 and 2.
                state.position = 1;
                while (true) {
                    int position;
                    try {
                        position = state.position;
                    } catch (Exception e) {
                        loopError = e;
                        break;
                    }
                    // Reaching the length publishes the builder text through out[0] and returns.
                    if (position >= length) {
                        out[0] = sb.toString();
                        return;
                    }
                    // Each character is the previous one plus ((value + offset) ^ mask), truncated
                    // to char. Example: previous 97, value 2, offset 0 and mask 0 give 99.
                    if (fromBytes != 0) {
                        byte value = (byte) (int) (StringUtils.encodedBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                    } else {
                        try {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
                // This point is reached only when reading state.position throws inside the loop.
                throw loopError;
            }
            out[0] = sb.toString();
        } catch (Throwable undeclared) {
            // Wrapping in sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from METHOD_NAME_DATA into out[0]
    private static void decodeMethodName(byte start, byte seed, short count, Object[] out) {
        // data is read from index start + 5 onward, one entry per character after the first.
        byte[] data = METHOD_NAME_DATA;
        int index = start + 4;
        // The name holds count * 2 + 1 characters; for count 0 the loop writes a single value and
        // returns without reading data.
        int size = count * 2 + 1;
        // The first character is 100 - seed; each later character adds the next data entry to the
        // running value.
        int value = 100 - seed;
        byte[] chars = new byte[size];
        int position;
        // If the data array is null, the start index is folded into the first value, and any later
        // read of data[index] throws.
        if (data == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            position++;
            index++;
            if (position == size) {
                // This constructor sets each char to the byte value masked to 0..255, with a high
                // byte of 0.
                out[0] = new String(chars, 0);
                return;
            }
            value += data[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through unchanged; the
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Returns the hashCode that Object defines for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
