/*
 * Runs a Room query against the owner's networking database and turns each result row into a
 * ParamBinder, which call() hands back as a List. readRows finds fifteen column indices once,
 * building each column name at runtime through decodeChars or decodeWithKey, and then walks the
 * cursor, copying ints, longs, nullable strings and decoder-parsed lists into each binder. Both
 * decoders reach static helper methods through ReflectionCache; on a cache miss they build the
 * method name with decodeBytes and store the Method under a fixed integer key, so later characters
 * reuse it. Static counters shared by every instance are advanced modulo 128 along most paths, and
 * the cursor is closed and the query released whether reading succeeds or throws.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Declared as a raw Callable, so callers receive the List of ParamBinder as a plain Object and
 * must cast it themselves.
 */
final class MetaDataQueryTask implements Callable {
    /**
     * Byte table that decodeBytes reads to extend a method name past its first byte; decodeWithKey
     * also passes its length, cast to byte, as the base for one name.
     */
    public static final byte[] decodeTable = {};
    public static final int xorMask = 237;
    /**
     * These four counters are static, so every task on every thread reads and rewrites the same
     * values; each update keeps them in the range 0 to 127 by taking the result modulo 128.
     */
    private static int recentIndex = 0;
    private static int nextIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyA and keyB are XORed with a 64-bit constant and cut down to a char before being added in
     * the decodeChars rounds; keyD and keyC are passed whole as the fourth argument of the
     * reflective call.
     */
    private static char keyA = '\u05d4';
    private static char keyB = '\u1bd7';
    private static char keyC = '\u42bd';
    private static char keyD = '\u2032';
    /**
     * XORed with a constant to seed CipherState.prepare, and also passed unchanged as the third
     * argument for every character that decodeWithKey transforms.
     */
    private static long seed = -7597567847855990859L;
    /**
     * Supplies the database (networkingOf), the host lookup (hostOf) and the decoder that turns
     * the tags and attributes text columns into lists.
     */
    private RVEApiRequestMetaData owner;
    /**
     * readRows releases this query after it closes the cursor, so a second call() on the same task
     * would run a query already handed back to Room's pool.
     */
    private RoomSQLiteQuery connection;

    /**
     * Only stores the two references; nothing is checked for null here, so a null owner or query
     * fails later, inside readRows.
     */
    MetaDataQueryTask(RVEApiRequestMetaData owner, RoomSQLiteQuery connection) {
        try {
            this.owner = owner;
        } catch (Exception e) {
            throw e;
        }
        try {
            this.connection = connection;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object call() throws Exception {
        // Worked trace: with stateB at its start value 1, step is 30, so stateA becomes 30; then
        // nextStep is 30 + 95 = 125, stateB becomes 125, and because 125 is odd the direct return
        // at the next branch is taken.
        int step = stateB + 29;
        stateA = step % 128;
        int parity = step % 2;
        List<ParamBinder> list;
        try {
            // Any failure from the query or the row mapping reaches the caller unchanged, because
            // readRows rethrows through sneakyThrow without wrapping.
            list = readRows();
        } catch (Exception e) {
            throw e;
        }
        int nextStep = stateA + 95;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return list;
        }
        try {
            Object[] nil = null;
            int length = nil.length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Runs the query and maps every row to a ParamBinder; the cursor is closed and the query released on every path.
    private List<ParamBinder> readRows() throws Exception {
        try {
            // Passing false for maybeCopy keeps the cursor lazy, and the null argument means there
            // is no cancellation signal, so the query can't be aborted from outside once it
            // starts.
            Cursor cursor = DBUtil.query(RVEApiRequestMetaData.networkingOf(owner), connection, false, null);
            List<ParamBinder> list;
            try {
                // Each column name follows the same pattern: a length, a char array and a one-slot
                // Object array that the decoder fills. Here View.getDefaultSize(0, 0) returns the
                // size 0 it was given, so idLength is 2, matching the two chars in idChars.
                int idLength = 2 - View.getDefaultSize(0, 0);
                char[] idChars = {'\uab1b', '\u2ab9'};
                Object[] idName = new Object[1];
                decodeChars(idLength, idChars, idName);
                // intern() yields the canonical String for the decoded name; the index is looked
                // up once here so the row loop reads each column by position instead of by name.
                int idColumn = CursorUtil.getColumnIndex(cursor, ((String) idName[0]).intern());

                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The length is 1 minus the sign of the clock reading, so it is 0 when the reading
                // is positive and 1 when it is zero.
                int categoryLength = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char[] categoryChars = {};
                Object[] categoryName = new Object[1];
                decodeWithKey(categoryLength, categoryChars, categoryName);
                int categoryColumn = CursorUtil.getColumnIndex(cursor, ((String) categoryName[0]).intern());

                int enabledLength = 10 - Drawable.resolveOpacity(0, 0);
                char[] enabledChars = {};
                Object[] enabledName = new Object[1];
                decodeChars(enabledLength, enabledChars, enabledName);
                int enabledColumn = CursorUtil.getColumnIndex(cursor, ((String) enabledName[0]).intern());

                int pinnedLength = View.resolveSizeAndState(0, 0, 0);
                char[] pinnedChars = {};
                Object[] pinnedName = new Object[1];
                decodeWithKey(pinnedLength, pinnedChars, pinnedName);
                int pinnedColumn = CursorUtil.getColumnIndex(cursor, ((String) pinnedName[0]).intern());

                int tagsLength = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                char[] tagsChars = {};
                Object[] tagsName = new Object[1];
                decodeWithKey(tagsLength, tagsChars, tagsName);
                int tagsColumn = CursorUtil.getColumnIndex(cursor, ((String) tagsName[0]).intern());

                int nameLength = ViewConfiguration.getScrollDefaultDelay() >> 16;
                char[] nameChars = {};
                Object[] nameName = new Object[1];
                decodeWithKey(nameLength, nameChars, nameName);
                int nameColumn = CursorUtil.getColumnIndex(cursor, ((String) nameName[0]).intern());

                int titleLength = 7 - (android.os.Process.myPid() >> 22);
                char[] titleChars = {};
                Object[] titleName = new Object[1];
                decodeChars(titleLength, titleChars, titleName);
                int titleColumn = CursorUtil.getColumnIndex(cursor, ((String) titleName[0]).intern());

                int summaryLength = Drawable.resolveOpacity(0, 0);
                char[] summaryChars = {};
                Object[] summaryName = new Object[1];
                decodeWithKey(summaryLength, summaryChars, summaryName);
                int summaryColumn = CursorUtil.getColumnIndex(cursor, ((String) summaryName[0]).intern());

                int urlLength = TextUtils.indexOf("", '0', 0) + 1;
                char[] urlChars = {};
                Object[] urlName = new Object[1];
                decodeWithKey(urlLength, urlChars, urlName);
                int urlColumn = CursorUtil.getColumnIndex(cursor, ((String) urlName[0]).intern());

                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int iconUrlLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
                char[] iconUrlChars = {};
                Object[] iconUrlName = new Object[1];
                decodeChars(iconUrlLength, iconUrlChars, iconUrlName);
                int iconUrlColumn = CursorUtil.getColumnIndex(cursor, ((String) iconUrlName[0]).intern());

                int createdTimeLength = ExpandableListView.getPackedPositionType(0L) + 19;
                char[] createdTimeChars = {};
                Object[] createdTimeName = new Object[1];
                decodeChars(createdTimeLength, createdTimeChars, createdTimeName);
                int createdTimeColumn = CursorUtil.getColumnIndex(cursor, ((String) createdTimeName[0]).intern());

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int labelLength = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char[] labelChars = {};
                Object[] labelName = new Object[1];
                decodeWithKey(labelLength, labelChars, labelName);
                int labelColumn = CursorUtil.getColumnIndex(cursor, ((String) labelName[0]).intern());

                int sourceLength = -1 - TextUtils.indexOf("", '0', 0, 0);
                char[] sourceChars = {};
                Object[] sourceName = new Object[1];
                decodeWithKey(sourceLength, sourceChars, sourceName);
                int sourceColumn = CursorUtil.getColumnIndex(cursor, ((String) sourceName[0]).intern());

                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int attributesLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                char[] attributesChars = {};
                Object[] attributesName = new Object[1];
                decodeWithKey(attributesLength, attributesChars, attributesName);
                int attributesColumn = CursorUtil.getColumnIndex(cursor, ((String) attributesName[0]).intern());

                int updatedTimeLength = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char[] updatedTimeChars = {};
                Object[] updatedTimeName = new Object[1];
                decodeChars(updatedTimeLength, updatedTimeChars, updatedTimeName);
                int updatedTimeColumn = CursorUtil.getColumnIndex(cursor, ((String) updatedTimeName[0]).intern());

                // Presized to the row count so the list does not grow inside the loop; if there
                // are no rows, the loop body never runs and an empty list, not null, is returned.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ParamBinder binder = new ParamBinder();
                    // The id is read with getInt without a null check, unlike the text columns
                    // below.
                    binder.setId(cursor.getInt(idColumn));

                    String category;
                    if (cursor.isNull(categoryColumn)) {
                        int step = stateB + 115;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            ((MetaDataQueryTask) null).baseHashCode();
                        }
                        category = null;
                    } else {
                        category = cursor.getString(categoryColumn);
                    }
                    RVEApiRequestMetaData.hostOf(owner);
                    // The category name, null when the column is SQL NULL, is mapped through
                    // RVEConstant$RVEHost.findByName and the result is stored on the binder.
                    binder.setCategory(RVEConstant$RVEHost.findByName(category));
                    // SQLite has no boolean type, so any nonzero integer counts as true; pinned
                    // below follows the same rule through an explicit branch.
                    binder.setEnabled(cursor.getInt(enabledColumn) != 0);

                    boolean pinned;
                    if (cursor.getInt(pinnedColumn) == 0) {
                        pinned = false;
                    } else {
                        int step = stateA + 21;
                        stateB = step % 128;
                        int parity = step % 2;
                        pinned = true;
                    }
                    binder.setPinned(pinned);

                    String tags;
                    if (!cursor.isNull(tagsColumn)) {
                        tags = cursor.getString(tagsColumn);
                    } else {
                        int step = stateB + 31;
                        stateA = step % 128;
                        int parity = step % 2;
                        tags = null;
                    }
                    // A NULL tags column passes null to the owner's decoder; whatever parseList
                    // returns for null becomes the binder's tag list, and attributes are handled
                    // the same way further down.
                    binder.setTags(RVEApiRequestMetaData.decoderOf(owner).parseList(tags));
                    // The name, title and summary columns each map SQL NULL to a Java null and
                    // otherwise copy the text as it is.
                    binder.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                    binder.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                    binder.setSummary(cursor.isNull(summaryColumn) ? null : cursor.getString(summaryColumn));

                    String url;
                    if (cursor.isNull(urlColumn)) {
                        int step = stateA + 29;
                        stateB = step % 128;
                        int parity = step % 2;
                        url = null;
                    } else {
                        url = cursor.getString(urlColumn);
                        int step = stateA + 71;
                        stateB = step % 128;
                        int parity = step % 2;
                    }
                    binder.setUrl(url);

                    String iconUrl;
                    if (!cursor.isNull(iconUrlColumn)) {
                        iconUrl = cursor.getString(iconUrlColumn);
                    } else {
                        int step = stateA + 39;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            Object[] nil = null;
                            int length = nil.length;
                        }
                        iconUrl = null;
                    }
                    binder.setIconUrl(iconUrl);
                    // The timestamp is read with getLong and no null check; Android's SQLite
                    // cursor returns 0 for a NULL value here, so a missing time shows up as 0.
                    binder.setCreatedTime(cursor.getLong(createdTimeColumn));
                    binder.setLabel(cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn));
                    binder.setSource(cursor.isNull(sourceColumn) ? null : cursor.getString(sourceColumn));
                    String attributes = cursor.isNull(attributesColumn) ? null : cursor.getString(attributesColumn);
                    // Uses the same decoder instance as tags, so both list columns follow one
                    // parsing format.
                    binder.setAttributes(RVEApiRequestMetaData.decoderOf(owner).parseList(attributes));
                    binder.setUpdatedTime(cursor.getLong(updatedTimeColumn));
                    list.add(binder);
                }
            } catch (Throwable th) {
                // On any failure while reading rows, the cursor is closed before the query is
                // released and the throwable is then rethrown, so neither resource outlives this
                // call.
                cursor.close();
                connection.release();
                throw th;
            }
            // The success path repeats the same close-then-release order before returning the
            // filled list.
            cursor.close();
            connection.release();
            return list;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here satisfies the compiler while checked
            // exceptions pass through undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes character pairs through sixteen reflective rounds each.
    private static void decodeChars(int length, char[] input, Object[] result) {
        // Input is consumed two chars at a time, reading input[index] and input[index + 1], so an
        // odd-length array would read past its end on the last pair.
        try {
            DecodeState decodeState = new DecodeState();
            char[] output = new char[input.length];
            decodeState.index = 0;
            char[] pair = new char[2];
            while (decodeState.index < input.length) {
                int step = nextIndex + 99;
                recentIndex = step % 128;
                int parity = step % 2;
                pair[0] = input[decodeState.index];
                pair[1] = input[decodeState.index + 1];
                // Sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it goes
                // negative from the second round onward (58224 - 81006 = -22782); int arithmetic
                // keeps the sign.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // Because + binds tighter than ^, this computes (pair[0] + sum) XOR ((pair[0]
                    // << 4) + the key); the helper then combines this with the shifted value and
                    // keyD to produce the new second char.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The Method is looked up by a fixed integer key; on the first miss the
                        // class is loaded, its name is built by decodeBytes, and a public method
                        // taking four ints is found and cached, so later rounds skip all of this.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40748),
                                    1565 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 0xd), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // invoke(null, ...) only works for a static method; its boxed result is
                        // cast to Character and unboxed into the pair.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; taking getCause rethrows the helper's own
                        // exception, while failures with no cause, such as a missing method, are
                        // rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[1] = charValue;

                    // The second half of the round mirrors the first: the freshly replaced pair[1]
                    // now drives the update of pair[0], using keyB and keyC instead of keyA and
                    // keyD.
                    char first = pair[0];
                    int mixedBack = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shiftedBack = pair[1] >>> 5;
                    char backKey = keyC;
                    char charValueBack;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) backKey;
                        args[2] = shiftedBack;
                        args[1] = mixedBack;
                        args[0] = (int) first;
                        // This uses the same cache key as the first half, so after the first
                        // half-round the Method is already cached and this loader branch is
                        // skipped.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40748),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1565);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, base, (byte) (base | 0xd), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        charValueBack = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = charValueBack;
                    // Updating sum only after both halves means both updates in a round see the
                    // same sum value.
                    sum -= 40503;
                }
                // Each decoded pair is written back to the same positions it was read from, so
                // output has the same length as input.
                output[decodeState.index] = pair[0];
                output[decodeState.index + 1] = pair[1];
                // Nothing else in this loop changes decodeState.index, so the loop ends only if
                // this reflective call moves the index forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22,
                                (char) TextUtils.getTrimmedLength(""), View.resolveSizeAndState(0, 0, 0) + 1603);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, base, (byte) (base | 0xc), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars become the result, so length must not exceed the input
            // length; otherwise the String constructor throws StringIndexOutOfBoundsException,
            // which sneakyThrow passes on.
            String str = new String(output, 0, length);
            int step = nextIndex + 15;
            recentIndex = step % 128;
            int parity = step % 2;
            result[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a keyed character stream whose first four characters are a header.
    private static void decodeWithKey(int length, char[] input, Object[] result) {
        // prepare returns the working chars; positions 0 to 3 act as a header, and only positions
        // from 4 onward are transformed and returned.
        try {
            CipherState cipherState = new CipherState();
            char[] chars = CipherState.prepare(seed ^ 0xf17ac0b275acd111L, input, length);
            cipherState.position = 4;
            while (cipherState.position < chars.length) {
                cipherState.offset = cipherState.position - 4;
                int position = cipherState.position;
                // Each char is XORed with header char position % 4 before the call; for example,
                // at position 6 the offset is 2 and the mask is chars[2].
                long value = chars[cipherState.position] ^ chars[cipherState.position % 4];
                long offset = cipherState.offset;
                long key = seed;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (android.os.Process.myTid() >> 22),
                                1510 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zero = (byte) 0;
                        byte tableLength = (byte) decodeTable.length;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) zero, tableLength, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The loop starts at 4, so header chars 0 to 3 are never overwritten and every
                // later position is masked with an untouched header char.
                chars[position] = charValue;
                // As in decodeChars, nothing else here changes cipherState.position, so the loop
                // ends only if this call advances it.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) TextUtils.getOffsetBefore("", 0), View.resolveSizeAndState(0, 0, 0) + 1418);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int step = recentIndex + 99;
                nextIndex = step % 128;
                int parity = step % 2;
            }
            // The four header chars are dropped; if prepare returned fewer than four chars, the
            // count would be negative and the String constructor would throw.
            String str = new String(chars, 4, chars.length - 4);
            int step = nextIndex + 75;
            recentIndex = step % 128;
            int parity = step % 2;
            result[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of count * 4 + 1 bytes: the first is base + 102, and each later byte
     * subtracts the next decodeTable entry from the previous value. Every caller in this class
     * passes count 0, so size is 1 and the loop returns after one byte without reading the table.
     */
    private static void decodeBytes(short count, byte offset, byte base, Object[] result) {
        int value = base + 102;
        // The table index starts at 3 - offset * 4 and is incremented before each read, so with
        // offset 0 the first entry read would be table[4].
        int index = 3 - offset * 4;
        int size = count * 4 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int position = 0;
        if (table == null) {
            position = 0;
            value = index + -value;
        }
        while (true) {
            int next = position + 1;
            // The cast keeps only the low 8 bits of value, so the running subtraction wraps around
            // within a byte.
            bytes[position] = (byte) value;
            index++;
            if (next == size) {
                // The two-argument String(byte[], int hibyte) constructor maps each byte to a char
                // with a zero high byte, so every byte becomes one char with no charset involved.
                result[0] = new String(bytes, 0);
                return;
            }
            // The table is read only when more bytes remain, so a size of 1 never touches
            // decodeTable.
            byte delta = table[index];
            position = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown as it is, and the
        // compiler does not require checked exceptions to be declared by callers.
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, giving the identity-based hash rather than any overriding
     * version.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
