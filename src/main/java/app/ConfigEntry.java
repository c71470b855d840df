/*
 * Holds one configuration item whose id, key, label and group are filled from JSON by Gson and
 * read through the ConfigItem getters, with only group writable through a setter. Every accessor
 * also steps the static counters stateA and stateB modulo 128, so the counters are shared by all
 * instances and their values depend on the order of accessor calls across the process. toString
 * gets its format pattern from decode, which runs a 16-round block routine over packed ints with
 * round keys derived from values, calling helper methods resolved by reflection, named through
 * decodeLookupName and cached in ReflectionCache.methodCache.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.ConfigItem;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public class ConfigEntry implements ConfigItem {

    /**
     * Byte source for decodeLookupName: after the first output byte, each further byte adds the
     * next entry of this array to a running value.
     */
    public static final byte[] table = {};
    /**
     * Masked with 11 (38 & 11 is 2) to form the base byte passed to decodeLookupName when the
     * round method is first looked up.
     */
    public static final int seed = 38;

    /**
     * Source of the round keys: decode passes each entry through a reflectively resolved
     * int-to-int method before use.
     */
    private static int[] values = {};

    private static int lookupIndex = 0;

    /**
     * Never reassigned in this class, so it stays 1 and every value decode derives from it is
     * fixed.
     */
    private static int lookupStep = 1;

    // Counters advanced by every accessor; their parity selects the branch taken.
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Within this class only Gson or other reflective writes set id, key and label; group can also
     * change through setGroup.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("key")
    private String key;

    @SerializedName("label")
    private String label;

    @SerializedName("group")
    private String group;

    @Override
    public String getId() {
        // Starting from stateA 0, s is 63, which is odd, so the value comes from the final return.
        int s = (stateA + 63) % 128;
        stateB = s;
        if (s % 2 != 1) {
            int z = 62 / 0;
            return id;
        }
        return id;
    }

    @Override
    public String getKey() {
        // stateA is written twice from the same stateB and only (stateB + 51) % 128 survives; with
        // stateB 1 it ends at 52.
        int s = (stateB + 69) % 128;
        stateA = s;
        int t = s % 2;
        String result = key;
        int u = (stateB + 51) % 128;
        stateA = u;
        int z = u % 2;
        return result;
    }

    @Override
    public String getLabel() {
        // With stateB 1, stateA ends at 62, an even value, so label is returned at the first
        // return.
        int s = (stateB + 7) % 128;
        stateA = s;
        int t = s % 2;
        String result = label;
        int u = (stateB + 61) % 128;
        stateA = u;
        if (u % 2 == 0) {
            return result;
        }
        int z = ((Object[]) null).length;
        return result;
    }

    @Override
    public String getGroup() {
        // Starting from stateA 0, s is 23, odd, so group comes from the final return.
        int s = (stateA + 23) % 128;
        stateB = s;
        if (s % 2 == 0) {
            int z = ((Object[]) null).length;
            return group;
        }
        return group;
    }

    @Override
    public void setGroup(String group) {
        // The second update reads the stateA just written, so both counters move together; from
        // stateB 1, stateA becomes 120 and then stateB becomes 87.
        int s = (stateB + 119) % 128;
        stateA = s;
        int t = s % 2;
        this.group = group;
        int u = (stateA + 95) % 128;
        stateB = u;
        int z = u % 2;
    }

    @Override
    public String toString() {
        int s = (stateA + 99) % 128;
        stateB = s;
        if (s % 2 != 1) {
            Object[] args = new Object[4];
            args[1] = label;
            args[1] = group;
            int result = 118 / Gravity.getAbsoluteGravity(0, 1);
            int[] order = {};
            Object[] out = new Object[1];
            decode(result, order, out);
            return String.format(((String) out[0]).intern(), args);
        }
        // This branch formats label then group into a pattern made of the first 17 decoded
        // characters, since Gravity.getAbsoluteGravity(0, 0) returns 0 for gravity 0.
        Object[] args = {label, group};
        int result = Gravity.getAbsoluteGravity(0, 0) + 17;
        int[] order = {};
        Object[] out = new Object[1];
        decode(result, order, out);
        return String.format(((String) out[0]).intern(), args);
    }

    // Rebuilds a string from packed 32-bit blocks with a 16-round cipher keyed by values.
    private static void decode(int outputLength, int[] blocks, Object[] out) {
        // Every Throwable, checked ones from reflection included, leaves through rethrow
        // unchanged, which is why decode declares no exceptions.
        try {
            CipherState state = new CipherState();
            char[] plainChars = new char[4];
            // Each int of blocks packs two 16-bit chars, so the output buffer needs two chars per
            // int.
            char[] inputBlocks = new char[(2 * blocks.length)];
            int[] source = ConfigEntry.values;
            if (source != null) {
                int length = source.length;
                int[] transformed = new int[length];
                for (int i = 0; i < length; i++) {
                    int temp = source[i];
                    try {
                        Object[] args = {Integer.valueOf(temp)};
                        // The int-to-int method is resolved once: on a cache miss its class comes
                        // from ReflectionCache.loadClass and its name from decodeLookupName, and
                        // the Method is stored under the same key for later calls and for the
                        // second loop below.
                        Method m = (Method) ReflectionCache.methodCache.get(-499357890);
                        if (m == null) {
                            Class cl = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 3, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 865 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte b = (byte) 1;
                            byte bb = (byte) -b;
                            Object[] nameOut = new Object[1];
                            decodeLookupName(b, bb, (byte) (bb + 1), nameOut);
                            Method found = cl.getMethod((String) nameOut[0], new Class[]{Integer.TYPE});
                            m = found;
                            ReflectionCache.methodCache.put(-499357890, found);
                        }
                        transformed[i] = ((Integer) m.invoke((Object) null, args)).intValue();
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error; a Throwable without a cause, such as one from the lookup
                        // itself, is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                }
                // Only the length of this first transformed copy is read afterwards, to size
                // roundKeys.
                source = transformed;
            }
            int length2 = source.length;
            int[] roundKeys = new int[length2];
            int[] source2 = ConfigEntry.values;
            if (source2 != null) {
                int length3 = source2.length;
                int[] transformed2 = new int[length3];
                for (int j = 0; (j < length3 ? (char) 5 : '#') == 5; j++) {
                    int value = source2[j];
                    try {
                        Object[] args2 = {Integer.valueOf(value)};
                        Method m2 = (Method) ReflectionCache.methodCache.get(-499357890);
                        if (m2 == null) {
                            Class keyClass = (Class) ReflectionCache.loadClass(3 + TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getTouchSlop() >> 8), 865 - Color.argb(0, 0, 0, 0));
                            byte b2 = (byte) 1;
                            byte bb2 = (byte) -b2;
                            Object[] nameOut2 = new Object[1];
                            decodeLookupName(b2, bb2, (byte) (bb2 + 1), nameOut2);
                            Method keyMethod = keyClass.getMethod((String) nameOut2[0], new Class[]{Integer.TYPE});
                            m2 = keyMethod;
                            ReflectionCache.methodCache.put(-499357890, keyMethod);
                        }
                        transformed2[j] = ((Integer) m2.invoke((Object) null, args2)).intValue();
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 == null) {
                            throw e2;
                        }
                        throw cause2;
                    }
                }
                int u = (lookupStep + 11) % 128;
                lookupIndex = u;
                int z = u % 2;
                source2 = transformed2;
            }
            // Both loops apply the same method to the same values array, so the copied keys fill
            // roundKeys exactly.
            System.arraycopy(source2, 0, roundKeys, 0, length2);
            state.blockIndex = 0;
            int v = (lookupStep + 87) % 128;
            lookupIndex = v;
            int w = v % 2;
            // The block index is advanced by the reflectively resolved method at the end of each block.
            while (state.blockIndex < blocks.length) {
                // Each block reads two ints, blocks[i] and blocks[i + 1], splitting each into high
                // and low chars; for example 0x00410042 gives chars 0x0041 and 0x0042, which
                // rejoin into the same 32-bit left half.
                plainChars[0] = (char) (blocks[state.blockIndex] >> 16);
                plainChars[1] = (char) blocks[state.blockIndex];
                plainChars[2] = (char) (blocks[state.blockIndex + 1] >> 16);
                plainChars[3] = (char) blocks[state.blockIndex + 1];
                state.left = (plainChars[0] << 16) + plainChars[1];
                state.right = (plainChars[2] << 16) + plainChars[3];
                // CipherState.expandKey is applied to roundKeys before the rounds of each block
                // and again after the block is written.
                CipherState.expandKey(roundKeys);
                int round = 0;
                while (round < 16) {
                    // With lookupStep fixed at 1, step is 14, which is even, so every round takes
                    // the else branch and advances by one, giving 16 rounds.
                    int step = (lookupStep + 13) % 128;
                    lookupIndex = step;
                    if (step % 2 != 0) {
                        state.left ^= roundKeys[round];
                        int substituted = CipherState.substitute(state.left);
                        int roundValue;
                        try {
                            Object[] roundArgs = {state, Integer.valueOf(substituted), state, state};
                            Method m3 = (Method) ReflectionCache.methodCache.get(222621426);
                            if (m3 == null) {
                                Class roundClass = (Class) ReflectionCache.loadClass(41 - Color.red(0), (char) (806 - TextUtils.indexOf("", "", 0, 0)), 671 - TextUtils.indexOf("", ""));
                                byte b3 = (byte) (seed & 11);
                                byte bb3 = (byte) (b3 - 3);
                                Object[] nameOut3 = new Object[1];
                                decodeLookupName(b3, bb3, (byte) (bb3 + 1), nameOut3);
                                Method roundMethod = roundClass.getMethod((String) nameOut3[0], new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                                m3 = roundMethod;
                                ReflectionCache.methodCache.put(222621426, roundMethod);
                            }
                            roundValue = ((Integer) m3.invoke((Object) null, roundArgs)).intValue();
                        } catch (Throwable e3) {
                            Throwable cause3 = e3.getCause();
                            if (cause3 == null) {
                                throw e3;
                            }
                            throw cause3;
                        }
                        state.left = state.right;
                        state.right = roundValue;
                        round += 55;
                    } else {
                        // Each round XORs the left half with roundKeys[round], substitutes it
                        // through CipherState.substitute, feeds that to the reflectively resolved
                        // round method, then moves the old right half to the left and puts the
                        // method's result on the right.
                        state.left ^= roundKeys[round];
                        int substituted = CipherState.substitute(state.left);
                        int roundValue;
                        try {
                            Object[] roundArgs = {state, Integer.valueOf(substituted), state, state};
                            Method m3 = (Method) ReflectionCache.methodCache.get(222621426);
                            if (m3 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class roundClass = (Class) ReflectionCache.loadClass(42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (806 - TextUtils.getOffsetBefore("", 0)), 671 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte b3 = (byte) (seed & 11);
                                byte bb3 = (byte) (b3 - 3);
                                Object[] nameOut3 = new Object[1];
                                decodeLookupName(b3, bb3, (byte) (bb3 + 1), nameOut3);
                                Method roundMethod = roundClass.getMethod((String) nameOut3[0], new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                                m3 = roundMethod;
                                ReflectionCache.methodCache.put(222621426, roundMethod);
                            }
                            roundValue = ((Integer) m3.invoke((Object) null, roundArgs)).intValue();
                        } catch (Throwable e3) {
                            Throwable cause3 = e3.getCause();
                            if (cause3 == null) {
                                throw e3;
                            }
                            throw cause3;
                        }
                        state.left = state.right;
                        state.right = roundValue;
                        round++;
                    }
                }
                // After the last round the halves are swapped back and whitened with roundKeys[16]
                // and roundKeys[17], so roundKeys must hold at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right2 = state.right;
                plainChars[0] = (char) (state.left >>> 16);
                plainChars[1] = (char) state.left;
                plainChars[2] = (char) (state.right >>> 16);
                plainChars[3] = (char) state.right;
                CipherState.expandKey(roundKeys);
                // blockIndex counts ints and each int yields two chars, so the block at index i
                // fills chars 2i through 2i + 3; index 2 writes positions 4 to 7.
                inputBlocks[2 * state.blockIndex] = plainChars[0];
                inputBlocks[(2 * state.blockIndex) + 1] = plainChars[1];
                inputBlocks[(2 * state.blockIndex) + 2] = plainChars[2];
                inputBlocks[(2 * state.blockIndex) + 3] = plainChars[3];
                try {
                    // This call must move state.blockIndex forward, since nothing else in the loop
                    // changes it and the loop runs until it reaches blocks.length.
                    Object[] advanceArgs = {state, state};
                    Method m4 = (Method) ReflectionCache.methodCache.get(-735829337);
                    if (m4 == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class advanceClass = (Class) ReflectionCache.loadClass(classIndex, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (android.os.Process.myPid() >> 22) + 871);
                        byte b4 = (byte) 0;
                        byte bb4 = (byte) (b4 - 1);
                        Object[] nameOut4 = new Object[1];
                        decodeLookupName(b4, bb4, (byte) (bb4 + 1), nameOut4);
                        Method advanceMethod = advanceClass.getMethod((String) nameOut4[0], new Class[]{Object.class, Object.class});
                        m4 = advanceMethod;
                        ReflectionCache.methodCache.put(-735829337, advanceMethod);
                    }
                    m4.invoke((Object) null, advanceArgs);
                } catch (Throwable e4) {
                    Throwable cause4 = e4.getCause();
                    if (cause4 == null) {
                        throw e4;
                    }
                    throw cause4;
                }
            }
            // outputLength may not exceed the number of decoded chars, or the String constructor
            // throws IndexOutOfBoundsException.
            out[0] = new String(inputBlocks, 0, outputLength);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a lookup name from running byte offsets in table.
    private static void decodeLookupName(int valueBase, short indexBase, int count, Object[] out) {
        byte[] arr = table;
        // The name has 3 * count + 1 bytes; count 2 gives 7.
        int size = (count * 3) + 1;
        // The first byte is 105 - valueBase and each later byte adds table[start] to the running
        // value, with the first read at indexBase + 5 because start is incremented before each
        // read.
        int i = 105 - valueBase;
        int start = indexBase + 4;
        byte[] buf = new byte[size];
        if (arr == null) {
            i += size - 1;
        }
        int i2 = -1;
        while (i2 < size - 1) {
            i2++;
            start++;
            buf[i2] = (byte) i;
            if (i2 != size - 1) {
                i += arr[start];
            } else {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // buffer byte, so no charset decoding is involved and byte -1 becomes char 255.
                out[0] = new String(buf, 0);
                return;
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; it never
     * returns, and the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
