/*
 * Holds an error code and message, returns them from read() and write(), and formats both in
 * toString() with a pattern string that decrypt() rebuilds at runtime. decrypt() first converts
 * every keySchedule entry through a reflected int-to-int method. It then runs each pair of input
 * ints through sixteen Feistel rounds, whose round step is also reached by reflection, and writes
 * four chars per block. Reflected method names come from decodeString(), and each resolved Method
 * is stored in ReflectionCache.methodCache under a fixed integer key so later calls reuse it. The
 * static opIndex and cipherIndex counters are shared by all calls and are used only to choose
 * between branches.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Implements onWebViewPause with read() returning errorCode and write() returning message.
 */
public class checkDslErrorAndExit implements onWebViewPause {
    // Source bytes from which reflected method names are rebuilt
    public static final byte[] ENCODED_NAMES = {};
    /**
     * Set to 130 in the static block; decrypt() uses only its low four bits, so 130 & 0xf = 2 is
     * the first argument it passes to decodeString().
     */
    public static final int NAME_OFFSET;
    private static int cipherIndexA;
    private static int cipherIndexB;
    // Counters that only drive the branch conditions below
    private static int opIndexA;
    private static int opIndexB;
    /**
     * Raw round keys, converted through a reflected method before use; decrypt() reads
     * roundKeys[0] to roundKeys[17], so a usable schedule needs at least 18 entries.
     */
    private static int[] keySchedule;
    /**
     * Gson fills this field from the JSON key errorCode and the next one from message.
     */
    @SerializedName("errorCode") private String errorCode;
    @SerializedName("message") private String message;

    static {
        NAME_OFFSET = 130;
        cipherIndexA = 0;
        cipherIndexB = 1;
        opIndexA = 0;
        opIndexB = 1;
        keySchedule = new int[]{};
    }

    /**
     * Returns errorCode unchanged; the counter updates only move opIndexA and opIndexB, e.g. from
     * opIndexA 0 they end with opIndexB 117 and opIndexA (117 + 7) % 128 = 124.
     */
    @Override public final String read() {
        int i = opIndexA + 117;
        opIndexB = i % 128;
        int i1 = i % 2;
        String str = this.errorCode;
        int i2 = opIndexB + 7;
        opIndexA = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    @Override // o.onWebViewPause
    public final String write() {
        String str;
        // The parity of opIndexB + 109 picks the branch, and both branches read message.
        int i = opIndexB + 109;
        opIndexA = i % 128;
        if ((i % 2 != 0 ? 8 : 36) != 8) {
            str = this.message;
        } else {
            str = this.message;
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = opIndexA + 35;
        opIndexB = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * The parity of opIndexA + 19 picks one of two format calls, each fed a pattern rebuilt by
     * decrypt(). The sign of SystemClock.uptimeMillis() is 1 on a running device, so that term
     * adds nothing variable in practice.
     */
    @Override public String toString() {
        int i = opIndexA + 19;
        opIndexB = i % 128;
        String str;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            Object[] objArr = new Object[3];
            objArr[0] = errorCode;
            objArr[1] = message;
            long uptimeMillis = SystemClock.uptimeMillis();
            // With a positive uptime the length is 101 << 1 = 202 chars; a zero uptime would give
            // 101 << 0 = 101.
            int length = 101 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int[] encoded = {};
            Object[] result = new Object[1];
            decrypt(length, encoded, result);
            str = String.format(((String) result[0]).intern(), objArr);
        } else {
            Object[] objArr = {errorCode, message};
            long uptimeMillis = SystemClock.uptimeMillis();
            // The length here is 22 + 1 = 23 chars for a positive uptime, and the pattern receives
            // the two values directly.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22;
            int[] encoded = {};
            Object[] result = new Object[1];
            decrypt(length, encoded, result);
            str = String.format(((String) result[0]).intern(), objArr);
        }
        int i3 = opIndexB + 69;
        opIndexA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        int i4 = 71 / 0;
        return str;
    }

    // Rebuilds a string from packed 32-bit blocks with a 16-round Feistel network keyed by the transformed keySchedule
    private static void decrypt(int length, int[] data, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = keySchedule;
            // Converts each keySchedule entry through the reflected int method; the converted
            // array then replaces keys, so keyCount counts converted entries.
            if (keys != null) {
                int i1 = cipherIndexB + 57;
                cipherIndexA = i1 % 128;
                int count;
                int[] converted;
                if (i1 % 2 != 0) {
                    count = keys.length;
                    converted = new int[count];
                } else {
                    count = keys.length;
                    converted = new int[count];
                }
                int i2 = 0;
                while (true) {
                    if ((i2 < count ? 25 : 71) != 25) {
                        keys = converted;
                        break;
                    }
                    int i3 = cipherIndexA + 85;
                    cipherIndexB = i3 % 128;
                    if (i3 % 2 == 0) {
                        int key = keys[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The Method is cached under -499357890, so the class load and name
                            // rebuild below run only on a cache miss.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                // These expressions reduce to the loadClass arguments 3, the sign
                                // of AudioTrack.getMinVolume(), and 865, because
                                // resolveSizeAndState(0, 0, 0) returns 0.
                                int i5 = 3 - TextUtils.getTrimmedLength("");
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.loadClass(i5,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        865 - View.resolveSizeAndState(0, 0, 0));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[i2] = intValue;
                        i2 <<= 0;
                        continue;
                    }
                    int key = keys[i2];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // Color.red(0) and Color.alpha(0) are both 0, and
                            // getMaximumFlingVelocity() >> 16 is 0 for any velocity below 65536,
                            // giving 3, 0 and 865.
                            Class cls = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                    (char) Color.alpha(0), 865 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[i2] = intValue;
                    i2++;
                }
            }
            // keySchedule is converted a second time into source, and the arraycopy below needs
            // source to hold at least keyCount entries.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keySchedule;
            if (source != null) {
                int i2 = cipherIndexA + 35;
                cipherIndexB = i2 % 128;
                int i4 = i2 % 2 == 0 ? 1 : 0;
                int count;
                int[] converted;
                if (i4 != 0) {
                    count = source.length;
                    converted = new int[count];
                } else {
                    count = source.length;
                    converted = new int[count];
                }
                for (int i5 = 0; (i5 < count ? 11 : 52) != 52; i5++) {
                    int key = source[i5];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int i7 = Color.red(0) + 3;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // With positive elapsed-realtime nanos the char argument is 1 - 1 = 0,
                            // and a double-tap timeout below 65536 ms keeps the last argument at
                            // 865.
                            Class cls = (Class) ReflectionCache.loadClass(i7,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    865 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[i5] = intValue;
                }
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (true) {
                if ((state.index < data.length ? 44 : 48) != 44) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                // Each int packs two chars with the high half first, so two ints make one 64-bit
                // block; for example 0x00410042 yields block[0] 0x0041 and block[1] 0x0042.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // Chars are unsigned 16-bit values, so (block[0] << 16) + block[1] rebuilds
                // data[state.index] bit for bit.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Called before the rounds and again after each block's whitening, so the order of
                // these calls shapes the keys every later block uses.
                CipherState.permuteKeys(roundKeys);
                // Each round XORs left with roundKeys[round] and applies roundFunction. It passes
                // the result and state to the method cached under 222621426. That method's int
                // return becomes the new right half, and the old right half moves to left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                    + 41, (char) (806 - (android.os.Process.myPid() >> 22)),
                                    671 - Gravity.getAbsoluteGravity(0, 0));
                            // NAME_OFFSET & 0xf is 2, so decodeString() receives 2, 0 and 0.
                            byte b = (byte) (NAME_OFFSET & 0xf);
                            byte b1 = (byte) (b - 2);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // After sixteen rounds the halves are swapped back, then whitened with
                // roundKeys[16] and roundKeys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKeys(roundKeys);
                // Four chars go out from output[state.index * 2]; for state.index 0 they fill
                // output[0] to output[3].
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The two-argument method cached under -735829337 receives state twice and is
                    // the step that moves state.index to the next block.
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(i4,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                871 - (ViewConfiguration.getTouchSlop() >> 8));
                        // decodeString() receives 0, 0 and 0 here, so this name differs from the
                        // ones built with 1 or 2.
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow() lets checked Throwables leave decrypt(), which declares none, without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflected method name from ENCODED_NAMES
    private static void decodeString(short s, byte b, short s1, Object[] out) {
        // The name is s1 * 2 + 1 bytes long. Its first byte is 105 - s, and each later byte adds
        // the next ENCODED_NAMES entry, starting at 4 - b * 4. Every call in decrypt() passes s1 =
        // 0, so the name is one byte and ENCODED_NAMES is never read.
        int index = 4 - b * 4;
        byte[] source = ENCODED_NAMES;
        int size = s1 * 2 + 1;
        int value = 105 - s;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            value += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) is the Java constructor that sets each char's high byte to
                // 0, so every byte becomes the char with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += source[index];
            index++;
        }
    }

    /**
     * The cast to T lets any Throwable leave without a throws clause; the method never returns,
     * and its RuntimeException type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
