/*
 * Supplies one Room Migration from schema version 12 to 13. Its migrate step builds one SQL
 * statement at run time and runs it on the database it is given. The statement text comes from
 * decodeChars, which walks the input one character at a time. For each position it calls four
 * static helpers found by reflection and cached in ReflectionCache.methodCache, then mixes their
 * results into the output with fixed constants. buildString produces the helper method names, and
 * getInstance hands out the migration created once in the static initializer.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class DebugConsoleExtension {
    private static int sequenceNext;
    /**
     * Created once during class initialization and returned by getInstance, so all callers share
     * this one migration object.
     */
    private static final Migration INSTANCE;
    private static int sequence;

    static {
        sequence = 1;
        // Anonymous Migration for the step from schema version 12 to 13; Room calls its migrate
        // method when upgrading across that step.
        INSTANCE = new Migration(12, 13) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK;
            private static int decodeIndexA;
            private static int decodeIndexB;
            private static int indexC;
            private static int indexD;
            // keyInt, keyChar and keyLong are each XORed with the same 64-bit mask in decodeChars,
            // and the three results are folded into every output character.
            private static int keyInt;
            private static char keyChar;
            private static long keyLong;

            static {
                DECODE_MASK = 104;
                decodeIndexA = 0;
                decodeIndexB = 1;
                indexC = 0;
                indexD = 1;
                keyInt = 926236560;
                keyChar = '\uca9c';
                keyLong = -227277162837063012L;
            }

            @Override
            public final void migrate(SupportSQLiteDatabase database) {
                int i = indexD + 25;
                indexC = i % 128;
                int i1 = i % 2;
                // A null database is rejected with an exception before any decoding work starts.
                Intrinsics.checkNotNull(database, "");
                char[] key = {};
                char[] input = {};
                // The offset and seed mask are computed from platform calls on constant arguments.
                // decodeChars adds the offset to the third key character and XORs the mask into
                // the first seed character.
                int offset = -989573913 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char[] seed = {};
                char seedMask = (char) (AndroidCharacter.getMirror('0') + 14914);
                Object[] result = new Object[1];
                decodeChars(key, input, offset, seed, seedMask, result);
                // The decoded text comes back through the one-element result array and is interned
                // and run as one SQL statement. An exception from execSQL ends migrate there.
                database.execSQL(((String) result[0]).intern());
                int i3 = indexC + 69;
                indexD = i3 % 128;
                int i4 = i3 % 2;
            }

            // Produces a string of input.length characters. It works on private copies of seed and
            // key, and keeps a running DecodeState whose position field doubles as the loop index.
            private static void decodeChars(char[] key, char[] input, int offset, char[] seed, char seedMask,
                    Object[] result) {
                DecodeState state = new DecodeState();
                int seedLength = seed.length;
                char[] mixedSeed = new char[seedLength];
                int keyLength = key.length;
                char[] mixedKey = new char[keyLength];
                System.arraycopy(seed, 0, mixedSeed, 0, seedLength);
                System.arraycopy(key, 0, mixedKey, 0, keyLength);
                // The mask and offset are applied once, before the loop, so every later step reads
                // the adjusted values. These two lines need a seed of at least one character and a
                // key of at least three.
                mixedSeed[0] ^= seedMask;
                mixedKey[2] += (char) offset;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.position = 0;
                // Emits one output character per input character, in order; position grows by
                // exactly one at the end of each pass.
                while (state.position < inputLength) {
                    int i2 = decodeIndexB + 69;
                    decodeIndexA = i2 % 128;
                    int i4 = i2 % 2;
                    // Helper methods are resolved once and cached by id.
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Looks up the reflective helper by its fixed id. On a miss it finds the
                        // class through ReflectionCache.findClass, builds the method name with
                        // buildString and stores the Method, so later characters skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-1863018288);
                        if (method == null) {
                            int classIndex = 3 - View.MeasureSpec.getMode(0);
                            char classKey = (char) (10171 - KeyEvent.getDeadChar(0, 0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> type = (Class<?>) ReflectionCache.findClass(classIndex, classKey,
                                    1271 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte b = (byte) 2;
                            byte b1 = (byte) (b - 2);
                            Object[] name = new Object[1];
                            buildString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-1863018288, method);
                        }
                        // The helper is static (null receiver) and returns the index into mixedKey
                        // used for this position.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // InvocationTargetException wraps the helper's own exception, so its cause
                        // is thrown unwrapped. Other failures, such as a missing method, are
                        // thrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(1841754705);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> type = (Class<?>) ReflectionCache.findClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 87,
                                    (char) (6548 - TextUtils.indexOf("", '0', 0, 0)),
                                    TextUtils.indexOf("", "", 0) + 452);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(1841754705, method);
                        }
                        // The second helper returns the slot of mixedSeed and mixedKey that this
                        // position overwrites further down.
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // Cycles through the first four seed characters: positions 0, 1, 2, 3, 4 read
                    // slots 0, 1, 2, 3, 0.
                    int mixed = mixedSeed[state.position % 4] * 32718;
                    char keyValue = mixedKey[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = mixed;
                        args[0] = state;
                        // The third helper takes the state, the scaled seed value and the current
                        // key character. Its return value is not used, and of its arguments only
                        // the state object is mutable.
                        Object method = ReflectionCache.methodCache.get(1039328721);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.findClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 3, (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1600);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            buildString((byte) 54, b, (byte) b, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int mixedValue = mixedSeed[seedIndex] * 32718;
                    char nextKeyValue = mixedKey[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextKeyValue;
                        args[0] = mixedValue;
                        Object method = ReflectionCache.methodCache.get(447078612);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.findClass(ImageFormat.getBitsPerPixel(0)
                                    + 4, (char) (TextUtils.indexOf("", "", 0) + 40748),
                                    1565 - (android.os.Process.myTid() >> 22));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            buildString((byte) 55, b, (byte) b, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(447078612, method);
                        }
                        // The fourth helper combines the newly scaled seed value with the key
                        // character into the replacement key character. That key character is read
                        // again after the third helper ran.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // Both tables are rewritten at seedIndex, so each position changes what later
                    // positions read. Reordering these updates would alter every following
                    // character.
                    mixedKey[seedIndex] = charValue;
                    // state.current is never assigned in this method, so its value here comes from
                    // the helpers that received the state.
                    mixedSeed[seedIndex] = state.current;
                    int position = state.position;
                    char inputChar = input[state.position];
                    // The output character is the new seed value XOR the input character XOR the
                    // three masked constants. The char cast keeps only the low 16 bits of the long
                    // result.
                    output[position] = (char) (int) (mixedSeed[seedIndex] ^ inputChar
                            ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                    state.position++;
                }
                String decoded = new String(output);
                int i1 = decodeIndexB + 75;
                decodeIndexA = i1 % 128;
                int i2 = i1 % 2;
                // Handed back through the array rather than a return value; migrate reads
                // result[0] and casts it to String.
                result[0] = decoded;
            }

            // Builds a string of length 1 - 4*lengthOffset. The first byte is 122 - valueOffset,
            // and each later byte adds source[index] to the running value, with index starting at
            // 4 + 2*indexOffset. Every call here passes lengthOffset 0, so length is 1 and the
            // loop stores one byte and returns without reading source.
            private static void buildString(short valueOffset, short indexOffset, short lengthOffset,
                    Object[] result) {
                int index = indexOffset * 2 + 4;
                int value = 122 - valueOffset;
                int length = 1 - lengthOffset * 4;
                byte[] source = EMPTY_BYTES;
                byte[] bytes = new byte[length];
                int count;
                if (source == null) {
                    int previous = index;
                    index++;
                    value += previous;
                    count = 0;
                } else {
                    count = 0;
                }
                while (true) {
                    int next = count + 1;
                    bytes[count] = (byte) value;
                    if (next == length) {
                        // String(bytes, 0) uses a zero high byte, so each byte becomes the char
                        // with the same low eight bits.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte b = source[index];
                    index++;
                    value += b;
                    count = next;
                }
            }
        };
        int i = sequenceNext + 33;
        sequence = i % 128;
        int i1 = i % 2;
    }

    /**
     * Every normal return path yields the shared INSTANCE; the sequence updates only write a
     * counter and do not choose the object returned.
     */
    public static final Migration getInstance() {
        int i = sequenceNext + 123;
        sequence = i % 128;
        Migration instance;
        if ((i % 2 == 0 ? 99 : 38) != 38) {
            instance = INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = INSTANCE;
        }
        int i1 = sequenceNext + 51;
        sequence = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return instance;
        }
        try {
            int length = ((Object[]) null).length;
            return instance;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets checked exceptions leave without a throws clause. The
        // RuntimeException return type exists only so call sites can write throw rethrow(...).
        throw (T) throwable;
    }
}
