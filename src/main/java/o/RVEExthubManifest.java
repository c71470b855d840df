/*
 * Implements a Room data access object for ItemEntity rows behind the
 * RVERemoteService$MessengerHandler interface. The constructor keeps the RoomDatabase and builds
 * an insertion adapter, an update or delete adapter and a shared statement from it. insertAll and
 * getAll hand their work to CoroutinesRoom.execute, with ManifestLoader and RecordQueryTask doing
 * the database work. The SQL text for getAll and for the shared statement is decoded at call time
 * from character tables. Decoding goes through helper methods that are looked up by reflection and
 * cached in ReflectionCache.methodCache. Most entry points advance the static flowCounter and
 * flowToggle fields and use the parity of the sum to choose between two equivalent branches.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * The two static access$ methods let other classes reach the database and the insertion adapter,
 * and every member that advances the static counters shares those fields.
 */
public final class RVEExthubManifest implements RVERemoteService$MessengerHandler {
    /**
     * Byte table that decodeName walks to build the names of reflected helper methods. It is
     * shared by every call.
     */
    public static final byte[] nameBytes = {};
    /**
     * Only the low bit of this seed is used, as the start argument that decodeString passes to
     * decodeName. For example, 167 & 1 gives 1.
     */
    public static final int nameSeed;
    /**
     * decodeCounter and decodeToggle are advanced only by decodeString. Each step writes (other +
     * constant) % 128 into one of them, so a non-negative start keeps both in the range 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * flowCounter and flowToggle are package-visible. The access methods, insertAll, getAll and
     * getRequiredConverters all read and write them, and only the parity of their sums affects
     * which branch runs.
     */
    static int flowCounter;
    static int flowToggle;
    /**
     * Passed unchanged as the seed argument to the per-character helper in decodeString. It is set
     * once, in the static block.
     */
    private static long charKey;
    /**
     * Source characters for decodeString, indexed by offset plus position. A caller's offset +
     * length must not exceed this array's length, or the read at the indexing step throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Database handed to the constructor. insertAll and getAll run against it, and access$13100
     * exposes it.
     */
    final RoomDatabase read;
    /**
     * Insertion adapter built as RVEExthubManifest$4. Other classes reach it through access$13900.
     */
    final EntityInsertionAdapter<ItemEntity> write;
    /**
     * Update or delete adapter, created by ManifestDecoder from this object and the database.
     */
    private final EntityDeletionOrUpdateAdapter<ItemEntity> entityAdapter;
    /**
     * Shared statement whose SQL comes from the anonymous class's createQuery. Room compiles that
     * text when the statement is first acquired.
     */
    private final SharedSQLiteStatement sharedStatement;

    static {
        nameSeed = 167;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        charKey = 7306581431834756708L;
        encodedChars = new char[]{};
    }

    /**
     * Returns manifest.read and advances the counters in two steps: flowToggle = (flowCounter + 3)
     * % 128, then flowCounter = (flowToggle + 107) % 128. With the initial values (0, 1), next is
     * 3, which is odd, so the read happens at the direct branch. after is then 110, which is even,
     * so the first return is taken.
     */
    static RoomDatabase access$13100(RVEExthubManifest manifest) {
        try {
            int next = flowCounter + 3;
            flowToggle = next % 128;
            RoomDatabase database;
            Exception failure;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    database = manifest.read;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                try {
                    ((RVEExthubManifest) null).superHashCode();
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                // An odd counter sum reads the field directly. The parity only selects the path
                // and does not change the value returned.
                database = manifest.read;
            }
            try {
                int after = flowToggle + 107;
                flowCounter = after % 128;
                // When after is even, the comparison 6 != 16 holds and the database is returned
                // here.
                if ((after % 2 != 0 ? 16 : 6) != 16) {
                    return database;
                }
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            try {
                ((RVEExthubManifest) null).superHashCode();
                return database;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            // Any throwable from the body leaves through sneakyThrow unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns manifest.write. The first update sets flowToggle = (flowCounter + 21) % 128. The
     * second update also reads flowCounter, not flowToggle, and overwrites flowToggle with
     * (flowCounter + 113) % 128. Starting from flowCounter 0, next is 21 (odd), so branch is 68
     * and the field is read at the plain branch. after is 113 (odd), so 1 != 1 fails and the
     * adapter is returned at the last line.
     */
    static EntityInsertionAdapter access$13900(RVEExthubManifest manifest) {
        int next = flowCounter + 21;
        flowToggle = next % 128;
        int branch = next % 2 == 0 ? 80 : 68;
        int zero = 0;
        EntityInsertionAdapter<ItemEntity> adapter;
        if (branch != 68) {
            adapter = manifest.write;
            try {
                int unreachable = 10 / 0;
            } catch (Throwable caught) {
                throw caught;
            }
        } else {
            try {
                adapter = manifest.write;
            } catch (Exception caught) {
                throw caught;
            }
        }
        int after = flowCounter + 113;
        flowToggle = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return adapter;
    }

    /**
     * Sets read first, because both adapters are given this object and the database while the
     * later final fields are still unassigned. The order of assignments therefore decides which
     * fields a collaborator could see during construction.
     */
    public RVEExthubManifest(RoomDatabase database) {
        try {
            this.read = database;
        } catch (Exception e) {
            throw e;
        }
        RVEExthubManifest$4 insertionAdapter = new RVEExthubManifest$4(this, database);
        try {
            write = insertionAdapter;
            entityAdapter = new ManifestDecoder(this, database);
            // An anonymous SharedSQLiteStatement bound to the same database. Its text is produced
            // only when createQuery is called.
            sharedStatement = new SharedSQLiteStatement(database) {
                // queryNameBytes is read by decodeQueryName when building the name of a reflected
                // helper.
                public static final byte[] queryNameBytes = {};
                public static final int queryNameSeed;
                private static int queryDecodeCounter;
                private static int queryDecodeToggle;
                private static int queryFlowNext;
                private static int queryFlow;
                // The per-class key that decodeQuery mixes into every decoded value.
                private static long queryKey;

                static {
                    queryNameSeed = 174;
                    queryDecodeCounter = 0;
                    queryDecodeToggle = 1;
                    queryFlowNext = 0;
                    queryFlow = 1;
                    queryKey = 3289720536439641797L;
                }

                // Decodes the encoded statement text through reflectively resolved helpers.
                private static void decodeQuery(int key, char[] encoded, Object[] result) {
                    // Runs in two passes. The first pass fills values with one long per encoded
                    // character. The second pass narrows each long to a char and builds the string
                    // into result[0]. Neither loop increments monitor.write itself, so progress
                    // depends on the reflected helper that receives monitor as both arguments and
                    // moves its write index. The character key arrives through monitor.key, so
                    // every helper call can read it.
                    try {
                        removeMonitor monitor = new removeMonitor();
                        monitor.key = key;
                        int length = encoded.length;
                        long[] values = new long[length];
                        monitor.write = 0;
                        while (true) {
                            // The first pass ends once monitor.write reaches encoded.length. The
                            // index is then reset and the second pass begins.
                            if ((monitor.write < encoded.length ? 0 : 1) != 0) {
                                char[] decoded = new char[length];
                                monitor.write = 0;
                                while ((monitor.write < encoded.length ? 71 : 23) == 71) {
                                    int target;
                                    int source;
                                    try {
                                        int next = queryDecodeCounter + 25;
                                        queryDecodeToggle = next % 128;
                                        int parity = next % 2;
                                        target = monitor.write;
                                        source = monitor.write;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    // The cast from long to char keeps only the low 16 bits of
                                    // each stored value.
                                    decoded[target] = (char) (int) values[source];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = monitor;
                                        args[0] = monitor;
                                        // The helper is resolved once per process and stored under
                                        // a fixed int key. Later calls skip ReflectionCache.read
                                        // and getMethod.
                                        Object method = ReflectionCache.methodCache.get(1149731116);
                                        if (method == null) {
                                            // The three arguments to ReflectionCache.read are
                                            // built from platform calls plus constants.
                                            // ReflectionCache.read decides which class they
                                            // select, and getMethod then looks up a static
                                            // two-Object method on that class.
                                            method = ((Class) ReflectionCache.read(android.os.Process.getGidForName("")
                                                    + 42, (char) TextUtils.getOffsetAfter("", 0),
                                                    View.resolveSizeAndState(0, 0, 0) + 1707))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1149731116,
                                                    method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        try {
                                            // Method.invoke wraps a helper's own exception in
                                            // InvocationTargetException. Unwrapping rethrows the
                                            // original cause, while reflection failures without a
                                            // cause are rethrown as they are.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Exception rethrown) {
                                            throw rethrown;
                                        }
                                    }
                                }
                                result[0] = new String(decoded);
                                return;
                            }
                            // The counters advance once per character. The parity value is
                            // computed but does not steer this loop.
                            int next = queryDecodeCounter + 9;
                            queryDecodeToggle = next % 128;
                            int parity = next % 2;
                            int index = monitor.write;
                            char current = encoded[monitor.write];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = monitor;
                                args[1] = monitor;
                                // The encoded character is widened to int and passed together with
                                // the monitor. The helper returns a boxed Long, which is unboxed
                                // at the invoke step.
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-551805195);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.read((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 3, (char) (39134 - Color.argb(0, 0, 0, 0)),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 233);
                                    byte nameOffset = (byte) (queryNameBytes[2] + 1);
                                    byte nameLength = (byte) (nameOffset + 1);
                                    Object[] name = new Object[1];
                                    decodeQueryName(nameOffset, nameLength, (byte) nameLength, name);
                                    method = holder.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-551805195,
                                            method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mask queryKey ^ 0xf5bf9adbd83219c1L is built only from
                            // constants. Every character is therefore XORed with the same value.
                            values[index] = longValue ^ (queryKey ^ 0xf5bf9adbd83219c1L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = monitor;
                                args[0] = monitor;
                                Object method = ReflectionCache.methodCache.get(1149731116);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 41, (char) TextUtils.getTrimmedLength(""),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 1707))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1149731116,
                                            method);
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
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                // Builds a reflective method name from queryNameBytes.
                private static void decodeQueryName(short offset, int lengthSeed, short start, Object[] result) {
                    // Produces 1 - 2 * lengthSeed bytes. The first byte is 111 - 3 * start, and
                    // each later byte subtracts source[index], where index starts at offset + 5.
                    // For example, offset 0, lengthSeed -1 and start 0 give three bytes; after the
                    // first, it reads source[5] and source[6].
                    int index = offset + 4;
                    int length = 1 - lengthSeed * 2;
                    int value = 111 - start * 3;
                    byte[] source = queryNameBytes;
                    byte[] bytes = new byte[length];
                    int last = length - 1;
                    int position;
                    // For a null table, the first value becomes last - value. Bytes after the
                    // first would still index source.
                    if (source == null) {
                        position = 0;
                        value = last + -value;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        index++;
                        bytes[position] = (byte) value;
                        int following = position + 1;
                        if (position == last) {
                            // The deprecated String(byte[], int hibyte) constructor with hibyte 0
                            // maps each byte to the char 0 to 255 with the same low bits.
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = source[index];
                        position = following;
                        value += -delta;
                    }
                }

                @Override
                public final String createQuery() {
                    // The counter sum is stored in queryFlowNext, but its parity is not used to
                    // pick a branch.
                    int next = queryFlow + 91;
                    queryFlowNext = next % 128;
                    int parity = next % 2;
                    float minVolume = AudioTrack.getMinVolume();
                    // The sign comparison yields -1, 0 or 1, so the key is 59218, 59219 or 59220
                    // depending on AudioTrack.getMinVolume().
                    int key = 59219 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decodeQuery(key, encoded, result);
                    // Interning makes repeated createQuery calls return one shared String
                    // instance.
                    String query = ((String) result[0]).intern();
                    int after = queryFlow + 13;
                    queryFlowNext = after % 128;
                    int afterParity = after % 2;
                    return query;
                }
            };
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * CoroutinesRoom.execute with inTransaction true runs ManifestLoader over the given items
     * inside a database transaction. It returns either the result or the coroutine suspension
     * marker.
     */
    @Override
    public final Object insertAll(ItemEntity[] agents, Continuation<? super Unit> continuation) {
        try {
            Object result = CoroutinesRoom.execute(read, true, new ManifestLoader(this, agents), continuation);
            int counter;
            Exception failure;
            try {
                counter = flowCounter;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // flowToggle = (flowCounter + 95) % 128, and an odd sum returns at once. For example,
            // flowCounter 0 gives 95, and 31 != 22 leads to the return.
            int next = counter + 95;
            int wrapped = next % 128;
            try {
                flowToggle = wrapped;
                if ((next % 2 == 0 ? 22 : 31) != 22) {
                    return result;
                }
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object getAll(Continuation<? super List<ItemEntity>> continuation) {
        // The parity of flowCounter + 1 chooses how the decodeString arguments are built. From
        // flowCounter 0 the sum is 1, which is odd, so the second block runs.
        int next = flowCounter + 1;
        flowToggle = next % 128;
        RoomSQLiteQuery query;
        CancellationSignal signal;
        if (next % 2 == 0) {
            float minVolume = AudioTrack.getMinVolume();
            int length = 32 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            int combineMeasuredStates = View.combineMeasuredStates(1, 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) (45589 % (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1));
            Object[] result = new Object[1];
            decodeString(length, combineMeasuredStates, key, result);
            query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
            if ((Build.VERSION.SDK_INT >= 86 ? 2 : 60) != 60) {
                signal = DBUtil.createCancellationSignal();
            } else {
                signal = null;
            }
        } else {
            float minVolume = AudioTrack.getMinVolume();
            // With a minimum volume of 0, the sign term is 0 and length is 28.
            // combineMeasuredStates(0, 0) gives offset 0, and complexToFloat(0) is 0, so the key
            // is 45589. The query text is therefore taken from encodedChars[0] to
            // encodedChars[27].
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28;
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) (45589 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            Object[] result = new Object[1];
            decodeString(length, combineMeasuredStates, key, result);
            // The query is acquired from Room's shared RoomSQLiteQuery pool with zero bind
            // arguments. The interned text lets identical SQL share one String.
            query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
            // From API 16 on, a CancellationSignal is created so that cancelling the coroutine can
            // stop the running query. Below that level it is null.
            if ((Build.VERSION.SDK_INT >= 16 ? 88 : 45) == 88) {
                signal = DBUtil.createCancellationSignal();
            } else {
                signal = null;
            }
        }
        // inTransaction is false, so RecordQueryTask reads outside a transaction. The acquired
        // query is handed to it, and the signal lets the read be cancelled.
        Object outcome = CoroutinesRoom.execute(read, false, signal,
                new RecordQueryTask(this, query), continuation);
        // Advances flowToggle after the call is scheduled. The value returned does not depend on
        // this step.
        int after = flowCounter + 55;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return outcome;
            } catch (Throwable e) {
                throw e;
            }
        }
        return outcome;
    }

    /**
     * Returns an empty list, meaning the DAO declares no type converters. It sets flowCounter =
     * (flowToggle + 49) % 128. From flowToggle 1 the sum is 50, which is even, so the plain branch
     * returns Collections.emptyList().
     */
    public static List<Class<?>> getRequiredConverters() {
        try {
            int counter;
            Exception failure;
            try {
                counter = flowToggle;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = counter + 49;
            int wrapped = next % 128;
            try {
                flowCounter = wrapped;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            List list;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                list = Collections.emptyList();
                try {
                    int unreachable = 97 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                try {
                    list = Collections.emptyList();
                } catch (Exception caught) {
                    throw caught;
                }
            }
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from encodedChars through reflectively resolved helpers.
    private static void decodeString(int length, int offset, char key, Object[] result) {
        // Uses two passes like decodeQuery. For each position, the character at
        // encodedChars[offset + position] goes through a first helper that returns a long. That
        // long, the position, charKey and key go to a second helper, whose result is stored in
        // values. A third helper then receives the state object and moves state.read on. The
        // second pass copies each value, narrowed to a char, into the output.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$12 state = new com_alibaba_ariver_engine_api_ExtOpt$12();
            long[] values = new long[length];
            Exception failure;
            try {
                // state.read is the shared position for both passes and for the reflected helpers,
                // so it is reset before each pass.
                state.read = 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = decodeToggle + 31;
            decodeCounter = next % 128;
            int parity = next % 2;
            while ((state.read < length ? 1 : 0) != 0) {
                int step = decodeToggle + 69;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int index = state.read;
                // Reads at offset + position. For example, offset 0 and length 28 read indices 0
                // to 27.
                char encoded = encodedChars[offset + state.read];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 3;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.read(classIndex,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                1571 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        // Only the parity of nameSeed feeds the name. Each byte argument is cast
                        // down so the names stay within decodeName's length formula.
                        byte nameOffset = (byte) (nameSeed & 1);
                        byte nameLength = (byte) (nameOffset - 1);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The position is widened to long, and together with charKey and key it goes to
                // the four-argument helper. That helper's result depends on the character's place
                // in the string.
                long position = state.read;
                long seed = charKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    // This cache key differs from the first helper's key, so each helper is
                    // resolved and cached separately.
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.read(3
                                - TextUtils.getCapsMode("", 0, 0), (char) (10171 - Color.green(0)),
                                Drawable.resolveOpacity(0, 0) + 1272);
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, name);
                        method = holder.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.read(26
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (26878
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (android.os.Process.myPid() >> 22) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // The second pass starts only after every position has a value, so values is fully
            // written before any char is read.
            char[] chars = new char[length];
            Exception resetFailure;
            try {
                state.read = 0;
            } catch (Exception caught) {
                resetFailure = caught;
                throw resetFailure;
            }
            while (true) {
                // The loop ends when state.read reaches length. The string is then stored in
                // result[0], and the method returns.
                if ((state.read < length ? 6 : 12) != 6) {
                    result[0] = new String(chars);
                    return;
                }
                // The parity of decodeCounter + 79 selects one of two copy paths. Both copy
                // values[state.read] into chars and call the same advancing helper.
                int step = decodeCounter + 79;
                decodeToggle = step % 128;
                if (step % 2 == 0) {
                    chars[state.read] = (char) (int) values[state.read];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classIndex = 26 - TextUtils.getTrimmedLength("");
                            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 26878);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.read(classIndex, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1811))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    try {
                        int unreachable = 55 / 0;
                        continue;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int target;
                try {
                    target = state.read;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int source;
                try {
                    source = state.read;
                } catch (Exception caught) {
                    resetFailure = caught;
                    // If reading the position fails, the loop is left, and the captured exception
                    // is thrown after it.
                    break;
                }
                chars[target] = (char) (int) values[source];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This is the same cached helper as in the first pass. Whichever branch
                    // resolves it first stores it, and every later call reuses that method.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classIndex = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char classKey = (char) (26878 - View.combineMeasuredStates(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.read(classIndex, classKey,
                                1812 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Exception rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
            }
            throw resetFailure;
        } catch (Throwable undeclared) {
            // Throwables, including checked ones raised by the reflected helpers, propagate
            // unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeName(int start, short lengthSeed, short offset, Object[] result) {
        // Produces 1 - 2 * lengthSeed bytes. The first byte is 121 - 2 * start. index starts at 3
        // - 2 * offset and is incremented before each read, and each later byte adds
        // source[index]. For example, start 0, lengthSeed -1 and offset 0 give three bytes; after
        // the first, it reads source[4] and source[5].
        int length = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        int value = 121 - start * 2;
        int index = 3 - offset * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // For a null table, the starting index is added to the first value. Later bytes would
        // still read from source.
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // Hibyte 0 maps each byte to the char with the same low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whether checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), so the compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
