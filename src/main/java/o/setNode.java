/*
 * Provides one Room Migration from schema version 14 to 15, returned by getScheduler. When Room
 * runs it, migrate builds two SQL statements with decode and executes them on the database in a
 * fixed order. decode takes a slice of the static encodedChars table and transforms it. The
 * transforms are a per-char mapping and mask-driven steps, both done by methods found through
 * reflection and cached in ReflectionCache.cache, then a rotation, an optional reversal and a
 * subtraction. decodeName supplies the method names for those lookups. The counters decodeState
 * and decodeStep are rewritten on each call, but their values never reach the produced string.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
/**
 * Holds the single shared migration instance. The outer counters read and write only steer the
 * branch in getScheduler, not which object is returned.
 */
public final class setNode {
    private static int write = 1;
    /**
     * Room calls migrate on this instance when it upgrades a database from version 14 to 15,
     * inside its migration transaction.
     */
    private static final Migration scheduler = new Migration(14, 15) {
        // decodeName reads this as a table of deltas, adding each byte to a running value,
        // starting at index start + 5.
        public static final byte[] nameBytes = {};
        public static final int nameSeed;
        private static int decodeState;
        private static int decodeStep;
        private static int read;
        private static int migrateStep;
        // decode slices this table using the offset and length from params, after mapping every
        // char.
        private static char[] encodedChars;

        static {
            nameSeed = 85;
            decodeState = 0;
            decodeStep = 1;
            read = 0;
            migrateStep = 1;
            encodedChars = new char[]{};
        }

        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // migrateStep is never written, so step is always 1 + 107 = 108. That is even, so the
            // test yields 65 and the else branch runs, calling decode with reverse set to true.
            int step = migrateStep + 107;
            read = step % 128;
            Object statement;
            // The two branches differ only in the reverse flag given to decode. Both execute the
            // first statement before decoding the second.
            if ((step % 2 != 0 ? 49 : 65) != 65) {
                Intrinsics.checkNotNullParameter(db, "");
                int[] params = {};
                byte[] mask = {};
                Object[] result = new Object[1];
                decode(false, params, mask, result);
                // The first statement is executed before the second is decoded, so a failure here
                // stops the migration before the second statement runs.
                db.execSQL(((String) result[0]).intern());
                int[] nextParams = {};
                byte[] nextMask = {};
                Object[] nextResult = new Object[1];
                decode(false, nextParams, nextMask, nextResult);
                statement = nextResult[0];
            } else {
                Intrinsics.checkNotNullParameter(db, "");
                int[] params = {};
                byte[] mask = {};
                Object[] result = new Object[1];
                decode(true, params, mask, result);
                db.execSQL(((String) result[0]).intern());
                int[] nextParams = {};
                byte[] nextMask = {};
                Object[] nextResult = new Object[1];
                decode(true, nextParams, nextMask, nextResult);
                statement = nextResult[0];
            }
            // The second statement runs after the first, which keeps the order of the two schema
            // changes fixed.
            db.execSQL(((String) statement).intern());
            // Only read is updated here, and parity is unused, so nothing after the statements
            // affects the migration.
            int nextStep = migrateStep + 57;
            read = nextStep % 128;
            int parity = nextStep % 2;
        }

        // Decodes an encoded string into out[0].
        private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
            // The cursor is shared with the reflective method invoked in the mask loop, which is
            // what moves cursor.index forward there.
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four ints: offset into the source, length, shift and
            // rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // When the table is non-null, each char is mapped through a reflective
            // int-to-Character method into a new array, so encodedChars itself is left unchanged.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int i = 0; (i < sourceLength ? 0 : 1) != 1; i++) {
                    int step = decodeStep + 95;
                    decodeState = step % 128;
                    int parity = step % 2;
                    char c = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up only on the first use and then cached under a
                        // fixed int key, so later chars and calls skip the reflective lookup.
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            int classIndex = 41 - View.resolveSizeAndState(0, 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.read(classIndex,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    1707 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    mapped[i] = charValue;
                }
                source = mapped;
            }
            // Copies length chars starting at offset. If offset + length exceeds the mapped table,
            // arraycopy throws IndexOutOfBoundsException.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // For each position, a mask value of 1 picks one reflective method and any other value
            // picks a second one. Each method receives the current char and the previously decoded
            // char, so every output depends on the one before it. mask needs at least length
            // entries.
            if (mask != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                // The first char is chained against '\0', because there is no earlier decoded
                // value.
                char previous = '\0';
                while ((cursor.index < length ? 64 : 35) != 35) {
                    if (mask[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0,
                                        0) + 3, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        865 - ExpandableListView.getPackedPositionType(0L));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // With count 0, decodeName yields a one-character name whose code
                                // is seed + 112. Here the seed is 0.
                                decodeName(start, count, (byte) count, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.read((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                                        (char) (TextUtils.indexOf("", "", 0) + 10171),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 1272);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // The seed here is 1, so this lookup uses a different name from
                                // the mask-1 branch.
                                decodeName(start, count, (byte) (count + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        decoded[position] = charValue;
                    }
                    // The chain carries the decoded value forward, not the raw char.
                    previous = decoded[cursor.index];
                    // The invoked method advances the cursor.
                    try {
                        // The same cursor is passed as both arguments. The loop has no other
                        // increment, so it relies on this call advancing cursor.index to end.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.read(3
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17998),
                                    1415 - Gravity.getAbsoluteGravity(0, 0));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            // The seed here is 5, giving this lookup its own method name.
                            decodeName(start, count, (byte) (count + 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                chars = decoded;
            }
            // This rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
            // has split 3: "ab" moves to positions 3 to 4 and "cde" to positions 0 to 2, giving
            // "cdeab". rotation must not exceed length.
            if ((rotation > 0 ? 1 : 0) != 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // When reverse is true, the chars are copied back to front. For example, "abc" becomes
            // "cba".
            if ((reverse ? 55 : 67) != 67) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while ((cursor.index < length ? 63 : 39) == 63) {
                    reversed[cursor.index] = chars[length
                            - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // This subtracts params[2], the same value as shift, from every char. For example, 'd'
            // with a shift of 3 becomes 'a'. A shift of zero or less skips the step.
            if (shift > 0) {
                int step = decodeStep + 23;
                decodeState = step % 128;
                int parity = step % 2;
                cursor.index = 0;
                while ((cursor.index < length ? 0 : 1) != 1) {
                    int nextStep = decodeState + 39;
                    decodeStep = nextStep % 128;
                    int nextParity = nextStep % 2;
                    chars[cursor.index] = (char) (chars[cursor.index]
                            - params[2]);
                    cursor.index++;
                }
            }
            // The finished char array becomes out[0], which the caller casts to String.
            out[0] = new String(chars);
        }

        // Builds a method name from nameBytes into out[0].
        private static void decodeName(byte start, byte count, int seed, Object[] out) {
            // The running value starts at seed + 112 and is written as the first byte. Each later
            // byte adds the next delta from nameBytes.
            int value = seed + 112;
            // Every caller passes count 0, so size is 1 and the loop returns after writing one
            // byte, without reading the table.
            int size = count * 3 + 1;
            byte[] source = nameBytes;
            int index = start + 4;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int position;
            // When nameBytes is null, the start value is offset by index. A one-byte name still
            // never touches the table.
            if (source == null) {
                position = 0;
                value = index + value;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    // The hibyte-0 String constructor turns each byte into a char with a high byte
                    // of zero.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                position = next;
                // The sum is truncated to 8 bits when stored, so it wraps past 127.
                value += delta;
            }
        }
    };
    /**
     * read is set once, in the static block below, and getScheduler never writes it.
     */
    private static int read;

    static {
        // write starts at 1, so read becomes 2 here.
        int step = write + 1;
        read = step % 128;
        int parity = step % 2;
    }

    public static final Migration getScheduler() {
        // Because read stays 2, step is 85 on every call. 85 is odd, so branch is 44 and the first
        // branch returns the shared migration.
        int step = read + 83;
        write = step % 128;
        int branch = step % 2 == 0 ? 83 : 44;
        Migration result;
        if (branch != 83) {
            result = scheduler;
        } else {
            result = scheduler;
            int quotient = 20 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so that the
        // compiler treats the path as ended.
        throw (T) thrown;
    }
}
