package o;

import kotlin.Unit;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
/**
 * Each instance is tied to one RoomDatabase for its lifetime, and its adapters and converters are
 * created once in the constructor and held in final fields. The decode tables and counters are
 * static and shared by every instance. The two anonymous classes declare their own statics with
 * the same names, and these shadow the outer ones inside their bodies.
 */
public final class RVERemoteClient implements RVEConfigHolder {

    /**
     * Byte source for the outer decodeName. Being empty works only because every call asks
     * decodeName for a one-byte name, so its loop returns before it indexes this array.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    // stateIndex/stateIndexAlt and guardA/guardB only feed the opaque branch checks below.
    private static int stateIndex;
    private static int stateIndexAlt;
    static int guardA;
    static int guardB;
    /**
     * Selects the first of decodeString's three text paths. It is set true in the static block and
     * no shown code assigns it again, which is why callers can pass null for the index and char
     * arrays.
     */
    private static boolean useRaw;
    /**
     * Seed handed to a reflectively resolved int-to-int method in decodeString; that method's
     * result is subtracted from every output character.
     */
    private static int seedValue;
    /**
     * Consulted only when useRaw is false: true picks the char-array path, false the int-array
     * path.
     */
    private static boolean useIndexed;
    /**
     * Lookup table for decodeString. Before use, each entry is passed through a reflective char
     * mapping, and the lookups read the mapped copy rather than this array.
     */
    private static char[] charTable;
    /**
     * Converts type and state values to their text names and extras to JSON inside bindRow; the
     * anonymous adapter reaches it through access$13900.
     */
    final RVEExtParamsBinder paramsBinder;
    /**
     * Serialises metadata and attributes for insert placeholders 12 and 14; reached through
     * handlerCenterOf.
     */
    private final JsonObjectConverter handlerCenter;
    /**
     * Every query method runs through CoroutinesRoom.execute on this database, and each adapter is
     * constructed against it.
     */
    final RoomDatabase networking;
    /**
     * Insert adapter whose bind fills sixteen placeholders per row; handed out by access$16900.
     */
    final EntityInsertionAdapter<ExtHubApiContextBinder> signature;
    /**
     * Deletion or update adapter created by RemoteClientStringDecoder from this client and the
     * database.
     */
    private final EntityDeletionOrUpdateAdapter<ExtHubApiContextBinder> algorithm;
    /**
     * Reusable statement whose SQL comes from the second anonymous createQuery. Room keeps the
     * compiled statement and hands it back while no other caller holds it. Exposed through
     * access$13100.
     */
    final SharedSQLiteStatement future;

    static {
        // The counters start at 0 and 1 and stay within 0..127 afterwards. Each update stores a
        // counter below 128 plus a positive constant below 128, reduced modulo 128, so the sum
        // never exceeds 255 and never overflows.
        DECODE_MASK = 19;
        stateIndex = 0;
        stateIndexAlt = 1;
        guardA = 0;
        guardB = 1;
        useRaw = true;
        seedValue = 1750093838;
        useIndexed = true;
        charTable = new char[]{};
    }

    /**
     * Returns the shared statement of the given client and also advances the guard counters.
     * Starting from guardA 0, the sum 77 is stored into guardB as 77, and the parity of the later
     * sum decides the branch that follows.
     */
    static SharedSQLiteStatement access$13100(RVERemoteClient remoteClient) {
        int i = guardA + 77;
        guardB = i % 128;
        int i1 = i % 2;
        SharedSQLiteStatement statement = remoteClient.future;
        int i3 = guardA + 53;
        guardB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return statement;
    }

    /**
     * Returns the private JsonObjectConverter so the anonymous insert adapter can serialise
     * metadata and attributes. The counter updates around the read never change the value
     * returned.
     */
    static JsonObjectConverter handlerCenterOf(RVERemoteClient remoteClient) {
        int i = guardA + 83;
        guardB = i % 128;
        int i1 = i % 2;
        JsonObjectConverter center = remoteClient.handlerCenter;
        int i2 = guardB + 97;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return center;
    }

    /**
     * Returns the client's RVEExtParamsBinder. bindRow calls this before each static nameOf call
     * and discards the result there; it uses the returned object directly only for toJson.
     */
    static RVEExtParamsBinder access$13900(RVERemoteClient remoteClient) {
        int i = guardA + 17;
        guardB = i % 128;
        RVEExtParamsBinder binder = remoteClient.paramsBinder;
        if (i % 2 == 0) {
            int i1 = 54 / 0;
        }
        int i2 = guardB + 55;
        guardA = i2 % 128;
        int i4 = i2 % 2;
        return binder;
    }

    /**
     * Returns the insertion adapter as a raw EntityInsertionAdapter, so callers get no
     * compile-time check of the entity type they pass to it.
     */
    static EntityInsertionAdapter access$16900(RVERemoteClient remoteClient) {
        int i = guardB + 105;
        guardA = i % 128;
        int i1 = i % 2 != 0 ? 95 : 66;
        EntityInsertionAdapter<ExtHubApiContextBinder> adapter = remoteClient.signature;
        if (i1 == 95) {
            ((RVERemoteClient) null).superHashCode();
        }
        return adapter;
    }

    /**
     * Returns the client's RoomDatabase so code outside this class can run against the same
     * database.
     */
    static RoomDatabase access$17700(RVERemoteClient remoteClient) {
        int i = guardB + 85;
        guardA = i % 128;
        RoomDatabase db = remoteClient.networking;
        if (i % 2 != 0) {
            int i1 = 28 / 0;
        }
        int i2 = guardA + 65;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        return db;
    }

    /**
     * Both converters are created before the adapters. The adapters capture this instance and read
     * the converters through the accessors only when a row is bound, not while the constructor
     * runs.
     */
    public RVERemoteClient(RoomDatabase util) {
        this.paramsBinder = new RVEExtParamsBinder();
        this.handlerCenter = new JsonObjectConverter();
        this.networking = util;
        // Anonymous insert adapter. Room calls createQuery to compile the statement, then calls
        // bind once per entity on that compiled statement.
        this.signature = new EntityInsertionAdapter(util) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK;
            private static int stateIndex;
            private static int stateIndexAlt;
            private static int guardA;
            private static int guardB;
            private static long seedLong;
            private static char[] charTable;

            static {
                // Private copies of the decode state, separate from the outer class's fields;
                // seedLong is mixed into every character that decodeChars produces.
                DECODE_MASK = 244;
                stateIndex = 0;
                stateIndexAlt = 1;
                guardA = 0;
                guardB = 1;
                seedLong = 5685291112639861821L;
                charTable = new char[]{};
            }

            // Room's raw-typed callback. The cast makes an entity that is not an
            // ExtHubApiContextBinder fail with ClassCastException before any value is bound.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                int i = guardB + 1;
                guardA = i % 128;
                int i1 = i % 2 != 0 ? 21 : 33;
                bindRow(statement, (ExtHubApiContextBinder) value);
                if (i1 == 21) {
                    int i2 = 75 / 0;
                }
                int i3 = guardA + 55;
                guardB = i3 % 128;
                int i5 = i3 % 2;
            }

            // Placeholders are 1-based and must line up with the column order in createQuery's
            // text: 1 id, 2 type, 3 order, 4 state, 5 name, 6 title, 7 description, 8 value, 9
            // note, 10 label, 11 extras, 12 metadata, 13 source, 14 attributes, 15 enabled, 16
            // flagged. Each nullable field binds NULL explicitly, because SQLite bindings on a
            // reused compiled statement stay set until they are overwritten.
            private void bindRow(SupportSQLiteStatement statement, ExtHubApiContextBinder row) {
                int i2 = guardB + 69;
                guardA = i2 % 128;
                int i3 = i2 % 2;
                statement.bindLong(1, row.getId());
                RVERemoteClient.access$13900(RVERemoteClient.this);
                // nameOf turns the type into its stored text; a null result sends the column down
                // the NULL path.
                String typeText = RVEExtParamsBinder.nameOf(row.getType());
                if (typeText == null) {
                    int i5 = guardB + 97;
                    guardA = i5 % 128;
                    if (i5 % 2 != 0) {
                        statement.bindNull(5);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, typeText);
                }
                // The boxed order is read twice. Null becomes NULL; otherwise its int value is
                // widened to a long for SQLite's integer binding.
                if (row.getOrder() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, row.getOrder().intValue());
                }
                RVERemoteClient.access$13900(RVERemoteClient.this);
                // State goes through the same nameOf conversion as the type and is written to
                // placeholder 4.
                String stateText = RVEExtParamsBinder.nameOf(row.getState());
                if (stateText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stateText);
                }
                if (row.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, row.getName());
                }
                if (row.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, row.getTitle());
                }
                if (row.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, row.getDescription());
                }
                if (row.getValue() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, row.getValue());
                }
                if (row.getNote() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, row.getNote());
                }
                if (row.getLabel() != null) {
                    statement.bindString(10, row.getLabel());
                } else {
                    statement.bindNull(10);
                }
                // Extras are stored as JSON text produced by the params binder; a null result
                // writes NULL.
                String extrasText = RVERemoteClient.access$13900(RVERemoteClient.this).toJson(row.getExtras());
                if (extrasText != null) {
                    statement.bindString(11, extrasText);
                } else {
                    statement.bindNull(11);
                    int i5 = guardA + 89;
                    guardB = i5 % 128;
                    int i6 = i5 % 2;
                }
                // Metadata and attributes (placeholder 14 below) both go through the handler
                // center's serialize, so they share one text format.
                String metadataText = RVERemoteClient.handlerCenterOf(RVERemoteClient.this).serialize(row.getMetadata());
                if (metadataText == null) {
                    int i6 = guardA + 47;
                    guardB = i6 % 128;
                    int i7 = i6 % 2;
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, metadataText);
                }
                if (row.getSource() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, row.getSource());
                }
                String attributesText = RVERemoteClient.handlerCenterOf(RVERemoteClient.this).serialize(row.getAttributes());
                if (attributesText == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, attributesText);
                }
                // SQLite has no boolean type, so both flags are stored as 1 for true and 0 for
                // false, and readers must compare against these integers.
                statement.bindLong(15, (long) (row.isEnabled() ? 1 : 0));
                statement.bindLong(16, (long) (row.isFlagged() ? 1 : 0));
            }

            // Rebuilds an obfuscated string of the given length into out[0].
            private static void decodeChars(int length, int offset, char key, Object[] out) {
                try {
                    CharDecodeState state = new CharDecodeState();
                    // One long slot per output character; the first pass fills the slots and the
                    // second narrows them to chars.
                    long[] values = new long[length];
                    state.index = 0;
                    // No code in this loop's own body increments state.index, so each pass depends
                    // on the reflective call at its end to advance the index.
                    while (state.index < length) {
                        int i2 = stateIndex + 109;
                        stateIndexAlt = i2 % 128;
                        int i3 = i2 % 2;
                        int index = state.index;
                        char c1 = charTable[offset + state.index];
                        long longValue;
                        try {
                            Object[] args = {(int) c1};
                            // The Method is resolved once and then cached under this key in
                            // ReflectionCache.METHODS. Later passes reuse it and skip both the
                            // class load and the name build.
                            Object method = ReflectionCache.METHODS.get(45042844);
                            if (method == null) {
                                // The ternary collapses the CPU time to -1, 0 or 1 before it is
                                // subtracted from 4, so only the sign of the time reaches
                                // loadClass.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c2 = (Class) ReflectionCache.loadClass(4
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        ExpandableListView.getPackedPositionType(0L) + 1571);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), name);
                                method = c2.getMethod((String) name[0], int.class);
                                ReflectionCache.METHODS.put(45042844, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the target's own exception in
                            // InvocationTargetException, and unwrapping through getCause rethrows
                            // the original. A throwable without a cause, such as a lookup failure,
                            // is rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The mixer receives the looked-up value, the position, seedLong and the
                        // key, so its result can depend on where a character sits and on the key
                        // as well as on the table entry.
                        long position = state.index;
                        long seed = seedLong;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = longValue;
                            Object method = ReflectionCache.METHODS.get(1271561666);
                            if (method == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 4, (char) (10170 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1272);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = c2.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.METHODS.put(1271561666, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(26
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (26878 - (android.os.Process.myPid() >> 22)),
                                        TextUtils.getCapsMode("", 0, 0) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(-214946341, method);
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
                    char[] chars = new char[length];
                    state.index = 0;
                    // Second pass: each long is narrowed to a char, which keeps its low 16 bits.
                    while (state.index < length) {
                        int i3 = stateIndexAlt + 73;
                        stateIndex = i3 % 128;
                        if (i3 % 2 == 0) {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - TextUtils.indexOf("", "", 0),
                                            (char) (26878 - ExpandableListView.getPackedPositionGroup(0L)),
                                            1812 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(-214946341);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 26,
                                        (char) (26878 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        AndroidCharacter.getMirror('0') + 1764))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i4 = 16 / 0;
                    }
                    // The result goes into out[0] because the method returns void, and it is
                    // reached only after both passes complete.
                    out[0] = new String(chars);
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows checked reflective exceptions unchanged, which is why
                    // this method needs no throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflective member name from EMPTY_BYTES into out[0].
            private static void decodeName(byte b, short s, short s1, Object[] out) {
                // Every call here passes 0 as the first argument, so i1 is 1 and the output holds
                // one byte. The first loop pass stores i2 and returns before EMPTY_BYTES is read.
                // A longer output would index the empty array.
                int i = 4 - s1 * 2;
                int i1 = 1 - b * 3;
                int i2 = 121 - s * 2;
                byte[] bs = EMPTY_BYTES;
                byte[] bs1 = new byte[i1];
                int i3 = i1 - 1;
                int i4;
                // EMPTY_BYTES is a non-null constant, so this branch does not run.
                if (bs == null) {
                    i++;
                    i4 = 0;
                    i2 = i3 + i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    int i5 = i4 + 1;
                    if (i4 == i3) {
                        // The two-argument String(byte[], int) constructor builds each char from
                        // the given high byte, 0 here, and the byte's low eight bits, so no
                        // charset is involved.
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i];
                    i++;
                    i4 = i5;
                    i2 += b1;
                }
            }

            // Room calls this whenever it needs a newly compiled insert statement. Length, start
            // offset and key come from platform calls with fixed arguments. For example,
            // lastIndexOf on an empty string finds nothing and returns -1, so offset is -1 - (-1)
            // = 0. Interning the result makes repeated compilations share one String.
            @Override
            public final String createQuery() {
                int i = guardA + 125;
                guardB = i % 128;
                int i1 = i % 2;
                int length = 279 - (ViewConfiguration.getTouchSlop() >> 8);
                int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 4771);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                String query = ((String) out[0]).intern();
                int i4 = guardA + 41;
                guardB = i4 % 128;
                int i5 = i4 % 2;
                return query;
            }
        };
        // Built after the insert adapter. RemoteClientStringDecoder receives this client before
        // future is assigned, so future is still null at that moment.
        this.algorithm = new RemoteClientStringDecoder(this, util);
        // Anonymous shared statement. Room builds its SQL from createQuery and reuses the compiled
        // result while no other caller holds it.
        this.future = new SharedSQLiteStatement(util) {
            private static short[] shortTable;
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK;
            private static int stateIndex;
            private static int stateIndexAlt;
            private static int guardA;
            private static int guardB;
            private static int baseKey;
            private static int indexKey;
            private static byte[] byteTable;
            private static int charKey;

            static {
                // Keys for decodeBytes. baseKey and indexKey are used only after being XORed with
                // the long constant and truncated to int, and charKey seeds the first character.
                DECODE_MASK = 209;
                stateIndex = 0;
                stateIndexAlt = 1;
                guardA = 0;
                guardB = 1;
                baseKey = 221318320;
                indexKey = 443758297;
                byteTable = new byte[]{};
                charKey = -1230268601;
            }

            // Rebuilds an obfuscated string from byteTable or shortTable into out[0].
            private static void decodeBytes(int salt, int start, byte mask, int lengthKey, short shift, Object[] out) {
                try {
                    StringBuilderState state = new StringBuilderState();
                    StringBuilder builder = new StringBuilder();
                    // The first reflective call turns lengthKey and baseKey into the output
                    // length. A result of -1 means the length has to be read from the tables
                    // instead.
                    int key = baseKey;
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = lengthKey;
                        Object method = ReflectionCache.METHODS.get(2054213153);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class c = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                    (char) (56658 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    1419 - AndroidCharacter.getMirror('0'));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.METHODS.put(2054213153, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // missing also adds one to the starting read position computed below.
                    boolean missing = length == -1;
                    if (missing) {
                        int i6 = stateIndex + 63;
                        stateIndexAlt = i6 % 128;
                        byte[] table;
                        l1: {
                            if (i6 % 2 == 0) {
                                table = byteTable;
                                int i7 = 21 / 0;
                                if (table == null) {
                                    break l1;
                                }
                            } else {
                                table = byteTable;
                                if (table == null) {
                                    break l1;
                                }
                            }
                            // Each table byte goes through a reflective byte mapping into a new
                            // array, and that array then replaces table.
                            int tableLength = table.length;
                            byte[] decoded = new byte[tableLength];
                            for (int k = 0; k < tableLength; k++) {
                                byte b1 = table[k];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.METHODS.get(284324604);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class c = (Class) ReflectionCache.loadClass(44
                                                - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (char) (Color.alpha(0) + 50484), 320 - View.resolveSize(0, 0));
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) (b2 + 3);
                                        Object[] name = new Object[1];
                                        decodeName(b2, b3, (byte) (b3 - 3), name);
                                        method = c.getMethod((String) name[0], int.class);
                                        ReflectionCache.METHODS.put(284324604, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[k] = byteValue;
                            }
                            table = decoded;
                        }
                        // With a byte table, the length is the entry at a reflectively computed
                        // index; otherwise it comes from shortTable. In both cases the XOR with
                        // the long constant and the narrowing casts keep only the low bits, so
                        // only the constant's low byte or low short matters.
                        if (table != null) {
                            byte[] bytes = byteTable;
                            int indexSeed = indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = start;
                                Object method = ReflectionCache.METHODS.get(2054213153);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.loadClass(41
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (KeyEvent.getDeadChar(0, 0) + 56658),
                                            1371 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = c.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.METHODS.put(2054213153, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            length = (byte) ((byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L)
                                    + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                        } else {
                            length = (short) ((short) (int) (shortTable[start
                                    + (int) (indexKey ^ 0x73dbdd700d310ca6L)]
                                    ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                        }
                    }
                    // A zero or negative length skips all decoding and leaves the builder, and so
                    // out[0], empty.
                    if (length > 0) {
                        int i5 = stateIndex + 85;
                        stateIndexAlt = i5 % 128;
                        int i6 = i5 % 2;
                        // Reading starts at the far end of the string's slice and moves backwards,
                        // because each later read uses position--.
                        state.position = start + length - 2
                                + (int) (indexKey ^ 0x73dbdd700d310ca6L)
                                + (missing ? 1 : 0);
                        int seed = charKey;
                        Object appended;
                        // This call receives the state, salt, charKey and builder and returns the
                        // builder. Whatever state.current holds afterwards is appended as the
                        // first character.
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = seed;
                            args[1] = salt;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(564501388);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(70
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (17357 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 539);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), name);
                                method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.METHODS.put(564501388, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int bytesLength = bytes.length;
                            byte[] decoded = new byte[bytesLength];
                            int i9 = stateIndexAlt + 11;
                            stateIndex = i9 % 128;
                            int i10 = i9 % 2;
                            for (int k = 0; k < bytesLength; k++) {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0x73dbdd700d310ca6L);
                            }
                            bytes = decoded;
                        }
                        // With a byte table each entry is read as a byte, otherwise shortTable
                        // supplies shorts, and both follow the same delta rule.
                        boolean useBytes = bytes != null;
                        state.count = 1;
                        // count starts at 1 because one character is already in the builder. Each
                        // next char is previous + ((entry + shift) ^ mask), a running delta: for a
                        // previous 'a' (97) and a delta of 1, the next char is 'b' (98). So one
                        // changed entry shifts every character after it.
                        while (state.count < length) {
                            int i10 = stateIndex + 107;
                            stateIndexAlt = i10 % 128;
                            int i11 = i10 % 2;
                            if (useBytes) {
                                int i12 = stateIndex + 125;
                                stateIndexAlt = i12 % 128;
                                int i13 = i12 % 2;
                                byte b1 = (byte) (int) (byteTable[state.position--]
                                        ^ 0x73dbdd700d310ca6L);
                                state.current = (char) (state.previous + ((byte) (b1 + shift) ^ mask));
                            } else {
                                short s1 = (short) (int) (shortTable[state.position--]
                                        ^ 0x73dbdd700d310ca6L);
                                state.current = (char) (state.previous + ((short) (s1 + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // Builder contents become the result; out[0] carries it because the method
                    // returns void.
                    out[0] = builder.toString();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflective member name from EMPTY_BYTES into out[0].
            private static void decodeName(byte b, byte b1, byte b2, Object[] out) {
                // Every call passes 0 as the third argument, so i1 is 1. One byte holding i2 is
                // stored and the loop returns before reading EMPTY_BYTES.
                byte[] bs = EMPTY_BYTES;
                int i = b * 3 + 4;
                int i1 = 1 - b2 * 4;
                int i2 = 100 - b1;
                byte[] bs1 = new byte[i1];
                int i3 = i1 - 1;
                int i4;
                if (bs == null) {
                    i2 = i + i3;
                    i++;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    if (i4 == i3) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    byte b3 = bs[i];
                    i++;
                    i2 = b3 + i2;
                }
            }

            // Arguments come from platform calls with fixed inputs. resolveOpacity(0, 0) returns
            // its equal operands, so shift is 0. getPackedPositionForGroup(0) packs to 0, whose
            // sign is 0, so lengthKey is -23. The ternaries reduce long results to -1, 0 or 1
            // before they are added to the constants.
            @Override
            public final String createQuery() {
                int i = guardB + 7;
                guardA = i % 128;
                int i1 = i % 2;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int salt = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1147495522;
                int start = (ViewConfiguration.getLongPressTimeout() >> 16) - 390216319;
                byte mask = (byte) (android.os.Process.myTid() >> 22);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int lengthKey = -23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                short shift = (short) Drawable.resolveOpacity(0, 0);
                Object[] out = new Object[1];
                decodeBytes(salt, start, mask, lengthKey, shift, out);
                String query = ((String) out[0]).intern();
                int i5 = guardA + 111;
                guardB = i5 % 128;
                int i6 = i5 % 2;
                return query;
            }
        };
    }

    /**
     * Runs RemoteClientWriteCallable with the given rows inside a transaction (the true flag)
     * through CoroutinesRoom.execute. The returned Object is either the finished result or the
     * coroutine-suspended marker, and the continuation named nameFilter receives the outcome.
     */
    @Override
    public final Object readAll(ExtHubApiContextBinder[] extHubApiContextBinderArr, Continuation<? super Unit> nameFilter) {
        Object result = CoroutinesRoom.execute(this.networking, true, new RemoteClientWriteCallable(this, extHubApiContextBinderArr), nameFilter);
        int i = guardA + 31;
        guardB = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Same transactional path as readAll, but with RemoteClientSyncCallable, which takes only this
     * client.
     */
    @Override
    public final Object read(Continuation<? super Unit> nameFilter) {
        Object result = CoroutinesRoom.execute(this.networking, true, new RemoteClientSyncCallable(this), nameFilter);
        int i = guardA + 63;
        guardB = i % 128;
        int i1 = i % 2;
        return result;
    }

    /**
     * Single-argument query. The offset passed to decodeString is 127 - Color.blue(0) = 127, the
     * query is acquired with one placeholder, and str binds at 1, or NULL when it is null. The
     * false flag runs RVERemoteClient$13 outside a transaction, with this client and the query.
     */
    @Override
    public final Object write(String str, Continuation<? super List<ExtHubApiContextBinder>> nameFilter) {
        int i = guardA + 103;
        guardB = i % 128;
        int i1 = i % 2;
        byte[] bArr = {};
        int i3 = 127 - Color.blue(0);
        Object[] objArr = new Object[1];
        CancellationSignal cancellationSignal = null;
        decodeString(null, bArr, i3, null, objArr);
        // acquire takes a RoomSQLiteQuery from Room's pool, and the count tells it how many bound
        // arguments to pass to SQLite when the query runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 1);
        if (str != null) {
            query.bindString(1, str);
        } else {
            int i4 = guardB + 3;
            guardA = i4 % 128;
            int i5 = i4 % 2;
            query.bindNull(1);
        }
        // CancellationSignal exists from API 16, so older devices pass null and the query cannot
        // be cancelled through a signal.
        if (Build.VERSION.SDK_INT >= 16) {
            cancellationSignal = DBUtil.createCancellationSignal();
        } else {
            int i4 = guardB + 103;
            guardA = i4 % 128;
            int i5 = i4 % 2;
        }
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new RVERemoteClient$13(this, query), nameFilter);
    }

    /**
     * Two-argument lookup: str binds at 1 and str2 at 2, each as NULL when it is null, and the
     * query runs through RVERemoteClient$13 outside a transaction.
     */
    @Override
    public final Object write(String str, String str2, Continuation<? super List<ExtHubApiContextBinder>> nameFilter) {
        int i = guardB + 5;
        guardA = i % 128;
        int i1 = i % 2;
        CancellationSignal cancellationSignal = null;
        RoomSQLiteQuery query;
        // The labelled block lets either branch skip the shared bindNull(1) by breaking out when
        // str is present, so only a null str falls through to it.
        l1: {
            if (i1 != 0) {
                byte[] bArr = {};
                int i2 = ViewConfiguration.getScrollDefaultDelay() % 117 * 76;
                Object[] objArr = new Object[1];
                decodeString(null, bArr, i2, null, objArr);
                query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 4);
                if (str != null) {
                    query.bindString(1, str);
                    break l1;
                }
            } else {
                byte[] bArr = {};
                // getScrollDefaultDelay() is far below 65536, so the shift yields 0 and the offset
                // is 127, matching the other query methods.
                int i2 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] objArr = new Object[1];
                decodeString(null, bArr, i2, null, objArr);
                query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 2);
                if (str != null) {
                    query.bindString(1, str);
                    break l1;
                }
            }
            int i2 = guardB + 97;
            guardA = i2 % 128;
            int i3 = i2 % 2;
            query.bindNull(1);
        }
        if (str2 == null) {
            query.bindNull(2);
            int i2 = guardB + 49;
            guardA = i2 % 128;
            int i3 = i2 % 2;
        } else {
            query.bindString(2, str2);
        }
        // Same API 16 check as in the single-argument write.
        if (Build.VERSION.SDK_INT >= 16) {
            cancellationSignal = DBUtil.createCancellationSignal();
        } else {
            int i2 = guardB + 19;
            guardA = i2 % 128;
            int i3 = i2 % 2;
        }
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new RVERemoteClient$13(this, query), nameFilter);
    }

    /**
     * convertQuartSecToDecDegrees(0) is 0.0, so the sign is 0 and the offset is 127. str binds at
     * 1 and str2 at 2, and the query runs through RVERemoteClient$13.
     */
    @Override
    public final Object writeEntry(String str, String str2, Continuation<? super List<ExtHubApiContextBinder>> nameFilter) {
        byte[] bArr = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i1 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
        Object[] objArr = new Object[1];
        CancellationSignal cancellationSignal = null;
        decodeString(null, bArr, i1, null, objArr);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 2);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            int i2 = guardB + 99;
            guardA = i2 % 128;
            if (i2 % 2 == 0) {
                query.bindNull(2);
            } else {
                query.bindNull(3);
            }
        } else {
            query.bindString(2, str2);
        }
        // A cancellation signal is created only on API 16 and later; below that the null from
        // above is passed.
        if (Build.VERSION.SDK_INT >= 16) {
            int i2 = guardA + 113;
            guardB = i2 % 128;
            if (i2 % 2 == 0) {
                cancellationSignal = DBUtil.createCancellationSignal();
                int length = ((Object[]) null).length;
            } else {
                cancellationSignal = DBUtil.createCancellationSignal();
            }
        }
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new RVERemoteClient$13(this, query), nameFilter);
    }

    /**
     * Three-argument query run through RVERemoteClient$2 instead of $13. argb(0, 0, 0, 0) is 0, so
     * the offset is again 127, and str, str2 and str3 bind at 1, 2 and 3.
     */
    @Override
    public final Object writeAll(String str, String str2, String str3, Continuation<? super List<ExtHubApiContextBinder>> nameFilter) {
        int i = guardA + 75;
        guardB = i % 128;
        int i1 = i % 2;
        byte[] bArr = {};
        int i2 = 127 - Color.argb(0, 0, 0, 0);
        Object[] objArr = new Object[1];
        CancellationSignal cancellationSignal = null;
        decodeString(null, bArr, i2, null, objArr);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 3);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            int i3 = guardA + 101;
            guardB = i3 % 128;
            if (i3 % 2 == 0) {
                query.bindNull(3);
            } else {
                query.bindNull(2);
            }
        } else {
            query.bindString(2, str2);
        }
        if (str3 != null) {
            query.bindString(3, str3);
        } else {
            query.bindNull(3);
            int i3 = guardB + 125;
            guardA = i3 % 128;
            int i4 = i3 % 2;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            int i3 = guardA + 87;
            guardB = i3 % 128;
            int i4 = i3 % 2;
            cancellationSignal = DBUtil.createCancellationSignal();
        } else {
            int i3 = guardA + 63;
            guardB = i3 % 128;
            int i4 = i3 % 2;
        }
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal, new RVERemoteClient$2(this, query), nameFilter);
    }

    /**
     * Placeholder order differs from parameter order: str5 binds at 1, then str, str2, str3 and
     * str4 at 2 to 5. Any change to the arguments has to keep that mapping.
     */
    @Override
    public final Object write(String str, String str2, String str3, String str4, String str5, Continuation<? super List<ExtHubApiContextBinder>> nameFilter) {
        int i = guardA + 63;
        guardB = i % 128;
        int i1 = i % 2 == 0 ? 40 : 83;
        CancellationSignal cancellationSignal = null;
        RoomSQLiteQuery query;
        l1: {
            if (i1 != 83) {
                byte[] bArr = {};
                int i3 = 50 >>> Gravity.getAbsoluteGravity(0, 1);
                Object[] objArr = new Object[1];
                decodeString(null, bArr, i3, null, objArr);
                query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 2);
                if (str5 == null) {
                    query.bindNull(1);
                    break l1;
                }
            } else {
                byte[] bArr = {};
                // getAbsoluteGravity(0, 0) has no gravity bits to resolve and returns 0, so the
                // offset is 127 and five placeholders are acquired.
                int i3 = 127 - Gravity.getAbsoluteGravity(0, 0);
                Object[] objArr = new Object[1];
                decodeString(null, bArr, i3, null, objArr);
                query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 5);
                if (str5 == null) {
                    query.bindNull(1);
                    break l1;
                }
            }
            query.bindString(1, str5);
            int i3 = guardA + 17;
            guardB = i3 % 128;
            int i4 = i3 % 2;
        }
        if (str == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str);
            int i3 = guardB + 3;
            guardA = i3 % 128;
            int i4 = i3 % 2;
        }
        if (str2 == null) {
            query.bindNull(3);
            int i3 = guardA + 45;
            guardB = i3 % 128;
            int i4 = i3 % 2;
        } else {
            query.bindString(3, str2);
        }
        if (str3 != null) {
            query.bindString(4, str3);
        } else {
            query.bindNull(4);
            int i3 = guardB + 123;
            guardA = i3 % 128;
            int i4 = i3 % 2;
        }
        if (str4 == null) {
            int i3 = guardB + 115;
            guardA = i3 % 128;
            int i4 = i3 % 2;
            query.bindNull(5);
        } else {
            query.bindString(5, str4);
        }
        // On API levels below 16 the null signal declared above is passed instead.
        CancellationSignal signal = Build.VERSION.SDK_INT >= 16
                ? DBUtil.createCancellationSignal() : cancellationSignal;
        return CoroutinesRoom.execute(this.networking, false, signal, new RVERemoteClient$13(this, query), nameFilter);
    }

    /**
     * str3 binds first at 1, then str at 2 and str2 at 3, and the query runs through
     * RVERemoteClient$1 outside a transaction.
     */
    @Override
    public final Object writeEntry(String str, String str2, String str3, Continuation<? super List<ExtHubApiContextBinder>> nameFilter) {
        int i = guardB + 71;
        guardA = i % 128;
        int i1 = i % 2;
        byte[] bArr = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The offset is 127 minus the sign of 0.0, which is 127.
        int i3 = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] objArr = new Object[1];
        CancellationSignal cancellationSignal = null;
        decodeString(null, bArr, i3, null, objArr);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objArr[0]).intern(), 3);
        if (str3 == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str3);
        }
        if (str != null) {
            query.bindString(2, str);
            int i4 = guardA + 111;
            guardB = i4 % 128;
            int i5 = i4 % 2;
        } else {
            int i4 = guardB + 121;
            guardA = i4 % 128;
            int i5 = i4 % 2;
            query.bindNull(2);
        }
        if (str2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, str2);
        }
        CancellationSignal signal = Build.VERSION.SDK_INT >= 16
                ? DBUtil.createCancellationSignal() : cancellationSignal;
        return CoroutinesRoom.execute(this.networking, false, signal, new RVERemoteClient$1(this, query), nameFilter);
    }

    /**
     * Returns Collections.emptyList(), an immutable shared empty list, so callers get no converter
     * classes, and adding to the result throws UnsupportedOperationException.
     */
    public static List<Class<?>> requiredConverters() {
        int i1 = guardB + 87;
        guardA = i1 % 128;
        int i3 = i1 % 2;
        List<Class<?>> list = Collections.emptyList();
        int i4 = guardB + 43;
        guardA = i4 % 128;
        int i5 = i4 % 2;
        return list;
    }

    // Rebuilds an obfuscated string from charTable and one of the index arrays into out[0].
    private static void decodeString(int[] indexes, byte[] bytes, int offset, char[] chars, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // When the table exists, each entry is mapped through a reflective char method into a
            // fresh array, and the lookups below read that copy.
            char[] table = charTable;
            if (table != null) {
                int i1 = stateIndexAlt + 57;
                stateIndex = i1 % 128;
                int i2 = i1 % 2;
                int length = table.length;
                char[] decoded = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    int i4 = stateIndexAlt + 25;
                    stateIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        char c = table[i3];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.METHODS.get(898008510);
                            if (method == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                int i5 = 20 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                char c1 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(i5, c1,
                                        1687 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                                ReflectionCache.METHODS.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i3] = charValue;
                        i3 += 0;
                        continue;
                    }
                    char c = table[i3];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.METHODS.get(898008510);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(21
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetBefore("", 0), View.getDefaultSize(0, 0) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.METHODS.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i3] = charValue;
                    i3++;
                }
                table = decoded;
            }
            // The key derived from seedValue is subtracted from every looked-up table char, so one
            // seed serves the whole string.
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.METHODS.get(-13824172);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                            (char) (View.MeasureSpec.getSize(0) + 53771), TextUtils.lastIndexOf("", '0', 0, 0) + 1563);
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) b1, name);
                    method = c.getMethod((String) name[0], int.class);
                    ReflectionCache.METHODS.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Raw path: output position k reads bytes[length - 1 - k] + offset into the table, so
            // the input is consumed back to front. With three bytes, result[0] uses bytes[2] and
            // result[2] uses bytes[0]. No line here increments state.index, so the reflective call
            // has to advance it for the loop to end.
            if (useRaw) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(15937872);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(3
                                    - TextUtils.getOffsetAfter("", 0),
                                    (char) (44459 - View.combineMeasuredStates(0, 0)),
                                    1269 - View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.METHODS.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }
            // The int path subtracts offset instead of adding it, and it advances the index
            // itself.
            if (!useIndexed) {
                state.length = indexes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[indexes[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // The char path, used when useRaw is false and useIndexed is true, subtracts offset
            // like the int path and relies on the reflective call to advance state.index.
            state.length = chars.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(15937872);
                    if (method == null) {
                        int i3 = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class c = (Class) ReflectionCache.loadClass(i3,
                                (char) (44460 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionType(0L) + 1269);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(15937872, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = stateIndex + 95;
                stateIndexAlt = i3 % 128;
                int i4 = i3 % 2;
            }
            String decodedText = new String(result);
            int i3 = stateIndexAlt + 37;
            stateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int length1 = ((Object[]) null).length;
            }
            out[0] = decodedText;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from EMPTY_BYTES into out[0].
    private static void decodeName(short s, short s1, short s2, Object[] out) {
        // Callers pass 0 as the second argument, so i is 1 and the output is one byte derived from
        // s2. The first pass stores it and returns, so i1 is incremented once but EMPTY_BYTES is
        // never indexed.
        int i = s1 * 3 + 1;
        byte[] bs = EMPTY_BYTES;
        int i1 = s + 4;
        int i2 = s2 * 8 + 65;
        byte[] bs1 = new byte[i];
        int i3 = i - 1;
        int i4;
        // EMPTY_BYTES is a non-null constant, so this branch does not run.
        if (bs == null) {
            i4 = 0;
            i2 = i1 - i3;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs1[i4] = (byte) i2;
            if (i4 == i3) {
                // A high byte of 0 makes each char equal to the stored byte's low eight bits.
                out[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i2 += -bs[i1];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, which is the identity hash because this class
     * declares no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
