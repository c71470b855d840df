/*
 * Runs a Room query on the database that RVEApiRequestMetaData.networkingOf returns and turns each
 * cursor row into a ParamBinder, collecting them into the list that call() returns. buildList
 * first resolves fifteen column indexes. For each, it decodes a column name with decodeText or
 * decodeChars and looks it up with CursorUtil.getColumnIndexOrThrow, then walks the cursor copying
 * int, long and nullable string fields. Two text columns go through decoderOf(metaData).parseList.
 * The decoders call helper methods found by reflection, caching each Method in
 * ReflectionCache.methods under an integer key, and decodeFromBytes supplies some helper method
 * names. The cursor is closed and the query released in a finally block, so the query object is
 * finished after one call().
 */
package o;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the owning RVEApiRequestMetaData and the prepared query that call() runs; both are set
 * once in the constructor and read only by buildList.
 */
final class RVEApiRequestMetaData$8 implements Callable {
    private RVEApiRequestMetaData metaData;
    /**
     * Despite its name this is the RoomSQLiteQuery itself; buildList passes it to DBUtil.query and
     * releases it when done.
     */
    private RoomSQLiteQuery connection;
    /**
     * Table that decodeFromBytes indexes for byte offsets; the calls in this class request a
     * single byte, so the table is never read.
     */
    public static final byte[] emptyBytes;
    public static final int xorKey;
    /**
     * sequenceIndex/previousIndex and tickA/tickB are rewritten with sums taken mod 128 throughout
     * the class, so their values stay in 0..127.
     */
    private static int sequenceIndex;
    private static int previousIndex;
    private static int tickA;
    private static int tickB;
    /**
     * Shared by every decodeText call as one of the four inputs to the per-character mixing
     * helper.
     */
    private static long seed;
    /**
     * decodeText reads this at position offset plus the current index, so each call works on its
     * own slice.
     */
    private static char[] encodedChars;
    /**
     * keyA and keyB are XORed with a long constant and cut to a char inside decodeChars' round
     * terms; keyD and keyC are passed to the round helper directly.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        emptyBytes = new byte[0];
        xorKey = 51;
        sequenceIndex = 0;
        previousIndex = 1;
        tickA = 0;
        tickB = 1;
        seed = 7877700191615209028L;
        encodedChars = new char[0];
        keyA = '\ucd34';
        keyB = '\uce60';
        keyC = '\u1935';
        keyD = '\u74f2';
    }

    /**
     * Stores the owner and the query; the catch only rethrows the same exception, so it adds no
     * handling.
     */
    RVEApiRequestMetaData$8(RVEApiRequestMetaData rVEApiRequestMetaData, RoomSQLiteQuery queryStatement) {
        try {
            this.metaData = rVEApiRequestMetaData;
            this.connection = queryStatement;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Starting from tickA = 0, tickB becomes 87; neither this step nor the one after buildList
        // affects the returned list.
        int i = tickA + 87;
        tickB = i % 128;
        int i1 = i % 2;
        List<ParamBinder> buildList = buildList();
        int i2 = tickA + 51;
        tickB = i2 % 128;
        int i3 = i2 % 2;
        return buildList;
    }

    private List<ParamBinder> buildList() throws Exception {
        // Runs the query with maybeCopy false and no cancellation signal, so the live cursor is
        // read directly and must be closed in the finally below.
        Cursor cursor = DBUtil.query(RVEApiRequestMetaData.networkingOf(this.metaData), this.connection, false, null);
        try {
            Object[] idName = new Object[1];
            // Each column name is decoded into a one-element array, interned, and looked up;
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
            // column, so all fifteen columns must be in the query's result.
            decodeText(2 - TextUtils.indexOf("", "", 0, 0), ViewConfiguration.getTapTimeout() >> 16, (char) TextUtils.getCapsMode("", 0, 0), idName);
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());

            Object[] hostName = new Object[1];
            decodeChars(ExpandableListView.getPackedPositionType(0L) + 11, new char[0], hostName);
            int hostColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) hostName[0]).intern());

            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object[] enabledName = new Object[1];
            decodeText(10 - KeyEvent.keyCodeFromString(""), 2 - Color.alpha(0), (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), enabledName);
            int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) enabledName[0]).intern());

            Object[] requiredName = new Object[1];
            decodeText(Color.argb(0, 0, 0, 0) + 11, Color.argb(0, 0, 0, 0) + 12, (char) (5225 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), requiredName);
            int requiredColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) requiredName[0]).intern());

            int paramsLength = 13 - android.os.Process.getGidForName("");
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int paramsOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 23;
            float length = PointF.length(0.0f, 0.0f);
            Object[] paramsName = new Object[1];
            decodeText(paramsLength, paramsOffset, (char) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 47257), paramsName);
            int paramsColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) paramsName[0]).intern());

            Object[] nameName = new Object[1];
            decodeChars(4 - View.combineMeasuredStates(0, 0), new char[0], nameName);
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameName[0]).intern());

            Object[] titleName = new Object[1];
            decodeText(View.getDefaultSize(0, 0) + 7, 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.alpha(0), titleName);
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) titleName[0]).intern());

            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] typeName = new Object[1];
            decodeChars(8 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), new char[0], typeName);
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());

            Object[] valueName = new Object[1];
            decodeChars(TextUtils.getTrimmedLength("") + 9, new char[0], valueName);
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueName[0]).intern());

            Object[] descriptionName = new Object[1];
            decodeChars((ViewConfiguration.getScrollDefaultDelay() >> 16) + 8, new char[0], descriptionName);
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) descriptionName[0]).intern());

            long uptimeMillis1 = SystemClock.uptimeMillis();
            Object[] createdTimeName = new Object[1];
            decodeChars((uptimeMillis1 < 0L ? -1 : (uptimeMillis1 == 0L ? 0 : 1)) + 18, new char[0], createdTimeName);
            int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) createdTimeName[0]).intern());

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] sourceName = new Object[1];
            decodeText(9 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), 92 - AndroidCharacter.getMirror('0'), (char) (28271 - KeyEvent.normalizeMetaState(0)), sourceName);
            int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sourceName[0]).intern());

            Object[] targetName = new Object[1];
            decodeChars(7 - Color.red(0), new char[0], targetName);
            int targetColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) targetName[0]).intern());

            int extraParamsLength = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object[] extraParamsName = new Object[1];
            decodeText(extraParamsLength, 52 - (complexToFraction1 > 0.0f ? 1 : (complexToFraction1 == 0.0f ? 0 : -1)), (char) (48210 - (ViewConfiguration.getEdgeSlop() >> 16)), extraParamsName);
            int extraParamsColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) extraParamsName[0]).intern());

            int updatedTimeLength = MotionEvent.axisFromString("") + 12;
            int updatedTimeOffset = View.MeasureSpec.getSize(0) + 56;
            long uptimeMillis2 = SystemClock.uptimeMillis();
            Object[] updatedTimeName = new Object[1];
            decodeText(updatedTimeLength, updatedTimeOffset, (char) (41031 - (uptimeMillis2 < 0L ? -1 : (uptimeMillis2 == 0L ? 0 : 1))), updatedTimeName);
            int updatedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) updatedTimeName[0]).intern());

            // Pre-sizes the list to the row count. Rows are read in cursor order, one ParamBinder
            // each, and zero rows give an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ParamBinder paramBinder = new ParamBinder();
                paramBinder.setId(cursor.getInt(idColumn));
                String str = null;
                // The 'C' comparison is only a null test: str stays null for a NULL host column
                // and otherwise holds its text.
                if ((cursor.isNull(hostColumn) ? 'C' : '\'') != 'C') {
                    str = cursor.getString(hostColumn);
                }
                // The return value of hostOf is discarded; the category comes from the static
                // findByName call below.
                RVEApiRequestMetaData.hostOf(this.metaData);
                // The category is whatever RVEConstant$RVEHost.findByName returns for the stored
                // text, including when that text is null.
                paramBinder.setCategory(RVEConstant$RVEHost.findByName(str));
                boolean enabled;
                // SQLite has no boolean type, so the flag is an integer: 0 gives false and any
                // other value, for example 2, gives true.
                if (cursor.getInt(enabledColumn) == 0) {
                    enabled = false;
                } else {
                    // opaque counter update
                    int i = tickB + 77;
                    tickA = i % 128;
                    int i1 = i % 2;
                    enabled = true;
                }
                paramBinder.setEnabled(enabled);
                // Same integer-to-boolean rule as enabled: any nonzero value marks the binder
                // pinned.
                paramBinder.setPinned(cursor.getInt(requiredColumn) != 0);
                // NULL becomes a null argument; otherwise the owner's decoder turns the stored
                // text back into the tag list. The attributes column at setAttributes is handled
                // the same way.
                paramBinder.setTags(RVEApiRequestMetaData.decoderOf(this.metaData).parseList(cursor.isNull(paramsColumn) ? null : cursor.getString(paramsColumn)));
                paramBinder.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                paramBinder.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                // The local column names do not match the setters here: the type column feeds
                // setSummary, value feeds setUrl, description feeds setIconUrl, source feeds
                // setLabel and target feeds setSource. Map by setter when changing the schema.
                paramBinder.setSummary(!cursor.isNull(typeColumn) ? cursor.getString(typeColumn) : null);
                String value;
                if (cursor.isNull(valueColumn)) {
                    value = null;
                } else {
                    value = cursor.getString(valueColumn);
                    int i = tickA + 41;
                    tickB = i % 128;
                    int i1 = i % 2;
                }
                paramBinder.setUrl(value);
                paramBinder.setIconUrl(cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn));
                // The created and updated times are read with getLong and no null test, unlike the
                // text columns.
                paramBinder.setCreatedTime(cursor.getLong(createdTimeColumn));
                String source;
                if (cursor.isNull(sourceColumn)) {
                    int i = tickB + 9;
                    tickA = i % 128;
                    int i1 = i % 2;
                    source = null;
                } else {
                    source = cursor.getString(sourceColumn);
                }
                paramBinder.setLabel(source);
                String target;
                if (cursor.isNull(targetColumn)) {
                    int i = tickA + 21;
                    tickB = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 56 / 0;
                    }
                    target = null;
                } else {
                    target = cursor.getString(targetColumn);
                    int i = tickB + 79;
                    tickA = i % 128;
                    int i1 = i % 2;
                }
                paramBinder.setSource(target);
                paramBinder.setAttributes(RVEApiRequestMetaData.decoderOf(this.metaData).parseList(cursor.isNull(extraParamsColumn) ? null : cursor.getString(extraParamsColumn)));
                paramBinder.setUpdatedTime(cursor.getLong(updatedTimeColumn));
                arrayList.add(paramBinder);
            }
            // The list is built in full before returning; the finally block still runs afterwards.
            return arrayList;
        } finally {
            // Runs on success and on any exception, including a missing column. Releasing the
            // RoomSQLiteQuery hands it back to Room, so this callable's query must not be run
            // again.
            cursor.close();
            this.connection.release();
        }
    }

    // Decodes a string from encodedChars through reflectively loaded helpers
    private static void decodeText(int length, int i, char c, Object[] objArr) {
        try {
            // The loops never increment index themselves: the helper cached under -214946341
            // receives the holder and advances it, so both loops rely on that call to end.
            IndexHolder indexHolder = new IndexHolder();
            long[] values = new long[length];
            indexHolder.index = 0;
            while (true) {
                // While index < length, the code after this branch fills values from encodedChars.
                // Once index reaches length, this branch converts each long to a char and returns
                // the string.
                if ((indexHolder.index < length ? 6 : 96) != 6) {
                    char[] result = new char[length];
                    indexHolder.index = 0;
                    while ((indexHolder.index < length ? 0 : 1) != 1) {
                        // (char)(int) keeps only the low 16 bits of each mixed long.
                        result[indexHolder.index] = (char) (int) values[indexHolder.index];
                        try {
                            Object[] args = {indexHolder, indexHolder};
                            // Lookups go through ReflectionCache.methods keyed by an integer, so
                            // the class is loaded and the Method resolved only on a cache miss;
                            // the step helper shares key -214946341 with the site in the first
                            // loop.
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.read((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 26,
                                        (char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 26877),
                                        1811 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; rethrowing getCause surfaces the helper's
                            // own exception, and a throwable without a cause is rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    String text = new String(result);
                    int i2 = previousIndex + 43;
                    sequenceIndex = i2 % 128;
                    int i3 = i2 % 2;
                    // Java has no out parameters, so the string is handed back through element 0
                    // of the caller's array.
                    objArr[0] = text;
                    return;
                }
                int i2 = previousIndex + 1;
                sequenceIndex = i2 % 128;
                int i3 = i2 % 2;
                // The index is captured before the step helper advances the holder, so the mixed
                // value is stored at the position it was read from.
                int index = indexHolder.index;
                char c2 = encodedChars[i + indexHolder.index];
                long longValue;
                try {
                    Object[] args = {(int) c2};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                1571 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        // With a first argument of 0, decodeFromBytes yields a one-character
                        // method name.
                        decodeFromBytes(b, (byte) (b + 5), (byte) -1, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The helper returns a boxed Long that is unboxed here; a null return would
                    // throw NullPointerException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long position = indexHolder.index;
                long j = seed;
                long mixed;
                try {
                    // Every call shares seed, while c varies per call and the position per
                    // character; these and the loaded value are the helper's only inputs.
                    Object[] args = {longValue, position, j, (int) c};
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int mode = 3 - View.MeasureSpec.getMode(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.read(mode,
                                (char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 10170),
                                (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 1271);
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeFromBytes(b, (byte) (b | 7), (byte) -1, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[index] = mixed;
                try {
                    // Advances indexHolder.index through the same cached helper used in the second
                    // loop; without it the first loop would not end.
                    Object[] args = {indexHolder, indexHolder};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.read((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 25,
                                (char) (26878 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))),
                                1812 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
        } catch (Throwable thrown) {
            // Any throwable, checked ones from reflection included, leaves unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from char pairs with 16 rounds of a reflectively loaded mixing step
    private static void decodeChars(int length, char[] charArr, Object[] objArr) {
        try {
            // DecodeState.index is advanced by the helper cached under -935861298 after each pair,
            // not by this loop.
            DecodeState decodeState = new DecodeState();
            // Input is consumed two chars at a time (index and index + 1), so charArr needs an
            // even length to avoid reading past its end.
            char[] result = new char[charArr.length];
            decodeState.index = 0;
            char[] cArr = new char[2];
            int i3 = previousIndex + 111;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            while ((decodeState.index < charArr.length ? 1 : 0) != 0) {
                int i5 = previousIndex + 81;
                sequenceIndex = i5 % 128;
                int i6 = i5 % 2;
                cArr[0] = charArr[decodeState.index];
                cArr[1] = charArr[decodeState.index + 1];
                // Each pair goes through 16 rounds, and i drops by 40503 per round: it starts at
                // 58224 and is 17721 after round one.
                int i = 58224;
                int i2 = 0;
                while (true) {
                    // After the 16th round the pair is written back, the index helper advances the
                    // position, and break returns to the pair loop.
                    if ((i2 < 16 ? 37 : 91) != 37) {
                        result[decodeState.index] = cArr[0];
                        result[decodeState.index + 1] = cArr[1];
                        try {
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.methods.get(-935861298);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)) + 22;
                                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.read(classLength, classKey,
                                        1604 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeFromBytes(b, b1, (byte) (b1 - 1), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        break;
                    }
                    char c = cArr[1];
                    // Because + binds tighter than ^, this is (first + i) ^ ((first << 4) + k),
                    // where k is the low 16 bits of keyA XOR the long constant.
                    int i7 = cArr[0] + i ^ (cArr[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    // Unsigned shift, so the high bits are filled with zeros.
                    int i8 = cArr[0] >>> 5;
                    char c1 = keyD;
                    char charValue;
                    try {
                        Object[] args = {(int) c, i7, i8, (int) c1};
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            int mode = 3 - View.MeasureSpec.getMode(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.read(mode,
                                    (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 40747),
                                    1565 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            decodeFromBytes(b, b1, (byte) -b1, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The helper returns a boxed Character that becomes the new second char.
                        // The second char is updated before the first, and the first uses this new
                        // value.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr[1] = charValue;
                    char c2 = cArr[0];
                    // Mirrors the step above with the roles swapped, using the just-updated second
                    // char together with keyB and keyC.
                    int i9 = cArr[1] + i ^ (cArr[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int i10 = cArr[1] >>> 5;
                    char c3 = keyC;
                    char charValue1;
                    try {
                        Object[] args = {(int) c2, i9, i10, (int) c3};
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(3 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (40748 - View.getDefaultSize(0, 0)),
                                    1565 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            decodeFromBytes(b, b1, (byte) -b1, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr[0] = charValue1;
                    // i is updated after both halves, so both halves of a round see the same i.
                    i -= 40503;
                    i2++;
                }
            }
            // Only the first length chars of the buffer form the string.
            objArr[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the offsets stored in emptyBytes
    private static void decodeFromBytes(short s, short s2, int i, Object[] objArr) {
        // i2 is pre-incremented before each read, so offsets are taken from emptyBytes starting at
        // position 5 + i.
        int i2 = 4 + i;
        // The output length is 2s + 1. Every call here passes s = 0, so one byte is written and
        // the loop returns on its first pass.
        int i3 = (s * 2) + 1;
        // The first byte is s2 + 114; any later byte adds the next offset from emptyBytes to the
        // previous value.
        int i4 = s2 + 114;
        byte[] result = new byte[i3];
        int i5 = -1;
        int i6 = i3 - 1;
        if (emptyBytes == null) {
            i4 += i2;
            i5 = -1;
        }
        while (true) {
            i2++;
            i5++;
            result[i5] = (byte) i4;
            if (i5 == i6) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff); with
                // hibyte 0, each byte becomes the char of the same unsigned value.
                objArr[0] = new String(result, 0);
                return;
            }
            i4 += emptyBytes[i2];
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes without being declared.
        // Declaring a RuntimeException return lets callers write throw rethrowUnchecked(...) so
        // their path ends there.
        throw (T) thrown;
    }
}
