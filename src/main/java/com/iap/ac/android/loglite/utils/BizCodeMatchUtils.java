package com.iap.ac.android.loglite.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.iap.ac.android.loglite.codec.Base64Codec;
import com.iap.ac.android.loglite.core.pageMonitor.AutoTrackPageInfo;

import java.lang.reflect.Method;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import o.DecodeState;
import o.ReflectionCache;

public class BizCodeMatchUtils {

    /**
     * Counters that decodeInto rewrites as it runs; the modulo keeps each value in 0..127.
     */
    private static int rotateIndex = 0;
    private static int rotateStep = 1;

    /**
     * Shared mod-128 counters that the public methods rewrite; getNetworkType and xorString choose
     * branches from their parity.
     */
    private static int obfuscationIndex = 1, obfuscationStep = 0;

    /**
     * 以16轮、通过反射取得的辅助方法逐对解码 encoded，前 length 个字符写入 out[0]
     */
    private static void decodeInto(int length, char[] encoded, Object[] out) {
        // Each pass takes the pair at state.position and state.position + 1, so encoded is
        // consumed two characters at a time; after the initial zero, only the reflected call at
        // the end of a pass can move state.position.
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] replacement = new char[2];

            while (true) {
                // The 29/42 choice is just the loop test: processing continues while
                // state.position is inside encoded, and once it is not, the first length decoded
                // characters become out[0].
                if ((state.position < encoded.length ? 29 : 42) != 29) {
                    String result = new String(decoded, 0, length);
                    rotateIndex = (rotateStep + 103) % 128;
                    out[0] = result;
                    return;
                }
                replacement[0] = encoded[state.position];
                replacement[1] = encoded[state.position + 1];
                // The round value starts at a fixed number and drops by a fixed step after each of
                // the 16 rounds, so every round mixes in a different value.
                int sum = 58224;
                rotateIndex = (rotateStep + 79) % 128;
                for (int j = 0; j < 16; j++) {
                    char right = replacement[1];
                    // By Java precedence this is (left + sum) ^ ((left << 4) + key), where the key
                    // is writeKey folded with a fixed 64-bit mask and then narrowed to char.
                    int mixed1 = replacement[0] + sum ^ (replacement[0] << 4) + (char) (int) (writeKey ^ 0xb3fcee75591c3e98L);
                    int shifted1 = replacement[0] >>> 5;
                    char ch1;
                    try {
                        Object[] param1chars = {(int) right, mixed1, shifted1, (int) browserKey};
                        // The helper is cached under a fixed key, so reflection only runs on the
                        // first round that misses; the method name comes from decodeTableString(0,
                        // 0, -1) and must take four int parameters.
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            // Color.blue(0) and Color.green(0) are 0, so the char and int
                            // arguments are fixed; the first argument is 3 whenever the fading
                            // edge length is below 65536.
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 3,
                                    (char) (Color.blue(0) + 40748), 1565 - Color.green(0));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeTableString(zero, offset, (byte) (offset - 1), methodName);
                            method = cls.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        ch1 = (Character) ((Method) method).invoke(null, param1chars);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException;
                        // unwrapping it rethrows the helper's own exception, and the outer catch
                        // passes that out unchecked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced first, and the left half is then recomputed from
                    // this new right half, so the two updates inside a round cannot be reordered.
                    replacement[1] = ch1;
                    char left = replacement[0];

                    int mixed2 = replacement[1] + sum ^ (replacement[1] << 4) + (char) (int) (readKey ^ 0xb3fcee75591c3e98L);
                    int shifted2 = replacement[1] >>> 5;
                    char ch2;
                    try {
                        Object[] param2chars = {(int) left, mixed2, shifted2, (int) remoteKey};
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            // After boot uptimeMillis is positive, so the first argument is 3 and
                            // MeasureSpec.getMode(0) is 0, which makes this lookup resolve the
                            // same class and cache key as the one above.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(4
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (40748 - View.MeasureSpec.getMode(0)), View.MeasureSpec.getMode(0) + 1565);
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeTableString(zero, offset, (byte) (offset - 1), methodName);
                            method = cls.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        ch2 = (Character) ((Method) method).invoke(null, param2chars);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    replacement[0] = ch2;

                    sum -= 40503;
                }
                // The transformed pair goes back at the positions it came from, so decoded lines
                // up with encoded pair by pair.
                decoded[state.position] = replacement[0];
                decoded[state.position + 1] = replacement[1];
                try {
                    // The same state object is passed as both arguments to a second helper, cached
                    // under its own key and taking two Object parameters.
                    Object[] stateArgs = {state, state};
                    Object method = ReflectionCache.cache.get(-935861298);
                    if (method == null) {
                        // The first argument is 22 when the long-press timeout is under 65536 ms,
                        // and the char is 0 because PointF.length(0, 0) is 0.
                        int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(classOffset,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1604);
                        byte zero = (byte) 0;
                        byte offset = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, offset, (byte) -offset, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable, including checked ones, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 从 decodeTable 中解出一个字符串，结果写入 param[0]
     */
    private static void decodeTableString(short index, int offset, int delta, Object[] param) {
        // Builds index * 3 + 1 bytes: the first byte is 115 - offset, and each later byte adds the
        // next decodeTable entry, starting at decodeTable[delta + 5]; with index 0, as every
        // caller here passes, the loop writes one byte and returns before reading the table.
        int tableIndex = delta + 4;
        int value = 115 - offset;
        byte[] bytes = decodeTable;
        int size = index * 3 + 1;
        byte[] newBytes = new byte[size];
        int lastId = size - 1;
        int j;

        // decodeTable is a final non-null array, so only the else branch runs here.
        if (bytes == null) {
            j = 0;
            value = lastId + value;
        } else {
            j = 0;
        }
        while (true) {
            tableIndex++;
            newBytes[j] = (byte) value;
            if (j == lastId) {
                // The hibyte constructor with a high byte of 0 maps each byte b to the char (b &
                // 0xff).
                param[0] = new String(newBytes, 0);
                return;
            }
            j++;
            value += bytes[tableIndex];
        }
    }

    /**
     * Byte deltas that decodeTableString adds up to produce each following byte.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeTableBase = 64;
    public static Map<String, AutoTrackPageInfo> pageInfoMap;
    /**
     * Cache for getNetworkType: the uptime of the last refresh and the string it produced, which
     * may be null.
     */
    public static long lastNetworkQueryTime;
    public static String cachedNetworkType;
    /**
     * Overwritten by each encryptAes and decryptAes call with the raw key and IV, before xorString
     * is applied.
     */
    public static String ivKey;
    public static String secretKey;
    /**
     * Round keys for decodeInto: writeKey and readKey are masked and mixed into the round terms,
     * and browserKey and remoteKey go straight to the helper.
     */
    private static char remoteKey = '\uc18d';
    private static char readKey = '\uab4e';
    private static char writeKey = '\u99d2';
    private static char browserKey = '\u6529';

    public static String getNetworkType(Context context) {
        int iVar;
        // Results are reused for 5000 ms of uptime, so within that window the cached value comes
        // back whatever context is passed, null included.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis - lastNetworkQueryTime > 5000) {
            NetworkInfo networkInfo = null;
            String str = null;
            if (context != null) {
                try {
                    // "connectivity" is the ConnectivityManager service name; any failure leaves
                    // networkInfo null.
                    networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                } catch (Throwable e) {
                }
            }
            // With no active network str stays null, and that null is cached for five seconds like
            // any other result.
            if (networkInfo == null) {
                obfuscationStep = (obfuscationIndex + 55) % 128;
                if (obfuscationStep % 2 != 0) {
                    iVar = 75;
                } else {
                    iVar = 44;
                }
                if (iVar == 75) {
                    Object obj = null;
                    obj.hashCode();
                }
            } else {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char[] cArr = {};
                Object[] objArr = new Object[1];
                // The decoded string is compared case-insensitively with the type name; a match
                // returns a second decoded string, and anything else goes through subtype
                // handling.
                decodeInto((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3, cArr, objArr);
                if ((((String) objArr[0]).intern().equalsIgnoreCase(networkInfo.getTypeName()) ? 1 : 0) != 1) {
                    // A non-empty subtype name wins; otherwise subtype codes 16 to 19 pick fixed
                    // strings, and any other code leaves str null.
                    if (!TextUtils.isEmpty(networkInfo.getSubtypeName())) {
                        obfuscationIndex = (obfuscationStep + 113) % 128;
                        str = networkInfo.getSubtypeName();
                    } else if ((networkInfo.getSubtype() == 16 ? 48 : 5) != 48) {
                        if (networkInfo.getSubtype() == 17) {
                            obfuscationIndex = (obfuscationStep + 105) % 128;
                            str = "";
                        } else if (networkInfo.getSubtype() == 18) {
                            str = "";
                        } else if (networkInfo.getSubtype() == 19) {
                            str = "";
                        }
                    } else {
                        obfuscationIndex = (obfuscationStep + 115) % 128;
                        if (obfuscationIndex % 2 == 0) {
                            ((BizCodeMatchUtils) null).superHashCode();
                        }
                        str = "";
                    }
                    // Non-null results get "|" and the extra info appended when it is non-empty,
                    // e.g. "LTE" with extra info "apn" becomes "LTE|apn".
                    if (str != null) {
                        obfuscationIndex = (obfuscationStep + 53) % 128;
                        if (!TextUtils.isEmpty(networkInfo.getExtraInfo())) {
                            str = new StringBuilder().append(str).append("|").append(networkInfo.getExtraInfo())
                                    .toString();
                            obfuscationIndex = (obfuscationStep + 17) % 128;
                        }
                    }
                } else {
                    char[] cArr2 = {};
                    Object[] objArr2 = new Object[1];
                    decodeInto(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16), cArr2, objArr2);
                    str = ((String) objArr2[0]).intern();
                }
            }
            // The timestamp stored is the one read on entry, so the next refresh comes 5000 ms
            // after this call began.
            cachedNetworkType = str;
            lastNetworkQueryTime = uptimeMillis;
        }
        return cachedNetworkType;
    }

    /**
     * Both the key and the IV go through xorString and then getBytes() in the default charset; a
     * key or IV length that the cipher rejects, or any other Exception, is logged and turned into
     * a null return.
     */
    public static String encryptAes(String info, String key, String ivParam) {
        secretKey = key;
        ivKey = ivParam;
        String result;
        try {
            char[] cArr = {};
            Object[] objArr = new Object[1];
            // The jump-tap timeout shifted right by 16 is 0 for normal timeouts, so 20 characters
            // name the transformation; the key algorithm name below uses 3 characters, since
            // PointF.length(0, 0) is 0.
            decodeInto((ViewConfiguration.getJumpTapTimeout() >> 16) + 20, cArr, objArr);
            Cipher cipher = Cipher.getInstance(((String) objArr[0]).intern());
            byte[] bytes = xorString(secretKey).getBytes();
            float length = PointF.length(0.0F, 0.0F);
            char[] cArr2 = {};
            Object[] objArr2 = new Object[1];
            decodeInto((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3, cArr2, objArr2);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, ((String) objArr2[0]).intern());
            byte[] bytes2 = xorString(ivKey).getBytes();
            // Mode 1 is Cipher.ENCRYPT_MODE; the UTF-8 plaintext is encrypted in a single doFinal
            // call and the ciphertext is Base64-encoded.
            cipher.init(1, secretKeySpec, new IvParameterSpec(bytes2));
            result = Base64Codec.encode(cipher.doFinal(info.getBytes("utf-8")));
        } catch (Exception e) {
            LoggerWrapper.w("ColorUtil", e);
            return null;
        }
        obfuscationStep = (obfuscationIndex + 95) % 128;
        return result;
    }

    public static String decryptAes(String info, String key, String ivParam) {
        secretKey = key;
        ivKey = ivParam;
        String result;
        try {
            // The key argument and the secretKey field hold the same value here, so this derives
            // the key bytes the same way encryptAes does.
            byte[] bytes = xorString(key).getBytes();
            char[] cArr = {};
            Object[] objArr = new Object[1];
            // Decoded lengths of 3 and 20 match the key algorithm and transformation lengths in
            // encryptAes, since both shifted and offset terms are 0.
            decodeInto((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, cArr, objArr);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, ((String) objArr[0]).intern());
            char[] cArr2 = {};
            Object[] objArr2 = new Object[1];
            decodeInto(TextUtils.getOffsetAfter("", 0) + 20, cArr2, objArr2);
            Cipher cipher = Cipher.getInstance(((String) objArr2[0]).intern());
            byte[] bytes2 = xorString(ivKey).getBytes();
            // Mode 2 is Cipher.DECRYPT_MODE; info is Base64-decoded before doFinal, and the bytes
            // are read back as UTF-8.
            cipher.init(2, secretKeySpec, new IvParameterSpec(bytes2));
            byte[] decrypted = cipher.doFinal(Base64Codec.decode(info));
            result = new String(decrypted, "utf-8");
        } catch (Exception e) {
            LoggerWrapper.w("ColorUtil", e);
            return null;
        }
        obfuscationStep = (obfuscationIndex + 47) % 128;
        return result;
    }

    /**
     * XORs characters with 136 (0x88), which flips bits 3 and 7; for example 'A' (0x41) becomes
     * 0xC9, and XORing again restores 'A'. A null str throws at toCharArray.
     */
    public static String xorString(String str) {
        char[] toCharArray;
        int i;
        obfuscationIndex = (obfuscationStep + 51) % 128;
        if (obfuscationIndex % 2 == 0) {
            toCharArray = str.toCharArray();
            i = 1;
        } else {
            toCharArray = str.toCharArray();
            i = 0;
        }
        while (true) {
            int i2;
            // The 96/15 pair is only the loop test: XOR continues while i is inside the array.
            if (i < toCharArray.length) {
                i2 = 96;
            } else {
                i2 = 15;
            }
            if (i2 != 15) {
                obfuscationIndex = (obfuscationStep + 47) % 128;
                toCharArray[i] ^= 136;
                i++;
            } else {
                return String.valueOf(toCharArray);
            }
        }
    }

    /**
     * Returns true only if the named class loads; any Throwable from loading, such as
     * ClassNotFoundException or a linkage error, gives false.
     */
    public static boolean hasGriverExtension() {
        obfuscationStep = (obfuscationIndex + 113) % 128;
        try {
            Class.forName("o.GriverOpenAuthExtension");
        } catch (Throwable e) {
            return false;
        }
        obfuscationStep = (obfuscationIndex + 111) % 128;
        return true;
    }

    /**
     * The cast to T is erased, so the original Throwable is rethrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
