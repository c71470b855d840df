/*
 * Reads and writes ActionListItem rows through Room. An instance is built over one RoomDatabase
 * and wires three things to it: an insertion adapter, an update/delete adapter and a shared SQL
 * statement. saveActionItems inserts an array inside a transaction, refreshActionItems runs the
 * shared statement inside a transaction, and getActionItems runs a read query and turns each
 * cursor row into an item. The stored data column of each row passes through the RVEContextBinder
 * on the way out. The SQL text and column names are rebuilt at run time by the decode helpers,
 * which look up helper methods by reflection and keep them in ReflectionCache.methodCache; the
 * static accessors let the anonymous Callables reach this class's private fields.
 */
package o;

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
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Room-backed implementation of ActionListRepository. Every public operation hands a Callable to
 * CoroutinesRoom.execute, so the work runs on Room's executor and the caller's Continuation is
 * resumed with the result.
 */
public final class getGlobalHandler implements ActionListRepository {

    /**
     * Returns the binder of the given instance. The read Callable in getActionItems uses it to
     * turn each row's stored data string into the value passed to setData.
     */
    static RVEContextBinder binderOf(getGlobalHandler getappInstance) {
        int i = counterB + 77;
        counterA = i % 128;
        int i2 = i % 2;
        RVEContextBinder rVEContextBinder = getappInstance.binder;
        int i3 = counterB + 111;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            return rVEContextBinder;
        }
        ((getGlobalHandler) null).superHashCode();
        return rVEContextBinder;
    }

    /**
     * Returns the RoomDatabase of the given instance. The Callables use it to begin and end
     * transactions and to open the query cursor, so all of them work on the same database the
     * constructor received.
     */
    static RoomDatabase networkingOf(getGlobalHandler handler) {
        int i = counterB + 113;
        counterA = i % 128;
        RoomDatabase utilNetworking = handler.networking;
        if (i % 2 != 0) {
            ((getGlobalHandler) null).superHashCode();
        }
        int i2 = counterA + 95;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return utilNetworking;
    }

    /**
     * Returns the shared statement whose SQL comes from createQuery. refreshActionItems acquires
     * it and must hand the same object back through release once the work is done.
     */
    static SharedSQLiteStatement futureHolderOf(getGlobalHandler handler) {
        int i = counterB + 5;
        counterA = i % 128;
        SharedSQLiteStatement future = handler.futureHolder;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counterB + 33;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return future;
    }

    /**
     * Returns the insertion adapter that saveActionItems uses to write the whole array inside its
     * transaction.
     */
    static EntityInsertionAdapter<ActionListItem> signaturesOf(getGlobalHandler handler) {
        int i = counterB + 5;
        counterA = i % 128;
        int i2 = i % 2;
        EntityInsertionAdapter<ActionListItem> signature = handler.signatures;
        int i3 = counterB + 45;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return signature;
    }

    /**
     * Converts the nullable string stored in the data column into the value an ActionListItem
     * holds. It is created once per instance and shared by every getActionItems call.
     */
    private final RVEContextBinder binder = new RVEContextBinder();

    /**
     * Insertion adapter for ActionListItem rows, built in the constructor over the same database
     * as every other member.
     */
    private final EntityInsertionAdapter<ActionListItem> signatures;

    /**
     * Update/delete adapter for ActionListItem rows, built in the constructor over the same
     * database.
     */
    private final EntityDeletionOrUpdateAdapter<ActionListItem> algorithm;

    /**
     * Shared statement that Room compiles from createQuery on first use and then reuses. Between
     * acquire and release it belongs to one caller.
     */
    private final SharedSQLiteStatement futureHolder;

    /**
     * The single database that every adapter, statement and Callable in this class works on.
     */
    private final RoomDatabase networking;


    private static int indexA;
    private static int indexB;
    /**
     * Byte table that decodeName reads when it builds a method name. Each output byte after the
     * first subtracts the next entry of this table.
     */
    public static final byte[] ENCODED_BYTES = new byte[]{};
    private static int counterA;
    private static int counterB;
    /**
     * Mixed with a fixed constant and XORed into every value that decodeWide gets back from its
     * reflective call.
     */
    private static long keyMask;
    public static final int KEY_SEED;

    
    @Override 
    public final Object saveActionItems(ActionListItem[] actionListItemArr, final Continuation<? super Unit> cc) {
        Object write = CoroutinesRoom.execute(this.networking, true, new Callable() { 

            private static int counter = 1;
            private static int seed = 0;

            // Runs the insert as one unit: begin, insert every element, mark the transaction
            // successful, end. Room commits only when endTransaction follows
            // setTransactionSuccessful, so if the insert throws, for example on a constraint
            // violation from one element, none of the array's rows are kept.
            public final Unit executeTransaction() throws Exception {
                try {
                    networkingOf(getGlobalHandler.this).beginTransaction();
                    Unit isprimitive;
                    try {
                        signaturesOf(getGlobalHandler.this).insert(actionListItemArr);
                        // The success flag is set through the open helper's writable database,
                        // which belongs to the same connection that beginTransaction opened. If
                        // the helper is null, the Intrinsics call throws before the flag is set.
                        SupportSQLiteOpenHelper threadScheduler = networkingOf(getGlobalHandler.this).getOpenHelper();
                        boolean z = threadScheduler == null;
                        if (z) {
                            int i = counter + 99;
                            seed = i % 128;
                            int i2 = i % 2;
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            threadScheduler = null;
                        }
                        threadScheduler.getWritableDatabase().setTransactionSuccessful();
                        isprimitive = Unit.INSTANCE;
                    } catch (Throwable nVar) {
                        networkingOf(getGlobalHandler.this).endTransaction();
                        throw nVar;
                    }
                    // Reached only after setTransactionSuccessful, so this endTransaction commits
                    // the inserted rows.
                    networkingOf(getGlobalHandler.this).endTransaction();
                    int i3 = counter + 117;
                    seed = i3 % 128;
                    if (i3 % 2 == 0) {
                        return isprimitive;
                    }
                    int i4 = 26 / 0;
                    return isprimitive;
                } catch (Throwable th) {
                    // Rethrows checked exceptions unwrapped. Without this, they would have to be
                    // wrapped to leave a method that Java sees as not declaring them.
                    throw sneakyThrow(th);
                }
            }

            @Override 
            public final Object call() throws Exception {
                int i = seed + 61;
                int i2 = i % 128;
                counter = i2;
                int i3 = i % 2;
                Unit isprimitive = executeTransaction();
                if (i3 == 0) {
                    int i6 = 91 / 0;
                }
                int i4 = counter + 91;
                seed = i4 % 128;
                int i5 = i4 % 2;
                return isprimitive;
            }
        }, cc);
        int i3 = counterA + 117;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return write;
    }

    @Override 
    public final Object refreshActionItems(final Continuation<? super Unit> cc) {
        Object write = CoroutinesRoom.execute(this.networking, true, new Callable() { 

            private static int seed;
            private static int counter = 1;

            // Acquires the compiled shared statement before the transaction begins and releases it
            // on both the success path and the failure path. A statement that is not released
            // stays marked in use, and the next acquire would then have to compile a fresh copy.
            public final Unit executeUpdate() throws Exception {
                try {
                    int i = seed + 49;
                    counter = i % 128;
                    boolean z = i % 2 != 0;
                    SupportSQLiteStatement sVar = futureHolderOf(getGlobalHandler.this).acquire();
                    networkingOf(getGlobalHandler.this).beginTransaction();
                    Unit isprimitive;
                    try {
                        // Any row count the statement returns is not used; only success or failure
                        // matters to the caller.
                        sVar.executeUpdateDelete();
                        SupportSQLiteOpenHelper threadScheduler = networkingOf(getGlobalHandler.this).getOpenHelper();
                        if (!z) {
                            int length = ((Object[]) null).length;
                        }
                        if (threadScheduler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        }
                        // Marks the transaction successful only after the statement has run
                        // without throwing, so a failure leaves the table as it was.
                        threadScheduler.getWritableDatabase().setTransactionSuccessful();
                        isprimitive = Unit.INSTANCE;
                    } catch (Throwable nVar) {
                        networkingOf(getGlobalHandler.this).endTransaction();
                        SharedSQLiteStatement scheduleFuture2 = futureHolderOf(getGlobalHandler.this);
                        Intrinsics.checkNotNullParameter(sVar, "");
                        scheduleFuture2.release(sVar);
                        throw nVar;
                    }
                    // Success path: end first, which commits, then release the statement so a
                    // later refresh can reuse the compiled form.
                    networkingOf(getGlobalHandler.this).endTransaction();
                    SharedSQLiteStatement SharedSQLiteStatement = futureHolderOf(getGlobalHandler.this);
                    Intrinsics.checkNotNullParameter(sVar, "");
                    SharedSQLiteStatement.release(sVar);
                    return isprimitive;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override 
            public final Object call() throws Exception {
                int i = seed + 1;
                int i2 = i % 128;
                counter = i2;
                int i3 = i % 2;
                Unit isprimitive = executeUpdate();
                if (i3 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                int i4 = counter + 119;
                seed = i4 % 128;
                boolean z = i4 % 2 != 0;
                if (z) {
                    Object obj = null;
                    obj.hashCode();
                }
                return isprimitive;
            }
        }, cc);
        int i3 = counterA + 101;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return write;
    }

    @Override 
    public final Object getActionItems(final Continuation<? super List<ActionListItem>> cc) {
        int i = counterA + 23;
        counterB = i % 128;
        int i2 = i % 2;
        CancellationSignal signal = null;
        RoomSQLiteQuery query;
        boolean withSignal;
        // Both branches acquire a pooled RoomSQLiteQuery from the decoded text and differ only in
        // the SDK level they require before a cancellation signal is used. The pooled query must
        // be released exactly once, which queryActions does.
        if (i2 == 0) {
            Object[] objArr = new Object[1];
            decodeWide(TextUtils.getCapsMode("", 1, 1) + 40343, new char[]{}, objArr);
            query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 0);
            withSignal = Build.VERSION.SDK_INT >= 35;
        } else {
            Object[] objArr = new Object[1];
            decodeWide(40343 - TextUtils.getCapsMode("", 0, 0), new char[]{}, objArr);
            query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 0);
            withSignal = Build.VERSION.SDK_INT >= 16;
        }
        // The signal is created only when withSignal holds. Otherwise null is passed, and
        // cancelling the coroutine cannot interrupt a cursor read that is already running.
        if (withSignal) {
            signal = DBUtil.createCancellationSignal();
            int i3 = counterA + 37;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }

        // Passing false for inTransaction lets Room run this read on its query executor with no
        // transaction around it.
        return CoroutinesRoom.execute(this.networking, false, signal, new Callable() { 

            public static final byte[] EMPTY_BYTES = new byte[]{};
            public static final int KEY_SEED;
            private static int indexA;
            private static int indexB;
            private static int counterA;
            private static int counterB;
            private static char[] encodedChars;
            // Captures the enclosing instance so queryActions can reach its database and binder
            // through the static accessors.
            private getGlobalHandler owner;
            // The pooled query this Callable owns. queryActions releases it after reading, so a
            // Callable can run only once.
            private RoomSQLiteQuery connection;

            static {
                KEY_SEED = 109;
                indexA = 0;
                indexB = 1;
                counterA = 0;
                counterB = 1;
                encodedChars = new char[]{};
            }

            {
                this.owner = getGlobalHandler.this;
                this.connection = query;
            }

            @Override
            public final Object call() throws Exception {
                int i = counterB + 9;
                counterA = i % 128;
                int i2 = i % 2;
                List<ActionListItem> actions = queryActions();
                int i3 = counterA + 55;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                return actions;
            }

            // Opens a cursor for the query without a transaction and looks up five columns by
            // their decoded names. getColumnIndexOrThrow fails at once if any column is missing,
            // before any row is read. Each row becomes one ActionListItem, in cursor order. For
            // example, a cursor of three rows yields a list of three items, and an empty cursor
            // yields an empty list. The cursor is closed and the query released whether the loop
            // finishes or throws.
            private List<ActionListItem> queryActions() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(networkingOf(owner), this.connection, false, null);
                    List<ActionListItem> arrayList;
                    try {
                        Object[] objArr = new Object[1];
                        decodeSlice(true, new int[]{}, new byte[]{0, 1}, objArr);
                        int read = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr[0]).intern());
                        Object[] objArr2 = new Object[1];
                        decodeSlice(true, new int[]{}, new byte[]{}, objArr2);
                        int read2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr2[0]).intern());
                        Object[] objArr3 = new Object[1];
                        decodeSlice(true, new int[]{}, new byte[]{1, 0, 0, 0, 0, 0, 1}, objArr3);
                        int read3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr3[0]).intern());
                        Object[] objArr4 = new Object[1];
                        decodeSlice(false, new int[]{}, new byte[]{}, objArr4);
                        int read4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr4[0]).intern());
                        Object[] objArr5 = new Object[1];
                        decodeSlice(true, new int[]{}, new byte[]{0, 1, 1, 1}, objArr5);
                        int read5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr5[0]).intern());
                        // Sizes the list with the row count so that adding every row never has to
                        // grow it.
                        arrayList = new ArrayList<>(cursor.getCount());

                        // The cursor starts before the first row, so moveToNext both advances to a
                        // row and reports whether one exists.
                        while (cursor.moveToNext()) {
                            ActionListItem actionListItem = new ActionListItem();
                            actionListItem.setId(cursor.getInt(read));
                            actionListItem.setServiceId(cursor.getInt(read2));
                            String string;
                            // Nullable text columns map to null rather than failing. getString
                            // would also return null on most cursors, but the isNull check makes
                            // this behaviour explicit.
                            if (!cursor.isNull(read3)) {
                                string = cursor.getString(read3);
                            } else {
                                int i = counterB + 81;
                                counterA = i % 128;
                                int i1 = i % 2;
                                string = null;
                            }
                            actionListItem.setName(string);
                            String string1;
                            if (!cursor.isNull(read4)) {
                                string1 = cursor.getString(read4);
                            } else {
                                int i = counterA + 69;
                                counterB = i % 128;
                                int i1 = i % 2;
                                string1 = null;
                            }
                            actionListItem.setDescription(string1);
                            // The data column can be null. The binder's parse receives null in
                            // that case, and whatever it returns is stored on the item.
                            String string2 = cursor.isNull(read5) ? null : cursor.getString(read5);
                            actionListItem.setData(binderOf(owner).parse(string2));
                            arrayList.add(actionListItem);
                        }
                    } catch (Throwable th) {
                        cursor.close();
                        this.connection.release();
                        throw th;
                    }
                    // Success path: the same cleanup in the same order, after which the query must
                    // not be used again.
                    cursor.close();
                    this.connection.release();
                    return arrayList;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Rebuilds a string from the static char table. iArr supplies the offset, count, delta
            // and rotation, in that order. First every table char is mapped through a cached
            // reflective one-int method, and count chars starting at offset are copied out. When
            // bArr is given, each char is mapped again by one of two two-int methods, chosen by
            // whether bArr at that index is 1, with the previous output char as the second
            // argument. The slice is then rotated, optionally reversed, and each char is shifted
            // down by delta.
            private static void decodeSlice(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
                try {
                    SliceState state = new SliceState();
                    int offset = iArr[0];
                    int count = iArr[1];
                    int delta = iArr[2];
                    int rotation = iArr[3];
                    char[] decodeChars = encodedChars;
                    if (decodeChars != null) {
                        int length = decodeChars.length;
                        char[] cArr3 = new char[length];
                        int i4 = indexB + 55;
                        indexA = i4 % 128;
                        int i5 = i4 % 2;
                        for (int i8 = 0; i8 < length; i8++) {
                            char c = decodeChars[i8];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Reflective targets are cached by integer key after the first
                                // load, so later calls skip the class lookup and getMethod.
                                Object method = ReflectionCache.methodCache.get(-147554735);
                                if (method == null) {
                                    int i7 = View.MeasureSpec.getMode(0) + 41;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(i7,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            Color.red(0) + 1707)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-147554735, method);
                                }
                                // invoke wraps anything the target throws in an
                                // InvocationTargetException. The catch below unwraps it, so
                                // callers see the target's own exception.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cArr3[i8] = charValue;
                        }
                        decodeChars = cArr3;
                    }
                    char[] cArr4 = new char[count];
                    System.arraycopy(decodeChars, offset, cArr4, 0, count);
                    if (bArr != null) {
                        char[] cArr5 = new char[count];
                        state.index = 0;
                        char c = '\0';
                        // This loop has no increment of its own. It ends only when the third
                        // reflective call, which receives state, moves state.index forward.
                        while (state.index < count) {
                            int i4 = indexB + 21;
                            indexA = i4 % 128;
                            int i5 = i4 % 2;
                            if (bArr[state.index] != 1) {
                                int position = state.index;
                                char c1 = cArr4[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(1704763257);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(2 - ImageFormat.getBitsPerPixel(0),
                                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10171),
                                                1271 - TextUtils.indexOf("", '0', 0, 0));
                                        byte b = (byte) EMPTY_BYTES.length;
                                        Object[] name = new Object[1];
                                        decodeBytes((byte) 0, b, (byte) (b - 4), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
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
                                cArr5[position] = charValue;
                            } else {
                                int position = state.index;
                                char c1 = cArr4[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c;
                                    args[0] = (int) c1;
                                    Object method = ReflectionCache.methodCache.get(-95519441);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime
                                                < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                                (char) (android.os.Process.getGidForName("") + 1),
                                                865 - View.resolveSize(0, 0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 5);
                                        Object[] name = new Object[1];
                                        decodeBytes(b, b1, (byte) (b1 - 5), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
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
                                cArr5[position] = charValue;
                            }
                            // The char just produced feeds in as the second argument for the next
                            // index, so each output depends on the one before it.
                            c = cArr5[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-599858753);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass(3
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (char) (17998 - View.combineMeasuredStates(0, 0)), 1415 - Color.alpha(0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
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
                        cArr4 = cArr5;
                    }
                    // Rotates the slice left by rotation places. For example, count 5, rotation 2:
                    // the copy is abcde, cArr6[0..2) goes to positions 3 and 4, and cArr6[2..5)
                    // goes to positions 0 to 2, giving cdeab.
                    if (rotation > 0) {
                        char[] cArr6 = new char[count];
                        System.arraycopy(cArr4, 0, cArr6, 0, count);
                        int length2 = count - rotation;
                        System.arraycopy(cArr6, 0, cArr4, length2, rotation);
                        System.arraycopy(cArr6, rotation, cArr4, 0, length2);
                    }
                    // Reverses the slice when z is true, so position k takes the char from
                    // count-1-k. For example, abc becomes cba.
                    if (z) {
                        int i4 = indexA + 49;
                        indexB = i4 % 128;
                        char[] cArr7;
                        if (i4 % 2 == 0) {
                            cArr7 = new char[count];
                            state.index = 1;
                        } else {
                            cArr7 = new char[count];
                            state.index = 0;
                        }
                        while (state.index < count) {
                            cArr7[state.index] = cArr4[count - state.index - 1];
                            state.index++;
                        }
                        cArr4 = cArr7;
                    }
                    // Lowers every char code by delta. For example, with delta 3, code 100 becomes
                    // 97. A delta of zero or less leaves the chars unchanged.
                    if (delta > 0) {
                        state.index = 0;
                        while (state.index < count) {
                            int i4 = indexB + 115;
                            indexA = i4 % 128;
                            int i5 = i4 % 2;
                            cArr4[state.index] = (char) (cArr4[state.index] - iArr[2]);
                            state.index++;
                        }
                    }
                    objArr[0] = new String(cArr4);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Builds a byte string of length s*2+1. The first byte is 117-i1, and each later byte
            // subtracts the next entry of EMPTY_BYTES, starting one past index 4-i*4. For example,
            // s=2 gives five bytes and reads four table entries. new String(bytes, 0) sets every
            // high byte to zero, so each char equals its unsigned byte.
            private static void decodeBytes(int i, int i1, short s, Object[] objArr) {
                int i2 = s * 2 + 1;
                int i3 = 4 - i * 4;
                int i4 = 117 - i1;
                byte[] bArr = EMPTY_BYTES;
                byte[] bArr2 = new byte[i2];
                int i5 = 0;
                if (bArr == null) {
                    int i6 = i3;
                    i6++;
                    i4 = -i3 + i4;
                    i3 = i6;
                }
                while (true) {
                    int i6 = i5 + 1;
                    bArr2[i5] = (byte) i4;
                    if (i6 == i2) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    }
                    byte b = bArr[i3];
                    i3++;
                    i5 = i6;
                    i4 = -b + i4;
                }
            }
        }, cc);
    }

    /**
     * Returns the shared immutable empty list from Collections, so any attempt to add to the
     * result throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int i = counterA + 91;
        counterB = i % 128;
        List<Class<?>> emptyList = Collections.emptyList();
        if (i % 2 == 0) {
            ((getGlobalHandler) null).superHashCode();
        }
        return emptyList;
    }

    
    /**
     * Builds every adapter and the shared statement over the one database passed in, and the
     * instance keeps no other state. Room compiles the shared statement's SQL from createQuery the
     * first time it is acquired, not here.
     */
    public getGlobalHandler(
            final RoomDatabase utilNetworking) {
        this.networking = utilNetworking;
        this.signatures = new getGlobalHandler$2(this, utilNetworking);
        this.algorithm = new ActionListItemStatement(this, utilNetworking);
        this.futureHolder = new SharedSQLiteStatement(utilNetworking) { 

            public static final int KEY_SEED;
            public static final byte[] EMPTY_BYTES = new byte[]{};

            private static int indexA;
            private static int indexB;
            private static int counterB;
            private static int counterC;
            private static boolean flagA;
            private static int seedValue;
            private static boolean flagB;
            private static char[] encodedChars = new char[0];

            // Builds a byte string of length 1-i*3, so i must be zero or negative for a valid
            // length. The first byte is 65+s*8, and each later byte subtracts the next EMPTY_BYTES
            // entry, starting at index 4-b*3 because of the pre-increment. For example, i=-1 gives
            // four bytes.
            private static void decodeBytes(int i, byte b, short s, Object[] objArr) {
                int i4 = 3 - (b * 3);
                byte[] bArr = EMPTY_BYTES;
                int i2 = 65 + (s * 8);
                int i3 = 1 - (i * 3);
                byte[] bArr2 = new byte[i3];
                int i5 = i3 - 1;
                if (bArr == null) {
                    i2 = (-i5) + i2;
                }
                int i6 = 0;
                while (true) {
                    i4++;
                    bArr2[i6] = (byte) i2;
                    if (i6 == i5) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    } else {
                        i6++;
                        i2 = (i2 - bArr[i4]);
                    }
                }
            }

            // Maps every char of the static table through a cached reflective one-int method, then
            // gets a key by passing seedValue to another reflective method. The output is built
            // back to front from one of three index sources. If flagA is set, it uses bArr with i
            // added; otherwise, if flagB is set, it uses cArr with i subtracted; otherwise it uses
            // iArr with i subtracted. Each selected table char is lowered by the key.
            private static void decodeChars(int[] iArr, byte[] bArr, int i, char[] cArr, Object[] objArr) {
                try {
                    DecodeState state = new DecodeState();
                    char[] decodeChars = encodedChars;
                    if (decodeChars != null) {
                        int i1 = indexB + 103;
                        indexA = i1 % 128;
                        int i2 = i1 % 2;
                        int length = decodeChars.length;
                        char[] cArr3 = new char[length];
                        for (int i8 = 0; i8 < length; i8++) {
                            char c = decodeChars[i8];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(898008510);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 20,
                                            (char) (Color.rgb(0, 0, 0) + 16777216), Color.blue(0) + 1687))
                                            .getMethod("", int.class);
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
                            cArr3[i8] = charValue;
                        }
                        decodeChars = cArr3;
                    }
                    int key = seedValue;
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-13824172);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                    (char) (53771 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    1562 - (android.os.Process.myTid() >> 22));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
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
                    // The static initializer sets flagA to true, and nothing shown here assigns it
                    // again, so the bArr branch runs and returns first.
                    if (flagA) {
                        int i1 = indexA + 41;
                        indexB = i1 % 128;
                        int i2 = i1 % 2;
                        state.length = bArr.length;
                        char[] cArr2 = new char[state.length];
                        state.index = 0;
                        int i3 = indexA + 35;
                        indexB = i3 % 128;
                        int i4 = i3 % 2;
                        // As in the loops of decodeSlice, state.index advances only through the
                        // reflective call that receives state. Position k reads bArr[length-1-k];
                        // for example, for a length-3 array, output 0 comes from bArr[2].
                        while (state.index < state.length) {
                            int i6 = indexA + 81;
                            indexB = i6 % 128;
                            int i7 = i6 % 2;
                            cArr2[state.index] = (char) (decodeChars[bArr[state.length - 1 - state.index] + i] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    int i8 = 3 - View.resolveSize(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(i8,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44458),
                                            TextUtils.indexOf("", '0', 0) + 1270);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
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
                        objArr[0] = new String(cArr2);
                        return;
                    }
                    if (flagB) {
                        state.length = cArr.length;
                        char[] cArr2 = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            cArr2[state.index] = (char) (decodeChars[cArr[state.length - 1 - state.index] - i] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                                            (char) (44459 - TextUtils.getCapsMode("", 0, 0)),
                                            Color.argb(0, 0, 0, 0) + 1269);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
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
                        objArr[0] = new String(cArr2);
                        return;
                    }
                    // This branch advances state.index itself instead of through a reflective
                    // call, and indexes the table with iArr reversed.
                    state.length = iArr.length;
                    char[] cArr2 = new char[state.length];
                    state.index = 0;
                    int i2 = indexB + 77;
                    indexA = i2 % 128;
                    int i3 = i2 % 2;
                    while (state.index < state.length) {
                        int i4 = indexA + 99;
                        indexB = i4 % 128;
                        int i5 = i4 % 2;
                        cArr2[state.index] = (char) (decodeChars[iArr[state.length - 1 - state.index] - i] - intValue);
                        state.index++;
                    }
                    objArr[0] = new String(cArr2);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            static {
                KEY_SEED = 191;
                indexA = 0;
                indexB = 1;
                counterB = 0;
                counterC = 1;
                flagA = true;
                seedValue = 1750093887;
                flagB = true;
            }

            @Override
            public final String createQuery() {
                int i = counterB + 87;
                counterC = i % 128;
                int i2 = i % 2;
                Object[] objArr = new Object[1];
                decodeChars(null, new byte[]{}, 127 + (ViewConfiguration.getEdgeSlop() >> 16), null, objArr);
                String str = ((String) objArr[0]).intern();
                int i3 = counterC + 9;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                return str;
            }
        };

    }

    /**
     * Rebuilds a string of the same length as cArr in two passes. The first pass sends each char,
     * together with monitor, through a cached reflective method and XORs each long result with
     * keyMask and a fixed constant. The second pass narrows each long to a char, which keeps its
     * low 16 bits; for example, 0x12345 becomes 0x2345. Both loops rely on a second reflective
     * call to advance monitor.write, since they have no increment of their own.
     */
    private static void decodeWide(int i, char[] cArr, Object[] objArr) {
        try {
            removeMonitor monitor = new removeMonitor();
            // Seeds the monitor with the caller's integer before any char is processed, so the
            // reflective calls can read it along with the position.
            monitor.RemoteActionCompatParcelizer = i;
            int len = cArr.length;
            long[] jArr = new long[len];
            monitor.write = 0;
            int i1 = indexB + 123;
            indexA = i1 % 128;
            int i2 = i1 % 2;
            while (monitor.write < cArr.length) {
                int position = monitor.write;
                char c = cArr[monitor.write];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        int i3 = Color.red(0) + 3;
                        char c1 = (char) (TextUtils.getOffsetBefore("", 0) + 39134);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass(i3, c1,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 232);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // The target is invoked as static (receiver null) and must return a boxed
                    // Long, or the cast throws.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                jArr[position] = longValue ^ (keyMask ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int i3 = View.MeasureSpec.getSize(0) + 41;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(i3,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1706))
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

            char[] cArr2 = new char[len];
            monitor.write = 0;
            while (monitor.write < cArr.length) {
                // Narrowing keeps the low 16 bits. The high bits of each long are dropped at this
                // point.
                cArr2[monitor.write] = (char) (int) jArr[monitor.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(41 - View.combineMeasuredStates(0, 0),
                                (char) View.getDefaultSize(0, 0), 1707 - TextUtils.indexOf("", "", 0, 0)))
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
                int i3 = indexB + 37;
                indexA = i3 % 128;
                int i4 = i3 % 2;
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a byte string of length 1-s*2. The first byte is 111-s2*3, and each later byte
     * subtracts the next ENCODED_BYTES entry, starting at index 4-b*4 because of the
     * pre-increment. The loop writes a byte before it checks the end, so even length 1 produces
     * one byte without reading the table.
     */
    private static void decodeName(byte b, short s, short s2, Object[] objArr) {
        int i2 = 1 - (s * 2);
        int i3 = 3 - (b * 4);
        byte[] bArr = ENCODED_BYTES;
        int i = 111 - (s2 * 3);
        byte[] bArr2 = new byte[i2];
        int i4 = i2 - 1;
        if (bArr == null) {
            i = (-i4) + i;
        }
        int i5 = 0;
        while (true) {
            bArr2[i5] = (byte) i;
            i3++;
            if (i5 != i4) {
                i5++;
                i = (i - bArr[i3]);
            } else {
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    /**
     * Because the cast to T is erased, the throwable leaves unchanged, even when it is a checked
     * exception. The RuntimeException return type only lets callers write throw sneakyThrow(th);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns Object's identity hash for this instance, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        KEY_SEED = 119;
        indexA = 0;
        indexB = 1;
        counterA = 0;
        counterB = 1;
        keyMask = 5705885920978140617L;
    }
}
