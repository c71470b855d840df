/*
 * Supplies two lookups: ParamBinder lists for a kind, gated by FeatureSwitch and read from
 * ResourceHolder, and a list of strings split from a raw setting. The split separator is not kept
 * as text but rebuilt by decode, which turns packed int pairs into chars through a 16-round
 * Feistel-style cipher. Its key entries and round steps come from static methods found by
 * reflection and cached in ReflectionCache.methods. decodeName rebuilds those method names from
 * NAME_BYTES, and rethrow lets any failure leave decode without being declared.
 */
package app;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.collections.CollectionsKt;
import o.CipherState;
import o.ParamBinder;
import o.ResourceHolder;
import o.SettingsStoreProvider;
import o.ReflectionCache;

public final class ListLookups {
    /**
     * Byte table that decodeName walks to rebuild member names.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Mixed into one decodeName seed inside decode.
     */
    public static final int NAME_SEED;
    // Counters that only steer the control flow.
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Entries for the decode key; decode maps each one through a reflectively found int method
     * before use.
     */
    private static int[] keyTable;

    static {
        NAME_SEED = 150;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        keyTable = new int[]{};
    }

    /**
     * Returns the ParamBinder list for kind from ResourceHolder's binder, or an empty list while
     * the feature switch is off; kind must be non-null.
     */
    public static final List<ParamBinder> bindersFor(ParamBinder.Kind kind) {
        int counter = flowSeed + 3;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            Intrinsics.checkNotNullParameter(kind, "");
            if (!FeatureSwitch.INSTANCE.isEnabled()) {
                return CollectionsKt.emptyList();
            }
        } else {
            Intrinsics.checkNotNullParameter(kind, "");
            boolean enabled = FeatureSwitch.INSTANCE.isEnabled();
            int trap = 1 / 0;
            if (!enabled) {
                return CollectionsKt.emptyList();
            }
        }

        // Reached only once the switch is on, so a disabled feature never touches ResourceHolder.
        List<ParamBinder> listResult = ResourceHolder.getInstance().getBinder().getParamsByKind(kind);
        int next = flowCounter + 87;
        flowSeed = next % 128;
        int parity = next % 2;
        return listResult;
    }

    /**
     * Splits the store's raw list on a separator produced by decode; a null raw value gives an
     * empty list.
     */
    public static final List<String> splitValues() {
        int counter = flowSeed + 17;
        flowCounter = counter % 128;
        String raw;
        if (counter % 2 == 0) {
            raw = SettingsStoreProvider.getStore().rawList();
        } else {
            raw = SettingsStoreProvider.getStore().rawList();
            int trap = 37 / 0;
        }

        List list = null;
        // An empty raw string still yields one element, since Kotlin split returns a single empty
        // string for it.
        if (raw != null) {
            int next = flowSeed + 109;
            flowCounter = next % 128;
            int parity = next % 2;
            Object[] separator = new Object[1];
            // The separator comes back through the one-slot out array; intern hands the split a
            // shared copy of that string.
            decode(1 - (android.os.Process.myPid() >> 22), new int[]{-1993382778, -2108825658}, separator);
            // ignoreCase is false and limit 0, which Kotlin treats as no limit, so every
            // occurrence of the separator splits.
            list = StringsKt.split((CharSequence) raw, new String[]{((String) separator[0]).intern()}, false, 0);
        }

        if (list == null) {
            int next = flowCounter + 99;
            flowSeed = next % 128;
            list = CollectionsKt.emptyList();
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        return list;
    }

    // Decodes a string from packed int pairs with a 16-round block cipher; parts of it run through reflection.
    private static void decode(int length, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int, since each int is cut into a high and a low 16-bit half.
            char[] chars = new char[data.length * 2];
            int[] table = keyTable;
            // Each keyTable entry is mapped through a cached static int method. On the first use,
            // the Method is looked up from a class given by ReflectionCache.loadClass and a name
            // from decodeName, then stored under the same key so later entries and later calls
            // reuse it.
            if (table != null) {
                int count = table.length;
                int[] resolved = new int[count];
                int index = 0;
                while (index < count) {
                    int counter = decodeSeed + 97;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    int value;
                    try {
                        Object[] args = {table[index]};
                        // Cache key for the int-mapping Method; the lookup below runs only while
                        // this entry is missing.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - Color.green(0),
                                    (char) View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "", 0, 0) + 865);
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // its cause is rethrown to surface the original failure; a Throwable with
                        // no cause is rethrown as is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    resolved[index] = value;
                    index++;
                    int next = decodeCounter + 49;
                    decodeSeed = next % 128;
                    int nextParity = next % 2;
                }
                // The mapped values replace table for the rest of the method; keyTable itself
                // keeps its entries.
                table = resolved;
            }

            // The key is sized from the first mapped table and filled from a second mapping of
            // keyTable done the same way, so both arrays have keyTable's length.
            int keyLength = table.length;
            int[] key = new int[keyLength];
            int[] source = keyTable;
            if (source != null) {
                int count = source.length;
                int[] resolved = new int[count];
                for (int index = 0; index < count; index++) {
                    int entry = source[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    866 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    resolved[index] = value;
                }
                source = resolved;
            }

            System.arraycopy(source, 0, key, 0, keyLength);
            // Nothing else in this method writes state.index after this reset, so loop progress
            // depends on the reflective calls that are passed state.
            state.index = 0;
            while (state.index < data.length) {
                // Each block takes two ints and cuts them into four 16-bit chars; left and right
                // rebuild the two ints, e.g. data 0x00010002 gives block[0] = 1, block[1] = 2 and
                // left 0x00010002.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The key is permuted once before the rounds and once after, so the key order a
                // block sees depends on how many blocks came before it.
                CipherState.permuteKey(key);
                for (int round = 0; round < 16; round++) {
                    // One round: the left half is mixed with the round key and passed through
                    // roundFunction, and the reflective step combines that result with state to
                    // give the new right half while the old right half becomes left.
                    state.left ^= key[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 41, (char) (805 - MotionEvent.axisFromString("")),
                                    670 - MotionEvent.axisFromString(""));
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    state.left = state.right;
                    state.right = value;
                }

                // After 16 rounds the halves are swapped back and whitened with key[16] and
                // key[17], so key must hold at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= key[16];
                state.left ^= key[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // Unsigned shifts cut each half into its high and low 16 bits, which are written
                // to chars starting at twice the block's index.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKey(key);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // A final reflective step receives state twice once the block is written; its
                // result is not used.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 871);
                        // 150 & 0xb is 2, so this name is built with seed 2 and offset 0.
                        byte nameSeed = (byte) (NAME_SEED & 0xb);
                        byte nameOffset = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int counter = decodeCounter + 107;
                decodeSeed = counter % 128;
                int parity = counter % 2;
            }

            // Only the first length chars are kept, so the result can be shorter than the two
            // chars per input int that were decoded.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Builds a reflection member name from NAME_BYTES.
    private static void decodeName(byte seed, short offset, short lengthFactor, Object[] out) {
        // index starts at 3 - 3 * offset and length at 1 - 4 * lengthFactor, e.g. offset -2 and
        // lengthFactor -2 give index 9 and a 9-byte name.
        int index = 3 - offset * 3;
        byte[] bytes = NAME_BYTES;
        int length = 1 - lengthFactor * 4;
        // The first byte is seed + 103; each following byte is the previous one minus the next
        // NAME_BYTES entry.
        int value = seed + 103;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (bytes == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            // Stops right after position last is written, so exactly length bytes are produced and
            // NAME_BYTES is read length - 1 times.
            if (position == last) {
                // This String constructor puts its second argument, 0 here, into each char's upper
                // byte, so each char is its byte read as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = -bytes[index] + value;
            position = next;
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
