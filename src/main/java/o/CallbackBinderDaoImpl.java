/*
 * Stores and loads CallbackBinder rows through a Room database. The constructor creates an
 * insertion adapter that binds each binder's field name and value, an update/delete adapter built
 * by ServiceRunnable, and a shared statement. Each of these holds the same RoomDatabase. The SQL
 * text for the adapters, the shared statement and the list query is rebuilt at run time by private
 * decode routines. These routines call static methods that are looked up by reflection once and
 * then kept in ReflectionCache.methodCache. The two coroutine entry points that take a write or
 * read job run it through CoroutinesRoom.execute inside a transaction. The list query runs outside
 * a transaction, with a cancellation signal.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
/**
 * Each interface method returns Object and takes a Continuation because it is the compiled form of
 * a Kotlin suspend function. It returns either the finished result or the coroutine suspension
 * marker.
 */
public final class CallbackBinderDaoImpl implements getRVEBizProvider {
    /**
     * The source of deltas that buildName subtracts while it builds a reflected method name. The
     * outer decode also reads NAME_BYTES[2] to derive buildName's arguments.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Bumped inside the decode loops. Each update adds a constant to one counter and stores the
     * result mod 128 in the other, so from the start values of 0 and 1 both stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherCounterMirror;
    /**
     * Package-visible step counters that most methods bump. A method adds a constant to one of
     * them and writes the sum mod 128 to the other. The parity of that sum picks a branch in
     * several methods.
     */
    static int flowCounter;
    static int flowCounterMirror;
    /**
     * Round keys for the outer decode. keyChar0 and keyChar1 are first XORed with a 64-bit
     * constant and cut to a char. keyChar2 and keyChar3 go unchanged, as int arguments, to the
     * reflected round method.
     */
    private static char keyChar0;
    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    /**
     * The database passed to both adapters, to the shared statement and to every
     * CoroutinesRoom.execute call. It is final, so all work on one DAO goes to one database.
     */
    private final RoomDatabase networking;
    /**
     * Package-visible so that code holding this DAO, or calling access$13100, can insert entities.
     */
    final EntityInsertionAdapter<CallbackBinder> insertAdapter;
    /**
     * The update/delete adapter for CallbackBinder. ServiceRunnable supplies it and receives both
     * this DAO and the database.
     */
    private final EntityDeletionOrUpdateAdapter<CallbackBinder> changeAdapter;
    final SharedSQLiteStatement sharedStatement;

    static {
        // The class initializer sets these seeds before any static or instance method of this
        // class can run. The counters therefore always start from 0 and 1.
        NAME_SEED = 144;
        cipherCounter = 0;
        cipherCounterMirror = 1;
        flowCounter = 0;
        flowCounterMirror = 1;
        keyChar0 = '\u2e43';
        keyChar1 = '\u7177';
        keyChar2 = '\ueb89';
        keyChar3 = '\u93c3';
    }

    /**
     * Returns the database of the given DAO and advances flowCounterMirror. A null service fails
     * on the field read.
     */
    static RoomDatabase networkingOf(CallbackBinderDaoImpl service) {
        int i = flowCounter + 121;
        flowCounterMirror = i % 128;
        RoomDatabase networking;
        if (i % 2 != 0) {
            networking = service.networking;
        } else {
            networking = service.networking;
            // Deliberate fault on the unexpected parity
            int trap = 95 / 0;
        }
        int i2 = flowCounter + 59;
        flowCounterMirror = i2 % 128;
        int i4 = i2 % 2;
        return networking;
    }

    /**
     * Returns the given DAO's insertion adapter. The counter sum of flowCounter + 101 picks the
     * path.
     */
    static EntityInsertionAdapter access$13100(CallbackBinderDaoImpl service) {
        int i = flowCounter + 101;
        flowCounterMirror = i % 128;
        if (i % 2 != 0) {
            return service.insertAdapter;
        }
        EntityInsertionAdapter<CallbackBinder> adapter = service.insertAdapter;
        ((CallbackBinderDaoImpl) null).super$hashCode();
        return adapter;
    }

    /**
     * Returns the given DAO's shared statement. It also advances both counters: mirror =
     * (flowCounter + 45) % 128, then flowCounter = (mirror + 65) % 128.
     */
    static SharedSQLiteStatement access$13900(CallbackBinderDaoImpl service) {
        int i = flowCounter + 45;
        flowCounterMirror = i % 128;
        int i1 = i % 2;
        SharedSQLiteStatement statement = service.sharedStatement;
        int i2 = flowCounterMirror + 65;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return statement;
    }

    /**
     * Room compiles each adapter's createQuery text when a statement is first acquired, not here.
     * Construction therefore runs no decode and no reflection.
     */
    public CallbackBinderDaoImpl(RoomDatabase networking) {
        this.networking = networking;
        // Its bind method maps a CallbackBinder onto the two parameters of the decoded insert
        // statement. The class has its own counters and cipherKey, separate from the outer
        // class's.
        insertAdapter = new EntityInsertionAdapter(networking) {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int cipherCounter;
            private static int cipherCounterMirror;
            private static int flowCounter;
            private static int flowCounterMirror;
            // Set only in the static block, so the mask cipherKey ^ 0xf5bf9adbd83219c1L that
            // decode applies is the same for every character.
            private static long cipherKey;

            static {
                NAME_SEED = 109;
                cipherCounter = 0;
                cipherCounterMirror = 1;
                flowCounter = 0;
                flowCounterMirror = 1;
                cipherKey = 8479750750045179410L;
            }

            // Room calls this once per entity being inserted. The cast means a value that is not a
            // CallbackBinder fails with ClassCastException before any parameter is bound.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int i = flowCounterMirror + 67;
                flowCounter = i % 128;
                int i1 = i % 2;
                bindEntity(statement, (CallbackBinder) entity);
                int i2 = flowCounterMirror + 55;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            // Parameter 1 takes the field name and parameter 2 the value. When either is null, the
            // matching parameter is set to SQL NULL rather than passed to bindString.
            private static void bindEntity(SupportSQLiteStatement statement, CallbackBinder binder) {
                // A null field name takes a parity branch on flowCounter + 19. The odd path binds
                // NULL at parameter 1.
                if (binder.getFieldName() == null) {
                    int i = flowCounter + 19;
                    flowCounterMirror = i % 128;
                    if (i % 2 != 0) {
                        statement.bindNull(1);
                    } else {
                        statement.bindNull(0);
                    }
                } else {
                    statement.bindString(1, binder.getFieldName());
                }
                // The early return after bindNull(2) keeps bindString from ever receiving a null
                // value.
                if (binder.getValue() == null) {
                    int i = flowCounter + 65;
                    flowCounterMirror = i % 128;
                    int i1 = i % 2;
                    statement.bindNull(2);
                    return;
                }
                statement.bindString(2, binder.getValue());
            }

            // Decodes an obfuscated string into out[0]
            private static void decode(int seed, char[] chars, Object[] out) {
                try {
                    // The state carries the seed and the position. The loop below never changes
                    // state.index itself, so the two-argument reflected method that receives the
                    // state must advance it for the loop to end.
                    CharCipherState state = new CharCipherState();
                    state.seed = seed;
                    int length = chars.length;
                    // The first pass fills one long per input character. A second pass then
                    // narrows the longs into chars.
                    long[] decoded = new long[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int i2 = cipherCounter + 95;
                        cipherCounterMirror = i2 % 128;
                        int i3 = i2 % 2;
                        int index = state.index;
                        char c = chars[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            // The Method is looked up only while the cache has no entry for this
                            // key. On that first pass, ReflectionCache.loadClass gets three ints
                            // built from platform queries and constants, and buildName supplies
                            // the method name. Later characters reuse the cached Method.
                            Object cached = ReflectionCache.methodCache.get(-551805195);
                            if (cached == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 2,
                                        (char) (39133 - ExpandableListView.getPackedPositionChild(0L)),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 233);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                // Calls buildName with all zero arguments. As traced at buildName,
                                // that gives a one-byte name built without reading NAME_BYTES.
                                buildName(b, b1, (byte) b1, name);
                                cached = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-551805195, cached);
                            }
                            // The receiver is null, so the reflected method must be static. Its
                            // boxed result is unboxed as a Long, and any other type fails with
                            // ClassCastException.
                            longValue = (Long) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each per-character result is XORed with the fixed mask. Only the low 16
                        // bits survive the later cast to char.
                        decoded[index] = longValue ^ (cipherKey ^ 0xf5bf9adbd83219c1L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The same cache key, 1149731116, is used in both passes. Whichever
                            // pass resolves the method first stores it for the other pass.
                            Object cached = ReflectionCache.methodCache.get(1149731116);
                            if (cached == null) {
                                int i4 = Color.blue(0) + 41;
                                char c1 = (char) View.MeasureSpec.getSize(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                cached = ((Class) ReflectionCache.loadClass(i4, c1,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1706))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The second pass resets the position and relies on the same reflected step
                    // method to move it forward.
                    char[] result = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int i2 = cipherCounterMirror + 55;
                        cipherCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // The cast keeps the low 16 bits. For example, a decoded long of 0x12345
                        // becomes the char 0x2345.
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(1149731116);
                            if (cached == null) {
                                int i4 = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float length1 = PointF.length(0.0F, 0.0F);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                cached = ((Class) ReflectionCache.loadClass(i4,
                                        (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1706))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i5 = cipherCounter + 51;
                        cipherCounterMirror = i5 % 128;
                        int i7 = i5 % 2;
                    }
                    // The result is always exactly as long as the input array, because one char is
                    // written per input char.
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    // Every failure, checked or not, is rethrown without a throws clause, so
                    // callers such as createQuery need no try block.
                    throw rethrow$(undeclared);
                }
            }

            // Builds a reflected member name from NAME_BYTES
            private static void buildName(short s, short s1, byte b, Object[] out) {
                // For the call from decode (s = s1 = b = 0): size = 1, last = 0 and position = 4.
                // The loop stores one byte and returns before reading NAME_BYTES. A larger s1 adds
                // two bytes per step, each one the previous byte minus the next delta.
                byte[] bytes = NAME_BYTES;
                int value = b * 4 + 111;
                int position = s * 3 + 4;
                int size = s1 * 2 + 1;
                byte[] result = new byte[size];
                int last = size - 1;
                int index;
                if (bytes == null) {
                    int next = position;
                    next++;
                    index = 0;
                    value = -position + value;
                    position = next;
                } else {
                    index = 0;
                }
                while (true) {
                    // The running value is stored cut to a byte. Each later byte is the previous
                    // value minus NAME_BYTES[position], with position moving up by one per byte.
                    result[index] = (byte) value;
                    if (index == last) {
                        // The String(byte[], int) constructor uses 0 as the high byte, so each
                        // char equals the byte's unsigned value, from 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    byte delta = bytes[position];
                    position++;
                    value = -delta + value;
                }
            }

            // The parity of flowCounter + 19 picks between two seeds. Each seed is a constant
            // shifted by the sign of SystemClock.elapsedRealtimeNanos().
            @Override
            public final String createQuery() {
                int i = flowCounterMirror + 19;
                flowCounter = i % 128;
                Object decoded;
                if (i % 2 == 0) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2952;
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decode(seed, chars, out);
                    decoded = out[0];
                } else {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int seed = 8248 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decode(seed, chars, out);
                    decoded = out[0];
                }
                // Interning means equal query texts share one String instance.
                return ((String) decoded).intern();
            }
        };
        // ServiceRunnable gets this DAO so that its update/delete code can reach the instance's
        // other members.
        changeAdapter = new ServiceRunnable(this, networking);
        // Holds one reusable SQL statement that Room compiles from createQuery and shares among
        // callers. It decodes its text with an int-array block routine of its own.
        sharedStatement = new SharedSQLiteStatement(networking) {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int cipherCounter;
            private static int cipherCounterMirror;
            private static int flowCounter;
            private static int flowCounterMirror;
            // Set only in the static block. decode maps each entry through a reflected int-to-int
            // method to build the per-block key schedule.
            private static int[] cipherKeySchedule;

            static {
                NAME_SEED = 32;
                cipherCounter = 0;
                cipherCounterMirror = 1;
                flowCounter = 0;
                flowCounterMirror = 1;
                cipherKeySchedule = new int[]{};
            }

            // Decodes an obfuscated string of the given length into out[0]
            private static void decode(int length, int[] data, Object[] out) {
                try {
                    // Each step turns two input ints into four chars. That is why result is twice
                    // data.length long and `length` trims it at the end.
                    BlockCipherState state = new BlockCipherState();
                    char[] block = new char[4];
                    char[] result = new char[data.length * 2];
                    int[] keys = cipherKeySchedule;
                    // This mapped copy is used only to learn keyLength. The schedule itself is
                    // filled from a second mapping of cipherKeySchedule below.
                    if (keys != null) {
                        int i1 = cipherCounter + 17;
                        cipherCounterMirror = i1 % 128;
                        int i2 = i1 % 2;
                        int keyCount = keys.length;
                        int[] mapped = new int[keyCount];
                        int i3 = 0;
                        while (i3 < keyCount) {
                            int key = keys[i3];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object cached = ReflectionCache.methodCache.get(-499357890);
                                if (cached == null) {
                                    int i5 = 3 - TextUtils.getOffsetBefore("", 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass(i5,
                                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            864 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    // With b = -1, the second argument is 0 and the third is 1. As
                                    // traced at the inner buildName, that gives a one-byte name.
                                    buildName(b, b1, (byte) (b1 + 1), name);
                                    cached = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-499357890, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[i3] = intValue;
                            i3++;
                            int i6 = cipherCounterMirror + 49;
                            cipherCounter = i6 % 128;
                            int i8 = i6 % 2;
                        }
                        keys = mapped;
                    }
                    int keyLength = keys.length;
                    int[] schedule = new int[keyLength];
                    int[] source = cipherKeySchedule;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] mapped = new int[sourceLength];
                        for (int i2 = 0; i2 < sourceLength; i2++) {
                            int key = source[i2];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object cached = ReflectionCache.methodCache.get(-499357890);
                                if (cached == null) {
                                    int i4 = TextUtils.indexOf("", "", 0, 0) + 3;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(i4,
                                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            865 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    buildName(b, b1, (byte) (b1 + 1), name);
                                    cached = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-499357890, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[i2] = intValue;
                        }
                        source = mapped;
                    }
                    // Copies keyLength mapped entries. The round loop below reads schedule[0] to
                    // schedule[17], so fewer than 18 entries fail with
                    // ArrayIndexOutOfBoundsException.
                    System.arraycopy(source, 0, schedule, 0, keyLength);
                    state.index = 0;
                    // Each step reads data[index] and data[index + 1]. The loop does not change
                    // state.index itself; it relies on the reflected method invoked at the end of
                    // each step.
                    while (state.index < data.length) {
                        // Splits each int into its high and low 16 bits, then rebuilds it exactly,
                        // because chars are unsigned. For example, 0x00010002 gives block[0] = 1
                        // and block[1] = 2, so left = (1 << 16) + 2 = 0x00010002.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called once before the rounds and again after the block is written. The
                        // same schedule array is shared by every block in the call.
                        BlockCipherState.reverseSchedule(schedule);
                        int round = 0;
                        // Each round XORs left with that round's key, mixes it and passes the
                        // result through the reflected function. The halves then swap: the old
                        // right becomes left, and the function's result becomes right.
                        while (round < 16) {
                            int i3 = cipherCounterMirror + 5;
                            cipherCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                state.left ^= schedule[round];
                                int mixed = BlockCipherState.mix(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object cached = ReflectionCache.methodCache.get(222621426);
                                    if (cached == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 40,
                                                (char) (806 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                TextUtils.indexOf("", '0') + 672);
                                        byte b = (byte) -1;
                                        byte b1 = (byte) (b + 1);
                                        Object[] name = new Object[1];
                                        buildName(b, b1, (byte) (b1 + 2), name);
                                        cached = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.methodCache.put(222621426, cached);
                                    }
                                    intValue = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 50;
                                continue;
                            }
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(222621426);
                                if (cached == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 40,
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 806),
                                            671 - TextUtils.indexOf("", ""));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    buildName(b, b1, (byte) (b1 + 2), name);
                                    cached = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(222621426, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                        }
                        // Undoes the last swap, then whitens both halves with the two schedule
                        // entries after the sixteen round keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        // The unsigned shift splits each half back into two 16-bit chars without
                        // sign extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseSchedule(schedule);
                        // Writes four chars at index*2 to index*2 + 3. These are the output for
                        // the two ints at index and index + 1.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-735829337);
                            if (cached == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 40,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 871 - Color.green(0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                buildName(b, b1, (byte) b1, name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the first `length` chars become the string. A length above data.length
                    // * 2 fails with StringIndexOutOfBoundsException.
                    out[0] = new String(result, 0, length);
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            // Builds a reflected member name from NAME_BYTES
            private static void buildName(short s, byte b, int i, Object[] out) {
                // Every call here passes b = 0, so size = 1 - 0 * 2 = 1. position becomes s + 4 =
                // 3 and value becomes 105 - i. The loop stores that one byte and returns before it
                // ever reads NAME_BYTES.
                byte[] bytes = NAME_BYTES;
                int size = 1 - b * 2;
                int position = s + 4;
                int value = 105 - i;
                byte[] result = new byte[size];
                int index;
                if (bytes == null) {
                    index = 0;
                    value = -position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    result[index] = (byte) value;
                    // Pre-incrementing index ends the loop right after the byte at position size -
                    // 1 is stored.
                    if (++index == size) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -bytes[position] + value;
                }
            }

            // The output length comes from a constant minus a platform query on a packed position.
            // It is passed to decode so the result can be trimmed.
            @Override
            public final String createQuery() {
                int i = flowCounter + 105;
                flowCounterMirror = i % 128;
                int i1 = i % 2;
                int length = 25 - ExpandableListView.getPackedPositionType(0L);
                int[] data = {};
                Object[] out = new Object[1];
                decode(length, data, out);
                String query = ((String) out[0]).intern();
                int i3 = flowCounterMirror + 93;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return query;
            }
        };
    }

    /**
     * Runs CallbackBinderDaoImpl$5, given this DAO and the array, inside a Room transaction (the
     * true flag). A failure in any part of that job rolls back the whole write.
     */
    @Override
    public final Object write(CallbackBinder[] binders, Continuation<? super Unit> filter) {
        // The counter bump comes after execute, so it runs only once execute has returned either a
        // result or the suspension marker.
        Object result = CoroutinesRoom.execute(networking, true, new CallbackBinderDaoImpl$5(this, binders), filter);
        int i = flowCounter + 57;
        flowCounterMirror = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Runs CallbackBinderDaoImpl$3 in a transaction and returns its Unit result or the suspension
     * marker.
     */
    @Override
    public final Object read(Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(networking, true, new CallbackBinderDaoImpl$3(this), filter);
        int i1 = flowCounter + 11;
        flowCounterMirror = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Builds the list query's SQL with the outer decode, acquires a pooled RoomSQLiteQuery with
     * zero bind arguments, and runs CallbackBinderDaoImpl$7 outside a transaction.
     */
    @Override
    public final Object write(Continuation<? super List<CallbackBinder>> filter) {
        int i = flowCounterMirror + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        float minVolume = AudioTrack.getMinVolume();
        // The decode length is a constant adjusted by the sign of AudioTrack.getMinVolume().
        int length = 27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] chars = {};
        Object[] out = new Object[1];
        decode(length, chars, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        CancellationSignal signal = null;
        // CancellationSignal exists only from API 16. Below that, signal stays null and the query
        // cannot be cancelled through it.
        if (Build.VERSION.SDK_INT >= 16) {
            int i4 = flowCounterMirror + 53;
            flowCounter = i4 % 128;
            if (i4 % 2 == 0) {
                signal = DBUtil.createCancellationSignal();
            } else {
                signal = DBUtil.createCancellationSignal();
                ((CallbackBinderDaoImpl) null).super$hashCode();
            }
        }
        // The false flag runs the read outside a transaction. If the coroutine is cancelled, the
        // signal lets CoroutinesRoom cancel the running query.
        return CoroutinesRoom.execute(networking, false, signal, new CallbackBinderDaoImpl$7(this, query), filter);
    }

    /**
     * Returns an immutable empty list, so Room registers no type converters for this DAO.
     */
    public static List<Class<?>> requiredConverters() {
        int i = flowCounterMirror + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
        List<Class<?>> list = Collections.emptyList();
        int i2 = flowCounterMirror + 81;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    // Decodes an obfuscated string of the given length into out[0]
    private static void decode(int length, char[] chars, Object[] out) {
        try {
            // The routine treats the input as pairs of chars. Each pair goes through 16 rounds and
            // is written back to the same positions, so the input needs an even length, or
            // chars[index + 1] is read past the end.
            PairCipherState state = new PairCipherState();
            char[] result = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < chars.length) {
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // sum starts at 58224, which is 16 * 40503 mod 65536 (648048 - 9 * 65536), and
                // drops by 40503 each round. After the 16th round it is -589824, whose low 16 bits
                // are 0.
                int sum = 58224;
                int i2 = cipherCounter + 5;
                cipherCounterMirror = i2 % 128;
                int i3 = i2 % 2;
                for (int round = 0; round < 16; round++) {
                    int i5 = cipherCounter + 3;
                    cipherCounterMirror = i5 % 128;
                    int i6 = i5 % 2;
                    char c = pair[1];
                    // Addition binds tighter than XOR, so this is (pair[0] + sum) ^ ((pair[0] <<
                    // 4) + k). Here k is keyChar0 XORed with the 64-bit constant and cut to its
                    // low 16 bits.
                    int i7 = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyChar0 ^ 0xb3fcee75591c3e98L);
                    int i8 = pair[0] >>> 5;
                    char c1 = keyChar3;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c1;
                        args[2] = i8;
                        args[1] = i7;
                        // The reflected method gets the half being updated, the two mixed terms
                        // and a key char. Its Character result replaces pair[1].
                        args[0] = (int) c;
                        Object cached = ReflectionCache.methodCache.get(-526705692);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 4, (char) (40748 - TextUtils.getTrimmedLength("")),
                                    1565 - TextUtils.indexOf("", "", 0));
                            // The buildName arguments are derived from NAME_BYTES[2]. The same
                            // three values are used at both lookups of this cache key.
                            byte b = (byte) (NAME_BYTES[2] + 1);
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) b1, name);
                            cached = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The halves update in turn: pair[1] is rebuilt from pair[0], and then the new
                    // pair[1] drives the update of pair[0] below.
                    pair[1] = charValue;
                    char c2 = pair[0];
                    // This is the same shape as the first half, with keyChar1 and keyChar2 in
                    // place of keyChar0 and keyChar3.
                    int i9 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyChar1 ^ 0xb3fcee75591c3e98L);
                    int i10 = pair[1] >>> 5;
                    char c3 = keyChar2;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c3;
                        args[2] = i10;
                        args[1] = i9;
                        args[0] = (int) c2;
                        Object cached = ReflectionCache.methodCache.get(-526705692);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass(-16777213
                                    - Color.rgb(0, 0, 0), (char) (40748 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    1565 - KeyEvent.getDeadChar(0, 0));
                            byte b = (byte) (NAME_BYTES[2] + 1);
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) b1, name);
                            cached = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, cached);
                        }
                        charValue1 = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    // This decrement is what brings sum back to 0 mod 65536 by the end of round
                    // 16, as traced at its start value.
                    sum -= 40503;
                }
                // The finished pair is stored at the same two positions it was read from.
                result[state.index] = pair[0];
                result[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The state is advanced only here, by the reflected two-argument method. The
                    // loop depends on that call to move index to the next pair.
                    Object cached = ReflectionCache.methodCache.get(-935861298);
                    if (cached == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 22,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1603);
                        byte b = (byte) (NAME_BYTES[2] + 1);
                        byte b1 = (byte) -NAME_BYTES[2];
                        Object[] name = new Object[1];
                        buildName(b, (byte) b, b1, name);
                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is trimmed to `length` chars, which must not exceed the input length.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a reflected member name from NAME_BYTES
    private static void buildName(short s, short s1, short s2, Object[] out) {
        // As an example, s1 = -1 gives size = 1 + 3 = 4 and last = 3. The first byte is 115 - s2,
        // and each later byte subtracts NAME_BYTES at position, position + 1 and position + 2,
        // where position = s * 2 + 4. With s1 = 0, size is 1 and no delta is read.
        int position = s * 2 + 4;
        int size = 1 - s1 * 3;
        byte[] bytes = NAME_BYTES;
        int value = 115 - s2;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (bytes == null) {
            index = 0;
            value = position++ + -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The bytes become chars through the constructor with high byte 0, the same as in the
            // inner classes.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = bytes[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Generic erasure makes the cast to T a no-op at run time, so any Throwable leaves unchecked.
     * The RuntimeException return type lets callers write `throw rethrow$(...)` as a statement
     * that ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's identity hashCode directly, with no override in between.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
