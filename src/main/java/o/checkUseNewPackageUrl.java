/*
 * Holds a CoroutineContext filter and a boolean flag as a value whose equals and hashCode depend
 * only on the filter. Its toString places both between two strings produced at run time by
 * decodeChars. decodeChars builds a character table by passing encodedChars through a static
 * method found by reflection, and takes the table's side length from fallbackChar in the same way.
 * It then decodes the input pair by pair against that table and XORs every result character.
 * Reflected methods are resolved once and kept in ReflectionCache.methodCache under fixed integer
 * keys, with their names built by decodeName.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
public final class checkUseNewPackageUrl {
    public static final int cipherKey = 182;
    public static final byte[] cipherBytes = new byte[]{};

    /**
     * Step counters shared by every instance. Each update takes a sum modulo 128, so the values
     * stay within 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Static state pair advanced by getFilter, equals, hashCode and toString. Because it is
     * static, calls on any instance move the same values.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Both fields are final and set once in the constructor. equals and hashCode read only filter;
     * toString reads both.
     */
    private final boolean enabled;
    private final CoroutineContext filter;

    /**
     * Converted through the same reflected method as the table entries; the resulting char becomes
     * gridSize, the table side length, in decodeChars.
     */
    private static char fallbackChar;
    /**
     * Source of the substitution table. decodeChars maps each element into a fresh array and
     * leaves this array as it is.
     */
    private static char[] encodedChars;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        fallbackChar = '\ub73a';
        encodedChars = new char[]{};
    }

    public checkUseNewPackageUrl(CoroutineContext propertyPreFilter, boolean z) {
        // A null context is rejected here with an exception from Kotlin's Intrinsics, so filter is
        // never null and hashCode can call filter.hashCode() without a check.
        Intrinsics.checkNotNull(propertyPreFilter, "");
        this.filter = propertyPreFilter;
        this.enabled = z;
    }

    public final CoroutineContext getFilter() {
        try {
            // Advances the shared state. For stateA 0 the sum is 113, so stateB becomes 113; the
            // returned filter does not depend on it.
            int i2 = stateA + 113;
            stateB = i2 % 128;

            int i3 = i2 % 2;
        } catch (Exception e2) {
            throw e2;
        }
        CoroutineContext filter = this.filter;
        int i2 = stateB + 95;
        stateA = i2 % 128;

        int i3 = i2 % 2;
        return filter;
    }

    @Override
    public final boolean equals(Object obj) {

        // The ternary yields 46 only for the same reference, so an object equals itself before any
        // class check.
        if ((this == obj ? 46 : 90) != 90) {
            int i2 = stateA + 11;
            stateB = i2 % 128;

            int i3 = i2 % 2;
            return true;
        }
        Class ownClass = getClass();
        Class otherClass;
        // A null argument leaves otherClass null, which never matches getClass(). A null therefore
        // compares unequal through the final return false.
        if (obj == null) {
            int i2 = stateB + 69;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            otherClass = null;
        } else {
            otherClass = obj.getClass();
        }
        // The runtime classes must be exactly equal. The class is final, so both objects must be
        // checkUseNewPackageUrl instances.
        if ((!Intrinsics.areEqual(ownClass, otherClass) ? 0 : 1) != 0) {
            if ((obj != null ? 0 : 1) != 1) {
                checkUseNewPackageUrl other = (checkUseNewPackageUrl) obj;
                // Only filter is compared and enabled is ignored, so two instances that differ
                // only in the flag are equal, consistent with hashCode.
                if ((!Intrinsics.areEqual(this.filter, other.filter) ? 0 : 35) != 0) {
                    int i6 = stateA + 97;
                    stateB = i6 % 128;

                    int i7 = i6 % 2;
                    return true;
                }
                return false;
            }
            byte key = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 85);
            char[] charArray = {};
            int length = TextUtils.indexOf("", '0', 0) + 74;
            Object[] objArr = new Object[1];
            decodeChars(key, charArray, length, objArr);
            String message = ((String) objArr[0]).intern();
            throw new NullPointerException(message);
        }
        int i4 = stateA + 27;
        stateB = i4 % 128;

        int i5 = i4 % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from filter.hashCode() alone, which matches equals because enabled plays
        // no part in either.
        int i = stateB + 33;
        stateA = i % 128;
        int hashCode;
        if ((i % 2 != 0 ? 81 : 77) != 77) {
            hashCode = this.filter.hashCode();
            ((Object) null).hashCode();
        } else {
            hashCode = this.filter.hashCode();
        }
        int i4 = stateA + 117;
        stateB = i4 % 128;

        if ((i4 % 2 == 0 ? 10 : 13) != 10) {
            return hashCode;
        }
        ((Object) null).hashCode();
        return hashCode;
    }

    // Decodes a string that was encoded with a character-pair substitution table and an XOR mask.
    private static void decodeChars(byte key, char[] chars, int arg_size_in_bits, Object[] arg_addr_in_heap) {
        // Any failure, including an exception unwrapped from a reflective call, is rethrown
        // through rethrowUnchecked, so the method declares no checked exceptions.
        try {
            // One scratch object carries the pair index, both input chars and their rows and
            // columns through the loop and into the reflective calls.
            com_alibaba_ariver_engine_api_ExtOpt currentOpt = new com_alibaba_ariver_engine_api_ExtOpt();
            char[] decodedChars = encodedChars;

            // If encodedChars is null, the table is not built and decodedChars stays null.
            if (decodedChars != null) {
                int size = decodedChars.length;
                char[] chars1 = new char[size];
                int j = 0;
                // The ternary gives 75 while j < size, so each pass converts one table entry into
                // chars1.
                while ((j < size ? 75 : 99) != 99) {
                    char encoded = decodedChars[j];
                    char plain;
                    try {
                        Object[] args = {(int) encoded};
                        // The converter is cached under -270175727. Only the first lookup loads
                        // its owner class and builds its name with decodeName; later lookups reuse
                        // the stored Method.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            // Arguments come from framework calls on constant inputs.
                            // View.combineMeasuredStates(0, 0) is 0, so the class index is 3.
                            Class owner = (Class) ReflectionCache.loadClass(
                                    View.combineMeasuredStates(0, 0) + 3,
                                    (char) (44458 - ImageFormat.getBitsPerPixel(0)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1269);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] name = new Object[1];
                            // With lengthKey 0, decodeName builds a one-character name. getMethod
                            // then looks for a public method of that name taking one int.
                            decodeName(first, second, (byte) (second - 2), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // The receiver is null, so the method must be static. Its Character result
                        // is unboxed into plain.
                        plain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars1[j] = plain;
                    j++;
                    int i2 = counterB + 47;
                    counterA = i2 % 128;
                    int i4 = i2 % 2;
                }
                // The converted copy replaces only the local reference; the static encodedChars is
                // unchanged.
                decodedChars = chars1;
            }

            // Side length of the substitution table
            char fallback = fallbackChar;
            char gridSize;
            try {
                Object[] args = {(int) fallback};
                // This uses the same cache key as the table conversion. When the table was built
                // above, the cached Method is reused here without loading a class.
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    // TextUtils.lastIndexOf on the empty string returns -1, so the class index is
                    // 2 - (-1) = 3, the same as in the table lookup above.
                    int classIndex = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class owner = (Class) ReflectionCache.loadClass(classIndex,
                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 44459),
                            1269 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 2);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 2), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // chars2 holds the output and has exactly arg_size_in_bits slots. The input chars must
            // have at least that many.
            char[] chars2 = new char[arg_size_in_bits];
            int length;
            // An odd trailing character is only shifted by the key
            if (arg_size_in_bits % 2 != 0) {
                // Example: a size of 7 gives length 6. Index 6 is shifted by key alone, and
                // indices 0..5 form the pairs (0,1), (2,3) and (4,5).
                length = arg_size_in_bits - 1;
                chars2[length] = (char) (chars[length] - key);
            } else {
                length = arg_size_in_bits;
            }
            // With fewer than two characters there is no pair to process. For a size of 1, only
            // the key shift above and the XOR below apply.
            if (length > 1) {
                currentOpt.index = 0;
                int i2 = counterA + 41;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                while (currentOpt.index < length) {
                    currentOpt.firstChar = chars[currentOpt.index];
                    currentOpt.secondChar = chars[currentOpt.index + 1];
                    // Identical pair chars skip the table and are each shifted down by key. For
                    // example, 100 and 100 with key 5 become 95 and 95.
                    if (currentOpt.firstChar == currentOpt.secondChar) {
                        chars2[currentOpt.index] = (char) (currentOpt.firstChar - key);
                        chars2[currentOpt.index + 1] = (char) (currentOpt.secondChar - key);
                    } else {
                        int column;
                        try {
                            // The call receives currentOpt and gridSize interleaved in the order
                            // of the parameter types given to getMethod. Afterwards the branches
                            // read currentOpt's row and column fields, which this method has not
                            // set before the call, and compare the Integer result with
                            // secondColumn.
                            Object[] args = new Object[13];
                            args[12] = currentOpt;
                            args[11] = (int) gridSize;
                            args[10] = currentOpt;
                            args[9] = currentOpt;
                            args[8] = (int) gridSize;
                            args[7] = currentOpt;
                            args[6] = currentOpt;
                            args[5] = (int) gridSize;
                            args[4] = currentOpt;
                            args[3] = currentOpt;
                            args[2] = (int) gridSize;
                            args[1] = currentOpt;
                            args[0] = currentOpt;
                            // This method is cached separately, under 540449222. Its name comes
                            // from decodeName with lengthKey 0 and offsetKey 0.
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Only the sign of getElapsedCpuTime is used, so the class index
                                // is 41, 42 or 43 for negative, zero or positive CPU time.
                                Class owner = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L
                                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42,
                                        (char) (View.MeasureSpec.getSize(0) + 50484),
                                        320 - (android.os.Process.myPid() >> 22));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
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
                        // When the result equals secondColumn, the first output char comes from a
                        // second reflected method. The second output char comes from secondRow *
                        // gridSize + secondColumn.
                        if (column == currentOpt.secondColumn) {
                            int position;
                            try {
                                Object[] args = new Object[11];
                                args[10] = currentOpt;
                                args[9] = (int) gridSize;
                                args[8] = currentOpt;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = currentOpt;
                                args[4] = currentOpt;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = currentOpt;
                                args[0] = currentOpt;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    // The class index and char here depend only on the signs of
                                    // getGlobalActionKeyTimeout and getPackedPositionForGroup(0).
                                    Class owner = (Class) ReflectionCache.loadClass(
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                                            (char) ((packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 12495),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 1577);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // This is a row-major index into the table. With gridSize 5, secondRow
                            // 2 and secondColumn 3 give 2*5+3 = 13.
                            int a1 = currentOpt.secondRow * gridSize + currentOpt.secondColumn;
                            chars2[currentOpt.index] = decodedChars[position];
                            chars2[currentOpt.index + 1] = decodedChars[a1];
                        } else if (currentOpt.firstRow == currentOpt.secondRow) {
                            int i4 = counterB + 47;
                            counterA = i4 % 128;
                            int i5 = i4 % 2;
                            // On a shared row, both columns step one place left with wrap-around.
                            // Adding gridSize - 1 instead of subtracting 1 keeps the value
                            // non-negative: column 0 with gridSize 5 gives (0+4)%5 = 4.
                            currentOpt.firstColumn = (currentOpt.firstColumn + gridSize - 1) % gridSize;
                            currentOpt.secondColumn = (currentOpt.secondColumn + gridSize - 1) % gridSize;
                            int a6 = currentOpt.firstRow * gridSize + currentOpt.firstColumn;
                            int a7 = currentOpt.secondRow * gridSize + currentOpt.secondColumn;
                            chars2[currentOpt.index] = decodedChars[a6];
                            chars2[currentOpt.index + 1] = decodedChars[a7];
                        } else {
                            // Otherwise each output keeps its own row and takes the other char's
                            // column. For example, firstRow 1 with secondColumn 3 and gridSize 5
                            // gives index 8.
                            int a8 = currentOpt.firstRow * gridSize + currentOpt.secondColumn;
                            int a9 = currentOpt.secondRow * gridSize + currentOpt.firstColumn;
                            chars2[currentOpt.index] = decodedChars[a8];
                            chars2[currentOpt.index + 1] = decodedChars[a9];
                        }
                    }
                    // Pairs advance by two. Since length is always even here, index + 1 never goes
                    // past length - 1.
                    currentOpt.index += 2;
                }
            }
            int i5 = 0;
            while (i5 < arg_size_in_bits) {
                // The XOR is applied to every output char, including an odd trailing one, as the
                // final step after pair substitution.
                chars2[i5] = (char) (chars2[i5] ^ 13722);
                i5++;
            }
            // The result is returned through the one-element array, which callers read back and
            // intern.
            arg_addr_in_heap[0] = new String(chars2);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the cipher bytes.
    private static void decodeName(byte lengthKey, short startKey, short offsetKey, Object[] out) {
        // value starts at startKey + 107 and becomes the first byte. Each later byte subtracts the
        // next cipherBytes entry from the running value.
        int value = startKey + 107;
        byte[] bytes = cipherBytes;
        // offset starts at 4 - offsetKey * 4, which is 4 for offsetKey 0, and indexes cipherBytes
        // for the differences.
        int offset = 4 - offsetKey * 4;
        // size is 1 - lengthKey * 4. Every call here passes lengthKey 0, so the array has one
        // byte, and the loop stores value once and returns at pos == last without reading
        // cipherBytes.
        int size = 1 - lengthKey * 4;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int pos;
        if (bytes == null) {
            // When cipherBytes is null, value is reset to last - offset and offset moves one place
            // ahead.
            value = last + -offset;
            offset++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, hibyte) maps each byte to a char with the given high byte,
                // here 0, so the bytes cover chars U+0000..U+00FF.
                out[0] = new String(decoded, 0);
                return;
            }
            pos++;
            byte delta = bytes[offset];
            offset++;
            value += -delta;
        }
    }

    @Override
    public final String toString() {
        // The output is the first decoded string, then filter, then the second decoded string,
        // then enabled and a closing parenthesis.
        StringBuilder sb = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char[] charArray = {};
        Object[] objArr = new Object[1];
        // The key is 8 plus the sign of elapsedRealtimeNanos. The length is 32 whenever
        // getFadingEdgeLength() is below 65536, because the shift then yields 0.
        decodeChars((byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8),
                charArray,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 32,
                objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(filter);
        char[] charArray2 = {};
        Object[] objArr2 = new Object[1];
        // Color.blue(0) is 0, so this length is always 25. The key is 21 plus
        // getPackedPositionChild(0L).
        decodeChars((byte) (ExpandableListView.getPackedPositionChild(0L) + 21),
                charArray2,
                25 - Color.blue(0),
                objArr2);

        String sb2 = append.append(((String) objArr2[0]).intern()).append(enabled).append(')').toString();

        int i = stateB + 57;
        stateA = i % 128;

        int i2 = i % 2;
        return sb2;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. Callers write throw rethrowUnchecked(...) so that the compiler treats the
        // path as ending.
        throw (T) thrown;
    }
}
