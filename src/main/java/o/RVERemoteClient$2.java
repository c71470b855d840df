package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

final class RVERemoteClient$2 implements Callable {
    private RVERemoteClient client;
    private RoomSQLiteQuery connection;

    RVERemoteClient$2(RVERemoteClient client, RoomSQLiteQuery conn) {
        this.client = client;
        this.connection = conn;
    }

    @Override
    public final Object call() throws Exception {
        stateIndex = (stateIndexAlt + 125) % 128;
        List<ExtHubApiContextBinder> records = loadRecords();
        int check = stateIndexAlt + 83;
        stateIndex = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return records;
    }

    private List<ExtHubApiContextBinder> loadRecords() throws Exception {
        Cursor cursor = DBUtil.query(
                RVERemoteClient.access$17700(client), connection, false, null);
        try {
            Object[] name = new Object[1];
            decodeText((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15), new char[]{'\u000e', '\u0002'},
                    View.resolveSizeAndState(0, 0, 0) + 2, name);
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeSeededText(4 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) TextUtils.indexOf("", "", 0),
                    -1 - TextUtils.indexOf("", '0', 0), name);
            int colExtCode = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            long cpuTime = android.os.Process.getElapsedCpuTime();
            decodeText((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36), new char[]{},
                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 7, name);
            int colSpaceCode = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeText((byte) (107 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{},
                    TextUtils.indexOf("", "", 0, 0) + 13, name);
            int colExtParams = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeSeededText(8 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.myTid() >> 22),
                    Color.green(0) + 4, name);
            int colSubSpaceUid = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decodeSeededText(14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    (char) (61926 - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getScrollBarSize() >> 8) + 12, name);
            int colSubSpaceCode = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            float complex = TypedValue.complexToFloat(0);
            decodeSeededText(7 - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 26, name);
            int colLifeCycleDateFrom = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeText((byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 66), new char[]{},
                    KeyEvent.keyCodeFromString("") + 8, name);
            int colLifeCycleDateTo = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeSeededText(13 - Color.green(0), (char) (46755 - TextUtils.indexOf("", '0')),
                    34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), name);
            int colLifeCyclePurtime = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            long uptime = SystemClock.elapsedRealtime();
            decodeSeededText(5 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (13512 - Color.blue(0)),
                    48 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), name);
            int colExtraInfo = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeSeededText(7 - View.combineMeasuredStates(0, 0),
                    (char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                    53 - (ViewConfiguration.getEdgeSlop() >> 16), name);
            int colLifeCycleExtParams = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            long packedChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeText((byte) (TextUtils.indexOf("", "", 0, 0) + 65), new char[]{},
                    (packedChild1 < 0L ? -1 : packedChild1 == 0L ? 0 : 1) + 16, name);
            int colUideContext = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeText((byte) (KeyEvent.getDeadChar(0, 0) + 66), new char[]{},
                    ImageFormat.getBitsPerPixel(0) + 5, name);
            int colUidesId = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeSeededText(MotionEvent.axisFromString("") + 13, (char) TextUtils.getOffsetAfter("", 0),
                    60 - (ViewConfiguration.getTapTimeout() >> 16), name);
            int colUidesParams = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeText((byte) (TextUtils.getCapsMode("", 0, 0) + 72), new char[]{},
                    TextUtils.lastIndexOf("", '0', 0) + 12, name);
            int colCallByServer = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            decodeText((byte) (91 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{},
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, name);
            int colValid = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
            ArrayList<ExtHubApiContextBinder> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                stateIndexAlt = (stateIndex + 81) % 128;
                int componentId = cursor.getInt(colId);
                String extCode;
                if (!cursor.isNull(colExtCode)) {
                    extCode = cursor.getString(colExtCode);
                } else {
                    int check = stateIndexAlt + 19;
                    stateIndex = check % 128;
                    if (check % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    extCode = null;
                }
                RVERemoteClient.access$13900(client);
                ExtHubApiContextBinder.ContextKind extCodeInfo = RVEExtParamsBinder.kindOf(extCode);
                Integer spaceCode = cursor.isNull(colSpaceCode) ? null : Integer.valueOf(cursor.getInt(colSpaceCode));
                String extParamsStr = cursor.isNull(colExtParams) ? null : cursor.getString(colExtParams);
                RVERemoteClient.access$13900(client);
                ExtHubApiContextBinder.ContextState extParamsMap = RVEExtParamsBinder.stateOf(extParamsStr);
                String subSpaceUid = cursor.isNull(colSubSpaceUid) ? null : cursor.getString(colSubSpaceUid);
                String subSpaceCode;
                if (!cursor.isNull(colSubSpaceCode)) {
                    subSpaceCode = cursor.getString(colSubSpaceCode);
                } else {
                    stateIndex = (stateIndexAlt + 75) % 128;
                    subSpaceCode = null;
                }
                String lifeCycleDateFrom = cursor.isNull(colLifeCycleDateFrom) ? null : cursor.getString(colLifeCycleDateFrom);
                String lifeCycleDateTo = cursor.isNull(colLifeCycleDateTo) ? null : cursor.getString(colLifeCycleDateTo);
                String lifeCyclePurtime = cursor.isNull(colLifeCyclePurtime) ? null : cursor.getString(colLifeCyclePurtime);
                String extraInfo = cursor.isNull(colExtraInfo) ? null : cursor.getString(colExtraInfo);
                String lifeCycleExtParamsStr = cursor.isNull(colLifeCycleExtParams) ? null : cursor.getString(colLifeCycleExtParams);
                ParamsPayload lifeCycleExtParams =
                        RVERemoteClient.access$13900(client).fromJson(lifeCycleExtParamsStr);
                String uidContextStr = cursor.isNull(colUideContext) ? null : cursor.getString(colUideContext);
                JsonObject uidContext =
                        RVERemoteClient.handlerCenterOf(client).parse(uidContextStr);
                String uidesId = cursor.isNull(colUidesId) ? null : cursor.getString(colUidesId);
                String uidesParamsStr = cursor.isNull(colUidesParams) ? null : cursor.getString(colUidesParams);
                JsonObject uidesParams =
                        RVERemoteClient.handlerCenterOf(client).parse(uidesParamsStr);
                boolean callByServer = cursor.getInt(colCallByServer) != 0;
                boolean valid = cursor.getInt(colValid) != 0;
                list.add(new ExtHubApiContextBinder(
                        componentId, extCodeInfo, spaceCode, extParamsMap,
                        subSpaceUid, subSpaceCode, lifeCycleDateFrom, lifeCycleDateTo,
                        lifeCyclePurtime, extraInfo, lifeCycleExtParams, uidContext, uidesId,
                        uidesParams, callByServer, valid));
            }
            return list;
        } finally {
            cursor.close();
            connection.release();
        }
    }

    // ---- String decoding state ----
    public static final byte[] encodedBytes = {};
    private static int opIndexA;
    private static int opIndexB;
    private static int stateIndex;
    private static int stateIndexAlt;
    public static final int keyLength = 18;
    private static long seedLong;
    private static char seedChar;
    private static char[] nameChars;
    private static char[] charTable;

    static {
        opIndexA = 0;
        opIndexB = 1;
        stateIndex = 0;
        stateIndexAlt = 1;
        seedChar = '\ub739';
        charTable = new char[]{};
        seedLong = -5998072941642741425L;
        nameChars = new char[]{};
    }

    // ---- Decoder methods ----

    private static void decodeText(byte seed, char[] data, int length, Object[] out) {
        try {
            PairDecodeState opt = new PairDecodeState();
            char[] chars = charTable;
            if (chars != null) {
                int len = chars.length;
                char[] tmp = new char[len];
                int idx = 0;
                while (idx < len) {
                    char c = chars[idx];
                    char resolved;
                    try {
                        Object[] args = {(int) c};
                        Object cached = ReflectionCache.methodCache.get(-270175727);
                        if (cached == null) {
                            int classIndex = 3 - ExpandableListView.getPackedPositionGroup(0L);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (44459 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionType(0L) + 1269);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, (byte) (zero | 0xc), (byte) -1, nameOut);
                            cached = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, cached);
                        }
                        resolved = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    tmp[idx] = resolved;
                    idx++;
                    opIndexB = (opIndexA + 55) % 128;
                }
                chars = tmp;
            }

            char ch;
            try {
                Object[] args = {(int) seedChar};
                Object cached = ReflectionCache.methodCache.get(-270175727);
                if (cached == null) {
                    Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 44459), View.MeasureSpec.getMode(0) + 1269);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeBytes(zero, (byte) (zero | 0xc), (byte) -1, nameOut);
                    cached = cls.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, cached);
                }
                ch = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            char[] arr = new char[length];
            int pos;
            if (length % 2 == 0) {
                pos = length;
            } else {
                int counter = opIndexA + 101;
                opIndexB = counter % 128;
                if (counter % 2 == 0) {
                    pos = length + 21;
                    arr[pos] = (char) (data[pos] % seed);
                } else {
                    // odd length: the last character is only shifted by the seed
                    pos = length - 1;
                    arr[pos] = (char) (data[pos] - seed);
                }
            }
            if (pos > 1) {
                opt.index = 0;
                // characters are decoded in pairs through the character table
                while (opt.index < pos) {
                    int counter = opIndexA + 13;
                    opIndexB = counter % 128;
                    if (counter % 2 == 0) {
                        opt.first = data[opt.index];
                        opt.second = data[opt.index / 0];
                    } else {
                        opt.first = data[opt.index];
                        opt.second = data[opt.index + 1];
                    }
                    if (opt.first == opt.second) {
                        arr[opt.index] = (char) (opt.first - seed);
                        arr[opt.index + 1] = (char) (opt.second - seed);
                    } else {
                        int variant;
                        try {
                            Object[] args1 = new Object[13];
                            args1[12] = opt;
                            args1[11] = (int) ch;
                            args1[10] = opt;
                            args1[9] = opt;
                            args1[8] = (int) ch;
                            args1[7] = opt;
                            args1[6] = opt;
                            args1[5] = (int) ch;
                            args1[4] = opt;
                            args1[3] = opt;
                            args1[2] = (int) ch;
                            args1[1] = opt;
                            args1[0] = opt;
                            Object cached1 = ReflectionCache.methodCache.get(540449222);
                            if (cached1 == null) {
                                int idx2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cls = (Class) ReflectionCache.loadClass(idx2,
                                        (char) (50485 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0', 0) + 321);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xb), (byte) -1, nameOut);
                                cached1 = cls.getMethod((String) nameOut[0],
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(540449222, cached1);
                            }
                            variant = (Integer) ((Method) cached1).invoke(null, args1);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        if (variant == opt.secondColumn) {
                            int idx1;
                            try {
                                Object[] args1 = new Object[11];
                                args1[10] = opt;
                                args1[9] = (int) ch;
                                args1[8] = opt;
                                args1[7] = (int) ch;
                                args1[6] = (int) ch;
                                args1[5] = opt;
                                args1[4] = opt;
                                args1[3] = (int) ch;
                                args1[2] = (int) ch;
                                args1[1] = opt;
                                args1[0] = opt;
                                Object cached2 = ReflectionCache.methodCache.get(-761177570);
                                if (cached2 == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 3,
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 12495),
                                            KeyEvent.keyCodeFromString("") + 1577);
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 0xe), (byte) -1, nameOut);
                                    cached2 = cls.getMethod((String) nameOut[0],
                                            Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class,
                                            int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, cached2);
                                }
                                idx1 = (Integer) ((Method) cached2).invoke(null, args1);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            int product = opt.secondRow * ch;
                            int idx2 = product + opt.secondColumn;
                            char c1 = chars[idx1];
                            arr[opt.index] = c1;
                            char c2 = chars[idx2];
                            arr[opt.index + 1] = c2;
                            opIndexA = (opIndexB + 9) % 128;
                        } else if (opt.firstRow == opt.secondRow) {
                            opIndexA = (opIndexB + 23) % 128;
                            opt.firstColumn = (opt.firstColumn + ch - 1) % ch;
                            opt.secondColumn = (opt.secondColumn + ch - 1) % ch;
                            int idxA = opt.firstRow * ch + opt.firstColumn;
                            int idxB = opt.secondRow * ch + opt.secondColumn;
                            char c1 = chars[idxA];
                            arr[opt.index] = c1;
                            char c2 = chars[idxB];
                            arr[opt.index + 1] = c2;
                        } else {
                            int idxA = opt.firstRow * ch;
                            int idxB = idxA + opt.secondColumn;
                            int idxC = opt.secondRow * ch + opt.firstColumn;
                            char c1 = chars[idxB];
                            arr[opt.index] = c1;
                            char c2 = chars[idxC];
                            arr[opt.index + 1] = c2;
                        }
                    }
                    opt.index += 2;
                }
            }
            int i = 0;
            while (i < length) {
                char cc = arr[i];
                cc ^= 13722;
                arr[i] = cc;
                i++;
            }
            out[0] = new String(arr);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeSeededText(int i, char ch, int length, Object[] out) {
        try {
            SeededDecodeState opt = new SeededDecodeState();
            long[] tmp = new long[i];
            opt.index = 0;
            opIndexB = (opIndexA + 47) % 128;
            while (opt.index < i) {
                opIndexB = (opIndexA + 39) % 128;
                int slot = opt.index;
                char offsetChar = nameChars[length + opt.index];
                long rawKey;
                try {
                    Object[] args = {(int) offsetChar};
                    Object cached = ReflectionCache.methodCache.get(45042844);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int idx = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(idx, c,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1570);
                        byte escMask = (byte) encodedBytes[1];
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 0, escMask, (byte) (escMask - 3), nameOut);
                        cached = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, cached);
                    }
                    rawKey = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                long lng = opt.index;
                long seed = seedLong;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) ch;
                    args[2] = seed;
                    args[1] = lng;
                    args[0] = rawKey;
                    Object cached = ReflectionCache.methodCache.get(1271561666);
                    if (cached == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int idx = 3 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10171);
                        long uptime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(idx, c,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1271);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                        cached = cls.getMethod((String) nameOut[0],
                                long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, cached);
                    }
                    decoded = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                tmp[slot] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = opt;
                    args[0] = opt;
                    Object cached = ReflectionCache.methodCache.get(-214946341);
                    if (cached == null) {
                        int mirror = AndroidCharacter.getMirror('0');
                        char c = (char) (26878 - KeyEvent.keyCodeFromString(""));
                        int fadeEdge = ViewConfiguration.getFadingEdgeLength();
                        Class cls = (Class) ReflectionCache.loadClass(
                                mirror - 22, c, 1812 - (fadeEdge >> 16));
                        cached = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    throw cause;
                }
            }
            char[] arr = new char[i];
            opt.index = 0;
            while (opt.index < i) {
                int counter = opIndexB + 93;
                opIndexA = counter % 128;
                if (counter % 2 == 0) {
                    arr[opt.index] = (char) tmp[opt.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = opt;
                        args[0] = opt;
                        Object cached = ReflectionCache.methodCache.get(-214946341);
                        if (cached == null) {
                            int idx = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass(idx,
                                    (char) (26879 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    1812 - TextUtils.getTrimmedLength(""));
                            cached = cls.getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) throw t;
                        throw cause;
                    }
                }
                char c = (char) tmp[opt.index];
                arr[opt.index] = c;
                try {
                    Object[] args = new Object[2];
                    args[1] = opt;
                    args[0] = opt;
                    Object cached = ReflectionCache.methodCache.get(-214946341);
                    if (cached == null) {
                        int alpha = Color.alpha(0);
                        int idx = 26 + alpha;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c2 = (char) (26879 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        long heap = SystemClock.elapsedRealtime();
                        int methodLen = (heap < 0L ? -1 : heap == 0L ? 0 : 1) + 1811;
                        Class cls = (Class) ReflectionCache.loadClass(
                                idx, c2, methodLen);
                        cached = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) throw t;
                    throw cause;
                }
                ((RVERemoteClient$2) null).superHashCode();
            }
            String result = new String(arr);
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over encodedBytes
    private static void decodeBytes(short offset, byte keyOffset, byte len, Object[] out) {
        int rawLen = offset * 4 + 1;
        int srcIndex = len + 4;
        byte[] src = encodedBytes;
        int key = 121 - keyOffset;
        byte[] buf = new byte[rawLen];
        int pos = -1;
        int last = rawLen - 1;
        if (src == null) {
            key = last + srcIndex;
            pos = -1;
        }
        while (true) {
            pos++;
            buf[pos] = (byte) key;
            if (pos == last) {
                out[0] = new String(buf, 0);
                return;
            }
            srcIndex++;
            key += src[srcIndex];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
