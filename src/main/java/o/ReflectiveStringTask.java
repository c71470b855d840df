/*
 * Supplies the SQL text for a shared Room statement by building it from charTable when createQuery
 * runs. buildName works in two passes over an IndexHolder. The first pass maps each table
 * character through one reflectively resolved static method, then mixes the result with its
 * position, cipherKey and a key character through a second method, and stores the resulting longs.
 * The second pass narrows those longs to chars and forms the string. A third reflective method
 * advances the holder after each element in both passes, and all three Methods are cached in
 * ReflectionCache under fixed integer keys.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ReflectiveStringTask extends SharedSQLiteStatement {
    public static final byte[] encodedBytes = {};
    public static final int seed = 197;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int queryCounter = 0;
    private static int queryCounterNext = 1;
    private static long cipherKey = -8999148171744957854L;
    /**
     * Read starting at the scale offset, so element scale + i feeds output position i.
     */
    private static char[] charTable = new char[]{};
    private FavoriteContactDaoImpl owner;

    ReflectiveStringTask(FavoriteContactDaoImpl owner, RoomDatabase holder) {
        super(holder);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        int step = queryCounter + 25;
        queryCounterNext = step % 128;
        Object[] parts = new Object[1];
        // The empty-string search reports not found as -1, so length is 21. resolveOpacity returns
        // 0 when both opacities are equal, so scale is 0. resolveSizeAndState with the unspecified
        // mode returns the size, 0, so the key char is 0.
        buildName(20 - TextUtils.lastIndexOf("", '0', 0, 0), Drawable.resolveOpacity(0, 0), (char) View.resolveSizeAndState(0, 0, 0), parts);
        // Interning makes repeated calls return the same String instance.
        String name = ((String) parts[0]).intern();
        int next = queryCounter + 21;
        queryCounterNext = next % 128;
        if (next % 2 != 0) {
            return name;
        }
        ((ReflectiveStringTask) null).superHashCode();
        return name;
    }

    // Decodes the characters of the table through reflectively resolved, cached methods.
    private static void buildName(int length, int scale, char key, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // Holds the mixed value for each output position between the two passes.
            long[] data = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int idx = holder.index;
                char tableChar = charTable[scale + holder.index];
                long mapped;
                try {
                    Object[] args = {(int) tableChar};
                    // On a miss, the class is resolved through ReflectionCache and the method is
                    // found by a name from buildString; the Method is then stored so every later
                    // character and call skips the lookup.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(3
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1571);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        buildString(first, second, (byte) second, nameOut);
                        method = target.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps target exceptions in an InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and the wrapper is thrown
                    // only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = holder.index;
                long keyValue = cipherKey;
                long mixed;
                try {
                    // The mapped value, the position widened to long, cipherKey and the key char
                    // as int go in the order the four-parameter lookup declares: long, long, long,
                    // int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(3
                                - TextUtils.getOffsetAfter("", 0), (char) (TextUtils.indexOf("", '0') + 10172),
                                1272 - Gravity.getAbsoluteGravity(0, 0));
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] nameOut = new Object[1];
                        buildString(first, second, (byte) (second - 1), nameOut);
                        method = target.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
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
                data[idx] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // The same key is also used at two sites in the second pass; whichever site
                    // misses first stores the Method and the others reuse it. Nothing else changes
                    // holder.index, so both loops rely on this call to advance it.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(25 - TextUtils.indexOf("", '0'),
                                (char) (26877 - TextUtils.indexOf("", '0')),
                                1812 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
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
            char[] chars = new char[length];
            // Reset so the second pass walks data from the start, using the same holder that the
            // advancing method moves.
            holder.index = 0;
            while (holder.index < length) {
                int step = decodeCounter + 121;
                decodeCounterNext = step % 128;
                if (step % 2 == 0) {
                    chars[holder.index] = (char) (int) data[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0)
                                    + 26, (char) (26878 - TextUtils.getCapsMode("", 0, 0)),
                                    1812 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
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
                    int unreachable = 57 / 0;
                    continue;
                }
                // Narrowing keeps only the low 16 bits of the long; for example, 65601 (65536 +
                // 65) becomes the char with code 65.
                chars[holder.index] = (char) (int) data[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(26
                                - View.MeasureSpec.getMode(0), (char) (Color.argb(0, 0, 0, 0) + 26878),
                                (android.os.Process.myPid() >> 22) + 1812))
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
            // Built from the whole array, so the string always has exactly length characters.
            String result = new String(chars);
            int step = decodeCounterNext + 5;
            decodeCounter = step % 128;
            // The result goes back through the caller's one-element array, not through a return
            // value.
            out[0] = result;
        } catch (Throwable thrown) {
            // Rethrows whatever failed, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static void buildString(short index, byte count, byte fillch, Object[] out) {
        byte[] enc = encodedBytes;
        // fillch is 0 at both call sites, so size is 1 and last is 0; the loop writes one byte and
        // returns before it reads encodedBytes.
        int size = 1 - fillch * 4;
        int pos = index + 4;
        int key = count * 2 + 119;
        byte[] dec = new byte[size];
        int last = size - 1;
        int i = 0;
        // When encodedBytes is null, the starting byte comes from the position and the last index
        // instead of count.
        if (enc == null) {
            key = pos + last;
        }
        while (true) {
            pos++;
            dec[i] = (byte) key;
            if (i == last) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte maps to
                // one char.
                out[0] = new String(dec, 0);
                return;
            }
            i++;
            key += enc[pos];
        }
    }

    /**
     * Erasure makes the cast a no-op, so checked throwables escape undeclared; the return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
