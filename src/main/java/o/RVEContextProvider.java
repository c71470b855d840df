/*
 * Room data access for StoredEntry rows that implements DirectoryLookup; every lookup variant
 * hands a Callable to CoroutinesRoom.execute on the RoomDatabase given to the constructor and
 * returns whatever that suspending call returns. Writes run inside a transaction: the array form
 * inserts through the insertion adapter, and the string form binds one argument to a shared
 * statement and runs it as an update or delete. The two list reads acquire a one-argument
 * RoomSQLiteQuery, attach a cancellation signal on API 16 and later, and turn each cursor row into
 * a StoredEntry. The SQL text and column names are rebuilt at call time by static routines that
 * combine constant tables with methods resolved by reflection and cached in
 * ReflectionCache.methods. Static int counters shared by all calls are advanced by fixed steps
 * modulo 128, and their parity picks between branches; static accessors let the anonymous
 * callables reach the provider's fields.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import kotlin.coroutines.Continuation;
public final class RVEContextProvider implements DirectoryLookup {
    /**
     * Byte table read by decodeName: from the second output byte on, each entry is subtracted from
     * the running byte value, so entry order matters and the table must hold at least size minus
     * one entries past the starting position, or the read runs off the end with an
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED;
    // Counters driving the opaque branch checks.
    private static int cycleSeed;
    private static int cycleState;
    static int branchSeed;
    static int branchState;
    /**
     * Picks the source array in decodeString: while it is true only the byte source is read and
     * the char and int sources are never touched, which is why callers can pass null for both of
     * those.
     */
    private static boolean decodeFromBytes;
    /**
     * Key passed to the reflected int-to-int method in decodeString; the int it returns is
     * subtracted from every character produced, so changing this key shifts the whole output.
     */
    private static int offsetSeed;
    /**
     * Consulted only when decodeFromBytes is false: true selects the char source and false falls
     * through to the int source.
     */
    private static boolean decodeFromChars;
    /**
     * Letter table indexed by the offset source values in decodeString; each entry is first passed
     * through a reflected char mapping into a fresh local copy, and the static array itself is
     * only read.
     */
    private static char[] alphabet;
    /**
     * Room insertion adapter for StoredEntry; the array form of lookup calls its insert inside a
     * transaction, and it is reached from the anonymous callable through getSignature.
     */
    private final EntityInsertionAdapter<StoredEntry> signature;
    /**
     * Room deletion-or-update adapter for StoredEntry, built in the constructor from this provider
     * and the same database as the insertion adapter.
     */
    private final EntityDeletionOrUpdateAdapter<StoredEntry> algorithm;
    /**
     * Database that every query, shared statement and transaction in this class runs against; the
     * anonymous callables reach it through getNetworking because the field is private.
     */
    private final RoomDatabase networking;
    /**
     * Shared statement whose SQL text is produced by the decodeLabel routine of its anonymous
     * class; package-visible and also reachable through getLabelFuture.
     */
    final SharedSQLiteStatement labelFuture;
    /**
     * Shared statement used by the string form of lookup: acquired, bound with one argument,
     * executed inside a transaction and then released so Room can reuse it.
     */
    final SharedSQLiteStatement textFuture;

    static {
        // Seeds start at 0 and states at 1; each later update adds a positive step to a
        // non-negative counter and takes the result modulo 128, so every counter stays within 0 to
        // 127 and only its parity is tested.
        DECODE_SEED = 81;
        cycleSeed = 0;
        cycleState = 1;
        branchSeed = 0;
        branchState = 1;
        decodeFromBytes = true;
        offsetSeed = 1750094019;
        decodeFromChars = true;
        alphabet = new char[]{};
    }

    /**
     * Accessor that lets the anonymous callables reach textFuture; besides returning the field it
     * rewrites branchState twice from branchSeed, with steps 101 and 99, so calling it changes the
     * parity that later checks in other methods observe.
     */
    static SharedSQLiteStatement getTextFuture(RVEContextProvider provider) {
        try {
            // Worked step: with branchSeed at 0 the step is 101, branchState becomes 101, and
            // because 101 is odd the else branch reads the field directly.
            int step = branchSeed + 101;
            branchState = step % 128;
            SharedSQLiteStatement future;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                future = provider.textFuture;
                try {
                    int trap = 5 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                future = provider.textFuture;
            }
            int seed;
            Exception failure;
            try {
                // branchSeed is read again rather than reusing step, so the second update is also
                // derived from branchSeed and not from the value just written to branchState.
                seed = branchSeed;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = seed + 99;
            int state = next % 128;
            try {
                branchState = state;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int parity = next % 2;
            return future;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; writing throw in front of it tells the
            // compiler the path ends here while any Throwable, checked or not, reaches the caller
            // with its original type.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Accessor for the private database field used by all the anonymous callables; it writes
     * branchSeed from branchState and then branchState from branchSeed, so the two counters feed
     * each other across calls.
     */
    static RoomDatabase getNetworking(RVEContextProvider provider) {
        try {
            int flag;
            Exception failure;
            try {
                // Example: with branchState at 1 the step is 110, branchSeed becomes 110 and flag
                // is 1 because the step is even, so the database field is returned on the plain
                // path.
                int step = branchState + 109;
                branchSeed = step % 128;
                flag = step % 2 != 0 ? 0 : 1;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            RoomDatabase networking = provider.networking;
            if (flag != 1) {
                try {
                    int trap = 8 / 0;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int seed;
            try {
                seed = branchSeed;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = seed + 79;
            int state = next % 128;
            try {
                branchState = state;
                int parity = next % 2;
                return networking;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Accessor for the insertion adapter with no branching: it only writes branchState twice from
     * branchSeed, with steps 23 and 21, before returning the field.
     */
    static EntityInsertionAdapter getSignature(RVEContextProvider provider) {
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        EntityInsertionAdapter<StoredEntry> signature = provider.signature;
        int next = branchSeed + 21;
        branchState = next % 128;
        int nextParity = next % 2;
        return signature;
    }

    /**
     * Accessor for labelFuture; when branchSeed plus 95 is odd, as it is with branchSeed at 0
     * giving 95, the field is returned straight from inside the try block.
     */
    static SharedSQLiteStatement getLabelFuture(RVEContextProvider provider) {
        try {
            int step = branchSeed + 95;
            branchState = step % 128;
            if ((step % 2 == 0 ? 30 : 60) == 60) {
                return provider.labelFuture;
            }
        } catch (Exception caught) {
            throw caught;
        }
        SharedSQLiteStatement future = provider.labelFuture;
        try {
            ((RVEContextProvider) null).baseHashCode();
            return future;
        } catch (Throwable caught) {
            throw caught;
        }
    }

    /**
     * Stores the database and builds both entity adapters and both shared statements from it; each
     * helper receives the same database instance, so all statements and transactions share one
     * connection pool.
     */
    public RVEContextProvider(RoomDatabase utilNetworking) {
        this.networking = utilNetworking;
        // ColumnBinder receives this provider as well as the database and becomes the adapter used
        // by the array insert.
        this.signature = new ColumnBinder(this, utilNetworking);
        this.algorithm = new RVEContextProvider$4(this, utilNetworking);
        RVEContextProvider outer = this;
        // Anonymous shared statement: its static fields hold the key material and tables, and
        // createQuery returns the text rebuilt by decodeLabel, interned.
        this.labelFuture = new SharedSQLiteStatement(utilNetworking) {
            // Fallback source of 16-bit values, read backwards by decodeLabel when byteData is
            // null, both for the length and for each character after the first.
            private static short[] shortData;
            // Delta table for decodeLabelKey: read forward from a start position, each entry
            // subtracted from a running byte value.
            public static final byte[] LABEL_TABLE = {};
            public static final int LABEL_SEED;
            private static int labelLoopSeed;
            private static int labelLoopState;
            private static int labelSeed;
            private static int labelState;
            // Key for the reflected length lookup; its XOR with the fixed 64-bit constant,
            // narrowed to int, is also added to a length read from the tables.
            private static int read;
            // Key passed to the reflected position lookup; its XOR with the same constant also
            // offsets the starting index of the backward character walk.
            private static int indexKey;
            // Primary byte source for decodeLabel; each byte is passed through a reflected byte
            // mapping into a copy before use, so the static array is only read.
            private static byte[] byteData;
            // Key passed together with the builder, the seed and the state to the reflected method
            // that produces the first character.
            private static int builderKey;

            static {
                LABEL_SEED = 140;
                labelLoopSeed = 0;
                labelLoopState = 1;
                labelSeed = 0;
                labelState = 1;
                read = 221318340;
                indexKey = 1397026425;
                byteData = new byte[]{};
                builderKey = 1218849235;
            }

            // Builds a string whose length comes first, from a reflected (int, int) method given
            // lengthSeed and read; a result of -1 means the length is read instead from byteData
            // or shortData at a position derived from start. For a positive length a reflected
            // call supplies the first character, and each further character is the previous one
            // plus ((tableValue + shift) ^ xorKey), with table values taken backward from
            // state.index. For example, previous char 97, table value 5, shift 0 and xorKey 3 give
            // 97 + 6 = 103. A length of zero or less leaves the builder empty.
            private static void decodeLabel(int builderSeed, int start, byte xorKey, int lengthSeed, short shift,
                    Object[] out) {
                try {
                    // ByteCipherState carries the backward read index, the previous and current
                    // characters and the loop count between the reflected calls and the loop
                    // below.
                    ByteCipherState state = new ByteCipherState();
                    StringBuilder builder = new StringBuilder();
                    int length;
                    Exception failure;
                    try {
                        int key = read;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = lengthSeed;
                            // Reflected methods are cached in ReflectionCache.methods under a
                            // fixed int key, so the class lookup through ReflectionCache.read and
                            // the getMethod call run only on the first miss for that key; later
                            // calls go straight to invoke.
                            Object method = ReflectionCache.methods.get(2054213153);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0, 0)
                                        + 41, (char) (-16720558 - Color.rgb(0, 0, 0)), KeyEvent.getDeadChar(0, 0) + 1371);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 3);
                                Object[] name = new Object[1];
                                decodeLabelKey(low, high, (byte) (high - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2054213153, method);
                            }
                            // The reflected method is static, so invoke receives null as its
                            // target and the boxed arguments in declaration order; the boxed
                            // Integer result is unboxed into length.
                            length = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing the cause lets the target's
                            // own exception reach the caller, while a reflection failure without a
                            // cause is rethrown as it is.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int flag;
                    // -1 from the reflected call is the only value that sends the length lookup to
                    // the tables; flag remembers this because it also adds 1 to the starting index
                    // of the walk below.
                    if (length == -1) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    if ((flag != 0 ? 1 : 0) == 1) {
                        // Each byte of byteData is mapped through a reflected int-to-byte method
                        // into a new array of the same length, leaving the static array unchanged
                        // for later calls.
                        byte[] data = byteData;
                        if ((data != null ? 34 : 20) != 20) {
                            int count = data.length;
                            byte[] copy = new byte[count];
                            int step = labelLoopSeed + 19;
                            labelLoopState = step % 128;
                            int parity = step % 2;
                            for (int index = 0; index < count; index++) {
                                int loopStep = labelLoopSeed + 37;
                                labelLoopState = loopStep % 128;
                                int loopParity = loopStep % 2;
                                byte value = data[index];
                                byte decoded;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(284324604);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.read(TextUtils.indexOf("",
                                                '0') + 44,
                                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 50484),
                                                ExpandableListView.getPackedPositionChild(0L) + 321);
                                        byte low = (byte) 0;
                                        byte high = (byte) low;
                                        Object[] name = new Object[1];
                                        decodeLabelKey(low, high, (byte) high, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(284324604, method);
                                    }
                                    decoded = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                copy[index] = decoded;
                            }
                            data = copy;
                        }
                        // With the mapped data null the length is taken from shortData, otherwise
                        // from byteData at a position returned by a reflected (start, indexKey)
                        // call; either way the table value is XORed with the constant, offset by
                        // the derived read key and narrowed to short or byte.
                        if ((data != null ? 76 : 13) != 76) {
                            length = (short) ((short) (int) (shortData[start
                                    + (int) (indexKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                    + (int) (read ^ 0x73dbdd700d310ca6L));
                        } else {
                            // The raw static byteData is indexed here, not the mapped copy, and
                            // the position comes from the same cached (int, int) method used for
                            // the length.
                            byte[] source = byteData;
                            int key = indexKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = start;
                                Object method = ReflectionCache.methods.get(2054213153);
                                if (method == null) {
                                    int typeIndex = 40 - MotionEvent.axisFromString("");
                                    char typeKey = (char) (56658 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.read(typeIndex, typeKey,
                                            1372 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 3);
                                    Object[] name = new Object[1];
                                    decodeLabelKey(low, high, (byte) (high - 3), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2054213153, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            length = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                                    + (int) (read ^ 0x73dbdd700d310ca6L));
                        }
                    }
                    // Only a positive length produces characters; zero or a negative narrowed
                    // value skips straight to storing the empty builder contents.
                    if ((length > 0 ? 1 : 0) == 1) {
                        // The backward walk starts at start + length - 2 plus the derived index
                        // key, plus one more when the length came from the tables, and moves back
                        // by one per character.
                        state.index = start + length - 2
                                + (int) (indexKey ^ 0x73dbdd700d310ca6L) + (flag != 0 ? 1 : 0);
                        int key = builderKey;
                        Object target;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = key;
                            args[1] = builderSeed;
                            args[0] = state;
                            // This reflected call receives the state, builderSeed, builderKey and
                            // the builder, and returns the builder that the first character is
                            // appended to; that character is whatever the call leaves in
                            // state.write.
                            Object method = ReflectionCache.methods.get(564501388);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(70
                                        - View.MeasureSpec.getMode(0),
                                        (char) (17357 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        View.MeasureSpec.getSize(0) + 539);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 2);
                                Object[] name = new Object[1];
                                decodeLabelKey(low, high, (byte) (high - 2), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(564501388, method);
                            }
                            // The result is used as the StringBuilder for the first append, so the
                            // reflected method must return an object of that type or the cast
                            // below fails.
                            target = ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        ((StringBuilder) target).append(state.write);
                        // Copying write into read makes each character relative to its
                        // predecessor, so one wrong table value shifts every later character.
                        state.read = state.write;
                        // The mapped copy built here only decides whether the loop reads bytes or
                        // shorts; the loop itself indexes the static byteData or shortData
                        // directly.
                        byte[] data = byteData;
                        if (data != null) {
                            int step = labelLoopState + 35;
                            labelLoopSeed = step % 128;
                            int count;
                            byte[] copy;
                            int index;
                            if (step % 2 != 0) {
                                count = data.length;
                                copy = new byte[count];
                                index = 1;
                            } else {
                                count = data.length;
                                copy = new byte[count];
                                index = 0;
                            }
                            while (index < count) {
                                int seed;
                                try {
                                    seed = labelLoopSeed;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                int next = seed + 89;
                                int nextState = next % 128;
                                int odd;
                                try {
                                    labelLoopState = nextState;
                                    odd = next % 2 == 0 ? 0 : 1;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                                if (odd != 0) {
                                    copy[index] = (byte) (int) (data[index] ^ 0x73dbdd700d310ca6L);
                                    index++;
                                    continue;
                                }
                                copy[index] = (byte) (int) (data[index] / 8348509807588740262L);
                                index %= 1;
                            }
                            data = copy;
                        }
                        // useBytes stays fixed for the whole loop: with byteData present every
                        // character comes from it, otherwise every character comes from shortData.
                        int useBytes;
                        if (data != null) {
                            int step = labelLoopSeed + 19;
                            labelLoopState = step % 128;
                            int parity = step % 2;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        // count starts at 1 because the first character is already in the builder;
                        // the loop adds length - 1 more, so a length of 3 produces exactly 3
                        // characters.
                        state.count = 1;
                        while (state.count < length) {
                            if ((useBytes != 0 ? 90 : 83) != 83) {
                                byte value = (byte) (int) (byteData[state.index--]
                                        ^ 0x73dbdd700d310ca6L);
                                // The sum is narrowed to char, so arithmetic past 65535 wraps
                                // around instead of failing.
                                state.write = (char) (state.read + ((byte) (value + shift) ^ xorKey));
                            } else {
                                short value = (short) (int) (shortData[state.index--]
                                        ^ 0x73dbdd700d310ca6L);
                                state.write = (char) (state.read + ((short) (value + shift) ^ xorKey));
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.count++;
                        }
                    }
                    // out[0] always receives the builder contents, which are empty when the length
                    // was not positive.
                    out[0] = builder.toString();
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // Writes sizeKey * 2 + 1 bytes: the first is startValue + 97 and each later byte is
            // the previous one minus LABEL_TABLE[position], with position starting at 4 -
            // offsetKey * 2 and moving forward after each read. For instance sizeKey 2 gives 5
            // bytes and consumes four table entries starting at that position.
            private static void decodeLabelKey(short sizeKey, byte startValue, short offsetKey, Object[] out) {
                int position = 4 - offsetKey * 2;
                byte[] table = LABEL_TABLE;
                int size = sizeKey * 2 + 1;
                int value = startValue + 97;
                byte[] result = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    index = 0;
                    position++;
                    value = last + -value;
                } else {
                    index = 0;
                }
                // The last-index check comes before the table read, so the final byte is written
                // without consuming another delta and a one-byte result reads no table entry at
                // all.
                while (true) {
                    result[index] = (byte) value;
                    if (index == last) {
                        // String(bytes, 0) widens each byte to a char with a zero high byte, so a
                        // negative byte value becomes a char between 128 and 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    byte delta = table[position];
                    position++;
                    value += -delta;
                }
            }

            // Room calls createQuery when it needs to compile this shared statement; the arguments
            // for decodeLabel come from platform calls with fixed inputs, and interning returns
            // the canonical String instance for the rebuilt text.
            @Override
            public final String createQuery() {
                int step = labelSeed + 99;
                labelState = step % 128;
                int parity = step % 2;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int builderSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1167533360;
                int start = -1584784095 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte xorKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 8);
                int lengthSeed = -99 - ExpandableListView.getPackedPositionGroup(0L);
                short shift = (short) TextUtils.getOffsetAfter("", 0);
                Object[] out;
                Object[] result = out = new Object[1];
                decodeLabel(builderSeed, start, xorKey, lengthSeed, shift, out);
                String query = ((String) result[0]).intern();
                int next = labelState + 67;
                labelSeed = next % 128;
                if ((next % 2 != 0 ? 49 : 92) != 92) {
                    try {
                        int length = ((Object[]) null).length;
                        return query;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                return query;
            }
        };
        final RVEContextProvider outerRef = outer;
        // Second shared statement, used by the string form of lookup; its createQuery text comes
        // from decodeText, which works on char arrays rather than the byte and short tables of the
        // first statement.
        this.textFuture = new SharedSQLiteStatement(utilNetworking) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK;
            private static int textLoopSeed;
            private static int textLoopState;
            private static int textSeed;
            private static int textState;
            // 64-bit key: XORed with a fixed constant before it is passed to
            // CharCipherState.prepare, and passed unmodified to the per-character reflected call.
            private static long textKey;

            static {
                DECODE_MASK = 165;
                textLoopSeed = 0;
                textLoopState = 1;
                textSeed = 0;
                textState = 1;
                textKey = -6348803105366814930L;
            }

            // Starts from the char array that CharCipherState.prepare returns for the derived key,
            // source and length. Positions 0 to 3 act as a header: from position 4 on, each char
            // is XORed with the header char at position % 4 and passed, with its offset from 4 and
            // textKey, to a reflected (long, long, long) method whose char result replaces it.
            // Only positions 4 onward form the output; a prepared array of 10 chars gives 6 chars,
            // and position 5 mixes with header char 1.
            private static void decodeText(int length, char[] source, Object[] out) {
                try {
                    CharCipherState state = new CharCipherState();
                    long key;
                    Exception failure;
                    try {
                        // The XOR is done once per call, so prepare always receives the same
                        // derived key for a given textKey.
                        key = textKey ^ 0xf17ac0b275acd111L;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    char[] chars;
                    try {
                        chars = CharCipherState.prepare(key, source, length);
                        // Reading begins after the four header positions; the loop writes only at
                        // state.read, so the header keeps the values prepare gave it.
                        state.read = 4;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    int step = textLoopState + 39;
                    textLoopSeed = step % 128;
                    int parity = step % 2;
                    while (true) {
                        // The loop has no increment of its own; it ends only once the reflected
                        // call that receives the state has advanced state.read to chars.length.
                        if ((state.read < chars.length ? 0 : 1) != 1) {
                            int loopStep = textLoopState + 9;
                            textLoopSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // offset counts from the first non-header position, so position 4 has
                            // offset 0 and position 7 has offset 3.
                            state.offset = state.read - 4;
                            int position = state.read;
                            // position % 4 cycles through the header chars, so positions 4, 8 and
                            // 12 all mix with header char 0.
                            long mixed = chars[state.read] ^ chars[state.read % 4];
                            long offsetValue = state.offset;
                            long keyValue = textKey;
                            char decoded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = keyValue;
                                args[1] = offsetValue;
                                args[0] = mixed;
                                Object method = ReflectionCache.methods.get(-1162548397);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(Color.red(0) + 49,
                                            (char) (-1 - TextUtils.indexOf("", '0')),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 1510);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeBlock(low, high, (byte) high, name);
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class);
                                    ReflectionCache.methods.put(-1162548397, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // position was captured before the reflected calls, so the decoded
                            // char lands at the index that was read even if the state has moved
                            // since.
                            chars[position] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1319151859);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(3
                                            - KeyEvent.normalizeMetaState(0), (char) View.MeasureSpec.getMode(0),
                                            1418 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte low = (byte) (3 & DECODE_MASK);
                                    byte high = (byte) (low - 1);
                                    Object[] name = new Object[1];
                                    decodeBlock(low, high, (byte) high, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1319151859, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Continuing here skips the output code below, so the text is
                                // built only after the last position has been processed.
                                continue;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        // The four header chars are dropped from the result, which therefore has
                        // chars.length - 4 characters.
                        String text = new String(chars, 4, chars.length - 4);
                        int seed;
                        try {
                            seed = textLoopSeed;
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int next = seed + 79;
                        textLoopState = next % 128;
                        int nextParity = next % 2;
                        // The output array is the caller's only result channel; createQuery reads
                        // index 0 right after the call.
                        out[0] = text;
                        return;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // Writes sizeKey * 4 + 1 bytes: the first is 106 - startKey * 4 and each later byte is
            // the previous one minus EMPTY_BYTES[position], with position starting at 4 -
            // positionKey * 4. index starts at -1 and is raised before each write, so sizeKey 1
            // gives indexes 0 to 4 and consumes four deltas.
            private static void decodeBlock(byte startKey, byte positionKey, int sizeKey, Object[] out) {
                byte[] table = EMPTY_BYTES;
                int value = 106 - startKey * 4;
                int size = sizeKey * 4 + 1;
                int position = 4 - positionKey * 4;
                byte[] result = new byte[size];
                int index = -1;
                int last = size - 1;
                if (table == null) {
                    position++;
                    value += -last;
                    index = -1;
                }
                while (true) {
                    index++;
                    result[index] = (byte) value;
                    if (index == last) {
                        // Same zero high byte widening as the other byte-string builders, so each
                        // byte maps to one char from 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value += -delta;
                }
            }

            // The text is rebuilt through decodeText each time Room asks for it and then interned;
            // the two branches differ only in the length passed to decodeText.
            @Override
            public final String createQuery() {
                int step = textState + 53;
                textSeed = step % 128;
                Object result;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    int length = 1 % (ViewConfiguration.getTapTimeout() >>> 47);
                    char[] source = {};
                    Object[] out = new Object[1];
                    decodeText(length, source, out);
                    result = out[0];
                } else {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 1;
                    char[] source = {};
                    Object[] out = new Object[1];
                    decodeText(length, source, out);
                    result = out[0];
                }
                String query = ((String) result).intern();
                int next = textSeed + 59;
                textState = next % 128;
                int parity = next % 2;
                return query;
            }
        };
    }

    /**
     * Inserts every record in one transaction and returns the result of CoroutinesRoom.execute,
     * the Java view of a suspending call; passing true makes Room run the callable on its
     * transaction dispatcher.
     */
    @Override
    public final Object lookup(StoredEntry[] records, Continuation<? super Unit> nameFilter) {
        Object result;
        int state;
        try {
            RVEContextProvider outer = this;
            // outer captures this so the anonymous callable can pass the provider to the static
            // accessors.
            result = CoroutinesRoom.execute(this.networking, true, new Callable() {
                private static int read;
                private static int write = 1;

                // Runs readTransaction and returns its Unit; the counter updates around it touch
                // only the static read and write fields of this callable class.
                @Override
                public final Object call() throws Exception {
                    int step = write + 111;
                    read = step % 128;
                    Unit done;
                    if ((step % 2 != 0 ? 5 : 68) != 5) {
                        try {
                            done = readTransaction();
                        } catch (Exception caught) {
                            throw caught;
                        }
                    } else {
                        done = readTransaction();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    int next = read + 53;
                    write = next % 128;
                    if ((next % 2 == 0 ? 85 : 80) != 85) {
                        return done;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return done;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }

                // Follows the usual Room order: beginTransaction, insert, mark successful,
                // endTransaction. An insertion failure ends the transaction before rethrowing, and
                // because no success mark was set the rows already inserted are rolled back. Every
                // path through the body calls endTransaction exactly once, whether it commits or
                // fails.
                private Unit readTransaction() throws Exception {
                    try {
                        try {
                            int step = write + 9;
                            read = step % 128;
                            int parity = step % 2;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        RVEContextProvider.getNetworking(outer).beginTransaction();
                        SupportSQLiteOpenHelper scheduler;
                        Throwable failure;
                        transaction: {
                            try {
                                // insert with an array inserts each entity in order through the
                                // adapter's compiled statement; a failure part way leaves the
                                // earlier rows to be undone by the unfinished transaction.
                                RVEContextProvider.getSignature(outer).insert(records);
                                scheduler = RVEContextProvider.getNetworking(outer).getOpenHelper();
                                // A non-null open helper jumps past the failure block straight to
                                // marking the transaction successful.
                                if ((scheduler == null ? 16 : 93) == 93) {
                                    break transaction;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                RVEContextProvider.getNetworking(outer).endTransaction();
                                throw failure;
                            }
                            int step = write + 77;
                            read = step % 128;
                            int parity = step % 2;
                            try {
                                // A null open helper is reported as an uninitialized property; the
                                // catch then ends the transaction so it is not left open on the
                                // connection.
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                scheduler = null;
                            } catch (Throwable caught) {
                                failure = caught;
                                RVEContextProvider.getNetworking(outer).endTransaction();
                                throw failure;
                            }
                        }
                        Unit done;
                        try {
                            // The success mark is set on the writable database from the open
                            // helper rather than through RoomDatabase, and the endTransaction call
                            // below then commits.
                            scheduler.getWritableDatabase().setTransactionSuccessful();
                            done = Unit.INSTANCE;
                        } catch (Throwable caught) {
                            failure = caught;
                            RVEContextProvider.getNetworking(outer).endTransaction();
                            throw failure;
                        }
                        // Ending the transaction after the success mark commits the inserts; this
                        // is the only endTransaction call on the successful path.
                        RVEContextProvider.getNetworking(outer).endTransaction();
                        int step = write + 109;
                        read = step % 128;
                        if ((step % 2 != 0 ? 1 : 0) != 1) {
                            return done;
                        }
                        try {
                            int trap = 16 / 0;
                            return done;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    } catch (Throwable thrown) {
                        // Any Throwable from the body leaves readTransaction with its original
                        // type, checked ones included, because rethrowFromInsert throws it without
                        // wrapping.
                        throw rethrowFromInsert(thrown);
                    }
                }

                // Generic throw: erasure makes the cast to T a no-op, so a checked exception
                // passes without a throws clause, and the RuntimeException return type only exists
                // so callers can write throw in front of the call.
                private <T extends Throwable> RuntimeException rethrowFromInsert(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }, nameFilter);
            // After the call the counters are advanced from branchState; the result object itself
            // is returned unchanged.
            state = branchState;
        } catch (Exception caught) {
            throw caught;
        }
        int next = state + 47;
        int nextState = next % 128;
        int odd;
        try {
            branchSeed = nextState;
            odd = next % 2 != 0 ? 1 : 0;
        } catch (Exception caught) {
            throw caught;
        }
        if (odd != 0) {
            try {
                int trap = 93 / 0;
                return result;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return result;
    }

    /**
     * Runs UpdateCallable, built with this provider, as a transactional Room call and returns its
     * result; only branchState is touched afterwards.
     */
    @Override
    public final Object lookup(Continuation<? super Unit> nameFilter) {
        Object result = CoroutinesRoom.execute(this.networking, true, new UpdateCallable(this), nameFilter);
        int step = branchSeed + 11;
        branchState = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Binds the given string, or SQL NULL when it is null, as the single argument of textFuture
     * and executes the statement as an update or delete inside a transaction.
     */
    @Override
    public final Object lookup(String value, Continuation<? super Unit> nameFilter) {
        try {
            RVEContextProvider owner = this;
            // owner captures this so the callable can reach the private database and the shared
            // statement through the accessors.
            Object result = CoroutinesRoom.execute(this.networking, true, new Callable() {
                private static int execState = 1;
                private static int read;

                // Delegates to read and returns its Unit; the counter steps around the call only
                // update execState.
                @Override
                public final Object call() throws Exception {
                    int seed;
                    Exception failure;
                    try {
                        seed = read;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int step = seed + 93;
                    int state = step % 128;
                    try {
                        execState = state;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int parity = step % 2;
                    try {
                        Unit done = read();
                        int next = read + 43;
                        execState = next % 128;
                        int nextParity = next % 2;
                        return done;
                    } catch (Exception caught) {
                        throw caught;
                    }
                }

                // Acquires the shared statement before the transaction starts and releases it
                // after the transaction ends on both the success and the failure path, so the
                // statement goes back to textFuture for reuse even when execution fails.
                private Unit read() throws Exception {
                    SupportSQLiteStatement statement;
                    String text;
                    int flag;
                    try {
                        // acquire hands out the shared compiled statement, so the binding below
                        // must happen on every call; an earlier argument may still be bound from a
                        // previous use.
                        statement = RVEContextProvider.getTextFuture(owner).acquire();
                        text = value;
                        flag = text == null ? 10 : 80;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    // A null value is bound with bindNull, because the platform bindString rejects
                    // a null string.
                    if (flag != 10) {
                        statement.bindString(1, text);
                        int step = read + 47;
                        execState = step % 128;
                        int parity = step % 2;
                    } else {
                        int step = read + 3;
                        execState = step % 128;
                        int parity = step % 2;
                        statement.bindNull(1);
                    }
                    // The transaction starts only after binding, so a binding failure cannot leave
                    // a transaction open.
                    RVEContextProvider.getNetworking(owner).beginTransaction();
                    Unit done;
                    try {
                        // executeUpdateDelete runs the statement; the affected-row count it
                        // returns is ignored.
                        statement.executeUpdateDelete();
                        SupportSQLiteOpenHelper scheduler = RVEContextProvider.getNetworking(owner).getOpenHelper();
                        if (scheduler == null) {
                            // Same null-helper handling as the insert path; the throw lands in the
                            // catch below, which ends the transaction and releases the statement
                            // before rethrowing.
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            scheduler = null;
                        }
                        scheduler.getWritableDatabase().setTransactionSuccessful();
                        done = Unit.INSTANCE;
                    } catch (Throwable caught) {
                        // Failure cleanup runs in the same order as success: end the transaction
                        // first, then return the statement to the shared pool.
                        RVEContextProvider.getNetworking(owner).endTransaction();
                        SharedSQLiteStatement future = RVEContextProvider.getTextFuture(owner);
                        // checkNotNullParameter throws if the statement is null; release then
                        // marks it free so the next acquire can reuse it.
                        Intrinsics.checkNotNullParameter(statement, "");
                        future.release(statement);
                        throw caught;
                    }
                    // Ending the transaction here commits the update, because the success mark was
                    // set inside the try.
                    RVEContextProvider.getNetworking(owner).endTransaction();
                    SharedSQLiteStatement future = RVEContextProvider.getTextFuture(owner);
                    Intrinsics.checkNotNullParameter(statement, "");
                    future.release(statement);
                    {
                        try {
                            int step = execState + 99;
                            read = step % 128;
                            int parity = step % 2;
                        } catch (Exception caught) {
                            throw caught;
                        }
                    }
                    return done;
                }
            }, nameFilter);
            int step = branchState + 31;
            branchSeed = step % 128;
            int parity = step % 2;
            return result;
        } catch (Exception caught) {
            throw caught;
        }
    }

    /**
     * Delegates to StringUpdateCallable, built with this provider and the string, as a
     * transactional Room call; the counters are advanced afterwards.
     */
    @Override
    public final Object lookupSingle(String str, Continuation<? super Unit> nameFilter) {
        Object result;
        try {
            result = CoroutinesRoom.execute(this.networking, true, new StringUpdateCallable(this, str), nameFilter);
        } catch (Exception caught) {
            throw caught;
        }
        int step = branchState + 45;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 42 : 9) != 9) {
            try {
                int trap = 19 / 0;
                return result;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return result;
    }

    /**
     * Reads StoredEntry rows matching one string argument. The SQL text comes from decodeString
     * and is acquired as a pooled RoomSQLiteQuery with one argument slot; the anonymous callable
     * reads the cursor and releases the query when it is done. The call runs outside a transaction
     * and can be cancelled through a CancellationSignal where the platform has one.
     */
    @Override
    public final Object lookupList(String str, Continuation<? super List<StoredEntry>> nameFilter) {
        byte[] encoded = {};
        int zero = 0;
        int offset = Color.red(0) + 127;
        Object[] out = new Object[1];
        CancellationSignal signal = null;
        // Only the byte source is passed; decodeString reads it while decodeFromBytes is true, and
        // the null int and char sources are never touched on that path.
        decodeString(null, encoded, offset, null, out);
        // acquire's second argument is the number of bind slots; slot 1 is filled right below,
        // before the query is handed to the callable.
        RoomSQLiteQuery write = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // A null argument is bound as SQL NULL instead of calling bindString, as in the update
        // path.
        if ((str == null ? 0 : 1) != 1) {
            int step = branchSeed + 11;
            branchState = step % 128;
            if (step % 2 == 0) {}
            write.bindNull(1);
        } else {
            write.bindString(1, str);
        }
        // CancellationSignal exists only from API 16, so older devices pass a null signal and the
        // query cannot be cancelled.
        if ((Build.VERSION.SDK_INT < 16 ? 1 : zero) == 0) {
            int step = branchSeed + 99;
            branchState = step % 128;
            int parity = step % 2;
            signal = DBUtil.createCancellationSignal();
        }
        RVEContextProvider owner = this;
        // false means no wrapping transaction; the signal lets Room cancel the running query if
        // the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.networking, false, signal, new Callable() {
            // Delta table for decodeQueryKey, read forward and subtracted from a running byte
            // value.
            public static final byte[] QUERY_TABLE = {};
            public static final int QUERY_SEED;
            private static int queryLoopSeed;
            private static int queryLoopState;
            private static int queryState;
            private static int querySeed;
            // Key mapped through the reflected char method in decodePairs to obtain the width of
            // the letter grid.
            private static char pairWidthKey;
            // Grid letters for decodePairs, indexed as row * width + column after each entry is
            // passed through the reflected char mapping.
            private static char[] pairAlphabet;
            // Selects the byte source in decodeIndexed; when false, indexFromChars chooses between
            // the char and int sources.
            private static boolean indexFromBytes;
            // Key passed to the reflected int method that yields the shift subtracted from each
            // character in decodeIndexed.
            private static int indexOffsetKey;
            private static boolean indexFromChars;
            // Letter table for decodeIndexed, mapped entry by entry into a local copy before it is
            // indexed.
            private static char[] indexAlphabet;

            static {
                QUERY_SEED = 236;
                queryLoopSeed = 0;
                queryLoopState = 1;
                queryState = 0;
                querySeed = 1;
                pairWidthKey = '\ub739';
                pairAlphabet = new char[]{};
                indexFromBytes = true;
                indexOffsetKey = 1750094274;
                indexFromChars = true;
                indexAlphabet = new char[]{};
            }

            // Calls loadRows and returns its list; the counter parity only decides which of two
            // paths makes the call.
            @Override
            public final Object call() throws Exception {
                int seed;
                Exception failure;
                try {
                    seed = querySeed;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int step = seed + 35;
                int state = step % 128;
                try {
                    queryState = state;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                List<StoredEntry> rows;
                if ((step % 2 != 0 ? 87 : 24) != 87) {
                    rows = loadRows();
                } else {
                    try {
                        rows = loadRows();
                    } catch (Exception caught) {
                        throw caught;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int next = querySeed + 79;
                queryState = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    return rows;
                }
                try {
                    int length = ((Object[]) null).length;
                    return rows;
                } catch (Throwable caught) {
                    throw caught;
                }
            }

            // Runs the query through DBUtil.query without copying the cursor and with no signal of
            // its own, resolves eleven column indexes by name, then builds one StoredEntry per row
            // in column order. Column names come from decodePairs or decodeIndexed and are
            // interned before lookup. The cursor is closed and the query released on normal
            // completion and on every failure, whether it happens while resolving columns or while
            // reading rows, so the query object must not be used after this method.
            private List<StoredEntry> loadRows() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(RVEContextProvider.getNetworking(owner),
                            write, false, null);
                    int firstIndex;
                    int secondIndex;
                    int thirdIndex;
                    int fourthIndex;
                    int fifthIndex;
                    int sixthIndex;
                    int seventhIndex;
                    int eighthIndex;
                    int ninthIndex;
                    int tenthIndex;
                    int eleventhIndex;
                    List<StoredEntry> rows;
                    Throwable failure;
                    try {
                        byte firstKey = (byte) (126 - KeyEvent.normalizeMetaState(0));
                        char[] firstSource = {};
                        int firstLength = TextUtils.getOffsetBefore("", 0) + 4;
                        Object[] firstName = new Object[1];
                        decodePairs(firstKey, firstSource, firstLength, firstName);
                        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor
                        // lacks the column, which lands in the catch that closes the cursor and
                        // releases the query.
                        firstIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                        byte secondKey = (byte) (AndroidCharacter.getMirror('0') + 30);
                        char[] secondSource = {};
                        int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        Object[] secondName = new Object[1];
                        decodePairs(secondKey, secondSource, secondLength, secondName);
                        secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                        byte[] thirdSource = {};
                        int thirdOffset = 126 - android.os.Process.getGidForName("");
                        Object[] thirdName = new Object[1];
                        // decodeIndexed receives only the byte source here, matching its byte
                        // path, and its offset argument comes from a platform call with a fixed
                        // input.
                        decodeIndexed(thirdSource, null, thirdOffset, null, thirdName);
                        thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                        byte[] fourthSource = {};
                        int fourthOffset = 175 - AndroidCharacter.getMirror('0');
                        Object[] fourthName = new Object[1];
                        decodeIndexed(fourthSource, null, fourthOffset, null, fourthName);
                        fourthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        byte fifthKey = (byte) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 59);
                        char[] fifthSource = {};
                        int fifthLength = TextUtils.indexOf("", "", 0, 0) + 8;
                        Object[] fifthName = new Object[1];
                        decodePairs(fifthKey, fifthSource, fifthLength, fifthName);
                        fifthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                        byte sixthKey = (byte) (TextUtils.getCapsMode("", 0, 0) + 109);
                        char[] sixthSource = {};
                        int sixthLength = View.resolveSize(0, 0) + 9;
                        Object[] sixthName = new Object[1];
                        decodePairs(sixthKey, sixthSource, sixthLength, sixthName);
                        sixthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                        byte seventhKey = (byte) (TextUtils.indexOf("", '0') + 120);
                        char[] seventhSource = {};
                        int seventhLength = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] seventhName = new Object[1];
                        decodePairs(seventhKey, seventhSource, seventhLength, seventhName);
                        seventhIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhName[0]).intern());
                        byte eighthKey = (byte) (124 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        char[] eighthSource = {};
                        int eighthLength = 7 - ExpandableListView.getPackedPositionType(0L);
                        Object[] eighthName = new Object[1];
                        decodePairs(eighthKey, eighthSource, eighthLength, eighthName);
                        eighthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eighthName[0]).intern());
                        byte[] ninthSource = {};
                        int ninthOffset = 127 - (android.os.Process.myPid() >> 22);
                        Object[] ninthName = new Object[1];
                        decodeIndexed(ninthSource, null, ninthOffset, null, ninthName);
                        ninthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ninthName[0]).intern());
                        byte[] tenthSource = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int tenthOffset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] tenthName = new Object[1];
                        decodeIndexed(tenthSource, null, tenthOffset, null, tenthName);
                        tenthIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) tenthName[0]).intern());
                        byte[] eleventhSource = {};
                        int eleventhOffset = KeyEvent.getDeadChar(0, 0) + 127;
                        Object[] eleventhName = new Object[1];
                        decodeIndexed(eleventhSource, null, eleventhOffset, null, eleventhName);
                        eleventhIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eleventhName[0]).intern());
                        // Capacity equals the row count, so adding every row never has to grow the
                        // list.
                        rows = new ArrayList<>(cursor.getCount());
                    } catch (Throwable caught) {
                        // A failure before any row is read closes the cursor and releases the
                        // pooled query here, then rethrows.
                        failure = caught;
                        cursor.close();
                        write.release();
                        throw failure;
                    }
                    int step = queryState + 21;
                    querySeed = step % 128;
                    int parity = step % 2;
                    // Labeled blocks act as control flow: breaking readRows means moveToNext
                    // returned false and leads to the normal close and return, while a plain break
                    // out of the while loop, taken after storing failure, leads to the close,
                    // release and rethrow after the loop.
                    while (true) {
                        readRows: {
                            String first;
                            firstRead: {
                                try {
                                    // moveToNext returning false is the only way to leave the loop
                                    // normally; an empty result gives an empty list.
                                    if ((cursor.moveToNext() ? 10 : 99) == 99) {
                                        break readRows;
                                    }
                                    // Each nullable text column follows the same pattern: a
                                    // non-null value is read with getString and breaks out of its
                                    // block, otherwise the code after the try assigns null.
                                    if (!cursor.isNull(firstIndex)) {
                                        first = cursor.getString(firstIndex);
                                        break firstRead;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int rowStep = querySeed + 49;
                                queryState = rowStep % 128;
                                int rowParity = rowStep % 2;
                                first = null;
                            }
                            String second;
                            String third;
                            Long fourth;
                            String fifth;
                            fifthRead: {
                                try {
                                    second = cursor.isNull(secondIndex) ? null : cursor.getString(secondIndex);
                                    third = cursor.isNull(thirdIndex) ? null : cursor.getString(thirdIndex);
                                    // The fourth column is boxed into a Long so that SQL NULL
                                    // stays null instead of becoming 0.
                                    fourth = (cursor.isNull(fourthIndex) ? 55 : 91) != 91 ? null
                                            : Long.valueOf(cursor.getLong(fourthIndex));
                                    if (!cursor.isNull(fifthIndex)) {
                                        fifth = cursor.getString(fifthIndex);
                                        break fifthRead;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int rowStep = querySeed + 95;
                                queryState = rowStep % 128;
                                if (rowStep % 2 != 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                fifth = null;
                            }
                            String sixth;
                            String seventh;
                            String eighth;
                            eighthRead: {
                                try {
                                    sixth = cursor.isNull(sixthIndex) ? null : cursor.getString(sixthIndex);
                                    seventh = (cursor.isNull(seventhIndex) ? 7 : 77) != 77 ? null
                                            : cursor.getString(seventhIndex);
                                    // The eighth column is read only when its value is not NULL;
                                    // otherwise the assignment after the try sets it to null.
                                    if ((cursor.isNull(eighthIndex) ? 29 : 80) == 80) {
                                        eighth = cursor.getString(eighthIndex);
                                        break eighthRead;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int rowStep = queryState + 53;
                                querySeed = rowStep % 128;
                                if (rowStep % 2 == 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                eighth = null;
                            }
                            String ninth;
                            ninthRead: {
                                try {
                                    if (!cursor.isNull(ninthIndex)) {
                                        ninth = cursor.getString(ninthIndex);
                                        break ninthRead;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int rowStep = querySeed + 107;
                                queryState = rowStep % 128;
                                int rowParity = rowStep % 2;
                                ninth = null;
                            }
                            String tenth;
                            tenthRead: {
                                try {
                                    if (!cursor.isNull(tenthIndex)) {
                                        tenth = cursor.getString(tenthIndex);
                                        break tenthRead;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break;
                                }
                                int rowStep = querySeed + 17;
                                queryState = rowStep % 128;
                                if (rowStep % 2 != 0) {
                                    try {
                                        int trap = 87 / 0;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                tenth = null;
                            }
                            try {
                                // The eleventh column is read with getLong without a null check
                                // and stored as a primitive long.
                                long eleventh = cursor.getLong(eleventhIndex);
                                // Arguments follow column order one to eleven, so the
                                // constructor's parameter order must match the order in which the
                                // indexes were resolved above.
                                rows.add(new StoredEntry(first, second, third, fourth, fifth, sixth, seventh,
                                        eighth, ninth, tenth, eleventh));
                                continue;
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                        }
                        // Reached when moveToNext returns false; the cursor is closed and the
                        // pooled query released before the list is returned.
                        cursor.close();
                        write.release();
                        return rows;
                    }
                    // Reached only after a row-reading failure; cleanup mirrors the normal path
                    // and then the stored failure is rethrown.
                    cursor.close();
                    write.release();
                    throw failure;
                } catch (Throwable thrown) {
                    // Checked exceptions from the query leave loadRows unwrapped, because
                    // rethrowFromQuery throws without wrapping.
                    throw rethrowFromQuery(thrown);
                }
            }

            // Builds a string of the given length from source two chars at a time, using a letter
            // grid of width gridWidth. A pair of equal chars is only shifted back by shift. For a
            // differing pair, a reflected call receives the state and width and returns a match
            // value; depending on it a reflected call or the grid gives the first position, a
            // same-row pair moves one column left with wraparound, and any other pair swaps
            // columns. An odd final char is shifted alone, and at the end every char is XORed with
            // 0x359a.
            private static void decodePairs(byte shift, char[] source, int length, Object[] out) {
                try {
                    // PairCipherState carries the current pair, the write position and the row and
                    // column of each char between the reflected calls and the grid arithmetic
                    // below.
                    PairCipherState state = new PairCipherState();
                    char[] letters = pairAlphabet;
                    Exception failure;
                    // Every grid letter is passed through the reflected char mapping into a copy,
                    // so lookups below use mapped letters while the static array is only read.
                    if (letters != null) {
                        int step = queryLoopState + 45;
                        queryLoopSeed = step % 128;
                        int parity = step % 2;
                        int count = letters.length;
                        char[] copy = new char[count];
                        for (int index = 0; (index < count ? 56 : 58) != 58; index++) {
                            int seed;
                            try {
                                seed = queryLoopState;
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            int next = seed + 89;
                            int nextState = next % 128;
                            try {
                                queryLoopSeed = nextState;
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            int nextParity = next % 2;
                            char letter = letters[index];
                            char decoded;
                            try {
                                Object[] args = {(int) letter};
                                Object method = ReflectionCache.methods.get(-270175727);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(3
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (44459 - View.resolveSize(0, 0)), 1268 - MotionEvent.axisFromString(""));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    Object[] name = new Object[1];
                                    decodeQueryKey(low, high, (byte) -high, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-270175727, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Exception inner) {
                                    failure = inner;
                                    throw failure;
                                }
                            }
                            copy[index] = decoded;
                        }
                        letters = copy;
                    }
                    // The width comes from pairWidthKey through the same cached reflected method
                    // used on the letters, so both share one cache entry.
                    char widthKey = pairWidthKey;
                    char gridWidth;
                    try {
                        Object[] args = {(int) widthKey};
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3
                                    - KeyEvent.normalizeMetaState(0), (char) (android.os.Process.getGidForName("") + 44460),
                                    1269 - Color.blue(0));
                            byte low = (byte) 0;
                            byte high = (byte) (low - 1);
                            Object[] name = new Object[1];
                            decodeQueryKey(low, high, (byte) -high, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        gridWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // For odd lengths the last char is handled before the pair loop: with length
                    // 5, pairEnd is 4, index 4 becomes source[4] - shift, and pairs start at 0 and
                    // 2.
                    char[] result = new char[length];
                    int pairEnd;
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        result[pairEnd] = (char) (source[pairEnd] - shift);
                    } else {
                        pairEnd = length;
                    }
                    // A length below 2 skips the pair loop, leaving at most the single odd char to
                    // be XORed.
                    if (pairEnd > 1) {
                        try {
                            state.write = 0;
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        // state.write steps by 2 and pairEnd is even, so the loop never reads past
                        // source[pairEnd - 1].
                        while (state.write < pairEnd) {
                            state.first = source[state.write];
                            state.read = source[state.write + 1];
                            // Only differing pairs use the grid; an equal pair is handled in the
                            // else branch below.
                            if (state.first != state.read) {
                                int match;
                                Exception pairFailure;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) gridWidth;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) gridWidth;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) gridWidth;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(540449222);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.read(TextUtils.indexOf("",
                                                '0', 0, 0) + 44, (char) (50484 - TextUtils.getCapsMode("", 0, 0)),
                                                319 - TextUtils.indexOf("", '0'));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low - 1);
                                        Object[] name = new Object[1];
                                        decodeQueryKey(low, high, (byte) (high + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(540449222, method);
                                    }
                                    // The reflected call receives the state several times along
                                    // with the width, and the branches below read the row and
                                    // column fields it leaves there.
                                    match = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    try {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    } catch (Exception inner) {
                                        pairFailure = inner;
                                        throw pairFailure;
                                    }
                                }
                                int secondColumn;
                                try {
                                    secondColumn = state.secondColumn;
                                } catch (Exception caught) {
                                    pairFailure = caught;
                                    throw pairFailure;
                                }
                                // When match equals secondColumn, the first position comes from
                                // another reflected call while the second is computed directly
                                // from the grid.
                                if (match == secondColumn) {
                                    int step = queryLoopSeed + 59;
                                    queryLoopState = step % 128;
                                    int parity = step % 2;
                                    int firstPosition;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) gridWidth;
                                        args[8] = state;
                                        args[7] = (int) gridWidth;
                                        args[6] = (int) gridWidth;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) gridWidth;
                                        args[2] = (int) gridWidth;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-761177570);
                                        if (method == null) {
                                            int typeIndex = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class type = (Class) ReflectionCache.read(typeIndex,
                                                    (char) ((globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 12494),
                                                    1577 - TextUtils.getTrimmedLength(""));
                                            byte low = (byte) 0;
                                            byte high = (byte) (low - 1);
                                            Object[] name = new Object[1];
                                            decodeQueryKey(low, high, (byte) (high + 4), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(-761177570, method);
                                        }
                                        firstPosition = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    // Grid position is row * width + column: with width 5, row 2
                                    // and column 3 give index 13.
                                    int secondPosition = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.write] = letters[firstPosition];
                                    result[state.write + 1] = letters[secondPosition];
                                } else if (state.firstRow == state.secondRow) {
                                    // Adding gridWidth - 1 and taking the remainder moves one
                                    // column left with wraparound: with width 5, column 0 becomes
                                    // 4 and column 3 becomes 2.
                                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                    int firstPosition = state.firstRow * gridWidth + state.firstColumn;
                                    int secondPosition = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.write] = letters[firstPosition];
                                    result[state.write + 1] = letters[secondPosition];
                                } else {
                                    // Different rows and no match: the pair swaps columns, so with
                                    // width 5, chars at row 1 column 4 and row 3 column 0 take
                                    // positions 1*5+0 = 5 and 3*5+4 = 19.
                                    int firstPosition = state.firstRow * gridWidth + state.secondColumn;
                                    int secondPosition = state.secondRow * gridWidth + state.firstColumn;
                                    result[state.write] = letters[firstPosition];
                                    result[state.write + 1] = letters[secondPosition];
                                }
                            } else {
                                // Equal chars are shifted back by shift without consulting the
                                // grid.
                                result[state.write] = (char) (state.first - shift);
                                result[state.write + 1] = (char) (state.read - shift);
                            }
                            state.write += 2;
                        }
                    }
                    // The XOR runs over every position, including the odd final char, after all
                    // grid lookups are done.
                    for (int index = 0; (index < length ? 68 : 77) != 77; index++) {
                        result[index] ^= 0x359a;
                    }
                    out[0] = new String(result);
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // Fills one char per source element, reading the source from its end: output i uses
            // source[length - 1 - i]. Each value is offset into the mapped letter table and the
            // shift returned by a reflected method is subtracted. The byte source is used while
            // indexFromBytes is true and adds offset; the char and int sources subtract it. With a
            // source of 3 elements, output 0 comes from source[2] and output 2 from source[0].
            private static void decodeIndexed(byte[] byteSource, int[] intSource, int offset, char[] charSource,
                    Object[] out) {
                try {
                    IndexCipherState state = new IndexCipherState();
                    // Letters are mapped into a local copy through a cached reflected char method
                    // before any indexing.
                    char[] letters = indexAlphabet;
                    if (letters != null) {
                        int count = letters.length;
                        char[] copy = new char[count];
                        for (int index = 0; (index < count ? 0 : 1) != 1; index++) {
                            char letter = letters[index];
                            char decoded;
                            try {
                                Object[] args = {(int) letter};
                                Object method = ReflectionCache.methods.get(898008510);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.read(20 - Color.argb(0, 0, 0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            1687 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class);
                                    ReflectionCache.methods.put(898008510, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            copy[index] = decoded;
                        }
                        letters = copy;
                    }
                    // The shift is resolved once per call from indexOffsetKey and applied to every
                    // character.
                    int key = indexOffsetKey;
                    int shiftValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-13824172);
                        if (method == null) {
                            int typeIndex = 3 - KeyEvent.normalizeMetaState(0);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.read(typeIndex,
                                    (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 53771),
                                    KeyEvent.keyCodeFromString("") + 1562);
                            byte low = (byte) 0;
                            byte high = (byte) (low - 1);
                            Object[] name = new Object[1];
                            decodeQueryKey(low, high, (byte) (high & 0x2d), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-13824172, method);
                        }
                        shiftValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    Exception failure;
                    Exception pendingFailure;
                    // Source choice: bytes while indexFromBytes, otherwise chars while
                    // indexFromChars, otherwise ints; only the chosen array needs to be non-null,
                    // and loadRows passes only the byte source.
                    if ((indexFromBytes ? 45 : 95) != 45) {
                        if (indexFromChars) {
                            int step = queryLoopState + 1;
                            queryLoopSeed = step % 128;
                            int parity = step % 2;
                            // The result length equals the source length, one character per
                            // element.
                            state.length = charSource.length;
                            char[] result = new char[state.length];
                            state.read = 0;
                            while (state.read < state.length) {
                                try {
                                    int loopStep = queryLoopSeed + 59;
                                    queryLoopState = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                // The char loop has no increment of its own; it relies on the
                                // reflected call that receives the state to advance state.read.
                                result[state.read] = (char) (letters[charSource[state.length - 1 - state.read] - offset]
                                        - shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(15937872);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.read(3
                                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) (44458 - TextUtils.indexOf("", '0', 0)),
                                                1268 - TextUtils.indexOf("", '0', 0));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low - 1);
                                        Object[] name = new Object[1];
                                        decodeQueryKey(low, high, (byte) (high & 0x25), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(15937872, method);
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
                            out[0] = new String(result);
                            return;
                        }
                        // The int path advances state.read directly and needs no reflected call.
                        state.length = intSource.length;
                        char[] result = new char[state.length];
                        state.read = 0;
                        while (true) {
                            int position;
                            try {
                                position = state.read;
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            int limit;
                            try {
                                limit = state.length;
                            } catch (Exception caught) {
                                pendingFailure = caught;
                                break;
                            }
                            if (position >= limit) {
                                out[0] = new String(result);
                                return;
                            }
                            result[state.read] = (char) (letters[intSource[state.length - 1 - state.read] - offset]
                                    - shiftValue);
                            state.read++;
                        }
                    } else {
                        // The counter parity sets where the byte walk starts before the loop
                        // begins.
                        int step = queryLoopSeed + 15;
                        queryLoopState = step % 128;
                        char[] result;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            state.length = byteSource.length;
                            result = new char[state.length];
                            state.read = 1;
                        } else {
                            state.length = byteSource.length;
                            result = new char[state.length];
                            state.read = 0;
                        }
                        while (true) {
                            if (state.read < state.length) {
                                int seed;
                                try {
                                    seed = queryLoopSeed;
                                } catch (Exception caught) {
                                    pendingFailure = caught;
                                    break;
                                }
                                int next = seed + 37;
                                int nextState = next % 128;
                                int parity;
                                try {
                                    queryLoopState = nextState;
                                    parity = next % 2;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                if (parity == 0) {
                                    result[state.read] = (char) (letters[byteSource[state.length / 1 << state.read]
                                            - offset] * shiftValue);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(15937872);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.read(3
                                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    (char) (44507 - AndroidCharacter.getMirror('0')),
                                                    Color.rgb(0, 0, 0) + 16778485);
                                            byte low = (byte) 0;
                                            byte high = (byte) (low - 1);
                                            Object[] name = new Object[1];
                                            decodeQueryKey(low, high, (byte) (high & 0x25), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(15937872, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                }
                                // The byte value plus offset must fall inside the letter table;
                                // the reflected call that follows advances state.read, since this
                                // path has no increment either.
                                result[state.read] = (char) (letters[byteSource[state.length - 1 - state.read] + offset]
                                        - shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(15937872);
                                    if (method == null) {
                                        int typeIndex = Color.blue(0) + 3;
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class type = (Class) ReflectionCache.read(typeIndex,
                                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44459),
                                                Gravity.getAbsoluteGravity(0, 0) + 1269);
                                        byte low = (byte) 0;
                                        byte high = (byte) (low - 1);
                                        Object[] name = new Object[1];
                                        decodeQueryKey(low, high, (byte) (high & 0x25), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(15937872, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                    }
                    throw pendingFailure;
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            // Writes 1 - sizeKey * 2 bytes: the first is 110 - valueKey, and position starts at
            // positionKey + 4 and rises after every write, so the first delta read is
            // QUERY_TABLE[positionKey + 5]. For instance sizeKey -1 gives 3 bytes and consumes two
            // deltas.
            private static void decodeQueryKey(short sizeKey, byte positionKey, int valueKey, Object[] out) {
                int size = 1 - sizeKey * 2;
                int value = 110 - valueKey;
                int position = positionKey + 4;
                byte[] table = QUERY_TABLE;
                byte[] result = new byte[size];
                int index = -1;
                int last = size - 1;
                if (table == null) {
                    int start;
                    position = start = position;
                    value = last + -start;
                }
                while (true) {
                    index++;
                    result[index] = (byte) value;
                    // Raising position before the last-index check means it also moves past the
                    // final byte, though no further entry is read.
                    position++;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += -table[position];
                }
            }

            // Same generic throw as rethrowUnchecked, scoped to this callable so loadRows can
            // rethrow any Throwable unchanged.
            private <T extends Throwable> RuntimeException rethrowFromQuery(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, nameFilter);
    }

    /**
     * Same query setup as lookupList, with the SQL built by decodeString from its own offset; the
     * bound query and the optional signal go to RVEContextProvider$1, built with this provider,
     * which runs outside a transaction.
     */
    @Override
    public final Object lookupValues(String str, Continuation<? super List<StoredEntry>> nameFilter) {
        byte[] encoded = {};
        int offset = MotionEvent.axisFromString("") + 128;
        Object[] out = new Object[1];
        CancellationSignal signal = null;
        // As in lookupList, only the byte source is passed, which decodeString reads while
        // decodeFromBytes is true.
        decodeString(null, encoded, offset, null, out);
        int zero = 0;
        // One bind slot; it is filled below before the query leaves this method.
        RoomSQLiteQuery write = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // A null argument is bound as SQL NULL instead of calling bindString.
        if ((str == null ? 54 : 92) != 92) {
            write.bindNull(1);
        } else {
            write.bindString(1, str);
        }
        // The cancellation signal is created only on API 16 and later; older devices pass null.
        if ((Build.VERSION.SDK_INT < 16 ? 1 : zero) != 1) {
            int step = branchState + 27;
            branchSeed = step % 128;
            int parity = step % 2;
            signal = DBUtil.createCancellationSignal();
            int next = branchState + 117;
            branchSeed = next % 128;
            int nextParity = next % 2;
        }
        // false runs the callable without a wrapping transaction, and the signal lets Room cancel
        // the query with the coroutine.
        return CoroutinesRoom.execute(this.networking, false, signal, new RVEContextProvider$1(this, write), nameFilter);
    }

    /**
     * Room's hook for the type converters a DAO needs; this DAO reports none, as an immutable
     * empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        int flag;
        try {
            int step = branchSeed + 17;
            branchState = step % 128;
            flag = step % 2 != 0 ? 33 : 17;
        } catch (Exception caught) {
            throw caught;
        }
        List list = Collections.emptyList();
        if (flag != 33) {
            try {
                ((RVEContextProvider) null).baseHashCode();
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return list;
    }

    // Decodes an encoded string from the byte, char or int source into out[0].
    private static void decodeString(int[] intSource, byte[] byteSource, int offset, char[] charSource,
            Object[] out) {
        try {
            // IndexCipherState tracks the output length and read position that the loops share
            // with the reflected step method.
            IndexCipherState state = new IndexCipherState();
            // Letters are mapped into a local copy through the cached reflected char method before
            // any indexing, so the static alphabet is only read.
            char[] letters = alphabet;
            if (letters != null) {
                int count = letters.length;
                char[] copy = new char[count];
                for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                    char letter = letters[index];
                    char decoded;
                    try {
                        Object[] args = {(int) letter};
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            int typeIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                            char typeKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.read(typeIndex, typeKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    copy[index] = decoded;
                }
                letters = copy;
            }
            // The shift is resolved once per call from offsetSeed and subtracted from every
            // character produced below.
            int key = offsetSeed;
            int shiftValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read(View.resolveSize(0, 0) + 3,
                            (char) (53771 - Drawable.resolveOpacity(0, 0)), 1562 - TextUtils.indexOf("", "", 0));
                    byte low = (byte) 0;
                    byte high = (byte) low;
                    Object[] name = new Object[1];
                    decodeName(low, high, (byte) high, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                shiftValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // The byte path runs while decodeFromBytes is true; its loop relies on the reflected
            // call that receives the state to advance state.read.
            if ((decodeFromBytes ? 7 : 1) != 1) {
                state.length = byteSource.length;
                char[] result = new char[state.length];
                state.read = 0;
                while ((state.read < state.length ? 1 : 0) != 0) {
                    // The byte value is offset upward before indexing the letters; with a two-byte
                    // source, output 0 reads byteSource[1] and output 1 reads byteSource[0].
                    result[state.read] = (char) (letters[byteSource[state.length - 1 - state.read] + offset]
                            - shiftValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3
                                    - (android.os.Process.myPid() >> 22),
                                    (char) (44458 - TextUtils.indexOf("", '0', 0, 0)),
                                    1269 - View.resolveSizeAndState(0, 0, 0));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeName(low, high, (byte) (high + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }
            Exception failure;
            // The char path subtracts offset instead of adding it, and also depends on the
            // reflected call to advance state.read.
            if (decodeFromChars) {
                int step = cycleSeed + 71;
                cycleState = step % 128;
                int parity = step % 2;
                state.length = charSource.length;
                char[] result = new char[state.length];
                state.read = 0;
                int next = cycleState + 117;
                cycleSeed = next % 128;
                int nextParity = next % 2;
                while (state.read < state.length) {
                    int seed;
                    try {
                        seed = cycleState;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int loopStep = seed + 111;
                    int loopState = loopStep % 128;
                    try {
                        cycleSeed = loopState;
                        int loopParity = loopStep % 2;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    result[state.read] = (char) (letters[charSource[state.length - 1 - state.read] - offset]
                            - shiftValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int typeIndex = ImageFormat.getBitsPerPixel(0) + 4;
                            char typeKey = (char) (44459 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.read(typeIndex, typeKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1268);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeName(low, high, (byte) (high + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }
            // The int path is taken only when both flags are false; it advances state.read itself
            // and subtracts offset like the char path.
            state.length = intSource.length;
            char[] result = new char[state.length];
            state.read = 0;
            while (true) {
                int flag;
                try {
                    flag = state.read < state.length ? 4 : 53;
                } catch (Exception caught) {
                    failure = caught;
                    break;
                }
                if (flag == 53) {
                    out[0] = new String(result);
                    return;
                }
                result[state.read] = (char) (letters[intSource[state.length - 1 - state.read] - offset] - shiftValue);
                state.read++;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes sizeKey * 3 + 1 bytes: the first is valueKey * 8 + 65, and position starts at 3 -
     * positionKey * 2 and rises at the top of every iteration, so the first delta comes from
     * DECODE_TABLE[4 - positionKey * 2]. For instance sizeKey 2 gives 7 bytes and consumes six
     * deltas.
     */
    private static void decodeName(int positionKey, byte sizeKey, short valueKey, Object[] out) {
        byte[] table = DECODE_TABLE;
        int position = 3 - positionKey * 2;
        int size = sizeKey * 3 + 1;
        int value = valueKey * 8 + 65;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            // Raising position before the write means the delta for byte k is read at the position
            // reached on iteration k.
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // String(bytes, 0) widens each byte to a char with a zero high byte, so every byte
                // becomes one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each later byte is the previous value minus the table entry, narrowed to a byte when
            // stored.
            value = -table[position] + value;
        }
    }

    /**
     * Generic throw: erasure makes the cast to T a no-op, so checked exceptions escape without a
     * throws clause; the declared RuntimeException return only lets callers write throw in front
     * of the call, which never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code through super, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
