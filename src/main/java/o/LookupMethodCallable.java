/*
 * Supplies a Room shared statement whose SQL text createQuery builds at run time instead of
 * holding it as a literal. createQuery passes an encoded char array and a length to decodeChars,
 * which returns the text through a one-element out array. The arithmetic of each round and the
 * advance of the shared DecodeState are done by static methods loaded through ReflectionCache.
 * buildString produces the names of those methods from a byte table. rethrow lets any Throwable
 * from the reflective calls escape without a throws clause.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class LookupMethodCallable extends SharedSQLiteStatement {
    public static final int KEY = 106;
    private static int sequence = 0;
    private static int sequenceStep = 1;
    private static char keyA = '\u91d9';
    private static char keyB = '\uf777';
    private static char keyC = '\u590b';
    private static char keyD = '\u2f20';
    private static int tokenA = 0;
    private static int tokenB = 1;
    public static final byte[] EMPTY_BYTES = {};
    private getHandlers handlers;

    // Decodes the characters pairwise in 16 rounds; the helper methods are resolved by reflection and cached.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int step = sequenceStep + 91;
            sequence = step % 128;
            int parity = step % 2;
            // The outer loop ends once state.index reaches the end of the input. No shown line
            // here increments state.index, so it advances only through the reflected call made
            // after each pair's rounds.
            while (true) {
                if ((state.index < encoded.length ? 0 : 1) != 0) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // Starts at 58224 and falls by 40503 each round, in int arithmetic, so it turns
                // negative: 58224, 17721, then -22782.
                int delta = 58224;
                int roundStep = sequenceStep + 39;
                sequence = roundStep % 128;
                int roundParity = roundStep % 2;
                int round = 0;
                while (true) {
                    // After the sixteenth round the pair is stored at the current index, the
                    // reflected two-argument method receives the state, and the break moves on to
                    // the next pair.
                    if ((round < 16 ? 67 : 65) != 67) {
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The method is looked up once under a fixed cache key and reused
                            // afterwards; its name comes from buildString.
                            Object method = ReflectionCache.methods.get(-935861298);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 22, (char) (android.os.Process.myPid() >> 22),
                                        1602 - TextUtils.indexOf("", '0', 0, 0));
                                byte start = (byte) 0;
                                byte size = (byte) start;
                                Object[] name = new Object[1];
                                buildString(start, size, (byte) size, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char second = pair[1];
                    // By Java precedence this is (pair[0] + delta) XOR ((pair[0] << 4) + k), where
                    // k is keyA XORed with the long mask and truncated to a char. The result,
                    // pair[0] >>> 5, keyD and the other half all go to the four-int helper, whose
                    // char result replaces pair[1].
                    int mixed = pair[0] + delta
                            ^ (pair[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 3, (char) (Color.alpha(0) + 40748), View.MeasureSpec.getSize(0) + 1565);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            buildString(start, size, (byte) (size + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char first = pair[0];
                    // The same mixing runs the other way. It is built from the new pair[1] with
                    // keyB and keyC, and its result replaces pair[0], so each round updates both
                    // halves in turn.
                    int mixed1 = pair[1] + delta ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shifted1 = pair[1] >>> 5;
                    char key1 = keyC;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            // Uses the same cache key as the lookup above, so whichever lookup
                            // runs first stores the method and both later reuse it.
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 3;
                            char classKey = (char) (40748 - Color.red(0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1564);
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            Object[] name = new Object[1];
                            buildString(start, size, (byte) (size + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    delta -= 40503;
                    round++;
                }
            }
        } catch (Throwable thrown) {
            // Goes through rethrow so a checked Throwable from a reflective call leaves this
            // method unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    private static void buildString(short start, short size, byte base, Object[] out) {
        // Reads the table three bytes per unit of start and produces size * 3 + 1 bytes. The first
        // byte is base + 114 and each later byte adds the next table entry to a running value.
        int index = start * 3 + 4;
        byte[] source = EMPTY_BYTES;
        int length = size * 3 + 1;
        int value = base + 114;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = length + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The deprecated String(byte[], int) constructor uses its second argument as the
                // high byte of every char, so each byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }

    LookupMethodCallable(getHandlers handlers, RoomDatabase database) {
        super(database);
        // The database goes to SharedSQLiteStatement, which uses it to compile createQuery's text.
        this.handlers = handlers;
    }

    @Override
    public final String createQuery() {
        int step = tokenA + 39;
        tokenB = step % 128;
        int parity = step % 2;
        int length = TextUtils.indexOf("", '0', 0) + 51;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(length, encoded, out);
        // Interning returns the canonical String instance for this text, so repeated calls share
        // one object.
        String query = ((String) out[0]).intern();
        int nextStep = tokenB + 31;
        tokenA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((LookupMethodCallable) null).superHashCode();
                return query;
            } catch (Throwable e) {
                throw e;
            }
        }

        return query;
    }

    /**
     * The cast to T is erased, so any Throwable passes through unchecked. The declared
     * RuntimeException return lets callers write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
