/*
 * Holds three non-null strings as one immutable value, with field-by-field equality, a combined
 * hash and a text form that joins decoded labels with the three fields. The getters, equals,
 * hashCode and toString also advance a pair of static counters (flowState, flowStateNext) by fixed
 * steps modulo 128; these counters are shared by every instance and branches in some methods
 * depend on their parity. toString gets each label from decode, which transforms a char array one
 * character at a time through reflectively resolved helpers and then may rotate and reverse the
 * result. Resolved methods are cached in ReflectionCache under fixed integer keys, and decodeName
 * builds one helper's name from ENCODED_BYTES. Checked exceptions raised through reflection leave
 * via sneakyThrow without being wrapped.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class StringTriple {
    /**
     * Source table for decodeName, which reads it as a sequence of signed deltas starting at a
     * computed index.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * Equals the multiplier that hashCode writes literally.
     */
    public static final int SEED = 31;
    /**
     * decodeState and decodeStateNext are counters that decode steps modulo 128; each update reads
     * one and writes the other.
     */
    private static int decodeState = 0;
    private static int decodeStateNext = 1;
    /**
     * Counters the accessors, equals, hashCode and toString step modulo 128, so they stay in
     * 0..127 after the first update.
     */
    private static int flowState = 0;
    private static int flowStateNext = 1;
    /**
     * Passed as the second argument, with each shifted character as the first, to the
     * per-character helper in decode.
     */
    private static int charKey = 1972952932;
    private final String first;
    private final String second;
    private final String third;

    public StringTriple(String first, String second, String third) {
        // Kotlin's intrinsic check throws on a null argument, which is what lets hashCode call
        // hashCode on each field without null checks.
        Intrinsics.checkNotNullParameter((Object) first, "");
        Intrinsics.checkNotNullParameter((Object) second, "");
        Intrinsics.checkNotNullParameter((Object) third, "");
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String getFirst() {
        // With flowStateNext at 1 the step is 60, so flowState becomes 60 and, 60 being even, the
        // condition yields 60 and the plain branch returns first.
        int step = flowStateNext + 59;
        flowState = step % 128;
        String result;
        if ((step % 2 != 0 ? 88 : 60) != 88) {
            result = first;
        } else {
            try {
                result = first;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final String getSecond() {
        try {
            String value;
            int state;
            Exception error;
            try {
                // With flowState at 0 this gives 85, stored in flowStateNext; the later step 85 +
                // 57 = 142 leaves flowState at 142 % 128 = 14.
                int step = flowState + 85;
                flowStateNext = step % 128;
                int parity = step % 2;
                value = this.second;
                state = flowStateNext;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step = state + 57;
            int next = step % 128;
            try {
                flowState = next;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int parity = step % 2;
            return value;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original throwable as is; the leading throw tells the
            // compiler this path ends here.
            throw sneakyThrow(undeclared);
        }
    }

    public final String getThird() {
        try {
            // With flowStateNext at 1, flowState becomes 68; then 68 + 109 = 177 leaves
            // flowStateNext at 177 % 128 = 49.
            int step = flowStateNext + 67;
            flowState = step % 128;
            int parity = step % 2;
            String value = this.third;
            int state;
            Exception error;
            try {
                state = flowState;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int nextStep = state + 109;
            int next = nextStep % 128;
            try {
                flowStateNext = next;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int nextParity = nextStep % 2;
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encoded char array into a string; the result is stored in out[0].
    private static void decode(boolean reverse, char[] source, int rotation, int offset, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Output buffer of the requested length; each position is filled in the loop and may
            // later be rotated or reversed in place.
            char[] chars = new char[length];
            cursor.index = 0;
            Exception error;
            // The loop never increments cursor.index itself; it relies on the second reflective
            // call below to move the cursor forward, and stops once the index reaches length.
            while (cursor.index < length) {
                cursor.current = source[cursor.index];
                // Each source character is first shifted by offset, so a source char of 5 with
                // offset 173 becomes 178 before the helper transforms it.
                chars[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char original = chars[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) original;
                    // The helper is looked up once under this key and reused from the cache on
                    // later characters and later decode calls.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(TextUtils.getOffsetBefore("", 0) + 15,
                                (char) (48 - AndroidCharacter.getMirror('0')), -16775378 - Color.rgb(0, 0, 0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause passes on the target's own exception, while reflection
                    // errors with no cause are rethrown themselves.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The helper's Character result replaces the shifted value at the same position.
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    // The same cursor object goes in as both arguments; this call is what advances
                    // cursor.index for the loop above.
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        int classIndex = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectionCache.findClass(classIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1247);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] nameOut = new Object[1];
                        // decodeName writes the helper's method name into nameOut[0], which
                        // getMethod then looks up with two Object parameters.
                        decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                        method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int state;
                try {
                    state = decodeState;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                // Steps decodeState by 71 into decodeStateNext; the result is kept in 0..127 and
                // does not affect the decoded text.
                int step = state + 71;
                int next = step % 128;
                try {
                    decodeStateNext = next;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int parity = step % 2;
            }
            Exception laterError;
            // A positive rotation moves the first rotation characters to the end: with length 5
            // and rotation 2, "abcde" becomes "cdeab". rotation must not exceed length, or the
            // arraycopy lengths go negative and arraycopy throws.
            if ((rotation > 0 ? 1 : 0) != 0) {
                int step = decodeStateNext + 5;
                decodeState = step % 128;
                int parity = step % 2;
                cursor.shift = rotation;
                char[] copy = new char[length];
                // Rotation works from a copy because the two arraycopy calls write into the same
                // array they would otherwise be reading.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                int state;
                try {
                    state = decodeState;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int nextStep = state + 53;
                int next = nextStep % 128;
                try {
                    decodeStateNext = next;
                } catch (Exception caught) {
                    laterError = caught;
                    throw laterError;
                }
                int nextParity = nextStep % 2;
            }
            // When reverse is set the characters are written into a fresh array and swapped in
            // once every position is filled.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (true) {
                    int position;
                    try {
                        position = cursor.index;
                    } catch (Exception caught) {
                        laterError = caught;
                        throw laterError;
                    }
                    if (position < length) {
                        int step = decodeState + 17;
                        decodeStateNext = step % 128;
                        // The branch is picked by the parity of decodeState + 17; in this branch
                        // position i takes chars[length - i - 1], so "abc" becomes "cba".
                        if ((step % 2 == 0 ? 0 : 1) != 0) {
                            reversed[cursor.index] = chars[length - cursor.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-682232408);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.findClass(3 - Color.alpha(0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 1248);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                                    method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-682232408,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue restarts the loop, which reads the index the reflective
                                // call just advanced.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        reversed[cursor.index] = chars[(length - cursor.index) % 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-682232408);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class holder = (Class) ReflectionCache.findClass(3
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        1248 - TextUtils.indexOf("", "", 0, 0));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-682232408,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Reached only when the cursor index is no longer below length, so every
                    // position of reversed has been written.
                    chars = reversed;
                    break;
                }
            }
            // The caller reads the decoded text from out[0]; the array stands in for a return
            // value.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from ENCODED_BYTES; the result is stored in out[0].
    private static void decodeName(short offsetSeed, int valueSeed, short lengthSeed, Object[] out) {
        // Starting read position in ENCODED_BYTES, 4 entries per unit of offsetSeed past index 4.
        int index = offsetSeed * 4 + 4;
        byte[] data = ENCODED_BYTES;
        int value = valueSeed * 3 + 98;
        // Output size is 1 - 3 * lengthSeed, so only lengthSeed of 0 or below gives a positive
        // size; lengthSeed -1 gives 4 bytes.
        int size = 1 - lengthSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // When the table is null, the start value is recomputed from index and last, and the index
        // is moved on by one.
        if (data == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is the running value truncated to 8 bits; the next value adds the
            // following table entry, so the table holds differences between consecutive bytes.
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets each char's high byte to 0, so every char is the low
                // 8 bits of its byte, 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[index];
            index++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            // Identity is checked first; the same reference falls through to the final return true
            // without comparing fields.
            if ((this == obj ? 0 : 1) != 0) {
                Exception error;
                try {
                    // Anything that is not a StringTriple, null included, is unequal.
                    if ((!(obj instanceof StringTriple) ? 48 : 30) != 30) {
                        return false;
                    }
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                StringTriple other = (StringTriple) obj;
                // Intrinsics.areEqual is a null-aware equals, so fields are compared by content.
                if ((!Intrinsics.areEqual((Object) first,
                        (Object) other.first) ? 54 : 10) != 10) {
                    int step = flowState + 123;
                    flowStateNext = step % 128;
                    int parity = step % 2;
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.second, (Object) other.second)) {
                    int step = flowState + 11;
                    flowStateNext = step % 128;
                    return (step % 2 == 0 ? 0 : 1) == 0;
                }
                String ownThird;
                String otherThird;
                try {
                    ownThird = this.third;
                    otherThird = other.third;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                boolean same;
                try {
                    // The third field is compared last, only after first and second matched.
                    same = Intrinsics.areEqual((Object) ownThird, (Object) otherThird);
                } catch (Exception caught) {
                    throw caught;
                }
                if (!same) {
                    int step = flowStateNext + 11;
                    flowState = step % 128;
                    int parity = step % 2;
                    return false;
                }
                return true;
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        int step = flowStateNext + 63;
        flowState = step % 128;
        int parity = step % 2;
        // Polynomial hash over the three fields with multiplier 31: field hashes 1, 2 and 3 give
        // (1 * 31 + 2) * 31 + 3 = 1026. Equal triples have equal field hashes, so this agrees with
        // equals.
        int hashCode = (first.hashCode() * 31 + second.hashCode()) * 31
                + third.hashCode();
        // Both counter updates read flowStateNext, so only the second value written to flowState
        // remains.
        int nextStep = flowStateNext + 89;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        char[] prefixChars = {};
        // Each label comes from decode, with its rotation, offset and length computed from
        // platform calls; the first label is decoded without reversal.
        int prefixRotation = 16 - View.MeasureSpec.getMode(0);
        int prefixOffset = Gravity.getAbsoluteGravity(0, 0) + 173;
        int prefixLength = 16 - TextUtils.lastIndexOf("", '0');
        Object[] prefixOut;
        Object[] prefixResult = prefixOut = new Object[1];
        decode(false, prefixChars, prefixRotation, prefixOffset, prefixLength, prefixOut);
        // The decoded label is interned, then the first field is appended after it.
        StringBuilder withFirst = builder.append(((String) prefixResult[0]).intern())
                .append(first);
        char[] secondLabelChars = {};
        int secondLabelRotation = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int secondLabelOffset = 168 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int secondLabelLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
        Object[] secondLabelOut;
        Object[] secondLabelResult = secondLabelOut = new Object[1];
        // Unlike the other two labels, this one is decoded with reversal.
        decode(true, secondLabelChars, secondLabelRotation, secondLabelOffset, secondLabelLength, secondLabelOut);
        StringBuilder withSecond = withFirst.append(((String) secondLabelResult[0]).intern()).append(second);
        char[] thirdLabelChars = {};
        float thirdScrollFriction = ViewConfiguration.getScrollFriction();
        int thirdLabelRotation = 10 - (thirdScrollFriction > 0.0F ? 1 : thirdScrollFriction == 0.0F ? 0 : -1);
        int thirdLabelOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 173;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int thirdLabelLength = 29 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] thirdLabelOut;
        Object[] thirdLabelResult = thirdLabelOut = new Object[1];
        decode(false, thirdLabelChars, thirdLabelRotation, thirdLabelOffset, thirdLabelLength, thirdLabelOut);
        // The third label precedes the third field, and a closing parenthesis ends the text.
        String result = withSecond.append(((String) thirdLabelResult[0]).intern()).append(third).append(')').toString();
        // The counter is stepped after the text is built, so it has no effect on the returned
        // string.
        int step = flowState + 57;
        flowStateNext = step % 128;
        int parity = step % 2;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked and any throwable, checked or not, leaves
        // without being declared; the RuntimeException return type exists only so callers can
        // write throw sneakyThrow(...), and nothing is ever returned.
        throw (T) thrown;
    }
}
