/*
 * Array range helpers for formatting, hashing, comparing, allocating, copying and nulling slots,
 * plus private routines that build strings from char and byte tables through reflectively loaded
 * methods. Each public range reader hands off to a private worker: toStringRange to formatRange,
 * equalsRange to equalsListRange, and hashCodeRange to hashRange. formatRange in turn calls
 * decodeChars for its closing text, and decodeChars calls decodeKey for a method name. As a side
 * effect, the methods step the shared static counters stateA/stateB, and decodeChars also steps
 * cursorA/cursorB, modulo 128.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ArrayHelper {
    /**
     * Byte table read by decodeKey: each byte read is subtracted from the running value that
     * becomes the next output byte.
     */
    public static final byte[] encodedData = {};
    public static final int encodedLength = 104;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decodeChars XORs this with a fixed constant to form the mask it applies to every value the
     * converter returns.
     */
    private static long keyLong = -1603340838381299028L;

    /**
     * Produces a bracketed, comma-separated list of the elements' string forms; formatRange
     * explains how fromIndex and toIndex are read.
     */
    public static final String toStringRange(Object[] $this$toStringRange, int fromIndex, int toIndex) {
        int i = (stateA + 115) % 128;
        stateB = i;
        String classNameResult;
        if (i % 2 != 0) {
            classNameResult = formatRange($this$toStringRange, fromIndex, toIndex);
        } else {
            classNameResult = formatRange($this$toStringRange, fromIndex, toIndex);
            ((ArrayHelper) null).hashCode();
        }
        return classNameResult;
    }

    /**
     * True when other has exactly toIndex elements and each equals the array element at the same
     * offset from fromIndex, compared null-safely.
     */
    public static final boolean equalsRange(Object[] $this$equalsRange, int fromIndex, int toIndex, List other) {
        int i = (stateA + 91) % 128;
        stateB = i;
        boolean classNameResult;
        if (i % 2 != 0) {
            classNameResult = equalsListRange($this$equalsRange, fromIndex, toIndex, other);
        } else {
            classNameResult = equalsListRange($this$equalsRange, fromIndex, toIndex, other);
            ((ArrayHelper) null).hashCode();
        }
        return classNameResult;
    }

    /**
     * Returns the list-style hash of the range that hashRange builds, folding the elements in
     * order with factor 31.
     */
    public static final int hashCodeRange(Object[] $this$hashCodeRange, int fromIndex, int toIndex) {
        int i = (stateA + 59) % 128;
        stateB = i;
        int hashRange;
        if (i % 2 != 0) {
            hashRange = hashRange($this$hashCodeRange, fromIndex, toIndex);
        } else {
            hashRange = hashRange($this$hashCodeRange, fromIndex, toIndex);
            ((ArrayHelper) null).hashCode();
        }
        int accumulator = hashRange;
        int i2 = (stateA + 59) % 128;
        stateB = i2;
        if (i2 % 2 != 0) {
            return accumulator;
        }
        int length = ((Object[]) null).length;
        return accumulator;
    }

    /**
     * Allocates capacity null slots, and a negative capacity throws IllegalArgumentException. The
     * runtime type is Object[] whatever E is, so assigning the result to a narrower array type at
     * the call site throws ClassCastException.
     */
    public static final <E> E[] newArray(int capacity) {
        boolean valid;
        if (!(capacity >= 0)) {
            int i = (stateB + 119) % 128;
            stateA = i;
            int i2 = i % 2;
            valid = false;
        } else {
            int i3 = (stateA + 91) % 128;
            stateB = i3;
            int i4 = i3 % 2;
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return (E[]) new Object[capacity];
    }

    /**
     * Reads toIndex elements starting at fromIndex, so toIndex acts as a count rather than an end
     * index: fromIndex 2 with toIndex 3 prints elements 2, 3 and 4. StringBuilder.append renders a
     * null element as "null".
     */
    private static final <T> String formatRange(T[] t, int fromIndex, int toIndex) {
        // The capacity allows three chars per element plus two for the brackets; the builder grows
        // if that is too small.
        StringBuilder $this$apply = new StringBuilder((3 * toIndex) + 2);
        $this$apply.append("[");
        int i = (stateA + 13) % 128;
        stateB = i;
        int i2 = i % 2;
        int i3 = 0;
        while (i3 < toIndex) {
            int i4 = (stateB + 27) % 128;
            stateA = i4;
            if (i4 % 2 == 0) {
                // The separator goes only before the second and later elements, so a single
                // element gets no comma.
                if (i3 > 0) {
                    $this$apply.append(", ");
                }
            } else {
                ((ArrayHelper) null).hashCode();
                if (i3 > 0) {
                    $this$apply.append(", ");
                }
            }
            $this$apply.append(t[fromIndex + i3]);
            i3++;
        }
        // The closing text comes from decodeChars, given a one-char table and a key, and is
        // interned before it is appended.
        int suffixKey = TextUtils.getOffsetAfter("", 0) + 16411;
        char[] suffixChars = {'\uc330'};
        Object[] suffix = new Object[1];
        decodeChars(suffixKey, suffixChars, suffix);
        String obj = $this$apply.append(((String) suffix[0]).intern()).toString();
        Intrinsics.checkNotNullExpressionValue(obj, "");
        return obj;
    }

    /**
     * Uses the same count semantics as formatRange. Starts at 1 and folds each element as
     * result*31+hash, with null adding 0: for {null, "a"} the result goes 1 → 31 → 31*31+97 =
     * 1058. An empty range hashes to 1, and overflow wraps as ordinary int arithmetic.
     */
    private static final <T> int hashRange(T[] t, int fromIndex, int toIndex) {
        int i = (stateA + 103) % 128;
        stateB = i;
        int hash = i % 2;
        int result = 1;
        for (int i2 = 0; i2 < toIndex; i2++) {
            T it = t[fromIndex + i2];
            int hashCode;
            if (it == null) {
                hashCode = 0;
            } else {
                int i3 = (stateA + 117) % 128;
                stateB = i3;
                if (i3 % 2 != 0) {
                    hashCode = it.hashCode();
                } else {
                    hashCode = it.hashCode();
                    int length = ((Object[]) null).length;
                }
            }
            result = (result * 31) + hashCode;
        }
        return result;
    }

    /**
     * Compares the first toIndex list items with the array from fromIndex onward. The size check
     * comes first, so a list of another length returns false without reading the array, and two
     * empty ranges compare equal.
     */
    private static final <T> boolean equalsListRange(T[] t, int fromIndex, int toIndex, List<?> list) {
        int i = (stateB + 113) % 128;
        stateA = i;
        int obj = i % 2;
        // Only equal sizes produce 'L' and let the element loop run.
        if (((toIndex != list.size()) ? 'a' : 'L') != 'L') {
            return false;
        }
        int i2 = 0;
        while (i2 < toIndex) {
            // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on the
            // array element.
            if (!Intrinsics.areEqual(t[fromIndex + i2], list.get(i2))) {
                int i3 = (stateA + 71) % 128;
                stateB = i3;
                int i6 = i3 % 2;
                return false;
            }
            i2++;
            int i4 = (stateB + 67) % 128;
            stateA = i4;
            int i5 = i4 % 2;
        }
        return true;
    }

    /**
     * Arrays.copyOf truncates when newSize is smaller and pads with nulls when it is larger; a
     * negative newSize throws NegativeArraySizeException, and a null arr fails the parameter
     * check.
     */
    public static final <T> T[] copyOf(T[] arr, int newSize) {
        Object[] copyOf;
        int i = (stateB + 103) % 128;
        stateA = i;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(arr, "");
            copyOf = Arrays.copyOf(arr, newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
        } else {
            Intrinsics.checkNotNullParameter(arr, "");
            copyOf = Arrays.copyOf(arr, newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            int i2 = 21 / 0;
        }
        int i3 = (stateB + 73) % 128;
        stateA = i3;
        int i4 = i3 % 2;
        return (T[]) copyOf;
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final <E> void clearAt(E[] array, int index) {
        int i = (stateA + 25) % 128;
        stateB = i;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(array, "");
        array[index] = null;
        int i3 = (stateA + 55) % 128;
        stateB = i3;
        boolean z = i3 % 2 == 0;
    }

    /**
     * Clears from fromIndex inclusive to toIndex exclusive, unlike the count form the range
     * readers above use; when fromIndex >= toIndex nothing is cleared.
     */
    public static final <E> void clearRange(E[] array, int fromIndex, int toIndex) {
        int i = (stateB + 45) % 128;
        stateA = i;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(array, "");
        int i3 = fromIndex;
        while (!(i3 >= toIndex)) {
            int i4 = (stateA + 79) % 128;
            stateB = i4;
            int i5 = i4 % 2;
            clearAt(array, i3);
            i3++;
        }
    }

    // Decodes the chars through reflectively resolved methods, which are cached by id.
    private static void decodeChars(int key, char[] chars, Object[] collector) {
        try {
            // Monitor carries the key and the shared position, and both reflective methods receive
            // it. Neither loop increments index itself, so each loop ends only once the advance
            // method moves monitor.index forward.
            Monitor monitor = new Monitor();
            monitor.key = key;
            long[] longArray = new long[chars.length];
            monitor.index = 0;
            while (monitor.index < chars.length) {
                int position = monitor.index;
                char it = chars[monitor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) it;
                    // The converter is resolved once and cached in ReflectionCache.methodCache
                    // under a fixed id, so later calls skip the class loading and lookup; its
                    // method name comes from decodeKey.
                    Object converter = ReflectionCache.methodCache.get(-551805195);
                    if (converter == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 3,
                                (char) (39134 - KeyEvent.keyCodeFromString("")), View.MeasureSpec.getSize(0) + 233);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKey(zero, zero, zero, methodName);
                        converter = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, converter);
                    }
                    longValue = (Long) ((Method) converter).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception in InvocationTargetException,
                    // and rethrowing the cause surfaces the original; a failure with no cause
                    // propagates unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each converted value is masked with keyLong XOR a fixed constant before it is
                // stored.
                longArray[position] = longValue ^ (keyLong ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    // The advance method uses the same cache id as the lookup in the second loop,
                    // so whichever loop resolves it first fills the cache for the other.
                    Object advance = ReflectionCache.methodCache.get(1149731116);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 41,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                1707 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i = (cursorB + 15) % 128;
                cursorA = i;
                boolean z = (i % 2 != 0 ? '\'' : '%') != '\'';
            }
            // The second pass resets index to 0, keeps the low 16 bits of each stored long as a
            // char, and advances through the same cached method.
            char[] copy = new char[chars.length];
            monitor.index = 0;
            while (monitor.index < chars.length) {
                int i2 = (cursorB + 23) % 128;
                cursorA = i2;
                int i3 = i2 % 2;
                copy[monitor.index] = (char) ((int) longArray[monitor.index]);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object advance = ReflectionCache.methodCache.get(1149731116);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass(41 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) Color.blue(0), View.combineMeasuredStates(0, 0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method returns nothing, so the result goes back through collector[0].
            collector[0] = new String(copy);
        } catch (Throwable e) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(e);
        }
    }

    // Builds a string from a running value adjusted by the bytes of encodedData.
    private static void decodeKey(int size, byte off, byte key, Object[] collector) {
        // The output is 1 - key*3 bytes long. The first byte is the starting index value, and each
        // later byte subtracts the next data byte from the running value, reading from offset
        // size*2+4.
        byte[] data = encodedData;
        int counter = size * 2 + 4;
        int index = 111 - off * 4;
        byte[] buffer = new byte[1 - key * 3];
        // With no table, the start value is negated and offset by the buffer length, and reading
        // begins one byte later.
        if (data == null) {
            index = -index + buffer.length;
            counter++;
        }
        int j = 0;
        while (true) {
            int i = j + 1;
            buffer[j] = (byte) index;
            if (i == buffer.length) {
                // String(byte[], int hibyte) builds each char with the given upper byte and the
                // buffer byte as its lower byte.
                collector[0] = new String(buffer, 0);
                return;
            } else {
                index = -data[counter] + index;
                counter++;
                j = i;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
