/*
 * Models one key-value pair of a map whose entries are ordered by a Comparable key, with an owning
 * zzgu object that is called before every value change. equals and hashCode accept any Map.Entry
 * and compare or mix both key and value, while compareTo looks only at keys. toString joins key
 * and value around a separator that decodeString builds at run time. decodeString maps a char
 * table and a key char through reflectively found static methods, cached by int id in
 * ReflectionCache.methodCache, then runs a pair-substitution pass and an XOR mask. All entries
 * share the static counter fields, which are updated without locking.
 */
package com.google.android.gms.internal.auth;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import o.DecoderState;
import o.ReflectionCache;

/**
 * compareTo uses only the key, but equals and hashCode also use the value, so two entries with
 * equal keys can compare as 0 and still be unequal.
 */
final class zzgo implements Map.Entry, Comparable {
    /**
     * Byte source that decodeName reads from; a name of length one returns before any index into
     * it is read.
     */
    public static final byte[] EMPTY_BYTES;
    public static final int KEY;
    /**
     * Step counters that only decodeString updates; being static, every thread decoding at once
     * writes to them.
     */
    private static int decodeCounter = 0;
    private static int decodeRemainder = 1;
    /**
     * Shared by every instance and updated on almost every call; their parity chooses between
     * branches in several methods below.
     */
    private static int counter = 0;
    private static int counterRemainder = 1;
    /**
     * Turned by a reflective char lookup into the grid width that decodeString uses for row and
     * column arithmetic.
     */
    private static char cipherKey = '\ub73d';
    /**
     * Each char goes through the same lookup as cipherKey to build the grid that decodeString
     * indexes as row * width + column.
     */
    private static char[] cipherTable = {'\u829b'};
    /**
     * Owning structure; setValue calls its zzn() before replacing the value.
     */
    final zzgu zza;
    /**
     * Key, fixed at construction; compareTo, equals, hashCode and toString all read it.
     */
    private final Comparable zzb;
    /**
     * Value, the only field that changes after construction, and only through setValue.
     */
    private Object zzc;

    static {
        EMPTY_BYTES = new byte[0];
        KEY = 132;
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * obj.equals(obj2) decides, so the left argument's equals rules apply.
     */
    private static final boolean zzb(Object obj, Object obj2) {
        boolean isEqual;
        if (obj != null) {
            isEqual = obj.equals(obj2);
        } else {
            int i = counter + 37;
            counterRemainder = i % 128;
            int i2 = i % 2;
            if (obj2 == null) {
                return true;
            }
            int i3 = counter + 103;
            counterRemainder = i3 % 128;
            int i4 = i3 % 2;
            isEqual = false;
        }
        return isEqual;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        try {
            int i = counter + 35;
            counterRemainder = i % 128;
            int i2 = i % 2;
            // Casts the argument to zzgo, so any other type throws ClassCastException, and a null
            // key here throws NullPointerException.
            int compareTo = this.zzb.compareTo(((zzgo) obj).zzb);
            int i3 = counter + 23;
            counterRemainder = i3 % 128;
            if (i3 % 2 != 0) {
                return compareTo;
            }
            int i4 = 62 / 0;
            return compareTo;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        int i = counterRemainder + 47;
        counter = i % 128;
        int i2 = i % 2;
        // Identity check first, so an entry always equals itself without comparing key or value.
        if (obj == this) {
            return true;
        }
        // Any Map.Entry can match, not only zzgo, so this entry can equal an entry from another
        // map type with the same key and value.
        if (!(obj instanceof Map.Entry)) {
            int i3 = counter + 99;
            counterRemainder = i3 % 128;
            int i4 = i3 % 2;
            int i5 = counterRemainder + 9;
            counter = i5 % 128;
            int i6 = i5 % 2;
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Key is compared before value; a key mismatch returns false without calling the value's
        // equals.
        if (zzb(this.zzb, entry.getKey())) {
            int i3 = counter + 65;
            counterRemainder = i3 % 128;
            if (i3 % 2 != 0) {
                return zzb(this.zzc, entry.getValue());
            }
            boolean valuesEqual = zzb(this.zzc, entry.getValue());
            Object nothing = null;
            nothing.hashCode();
            return valuesEqual;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        int i = counterRemainder + 19;
        counter = i % 128;
        Object obj2;
        if (i % 2 != 0) {
            // zzn() runs before the old value is read and replaced, so if it throws, zzc keeps its
            // old value.
            this.zza.zzn();
            obj2 = this.zzc;
            this.zzc = obj;
            int i2 = 12 / 0;
        } else {
            this.zza.zzn();
            obj2 = this.zzc;
            this.zzc = obj;
        }
        int i3 = counterRemainder + 113;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return obj2;
        }
        Object[] nothing = null;
        int length = nothing.length;
        return obj2;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        int i = counter + 11;
        counterRemainder = i % 128;
        if (i % 2 != 0) {
            return this.zzb;
        }
        Comparable comparable = this.zzb;
        int i2 = 62 / 0;
        return comparable;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        int i = counterRemainder + 105;
        counter = i % 128;
        if (i % 2 == 0) {
            return this.zzc;
        }
        Object obj = this.zzc;
        int i2 = 24 / 0;
        return obj;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int i = counter + 15;
        counterRemainder = i % 128;
        int i2 = i % 2;
        // The result is the key hash (0 for a null key) XORed with the value part; for a null
        // value that part is the preset 0 or 1, picked by the parity of counter + 15.
        int keyHash = 0;
        int valueHash;
        Comparable comparable = this.zzb;
        if (i2 != 0) {
            if (comparable != null) {
                keyHash = comparable.hashCode();
                valueHash = 0;
            } else {
                valueHash = 0;
                int i3 = counter + 1;
                counterRemainder = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            if (comparable != null) {
                valueHash = 1;
                keyHash = comparable.hashCode();
            } else {
                valueHash = 1;
                int i3 = counter + 1;
                counterRemainder = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        Object obj = this.zzc;
        int i5;
        if (obj == null) {
            i5 = counter + 29;
            counterRemainder = i5 % 128;
        } else {
            // A non-null value overwrites the preset, so the result is keyHash ^ value.hashCode();
            // for example key hash 6 and value hash 3 give 5.
            valueHash = obj.hashCode();
            i5 = counterRemainder + 9;
            counter = i5 % 128;
        }
        int i6 = i5 % 2;
        return valueHash ^ keyHash;
    }

    /**
     * Stores the owner, key and value as given, with no null checks on any of them.
     */
    zzgo(zzgu owner, Comparable comparable, Object obj) {
        this.zza = owner;
        this.zzb = comparable;
        this.zzc = obj;
    }

    /**
     * Returns the key typed as Comparable, the same object getKey returns.
     */
    public final Comparable zza() {
        try {
            int i = counterRemainder + 107;
            counter = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        Comparable comparable = this.zzb;
        try {
            int i3 = counterRemainder + 103;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return comparable;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null key or value into the text "null" rather than throwing.
        String valueOf = String.valueOf(this.zzb);
        String valueOf2 = String.valueOf(this.zzc);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The sign of the thread time picks the shift: any time of 0 or more gives 23 - 1 = 22;
        // exactly -1 gives 23 and below -1 gives 24.
        byte b = (byte) (23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        char[] cs = {'\u35bd'};
        // The thread id shifted right by 22 is 0 for any id below 2^22, so the length is 1 there;
        // for example id 12345 gives 0 + 1 = 1.
        int length = (android.os.Process.myTid() >> 22) + 1;
        Object[] result = new Object[1];
        decodeString(b, cs, length, result);
        // Interning returns one shared String instance for equal separator text across calls.
        String text = valueOf + ((String) result[0]).intern() + valueOf2;
        int i = counterRemainder + 9;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 96 / 0;
            return text;
        }
        return text;
    }

    // Decodes an obfuscated character block into os[0] using a pair-substitution table.
    private static void decodeString(byte b, char[] cs, int i, Object[] os) {
        try {
            // Holds the current pair position and the row and column values that the reflective
            // helpers read and fill during the pair loop.
            DecoderState state = new DecoderState();
            char[] table = cipherTable;
            // Replaces every table char with the Character returned by a static method taking one
            // int, giving a mapped grid of the same length.
            if (table != null) {
                int length = table.length;
                char[] cs1 = new char[length];
                for (int i1 = 0; i1 < length; i1++) {
                    int i2 = decodeCounter + 47;
                    decodeRemainder = i2 % 128;
                    int i3 = i2 % 2;
                    char c = table[i1];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        // The Method is resolved and its name built through decodeName only on a
                        // cache miss, then stored under the same int id so later calls skip the
                        // lookup.
                        Object o1 = ReflectionCache.methodCache.get(-270175727);
                        if (o1 == null) {
                            int i4 = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c1 = (Class) ReflectionCache.resolveClass(i4,
                                    (char) (44459 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1269);
                            byte b1 = (byte) 0;
                            byte b2 = b1;
                            Object[] os2 = new Object[1];
                            decodeName(b1, b2, (byte) (b2 + 1), os2);
                            o1 = c1.getMethod((String) os2[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        // invoke wraps a thrown exception in InvocationTargetException; unwrapping
                        // passes the target's own exception up instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs1[i1] = charValue;
                }
                int i1 = decodeRemainder + 65;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                table = cs1;
            }
            // The key char goes through the same cached lookup; the result, charValue, is the grid
            // width in every index calculation below.
            char key = cipherKey;
            char charValue;
            try {
                Object[] os1 = {(int) key};
                Object o1 = ReflectionCache.methodCache.get(-270175727);
                if (o1 == null) {
                    Class c = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 3,
                            (char) (44459 - View.resolveSize(0, 0)),
                            1269 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte b1 = (byte) 0;
                    byte b2 = b1;
                    Object[] os2 = new Object[1];
                    decodeName(b1, b2, (byte) (b2 + 1), os2);
                    o1 = c.getMethod((String) os2[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, o1);
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output buffer holds i chars, so cs must hold at least i chars or the indexing
            // below throws.
            char[] cs1 = new char[i];
            int i1;
            // For odd i the last char is shifted down by b on its own and the loop covers only the
            // first i - 1 chars; for i = 1 the pair loop is skipped.
            if (i % 2 != 0) {
                i1 = i - 1;
                cs1[i1] = (char) (cs[i1] - b);
            } else {
                i1 = i;
            }
            // Walks cs two chars at a time, writing each decoded pair to the same two positions of
            // cs1.
            if (i1 > 1) {
                state.position = 0;
                while (state.position < i1) {
                    state.firstChar = cs[state.position];
                    state.secondChar = cs[state.position + 1];
                    // Two equal chars are only shifted down by b, without touching the grid.
                    if (state.firstChar == state.secondChar) {
                        int i2 = decodeCounter + 87;
                        decodeRemainder = i2 % 128;
                        int i3 = i2 % 2;
                        cs1[state.position] = (char) (state.firstChar - b);
                        cs1[state.position + 1] = (char) (state.secondChar - b);
                    } else {
                        int intValue;
                        try {
                            Object[] os1 = new Object[13];
                            os1[12] = state;
                            os1[11] = (int) charValue;
                            os1[10] = state;
                            os1[9] = state;
                            os1[8] = (int) charValue;
                            os1[7] = state;
                            os1[6] = state;
                            os1[5] = (int) charValue;
                            os1[4] = state;
                            os1[3] = state;
                            os1[2] = (int) charValue;
                            os1[1] = state;
                            os1[0] = state;
                            // A 13-argument reflective helper receives the shared state and the
                            // width and returns a value compared with state.secondColumn to pick
                            // the rule.
                            Object o1 = ReflectionCache.methodCache.get(540449222);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.resolveClass(43 - View.MeasureSpec.getSize(0),
                                        (char) (50484 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 320);
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) b2, os2);
                                o1 = c.getMethod((String) os2[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // On a match, another reflective helper gives the first grid index and the
                        // second is secondRow * width + secondColumn.
                        if (intValue == state.secondColumn) {
                            int i4 = decodeRemainder + 25;
                            decodeCounter = i4 % 128;
                            int i5 = i4 % 2;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[11];
                                os1[10] = state;
                                os1[9] = (int) charValue;
                                os1[8] = state;
                                os1[7] = (int) charValue;
                                os1[6] = (int) charValue;
                                os1[5] = state;
                                os1[4] = state;
                                os1[3] = (int) charValue;
                                os1[2] = (int) charValue;
                                os1[1] = state;
                                os1[0] = state;
                                Object o1 = ReflectionCache.methodCache.get(-761177570);
                                if (o1 == null) {
                                    int i2 = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class c = (Class) ReflectionCache.resolveClass(i2,
                                            (char) (12494
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            1577 - (android.os.Process.myPid() >> 22));
                                    byte b1 = (byte) 0;
                                    byte b2 = b1;
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 + 3), os2);
                                    o1 = c.getMethod((String) os2[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-761177570, o1);
                                }
                                intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int i2 = state.secondRow * charValue + state.secondColumn;
                            cs1[state.position] = table[intValue1];
                            cs1[state.position + 1] = table[i2];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                            state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                            int i2 = state.firstRow * charValue + state.firstColumn;
                            int i3 = state.secondRow * charValue + state.secondColumn;
                            cs1[state.position] = table[i2];
                            cs1[state.position + 1] = table[i3];
                        } else {
                            // Different rows and columns: the columns are swapped; with width 5,
                            // rows 1 and 3, columns 2 and 0 give indexes 1*5+0 = 5 and 3*5+2 = 17.
                            int i2 = state.firstRow * charValue + state.secondColumn;
                            int i3 = state.secondRow * charValue + state.firstColumn;
                            cs1[state.position] = table[i2];
                            cs1[state.position + 1] = table[i3];
                        }
                    }
                    state.position += 2;
                    int i3 = decodeCounter + 111;
                    decodeRemainder = i3 % 128;
                    int i5 = i3 % 2;
                }
            }
            int i2 = 0;
            while (i2 < i) {
                // Every output char, the odd tail included, is XORed with the same fixed mask
                // before the String is built.
                cs1[i2] ^= 0x359a;
                i2++;
                int i3 = decodeRemainder + 11;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            os[0] = new String(cs1);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves as is through sneakyThrow, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the short reflective method name into os[0] from EMPTY_BYTES.
    private static void decodeName(short s, byte b, int i, Object[] os) {
        // The first byte is 110 - i; later bytes would add values taken from bs.
        int i1 = 110 - i;
        byte[] bs = EMPTY_BYTES;
        // Length is 1 - 2 * s, so s = 0 gives a one-byte name; with i4 = 0 the loop then returns
        // after its first store.
        int i2 = 1 - s * 2;
        int i3 = 3 - b * 2;
        byte[] bs1 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        if (bs == null) {
            int i6 = i3;
            i5 = 0;
            i1 = i4 + i6;
        } else {
            i5 = 0;
        }
        // Stores the running byte, ends once the last slot is filled, else adds the next byte from
        // bs; new String(bytes, 0) uses 0 as the high byte of every char.
        while (true) {
            i3++;
            bs1[i5] = (byte) i1;
            int i6 = i5 + 1;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i3];
            i5 = i6;
            i1 += b1;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes without a throws
        // clause; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
