/*
 * Supplies the SQL text for a shared Room statement by computing it on each createQuery call
 * instead of holding it as a literal. createQuery asks decodeName for the string and interns it.
 * decodeName walks a character buffer from CharCursor, passing each character through a static
 * method looked up by reflection and then through a second reflective method that moves the
 * cursor. Both methods are cached in ReflectionCache. buildString produces the method names, and
 * sneakyThrow rethrows any failure as it is.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ReflectiveNameResolver extends SharedSQLiteStatement {
    public static final byte[] encodedBytes = new byte[0];
    public static final int seed = 88;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int queryCounterNext = 0;
    private static int queryCounter = 1;
    /**
     * Used twice: XORed with a fixed mask to seed CharCursor.prepare, and passed unchanged as the
     * third argument of every per-character call.
     */
    private static long seedKey = 8397038414865092800L;
    private FavoriteContactDaoImpl owner;

    ReflectiveNameResolver(FavoriteContactDaoImpl owner, RoomDatabase holder) {
        super(holder);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        int step = queryCounter + 109;
        queryCounterNext = step % 128;
        char[] chars = new char[0];
        Object[] parts = new Object[1];
        // For any double-tap timeout below 65536 the shift gives 0, so the requested length is 1;
        // the key array is empty and the result comes back in parts[0].
        decodeName(1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), chars, parts);
        // Interning makes repeated calls return the same String instance.
        String name = ((String) parts[0]).intern();
        int next = queryCounter + 49;
        queryCounterNext = next % 128;
        return name;
    }

    // Decodes the characters after the first four through reflectively resolved, cached methods.
    private static void decodeName(int length, char[] key, Object[] out) {
        try {
            CharCursor inner = new CharCursor();
            char[] raw = CharCursor.prepare(seedKey ^ 0xf17ac0b275acd111L, key, length);
            // The first four characters of the prepared buffer act as a repeating key picked by
            // index % 4, so decoding starts at position 4.
            inner.index = 4;
            int step = decodeCounter + 51;
            decodeCounterNext = step % 128;
            while (inner.index < raw.length) {
                int loopStep = decodeCounterNext + 21;
                decodeCounter = loopStep % 128;
                inner.offset = inner.index - 4;
                int idx = inner.index;
                // For example, at index 6 the character is XORed with the key character at 6 % 4 =
                // 2, and offset is 2, the position counted from the start of the payload.
                long mixed = raw[inner.index] ^ raw[inner.index % 4];
                long offset = inner.offset;
                long keyValue = seedKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = keyValue;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1162548397);
                    // Resolved only when ReflectionCache has no entry for this key; later
                    // characters and later calls reuse the stored Method.
                    if (method == null) {
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.resolveClass(classId,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (android.os.Process.myPid() >> 22) + 1510);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        buildString(first, second, (byte) (second - 1), nameOut);
                        method = target.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception from the target in an
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // and the wrapper itself is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                raw[idx] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = inner;
                    args[0] = inner;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 3, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                1418 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        buildString(first, second, (byte) second, nameOut);
                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
            // Skips the four key characters and keeps only the decoded payload.
            out[0] = new String(raw, 4, raw.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void buildString(short index, int delta, byte pos, Object[] out) {
        // The only call passes index 0, giving size 1, so the loop writes one byte and returns
        // before it reads encodedBytes.
        int size = 1 - index * 2;
        int key = delta * 4 + 102;
        int source = pos * 4 + 4;
        byte[] enc = encodedBytes;
        byte[] dec = new byte[size];
        int i = 0;
        if (enc == null) {
            key = size + source;
            source++;
        }
        while (true) {
            int next = i + 1;
            dec[i] = (byte) key;
            if (next == size) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte becomes
                // one char.
                out[0] = new String(dec, 0);
                return;
            }
            byte value = enc[source];
            source++;
            i = next;
            key = value + key;
        }
    }

    /**
     * Generic erasure makes the cast a no-op, so a checked Throwable propagates without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
