/*
 * Implements ValueSource. resolve and defaultValue pass straight through to ValueSource.Defaults.
 * environmentValue picks a string by matching the environment name from StringTable against the
 * EnvFlag constants. Each method also steps the static counters indexC/indexD or cursorA/cursorB
 * modulo 128 as a side effect. decode builds its result one character at a time through two
 * reflectively found static methods, which are cached in ReflectionCache after first use.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ValueStore implements ValueSource {

    public static final int KEY_LENGTH;
    /**
     * Shared counters kept in the range 0 to 127 by the % 128 on every update. defaultValue's
     * outcome depends on indexC.
     */
    private static int indexD = 0;
    private static int indexC = 1;

    static {
        KEY_LENGTH = 40;
        cursorA = 0;
        cursorB = 1;
    }

    public static final byte[] ENCODED_BYTES = {};
    private static long seed = -5499960457411259124L;

    private static int cursorA;
    private static int cursorB;

    @Override
    public final String resolve(String string) {
        indexC = (indexD + 75) % 128;
        String s = ValueSource.Defaults.resolve(string);
        indexC = (indexD + 67) % 128;
        return s;
    }

    @Override
    public final String defaultValue() {
        indexD = (indexC + 115) % 128;
        String s = ValueSource.Defaults.defaultValue();
        // Parity is tested on the sum before it is reduced. For example, indexC 0 gives next 65,
        // which is odd and takes the null dereference. indexC 1 gives 66, which is even and
        // returns s.
        int next = indexC + 65;
        indexD = next % 128;
        if (next % 2 != 0) {
            // Deliberately fails with a NullPointerException for odd counter values.
            ((ValueStore) null).superHashCode();
        }

        return s;
    }

    @Override
    public final String environmentValue() {
        String s = StringTable.envName();
        String decoded;

        // The Google Play, OEM and prod environments share the first decode. OAT and MAT share the
        // second. Any other name returns fallbackValue directly, without interning.
        boolean matched = Intrinsics.areEqual(s, EnvFlag.ENVIRON_GOOGLE_PLAY.getString()) ||
                Intrinsics.areEqual(s, EnvFlag.ENVIRON_OEM.getString()) ||
                Intrinsics.areEqual(s, EnvFlag.ENVIRON_PROD.getString());

        if (matched) {
            int next = indexC + 53;
            indexD = next % 128;
            Object[] result = new Object[1];
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The parity of the unreduced sum chooses whether the fixed packed position is
            // compared with 1 or with 0. That comparison gives decode's variant.
            if (next % 2 != 0) {
                decode(-Long.compare(packedPosition, 1L), new char[]{}, result);
            } else {
                decode(-Long.compare(packedPosition, 0L), new char[]{}, result);
            }
            decoded = (String) result[0];
        } else {
            boolean alternate;
            if (!Intrinsics.areEqual(s, EnvFlag.ENVIRON_OAT.getString())) {
                alternate = Intrinsics.areEqual(s, EnvFlag.ENVIRON_MAT.getString());
            } else {
                // Only the OAT path updates indexC here. MAT just sets alternate from the
                // comparison.
                indexC = (indexD + 5) % 128;
                alternate = true;
            }
            if (!alternate) {
                decoded = ValueSource.Defaults.fallbackValue();
                indexD = (indexC + 115) % 128;
                return decoded;
            }
            Object[] result = new Object[1];
            decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, new char[]{}, result);
            decoded = (String) result[0];
        }

        // Interning makes equal results from the decode branches share one String instance.
        decoded = decoded.intern();
        return decoded;
    }

    // Builds a string from the given characters through reflectively resolved helpers and stores it in result[0].
    private static void decode(int variant, char[] input, Object[] result) {
        try {
            CipherState state = new CipherState();
            // prepare builds the working array from the mixed seed, the input and the variant.
            // Only indices from 4 onward are rewritten and returned. The first four characters
            // serve only as the repeating operand in chars[position % 4].
            char[] chars = CipherState.prepare(seed ^ 0xf17ac0b275acd111L, input, variant);
            state.position = 4;
            // Nothing in this loop changes state.position except the second reflective call, which
            // receives state. The loop ends only once that call has moved position to
            // chars.length.
            while (state.position < chars.length) {
                cursorA = (cursorB + 59) % 128;
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = seed;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is looked up by a fixed integer key. On a miss, it is resolved
                    // once from the class given by loadClass and the name built by unpack, then
                    // stored for later iterations and later decodes.
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        int classIndex = 49 - TextUtils.getOffsetAfter("", 0);
                        char classFlag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int classOffset = 1509 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        unpack(first, second, (byte) (second - 1), name);

                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classFlag, classOffset);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }

                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors thrown by the target. Rethrowing the cause lets
                    // the target's own exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        int classIndex = 2 - TextUtils.indexOf("", '0');
                        char classFlag = (char) TextUtils.getOffsetBefore("", 0);
                        int classOffset = 1418 - TextUtils.getCapsMode("", 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unpack(first, second, (byte) -second, name);

                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classFlag, classOffset);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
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

            // The four-character prefix is dropped. For example, a 10-element array gives a
            // 6-character string.
            String decoded = new String(chars, 4, chars.length - 4);
            cursorA = (cursorB + 97) % 128;
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // Routes any Throwable, including checked ones, out of a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Expands ENCODED_BYTES into the method name stored in result[0].
    private static void unpack(int count, byte base, short start, Object[] result) {
        // The output holds 1 + count * 3 bytes. The first byte is the starting value, and each
        // later byte adds the next source byte to the running value. With count 0 the array holds
        // a single byte, and the loop breaks before reading the source.
        int value = 106 - (base * 4);
        int position = start + 4;
        byte[] source = ENCODED_BYTES;
        int size = 1 + (count * 3);
        byte[] out = new byte[size];
        size -= 1;
        int i = -1;
        if (source == null) {
            value = position + value;
            i = -1;
        }

        do {
            int next = i + 1;
            position += 1;
            out[next] = (byte) value;
            if (next != size) {
                value += source[position];
                i = next;
                continue;
            }

            break;
        } while (true);

        // This String constructor sets each char's high byte to 0. Each output byte therefore
        // becomes a char from 0 to 255.
        String s = new String(out, 0);
        result[0] = s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode, bypassing any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
