/*
 * Reads and writes Entity rows through Room. The insertion adapter binds each entity's name into a
 * one-parameter statement. A shared statement is built on the same database. query runs a
 * parameterless select on Room's coroutine executor and turns every row into an Entity of name,
 * number and detail. SQL text, column names and reflective method names are assembled at run time
 * by the decode routines, which pass character tables through static methods looked up by
 * reflection and cached in ReflectionCache.methodCache. Static counters, kept modulo 128, are
 * advanced as calls run, and their parity chooses between branches.
 */
package o;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Owns one RoomDatabase and three statement helpers that are built once in the constructor and
 * never replaced, so every method works against the database passed in at construction.
 */
public final class DefaultThreadServiceTask implements getApiClassForApiName {
    /**
     * Byte source read by decodeStringBytes. Each nested class declares its own keyBytes, so the
     * decodeStringBytes of that class reads its own table, not this one.
     */
    public static final byte[] keyBytes = {};
    public static final int keyLength;
    /**
     * Counter pair advanced by decodeWithKey. Each update sets one counter to (other + constant) %
     * 128, which keeps both within 0..127, and the parity of the sum picks the branch taken on
     * that pass.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * Second counter pair, advanced by databaseOf, query and listClasses in the same (other +
     * constant) % 128 way. It is separate from the pairs that the nested classes declare with the
     * same names.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Combined with each value produced in decodeWithKey, by XOR on one parity branch and by OR
     * with a remainder on the other.
     */
    private static long realKey;
    /**
     * Database handed to every statement helper. The query callable also reaches it through
     * databaseOf when it opens its cursor.
     */
    private final RoomDatabase database;
    /**
     * Adapter built by ThreadServiceTaskStatementBinder, which receives both this object and the
     * database.
     */
    private final EntityInsertionAdapter<Entity> binder;
    /**
     * Adapter whose bind writes only parameter 1, the entity name, and whose createQuery supplies
     * the statement text.
     */
    private final EntityInsertionAdapter<Entity> insertAdapter;
    /**
     * Shared statement over the same database. Its SQL comes from decodeQuery run with reverse set
     * to true.
     */
    private final SharedSQLiteStatement queryStatement;

    static {
        // Counters start at 0 and 1, so the first call that adds a constant to indexB or phaseB
        // computes from 1. For example, databaseOf first sets indexA to (1 + 3) % 128 = 4.
        keyLength = 185;
        phaseA = 0;
        phaseB = 1;
        indexA = 0;
        indexB = 1;
        realKey = -4036501743468866888L;
    }

    /**
     * Static accessor that the query callable uses to reach the database field of the owning
     * instance. It returns the same object on both parity paths. Only the counter side effects
     * differ with indexB.
     */
    static RoomDatabase databaseOf(DefaultThreadServiceTask task) {
        try {
            int i = indexB + 3;
            indexA = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // The field is read once, before the parity check, so both returns below hand back this
        // same reference.
        RoomDatabase database = task.database;
        int i = indexB + 33;
        indexA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i1 = 0 / 0;
                return database;
            } catch (Throwable e) {
                throw e;
            }
        }
        return database;
    }

    /**
     * Assigns the four final fields in order. The database field is set first, so the adapters
     * created afterwards and the later query calls all see it. Any exception from a helper's
     * construction propagates unchanged.
     */
    public DefaultThreadServiceTask(RoomDatabase database) {
        try {
            this.database = database;
            // The binder receives this instance, which escapes before the remaining fields are
            // assigned.
            binder = new ThreadServiceTaskStatementBinder(this, database);
            // Anonymous insertion adapter. It has its own static counters and decode tables, kept
            // apart from the outer class's fields of the same names.
            insertAdapter = new EntityInsertionAdapter(database) {
                public static final byte[] keyBytes = {};
                public static final int keyLength;
                private static int phaseA;
                private static int phaseB;
                private static int indexA;
                private static int indexB;
                private static boolean useByteSource;
                private static int charKey;
                private static boolean useCharSource;
                private static char[] encodedChars;

                static {
                    // Both source flags start true, and nothing shown changes them, so decodeChars
                    // takes its byteSource branch and returns from there.
                    keyLength = 126;
                    phaseA = 0;
                    phaseB = 1;
                    indexA = 0;
                    indexB = 1;
                    useByteSource = true;
                    charKey = 1750093836;
                    useCharSource = true;
                    encodedChars = new char[]{};
                }

                // Casts the generic entity to Entity, which throws ClassCastException for any
                // other type, and hands it to bindEntity. Both parity paths perform exactly one
                // bindEntity call before the counters move again.
                @Override
                public final void bind(SupportSQLiteStatement statement, Object entity) {
                    bound: {
                        try {
                            int i = indexA + 23;
                            indexB = i % 128;
                            if ((i % 2 == 0 ? 7 : 85) == 85) {
                                bindEntity(statement, (Entity) entity);
                                break bound;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                        bindEntity(statement, (Entity) entity);
                        try {
                            int i = 56 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Advances indexB after binding. The parity of indexA + 109 chooses the exit
                    // path, and the binding made above is not affected.
                    int i = indexA + 109;
                    indexB = i % 128;
                    if ((i % 2 == 0 ? 35 : 53) != 53) {
                        try {
                            int i1 = 13 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                // Binds the entity name to the first parameter, or null when it has none.
                private static void bindEntity(SupportSQLiteStatement statement, Entity entity) {
                    // The parity of indexB + 99 chooses which of the two null tests below runs.
                    // Both send a null name to bindNull and a present name to bindString.
                    int i;
                    try {
                        int i1 = indexB + 99;
                        indexA = i1 % 128;
                        i = i1 % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    // Leaving this block by break reaches bindNull. Falling through to its end
                    // binds the string and returns, so exactly one of the two calls happens for
                    // each entity.
                    nullName: {
                        if (i != 0) {
                            String s = entity.getName();
                            int i1;
                            try {
                                int length = ((Object[]) null).length;
                                i1 = s == null ? 62 : 27;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (i1 == 62) {
                                break nullName;
                            }
                        } else if ((entity.getName() == null ? 0 : 1) == 0) {
                            break nullName;
                        }
                        // The name is read again rather than reused from the test above, so the
                        // value bound is whatever getName returns at this point.
                        String s = entity.getName();
                        statement.bindString(1, s);
                        return;
                    }
                    // Statements can be reused across entities, so an explicit null stops a name
                    // bound for an earlier entity from staying in parameter 1.
                    statement.bindNull(1);
                    int i1 = indexB;
                    int i2 = i1 + 81;
                    int i3 = i2 % 128;
                    indexA = i3;
                    int i4 = i2 % 2;
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeChars(int[] intSource, byte[] byteSource, int offset, char[] charSource,
                        Object[] out) {
                    try {
                        // DecodeState carries pos and length. The reflective advance calls below
                        // receive it, so they can read and move the loop position.
                        DecodeState state = new DecodeState();
                        // When encodedChars is present, each of its characters is first passed
                        // through a static int-to-char method, and the decode below indexes the
                        // resulting table instead of the raw one.
                        char[] table = encodedChars;
                        int i1 = table != null ? 55 : 30;
                        if (i1 == 55) {
                            int length = table.length;
                            char[] decoded = new char[length];
                            int i2 = 0;
                            while (true) {
                                if ((i2 < length ? 1 : 28) != 1) {
                                    table = decoded;
                                    break;
                                }
                                // Parity of phaseB + 41 chooses between two copies of the
                                // per-character mapping. They differ in how the lookup class is
                                // computed and in how i2 is updated.
                                int i3 = phaseB + 41;
                                phaseA = i3 % 128;
                                if (i3 % 2 != 0) {
                                    char c = table[i2];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        // The resolved Method is cached under a fixed integer key.
                                        // Only the first call pays for findClass and getMethod,
                                        // and later calls reuse the cached object.
                                        Object method = ReflectionCache.methodCache.get(898008510);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.findClass(Color.alpha(0) + 20,
                                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                                    1687 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("", int.class);
                                            ReflectionCache.methodCache.put(898008510, method);
                                        }
                                        // The receiver passed to invoke is null, so the resolved
                                        // method must be static. Its boxed Character result is
                                        // unboxed into the table.
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Reflection wraps a failure in InvocationTargetException.
                                        // Rethrowing the cause surfaces the original exception,
                                        // and when no cause exists the wrapper itself is rethrown.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    decoded[i2] = charValue;
                                    i2 %= 1;
                                    continue;
                                }
                                char c = table[i2];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.methodCache.get(898008510);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass(19
                                                - android.os.Process.getGidForName(""),
                                                (char) (-1 - android.os.Process.getGidForName("")),
                                                1687 - (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(898008510, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[i2] = charValue;
                                i2++;
                            }
                        }
                        // charKey goes through a reflectively resolved int-to-int method. The
                        // result, intValue, is subtracted from every decoded character below.
                        int key = charKey;
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-13824172);
                            if (method == null) {
                                // These platform calls only feed the arguments to findClass. The
                                // method is resolved once and then cached under -13824172.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.findClass(4
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 53772), TextUtils.indexOf("", '0', 0, 0) + 1563);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                // The method name comes from decodeStringBytes. Called with
                                // all-zero arguments, it yields a one-byte name and reads no entry
                                // of keyBytes.
                                decodeStringBytes(b, b1, (byte) b1, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-13824172, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Byte branch. The output length equals byteSource.length, and the source
                        // is read from its last element backwards.
                        if (useByteSource) {
                            int i3 = phaseA + 7;
                            phaseB = i3 % 128;
                            int i4 = i3 % 2;
                            state.length = byteSource.length;
                            char[] decoded = new char[state.length];
                            state.pos = 0;
                            while (state.pos < state.length) {
                                int i5 = phaseA + 67;
                                phaseB = i5 % 128;
                                int i6 = i5 % 2;
                                // For a three-byte source, pos 0 reads byteSource[2]. The
                                // looked-up character is table[byte + offset] minus intValue, so
                                // byte + offset must fall inside the table.
                                decoded[state.pos] = (char) (table[byteSource[state.length - 1 - state.pos] + offset]
                                        - intValue);
                                try {
                                    Object[] args = new Object[2];
                                    // No local increment appears in this loop. Moving state.pos
                                    // forward relies on the reflective call that receives the
                                    // state object twice.
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(15937872);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class type = (Class) ReflectionCache.findClass((scrollFriction
                                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
                                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 44459),
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 1269);
                                        byte b = (byte) 1;
                                        byte b1 = (byte) (b - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeStringBytes(b, b1, (byte) b1, nameOut);
                                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(15937872, method);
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
                            // The decoded characters become the result in out[0], and the method
                            // returns without looking at intSource or charSource.
                            out[0] = new String(decoded);
                            return;
                        }
                        // The int branch runs only when useByteSource is false and useCharSource
                        // is also false. Otherwise control reaches the char branch further down.
                        if ((useCharSource ? 7 : 60) != 7) {
                            state.length = intSource.length;
                            char[] decoded = new char[state.length];
                            state.pos = 0;
                            while (state.pos < state.length) {
                                int i3 = phaseB + 113;
                                phaseA = i3 % 128;
                                int i4 = i3 % 2;
                                // Here the offset is subtracted from each source value, whereas
                                // the byte branch adds it. Each int element minus offset must
                                // therefore be a valid table index.
                                decoded[state.pos] = (char) (table[intSource[state.length - 1 - state.pos] - offset]
                                        - intValue);
                                state.pos++;
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // Char branch. It reads charSource in reverse just as the byte branch does
                        // and advances through the same reflective state call.
                        state.length = charSource.length;
                        char[] decoded = new char[state.length];
                        state.pos = 0;
                        while (true) {
                            if ((state.pos < state.length ? 1 : 0) != 0) {
                                int pos = state.pos;
                                int i3 = state.length - 1;
                                decoded[pos] = (char) (table[charSource[i3 - state.pos] - offset] - intValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(15937872);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class type = (Class) ReflectionCache.findClass(4
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44459),
                                                1269 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte b = (byte) 1;
                                        byte b1 = (byte) (b - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeStringBytes(b, b1, (byte) b1, nameOut);
                                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(15937872, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                    } catch (Throwable thrown) {
                        // Every failure, checked or not, leaves this method through
                        // rethrowUnchecked, so callers need no throws clause.
                        throw rethrowUnchecked(thrown);
                    }
                }

                // Builds a reflective method name from keyBytes into out[0].
                private static void decodeStringBytes(byte b, short s, int i, Object[] out) {
                    // Output length is s * 4 + 1, the first byte is b * 8 + 65, and each later
                    // byte subtracts the next keyBytes entry, starting at index i * 3 + 4. For
                    // example, s = 1 produces five bytes and reads four entries, so keyBytes must
                    // hold at least i * 3 + 8 elements.
                    int i1 = i * 3 + 4;
                    int i2 = s * 4 + 1;
                    byte[] bs = keyBytes;
                    int i3 = b * 8 + 65;
                    byte[] bs1 = new byte[i2];
                    int i4;
                    // Applies only when keyBytes is null. The seed becomes i1 - i2 and the read
                    // index moves forward by one, although the loop still reads from keyBytes.
                    if (bs == null) {
                        i3 = i1 + -i2;
                        i4 = 0;
                        i1++;
                    } else {
                        i4 = 0;
                    }
                    while (true) {
                        int i5 = i4 + 1;
                        bs1[i4] = (byte) i3;
                        if (i5 == i2) {
                            // The String(byte[], int hibyte) constructor makes each char from
                            // hibyte 0 and the byte's low 8 bits. A byte of -1 therefore becomes
                            // U+00FF, not a negative value.
                            out[0] = new String(bs1, 0);
                            return;
                        }
                        i3 += -bs[i1];
                        i4 = i5;
                        i1++;
                    }
                }

                @Override
                public final String createQuery() {
                    // Supplies this adapter's statement text. intSource and charSource are passed
                    // as null, so only the byte branch of decodeChars can run without throwing.
                    int i = indexB + 39;
                    indexA = i % 128;
                    int i1 = i % 2;
                    byte[] bs = {};
                    // View.combineMeasuredStates(0, 0) returns 0 | 0, so the offset passed in is
                    // 127.
                    int i2 = 127 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeChars(null, bs, i2, null, out);
                    // Interning means repeated createQuery calls return one canonical String
                    // instance for equal text.
                    String s = ((String) out[0]).intern();
                    int i3 = indexB + 19;
                    indexA = i3 % 128;
                    int i4 = i3 % 2;
                    return s;
                }
            };
            // Anonymous shared statement. Its own static counters and charKey are separate from
            // those of the insertion adapter.
            queryStatement = new SharedSQLiteStatement(database) {
                public static final byte[] keyBytes = {};
                public static final int keyLength;
                private static int phaseA;
                private static int phaseB;
                private static int indexA;
                private static int indexB;
                private static int charKey;

                static {
                    keyLength = 136;
                    phaseA = 0;
                    phaseB = 1;
                    indexA = 0;
                    indexB = 1;
                    // charKey is the second argument of the per-character transform in
                    // decodeQuery.
                    charKey = 1972952920;
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeQuery(boolean reverse, char[] source, int rotation, int shift, int length,
                        Object[] out) {
                    // Runs in up to three stages: a per-character transform over length
                    // characters, an optional left rotation by rotation places, and an optional
                    // reversal. source must hold at least length characters, and rotation must not
                    // exceed length.
                    try {
                        // DecodeState3 holds pos and current for the first stage and offset for
                        // the rotation, and the reflective advance receives it.
                        DecodeState3 state = new DecodeState3();
                        char[] chars = new char[length];
                        state.pos = 0;
                        while (true) {
                            int pos = state.pos;
                            if (pos < length) {
                                int i3 = phaseA + 11;
                                phaseB = i3 % 128;
                                int i4 = i3 % 2;
                                // The source character is stored in state.current and then
                                // shifted. For example, shift 202 and a source value of 65 give
                                // 267 before the transform.
                                state.current = source[state.pos];
                                chars[state.pos] = (char) (shift + state.current);
                                int index = state.pos;
                                char c = chars[index];
                                int key = charKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // The shifted character and charKey go to a static (int, int)
                                    // method, and its Character result replaces the shifted value
                                    // in place.
                                    args[1] = key;
                                    args[0] = (int) c;
                                    Object method = ReflectionCache.methodCache.get(1275234762);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.findClass(15
                                                - (ViewConfiguration.getTapTimeout() >> 16),
                                                (char) (android.os.Process.myTid() >> 22),
                                                1838 - (android.os.Process.myTid() >> 22)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(1275234762, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                chars[index] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // As in decodeChars, moving forward happens inside the
                                    // reflective call that receives state. The continue restarts
                                    // the loop with the updated pos.
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-682232408);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.findClass(3
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                1248 - View.combineMeasuredStates(0, 0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] nameOut = new Object[1];
                                        decodeStringBytes(b, b1, (byte) b1, nameOut);
                                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-682232408, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Left rotation by rotation places. With length 5 and rotation 2,
                            // "abcde" is copied, copy[0..2) lands at chars[3..5) and copy[2..5) at
                            // chars[0..3), which gives "cdeab". Zero or negative rotation skips
                            // this stage.
                            if ((rotation > 0 ? 0 : 1) == 0) {
                                state.offset = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                                System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
                            }
                            // Reversal runs after rotation, so the two stages do not commute.
                            // Rotating "abcde" by 2 and then reversing gives "baedc".
                            if ((reverse ? 1 : 0) == 1) {
                                char[] reversed = new char[length];
                                state.pos = 0;
                                int i3 = phaseA + 45;
                                phaseB = i3 % 128;
                                int i4 = i3 % 2;
                                while (state.pos < length) {
                                    int i5 = phaseB + 11;
                                    phaseA = i5 % 128;
                                    if ((i5 % 2 != 0 ? 1 : 0) != 0) {
                                        reversed[state.pos] = chars[length % state.pos / 1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-682232408);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.findClass((android.os.Process.getThreadPriority(0)
                                                        + 20 >> 6) + 3,
                                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1248);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] nameOut = new Object[1];
                                                decodeStringBytes(b, b1, (byte) b1, nameOut);
                                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-682232408, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // Mirror index. With length 4, position 0 takes chars[3] and
                                    // position 3 takes chars[0].
                                    reversed[state.pos] = chars[length - state.pos - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-682232408);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.findClass(3 - Color.blue(0),
                                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1248);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] nameOut = new Object[1];
                                            decodeStringBytes(b, b1, (byte) b1, nameOut);
                                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
                                chars = reversed;
                            }
                            // The result holds exactly length characters, whichever stages ran.
                            out[0] = new String(chars);
                            return;
                        }
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                }

                // Builds a reflective method name from keyBytes into out[0].
                private static void decodeStringBytes(byte b, short s, int i, Object[] out) {
                    // Output length is 1 - i * 2, the first byte is s * 3 + 98, and each later
                    // byte adds the next keyBytes entry, starting at index b * 4 + 4. With i = -2
                    // the output is five bytes long and reads four entries. With i = 0 it is one
                    // byte long and returns before any read.
                    int i1 = 1 - i * 2;
                    int i2 = s * 3 + 98;
                    byte[] bs = keyBytes;
                    int i3 = b * 4 + 4;
                    byte[] bs1 = new byte[i1];
                    int i4 = -1;
                    int i5 = i1 - 1;
                    // Applies only when keyBytes is null. It folds the start index into the seed
                    // and moves the read index forward by one.
                    if (bs == null) {
                        int i6 = i3;
                        i6++;
                        i2 = i3 + i2;
                        i3 = i6;
                    }
                    while (true) {
                        i4++;
                        bs1[i4] = (byte) i2;
                        if (i4 == i5) {
                            out[0] = new String(bs1, 0);
                            return;
                        }
                        byte b1 = bs[i3];
                        i3++;
                        i2 += b1;
                    }
                }

                @Override
                public final String createQuery() {
                    // Builds the statement text by running decodeQuery with reversal on. The
                    // rotation, shift and length come from the platform calls below.
                    int i = indexA + 69;
                    indexB = i % 128;
                    int i1 = i % 2;
                    char[] cs = {};
                    int i2 = 31 - (byte) KeyEvent.getModifierMetaStateMask();
                    // View.resolveSizeAndState(0, 0, 0) returns the requested size 0 for an
                    // unspecified measure spec, so the shift passed in is 202.
                    int i3 = 202 - View.resolveSizeAndState(0, 0, 0);
                    int i4 = 32 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeQuery(true, cs, i2, i3, i4, out);
                    // Interned, as in the adapter's createQuery, so equal text gives the same
                    // String instance on each call.
                    String s = ((String) out[0]).intern();
                    int i5 = indexB + 111;
                    indexA = i5 % 128;
                    if ((i5 % 2 != 0 ? 1 : 0) != 1) {
                        return s;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return s;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object query(Continuation<? super List<Entity>> resultFilter) {
        // Starts the asynchronous read. The SQL text is rebuilt, a cancellation signal is prepared
        // where the platform supports it, and the result is handed to Room's coroutine runner with
        // the caller's continuation.
        int i = indexA + 121;
        indexB = i % 128;
        int i1 = i % 2;
        int i2 = TextUtils.getTrimmedLength("") + 22229;
        char[] cs = {};
        Object[] out = new Object[1];
        decodeWithKey(i2, cs, out);
        // RoomSQLiteQuery.acquire takes a pooled query with 0 bind arguments. It must be released
        // exactly once, and queryEntities does so on each exit.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        // On API 16 and later a CancellationSignal comes from DBUtil. Below that the signal stays
        // null, and execute receives null.
        int i3 = Build.VERSION.SDK_INT >= 16 ? 37 : 15;
        CancellationSignal cancellationSignal = null;
        if (i3 != 37) {
            int i4 = indexB + 37;
            indexA = i4 % 128;
            int i5 = i4 % 2;
        } else {
            int i4 = indexA + 15;
            indexB = i4 % 128;
            int i5 = i4 % 2;
            cancellationSignal = DBUtil.createCancellationSignal();
        }
        // inTransaction is false, so the callable runs outside a transaction. The value returned
        // here comes from CoroutinesRoom.execute, which finishes the read through the
        // continuation.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable() {
            // Anonymous callable that owns its own decode table and counters and captures the
            // acquired query.
            public static final byte[] keyBytes = {};
            public static final int keyLength;
            private static int phaseA;
            private static int phaseB;
            private static int indexA;
            private static int indexB;
            private static char[] encodedChars;

            static {
                keyLength = 38;
                phaseA = 0;
                phaseB = 1;
                indexA = 0;
                indexB = 1;
                encodedChars = new char[]{};
            }

            // Entry point run by Room's executor. It returns the list built by queryEntities, and
            // exceptions from that method pass through unchanged.
            @Override
            public final Object call() throws Exception {
                try {
                    int i = indexA + 7;
                    indexB = i % 128;
                    int i1 = i % 2;
                } catch (Exception e) {
                    throw e;
                }
                List<Entity> list = queryEntities();
                int i = indexA + 73;
                indexB = i % 128;
                int i1 = i % 2;
                return list;
            }

            // Reads every row into an Entity; the cursor is closed and the query released on every path.
            private List<Entity> queryEntities() throws Exception {
                try {
                    // The cursor is opened without the maybeCopy option and without a cancellation
                    // signal. The signal created in query goes only to execute.
                    Cursor cursor = DBUtil.query(databaseOf(DefaultThreadServiceTask.this), acquire, false,
                            null);
                    int nameIndex;
                    int numberIndex;
                    int detailIndex;
                    List<Entity> list;
                    Throwable e;
                    try {
                        int[] is = {};
                        byte[] bs = {1, 1};
                        Object[] out1 = new Object[1];
                        decodeName(false, is, bs, out1);
                        // Each column index is looked up by a decoded name. getColumnIndexOrThrow
                        // throws IllegalArgumentException when the cursor has no such column.
                        nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out1[0]).intern());
                        int[] is1 = {};
                        byte[] bs1 = {};
                        Object[] out2 = new Object[1];
                        decodeName(true, is1, bs1, out2);
                        numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out2[0]).intern());
                        int[] is2 = {};
                        byte[] bs2 = {};
                        Object[] out3 = new Object[1];
                        decodeName(true, is2, bs2, out3);
                        detailIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out3[0]).intern());
                        // The list is presized to the row count, so adding rows does not grow the
                        // backing array for typical results.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        // A failure while preparing columns still closes the cursor and releases
                        // the pooled query before the error is rethrown.
                        e = e1;
                        cursor.close();
                        acquire.release();
                        throw e;
                    }
                    int i6 = indexB + 27;
                    indexA = i6 % 128;
                    int i7 = i6 % 2;
                    while (true) {
                        int i8;
                        try {
                            // moveToNext returns false after the last row, and also on an empty
                            // result, which then yields an empty list.
                            i8 = cursor.moveToNext() ? 0 : 1;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        if (i8 == 1) {
                            // Normal end: the cursor is closed and the query released before the
                            // list is returned to call.
                            cursor.close();
                            acquire.release();
                            int i9 = indexB + 61;
                            indexA = i9 % 128;
                            if (i9 % 2 != 0) {
                                try {
                                    int i10 = 24 / 0;
                                    return list;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            return list;
                        }
                        int i9 = indexB + 87;
                        indexA = i9 % 128;
                        int i10 = i9 % 2;
                        String name;
                        nameRead: {
                            try {
                                // A NULL name column maps to a null name, not to an empty string.
                                if (!cursor.isNull(nameIndex)) {
                                    name = cursor.getString(nameIndex);
                                    break nameRead;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i11 = indexB + 71;
                            indexA = i11 % 128;
                            int i12 = i11 % 2;
                            name = null;
                        }
                        long number;
                        String detail;
                        detailRead: {
                            try {
                                // The number column is read with getLong and has no null check,
                                // unlike name and detail.
                                number = cursor.getLong(numberIndex);
                                // A NULL detail column maps to null, in the same way as the name.
                                if (!cursor.isNull(detailIndex)) {
                                    detail = cursor.getString(detailIndex);
                                    break detailRead;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i11 = indexB + 63;
                            indexA = i11 % 128;
                            if ((i11 % 2 != 0 ? 42 : 18) != 18) {
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            detail = null;
                        }
                        try {
                            // Each row becomes one Entity, in cursor order. An exception here
                            // breaks out of the loop to the shared cleanup below.
                            list.add(new Entity(name, number, detail));
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Every break out of the loop carries its exception in e. Cleanup runs first,
                    // and then that exception is rethrown.
                    cursor.close();
                    acquire.release();
                    throw e;
                } catch (Throwable thrown) {
                    // Any exception leaves through the unchecked rethrow helper of the callable,
                    // and call passes it on to execute.
                    throw rethrowUnchecked(thrown);
                }
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeName(boolean reverse, int[] key, byte[] mask, Object[] out) {
                try {
                    // key is read as four ints: start, count, subtract and rotation, in that
                    // order. It must hold at least four elements. out receives a String of exactly
                    // count characters.
                    DecodeState2 state = new DecodeState2();
                    int start = key[0];
                    int count = key[1];
                    int subtract = key[2];
                    int rotation = key[3];
                    char[] table = encodedChars;
                    // As in decodeChars, each table character is passed through a reflective
                    // int-to-char method before slicing.
                    if (table != null) {
                        int length = table.length;
                        char[] decoded = new char[length];
                        for (int i4 = 0; i4 < length; i4++) {
                            char c = table[i4];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-147554735);
                                if (method == null) {
                                    int i5 = ImageFormat.getBitsPerPixel(0) + 42;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.findClass(i5,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            1706 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-147554735, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i4] = charValue;
                        }
                        table = decoded;
                    }
                    char[] chars = new char[count];
                    // Copies count characters starting at start. start + count must not exceed the
                    // table length, or arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(table, start, chars, 0, count);
                    // When a mask is given, each position picks one of two (int, int) transforms
                    // by whether mask[pos] equals 1. The second argument is the previous output
                    // character, starting at '\0', so each result depends on the one before it.
                    if (mask != null) {
                        char[] mixed = new char[count];
                        state.pos = 0;
                        char c = '\0';
                        while (state.pos < count) {
                            int i4 = phaseB + 113;
                            phaseA = i4 % 128;
                            int i5 = i4 % 2;
                            if (mask[state.pos] == 1) {
                                int i6 = state.pos;
                                char c1 = chars[state.pos];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(-95519441);
                                    if (method == null) {
                                        int i7 = 3 - View.resolveSize(0, 0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.findClass(i7,
                                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                865 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 5);
                                        Object[] nameOut = new Object[1];
                                        // Both byte arguments here work out to zero, so this
                                        // decodeStringBytes call produces a one-byte name and
                                        // reads no keyBytes entry.
                                        decodeStringBytes(b, b1, (byte) (b1 - 5), nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-95519441, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[i6] = charValue;
                            } else {
                                int i6 = state.pos;
                                char c1 = chars[state.pos];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(1704763257);
                                    if (method == null) {
                                        int i7 = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class type = (Class) ReflectionCache.findClass(i7,
                                                (char) (10172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                1272 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        // keyBytes.length feeds the name length here, as s * 3 +
                                        // 1, and the same value minus 4 sets the start index.
                                        byte b = (byte) keyBytes.length;
                                        Object[] nameOut = new Object[1];
                                        decodeStringBytes((byte) 0, b, (byte) (b - 4), nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(1704763257, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[i6] = charValue;
                                int i7 = phaseB + 93;
                                phaseA = i7 % 128;
                                int i8 = i7 % 2;
                            }
                            // The character just produced becomes the second argument for the next
                            // position, which chains the mask stage.
                            c = mixed[state.pos];
                            try {
                                Object[] args = new Object[2];
                                // The loop advances through the reflective call that receives the
                                // state object, just as the other decoders do.
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-599858753);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass(TextUtils.indexOf("",
                                            "", 0) + 3, (char) (View.resolveSizeAndState(0, 0, 0) + 17998),
                                            TextUtils.lastIndexOf("", '0', 0) + 1416);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeStringBytes(b, b1, (byte) b1, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-599858753, method);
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
                        chars = mixed;
                    }
                    // Left rotation by rotation places. With count 4 and rotation 1, "abcd"
                    // becomes "bcda". It runs after the mask stage and before reversal.
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int i4 = count - rotation;
                        System.arraycopy(copy, 0, chars, i4, rotation);
                        System.arraycopy(copy, rotation, chars, 0, i4);
                    }
                    // Mirror copy. With count 3, position 0 takes chars[2].
                    if (reverse) {
                        int i4 = phaseB + 103;
                        phaseA = i4 % 128;
                        int i5 = i4 % 2;
                        char[] reversed = new char[count];
                        state.pos = 0;
                        while (state.pos < count) {
                            reversed[state.pos] = chars[count - state.pos - 1];
                            state.pos++;
                        }
                        chars = reversed;
                    }
                    // Only a positive subtract value applies. Each character is lowered by key[2],
                    // so 100 minus 3 gives 97.
                    if ((subtract > 0 ? 0 : 1) != 1) {
                        state.pos = 0;
                        while (state.pos < count) {
                            chars[state.pos] = (char) (chars[state.pos] - key[2]);
                            state.pos++;
                        }
                    }
                    // Stages always run in the order slice, mask, rotate, reverse, subtract.
                    // Changing that order changes the output.
                    out[0] = new String(chars);
                } catch (Throwable thrown) {
                    throw DefaultThreadServiceTask.rethrowUnchecked(thrown);
                }
            }

            // Builds a reflective method name from keyBytes into out[0].
            private static void decodeStringBytes(short s, byte b, int i, Object[] out) {
                // Output length is s * 3 + 1, the first byte is 117 - b, and each later byte adds
                // the next keyBytes entry, starting at index i * 4 + 4.
                int i1 = s * 3 + 1;
                byte[] bs = keyBytes;
                int i2 = 117 - b;
                int i3 = i * 4 + 4;
                byte[] bs1 = new byte[i1];
                int i4 = -1;
                int i5 = i1 - 1;
                // Applies only when keyBytes is null. It adds the start index to the seed and
                // moves the read index forward by one.
                if (bs == null) {
                    i2 += i3++;
                    i4 = -1;
                }
                while (true) {
                    i4++;
                    bs1[i4] = (byte) i2;
                    if (i4 == i5) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i3];
                    i3++;
                    i2 = b1 + i2;
                }
            }

            // The unchecked cast is erased, so any Throwable is thrown as it is, with no wrapping.
            // The declared return type lets callers write throw rethrowUnchecked(t) so that the
            // statement counts as an exit in flow analysis.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, resultFilter);
    }

    /**
     * Both parity branches return Collections.emptyList(), which is immutable, so callers cannot
     * add to the result.
     */
    public static List<Class<?>> listClasses() {
        int i = indexB + 25;
        indexA = i % 128;
        List<Class<?>> list;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            list = Collections.emptyList();
        } else {
            list = Collections.emptyList();
            try {
                ((DefaultThreadServiceTask) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeWithKey(int shift, char[] source, Object[] out) {
        // Keeps shift and index in a DecodeCursor. The reflective calls below receive the cursor,
        // and they are what move index forward.
        try {
            DecodeCursor decodeCursor = new DecodeCursor();
            decodeCursor.shift = shift;
            int length = source.length;
            // The first pass stores one long per source character. A second pass narrows those
            // values to chars, so both passes cover the same range.
            long[] values = new long[length];
            decodeCursor.index = 0;
            while (decodeCursor.index < source.length) {
                int i1 = phaseA + 73;
                phaseB = i1 % 128;
                // Parity of phaseA + 73 chooses between two copies of the per-character step. They
                // differ in how the reflective value is combined with realKey.
                if ((i1 % 2 == 0 ? 38 : 88) != 38) {
                    int index = decodeCursor.index;
                    char c = source[decodeCursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeCursor;
                        args[1] = decodeCursor;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            int i2 = AndroidCharacter.getMirror('0') - 45;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.findClass(i2,
                                    (char) (39134 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    View.MeasureSpec.getMode(0) + 233);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeStringBytes(b, b1, (byte) (b1 - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        // Takes the source character plus the cursor, passed twice, and returns a
                        // boxed Long that is unboxed here. A null result would throw
                        // NullPointerException.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // realKey is first XORed with the fixed constant, and the result is XORed with
                    // the reflective value.
                    values[index] = longValue ^ (realKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeCursor;
                        args[0] = decodeCursor;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            int i2 = 41 - KeyEvent.normalizeMetaState(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.findClass(i2,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    1755 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = decodeCursor.index;
                char c = source[decodeCursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeCursor;
                    args[1] = decodeCursor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(3
                                - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) ((android.os.Process.myPid() >> 22) + 39134),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 233);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeStringBytes(b, b1, (byte) (b1 - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The remainder of realKey divided by the constant keeps realKey's sign, and it is
                // ORed into the reflective value.
                values[index] = longValue | realKey % -738701544849794623L;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeCursor;
                    args[0] = decodeCursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int i2 = ExpandableListView.getPackedPositionGroup(0L) + 41;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.findClass(i2,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                1707 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // The second pass fills the output by reusing the same cursor, reset to index 0.
            char[] chars = new char[length];
            decodeCursor.index = 0;
            int i1 = phaseA + 103;
            phaseB = i1 % 128;
            int i2 = i1 % 2;
            while (true) {
                if ((decodeCursor.index < source.length ? 11 : 90) != 11) {
                    out[0] = new String(chars);
                    return;
                }
                // Narrowing through int keeps only the low 16 bits of each value, so 0x10041
                // becomes the char 0x0041.
                chars[decodeCursor.index] = (char) (int) values[decodeCursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeCursor;
                    args[0] = decodeCursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(41 - TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                1707 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective method name from keyBytes into out[0].
    private static void decodeStringBytes(int i, int i1, short s, Object[] out) {
        // Output length is i * 3 + 1, and the first byte is 111 - i1 * 3. The read index starts at
        // s + 4 and is incremented before each read, so the first keyBytes entry used is s + 5.
        // With s = -1 reading starts at index 4.
        int i2 = i * 3 + 1;
        int i3 = s + 4;
        int i4 = 111 - i1 * 3;
        byte[] bs = keyBytes;
        byte[] bs1 = new byte[i2];
        int i5 = i2 - 1;
        int i6;
        // Applies only when keyBytes is null. The start index is added to the seed, and the loop
        // itself is unchanged.
        if (bs == null) {
            i4 += i3;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            i3++;
            bs1[i6] = (byte) i4;
            int i7 = i6 + 1;
            // The index is checked after each byte is written, so exactly i2 bytes are stored and
            // keyBytes is read i2 - 1 times.
            if (i6 == i5) {
                out[0] = new String(bs1, 0);
                return;
            }
            i4 = bs[i3] + i4;
            i6 = i7;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast into a plain rethrow, so checked exceptions escape methods that
        // do not declare them.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this instance, which listClasses calls on one of
     * its branches.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
