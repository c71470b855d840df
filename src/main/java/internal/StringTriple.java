/*
 * Holds three non-null strings that are compared and hashed field by field in the order prefix,
 * middle, suffix. toString interleaves the fields with text fragments produced by decodeArray.
 * decodeArray runs each pair of ints through a Feistel network whose round keys come from keyTable
 * and whose steps call methods looked up by reflection. Those methods are cached in
 * ReflectionCache.methodCache under fixed int keys; on a miss each one is resolved from a class
 * given by ReflectionCache.loadClass and a name built by decodeBytes.
 */
package internal;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class StringTriple {
    private final String middle;
    private final String prefix;
    private final String suffix;
    public static final int seed = 180;

    /**
     * Intrinsics.checkNotNull throws a NullPointerException for a null argument, so no field is
     * ever null and equals, hashCode and toString can read the fields directly.
     */
    public StringTriple(String prefix, String middle, String suffix) {
        Intrinsics.checkNotNull((Object) prefix, "");
        Intrinsics.checkNotNull((Object) middle, "");
        Intrinsics.checkNotNull((Object) suffix, "");
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
    }

    /**
     * Source bytes for decodeBytes; each name is built by adding successive entries of this table
     * to a running byte value.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Raw round-key inputs; decodeArray maps each entry through a reflectively found int-to-int
     * method before using it.
     */
    private static int[] keyTable = {};
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    private static int objectCounter = 0;
    private static int objectCounterMirror = 1;

    @Override
    public final boolean equals(Object other) {
        int t1 = objectCounterMirror + 91;
        objectCounter = t1 % 128;
        if (t1 % 2 != 0) {
            // always throws a NullPointerException
            ((StringTriple) null).superHashCode();
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        // Any other type, including null, falls through to false; a triple matches only if all
        // three fields are equal, checked in turn.
        if (other instanceof StringTriple) {
            StringTriple triple = (StringTriple) other;
            boolean check = Intrinsics.areEqual((Object) prefix, (Object) triple.prefix);
            if (!check) return false;
            boolean second = Intrinsics.areEqual((Object) middle, (Object) triple.middle);
            if (!second) return false;
            return Intrinsics.areEqual((Object) suffix, (Object) triple.suffix);
        }
        int t2 = objectCounterMirror + 9;
        objectCounter = t2 % 128;
        int maybe2 = t2 % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int t1 = objectCounter + 27;
        objectCounterMirror = t1 % 128;
        int maybe1 = t1 % 2;
        int hash = prefix.hashCode();
        // Uses the usual multiplier of 31, and int overflow simply wraps; for example, prefix "a"
        // (97), middle "" (0) and suffix "" (0) give 97*31*31 = 93217.
        hash = hash * 31 + middle.hashCode();
        hash = hash * 31 + suffix.hashCode();
        int t2 = objectCounter + 37;
        objectCounterMirror = t2 % 128;
        int maybe2 = t2 % 2;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) is added to 22, so a positive time asks
        // decodeArray for a 23-char first fragment.
        int cntA = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 22;
        int[] data = {};
        Object[] boxA = new Object[1];
        decodeArray(cntA, data, boxA);
        // decodeArray returns its result through the one-element array; intern yields one shared
        // instance for each distinct text.
        String strA = ((String) boxA[0]).intern();
        StringBuilder sb2 = sb.append(strA);
        String pref = prefix;
        StringBuilder sb3 = sb2.append(pref);

        long cpuTime2 = android.os.Process.getElapsedCpuTime();
        // Same sign step as above: a positive CPU time gives 11.
        int cntB = (cpuTime2 < 0L ? -1 : cpuTime2 == 0L ? 0 : 1) + 10;
        int[] dataB = {};
        Object[] boxB = new Object[1];
        decodeArray(cntB, dataB, boxB);
        String strB = ((String) boxB[0]).intern();
        StringBuilder sb4 = sb3.append(strB);
        String midd = middle;
        StringBuilder sb5 = sb4.append(midd);

        long cpuTime3 = android.os.Process.getElapsedCpuTime();
        // Here the sign is subtracted instead, so a positive CPU time gives 15.
        int cntC = 16 - (cpuTime3 < 0L ? -1 : cpuTime3 == 0L ? 0 : 1);
        int[] dataC = {};
        Object[] boxC = new Object[1];
        decodeArray(cntC, dataC, boxC);
        String strC = ((String) boxC[0]).intern();
        StringBuilder sb6 = sb5.append(strC);
        String suff = suffix;
        StringBuilder sb7 = sb6.append(suff);
        sb7.append(')');
        String out = sb7.toString();
        int t1 = objectCounter + 33;
        objectCounterMirror = t1 % 128;
        if (t1 % 2 == 0) {
            // always throws an ArithmeticException
            int trap = 79 / 0;
        }
        return out;
    }

    // Decodes an encoded string block by block with a 16-round Feistel network.
    private static void decodeArray(int length, int[] data, Object[] out) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            // Each keyTable entry is mapped through the same cached reflective method; this first
            // pass only sets n, the size of the round-key array.
            if (keys != null) {
                int t1 = decodeCounter + 55;
                decodeCounterMirror = t1 % 128;
                int maybe1 = t1 % 2;
                int n = keys.length;
                int[] resolved = new int[n];
                for (int i = 0; i < n; i++) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39
                            // and shifting right by 6 gives 0, which makes the selector 3.
                            int selector = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                            // AudioTrack.getMinVolume returns 0.0, so the char argument is 0, and
                            // combineMeasuredStates(0, 0) adds 0 to 865.
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(selector,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    View.combineMeasuredStates(0, 0) + 865);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // The method is static, so the receiver is null; the boxed Integer result
                        // is unboxed into value.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in an
                        // InvocationTargetException; rethrowing its cause surfaces the callee's
                        // own exception, and other failures are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[i] = value;
                }
                keys = resolved;
            }
            int n = keys.length;
            int[] roundKeys = new int[n];
            // keyTable is resolved a second time, and these resolved values are the ones the
            // rounds actually use.
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int t2 = decodeCounterMirror + 15;
                decodeCounter = t2 % 128;
                int maybe2 = t2 % 2;
                int count = sourceKeys.length;
                int[] resolved = new int[count];
                for (int i = 0; i < count; i++) {
                    int t3 = decodeCounterMirror + 29;
                    decodeCounter = t3 % 128;
                    int maybe3 = t3 % 2;
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 3,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    TextUtils.indexOf("", "", 0, 0) + 865);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[i] = value;
                }
                sourceKeys = resolved;
            }
            // Copies n resolved keys; the rounds read indices 0 to 17, so at least 18 keys are
            // needed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, n);
            cipherState.index = 0;
            // The loop body never advances cipherState.index itself; it moves on only through
            // changes made by the calls below.
            while (cipherState.index < data.length) {
                int t4 = decodeCounterMirror + 83;
                decodeCounter = t4 % 128;
                int maybe4 = t4 % 2;
                // Each int splits into its high and low 16 bits, giving four chars per block from
                // data[index] and data[index + 1].
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                int x = block[0] << 16;
                // The chars are rejoined into two 32-bit halves; for example, chars 0x0001 and
                // 0x0002 make left 0x00010002.
                cipherState.left = x + block[1];
                int y = block[2] << 16;
                cipherState.right = y + block[3];
                // mixKeys receives roundKeys before and after every block, so any change it makes
                // carries over into the next block.
                CipherState.mixKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int t5 = decodeCounter + 121;
                    decodeCounterMirror = t5 % 128;
                    int maybe5 = t5 % 2;
                    // Each of the 16 rounds XORs left with its own key, passes the result through
                    // roundFunction, and then through a reflective four-argument method that also
                    // receives cipherState; that method's return value becomes the new right half.
                    cipherState.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(cipherState.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            int selector = 41 - TextUtils.getCapsMode("", 0, 0);
                            char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 806);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(selector, c,
                                    672 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte b = (byte) 2;
                            byte b1 = (byte) (b - 2);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Feistel swap: the old right half becomes the left, and the computed value
                    // becomes the right.
                    cipherState.left = cipherState.right;
                    cipherState.right = value;
                }
                // Undoes the swap from the last round, then XORs the halves with keys 16 and 17.
                int tmp = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = tmp;
                cipherState.right ^= roundKeys[16];
                cipherState.left ^= roundKeys[17];
                int r2 = cipherState.left;
                int l2 = cipherState.right;
                block[0] = (char) (r2 >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (l2 >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.mixKeys(roundKeys);
                // Output is written at index * 2, matching two chars per input int, so the four
                // chars of a block line up with data[index] and data[index + 1].
                chars[cipherState.index * 2] = block[0];
                chars[cipherState.index * 2 + 1] = block[1];
                chars[cipherState.index * 2 + 2] = block[2];
                chars[cipherState.index * 2 + 3] = block[3];
                try {
                    // A two-argument reflective call receives cipherState after every block.
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass(
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                871 - TextUtils.indexOf("", "", 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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

            // Only the first length chars of the decoded buffer form the result.
            Object stringCreated = new String(chars, 0, length);
            out[0] = stringCreated;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is rethrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 105 - base, and each later byte adds the next
     * encodedBytes entry, starting at index 4 - offset * 3, to the running value.
     */
    private static void decodeBytes(byte base, int count, short offset, Object[] out) {
        int value = 105 - base;
        int pos = 3 - offset * 3;
        // With count 0, which every caller here passes, size is 1 and only res[0] is written, so
        // encodedBytes is never read.
        int size = count * 3 + 1;
        byte[] table = encodedBytes;
        byte[] res = new byte[size];
        int last = size - 1;
        int i;
        if (table == null) {
            value = last + pos;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            res[i] = (byte) value;
            pos++;
            if (i == last) {
                break;
            }
            i++;
            value = table[pos] + value;
        }

        // This String constructor sets the high byte of each char to 0, so each byte becomes one
        // char in the range 0 to 255.
        String s = new String(res, 0);
        out[0] = s;
    }

    /**
     * Returns Object's identity-based hashCode, bypassing the field-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
