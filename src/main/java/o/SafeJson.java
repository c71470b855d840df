/*
 * Parses JSON text into org.json objects and arrays, turning parse errors into null results
 * instead of exceptions. getJsonObject builds a tag string with decodeString and passes it,
 * interned, to parseObject together with the text. decodeString reads two-int blocks, runs each
 * through sixteen Feistel-style rounds driven by a key schedule from extraIndexes, and then emits
 * four chars per block. The key values and round mixing come from methods looked up by reflection,
 * which are cached in ReflectionCache under fixed keys, so each lookup happens once per process.
 * The static counters are shared by every method and are kept in the range 0..127 by the % 128
 * steps.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class SafeJson {
    /**
     * Set in the static block rather than inline, so its value is assigned when the class
     * initializes.
     */
    public static final int BYTE_COUNT;
    /**
     * Byte table that read(int, short, int, Object[]) walks when it builds a name; it is empty, so
     * only one-byte names avoid indexing into it.
     */
    public static final byte[] EMPTY_BYTES = {};
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source of the key schedule in decodeString; each entry is first mapped through a reflected
     * int-to-int method.
     */
    private static int[] extraIndexes = {};

    static {
        BYTE_COUNT = 192;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException read(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static org.json.JSONObject getJsonObject(String str) {
        // Counter updates like this one keep counterA in 0..127; the value of i % 2 is not used
        // afterwards.
        int i = counterB + 39;
        counterA = i % 128;
        int i1 = i % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis is 1 once the clock is running, which gives a length of 14;
        // only an uptime of exactly 0 gives 15.
        int length = 15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // Interning makes equal tags share one String instance; str must be non-null because
        // parseObject checks it.
        org.json.JSONObject object = parseObject(str, ((String) result[0]).intern());
        int i3 = counterB + 67;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return object;
    }

    public static final org.json.JSONObject parseObject(String str, String tag) {
        // Both arguments must be non-null, while the tag itself never affects the result.
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) tag, "");
        org.json.JSONObject object;
        try {
            object = new org.json.JSONObject(str);
        } catch (org.json.JSONException e) {
            TextUtils.indexOf("", "");
            object = null;
        }
        int i = counterB + 55;
        counterA = i % 128;
        int i2 = i % 2;
        return object;
    }

    public static final org.json.JSONArray parseArray(String str, String tag) {
        // Only the tag is null-checked here; str goes straight to the JSONArray constructor.
        Intrinsics.checkNotNullParameter((Object) tag, "");
        org.json.JSONArray array;
        try {
            array = new org.json.JSONArray(str);
            int i = counterB + 51;
            counterA = i % 128;
            int i1 = i % 2;
        } catch (org.json.JSONException e) {
            android.os.Process.myPid();
            array = null;
        }
        int i = counterA + 85;
        counterB = i % 128;
        if ((i % 2 == 0 ? 5 : 18) != 18) {
            int length = ((Object[]) null).length;
            return array;
        }
        return array;
    }

    // Decodes the packed blocks into a string of the given length and stores it in out[0].
    private static void decodeString(int length, int[] encoded, Object[] out) {
        try {
            CipherService cipherService = new CipherService();
            char[] block = new char[4];
            // Each encoded int carries two 16-bit chars, so the output holds twice as many chars
            // as there are ints.
            char[] chars = new char[encoded.length * 2];
            int[] keys = extraIndexes;
            // Each raw key is first replaced by the result of a reflected static int method, so
            // the schedule holds mapped values, not extraIndexes as written.
            if (keys != null) {
                int i2 = readIndex + 103;
                writeIndex = i2 % 128;
                int i4 = i2 % 2;
                int keyCount = keys.length;
                int[] mappedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        // The Method is looked up once and cached under this fixed key; later
                        // calls, and the second loop below, reuse the same entry.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            int count = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.read(count,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    865 - View.combineMeasuredStates(0, 0));
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            // With a first argument of 1 and a count of 0, read builds a one-byte
                            // name and returns without touching the byte table.
                            read(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause shows the real failure to the outer catch.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mappedKeys[k] = value;
                }
                keys = mappedKeys;
            }
            int keyLength = keys.length;
            // The schedule is sized from the mapped keys; the arraycopy below fills it from a
            // second mapping of the same extraIndexes, so both lengths agree.
            int[] schedule = new int[keyLength];
            int[] sourceKeys = extraIndexes;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] mappedSource = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            int count = TextUtils.getTrimmedLength("") + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.read(count,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 864);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            read(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mappedSource[k] = value;
                }
                sourceKeys = mappedSource;
            }
            // The round loop reads schedule[0..15] plus schedule[16] and schedule[17], so the key
            // array needs at least 18 entries.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyLength);
            cipherService.write = 0;
            // Blocks are two ints, or 64 bits; encoded is read at write and write + 1, so its
            // length is expected to be even.
            while (cipherService.write < encoded.length) {
                // Splits the two ints into four 16-bit chars, then rejoins them into halves; for
                // example 0x00410042 gives chars 0x0041 and 0x0042 and a left half of 0x00410042.
                block[0] = (char) (encoded[cipherService.write] >> 16);
                block[1] = (char) encoded[cipherService.write];
                block[2] = (char) (encoded[cipherService.write + 1] >> 16);
                block[3] = (char) encoded[cipherService.write + 1];
                cipherService.RemoteActionCompatParcelizer = (block[0] << 16) + block[1];
                cipherService.IconCompatParcelizer = (block[2] << 16) + block[3];
                // The schedule is handed to CipherService before the rounds and again after the
                // block is finished, so both calls see the same array.
                CipherService.MediaBrowserCompat$CustomActionResultReceiver(schedule);
                int round = 0;
                while (true) {
                    // After 16 rounds the halves are swapped back and whitened with schedule[16]
                    // and schedule[17], the usual finish of a Feistel network.
                    if (round >= 16) {
                        int swap = cipherService.RemoteActionCompatParcelizer;
                        cipherService.RemoteActionCompatParcelizer = cipherService.IconCompatParcelizer;
                        cipherService.IconCompatParcelizer = swap;
                        cipherService.IconCompatParcelizer ^= schedule[16];
                        cipherService.RemoteActionCompatParcelizer ^= schedule[17];
                        int left = cipherService.RemoteActionCompatParcelizer;
                        int right = cipherService.IconCompatParcelizer;
                        // Uses unsigned shifts so that the high chars are taken without sign
                        // extension of negative halves.
                        block[0] = (char) (cipherService.RemoteActionCompatParcelizer >>> 16);
                        block[1] = (char) cipherService.RemoteActionCompatParcelizer;
                        block[2] = (char) (cipherService.IconCompatParcelizer >>> 16);
                        block[3] = (char) cipherService.IconCompatParcelizer;
                        CipherService.MediaBrowserCompat$CustomActionResultReceiver(schedule);
                        // Output position is write * 2, because each input int yields two chars;
                        // the block at write = 2 fills chars 4 to 7.
                        chars[cipherService.write * 2] = block[0];
                        chars[cipherService.write * 2 + 1] = block[1];
                        chars[cipherService.write * 2 + 2] = block[2];
                        chars[cipherService.write * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherService;
                            args[0] = cipherService;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(TextUtils.lastIndexOf("",
                                        '0', 0) + 42, (char) (android.os.Process.myTid() >> 22),
                                        870 - ImageFormat.getBitsPerPixel(0));
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                Object[] name = new Object[1];
                                read(b, b1, (byte) (b1 - 1), name);
                                // The reflected method takes the CipherService twice as Object
                                // arguments and is called after each block is stored.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the block is emitted; the outer loop then
                            // checks write against encoded.length again.
                            break;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    int i2 = readIndex + 75;
                    writeIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        cipherService.RemoteActionCompatParcelizer &= schedule[round];
                        int mixed = CipherService.write(cipherService.RemoteActionCompatParcelizer);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipherService;
                            args[2] = cipherService;
                            args[1] = mixed;
                            args[0] = cipherService;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.read((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                        (char) (TextUtils.indexOf("", '0') + 807), 671 - Color.blue(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                read(b, b1, (byte) (b1 - 1), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        cipherService.RemoteActionCompatParcelizer = cipherService.IconCompatParcelizer;
                        cipherService.IconCompatParcelizer = value;
                        round += 76;
                        continue;
                    }
                    // One Feistel round: the left half is XORed with this round's key, mixed by
                    // CipherService.write and combined by the reflected method, and then the
                    // halves swap.
                    cipherService.RemoteActionCompatParcelizer ^= schedule[round];
                    int mixed = CipherService.write(cipherService.RemoteActionCompatParcelizer);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherService;
                        args[2] = cipherService;
                        args[1] = mixed;
                        args[0] = cipherService;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(41
                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (TextUtils.getOffsetBefore("", 0) + 806),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 671);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            read(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cipherService.RemoteActionCompatParcelizer = cipherService.IconCompatParcelizer;
                    cipherService.IconCompatParcelizer = value;
                    round++;
                }
            }
            // Only the first length chars are kept; if length is greater than chars.length, this
            // constructor throws, and the catch below rethrows the error unchecked.
            out[0] = new String(chars, 0, length);
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves unwrapped through the generic rethrow helper,
            // so this method declares no exceptions.
            throw read(th);
        }
    }

    /**
     * Builds count = s * 2 + 1 bytes, starting from i + 103 and adding table bytes from index i2 +
     * 5 onward, then stores them as a String in objArr[0].
     */
    private static void read(int i, short s, int i2, Object[] objArr) {
        int value = i + 103;
        byte[] bytes = EMPTY_BYTES;
        int count = s * 2 + 1;
        int index = i2 + 4;
        byte[] result = new byte[count];
        int last = count - 1;
        int position;
        if (bytes == null) {
            // Used only when the table is null: the start value then depends on the length and
            // index instead of on i.
            value = last + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte to 0, so each char equals its
                // byte's unsigned value.
                objArr[0] = new String(result, 0);
                return;
            }
            byte b = bytes[index];
            position++;
            value += b;
        }
    }
}
