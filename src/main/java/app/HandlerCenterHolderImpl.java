/*
 * Implements the HandlerCenterHolder queries on the database object passed in as NetworkHelper,
 * running all of them through CoroutinesRoom.execute. queryAll and queryByName hand a callable to
 * execute inside one transaction. The other three queries build a SupportSQLiteStatement from text
 * made by decodeString, bind the caller's argument and run it with a cancellation signal where the
 * platform supports one. decodeString rebuilds its text one character at a time through two
 * methods found by reflection, whose names come from decodeMethodName and which are cached in
 * ReflectionCache.methods. The static counters stateA, stateB, decodeIndexA and decodeIndexB are
 * rewritten by many methods and shared by all instances without synchronization.
 */
package app;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import o.DecodeState;
import o.ReflectionCache;

public final class HandlerCenterHolderImpl implements HandlerCenterHolder {
    public static final int DECODE_MASK = 65;
    /**
     * Each update has the form (counter + constant) % 128, so with non-negative starting values
     * these stay in 0..127; e.g. getSourceA with stateA = 0 sets stateB to 43.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    static int stateA = 0;
    static int stateB = 1;
    /**
     * Combined by XOR with a fixed constant when the decode buffer is set up, and also passed
     * unchanged as the key argument for every decoded character.
     */
    private static long seed = -8009006084844735490L;
    /**
     * Serves as the lookup table in decodeMethodName; because it is not null, that method's null
     * branch is never taken.
     */
    public static final byte[] EMPTY_BYTES = {};

    /**
     * The same instance is given to all four helper objects and to every CoroutinesRoom.execute
     * call.
     */
    final NetworkHelper networking;
    private final ProviderSource<RequestItem> sourceA;
    private final AlgorithmSource<RequestItem> sourceB;
    final ResultFuture queryTask;
    private final ResultFuture nameDecoder;


    /**
     * Static accessor for sourceA; the counter updates around the read never change the returned
     * value.
     */
    static ProviderSource getSourceA(HandlerCenterHolderImpl handler) {
        int i = stateA + 43;
        stateB = i % 128;
        int parity = i % 2;
        ProviderSource<RequestItem> source = handler.sourceA;
        int j = stateB + 89;
        stateA = j % 128;
        int parity2 = j % 2;
        return source;
    }

    /**
     * Static accessor for queryTask; the value returned is the field read before the counter
     * check.
     */
    static ResultFuture access$13100(HandlerCenterHolderImpl handler) {
        int i = stateB + 91;
        stateA = i % 128;
        int parity = i % 2;
        ResultFuture queryTask = handler.queryTask;
        int j = stateB + 37;
        stateA = j % 128;
        if (j % 2 == 0) {
            return queryTask;
        }
        int length = ((Object[]) null).length;
        return queryTask;
    }

    /**
     * Static accessor for networking, following the same pattern as the other accessors.
     */
    static NetworkHelper access$13900(HandlerCenterHolderImpl handler) {
        int i = stateB + 61;
        stateA = i % 128;
        int parity = i % 2;
        NetworkHelper networking = handler.networking;
        int j = stateB + 69;
        stateA = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
            return networking;
        }
        return networking;
    }

    /**
     * Each helper is built with this instance and the same NetworkHelper, so they all work on one
     * database.
     */
    public HandlerCenterHolderImpl(NetworkHelper networking) {
        this.networking = networking;
        this.sourceA = new PageInsertStatement(this, networking);
        this.sourceB = new RequestItemAlgorithmSource(this, networking);
        this.queryTask = new QueryTaskFuture(this, networking);
        this.nameDecoder = new SingalNameDecoder(this, networking);
    }

    @Override
    public final Object queryAll(RequestItem[] requestItems, Continuation<? super PrimitiveType> resultFilter) {
        // The true flag runs TransactionCallable inside a single transaction; the returned Object
        // follows the Kotlin suspend convention of either a result or a suspension marker.
        Object result = CoroutinesRoom.execute(this.networking, true, new TransactionCallable(this, requestItems), resultFilter);
        int i = stateA + 123;
        stateB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        int unused = 61 / 0;
        return result;
    }

    @Override
    public final Object queryByName(String name, Continuation<? super Void> resultFilter) {
        // Same transactional path as queryAll, with NameCallable carrying the name.
        Object result = CoroutinesRoom.execute(this.networking, true, new NameCallable(this, name), resultFilter);
        int i = stateB + 91;
        stateA = i % 128;
        int parity = i % 2;
        return result;
    }

    @Override
    public final Object queryCursorRows(Continuation<? super List<RequestItem>> resultFilter) {
        // Group 0 packs to 0, so the signum expression below is 0 and length becomes 1.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(length, encoded, decoded);
        // No values are bound on this statement, unlike the one-parameter queries below.
        SupportSQLiteStatement sqlStatement = SupportSQLiteStatement.prepare(((String) decoded[0]).intern(), 0);
        CancellationSignal cancellationSignal = null;
        // CancellationSignal exists only from API 16, so older devices pass null and the query
        // cannot be cancelled.
        if (Build.VERSION.SDK_INT >= 16) {
            int i = stateB + 35;
            stateA = i % 128;
            if (i % 2 != 0) {
                cancellationSignal = DBUtil.createCancellationSignal();
                ((HandlerCenterHolderImpl) null).superHashCode();
            } else {
                cancellationSignal = DBUtil.createCancellationSignal();
            }
            int j = stateB + 95;
            stateA = j % 128;
            int parity = j % 2;
        } else {
            int i = stateA + 81;
            stateB = i % 128;
            int parity = i % 2;
        }

        // The false flag runs the read outside a transaction; the signal lets the running query be
        // cancelled along with the coroutine.
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new CursorRowsCallable(this, sqlStatement), resultFilter);
    }

    @Override
    public final Object queryWithParam(String param, Continuation<? super RequestItem> resultFilter) {
        // Color.blue(0) is 0, so length is 1, the same value the other queries compute.
        int length = Color.blue(0) + 1;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(length, encoded, decoded);
        SupportSQLiteStatement sqlStatement = SupportSQLiteStatement.prepare(((String) decoded[0]).intern(), 1);
        // A null argument binds SQL NULL rather than passing null to bindString.
        if (param != null) {
            sqlStatement.bindString(1, param);
            int i = stateB + 109;
            stateA = i % 128;
            int parity = i % 2;
        } else {
            sqlStatement.bindNull(1);
        }

        CancellationSignal cancellationSignal = null;
        if (Build.VERSION.SDK_INT >= 16) {
            int i = stateB + 105;
            stateA = i % 128;
            int parity = i % 2;
            cancellationSignal = DBUtil.createCancellationSignal();
        }

        // Runs the bound statement through SqlExecuteCallable with the same cancellation handling
        // as queryCursorRows.
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new SqlExecuteCallable(this, sqlStatement), resultFilter);
    }

    @Override
    public final Object queryFiltered(String param, Continuation<? super RequestItem> resultFilter) {
        // Only the counter parity picks a branch, and both build the same statement: 1 -
        // indexOf("", "") is 1 - 0 = 1, and 1 >>> 0 is also 1.
        int i = stateB + 51;
        stateA = i % 128;
        SupportSQLiteStatement sqlStatement;
        bindParam: {
            if (i % 2 == 0) {
                int length = 1 - TextUtils.indexOf("", "");
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(length, encoded, decoded);
                sqlStatement = SupportSQLiteStatement.prepare(((String) decoded[0]).intern(), 1);
                if (param != null) {
                    sqlStatement.bindString(1, param);
                    // Leaving the labelled block skips the bindNull call, so bindNull runs only
                    // when param is null.
                    break bindParam;
                }
            } else {
                int length = 1 >>> TextUtils.indexOf("", "");
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(length, encoded, decoded);
                sqlStatement = SupportSQLiteStatement.prepare(((String) decoded[0]).intern(), 1);
                if (param != null) {
                    sqlStatement.bindString(1, param);
                    break bindParam;
                }
            }
            int j = stateA + 125;
            stateB = j % 128;
            int parity = j % 2;
            sqlStatement.bindNull(1);
        }

        // Same API 16 rule as the other statement queries, written as a single conditional.
        CancellationSignal cancellationSignal = Build.VERSION.SDK_INT >= 16
                ? DBUtil.createCancellationSignal() : null;
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new UpdateRowsCallable(this, sqlStatement), resultFilter);
    }

    /**
     * Collections.emptyList returns an immutable shared list, so callers cannot add to it.
     */
    public static List<Class<?>> emptyClassList() {
        int i = stateB + 53;
        stateA = i % 128;
        List result;
        if (i % 2 == 0) {
            result = Collections.emptyList();
        } else {
            result = Collections.emptyList();
            int unused = 26 / 0;
        }
        return result;
    }

    // Decodes the encoded characters and stores the resulting string in out[0]
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The first four buffer characters act as a rolling key and are never overwritten,
            // because decoding starts at position 4.
            char[] buffer = DecodeState.initBuffer(seed ^ 0xf17ac0b275acd111L, encoded, length);
            state.position = 4;
            // The loop body never changes state.position directly; it moves only through the
            // second reflective call, which receives state.
            while (state.position < buffer.length) {
                int i = decodeIndexA + 3;
                decodeIndexB = i % 128;
                int parity = i % 2;
                int position = state.position;
                state.keyIndex = position - 4;
                int target = state.position;
                // Each character is XORed with one of the four key characters, chosen by position
                // % 4; e.g. position 5 uses buffer[1].
                long value = buffer[state.position] ^ buffer[state.position % 4];
                long keyIndex = state.keyIndex;
                long key = seed;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = value;
                    // The method is found once per process and then reused from the cache under
                    // this integer key.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                View.combineMeasuredStates(0, 0) + 1510);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded character replaces the encoded one in place, so the buffer ends up
                // holding the plain text.
                buffer[target] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This second cached method takes the same DecodeState twice and is looked up
                    // and cached the same way as the first.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3;
                        char typeKey = (char) Color.alpha(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(start, typeKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1417);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
            // The four key characters are dropped; e.g. a 10-character buffer gives a 6-character
            // string.
            String decodedString = new String(buffer, 4, buffer.length - 4);
            int i = decodeIndexA + 123;
            decodeIndexB = i % 128;
            int parity = i % 2;
            out[0] = decodedString;
        } catch (Throwable t) {
            // Any failure, including checked exceptions from reflection, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Builds a method name used for the reflective lookups above and stores it in out[0]
    private static void decodeMethodName(int count, int offset, byte start, Object[] out) {
        // Both callers pass count 0, so the name has a single character, taken from value before
        // the table would be read.
        int value = 106 - start * 4;
        // The name is count * 2 + 1 bytes long, which gives 1 for the count of 0 used by both
        // callers.
        int length = count * 2 + 1;
        byte[] table = EMPTY_BYTES;
        int index = offset * 3 + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            index++;
            pos = 0;
            value = -last + value;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            // The check comes before the table read, so a one-character name returns without
            // indexing the empty table.
            if (pos == last) {
                // This String constructor uses 0 as the high byte, so each char equals its
                // unsigned byte value.
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so any Throwable is rethrown without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hashCode inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
