/*
 * Implements onSuccess by forwarding most getters to the matching or nearby method of
 * onSuccess.Defaults, while every getter first advances two shared static counters modulo 128 and
 * branches on their parity. The forwarded result is the same on either branch, so the counters
 * change only which branch runs, not the value returned. identifier() builds its string locally
 * through decrypt, a 16-round block routine over packed int data. decrypt gets its helpers by
 * reflection, caches them in ReflectionCache.methodCache, and takes their method names from
 * decodeMethodName. Failures from those helpers are unwrapped and rethrown through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Forwards each call to the shared default implementation in {@link onSuccess.Defaults}.
 */
public final class StringDecoder implements onSuccess {

    // Rolling counters for the control-flow noise around every call.
    private static int counterA = 0;
    /**
     * position and cursor together form the main counter pair; each getter reads one, adds an odd
     * constant, and stores the sum modulo 128 into one of them, so both stay in 0..127. They are
     * plain statics with no synchronization, shared by all instances and threads.
     */
    private static int position = 1;
    /**
     * Public constant; no shown code reads it.
     */
    public static final int KEY = 154;
    /**
     * counterA and counterB are a second pair, driven only inside decrypt, again kept in 0..127 by
     * the modulo.
     */
    private static int counterB = 1;
    private static int cursor = 0;
    /**
     * Source of the cipher key. decrypt reads it twice, once for the key length and once for the
     * key contents, and needs at least 18 entries, because the rounds read key[0..15] and the
     * final step reads key[16] and key[17].
     */
    private static int[] keyTable = new int[0];
    /**
     * Byte source for decodeMethodName. It is read only when a requested name is longer than one
     * byte.
     */
    public static final byte[] ENCODED = new byte[0];

    @Override
    public final String title() {
        // Example: with position 1, next is 86, cursor becomes 86 and the even branch is taken;
        // both branches fetch the same title.
        int next = position + 85;
        cursor = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.title();
        } else {
            result = onSuccess.Defaults.title();
            int trap = 20 / 0;
        }
        return result;
    }

    @Override
    public final String titleFor(String str) {
        // Parity here is computed and discarded; only the second counter update after the delegate
        // call decides the branch.
        int next = position + 37;
        cursor = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.titleFor(str);
        int after = position + 25;
        cursor = after % 128;
        if (after % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    @Override
    public final String name() {
        int next = position + 33;
        cursor = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.name();
        // This getter reads cursor rather than position for its second step, so consecutive
        // getters do not all advance the counters the same way.
        int after = cursor + 105;
        position = after % 128;
        if (after % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    @Override
    public final String tag() {
        int next = position + 13;
        cursor = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.tag();
        int after = cursor + 31;
        position = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return result;
    }

    @Override
    public final String kind() {
        // kind and scheme only advance the counters around the delegate call; neither outcome
        // depends on their parity.
        int next = cursor + 39;
        position = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.kind();
        int after = cursor + 25;
        position = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String scheme() {
        int next = position + 117;
        cursor = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.scheme();
        int after = position + 59;
        cursor = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String description() {
        // Counting starts from cursor here and the sum is stored in position; the result is the
        // same description on either parity.
        int next = cursor + 59;
        position = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.description();
            int trap = 47 / 0;
        } else {
            result = onSuccess.Defaults.description();
        }
        return result;
    }

    @Override
    public final String metadata() {
        int next = position + 39;
        cursor = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.metadata();
        } else {
            result = onSuccess.Defaults.metadata();
            int trap = 38 / 0;
        }
        return result;
    }

    @Override
    public final String channel() {
        int next = cursor + 113;
        position = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.channel();
        int after = position + 115;
        cursor = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String summary() {
        int next = position + 69;
        cursor = next % 128;
        int parity = next % 2;
        // Unlike the other getters, this delegate receives this instance, so Defaults can build
        // the summary from the other getters of this object.
        String result = onSuccess.Defaults.summary(this);
        int after = cursor + 37;
        position = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String token() {
        // Two independent counter steps run around the delegate call; the second one rereads
        // position, which the first step leaves unchanged.
        int next = position + 95;
        cursor = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.token();
        } else {
            result = onSuccess.Defaults.token();
            int trap = 55 / 0;
        }
        int after = position + 43;
        cursor = after % 128;
        if (after % 2 != 0) {
            int trap = 74 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final String version() {
        // Branches on the sum stored in position, then advances position again from cursor after
        // the version is fetched.
        int next = cursor + 29;
        position = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.version();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            result = onSuccess.Defaults.version();
        }
        int after = cursor + 119;
        position = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String state() {
        // The odd branch is the plain path here, the reverse of several neighbouring getters.
        int next = cursor + 9;
        position = next % 128;
        String result;
        if (next % 2 != 0) {
            result = onSuccess.Defaults.state();
        } else {
            result = onSuccess.Defaults.state();
            int trap = 36 / 0;
        }
        int after = cursor + 59;
        position = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String action() {
        int next = cursor + 107;
        position = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.action();
            int trap = 50 / 0;
        } else {
            result = onSuccess.Defaults.action();
        }
        return result;
    }

    @Override
    public final String category() {
        int next = cursor + 11;
        position = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.category();
            int trap = 41 / 0;
        } else {
            result = onSuccess.Defaults.category();
        }
        return result;
    }

    @Override
    public final String source() {
        int next = position + 27;
        cursor = next % 128;
        String result;
        if (next % 2 == 0) {
            // source() forwards to Defaults.read(), not to a method named after source; keep the
            // mapping as it is when changing this class.
            result = onSuccess.Defaults.read();
        } else {
            result = onSuccess.Defaults.read();
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    @Override
    public final String alias() {
        int next = position + 51;
        cursor = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.Defaults.alias();
        } else {
            result = onSuccess.Defaults.alias();
            Object obj = null;
            obj.hashCode();
        }
        int after = position + 27;
        cursor = after % 128;
        if (after % 2 != 0) {
            int trap = 87 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final String read() {
        // The no-argument read() forwards to Defaults.readText(), while read(String) below
        // forwards to Defaults.read(String).
        int next = cursor + 3;
        position = next % 128;
        String result;
        if (next % 2 != 0) {
            result = onSuccess.Defaults.readText();
        } else {
            result = onSuccess.Defaults.readText();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    @Override
    public final String read(String str) {
        int next = position + 31;
        cursor = next % 128;
        int parity = next % 2;
        String result = onSuccess.Defaults.read(str);
        int after = cursor + 113;
        position = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int trap = 27 / 0;
        return result;
    }

    @Override
    public final String write() {
        // Two parity checks in sequence, one on the sum stored in position and one on the sum
        // stored in cursor, each with its own branch.
        int next = cursor + 61;
        position = next % 128;
        String result;
        if (next % 2 != 0) {
            result = onSuccess.Defaults.write();
        } else {
            result = onSuccess.Defaults.write();
            Object obj = null;
            obj.hashCode();
        }
        int after = position + 25;
        cursor = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        return result;
    }

    @Override
    public final String write(String str) {
        int next = position + 33;
        cursor = next % 128;
        int parity = next % 2;
        // write(String) maps to Defaults.writeText, keeping the text and no-argument write
        // variants on separate delegate methods.
        String result = onSuccess.Defaults.writeText(str);
        int after = position + 71;
        cursor = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String write(boolean z) {
        int next = cursor + 65;
        position = next % 128;
        int parity = next % 2;
        // The boolean overload passes this and the flag to Defaults.read, so its result can depend
        // on this object's other getters.
        String result = onSuccess.Defaults.read(this, z);
        int after = position + 63;
        cursor = after % 128;
        if (after % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return result;
        }
        return result;
    }

    /**
     * Decrypts the 16-round block-encoded data into a string of the given length,
     * resolving the round helpers reflectively and caching them.
     */
    private static void decrypt(int length, int[] data, Object[] out) {
        // Every failure inside the body, including exceptions unwrapped from the reflective
        // helpers, reaches the catch at the end and is rethrown through sneakyThrow without
        // wrapping, so callers see the original exception type.
        try {
            CipherState cipherState = new CipherState();
            // block holds one 64-bit block as four 16-bit chars, two per int of data; chars
            // receives two output chars per input int, so its length is data.length * 2.
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] table = keyTable;
            // This first conversion of keyTable runs every entry through the cached helper, but
            // the converted table is used only for its length, which sizes key.
            if (table != null) {
                int next = counterB + 17;
                counterA = next % 128;
                int parity = next % 2;
                int tableLength = table.length;
                int[] converted = new int[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int step = counterB + 21;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    int entry = table[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        // The Method is looked up once and stored under a fixed int key; later
                        // calls skip the class and name resolution entirely, so the Android calls
                        // below run only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // These library calls take constant inputs and only feed the arguments
                            // that ReflectionCache.read uses to find the owning class.
                            int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.read(nameLength,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    865 - View.combineMeasuredStates(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            // With lengthSeed 0 the decoded name is one byte long, so
                            // decodeMethodName returns before it ever reads ENCODED.
                            decodeMethodName(b, b1, (byte) -b1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // The helper is static, so invoke gets a null receiver; its Integer result
                        // is unboxed into the converted table.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a failure from the invoked method in an exception whose
                        // cause is the real error; rethrowing the cause surfaces that error, and
                        // when there is no cause the reflective failure itself is rethrown.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[index] = value;
                }
                table = converted;
            }
            int keyLength = table.length;
            int[] key = new int[keyLength];
            // Second pass over keyTable with the same cached helper; this result is what is copied
            // into key.
            int[] source = keyTable;
            if (source != null) {
                int next = counterB + 71;
                counterA = next % 128;
                int parity = next % 2;
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int step = counterA + 35;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    int entry = source[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // The owner lookup arguments are built from different library calls
                            // than the first pass but feed the same cached entry, so only the
                            // first miss in either pass resolves it.
                            int nameLength = 3 - Gravity.getAbsoluteGravity(0, 0);
                            char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.read(nameLength, seed,
                                    865 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) -b1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[index] = value;
                }
                source = converted;
            }
            // Copies keyLength entries; both passes start from the same keyTable, so the two
            // lengths match.
            System.arraycopy(source, 0, key, 0, keyLength);
            // cipherState.write is the index of the current int pair in data. Nothing in this
            // method itself advances it; only the reflective calls receive cipherState, and the
            // four chars stored at write*2 through write*2+3 fit inside chars only if write moves
            // in steps of two.
            cipherState.write = 0;
            while (cipherState.write < data.length) {
                int next = counterB + 115;
                counterA = next % 128;
                int parity = next % 2;
                // Splits two ints into four 16-bit halves and packs them back into the left and
                // right 32-bit words of the block.
                block[0] = (char) (data[cipherState.write] >> 16);
                block[1] = (char) data[cipherState.write];
                block[2] = (char) (data[cipherState.write + 1] >> 16);
                block[3] = (char) data[cipherState.write + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // Called on the key before the rounds and again after them, so the key seen by
                // each block depends on this step as well as on keyTable.
                CipherState.mixKey(key);
                int round = 0;
                // Sixteen Feistel-style rounds: left is mixed with the round key, a reflective
                // helper combines it with the state, and the halves trade places, so the old right
                // becomes the new left and the helper result becomes the new right.
                while (round < 16) {
                    cipherState.left ^= key[round];
                    int mixed = CipherState.write(cipherState.left);
                    int value;
                    try {
                        // The helper receives cipherState three times plus the mixed value and
                        // returns the new right half.
                        Object[] args = {cipherState, mixed, cipherState, cipherState};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            int nameLength = 41 - ExpandableListView.getPackedPositionType(0L);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.read(nameLength,
                                    (char) (807 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    672 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 3), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = value;
                    round++;
                    int step = counterA + 105;
                    counterB = step % 128;
                    int stepParity = step % 2;
                }
                // Undoes the swap from the last round, then applies the two remaining key words,
                // key[16] to the right half and key[17] to the left.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= key[16];
                cipherState.left ^= key[17];
                int leftOut = cipherState.left;
                int rightOut = cipherState.right;
                // Unsigned shifts split each word back into 16-bit chars, so the sign bit of the
                // word does not leak into the upper char.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.mixKey(key);
                chars[cipherState.write * 2] = block[0];
                chars[(cipherState.write * 2) + 1] = block[1];
                chars[(cipherState.write * 2) + 2] = block[2];
                chars[(cipherState.write * 2) + 3] = block[3];
                try {
                    // Runs once per block after its chars are stored; this is the only shown step
                    // after the rounds that receives cipherState and can move write on to the next
                    // pair.
                    Object[] args = {cipherState, cipherState};
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(41 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) TextUtils.indexOf("", ""), Color.alpha(0) + 871);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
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
            // Keeps only the first length chars, so padding from the last block is dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds a method name for the reflective lookups from {@link #ENCODED}.
     */
    private static void decodeMethodName(byte lengthSeed, byte valueSeed, short offset, Object[] out) {
        // Builds a name of 1 - 3*lengthSeed bytes. The first byte is 105 - valueSeed, and each
        // later byte subtracts the next ENCODED entry from the running value, starting at index
        // offset + 5.
        byte[] encoded = ENCODED;
        int length = 1 - (lengthSeed * 3);
        int value = 105 - valueSeed;
        int index = offset + 4;
        byte[] bytes = new byte[length];
        int count = 0;
        // When ENCODED is null the starting value is replaced by length minus that value before
        // the loop runs.
        if (encoded == null) {
            value = length + (-value);
        }
        // Stores the current value, then either stops once length bytes are written or reads the
        // next ENCODED entry. A length of 1 therefore never touches ENCODED.
        while (true) {
            index++;
            bytes[count] = (byte) value;
            count++;
            if (count != length) {
                value += -encoded[index];
            } else {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so 0 maps each byte directly to a char.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    @Override
    public final String identifier() {
        int next = position + 87;
        cursor = next % 128;
        int parity = next % 2;
        // The requested string length is 6 minus the sign of this packed position, so it is 5, 6
        // or 7 depending on that value.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 6 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int[] data = {};
        Object[] out = new Object[1];
        decrypt(length, data, out);
        // Interning makes repeated calls return the same String instance.
        String result = ((String) out[0]).intern();
        int after = position + 29;
        cursor = after % 128;
        if (after % 2 != 0) {
            Object[] objArr = null;
            int arrayLength = objArr.length;
            return result;
        }
        return result;
    }

    @Override
    public final boolean isEnabled() {
        // Only advances the counters; the value returned on the shown path is always false.
        int next = position + 25;
        cursor = next % 128;
        int parity = next % 2;
        int after = cursor + 81;
        position = after % 128;
        if (after % 2 != 0) {
            return false;
        }
        int trap = 79 / 0;
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
