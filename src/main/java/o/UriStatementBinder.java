/*
 * Room insertion adapter that writes LocalRecord entries: bind() puts each record's key into the
 * first placeholder, and createQuery() supplies the SQL text. The SQL is not stored as a literal.
 * createQuery() passes a length, an offset and a key to decodeChars, which turns entries of the
 * encodedChars table into characters through methods that it finds by reflection and caches in
 * ReflectionCache.methodCache. decodeName builds the names of those methods from nameBytes. The
 * static counters are advanced on most calls and are shared by all instances.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class UriStatementBinder extends EntityInsertionAdapter {
    /**
     * Byte table that decodeName reads as a running sum: each byte is added to the previous output
     * value.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    // Control-flow counters; their values never affect the results.
    private static int decodeState;
    private static int decodeStateNext;
    private static int flowState;
    private static int flowStateNext;
    /**
     * Passed unchanged as the third argument to the reflective method that yields each character's
     * value.
     */
    private static long charKey;
    /**
     * Table that decodeChars reads from the given offset onward, one entry per output character.
     */
    private static char[] encodedChars;
    private RVEHandlerSource config;

    static {
        nameSeed = 15;
        decodeState = 0;
        decodeStateNext = 1;
        flowState = 0;
        flowStateNext = 1;
        charKey = -2335616973522084818L;
        encodedChars = new char[]{};
    }

    /**
     * The database goes to EntityInsertionAdapter, which compiles the text from createQuery() into
     * a statement that it shares and then passes to bind() for each entity.
     */
    UriStatementBinder(RVEHandlerSource config, RoomDatabase database) {
        super(database);
        this.config = config;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entry) {
        try {
            int state;
            Exception e;
            try {
                state = flowState;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int next = state + 37;
            int nextState = next % 128;
            try {
                flowStateNext = nextState;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            int parity = next % 2;
            bindUri(statement, (LocalRecord) entry);
            int after = flowStateNext + 57;
            flowState = after % 128;
            int afterParity = after % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills only placeholder 1, since SQLite placeholders start at 1. A null key becomes SQL NULL
     * through bindNull; any other key is bound as text.
     */
    private static void bindUri(SupportSQLiteStatement statement, LocalRecord entry) {
        try {
            Exception e;
            if ((entry.getKey() == null ? 0 : 1) == 0) {
                int step = flowStateNext + 71;
                flowState = step % 128;
                int parity = step % 2;
                int state;
                try {
                    statement.bindNull(1);
                    state = flowState;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int next = state + 29;
                int nextState = next % 128;
                try {
                    flowStateNext = nextState;
                } catch (Exception ex) {
                    throw ex;
                }
                int nextParity = next % 2;
                return;
            }
            try {
                statement.bindString(1, entry.getKey());
                return;
            } catch (Exception ex) {
                e = ex;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded character table through reflectively loaded helpers.
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            // The loop index lives in a mutable holder instead of a local variable, so that the
            // reflectively invoked helper can be handed the holder and move it forward.
            IndexHolder indexHolder = new IndexHolder();
            // First pass: one long per output character, computed from the table entry, its
            // position, charKey and key. A second pass then narrows each value to a char.
            long[] values = new long[length];
            try {
                indexHolder.read = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                int branch;
                Exception e;
                try {
                    // Once every position has a value, control turns to the second pass.
                    branch = indexHolder.read < length ? 80 : 5;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                if (branch != 80) {
                    // Second pass: each stored long is narrowed to a char by discarding all but
                    // its low 16 bits.
                    char[] chars = new char[length];
                    indexHolder.read = 0;
                    while (indexHolder.read < length) {
                        int step = decodeState + 77;
                        decodeStateNext = step % 128;
                        if ((step % 2 == 0 ? 67 : 25) != 25) {
                            try {
                                chars[indexHolder.read] = (char) (int) values[indexHolder.read];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = indexHolder;
                                    args[0] = indexHolder;
                                    // Each reflective method is looked up once, stored under a
                                    // fixed integer key and taken from the cache on later calls,
                                    // so getMethod runs only while the cache has no entry for that
                                    // key.
                                    Object method = ReflectionCache.methodCache.get(-214946341);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.read((ViewConfiguration.getLongPressTimeout()
                                                >> 16) + 26, (char) (26878 - TextUtils.indexOf("", "", 0)),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1812))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-214946341, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    // Method.invoke wraps an exception thrown by the target in one
                                    // that carries it as the cause. The cause is rethrown so that
                                    // callers see the target's own exception.
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                throw e;
                            }
                            try {
                                int nullLength = ((Object[]) null).length;
                                continue;
                            } catch (Throwable ex) {
                                throw ex;
                            }
                        }
                        chars[indexHolder.read] = (char) (int) values[indexHolder.read];
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.read((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 26,
                                        (char) (26878 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        1812 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                    }
                    // The finished characters are handed back through out[0], because the method
                    // returns nothing.
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeState + 15;
                decodeStateNext = step % 128;
                if (step % 2 == 0) {
                    int index = indexHolder.read;
                    char encodedChar = UriStatementBinder.encodedChars[offset - indexHolder.read];
                    long charCode;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.read(TextUtils.lastIndexOf("",
                                    '0', 0) + 4, (char) TextUtils.getCapsMode("", 0, 0),
                                    TextUtils.getOffsetAfter("", 0) + 1571);
                            byte start = (byte) 0;
                            byte seed = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, seed, (byte) (seed - 1), nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        charCode = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    long position = indexHolder.read;
                    long keyValue = charKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charCode;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class decoderClass = (Class) ReflectionCache.read(4
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 10171),
                                    1272 - KeyEvent.getDeadChar(0, 0));
                            byte start = (byte) 0;
                            byte seed = (byte) start;
                            Object[] nameOut = new Object[1];
                            decodeName(start, seed, (byte) seed, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(View.MeasureSpec.getMode(0) + 26,
                                    (char) (android.os.Process.getGidForName("") + 26879),
                                    1812 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                int index = indexHolder.read;
                // The table entry is taken at offset plus the current position.
                char encodedChar = UriStatementBinder.encodedChars[offset + indexHolder.read];
                long charCode;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classArg = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3;
                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class decoderClass = (Class) ReflectionCache.read(classArg, classKey,
                                1571 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte start = (byte) 0;
                        byte seed = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(start, seed, (byte) (seed - 1), nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The first helper takes the entry as an int and returns a long, which becomes
                    // the first argument of the combining call below.
                    charCode = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                long position = indexHolder.read;
                long keyValue = charKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charCode;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int classArg = Gravity.getAbsoluteGravity(0, 0) + 3;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.read(classArg,
                                (char) (10172 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1272);
                        byte start = (byte) 0;
                        byte seed = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeName(start, seed, (byte) seed, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    // The combining helper receives the entry's long, the position, charKey and
                    // key, in that order, and its result becomes this position's value.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(Drawable.resolveOpacity(0, 0) + 26,
                                (char) (Color.alpha(0) + 26878), 1812 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(int start, short seed, short count, Object[] out) {
        // The output holds count * 3 + 1 bytes, and the first byte is 121 - seed * 2. Reading of
        // nameBytes starts at start * 4 + 4. With count 0 the length is 1, so the single starting
        // value is stored and the method returns before it reads the table.
        int length = count * 3 + 1;
        int value = 121 - seed * 2;
        byte[] source = nameBytes;
        int index = start * 4 + 4;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each step stores the current value and then adds the next table byte to it, so that
        // every output byte is the running total of the bytes read so far.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String constructor that takes a high byte builds each char from that high
                // byte and the byte's low 8 bits. Passing 0 gives one char per byte, each between
                // 0 and 255.
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
            index++;
            position = next;
        }
    }

    @Override
    public final String createQuery() {
        int step = flowStateNext + 121;
        flowState = step % 128;
        int parity = step % 2;
        int length = ExpandableListView.getPackedPositionChild(0L) + 42;
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 64680);
        Object[] out = new Object[1];
        decodeChars(length, offset, key, out);
        // Interning makes repeated calls return the same String instance for equal text.
        String text = ((String) out[0]).intern();
        int next = flowState + 119;
        flowStateNext = next % 128;
        int nextParity = next % 2;
        return text;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets checked exceptions from reflective calls leave bind() and createQuery(), whose
        // overridden signatures declare none. The method always throws and never returns.
        throw (T) thrown;
    }
}
