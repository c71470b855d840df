/*
 * Acts as a Room data-access object over the given RoomDatabase, reading and writing
 * setAppxVersionInWorker rows and string keys. Read methods rebuild their SQL text at runtime with
 * decodeCipherText, acquire a RoomSQLiteQuery, bind any argument, and pass a Callable to
 * CoroutinesRoom.execute for a one-shot suspending result or to CoroutinesRoom.createFlow for an
 * observed one. Write methods pass this instance and their arguments to separate callable classes,
 * which run through CoroutinesRoom.execute with inTransaction true; insertAll instead opens and
 * closes its own transaction around the insertion adapter. The adapter and two shared statements
 * are built once in the constructor. Static counters and key fields are shared by every instance.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class getHandlers implements RVEAriverExthubSource {
    /**
     * Created per instance in the constructor; the shown code converts ReadStatus values to and
     * from column text through RVEConstant's static nameOf and parseStatus.
     */
    final RVEConstant constant;
    /**
     * Every query and transaction in this class runs against this database, and the constructor
     * hands it to each helper it builds.
     */
    final RoomDatabase networking;

    /**
     * Fields are assigned before the constructor returns, so reader, writer and lookup exist
     * before any DAO method can run; each helper receives both this instance and the database.
     */
    public getHandlers(RoomDatabase utilNetworking) {
        this.constant = new RVEConstant();
        this.networking = utilNetworking;
        this.reader = new ExthubSourceBinder(this, utilNetworking);
        this.writer = new TableNameFuture(this, utilNetworking);
        this.lookup = new LookupMethodCallable(this, utilNetworking);
    }

    /**
     * Insertion adapter for setAppxVersionInWorker rows, used only by insertAll in the shown code.
     */
    private final EntityInsertionAdapter<setAppxVersionInWorker> reader;
    /**
     * Package-visible reusable statement built by LookupMethodCallable from this instance and the
     * database.
     */
    final SharedSQLiteStatement lookup;
    /**
     * Package-visible reusable statement built by TableNameFuture from this instance and the
     * database.
     */
    final SharedSQLiteStatement writer;

    /**
     * Static, so shared by all instances and threads; every assignment in this file takes a
     * non-negative sum % 128, keeping it in 0..127.
     */
    static int stateCounter = 0;
    static int stateParity = 1;
    /**
     * Source byte table read by the outer decodeBytes.
     */
    public static final byte[] emptyBytes = {};

    /**
     * Builds a one-argument query and runs QueryStringsCallable on it without a transaction. The
     * Object returned is the coroutine result or Kotlin's suspension marker, so callers must treat
     * it through the Continuation rather than as a list.
     */
    @Override
    public final Object queryKeys(setAppxVersionInWorker.ReadStatus write, Continuation<? super List<String>> nameFilter) {
        Object[] sql = new Object[1];
        // Result comes back through sql[0] because the decoder returns void; intern() makes equal
        // SQL strings share one instance.
        decodeCipherText(new char[]{}, new char[]{}, 322976703 - View.resolveSize(0, 0), new char[]{},
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), sql);
        // Argument count 1 matches the single placeholder bound at index 1 below; Room binding
        // indexes start at 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 1);
        String key = RVEConstant.nameOf(write);
        // A ReadStatus with no name is bound as SQL NULL instead of passing a null string to
        // bindString.
        if (key == null) {
            int i = stateParity + 109;
            stateCounter = i % 128;
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        // CancellationSignal exists only from API 16, so older devices pass null and the query
        // then cannot be cancelled through a signal.
        CancellationSignal signal = null;
        if (Build.VERSION.SDK_INT < 16) {
            int i = stateCounter + 33;
            stateParity = i % 128;
        } else {
            int i = stateParity + 3;
            stateCounter = i % 128;
            signal = DBUtil.createCancellationSignal();
            if (i % 2 != 0) {
                ((getHandlers) null).superHashCode();
            }
        }
        // inTransaction false runs the callable without wrapping it in a transaction; cancelling
        // the coroutine can cancel the signal created above.
        return CoroutinesRoom.execute(this.networking, false, signal, new QueryStringsCallable(this, statement), nameFilter);
    }

    /**
     * Returns a cold Flow: nothing runs until it is collected, and Room re-runs the callable each
     * time the observed table is invalidated, so the same acquired statement serves every
     * emission.
     */
    @Override
    public final Flow<List<setAppxVersionInWorker>> write() {
        Object[] sql = new Object[1];
        decodeCipherText(new char[]{}, new char[]{}, -492794751 - Color.rgb(0, 0, 0), new char[]{},
                (char) (50408 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), sql);
        // Argument count 0: this query binds no parameters.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 0);
        Object[] table = new Object[1];
        decodeCipherText(new char[]{}, new char[]{}, MotionEvent.axisFromString("") - 26368024, new char[]{},
                (char) (View.getDefaultSize(0, 0) + 28222), table);
        // The table array lists the tables whose changes trigger a fresh emission; the callable
        // re-queries on each one.
        Flow flow = CoroutinesRoom.createFlow(this.networking, false, new String[]{((String) table[0]).intern()},
                new Callable<List<setAppxVersionInWorker>>() {
            public static final byte[] emptyBytes = {};
            public static final int parcelableMask = 64;
            private static int sequence = 0;
            private static int sequenceNext = 1;
            private static int localCounter = 0;
            private static int localParity = 1;
            // Mixed with a constant in decodeChars and XORed into each value that the first
            // reflective step produces.
            private static long keyLong = 7024704993402848432L;

            @Override
            public final List<setAppxVersionInWorker> call() throws Exception {
                int i = localCounter + 11;
                localParity = i % 128;
                List<setAppxVersionInWorker> list = readEntries();
                int i2 = localCounter + 43;
                localParity = i2 % 128;
                return list;
            }

            // Runs the query with maybeCopy false and no cancellation signal, resolves six column
            // indexes by name, maps each row to a setAppxVersionInWorker, and closes the cursor in
            // all cases. Any failure reaches the caller unchanged through sneakyThrow.
            private List<setAppxVersionInWorker> readEntries() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(networking, statement, false, null);
                    try {
                        Object[] name = new Object[1];
                        decodeChars(11197 - TextUtils.getOffsetBefore("", 0), new char[]{'\u9d18', '\ub6a8'}, name);
                        // getColumnIndexOrThrow throws IllegalArgumentException when the named
                        // column is absent, so a schema mismatch fails here instead of yielding
                        // misread rows.
                        int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        decodeChars((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 34686, new char[]{}, name);
                        int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        decodeChars(30661 - KeyEvent.normalizeMetaState(0), new char[]{}, name);
                        int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        decodeChars(43049 - Gravity.getAbsoluteGravity(0, 0), new char[]{}, name);
                        int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        decodeChars(Color.green(0) + 34841, new char[]{}, name);
                        int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        decodeChars(Color.alpha(0) + 58391, new char[]{}, name);
                        int flagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                        // Sized to the row count up front to avoid regrowth while rows are
                        // appended.
                        List<setAppxVersionInWorker> list = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so moveToNext visits each row
                        // exactly once; an empty result leaves the list empty.
                        while (cursor.moveToNext()) {
                            String first;
                            // Each string column is checked with isNull first, so SQL NULL becomes
                            // Java null rather than relying on getString's behaviour for NULL.
                            if (!cursor.isNull(firstColumn)) {
                                first = cursor.getString(firstColumn);
                            } else {
                                int i = localParity + 33;
                                localCounter = i % 128;
                                first = null;
                            }
                            String second;
                            if (!cursor.isNull(secondColumn)) {
                                second = cursor.getString(secondColumn);
                            } else {
                                int i = localCounter + 55;
                                localParity = i % 128;
                                if (i % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                                second = null;
                            }
                            String kindKey;
                            if (!cursor.isNull(kindColumn)) {
                                kindKey = cursor.getString(kindColumn);
                            } else {
                                int i = localParity + 21;
                                localCounter = i % 128;
                                kindKey = null;
                            }
                            // Turns the stored text, possibly null, back into a ReadStatus through
                            // RVEConstant.
                            setAppxVersionInWorker.ReadStatus kind = RVEConstant.parseStatus(kindKey);
                            String fourth;
                            if (cursor.isNull(fourthColumn)) {
                                fourth = null;
                            } else {
                                fourth = cursor.getString(fourthColumn);
                                int i = localParity + 51;
                                localCounter = i % 128;
                            }
                            String fifth;
                            if (!cursor.isNull(fifthColumn)) {
                                fifth = cursor.getString(fifthColumn);
                                int i = localCounter + 107;
                                localParity = i % 128;
                            } else {
                                int i = localParity + 13;
                                localCounter = i % 128;
                                fifth = null;
                            }
                            boolean flag;
                            // Any nonzero stored integer reads as true and zero as false; unlike
                            // the string columns, this one has no isNull check.
                            if (cursor.getInt(flagColumn) != 0) {
                                int i = localCounter + 99;
                                localParity = i % 128;
                                flag = true;
                            } else {
                                int i = localCounter + 115;
                                localParity = i % 128;
                                flag = false;
                            }
                            // Constructor arguments follow the order in which the columns were
                            // resolved above; reordering either side would put values in the wrong
                            // fields.
                            list.add(new setAppxVersionInWorker(first, second, kind, fourth, fifth, flag));
                            int i = localCounter + 15;
                            localParity = i % 128;
                        }
                        return list;
                    } finally {
                        // Closed in finally so the cursor is freed on both normal return and
                        // exceptions; the statement stays live because later emissions reuse it.
                        cursor.close();
                    }
                } catch (Throwable thrown) {
                    // sneakyThrow always throws; the throw keyword only satisfies Java's flow
                    // analysis, and the original throwable reaches the collector unwrapped.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected final void finalize() {
                int i = localParity + 99;
                localCounter = i % 128;
                statement.release();
                int i2 = localCounter + 19;
                localParity = i2 % 128;
            }

            // Decodes a column name; each step is resolved reflectively and cached by id.
            private static void decodeChars(int seed, char[] chars, Object[] out) throws Throwable {
                // The monitor carries the loop position in write, plus the seed; both reflective
                // steps receive it and can read or change it.
                removeMonitor monitor = new removeMonitor();
                monitor.seed = seed;
                int length = chars.length;
                long[] values = new long[length];
                monitor.write = 0;
                // First pass: each input char goes through the first cached reflective method and
                // becomes a long, then is XORed with the derived key.
                while (monitor.write < chars.length) {
                    int index = monitor.write;
                    char c = chars[monitor.write];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = monitor;
                        args[1] = monitor;
                        args[0] = (int) c;
                        // Methods are cached in ReflectionCache under fixed integer ids, so class
                        // lookup, name building and getMethod happen only on the first use of each
                        // id.
                        Object method = ReflectionCache.cache.get(-551805195);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) ((android.os.Process.myPid() >> 22) + 39134),
                                    232 - TextUtils.indexOf("", '0', 0, 0));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zero, (byte) zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-551805195, method);
                        }
                        // The null receiver means the resolved method must be static; the return
                        // value is unboxed from Long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = longValue ^ (keyLong ^ 0xf5bf9adbd83219c1L);
                    // The loop body never changes monitor.write itself, so the loop advances only
                    // if this call updates the monitor.
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.read(42
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", ""), 1707 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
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
                // Second pass: each long is narrowed to a char, keeping only its low 16 bits.
                char[] result = new char[length];
                monitor.write = 0;
                int step = sequence + 43;
                sequenceNext = step % 128;
                while (monitor.write < chars.length) {
                    int loopStep = sequenceNext + 59;
                    sequence = loopStep % 128;
                    result[monitor.write] = (char) (int) values[monitor.write];
                    if (loopStep % 2 != 0) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = monitor;
                            args[0] = monitor;
                            Object method = ReflectionCache.cache.get(1149731116);
                            if (method == null) {
                                int classId = Color.red(0) + 41;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.read(classId,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        1706 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int trap = 49 / 0;
                        continue;
                    }
                    // As in the first pass, this call is what moves monitor.write forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            int classId = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.read(classId, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1706))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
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
                // Delivered through the out array, since the method returns void.
                out[0] = new String(result);
            }

            // Builds a byte array of length 1 - start * 3 whose first byte is value * 2 + 111;
            // each later byte is the previous one minus the next source entry. With start 0, as at
            // its call site, the length is 1, so only the first byte is written and the source
            // table is never read.
            private static void decodeBytes(short start, byte offset, short value, Object[] out) {
                byte[] source = emptyBytes;
                int length = 1 - start * 3;
                int index = 4 - offset * 2;
                int current = value * 2 + 111;
                byte[] result = new byte[length];
                int last = length - 1;
                int position = 0;
                if (source == null) {
                    current = -index + current;
                    index++;
                }
                while (true) {
                    result[position] = (byte) current;
                    if (position == last) {
                        // The deprecated String(byte[], int hibyte) constructor turns each byte
                        // into a char whose high byte is hibyte, here 0.
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    byte delta = source[index];
                    index++;
                    current = -delta + current;
                }
            }
        });
        int i = stateParity + 73;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The Flow is returned without being collected, so no query has run yet.
        return flow;
    }

    public static final int parcelableMask = 132;

    /**
     * One-shot query with no arguments: returns column 0 of the first row, or null when there are
     * no rows or that value is NULL.
     */
    @Override
    public final Object read(Continuation<? super String> nameFilter) {
        Object[] sql = new Object[1];
        decodeCipherText(new char[]{}, new char[]{}, android.os.Process.getThreadPriority(0) + 20 >> 6, new char[]{},
                (char) (6989 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), sql);
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 0);
        CancellationSignal signal = null;
        if (Build.VERSION.SDK_INT < 16) {
            int i = stateCounter + 65;
            stateParity = i % 128;
        } else {
            signal = DBUtil.createCancellationSignal();
        }
        Object queried = CoroutinesRoom.execute(this.networking, false, signal, new Callable<String>() {
            private static int localCounter = 1;
            private static int localParity;

            @Override
            public final String call() throws Exception {
                int i = localParity + 9;
                localCounter = i % 128;
                String string = readFirst();
                int i2 = localParity + 45;
                localCounter = i2 % 128;
                return string;
            }

            private String readFirst() throws Exception {
                int step = localCounter + 91;
                localParity = step % 128;
                String string = null;
                // The third argument is Room's maybeCopy flag, chosen by the parity of step; no
                // cancellation signal is passed to the cursor query itself.
                Cursor query = DBUtil.query(networking, statement, step % 2 != 0, null);

                try {
                    // moveToFirst returns false on an empty result, which leaves string as null.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            string = query.getString(0);
                        }
                    }
                } finally {
                    // The cursor is closed before the statement is released back to Room's pool;
                    // since this query is used once, releasing it here is what returns it to the
                    // pool.
                    query.close();
                    statement.release();
                }
                int i = localCounter + 17;
                localParity = i % 128;
                if (i % 2 != 0) {
                    int trap = 21 / 0;
                }
                return string;
            }
        }, nameFilter);
        int i = stateParity + 27;
        stateCounter = i % 128;
        return queried;
    }

    /**
     * inTransaction true makes CoroutinesRoom run KeyTransactionCallable inside a database
     * transaction on Room's transaction dispatcher.
     */
    @Override
    public final Object writeKey(String str, Continuation<? super Unit> nameFilter) {
        Object written = CoroutinesRoom.execute(this.networking, true, new KeyTransactionCallable(this, str), nameFilter);
        int i = stateParity + 59;
        stateCounter = i % 128;
        return written;
    }

    /**
     * Passes the list and the string to RowDeleteTask, which runs inside a transaction because
     * inTransaction is true.
     */
    @Override
    public final Object write(List<String> list, String str, Continuation<? super Unit> nameFilter) {
        Object written = CoroutinesRoom.execute(this.networking, true, new RowDeleteTask(this, list, str), nameFilter);
        int i = stateParity + 55;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 29 / 0;
        }
        return written;
    }

    /**
     * Both ReadStatus values and the flag go to WriteCallable, which runs inside a transaction.
     */
    @Override
    public final Object update(setAppxVersionInWorker.ReadStatus first, boolean flag, setAppxVersionInWorker.ReadStatus second,
            Continuation<? super Unit> nameFilter) {
        Object updated = CoroutinesRoom.execute(this.networking, true, new WriteCallable(this, first, flag, second), nameFilter);
        int i = stateCounter + 109;
        stateParity = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return updated;
    }

    /**
     * Inserts every element of entries through the reader adapter in one explicit transaction, so
     * the batch commits or rolls back as a whole; an empty array inserts nothing and still
     * commits.
     */
    @Override
    public final Object insertAll(setAppxVersionInWorker[] entries, Continuation<? super Unit> nameFilter) {
        Object inserted = CoroutinesRoom.execute(networking, true, new Callable<Unit>() {
            private static int localCounter = 1;
            private static int localParity = 0;

            @Override
            public final Unit call() throws Exception {
                int i = localParity + 5;
                localCounter = i % 128;
                Unit result = loadPrimitive();
                int i2 = localCounter + 29;
                localParity = i2 % 128;
                return result;
            }

            private Unit loadPrimitive() throws Exception {
                int i = localCounter + 9;
                localParity = i % 128;
                SupportSQLiteOpenHelper threadScheduler = null;

                // beginTransaction sits before the try, so endTransaction is called only after a
                // transaction has actually started.
                networking.beginTransaction();
                Unit nistep;
                try {
                    reader.insert(entries);
                    // setTransactionSuccessful is called on the open helper's writable database;
                    // it marks the transaction for commit only once the insert has returned
                    // without throwing.
                    threadScheduler = networking.getOpenHelper();
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    // A null open helper raises Kotlin's uninitialized-property error instead of a
                    // NullPointerException.
                    if (threadScheduler == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    threadScheduler.getWritableDatabase().setTransactionSuccessful();
                    nistep = Unit.INSTANCE;
                } catch (Throwable th) {
                    networking.endTransaction();
                    throw th;
                }
                // Normal path: the transaction was marked successful, so ending it commits the
                // inserted rows.
                networking.endTransaction();
                localCounter = (localParity + 55) % 128;
                return nistep;
            }
        }, nameFilter);
        int i = stateParity + 101;
        stateCounter = i % 128;
        return inserted;
    }

    /**
     * Shared loop counters for decodeCipherText, kept in 0..127 by % 128.
     */
    private static int sequence = 0;
    private static int sequenceNext = 1;

    /**
     * One of three static keys, each mixed with the same constant and XORed into every output char
     * of decodeCipherText.
     */
    private static char keyChar = '\uca9c';


    /**
     * Collections.emptyList() returns a shared immutable list, so callers cannot add to it; add
     * throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int i = stateCounter + 13;
        stateParity = i % 128;
        List<Class<?>> emptyList = Collections.emptyList();
        stateParity = (stateCounter + 81) % 128;
        return emptyList;
    }
    private static int keyInt = -477508964;
    private static long keyLong = 1682357608882555899L;

    // Decodes a string; each cipher step is resolved reflectively and cached by id.
    private static void decodeCipherText(char[] seedChars, char[] cipher, int offset, char[] keyChars, char mask, Object[] out) {
        // Copies keyChars and seedChars before changing them, so the caller's arrays stay
        // unchanged and each call starts from fresh state.
        try {
            // Holds the output position in write and the nextChar that the third reflective step
            // leaves for the key update.
            removeParcelable state = new removeParcelable();
            char[] keys = new char[keyChars.length];
            char[] seeds = new char[seedChars.length];
            System.arraycopy(keyChars, 0, keys, 0, keys.length);
            System.arraycopy(seedChars, 0, seeds, 0, seeds.length);
            keys[0] ^= mask;
            seeds[2] += (char) offset;
            char[] result = new char[cipher.length];
            state.write = 0;
            int step = sequence + 25;
            sequenceNext = step % 128;
            // One output char per iteration; state.write is advanced only at the end of the loop
            // body.
            while (state.write < result.length) {
                int loopStep = sequence + 85;
                sequenceNext = loopStep % 128;
                int firstIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(2 - TextUtils.indexOf("", '0', 0),
                                (char) (10171 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1272 - View.resolveSize(0, 0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 53, zero, (byte) zero, methodName);
                        method = type.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    // firstIndex picks the seed char used by the next two steps; secondIndex below
                    // picks which key and seed slots are replaced.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int classId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 86;
                        char classKey = (char) (6549 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.read(classId, classKey,
                                453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 55, zero, (byte) zero, methodName);
                        method = type.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The key slot cycles through positions 0 to 3 by write % 4, so output position 5
                // uses keys[1].
                int product = keys[state.write % 4] * 32718;
                char seedChar = seeds[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1039328721);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.read(classId, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1600);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(one, zero, (byte) zero, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The fourth step combines the replaced key slot with the seed chosen by
                // firstIndex and returns the char stored back into the seeds.
                int secondProduct = keys[secondIndex] * 32718;
                char secondSeed = seeds[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondSeed;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.cache.get(447078612);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3, (char) (40747 - ImageFormat.getBitsPerPixel(0)),
                                TextUtils.lastIndexOf("", '0') + 1566);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zero, (byte) zero, methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.cache.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // Writing back into seeds and keys chains the positions: later output chars depend
                // on the values produced at earlier ones.
                seeds[secondIndex] = charValue;
                keys[secondIndex] = state.nextChar;
                int index = state.write;
                char cipherChar = cipher[state.write];
                // XORs the updated key, the cipher char and the three static keys; the final char
                // cast keeps only the low 16 bits of the long result.
                result[index] = (char) (int) (keys[secondIndex] ^ cipherChar
                        ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.write++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds size = 1 - length * 4 bytes starting from start + 67, each later byte being the
     * previous minus a source entry. Every call in this class passes 0 for length, so size is 1,
     * only the start-derived byte is written, and source is never indexed.
     */
    private static void decodeBytes(byte start, byte offset, short length, Object[] out) {
        int current = start + 67;
        int size = 1 - (length * 4);
        int index = (offset * 2) + 4;
        byte[] source = emptyBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            current = -current + index;
            index++;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                // hibyte 0 gives each char the byte's unsigned value in its low 8 bits and zero in
                // its high byte.
                out[0] = new String(result, 0);
                return;
            }
            current = -source[index] + current;
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is; the declared
        // RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
