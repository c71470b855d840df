/*
 * Stores and looks up RenderId rows in a Room database, and builds at runtime both the SQL text it
 * runs and the names of the helper methods it calls. write inserts an array of rows in one
 * transaction through the insertion adapter. read binds a key to a shared statement and runs it
 * with executeUpdateDelete inside a transaction, releasing the statement on success and on
 * failure. findString and findRenderId acquire a RoomSQLiteQuery, bind the key, and read only the
 * first row on Room's query executor, closing the cursor and releasing the query afterwards. Each
 * decode routine finds its helper methods through ReflectionCache and keeps the Method found
 * there, so the class loading and name building run only on a cache miss.
 */
package o;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import app.StringListConverter;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores {@link RenderId} rows. The SQL text and the helper method names are decoded at runtime.
 */
public final class RenderIdStoreImpl implements RVEApiExtraFilter {
    /**
     * Source of the per-step deltas read by decodeString; the outer decode also takes
     * decodeString's arguments from its element at index 2.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeParity are rewritten as (value + constant) % 128 while decode runs,
     * so each stays in the range 0 to 127; decodeParity starts at 1.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Package-private, so the anonymous classes can update them; like the decode pair they are
     * kept in 0..127 by % 128, and flowParity starts at 1.
     */
    static int flowCounter;
    static int flowParity;
    /**
     * XORed with a fixed constant to form the key given to DecodeCursor.prepare, and passed
     * unchanged as the third argument of the per-character helper in decode.
     */
    private static long decodeKey;
    /**
     * Converts a RenderId's item list to one column value in bindRow (serialize) and back in
     * findRenderId (parseList); one instance is shared by every operation of this store.
     */
    private final StringListConverter filterHolder;
    /**
     * The database that every operation runs against: the insertion adapter and both shared
     * statements are built on it, and each CoroutinesRoom.execute call is given it.
     */
    private final RoomDatabase networking;
    /**
     * Package-private and read through rowWriterOf, so the transaction callable in write can reach
     * it; it owns the insert SQL and the column binding of a RenderId.
     */
    final EntityInsertionAdapter<RenderId> rowWriter;
    /**
     * Shared statement that read acquires, binds at index 1 and must release afterwards so Room
     * can reuse it on the next call.
     */
    private final SharedSQLiteStatement nameResolver;
    private final SharedSQLiteStatement idResolver;

    static {
        NAME_SEED = 116;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        decodeKey = -874839339585757325L;
    }

    /**
     * Static accessor that lets the anonymous adapter and callables reach filterHolder from their
     * own scope; it also moves flowCounter and flowParity forward, keeping both under 128.
     */
    static StringListConverter filterHolderOf(RenderIdStoreImpl store) {
        int step = flowParity + 3;
        flowCounter = step % 128;
        StringListConverter holder = store.filterHolder;
        int next = flowCounter + 9;
        flowParity = next % 128;
        if (next % 2 != 0) {
            return holder;
        }
        // Always throws a NullPointerException on this path.
        ((RenderIdStoreImpl) null).superHashCode();
        return holder;
    }

    /**
     * Static accessor for the database, used by every callable before it begins a transaction or
     * runs a query; apart from the counter updates it only returns the field.
     */
    static RoomDatabase networkingOf(RenderIdStoreImpl store) {
        int step = flowParity + 125;
        flowCounter = step % 128;
        RoomDatabase db = store.networking;
        int next = flowCounter + 47;
        flowParity = next % 128;
        return db;
    }

    /**
     * Static accessor for the insertion adapter, used only by the transaction callable in write;
     * it moves flowParity and flowCounter forward and returns the field.
     */
    static EntityInsertionAdapter rowWriterOf(RenderIdStoreImpl store) {
        int step = flowCounter + 99;
        flowParity = step % 128;
        EntityInsertionAdapter<RenderId> writer = store.rowWriter;
        if (step % 2 == 0) {
            int trap = 49 / 0;
        }
        int next = flowParity + 99;
        flowCounter = next % 128;
        return writer;
    }

    /**
     * Static accessor for the shared statement that read acquires and releases; both counter
     * updates write flowCounter, so flowParity keeps its old value here.
     */
    static SharedSQLiteStatement nameResolverOf(RenderIdStoreImpl store) {
        int step = flowParity + 103;
        flowCounter = step % 128;
        SharedSQLiteStatement action = store.nameResolver;
        int next = flowParity + 91;
        flowCounter = next % 128;
        return action;
    }

    /**
     * Builds the converter, keeps the database, and creates three Room helpers on that database:
     * an insertion adapter and two shared statements. Room asks each helper for its SQL through
     * createQuery only when it first prepares a statement, so no decoding runs in this
     * constructor.
     */
    public RenderIdStoreImpl(RoomDatabase networking) {
        this.filterHolder = new StringListConverter();
        this.networking = networking;
        // Insertion adapter whose SQL comes from decode at the first insert. bind maps one
        // RenderId to the parameters: key at 1, value at 2, serialized items at 3.
        this.rowWriter = new EntityInsertionAdapter(networking) {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeParity;
            private static int flowCounter;
            private static int flowParity;
            private static int intKey;
            private static char charKey;
            private static long longKey;

            static {
                NAME_SEED = 140;
                decodeCounter = 0;
                decodeParity = 1;
                flowCounter = 0;
                flowParity = 1;
                intKey = -1076758095;
                charKey = '\uca9c';
                longKey = -227277162837063012L;
            }

            // Room calls this once for each entity passed to insert; the cast means only RenderId
            // items can be bound, and any other type fails with a ClassCastException.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                int step = flowCounter + 27;
                flowParity = step % 128;
                bindRow(statement, (RenderId) item);
                int next = flowCounter + 45;
                flowParity = next % 128;
                if (next % 2 == 0) {
                    int trap = 43 / 0;
                }
            }

            // Fills the three parameters of one row. Each null field is bound as SQL NULL, not
            // skipped, because insert(array) reuses one compiled statement for every row and any
            // slot left unbound would keep the previous row's value.
            private void bindRow(SupportSQLiteStatement statement, RenderId row) {
                int step = flowCounter + 73;
                flowParity = step % 128;
                boolean keyBound = false;
                if (step % 2 != 0) {
                    if (row.getKey() != null) {
                        statement.bindString(1, row.getKey());
                        keyBound = true;
                    }
                } else {
                    String key = row.getKey();
                    int trap = 15 / 0;
                    if (key != null) {
                        statement.bindString(1, row.getKey());
                        keyBound = true;
                    }
                }
                // Reached when the key was null, so slot 1 is cleared explicitly; without it the
                // second row of an array with a null key would be inserted with the first row's
                // key.
                if (!keyBound) {
                    statement.bindNull(1);
                    int next = flowCounter + 113;
                    flowParity = next % 128;
                }
                if (row.getValue() == null) {
                    int next = flowParity + 35;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    // A non-null value always goes to slot 2 regardless of the counter parity;
                    // only the null case depends on the branch above.
                    statement.bindString(2, row.getValue());
                }
                // The item list is flattened into a single text column by the shared converter;
                // when the converter returns null, slot 3 becomes NULL instead of text.
                String items = filterHolderOf(RenderIdStoreImpl.this).serialize(row.getItems());
                if (items != null) {
                    statement.bindString(3, items);
                    return;
                }
                statement.bindNull(3);
            }

            // Decodes an encrypted string into out[0].
            private static void decode(char[] keyChars, char[] input, int delta, char[] maskChars, char salt,
                    Object[] out) {
                KeyStreamState state = new KeyStreamState();
                char[] mask = new char[maskChars.length];
                char[] key = new char[keyChars.length];
                // Works on copies, so the salt and delta applied below change only this call's
                // arrays and the caller's arrays stay as they were.
                System.arraycopy(maskChars, 0, mask, 0, maskChars.length);
                System.arraycopy(keyChars, 0, key, 0, keyChars.length);
                mask[0] ^= salt;
                key[2] += (char) delta;
                char[] result = new char[input.length];
                // The loop is driven by state.index rather than a local, because the reflective
                // helpers receive the same state object and read it.
                state.index = 0;
                while (state.index < input.length) {
                    int step = decodeParity + 45;
                    decodeCounter = step % 128;
                    int first;
                    try {
                        Object[] args = {state};
                        // Looks the helper up by a fixed int key; on a miss it loads the class,
                        // builds the method name with decodeName and stores the Method, so later
                        // iterations and later calls use the cached one.
                        Object method = ReflectionCache.methods.get(-1863018288);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 4,
                                    (char) (10171 - ExpandableListView.getPackedPositionGroup(0L)),
                                    KeyEvent.normalizeMetaState(0) + 1272);
                            Object[] name = new Object[1];
                            decodeName((byte) 53, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-1863018288, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1841754705);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 88,
                                    (char) (6549 - TextUtils.indexOf("", "", 0, 0)),
                                    451 - MotionEvent.axisFromString(""));
                            Object[] name = new Object[1];
                            decodeName((byte) 55, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(1841754705, method);
                        }
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    // Only the first four mask entries feed this product, cycling with the
                    // position; for example position 6 reads mask[6 % 4] = mask[2].
                    int maskProduct = mask[state.index % 4] * 32718;
                    char keyChar = key[first];
                    try {
                        Object[] args = {state, maskProduct, (int) keyChar};
                        Object method = ReflectionCache.methods.get(1039328721);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 1600);
                            Object[] name = new Object[1];
                            decodeName((byte) 1, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    int secondProduct = mask[second] * 32718;
                    char secondKeyChar = key[first];
                    char mixed;
                    try {
                        Object[] args = {secondProduct, (int) secondKeyChar};
                        Object method = ReflectionCache.methods.get(447078612);
                        if (method == null) {
                            int classLength = 3 - View.getDefaultSize(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength,
                                    (char) (40747 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    1565 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(447078612, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    // Writes the mixed char and the state's value back into the arrays, so later
                    // positions depend on every earlier step and the chars cannot be decoded out
                    // of order.
                    key[second] = mixed;
                    mask[second] = state.value;
                    int slot = state.index;
                    char inputChar = input[state.index];
                    // Each of the three static keys is XORed with the same 64-bit constant before
                    // use; casting to char keeps the low 16 bits of the combined value.
                    result[slot] = (char) (int) (mask[second] ^ inputChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                    state.index++;
                    int next = decodeCounter + 59;
                    decodeParity = next % 128;
                }
                out[0] = new String(result);
            }

            // Builds a short helper name as bytes. The length is lengthSeed * 4 + 1 and the first
            // byte is base + 67; each later byte is the previous one minus the next NAME_BYTES
            // entry. With lengthSeed 0, as every call here passes, the length is 1, so the loop
            // returns after one byte and never reads NAME_BYTES.
            private static void decodeName(byte base, short lengthSeed, int offsetSeed, Object[] out) {
                byte[] source = NAME_BYTES;
                int length = lengthSeed * 4 + 1;
                int position = 3 - offsetSeed * 3;
                int value = base + 67;
                byte[] bytes = new byte[length];
                int index = 0;
                if (source == null) {
                    value += -position;
                }
                while (true) {
                    int next = index + 1;
                    position++;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        // The String(byte[], int) constructor puts the given high byte above each
                        // low byte, so with 0 every char is just the byte's value from 0 to 255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += -source[position];
                    index = next;
                }
            }

            // Room calls this once to get the insert SQL; decode fills out[0] and the result is
            // interned, so every call with the same text returns the same String instance.
            @Override
            public final String createQuery() {
                int step = flowCounter + 59;
                flowParity = step % 128;
                Object[] out = new Object[1];
                if (step % 2 != 0) {
                    decode(new char[]{}, new char[]{}, ExpandableListView.getPackedPositionType(0L), new char[]{},
                            (char) (View.resolveSizeAndState(0, 0, 0) + 24192), out);
                } else {
                    decode(new char[]{}, new char[]{}, ExpandableListView.getPackedPositionType(0L), new char[]{},
                            (char) (View.resolveSizeAndState(1, 0, 1) * 24662), out);
                }
                return ((String) out[0]).intern();
            }
        };
        // Shared statement used by read. Its SQL is built in createQuery by the decode below, and
        // it is compiled once and reused while read releases it after each call.
        this.nameResolver = new SharedSQLiteStatement(networking) {
            private static short[] shortTable;
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeParity;
            private static int flowCounter;
            private static int flowParity;
            private static int intKey;
            private static int offsetKey;
            private static byte[] byteTable;
            private static int seedKey;

            static {
                NAME_SEED = 10;
                decodeCounter = 0;
                decodeParity = 1;
                flowCounter = 0;
                flowParity = 1;
                intKey = 221318392;
                offsetKey = -177384078;
                byteTable = new byte[]{};
                seedKey = 1708385955;
            }

            // Decodes an encrypted string into out[0].
            private static void decode(int seed, int start, byte xorMask, int lengthKey, short addend,
                    Object[] out) {
                ByteStreamState state = new ByteStreamState();
                StringBuilder builder = new StringBuilder();
                int length;
                try {
                    Object[] args = {lengthKey, intKey};
                    Object method = ReflectionCache.methods.get(2054213153);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 41,
                                (char) (View.MeasureSpec.getSize(0) + 56658),
                                1370 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2054213153, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                boolean fromTable;
                // Only the exact value -1 selects the table-driven path; any other helper result
                // is used directly as the length.
                if (length == -1) {
                    int step = decodeCounter + 95;
                    decodeParity = step % 128;
                    fromTable = true;
                } else {
                    fromTable = false;
                }
                if (fromTable) {
                    byte[] table = byteTable;
                    // Each table byte is passed through a helper one at a time; the converted copy
                    // decides only whether the length is read from byteTable or from shortTable
                    // below, and the length itself is still taken from the unconverted byteTable.
                    if (table != null) {
                        byte[] converted = new byte[table.length];
                        for (int i = 0; i < table.length; i++) {
                            byte value = table[i];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(284324604);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                            (ViewConfiguration.getTouchSlop() >> 8) + 43,
                                            (char) (50484 - View.combineMeasuredStates(0, 0)),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 320);
                                    byte nameBase = (byte) (NAME_BYTES[2] - 1);
                                    byte nameSeed = (byte) (nameBase - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameSeed, nameSeed, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(284324604, method);
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw rethrow(cause != null ? cause : e);
                            }
                            converted[i] = result;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        byte[] raw = byteTable;
                        int offset = offsetKey;
                        int index;
                        try {
                            Object[] args = {start, offset};
                            Object method = ReflectionCache.methods.get(2054213153);
                            if (method == null) {
                                int classLength = View.resolveSize(0, 0) + 41;
                                char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 56658);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength, classKey,
                                        1371 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2054213153, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                        // The length is the table byte at the helper's index, narrowed to a byte
                        // and then offset by intKey; because of the narrowing the result can be
                        // negative, which leaves the string empty.
                        length = (byte) ((byte) (int) (raw[index] ^ 0x73dbdd700d310ca6L)
                                + (int) (intKey ^ 0x73dbdd700d310ca6L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (intKey ^ 0x73dbdd700d310ca6L));
                    }
                }
                // A length of zero or less skips all building, so out[0] becomes an empty string.
                if (length > 0) {
                    // The read position starts near the end of the encoded run, at start + length
                    // - 2 plus a key offset, and the loop below walks it down one entry per char.
                    int position = start + length - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L);
                    int extra;
                    if (fromTable) {
                        int step = decodeCounter + 27;
                        decodeParity = step % 128;
                        extra = step % 2 != 0 ? 1 : 0;
                    } else {
                        extra = 0;
                    }
                    state.position = position + extra;
                    int seedValue = seedKey;
                    Object appended;
                    try {
                        Object[] args = {state, seed, seedValue, builder};
                        Object method = ReflectionCache.methods.get(564501388);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    70 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (TextUtils.getOffsetBefore("", 0) + 17357),
                                    539 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte nameBase = (byte) (NAME_BYTES[1] - 1);
                            byte nameSeed = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameSeed, nameSeed, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methods.put(564501388, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        byte[] converted = new byte[table.length];
                        for (int i = 0; i < table.length; i++) {
                            int step = decodeParity + 79;
                            decodeCounter = step % 128;
                            converted[i] = (byte) (int) (table[i] ^ 0x73dbdd700d310ca6L);
                            int next = decodeParity + 1;
                            decodeCounter = next % 128;
                        }
                        table = converted;
                    }
                    // Chooses the source for the rest of the chars: byteTable when it is present,
                    // shortTable otherwise.
                    boolean useBytes = table != null;
                    state.count = 1;
                    while (state.count < length) {
                        int step = decodeParity + 15;
                        decodeCounter = step % 128;
                        if (useBytes) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x73dbdd700d310ca6L);
                            // Example of the running sum: with a previous char of 100, a table
                            // value plus addend of 5 and an xorMask of 0, the next char is 105.
                            // Every char after the first depends on the char before it.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
                            int next = decodeParity + 61;
                            decodeCounter = next % 128;
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        // state.count starts at 1 because the first char was already appended
                        // before the loop, so the builder ends with exactly length chars.
                        state.count++;
                    }
                }
                out[0] = builder.toString();
            }

            // Builds a helper name of length 1 - lengthSeed * 3, starting from 100 - base and
            // adding each later NAME_BYTES entry read from 4 - offsetSeed * 2 upward. A lengthSeed
            // of 0 gives a single byte and reads no table entry, while -1 gives four bytes and
            // three reads.
            private static void decodeName(short base, int offsetSeed, short lengthSeed, Object[] out) {
                int position = 4 - offsetSeed * 2;
                byte[] source = NAME_BYTES;
                int length = 1 - lengthSeed * 3;
                int value = 100 - base;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index = 0;
                if (source == null) {
                    int previous = position;
                    position++;
                    value = last + previous;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = source[position];
                    position++;
                    value += delta;
                }
            }

            // Every argument of decode is derived from platform calls whose results are combined
            // with fixed offsets; the decoded SQL is interned before it is returned to Room.
            @Override
            public final String createQuery() {
                int step = flowCounter + 113;
                flowParity = step % 128;
                long nanos = SystemClock.elapsedRealtimeNanos();
                int seed = -1759701440 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 128165420;
                byte xorMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int lengthKey = TextUtils.lastIndexOf("", '0', 0) - 94;
                short addend = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out = new Object[1];
                decode(seed, start, xorMask, lengthKey, addend, out);
                String text = ((String) out[0]).intern();
                int next = flowCounter + 17;
                flowParity = next % 128;
                return text;
            }
        };
        // Second shared statement on the same database, with its own decoder; its SQL is produced
        // in createQuery in the same way as nameResolver's.
        this.idResolver = new SharedSQLiteStatement(networking) {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeParity;
            private static int flowCounter;
            private static int flowParity;
            private static long longKey;
            private static char[] charTable;

            static {
                NAME_SEED = 65;
                decodeCounter = 0;
                decodeParity = 1;
                flowCounter = 0;
                flowParity = 1;
                longKey = 7475716643796385674L;
                charTable = new char[]{};
            }

            // Decodes an encrypted string into out[0].
            private static void decode(int count, int start, char key, Object[] out) {
                LongStreamState state = new LongStreamState();
                long[] values = new long[count];
                state.index = 0;
                while (state.index < count) {
                    int step = decodeParity + 99;
                    decodeCounter = step % 128;
                    int slot = state.index;
                    char[] table = charTable;
                    // Reads charTable from start + position, so the table must hold at least start
                    // + count entries or an ArrayIndexOutOfBoundsException is thrown here.
                    char tableChar = table[start + state.index];
                    long converted;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classLength = 4 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                            char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            float complex = TypedValue.complexToFloat(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength, classKey,
                                    (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 1571);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    long position = state.index;
                    long mixKey = longKey;
                    long mixed;
                    try {
                        Object[] args = {converted, position, mixKey, (int) key};
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            int classLength = View.combineMeasuredStates(0, 0) + 3;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength,
                                    (char) (10172 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    1272 - View.MeasureSpec.getMode(0));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    // Results are stored by slot taken before the helper calls, so a helper that
                    // moves state.index cannot shift where this position's value lands.
                    values[slot] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int classLength = MotionEvent.axisFromString("") + 27;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass(classLength,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 26877),
                                    1812 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
                char[] chars = new char[count];
                state.index = 0;
                while (state.index < count) {
                    int step = decodeParity + 63;
                    decodeCounter = step % 128;
                    // The cast from long to char keeps only the low 16 bits of each mixed value.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 26,
                                    (char) (View.MeasureSpec.getMode(0) + 26878),
                                    ExpandableListView.getPackedPositionChild(0L) + 1813))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
                out[0] = new String(chars);
            }

            // Builds a helper name of length lengthSeed * 4 + 1 from a start of 121 - base * 2,
            // subtracting each later NAME_BYTES entry from offsetSeed * 2 + 4 upward. index starts
            // at -1 because it is incremented before each write.
            private static void decodeName(short lengthSeed, byte offsetSeed, short base, Object[] out) {
                int position = offsetSeed * 2 + 4;
                int length = lengthSeed * 4 + 1;
                byte[] source = NAME_BYTES;
                int value = 121 - base * 2;
                byte[] bytes = new byte[length];
                int index = -1;
                int last = length - 1;
                int cursor;
                if (source == null) {
                    cursor = position + 1;
                    value = -last + position;
                } else {
                    cursor = position;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[cursor];
                    cursor++;
                    value = -delta + value;
                }
            }

            // The count, start and key passed to decode come from ViewConfiguration and
            // SystemClock values combined with fixed offsets; the counter parity picks one of two
            // formulas.
            @Override
            public final String createQuery() {
                int step = flowParity + 37;
                flowCounter = step % 128;
                Object[] out = new Object[1];
                if (step % 2 != 0) {
                    // For an int, Java uses only the low five bits of the shift count, so >>> 53
                    // shifts by 21.
                    int count = 12 % (ViewConfiguration.getLongPressTimeout() >>> 53);
                    int start = ViewConfiguration.getDoubleTapTimeout() - 31;
                    long uptime = SystemClock.elapsedRealtime();
                    char key = (char) (-1 % (uptime < 1L ? -1 : uptime == 1L ? 0 : 1));
                    decode(count, start, key, out);
                } else {
                    int count = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int start = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    long uptime = SystemClock.elapsedRealtime();
                    char key = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                    decode(count, start, key, out);
                }
                String text = ((String) out[0]).intern();
                int next = flowCounter + 37;
                flowParity = next % 128;
                if (next % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
                return text;
            }
        };
    }

    /**
     * Runs the insert on Room's transaction executor (the true argument) as a suspend call. From
     * Java the returned Object is either Unit or the coroutine suspension marker, and the caller's
     * Continuation receives the result.
     */
    @Override
    public final Object write(final RenderId[] ids, Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(networking, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = networkingOf(RenderIdStoreImpl.this);
                // Begins the transaction explicitly so that every row in ids is inserted or none
                // is. A failure in insert skips setTransactionSuccessful, and endTransaction in
                // finally then rolls back all rows.
                db.beginTransaction();
                try {
                    rowWriterOf(RenderIdStoreImpl.this).insert(ids);
                    // Marks the transaction begun above as successful through the open helper's
                    // writable database; endTransaction commits only after this call.
                    db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, filter);
        int step = flowCounter + 45;
        flowParity = step % 128;
        if (step % 2 == 0) {
            ((RenderIdStoreImpl) null).superHashCode();
        }
        return result;
    }

    /**
     * Despite the Callable-per-call shape, this runs nameResolver with executeUpdateDelete, not a
     * query. The key is bound at index 1, with null bound as SQL NULL, and the affected-row count
     * is discarded, so callers get only Unit.
     */
    @Override
    public final Object read(final String key, Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(networking, true, new Callable() {
            private static int flowCounter;
            private static int flowParity = 1;

            @Override
            public final Object call() throws Exception {
                int step = flowParity + 99;
                flowCounter = step % 128;
                Unit done = perform();
                int next = flowCounter + 125;
                flowParity = next % 128;
                return done;
            }

            // Acquires the shared statement, binds it, and runs it inside a transaction. On every
            // path it ends the transaction and releases the statement exactly once; the catch
            // block does both itself before rethrowing, so the statement returns to Room's pool
            // even on failure.
            private Unit perform() throws Exception {
                int step = flowParity + 49;
                flowCounter = step % 128;
                SupportSQLiteStatement statement = nameResolverOf(RenderIdStoreImpl.this).acquire();
                // The binding happens before the transaction begins; a statement acquired but
                // never released would force Room to compile a new one on the next acquire.
                if (key != null) {
                    statement.bindString(1, key);
                } else {
                    statement.bindNull(1);
                }
                networkingOf(RenderIdStoreImpl.this).beginTransaction();
                Unit done;
                try {
                    statement.executeUpdateDelete();
                    SupportSQLiteOpenHelper helper = networkingOf(RenderIdStoreImpl.this).getOpenHelper();
                    // A null open helper is reported as Kotlin's uninitialized-property exception;
                    // the catch below then ends the transaction without commit and releases the
                    // statement.
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    helper.getWritableDatabase().setTransactionSuccessful();
                    done = Unit.INSTANCE;
                } catch (Throwable e) {
                    networkingOf(RenderIdStoreImpl.this).endTransaction();
                    SharedSQLiteStatement action = nameResolverOf(RenderIdStoreImpl.this);
                    Intrinsics.checkNotNull(statement, "");
                    action.release(statement);
                    throw e;
                }
                // Normal path: commits, because the transaction was marked successful above, and
                // then returns the statement for reuse.
                networkingOf(RenderIdStoreImpl.this).endTransaction();
                SharedSQLiteStatement action = nameResolverOf(RenderIdStoreImpl.this);
                Intrinsics.checkNotNull(statement, "");
                action.release(statement);
                {
                    int next = flowCounter + 23;
                    flowParity = next % 128;
                }
                return done;
            }
        }, filter);
        int step = flowCounter + 97;
        flowParity = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int trap = 38 / 0;
        return result;
    }

    /**
     * Looks up one string by key. It decodes the SQL, acquires a one-argument RoomSQLiteQuery and
     * binds the key at index 1, with null as SQL NULL, then reads the first column of the first
     * row on Room's query executor outside a transaction.
     */
    @Override
    public final Object findString(String key, Continuation<? super String> filter) {
        int step = flowCounter + 27;
        flowParity = step % 128;
        Object[] sql = new Object[1];
        decode(Color.green(0), new char[]{}, sql);
        // RoomSQLiteQuery.acquire takes an instance from Room's shared pool; the load method below
        // releases it in its finally block, so the query must not be used after load returns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 1);
        if (key == null) {
            int next = flowParity + 71;
            flowCounter = next % 128;
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        CancellationSignal signal = null;
        // DBUtil.createCancellationSignal is used only from API 16; on older versions the signal
        // stays null and the query cannot be cancelled.
        if (Build.VERSION.SDK_INT >= 16) {
            int next = flowCounter + 101;
            flowParity = next % 128;
            signal = DBUtil.createCancellationSignal();
        }
        return CoroutinesRoom.execute(networking, false, signal, new Callable() {
            private static int flowCounter;
            private static int flowParity = 1;

            @Override
            public final Object call() throws Exception {
                int step = flowParity + 21;
                flowCounter = step % 128;
                String value;
                if (step % 2 != 0) {
                    value = load();
                    int trap = ((Object[]) null).length;
                } else {
                    value = load();
                }
                int next = flowParity + 31;
                flowCounter = next % 128;
                return value;
            }

            // Returns the first column of the first row, or null both when there is no row and
            // when that column is NULL. Closing the cursor before releasing the query matters
            // because the released query object can be handed to another caller.
            private String load() throws Exception {
                RoomDatabase db = networkingOf(RenderIdStoreImpl.this);
                String value = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        int step = flowParity + 7;
                        flowCounter = step % 128;
                        if (!cursor.isNull(0)) {
                            value = cursor.getString(0);
                            int next = flowCounter + 39;
                            flowParity = next % 128;
                        }
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return value;
            }
        }, filter);
    }

    /**
     * Looks up one RenderId by key. The SQL is decoded, the key is bound at index 1 with null as
     * NULL, and the row is read on Room's query executor with a cancellation signal from API 16.
     */
    @Override
    public final Object findRenderId(String key, Continuation<? super RenderId> filter) {
        int step = flowParity + 41;
        flowCounter = step % 128;
        final RoomSQLiteQuery query;
        Object[] sql = new Object[1];
        if (step % 2 != 0) {
            decode(ViewConfiguration.getTouchSlop() - 3, new char[]{}, sql);
            query = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 0);
        } else {
            decode(ViewConfiguration.getTouchSlop() >> 8, new char[]{}, sql);
            query = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 1);
        }
        if (key != null) {
            query.bindString(1, key);
        } else {
            int next = flowParity + 119;
            flowCounter = next % 128;
            query.bindNull(1);
        }
        CancellationSignal signal = null;
        if (Build.VERSION.SDK_INT >= 16) {
            int next = flowCounter + 85;
            flowParity = next % 128;
            signal = DBUtil.createCancellationSignal();
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        return CoroutinesRoom.execute(networking, false, signal, new Callable() {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeParity;
            private static int flowCounter;
            private static int flowParity;
            private static char[] charTable;

            static {
                NAME_SEED = 149;
                decodeCounter = 0;
                decodeParity = 1;
                flowCounter = 0;
                flowParity = 1;
                charTable = new char[]{};
            }

            @Override
            public final Object call() throws Exception {
                int step = flowParity + 73;
                flowCounter = step % 128;
                RenderId row;
                if (step % 2 == 0) {
                    row = load();
                } else {
                    row = load();
                    int trap = ((Object[]) null).length;
                }
                int next = flowParity + 43;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                return row;
            }

            // Maps the first result row to a RenderId, or returns null when the cursor is empty.
            // The three column indices are resolved by name before the row is read, so a result
            // missing any of them fails with Room's exception even when there are no rows. Further
            // rows are ignored.
            private RenderId load() throws Exception {
                RoomDatabase db = networkingOf(RenderIdStoreImpl.this);
                String itemsText = null;
                RenderId row = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    Object[] keyName = new Object[1];
                    decode(false, new int[]{}, new byte[]{}, keyName);
                    // The column names are themselves produced by decode and interned before
                    // lookup; getColumnIndexOrThrow turns a missing column into an exception
                    // instead of an index of -1.
                    int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) keyName[0]).intern());
                    Object[] valueName = new Object[1];
                    decode(false, new int[]{}, new byte[]{}, valueName);
                    int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueName[0]).intern());
                    Object[] itemsName = new Object[1];
                    decode(false, new int[]{}, new byte[]{}, itemsName);
                    int itemsColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) itemsName[0]).intern());
                    if (cursor.moveToFirst()) {
                        // Key and value are read as null when their columns hold NULL, rather than
                        // as an empty string.
                        String rowKey = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
                        String value;
                        if (!cursor.isNull(valueColumn)) {
                            value = cursor.getString(valueColumn);
                        } else {
                            int step = flowParity + 9;
                            flowCounter = step % 128;
                            int next = flowParity + 97;
                            flowCounter = next % 128;
                            value = null;
                        }
                        if (!cursor.isNull(itemsColumn)) {
                            itemsText = cursor.getString(itemsColumn);
                            int step = flowCounter + 81;
                            flowParity = step % 128;
                        }
                        // itemsText stays null when the column is NULL, and it is passed to the
                        // converter unchanged, so how a NULL column becomes a list is decided by
                        // parseList.
                        List<String> items = filterHolderOf(RenderIdStoreImpl.this).parseList(itemsText);
                        row = new RenderId(rowKey, value, items);
                    }
                } finally {
                    cursor.close();
                    // Runs even when column lookup throws, so the pooled query is always returned
                    // and the cursor never leaks.
                    query.release();
                }
                return row;
            }

            // Decodes an encrypted column name into out[0].
            private static void decode(boolean reverse, int[] params, byte[] flags, Object[] out) {
                CharStreamState state = new CharStreamState();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                if (table != null) {
                    char[] converted = new char[table.length];
                    for (int i = 0; i < table.length; i++) {
                        char tableChar = table[i];
                        char result;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.methods.get(-147554735);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 42,
                                        (char) (-1 - android.os.Process.getGidForName("")), Color.alpha(0) + 1707))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-147554735, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                        converted[i] = result;
                    }
                    table = converted;
                }
                char[] chars = new char[length];
                // Copies the chars for this name out of the converted table; offset + length must
                // not exceed the table length or arraycopy throws.
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        int step = decodeParity + 123;
                        decodeCounter = step % 128;
                        // A flag of 1 selects one mixing helper and any other value selects the
                        // other; both take the current char and the previous output char, so each
                        // result depends on the one before it.
                        if (flags[state.index] == 1) {
                            int slot = state.index;
                            char current = chars[state.index];
                            char result;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                            3 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            865 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 0, (byte) -1, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw rethrow(cause != null ? cause : e);
                            }
                            mixed[slot] = result;
                        } else {
                            int slot = state.index;
                            char current = chars[state.index];
                            char result;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methods.get(1704763257);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                            2 - TextUtils.indexOf("", '0'),
                                            (char) (10170 - ExpandableListView.getPackedPositionChild(0L)),
                                            View.resolveSizeAndState(0, 0, 0) + 1272);
                                    byte nameBase = (byte) (NAME_SEED & 3);
                                    byte nameLength = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1704763257, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw rethrow(cause != null ? cause : e);
                            }
                            mixed[slot] = result;
                        }
                        // previous is taken from the mixed output, not from the input, which
                        // chains the mixing; the first char is mixed with '\0'.
                        previous = mixed[state.index];
                        // The loop never increments state.index itself; it advances only through
                        // this helper, which receives the state twice.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-599858753);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (17997 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        1415 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte nameBase = (byte) (NAME_SEED & 0xf);
                                byte nameLength = (byte) (nameBase - 5);
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-599858753, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                    }
                    chars = mixed;
                }
                // Left rotation by rotation places: the first rotation chars of the copy move to
                // the end. For example "abcde" with rotation 2 becomes "cdeab". A rotation of 0 or
                // less leaves the order unchanged.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step = decodeCounter + 25;
                        decodeParity = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            reversed[state.index] = chars[length - state.index - 1];
                            next = state.index + 1;
                        } else {
                            reversed[state.index] = chars[length % state.index >> 0];
                            next = state.index >> 1;
                        }
                        state.index = next;
                    }
                    int step = decodeParity + 85;
                    decodeCounter = step % 128;
                    chars = reversed;
                }
                // Subtracts params[2] from every char when it is positive; for example a shift of
                // 1 turns 'b' into 'a'.
                if (shift > 0) {
                    state.index = 0;
                    int step = decodeCounter + 97;
                    decodeParity = step % 128;
                    while (state.index < length) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                String text = new String(chars);
                int step = decodeParity + 63;
                decodeCounter = step % 128;
                out[0] = text;
            }

            // Builds a helper name of length 1 - lengthSeed * 4, starting at base + 112 and
            // subtracting each later NAME_BYTES entry from offsetSeed + 5 upward. A lengthSeed of
            // 0 gives one byte without reading the table.
            private static void decodeName(byte base, byte lengthSeed, short offsetSeed, Object[] out) {
                int value = base + 112;
                byte[] source = NAME_BYTES;
                int length = 1 - lengthSeed * 4;
                int position = offsetSeed + 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index = 0;
                if (source == null) {
                    value += -position;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += -source[position];
                    index = next;
                }
            }
        }, filter);
    }

    /**
     * Returns the JDK's shared immutable empty list, so callers cannot add to it; the counter
     * updates are its only other effect.
     */
    public static List<Class<?>> emptyClasses() {
        int step = flowParity + 43;
        flowCounter = step % 128;
        List<Class<?>> list = Collections.emptyList();
        int next = flowCounter + 97;
        flowParity = next % 128;
        if (next % 2 != 0) {
            return list;
        }
        int trap = ((Object[]) null).length;
        return list;
    }

    // Decodes an encrypted SQL string into out[0].
    private static void decode(int offset, char[] input, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        long key = decodeKey ^ 0xf17ac0b275acd111L;
        char[] chars = DecodeCursor.prepare(key, input, offset);
        cursor.index = 4;
        int step = decodeParity + 89;
        decodeCounter = step % 128;
        // As in the other decoders, the loop has no increment of its own: the helper called with
        // the cursor twice is what moves cursor.index forward.
        while (cursor.index < chars.length) {
            int next = decodeCounter + 107;
            decodeParity = next % 128;
            cursor.offset = cursor.index - 4;
            int slot = cursor.index;
            // For example index 9 is XORed with chars[1], and its position passed to the helper is
            // 5.
            long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
            long position = cursor.offset;
            long seed = decodeKey;
            char result;
            try {
                Object[] args = {mixed, position, seed};
                Object method = ReflectionCache.methods.get(-1162548397);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classLength = 49 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength, classKey,
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1509);
                    byte nameBase = (byte) (NAME_BYTES[2] + 1);
                    byte nameOffset = NAME_BYTES[2];
                    Object[] name = new Object[1];
                    decodeString(nameBase, nameOffset, (byte) (nameOffset + 1), name);
                    method = type.getMethod((String) name[0], long.class, long.class, long.class);
                    ReflectionCache.methods.put(-1162548397, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            chars[slot] = result;
            try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.methods.get(1319151859);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                            (char) (android.os.Process.myTid() >> 22), 1418 - TextUtils.getOffsetBefore("", 0));
                    byte nameBase = (byte) -NAME_BYTES[2];
                    byte nameOffset = NAME_BYTES[2];
                    Object[] name = new Object[1];
                    decodeString(nameBase, nameOffset, (byte) (nameOffset + 1), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(1319151859, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        // Drops the four header chars, so the SQL has chars.length - 4 chars.
        String text = new String(chars, 4, chars.length - 4);
        int next = decodeParity + 65;
        decodeCounter = next % 128;
        out[0] = text;
    }

    /**
     * Builds a helper name of length 1 - lengthSeed * 2, starting at 106 - base * 4 and adding
     * each later NAME_BYTES entry read from offsetSeed + 5 upward; when NAME_BYTES is null the
     * start becomes position + last instead.
     */
    private static void decodeString(byte base, byte offsetSeed, byte lengthSeed, Object[] out) {
        int position = offsetSeed + 4;
        int value = 106 - base * 4;
        byte[] source = NAME_BYTES;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = position + last;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value = delta + value;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable leaves as it is, checked
        // or not. The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(...), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
