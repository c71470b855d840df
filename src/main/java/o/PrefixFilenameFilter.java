/*
 * Accepts directory entries whose names start with a given prefix followed by a suffix decoded at
 * runtime, and is used by ArchiveFileUtils.listSplitParts to find the parts of a split archive.
 * accept decodes the suffix again on every call. decryptString converts each stored character to a
 * long and mixes it with its position, cipherKey and a key character through reflected helpers
 * cached in ReflectionCache.methods. A second pass narrows the results to chars.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;

final class PrefixFilenameFilter implements FilenameFilter {

    public static final byte[] decodeTable = {};
    public static final int SEED = 73;
    /**
     * Key passed to the mixing helper for every character.
     */
    private static long cipherKey = 949839310378198812L;
    /**
     * Characters decoded by decryptString, read from the offset given by the caller.
     */
    private static char[] encryptedChars = {'\u4079'};
    /**
     * Prefix fixed at construction. Every accepted name must begin with it, directly followed by
     * the decoded suffix.
     */
    private String currentText;

    PrefixFilenameFilter(String prefix) {
        currentText = prefix;
    }

    /**
     * Rebuilds the prefix plus decoded suffix on each call. It is case-sensitive, so a name equal
     * to the prefix alone is rejected unless the suffix is empty.
     */
    @Override
    public final boolean accept(File dir, String name) {
        StringBuilder builder = new StringBuilder();
        StringBuilder withPrefix = builder.append(currentText);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the uptime clock, -1, 0 or 1, is used as the number of characters to decode.
        int length = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
        char key = (char) (23414 - View.combineMeasuredStates(0, 0));
        Object[] suffix = new Object[1];
        decryptString(length, offset, key, suffix);
        return name.startsWith(withPrefix.append(((String) suffix[0]).intern()).toString());
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(int length, int offset, char key, Object[] out) {
        try {
            LongCipherState state = new LongCipherState();
            long[] values = new long[length];
            state.index = 0;
            // The index advances only inside the reflected call at the end of each pass, so this
            // loop depends on that helper to finish.
            while (state.index < length) {
                int index = state.index;
                char encrypted = encryptedChars[offset + state.index];
                long decoded;
                try {
                    Object[] args = {(int) encrypted};
                    // Helpers are looked up once per fixed id and then reused from the shared
                    // cache, the same cache ArchiveFileUtils uses.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        int typeId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                        char typeKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(typeId, typeKey,
                                1572 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte first = (byte) decodeTable[0];
                        byte same = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, same, (byte) (same + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position is widened to long so the mixing helper can take the index, key and
                // decoded value as three longs plus the key character.
                long position = state.index;
                long keyValue = PrefixFilenameFilter.cipherKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = decoded;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int typeId = TextUtils.indexOf("", "") + 3;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(typeId,
                                (char) (10171 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                1272 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte first = (byte) decodeTable[0];
                        byte same = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, same, (byte) same, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The same id as the second loop's lookup, so whichever loop resolves it first
                    // fills the cache for the other.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int typeId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                        char typeKey = (char) (26878 - TextUtils.getOffsetAfter("", 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(typeId, typeKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // Second pass: each long keeps only its low 16 bits as a char, in the same order in
            // which it was produced.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int typeId = Color.rgb(0, 0, 0) + 16777242;
                        char typeKey = (char) (TextUtils.getOffsetAfter("", 0) + 26878);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(typeId, typeKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any checked throwable leaves this method unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the decode table into out[0].
    private static void decodeMethodName(int lengthSeed, int positionSeed, short startSeed, Object[] out) {
        // The name has length 1 - 2*lengthSeed, and its first byte is 121 - 2*startSeed. Each
        // later byte subtracts the table entry at a position that starts at 4 - 4*positionSeed.
        // With lengthSeed 0 only that first byte is produced and the table is never read.
        int length = 1 - lengthSeed * 2;
        byte[] table = decodeTable;
        int value = 4 - positionSeed * 4;
        int delta = 121 - startSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        decode: {
            int count;
            int position;
            if (table == null) {
                count = 0;
                position = value;
            } else {
                int current = 0;
                position = value;
                value = delta;
                bytes[current] = (byte) value;
                count = current + 1;
                if (current == last) {
                    break decode;
                }
                delta = table[position];
            }
            while (true) {
                value += -delta;
                position++;
                int current = count;
                bytes[current] = (byte) value;
                count = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Throws the given throwable unchecked through erasure. The return type only lets callers
     * write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
