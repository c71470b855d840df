/*
 * Provides a Room migration from schema version 4 to 5 that runs two SQL statements, each decoded
 * at run time, and hands it out through getMigration. migrate checks that the database is
 * non-null, then decodes and executes the statements in order with execSQL. decodeString turns
 * each pair of encoded chars through 16 rounds that call a reflectively loaded helper, and
 * buildName forms the helper's method name; both share the anonymous class's static counters and
 * key chars. The outer counter and counterIndex are updated by the static initializer and by
 * getMigration.
 */
package app;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.PairCursor;
import o.ReflectionCache;

public final class MigrationFrom4To5 {
    private static int counter = 0;
    private static int counterIndex = 1;
    /**
     * A single instance built when the class initializes; the arguments are the start and end
     * schema versions Room matches against.
     */
    private static final Migration migration = new Migration(4, 5) {
        public static final byte[] EMPTY_BYTES = {};
        public static final int DECODE_MASK = 47;
        private static int decodeIndexA = 0;
        private static int decodeIndexB = 1;
        private static int mediaItemIndex = 0;
        private static int itemReceiverIndex = 1;
        // keyCharA and keyCharB are XORed with a long constant and truncated to char before use,
        // while keyCharC and keyCharD are passed to the helper as they are.
        private static char keyCharA = 4365;
        private static char keyCharB = 21964;
        private static char keyCharC = 1129;
        private static char keyCharD = 35169;

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            int step = mediaItemIndex + 69;
            itemReceiverIndex = step % 128;
            int parity = step % 2;
            // Throws if Room passes a null database, before any statement is decoded.
            Intrinsics.checkNotNullParameter(database, "");
            // getPackedPositionGroup(0L) returns 0, so firstLength is 48 and the first statement
            // is the first 48 decoded chars.
            int firstLength = 48 - ExpandableListView.getPackedPositionGroup(0L);
            char[] firstEncoded = {};
            Object[] firstOut = new Object[1];
            decodeString(firstLength, firstEncoded, firstOut);
            database.execSQL(((String) firstOut[0]).intern());
            // While the platform's maximum key code stays below 65536, the shift yields 0 and
            // secondLength is 53.
            int secondLength = 53 - (KeyEvent.getMaxKeyCode() >> 16);
            char[] secondEncoded = {};
            Object[] secondOut = new Object[1];
            decodeString(secondLength, secondEncoded, secondOut);
            // The second statement runs only after the first has executed without throwing.
            database.execSQL(((String) secondOut[0]).intern());
            int exitStep = mediaItemIndex + 35;
            itemReceiverIndex = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        // Decodes an encoded string two chars at a time into out[0].
        private static void decodeString(int length, char[] encoded, Object[] out) {
            try {
                PairCursor cursor = new PairCursor();
                // encoded is read two chars at a time, so its length must be even for the reads at
                // index + 1 to stay in bounds.
                char[] decoded = new char[encoded.length];
                cursor.index = 0;
                char[] pair = new char[2];
                while (cursor.index < encoded.length) {
                    int step = decodeIndexB + 113;
                    decodeIndexA = step % 128;
                    int parity = step % 2 != 0 ? 1 : 0;
                    // sum starts at 58224 and drops by 40503 after each round, giving 58224,
                    // 17721, -22782 and so on across the 16 rounds.
                    int sum = 58224;
                    if (parity != 1) {
                        pair[0] = encoded[cursor.index];
                        pair[1] = encoded[cursor.index + 1];
                    } else {
                        pair[0] = encoded[cursor.index];
                        pair[0] = encoded[cursor.index >> 0];
                    }
                    int round = 0;
                    while (true) {
                        // After the sixteenth round the finished pair is stored at the cursor's
                        // index and the next one, and the cursor helper is called before leaving
                        // the round loop.
                        if ((round < 16 ? 0 : 1) != 0) {
                            decoded[cursor.index] = pair[0];
                            decoded[cursor.index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-935861298);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 22, (char) TextUtils.getTrimmedLength(""),
                                            1603 - View.MeasureSpec.getMode(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-935861298, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaving the round loop resumes the outer loop, which moves on
                                // only if the helper above advanced cursor.index, since nothing
                                // else here changes it.
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int loopStep = decodeIndexB + 103;
                        decodeIndexA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char high = pair[1];
                        // Addition binds tighter than XOR, so this is (pair[0] + sum) XOR
                        // ((pair[0] << 4) + the masked key char).
                        int mixed = pair[0] + sum
                                ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                        // A char is never negative, so the unsigned shift gives the same result as
                        // a signed one.
                        int shifted = pair[0] >>> 5;
                        char key = keyCharD;
                        char charValue;
                        try {
                            // The helper receives (high, mixed, shifted, keyCharD) as ints and
                            // returns a Character that replaces pair[1].
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) high;
                            Object method = ReflectionCache.methods.get(-526705692);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(3
                                        - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                        (char) (40748 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        1565 - Color.green(0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second - 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                        // The new pair[1] feeds the second half of the round, which updates
                        // pair[0] the same way using keyCharB and keyCharC.
                        pair[1] = charValue;
                        char low = pair[0];
                        int mixedSecond = pair[1] + sum ^ (pair[1] << 4)
                                + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                        int shiftedSecond = pair[1] >>> 5;
                        char keySecond = keyCharC;
                        char charValueSecond;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keySecond;
                            args[2] = shiftedSecond;
                            args[1] = mixedSecond;
                            args[0] = (int) low;
                            Object method = ReflectionCache.methods.get(-526705692);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (TextUtils.getOffsetAfter("", 0) + 40748),
                                        1565 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second - 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(-526705692, method);
                            }
                            charValueSecond = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[0] = charValueSecond;
                        // The round constant changes once per full round, after both halves have
                        // used the same sum.
                        sum -= 40503;
                        round++;
                    }
                }
                // Only the first length chars are kept, so length must not exceed encoded.length.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Builds a method name from the byte table into out[0].
        private static void buildName(byte start, int base, byte count, Object[] out) {
            byte[] table = EMPTY_BYTES;
            // Every call in this class passes count 0, so size is 1 and the single value is
            // written before any table entry is read.
            int size = count * 3 + 1;
            int index = start * 2 + 4;
            int value = base + 114;
            byte[] bytes = new byte[size];
            int pos = -1;
            int last = size - 1;
            if (table == null) {
                value += -index++;
            }
            while (true) {
                pos++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                index++;
                // Unlike the other builder, each table entry is subtracted from the running value.
                value += -delta;
            }
        }
    };

    static {
        // Runs once at class initialization; counter is private and never assigned in this class,
        // so counterIndex becomes 43.
        int step = counter + 43;
        counterIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the shared migration instance built at class initialization.
     */
    public static final Migration getMigration() {
        Migration result;
        // With counter at 0, step is 69, so counterIndex becomes 69 and the odd branch returns the
        // migration.
        int step = counter + 69;
        counterIndex = step % 128;
        if (step % 2 == 0) {
            result = migration;
            int trap = 37 / 0;
        } else {
            result = migration;
        }
        // With counter at 0, exitStep is 89, so counterIndex ends at 89.
        int exitStep = counter + 89;
        counterIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without a throws clause, and
        // the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
