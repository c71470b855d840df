/*
 * Stores and reads FavoriteContact rows through Room. The constructor builds an insertion adapter,
 * a deletion-or-update adapter and two shared statements, all over the same RoomDatabase. Each
 * suspend method wraps its work in a callable and hands it, with the caller's continuation, to
 * CoroutinesRoom.execute. Writes run with the transaction flag set. The two reads build their
 * query text at run time with decodeText, acquire a RoomSQLiteQuery and run it outside a
 * transaction. Most methods also step the shared static counters tokenIndex and queueIndex modulo
 * 128; these are plain static ints with no synchronization.
 */
package o;

import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import o.DecodeState;
import o.ReflectionCache;

import kotlin.coroutines.Continuation;
public final class FavoriteContactDaoImpl implements ContactDataSource {

    /**
     * Shared statement built by DecodedLabelTaskA. It has package visibility and is also returned
     * by access$13900.
     */
    final SharedSQLiteStatement labelTask;
    /**
     * Shared statement built by DecodedSummaryTaskB. It is reachable from outside only through
     * summaryTaskOf.
     */
    private final SharedSQLiteStatement summaryTask;
    /**
     * Deletion-or-update adapter for FavoriteContact. It is returned by access$13100.
     */
    final EntityDeletionOrUpdateAdapter<FavoriteContact> bindingStatement;
    /**
     * Insertion adapter for FavoriteContact. It is returned by access$17700.
     */
    final EntityInsertionAdapter<FavoriteContact> binder;
    /**
     * Database given to every helper's constructor and to each CoroutinesRoom.execute call. It is
     * returned by access$16900.
     */
    final RoomDatabase networking;
    /**
     * Byte table read by decodeText. While it is non-null, decodeText takes its byte path instead
     * of reading shortTable.
     */
    private static byte[] mediaBytes = new byte[]{};
    /**
     * Short table that decodeText reads for lengths and characters when mediaBytes is null.
     */
    private static short[] shortTable;
    /**
     * decodeText masks this with 3 to get the first argument for one decodeName call: 245 & 3 = 1.
     */
    public static final int DECODE_MASK = 245;
    // Counters that select the branches taken in the string decoder.
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    // Counters that select the branches taken in the other methods.
    static int tokenIndex = 0;
    static int queueIndex = 1;
    /**
     * Keys passed as arguments to the reflected helpers in decodeText. searchKey and descKey are
     * also XORed with a 64-bit constant and narrowed to int to adjust lengths and start indexes.
     */
    private static int searchKey = 221318338;
    private static int descKey = 507175840;
    /**
     * Key table that decodeName indexes, one entry per character after the first.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    private static int metaKey = 1680548152;

    /**
     * Returns dao.bindingStatement. Along the way it sets queueIndex twice from tokenIndex, which
     * this method never changes. For example, with tokenIndex 0, queueIndex becomes 93 and then
     * 65.
     */
    static EntityDeletionOrUpdateAdapter access$13100(FavoriteContactDaoImpl dao) {
        int counter = tokenIndex + 93;
        queueIndex = counter % 128;
        int parity = counter % 2;
        EntityDeletionOrUpdateAdapter<FavoriteContact> statement = dao.bindingStatement;
        int nextCounter = tokenIndex + 65;
        queueIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return statement;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return statement;
    }

    /**
     * Returns dao.summaryTask. It writes tokenIndex from queueIndex plus 35 and then plus 51. For
     * example, with queueIndex 1, tokenIndex becomes 36 and then 52; 36 is even, so the first
     * branch is skipped.
     */
    static SharedSQLiteStatement summaryTaskOf(FavoriteContactDaoImpl dao) {
        int counter = queueIndex + 35;
        tokenIndex = counter % 128;
        int odd = counter % 2 != 0 ? 1 : 0;
        SharedSQLiteStatement task = dao.summaryTask;
        if (odd != 0) {
            try {
                int quotient = 36 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextCounter = queueIndex + 51;
        tokenIndex = nextCounter % 128;
        int parity = nextCounter % 2;
        return task;
    }

    /**
     * Returns dao.labelTask. Any throwable is passed through rethrow, so it leaves unchanged and
     * undeclared.
     */
    static SharedSQLiteStatement access$13900(FavoriteContactDaoImpl dao) {
        try {
            int counter = queueIndex + 101;
            tokenIndex = counter % 128;
            int parity = counter % 2;
            SharedSQLiteStatement task = dao.labelTask;
            int current;
            Exception error;
            try {
                current = queueIndex;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // With queueIndex 1, tokenIndex is set to 102 and then 24. 24 is even, so the test
            // picks 12 and the plain return is taken.
            int next = current + 23;
            int bucket = next % 128;
            try {
                tokenIndex = bucket;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            if ((next % 2 != 0 ? 81 : 12) != 12) {
                try {
                    int quotient = 41 / 0;
                    return task;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return task;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns dao.networking. With tokenIndex 0, queueIndex becomes 115, and then tokenIndex
     * becomes (115 + 87) % 128 = 74.
     */
    static RoomDatabase access$16900(FavoriteContactDaoImpl dao) {
        int counter = tokenIndex + 115;
        queueIndex = counter % 128;
        int parity = counter % 2;
        RoomDatabase networking = dao.networking;
        int nextCounter = queueIndex + 87;
        tokenIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return networking;
    }

    /**
     * Returns dao.binder from whichever branch runs. With tokenIndex 0, the counter is 17, which
     * is odd, so the first branch is taken.
     */
    static EntityInsertionAdapter access$17700(FavoriteContactDaoImpl dao) {
        int counter = tokenIndex + 17;
        queueIndex = counter % 128;
        EntityInsertionAdapter<FavoriteContact> entityBinder;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            try {
                entityBinder = dao.binder;
            } catch (Exception e) {
                throw e;
            }
        } else {
            entityBinder = dao.binder;
            try {
                int quotient = 35 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return entityBinder;
    }

    /**
     * Each helper is given this dao and the same database. The helpers must exist before any DAO
     * method runs, because those methods and the static accessors read the fields directly.
     */
    public FavoriteContactDaoImpl(RoomDatabase networking) {
        this.networking = networking;
        this.binder = new FavoriteContactBinder(this, networking);
        this.bindingStatement = new ContactBindingStatement(this, networking);
        this.labelTask = new DecodedLabelTaskA(this, networking);
        this.summaryTask = new DecodedSummaryTaskB(this, networking);
    }

    /**
     * Runs ContactSaveCallable over the whole array in a single transaction.
     * CoroutinesRoom.execute is a suspend call, so the value returned here may be the coroutine
     * suspension marker rather than a finished result. It is passed back unchanged either way,
     * after queueIndex is stepped from tokenIndex.
     */
    @Override
    public final Object saveContacts(FavoriteContact[] contacts, Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(networking, true, new ContactSaveCallable(this, contacts), filter);
        int counter = tokenIndex + 63;
        queueIndex = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Runs FavoriteContactClearCallable in a transaction. Exceptions from execute propagate as
     * they are, and the counters are not stepped when one is thrown.
     */
    @Override
    public final Object clearContacts(Continuation<? super Unit> filter) {
        RoomDatabase networking = this.networking;
        Object result;
        try {
            result = CoroutinesRoom.execute(networking, true, new FavoriteContactClearCallable(this), filter);
        } catch (Exception e) {
            throw e;
        }
        int counter = tokenIndex + 55;
        queueIndex = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Hands the updatedAt string to UpdateStringCallable and runs it in a transaction. The result
     * of execute is returned whichever parity the counter step gives.
     */
    @Override
    public final Object deleteContact(String updatedAt, Continuation<? super Void> filter) {
        RoomDatabase networking = this.networking;
        Object result = CoroutinesRoom.execute(networking, true, new UpdateStringCallable(this, updatedAt), filter);
        int even;
        try {
            int counter = tokenIndex + 109;
            queueIndex = counter % 128;
            // With tokenIndex 0, the counter is 109 and odd, so even is 0 and the first return is
            // taken.
            even = counter % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (even != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Runs FavoriteContactTransaction for the single contact in a transaction. Afterwards
     * queueIndex is set from tokenIndex plus 83 modulo 128.
     */
    @Override
    public final Object save(FavoriteContact contact, Continuation<? super Void> filter) {
        RoomDatabase networking = this.networking;
        Object result = CoroutinesRoom.execute(networking, true, new FavoriteContactTransaction(this, contact), filter);
        int current;
        try {
            current = tokenIndex;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 83;
        int bucket = next % 128;
        try {
            queueIndex = bucket;
        } catch (Exception e) {
            throw e;
        }
        // With tokenIndex 0, next is 83 and odd, so the test yields 1 and the final return is
        // reached.
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return result;
    }

    /**
     * Builds the query text with decodeText, acquires a statement with zero bind arguments and
     * runs FavoriteContactLoader2 outside a transaction. A cancellation signal is created only on
     * API 16 and above; below that, null is passed.
     */
    @Override
    public final Object loadContacts(Continuation<? super List<FavoriteContact>> continuation) {
        int counter = queueIndex + 123;
        tokenIndex = counter % 128;
        int parity = counter % 2;
        // The five decoder arguments come from clock and view-configuration calls combined with
        // fixed offsets. Their order must match decodeText's parameters: seed, offset, mask,
        // lengthKey, shift.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int seed = -1763323210 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 319549190;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int lengthKey = TextUtils.lastIndexOf("", '0', 0) - 100;
        short shift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 77);
        Object[] decoded;
        // decodeText returns nothing, so its result comes back through this one-slot array.
        // sqlHolder and decoded are the same array.
        Object[] sqlHolder = decoded = new Object[1];
        decodeText(seed, offset, mask, lengthKey, shift, decoded);
        // Interning the decoded text gives the same String instance on each call. An argument
        // count of 0 means no placeholders are bound.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(((String) sqlHolder[0]).intern(), 0);
        int unsupported = Build.VERSION.SDK_INT < 16 ? 1 : 0;
        CancellationSignal signal = null;
        if (unsupported == 0) {
            signal = DBUtil.createCancellationSignal();
            int signalCounter = queueIndex + 43;
            tokenIndex = signalCounter % 128;
            int signalParity = signalCounter % 2;
        }
        return CoroutinesRoom.execute(networking, false, signal, new FavoriteContactLoader2(this, stmt), continuation);
    }

    /**
     * Works like loadContacts, except the query is acquired with one argument slot, which is
     * filled from the parameter before execution. The result goes through FavoriteContactLoader.
     */
    @Override
    public final Object findContact(String deleteUpdatedAtBefore, Continuation<? super FavoriteContact> continuation) {
        int counter = queueIndex + 87;
        tokenIndex = counter % 128;
        int parity = counter % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // elapsedCpuTime feeds only the sign term. A negative value gives a seed one higher, a
        // positive value gives one lower, and zero leaves -1763323210.
        int seed = -1763323210 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 319549167;
        byte mask = (byte) TextUtils.getTrimmedLength("");
        int zero = 0;
        int lengthKey = -101 - TextUtils.getCapsMode("", 0, 0);
        short shift = (short) (MotionEvent.axisFromString("") - 112);
        Object[] decoded;
        Object[] sqlHolder = decoded = new Object[1];
        decodeText(seed, offset, mask, lengthKey, shift, decoded);
        // An argument count of 1 reserves placeholder index 1, which SQLite numbers from 1.
        // Exactly one bind call must follow before the query runs.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(((String) sqlHolder[0]).intern(), 1);
        // A null parameter is bound as SQL NULL rather than left unbound, so the slot is always
        // filled. The null branch also steps queueIndex from tokenIndex plus 111.
        if ((deleteUpdatedAtBefore == null ? 1 : 0) != 1) {
            stmt.bindString(1, deleteUpdatedAtBefore);
        } else {
            int nullCounter = tokenIndex + 111;
            queueIndex = nullCounter % 128;
            int nullParity = nullCounter % 2;
            stmt.bindNull(1);
        }
        // zero is reused as the false value. The signal is created only on API 16 and above; below
        // that, execute receives null.
        int supported = Build.VERSION.SDK_INT >= 16 ? 1 : zero;
        CancellationSignal signal = null;
        if (supported == 1) {
            int signalCounter = queueIndex + 11;
            tokenIndex = signalCounter % 128;
            int signalParity = signalCounter % 2;
            signal = DBUtil.createCancellationSignal();
        }
        return CoroutinesRoom.execute(networking, false, signal, new FavoriteContactLoader(this, stmt), continuation);
    }

    /**
     * Returns Collections.emptyList(), an immutable shared list, so callers cannot add to it. Any
     * throwable goes through rethrow.
     */
    public static List<Class<?>> emptyClassList() {
        try {
            int current;
            Exception error;
            try {
                current = tokenIndex;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int next = current + 13;
            int bucket = next % 128;
            try {
                queueIndex = bucket;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // With tokenIndex 0, queueIndex is set to 13 and then 43. 43 is odd, so the test gives
            // 0 and the first return is taken.
            int parity = next % 2;
            List list = Collections.emptyList();
            int nextCounter = tokenIndex + 43;
            queueIndex = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 1 : 0) != 1) {
                return list;
            }
            try {
                int length = ((Object[]) null).length;
                return list;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded tables through reflectively loaded helpers and stores it in out[0].
    private static void decodeText(int seed, int offset, byte mask, int lengthKey, short shift, Object[] out) {
        try {
            // state carries index, read, write and count across the reflected call and the
            // character loop. builder collects the output.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int searchValue = searchKey;
            int length;
            int lengthMissing;
            try {
                Object[] args = new Object[2];
                args[1] = searchValue;
                args[0] = lengthKey;
                // Each reflected method is found once, from a class returned by
                // ReflectionCache.read and a name built by decodeName, and then cached under an
                // integer key. Later calls reuse the cached Method. Both lookups under 2054213153
                // register the same two-int signature.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) ReflectionCache.read((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 40,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 56657), TextUtils.indexOf("", '0') + 1372);
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // A length of -1 from this first call selects the table path. Any other value is
                // used directly as the character count.
                length = (Integer) ((Method) method).invoke(null, args);
                lengthMissing = length == -1 ? 1 : 0;
            } catch (Throwable e) {
                // Reflection wraps a helper's exception. When the throwable has a cause, that
                // cause is rethrown, so the helper's own exception reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTables;
            if (lengthMissing != 1) {
                useTables = 0;
            } else {
                useTables = 1;
            }
            Exception error;
            if (useTables != 0) {
                // Each byte of mediaBytes is passed through a reflected one-int method into a new
                // array. Only the local table is replaced; the static mediaBytes is left as it
                // was.
                byte[] table = mediaBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int classLength = 43 - TextUtils.indexOf("", "");
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.read(classLength,
                                        (char) (50485
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        320 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte first = (byte) 3;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = convertedValue;
                    }
                    table = converted;
                }
                // The second reflected call turns offset and descKey into a position. The length
                // is then rebuilt from the original mediaBytes byte at that position plus the
                // narrowed searchKey, so it stays within byte range.
                if (table != null) {
                    int counter = decodeIndexA + 59;
                    decodeIndexB = counter % 128;
                    int parity = counter % 2;
                    byte[] source = mediaBytes;
                    int descValue = descKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = descValue;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(View.combineMeasuredStates(0,
                                    0) + 41, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56658),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1371);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (searchKey ^ 0x73dbdd700d310ca6L));
                } else {
                    // Without a byte table, the length comes from shortTable, indexed by offset
                    // plus the narrowed descKey, and is narrowed to short.
                    try {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (descKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (searchKey ^ 0x73dbdd700d310ca6L));
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                }
            }
            // A length of zero or below skips all decoding, and out[0] receives an empty string.
            if (length > 0) {
                int counter = decodeIndexB + 71;
                decodeIndexA = counter % 128;
                int parity = counter % 2;
                // The start index counts from offset plus length minus 2, plus the narrowed
                // descKey, plus 1 on the table path. The loop below reads downward from there.
                state.index = offset + length - 2 + (int) (descKey ^ 0x73dbdd700d310ca6L)
                        + (useTables != 0 ? 1 : 0);
                int metaValue = metaKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = metaValue;
                    args[1] = seed;
                    args[0] = state;
                    // The third reflected method receives the state, the seed, metaKey and the
                    // builder. Its result is cast back to StringBuilder and receives the first
                    // character from state.write.
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 70, (char) (TextUtils.indexOf("", '0', 0) + 17358),
                                View.MeasureSpec.getSize(0) + 539);
                        byte first = (byte) (DECODE_MASK & 3);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.write);
                // read keeps the previous character, because each later character is computed as
                // an offset from it.
                state.read = state.write;
                byte[] table = mediaBytes;
                if ((table != null ? 41 : 43) != 43) {
                    int tableCounter = decodeIndexB + 1;
                    decodeIndexA = tableCounter % 128;
                    int tableParity = tableCounter % 2;
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int current;
                        Exception loopError;
                        try {
                            current = decodeIndexA;
                        } catch (Exception caught) {
                            loopError = caught;
                            throw loopError;
                        }
                        int next = current + 13;
                        int bucket = next % 128;
                        int nextParity;
                        try {
                            decodeIndexB = bucket;
                            nextParity = next % 2;
                        } catch (Exception caught) {
                            loopError = caught;
                            throw loopError;
                        }
                        if (nextParity != 0) {
                            converted[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                            index++;
                            continue;
                        }
                        converted[index] = (byte) (int) (table[index] * 8348509807588740262L);
                        index *= 0;
                    }
                    table = converted;
                }
                // tablesPresent decides the source for every character in the loop: byte-wide
                // reads from mediaBytes, or short-wide reads from shortTable.
                int tablesPresent;
                if (table != null) {
                    int presentCounter = decodeIndexA + 9;
                    decodeIndexB = presentCounter % 128;
                    int presentParity = presentCounter % 2;
                    tablesPresent = 1;
                } else {
                    tablesPresent = 0;
                }
                try {
                    // count starts at 1 because the first character was already appended. The loop
                    // therefore adds length - 1 more characters.
                    state.count = 1;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                // Each step decodes the entry at state.index, decrements index, and sets write to
                // read plus ((encoded + shift) ^ mask). For example, read 97 with (encoded +
                // shift) 2 and mask 0 gives 99.
                while (state.count < length) {
                    int loopCounter = decodeIndexB + 83;
                    decodeIndexA = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    if ((tablesPresent != 0 ? 88 : 43) != 43) {
                        // This reads the static mediaBytes, not the converted local copy.
                        byte encoded = (byte) (int) (mediaBytes[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((byte) (encoded + shift) ^ mask));
                    } else {
                        short encoded = (short) (int) (shortTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (encoded + shift) ^ mask));
                        int shortCounter = decodeIndexA + 71;
                        decodeIndexB = shortCounter % 128;
                        int shortParity = shortCounter % 2;
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.count++;
                }
            }
            // The finished text is handed back through out[0]. Any throwable, checked or not,
            // leaves through rethrow.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the key table and stores it in out[0].
    private static void decodeName(short first, short second, short third, Object[] out) {
        // value starts at 100 - first, keyIndex at second + 4 and the name length at third * 2 +
        // 1. Every call shown passes a third of 0, so the length is 1 and the loop returns after
        // storing one byte, without reading the key table.
        int value = 100 - first;
        int keyIndex = second + 4;
        int nameLength = third * 2 + 1;
        byte[] key = EMPTY_BYTES;
        byte[] chars = new byte[nameLength];
        int position;
        if (key == null) {
            value = -value + keyIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each pass stores the current value as the next byte. When next reaches nameLength,
            // the bytes are turned into the result.
            chars[position] = (byte) value;
            if (next == nameLength) {
                // This String constructor takes a high byte of 0, so each byte becomes a char from
                // 0 to 255 with no charset decoding.
                out[0] = new String(chars, 0);
                return;
            }
            keyIndex++;
            // After the first byte, each value subtracts the next key entry from the running
            // value. keyIndex is advanced first, so the first key entry read is at second + 5.
            value = -key[keyIndex] + value;
            position = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        // Callers write throw rethrow(...) so the compiler sees the statement ends the path.
        throw (T) thrown;
    }
}
