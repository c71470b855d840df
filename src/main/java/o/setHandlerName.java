/*
 * Implements a Room data access object for FavoriteContact rows on top of the RoomDatabase held in
 * networking. The constructor builds one insertion adapter, one deletion adapter and two shared
 * statements. Each public method hands a Callable to CoroutinesRoom.execute: saveContacts and the
 * three delete methods run inside a transaction, while read and write build a RoomSQLiteQuery and
 * pass a cancellation signal on API 16 and above. SQL text for read, write and the deletion
 * adapter is decoded at call time through reflectively resolved methods cached in ReflectionCache.
 * The delete callables reach private fields only through static accessors, and each accessor steps
 * the shared counters.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Each setProcess method returns whatever CoroutinesRoom.execute returns. From Java this is either
 * the finished value or the coroutine suspension marker, so callers must treat the result as a
 * suspend-function return and not as the data itself.
 */
public final class setHandlerName implements setProcess {
    /**
     * Byte table walked by both decodeName methods, which read one entry for each output byte
     * after the first.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * Step counters shared by the static accessors and the DAO methods. Every update stores (the
     * other counter + a constant) % 128, and both start at 0 or 1, so both stay in 0..127. Their
     * parity picks between the paired branches seen throughout the class.
     */
    static int sequenceA;
    static int sequenceB;
    /**
     * Passed unchanged as the second argument of the reflectively invoked per-character method in
     * decodeString.
     */
    private static int seedValue;
    /**
     * Database that every callable runs against; transactions are begun and ended on it through
     * getNetworking.
     */
    final RoomDatabase networking;
    /**
     * Insertion adapter built by setHandlerName$1 from this DAO and the database. It is
     * package-visible, and getWriter reads it for code that only holds a reference to the DAO.
     */
    final EntityInsertionAdapter<FavoriteContact> writer;
    /**
     * Deletion adapter defined inline in the constructor; its bind puts the contact's primary key
     * at position 1.
     */
    private final EntityDeletionOrUpdateAdapter<FavoriteContact> statementBinder;
    /**
     * Shared statement from setHandlerName$5; deleteContactByKey acquires it, binds the key at
     * position 1 and releases it after the transaction.
     */
    private final SharedSQLiteStatement readFuture;
    /**
     * Shared statement from setHandlerName$4; deleteAllContacts acquires it without binding any
     * argument.
     */
    private final SharedSQLiteStatement writeFuture;

    static {
        DECODE_MASK = 196;
        decodeIndexA = 0;
        decodeIndexB = 1;
        sequenceA = 0;
        sequenceB = 1;
        seedValue = 1972953001;
    }

    /**
     * Static accessor used by the deleteContact callable, which holds the DAO in a captured
     * variable. It stores (sequenceB + 7) % 128 in sequenceA, and the parity of that sum picks the
     * branch. For example, sequenceB = 1 gives 8: sequenceA becomes 8, the value is even, i1 is 7
     * and the binder is returned directly.
     */
    static EntityDeletionOrUpdateAdapter getStatementBinder(setHandlerName dao) {
        int i = sequenceB + 7;
        sequenceA = i % 128;
        int i1 = i % 2 != 0 ? 62 : 7;
        EntityDeletionOrUpdateAdapter<FavoriteContact> binder = dao.statementBinder;
        if (i1 != 7) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return binder;
    }

    /**
     * Returns dao.readFuture on both labelled paths, reading the field in the l2 block or after
     * breaking out of it. It advances sequenceB twice: first to (sequenceA + 51) % 128, then to
     * (sequenceA + 107) % 128. The second parity test selects how the method returns.
     */
    static SharedSQLiteStatement getReadFuture(setHandlerName dao) {
        int i;
        SharedSQLiteStatement future;
        l1: {
            l2: {
                try {
                    int i1 = sequenceA + 51;
                    sequenceB = i1 % 128;
                    int i2 = i1 % 2 == 0 ? 83 : 77;
                    i = 0;
                    if (i2 != 83) {
                        break l2;
                    }
                    future = dao.readFuture;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int i1 = 39 / 0;
                    break l1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            future = dao.readFuture;
        }
        int i1;
        try {
            int i2 = sequenceA + 107;
            sequenceB = i2 % 128;
            i1 = i2 % 2 == 0 ? 1 : i;
        } catch (Exception e) {
            throw e;
        }
        if (i1 != 1) {
            return future;
        }
        try {
            ((setHandlerName) null).superHashCode();
            return future;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Steps sequenceA twice, from sequenceB + 41 and then sequenceB + 27, with the writeFuture
     * read in between. The outer catch passes any throwable through rethrow, so checked exceptions
     * leave unwrapped without a throws clause.
     */
    static SharedSQLiteStatement getWriteFuture(setHandlerName dao) {
        try {
            int i;
            Exception e;
            try {
                i = sequenceB;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 41;
            int i2 = i1 % 128;
            try {
                sequenceA = i2;
                int i3 = i1 % 2;
            } catch (Exception e1) {
                throw e1;
            }
            SharedSQLiteStatement future;
            try {
                future = dao.writeFuture;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = sequenceB + 27;
            sequenceA = i3 % 128;
            if ((i3 % 2 != 0 ? 54 : 45) != 54) {
                return future;
            }
            try {
                ((setHandlerName) null).superHashCode();
                return future;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Most-used accessor: the delete callables call it for beginTransaction, for databaseHelper
     * and for endTransaction. It stores (sequenceA + 49) % 128 in sequenceB before the field is
     * read.
     */
    static RoomDatabase getNetworking(setHandlerName dao) {
        int i;
        try {
            int i1 = sequenceA + 49;
            sequenceB = i1 % 128;
            i = i1 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        RoomDatabase networking = dao.networking;
        if (i == 0) {
            try {
                int i1 = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return networking;
    }

    /**
     * An odd (sequenceA + 19) sets i to 1 and returns the field at once. For example, sequenceA =
     * 0 gives 19: sequenceB becomes 19, the sum is odd and dao.writer is returned. An even sum
     * takes the second path, which reads the same field.
     */
    static EntityInsertionAdapter getWriter(setHandlerName dao) {
        int i;
        try {
            int i1 = sequenceA + 19;
            sequenceB = i1 % 128;
            i = i1 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        EntityInsertionAdapter<FavoriteContact> writer;
        try {
            if (i == 1) {
                return dao.writer;
            }
            writer = dao.writer;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((setHandlerName) null).superHashCode();
            return writer;
        } catch (Throwable e) {
            throw e;
        }
    }

    public setHandlerName(RoomDatabase androidDatabaseWrapper) {
        // Assigned first, so the database is in place before any helper object receives this DAO.
        networking = androidDatabaseWrapper;
        writer = new setHandlerName$1(this, androidDatabaseWrapper);
        setHandlerName owner = this;
        // Deletion adapter for FavoriteContact. Room calls createQuery for its SQL text and bind
        // to fill that statement's arguments from one entity.
        statementBinder = new EntityDeletionOrUpdateAdapter(androidDatabaseWrapper) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK;
            private static int decodeIndexA;
            private static int decodeIndexB;
            // Counters local to this adapter, stepped in bind, bindContact and createQuery with
            // the same (x + k) % 128 scheme as the outer class.
            private static int bindStateA;
            private static int bindStateB;
            // Mixed into each long produced by decodeChars before it is narrowed to a char.
            private static long decodeKey;

            static {
                DECODE_MASK = 198;
                decodeIndexA = 0;
                decodeIndexB = 1;
                bindStateA = 0;
                bindStateB = 1;
                decodeKey = 7054805781456916080L;
            }

            // Casts the entity to FavoriteContact, so passing any other type throws
            // ClassCastException before anything is bound. bindStateB is updated before binding
            // and bindStateA after it.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int i = bindStateA + 39;
                bindStateB = i % 128;
                int i1 = i % 2;
                bindContact(statement, (FavoriteContact) entity);
                int i2 = bindStateB + 115;
                bindStateA = i2 % 128;
                int i3 = i2 % 2;
            }

            // Fills bind position 1, the first SQLite parameter because SQLite indexes start at 1,
            // from the contact's primary key. A null key binds SQL NULL rather than failing.
            private static void bindContact(SupportSQLiteStatement statement, FavoriteContact contact) {
                String key = contact.getPrimaryKey();
                int i = 0;
                // The ternary yields 1 only for a null key, so this branch handles a present key
                // and returns after binding it.
                if ((key == null ? 1 : 0) != 1) {
                    statement.bindString(1, contact.getPrimaryKey());
                    return;
                }
                int i1;
                try {
                    i1 = bindStateA;
                } catch (Exception e) {
                    throw e;
                }
                int i2 = i1 + 33;
                int i3 = i2 % 128;
                try {
                    bindStateB = i3;
                    int i4 = i2 % 2;
                } catch (Exception e) {
                    throw e;
                }
                // The null-key path binds NULL at position 1, after and before stepping the
                // counters.
                statement.bindNull(1);
                int i4 = bindStateA + 21;
                bindStateB = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : i) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decodes the char table into a string through reflectively resolved helpers.
            private static void decodeChars(int key, char[] chars, Object[] result) {
                // Builds a string in two passes over chars. The first pass turns each char into a
                // long through reflective method -551805195 and XORs it with decodeKey. The second
                // pass narrows each long to a char. Both passes advance the shared cursor
                // monitor.write through reflective method 1149731116, and the decoded text comes
                // back through result[0].
                try {
                    // Carries the key and the write cursor. It is passed as both arguments of the
                    // cursor-advancing method and as two of the three arguments of the per-char
                    // method.
                    removeMonitor monitor = new removeMonitor();
                    int length;
                    long[] values;
                    try {
                        monitor.key = key;
                        length = chars.length;
                        values = new long[length];
                        monitor.write = 0;
                    } catch (Exception e) {
                        throw e;
                    }
                    // Nothing in this loop's body assigns monitor.write directly, so the loop ends
                    // only because the reflective call near its end advances the cursor.
                    while ((monitor.write < chars.length ? 1 : 0) != 0) {
                        int i1 = decodeIndexA + 41;
                        decodeIndexB = i1 % 128;
                        int i2 = i1 % 2;
                        int index = monitor.write;
                        char c = chars[monitor.write];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = monitor;
                            args[1] = monitor;
                            args[0] = (int) c;
                            // Looks up the cached Method by a fixed key. On a miss, the class
                            // comes from ReflectionCache.read and the method name from decodeName,
                            // and the result is cached so later characters skip the lookup.
                            Object method = ReflectionCache.methodCache.get(-551805195);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class decoderClass = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 3, (char) (39134 - Color.red(0)),
                                        233 - Color.red(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeName(b, b1, (byte) b1, nameHolder);
                                method = decoderClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-551805195, method);
                            }
                            // Static invocation with a null receiver; the boxed Long result is
                            // unboxed for the XOR below.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures in InvocationTargetException; the cause
                            // is rethrown so callers see the underlying exception, and the wrapper
                            // is rethrown only when it has no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Results are held as longs until the second pass, so nothing is narrowed
                        // while the first pass is still running.
                        values[index] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = monitor;
                            args[0] = monitor;
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.read(41 - Color.red(0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 1707 - Color.alpha(0)))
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
                    // Second pass: each stored long becomes one char of the output.
                    char[] decoded = new char[length];
                    Exception e;
                    try {
                        // Rewinds the cursor that the first pass left at chars.length; without
                        // this the second loop would exit at once and the output would stay blank.
                        monitor.write = 0;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i1 = decodeIndexA + 119;
                    decodeIndexB = i1 % 128;
                    int i2 = i1 % 2;
                    while (true) {
                        // Once the cursor reaches the input length, the chars are published as a
                        // String through the caller's holder array.
                        if (monitor.write >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        try {
                            // The long-to-int-to-char casts keep only the low 16 bits of each
                            // value.
                            decoded[monitor.write] = (char) (int) values[monitor.write];
                            try {
                                Object[] args = new Object[2];
                                args[1] = monitor;
                                args[0] = monitor;
                                Object method = ReflectionCache.methodCache.get(1149731116);
                                if (method == null) {
                                    int i3 = 41 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    char c = (char) KeyEvent.getDeadChar(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.read(i3, c,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1706))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1149731116, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    // An Exception caught inside the second loop is stored in e by the break and
                    // rethrown here.
                    throw e;
                } catch (Throwable thrown) {
                    throw setHandlerName.rethrow(thrown);
                }
            }

            // Builds a short name string. The output length is 1 - 4*s bytes; the first byte comes
            // from 111 - 4*s2, and each later byte is the previous value minus the next table
            // entry, starting at index 4 - 4*s1. new String(out, 0) uses the high-byte
            // constructor, giving each char a zero high byte and the byte's unsigned value as its
            // low byte.
            private static void decodeName(short s, short s1, short s2, Object[] result) {
                byte[] table = EMPTY_BYTES;
                int i = 1 - s * 4;
                int i1 = 111 - s2 * 4;
                int i2 = 4 - s1 * 4;
                byte[] out = new byte[i];
                int i3;
                if (table == null) {
                    i2++;
                    i3 = 0;
                    i1 = -i + i1;
                } else {
                    i3 = 0;
                }
                while (true) {
                    int i4 = i3 + 1;
                    out[i3] = (byte) i1;
                    // Returns as soon as the last byte is written, so the table is read once for
                    // each output byte after the first.
                    if (i4 == i) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte b = table[i2];
                    i2++;
                    i3 = i4;
                    i1 = -b + i1;
                }
            }

            // The parity of bindStateB + 53 picks one of two decode keys, computed from
            // Drawable.resolveOpacity, for decodeChars. The decoded text is interned, so repeated
            // calls return the same String instance.
            @Override
            public final String createQuery() {
                int i = bindStateB + 53;
                bindStateA = i % 128;
                Object decodedValue;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    int i1 = Drawable.resolveOpacity(0, 0) + 12487;
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decodeChars(i1, chars, result);
                    decodedValue = result[0];
                } else {
                    int i1 = 17810 << Drawable.resolveOpacity(1, 1);
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decodeChars(i1, chars, result);
                    decodedValue = result[0];
                }
                String query = ((String) decodedValue).intern();
                int i1 = bindStateB + 59;
                bindStateA = i1 % 128;
                int i2 = i1 % 2;
                return query;
            }
        };
        // Both shared statements are created after the deletion adapter and receive the same DAO
        // and database.
        readFuture = new setHandlerName$5(this, androidDatabaseWrapper);
        writeFuture = new setHandlerName$4(this, androidDatabaseWrapper);
    }

    /**
     * Runs setHandlerName$6 with the contacts array through CoroutinesRoom.execute with
     * inTransaction set to true. sequenceA then becomes (sequenceB + 103) % 128, and an even sum
     * returns the result at once.
     */
    @Override
    public final Object saveContacts(FavoriteContact[] contacts,
            Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(networking, true,
                new setHandlerName$6(this, contacts), filter);
        int i = sequenceB + 103;
        sequenceA = i % 128;
        if ((i % 2 != 0 ? 45 : 34) != 45) {
            return result;
        }
        try {
            int i1 = 37 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deletes one contact with the deletion adapter inside a transaction. The work runs in the
     * anonymous callable's run, and afterwards sequenceA becomes (sequenceB + 71) % 128.
     */
    @Override
    public final Object deleteContact(FavoriteContact contact,
            Continuation<? super Void> filter) {
        setHandlerName dao = this;
        Object result = CoroutinesRoom.execute(networking, true, new Callable() {
            // Counters belonging to this callable class, separate from the DAO's own counters.
            private static int stateA = 1;
            private static int stateB;

            // Both parity branches call run exactly once and return its Void result.
            @Override
            public final Object call() throws Exception {
                int i = stateA + 111;
                stateB = i % 128;
                Void value;
                if ((i % 2 != 0 ? 60 : 50) != 60) {
                    value = run();
                } else {
                    value = run();
                    try {
                        int i1 = 29 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return value;
            }

            // Transaction pattern shared by the delete callables: begin, do the write, mark
            // success through databaseHelper's writable database, then end. Each failure after
            // beginTransaction ends the transaction before rethrowing, so the database is not left
            // inside an open transaction.
            private Void run() throws Exception {
                try {
                    int current;
                    Exception e;
                    try {
                        current = stateB;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i2 = current + 35;
                    int i3 = i2 % 128;
                    Exception e1;
                    try {
                        stateA = i3;
                        int i4 = i2 % 2;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    // The transaction opens before the adapter runs, so the delete and the success
                    // mark commit together.
                    setHandlerName.getNetworking(dao).beginTransaction();
                    SupportSQLiteOpenHelper scheduler;
                    Throwable e2;
                    l1: {
                        try {
                            // Hands the contact to the adapter, whose bind above puts its primary
                            // key at position 1.
                            setHandlerName.getStatementBinder(dao).write(contact);
                            // A null databaseHelper is routed to
                            // Intrinsics.throwUninitializedPropertyAccessException, which throws
                            // UninitializedPropertyAccessException; the catch then ends the
                            // transaction and rethrows.
                            scheduler = setHandlerName.getNetworking(dao).databaseHelper;
                            if ((scheduler == null ? 1 : 0) == 0) {
                                break l1;
                            }
                        } catch (Throwable e3) {
                            e2 = e3;
                            setHandlerName.getNetworking(dao).endTransaction();
                            throw e2;
                        }
                        int i4 = stateB + 17;
                        stateA = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            scheduler = null;
                        } catch (Throwable e3) {
                            e2 = e3;
                            setHandlerName.getNetworking(dao).endTransaction();
                            throw e2;
                        }
                    }
                    try {
                        // Without this mark, endTransaction rolls the SQLite transaction back
                        // rather than committing the delete.
                        scheduler.getWritableDatabase().setTransactionSuccessful();
                    } catch (Throwable e3) {
                        e2 = e3;
                        setHandlerName.getNetworking(dao).endTransaction();
                        throw e2;
                    }
                    setHandlerName owner;
                    try {
                        owner = dao;
                    } catch (Exception e3) {
                        e = e3;
                        throw e;
                    }
                    RoomDatabase networking;
                    try {
                        networking = setHandlerName.getNetworking(owner);
                    } catch (Exception e3) {
                        e1 = e3;
                        throw e1;
                    }
                    try {
                        // Ends the transaction on success and returns null, the only value a Void
                        // result can hold.
                        networking.endTransaction();
                        return null;
                    } catch (Exception e3) {
                        e = e3;
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Because T is erased, the cast is unchecked and the throwable leaves unchanged, even
            // if it is a checked exception. The RuntimeException return type lets callers write
            // throw rethrow(t).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        int i = sequenceB + 71;
        sequenceA = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Deletes rows matching a key using the shared statement readFuture inside a transaction. The
     * statement is released on both the success and the failure paths.
     */
    @Override
    public final Object deleteContactByKey(String key,
            Continuation<? super Void> filter) {
        Object result;
        try {
            setHandlerName dao = this;
            result = CoroutinesRoom.execute(networking, true, new Callable() {
                private static int stateA;
                private static int stateB = 1;

                @Override
                public final Object call() throws Exception {
                    Void value;
                    l1: {
                        try {
                            int i = stateA + 41;
                            stateB = i % 128;
                            if ((i % 2 == 0 ? 58 : 14) == 14) {
                                break l1;
                            }
                            value = run();
                        } catch (Exception e) {
                            throw e;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return value;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    value = run();
                    return value;
                }

                private Void run() throws Exception {
                    try {
                        int i1 = stateB + 29;
                        stateA = i1 % 128;
                        SupportSQLiteStatement statement;
                        String value;
                        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                            // The statement is acquired and bound before the transaction opens. A
                            // null key binds SQL NULL at position 1, and any other key is bound as
                            // a string there.
                            statement = setHandlerName.getReadFuture(dao).acquire();
                            value = key;
                            if ((value == null ? 0 : 1) != 1) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, value);
                            }
                        } else {
                            try {
                                statement = setHandlerName.getReadFuture(dao).acquire();
                                value = key;
                            } catch (Exception e1) {
                                throw e1;
                            }
                            int i2;
                            try {
                                int i3 = 77 / 0;
                                i2 = value == null ? 1 : 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (i2 == 1) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, value);
                            }
                        }
                        // Opened only after binding, so a bind failure leaves no transaction to
                        // end.
                        setHandlerName.getNetworking(dao).beginTransaction();
                        Throwable e1;
                        l1: {
                            SupportSQLiteOpenHelper scheduler;
                            l2: {
                                try {
                                    // The affected-row count returned here is ignored.
                                    statement.executeUpdateDelete();
                                    // As in deleteContact, a null helper throws
                                    // UninitializedPropertyAccessException, which leads to the l1
                                    // cleanup path.
                                    scheduler = setHandlerName.getNetworking(dao).databaseHelper;
                                    if (scheduler != null) {
                                        break l2;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                int i2 = stateB + 55;
                                stateA = i2 % 128;
                                int i3 = i2 % 2;
                                try {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                    scheduler = null;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                            }
                            try {
                                scheduler.getWritableDatabase().setTransactionSuccessful();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            // Success path: the transaction ends first and the statement is
                            // released afterwards, so the shared statement can be acquired again.
                            setHandlerName.getNetworking(dao).endTransaction();
                            SharedSQLiteStatement future = setHandlerName.getReadFuture(dao);
                            // Kotlin's null check throws if statement is null, before release is
                            // called.
                            Intrinsics.checkNotNullParameter(statement, "");
                            future.release(statement);
                                {
                                int i2 = stateA + 117;
                                stateB = i2 % 128;
                                int i3 = i2 % 2;
                            }
                            return null;
                        }
                        // Failure path mirrors the success path: end the transaction, release the
                        // statement, then rethrow the captured throwable e1.
                        setHandlerName.getNetworking(dao).endTransaction();
                        SharedSQLiteStatement future = setHandlerName.getReadFuture(dao);
                        Intrinsics.checkNotNullParameter(statement, "");
                        future.release(statement);
                            {
                        }
                        throw e1;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }, filter);
        } catch (Exception e) {
            throw e;
        }
        // sequenceB becomes (sequenceA + 97) % 128, and an odd sum returns the result directly.
        int i = sequenceA + 97;
        sequenceB = i % 128;
        if ((i % 2 == 0 ? 38 : 71) != 71) {
            try {
                ((setHandlerName) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Runs the argument-free writeFuture statement inside a transaction and resolves to Unit.
     * sequenceA then becomes (sequenceB + 65) % 128.
     */
    @Override
    public final Object deleteAllContacts(Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(networking, true, new Callable() {
            private static int stateA = 1;
            private static int stateB;
            private setHandlerName dao;

            {
                try {
                    // Captures the enclosing DAO so run can pass it to the static accessors.
                    dao = setHandlerName.this;
                } catch (Exception e) {
                    throw e;
                }
            }

            // Both parity branches call run once; the result is Unit.INSTANCE on success.
            @Override
            public final Object call() throws Exception {
                int i = stateA + 91;
                stateB = i % 128;
                Unit primitive;
                if ((i % 2 != 0 ? 32 : 85) != 85) {
                    try {
                        primitive = run();
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    primitive = run();
                }
                return primitive;
            }

            // Same acquire, begin, execute, mark, end sequence as deleteContactByKey, except that
            // no argument is bound. The success path clears the statement's in-use flag inline,
            // while the failure path calls release.
            private Unit run() throws Exception {
                try {
                    // Acquired before beginTransaction, so if acquiring fails there is neither a
                    // transaction to end nor a statement to release.
                    SupportSQLiteStatement statement = setHandlerName.getWriteFuture(dao).acquire();
                    setHandlerName.getNetworking(dao).beginTransaction();
                    Throwable e;
                    l1: {
                        SupportSQLiteOpenHelper scheduler;
                        Exception e1;
                        l2: {
                            try {
                                statement.executeUpdateDelete();
                                scheduler = setHandlerName.getNetworking(dao).databaseHelper;
                                if ((scheduler == null ? 51 : 7) != 51) {
                                    break l2;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                            int i;
                            try {
                                i = stateB;
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            int i1 = i + 91;
                            int i2 = i1 % 128;
                            try {
                                stateA = i2;
                                int i3 = i1 % 2;
                            } catch (Exception e2) {
                                throw e2;
                            }
                            try {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                scheduler = null;
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        Unit primitive;
                        try {
                            // The Unit result is set only after the success mark, so a failure
                            // here goes to the rollback path.
                            scheduler.getWritableDatabase().setTransactionSuccessful();
                            primitive = Unit.INSTANCE;
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        setHandlerName.getNetworking(dao).endTransaction();
                        SharedSQLiteStatement future = setHandlerName.getWriteFuture(dao);
                        Intrinsics.checkNotNullParameter(statement, "");
                        // Clears future.inUse only when the finished statement is the same object
                        // that future.write.read() returns; any other statement leaves the flag
                        // untouched.
                        if ((statement == (SupportSQLiteStatement) future.write.read() ? 72 : 32) == 72) {
                            try {
                                future.inUse.set(false);
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            int i = stateB + 95;
                            stateA = i % 128;
                            int i1 = i % 2;
                        }
                        return primitive;
                    }
                    // Failure path: end the transaction, hand the statement back with release,
                    // then rethrow.
                    setHandlerName.getNetworking(dao).endTransaction();
                    SharedSQLiteStatement future = setHandlerName.getWriteFuture(dao);
                    Intrinsics.checkNotNullParameter(statement, "");
                    future.release(statement);
                        {
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        int i = sequenceB + 65;
        sequenceA = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Loads the contact list with a query that takes no arguments. decodeString gets rotation 16,
     * because complexToFraction(0, ...) is 0 and its sign term is 0, and length 23, because
     * Color.argb(0, 0, 0, 0) is 0. The offset is 209 whenever the key-repeat delay is under 65536
     * ms, since shifting it right by 16 then yields 0.
     */
    @Override
    public final Object read(Continuation<? super List<FavoriteContact>> filter) {
        int i = sequenceA + 97;
        sequenceB = i % 128;
        int i1 = i % 2;
        char[] chars = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i2 = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 209;
        int i4 = Color.argb(0, 0, 0, 0) + 23;
        Object[] result;
        Object[] holder = result = new Object[1];
        decodeString(false, chars, i2, i3, i4, result);
        // The decoded text is interned and acquired as a RoomSQLiteQuery with 0 bind arguments.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) holder[0]).intern(), 0);
        CancellationSignal signal;
        // CancellationSignal exists only from API 16, so older devices pass null and the query
        // cannot be cancelled.
        if ((Build.VERSION.SDK_INT < 16 ? 1 : 0) != 1) {
            signal = DBUtil.createCancellationSignal();
        } else {
            int i5 = sequenceB + 17;
            sequenceA = i5 % 128;
            int i6 = i5 % 2;
            signal = null;
        }
        // inTransaction is false because this is a read; setHandlerName$7 receives the acquired
        // query.
        Object contacts = CoroutinesRoom.execute(networking, false,
                signal, new setHandlerName$7(this, connection), filter);
        int i5 = sequenceA + 87;
        sequenceB = i5 % 128;
        if ((i5 % 2 == 0 ? 65 : 82) != 82) {
            try {
                ((setHandlerName) null).superHashCode();
                return contacts;
            } catch (Throwable e) {
                throw e;
            }
        }
        return contacts;
    }

    /**
     * Looks up one FavoriteContact with a decoded query that has a single argument, filled from
     * str at position 1, and runs it through setHandlerName$2.
     */
    @Override
    public final Object write(String str, Continuation<? super FavoriteContact> filter) {
        char[] chars = {};
        int i = 2 - KeyEvent.normalizeMetaState(0);
        int i1 = 208 - KeyEvent.getDeadChar(0, 0);
        int i2 = ImageFormat.getBitsPerPixel(0) + 37;
        int i3 = 1;
        Object[] result;
        Object[] holder = result = new Object[1];
        decodeString(false, chars, i, i1, i2, result);
        // acquire is given an argument count of 1, matching the one parameter bound below.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) holder[0]).intern(), 1);
        // A null str is bound as SQL NULL rather than as a string; the counter parity picks the
        // bind call.
        if (str == null) {
            int i4 = sequenceB + 3;
            sequenceA = i4 % 128;
            if ((i4 % 2 != 0 ? 24 : 26) != 24) {
                connection.bindNull(1);
            } else {
                connection.bindNull(0);
            }
        } else {
            connection.bindString(1, str);
        }
        // As in read, a cancellation signal is created only on API 16 and above and is null
        // otherwise.
        int i4 = Build.VERSION.SDK_INT >= 16 ? 43 : 70;
        CancellationSignal signal = null;
        if (i4 != 70) {
            int i5 = sequenceA + 109;
            sequenceB = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : i3) != 0) {
                signal = DBUtil.createCancellationSignal();
                try {
                    int i6 = 70 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                signal = DBUtil.createCancellationSignal();
            }
        }
        // inTransaction is false; the query is handed to setHandlerName$2, and the continuation
        // receives the result.
        return CoroutinesRoom.execute(networking, false,
                signal, new setHandlerName$2(this, connection), filter);
    }

    /**
     * Returns an immutable empty list, so this DAO requires no type converters. sequenceB and then
     * sequenceA are stepped along the way.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i;
        try {
            i = sequenceA;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 41;
        int i2 = i1 % 128;
        try {
            sequenceB = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i1 % 2;
        List list = Collections.emptyList();
        int i4 = sequenceB + 109;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return list;
    }

    // Decodes the char table into a string through reflectively resolved helpers,
    // then rotates and optionally reverses it.
    private static void decodeString(boolean reverse, char[] chars, int rotation, int offset, int length,
            Object[] result) {
        // Builds a string in three stages: each input char plus offset goes through reflective
        // method 1275234762 together with seedValue, the result is rotated left by rotation
        // places, and it is reversed when reverse is true. The result is delivered through
        // result[0].
        try {
            // Holds the write index, the current input char and the rotation shift used by the
            // reflective cursor method.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[length];
            cursor.write = 0;
            // cursor.write is not assigned in this loop's body, so the loop ends only because
            // reflective method -682232408 advances it.
            while (cursor.write < length) {
                cursor.current = chars[cursor.write];
                // The offset is added before the reflective call; the reflective call's result
                // then replaces this value.
                decoded[cursor.write] = (char) (offset + cursor.current);
                int index = cursor.write;
                char c = decoded[index];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // Cached lookup: on a miss, the class comes from ReflectionCache.read, and the
                    // Method is stored for later characters.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 15, (char) TextUtils.indexOf("", "", 0),
                                1838 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    // The boxed Character returned by the invocation is unboxed into the output
                    // slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0',
                                0, 0) + 4, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                1248 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeName(b, b1, (byte) b1, nameHolder);
                        method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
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
            // Left rotation by rotation places. For example, with length 5 and rotation 2, "abcde"
            // is copied, "ab" goes to indexes 3–4 and "cde" to indexes 0–2, giving "cdeab". A
            // rotation of 0 or less skips this step.
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Requires rotation to be at most length; otherwise length - shift is negative and
                // System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            // The ternary yields 0 only when reverse is true, so reversal runs only on request.
            if ((reverse ? 0 : 1) == 0) {
                int i3 = decodeIndexB + 69;
                decodeIndexA = i3 % 128;
                char[] reversed;
                if ((i3 % 2 != 0 ? 45 : 95) != 45) {
                    reversed = new char[length];
                    cursor.write = 0;
                } else {
                    reversed = new char[length];
                    cursor.write = 1;
                }
                while (cursor.write < length) {
                    // Mirrors the array: index w takes index length - w - 1. For example, "cdeab"
                    // becomes "baedc".
                    reversed[cursor.write] = decoded[length - cursor.write - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.read((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 3, (char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1248);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            decodeName(b, b1, (byte) b1, nameHolder);
                            method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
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
                    int i4;
                    Exception e;
                    try {
                        i4 = decodeIndexB;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i5 = i4 + 53;
                    int i6 = i5 % 128;
                    try {
                        decodeIndexA = i6;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i7 = i5 % 2;
                }
                // The reversed copy replaces the rotated array before the string is built.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Unwrapped causes and any other throwable leave through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name string whose length is 4*b + 1 bytes. The first byte comes from 4*i1 + 98, and
     * each later byte is the previous value minus a table entry. The table index starts at 3 - 2*i
     * and is incremented before each read, so the first read is at index 4 - 2*i.
     */
    private static void decodeName(int i, byte b, int i1, Object[] result) {
        byte[] table = EMPTY_BYTES;
        int i2 = i1 * 4 + 98;
        int i3 = 3 - i * 2;
        int i4 = b * 4 + 1;
        byte[] out = new byte[i4];
        int i5 = i4 - 1;
        int i6;
        if (table == null) {
            i6 = 0;
            i2 = i3 + -i2;
        } else {
            i6 = 0;
        }
        while (true) {
            out[i6] = (byte) i2;
            i3++;
            // Returns once the last byte (index 4*b) is written, so the table is read once for
            // each byte after the first.
            if (i6 == i5) {
                result[0] = new String(out, 0);
                return;
            }
            byte b1 = table[i3];
            i6++;
            i2 += -b1;
        }
    }

    /**
     * Rethrows any throwable unchanged, checked or not, with no throws clause. The unchecked cast
     * to the erased T passes at runtime, and the RuntimeException return type lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
