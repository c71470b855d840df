/*
 * Implements a Room data-access interface for setBackPerform rows on one RoomDatabase. Bulk
 * inserts and type-scoped writes run as callables inside CoroutinesRoom.execute transactions, and
 * range writes go through TransactionRunner. Reads by type return a Flow built by
 * CoroutinesRoom.createFlow around a CursorReadCallable, so the row is read again whenever the
 * observed table changes. The insert adapter and the shared write statement are created once in
 * the constructor and reused by the callables, which reach them through package-visible fields and
 * getRowBinder. SQL text, table names and type names are produced at run time by decodeChars,
 * whose helper methods are resolved by reflection and cached in ReflectionCache.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class DatabaseOps implements getCurrentAriverExthubSource {
    /**
     * Delta source for expandBytes; it is read only when more than one byte is requested.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 196;

    // Counters that only steer the opaque branches below.
    private static int decodeIndexA = 0, decodeIndexB = 1;
    static int searchIndex = 0, itemIndex = 1;
    /**
     * seed, charKey and longKey are set once in the static block and XORed with a shared constant
     * in every decodeChars step, so each string decoded here depends on all three together.
     */
    private static int seed;
    private static char charKey;
    private static long longKey;
    /**
     * The database that every operation here and in the two callables runs against; package
     * visibility lets those callables begin and end transactions on it.
     */
    final RoomDatabase networking;
    /**
     * Built once per DatabaseOps and shared by every bulk insert; code outside this class reaches
     * it through getRowBinder.
     */
    private final EntityInsertionAdapter<setBackPerform> rowBinder;
    /**
     * A SharedSQLiteStatement reuses one compiled statement across calls, so each user must
     * acquire it and release it afterwards, as DatabaseOpsWriteCallable does.
     */
    final SharedSQLiteStatement writeStatement;

    static {
        seed = -1633741600;
        charKey = '\uca9c';
        longKey = -227277162837063012L;
    }

    /**
     * Static accessor for the private rowBinder, used by DatabaseOpsTransactionCallable, which
     * holds a DatabaseOps but can't read the field directly.
     */
    static EntityInsertionAdapter getRowBinder(DatabaseOps owner) {
        int step = searchIndex + 93;
        itemIndex = step % 128;
        EntityInsertionAdapter<setBackPerform> binder;
        if (step % 2 == 0) {
            binder = owner.rowBinder;
            Object[] nothing = null;
            int length = nothing.length;
        } else {
            binder = owner.rowBinder;
        }
        step = searchIndex + 35;
        itemIndex = step % 128;
        if (step % 2 == 0) {
            ((DatabaseOps) null).hashCode();
        }
        return binder;
    }

    /**
     * Both helpers get this instance and the same database, so inserts and writes share that
     * database's transaction state.
     */
    public DatabaseOps(RoomDatabase networking) {
        this.networking = networking;
        this.rowBinder = new RowBinder(this, networking);
        this.writeStatement = new WriteTaskStatement(this, networking);
    }

    @Override
    public final Object read(setBackPerform[] performs, Continuation<? super Unit> continuation) {
        Object result = CoroutinesRoom.execute(this.networking, true, new DatabaseOpsTransactionCallable(this, performs), continuation);
        int step = itemIndex + 75;
        searchIndex = step % 128;
        if ((step % 2 != 0 ? '\b' : 'A') != 8) {
            return result;
        }
        Object[] nothing = null;
        int length = nothing.length;
        return result;
    }

    @Override
    public final Object writeRange(setBackPerform.Type type, long start, long end, Continuation<? super Unit> continuation) {
        // Range writes are handed to TransactionRunner.write with a getRVEBizApiList built from
        // the type and the start and end bounds.
        Object result = TransactionRunner.write(this.networking, new getRVEBizApiList(this, type, start, end), continuation);
        int step = searchIndex + 51;
        itemIndex = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int zero = 4 / 0;
        return result;
    }

    /**
     * Calls the interface's default implementation explicitly, passing this instance as the
     * receiver.
     */
    final Object dispatch(setBackPerform.Type type, long start, long end, Continuation continuation) {
        int step = searchIndex + 13;
        itemIndex = step % 128;
        int parity = step % 2;
        Object result = getCurrentAriverExthubSource.DefaultImpls.dispatch(this, type, start, end, continuation);
        step = searchIndex + 77;
        itemIndex = step % 128;
        parity = step % 2;
        return result;
    }

    @Override
    public final Object write(setBackPerform.Type type, Continuation<? super Unit> continuation) {
        // Runs DatabaseOpsWriteCallable in a transaction; that callable binds the type into the
        // shared write statement and executes it.
        Object result = CoroutinesRoom.execute(this.networking, true, new DatabaseOpsWriteCallable(this, type), continuation);
        int step = searchIndex + 123;
        itemIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final Flow<setBackPerform> read(setBackPerform.Type type) {
        int step = itemIndex + 21;
        searchIndex = step % 128;
        RoomSQLiteQuery statement;
        if (step % 2 != 0) {
            char[] table = new char[0];
            char[] data = new char[0];
            int edgeSlop = ViewConfiguration.getEdgeSlop() / 38;
            char[] key = new char[0];
            long threadTime = SystemClock.currentThreadTimeMillis();
            char mask = (char) (3403 % (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeChars(table, data, edgeSlop, key, mask, decoded);
            statement = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
        } else {
            char[] table = new char[0];
            char[] data = new char[0];
            int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
            char[] key = new char[0];
            long threadTime = SystemClock.currentThreadTimeMillis();
            char mask = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16725);
            Object[] decoded = new Object[1];
            decodeChars(table, data, edgeSlop, key, mask, decoded);
            statement = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
        }
        // A null type binds SQL NULL; otherwise enumToString supplies the text, and it throws for
        // any type other than Profile.
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, enumToString(type));
            int next = searchIndex + 11;
            itemIndex = next % 128;
            int parity = next % 2;
        }
        // The decoded table name is the Flow's invalidation set: only changes to this table make
        // Room run the query again.
        String[] tables = new String[1];
        char[] table = new char[0];
        char[] data = new char[0];
        int minimumFlingVelocity = 1850904503 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] key = new char[0];
        char mask = (char) TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeChars(table, data, minimumFlingVelocity, key, mask, decoded);
        tables[0] = ((String) decoded[0]).intern();
        // The false flag runs the flow's query outside a transaction; the CursorReadCallable takes
        // over the acquired query and releases it when it is garbage-collected.
        return CoroutinesRoom.createFlow(this.networking, false, tables, new CursorReadCallable(this, statement));
    }

    /**
     * Returns the immutable shared list from Collections.emptyList; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int step = searchIndex + 77;
        itemIndex = step % 128;
        int parity = step % 2;
        List<Class<?>> list = Collections.emptyList();
        step = searchIndex + 71;
        itemIndex = step % 128;
        if (step % 2 != 0) {
            return list;
        }
        int zero = 40 / 0;
        return list;
    }

    /**
     * Maps a type to the text stored in the type column. null gives null and Profile gives a
     * decoded name. Any other constant raises IllegalArgumentException whose message is a decoded
     * prefix followed by the constant; stringToType is the inverse.
     */
    static String enumToString(setBackPerform.Type type) {
        int step = itemIndex + 121;
        searchIndex = step % 128;
        if (step % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
        if (type == null) {
            step = searchIndex + 31;
            itemIndex = step % 128;
            int parity = step % 2;
            step = searchIndex + 95;
            itemIndex = step % 128;
            parity = step % 2;
            return null;
        }
        int kind;
        // The switch puts every constant except Profile into kind 1, so a new constant in
        // setBackPerform.Type needs a case here and a matching branch in stringToType.
        switch (type) {
            case Profile:
                kind = 0;
                break;
            default:
                kind = 1;
                break;
        }
        if (kind == 0) {
            char[] table = new char[0];
            char[] data = new char[0];
            // TextUtils.indexOf("", '0', 0) returns -1, so offset is 1283406288;
            // getPackedPositionChild(0L) returns -1 for a group position, so the mask is 0.
            int offset = 1283406287 - TextUtils.indexOf("", '0', 0);
            char[] key = new char[0];
            char packedPositionChild = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            Object[] decoded = new Object[1];
            decodeChars(table, data, offset, key, packedPositionChild, decoded);
            return ((String) decoded[0]).intern();
        }
        StringBuilder sb = new StringBuilder();
        char[] table = new char[0];
        char[] data = new char[0];
        int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
        char[] key = new char[0];
        char mask = (char) (((byte) KeyEvent.getModifierMetaStateMask()) + 1);
        Object[] decoded = new Object[1];
        decodeChars(table, data, edgeSlop, key, mask, decoded);
        throw new IllegalArgumentException(sb.append(((String) decoded[0]).intern()).append(type).toString());
    }

    /**
     * Inverse of enumToString. null passes through and text equal to the decoded Profile name
     * yields Profile. Anything else throws IllegalArgumentException with the text appended.
     */
    static setBackPerform.Type stringToType(String str) {
        int step = searchIndex + 113;
        itemIndex = step % 128;
        if (step % 2 == 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
        if (str == null) {
            return null;
        }
        str.hashCode();
        char[] table = new char[0];
        char[] data = new char[0];
        // getOffsetBefore("", 0) returns 0, so this decodes with offset 1283406288 and mask 0, the
        // same arguments as the Profile branch of enumToString; that equality is what keeps the
        // two mappings inverse.
        int offset = 1283406288 + TextUtils.getOffsetBefore("", 0);
        char[] key = new char[0];
        char mask = (char) TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeChars(table, data, offset, key, mask, decoded);
        if (str.equals(((String) decoded[0]).intern())) {
            step = searchIndex + 57;
            itemIndex = step % 128;
            int parity = step % 2;
            return setBackPerform.Type.Profile;
        }
        StringBuilder sb = new StringBuilder();
        char[] errorTable = new char[0];
        char[] errorData = new char[0];
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        char[] errorKey = new char[0];
        char resolveSizeAndState = (char) (View.resolveSizeAndState(0, 0, 0) + 17778);
        Object[] message = new Object[1];
        decodeChars(errorTable, errorData, normalizeMetaState, errorKey, resolveSizeAndState, message);
        throw new IllegalArgumentException(sb.append(((String) message[0]).intern()).append(str).toString());
    }

    /**
     * Decodes data into out[0] using working copies of key and table, so the caller's arrays are
     * left unchanged. For each char, two reflected helpers read the table and key indexes from
     * state, and a third updates state from a scaled key char and a table char. A fourth helper
     * mixes them into a char that is stored back into the table, and the key slot then takes
     * state.carry. The output char is that key char XORed with the data char and the three static
     * keys.
     */
    private static void decodeChars(char[] table, char[] data, int offset, char[] key, char mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The mask changes the first key char and the offset the third table char before any
            // step, so the same data decodes differently under a different mask or offset.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.write = 0;
            int step = decodeIndexA + 71;
            decodeIndexB = step % 128;
            int parity = step % 2;
            // This loop advances state.write itself at the end of each pass.
            while (state.write < dataLength) {
                step = decodeIndexB + 49;
                decodeIndexA = step % 128;
                parity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once and cached under its own integer id;
                    // the four ids used in this loop are all different, so the cached helpers
                    // don't overwrite one another.
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        float complex = TypedValue.complexToFloat(0);
                        Class<?> target = (Class<?>) ReflectionCache.read((complex > 0.0F ? 1
                                : complex == 0.0F ? 0 : -1) + 3, (char) (10171 - TextUtils.indexOf("", "", 0)),
                                1272 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        expandBytes((byte) 53, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> target = (Class<?>) ReflectionCache.read(87
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (6549 - (android.os.Process.myPid() >> 22)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 452);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        expandBytes((byte) 55, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Key chars are chosen by output position modulo 4, so they repeat every four
                // chars.
                int scaled = keyCopy[state.write % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1039328721);
                    if (method == null) {
                        int typeId = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                        char marker = (char) View.combineMeasuredStates(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> target = (Class<?>) ReflectionCache.read(typeId, marker,
                                1601 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        expandBytes(one, zero, (byte) zero, name);
                        method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyScaled = keyCopy[keyIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = keyScaled;
                    Object method = ReflectionCache.cache.get(447078612);
                    if (method == null) {
                        int typeId = AndroidCharacter.getMirror('0') - 45;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> target = (Class<?>) ReflectionCache.read(typeId,
                                (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 40748),
                                TextUtils.indexOf("", '0') + 1566);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        expandBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Writing the mixed char and the carry back into the copies makes each output char
                // depend on every earlier step, so chars must be decoded in order.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.carry;
                int index = state.write;
                char dataChar = data[state.write];
                // Only the low 16 bits survive the cast to char.
                result[index] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (seed ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                state.write++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or from a helper leave unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Produces 1-count*2 bytes, starting at base+67 and adding source entries from index
     * 3-offset*4 on, and builds a string with a zero high byte. Every call here passes count 0, so
     * the length is 1, only base+67 is written and source is never read.
     */
    private static void expandBytes(byte base, byte count, int offset, Object[] out) {
        byte[] source = EMPTY_BYTES;
        int length = 1 - count * 2;
        int index = 3 - offset * 4;
        int value = base + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // source is EMPTY_BYTES and cannot be null, so the else branch always runs.
        if (source == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[index];
            position++;
            value += next;
        }
    }

    /**
     * The erased cast lets any throwable, checked or not, leave as is, and the return type lets
     * callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
