/*
 * Implements Room data access for LocalRecord and MiniAppLocalInfo rows on a single RoomDatabase.
 * The constructor builds two insertion adapters, a key-bound deletion-or-update adapter and a
 * shared statement. Each coroutine method wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute: writes run with inTransaction set, reads run without it and may carry a
 * CancellationSignal. SQL text and column names are stored encoded and rebuilt at run time by
 * private decoders, several of which resolve helper methods by reflection and cache them in
 * ReflectionCache.METHODS under fixed integer keys. Static counters shared by all methods are
 * advanced modulo 128 on almost every call and select between alternative code paths.
 */
package o;

import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.StringListConverter;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
/**
 * Data access for {@link LocalRecord} entries and {@link MiniAppLocalInfo}, run through {@link RoomDatabase}.
 */
public final class RVEHandlerSource implements RVEHandlerScope {
    /**
     * Byte table read by this class's decodeMethodName. Each output byte is the previous byte
     * minus the next entry, so the entries are differences between bytes rather than the bytes
     * themselves.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_SEED;
    // Counters that drive the opaque branches of the string decoders.
    private static int decodeCounter;
    private static int decodeState;
    // Counters that drive the opaque branches of the data access methods.
    static int callCounter;
    static int callState;
    /**
     * Round-key table for the query-string decodeString. That method passes every entry through a
     * reflected int-to-int helper and works on a fresh array, so the reversals it performs during
     * decoding never touch this field.
     */
    private static int[] cipherKeys;
    /**
     * Turns the three list-valued columns of each record row into lists via parseList. The
     * anonymous reader in recordsReader reaches it through getConverters.
     */
    final StringListConverter converters = new StringListConverter();
    /**
     * The one database that every adapter, the shared statement and every CoroutinesRoom.execute
     * call in this class run against. The MiniAppLocalInfo insert also begins and ends its
     * transaction on it.
     */
    private final RoomDatabase database;
    /**
     * Insertion adapter for LocalRecord built by RVEHandlerSource$5 from this instance and the
     * same database. Nested classes reach it through getRecordInsertAdapter.
     */
    final EntityInsertionAdapter<LocalRecord> recordInsertAdapter;
    /**
     * Insertion adapter for MiniAppLocalInfo defined inline in the constructor. It binds the
     * info's first value to parameter 1 and its second value to parameter 2.
     */
    private final EntityInsertionAdapter<MiniAppLocalInfo> localInfoInsertAdapter;
    /**
     * Adapter that binds only a LocalRecord's key. Room's EntityDeletionOrUpdateAdapter uses these
     * bindings to target rows by key.
     */
    private final EntityDeletionOrUpdateAdapter<LocalRecord> recordKeyAdapter;
    /**
     * Reusable compiled statement. Room's SharedSQLiteStatement hands out the same statement
     * through acquire and expects release after each use, so holders must not keep it past one
     * operation.
     */
    final SharedSQLiteStatement sharedStatement;

    static {
        METHOD_NAME_SEED = 148;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Static accessor that nested callables use to read the private-by-convention field without
     * holding a field reference. The counter arithmetic around the read never changes the adapter
     * that is returned.
     */
    static EntityInsertionAdapter getRecordInsertAdapter(RVEHandlerSource source) {
        int i = callCounter + 125;
        callState = i % 128;
        int i1 = i % 2;
        EntityInsertionAdapter<LocalRecord> adapter = source.recordInsertAdapter;
        int i2 = callState + 37;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return adapter;
    }

    /**
     * Returns source.database for the nested callables. They begin, end and query transactions on
     * it, so each call sees the same database object that the constructor stored.
     */
    static RoomDatabase getDatabase(RVEHandlerSource source) {
        int i = callCounter + 11;
        callState = i % 128;
        RoomDatabase networking;
        if ((i % 2 == 0 ? 15 : 89) != 89) {
            networking = source.database;
            try {
                ((RVEHandlerSource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            networking = source.database;
        }
        try {
            int i1 = callCounter + 61;
            callState = i1 % 128;
            int i2 = i1 % 2;
            return networking;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the shared converter. readRecords calls it three times per row, once for each
     * list-valued column.
     */
    static StringListConverter getConverters(RVEHandlerSource source) {
        int i = callState + 87;
        callCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        StringListConverter converters = source.converters;
        if (i1 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return converters;
    }

    /**
     * Returns the MiniAppLocalInfo insertion adapter used inside the transaction that
     * read(MiniAppLocalInfo[]) runs. The try blocks only rethrow what they catch, so the field
     * value passes through unchanged.
     */
    static EntityInsertionAdapter getLocalInfoInsertAdapter(RVEHandlerSource source) {
        int i;
        try {
            int i1 = callCounter + 65;
            callState = i1 % 128;
            i = i1 % 2 == 0 ? 35 : 33;
        } catch (Exception e) {
            throw e;
        }
        EntityInsertionAdapter<MiniAppLocalInfo> adapter;
        if (i != 35) {
            adapter = source.localInfoInsertAdapter;
        } else {
            adapter = source.localInfoInsertAdapter;
            try {
                ((RVEHandlerSource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            int i1 = callCounter + 109;
            callState = i1 % 128;
            int i2 = i1 % 2;
            return adapter;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static accessor for sharedStatement. It advances callCounter from callState before and after
     * the read, and neither step affects the statement returned.
     */
    static SharedSQLiteStatement getSharedStatement(RVEHandlerSource source) {
        int i = callState + 107;
        callCounter = i % 128;
        int i1 = i % 2;
        SharedSQLiteStatement statement = source.sharedStatement;
        int i2 = callState + 51;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return statement;
    }

    /**
     * Field order matters: database is stored first, and every adapter and the shared statement
     * are then built on that same database. Room compiles each adapter's SQL from createQuery when
     * the statement is first needed, not here.
     */
    public RVEHandlerSource(RoomDatabase networking) {
        database = networking;
        // RVEHandlerSource$5 receives both this instance and the database, so it can reach this
        // object's state while binding LocalRecord rows.
        recordInsertAdapter = new RVEHandlerSource$5(this, networking);
        RVEHandlerSource self = this;
        // Inline insertion adapter for MiniAppLocalInfo. Its createQuery rebuilds the insert SQL
        // through the local decodeString, and bind fills the two parameters from the info's first
        // and second values.
        localInfoInsertAdapter = new EntityInsertionAdapter(networking) {
            // This table shadows the outer METHOD_NAME_DATA, so the decodeMethodName inside this
            // adapter reads this table and not the outer one.
            public static final byte[] METHOD_NAME_DATA = {};
            public static final int METHOD_NAME_SEED;
            private static int decodeCounter;
            private static int decodeState;
            private static int callState;
            private static int callCounter;
            // Mixed into every decoded value in decodeString after being XORed with a fixed 64-bit
            // mask. Changing it changes every string this adapter decodes.
            private static long cipherKey;

            static {
                METHOD_NAME_SEED = 20;
                decodeCounter = 0;
                decodeState = 1;
                callState = 0;
                callCounter = 1;
                cipherKey = -921374304156490880L;
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                try {
                    int i;
                    Exception e;
                    try {
                        i = callCounter;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i1 = i + 21;
                    int i2 = i1 % 128;
                    l1: {
                        l2: {
                            try {
                                callState = i2;
                                if ((i1 % 2 != 0 ? 27 : 63) != 27) {
                                    break l2;
                                }
                                bindInfo(statement, (MiniAppLocalInfo) item);
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            try {
                                int i3 = 21 / 0;
                                break l1;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        bindInfo(statement, (MiniAppLocalInfo) item);
                    }
                    int i3 = callCounter + 117;
                    callState = i3 % 128;
                    int i4 = i3 % 2;
                } catch (Throwable thrown) {
                    // Escapes through the generic rethrow so that any checked exception leaves
                    // bind unwrapped.
                    throw rethrow(thrown);
                }
            }

            // Fills parameter 1 from getFirst and parameter 2 from getSecond, binding SQL NULL
            // whenever a value is null. For example, first "a" with second null gives
            // bindString(1, "a") followed by bindNull(2). Explicit nulls matter because SQLite
            // keeps earlier bindings on a reused statement, so skipping a slot would let a
            // previous row's value leak into the next insert.
            private static void bindInfo(SupportSQLiteStatement statement, MiniAppLocalInfo info) {
                int i = callState + 109;
                callCounter = i % 128;
                l1: {
                    if (i % 2 == 0) {
                        String key = info.getFirst();
                        int i1;
                        try {
                            int i2 = 56 / 0;
                            i1 = key == null ? 65 : 86;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i1 != 65) {
                            statement.bindString(1, info.getFirst());
                            break l1;
                        }
                    } else if ((info.getFirst() == null ? 2 : 98) != 2) {
                        statement.bindString(1, info.getFirst());
                        break l1;
                    }
                    // Reached only when getFirst returned null on either path.
                    int i1 = callState + 95;
                    callCounter = i1 % 128;
                    int i2 = i1 % 2;
                    try {
                        // Binds NULL so that parameter 1 never keeps the previous row's value.
                        statement.bindNull(1);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Parameter 2 is handled independently of parameter 1, so all four null and
                // non-null combinations of the two values are bound correctly.
                if ((info.getSecond() == null ? 16 : 99) != 16) {
                    try {
                        statement.bindString(2, info.getSecond());
                        return;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Null second value: SQL NULL takes the place of the string.
                statement.bindNull(2);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(int key, char[] data, Object[] out) {
                // Runs two passes over data. The first pass turns each char, together with the
                // shared state, into a long through a reflected helper, combines that long with
                // cipherKey, and advances state.index through a second reflected helper. The
                // second pass narrows each long to a char and joins the chars into the result. The
                // values array has the same length as data, one slot per input char.
                try {
                    XorCipherState state = new XorCipherState();
                    state.key = key;
                    int length = data.length;
                    long[] values = new long[length];
                    state.index = 0;
                    // The loop ends only when state.index reaches data.length. The index moves
                    // only through the reflected advance helper, so if that call left it unchanged
                    // the same slot would be processed again.
                    while ((state.index < data.length ? 50 : 28) != 28) {
                        int i1 = decodeState + 93;
                        decodeCounter = i1 % 128;
                        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                            // The index is captured before the reflected calls, so the value lands
                            // in the slot of the char that was read, even though the advance
                            // helper changes state.index afterwards.
                            int index = state.index;
                            char c = data[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                // The method is looked up in the cache under a fixed key. On a
                                // miss, its class is loaded, its name is rebuilt by
                                // decodeMethodName, the method is resolved with an (int, Object,
                                // Object) signature and cached, so later chars skip the reflection
                                // lookup.
                                Object method = ReflectionCache.METHODS.get(-551805195);
                                if (method == null) {
                                    // The loadClass arguments are computed from platform calls
                                    // given empty or zero input, so they come out the same on each
                                    // call and stay tied to the cached key.
                                    Class cls = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                            + 4, (char) (KeyEvent.normalizeMetaState(0) + 39134),
                                            View.MeasureSpec.getMode(0) + 233);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-551805195, method);
                                }
                                // The helper is static, which is why the receiver is null. Its
                                // boxed Long result is unboxed here, so a null result would throw
                                // NullPointerException.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps a helper's own exception in
                                // InvocationTargetException. Unwrapping the cause lets callers see
                                // the original exception, and only reflection failures without a
                                // cause are rethrown as they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // On this path the helper's value is XORed with cipherKey, which has
                            // itself been XORed with a fixed mask, so both constants must stay
                            // paired for the output to stay the same.
                            values[index] = longValue ^ (cipherKey ^ 0xf5bf9adbd83219c1L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(1149731116);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                            + 41, (char) (-1 - MotionEvent.axisFromString("")),
                                            1706 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.METHODS.put(1149731116, method);
                                }
                                ((Method) method).invoke(null, args);
                                // The continue restarts the while test with the index the advance
                                // helper just moved.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Path for the other parity of decodeState. It does the same helper calls
                        // as the path above but combines the value differently.
                        try {
                            int index = state.index;
                            char c = data[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = ReflectionCache.METHODS.get(-551805195);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 3, (char) (39134 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            TextUtils.getOffsetAfter("", 0) + 233);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-551805195, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // This path masks the helper's value with AND, where the other path
                            // uses XOR.
                            values[index] = longValue & (cipherKey & 0xf5bf9adbd83219c1L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(1149731116);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(42
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            1706 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.METHODS.put(1149731116, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // Second pass: the index is reset and each stored long is narrowed to one
                    // char.
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int index;
                        try {
                            index = state.index;
                        } catch (Exception e) {
                            throw e;
                        }
                        // Once every slot is filled, the chars become the result string written to
                        // out[0], the only way this method returns a value.
                        if ((index < data.length ? 1 : 0) != 1) {
                            String s = new String(decoded);
                            int i1 = decodeCounter + 27;
                            decodeState = i1 % 128;
                            int i2 = i1 % 2;
                            out[0] = s;
                            return;
                        }
                        // The int and char casts keep only the low 16 bits. For example, a stored
                        // 0x10041 yields the char 0x0041.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(41
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1707))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(1149731116, method);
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
                    // Passes any failure out unchanged through the outer class's generic rethrow.
                    throw RVEHandlerSource.rethrow(thrown);
                }
            }

            // Decodes a reflected method name from METHOD_NAME_DATA into out[0].
            private static void decodeMethodName(short s, short s1, byte b, Object[] out) {
                // The name length is s1 * 4 + 1, the starting byte is 111 - s * 3, and table
                // reading starts at b * 4 + 4. With the (0, 0, 0) arguments passed here, the
                // length is 1, so the loop stores the starting byte and returns before reading the
                // table.
                int i = s1 * 4 + 1;
                int i1 = b * 4 + 4;
                int i2 = 111 - s * 3;
                byte[] data = METHOD_NAME_DATA;
                byte[] bytes = new byte[i];
                int i3 = i - 1;
                int i4;
                if (data == null) {
                    i2 = i1 + -i3;
                    i4 = 0;
                    i1++;
                } else {
                    i4 = 0;
                }
                while (true) {
                    // Each step stores the current byte and stops after the last position.
                    // Otherwise it subtracts the next table entry to get the following byte.
                    bytes[i4] = (byte) i2;
                    int i5 = i4 + 1;
                    if (i4 == i3) {
                        // The String(byte[], int) constructor puts each byte in the low half of a
                        // char with the given high byte, here zero. Each byte therefore becomes
                        // one char, with no charset involved.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    i2 += -data[i1];
                    i4 = i5;
                    i1++;
                }
            }

            @Override
            public final String createQuery() {
                int i = callCounter + 77;
                callState = i % 128;
                int i1 = i % 2;
                // Shifting the maximum key code right by 16 leaves zero for any code below 65536,
                // so in that case the key equals the added constant.
                int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 59617;
                char[] chars = {};
                Object[] out = new Object[1];
                decodeString(i2, chars, out);
                // The string is interned so that equal SQL built on each call resolves to one
                // shared String instance.
                String s = ((String) out[0]).intern();
                int i3 = callState + 9;
                callCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                    try {
                        int i4 = 51 / 0;
                        return s;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return s;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Inline deletion-or-update adapter for LocalRecord. bind fills only the key parameter,
        // and createQuery rebuilds its SQL with a pair-based decoder that uses four char
        // constants.
        recordKeyAdapter = new EntityDeletionOrUpdateAdapter(networking) {
            // This table shadows the outer one for the decodeMethodName defined inside this
            // adapter.
            public static final byte[] METHOD_NAME_DATA = {};
            public static final int METHOD_NAME_SEED;
            private static int decodeCounter;
            private static int decodeState;
            private static int callCounter;
            private static int callState;
            // firstAddKey and secondAddKey are XORed with a fixed long mask and narrowed to char
            // before they are added into each round of decodeString. The two mix keys are passed
            // unchanged to the reflected round helper.
            private static char firstAddKey;
            private static char secondAddKey;
            private static char secondMixKey;
            private static char firstMixKey;

            static {
                METHOD_NAME_SEED = 158;
                decodeCounter = 0;
                decodeState = 1;
                callCounter = 0;
                callState = 1;
                firstAddKey = '\u404d';
                secondAddKey = '\u323e';
                secondMixKey = '\u8da5';
                firstMixKey = '\udfd9';
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                int i = callCounter + 113;
                callState = i % 128;
                int i1 = i % 2;
                bindRecord(statement, (LocalRecord) item);
                int i2 = callCounter + 59;
                callState = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Binds the record key to parameter 1, or SQL NULL when the key is null. No other
            // parameter is touched, so this adapter's statement is matched to records by key
            // alone.
            private static void bindRecord(SupportSQLiteStatement statement, LocalRecord record) {
                l1: {
                    try {
                        if ((record.getKey() == null ? 0 : 1) != 1) {
                            break l1;
                        }
                        statement.bindString(1, record.getKey());
                    } catch (Exception e) {
                        throw e;
                    }
                    // Non-null key path: the counter is updated and the method returns without
                    // reaching bindNull.
                    int i = callCounter + 115;
                    callState = i % 128;
                    int i1 = i % 2;
                    return;
                }
                // Null key path: the counter is updated before NULL is bound, so the slot never
                // keeps an earlier row's key.
                int i = callState + 43;
                callCounter = i % 128;
                int i1 = i % 2;
                statement.bindNull(1);
            }

            // Decodes an obfuscated string of the given length into out[0].
            private static void decodeString(int length, char[] data, Object[] out) {
                // Decodes data two chars at a time. Each pair goes through 16 rounds in which each
                // half is rebuilt from the other using a running sum and the key constants. After
                // the rounds the pair is written back and state.index is advanced through a
                // reflected helper. The final string keeps only the first length chars.
                try {
                    TeaCipherState state = new TeaCipherState();
                    char[] decoded = new char[data.length];
                    state.index = 0;
                    char[] pair = new char[2];
                    while (true) {
                        // The outer loop runs while state.index is below data.length, and each
                        // pass reads data[index + 1]. data therefore needs an even length, or the
                        // last pass throws ArrayIndexOutOfBoundsException.
                        if ((state.index < data.length ? 1 : 0) != 1) {
                            // Trims padding: with six data chars and a length of 5, the sixth
                            // decoded char is dropped. A length larger than data.length throws
                            // StringIndexOutOfBoundsException.
                            out[0] = new String(decoded, 0, length);
                            return;
                        }
                        pair[0] = data[state.index];
                        pair[1] = data[state.index + 1];
                        // Starting value of the running sum. It falls by 40503 each round, so
                        // after 16 rounds it reaches 58224 - 16 * 40503 = -589824. It is an int
                        // and is never reduced to 16 bits.
                        int i1 = 58224;
                        int i2 = 0;
                        while (true) {
                            // After round 16, the finished pair is copied into decoded, the index
                            // is advanced by the reflected helper, and the break returns to the
                            // outer loop for the next pair.
                            if ((i2 < 16 ? 0 : 1) != 0) {
                                decoded[state.index] = pair[0];
                                decoded[state.index + 1] = pair[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.METHODS.get(-935861298);
                                    if (method == null) {
                                        int i3 = View.getDefaultSize(0, 0) + 22;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class cls = (Class) ReflectionCache.loadClass(i3,
                                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1603);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b1, (byte) -b1, nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.METHODS.put(-935861298, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    break;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            int i3 = decodeState + 95;
                            decodeCounter = i3 % 128;
                            int i4 = i3 % 2;
                            char c = pair[1];
                            // Because + binds tighter than ^, this is (pair[0] + sum) XOR
                            // ((pair[0] << 4) + key). The key is firstAddKey XORed with the mask
                            // and narrowed to char. Adding parentheses that group it differently
                            // would change every decoded char.
                            int i5 = pair[0] + i1 ^ (pair[0] << 4)
                                    + (char) (int) (firstAddKey ^ 0xb3fcee75591c3e98L);
                            // The unsigned shift of a char value always gives a non-negative term,
                            // which the reflected helper then combines with firstMixKey.
                            int i6 = pair[0] >>> 5;
                            char c1 = firstMixKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c1;
                                args[2] = i6;
                                args[1] = i5;
                                args[0] = (int) c;
                                Object method = ReflectionCache.METHODS.get(-526705692);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 3, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40748),
                                            1564 - TextUtils.indexOf("", '0', 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.METHODS.put(-526705692, method);
                                }
                                // The helper receives the old pair[1], both partial terms and the
                                // mix key, and returns the new pair[1] as a boxed Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pair[1] = charValue;
                            char c2 = pair[0];
                            // Same step with the roles swapped: the freshly updated pair[1] feeds
                            // the terms for pair[0]. Its key is secondAddKey XORed with the same
                            // mask, so the order of the two half-steps within a round matters.
                            int i7 = pair[1] + i1 ^ (pair[1] << 4) + (char) (int) (secondAddKey ^ 0xb3fcee75591c3e98L);
                            int i8 = pair[1] >>> 5;
                            char c3 = secondMixKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c3;
                                args[2] = i8;
                                args[1] = i7;
                                args[0] = (int) c2;
                                Object method = ReflectionCache.METHODS.get(-526705692);
                                if (method == null) {
                                    int i9 = 3 - View.resolveSizeAndState(0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionCache.loadClass(i9,
                                            (char) (40747
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            1566 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.METHODS.put(-526705692, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pair[0] = charValue1;
                            // Each round the sum is lowered before the next round reads it, so the
                            // first round uses the starting value 58224 unchanged.
                            i1 -= 40503;
                            i2++;
                            int i9 = decodeState + 79;
                            decodeCounter = i9 % 128;
                            int i10 = i9 % 2;
                        }
                    }
                } catch (Throwable thrown) {
                    throw RVEHandlerSource.rethrow(thrown);
                }
            }

            // Decodes a reflected method name from METHOD_NAME_DATA into out[0].
            private static void decodeMethodName(short s, short s1, int i, Object[] out) {
                // Here the starting byte is 115 - i, the length is s * 4 + 1, and table reading
                // starts after s1 + 4. Unlike the outer decoder, each later byte adds the next
                // table entry instead of subtracting it. With s equal to 0, as passed here, the
                // name is one byte long and the table is not read.
                int i1 = 115 - i;
                byte[] data = METHOD_NAME_DATA;
                int i2 = s * 4 + 1;
                int i3 = s1 + 4;
                byte[] bytes = new byte[i2];
                int i4;
                if (data == null) {
                    int i5;
                    i3 = i5 = i3;
                    i4 = 0;
                    i1 = i2 + i5;
                } else {
                    i4 = 0;
                }
                while (true) {
                    int i5 = i4 + 1;
                    bytes[i4] = (byte) i1;
                    i3++;
                    // The position counter is tested after it is incremented, so exactly s * 4 + 1
                    // bytes are written before returning.
                    if (i5 == i2) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte b = data[i3];
                    i4 = i5;
                    i1 += b;
                }
            }

            @Override
            public final String createQuery() {
                int i = callState + 29;
                callCounter = i % 128;
                int i1 = i % 2 != 0 ? 40 : 56;
                int i2 = 0;
                Object result;
                if (i1 != 56) {
                    // Java uses only the low five bits of an int shift distance, so shifting by
                    // 101 is the same as shifting by 5.
                    int i3 = 2 / (ViewConfiguration.getMinimumFlingVelocity() >> 101);
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeString(i3, chars, out);
                    result = out[0];
                } else {
                    // Shifting the fling velocity right by 16 gives zero for any velocity below
                    // 65536, which leaves the added constant as the length.
                    int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44;
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeString(i3, chars, out);
                    result = out[0];
                }
                String s = ((String) result).intern();
                int i3 = callState + 61;
                callCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return s;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return s;
            }
        };
        sharedStatement = new HandlerSourceStatement(this, networking);
    }

    @Override
    public final Object write(LocalRecord[] records, Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(database, true, new RVEHandlerSource$7(this, records), filter);
        int i = callCounter + 49;
        callState = i % 128;
        if ((i % 2 == 0 ? 94 : 2) != 2) {
            try {
                ((RVEHandlerSource) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final Object read(MiniAppLocalInfo[] infos, Continuation<? super Unit> filter) {
        RVEHandlerSource dao = this;
        // The Callable captures this instance and the infos array. Its counters are separate
        // static fields, so they do not advance the outer counters.
        Object result = CoroutinesRoom.execute(this.database, true, new Callable() {
            private static int callCounter;
            private static int callState = 1;

            @Override
            public final Object call() throws Exception {
                Unit done;
                try {
                    int i = callCounter + 119;
                    callState = i % 128;
                    int i1 = i % 2;
                    done = insertInTransaction();
                } catch (Exception e) {
                    throw e;
                }
                int i = callCounter + 57;
                callState = i % 128;
                int i1 = i % 2;
                return done;
            }

            // Ordered steps: begin a transaction, insert all infos, mark the writable database
            // successful, then end the transaction. Every failure branch calls endTransaction
            // before rethrowing, so a transaction is never left open. If setTransactionSuccessful
            // is not reached, SQLite rolls the inserts back when the transaction ends.
            private Unit insertInTransaction() throws Exception {
                try {
                    RVEHandlerSource.getDatabase(dao).beginTransaction();
                    SupportSQLiteOpenHelper scheduler;
                    Throwable e;
                    l1: {
                        try {
                            // Inserts every element of infos with the adapter's compiled insert.
                            // An empty array inserts nothing and still commits.
                            RVEHandlerSource.getLocalInfoInsertAdapter(dao).insert(infos);
                            // The open helper supplies the writable database that is marked
                            // successful below.
                            scheduler = RVEHandlerSource.getDatabase(dao).getOpenHelper();
                            // A non-null helper skips straight to the commit step.
                            if ((scheduler == null ? 0 : 1) != 0) {
                                break l1;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            RVEHandlerSource.getDatabase(dao).endTransaction();
                            throw e;
                        }
                        int i2;
                        Exception e1;
                        try {
                            i2 = callState;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i3 = i2 + 45;
                        int i4 = i3 % 128;
                        try {
                            callCounter = i4;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i5 = i3 % 2;
                        try {
                            // A null open helper leads to Kotlin's uninitialized-property
                            // exception. That exception is caught just below, the transaction is
                            // ended and the exception is rethrown, so nothing is committed.
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            scheduler = null;
                        } catch (Throwable e2) {
                            e = e2;
                            RVEHandlerSource.getDatabase(dao).endTransaction();
                            throw e;
                        }
                    }
                    Unit done;
                    try {
                        // Marks the transaction successful, so the endTransaction that follows
                        // commits instead of rolling back.
                        scheduler.getWritableDatabase().setTransactionSuccessful();
                        done = Unit.INSTANCE;
                    } catch (Throwable e1) {
                        e = e1;
                        RVEHandlerSource.getDatabase(dao).endTransaction();
                        throw e;
                    }
                    // Ends the transaction and commits the inserts. Unit is returned only after
                    // this point.
                    RVEHandlerSource.getDatabase(dao).endTransaction();
                    int i2 = callCounter + 7;
                    callState = i2 % 128;
                    int i3 = i2 % 2;
                    return done;
                } catch (Throwable thrown) {
                    // Passes any failure out unchanged through the callable's own generic rethrow.
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        int i = callState + 29;
        callCounter = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final Object query(Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(database, true, new RVEHandlerSource$10(this), filter);
        int i = callCounter + 5;
        callState = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final Object read(Continuation<? super List<LocalRecord>> filter) {
        int i = callCounter + 33;
        callState = i % 128;
        int i1 = i % 2;
        // A null signal means the query runs without cancellation support. It is replaced only on
        // the branches that create one.
        CancellationSignal signal = null;
        RoomSQLiteQuery query;
        int i2;
        if (i1 == 0) {
            int i3 = 11 >> TextUtils.indexOf("", 'U', 1, 0);
            int[] data = {};
            Object[] out = new Object[1];
            decodeString(i3, data, out);
            // Zero bind arguments: the SQL has no placeholders, so nothing is bound before
            // execution.
            query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
            if ((Build.VERSION.SDK_INT >= 74 ? 23 : 61) == 23) {
                signal = DBUtil.createCancellationSignal();
            } else {
                i2 = callCounter + 85;
                callState = i2 % 128;
                int i4 = i2 % 2;
            }
        } else {
            int i3 = TextUtils.indexOf("", '0', 0, 0) + 23;
            int[] data = {};
            Object[] out = new Object[1];
            decodeString(i3, data, out);
            query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
            // CancellationSignal exists only from API level 16, so older platforms run the query
            // without one.
            if ((Build.VERSION.SDK_INT >= 16 ? 6 : 4) == 6) {
                signal = DBUtil.createCancellationSignal();
            } else {
                i2 = callCounter + 85;
                callState = i2 % 128;
                int i4 = i2 % 2;
            }
        }
        RVEHandlerSource dao = this;
        // inTransaction is false because the work only reads. Room's coroutine helper can cancel
        // the query through the signal if the caller's coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, signal, recordsReader(dao, query), filter);
    }

    // The reader of the record queries (all records, and a key's records): Room generates the two alike.
    static Callable recordsReader(final RVEHandlerSource dao, final RoomSQLiteQuery selectQuery) {
        // Each call builds a new Callable that owns selectQuery. The Callable releases the query
        // on every exit, so a caller must not reuse the query after passing it here. The same
        // reader serves the all-records and by-key queries because both return the same columns.
        return new Callable() {
            public static final byte[] METHOD_NAME_DATA = {};
            public static final int METHOD_NAME_SEED;
            private static int decodeCounter;
            private static int decodeState;
            private static int callCounter;
            private static int callState;
            // shiftKey is passed with each char to a reflected helper in decodeShifted. gridKey is
            // mapped by a reflected helper into the grid width used in decodeGrid.
            private static int shiftKey;
            private static char gridKey;
            // Grid alphabet for decodeGrid. Each char is mapped through a reflected helper into a
            // fresh array before use, so this array itself is never rewritten.
            private static char[] gridChars;

            static {
                METHOD_NAME_SEED = 163;
                decodeCounter = 0;
                decodeState = 1;
                callCounter = 0;
                callState = 1;
                shiftKey = 1972953010;
                gridKey = '\ub739';
                gridChars = new char[]{};
            }

            @Override
            public final Object call() throws Exception {
                int i = callState + 85;
                callCounter = i % 128;
                int i1 = i % 2;
                List<LocalRecord> list = readRecords();
                int i2 = callCounter + 89;
                callState = i2 % 128;
                int i3 = i2 % 2;
                return list;
            }

            // Opens a cursor for selectQuery, resolves all 19 column indexes by decoded name, then
            // maps each row to a new LocalRecord. Cursor close and query release happen on the
            // normal end, on an index lookup failure and on a row-mapping failure alike. Row order
            // follows the cursor.
            private List<LocalRecord> readRecords() throws Exception {
                try {
                    // DBUtil.query runs the query without copying the cursor and without a signal.
                    Cursor cursor = DBUtil.query(RVEHandlerSource.getDatabase(dao),
                            selectQuery, false, null);
                    int text5Index;
                    int text6Index;
                    int text8Index;
                    int converted3Index;
                    int number2Index;
                    List<LocalRecord> list;
                    int text1Index;
                    int text9Index;
                    int flag1Index;
                    int text7Index;
                    int text10Index;
                    int text11Index;
                    int text12Index;
                    int converted1Index;
                    int text2Index;
                    int text4Index;
                    int number1Index;
                    int flag2Index;
                    int converted2Index;
                    int text3Index;
                    Throwable e;
                    try {
                        char[] encoded = {};
                        int i5 = ExpandableListView.getPackedPositionChild(0L) + 8;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i6 = 254 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int i7 = 9 - Color.green(0);
                        Object[] nameOut1 = new Object[1];
                        decodeShifted(true, encoded, i5, i6, i7, nameOut1);
                        // getColumnIndexOrThrow throws IllegalArgumentException when the result
                        // has no such column. The catch below then closes the cursor and releases
                        // the query before rethrowing, so a schema mismatch fails before any row
                        // is read.
                        text1Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut1[0]).intern());
                        byte b = (byte) (101 - Color.alpha(0));
                        int i8 = 12 - Color.alpha(0);
                        char[] encoded1 = {};
                        Object[] nameOut2 = new Object[1];
                        decodeGrid(b, i8, encoded1, nameOut2);
                        text2Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut2[0]).intern());
                        char[] encoded2 = {};
                        int i9 = View.resolveSizeAndState(0, 0, 0) + 13;
                        int i10 = 254 - Color.alpha(0);
                        int i11 = 16 - Color.blue(0);
                        Object[] nameOut3 = new Object[1];
                        decodeShifted(true, encoded2, i9, i10, i11, nameOut3);
                        text3Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut3[0]).intern());
                        byte b1 = (byte) (94 - TextUtils.indexOf("", ""));
                        int i12 = (android.os.Process.myTid() >> 22) + 11;
                        char[] encoded3 = {};
                        Object[] nameOut4 = new Object[1];
                        decodeGrid(b1, i12, encoded3, nameOut4);
                        text4Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut4[0]).intern());
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        byte b2 = (byte) (127
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int i13 = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                        char[] encoded4 = {};
                        Object[] nameOut5 = new Object[1];
                        decodeGrid(b2, i13, encoded4, nameOut5);
                        text5Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut5[0]).intern());
                        char[] encoded5 = {};
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        int i14 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 12;
                        int i15 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 256;
                        int i16 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                        Object[] nameOut6 = new Object[1];
                        decodeShifted(false, encoded5, i14, i15, i16, nameOut6);
                        text6Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut6[0]).intern());
                        char[] encoded6 = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i17 = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int i18 = 254 - Color.blue(0);
                        int i19 = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] nameOut7 = new Object[1];
                        decodeShifted(false, encoded6, i17, i18, i19, nameOut7);
                        text7Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut7[0]).intern());
                        char[] encoded7 = {};
                        int i20 = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int i21 = 255 - Color.blue(0);
                        int i22 = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] nameOut8 = new Object[1];
                        decodeShifted(true, encoded7, i20, i21, i22, nameOut8);
                        text8Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut8[0]).intern());
                        char[] encoded8 = {};
                        int i23 = TextUtils.indexOf("", '0') + 16;
                        int i24 = 254 - (KeyEvent.getMaxKeyCode() >> 16);
                        int i25 = TextUtils.getOffsetBefore("", 0) + 15;
                        Object[] nameOut9 = new Object[1];
                        decodeShifted(true, encoded8, i23, i24, i25, nameOut9);
                        text9Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut9[0]).intern());
                        char[] encoded9 = {};
                        int i26 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33;
                        int i27 = Color.rgb(0, 0, 0) + 16777471;
                        int i28 = ExpandableListView.getPackedPositionType(0L) + 37;
                        Object[] nameOut10 = new Object[1];
                        decodeShifted(true, encoded9, i26, i27, i28, nameOut10);
                        flag1Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut10[0]).intern());
                        byte b3 = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 70);
                        int i29 = 13 - View.combineMeasuredStates(0, 0);
                        char[] encoded10 = {};
                        Object[] nameOut11 = new Object[1];
                        decodeGrid(b3, i29, encoded10, nameOut11);
                        text10Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut11[0]).intern());
                        byte b4 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15);
                        int i30 = 14 - View.resolveSize(0, 0);
                        char[] encoded11 = {};
                        Object[] nameOut12 = new Object[1];
                        decodeGrid(b4, i30, encoded11, nameOut12);
                        text11Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut12[0]).intern());
                        char[] encoded12 = {};
                        int i31 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                        float minVolume = AudioTrack.getMinVolume();
                        int i32 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 255;
                        int i33 = Color.argb(0, 0, 0, 0) + 17;
                        Object[] nameOut13 = new Object[1];
                        decodeShifted(false, encoded12, i31, i32, i33, nameOut13);
                        text12Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut13[0]).intern());
                        char[] encoded13 = {};
                        int i34 = 3 - TextUtils.lastIndexOf("", '0');
                        int i35 = 257 - TextUtils.indexOf("", '0', 0, 0);
                        int i36 = KeyEvent.keyCodeFromString("") + 16;
                        Object[] nameOut14 = new Object[1];
                        decodeShifted(false, encoded13, i34, i35, i36, nameOut14);
                        converted1Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut14[0]).intern());
                        char[] encoded14 = {};
                        int i37 = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int i38 = ExpandableListView.getPackedPositionChild(0L) + 257;
                        int i39 = Color.red(0) + 26;
                        Object[] nameOut15 = new Object[1];
                        decodeShifted(false, encoded14, i37, i38, i39, nameOut15);
                        number1Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut15[0]).intern());
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte b5 = (byte) (39 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int i40 = 18 - Color.blue(0);
                        char[] encoded15 = {};
                        Object[] nameOut16 = new Object[1];
                        decodeGrid(b5, i40, encoded15, nameOut16);
                        flag2Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut16[0]).intern());
                        byte b6 = (byte) (41 - TextUtils.lastIndexOf("", '0', 0));
                        int i41 = KeyEvent.normalizeMetaState(0) + 14;
                        char[] encoded16 = {};
                        Object[] nameOut17 = new Object[1];
                        decodeGrid(b6, i41, encoded16, nameOut17);
                        converted2Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut17[0]).intern());
                        float length = PointF.length(0.0F, 0.0F);
                        byte b7 = (byte) (25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i42 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
                        char[] encoded17 = {};
                        Object[] nameOut18 = new Object[1];
                        decodeGrid(b7, i42, encoded17, nameOut18);
                        converted3Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut18[0]).intern());
                        char[] encoded18 = {};
                        int i43 = (android.os.Process.myTid() >> 22) + 8;
                        int i44 = Color.alpha(0) + 257;
                        int i45 = 11 - TextUtils.getOffsetBefore("", 0);
                        Object[] nameOut19 = new Object[1];
                        decodeShifted(true, encoded18, i43, i44, i45, nameOut19);
                        number2Index = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameOut19[0]).intern());
                        // The list is sized to the cursor's row count, so adding every row needs
                        // no growth.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        // Cleanup for a failure while resolving columns. The cursor is closed
                        // before the query is released, the same order as on the other exits.
                        cursor.close();
                        selectQuery.release();
                        throw e;
                    }
                    // Row loop. Text columns become null when the cursor reports NULL and
                    // otherwise use getString. Flag columns become true for any non-zero int.
                    // Number columns use getLong. The three list columns go through the converter.
                    // Any failure breaks out to the cleanup-and-rethrow exit.
                    while (true) {
                        l2: {
                            LocalRecord record;
                            String string;
                            l3: {
                                l4: {
                                    try {
                                        // When the cursor has no more rows, the loop leaves
                                        // through the normal exit that closes, releases and
                                        // returns the list.
                                        if (!cursor.moveToNext()) {
                                            break l2;
                                        }
                                        record = new LocalRecord();
                                        record.setText1((cursor.isNull(text1Index) ? 37 : 75) != 37
                                                ? cursor.getString(text1Index) : null);
                                        if (cursor.isNull(text2Index)) {
                                            break l4;
                                        }
                                        string = cursor.getString(text2Index);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        // Breaking out of the while loop with e set leads to the
                                        // failure exit, which closes the cursor, releases the
                                        // query and rethrows e.
                                        break;
                                    }
                                    int i5 = callState + 27;
                                    callCounter = i5 % 128;
                                    int i6 = i5 % 2;
                                    break l3;
                                }
                                int i5 = callState + 57;
                                callCounter = i5 % 128;
                                if (i5 % 2 != 0) {
                                    try {
                                        int i6 = 77 / 0;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                int i6 = callCounter + 49;
                                callState = i6 % 128;
                                int i7 = i6 % 2;
                                string = null;
                            }
                            String string1;
                            l5: {
                                try {
                                    record.setText2(string);
                                    if (!cursor.isNull(text3Index)) {
                                        string1 = cursor.getString(text3Index);
                                        break l5;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i5 = callCounter + 9;
                                callState = i5 % 128;
                                int i6 = i5 % 2;
                                string1 = null;
                            }
                            String string2;
                            l6: {
                                try {
                                    record.setText3(string1);
                                    record.setText4((cursor.isNull(text4Index) ? 1 : 0) != 1
                                            ? cursor.getString(text4Index) : null);
                                    record.setText5(cursor.isNull(text5Index) ? null
                                            : cursor.getString(text5Index));
                                    record.setText6(cursor.isNull(text6Index) ? null : cursor.getString(text6Index));
                                    if ((cursor.isNull(text7Index) ? 1 : 0) != 1) {
                                        string2 = cursor.getString(text7Index);
                                        break l6;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i5 = callState + 85;
                                callCounter = i5 % 128;
                                if (i5 % 2 != 0) {
                                    try {
                                        int i6 = 11 / 0;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                string2 = null;
                            }
                            boolean z;
                            l7: {
                                try {
                                    record.setText7(string2);
                                    record.setText8(cursor.isNull(text8Index) ? null
                                            : cursor.getString(text8Index));
                                    record.setText9((cursor.isNull(text9Index) ? 97 : 36) != 36 ? null
                                            : cursor.getString(text9Index));
                                    // Zero means false and any other int means true, so a stored 2
                                    // reads as true.
                                    if (cursor.getInt(flag1Index) == 0) {
                                        z = false;
                                        break l7;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i5 = callState + 31;
                                callCounter = i5 % 128;
                                int i6 = i5 % 2;
                                z = true;
                            }
                            String string3;
                            l8: {
                                try {
                                    record.setFlag1(z);
                                    if (!cursor.isNull(text10Index)) {
                                        string3 = cursor.getString(text10Index);
                                        break l8;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i5 = callState + 91;
                                callCounter = i5 % 128;
                                int i6 = i5 % 2;
                                string3 = null;
                            }
                            String string4;
                            l9: {
                                try {
                                    record.setText10(string3);
                                    record.setText11(cursor.isNull(text11Index) ? null : cursor.getString(text11Index));
                                    String s;
                                    if (cursor.isNull(text12Index)) {
                                        s = null;
                                    } else {
                                        s = cursor.getString(text12Index);
                                    }
                                    record.setText12(s);
                                    int i5;
                                    if (cursor.isNull(converted1Index)) {
                                        i5 = 26;
                                    } else {
                                        i5 = 7;
                                    }
                                    String s1 = i5 != 7 ? null : cursor.getString(converted1Index);
                                    // A NULL column reaches parseList as null, so the converter
                                    // decides what list, if any, such a row gets.
                                    record.setConverted1(RVEHandlerSource.getConverters(dao)
                                            .parseList(s1));
                                    // This reads a long regardless of the column's null state. No
                                    // isNull check guards it, unlike the text columns.
                                    record.setNumber1(cursor.getLong(number1Index));
                                    record.setFlag2(cursor.getInt(flag2Index) != 0);
                                    if ((cursor.isNull(converted2Index) ? 53 : 48) == 48) {
                                        string4 = cursor.getString(converted2Index);
                                        break l9;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i5 = callCounter + 53;
                                callState = i5 % 128;
                                if (i5 % 2 == 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                string4 = null;
                            }
                            try {
                                record.setConverted2(RVEHandlerSource.getConverters(dao).parseList(string4));
                                String s = (cursor.isNull(converted3Index) ? 0 : 1) != 1 ? null
                                        : cursor.getString(converted3Index);
                                record.setConverted3(RVEHandlerSource.getConverters(dao).parseList(s));
                                record.setNumber2(cursor.getLong(number2Index));
                                // The finished record is appended only after all 19 columns are
                                // read, so a failure part-way through a row leaves that row out of
                                // the list.
                                list.add(record);
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Normal exit: the cursor is closed and the query released before the list
                        // of all rows is returned.
                        cursor.close();
                        selectQuery.release();
                        return list;
                    }
                    // Failure exit: the same cleanup runs, then the first exception from row
                    // mapping is rethrown.
                    cursor.close();
                    selectQuery.release();
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Decodes an obfuscated column name into out[0].
            private static void decodeShifted(boolean reverse, char[] data, int shift, int offset,
                    int length, Object[] out) {
                // Builds each char as offset plus the data char, then replaces it with the result
                // of a reflected helper that takes the char and shiftKey. The chars are then
                // rotated left by shift and, when reverse is set, reversed. For example, with
                // length 5 and shift 2, "abcde" rotates to "cdeab", and reversing that gives
                // "baedc".
                try {
                    ShiftCipherState state = new ShiftCipherState();
                    // The output length comes from the length argument, not from data.length. data
                    // must hold at least length chars, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    char[] decoded = new char[length];
                    state.index = 0;
                    int i3 = decodeState + 11;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    while (true) {
                        int index;
                        try {
                            index = state.index;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (index < length) {
                            state.current = data[state.index];
                            // The sum is narrowed to char, so it wraps modulo 65536 before the
                            // helper sees it.
                            decoded[state.index] = (char) (offset + state.current);
                            int index1 = state.index;
                            char c = decoded[index1];
                            int key = shiftKey;
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) c;
                                Object method = ReflectionCache.METHODS.get(1275234762);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(15
                                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) (android.os.Process.getGidForName("") + 1),
                                            1838 - View.MeasureSpec.getSize(0))).getMethod("", int.class, int.class);
                                    ReflectionCache.METHODS.put(1275234762, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The helper's returned char overwrites the offset sum in the same
                            // slot, which was captured before the advance helper moves
                            // state.index.
                            decoded[index1] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(-682232408);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(Color.alpha(0) + 3,
                                            (char) View.MeasureSpec.getMode(0),
                                            1248 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-682232408, method);
                                }
                                ((Method) method).invoke(null, args);
                                // The continue re-tests the index after the reflected advance call
                                // has moved it.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        Exception e;
                        // Rotation happens only for a positive shift. It assumes shift is no
                        // larger than length, because a larger shift gives arraycopy a negative
                        // count and throws.
                        if ((shift > 0 ? 79 : 68) != 68) {
                            try {
                                state.shift = shift;
                                char[] copy = new char[length];
                                System.arraycopy(decoded, 0, copy, 0, length);
                                // The first shift chars of the copy move to the end of decoded.
                                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                                // The remaining length - shift chars move to the front, which
                                // completes the left rotation.
                                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                        }
                        // Reversing happens after rotating, so swapping the two steps would give a
                        // different string whenever both apply.
                        if (reverse) {
                            int i5 = decodeCounter + 97;
                            decodeState = i5 % 128;
                            int i6 = i5 % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                if ((state.index < length ? 37 : 49) != 37) {
                                    decoded = reversed;
                                    break;
                                }
                                int i7 = decodeState + 49;
                                decodeCounter = i7 % 128;
                                int i8 = i7 % 2;
                                // Slot i takes the char mirrored from the end, at length - i - 1,
                                // so the middle char of an odd length stays in place.
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.METHODS.get(-682232408);
                                    if (method == null) {
                                        int i9 = 2 - ExpandableListView.getPackedPositionChild(0L);
                                        char c = (char) TextUtils.getTrimmedLength("");
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class cls = (Class) ReflectionCache.loadClass(i9, c,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1247);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.METHODS.put(-682232408, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                        }
                        String s = new String(decoded);
                        int i5;
                        try {
                            i5 = decodeCounter;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int i6 = i5 + 7;
                        int i7 = i6 % 128;
                        try {
                            decodeState = i7;
                            int i8 = i6 % 2;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        // The finished string is written to out[0], the only place the caller
                        // reads it.
                        out[0] = s;
                        return;
                    }
                } catch (Throwable thrown) {
                    throw RVEHandlerSource.rethrow(thrown);
                }
            }

            // Decodes an obfuscated column name of the given length into out[0].
            private static void decodeGrid(byte offset, int length, char[] data, Object[] out) {
                // Maps the grid alphabet and gridKey through a reflected char helper; the mapped
                // key is the grid width. Then it decodes data in pairs. An equal pair just has
                // offset subtracted. A pair whose helper result matches state.secondColumn is
                // looked up through a second helper. A same-row pair shifts both columns left by
                // one. Any other pair swaps columns. Finally every char is XORed with 0x359a.
                try {
                    GridCipherState state = new GridCipherState();
                    char[] grid = gridChars;
                    if (grid != null) {
                        int gridLength = grid.length;
                        char[] mapped = new char[gridLength];
                        for (int i1 = 0; i1 < gridLength; i1++) {
                            char c = grid[i1];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.METHODS.get(-270175727);
                                if (method == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    Class cls = (Class) ReflectionCache.loadClass((length1 > 0.0F ? 1
                                            : length1 == 0.0F ? 0 : -1) + 3,
                                            (char) (44458 - ImageFormat.getBitsPerPixel(0)),
                                            1269 - Gravity.getAbsoluteGravity(0, 0));
                                    byte b1 = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName((byte) 11, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.METHODS.put(-270175727, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[i1] = charValue;
                        }
                        grid = mapped;
                    }
                    // The mapped gridKey gives the row width used for every row-and-column to
                    // index conversion below.
                    char c = gridKey;
                    char width;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.METHODS.get(-270175727);
                        if (method == null) {
                            int i1 = TextUtils.indexOf("", "", 0) + 3;
                            char c1 = (char) (Color.red(0) + 44459);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass(i1, c1,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                            byte b1 = (byte) -1;
                            Object[] nameOut = new Object[1];
                            decodeMethodName((byte) 11, b1, (byte) (b1 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.METHODS.put(-270175727, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] decoded = new char[length];
                    int i1;
                    // With an odd length, the last char is decoded alone by subtracting offset,
                    // and only the preceding chars are paired. For length 7, six chars are paired
                    // and decoded[6] = data[6] - offset.
                    if ((length % 2 != 0 ? 39 : 28) != 39) {
                        i1 = length;
                    } else {
                        i1 = length - 1;
                        decoded[i1] = (char) (data[i1] - offset);
                    }
                    // Pairing runs only when at least two chars remain, so a length of 1 skips
                    // straight to the final XOR.
                    if ((i1 > 1 ? 1 : 0) != 0) {
                        int i2 = decodeState + 57;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        state.index = 0;
                        while (true) {
                            int index;
                            Exception e;
                            try {
                                index = state.index;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            if (index >= i1) {
                                break;
                            }
                            int i4 = decodeState + 27;
                            decodeCounter = i4 % 128;
                            if (i4 % 2 != 0) {
                                int index1;
                                try {
                                    index1 = state.index;
                                } catch (Exception e1) {
                                    e = e1;
                                    throw e;
                                }
                                char c1 = data[index1];
                                char c2;
                                char secondChar;
                                try {
                                    state.first = c1;
                                    state.second = data[state.index + 0];
                                    c2 = state.first;
                                    secondChar = state.second;
                                } catch (Exception e1) {
                                    e = e1;
                                    throw e;
                                }
                                if (c2 == secondChar) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                    state.index += 2;
                                    continue;
                                }
                            } else {
                                state.first = data[state.index];
                                state.second = data[state.index + 1];
                                // An equal pair needs no grid lookup: each char simply has offset
                                // subtracted.
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                    state.index += 2;
                                    continue;
                                }
                            }
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(540449222);
                                if (method == null) {
                                    int i5 = 42 - TextUtils.lastIndexOf("", '0', 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(i5,
                                            (char) (50483
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "") + 320);
                                    byte b1 = (byte) -1;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName((byte) 12, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.METHODS.put(540449222, method);
                                }
                                // The branches below read state.firstRow, secondRow, firstColumn
                                // and secondColumn, which this method never assigns itself, so
                                // they hold whatever the reflected helpers store in state.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // When the helper result equals state.secondColumn, the first char
                            // comes from the grid index that the second helper returns, and the
                            // second char from secondRow * width + secondColumn.
                            if (intValue == state.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.METHODS.get(-761177570);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(3
                                                - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (12495 - TextUtils.getTrimmedLength("")),
                                                1577 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        byte b1 = (byte) -1;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName((byte) 9, b1, (byte) (b1 + 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.METHODS.put(-761177570, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int i5 = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = grid[intValue1];
                                decoded[state.index + 1] = grid[i5];
                                int i6 = decodeCounter + 121;
                                decodeState = i6 % 128;
                                int i7 = i6 % 2;
                                state.index += 2;
                                continue;
                            }
                            // Same-row pair: both columns move one step left, wrapping around.
                            if ((state.firstRow == state.secondRow ? 0 : 1) != 1) {
                                int i5;
                                try {
                                    i5 = decodeCounter;
                                } catch (Exception e1) {
                                    e = e1;
                                    throw e;
                                }
                                int i6 = i5 + 15;
                                int i7 = i6 % 128;
                                try {
                                    decodeState = i7;
                                    int i8 = i6 % 2;
                                } catch (Exception e1) {
                                    throw e1;
                                }
                                // Adding width before subtracting one keeps the modulo
                                // non-negative. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int i8 = state.firstRow * width + state.firstColumn;
                                int i9 = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = grid[i8];
                                decoded[state.index + 1] = grid[i9];
                                state.index += 2;
                                continue;
                            }
                            // Different rows and columns: each char keeps its own row and takes
                            // the other char's column.
                            int i5 = state.firstRow * width + state.secondColumn;
                            int i6 = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = grid[i5];
                            decoded[state.index + 1] = grid[i6];
                            state.index += 2;
                        }
                    }
                    // The XOR covers every output char, including an odd trailing one.
                    for (int i2 = 0; i2 < length; i2++) {
                        decoded[i2] ^= 0x359a;
                    }
                    out[0] = new String(decoded);
                } catch (Throwable thrown) {
                    throw RVEHandlerSource.rethrow(thrown);
                }
            }

            // Decodes a reflected method name from METHOD_NAME_DATA into out[0].
            private static void decodeMethodName(short s, int i, int i1, Object[] out) {
                // The starting byte is s + 98, the name length is i1 * 2 + 1, and table reading
                // starts after i + 4. Each later byte subtracts the next entry. With i1 equal to
                // 0, as passed here, the name is one byte long and the table is not read.
                byte[] data = METHOD_NAME_DATA;
                int i2 = i1 * 2 + 1;
                int i3 = s + 98;
                int i4 = i + 4;
                byte[] bytes = new byte[i2];
                int i5;
                if (data == null) {
                    i3 += -i4;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    i4++;
                    int i6 = i5 + 1;
                    bytes[i5] = (byte) i3;
                    if (i6 == i2) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    i3 += -data[i4];
                    i5 = i6;
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    @Override
    public final Object read(String key, Continuation<? super List<LocalRecord>> filter) {
        int i = callCounter + 39;
        callState = i % 128;
        int i1 = i % 2;
        int i2 = 47 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int[] data = {};
        Object[] out = new Object[1];
        decodeString(i2, data, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // RoomSQLiteQuery parameters are 1-based. A null key binds SQL NULL instead of calling
        // bindString.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        // CancellationSignal exists only from API level 16, so older platforms pass null and the
        // query cannot be cancelled mid-run.
        int i3 = Build.VERSION.SDK_INT >= 16 ? 1 : 0;
        CancellationSignal signal = null;
        if (i3 == 1) {
            int i4 = callState + 109;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
            signal = DBUtil.createCancellationSignal();
        }
        // Runs outside a transaction because it only reads.
        Object result = CoroutinesRoom.execute(database, false, signal,
                recordsReader(this, query), filter);
        int i4 = callCounter + 13;
        callState = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int i5 = 72 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object write(String key, Continuation<? super MiniAppLocalInfo> filter) {
        int i = callState + 47;
        callCounter = i % 128;
        int i1 = i % 2;
        int i2 = 48 - Drawable.resolveOpacity(0, 0);
        int[] data = {};
        Object[] out = new Object[1];
        decodeString(i2, data, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // A null key is bound as SQL NULL. Any other value is bound as a string to parameter 1.
        if ((key == null ? 1 : 0) != 0) {
            query.bindNull(1);
            int i3 = callCounter + 95;
            callState = i3 % 128;
            int i4 = i3 % 2;
        } else {
            query.bindString(1, key);
        }
        int i3 = Build.VERSION.SDK_INT;
        CancellationSignal signal = null;
        // A signal is created only on API 16 and above, where CancellationSignal exists.
        if (i3 >= 16) {
            int i4 = callCounter + 19;
            callState = i4 % 128;
            int i5 = i4 % 2;
            signal = DBUtil.createCancellationSignal();
        }
        return CoroutinesRoom.execute(database, false, signal,
                new RVEHandlerSource$4(this, query), filter);
    }

    /**
     * Reports the type converter classes this data access needs. The only value it ever returns is
     * the empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = callCounter + 71;
        callState = i % 128;
        List list;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            list = Collections.emptyList();
        } else {
            list = Collections.emptyList();
            try {
                ((RVEHandlerSource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Decodes an obfuscated query string of the given length into out[0].
    private static void decodeString(int length, int[] data, Object[] out) {
        // Decodes pairs of ints as 64-bit blocks. Round keys come from cipherKeys after each entry
        // passes through a reflected int helper. Each block is split into left and right halves
        // and run through 16 rounds in which left is XORed with a round key, run through
        // FeistelCipherState.round and a reflected helper, and exchanged with right. The halves
        // are then un-swapped, XORed with keys 16 and 17, and written out as four chars.
        try {
            FeistelCipherState state = new FeistelCipherState();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] keys;
            Exception e;
            try {
                keys = cipherKeys;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (keys != null) {
                int keyCount = keys.length;
                int[] mapped = new int[keyCount];
                for (int i1 = 0; i1 < keyCount; i1++) {
                    int i2 = keys[i1];
                    int intValue;
                    try {
                        Object[] args = {i2};
                        Object method = ReflectionCache.METHODS.get(-499357890);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 3, (char) TextUtils.indexOf("", "", 0),
                                    KeyEvent.normalizeMetaState(0) + 865);
                            byte b = (byte) 1;
                            byte b1 = (byte) -b;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.METHODS.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    mapped[i1] = intValue;
                }
                keys = mapped;
            }
            // keyCount comes from the mapped keys. The round keys must number at least 18, because
            // index 16 and index 17 are read after the rounds.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = cipherKeys;
            if ((source != null ? 3 : 20) == 3) {
                int i1 = decodeState + 73;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                int count = source.length;
                int[] mapped = new int[count];
                for (int i3 = 0; i3 < count; i3++) {
                    int i4 = source[i3];
                    int intValue;
                    try {
                        Object[] args = {i4};
                        Object method = ReflectionCache.METHODS.get(-499357890);
                        if (method == null) {
                            int i5 = 3 - Color.alpha(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass(i5,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 865 - KeyEvent.getDeadChar(0, 0));
                            byte b = (byte) 1;
                            byte b1 = (byte) -b;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.METHODS.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    mapped[i3] = intValue;
                }
                source = mapped;
            }
            // The round keys go into a separate array, so the in-place reversals below never alter
            // cipherKeys.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            l1: while (true) {
                int index;
                try {
                    index = state.index;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
                if (index < data.length) {
                    // Each int is split into high and low 16-bit chars and recombined. 0x12345678
                    // splits into 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 restores
                    // 0x12345678.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The keys are reversed before the rounds and reversed back after them, so
                    // every block starts from the same key order.
                    FeistelCipherState.reverseKeys(roundKeys);
                    int i1 = 0;
                    while (true) {
                        if ((i1 < 16 ? 34 : 56) != 34) {
                            // Exchanging the halves again undoes the swap done in the last round
                            // before the final key XORs are applied.
                            int i2 = state.left;
                            state.left = state.right;
                            state.right = i2;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int i3 = state.left;
                            int i4 = state.right;
                            // Unsigned shifts split the halves, so a negative int still yields its
                            // true high 16 bits.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            FeistelCipherState.reverseKeys(roundKeys);
                            // Each block writes four chars starting at index * 2, and the buffer
                            // holds two chars per data int.
                            decoded[state.index * 2] = block[0];
                            decoded[state.index * 2 + 1] = block[1];
                            decoded[state.index * 2 + 2] = block[2];
                            decoded[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(-735829337);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(40
                                            - TextUtils.indexOf("", '0', 0, 0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 871);
                                    byte b = (byte) 2;
                                    byte b1 = (byte) (b - 3);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-735829337, method);
                                }
                                ((Method) method).invoke(null, args);
                                // The labelled continue starts the next block with the index the
                                // advance helper just moved.
                                continue l1;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int i2 = decodeCounter + 19;
                        decodeState = i2 % 128;
                        int i3 = i2 % 2;
                        // Each round XORs left with the round key for that round, in the reversed
                        // key order.
                        state.left ^= roundKeys[i1];
                        int round = FeistelCipherState.round(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = round;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(222621426);
                            if (method == null) {
                                int i4 = 41 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char c = (char) (ImageFormat.getBitsPerPixel(0) + 807);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.loadClass(i4, c,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 671);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.METHODS.put(222621426, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // The old right becomes left and the helper's result becomes the new
                        // right, so the next round works on the other half.
                        state.left = state.right;
                        state.right = intValue;
                        i1++;
                    }
                }
                // Only the first length chars are kept, dropping any padding left in the last
                // block.
                out[0] = new String(decoded, 0, length);
                return;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a reflected method name from METHOD_NAME_DATA into out[0].
    private static void decodeMethodName(byte b, int i, int i1, Object[] out) {
        // The name length is i1 * 3 + 1, the starting byte is b + 103, and table reading starts
        // after i + 4. Each later byte subtracts the next entry. With i1 equal to 0, as passed
        // here, the name is one byte long and the loop returns before reading the table.
        int i2 = i + 4;
        int i3 = b + 103;
        int i4 = i1 * 3 + 1;
        byte[] data = METHOD_NAME_DATA;
        byte[] bytes = new byte[i4];
        int i5 = -1;
        int i6 = i4 - 1;
        if (data == null) {
            i3 = -i2 + i6;
            i5 = -1;
        }
        while (true) {
            i5++;
            i2++;
            bytes[i5] = (byte) i3;
            if (i5 == i6) {
                out[0] = new String(bytes, 0);
                return;
            }
            i3 = -data[i2] + i3;
        }
    }

    /**
     * Generic rethrow. At the call sites T is inferred as an unchecked type, so checked exceptions
     * pass through without wrapping or a throws clause. The RuntimeException return type lets
     * callers write throw rethrow(x), so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
