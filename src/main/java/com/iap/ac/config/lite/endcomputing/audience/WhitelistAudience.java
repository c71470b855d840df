/*
 * Matches when the context value under variable is one of the ids listed in whitelistIds. On the
 * first evaluation the id string is split into a cached set under double-checked locking. The
 * separator is not a literal: decodeString rebuilds it at run time by passing each encoded char
 * through helper methods loaded by reflection and a key mix, and decodeName produces one helper's
 * method name from NAME_BYTES. The static counters branchState and branchSeed are rewritten on
 * every decode, and their parity chooses which mixing path is used.
 */
package com.iap.ac.config.lite.endcomputing.audience;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Audience: 判断变量值在名单内
 */
public class WhitelistAudience extends BaseAudience {

    /**
     * Source bytes for decoding reflective method names
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Shared by all instances and threads. decodeString overwrites both counters on each call.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Mixed with fixed constants in decodeString to form the per-char key.
     */
    private static long cipherKey;

    private String variable;
    /**
     * Raw id list; evaluate splits it on the decoded separator.
     */
    private String whitelistIds;

    /**
     * Derived from whitelistIds. It is left out of Java serialization and stays null until
     * evaluate builds it, including after deserialization.
     */
    private transient Set<String> listSet;

    static {
        // Run once when the class loads; the counters start at 0 and 1.
        NAME_SEED = 163;
        branchState = 0;
        branchSeed = 1;
        cipherKey = 842439372538215048L;
    }

    /**
     * The set is not built here; evaluate builds it on first use.
     */
    public WhitelistAudience(String whitelistIds, String variable) {
        this.variable = variable;
        this.whitelistIds = whitelistIds;
    }

    @Override
    public boolean evaluate(Map<String, Object> context) {
        if (context == null || variable == null) {
            return false;
        }

        // The check is repeated inside the lock so that two threads racing here split the string
        // only once.
        if (listSet == null) {
            synchronized (this) {
                if (listSet == null) {
                    // An empty set is cached so later calls skip this block and reach contains,
                    // which is false for every key.
                    if (TextUtils.isEmpty(whitelistIds)) {
                        listSet = new HashSet<>();
                        return false;
                    }
                    // decode the separator of the whitelist ids
                    int separatorKey = Color.green(0) + 12011;
                    // Color.green(0) is 0, so the key is 12011; the separator is stored as one
                    // encoded char and decoded into separator[0].
                    char[] encodedSeparator = {'\u6365'};
                    Object[] separator = new Object[1];
                    decodeString(separatorKey, encodedSeparator, separator);
                    // String.split treats the decoded separator as a regular expression and drops
                    // trailing empty strings; duplicate ids collapse in the HashSet.
                    java.util.List<String> seqIds = Arrays.asList(whitelistIds.split(((String) separator[0]).intern()));
                    listSet = new HashSet<>(seqIds);
                }
            }
        }

        Object hashKey = context.get(variable);
        String keyStr = (hashKey == null) ? null : hashKey.toString();
        // Matching is exact and case-sensitive, and a null key never matches because only split
        // strings are stored.
        return listSet.contains(keyStr);
    }

    /**
     * Decodes an encoded char array into a string, stored in out[0].
     */
    private static void decodeString(int key, char[] encoded, Object[] out) {
        // Any throwable, including a helper's unwrapped cause, reaches the outer catch and leaves
        // through rethrow unchecked, so evaluate declares nothing.
        try {
            // DecoderState carries the key and the current index. It is passed to every helper,
            // and the shown code never increments index itself, so both loops rely on the helper
            // with cache id 1149731116 to advance it.
            DecoderState state = new DecoderState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Worked case: with the initial branchSeed of 1, step is 20 and branchState becomes
            // 20.
            int step = branchSeed + 19;
            branchState = step % 128;
            while (true) {
                int parity = step % 2;
                // Once index reaches the length, every char has been mixed, and a second pass
                // narrows the decoded longs to chars, again relying on the helper to move index.
                if ((state.index < encoded.length ? 0 : 1) != 0) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        // The char cast keeps only the low 16 bits of each decoded long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Reflective methods are cached in ReflectionCache.methodCache under
                            // fixed int ids, so later calls skip loadClass and getMethod.
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(41 - Color.red(0),
                                        (char) TextUtils.indexOf("", "", 0), 1707 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. The cause is unwrapped so the helper's
                            // own exception propagates, and every catch below does the same.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // With branchState 20 the branch is 105, which is odd, so the XOR path below runs
                // and branchSeed becomes 105.
                int branch = branchState + 85;
                branchSeed = branch % 128;
                decodeChar:
                {
                    // An odd branch takes this block; an even branch falls through to the
                    // subtraction path after it.
                    if ((branch % 2 == 0 ? 38 : 53) == 53) {
                        int position = state.index;
                        char current = encoded[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            // The helper with cache id -551805195 takes the current char as an int
                            // plus the state and returns a long.
                            Object method = ReflectionCache.methodCache.get(-551805195);
                            if (method == null) {
                                int classId = ExpandableListView.getPackedPositionGroup(0L) + 3;
                                char classKey = (char) (android.os.Process.getGidForName("") + 39135);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        234 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                // With length 0, decodeName builds a one-byte name and returns
                                // before NAME_BYTES is indexed.
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) (nameLength - 1);
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameOffset, (byte) (nameOffset + 1), name);
                                method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-551805195, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // XORs the helper's result with the key mix derived from cipherKey to get
                        // the decoded char value.
                        decoded[position] = value ^ (cipherKey ^ 0xf5bf9adbd83219c1L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                int classId = 42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        1707 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the labeled block, so the subtraction path is skipped for
                            // this char.
                            break decodeChar;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Even-branch path: same helper call, but the key mix is subtracted instead of
                    // XORed.
                    int position = state.index;
                    char current = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                                    (char) (39134 - Gravity.getAbsoluteGravity(0, 0)),
                                    MotionEvent.axisFromString("") + 234);
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) (nameLength - 1);
                            Object[] name = new Object[1];
                            decodeName(nameLength, nameOffset, (byte) (nameOffset + 1), name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = value - (cipherKey - -738701544849794623L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40 - TextUtils.indexOf("", '0', 0),
                                    (char) Color.red(0), 1707 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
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
                // branchState is not changed inside the loop, so a single call uses the same path
                // for every char.
                step = branchState + 105;
                branchSeed = step % 128;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a method name from NAME_BYTES, stored in out[0].
     */
    private static void decodeName(short length, byte offset, byte seed, Object[] out) {
        // Starts from seed*3+111 and writes length*2+1 bytes. Each byte after the first adds the
        // next NAME_BYTES entry to the running value, reading from offset+5 onward.
        int value = seed * 3 + 111;
        int size = length * 2 + 1;
        int cursor = offset + 4;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[size];
        int written = -1;
        int last = size - 1;
        if (source == null) {
            value = cursor + value;
        }
        while (true) {
            cursor++;
            written++;
            result[written] = (byte) value;
            if (written == last) {
                // With hibyte 0, this String constructor maps each byte to a char whose high 8
                // bits are zero.
                out[0] = new String(result, 0);
                return;
            }
            value += source[cursor];
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
     * whether checked or not. The RuntimeException return type lets callers write throw
     * rethrow(...) to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
