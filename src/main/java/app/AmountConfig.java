/*
 * Holds an amount setting: a Settings value plus amount, maximum, minimum and step as BigDecimal,
 * with setters that return this so calls can be chained. equals and hashCode cover all five
 * fields. toString fills a format string that decode builds at run time. decode maps input codes
 * through charTable, subtracts a key obtained by reflectively invoking a method with seedA, and
 * moves a shared DecodeState along through another reflected call. The Method objects are cached
 * in ReflectionCache.methodCache under fixed ids, and decodeMethodName builds the names used to
 * look them up.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Instances carry only the five instance fields; every static field is shared by all instances and
 * is left out of serialization.
 */
public final class AmountConfig implements Serializable {

    /**
     * equals compares this field by reference, unlike the four BigDecimal fields.
     */
    private Settings settings;
    
    /**
     * No setter ties amount to minValue and maxValue or rejects null; equals and hashCode both
     * accept null in any of these fields.
     */
    private BigDecimal amount;
    private BigDecimal maxValue; 
    private BigDecimal minValue;
    private BigDecimal step;
    /**
     * Delta table read by decodeMethodName after the first byte of a name.
     */
    public static final byte[] EMPTY_BYTES = new byte[] {};
    public static final int KEY_SEED = 95;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * When true, decode takes its byte-array branch; otherwise flagB picks the char-array branch,
     * and if both are false the int-array branch runs.
     */
    private static boolean flagA = true;
    /**
     * Passed to the reflected key method in decode; the int it returns is subtracted from every
     * mapped char.
     */
    private static int seedA = 1750093986;
    private static boolean flagB = true;
    /**
     * decode indexes this table with each input code after applying offset. Each entry is first
     * passed through a reflected method into a new array, so this array itself is not modified.
     */
    private static char[] charTable = new char[0];

    // The counter updates and the odd/even branches below only obscure the control flow.
    public Settings getSettings() {
        int stateAValue = stateB + 79;
        stateA = stateAValue % 128;
        int stateBValue = stateAValue % 2;
        Settings value = settings;
        int stateCValue = stateB + 61;
        stateA = stateCValue % 128;
        int stateDValue = stateCValue % 2;
        return value;
    }

    /**
     * Returns this so calls chain, for example new AmountConfig().setAmount(a).setStep(s).
     */
    public AmountConfig setSettings(Settings settings) {
        int stateAValue = stateA + 77;
        stateB = stateAValue % 128;
        int stateBValue = stateAValue % 2;
        this.settings = settings;
        int stateCValue = stateA + 125;
        stateB = stateCValue % 128;
        int stateDValue = stateCValue % 2;
        return this;
    }

    public BigDecimal getAmount() {
        int stateAValue = stateA + 41;
        stateB = stateAValue % 128;
        int stateBValue = stateAValue % 2;
        BigDecimal value = amount;
        int stateCValue = stateA + 63;
        stateB = stateCValue % 128;
        int stateDValue = stateCValue % 2;
        return value;
    }

    /**
     * The catch only rethrows, so any exception reaches the caller unchanged.
     */
    public AmountConfig setAmount(BigDecimal amount) {
        int stateAValue = stateA + 117;
        stateB = stateAValue % 128;
        int stateBValue = stateAValue % 2;
        this.amount = amount;
        try {
            int stateCValue = stateA + 9;
            stateB = stateCValue % 128;
            int stateDValue = stateCValue % 2;
            return this;
        } catch (Exception e) {
            throw e;
        }
    }


    public BigDecimal getMaxValue() {
        try {
            int stateAValue = stateB + 7;
            stateA = stateAValue % 128;
            int parity = stateAValue % 2;
        } catch (Exception e) {
            throw e;
        }

        BigDecimal value = maxValue;
        int stateBValue = stateB + 35;
        stateA = stateBValue % 128;

        if (stateBValue % 2 == 0) {
            return value;
        }
        try {
            int i = 97 / 0;
            return value;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * In both branches the field is assigned before anything else runs.
     */
    public AmountConfig setMaxValue(BigDecimal maxValue) {
        int stateAValue = stateA + 57;
        stateB = stateAValue % 128;

        if (stateAValue % 2 != 0) {
            this.maxValue = maxValue;
        } else {
            this.maxValue = maxValue;
            try {
                int i = 40 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        int stateCValue = stateA + 81;
        stateB = stateCValue % 128;
        int stateDValue = stateCValue % 2;
        return this;

    }

    public BigDecimal getMinValue() {
        BigDecimal value;
        int stateAValue = stateA + 111;
        stateB = stateAValue % 128;
        boolean z = stateAValue % 2 == 0;

        if (z) {
            value = minValue;
            try {
                int i = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = minValue;
        }

        int stateBValue = stateA + 25;
        stateB = stateBValue % 128;
        int stateCValue = stateBValue % 2;
        return value;
    }

    /**
     * minValue is stored before the parity branch, so every call that gets this far updates the
     * field.
     */
    public AmountConfig setMinValue(BigDecimal minValue) {
        int stateAValue = stateA + 9;
        stateB = stateAValue % 128;
        boolean z = stateAValue % 2 == 0;
        this.minValue = minValue;
        if (z) {
            try {
                Object[] objArr = null;
                int i = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }

        int stateBValue = stateA + 3;
        stateB = stateBValue % 128;
        int stateCValue = stateBValue % 2;
        return this;
    }

    public BigDecimal getStep() {
        int stateAValue = stateB + 95;
        stateA = stateAValue % 128;
        boolean z = stateAValue % 2 != 0;
        BigDecimal result = step;
        if (z) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        return result;
    }

    public AmountConfig setStep(BigDecimal step) {
        int stateAValue = stateB + 85;
        stateA = stateAValue % 128;

        if (stateAValue % 2 == 0) {
            try {
                this.step = step;
            } catch (Exception e) {
                throw e;
            }
        } else {
            this.step = step;
            try {
                int i = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        return this;
    }

    @Override
    public String toString() {
        int stateAValue = stateA + 17;
        stateB = stateAValue % 128;
        int parity = stateAValue % 2;
        // String.format receives the arguments in this order, so positional placeholders take
        // settings first and step last.
        Object[] values = {settings, maxValue, minValue, amount, step};
        byte[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Subtracts the sign of the uptime from 128. A positive elapsedRealtime gives 127 and zero
        // gives 128. The byte branch of decode adds this offset to each input code before indexing
        // the table.
        int offset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // decode hands back its string through this one-element array rather than through a return
        // value.
        Object[] decoded = new Object[1];
        decode(null, encoded, offset, null, decoded);
        // intern() returns the pooled canonical instance of the decoded format string.
        String format = String.format(((String) decoded[0]).intern(), values);
        int stateBValue = stateB + 37;
        stateA = stateBValue % 128;

        if (!(stateBValue % 2 != 0)) {
            return format;
        }

        try {
            Object[] objArr = null;
            int i = objArr.length;
            return format;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match returns at once without comparing fields.
        if (this == obj) {
            int stateAValue = stateB + 101;
            stateA = stateAValue % 128;
            int stateBValue = stateAValue % 2;
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof AmountConfig)) {
            return false;
        }
        AmountConfig other = (AmountConfig) obj;
        // Reference comparison, so two distinct but equal Settings objects make the configs
        // unequal.
        if (settings != other.settings) {
            return false;
        }

        int stateAValue = stateB + 47;
        stateA = stateAValue % 128;

        if (stateAValue % 2 != 0) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            // BigDecimal.equals also compares scale, so 1.0 and 1.00 make two configs unequal.
            boolean same = Intrinsics.areEqual(maxValue, other.maxValue);
            try {
                Object[] objArr = null;
                int i = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            if (!same) {
                return false;
            }
        } else if (!Intrinsics.areEqual(maxValue, other.maxValue)) {
            return false;
        }

        // Stops at the first field that differs, checking in the order minValue, amount, step.
        return Intrinsics.areEqual(minValue, other.minValue)
                && Intrinsics.areEqual(amount, other.amount)
                && Intrinsics.areEqual(step, other.step);
    }

    @Override
    public int hashCode() {
        int result;
        int stateAValue = stateA + 105;
        stateB = stateAValue % 128;

        if (!(stateAValue % 2 == 0)) {
            // Arrays.hashCode over the same five fields that equals checks, in a fixed order; a
            // null element contributes 0.
            result = Arrays.hashCode(new Object[]{settings, maxValue, minValue, amount, step});
        } else {
            Object[] objArr = new Object[5];

            objArr[1] = settings;
            objArr[1] = maxValue;
            objArr[2] = minValue;
            objArr[5] = amount;
            objArr[5] = step;
            result = Arrays.hashCode(objArr);
        }

        int stateBValue = stateB + 59;
        stateA = stateBValue % 128;

        int i = stateBValue % 2;
        return result;
    }

    // Decodes an obfuscated string from one of the three inputs into result[0].
    private static void decode(int[] intData, byte[] byteData, int offset, char[] charData, Object[] result) {
        try {
            // Holds the length and current index of the pass. The reflected step method receives
            // this one object as both of its arguments.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // A null charTable skips the mapping, and the raw table is used.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Checks methodCache under a fixed id first. Only on a miss does it load
                        // the class, resolve the method by name and store it.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(20
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1), KeyEvent.normalizeMetaState(0) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                table = mapped;
            }

            int seed = seedA;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class targetClass = (Class) ReflectionCache.loadClass(3
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 53771),
                            ImageFormat.getBitsPerPixel(0) + 1563);
                    byte lengthSeed = (byte) 0;
                    byte valueSeed = (byte) (lengthSeed + 1);
                    Object[] name = new Object[1];
                    // With lengthSeed 0 the name is one byte long, so the lookup is for a
                    // single-character method taking an int.
                    decodeMethodName(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                    method = targetClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                // The reflected method's int result for seedA becomes the key that every branch
                // below subtracts.
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (flagA) {
                // The byte input is read back to front. Output position i takes byteData[length -
                // 1 - i], adds offset, looks that up in table and subtracts key. For a length of
                // 3, position 0 reads byteData[2] and position 2 reads byteData[0].
                state.length = byteData.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = counterA + 3;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    decoded[state.index] = (char) (table[byteData[state.length - 1 - state.index] + offset] - key);
                    try {
                        // Nothing else in this loop changes state.index, so the loop moves forward
                        // only if this reflected call advances it.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classSeed = AndroidCharacter.getMirror('0') - 45;
                            char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44459);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class targetClass = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                    1268 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            // All three seeds are 0 here, which again gives a one-byte name.
                            decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                            // The lookup asks for two Object parameters, matching the two-element
                            // args array built above.
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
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
                // Once every position is filled, the string goes into result[0] and decode returns
                // without reaching the other branches.
                result[0] = new String(decoded);
                return;
            }

            if (flagB) {
                int counter = counterA + 45;
                counterB = counter % 128;
                int parity = counter % 2;
                // The char input gets its own output array of the same length.
                state.length = charData.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int loopCounter = counterA + 95;
                    counterB = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        decoded[state.index] = (char) (table[charData[state.length % 1 - state.index] - offset] % key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(2
                                        - TextUtils.indexOf("", '0', 0, 0),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44459),
                                        Color.alpha(0) + 1269);
                                byte lengthSeed = (byte) 0;
                                byte valueSeed = (byte) lengthSeed;
                                Object[] name = new Object[1];
                                decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Same reverse walk as the byte branch, except that offset is subtracted from
                    // the input code before the table lookup.
                    decoded[state.index] = (char) (table[charData[state.length - 1 - state.index] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class targetClass = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 3,
                                    (char) (44460 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    1270 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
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
                result[0] = new String(decoded);
                return;
            }

            // Runs only when both flags are false, and reads intData.
            state.length = intData.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (true) {
                if (state.index >= state.length) {
                    result[0] = new String(decoded);
                    return;
                }
                int counter = counterA + 93;
                counterB = counter % 128;
                if (counter % 2 == 0) {
                    decoded[state.index] = (char) (table[intData[state.length >>> 1 << state.index] / offset] - key);
                    state.index >>= 1;
                } else {
                    // Reverse walk with offset subtracted. Unlike the other branches, the index is
                    // advanced here in this method instead of through a reflected call.
                    decoded[state.index] = (char) (table[intData[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                int nextCounter = counterA + 27;
                counterB = nextCounter % 128;
                int parity = nextCounter % 2;
            }
        } catch (Throwable th) {
            // Rethrows any Throwable, checked ones included, without wrapping it, so decode needs
            // no throws clause.
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from EMPTY_BYTES into out[0].
    private static void decodeMethodName(byte lengthSeed, int valueSeed, int indexSeed, Object[] out) {
        // value is the first byte written. length, taken from lengthSeed, is the number of bytes,
        // and index is where reading of the table starts. With lengthSeed 0, length is 1.
        int value = 73 - valueSeed * 8;
        int length = 1 - lengthSeed * 2;
        int index = 4 - indexSeed * 2;
        byte[] table = EMPTY_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = -length + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes value and stops once length bytes are written; otherwise it subtracts
        // the next table byte from value. With length 1 it returns after one write and never reads
        // the table, so an empty table is not indexed.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // With a high byte of 0, the String(byte[], int) constructor turns each byte into
                // the char with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so the Throwable leaves as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(th), which the compiler
     * accepts as a statement that ends the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
