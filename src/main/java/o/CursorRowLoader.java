/*
 * Loads every row of a Room query into a list of ExtHubApiContextBinder objects. call() hands off
 * to loadRows, which runs the query on the database taken from the client and looks up sixteen
 * column indices. It then reads each row, keeping SQL NULL as null, mapping two text columns
 * through RVEExtParamsBinder and turning three text columns into objects with helpers reached
 * through the client. The column names are built at run time by decodeChars and decodeText, which
 * call methods found by reflection and cached in ReflectionCache.methodCache, with method names
 * from deriveMethodName. Two pairs of static counters are updated along the way, and every
 * instance shares them.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads all ExtHubApiContextBinder rows returned by the bound query.
 */
final class CursorRowLoader implements Callable {

    /**
     * Supplies the database that DBUtil.query runs against, and the converters used for the
     * JSON-like columns of each row.
     */
    private RVERemoteClient client;
    /**
     * The prepared Room query to run. loadRows releases it in its finally block, after the cursor
     * is closed.
     */
    private RoomSQLiteQuery connection;

    /**
     * Only stores the two references. Nothing is queried until call() runs.
     */
    CursorRowLoader(RVERemoteClient rVERemoteClient, RoomSQLiteQuery queryStatement) {
        this.client = rVERemoteClient;
        this.connection = queryStatement;
    }

    /**
     * Adds 51 to flowCounter and stores the sum modulo 128 in flowMirror. When the sum is odd, the
     * rows from loadRows are returned at once. For example, flowCounter 0 gives 51, which is odd.
     */
    @Override
    public final Object call() throws Exception {
        int next = flowCounter + 51;
        flowMirror = next % 128;
        if (next % 2 != 0) return loadRows();
        List<ExtHubApiContextBinder> loaded = loadRows();
        int doNotFlipColumns = 17 / 0;
        return loaded;
    }

    /**
     * Every column index is resolved before the first row is read, so a missing column fails the
     * whole load before any object is built. A query with no rows returns an empty list, not null.
     */
    private List<ExtHubApiContextBinder> loadRows() throws Exception {
        // maybeCopy is false and no CancellationSignal is passed, so the live cursor is returned.
        // It must stay open until every row has been read, which is why closing waits for the
        // finally block.
        Cursor query = DBUtil.query(RVERemoteClient.access$17700(this.client), connection, false, null);
        // The try/finally closes the cursor and releases the query even when a column lookup, a
        // conversion or a constructor throws.
        try {
            // Each decode helper writes its result into slot 0 of the array it is given, so a new
            // one-element array is made for every column name.
            Object[] name = new Object[1];
            decodeChars(MotionEvent.axisFromString("") + 41228, new char[]{'\u4452', '\ue554'}, name);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column
            // of that name, instead of returning -1.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            // decodeText takes a shift byte, an output length and the characters to decode. Here
            // the first two are each built from a constant plus a platform call.
            decodeText((byte) (ExpandableListView.getPackedPositionChild(0L) + 60),
                    (byte) KeyEvent.getModifierMetaStateMask() + 5, new char[]{}, name);
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) (View.MeasureSpec.getMode(0) + 53), 8 - View.combineMeasuredStates(0, 0),
                    new char[]{}, name);
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) (11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    KeyEvent.getDeadChar(0, 0) + 13, new char[]{}, name);
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23),
                    8 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, name);
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) (82 - TextUtils.getOffsetAfter("", 0)), View.MeasureSpec.getSize(0) + 14,
                    new char[]{}, name);
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            // decodeChars takes a seed and the characters to decode. Its output has one character
            // per input character.
            decodeChars(32296 - MotionEvent.axisFromString(""), new char[]{}, name);
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 77), Color.green(0) + 8,
                    new char[]{}, name);
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeChars(1612 - TextUtils.indexOf("", '0'), new char[]{}, name);
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) (25 - TextUtils.indexOf("", '0', 0, 0)), ImageFormat.getBitsPerPixel(0) + 7,
                    new char[]{}, name);
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeChars((ViewConfiguration.getWindowTouchSlop() >> 8) + 19441, new char[]{}, name);
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11),
                    TextUtils.lastIndexOf("", '0') + 16, new char[]{}, name);
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeText((byte) (103 - AndroidCharacter.getMirror('0')), TextUtils.getOffsetAfter("", 0) + 4,
                    new char[]{}, name);
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeChars(5021 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{}, name);
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            decodeChars(30011 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, name);
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            name = new Object[1];
            // The shift for this column is 6 minus the sign of a platform conversion result.
            // Positive gives -1, zero gives 0 and negative gives +1 to the subtraction.
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte textShift = (byte) (6
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The sign of elapsedRealtimeNanos is taken the same way. For example, a positive
            // reading makes textLength 13 - 1 = 12.
            int textLength = 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            decodeText(textShift, textLength, new char[]{}, name);
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
            // The list is given the cursor's row count as its starting capacity, so adding rows
            // never needs to grow it.
            List<ExtHubApiContextBinder> list = new ArrayList<>(query.getCount());
            // The cursor starts before the first row. moveToNext returns false once past the last
            // row, or at once when there are no rows.
            while (query.moveToNext()) {
                // storeID is read with no NULL check, so this column is always read as a plain
                // int.
                int storeID = query.getInt(columnIndex);

                String extBizCode;
                // The counter update on the NULL branch only changes flowCounter. It has no effect
                // on the value read.
                if (query.isNull(columnIndex2)) {
                    int next = flowMirror + 85;
                    flowCounter = next % 128;
                    extBizCode = null;
                } else {
                    extBizCode = query.getString(columnIndex2);
                }
                // The result of this accessor call is discarded here. The same accessor supplies
                // fromJson further down.
                RVERemoteClient.access$13900(this.client);

                // kindOf receives extBizCode even when it is null, so how a NULL column maps to a
                // ContextKind is decided by kindOf.
                ExtHubApiContextBinder.ContextKind provider = RVEExtParamsBinder.kindOf(extBizCode);

                Integer extAppId;
                // isNull must be checked before getInt, because getInt has no way to return NULL.
                // Without the check, a NULL extAppId would arrive as a number instead of null.
                if (query.isNull(columnIndex3)) {
                    int next = flowCounter + 77;
                    flowMirror = next % 128;
                    extAppId = null;
                } else {
                    extAppId = query.getInt(columnIndex3);
                }
                String extAppName;
                if (query.isNull(columnIndex4)) {
                    int next = flowCounter + 59;
                    flowMirror = next % 128;
                    if (next % 2 == 0) {
                        int trap = 54 / 0;
                    }
                    extAppName = null;
                } else {
                    extAppName = query.getString(columnIndex4);
                }
                RVERemoteClient.access$13900(this.client);

                // stateOf turns the possibly null extAppName into a ContextState. That state, not
                // the raw text, is what goes into the constructor.
                ExtHubApiContextBinder.ContextState titleTextSchema = RVEExtParamsBinder.stateOf(extAppName);

                // Each of these columns keeps SQL NULL as a null String through the same
                // isNull-then-getString pattern.
                String titleValue = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String operatorText = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String description = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String hiddenTypeSign = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                String iconHintTextSchema = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                String pageHeader = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                String extAppLogo = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                // The text in extAppLogo, possibly null, is turned into a ParamsPayload by the
                // converter from the client. The raw string is not stored.
                ParamsPayload startapp = RVERemoteClient.access$13900(this.client).fromJson(extAppLogo);
                String transInfo = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                // transInfo is parsed into a JsonObject by the client's handler center. Only the
                // parsed object is passed on.
                JsonObject promoUrl = RVERemoteClient.handlerCenterOf(this.client).parse(transInfo);
                String extCopyText;
                if (query.isNull(columnIndex13)) {
                    int next = flowMirror + 69;
                    flowCounter = next % 128;
                    extCopyText = null;
                } else {
                    extCopyText = query.getString(columnIndex13);
                }
                String extOptionalFlags = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                // extOptionalFlags goes through the same parser as transInfo, and the resulting
                // JsonObject fills the transInfoHttps slot.
                JsonObject transInfoHttps = RVERemoteClient.handlerCenterOf(this.client).parse(extOptionalFlags);
                boolean showDescButton;
                // The integer column is read as a boolean. Zero is false and any other value
                // counts as set; for example, 2 goes to the true branch.
                if (query.getInt(columnIndex15) == 0) {
                    showDescButton = false;
                } else {
                    int next = flowCounter + 43;
                    flowMirror = next % 128;
                    showDescButton = true;
                }
                boolean showPrintButton;
                if (query.getInt(columnIndex16) != 0) {
                    int next = flowCounter + 23;
                    flowMirror = next % 128;
                    showPrintButton = next % 2 != 0;
                } else {
                    // A zero in the last column always gives false.
                    showPrintButton = false;
                }
                // The constructor arguments are positional. The ContextKind and ContextState take
                // the places of the raw extBizCode and extAppName, so a new column must be added
                // here in the same order the constructor expects.
                list.add(new ExtHubApiContextBinder(storeID, provider, extAppId, titleTextSchema, titleValue, operatorText, description, hiddenTypeSign, iconHintTextSchema, pageHeader, startapp, promoUrl, extCopyText, transInfoHttps, showDescButton, showPrintButton));
            }
            // The list is returned first, and the finally block runs afterwards. The caller
            // therefore gets fully built objects, and none of them hold on to the cursor.
            return list;
        } finally {
            // The cursor is closed before the query is released. After release, the query object
            // is returned to Room and must not be bound or run again.
            query.close();
            connection.release();
        }
    }

    /**
     * Used as slot 0 of every output array, and as the byte argument passed to deriveMethodName.
     */
    public static final int baseIndex = 0;
    /**
     * Written only as a counter value plus a constant, modulo 128, so it stays between 0 and 127.
     */
    private static int decodeMirror = 0;
    /**
     * Read to choose branches in both decode methods, and never assigned in this class, so it
     * keeps its starting value of 1.
     */
    private static int decodeCounter = 1;
    /**
     * Static, like the other counters, so every loader and every thread updates the same value.
     */
    private static int flowCounter = 0;
    private static int flowMirror = 1;
    /**
     * Combined with every reflective result in decodeChars. One branch divides by mixKey modulo a
     * constant, and the other XORs with mixKey XOR a constant.
     */
    private static long mixKey = 8038373601652596218L;
    /**
     * Passed through the same reflective char method as the table entries. The result is the table
     * width used in decodeText.
     */
    private static char xorKey = '\ub739';
    /**
     * Not null, so decodeText's copy branch always runs. The copy has as many entries as this
     * array.
     */
    private static char[] table = new char[]{};
    /**
     * The source array that deriveMethodName reads bytes from. Its length also serves as a byte
     * argument in decodeText.
     */
    public static final byte[] emptyBytes = new byte[0];

    // Decodes the given characters through reflectively resolved helpers and stores the text in output[0].
    private static void decodeChars(int seed, char[] data, Object[] output) {
        // Any throwable, checked or not, is rethrown unwrapped through sneakyThrow.
        try {
            // One state object is passed as both Object arguments of each reflective call. This
            // loop never increments index itself, so moving forward depends on the second
            // reflected method changing instance.index.
            CharDecodeState instance = new CharDecodeState();
            instance.seed = seed;
            int length = data.length;
            // Holds one long result per input character until the second pass narrows them to
            // chars.
            long[] longData = new long[length];
            instance.index = 0;
            while (instance.index < data.length) {
                // The branch depends on the parity of decodeCounter + 21. With decodeCounter at 1
                // the sum is 22, which is even, so the second branch runs.
                int next = decodeCounter + 21;
                decodeMirror = next % 128;
                if (next % 2 != 0) {
                    int position = instance.index;
                    char c = data[instance.index];
                    long value;
                    try {
                        Object[] args = {(int) c, instance, instance};
                        // The Method is resolved once per process and cached under a fixed integer
                        // key. Later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 3,
                                    (char) (MotionEvent.axisFromString("") + 39135),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 234);
                            byte b = (byte) baseIndex;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            deriveMethodName(b, b1, (byte) (b1 - 1), name);
                            // The looked-up method takes (int, Object, Object) and is invoked with
                            // a null receiver, so it must be static.
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each character's reflective result is stored at the position read before the
                    // call, not at instance.index, which the calls may have changed.
                    longData[position] = value / (mixKey % -738701544849794623L);
                    try {
                        Object[] args = {instance, instance};
                        // The result of this two-argument call is ignored. It is made only for its
                        // effect on the shared state object.
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName("") + 42;
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    1707 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int position = instance.index;
                    char c = data[instance.index];
                    long value;
                    try {
                        Object[] args = {(int) c, instance, instance};
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 3, (char) (39182 - AndroidCharacter.getMirror('0')),
                                    233 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b = (byte) baseIndex;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            deriveMethodName(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This branch mixes the reflective result by XOR with a derived key instead of
                    // by division. It stores the result at the same saved position.
                    longData[position] = value ^ (mixKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = {instance, instance};
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            int classId = 40 - android.os.Process.getGidForName("");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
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
            }

            // The second pass turns each long into a char. The cast keeps only the low 16 bits;
            // for example, 0x10041 becomes 0x0041.
            char[] decoded = new char[length];
            // index is reset to 0 because the first loop left it at data.length.
            instance.index = 0;
            int next = decodeCounter + 39;
            decodeMirror = next % 128;
            while (instance.index < data.length) {
                decoded[instance.index] = (char) (int) longData[instance.index];
                try {
                    Object[] args = {instance, instance};
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 41;
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // The decoded text is returned through slot 0 of the caller's array.
            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it only tells the
            // compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes character pairs against the substitution table and stores the text in output[0].
    private static void decodeText(byte bArr, int i, char[] ch, Object[] output) {
        try {
            // Holds the pair index, the two characters of the current pair, and the row and column
            // values read in the pair branches.
            PairDecodeState io = new PairDecodeState();
            char[] translate = table;
            // The 29/72 comparison is only a null test on translate.
            if ((translate != null ? 29 : 72) == 29) {
                int next = decodeCounter + 35;
                decodeMirror = next % 128;
                // Each table character is mapped through the reflective char method into a new
                // array, and the static table itself is left unchanged.
                char[] ngoptionstring = new char[translate.length];
                for (int i2 = 0; i2 < ngoptionstring.length; i2++) {
                    char _uchar = translate[i2];
                    char trans;
                    try {
                        Object[] args = {(int) _uchar};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (44459 - Color.blue(0)), TextUtils.getOffsetBefore("", 0) + 1269);
                            byte b1 = (byte) (baseIndex + 2);
                            byte b2 = (byte) baseIndex;
                            Object[] name = new Object[1];
                            deriveMethodName(b1, b2, (byte) (b2 - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // The invoked method returns a boxed Character, which is unboxed into the
                        // translated entry.
                        trans = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ngoptionstring[i2] = trans;
                }

                translate = ngoptionstring;
            }

            // Width of the substitution table
            char pointer;
            try {
                Object[] args = {(int) xorKey};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classId = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char classKey = (char) (44459 - ExpandableListView.getPackedPositionType(0L));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1268);
                    byte b1 = (byte) (baseIndex + 2);
                    byte b2 = (byte) baseIndex;
                    Object[] name = new Object[1];
                    deriveMethodName(b1, b2, (byte) (b2 - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                // Uses the same cached method as the table entries, applied to xorKey.
                pointer = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The buffer length comes from i, not ch.length. When i is odd, the last character is
            // decoded alone by subtracting the shift. For example, i = 5 gives limit 4, buffer[4]
            // = ch[4] - bArr, and the pairs (0,1) and (2,3).
            char[] buffer = new char[i];
            int limit;
            if (i % 2 != 0) {
                limit = i - 1;
                buffer[limit] = (char) (ch[limit] - bArr);
            } else {
                limit = i;
            }
            // Pair decoding runs only when there is at least one full pair.
            if (limit > 1) {
                io.index = 0;
                while (io.index < limit) {
                    io.first = ch[io.index];
                    io.second = ch[io.index + 1];
                    // A pair of two equal characters skips the table. With decodeCounter at 1 the
                    // sum 120 is even, so both characters are lowered by the shift; for example,
                    // shift 3 turns 'z','z' into 'w','w'.
                    if ((io.first == io.second ? 37 : 28) != 28) {
                        int next = decodeCounter + 119;
                        decodeMirror = next % 128;
                        if (next % 2 != 0) {
                            buffer[io.index] = (char) (io.first >> bArr);
                            buffer[io.index >>> 0] = (char) (io.second + bArr);
                        } else {
                            buffer[io.index] = (char) (io.first - bArr);
                            buffer[io.index + 1] = (char) (io.second - bArr);
                        }
                    } else {
                        // The row and column fields read below are not assigned anywhere in this
                        // method before this call. They come from state left in io.
                        int column;
                        try {
                            Object[] args = {io, io, (int) pointer, io, io, (int) pointer, io, io, (int) pointer,
                                    io, io, (int) pointer, io};
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 43, (char) (ExpandableListView.getPackedPositionType(0L) + 50484),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 320);
                                byte b1 = (byte) (baseIndex + 1);
                                byte b2 = (byte) baseIndex;
                                Object[] name = new Object[1];
                                deriveMethodName(b1, b2, (byte) (b2 - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: the first position comes from a second reflective
                        // method, and the second is row2 * width + col2. For example, width 5,
                        // row2 2 and col2 3 give 13.
                        if (column == io.col2) {
                            int next = decodeCounter + 1;
                            decodeMirror = next % 128;
                            int firstPosition;
                            try {
                                Object[] args = {io, io, (int) pointer, (int) pointer, io, io, (int) pointer,
                                        (int) pointer, io, (int) pointer, io};
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0') + 4;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12494),
                                            Color.rgb(0, 0, 0) + 16778793);
                                    byte b1 = (byte) emptyBytes.length;
                                    byte b2 = (byte) baseIndex;
                                    Object[] name = new Object[1];
                                    deriveMethodName(b1, b2, (byte) (b2 - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // pointer is a char, so this arithmetic promotes it to int.
                            int secondPosition = io.row2 * pointer + io.col2;
                            buffer[io.index] = translate[firstPosition];
                            buffer[io.index + 1] = translate[secondPosition];
                        } else if (io.row1 == io.row2) {
                            int next = decodeCounter + 49;
                            decodeMirror = next % 128;
                            // Adding pointer - 1 before the modulo keeps the result from going
                            // negative when the column is 0.
                            io.col1 = (io.col1 + pointer - 1) % pointer;
                            io.col2 = (io.col2 + pointer - 1) % pointer;
                            int firstPosition = io.row1 * pointer + io.col1;
                            int secondPosition = io.row2 * pointer + io.col2;
                            buffer[io.index] = translate[firstPosition];
                            buffer[io.index + 1] = translate[secondPosition];
                        } else {
                            int firstPosition = io.row1 * pointer + io.col2;
                            int secondPosition = io.row2 * pointer + io.col1;
                            buffer[io.index] = translate[firstPosition];
                            buffer[io.index + 1] = translate[secondPosition];
                        }
                    }
                    // Moves on by a whole pair, so the loop stops exactly at limit and never
                    // reaches the odd tail.
                    io.index += 2;
                }
            }
            // Every character, the odd tail included, is XORed with the same fixed mask. Doing it
            // twice restores the original value.
            int i3 = 0;
            while (i3 < i) {
                buffer[i3] ^= 0x359a;
                i3++;
                int next = decodeCounter + 7;
                decodeMirror = next % 128;
            }
            // baseIndex is 0, so the result goes into the caller's slot 0.
            output[baseIndex] = new String(buffer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from emptyBytes; the result is stored in output[0].
    private static void deriveMethodName(int numBytes, int coefficient, int step, Object[] output) {
        // Callers pass baseIndex - 1 as step, so x starts at 3 and the first byte ever read would
        // be source[4].
        int x = 4 + step;
        // The first byte written is y itself, before any byte is read from source.
        int y = 111 - numBytes;
        // The output holds coefficient * 3 + 1 bytes. Every call here passes coefficient 0, so one
        // byte is written and the loop returns before reading source, and an empty source is never
        // indexed.
        int n = coefficient * 3;
        int m = n + 1;
        byte[] derived = new byte[m];
        int i = baseIndex;
        byte[] source = emptyBytes;
        // emptyBytes is not null, so this adjustment is skipped. With a null source, y would first
        // be raised by m.
        if (source == null) {
            y += m;
            i = baseIndex;
        }
        while (true) {
            int i2 = i + 1;
            derived[i] = (byte) y;
            if (i2 == m) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (b & 0xff). With hibyte 0, each char is the byte's low 8 bits.
                output[baseIndex] = new String(derived, baseIndex);
                return;
            } else {
                x++;
                // Each later byte is the running sum of the earlier value and the next source
                // byte. The byte cast wraps any sum past 127.
                y += source[x];
                i = i2;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so a checked exception
        // leaves here without being wrapped or declared. The RuntimeException return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
