/*
 * Provides Room data access for TranslationItem rows, each stored as a key column and a serialized
 * languages column. The insertion adapter and the deletion/update adapter bind an item's fields
 * into SQLite statements. write runs a TranslationSaveTask through CoroutinesRoom.execute. getAll
 * builds a query, reads every cursor row back into a TranslationItem, and releases the query
 * afterwards. The SQL text and column names are not held as literals: decode routines build them
 * at run time from static tables and from helper methods looked up reflectively and cached in
 * ReflectionCache.methods. Static step counters are shared by all instances and advanced on every
 * call, and their parity chooses between branches that produce the same value.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
public final class TranslationDaoImpl implements ExtHubLogger {
    /**
     * Table of 16-bit entries that decode reads when cipherBytes is null. Each entry is XORed with
     * the 64-bit constant and truncated, so only the low 16 bits of that constant affect the
     * result.
     */
    private static short[] cipherShorts;
    /**
     * Byte deltas that decodeName adds to or subtracts from a running value, one entry per output
     * byte after the first.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * Counter that decode advances while it runs. It is always stored modulo 128, so it stays in
     * 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    // Branch counters; their parity decides which of the equivalent branches below runs
    static int flowCounter;
    static int flowState;
    /**
     * Inputs to decode. cipherBase feeds the length lookup; cipherOffset is XORed with the
     * constant and truncated to int before it is added to table positions; cipherBytes is the byte
     * table; cipherKey is handed to the reflected first-character step.
     */
    private static int cipherBase;
    private static int cipherOffset;
    private static byte[] cipherBytes;
    private static int cipherKey;
    /**
     * One converter per DAO instance. The insertion adapter serializes languages with it and
     * getAll deserializes with it, so both directions of the stored format go through the same
     * object. Inner classes reach it through getTypeConverters.
     */
    private final TranslationLanguagesItemConverter typeConverters = new TranslationLanguagesItemConverter();
    /**
     * Database supplied to the constructor. Every adapter, the shared statement and both coroutine
     * calls run against this one instance.
     */
    final RoomDatabase networking;
    /**
     * Insertion adapter, package-private and also reachable through getInsertAdapter. It binds the
     * key as parameter 1 and the serialized languages as parameter 2.
     */
    final EntityInsertionAdapter<TranslationItem> insertAdapter;
    /**
     * Deletion/update adapter. Its bind step writes only the item's key into parameter 1.
     */
    private final EntityDeletionOrUpdateAdapter<TranslationItem> deleteAdapter;
    /**
     * Shared statement built from this DAO and the database. It is the last field assigned in the
     * constructor.
     */
    private final SharedSQLiteStatement sharedStatement;

    static {
        // Starting values. flowState begins at 1 and flowCounter at 0, which fixes the first
        // branch choices below. For example, the first getNetworking call computes 1 + 13 = 14,
        // which is even.
        NAME_SEED = 191;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherBase = 221318330;
        cipherOffset = -1046783621;
        cipherBytes = new byte[]{};
        cipherKey = -1290103245;
    }

    /**
     * Static accessor that gives the anonymous query callable the database without a field
     * reference. It reads flowState and writes flowCounter. With flowState 1 the step is 14,
     * flowCounter becomes 14, the parity is even, and the method goes straight to the return.
     */
    static RoomDatabase getNetworking(TranslationDaoImpl dao) {
        int step = flowState + 13;
        flowCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        RoomDatabase networking = dao.networking;
        if (odd != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return networking;
    }

    /**
     * Static accessor for the insertion adapter, which adds two offsets to the same flowState.
     * With flowState 1 these give 112 and 54. Since 54 is even, the comparison at the branch below
     * is true and the adapter is returned at once.
     */
    static EntityInsertionAdapter getInsertAdapter(TranslationDaoImpl dao) {
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        EntityInsertionAdapter<TranslationItem> adapter = dao.insertAdapter;
        int next = flowState + 53;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return adapter;
        }
        try {
            int length = ((Object[]) null).length;
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for the shared converter, used by both bind and read paths. Unlike the two
     * accessors above, it reads flowCounter and writes flowState. flowCounter 0 gives step 43,
     * which is odd, so the branch code is 27 and the converter is returned directly. An even step
     * gives code 38.
     */
    static TranslationLanguagesItemConverter getTypeConverters(TranslationDaoImpl dao) {
        int step = flowCounter + 43;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 38 : 27;
        TranslationLanguagesItemConverter converters = dao.typeConverters;
        if (branch != 27) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return converters;
    }

    /**
     * networking is assigned before the adapters are built, and every adapter receives the same
     * database. sharedStatement is created last and receives the partly built DAO as this.
     */
    public TranslationDaoImpl(RoomDatabase utilNetworking) {
        networking = utilNetworking;
        // Local alias captured by the anonymous classes, so that their static-context helpers can
        // call the outer static accessors with this DAO.
        TranslationDaoImpl dao = this;
        // Anonymous insertion adapter. It has its own static counters and tables, separate from
        // the outer class's fields of the same names.
        insertAdapter = new EntityInsertionAdapter(utilNetworking) {
            public static final byte[] NAME_DATA = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            private static int[] cipherTable;

            static {
                // Seed for the method-name arguments in decode. NAME_SEED & 3 is 1 here, so the
                // two name codes used there are 1 and 0.
                NAME_SEED = 189;
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                cipherTable = new int[]{};
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int step = flowCounter + 17;
                flowState = step % 128;
                int parity = step % 2;
                bindItem(statement, (TranslationItem) entity);
                int next = flowCounter + 23;
                flowState = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Binds SQLite parameters, which are 1-based: the key goes to parameter 1 and the
            // serialized languages to parameter 2. A null key or a null serialized value is bound
            // as NULL rather than passed to bindString.
            private void bindItem(SupportSQLiteStatement statement, TranslationItem item) {
                try {
                    int step = flowCounter + 35;
                    flowState = step % 128;
                    int parity = step % 2;
                    String key = item.getKey();
                    int zero = 0;
                    if (key == null) {
                        // When the key is null, the parity of flowState + 119 chooses which
                        // bindNull call runs.
                        int nullStep = flowState + 119;
                        flowCounter = nullStep % 128;
                        if (nullStep % 2 != 0) {
                            statement.bindNull(0);
                        } else {
                            statement.bindNull(1);
                        }
                    } else {
                        statement.bindString(1, item.getKey());
                    }
                    // The languages object is serialized through the DAO's shared converter. The
                    // null check below then decides whether a string or NULL is bound.
                    String languages = TranslationDaoImpl.getTypeConverters(dao)
                            .serialize(item.getLanguages());
                    Exception e;
                    // The code 74 stands for a non-null serialized value, which is bound with
                    // bindString; 57 routes to the null handling further down.
                    if ((languages == null ? 57 : 74) == 74) {
                        try {
                            statement.bindString(2, languages);
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int boundStep = flowState + 11;
                        flowCounter = boundStep % 128;
                        if (boundStep % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        return;
                    }
                    // Reached only when the serialized value is null. An even emptyStep binds NULL
                    // to parameter 2 and returns.
                    int emptyStep = flowState + 125;
                    flowCounter = emptyStep % 128;
                    if ((emptyStep % 2 == 0 ? 1 : zero) != 0) {
                        statement.bindNull(2);
                        return;
                    }
                    try {
                        statement.bindNull(3);
                        return;
                    } catch (Exception e1) {
                        e = e1;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes a block-ciphered string; the result is stored in result[0]
            private static void decode(int length, int[] data, Object[] result) {
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] block = new char[4];
                    // Two chars per input int, because each int is split into its high and low 16
                    // bits.
                    char[] out = new char[data.length * 2];
                    int[] table = cipherTable;
                    if (table != null) {
                        // Mapping step for the table. Both parities allocate an array of the same
                        // size; they differ only in how the index moves on.
                        int step = decodeCounter + 55;
                        decodeState = step % 128;
                        int size;
                        int[] mapped;
                        if (step % 2 == 0) {
                            size = table.length;
                            mapped = new int[size];
                        } else {
                            size = table.length;
                            mapped = new int[size];
                        }
                        int index = 0;
                        while ((index < size ? 98 : 75) != 75) {
                            int loopStep = decodeCounter + 71;
                            decodeState = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                int value = table[index];
                                int mappedValue;
                                try {
                                    Object[] args = {value};
                                    // The reflected Method is cached under a fixed integer key.
                                    // Only the first call pays for ReflectionCache.read,
                                    // decodeName and getMethod; later calls reuse the cached
                                    // Method.
                                    Object method = ReflectionCache.methods.get(-499357890);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                                        char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) ReflectionCache.read(nameLength, nameKey,
                                                866 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        byte first = (byte) (NAME_SEED & 3);
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-499357890, method);
                                    }
                                    // The Method is invoked with a null receiver, so it must be
                                    // static. Its boxed Integer result is unboxed, and a null
                                    // result would throw NullPointerException.
                                    mappedValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // An exception from inside an invoked method arrives wrapped
                                    // by reflection. Its cause is rethrown when present, so
                                    // callers see the original exception rather than the
                                    // reflective wrapper.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[index] = mappedValue;
                                index >>>= 1;
                                continue;
                            }
                            int value = table[index];
                            int mappedValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methods.get(-499357890);
                                if (method == null) {
                                    int nameLength = android.os.Process.getGidForName("") + 4;
                                    char nameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.read(nameLength, nameKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 865);
                                    byte first = (byte) (NAME_SEED & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-499357890, method);
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[index] = mappedValue;
                            index++;
                        }
                        // From here on, table holds the mapped values. Its length fixes how many
                        // round keys are copied below.
                        table = mapped;
                    }
                    int tableLength = table.length;
                    int[] keys = new int[tableLength];
                    // The key array is built from a second, independent mapping of cipherTable. It
                    // does not reuse the table mapped above; it only shares its length.
                    int[] source = cipherTable;
                    if ((source != null ? 42 : 53) == 42) {
                        int sourceLength = source.length;
                        int[] mapped = new int[sourceLength];
                        int index = 0;
                        while (true) {
                            if ((index < sourceLength ? 34 : 3) != 34) {
                                source = mapped;
                                break;
                            }
                            int value = source[index];
                            int mappedValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methods.get(-499357890);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.read((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                            (char) View.getDefaultSize(0, 0), 865 - Color.red(0));
                                    byte first = (byte) (NAME_SEED & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-499357890, method);
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[index] = mappedValue;
                            index++;
                        }
                    }
                    // Copies exactly tableLength mapped entries into keys. The rounds below read
                    // keys[0] through keys[17], so the table needs at least 18 entries.
                    System.arraycopy(source, 0, keys, 0, tableLength);
                    // state.write indexes into data by ints. Nothing else inside the loop body
                    // moves it; only the reflected call that ends each block receives state and
                    // can advance it.
                    state.write = 0;
                    while ((state.write < data.length ? 80 : 40) != 40) {
                        int round;
                        try {
                            // Worked example: data[write] = 0x00010002 splits into block[0] =
                            // 0x0001 and block[1] = 0x0002, and the next line rebuilds left as (1
                            // << 16) + 2 = 0x00010002. Reading data[write + 1] means data must
                            // hold an even number of ints.
                            block[0] = (char) (data[state.write] >> 16);
                            block[1] = (char) data[state.write];
                            block[2] = (char) (data[state.write + 1] >> 16);
                            block[3] = (char) data[state.write + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The keys are rotated before the rounds of every block and again
                            // after them. Changing that order changes every key that later blocks
                            // see.
                            BlockCipherState.rotateKeys(keys);
                            round = 0;
                        } catch (Exception e) {
                            throw e;
                        }
                        // Each round XORs left with that round's key and passes the mixed value
                        // and state to the reflected round method. The halves then move over:
                        // right becomes the round result and left becomes the old right.
                        for (; round < 16; round++) {
                            int roundStep = decodeCounter + 19;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            state.left ^= keys[round];
                            int mixed = BlockCipherState.write(state.left);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(222621426);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(Color.blue(0) + 41,
                                            (char) (805 - android.os.Process.getGidForName("")),
                                            671 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte first = (byte) 2;
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(222621426, method);
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = roundValue;
                        }
                        // This swap cancels the half exchange made by the last round, and then
                        // keys[16] and keys[17] are XORed into the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int left = state.left;
                        int right = state.right;
                        // >>> is used so the high half comes out without sign extension. The casts
                        // to char keep the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.rotateKeys(keys);
                        // Each block fills four consecutive slots starting at twice the current
                        // int index, matching the two-chars-per-int size of out.
                        out[state.write * 2] = block[0];
                        out[state.write * 2 + 1] = block[1];
                        out[state.write * 2 + 2] = block[2];
                        out[state.write * 2 + 3] = block[3];
                        // This reflected call receives state twice and is the only step in the
                        // loop that can change state.write. Without it the loop would process the
                        // same block forever.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-735829337);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(41
                                        - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.getTrimmedLength(""),
                                        871 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = decodeCounter + 103;
                        decodeState = step % 128;
                        int parity = step % 2;
                    }
                    // Only the first length chars become the result. A length greater than
                    // out.length makes the String constructor throw.
                    result[0] = new String(out, 0, length);
                } catch (Throwable undeclared) {
                    throw TranslationDaoImpl.sneakyThrow(undeclared);
                }
            }

            // Builds a reflective method name into result[0]
            private static void decodeName(short valueCode, short lengthCode, int indexCode, Object[] result) {
                int value = 105 - valueCode;
                byte[] data = NAME_DATA;
                int length = 1 - lengthCode * 3;
                int index = indexCode * 4 + 4;
                byte[] out = new byte[length];
                int last = length - 1;
                int position;
                if (data == null) {
                    position = 0;
                    value = last + index++;
                } else {
                    position = 0;
                }
                while (true) {
                    out[position] = (byte) value;
                    if (position == last) {
                        // The String(byte[], int) constructor sets the high byte of every char to
                        // the given value, 0 here. Each byte therefore maps straight to a char,
                        // with no charset involved.
                        result[0] = new String(out, 0);
                        return;
                    }
                    position++;
                    byte next = data[index];
                    index++;
                    value = next + value;
                }
            }

            @Override
            public final String createQuery() {
                int step = flowState + 69;
                flowCounter = step % 128;
                Object decoded;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    int length = 63 << View.MeasureSpec.getMode(1);
                    int[] data = {};
                    Object[] result = new Object[1];
                    decode(length, data, result);
                    decoded = result[0];
                } else {
                    int length = View.MeasureSpec.getMode(0) + 70;
                    int[] data = {};
                    Object[] result = new Object[1];
                    decode(length, data, result);
                    decoded = result[0];
                }
                // Interning makes equal query strings share one instance across calls.
                return ((String) decoded).intern();
            }

            // T is inferred at the call site as an unchecked exception type, so the cast rethrows
            // any Throwable without wrapping or a throws clause. The RuntimeException return type
            // exists only so callers can write throw.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Anonymous deletion/update adapter, with its own counters, name seed and char table.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(utilNetworking) {
            public static final byte[] NAME_DATA = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            private static char[] cipherChars;

            static {
                NAME_SEED = 28;
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                cipherChars = new char[]{};
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int step = flowState + 19;
                flowCounter = step % 128;
                int parity = step % 2;
                bindItem(statement, (TranslationItem) entity);
                int branch;
                try {
                    int next = flowCounter + 89;
                    flowState = next % 128;
                    branch = next % 2 == 0 ? 68 : 99;
                } catch (Exception e) {
                    throw e;
                }
                if (branch != 99) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Binds only the key, as parameter 1, and binds NULL when it is null. The parity of
            // flowState + 113 chooses between two paths; both read getKey and bind the same
            // parameter.
            private static void bindItem(SupportSQLiteStatement statement, TranslationItem item) {
                try {
                    int step = flowState + 113;
                    flowCounter = step % 128;
                    Exception e;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        if (item.getKey() == null) {
                            statement.bindNull(1);
                            return;
                        }
                    } else {
                        String key;
                        try {
                            key = item.getKey();
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (key == null) {
                            statement.bindNull(1);
                            return;
                        }
                    }
                    // A non-null key is fetched again from the item rather than reused from the
                    // local read above.
                    statement.bindString(1, item.getKey());
                    int counter;
                    try {
                        counter = flowState;
                    } catch (Exception e1) {
                        throw e1;
                    }
                    // After binding, flowCounter is set from flowState + 37. An even sum gives
                    // code 81, which returns normally.
                    int next = counter + 37;
                    int nextCounter = next % 128;
                    try {
                        flowCounter = nextCounter;
                        if ((next % 2 != 0 ? 56 : 81) == 81) {
                            return;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    try {
                        int quotient = 46 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } catch (Throwable undeclared) {
                    throw TranslationDaoImpl.sneakyThrow(undeclared);
                }
            }

            // Decodes a character-ciphered string; the result is stored in result[0]
            private static void decode(boolean reverse, int[] header, byte[] flags, Object[] result) {
                try {
                    CharCipherState state = new CharCipherState();
                    // header needs at least four entries, and offset + length must fit inside
                    // cipherChars or the copy below throws ArrayIndexOutOfBoundsException.
                    int offset = header[0];
                    int length = header[1];
                    int shift = header[2];
                    int rotation = header[3];
                    char[] chars = cipherChars;
                    Exception e;
                    // 32 means cipherChars is non-null, which triggers the per-char mapping. When
                    // cipherChars is null, it stays null and the copy below fails.
                    if ((chars != null ? 32 : 40) != 40) {
                        int step = decodeCounter + 19;
                        decodeState = step % 128;
                        int parity = step % 2;
                        int size = chars.length;
                        char[] mapped = new char[size];
                        int index = 0;
                        while (true) {
                            if ((index < size ? 51 : 20) != 51) {
                                chars = mapped;
                                break;
                            }
                            try {
                                int loopStep = decodeCounter + 25;
                                decodeState = loopStep % 128;
                                int loopParity = loopStep % 2;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            char value = chars[index];
                            char mappedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-147554735);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.read((android.os.Process.myTid()
                                            >> 22) + 41, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1707))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-147554735, method);
                                }
                                mappedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            mapped[index] = mappedValue;
                            index++;
                        }
                    }
                    // text is a working buffer of exactly length chars. Each later stage either
                    // rewrites it in place or swaps in a new array.
                    char[] text = new char[length];
                    try {
                        System.arraycopy(chars, offset, text, 0, length);
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    // flags needs at least length entries. A flag of 1 sends that char to the
                    // method cached under -95519441 and any other value sends it to the one under
                    // 1704763257. Both methods also receive the previously decoded char, so each
                    // output depends on the one before it.
                    if (flags != null) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        char previous = '\0';
                        while (true) {
                            if ((state.index < length ? 0 : 1) != 0) {
                                text = decoded;
                                break;
                            }
                            int step = decodeCounter + 57;
                            decodeState = step % 128;
                            // The labels let the flagged path skip the plain path. Breaking out of
                            // plain falls through to the unflagged method, while breaking out of
                            // flagged jumps past it.
                            flagged: {
                                plain: {
                                    if (step % 2 == 0) {
                                        if (flags[state.index] != 1) {
                                            break plain;
                                        }
                                    } else {
                                        int current;
                                        try {
                                            current = state.index;
                                        } catch (Exception e1) {
                                            throw e1;
                                        }
                                        if (flags[current] != 1) {
                                            break plain;
                                        }
                                    }
                                    int position = state.index;
                                    char value = text[state.index];
                                    char mappedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) value;
                                        Object method = ReflectionCache.methods.get(-95519441);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.read(2
                                                    - ExpandableListView.getPackedPositionChild(0L),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    865 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                            byte first = (byte) 0;
                                            byte second = (byte) (first + 5);
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second - 5), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-95519441, method);
                                        }
                                        mappedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    decoded[position] = mappedValue;
                                    break flagged;
                                }
                                int position = state.index;
                                char value = text[state.index];
                                char mappedValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.methods.get(1704763257);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.read(3
                                                - View.resolveSize(0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10171),
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1272);
                                        byte nameLength = (byte) NAME_DATA.length;
                                        Object[] name = new Object[1];
                                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1704763257, method);
                                    }
                                    mappedValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                decoded[position] = mappedValue;
                            }
                            // The char just decoded, not the input char, becomes the chaining
                            // value for the next position. Changing this would alter every char
                            // after the first.
                            previous = decoded[state.index];
                            // The reflected call below receives state and is the only step in this
                            // loop that can change state.index. The loop ends once that index
                            // reaches length.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-599858753);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(3 - Color.alpha(0),
                                            (char) (17997 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            1415 - View.combineMeasuredStates(0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-599858753, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                    // Rotation by r moves the first r chars to the end. Worked example: length 5
                    // with rotation 2 turns abcde into cdeab. The first copy places copy[0..2) at
                    // text[3..5) and the second places copy[2..5) at text[0..3). A rotation
                    // greater than length makes split negative and the copy throws.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(text, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, text, split, rotation);
                        System.arraycopy(copy, rotation, text, 0, split);
                    }
                    // Reverse writes position i from position length - 1 - i. For example, cdeab
                    // becomes baedc. Here state.index is advanced directly, unlike the flags loop.
                    if ((reverse ? 1 : 0) != 0) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int branch;
                            try {
                                branch = state.index < length ? 36 : 88;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            if (branch == 88) {
                                text = reversed;
                                break;
                            }
                            reversed[state.index] = text[length
                                    - state.index - 1];
                            state.index++;
                        }
                    }
                    // A positive shift is subtracted from every char. The loop rereads header[2]
                    // rather than the local shift, which holds the same value. Example: shift 3
                    // turns d into a.
                    if ((shift > 0 ? 0 : 1) != 1) {
                        int step = decodeState + 23;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        state.index = 0;
                        while (state.index < length) {
                            int loopStep = decodeCounter + 89;
                            decodeState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            text[state.index] = (char) (text[state.index]
                                    - header[2]);
                            state.index++;
                        }
                    }
                    result[0] = new String(text);
                } catch (Throwable undeclared) {
                    throw TranslationDaoImpl.sneakyThrow(undeclared);
                }
            }

            // Builds a reflective method name into result[0]
            private static void decodeName(byte lengthCode, int valueCode, int indexCode, Object[] result) {
                int length = lengthCode * 2 + 1;
                byte[] data = NAME_DATA;
                int index = indexCode * 4 + 4;
                int value = 117 - valueCode;
                byte[] out = new byte[length];
                int position = -1;
                int last = length - 1;
                if (data == null) {
                    index++;
                    value = last + -value;
                }
                while (true) {
                    position++;
                    out[position] = (byte) value;
                    if (position == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte next = data[index];
                    index++;
                    value += -next;
                }
            }

            @Override
            public final String createQuery() {
                int step = flowCounter + 21;
                flowState = step % 128;
                int parity = step % 2;
                int[] header = {};
                byte[] flags = {0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1,
                        1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1};
                Object[] result = new Object[1];
                decode(false, header, flags, result);
                // Interned like the insertion query. flowCounter is then advanced from flowState +
                // 107.
                String query = ((String) result[0]).intern();
                int next = flowState + 107;
                flowCounter = next % 128;
                int nextParity = next % 2;
                return query;
            }
        };
        sharedStatement = new ReflectiveNameDecoder(this, utilNetworking);
    }

    @Override
    public final Object write(TranslationItem[] items, Continuation<? super Unit> continuation) {
        Object result = CoroutinesRoom.execute(networking, true, new TranslationSaveTask(this, items), continuation);
        int step = flowCounter + 63;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int quotient = 57 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object getAll(Continuation<? super List<TranslationItem>> continuation) {
        int step = flowState + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        // The five decode arguments are computed from platform calls at the moment of the call.
        // decode returns the query text in decoded[0].
        int seed = (ViewConfiguration.getTouchSlop() >> 8) + 1104438718;
        int offset = Color.blue(0) + 861252131;
        byte mask = (byte) (-20 - ExpandableListView.getPackedPositionGroup(0L));
        long uptimeMillis = SystemClock.uptimeMillis();
        int lengthKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 30;
        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] decoded = new Object[1];
        decode(seed, offset, mask, lengthKey, shift, decoded);
        // acquire takes a pooled RoomSQLiteQuery with zero bind arguments. It must be released
        // exactly once, which the Callable below does on both its success and failure paths.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) decoded[0])
                .intern(), 0);
        // On API 16 and above a signal is created, and the parity of flowCounter + 105 picks the
        // branch. Below API 16 the signal stays null and only the counters move.
        int supportsSignal = Build.VERSION.SDK_INT >= 16 ? 1 : 0;
        CancellationSignal signal = null;
        if (supportsSignal != 1) {
            int skipStep = flowState + 9;
            flowCounter = skipStep % 128;
            int skipParity = skipStep % 2;
        } else {
            int signalStep = flowCounter + 105;
            flowState = signalStep % 128;
            if ((signalStep % 2 == 0 ? 32 : 87) != 32) {
                signal = DBUtil.createCancellationSignal();
            } else {
                signal = DBUtil.createCancellationSignal();
                try {
                    ((TranslationDaoImpl) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        TranslationDaoImpl dao = this;
        // inTransaction is true, so the read runs inside a transaction. The signal lets the
        // coroutine cancel the running query. The Callable has its own static tables and counters,
        // so its decode works from different constants than the outer one.
        return CoroutinesRoom.execute(networking, true, signal, new Callable() {
            private static short[] cipherShorts;
            public static final byte[] NAME_DATA = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            private static int cipherBase;
            private static int cipherOffset;
            private static byte[] cipherBytes;
            private static int cipherKey;

            static {
                NAME_SEED = 83;
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                cipherBase = 221318272;
                cipherOffset = -605620401;
                cipherBytes = new byte[]{};
                cipherKey = 1807692492;
            }

            @Override
            public final Object call() throws Exception {
                int step = flowCounter + 9;
                flowState = step % 128;
                List<TranslationItem> list;
                if ((step % 2 == 0 ? 5 : 40) != 5) {
                    list = loadItems();
                } else {
                    list = loadItems();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return list;
            }

            // Opens a cursor over the captured query and looks up both column indexes by decoded
            // names. It then reads every row into a presized list, and afterwards closes the
            // cursor and releases the query.
            private List<TranslationItem> loadItems() throws Exception {
                try {
                    // The third argument, false, asks DBUtil not to copy the cursor. No
                    // cancellation signal is passed here; it was given to execute instead.
                    Cursor cursor = DBUtil.query(TranslationDaoImpl.getNetworking(dao),
                            query, false, null);
                    int keyColumn;
                    int languagesColumn;
                    List<TranslationItem> list;
                    Throwable failure;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1720598015;
                        int offset = 690488391 - AndroidCharacter.getMirror('0');
                        byte mask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 88);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int lengthKey = -40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] columnName;
                        Object[] decoded = columnName = new Object[1];
                        decode(seed, offset, mask, lengthKey, shift, columnName);
                        // getColumnIndexOrThrow throws IllegalArgumentException if the decoded
                        // name is not a column of the cursor. In that case the catch below closes
                        // the cursor and releases the query before rethrowing.
                        keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
                        int seed2 = (ViewConfiguration.getEdgeSlop() >> 16) - 1720598014;
                        int offset2 = 690488346 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte mask2 = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 16);
                        int lengthKey2 = (ViewConfiguration.getTapTimeout() >> 16) - 39;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        short shift2 = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] columnName2;
                        Object[] decoded2 = columnName2 = new Object[1];
                        decode(seed2, offset2, mask2, lengthKey2, shift2, columnName2);
                        languagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded2[0]).intern());
                        // The list is sized to the cursor's row count, so adding rows does not
                        // reallocate it.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e2) {
                        failure = e2;
                        // On a failure during setup, the cursor is closed and the query released
                        // before rethrowing. The outer catch only rethrows, so the query is never
                        // released twice.
                        cursor.close();
                        query.release();
                        throw failure;
                    }
                    int step = flowCounter + 41;
                    flowState = step % 128;
                    int parity = step % 2;
                    try {
                        // One TranslationItem per row. A NULL column gives a null key or null
                        // languages string, and the null languages string is still passed to
                        // deserialize.
                        while ((cursor.moveToNext() ? 1 : 0) == 1) {
                            String key = (cursor.isNull(keyColumn) ? 91 : 78) != 91 ? cursor.getString(keyColumn) : null;
                            String languages = (cursor.isNull(languagesColumn) ? 1 : 0) != 0 ? null : cursor.getString(languagesColumn);
                            // Uses the same converter instance that serialized the value on
                            // insert, through the static accessor with the captured DAO.
                            TranslationItem.TranslationLanguagesItem languagesItem = TranslationDaoImpl.getTypeConverters(dao)
                                    .deserialize(languages);
                            list.add(new TranslationItem(key, languagesItem));
                        }
                    } catch (Throwable e2) {
                        failure = e2;
                        cursor.close();
                        query.release();
                        throw failure;
                    }
                    // Normal exit closes the cursor and then releases the query. Like the failure
                    // paths, it does this once.
                    cursor.close();
                    query.release();
                    int doneStep = flowCounter + 13;
                    flowState = doneStep % 128;
                    int doneParity = doneStep % 2;
                    return list;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an encoded string; the result is stored in result[0]
            private static void decode(int seed, int offset, byte mask, int lengthKey, short shift,
                    Object[] result) {
                try {
                    StringCipherState state = new StringCipherState();
                    StringBuilder builder = new StringBuilder();
                    int base = cipherBase;
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = lengthKey;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41;
                            char nameKey = (char) (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.read(nameLength, nameKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1370);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        // The reflected method under key 2054213153 combines lengthKey with
                        // cipherBase into the char count. A result of -1 means the count must be
                        // read from the tables instead.
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fromTable;
                    if (count == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    Exception e;
                    if (fromTable != 0) {
                        int step = decodeCounter + 109;
                        decodeState = step % 128;
                        int parity = step % 2;
                        byte[] bytes;
                        int hasBytes;
                        try {
                            bytes = cipherBytes;
                            hasBytes = bytes != null ? 1 : 0;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        if (hasBytes == 1) {
                            int copyStep = decodeState + 37;
                            decodeCounter = copyStep % 128;
                            int length;
                            byte[] mapped;
                            if (copyStep % 2 != 0) {
                                length = bytes.length;
                                mapped = new byte[length];
                            } else {
                                length = bytes.length;
                                mapped = new byte[length];
                            }
                            // Each table byte passes through the reflected byte method. The mapped
                            // copy is used only for the null check below, and the count is read
                            // from cipherBytes itself.
                            for (int index = 0; index < length; index++) {
                                int loopStep = decodeCounter + 25;
                                decodeState = loopStep % 128;
                                int loopParity = loopStep % 2;
                                byte value = bytes[index];
                                byte mappedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(284324604);
                                    if (method == null) {
                                        int nameLength = 42 - TextUtils.lastIndexOf("", '0');
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class type = (Class) ReflectionCache.read(nameLength,
                                                (char) (50485
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 320);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(284324604, method);
                                    }
                                    mappedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                mapped[index] = mappedValue;
                            }
                            bytes = mapped;
                        }
                        if (bytes != null) {
                            try {
                                byte[] source = cipherBytes;
                                int offsetValue = cipherOffset;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offsetValue;
                                    args[0] = offset;
                                    Object method = ReflectionCache.methods.get(2054213153);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.read((pointLength > 0.0F ? 1
                                                : pointLength == 0.0F ? 0 : -1) + 41,
                                                (char) (AndroidCharacter.getMirror('0') + 56610),
                                                KeyEvent.normalizeMetaState(0) + 1371);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 3), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(2054213153, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // The count comes from one table byte, found at a position that a
                                // reflected call computes from offset and cipherOffset. The byte
                                // is XORed with the constant, truncated to a byte, and offset by
                                // cipherBase XORed and truncated to int.
                                count = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                                        + (int) (cipherBase ^ 0x73dbdd700d310ca6L));
                            } catch (Exception e1) {
                                throw e1;
                            }
                        } else {
                            // Without a byte table, the count comes from cipherShorts at offset
                            // plus the truncated cipherOffset term.
                            count = (short) ((short) (int) (cipherShorts[offset
                                    + (int) (cipherOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                    + (int) (cipherBase ^ 0x73dbdd700d310ca6L));
                        }
                    }
                    // A count of zero or less skips decoding and leaves an empty string in
                    // result[0].
                    if ((count > 0 ? 0 : 1) != 1) {
                        // Chars are read backward from the end of the encoded run. Table-derived
                        // counts start one slot further along, which is what extra adds.
                        int start = offset + count - 2 + (int) (cipherOffset ^ 0x73dbdd700d310ca6L);
                        int extra;
                        if (fromTable != 0) {
                            int step = decodeCounter + 111;
                            decodeState = step % 128;
                            if (step % 2 == 0) {}
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                        state.position = start + extra;
                        int key = cipherKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = key;
                            args[1] = seed;
                            args[0] = state;
                            // This reflected call receives state, seed, cipherKey and the builder,
                            // and returns the builder. Only after it runs is state.write appended
                            // as the first char, so the call must set state.write.
                            Object method = ReflectionCache.methods.get(564501388);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(70
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (17357 - View.MeasureSpec.getSize(0)), 539 - Color.argb(0, 0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 2), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(564501388, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        ((StringBuilder) appended).append(state.write);
                        state.read = state.write;
                        byte[] bytes = cipherBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] mapped = new byte[length];
                            int index = 0;
                            while (index < length) {
                                int step = decodeCounter + 63;
                                decodeState = step % 128;
                                if (step % 2 == 0) {
                                    // This parity branch adds the constant instead of XORing it,
                                    // and leaves index unchanged. The other branch XORs and moves
                                    // to the next byte.
                                    mapped[index] = (byte) (int) (bytes[index] + 8348509807588740262L);
                                    index *= 1;
                                    continue;
                                }
                                mapped[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                                index++;
                            }
                            bytes = mapped;
                        }
                        int useBytes;
                        if (bytes != null) {
                            int step = decodeCounter + 25;
                            decodeState = step % 128;
                            int parity = step % 2;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        try {
                            state.index = 1;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        // Chars 1 through count - 1 are built as deltas from the previous char.
                        // For example, read 100 with value 3, shift 0 and mask 0 gives write 103.
                        // Each step moves position back by one.
                        while ((state.index < count ? 55 : 81) != 81) {
                            if ((useBytes != 0 ? 0 : 1) != 1) {
                                byte value = (byte) (int) (cipherBytes[state.position--]
                                        ^ 0x73dbdd700d310ca6L);
                                state.write = (char) (state.read + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (cipherShorts[state.position--]
                                        ^ 0x73dbdd700d310ca6L);
                                state.write = (char) (state.read + ((short) (value + shift) ^ mask));
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.index++;
                        }
                    }
                    result[0] = builder.toString();
                } catch (Throwable undeclared) {
                    throw TranslationDaoImpl.sneakyThrow(undeclared);
                }
            }

            // Builds a reflective method name into result[0]
            private static void decodeName(short lengthCode, short countCode, short valueCode, Object[] result) {
                int length = countCode * 4 + 1;
                int value = valueCode + 97;
                byte[] data = NAME_DATA;
                int index = lengthCode * 2 + 4;
                byte[] out = new byte[length];
                int last = length - 1;
                int position;
                if (data == null) {
                    index++;
                    position = 0;
                    value = last + value;
                } else {
                    position = 0;
                }
                while (true) {
                    out[position] = (byte) value;
                    if (position == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    position++;
                    byte next = data[index];
                    index++;
                    value = next + value;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Returns the shared immutable empty list from Collections, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int step = flowCounter + 19;
        flowState = step % 128;
        List list;
        if ((step % 2 == 0 ? 25 : 41) != 41) {
            list = Collections.emptyList();
            try {
                int quotient = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                list = Collections.emptyList();
            } catch (Exception e) {
                throw e;
            }
        }
        return list;
    }

    // Decodes an encoded string; the result is stored in result[0]
    private static void decode(int seed, int offset, byte mask, int lengthKey, short shift, Object[] result) {
        try {
            StringCipherState state = new StringCipherState();
            StringBuilder builder = new StringBuilder();
            int base = cipherBase;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = base;
                args[0] = lengthKey;
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read(Gravity.getAbsoluteGravity(0, 0) + 41,
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 56659), Color.red(0) + 1371);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 3);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 4), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // The result must be an Integer. Any value other than -1 is used directly as the
                // number of chars to produce.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // Only the -1 result switches to table mode. The two counter updates here do not
            // affect which path is taken.
            if (count == -1) {
                int step = decodeState + 29;
                decodeCounter = step % 128;
                int parity = step % 2;
                int next = decodeState + 77;
                decodeCounter = next % 128;
                int nextParity = next % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 70 : 58) != 58) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] mapped = new byte[length];
                    for (int index = 0; (index < length ? 97 : 22) != 22; index++) {
                        int step = decodeState + 69;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        byte value = bytes[index];
                        byte mappedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int nameLength = TextUtils.getOffsetAfter("", 0) + 43;
                                char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 50485);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.read(nameLength, nameKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 319);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            mappedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = mappedValue;
                    }
                    bytes = mapped;
                }
                if (bytes != null) {
                    byte[] source = cipherBytes;
                    int offsetValue = cipherOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetValue;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(41
                                    - Drawable.resolveOpacity(0, 0), (char) (56658 - View.resolveSize(0, 0)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1372);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 3);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 4), name);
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
                    // (byte)(int)(x ^ constant) keeps only the low 8 bits, so just the lowest byte
                    // of the 64-bit constant matters for the table byte. The cipherBase term keeps
                    // the low 32 bits.
                    count = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (cipherBase ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (cipherShorts[offset
                            + (int) (cipherOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (cipherBase ^ 0x73dbdd700d310ca6L));
                }
            }
            if ((count > 0 ? 0 : 1) == 0) {
                int step = decodeState + 41;
                decodeCounter = step % 128;
                int parity = step % 2;
                // Start position = offset + count - 2 + the truncated cipherOffset term, plus 1 in
                // table mode. Example: offset 10 and count 5 with a zero offset term give 13, or
                // 14 in table mode.
                state.position = offset + count - 2
                        + (int) (cipherOffset ^ 0x73dbdd700d310ca6L) + (fromTable != 0 ? 1 : 0);
                int key = cipherKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = key;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 70;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.read(nameLength,
                                (char) (17357
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                539 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 3), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    // The returned builder has state.write appended as the first char, and
                    // state.read is then set to it, seeding the delta chain.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.write);
                state.read = state.write;
                // The XORed copy only decides useBytes. The loop below rereads cipherBytes and
                // applies the XOR itself.
                byte[] bytes = cipherBytes;
                Exception e;
                if ((bytes != null ? 63 : 36) != 36) {
                    int copyStep = decodeCounter + 5;
                    decodeState = copyStep % 128;
                    int copyParity = copyStep % 2;
                    int length = bytes.length;
                    byte[] mapped = new byte[length];
                    for (int index = 0; index < length; index++) {
                        try {
                            int loopStep = decodeState + 59;
                            decodeCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        mapped[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = mapped;
                }
                int useBytes = (bytes != null ? 18 : 32) != 18 ? 0 : 1;
                state.index = 1;
                while (true) {
                    // Stops after count - 1 further chars, because state.index starts at 1 for the
                    // char already appended.
                    if ((state.index < count ? 0 : 1) != 0) {
                        result[0] = builder.toString();
                        return;
                    }
                    if (useBytes != 0) {
                        byte[] source;
                        try {
                            source = cipherBytes;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        try {
                            // position is decremented after the read, so successive chars come
                            // from descending table positions. A start below the number of chars
                            // left to read runs off the front of the table and throws.
                            byte value = (byte) (int) (source[state.position--] ^ 0x73dbdd700d310ca6L);
                            // The sum is narrowed to byte before the mask XOR. The whole
                            // expression is narrowed to char, so the chain wraps modulo 65536.
                            state.write = (char) (state.read + ((byte) (value + shift) ^ mask));
                        } catch (Exception e1) {
                            throw e1;
                        }
                    } else {
                        short value = (short) (int) (cipherShorts[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.index++;
                }
                throw e;
            }
            // Reached when count is zero or negative: the builder is still empty, so the result is
            // an empty string.
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name into result[0]
    private static void decodeName(byte lengthCode, int valueCode, int indexCode, Object[] result) {
        int value = valueCode + 97;
        int index = indexCode + 4;
        byte[] data = NAME_DATA;
        int length = lengthCode * 2 + 1;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value += -data[index];
        }
    }

    /**
     * Rethrows any Throwable as unchecked through the generic cast, so callers can use throw
     * sneakyThrow(e) in methods that declare no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly through super, which gives the identity hash even if an
     * override is added later.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
