/*
 * Supplies a Room delete-or-update adapter for getApplication entities: bind writes the entity id
 * into the statement, and createQuery produces the SQL text. createQuery builds that text at run
 * time by calling decodeChars, which shifts each char, maps it through a static method found by
 * reflection, then rotates and reverses the array. decodeBytes builds the reflected method's name
 * from encodedBytes. Reflected Method objects are kept in ReflectionCache.methodCache under fixed
 * integer keys, so each lookup runs once and later calls reuse it. The static counters guardA,
 * guardB, stateIndex and nextStateIndex are shared by every instance and are rewritten on each
 * call.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class getSingalHandler$3 extends EntityDeletionOrUpdateAdapter {
    /**
     * Byte table read by decodeBytes; each byte after the starting one is a delta subtracted from
     * the running value.
     */
    public static final byte[] encodedBytes = new byte[]{};
    public static final int keyLength = 90;
    private static int stateIndex = 0;
    private static int nextStateIndex = 1;
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * Passed as the second int argument to the reflected per-char mapping in decodeChars.
     */
    private static int seed = 1972952839;
    private getSingalHandler handler;

    getSingalHandler$3(getSingalHandler handler, RoomDatabase networking) {
        // Room adapters need the database so they can compile and acquire the statement.
        super(networking);
        this.handler = handler;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Counter arithmetic: guardB of 1 gives 88, so guardA becomes 88 % 128 = 88.
        int counter = guardB + 87;
        guardA = counter % 128;
        int parity = counter % 2;
        // The cast throws ClassCastException if Room hands over an entity that is not a
        // getApplication.
        bindApplication(stmt, (getApplication) entity);
        int next = guardB + 121;
        guardA = next % 128;
        int nextParity = next % 2;
    }

    private static void bindApplication(SupportSQLiteStatement stmt, getApplication app) {
        int counter = guardA + 101;
        guardB = counter % 128;
        int parity = counter % 2;
        // SQLite parameter indices start at 1, so the id fills the first placeholder of the
        // createQuery text.
        stmt.bindLong(1, app.getId());
        int next = guardA + 63;
        guardB = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
            return;
        }
    }

    // Decodes an obfuscated char array into a string, stored in out[0]
    private static void decodeChars(boolean reverse, char[] source, int rotate, int offset, int length, Object[] out) {
        try {
            com_alibaba_ariver_engine_api_ExtOpt$13 decoder = new com_alibaba_ariver_engine_api_ExtOpt$13();
            // Output has exactly length chars, so source must hold at least length chars or the
            // read below throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            decoder.index = 0;
            while (decoder.index < length) {
                int counter = stateIndex + 91;
                nextStateIndex = counter % 128;
                int parity = counter % 2;
                decoder.currentChar = source[decoder.index];
                // Each source char is first shifted by offset, then replaced by the reflected
                // mapping of that value and seed.
                decoded[decoder.index] = (char) (decoder.currentChar + offset);
                int position = decoder.index;
                char encoded = decoded[position];
                int key = seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    // The reflective lookup runs only on a cache miss; the found Method is stored
                    // under the same key for later calls.
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(14
                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                1838 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // lets the original exception propagate, and sneakyThrow passes it on
                    // unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // Advances the decoder state (including its index)
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionChild(0L) + 4;
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class decoderClass = (Class) ReflectionCache.read(classId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1247);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        // The method name comes from decodeBytes, and the method takes the decoder
                        // object in both argument slots.
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // Left rotation by rotate: for length 5 and rotate 2, abcde becomes cdeab. A rotate
            // larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotate > 0) {
                int counter = stateIndex + 31;
                nextStateIndex = counter % 128;
                int parity = counter % 2;
                decoder.shift = rotate;
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                System.arraycopy(temp, 0, decoded, length - decoder.shift, decoder.shift);
                System.arraycopy(temp, decoder.shift, decoded, 0, length - decoder.shift);
            }
            if (reverse) {
                char[] temp2 = new char[length];
                decoder.index = 0;
                while (true) {
                    // Nothing in this loop increments decoder.index except the reflected call, so
                    // the loop ends only because that call advances it.
                    if (decoder.index >= length) {
                        decoded = temp2;
                        break;
                    }
                    // Mirrors the array into temp2; for abc the result is cba.
                    temp2[decoder.index] = decoded[length - decoder.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            int classId = TextUtils.getTrimmedLength("") + 3;
                            char classKey = (char) View.resolveSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class decoderClass = (Class) ReflectionCache.read(classId, classKey,
                                    1248 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
            }
            // The caller reads the string from out[0], since the method itself returns nothing.
            String result = new String(decoded);
            int counter = stateIndex + 69;
            nextStateIndex = counter % 128;
            if (counter % 2 == 0) {
                int trap = 83 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from encodedBytes, stored in out[0]
    private static void decodeBytes(short offset, byte size, short scramble, Object[] out) {
        byte[] data = encodedBytes;
        // Derived layout: offset picks the start in data, size sets the output byte count, and
        // scramble sets the first byte's value; size -1 gives count 5, so four deltas are read.
        int cursor = offset * 3 + 4;
        int count = 1 - size * 4;
        int value = 98 - scramble * 4;
        byte[] dst = new byte[count];
        int index;
        // When the table is null, the branch shifts cursor by one and lowers the starting value by
        // count.
        if (data == null) {
            cursor++;
            index = 0;
            value = -count + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            dst[index] = (byte) value;
            // The first byte is written before any delta is read, so a count of 1 returns without
            // touching data.
            if (next == count) {
                // This String constructor takes each char's high byte from the second argument, so
                // 0 makes every char equal its byte read as unsigned 0 to 255.
                out[0] = new String(dst, 0);
                return;
            }
            byte delta = data[cursor];
            cursor++;
            index = next;
            // Running value: each step subtracts the next delta, so deltas of 1 and 2 from 10
            // yield bytes 10, 9, 7.
            value = -delta + value;
        }
    }

    @Override
    public final String createQuery() {
        int counter = guardA + 55;
        guardB = counter % 128;
        int parity = counter % 2;
        char[] decodedKey = {};
        // Linux keeps process ids below 2^22, so this term is 0 and the rotation passed to
        // decodeChars is 5.
        int pid = android.os.Process.myPid() >> 22;
        int i2 = 128 - KeyEvent.keyCodeFromString("");
        int i = 43 - MotionEvent.axisFromString("");
        Object[] o = new Object[1];
        // Arguments map to reverse, source, rotate, offset and length in decodeChars.
        decodeChars(true, decodedKey, pid + 5, i2, i, o);
        // intern returns the canonical instance, so repeated createQuery calls hand back the same
        // String object.
        String line = ((String) o[0]).intern();
        int next = guardA + 5;
        guardB = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
            return line;
        }
        return line;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked throwables escape undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
