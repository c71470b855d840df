/*
 * A Room EntityDeletionOrUpdateAdapter for TrackWatchDogProxy rows. bind puts the proxy's key into
 * the first statement parameter, and createQuery produces the SQL text by running decodeChars over
 * an encoded char array. decodeChars calls decodeSegment to build the names of static methods it
 * fetches by reflection, and it caches each Method in ReflectionCache.methods under a fixed
 * integer key. The static fields encodedBytes, marker and table are assigned only in the static
 * initializer and are only read afterwards.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class StatementBindingTask extends EntityDeletionOrUpdateAdapter {
    /**
     * Holds the byte deltas that decodeSegment subtracts one after another from a running value.
     */
    public static final byte[] encodedBytes;
    public static final int seed;
    /**
     * This character is passed through the reflective one-int method, and the result becomes the
     * key used as the grid's row width.
     */
    private static char marker;
    /**
     * Alphabet grid, read row by row with key characters per row. Each entry is mapped
     * reflectively into a local copy before use.
     */
    private static char[] table;
    private onConsoleViewCreated outer;

    StatementBindingTask(onConsoleViewCreated outer, RoomDatabase utilNetworking) {
        super(utilNetworking);
        this.outer = outer;
    }

    /**
     * Room calls this once per entity. Because of the cast, an object that is not a
     * TrackWatchDogProxy fails with ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        bindProxy(statement, (TrackWatchDogProxy)object);
    }

    @Override
    public final String createQuery() {
        // shift, encoded and length are built from platform calls on fixed inputs. shift is
        // subtracted from characters that are not substituted as a pair, and length sets the size
        // of the output.
        byte shift = (byte) (TextUtils.indexOf("", '0', 0, 0) + 87);
        char[] encoded = {};
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 54;
        Object[] out = new Object[1];
        decodeChars(shift, encoded, length, out);
        // decodeChars returns its result through out[0]. Interning makes equal query texts share
        // one canonical String instance.
        return ((String) out[0]).intern();
    }

    // Builds a method name for the reflective lookups from the encoded byte table.
    private static void decodeSegment(byte start, short base, byte count, Object[] out) {
        // The arguments map linearly: position is 3 - 2*start, value is 110 - base and size is 1 -
        // 2*count. count must be 0 or less for a positive size. Every caller passes count 0, so
        // size is 1.
        int position = 3 - start * 2;
        int value = 110 - base;
        int size = 1 - count * 2;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int index = 0;
        if (source == null) {
            value = -position + size;
        }
        // Each round stores the current value and then subtracts the next delta from it. The loop
        // stops once size bytes are stored, so it reads size - 1 deltas; with size 1 it returns
        // before touching encodedBytes.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == size) {
                // new String(bytes, 0) uses the hibyte constructor. Each char is the byte's
                // unsigned value with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value = -delta + value;
        }
    }

    // Decodes a pair-substituted char sequence; the character mapping is looked up reflectively and cached.
    private static void decodeChars(byte shift, char[] encoded, int length, Object[] out) {
        try {
            // state is handed to the reflective helpers. Its firstRow and secondRow fields are
            // never set in this method, yet they are read after those calls.
            CipherState state = new CipherState();
            char[] alphabet = table;
            // Each table character goes through the same reflective one-int method as marker,
            // which produces a converted copy. The static table itself is left unchanged.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] converted = new char[size];
                for (int index = 0; index < size; index++) {
                    char value = alphabet[index];
                    char mapped;
                    try {
                        Object[] args = {(int) value};
                        // Lookups are cached by integer key, so finding the class and building the
                        // method name happen only when the cache has no entry.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            // ReflectionCache.read takes three computed arguments and returns a
                            // Class. Platform calls on fixed inputs, such as Color.red(0), reduce
                            // to constant values.
                            Class type = (Class) ReflectionCache.read(Color.red(0) + 3,
                                    (char) (44459 - Color.blue(0)), TextUtils.indexOf("", "", 0, 0) + 1269);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeSegment(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    converted[index] = mapped;
                }
                alphabet = converted;
            }
            char key;
            try {
                // The marker passes through the same cached method as the table entries. Its
                // result, key, is the width of each grid row, since every index is computed as row
                // * key + column.
                Object[] args = {(int) marker};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class type = (Class) ReflectionCache.read((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 2, (char) (44458 - android.os.Process.getGidForName("")),
                            1269 - (android.os.Process.myPid() >> 22));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeSegment(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] result = new char[length];
            int pairLength;
            // With an odd length the last char has no partner, so it is only shifted. For example,
            // length 5 forms pairs at 0-1 and 2-3 and only shifts index 4.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.write = 0;
                while (state.write < pairLength) {
                    state.firstChar = encoded[state.write];
                    state.read = encoded[state.write + 1];
                    // When both characters of a pair are equal, both are shifted instead of being
                    // looked up in the grid.
                    if (state.firstChar == state.read) {
                        result[state.write] = (char) (state.firstChar - shift);
                        result[state.write + 1] = (char) (state.read - shift);
                    } else {
                        int column;
                        try {
                            // The helper receives the state and the key interleaved in a fixed
                            // order of thirteen arguments. Its Integer result is compared with
                            // state.secondColumn to choose one of three cases.
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                    (int) key, state, state, (int) key, state};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.read(44
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50484),
                                        320 - Color.argb(0, 0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeSegment(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // On a match the first index comes from another reflective helper with
                        // eleven arguments, while the second index is computed directly.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                        (int) key, state, (int) key, state};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(TextUtils.indexOf("", "", 0, 0) + 3,
                                            (char) (12495 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            KeyEvent.keyCodeFromString("") + 1577);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeSegment(first, second, (byte) (second - 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // As an example, key 5 with row 2 and column 3 gives index 13.
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.write] = alphabet[firstIndex];
                            result[state.write + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // and wraps around. Adding key - 1 before the modulo keeps the result
                            // non-negative, so with key 5 column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.write] = alphabet[firstIndex];
                            result[state.write + 1] = alphabet[secondIndex];
                        } else {
                            // When rows and columns both differ, the columns are swapped: each
                            // character keeps its own row and takes the other's column.
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            result[state.write] = alphabet[firstIndex];
                            result[state.write + 1] = alphabet[secondIndex];
                        }
                    }
                    state.write += 2;
                }
            }
            // Every output char, whether shifted or looked up, is XORed with the same fixed mask
            // as the last step. This includes the odd final char.
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from reflection, leaves unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static void bindProxy(SupportSQLiteStatement statement, TrackWatchDogProxy trackWatchDogProxy) {
        // Only parameter 1 is bound. A null key becomes SQL NULL and any other key is bound as a
        // string; key() is read twice.
        if (trackWatchDogProxy.key() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, trackWatchDogProxy.key());
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable be thrown without a throws
     * clause. The RuntimeException return type is never produced; it only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        seed = 137;
        encodedBytes = new byte[]{};
        marker = '\ub73a';
        table = new char[]{};
    }
}
