/*
 * Serves as a Room EntityDeletionOrUpdateAdapter for ParamBinder rows. bind casts the incoming
 * object and binds its id as a long. createQuery builds its SQL text at run time through the
 * static read routine. That routine shifts each char by an offset, passes it through a
 * reflectively found static method together with charKey, rotates the result left, reverses it and
 * returns the string in a one-slot array. Method lookups are stored in ReflectionCache.cache under
 * fixed int keys, so each reflective search runs once per key. Static counters are updated modulo
 * 128 on each call and shared across instances.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RequestMetaDataWriter extends EntityDeletionOrUpdateAdapter {

    /**
     * Byte table that decodeName subtracts from while building a method name; the static
     * initializer sets it to an empty array.
     */
    public static final byte[] encodedBytes;


    private RVEApiRequestMetaData owner;
    public static final int keyMask = 248;

    private static int decodeCount = 0;
    private static int decodeToggle = 1;
    private static int callCount = 0;
    private static int callToggle = 1;
    /**
     * Passed as the second int argument, next to each shifted char, to the reflectively invoked
     * per-character method.
     */
    private static int charKey = 1972952936;

    // class initializer.
    static {
        encodedBytes = new byte[]{};
    }

    /**
     * The RoomDatabase goes to the Room superclass, which prepares the statement from createQuery.
     */
    RequestMetaDataWriter(RVEApiRequestMetaData owner, RoomDatabase util) {
        super(util);
        this.owner = owner;
    }

    /**
     * Инкапсулирует логику замены аргументов для statement перед выполнением
     * запроса.
     *
     * @param statement - объект statement.
     * @param binders   - данные для замены аргументов
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object binders) {
        int step = callToggle + 93;
        callCount = step % 128;
        // Room hands each entity as Object; anything other than a ParamBinder fails here with a
        // ClassCastException.
        ParamBinder requestParams = (ParamBinder) binders;
        read(statement, requestParams);
        if (step % 2 != 0) {
            // fails with a NullPointerException on this branch
            ((RequestMetaDataWriter) null).superHashCode();
        }

        int next = callCount + 13;
        callToggle = next % 128;
        if (next % 2 == 0) {
            // fails with a NullPointerException on this branch
            ((RequestMetaDataWriter) null).superHashCode();
        }
    }


    /**
     * Binds only the id, as a long, at the position chosen by the parity of step; the counters are
     * updated afterwards but do not affect the binding.
     */
    private static void read(SupportSQLiteStatement statement, ParamBinder requestParams) {
        int step = callCount + 43;
        callToggle = step % 128;
        if (step % 2 != 0) {
            statement.bindLong(1, requestParams.getId());
        } else {
            statement.bindLong(0, requestParams.getId());
        }
        int next = callCount + 99;
        callToggle = next % 128;
        int parity = next % 2;
    }


    /**
     * @return - возвращает декодированную строку
     */
    @Override
    public final String createQuery() {
        int step = callToggle + 43;
        callCount = step % 128;
        Object result;

        // Both branches differ only in how rotation, offset and length are derived from process
        // and view-configuration values; each then calls the same decoder with reverse set to
        // true.
        if (step % 2 == 0) {
            char[] encoded = {};
            int rotation = 38 - (android.os.Process.myPid() >> 22);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 147 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 47;
            Object[] out = new Object[1];
            read(true, encoded, rotation, offset, length, out);
            result = out[0];
        } else {
            char[] encoded = {};
            int rotation = android.os.Process.myPid() + 25 + 68;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 8826 / (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1);
            int length = 126 >> ViewConfiguration.getTapTimeout() * 95;
            Object[] out = new Object[1];
            read(true, encoded, rotation, offset, length, out);
            result = out[0];
        }

        // intern returns the pooled instance, so repeated calls yield the same String object.
        return ((String) result).intern();
    }

    /**
     * Any Throwable raised inside, including checked causes from reflective calls, reaches the
     * caller unwrapped through rethrow.
     */
    private static void read(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            char[] decoded = new char[length];
            state.index = 0;

            // the reflectively invoked method advances state.index
            while (state.index < length) {
                state.current = encoded[state.index];
                // The offset is added to the char's code and then narrowed back to char, so sums
                // past 65535 wrap around.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char raw = decoded[position];
                int key = charKey;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) raw;
                    // The lookup happens only when the cache has no entry for this key; after the
                    // first call the stored Method is reused.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(TextUtils.getCapsMode("", 0, 0) + 15,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        int classKey = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class clazz = (Class) ReflectionCache.read(classKey,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (android.os.Process.myTid() >> 22) + 1248);
                        byte start = (byte) -1;
                        byte size = (byte) (start + 1);
                        Object[] names = new Object[1];
                        decodeName(start, size, (byte) size, names);
                        method = clazz.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // Rotates left by rotation: the first rotation chars move to the end. For example,
            // "abcde" with rotation 2 becomes "cdeab". A rotation larger than length makes
            // System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                int step = decodeCount + 115;
                decodeToggle = step % 128;
                int parity = step % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }

            // Writes decoded back to front into a new array; as in the first loop, state.index is
            // advanced only by the reflective call.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            float zero = PointF.length(0.0F, 0.0F);
                            Class clazz = (Class) ReflectionCache.read(3
                                    - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 1249);
                            byte start = (byte) -1;
                            byte size = (byte) (start + 1);
                            Object[] names = new Object[1];
                            decodeName(start, size, (byte) size, names);
                            method = clazz.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                decoded = reversed;
            }

            // Built from the rotated and, when reverse is set, reversed chars.
            String string = new String(decoded);
            int step = decodeCount + 89;
            decodeToggle = step % 128;
            if (step % 2 == 0) {
                // fails with a NullPointerException on this branch
                int size = ((Object[]) null).length;
                out[0] = string;
                return;
            }
            out[0] = string;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With the values passed by read (indexBase -1, sizeBase 0, valueBase 0), size is 1, value
     * starts at 98 and indTransfer at 3. When encodedBytes is null, value is replaced by size
     * minus value.
     */
    private static void decodeName(short indexBase, byte sizeBase, byte valueBase, Object[] decoded) {
        int size = 1 - (sizeBase * 4);

        int value = (valueBase * 3) + 98;
        int indTransfer = 4 + indexBase;
        int indDecoded = 0;
        byte[] bytes = new byte[size];

        byte[] dictionary = encodedBytes;
        if (dictionary == null) {
            value = -value + size;
        }
        // The first byte is stored before any table read, and the loop breaks once size bytes are
        // written, so a size of 1 never indexes the table.
        do {

            ++indTransfer;
            bytes[indDecoded++] = (byte) value;

            if (indDecoded == size) {
                break;
            }
            value += -dictionary[indTransfer];

        } while (true);
        // The hibyte constructor forms each char from hibyte 0 and the byte's low eight bits, so
        // each char falls in 0..255.
        decoded[0] = new String(bytes, 0);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
