/*
 * Implements IdBinderRepository on a Room database. The constructor builds an insertion adapter,
 * an update/delete adapter and two pooled SQL statements, all tied to one RoomDatabase. The find
 * overloads run their work through CoroutinesRoom.execute, so callers suspend instead of blocking.
 * The id/flag overload binds its values to a pooled statement inside an explicit begin, success
 * and end transaction. The boolean overload turns a cursor into a list of IdBinder rows, parsing
 * one column with RVEApiInfoManager, while nested callables reach the private fields through the
 * static access methods. SQL text and column names are built at run time by the decode helpers,
 * which call methods looked up by reflection and cached in ReflectionCache.
 */
package o;

import app.IdBinderRepository;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Each instance creates its adapters and statements once, in the constructor, and reuses them for
 * every call. The static counters below are shared by all instances and all threads that call into
 * the class.
 */
public final class RVEActionMeta implements IdBinderRepository {
    /**
     * Table read by the outer decodeBytes. Each output byte after the first is the previous byte
     * plus the next entry of this table, so the table's length limits how long a built string can
     * be.
     */
    public static final byte[] encodedBytes = {};
    public static final int byteSeed;
    /**
     * Counter pair stepped by decodeText. Each update adds a constant to one counter and stores
     * the sum modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int decodeSeed;
    private static int decodeState;
    // Counters driving the opaque branch predicates.
    static int branchSeed;
    /**
     * Because every step stores a sum modulo 128, both branch counters stay within 0 to 127 after
     * their first update, and the small additions can never overflow an int.
     */
    static int branchState;
    /**
     * Used in decodeText only through its XOR with a second long constant. That combined value is
     * the same for every char, so changing either constant changes every decoded char.
     */
    private static long decodeKey;
    /**
     * The field initializer runs before the constructor body, so this manager already exists when
     * the adapters are built. readRows reaches it through access$13900 to turn one nullable text
     * column into an IdBinder.Payload.
     */
    final RVEApiInfoManager apiInfoManager = new RVEApiInfoManager();
    /**
     * The database that every statement, adapter and query here is bound to. Nested callables read
     * it through access$13100 to open transactions and to run queries.
     */
    final RoomDatabase networking;
    /**
     * Insertion adapter built from ActionMetaBinder with this instance as its owner. Other code
     * reaches it through getWriteSignature.
     */
    private final EntityInsertionAdapter<IdBinder> writeSignature;
    /**
     * Update/delete adapter whose bind step writes only IdBinder.typeCode, as the first SQL
     * parameter.
     */
    private final EntityDeletionOrUpdateAdapter<IdBinder> readAlgorithm;
    /**
     * Pooled statement used by the id/flag overload of find. Parameter 1 takes the flag as 0 or 1
     * and parameter 2 takes the id; nested code reaches it through access$17700.
     */
    private final SharedSQLiteStatement updateStatement;
    /**
     * Second pooled statement, built from RVEActionMeta$1 with this instance as owner, and reached
     * from nested code through access$16900.
     */
    final SharedSQLiteStatement sharedStatement;

    static {
        // The branch counters start at 0 and 1, so each method's first step has a fixed parity on
        // a fresh class. Later parities depend on the order of earlier calls, because all methods
        // share these fields.
        byteSeed = 232;
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        decodeKey = 6310628989779188950L;
    }

    /**
     * Returns the database to nested callables. From branchState 1, the first step gives 1+101=102
     * and branchSeed becomes 102. The second step gives 1+107=108, which is even, so the condition
     * is 1 and the field is returned directly. This method writes only branchSeed, so both sums
     * depend only on the current branchState.
     */
    static RoomDatabase access$13100(RVEActionMeta meta) {
        int i = branchState + 101;
        branchSeed = i % 128;
        int i1 = i % 2;
        RoomDatabase networking = meta.networking;
        int i2 = branchState + 107;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return networking;
        }
        try {
            int i3 = 20 / 0;
            return networking;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the insertion adapter. The method reads branchSeed and stores (branchSeed+69)%128
     * into branchState, then writes that new branchState plus 113 back into branchSeed. From
     * branchSeed 0, branchState becomes 69 and branchSeed becomes 182%128=54. Since 69 is odd, i1
     * is 0 and the guarded block is skipped.
     */
    static EntityInsertionAdapter getWriteSignature(RVEActionMeta meta) {
        int i = branchSeed + 69;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        EntityInsertionAdapter<IdBinder> signature = meta.writeSignature;
        if (i1 != 0) {
            try {
                ((RVEActionMeta) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2;
        try {
            i2 = branchState;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 113;
        int i4 = i3 % 128;
        try {
            branchSeed = i4;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i3 % 2;
        return signature;
    }

    /**
     * Returns the manager that readRows uses to parse the payload column. From branchSeed 0,
     * branchState becomes 61 and then branchSeed becomes (61+111)%128=44.
     */
    static RVEApiInfoManager access$13900(RVEActionMeta meta) {
        int i;
        try {
            i = branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 61;
        int i2 = i1 % 128;
        try {
            branchState = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i1 % 2;
        RVEApiInfoManager manager = meta.apiInfoManager;
        int i4 = branchState + 111;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return manager;
    }

    /**
     * Returns sharedStatement. With branchState 1, the sum 60 is even, so i is 1 and the field is
     * returned straight away.
     */
    static SharedSQLiteStatement access$16900(RVEActionMeta meta) {
        int i;
        try {
            int i1 = branchState + 59;
            branchSeed = i1 % 128;
            i = i1 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        SharedSQLiteStatement future = meta.sharedStatement;
        if (i == 0) {
            try {
                ((RVEActionMeta) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return future;
    }

    /**
     * Returns the update statement. executeTransaction calls this once to acquire and again to
     * release, and both calls return the same field. The outer catch passes any throwable to
     * sneakyThrow, which rethrows it unchanged.
     */
    static SharedSQLiteStatement access$17700(RVEActionMeta meta) {
        try {
            int i;
            Exception e;
            try {
                i = branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 37;
            int i2 = i1 % 128;
            try {
                branchState = i2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
            SharedSQLiteStatement future;
            int i4;
            try {
                future = meta.updateStatement;
                i4 = branchState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i5 = i4 + 41;
            int i6 = i5 % 128;
            try {
                branchSeed = i6;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i7 = i5 % 2;
            return future;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the database and then builds the four adapters and statements that share it.
     * ActionMetaBinder, DecodedActionName and RVEActionMeta$1 also receive this instance, so they
     * can reach its members.
     */
    public RVEActionMeta(RoomDatabase networking) {
        this.networking = networking;
        writeSignature = new ActionMetaBinder(this, networking);
        RVEActionMeta owner = this;
        // Anonymous update/delete adapter. Its static counters, key and decode helpers are
        // separate from the outer fields and methods with the same names.
        readAlgorithm = new EntityDeletionOrUpdateAdapter(networking) {
            public static final byte[] encodedBytes = {};
            public static final int byteSeed;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static long decodeKey;

            static {
                // These defaults belong to the anonymous adapter only. Its decodeChars uses its
                // own decodeKey, not the outer one.
                byteSeed = 30;
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                decodeKey = -5767235961908638529L;
            }

            // Room calls this for each entity given to the adapter. The entity is cast to
            // IdBinder, so any other type fails with ClassCastException. From branchState 1,
            // 1+103=104 is even, so the check gives 0 and the else path binds the row.
            @Override
            public final void bind(SupportSQLiteStatement suspend1, Object o1) {
                int i = branchState + 103;
                branchSeed = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    bindRowId(suspend1, (IdBinder) o1);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    try {
                        bindRowId(suspend1, (IdBinder) o1);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }

            // Binds typeCode to parameter 1, the only parameter this adapter's statement receives.
            // SQLite parameter indexes start at 1, not 0.
            private static void bindRowId(SupportSQLiteStatement suspend1, IdBinder binder) {
                int i = branchSeed + 113;
                branchState = i % 128;
                int i1 = i % 2;
                suspend1.bindLong(1, binder.typeCode());
                int i2 = branchSeed + 109;
                branchState = i2 % 128;
                int i3 = i2 % 2;
            }

            // Decodes an obfuscated character array into os[0].
            private static void decodeChars(int i, char[] cs, Object[] os) {
                // Works in two passes. The first pass turns each input char into a long through a
                // cached reflective call and XORs it with the combined key. The second pass
                // narrows each long back to a char. monitor.write is the shared index, and nothing
                // in this method advances it except the reflective calls it is passed to, so each
                // loop ends only because those calls move it.
                try {
                    removeMonitor monitor = new removeMonitor();
                    // The first argument is stored on the monitor before any reflective call, so
                    // the called methods can read it through the object they receive.
                    monitor.RemoteActionCompatParcelizer = i;
                    int length = cs.length;
                    long[] ls = new long[length];
                    monitor.write = 0;
                    while (true) {
                        int index;
                        int length1;
                        Exception e;
                        try {
                            index = monitor.write;
                            length1 = cs.length;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        if (index < length1) {
                            int i1 = decodeState + 33;
                            decodeSeed = i1 % 128;
                            int i2 = i1 % 2;
                            int position = monitor.write;
                            char c = cs[monitor.write];
                            long longValue;
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = monitor;
                                os1[1] = monitor;
                                os1[0] = (int) c;
                                // Each method is looked up once per int key and then kept in
                                // ReflectionCache. Later calls skip resolving the class and the
                                // method name.
                                Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                                if (o1 == null) {
                                    Class type = (Class) ReflectionCache.read(KeyEvent.normalizeMetaState(0)
                                            + 3, (char) (39134 - KeyEvent.getDeadChar(0, 0)),
                                            232 - TextUtils.indexOf("", '0', 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os2);
                                    o1 = type.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195,
                                            o1);
                                }
                                // The reflective method receives the char as an int plus the
                                // monitor twice, and must return a Long. Any other return type
                                // fails the cast.
                                longValue = (Long) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Method.invoke wraps any exception from the called method in
                                // InvocationTargetException. Rethrowing the cause lets callers see
                                // the original exception rather than the wrapper.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // Only decodeKey XOR the constant is applied here, and that value is
                            // the same for every position in one call.
                            ls[position] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = monitor;
                                os1[0] = monitor;
                                Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                                if (o1 == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    o1 = ((Class) ReflectionCache.read(42
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) Drawable.resolveOpacity(0, 0),
                                            1707 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116,
                                            o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // The output has exactly as many chars as the input array, one per stored
                        // long.
                        char[] cs1 = new char[length];
                        try {
                            monitor.write = 0;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        while (true) {
                            // Stops once write reaches the input length, then publishes the string
                            // in os[0], the out-parameter the caller reads.
                            if ((monitor.write < cs.length ? 0 : 1) != 0) {
                                os[0] = new String(cs1);
                                return;
                            }
                            // From decodeSeed 0, the sum 0+125=125 is odd, so the check gives 47
                            // and the else branch copies the char.
                            int i1 = decodeSeed + 125;
                            decodeState = i1 % 128;
                            if ((i1 % 2 == 0 ? 84 : 47) != 47) {
                                cs1[monitor.write] = (char) (int) ls[monitor.write];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = monitor;
                                    os1[0] = monitor;
                                    Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                                    if (o1 == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        o1 = ((Class) ReflectionCache.read(42
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) (android.os.Process.getGidForName("") + 1),
                                                1707 - TextUtils.getCapsMode("", 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116,
                                                o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                try {
                                    int i2 = 63 / 0;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            } else {
                                // The cast goes through int to char, so only the low 16 bits of
                                // the long survive.
                                cs1[monitor.write] = (char) (int) ls[monitor.write];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = monitor;
                                    os1[0] = monitor;
                                    Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                                    if (o1 == null) {
                                        o1 = ((Class) ReflectionCache.read(TextUtils.lastIndexOf("",
                                                '0', 0, 0) + 42, (char) KeyEvent.getDeadChar(0, 0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 1707))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116,
                                                o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                            // Steps the counter pair once per char. The sum is stored modulo 128
                            // in decodeSeed, so it stays within 0 to 127.
                            int i2 = decodeState + 37;
                            decodeSeed = i2 % 128;
                            int i3 = i2 % 2;
                        }
                    }
                } catch (Throwable thrown) {
                    // Rethrows checked exceptions from reflection without wrapping them.
                    throw RVEActionMeta.sneakyThrow(thrown);
                }
            }

            // Builds a string from the encoded byte table.
            private static void decodeBytes(byte b, int i, byte b1, Object[] os) {
                // The output length is b1*4+1, and the first byte is b*2+111. Each later byte
                // subtracts the next table entry from the running value. Reading starts at index
                // 4-3*i, because i3 is incremented before it is read. When b1 is 0, the loop
                // returns after the first byte and never reads the table.
                int i1 = b * 2 + 111;
                int i2 = b1 * 4 + 1;
                int i3 = 3 - i * 3;
                byte[] bs = encodedBytes;
                byte[] bs1 = new byte[i2];
                int i4;
                if (bs == null) {
                    i1 = -i1 + i3;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    int i5 = i4 + 1;
                    bs1[i4] = (byte) i1;
                    if (i5 == i2) {
                        // String(byte[], int) uses the second argument as the high byte of every
                        // char. With 0, each byte becomes one char in the range 0 to 255.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i3++;
                    i1 = -bs[i3] + i1;
                    i4 = i5;
                }
            }

            // Room calls this to get the SQL for the adapter's statement. The text is interned, so
            // every call returns the same String instance.
            @Override
            public final String createQuery() {
                int i = branchState + 77;
                branchSeed = i % 128;
                int i1 = i % 2;
                int i2 = 9511 - TextUtils.indexOf("", "", 0, 0);
                char[] cs = {};
                Object[] os = new Object[1];
                decodeChars(i2, cs, os);
                String s = ((String) os[0]).intern();
                int i3 = branchState + 35;
                branchSeed = i3 % 128;
                if ((i3 % 2 != 0 ? 30 : 74) != 74) {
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
        updateStatement = new DecodedActionName(this, networking);
        sharedStatement = new RVEActionMeta$1(this, networking);
    }

    /**
     * Runs RVEActionMeta$2 inside a Room transaction. CoroutinesRoom.execute suspends the caller
     * and may return the coroutine suspension marker instead of a value, so the result is passed
     * back as-is.
     */
    @Override
    public final Object find(IdBinder[] binders, Continuation<? super Unit> filter) {
        Object o1 = CoroutinesRoom.execute(networking, true, new RVEActionMeta$2(this, binders), filter);
        int i = branchState + 19;
        branchSeed = i % 128;
        int i1 = i % 2;
        return o1;
    }

    /**
     * Updates rows through updateStatement inside one transaction. The flag is bound as 1 or 0 to
     * parameter 1 and the id to parameter 2.
     */
    @Override
    public final Object find(int id, boolean flag, Continuation<? super Void> filter) {
        RVEActionMeta owner = this;
        // The callable captures id, flag and owner. Its own counters are separate from the outer
        // ones.
        Object o1 = CoroutinesRoom.execute(this.networking, true, new Callable() {
            private static int branchState = 1;
            private static int branchSeed;

            // From branchState 1, the sum 1+43=44 is even, so the check gives 75 and the plain
            // path runs executeTransaction.
            @Override
            public final Object call() throws Exception {
                int i = branchState + 43;
                branchSeed = i % 128;
                Void v;
                if ((i % 2 != 0 ? 94 : 75) != 75) {
                    v = executeTransaction();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    v = executeTransaction();
                }
                return v;
            }

            // Order matters here. The statement is acquired and bound before beginTransaction, and
            // the update runs inside the transaction. The success mark is set only after
            // executeUpdateDelete returns, so a failure ends the transaction without the mark and
            // SQLite rolls the change back.
            private Void executeTransaction() throws Exception {
                int i = branchSeed + 55;
                branchState = i % 128;
                int i2 = i % 2;
                SupportSQLiteStatement suspend1;
                try {
                    // acquire hands out the cached compiled statement when it is free. It compiles
                    // a new one if another caller still holds the cached statement.
                    suspend1 = RVEActionMeta.access$17700(owner).acquire();
                    suspend1.bindLong(1, (long) (flag ? 1 : 0));
                    suspend1.bindLong(2, id);
                    RVEActionMeta.access$13100(owner).beginTransaction();
                } catch (Exception e1) {
                    throw e1;
                }
                try {
                    suspend1.executeUpdateDelete();
                    // A missing open helper raises UninitializedPropertyAccessException here
                    // rather than a NullPointerException at the next line.
                    SupportSQLiteOpenHelper scheduler = RVEActionMeta.access$13100(owner).getOpenHelper();
                    if (scheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        scheduler = null;
                    }
                    // Sets the success mark on the writable database, so the following
                    // endTransaction commits the update.
                    scheduler.getWritableDatabase().setTransactionSuccessful();
                } catch (Throwable e1) {
                    // Failure path: ends the transaction without the success mark and releases the
                    // statement, so later acquires can reuse the compiled statement. It then
                    // rethrows the original error.
                    RVEActionMeta.access$13100(owner).endTransaction();
                    SharedSQLiteStatement future = RVEActionMeta.access$17700(owner);
                    Intrinsics.checkNotNullParameter(suspend1, "");
                    future.release(suspend1);
                        int i3 = branchSeed + 37;
                        branchState = i3 % 128;
                        int i4 = i3 % 2;
                    throw e1;
                }
                // The success path mirrors the failure path. Releasing only after endTransaction
                // keeps the statement held for the whole transaction.
                RVEActionMeta.access$13100(owner).endTransaction();
                SharedSQLiteStatement future = RVEActionMeta.access$17700(owner);
                Intrinsics.checkNotNullParameter(suspend1, "");
                future.release(suspend1);
                int i3 = branchSeed + 75;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                // The callable is typed for Void, so it has no value to return.
                return null;
            }
        }, filter);
        // From branchSeed 0, the sum 0+49=49 is odd, so the check gives 33 and the result is
        // returned directly.
        int i1 = branchSeed + 49;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 42 : 33) != 33) {
            try {
                int length = ((Object[]) null).length;
                return o1;
            } catch (Throwable e) {
                throw e;
            }
        }
        return o1;
    }

    /**
     * Runs ActionMetaClearCallable in a transaction. Like the other writes, it suspends and
     * returns whatever CoroutinesRoom.execute returns.
     */
    @Override
    public final Object find(Continuation<? super Unit> filter) {
        Object o1 = CoroutinesRoom.execute(networking, true, new ActionMetaClearCallable(this), filter);
        int i = branchSeed + 79;
        branchState = i % 128;
        int i1 = i % 2;
        return o1;
    }

    /**
     * Reads the rows for a flag. It builds a one-parameter query with z bound as 1 or 0, creates a
     * cancellation signal where the API allows, and passes both to CoroutinesRoom.execute. The
     * callable there maps the cursor to IdBinder objects.
     */
    @Override
    public final Object find(boolean z, Continuation<? super List<IdBinder>> filter) {
        // From branchSeed 0, the sum 0+125=125 is odd, so i1 is 0 and the first block builds the
        // query.
        int i = branchSeed + 125;
        branchState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        CancellationSignal signal = null;
        RoomSQLiteQuery connection;
        l1: {
            if (i1 != 1) {
                // getKeyRepeatDelay returns a millisecond count below 65536, so shifting it right
                // by 16 gives 0 and the argument stays 58711.
                int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 58711;
                char[] cs = {};
                Object[] os = new Object[1];
                decodeText(i2, cs, os);
                // The query comes from Room's shared pool with room for one argument. The callable
                // releases it back to the pool after reading, so it must not be touched after
                // that.
                connection = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
                connection.bindLong(1, (long) (z ? 1 : 0));
                // CancellationSignal needs API 16, so older devices skip it and pass null.
                if (Build.VERSION.SDK_INT < 16) {
                    break l1;
                }
            } else {
                int i2 = (ViewConfiguration.getKeyRepeatDelay() << 29) * 58711;
                char[] cs = {};
                Object[] os = new Object[1];
                decodeText(i2, cs, os);
                connection = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
                connection.bindLong(1, (long) (z ? 1 : 0));
                if (Build.VERSION.SDK_INT < 108) {
                    break l1;
                }
            }
            int i2 = branchState + 119;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
            signal = DBUtil.createCancellationSignal();
        }
        RVEActionMeta owner = this;
        RoomSQLiteQuery query = connection;
        // Passing false means no transaction is opened around the read.
        Object o1 = CoroutinesRoom.execute(networking, false, signal,
                new Callable() {
            public static final byte[] encodedBytes = {};
            public static final int byteSeed;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            // key0 and key1 are XORed with a long constant and cut to char, so only the low 16
            // bits of that XOR are used. key2 and key3 are passed to the reflective combine step
            // as ints.
            private static char key0;
            private static char key1;
            private static char key2;
            private static char key3;

            static {
                byteSeed = 43;
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                key0 = '\u7aad';
                key1 = '\u6043';
                key2 = '\u72f6';
                key3 = '\uf46b';
            }

            // From branchState 1, the sum 1+13=14 is even, so the check gives 1 and the plain path
            // returns readRows.
            @Override
            public final Object call() throws Exception {
                int i = branchState + 13;
                branchSeed = i % 128;
                List<IdBinder> list;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    list = readRows();
                    try {
                        int i1 = 3 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    list = readRows();
                }
                return list;
            }

            // Resolves all eight column indexes by their decoded names before reading any row,
            // then builds one IdBinder per row. The cursor is closed and the query released on
            // success, on a failed lookup and on a failed row alike.
            private List<IdBinder> readRows() throws Exception {
                try {
                    // Passing false means the cursor is not copied into memory. No cancellation
                    // signal is passed to the query itself.
                    Cursor cursor = DBUtil.query(RVEActionMeta.access$13100(owner),
                            query, false, null);
                    int columnIndex1;
                    int columnIndex2;
                    int columnIndex3;
                    int columnIndex4;
                    int columnIndex5;
                    int columnIndex6;
                    int columnIndex7;
                    int columnIndex8;
                    List<IdBinder> list;
                    Throwable e1;
                    try {
                        // resolveSizeAndState with size 0 and spec 0 returns 0, so this argument
                        // is 2, matching the two chars in the array.
                        int i4 = 2 - View.resolveSizeAndState(0, 0, 0);
                        char[] cs1 = {'\u5d86', '\uecc1'};
                        Object[] os1 = new Object[1];
                        decodeChars(i4, cs1, os1);
                        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor
                        // lacks the column. The catch below then closes the cursor and releases
                        // the query before rethrowing.
                        columnIndex1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
                        int i5 = 8 - Color.blue(0);
                        char[] cs2 = {};
                        Object[] os2 = new Object[1];
                        decodeChars(i5, cs2, os2);
                        columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int i6 = KeyEvent.getDeadChar(0, 0) + 7;
                        char[] cs3 = {};
                        Object[] os3 = new Object[1];
                        decodeChars(i6, cs3, os3);
                        columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int i7 = -16777208 - Color.rgb(0, 0, 0);
                        char[] cs4 = {};
                        Object[] os4 = new Object[1];
                        decodeChars(i7, cs4, os4);
                        columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        int i8 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char[] cs5 = {};
                        Object[] os5 = new Object[1];
                        decodeChars(i8, cs5, os5);
                        columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        int i9 = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                        char[] cs6 = {};
                        Object[] os6 = new Object[1];
                        decodeChars(i9, cs6, os6);
                        columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i10 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
                        char[] cs7 = {};
                        Object[] os7 = new Object[1];
                        decodeChars(i10, cs7, os7);
                        columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        int i11 = 10 - TextUtils.indexOf("", '0', 0);
                        char[] cs8 = {};
                        Object[] os8 = new Object[1];
                        decodeChars(i11, cs8, os8);
                        columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                        // Sized to the row count, so the list never grows while rows are added.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e2) {
                        e1 = e2;
                        cursor.close();
                        query.release();
                        throw e1;
                    }
                    while (true) {
                        l2: {
                            int i4;
                            int i5;
                            String s;
                            String s1;
                            String s2;
                            String string;
                            l3: {
                                try {
                                    // When moveToNext returns false, the loop leaves through the
                                    // outer label into the success cleanup.
                                    if (!cursor.moveToNext()) {
                                        break l2;
                                    }
                                    // Columns 1 and 2 are read as ints with no null check.
                                    i4 = cursor.getInt(columnIndex1);
                                    i5 = cursor.getInt(columnIndex2);
                                    // Columns 3 to 5 map SQL NULL to a Java null.
                                    s = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                                    s1 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                                    s2 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                                    // Column 6 follows the same null rule. A NULL value falls
                                    // through to the block below, which sets string to null.
                                    if ((cursor.isNull(columnIndex6) ? 1 : 0) == 0) {
                                        string = cursor.getString(columnIndex6);
                                        break l3;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                int i6 = branchState + 95;
                                branchSeed = i6 % 128;
                                int i7 = i6 % 2;
                                string = null;
                            }
                            IdBinder.Payload typeValue;
                            String string1;
                            l4: {
                                try {
                                    // The nullable text of column 6 goes to
                                    // RVEApiInfoManager.parse, which therefore receives null for a
                                    // NULL column.
                                    typeValue = RVEActionMeta.access$13900(owner).parse(string);
                                    if (!cursor.isNull(columnIndex7)) {
                                        string1 = cursor.getString(columnIndex7);
                                        break l4;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                int i6 = branchState + 71;
                                branchSeed = i6 % 128;
                                // For an even sum such as 1+71=72, the check gives 22 and string1
                                // is simply set to null.
                                if ((i6 % 2 != 0 ? 40 : 22) != 40) {
                                    string1 = null;
                                } else {
                                    try {
                                        int length = ((Object[]) null).length;
                                        string1 = null;
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                            }
                            boolean z1;
                            l5: {
                                try {
                                    // Column 8 holds a boolean as an integer: any non-zero value
                                    // gives true and 0 gives false.
                                    if ((cursor.getInt(columnIndex8) != 0 ? 1 : 0) != 0) {
                                        z1 = true;
                                        break l5;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                int i6 = branchSeed + 97;
                                branchState = i6 % 128;
                                int i7 = i6 % 2;
                                z1 = false;
                            }
                            try {
                                // The arguments follow the column order 1 to 8, with column 6
                                // replaced by its parsed payload.
                                list.add(new IdBinder(i4, i5, s, s1, s2, typeValue, string1, z1));
                                continue;
                            } catch (Throwable e2) {
                                e1 = e2;
                                // Any failure while reading a row leaves the loop through this
                                // unlabeled break and reaches the cleanup that rethrows.
                                break;
                            }
                        }
                        // Success cleanup: closes the cursor and returns the query to Room's pool
                        // before handing back the list.
                        cursor.close();
                        query.release();
                        return list;
                    }
                    // The partly built list is discarded, and the caller receives only the
                    // exception.
                    cursor.close();
                    query.release();
                    throw e1;
                } catch (Throwable thrown) {
                    // Passes any throwable from the cleanup paths through unchanged.
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated character array (two chars per round) into os[0].
            private static void decodeChars(int i, char[] cs, Object[] os) {
                // Each pair of input chars goes through 16 rounds. In each round the second char
                // is replaced by a reflective combine of itself with values mixed from the first
                // char. Then the first char is updated the same way from the new second char,
                // using the other two keys.
                try {
                    com_alibaba_ariver_engine_api_ExtOpt$10 state = new com_alibaba_ariver_engine_api_ExtOpt$10();
                    char[] cs1 = new char[cs.length];
                    state.IconCompatParcelizer = 0;
                    char[] cs2 = new char[2];
                    // The input length must be even, because each pass reads index and index+1.
                    // The final length i must not exceed the input length, or the String
                    // constructor throws.
                    while ((state.IconCompatParcelizer < cs.length ? 0 : 1) != 1) {
                        int i1 = decodeSeed + 25;
                        decodeState = i1 % 128;
                        int i2 = i1 % 2;
                        cs2[0] = cs[state.IconCompatParcelizer];
                        cs2[1] = cs[state.IconCompatParcelizer + 1];
                        // Running sum, reset to 58224 for every pair so that no state carries from
                        // one pair to the next.
                        int i3 = 58224;
                        int i4 = decodeSeed + 109;
                        decodeState = i4 % 128;
                        int i5 = i4 % 2;
                        int i6 = 0;
                        while (true) {
                            // After the 16th round, the pair is written back at the positions it
                            // came from. The reflective call then receives the state object; apart
                            // from the reset to 0, only such calls can move
                            // state.IconCompatParcelizer.
                            if ((i6 < 16 ? 1 : 0) != 1) {
                                cs1[state.IconCompatParcelizer] = cs2[0];
                                cs1[state.IconCompatParcelizer + 1] = cs2[1];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o2 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-935861298);
                                    if (o2 == null) {
                                        int i7 = TextUtils.indexOf("", "") + 22;
                                        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class type = (Class) ReflectionCache.read(i7, c,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1602);
                                        byte b = (byte) (byteSeed & 5);
                                        byte b1 = (byte) encodedBytes[0];
                                        Object[] os2 = new Object[1];
                                        decodeBytes(b, b1, (byte) b1, os2);
                                        o2 = type.getMethod((String) os2[0], Object.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-935861298,
                                                o2);
                                    }
                                    ((Method) o2).invoke(null, os1);
                                    // Leaves the round loop, and the outer loop tests the index
                                    // again.
                                    break;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            char c = cs2[1];
                            // Java evaluates + before ^, so this is (left + sum) XOR ((left << 4)
                            // + key). The key is key0 XOR the long constant, cut to 16 bits.
                            int i7 = cs2[0] + i3 ^ (cs2[0] << 4) + (char) (int) (key0 ^ 0xb3fcee75591c3e98L);
                            int i8 = cs2[0] >>> 5;
                            char lastKey = key3;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                // The arguments are the old second char, the mixed value, the
                                // first char shifted right by 5, and key3, in that order. The
                                // method must return a Character.
                                os1[3] = (int) lastKey;
                                os1[2] = i8;
                                os1[1] = i7;
                                os1[0] = (int) c;
                                Object o2 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                                if (o2 == null) {
                                    int i9 = AndroidCharacter.getMirror('0') - 45;
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.read(i9,
                                            (char) (40748 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                            1565 - ExpandableListView.getPackedPositionType(0L));
                                    byte b = (byte) encodedBytes[0];
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os2);
                                    o2 = type.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692,
                                            o2);
                                }
                                charValue = (Character) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            // Mirror of the step above for the first char. It uses the freshly
                            // updated second char, key1 in the mix and key2 in the combine call.
                            int i9 = cs2[1] + i3 ^ (cs2[1] << 4) + (char) (int) (key1 ^ 0xb3fcee75591c3e98L);
                            int i10 = cs2[1] >>> 5;
                            char keyChar = key2;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) keyChar;
                                os1[2] = i10;
                                os1[1] = i9;
                                os1[0] = (int) c2;
                                Object o2 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                                if (o2 == null) {
                                    Class type = (Class) ReflectionCache.read(3 - Color.alpha(0),
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40748),
                                            1565 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte b = (byte) encodedBytes[0];
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os2);
                                    o2 = type.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692,
                                            o2);
                                }
                                charValue1 = (Character) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cs2[0] = charValue1;
                            // The sum drops by 40503 each round, 16*40503=648048 in all per pair.
                            // It is a local int, so the drop does not affect the next pair.
                            i3 -= 40503;
                            i6++;
                        }
                    }
                    // Only the first i chars become the string, so any decoded chars beyond i are
                    // dropped.
                    os[0] = new String(cs1, 0, i);
                } catch (Throwable thrown) {
                    throw RVEActionMeta.sneakyThrow(thrown);
                }
            }

            // Builds a string from the encoded byte table.
            private static void decodeBytes(byte b, int i, int i1, Object[] os) {
                int i2 = 115 - b;
                byte[] bs = encodedBytes;
                int i3 = i1 * 4 + 1;
                int i4 = i * 4 + 4;
                byte[] bs1 = new byte[i3];
                int i5 = i3 - 1;
                int i6;
                if (bs == null) {
                    int i7 = i4;
                    i4++;
                    i2 = i7 + i5;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bs1[i6] = (byte) i2;
                    // Stops after writing the last index, length minus 1, so a length of 1 never
                    // reads the table.
                    if (i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i6++;
                    byte b1 = bs[i4];
                    i4++;
                    i2 += b1;
                }
            }

            // The generic cast is erased at run time, so the throwable leaves unchanged even when
            // it is a checked exception.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        // From branchState 1, the sum 1+67=68 is even, so the check gives 90 and the result is
        // returned directly.
        int i2 = branchState + 67;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 99 : 90) != 99) {
            return o1;
        }
        try {
            int i3 = 30 / 0;
            return o1;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns Collections.emptyList, an immutable shared list, so callers must not add to it. From
     * branchSeed 0, the sum 21 is odd, so the check gives 9 and the plain path runs.
     */
    public static List<Class<?>> emptyClasses() {
        int i = branchSeed + 21;
        branchState = i % 128;
        List list;
        if ((i % 2 == 0 ? 54 : 9) != 54) {
            try {
                list = Collections.emptyList();
            } catch (Exception e) {
                throw e;
            }
        } else {
            list = Collections.emptyList();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Decodes an obfuscated character array into os[0].
    private static void decodeText(int i, char[] cs, Object[] os) {
        // Uses the same two-pass scheme as decodeChars in the update adapter, with this class's
        // decodeKey. Each char becomes a long through the cached reflective call and is XORed with
        // the key. Then each long is narrowed back to a char.
        try {
            removeMonitor monitor = new removeMonitor();
            int length;
            long[] ls;
            try {
                monitor.RemoteActionCompatParcelizer = i;
                length = cs.length;
                ls = new long[length];
                monitor.write = 0;
            } catch (Exception e) {
                throw e;
            }
            // Steps the decode counters once before the first pass, not once per char.
            int i1 = decodeSeed + 67;
            decodeState = i1 % 128;
            int i2 = i1 % 2;
            // The loop ends only when the reflective calls in each pass have moved monitor.write
            // to the input length.
            while ((monitor.write < cs.length ? 1 : 0) != 0) {
                try {
                    int index = monitor.write;
                    char c = cs[monitor.write];
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = monitor;
                        os1[1] = monitor;
                        os1[0] = (int) c;
                        Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                        if (o1 == null) {
                            Class type = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (39134 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    233 - View.MeasureSpec.getMode(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os2);
                            o1 = type.getMethod((String) os2[0], int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, o1);
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same key for every position: the XOR of decodeKey with the fixed long.
                    ls[index] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = monitor;
                        os1[0] = monitor;
                        Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 41, (char) TextUtils.getOffsetBefore("", 0), Color.blue(0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, o1);
                        }
                        ((Method) o1).invoke(null, os1);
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
            // One output char per input char.
            char[] cs1 = new char[length];
            monitor.write = 0;
            while (monitor.write < cs.length) {
                // From decodeState 1, the sum 24 is even, so the check gives 48 and the first
                // branch copies the char, advances the index and continues.
                int i3 = decodeState + 23;
                decodeSeed = i3 % 128;
                if ((i3 % 2 != 0 ? 54 : 48) != 54) {
                    cs1[monitor.write] = (char) (int) ls[monitor.write];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = monitor;
                        os1[0] = monitor;
                        Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.read(41
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    TextUtils.indexOf("", '0', 0, 0) + 1708)).getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cs1[monitor.write] = (char) (int) ls[monitor.write];
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = monitor;
                    os1[0] = monitor;
                    Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                    if (o1 == null) {
                        int i4 = View.combineMeasuredStates(0, 0) + 41;
                        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        o1 = ((Class) ReflectionCache.read(i4, c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int length1 = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Publishes the result in os[0], the out-parameter the caller reads after the call.
            os[0] = new String(cs1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the encoded byte table.
    private static void decodeBytes(int i, int i1, int i2, Object[] os) {
        // The output length is 1-3*i, so i must be 0 or negative; a positive i gives a negative
        // array size. The first byte is 111-4*i1. Later bytes add table entries starting at index
        // 4-2*i2, because i3 is incremented before each read.
        int i3 = 3 - i2 * 2;
        int i4 = 111 - i1 * 4;
        byte[] bs = encodedBytes;
        int i5 = 1 - i * 3;
        byte[] bs1 = new byte[i5];
        int i6;
        if (bs == null) {
            i6 = 0;
            i4 = i5 + i3;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            bs1[i6] = (byte) i4;
            i3++;
            // A length of 1 returns right after the first byte, without reading the table.
            if (i7 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i3];
            i6 = i7;
            i4 = b + i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown unchanged
        // and no RuntimeException is ever returned. Callers write throw sneakyThrow(e) only to
        // satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * The class extends Object directly, so this returns Object's identity-based hash code for the
     * instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
