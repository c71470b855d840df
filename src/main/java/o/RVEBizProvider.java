/*
 * Implements a small Room data-access object for DeepRecoverARiverProxy rows over one
 * RoomDatabase. filterLists inserts an array of proxies in a transaction through the
 * EntityInsertionAdapter held in read. filterResult runs the shared statement held in write
 * through BizProviderClearCallable. filterItems builds a zero-argument RoomSQLiteQuery from text
 * rebuilt by decodeText and reads it through QueryCallable. Each path hands a Callable to
 * CoroutinesRoom.execute and returns its result, following the suspend-function convention. The
 * package-level static getters give those callables access to the database and to both statement
 * holders.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class RVEBizProvider implements enableApi {
    public static final byte[] SEED_BYTES = {};
    public static final int KEY_MASK;
    private static int sSlotA;
    private static int sSlotB;
    /**
     * Package-visible counters advanced modulo 128 by the getters and filter methods, so they stay
     * within 0..127.
     */
    static int sCounterA;
    static int sCounterB;
    /**
     * sKeyA, sKeyChar and sKeyLong are each XORed with the same long constant inside decodeText()
     * to form one term of the output mask.
     */
    private static int sKeyA;
    private static char sKeyChar;
    private static long sKeyLong;
    /**
     * The database every callable opens transactions and queries on; read and write were both
     * created against it.
     */
    final RoomDatabase networking;
    /**
     * Insert adapter whose createQuery() and bind() supply the SQL and the two column values for
     * each proxy.
     */
    private final EntityInsertionAdapter<DeepRecoverARiverProxy> read;
    /**
     * A NameTextWriter whose statement filterResult runs through BizProviderClearCallable.
     */
    final SharedSQLiteStatement write;

    static {
        KEY_MASK = 133;
        sSlotA = 0;
        sSlotB = 1;
        sCounterA = 0;
        sCounterB = 1;
        sKeyA = -1916577621;
        sKeyChar = '\uca9c';
        sKeyLong = -227277162837063012L;
    }

    /**
     * Static so classes in the package can reach the field; it returns the same holder each time,
     * so its shared statement is reused across calls.
     */
    static SharedSQLiteStatement getWrite(RVEBizProvider provider) {
        int step = sCounterB + 87;
        sCounterA = step % 128;
        SharedSQLiteStatement write;
        if (step % 2 != 0) {
            write = provider.write;
            int length = ((Object[]) null).length;
        } else {
            write = provider.write;
        }
        return write;
    }

    /**
     * Gives the insert callable in filterLists access to the private adapter.
     */
    static EntityInsertionAdapter getRead(RVEBizProvider provider) {
        int step = sCounterA + 85;
        sCounterB = step % 128;
        EntityInsertionAdapter<DeepRecoverARiverProxy> read = provider.read;
        int next = sCounterA + 59;
        sCounterB = next % 128;
        if (next % 2 != 0) {
            return read;
        }
        int length = ((Object[]) null).length;
        return read;
    }

    /**
     * Used by all three callables; it returns the same RoomDatabase each time.
     */
    static RoomDatabase getNetworking(RVEBizProvider provider) {
        int step = sCounterB + 15;
        sCounterA = step % 128;
        RoomDatabase networking;
        if (step % 2 != 0) {
            networking = provider.networking;
            int length = ((Object[]) null).length;
        } else {
            networking = provider.networking;
        }
        return networking;
    }

    /**
     * read and write are both built against the database passed here, so every statement they
     * compile targets it.
     */
    public RVEBizProvider(RoomDatabase networking) {
        this.networking = networking;
        this.read = new EntityInsertionAdapter(networking) {
            // EMPTY is the seed array for unpackString() in this class; it is non-null, so the
            // null branch of unpackString() never runs.
            public static final byte[] EMPTY = {};
            public static final int KEY_SEED;
            private static int counterA;
            private static int counterB;
            private static int cursor;
            private static int index;
            // Character source for decryptChars(); a non-null value is first mapped through a
            // reflected helper.
            private static char[] charBuf;

            static {
                KEY_SEED = 183;
                counterA = 0;
                counterB = 1;
                cursor = 0;
                index = 1;
                charBuf = new char[]{};
            }

            // Room calls this once per entity during insert; the cast fails with
            // ClassCastException for anything other than DeepRecoverARiverProxy.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int step = index + 53;
                cursor = step % 128;
                if (step % 2 == 0) {
                    bindProxy(statement, (DeepRecoverARiverProxy) entity);
                } else {
                    bindProxy(statement, (DeepRecoverARiverProxy) entity);
                    int crash = 29 / 0;
                }
            }

            // Binding indexes are 1-based: label goes to parameter 1 and value to parameter 2. A
            // null field is bound as SQL NULL rather than skipped, so a statement reused from a
            // previous entity never keeps an old value.
            private static void bindProxy(SupportSQLiteStatement statement, DeepRecoverARiverProxy proxy) {
                int step = cursor + 45;
                index = step % 128;
                if (proxy.getLabel() != null) {
                    statement.bindString(1, proxy.getLabel());
                } else {
                    int next = index + 55;
                    cursor = next % 128;
                    statement.bindNull(1);
                }
                if (proxy.getValue() != null) {
                    statement.bindString(2, proxy.getValue());
                    int next = cursor + 49;
                    index = next % 128;
                    return;
                }
                statement.bindNull(2);
                int next = index + 91;
                cursor = next % 128;
            }

            // Writes to out[0] the string cut from the mapped charBuf at params[0] with length
            // params[1], then transformed in order. The steps are a per-character mask step, a
            // left rotation by params[3], an optional reversal, and subtraction of params[2] from
            // each char. The order matters: rotating after reversing would give a different
            // string.
            private static void decryptChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
                try {
                    CharCursor state = new CharCursor();
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = charBuf;
                    if (source != null) {
                        int step = counterA + 105;
                        counterB = step % 128;
                        int count = source.length;
                        char[] mapped = new char[count];
                        int i = 0;
                        while (i < count) {
                            char c = source[i];
                            char value;
                            // Helper methods are looked up reflectively and cached by id.
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methods.get(-147554735);
                                if (method == null) {
                                    float origin = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.read((ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                                            (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                            ExpandableListView.getPackedPositionChild(0L) + 1708)).getMethod("", int.class);
                                    ReflectionCache.methods.put(-147554735, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mapped[i] = value;
                            i++;
                            int next = counterB + 99;
                            counterA = next % 128;
                        }
                        source = mapped;
                    }
                    char[] chars = new char[length];
                    // Throws IndexOutOfBoundsException unless params[0] and params[1] fit inside
                    // the source array.
                    System.arraycopy(source, start, chars, 0, length);
                    if (mask != null) {
                        char[] decoded = new char[length];
                        state.position = 0;
                        char previous = '\0';
                        // mask[i] == 1 selects one reflected two-int helper, and any other value
                        // selects the other. Both receive the current char and the previously
                        // decoded one, chaining each result to the one before it. The loop body
                        // does not change state.position itself; the only call that receives state
                        // is the reflected one at the end of the body.
                        while (state.position < length) {
                            // mask needs at least length entries, since it is indexed by position.
                            if (mask[state.position] == 1) {
                                int at = state.position;
                                char current = chars[state.position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        int nameLength = 3 - (android.os.Process.myTid() >> 22);
                                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.read(nameLength,
                                                (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                                865 - (android.os.Process.myTid() >> 22));
                                        Object[] name = new Object[1];
                                        unpackString((short) 0, (short) 0, (byte) 0, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                decoded[at] = value;
                            } else {
                                int at = state.position;
                                char current = chars[state.position];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(1704763257);
                                    if (method == null) {
                                        int nameLength = TextUtils.indexOf("", '0') + 4;
                                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.read(nameLength,
                                                (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 10171),
                                                1272 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        // With KEY_SEED 183, seed is 1 and low is 0, so
                                        // unpackString() writes one byte.
                                        byte seed = (byte) (KEY_SEED & 1);
                                        byte low = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        unpackString(seed, low, low, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1704763257, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                decoded[at] = value;
                            }
                            // previous takes the decoded value, not the source char, so each step
                            // depends on the output before it.
                            previous = decoded[state.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-599858753);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.read(-16777213 - Color.rgb(0, 0, 0),
                                            (char) (17998 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            View.resolveSize(0, 0) + 1415);
                                    // 183 & 0xd is 5, so low is 0 and unpackString() again writes
                                    // one byte.
                                    byte seed = (byte) (KEY_SEED & 0xd);
                                    byte low = (byte) (seed - 5);
                                    Object[] name = new Object[1];
                                    unpackString(seed, low, low, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-599858753, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        chars = decoded;
                    }
                    // Left rotation: with length 5 and rotation 2, abcde becomes cdeab. A rotation
                    // above length makes split negative, and arraycopy throws.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            int step = counterB + 5;
                            counterA = step % 128;
                            reversed[state.position] = chars[length - state.position - 1];
                            state.position++;
                        }
                        int step = counterA + 1;
                        counterB = step % 128;
                        chars = reversed;
                    }
                    // char subtraction wraps modulo 65536, so a shift larger than a char's value
                    // gives a high code unit instead of failing.
                    if (shift > 0) {
                        state.position = 0;
                        while (state.position < length) {
                            chars[state.position] = (char) (chars[state.position] - params[2]);
                            state.position++;
                        }
                    }
                    out[0] = new String(chars);
                } catch (Throwable undeclared) {
                    throw RVEBizProvider.sneakyThrow(undeclared);
                }
            }

            // Builds a string of sizeKey * 3 + 1 bytes. The first byte is seedOffset + 112, and
            // each later one subtracts the next EMPTY entry, the first of them read at index 4 -
            // start * 2. Every caller here passes sizeKey 0, so only the first byte is written and
            // EMPTY is not read.
            private static void unpackString(short seedOffset, short start, byte sizeKey, Object[] out) {
                int position = 3 - start * 2;
                int value = seedOffset + 112;
                byte[] seed = EMPTY;
                int size = sizeKey * 3 + 1;
                byte[] bytes = new byte[size];
                int written;
                if (seed == null) {
                    value = -value + size;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    position++;
                    int next = written + 1;
                    bytes[written] = (byte) value;
                    if (next == size) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = -seed[position] + value;
                    written = next;
                }
            }

            // Counter parity decides whether decryptChars() reverses; the result is interned so
            // repeated calls share one String instance.
            @Override
            public final String createQuery() {
                int step = index + 29;
                cursor = step % 128;
                Object query;
                if (step % 2 == 0) {
                    Object[] out = new Object[1];
                    decryptChars(true, new int[]{}, new byte[]{}, out);
                    query = out[0];
                } else {
                    Object[] out = new Object[1];
                    decryptChars(false, new int[]{}, new byte[]{}, out);
                    query = out[0];
                }
                return ((String) query).intern();
            }
        };
        this.write = new NameTextWriter(this, networking);
    }

    @Override
    public final Object filterLists(final DeepRecoverARiverProxy[] proxies, Continuation<? super Unit> filter) {
        // Captured so the anonymous Callable reaches the package getters with this provider.
        final RVEBizProvider outer = this;
        // true asks CoroutinesRoom.execute for a transaction context; the callable still opens and
        // ends its own transaction around the insert.
        Object result = CoroutinesRoom.execute(this.networking, true, new Callable() {
            private static int counter = 1;
            private static int index;

            @Override
            public final Object call() throws Exception {
                int step = index + 123;
                counter = step % 128;
                Unit primitive = readPrimitive();
                int next = counter + 23;
                index = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return primitive;
                }
                return primitive;
            }

            // Inserts all proxies in one transaction. A failure in insert skips
            // setTransactionSuccessful, and the finally block then ends the transaction, rolling
            // back every row in the array together.
            private Unit readPrimitive() throws Exception {
                int step = counter + 9;
                index = step % 128;
                RVEBizProvider.getNetworking(outer).beginTransaction();
                Unit primitive;
                try {
                    // EntityInsertionAdapter.insert binds each array element with bind() and
                    // executes the statement once per element; an empty array inserts nothing.
                    RVEBizProvider.getRead(outer).insert(proxies);
                    SupportSQLiteOpenHelper helper = RVEBizProvider.getNetworking(outer).getOpenHelper();
                    // A null helper is reported as an uninitialized lateinit property, which
                    // throws, so the assignment after it is not reached.
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        helper = null;
                    }
                    helper.getWritableDatabase().setTransactionSuccessful();
                    primitive = Unit.INSTANCE;
                } finally {
                    RVEBizProvider.getNetworking(outer).endTransaction();
                }
                int next = index + 99;
                counter = next % 128;
                return primitive;
            }
        }, filter);
        int step = sCounterB + 87;
        sCounterA = step % 128;
        // Returns the coroutine-suspended marker or the Unit result, as CoroutinesRoom.execute
        // decides.
        return result;
    }

    @Override
    public final Object filterResult(Continuation<? super Unit> filter) {
        // Runs BizProviderClearCallable, which executes the statement held in write, with a
        // transaction context.
        Object result = CoroutinesRoom.execute(this.networking, true, new BizProviderClearCallable(this), filter);
        int step = sCounterA + 27;
        sCounterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    @Override
    public final Object filterItems(Continuation<? super List<DeepRecoverARiverProxy>> filter) {
        Object[] out = new Object[1];
        decodeText(new char[]{}, new char[]{}, -1345471653 - (byte) KeyEvent.getModifierMetaStateMask(), new char[]{},
                (char) (ExpandableListView.getPackedPositionChild(0L) + 39168), out);
        // The query is acquired with zero arguments from Room's RoomSQLiteQuery pool, and
        // QueryCallable releases it when done.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        CancellationSignal signal = null;
        // CancellationSignal exists from API 16, so older devices pass null and the read cannot be
        // cancelled through a signal.
        if (Build.VERSION.SDK_INT >= 16) {
            int step = sCounterB + 75;
            sCounterA = step % 128;
            signal = DBUtil.createCancellationSignal();
        } else {
            int step = sCounterB + 97;
            sCounterA = step % 128;
        }
        // false means no transaction context; the signal goes to CoroutinesRoom.execute alongside
        // the callable.
        Object result = CoroutinesRoom.execute(this.networking, false, signal, new QueryCallable(this, query), filter);
        int next = sCounterA + 35;
        sCounterB = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int crash = 98 / 0;
        return result;
    }

    /**
     * Collections.emptyList() is a shared immutable list, so callers cannot add to the result.
     */
    public static List<Class<?>> write() {
        int step = sCounterB + 101;
        sCounterA = step % 128;
        List<Class<?>> list = Collections.emptyList();
        int next = sCounterB + 3;
        sCounterA = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        int crash = 71 / 0;
        return list;
    }

    /**
     * Writes to out[0] a string as long as input, one char per input char. Only copies of key and
     * seed are changed, so the caller's arrays stay intact: keys[0] is XORed with keyMask and
     * table[2] gains offset. For each position, two reflected helpers read the indexes first and
     * second from state, and a third updates state from keys and table. A fourth mixes
     * keys[second] and table[first] into a new table[second]. The output char is state.value,
     * stored in keys[second], XORed with the input char and a mask built from the static keys.
     */
    private static void decodeText(char[] seed, char[] input, int offset, char[] key, char keyMask, Object[] out) {
        try {
            StreamCursor state = new StreamCursor();
            // seed needs at least three entries for table[2], and key at least one; key needs four
            // entries once input reaches four characters, because keys is indexed by position
            // modulo 4.
            int keyLength = key.length;
            char[] keys = new char[keyLength];
            int seedLength = seed.length;
            char[] table = new char[seedLength];
            System.arraycopy(key, 0, keys, 0, keyLength);
            System.arraycopy(seed, 0, table, 0, seedLength);
            keys[0] ^= keyMask;
            // char += int narrows the sum back to char, wrapping modulo 65536.
            table[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.write = 0;
            while (state.write < length) {
                int step = sSlotB + 53;
                sSlotA = step % 128;
                int first;
                // Helper methods are looked up reflectively and cached by id.
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.read((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 2,
                                (char) (10171 - ExpandableListView.getPackedPositionType(0L)),
                                1272 - (ViewConfiguration.getTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        unpackMethodName(0, 0, 2, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        int nameLength = 87 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char nameKey = (char) (6549 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.read(nameLength, nameKey,
                                453 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        unpackMethodName(0, 0, 0, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The multiplication by 32718 is done in int, so the product can exceed the char
                // range before the helper receives it.
                int keyValue = keys[state.write % 4] * 32718;
                char tableValue = table[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = keyValue;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(TextUtils.getOffsetBefore("", 0) + 3,
                                (char) View.resolveSize(0, 0), Color.green(0) + 1600);
                        Object[] name = new Object[1];
                        unpackMethodName(0, 0, 0x36, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int mixedKey = keys[second] * 32718;
                char mixedTable = table[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedTable;
                    args[0] = mixedKey;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        int nameLength = View.resolveSize(0, 0) + 3;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.read(nameLength,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40747),
                                KeyEvent.keyCodeFromString("") + 1565);
                        Object[] name = new Object[1];
                        unpackMethodName(0, 0, 0x37, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // table and keys carry state between positions, so each output char depends on
                // every earlier one.
                table[second] = mixed;
                keys[second] = state.value;
                int position = state.write;
                char inputChar = input[state.write];
                // The XOR is done in long because sKeyLong is a long; the result is cast to int
                // and then to char, keeping only the low 16 bits.
                result[position] = (char) (int) (keys[second] ^ inputChar
                        ^ (sKeyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (sKeyA ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (sKeyChar ^ 0xfcd88c9fe389ca9cL));
                state.write++;
                int next = sSlotA + 25;
                sSlotB = next % 128;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - seedOffset * 2 bytes. The first byte is 122 - base, and each later
     * one subtracts the next SEED_BYTES entry, starting at index start * 2 + 3. Every caller here
     * passes seedOffset 0, so one byte is written and SEED_BYTES is not read. The null branch
     * never runs, because SEED_BYTES is a non-null final array.
     */
    private static void unpackMethodName(int seedOffset, int start, int base, Object[] out) {
        int position = start * 2 + 3;
        byte[] seed = SEED_BYTES;
        int size = 1 - seedOffset * 2;
        int value = 122 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (seed == null) {
            written = 0;
            value = position++ + -value;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            byte delta = seed[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Rethrows any Throwable unchecked; the RuntimeException return type exists only for the throw
     * sneakyThrow(...) form, and the anonymous adapter also calls it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
