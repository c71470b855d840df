/*
 * Parses a JSON string into a map from key to a size/time pair and answers lookups from it. The
 * constructor walks each top-level entry, skips empty keys and null values, replaces underscores
 * in the key with a string built by decryptString, and stores a MineTypeConfig made from the
 * entry's object. decryptString runs 16 Feistel-style rounds over packed int pairs with a key
 * derived from keyWords through reflectively found methods, which are cached in ReflectionCache
 * under fixed ids; decodeString builds the names of those methods. Static counters shared by every
 * instance are rewritten on each constructor and getConfig call.
 */
package com.alibaba.griver.base.performance.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.common.logger.GriverLogger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import o.CipherState;
import o.ReflectionCache;

/**
 * Holds one parsed config per instance; static fields are shared across all instances.
 */
public class PerformanceNetworkTimeConfig {

    // counters stepped on every call; odd/even values pick the branch taken
    private static int stateSeed = 0;
    private static int stateIndex = 1;
    private static int readIndex = 0;
    private static int writeIndex = 1;

    /**
     * Source words for the cipher key; each word is passed through a reflected method before use,
     * and the key must end up with at least 18 words because the rounds read key[0] to key[17].
     */
    private static int[] keyWords = new int[]{};
    /**
     * Byte offsets that decodeString subtracts step by step to form each next character.
     */
    public static final byte[] decodeKey = {};
    public static final int decodeBase = 100;

    /**
     * Per-key limits; both values come from the entry's JSON, with defaults when a field is
     * absent.
     */
    public static class MineTypeConfig {
        public long size;
        public long time;

        public MineTypeConfig(JSONObject jsonObject) {
            // The default is 1 * 1024 * 1024 = 1,048,576, and time defaults to 500.
            this.size = JSONUtils.getLong(jsonObject, "size", 1 * 1024 * 1024);
            this.time = JSONUtils.getLong(jsonObject, "time", 500);
        }
    }

    /**
     * Keys are stored after underscore replacement, so lookups must use that rewritten form.
     */
    private final Map<String, MineTypeConfig> configs = new HashMap<>();
    public PerformanceNetworkTimeConfig(String config) {
        try {
            // A null parse result leaves the map empty instead of throwing.
            JSONObject jsonConfig = JSONUtils.parseObject(config);
            if (jsonConfig != null) {
                for (Map.Entry<String, Object> entry : jsonConfig.entrySet()) {
                    // Entries with a null or empty key are never stored.
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        int counter = writeIndex + 79;
                        readIndex = counter % 128;
                        if (counter % 2 != 0) {
                            int trap = 86 / 0;
                        }
                        // A null value is skipped; a value that is not a JSONObject fails the cast
                        // below, which jumps to the catch and ends the loop, so later entries are
                        // lost.
                        if (entry.getValue() == null) {
                            continue;
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The length is the sign of the boot clock: 1 when it reads above zero,
                        // which keeps the first char of the decrypted block.
                        int length = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                        Object[] replacement = new Object[1];
                        decryptString(length, new int[]{-1704304921, 87373241}, replacement);
                        // intern() returns the pooled copy of the replacement; a duplicate
                        // rewritten key overwrites the earlier entry.
                        configs.put(entry.getKey().replace("_", ((String) replacement[0]).intern()),
                                new MineTypeConfig((JSONObject) entry.getValue()));
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure while parsing is only logged; the entries already put stay in the map.
            GriverLogger.w("PerformanceNetworkTimeC", "" + throwable);
        }
        int counter = readIndex + 113;
        writeIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 98 / 0;
        }
    }

    /**
     * Returns null when the key was never stored.
     */
    public MineTypeConfig getConfig(String key) {
        int i = readIndex + 23;
        writeIndex = i % 128;
        MineTypeConfig config = configs.get(key);
        if (i % 2 == 0) {
            ((PerformanceNetworkTimeConfig) null).baseHashCode();
        }
        return config;
    }

    /**
     * Decrypts the packed words in {@code data} and stores the first {@code length} chars as a String in result[0].
     */
    private static void decryptString(int length, int[] data, Object[] result) {
        // Every throwable, checked or not, leaves through sneakyThrow at the bottom without being
        // wrapped.
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            // First pass: each key word is run through the reflected int-to-int method, and only
            // the length of the result is used, to size key.
            int[] keyCopy = keyWords;
            if (keyCopy != null) {
                int counter = stateSeed + 123;
                stateIndex = counter % 128;
                int len = keyCopy.length;
                int[] secondCopy = new int[len];
                for (int position = 0; position < len; position++) {
                    int word = keyCopy[position];
                    int decoded;
                    try {
                        // The Method is found once by a name from decodeString and kept in
                        // methodCache under this id, so later calls skip the class load and
                        // lookup.
                        Object cached = ReflectionCache.methodCache.get(-499357890);
                        if (cached == null) {
                            Class cls = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                    (char) View.MeasureSpec.getSize(0), 865 - KeyEvent.keyCodeFromString(""));
                            Object[] name = new Object[1];
                            decodeString((short) 1, 0, (short) 0, name);
                            cached = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, cached);
                        }
                        decoded = (Integer) ((Method) cached).invoke(null, new Object[]{word});
                    } catch (Throwable throwable) {
                        // Method.invoke wraps errors thrown by the target, so the cause is
                        // rethrown to surface the real failure.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    secondCopy[position] = decoded;
                }
                keyCopy = secondCopy;
            }
            int keyLength = keyCopy.length;
            int[] key = new int[keyLength];
            // Second pass over keyWords with the same reflected method; its output fills key.
            int[] source = keyWords;
            if (source != null) {
                int counter = stateSeed + 113;
                stateIndex = counter % 128;
                int sourceLength = source.length;
                int[] decodedKey = new int[sourceLength];
                // The start position depends on the counter's parity, so decodedKey[0] can stay
                // zero when the loop starts at 1.
                int position = counter % 2 == 0 ? 1 : 0;
                while (position < sourceLength) {
                    int word = source[position];
                    int decoded;
                    try {
                        Object cached = ReflectionCache.methodCache.get(-499357890);
                        if (cached == null) {
                            int classId = (android.os.Process.myTid() >> 22) + 3;
                            char classChar = (char) View.combineMeasuredStates(0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(classId, classChar,
                                    865 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                            Object[] name = new Object[1];
                            decodeString((short) 1, 0, (short) 0, name);
                            cached = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, cached);
                        }
                        decoded = (Integer) ((Method) cached).invoke(null, new Object[]{word});
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedKey[position] = decoded;
                    position++;
                }
                source = decodedKey;
            }
            // Copies exactly keyLength words, the count found in the first pass.
            System.arraycopy(source, 0, key, 0, keyLength);
            cipherState.index = 0;
            // Each step handles two ints of data as one 64-bit block and writes four chars of
            // output.
            while (cipherState.index < data.length) {
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // The key is permuted before the rounds and again after them, so each block sees a
                // different key state.
                CipherState.permuteKey(key);
                int round = 0;
                // Runs 16 rounds, then the finishing step inside the if, which leaves the loop
                // through its break.
                while (true) {
                    if (round >= 16) {
                        // Undoes the last round's swap, then whitens both halves with key[16] and
                        // key[17].
                        int swap = cipherState.left;
                        cipherState.left = cipherState.right;
                        cipherState.right = swap;
                        cipherState.right ^= key[16];
                        cipherState.left ^= key[17];
                        block[0] = (char) (cipherState.left >>> 16);
                        block[1] = (char) cipherState.left;
                        block[2] = (char) (cipherState.right >>> 16);
                        block[3] = (char) cipherState.right;
                        CipherState.permuteKey(key);
                        output[cipherState.index * 2] = block[0];
                        output[(cipherState.index * 2) + 1] = block[1];
                        output[(cipherState.index * 2) + 2] = block[2];
                        output[(cipherState.index * 2) + 3] = block[3];
                        try {
                            // This reflected call on cipherState is the only step in the block
                            // loop that can change cipherState.index, so the outer loop ends only
                            // through it.
                            Object cached = ReflectionCache.methodCache.get(-735829337);
                            if (cached == null) {
                                Class cls = (Class) ReflectionCache.loadClass(41
                                        - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.red(0),
                                        871 - (KeyEvent.getMaxKeyCode() >> 16));
                                Object[] name = new Object[1];
                                decodeString((short) 2, 0, (short) 0, name);
                                cached = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, cached);
                            }
                            ((Method) cached).invoke(null, new Object[]{cipherState, cipherState});
                            break;
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    int counter = stateSeed + 65;
                    stateIndex = counter % 128;
                    // A Feistel round: the left half is mixed with this round's key word, fed
                    // through roundFunction, and combined by the reflected method into the new
                    // right half.
                    cipherState.left = cipherState.left ^ key[round];
                    int mixed = CipherState.roundFunction(cipherState.left);
                    int next;
                    try {
                        Object cached = ReflectionCache.methodCache.get(222621426);
                        if (cached == null) {
                            int classId = 41 - TextUtils.indexOf("", "");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 805), (ViewConfiguration.getTouchSlop() >> 8) + 671);
                            Object[] name = new Object[1];
                            decodeString((short) 0, 0, (short) 0, name);
                            cached = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, cached);
                        }
                        next = (Integer) ((Method) cached).invoke(null, new Object[]{cipherState, mixed, cipherState, cipherState});
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The old right half becomes the left; the two halves trade places each round.
                    cipherState.left = cipherState.right;
                    cipherState.right = next;
                    round++;
                }
            }
            // Keeps only the first length chars of the decrypted output; output holds data.length
            // * 2 chars.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as is; the throw statement only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string one byte at a time: the first byte is base + 103, and each next byte
     * subtracts the next decodeKey entry from the running value.
     */
    private static void decodeString(short base, int offset, short sizeSeed, Object[] result) {
        int value = base + 103;
        // With offset 0 reading starts at decodeKey[4]; each step of offset moves the start 4
        // entries earlier.
        int keyPosition = 4 - (offset * 4);
        // With sizeSeed 0 the size is 1, so only the first byte is written and the loop returns
        // before reading decodeKey.
        int size = 1 - (sizeSeed * 2);
        byte[] key = decodeKey;
        byte[] out = new byte[size];
        int last = size - 1;
        int position = 0;
        // A null key shifts the start value down by last and the read position up by one.
        if (key == null) {
            value += -last;
            keyPosition++;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The int argument 0 sets the high byte of every char, so each char carries one
                // byte's value.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value += -key[keyPosition];
            keyPosition++;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable leaves without being declared.
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object, ignoring any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
