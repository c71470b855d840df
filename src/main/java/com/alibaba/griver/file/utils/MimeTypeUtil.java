/*
 * Maps file names and extensions to MIME type strings through one static HashMap that the static
 * initializer fills once. Some keys and values are not literals: decodeString builds them at class
 * initialization from five integer seeds and the keys set by initKeys. It gets help from
 * reflectively resolved methods, cached in ReflectionCache and named through buildDecodedString.
 * getMimeType cuts the extension from a name with getExtension, lower-cases it and looks it up,
 * while getMimeTypeByExtension looks up its argument exactly as given. The shared counters
 * decodeCount, decodeRound, lookupCount and lookupRound are advanced modulo 128 by the methods,
 * and their parity picks some branches.
 */
package com.alibaba.griver.file.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import o.DecodeState4;
import o.ReflectionCache;

/**
 * Every member is static, so the class carries no instance state and is used through its three
 * public lookup methods.
 */
public class MimeTypeUtil {
    public static final int DECODE_SEED = 203;
    /**
     * Zero-length array that buildDecodedString reads its running deltas from. A call with count 0
     * never indexes it, so callers must keep count at 0 or the first read would run past its end.
     */
    public static final byte[] EMPTY_BYTES;
    /**
     * Package-private table from extension to MIME type. Only the static initializer writes it in
     * this class. It is a plain HashMap, so keys compare by exact, case-sensitive string equality,
     * and a missing key gives null.
     */
    static Map<String, String> map;
    /**
     * decodeCount and decodeRound are advanced inside decodeString. Each update takes a sum modulo
     * 128, so they stay within 0..127, and decodeString reads the parity of such a sum to choose
     * between two character formulas.
     */
    private static int decodeCount;
    private static int decodeRound;
    /**
     * lookupCount and lookupRound play the same role for the lookup methods. The parity of
     * lookupCount plus a fixed step selects the branch taken in getMimeType and
     * getMimeTypeByExtension.
     */
    private static int lookupCount;
    private static int lookupRound;
    /**
     * offsetKey, indexKey and seedKey are set by initKeys and only read by decodeString. They are
     * XORed with a long constant before use, or passed to the reflective helpers.
     */
    private static int offsetKey;
    private static int indexKey;
    private static int seedKey;
    /**
     * Byte source that decodeString walks when it is non-null. initKeys assigns it before any
     * decoding runs.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;

    // Builds a string starting at step + 97 and adding each following byte of EMPTY_BYTES
    private static void buildDecodedString(byte offset, int count, short step, Object[] out) {
        int start = step + 97;
        // Output length is count * 4 + 1. For example, count 0 gives 1 and count 2 gives 9; every
        // call in this class passes count 0.
        int size = count * 4 + 1;
        byte[] src = EMPTY_BYTES;
        // Starting read position in src: offset 0 starts at index 4, offset 1 at index 1.
        int srcIndex = 4 - offset * 3;
        byte[] result = new byte[size];
        int pos;
        if (src == null) {
            int sizeCopy;
            size = sizeCopy = size;
            int nextIndex = srcIndex;
            nextIndex++;
            pos = 0;
            start = srcIndex + sizeCopy;
            srcIndex = nextIndex;
        } else {
            pos = 0;
        }
        // The loop writes the current byte and then tests for the end before reading src. With
        // size 1 it writes one byte and returns without touching src.
        while (true) {
            int next = pos + 1;
            // Narrowing to byte keeps the low 8 bits, so the running sum wraps modulo 256. For
            // example, 120 + 10 = 130 is stored as -126.
            result[pos] = (byte) start;
            if (next == size) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b
                // & 0xff). With hibyte 0, a stored -126 becomes U+0082 instead of being read as
                // UTF-8.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = src[srcIndex];
            srcIndex++;
            pos = next;
            start += delta;
        }
    }

    // Decodes an obfuscated string from the given seeds and stores it in out[0]
    private static void decodeString(int seedA, int seedB, byte seedC, int seedD, short seedE, Object[] out) {
        try {
            // Shared mutable cursor: index, counter, current and previous. The four-argument
            // helper and the loop below both read and update it, so their order matters.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int keyAValue = offsetKey;
            int value;
            try {
                Object[] args = new Object[2];
                args[1] = keyAValue;
                args[0] = seedD;
                // The key 2054213153 is also used at the second lookup below, so both call sites
                // share one cached Method. Whichever runs first resolves it and stores it for the
                // other.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    int loadArg = 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char loadChar = (char) (56657 - (byte) KeyEvent.getModifierMetaStateMask());
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Each nested conditional on a long or float acts as a sign function yielding
                    // -1, 0 or 1, which is added to or subtracted from a fixed base to form the
                    // loadClass arguments.
                    Class loaded = (Class) ReflectionCache.loadClass(loadArg, loadChar,
                            1372 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    byte nameOffset = (byte) 0;
                    byte nameCount = (byte) nameOffset;
                    Object[] nameOut = new Object[1];
                    // The method name comes from buildDecodedString with count 0, so it is a
                    // one-character string built from step + 97.
                    buildDecodedString(nameOffset, nameCount, (byte) (nameCount + 3), nameOut);
                    method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The helper is invoked with a null receiver, so it must be static. Its Integer
                // result is unboxed into value, which decides the flag and the output length.
                value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause passes the target's own exception to the caller, and only a
                // cause-less throwable is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            // The flag is set only when the first helper returns exactly -1. It switches value to
            // being read from the encoded data and adds 1 to the start index below.
            if (value == -1) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    // Each source byte is boxed and run through a second reflective one-int
                    // helper, cached under its own key 284324604.
                    for (int idx = 0; idx < length; idx++) {
                        int tick = decodeCount + 45;
                        decodeRound = tick % 128;
                        int parity = tick % 2;
                        byte raw = bytes[idx];
                        byte byteValue;
                        try {
                            Object[] args = new Object[1];
                            args[0] = Integer.valueOf(raw);
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(42 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (50484 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), TextUtils.indexOf("", '0', 0) + 321);
                                byte nameOffset = (byte) 0;
                                byte nameCount = (byte) nameOffset;
                                Object[] nameOut = new Object[1];
                                buildDecodedString(nameOffset, nameCount, (byte) nameCount, nameOut);
                                method = loaded.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[idx] = byteValue;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    int tick = decodeCount + 73;
                    decodeRound = tick % 128;
                    int parity = tick % 2;
                    byte[] source = encodedBytes;
                    int key = indexKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = seedB;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int loadArg = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loaded = (Class) ReflectionCache.loadClass(loadArg, (char) (56659 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 1371 - (android.os.Process.myPid() >> 22));
                            byte nameOffset = (byte) 0;
                            byte nameCount = (byte) nameOffset;
                            Object[] nameOut = new Object[1];
                            buildDecodedString(nameOffset, nameCount, (byte) (nameCount + 3), nameOut);
                            method = loaded.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with a long promotes the operand and narrowing keeps the low bits. So
                    // only the low 8 bits of the constant affect the byte read here, and the low
                    // 32 bits affect the offsetKey term.
                    value = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L) + (int) (offsetKey ^ 0x73dbdd700d310ca6L));
                } else {
                    value = (short) ((short) (int) (encodedShorts[seedB + (int) (indexKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L) + (int) (offsetKey ^ 0x73dbdd700d310ca6L));
                }
            }
            if (value > 0) {
                int start = seedB + value - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (flag != 0) {
                    int tick = decodeCount + 71;
                    decodeRound = tick % 128;
                    if (tick % 2 == 0) {
                    }
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.index = start + extra;
                int seed = seedKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = seedA;
                    args[0] = state;
                    // The four-argument helper receives state, seedA, seedKey and builder. Its
                    // return is cast to StringBuilder, and the first character it left in
                    // state.current is appended to that returned object.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int loadArg = 70 - TextUtils.getOffsetAfter("", 0);
                        char loadChar = (char) (KeyEvent.getDeadChar(0, 0) + 17357);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaded = (Class) ReflectionCache.loadClass(loadArg, loadChar, 540 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte nameOffset = (byte) 0;
                        byte nameCount = (byte) nameOffset;
                        Object[] nameOut = new Object[1];
                        buildDecodedString(nameOffset, nameCount, (byte) (nameCount + 2), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous must follow every appended character, because each next character is
                // computed as previous plus a delta.
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if ((bytes != null ? 44 : 9) != 9) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    for (int idx = 0; idx < length; idx++) {
                        decoded[idx] = (byte) (int) (bytes[idx] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                Exception e;
                // useBytes chooses the source for the whole loop: encodedBytes when it is
                // non-null, otherwise encodedShorts.
                if (bytes != null) {
                    int count;
                    try {
                        count = decodeCount;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int tick = count + 61;
                    int round = tick % 128;
                    try {
                        decodeRound = round;
                        int parity = tick % 2;
                    } catch (Exception e1) {
                        throw e1;
                    }
                    int tock = decodeRound + 33;
                    decodeCount = tock % 128;
                    int parity = tock % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // One character was appended before the loop, so counting from 1 makes the loop
                // add value - 1 more before the exit test at the top stops it.
                state.counter = 1;
                while (true) {
                    // The loop exits once counter reaches value and publishes the builder's text.
                    if ((state.counter < value ? 0 : 1) == 1) {
                        out[0] = builder.toString();
                        return;
                    }
                    int tick = decodeCount + 91;
                    decodeRound = tick % 128;
                    int parity = tick % 2;
                    if (useBytes != 0) {
                        int tock = decodeRound + 45;
                        decodeCount = tock % 128;
                        char ch;
                        // An even tock selects the additive formula. decodeCount is updated first,
                        // so successive characters may alternate between formulas depending on the
                        // counter's state.
                        if ((tock % 2 != 0 ? 0 : 1) != 0) {
                            // Post-decrement reads the element at state.index and then moves one
                            // step back, so the source is consumed from higher to lower indices.
                            byte raw = (byte) (int) (encodedBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                            // Each character is previous plus ((byte)(raw + seedE) XOR seedC). For
                            // example, previous 65, raw 4, seedE 1 and seedC 2 give 5 XOR 2 = 7,
                            // so the character is 72.
                            ch = (char) (state.previous + ((byte) (raw + seedE) ^ seedC));
                        } else {
                            byte[] source = encodedBytes;
                            int oldIndex = state.index;
                            state.index = oldIndex << 1;
                            byte raw = (byte) (int) (source[oldIndex] / 8348509807588740262L);
                            ch = (char) (state.previous << ((byte) (raw * seedE) | seedC));
                        }
                        state.current = ch;
                    } else {
                        try {
                            // Same step for the short source: the element is narrowed to 16 bits,
                            // seedE is added in short arithmetic, and seedC is XORed before adding
                            // to previous.
                            short raw = (short) (int) (encodedShorts[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (raw + seedE) ^ seedC));
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                    int next = decodeCount + 23;
                    decodeRound = next % 128;
                    int nextParity = next % 2;
                }
                throw e;
            }
            // When value is 0 or negative, nothing was appended, so out[0] receives the text of
            // the freshly created, empty builder.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    // Sets the keys used by decodeString
    static void initKeys() {
        // decodeString reads all four keys and encodedBytes, so this must run before the first
        // decode. The static initializer calls it ahead of every decodeString call.
        offsetKey = 221318350;
        indexKey = 804746959;
        encodedBytes = new byte[]{};
        seedKey = -1246796810;
    }

    /**
     * Returns the text after the last occurrence of a separator string that decodeString rebuilds
     * on each call. It returns null for a null or empty name, when the separator is absent, or
     * when the separator occurs only at index 0.
     */
    public static String getExtension(String s) {
        int tick = lookupCount + 67;
        lookupRound = tick % 128;
        int parity = tick % 2;
        if ((s != null ? 72 : 20) == 72) {
            int tock = lookupCount + 99;
            lookupRound = tock % 128;
            int tockParity = tock % 2;
            if ((s.length() != 0 ? 0 : 1) == 0) {
                // Each seed is a fixed base adjusted by a platform call. The separator is
                // recomputed on every call instead of being stored.
                int seedA = TextUtils.indexOf("", '0', 0, 0) + 1197576415;
                float maxVolume = AudioTrack.getMaxVolume();
                int seedB = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 583432774;
                byte seedC = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                int seedD = Gravity.getAbsoluteGravity(0, 0) - 103;
                short seedE = (short) (TextUtils.getOffsetBefore("", 0) - 50);
                Object[] decoded;
                Object[] result = decoded = new Object[1];
                decodeString(seedA, seedB, seedC, seedD, seedE, decoded);
                // lastIndexOf gives the rightmost match, so a name with several separators yields
                // only the final segment, and a miss returns -1.
                int lastIndexOf = s.lastIndexOf(((String) result[0]).intern());
                // The test requires index > 0, so a match at index 0 returns null just as a miss
                // does.
                if ((lastIndexOf > 0 ? 91 : 33) != 33) {
                    int hit = lookupCount + 19;
                    lookupRound = hit % 128;
                    int hitParity = hit % 2;
                    // Returns the text starting one character after the match. For example, a
                    // match at index 5 in a 9-character name returns the last 3 characters.
                    return s.substring(lastIndexOf + 1);
                }
            }
        }
        return null;
    }

    /**
     * Converts a file name to a MIME type. It extracts the extension, lower-cases it with the
     * default locale and looks it up in map. It returns null when there is no extension or no
     * mapping.
     */
    public static String getMimeType(String s) {
        try {
            int count;
            Exception e;
            try {
                count = lookupCount;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int one = 1;
            int tick = count + 1;
            int round = tick % 128;
            int branch;
            try {
                lookupRound = round;
                // The parity of lookupCount + 1 picks between the two null-handling branches
                // below.
                branch = tick % 2 == 0 ? 59 : 88;
            } catch (Exception e1) {
                throw e1;
            }
            String extension = getExtension(s);
            if (branch != 59) {
                // A name without an extension ends here with null, so toLowerCase is never called
                // on null.
                if ((extension != null ? 0 : one) != 0) {
                    return null;
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (extension == null) {
                    return null;
                }
            }
            // Lower-casing makes an upper-case extension match a lower-case key. The lookup still
            // depends on the exact text stored in map.
            String lowerExtension = extension.toLowerCase();
            // A key mapped to an empty string returns that empty string rather than null.
            String mimeType = map.get(lowerExtension);
            try {
                int next = lookupCount + 83;
                lookupRound = next % 128;
                int parity = next % 2;
                return mimeType;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up its argument directly as a key, with no extension extraction and no case folding.
     * For example, an upper-case argument misses a lower-case key, while getMimeType would match
     * it.
     */
    public static String getMimeTypeByExtension(String s) {
        try {
            int count;
            Exception e;
            try {
                count = lookupCount;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int tick = count + 77;
            int round = tick % 128;
            try {
                lookupRound = round;
            } catch (Exception e1) {
                throw e1;
            }
            // The parity of lookupCount + 77 selects the branch; branch 5 is the even case.
            int branch = tick % 2 == 0 ? 5 : 88;
            // Breaking out of l1 skips the lookup and returns null. Breaking out of l2 falls
            // through to the lookup.
            l1:{
                l2:{
                    int zero;
                    boolean empty;
                    try {
                        zero = 0;
                        if (branch != 5) {
                            // A null or empty argument returns null here, because
                            // TextUtils.isEmpty is true for both.
                            if ((TextUtils.isEmpty(s) ? 1 : zero) != 0) {
                                break l1;
                            }
                            break l2;
                        }
                        empty = TextUtils.isEmpty(s);
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int notEmpty;
                    try {
                        ((MimeTypeUtil) null).hashCode();
                        notEmpty = !empty ? 1 : zero;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (notEmpty != 1) {
                        break l1;
                    }
                }
                // containsKey is checked before get, so a present key mapped to an empty string
                // returns that string.
                if ((map.containsKey(s) ? 89 : 41) == 89) {
                    try {
                        return map.get(s);
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                }
            }
            // This is the shared exit for every no-result path. It advances lookupCount from
            // lookupRound before returning null.
            int next = lookupRound + 61;
            lookupCount = next % 128;
            int parity = next % 2;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Field setup order matters: EMPTY_BYTES and the counters are set first, then initKeys,
        // and only then the decodeString calls that read them.
        EMPTY_BYTES = new byte[0];
        decodeCount = 0;
        decodeRound = 1;
        lookupCount = 0;
        lookupRound = 1;
        initKeys();
        // commonType is decoded before map is created because several later keys share it as their
        // value.
        int commonSeedA = KeyEvent.keyCodeFromString("") + 1197576484;
        int commonSeedB = -583432809 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte commonSeedC = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int commonSeedD = -94 - (ViewConfiguration.getLongPressTimeout() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short commonSeedE = (short) (-31 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] commonOut;
        Object[] commonResult = commonOut = new Object[1];
        decodeString(commonSeedA, commonSeedB, commonSeedC, commonSeedD, commonSeedE, commonOut);
        String commonType = ((String) commonResult[0]).intern();
        // HashMap keeps one value per key, so a repeated put replaces the earlier value. The order
        // of the puts below decides what lookups return.
        map = new HashMap<>();
        map.put("", "video/3gpp");
        map.put("", "application/x-7z-compressed");
        map.put("", "application/msaccess");
        map.put("", "application/illustrator");
        map.put("apk", "application/vnd.android.package-archive");
        map.put("", "image/x-dcraw");
        map.put("avi", "video/x-msvideo");
        map.put("bash", "text/x-shellscript");
        map.put("", "application/x-msdos-program");
        map.put("blend", "application/x-blender");
        map.put("bin", "application/x-bin");
        map.put("bmp", "image/bmp");
        map.put("", "image/bpg");
        map.put("", "application/x-bzip2");
        map.put("", "application/x-cbr");
        map.put("", "application/x-cbr");
        map.put("", "application/x-cbr");
        map.put("", "application/x-cbr");
        map.put("", "application/x-cbr");
        map.put("", "application/x-cbr");
        map.put("cc", "text/x-c");
        map.put("", "application/coreldraw");
        map.put("class", "application/java");
        // The same interned commonType string is the value for every key mapped to it, including
        // conf, htaccess, schema and txt.
        map.put("", commonType);
        map.put("conf", commonType);
        map.put("", "text/x-c++src");
        map.put("", "image/x-dcraw");
        map.put("css", "text/css");
        map.put("csv", "text/csv");
        map.put("", "application/x-cbr");
        map.put("", "text/x-c");
        map.put("", "text/x-c++src");
        map.put("", "image/x-dcraw");
        map.put("", "application/x-deb");
        map.put("", "image/x-dcraw");
        map.put("doc", "application/msword");
        map.put("docm", "application/vnd.ms-word.document.macroEnabled.12");
        map.put("", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        map.put("dot", "application/msword");
        map.put("dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template");
        map.put("", "video/dv");
        map.put("", "application/vnd.ms-fontobject");
        map.put("epub", "application/epub+zip");
        map.put("", "application/postscript");
        map.put("", "image/x-dcraw");
        map.put("", "application/x-ms-dos-executable");
        map.put("", "application/x-fictionbook+xml");
        map.put("flac", "audio/flac");
        map.put("", "");
        map.put("gif", "image/gif");
        map.put("", "application/gpx+xml");
        map.put("", "application/gzip");
        // mimeTypes is the same object as map. The put through it writes into the shared table.
        Map<String, String> mimeTypes = map;
        float length = PointF.length(0.0F, 0.0F);
        int gzipSeedA = 1197576471 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        double gzipQuartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int gzipSeedB = (gzipQuartSec > 0.0 ? 1 : gzipQuartSec == 0.0 ? 0 : -1) - 583432800;
        byte gzipSeedC = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        float gzipLength = PointF.length(0.0F, 0.0F);
        int gzipSeedD = (gzipLength > 0.0F ? 1 : gzipLength == 0.0F ? 0 : -1) - 100;
        short gzipSeedE = (short) (Color.rgb(0, 0, 0) + 16777230);
        Object[] gzipOut;
        Object[] gzipResult = gzipOut = new Object[1];
        decodeString(gzipSeedA, gzipSeedB, gzipSeedC, gzipSeedD, gzipSeedE, gzipOut);
        // The gzip key is decoded at initialization and interned before insertion.
        mimeTypes.put(((String) gzipResult[0]).intern(), "application/gzip");
        map.put("", "text/x-h");
        map.put("heic", "image/heic");
        map.put("heif", "image/heif");
        map.put("hh", "text/x-h");
        map.put("", "text/x-h");
        map.put("htaccess", commonType);
        Map<String, String> mimeTypes1 = map;
        double htmlQuartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int htmlSeedA = (htmlQuartSec > 0.0 ? 1 : htmlQuartSec == 0.0 ? 0 : -1) + 1197576472;
        int htmlSeedB = (ViewConfiguration.getLongPressTimeout() >> 16) - 583432797;
        byte htmlSeedC = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int htmlSeedD = (ViewConfiguration.getWindowTouchSlop() >> 8) - 100;
        long uptimeMillis = SystemClock.uptimeMillis();
        short htmlSeedE = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56);
        Object[] htmlOut;
        Object[] htmlResult = htmlOut = new Object[1];
        decodeString(htmlSeedA, htmlSeedB, htmlSeedC, htmlSeedD, htmlSeedE, htmlOut);
        // The decoded key is inserted first, and the literal put after it then writes its own key
        // to the same text/html type.
        mimeTypes1.put(((String) htmlResult[0]).intern(), "text/html");
        map.put("", "text/html");
        map.put("ical", "text/calendar");
        map.put("", "text/calendar");
        map.put("", "image/x-dcraw");
        map.put("impress", "text/impress");
        map.put("java", "text/x-java-source");
        map.put("", "image/jp2");
        map.put("jpeg", "image/jpeg");
        map.put("jpg", "image/jpeg");
        map.put("", "image/jpeg");
        map.put("", "application/javascript");
        Map<String, String> mimeTypes2 = map;
        int jsonSeedA = 1197576465 - TextUtils.indexOf("", "", 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int jsonSeedB = -583432795 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        byte jsonSeedC = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        int jsonSeedD = View.MeasureSpec.makeMeasureSpec(0, 0) - 88;
        short jsonSeedE = (short) (TextUtils.getOffsetBefore("", 0) + 11);
        Object[] jsonOut = new Object[1];
        decodeString(jsonSeedA, jsonSeedB, jsonSeedC, jsonSeedD, jsonSeedE, jsonOut);
        // The key json is a literal here, and only the MIME type value comes from decodeString.
        mimeTypes2.put("json", ((String) jsonOut[0]).intern());
        map.put("", "image/x-dcraw");
        map.put("", "image/x-dcraw");
        Map<String, String> mimeTypes3 = map;
        int keynoteSeedA = 1197576475 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int keynoteSeedB = (KeyEvent.getMaxKeyCode() >> 16) - 583432779;
        byte keynoteSeedC = (byte) TextUtils.getOffsetAfter("", 0);
        int keynoteSeedD = -101 - (android.os.Process.myTid() >> 22);
        short keynoteSeedE = (short) (-60 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] keynoteOut = new Object[1];
        decodeString(keynoteSeedA, keynoteSeedB, keynoteSeedC, keynoteSeedD, keynoteSeedE, keynoteOut);
        // The decoded key and the literal keynote both map to the same Keynote type.
        mimeTypes3.put(((String) keynoteOut[0]).intern(), "application/x-iwork-keynote-sffkey");
        map.put("keynote", "application/x-iwork-keynote-sffkey");
        map.put("", "application/vnd.google-earth.kml+xml");
        map.put("", "application/vnd.google-earth.kmz");
        map.put("", "application/x-krita");
        map.put("ldif", "text/x-ldif");
        map.put("love", "application/x-love-game");
        map.put("", "application/vnd.lotus-wordpro");
        map.put("", "text/x-matlab");
        map.put("", "video/mp2t");
        map.put("", "audio/mpegurl");
        map.put("", "audio/mpegurl");
        map.put("", "audio/mp4");
        map.put("", "audio/m4b");
        map.put("", "video/mp4");
        map.put("markdown", "text/markdown");
        map.put("mdown", "text/markdown");
        map.put("", "text/markdown");
        map.put("", "application/msaccess");
        map.put("", "text/markdown");
        map.put("", "text/markdown");
        map.put("", "image/x-dcraw");
        map.put("mkv", "video/x-matroska");
        map.put("mobi", "application/x-mobipocket-ebook");
        map.put("", "video/quicktime");
        map.put("", "audio/mpeg");
        map.put("", "video/mp4");
        map.put("mpeg", "video/mpeg");
        map.put("", "video/mpeg");
        map.put("", "image/jpeg");
        map.put("", "application/x-msi");
        map.put("", "video/MP2T");
        map.put("", "video/MP2T");
        map.put("", "image/x-dcraw");
        map.put("numbers", "application/x-iwork-numbers-sffnumbers");
        map.put("", "application/vnd.oasis.opendocument.formula");
        map.put("", "application/vnd.oasis.opendocument.graphics");
        map.put("", "application/vnd.oasis.opendocument.presentation");
        map.put("", "application/vnd.oasis.opendocument.spreadsheet");
        map.put("", "application/vnd.oasis.opendocument.text");
        map.put("", "audio/ogg");
        map.put("ogg", "audio/ogg");
        map.put("", "video/ogg");
        map.put("one", "application/msonenote");
        map.put("opus", "audio/ogg");
        map.put("", "image/x-dcraw");
        map.put("", "application/font-sfnt");
        map.put("pages", "application/x-iwork-pages-sffpages");
        Map<String, String> mimeTypes4 = map;
        int pdfSeedA = TextUtils.indexOf("", "") + 1197576480;
        int pdfSeedB = -583432778 - (TextUtils.lastIndexOf("", '0', 0));
        byte pdfSeedC = (byte) ((-1 - (MotionEvent.axisFromString(""))));
        int pdfSeedD = TextUtils.indexOf("", "", 0, 0) - 101;
        short pdfSeedE = (short) ((android.os.Process.myPid() >> 22) + 53);
        Object[] pdfOut;
        Object[] pdfResult = pdfOut = new Object[1];
        decodeString(pdfSeedA, pdfSeedB, pdfSeedC, pdfSeedD, pdfSeedE, pdfOut);
        // The pdf entry's key comes from decodeString, with a literal value.
        mimeTypes4.put(((String) pdfResult[0]).intern(), "application/pdf");
        map.put("", "application/x-font");
        map.put("", "image/x-dcraw");
        map.put("", "application/x-php");
        map.put("", "application/x-perl");
        map.put("", "");
        map.put("png", "image/png");
        map.put("", "application/vnd.ms-powerpoint");
        map.put("potm", "application/vnd.ms-powerpoint.template.macroEnabled.12");
        map.put("potx", "application/vnd.openxmlformats-officedocument.presentationml.template");
        map.put("", "application/vnd.ms-powerpoint");
        map.put("ppam", "application/vnd.ms-powerpoint.addin.macroEnabled.12");
        map.put("", "application/vnd.ms-powerpoint");
        map.put("", "application/vnd.ms-powerpoint.slideshow.macroEnabled.12");
        map.put("", "application/vnd.openxmlformats-officedocument.presentationml.slideshow");
        map.put("", "application/vnd.ms-powerpoint");
        map.put("", "application/vnd.ms-powerpoint.presentation.macroEnabled.12");
        map.put("", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        map.put("", "application/postscript");
        map.put("", "application/x-photoshop");
        map.put("", "text/x-python");
        map.put("", "image/x-dcraw");
        map.put("", "application/x-rar-compressed");
        map.put("reveal", "text/reveal");
        map.put("", "application/rss+xml");
        map.put("", "application/rtf");
        map.put("", "image/x-dcraw");
        map.put("schema", commonType);
        map.put("", "application/sgf");
        map.put("sh-lib", "text/x-shellscript");
        map.put("", "text/x-shellscript");
        map.put("", "image/x-dcraw");
        map.put("", "image/x-dcraw");
        map.put("svg", "image/svg+xml");
        map.put("", "application/x-shockwave-flash");
        map.put("", "application/x-tar");
        map.put("", "application/x-bzip2");
        map.put("", "application/x-compressed");
        map.put("", "application/x-bzip2");
        map.put("", "application/vnd.garmin.tcx+xml");
        map.put("", "application/x-tex");
        map.put("", "application/x-compressed");
        map.put("tiff", "image/tiff");
        map.put("", "image/tiff");
        map.put("", "application/font-sfnt");
        // txt shares commonType with the other plain-text configuration keys above.
        map.put("txt", commonType);
        map.put("vcard", "text/vcard");
        map.put("", "text/vcard");
        map.put("", "video/dvd");
        map.put("", "application/vnd.visio");
        map.put("", "application/vnd.ms-visio.drawing.macroEnabled.12");
        map.put("", "application/vnd.ms-visio.drawing");
        map.put("", "application/vnd.ms-visio.stencil.macroEnabled.12");
        map.put("", "application/vnd.ms-visio.stencil");
        map.put("", "application/vnd.ms-visio.template.macroEnabled.12");
        map.put("", "application/vnd.ms-visio.template");
        map.put("wav", "audio/wav");
        map.put("", "");
        map.put("woff", "application/font-woff");
        map.put("", "application/vnd.wordperfect");
        map.put("", "");
        map.put("", "application/x-gimp");
        map.put("", "application/vnd.ms-excel");
        map.put("", "application/vnd.ms-excel.addin.macroEnabled.12");
        map.put("", "application/vnd.ms-excel");
        map.put("", "application/vnd.ms-excel.sheet.binary.macroEnabled.12");
        map.put("", "application/vnd.ms-excel.sheet.macroEnabled.12");
        map.put("", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        map.put("", "application/vnd.ms-excel");
        map.put("", "application/vnd.ms-excel.template.macroEnabled.12");
        map.put("", "application/vnd.openxmlformats-officedocument.spreadsheetml.template");
        map.put("xml", "application/xml");
        map.put("", "image/x-dcraw");
        map.put("yaml", "application/yaml");
        map.put("", "application/yaml");
        map.put("zip", "application/zip");
        Map<String, String> mimeTypes5 = map;
        int shortcutSeedA = View.MeasureSpec.getMode(0) + 1197576485;
        int shortcutSeedB = (ViewConfiguration.getJumpTapTimeout() >> 16) - 583432775;
        byte shortcutSeedC = (byte) Color.red(0);
        int shortcutSeedD = View.resolveSizeAndState(0, 0, 0) - 101;
        short shortcutSeedE = (short) (-35 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] shortcutOut;
        Object[] shortcutResult = shortcutOut = new Object[1];
        decodeString(shortcutSeedA, shortcutSeedB, shortcutSeedC, shortcutSeedD, shortcutSeedE, shortcutOut);
        // The last decoded key is inserted before webloc, and both map to the internet-shortcut
        // type.
        mimeTypes5.put(((String) shortcutResult[0]).intern(), "application/internet-shortcut");
        map.put("webloc", "application/internet-shortcut");
        // The initializer finishes by advancing lookupCount from lookupRound, which sets the
        // parity the first lookup call will see.
        int tick = lookupRound + 3;
        lookupCount = tick % 128;
        int parity = tick % 2;
    }
}
