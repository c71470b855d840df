/*
 * Inserts StoredEntry rows through Room. createQuery supplies the insert SQL, and bind copies one
 * entry's eleven values into the compiled statement, binding SQL NULL for each absent field. The
 * SQL is not held as a literal: createQuery asks decodeChars to build it. decodeChars turns each
 * input char into a long through a helper method, which is looked up by reflection and cached in
 * ReflectionCache.methodCache, then masks that long with decodeKey and narrows it to a char.
 * decodeLiteral builds the helper's method name from a start value and a delta table. The static
 * counters are stepped modulo 128 on each call, so some branches in createQuery depend on earlier
 * calls.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Room compiles the SQL returned by createQuery and calls bind for each entity before it executes
 * the insert.
 */
final class ColumnBinder extends EntityInsertionAdapter {
    public static final int BLOCK_SIZE = 140;
    /**
     * Every write to these counters stores a sum of non-negative values taken modulo 128, so a
     * written counter stays within 0 to 127.
     */
    private static int decodeCounter = 0;
    private static int decodeMirror = 1;
    private static int stateCounter = 0;
    private static int stateMirror = 1;
    /**
     * In decodeChars this key is XORed with a second constant, and the result is applied to every
     * long the helper returns before that long is narrowed to a char.
     */
    private static long decodeKey = 5710176593960693921L;
    /**
     * This is the delta table read by decodeLiteral. With the zero arguments decodeLiteral
     * receives, its loop returns before reading any element, so the empty array is never indexed.
     */
    public static final byte[] EMPTY_BYTES = {};
    private RVEContextProvider context;

    /**
     * Passes the database to the Room base adapter, which compiles statements against it; the
     * context is only stored here.
     */
    ColumnBinder(RVEContextProvider context, RoomDatabase networking) {
        super(networking);
        this.context = context;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        int next = stateCounter + 25;
        stateMirror = next % 128;
        int parity = next % 2;
        // Casts obj to StoredEntry, so an entity of another type throws ClassCastException before
        // any column is bound.
        bindRow(statement, (StoredEntry) obj);
        int after = stateCounter + 51;
        stateMirror = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final String createQuery() {
        // On a first call, with stateMirror at 1 and no earlier bind, next is 46 and even, so the
        // else branch runs. After that, after is 46 plus 109, which is 155 and odd, so the name is
        // returned from the last line.
        int next = stateMirror + 45;
        stateCounter = next % 128;
        Object[] objArr = new Object[1];
        // Each branch starts from 47094 and shifts it by one according to the sign of the
        // zoom-controls timeout, upward in one branch and downward in the other. The seed is then
        // stored in the state object that each helper call receives.
        if (next % 2 != 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decodeChars(Long.signum(zoomControlsTimeout) + 47094, new char[0], objArr);
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decodeChars(47094 - Long.signum(zoomControlsTimeout), new char[0], objArr);
        }
        // intern returns the pooled instance, so equal text yields the same String object on every
        // call.
        String name = ((String) objArr[0]).intern();
        int after = stateCounter + 109;
        stateMirror = after % 128;
        if (after % 2 == 0) {
            // Dereferences null on purpose and throws a NullPointerException.
            ((ColumnBinder) null).superHashCode();
            return name;
        }
        return name;
    }

    /**
     * Binds parameters 1 to 11 in a fixed order, so the SQL from createQuery must declare them in
     * that same order, because SQLite places values by index alone. A null field is bound as NULL
     * rather than skipped, so every parameter is set on each call.
     */
    private static void bindRow(SupportSQLiteStatement statement, StoredEntry entry) {
        if (entry.getColumn1() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entry.getColumn1());
        }
        if (entry.getColumn2() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entry.getColumn2());
        }
        if (entry.getColumn3() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entry.getColumn3());
        }
        if (entry.getColumn4() == null) {
            statement.bindNull(4);
        } else {
            // Column 4 holds a boxed number, which is unboxed with longValue only after the null
            // check.
            statement.bindLong(4, entry.getColumn4().longValue());
        }
        if (entry.getColumn5() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entry.getColumn5());
        }
        if (entry.getColumn6() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entry.getColumn6());
        }
        if (entry.getColumn7() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entry.getColumn7());
        }
        if (entry.getColumn8() != null) {
            statement.bindString(8, entry.getColumn8());
        } else {
            statement.bindNull(8);
            int next = stateMirror + 13;
            stateCounter = next % 128;
            int parity = next % 2;
        }
        if (entry.getColumn9() == null) {
            int next = stateCounter + 109;
            stateMirror = next % 128;
            int parity = next % 2;
            statement.bindNull(9);
        } else {
            statement.bindString(9, entry.getColumn9());
            int next = stateMirror + 123;
            stateCounter = next % 128;
            int parity = next % 2;
        }
        if (entry.getColumn10() == null) {
            int next = stateMirror + 45;
            stateCounter = next % 128;
            int parity = next % 2;
            statement.bindNull(10);
        } else {
            statement.bindString(10, entry.getColumn10());
        }
        // Column 11 has no null check and is bound as a long on every call.
        statement.bindLong(11, entry.getColumn11());
    }

    // Decodes the given chars through reflectively loaded helper methods; the result goes to result[0].
    private static void decodeChars(int seed, char[] chars, Object[] result) {
        try {
            // state carries the seed and the current index between this method and the helpers,
            // and both helpers receive it as arguments.
            CraftingRecipeIngredient state = new CraftingRecipeIngredient();
            state.seed = seed;
            int length = chars.length;
            // decoded holds one long per input char, so the output has exactly chars.length chars.
            long[] decoded = new long[length];
            state.index = 0;
            // Nothing written in this loop body changes state.index, so the loop advances only
            // through the helpers that receive state.
            while (state.index < chars.length) {
                int position = state.index;
                char c = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each Method is resolved once per cache key and reused after that. On a miss,
                    // the class is loaded through ReflectionCache and the method name comes from
                    // decodeLiteral.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helper = (Class) ReflectionCache.loadClass(4 - Long.signum(globalActionKeyTimeout),
                                (char) (Long.signum(uptimeMillis) + 39133),
                                View.getDefaultSize(0, 0) + 233);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeLiteral(zero, zero, zero, name);
                        method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // The helper is static, so invoke gets null as its receiver. The Long result
                    // is then unboxed, and a null return would throw NullPointerException here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective calls wrap the helper's exception, so the cause is rethrown when
                    // present; otherwise the caught throwable itself propagates.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This second helper takes state twice and is cached under its own key,
                    // separate from the first helper.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int first = ExpandableListView.getPackedPositionGroup(0L) + 41;
                        char second = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                Long.signum(zoomControlsTimeout) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] out = new char[length];
            // The first pass ended with index at or beyond chars.length, so it is reset before the
            // second pass walks the same positions again.
            state.index = 0;
            while (state.index < chars.length) {
                // decodeCounter is never assigned in this class, so next is 1 and odd, and the
                // code after this if block fills each char.
                int next = decodeCounter + 1;
                decodeMirror = next % 128;
                if (next % 2 == 0) {
                    out[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 41,
                                    (char) Color.green(0), TextUtils.indexOf("", "", 0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Dereferences null on purpose and throws a NullPointerException.
                    int unused = ((Object[]) null).length;
                    continue;
                }
                // Casting through int keeps only the low 16 bits of each masked long.
                out[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(42
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String text = new String(out);
            int next = decodeCounter + 95;
            decodeMirror = next % 128;
            int parity = next % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a short ASCII string from a start value and the deltas in EMPTY_BYTES.
    private static void decodeLiteral(byte b, short s, int i, Object[] objArr) {
        // As decodeChars calls it, with all three arguments zero, length is 1, deltaIndex starts
        // at 3 and value at 111. The loop writes 111 into the single slot, finds position equal to
        // last, and returns before it reads any delta.
        int length = b * 3 + 1;
        byte[] deltas = EMPTY_BYTES;
        int deltaIndex = 3 - s * 4;
        int value = 111 - i * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        // EMPTY_BYTES is final and non-null, so only the else branch runs here.
        if (deltas == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            deltaIndex++;
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte form of the String constructor builds each char from one byte with a
                // zero high byte, so the resulting chars range from 0 to 255.
                objArr[0] = new String(out, 0);
                return;
            }
            position++;
            // Each later byte is the previous one plus the next delta, so a length of n reads n
            // minus 1 deltas, starting one past the initial deltaIndex.
            value = deltas[deltaIndex] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode implementation through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
