/*
 * Runs a Room query on the callback's database and turns its first row into a setBackPerform built
 * from seven columns, returning null when the cursor has no row. The seven column names are
 * produced at run time by decode(), which remaps charTable, fetches a key and reads an input array
 * backwards, calling methods it loads by reflection and caches in ReflectionCache.methods;
 * decodeName() supplies those methods' names. The cursor is closed on every exit of queryRecord(),
 * and finalize() releases the query. The static counters are stepped in several methods and carry
 * no data into the result.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class CursorQueryCallable implements Callable {
    public static final int xorKey = 240;
    /**
     * decodeName reads its later name bytes from this array, one index step per extra byte.
     */
    public static final byte[] emptyBytes = {};

    // Counters used by the string decoder
    private static int decodeCounter = 0;
    /**
     * Stepped as (other + constant) % 128, keeping both in 0..127; the parity of decodeIndex picks
     * the branch inside the remap loop.
     */
    private static int decodeIndex = 1;

    // Control-flow counters
    private static int flowCounter = 0;
    /**
     * Same 0..127 stepping; their parity picks the branches in call() and finalize().
     */
    private static int flowIndex = 1;
    /**
     * When true, decode() reads byteInput; when false, charInputMode picks charInput over
     * intInput.
     */
    private static boolean byteInputMode = true;
    /**
     * Passed to a reflected method whose int result is the key subtracted from every decoded char.
     */
    private static int keySeed = 1750093946;
    private static boolean charInputMode = true;
    /**
     * If non-null, decode() first maps each char through a reflected method and uses the mapped
     * copy; the initial empty table maps to an empty copy.
     */
    private static char[] charTable = {};
    private RVEApiResponseCallback callback;
    /**
     * Owned by this callable: read in queryRecord() and released in finalize().
     */
    private RoomSQLiteQuery query;

    CursorQueryCallable(RVEApiResponseCallback callback, RoomSQLiteQuery query) {
        this.callback = callback;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int i = flowCounter + 29;
        flowIndex = i % 128;
        setBackPerform entry;
        // Both branches run the same query; the branch is picked by the parity of the stepped
        // counter.
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            entry = queryRecord();
        } else {
            entry = queryRecord();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowIndex + 73;
        flowCounter = i2 % 128;
        int parity = i2 % 2;
        return entry;
    }

    // Runs the query and builds an entry from the first row, or returns null when there is none
    private setBackPerform queryRecord() throws Exception {
        try {
            int i = flowCounter + 79;
            flowIndex = i % 128;
            int parity = i % 2;
            // The same database accessor that the update callable uses for its transaction.
            RoomDatabase networking = RVEApiResponseCallback.access$17700(this.callback);
            RoomSQLiteQuery statement = this.query;
            Long noValue = null;
            setBackPerform entry = null;
            int zero = 0;
            // The cursor is opened without copying and without a cancellation signal; every exit
            // below closes it.
            Cursor cursor = DBUtil.query(networking, statement, false, null);
            // Breaking out of readRow goes to the close-and-return at the end, so a missing row
            // leaves entry null.
            readRow:
            {
                int secondTextColumn;
                int intColumn;
                int firstLongColumn;
                int secondLongColumn;
                int longColumn;
                setBackPerform.Type kind;
                String firstText;
                Throwable error;
                firstTextRead:
                {
                    try {
                        byte[] kindName = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Each offset passed to decode() is a base plus or minus a sign test
                        // giving -1, 0 or 1; here a positive timeout gives 128 - 1 = 127.
                        int kindOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] kindOut = new Object[1];
                        decode(null, kindName, kindOffset, null, kindOut);
                        // getColumnIndexOrThrow throws when the name is absent; the catch below
                        // closes the cursor and rethrows it.
                        int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) kindOut[0]).intern());
                        byte[] firstTextName = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Time since boot is positive, so the sign is 1 and the offset is 127.
                        int firstTextOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                        Object[] firstTextOut = new Object[1];
                        decode(null, firstTextName, firstTextOffset, null, firstTextOut);
                        int firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstTextOut[0]).intern());
                        byte[] secondTextName = {};
                        // A zero argument converts to 0.0, so the offset stays 127.
                        double secondTextDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int secondTextOffset = 127
                                - (secondTextDegrees > 0.0 ? 1 : secondTextDegrees == 0.0 ? 0 : -1);
                        Object[] secondTextOut = new Object[1];
                        decode(null, secondTextName, secondTextOffset, null, secondTextOut);
                        secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondTextOut[0]).intern());
                        byte[] intName = {};
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 = -16777216, so the
                        // offset is -16777089 + 16777216 = 127.
                        int intOffset = -16777089 - Color.rgb(0, 0, 0);
                        Object[] intOut = new Object[1];
                        decode(null, intName, intOffset, null, intOut);
                        intColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) intOut[0]).intern());
                        byte[] firstLongName = {};
                        // A zero size with mode zero packs to 0, giving 127.
                        int firstLongOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                        Object[] firstLongOut = new Object[1];
                        decode(null, firstLongName, firstLongOffset, null, firstLongOut);
                        firstLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstLongOut[0]).intern());
                        byte[] secondLongName = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        // getMaxVolume() returns 1.0, so the offset is 128 - 1 = 127.
                        int secondLongOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] secondLongOut = new Object[1];
                        decode(null, secondLongName, secondLongOffset, null, secondLongOut);
                        secondLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondLongOut[0]).intern());
                        byte[] longName = {};
                        double longDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int longOffset = 127 - (longDegrees > 0.0 ? 1
                                : longDegrees == 0.0 ? 0 : -1);
                        Object[] longOut = new Object[1];
                        decode(null, longName, longOffset, null, longOut);
                        longColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) longOut[0]).intern());
                        // An empty result leaves entry null; only the first row is ever read.
                        if (!cursor.moveToFirst()) {
                            break readRow;
                        }
                        // The kind column is read without a null check and converted through
                        // access$13900.
                        kind = RVEApiResponseCallback.access$13900(cursor.getString(kindColumn));
                        // A null first text column yields a null firstText instead of a read.
                        if (!cursor.isNull(firstTextColumn)) {
                            firstText = cursor.getString(firstTextColumn);
                            break firstTextRead;
                        }
                    } catch (Throwable e) {
                        // Every failure in column lookup or the first reads closes the cursor
                        // before rethrowing.
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    int step = flowCounter + 1;
                    flowIndex = step % 128;
                    int stepParity = step % 2;
                    firstText = null;
                }
                String secondText;
                secondTextRead:
                {
                    secondTextNull:
                    {
                        try {
                            // Same null handling as the first text column.
                            if ((cursor.isNull(secondTextColumn) ? 1 : zero) != 0) {
                                break secondTextNull;
                            }
                            secondText = cursor.getString(secondTextColumn);
                        } catch (Throwable e) {
                            error = e;
                            cursor.close();
                            throw error;
                        }
                        int step = flowIndex + 13;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        break secondTextRead;
                    }
                    int step = flowIndex + 83;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    secondText = null;
                }
                try {
                    // The int and last long columns are read without null checks, unlike the two
                    // nullable long columns beside them.
                    int intValue = cursor.getInt(intColumn);
                    Long firstLong = cursor.isNull(firstLongColumn) ? null : Long.valueOf(cursor.getLong(firstLongColumn));
                    Long secondLong = !cursor.isNull(secondLongColumn) ? Long.valueOf(cursor.getLong(secondLongColumn)) : noValue;
                    long longValue = cursor.getLong(longColumn);
                    // Argument order matters: kind, the two texts, the int, the two nullable
                    // longs, then the plain long.
                    entry = new setBackPerform(kind, firstText, secondText, intValue, firstLong, secondLong, longValue);
                    break readRow;
                } catch (Throwable e) {
                    error = e;
                }
                // Reached only when building the entry failed; the cursor is closed and the error
                // rethrown.
                cursor.close();
                throw error;
            }
            cursor.close();
            return entry;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // java.lang.Object
    protected final void finalize() {
        int i = flowCounter + 29;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 2 : 90) != 2) {
            this.query.release();
        } else {
            this.query.release();
            try {
                ((CursorQueryCallable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowCounter + 65;
        flowIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string from one of the input arrays into out[0]
    private static void decode(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] out) {
        try {
            // Holds length and position so the reflected stepping method can read and advance
            // them.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // 78 and 55 are only markers; the remap runs whenever charTable is non-null.
            if ((table != null ? 78 : 55) != 55) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    int step = decodeIndex + 121;
                    decodeCounter = step % 128;
                    // Both branches fetch and cache the same method under key 898008510, so after
                    // the first lookup stores it, later chars reuse it.
                    if ((step % 2 != 0 ? 28 : 88) != 28) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // With a positive time since boot this gives class id 20; indexOf
                                // on an empty string returns -1, so the class key is 0, and
                                // complexToFraction(0, ...) is 0, giving 1687, the same arguments
                                // the other branch builds.
                                int classId = 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(898008510, method);
                            }
                            // Method.invoke wraps thrown exceptions in InvocationTargetException,
                            // so the catch rethrows the cause when present.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                    } else {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0)
                                        + 20, (char) Color.alpha(0), TextUtils.indexOf("", "") + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                    }
                }
                table = mapped;
            }
            // The key comes from a reflected static method given keySeed; it is looked up once and
            // cached under -13824172.
            int seed = keySeed;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    // getBitsPerPixel of format 0 returns -1, so the class id is 3;
                    // combineMeasuredStates(0, 0) is 0, so the class key is 53771.
                    Class owner = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 4,
                            (char) (53771 - View.combineMeasuredStates(0, 0)),
                            1561 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte one = (byte) 1;
                    byte zero = (byte) (one - 1);
                    Object[] nameOut = new Object[1];
                    // With a zero length seed decodeName builds a single byte and returns before
                    // reading its table.
                    decodeName(one, zero, (byte) zero, nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // byteInputMode starts true, so calls go straight to the byte path unless it is
            // changed.
            if ((byteInputMode ? 0 : 1) != 0) {
                if (charInputMode) {
                    int counter;
                    Exception error;
                    try {
                        counter = decodeCounter;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    // Only counter bookkeeping; it does not affect the decoded text.
                    int step = counter + 81;
                    int next = step % 128;
                    try {
                        decodeIndex = next;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int stepParity = step % 2;
                    // Every call in this class passes only byteInput, leaving charInput and
                    // intInput null.
                    int length = charInput.length;
                    char[] result;
                    try {
                        state.length = length;
                        result = new char[state.length];
                        state.position = 0;
                    } catch (Exception e) {
                        throw e;
                    }
                    while (state.position < state.length) {
                        // Position 0 reads the last input element, so the output is the input
                        // reversed before mapping.
                        result[state.position] = (char) (table[charInput[state.length - 1 - state.position] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Positive default scroll friction gives class id 3, lastIndexOf
                                // on an empty string gives -1 so the key is 44459, and the zero
                                // conversion gives 1269; the byte path builds the same triple and
                                // shares cache key 15937872.
                                int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 44460);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        1269 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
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
                state.length = intInput.length;
                char[] result = new char[state.length];
                state.position = 0;
                // 0 means keep going; unlike the other two paths, this loop advances position
                // itself.
                while ((state.position < state.length ? 0 : 1) == 0) {
                    result[state.position] = (char) (table[intInput[state.length - 1 - state.position] - offset] - key);
                    state.position++;
                }
                out[0] = new String(result);
                return;
            }
            state.length = byteInput.length;
            char[] result = new char[state.length];
            state.position = 0;
            while (state.position < state.length) {
                // A signed byte plus offset indexes the table; for example byte -5 with offset 127
                // reads table[122].
                result[state.position] = (char) (table[byteInput[state.length - 1 - state.position] + offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(15937872);
                    if (method == null) {
                        int classId = 3 - Color.alpha(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A positive time since boot gives key 44460 - 1 = 44459, and
                        // getPackedPositionChild(0L) is -1 for a group position, giving 1269.
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (char) (44460 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionChild(0L) + 1270);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(15937872, method);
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from emptyBytes into out[0]
    private static void decodeName(int base, short lengthSeed, int indexSeed, Object[] out) {
        int value = 73 - base * 8;
        byte[] table = emptyBytes;
        int length = 1 - lengthSeed * 4;
        int index = 2 - indexSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // A null table folds the last index into the start value; emptyBytes is non-null, so the
        // else branch runs.
        if (table == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor widens each byte to a char whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value += table[index];
        }
    }

    /**
     * Rethrows any throwable unwrapped through an unchecked cast; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
