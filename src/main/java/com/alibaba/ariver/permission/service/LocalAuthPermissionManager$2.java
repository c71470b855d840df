/*
 * Runs a deferred permission update for one app and then a follow-up call on the owning manager.
 * If the supplied map has entries, each key is passed to changePermissionState as the permission
 * name, together with the app id and main app id. If the map is null or empty, only the stored
 * scope is changed. Both paths pass a value built by decodeChars, then call access$000 with the
 * page, action and scope. decodeChars fills its output one char at a time, using a CipherState as
 * the cursor and calling helper methods that are looked up by reflection and kept in
 * ReflectionCache.methodCache.
 */
package com.alibaba.ariver.permission.service;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.app.api.Page;

import java.lang.reflect.Method;
import java.util.Map;

import o.CipherState;
import o.ReflectionCache;

class LocalAuthPermissionManager$2 implements Runnable {
    /**
     * Only stores the arguments in final fields for run to read later; the catch rethrows the same
     * exception unchanged.
     */
    LocalAuthPermissionManager$2(LocalAuthPermissionManager manager, Map authMap, String appId, String finalAggregationMainAppId, String scope, Page page, String action) {
        try {
            this.outerManager = manager;
            this.authMap = authMap;
            this.appId = appId;
            this.finalAggregationMainAppId = finalAggregationMainAppId;
            this.scope = scope;
            this.page = page;
            this.action = action;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void run() {
        int counter = stateA + 71;
        stateB = counter % 128;
        int parity = counter % 2;
        Map<?, ?> map = this.authMap;
        checkMap: {
            if (map != null) {
                // The parity of stateB + 117 picks one of two emptiness checks. For example,
                // stateB 0 gives 117, which is odd, so the first branch runs and stateA becomes
                // 117; stateB 1 gives 118, which is even, so the else branch tests isEmpty
                // directly.
                int branchCounter = stateB + 117;
                stateA = branchCounter % 128;
                if (branchCounter % 2 != 0) {
                    boolean empty = map.isEmpty();
                    int marker;
                    try {
                        // calling on null throws a NullPointerException here
                        ((LocalAuthPermissionManager$2) null).superHashCode();
                        marker = !empty ? 12 : 23;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 12) {
                        break checkMap;
                    }
                } else if ((!map.isEmpty() ? 11 : 70) != 11) {
                    break checkMap;
                }
                // Each key is cast to String, so a key of any other type throws ClassCastException
                // part way through, after earlier entries were already changed.
                for (Map.Entry<?, ?> entry : this.authMap.entrySet()) {
                    LocalAuthPermissionManager manager = this.outerManager;
                    String currentAppId = this.appId;
                    String mainAppId = this.finalAggregationMainAppId;
                    String key = (String) entry.getKey();
                    // Color.argb(0, 0, 0, 0) is 0, so the offset is always 940590976, the same
                    // value the scope path gets when the fading edge length is below 65536.
                    int offset = Color.argb(0, 0, 0, 0) + 940590976;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The sign of the maximum volume is added to 23162; a positive maximum gives
                    // 23163, the same key the scope path builds from an empty trimmed length.
                    char seedKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23162);
                    Object[] decoded = new Object[1];
                    decodeChars(new char[]{}, new char[]{'\u07ad'}, offset, new char[]{}, seedKey, decoded);
                    // intern returns the canonical String instance, so equal decoded values share
                    // one object across entries.
                    manager.changePermissionState(currentAppId, mainAppId, key, ((String) decoded[0]).intern());
                }

                // Runs once after every entry has been changed, not once per entry.
                LocalAuthPermissionManager.access$000(this.outerManager, this.page, this.action, this.scope);
                return;
            }
        }

        // Reached for a null or empty map: only the scope held by this runnable is changed.
        LocalAuthPermissionManager manager = this.outerManager;
        String currentAppId = this.appId;
        String mainAppId = this.finalAggregationMainAppId;
        String currentScope = this.scope;
        int offset = 940590976 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char seedKey = (char) (TextUtils.getTrimmedLength("") + 23163);
        Object[] decoded = new Object[1];
        decodeChars(new char[]{}, new char[]{'\u07ad'}, offset, new char[]{}, seedKey, decoded);
        manager.changePermissionState(currentAppId, mainAppId, currentScope, ((String) decoded[0]).intern());
        int endCounter = stateA + 95;
        stateB = endCounter % 128;
        int endParity = endCounter % 2;

        LocalAuthPermissionManager.access$000(this.outerManager, this.page, this.action, this.scope);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeChars(char[] table, char[] input, int offset, char[] seed, char seedKey, Object[] out) {
        // Works on copies of seed and table, so the caller's arrays are not modified. The key char
        // is XORed into the first seed char and the offset is added to the third table char before
        // the loop starts.
        try {
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            int inputLength;
            char[] decoded;
            Exception failure;
            try {
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                seedCopy[0] ^= seedKey;
                tableCopy[2] += (char) offset;
                inputLength = input.length;
                decoded = new char[inputLength];
                state.position = 0;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }

            int counter = rotatingStateA + 69;
            rotatingStateB = counter % 128;
            int parity = counter % 2;
            while (true) {
                // The loop ends when the cursor reaches the input length, and then the chars are
                // stored in out[0]; an empty input gives an empty string.
                if ((state.position < inputLength ? 36 : 77) != 36) {
                    out[0] = new String(decoded);
                    return;
                }

                try {
                    int step = rotatingStateA + 81;
                    rotatingStateB = step % 128;
                    int stepParity = step % 2;
                } catch (Exception e) {
                    failure = e;
                    break;
                }

                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper is looked up once under its integer key and cached; later
                    // positions and later calls reuse the cached Method instead of loading the
                    // class again.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        int classIndex = MotionEvent.axisFromString("") + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10170),
                                1272 - Color.green(0));
                        byte start = (byte) 0;
                        byte count = start;
                        Object[] name = new Object[1];
                        unpackString(start, count, (byte) (count + 2), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The returned int is used as an index into tableCopy for this position.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the target in an InvocationTargetException;
                    // rethrowing the cause lets callers see the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(86 - TextUtils.indexOf("", '0', 0),
                                (char) (-16770667 - Color.rgb(0, 0, 0)),
                                452 - Color.blue(0));
                        byte start = (byte) 0;
                        byte count = start;
                        Object[] name = new Object[1];
                        unpackString(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // This index selects both the seed slot and the table slot that are rewritten
                    // at the end of the step.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // position % 4 cycles through the seed slots 0, 1, 2, 3 as the cursor advances.
                int scaledSeed = seedCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                View.getDefaultSize(0, 0) + 1600);
                        byte start = (byte) 0;
                        byte count = start;
                        Object[] name = new Object[1];
                        unpackString(start, count, (byte) (count | 0x36), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int scaledEntry = seedCopy[seedIndex] * 32718;
                char entryChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) entryChar;
                    args[0] = scaledEntry;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0'),
                                (char) (TextUtils.indexOf("", "") + 40748),
                                1564 - MotionEvent.axisFromString(""));
                        byte start = (byte) 0;
                        byte count = start;
                        Object[] name = new Object[1];
                        unpackString(start, count, (byte) (count | 0x37), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing back into tableCopy and seedCopy makes each later position depend on
                // every earlier one, so the steps cannot be reordered or run in parallel.
                tableCopy[seedIndex] = mixedChar;
                seedCopy[seedIndex] = state.currentChar;
                int outIndex = state.position;
                char inputChar = input[state.position];
                // Each output char is the input char XORed with the updated seed slot and with
                // three static keys, each masked by the same long constant, then narrowed to a
                // char.
                decoded[outIndex] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (LocalAuthPermissionManager$2.stateC ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }
            // Reached only through the break at the counter step, and rethrows the exception
            // caught there.
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave the method without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first is 122 - base, and each later byte subtracts the next
     * source byte from the previous value. Every caller shown passes count 0, so the length is 1
     * and the loop returns after one byte without reading source.
     */
    private static void unpackString(int start, int count, short base, Object[] out) {
        int index = 3 - start * 2;
        int length = count * 4 + 1;
        byte[] source = scrambledBytes;
        int value = 122 - base;
        byte[] bytes = new byte[length];
        int position;
        // A null source starts the running value from the length and index instead of from base.
        if (source == null) {
            position = 0;
            value = -index + length;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            index++;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept any Throwable here. The return type only
     * allows callers to write throw rethrow(x), because the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from Object, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    public static final int CIPHER_SEED = 157;
    private static int rotatingStateA;
    private static int rotatingStateB;
    /**
     * Shared counters that run rewrites modulo 128; stateB feeds the branch choice in run.
     */
    private static int stateA;
    private static int stateB;
    /**
     * keyChar, keyLong and stateC are the static keys mixed into every output char of decodeChars.
     */
    private static char keyChar;
    private static long keyLong;
    private static int stateC;
    /**
     * The byte source that unpackString subtracts from when it needs more than one byte.
     */
    public static final byte[] scrambledBytes;

    /**
     * Captured by the constructor and read by run on whatever thread executes it.
     */
    final LocalAuthPermissionManager outerManager;
    final Map<?, ?> authMap;
    final String appId;
    final String finalAggregationMainAppId;
    final String scope;
    final Page page;
    final String action;

    static {
        // Gives the counters and keys their starting values before the first run or decodeChars
        // call.
        scrambledBytes = new byte[]{};
        rotatingStateA = 0;
        rotatingStateB = 1;
        stateA = 0;
        stateB = 1;
        stateC = -477508964;
        keyChar = '\ub89a';
        keyLong = -227277162837063012L;
    }
}
