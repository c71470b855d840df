/*
 * Measures a polyline and finds, for each requested target distance, the spot where that distance
 * along the line is reached, then replies through the bridge callback as a JSON object. Points
 * come from a WKT line string or a point list. Segment lengths from AdapterAMapUtils are added in
 * order, and the sorted targets are matched against the running total; targets past the end land
 * on the last point. Optional sub-polylines from the start to each target come back as WKT or as
 * point lists. Every reply also carries a flag whose key decodeString builds at run time, and any
 * failure becomes error 3.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.apmap.AdapterAMapUtils;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.apmap.util.AdapterUtil;
import com.alipay.mobile.apmap.util.SimpleSDKContext;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.core.H5WktPointBuilder;
import com.alipay.mobile.embedview.mapbiz.data.CalculateDistance;
import com.alipay.mobile.embedview.mapbiz.data.ExportPoint;
import com.alipay.mobile.embedview.mapbiz.data.ExportPolyline;
import com.alipay.mobile.embedview.mapbiz.data.Point;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;
import com.alipay.mobile.embedview.mapbiz.utils.ComparableIndex;
import com.alipay.mobile.embedview.mapbiz.utils.H5MapUtils;
import com.alipay.mobile.embedview.mapbiz.utils.WKT;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CipherState;
import o.ReflectionCache;

/**
 * Carries one bridge request from CalculateDistanceAPI.call to run. Each call builds its own task,
 * so the only state shared between runs is the static decoder fields below.
 */
class CalculateDistanceTask implements Runnable {

    final CalculateDistanceAPI owner;
    final JSONObject data;
    final H5MapContainer mapContainer;
    final H5JsCallback callback;

    CalculateDistanceTask(CalculateDistanceAPI owner, JSONObject data, H5MapContainer mapContainer, H5JsCallback callback) {
        this.owner = owner;
        this.data = data;
        this.mapContainer = mapContainer;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            RVLogger.d("H5EmbedMapView", "calculateDistance begin");
            // fastjson binds the whole request to CalculateDistance; a malformed payload throws
            // here and ends in the error reply at the bottom.
            CalculateDistance calculateDistance = JSON.toJavaObject(data, CalculateDistance.class);
            List<Point> points;

            //如果是wkt点，则需要把点数据由字符串解析出来
            boolean isWktPoints = calculateDistance.requestType == 1;
            // WKT input is used whenever wktPoints is non-empty, even if requestType is not 1.
            // With requestType 1 the string is parsed even when empty, and whatever list
            // WKT.fromLineString returns is used.
            if (isWktPoints || !TextUtils.isEmpty(calculateDistance.wktPoints)) {
                points = WKT.fromLineString(calculateDistance.wktPoints, H5WktPointBuilder.INSTANCE);
            } else {
                points = calculateDistance.points;
            }

            JSONObject result = new JSONObject();

            // mapApiStart
            boolean online = !mapContainer.debuggable;
            // Timestamps are added only for a debuggable container. mapApiEnd uses the same
            // condition but is added only on the non-empty path.
            if (!online) {
                result.put("mapApiStart", System.currentTimeMillis());
            }

            // decodeString stores its String in decodedKey[0]. The result gains that key mapped to
            // true before the branch, so both empty and non-empty replies carry it.
            Object[] decodedKey = new Object[1];
            decodeString(new char[]{}, new char[]{}, 1659876965 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    new char[]{}, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), decodedKey);
            result.put(((String) decodedKey[0]).intern(), Boolean.TRUE);

            // A null or empty point list skips all measuring; that reply holds at most a zero
            // distance and no target data.
            if (points != null && !points.isEmpty()) {

                List<ExportPoint> targetPoints = new ArrayList<ExportPoint>();
                List<ExportPolyline> targetPolylines = new ArrayList<ExportPolyline>();

                // ComparableIndex pairs each target with its position in the request, so ep.index
                // and polyline.index report request positions while the loop walks the targets in
                // sorted order.
                List<ComparableIndex> targetDistances = calculateDistance.targetDistances == null
                        ? new ArrayList<ComparableIndex>() : ComparableIndex.sort(calculateDistance.targetDistances);

                int size = points.size();
                double totalDistance = 0.0d;
                // One context is built here and reused for every getLatLng conversion below.
                SimpleSDKContext context = new SimpleSDKContext(AdapterUtil.is2dMapSdk());

                int targetIndex;
                // Iteration i measures segment i -> i+1, so after it totalDistance is the path
                // length from point 0 to point i+1.
                for (targetIndex = 0; targetIndex < size; targetIndex++) {
                    // When the caller does not ask for the total, measuring stops once every
                    // target is placed. totalDistance is then partial, but it is not reported.
                    if (!calculateDistance.exportTotalDistance && targetPoints.size() >= targetDistances.size()) {
                        break;
                    }
                    // The last point starts no segment, so at most size-1 segments are measured. A
                    // single-point list measures nothing and leaves totalDistance at 0.
                    if (targetIndex == size - 1) {
                        break;
                    }

                    Point point1 = points.get(targetIndex);
                    Point point2 = points.get(targetIndex + 1);
                    AdapterLatLng latLng1 = point1.getLatLng(context);
                    totalDistance += AdapterAMapUtils.calculateLineDistance(
                            latLng1, point2.getLatLng(context));
                    // Starts at the first unplaced target, since targetPoints.size() counts the
                    // targets already placed. With ascending targets, each target placed here lies
                    // within the current segment. Example: segment lengths 100 and 50 and a target
                    // of 120 give a total of 100 after segment 0, which is not past 120. After
                    // segment 1 the total is 150, so the target lands on segment 1.
                    for (int j = targetPoints.size(); j < targetDistances.size(); j++) {
                        ComparableIndex tar = targetDistances.get(j);
                        // A value that is not a Double throws ClassCastException, which ends in
                        // the error reply.
                        double tarDis = (Double) tar.value;
                        // The comparison is strict. A target equal to an intermediate total is
                        // placed on the following segment, and one equal to the full length goes
                        // to the fallback below.
                        if (tarDis < totalDistance) {

                            // The third argument is the overshoot totalDistance - tarDis, meaning
                            // how far point2 lies past the target along this segment; in the
                            // example above it is 150 - 120 = 30.
                            AdapterLatLng latLng2 = H5MapUtils.getPointOnLine(point1.getLatLng(context),
                                    point2.getLatLng(context), totalDistance - tarDis);
                            ExportPoint ep = new ExportPoint();
                            ep.targetDistance = tarDis;
                            ep.index = tar.index;
                            // targetLineIndex is the index of the segment's start point, which the
                            // sub-polyline below relies on.
                            ep.targetLineIndex = targetIndex;
                            ep.latitude = latLng2.getLatitude();
                            ep.longitude = latLng2.getLongitude();
                            targetPoints.add(ep);

                            if (calculateDistance.exportPolylines) {
                                // The copy takes points 0..targetLineIndex and then appends the
                                // interpolated spot as the end. Wrapping the subList view in a new
                                // ArrayList lets the add below leave points unchanged.
                                List<Point> subPoints = new ArrayList<Point>(points.subList(0,
                                        ep.targetLineIndex + 1));
                                Point endPoint = new Point(ep.latitude, ep.longitude);
                                subPoints.add(endPoint);

                                ExportPolyline polyline = new ExportPolyline();
                                polyline.index = tar.index;
                                polyline.targetDistance = tarDis;
                                // WKT output is chosen by responseType 1 or by WKT input; every
                                // other responseType returns the point list.
                                if (calculateDistance.responseType == 1
                                        || !TextUtils.isEmpty(calculateDistance.wktPoints)) {
                                    polyline.wktPoints = WKT.toLineString(subPoints);
                                } else if (calculateDistance.responseType == 0) {
                                    polyline.points = subPoints;
                                } else {
                                    polyline.points = subPoints;
                                }
                                targetPolylines.add(polyline);
                            }
                        }
                    }
                }

                // Targets still unplaced are those at or beyond the full length, or all of them
                // when no segment was measured. size cannot be 0 here because points is non-empty.
                if ((targetPoints.size() != targetDistances.size()) && size != 0) {
                    //超出总长度的目标点都落在最后一个点上
                    for (int i = targetPoints.size(); i < targetDistances.size(); i++) {
                        ComparableIndex tar = targetDistances.get(i);
                        double tarDis = (Double) tar.value;
                        ExportPoint ep = new ExportPoint();
                        ep.targetDistance = tarDis;
                        ep.index = tar.index;
                        // Here targetLineIndex is the last point's index, not a segment start, and
                        // the coordinates are copied from that point.
                        ep.targetLineIndex = size - 1;

                        ep.latitude = points.get(ep.targetLineIndex).latitude;
                        ep.longitude = points.get(ep.targetLineIndex).longitude;
                        targetPoints.add(ep);

                        if (calculateDistance.exportPolylines) {
                            // subList(0, size) spans the whole line, so this polyline is the full
                            // line with its last point repeated as endPoint.
                            List<Point> subPoints = new ArrayList<Point>(points.subList(0,
                                    ep.targetLineIndex + 1));
                            Point endPoint = new Point(ep.latitude, ep.longitude);
                            subPoints.add(endPoint);

                            ExportPolyline polyline = new ExportPolyline();
                            polyline.index = tar.index;
                            polyline.targetDistance = tarDis;
                            // Output form is chosen the same way as for targets placed inside the
                            // line.
                            if (calculateDistance.responseType == 1
                                    || !TextUtils.isEmpty(calculateDistance.wktPoints)) {
                                polyline.wktPoints = WKT.toLineString(subPoints);
                            } else if (calculateDistance.responseType == 0) {
                                polyline.points = subPoints;
                            } else {
                                polyline.points = subPoints;
                            }
                            targetPolylines.add(polyline);
                        }
                    }
                }

                if (calculateDistance.exportTotalDistance) {
                    result.put("distance", totalDistance);
                }

                // targetPoints is reported whenever targets were sent, even as an empty list.
                // Polylines also need exportPolylines.
                if (calculateDistance.targetDistances != null) {
                    result.put("targetPoints", targetPoints);
                    if (calculateDistance.exportPolylines) {
                        result.put("targetPolylines", targetPolylines);
                    }
                }

                // mapApiEnd
                boolean offline = mapContainer.debuggable;
                if (offline) {
                    result.put("mapApiEnd", System.currentTimeMillis());
                }

                callback.sendBridgeResult(result);
                RVLogger.d("H5EmbedMapView", "calculateDistance success");
            } else {
                // The empty-input reply puts an integer 0 rather than a double, and it reports no
                // target data even when targets were sent.
                if (calculateDistance.exportTotalDistance) {
                    result.put("distance", 0);
                }
                callback.sendBridgeResult(result);
                RVLogger.d("H5EmbedMapView", "calculateDistance end");
            }
        } catch (Throwable t) {
            // Any failure, including decoding, WKT parsing and casting errors, gives the page
            // error code 3 and is logged and reported through reportController.
            callback.sendError(3, "unknown");
            RVLogger.e("H5EmbedMapView", t);
            mapContainer.reportController.reportJsApiError("calculateDistance", -1, t.getMessage());
        }
    }

    public static final byte[] encodedBytes;
    public static final int encodedLength;
    /**
     * cursorA and cursorB are rewritten by each decodeString call and stay in 0..127 because of %
     * 128. From the initial cursorB of 1, the first call sets cursorA to 72 and, on success,
     * cursorB to (72 + 101) % 128 = 45.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * keyLong, keyChar and stateWrite are each XORed with the same 64-bit mask inside decodeString
     * and mixed into every output char.
     */
    private static long keyLong;
    private static char keyChar;
    private static int stateRead;
    private static int stateWrite;
    private static int stateCounter;

    static {
        encodedBytes = new byte[]{};
        encodedLength = 196;

        cursorA = 0;
        cursorB = 1;
        keyLong = -227277162837063012L;
        keyChar = 51868;
        stateRead = 1;
        stateWrite = -1159460567;
        stateCounter = 0;
    }

    /**
     * Builds a string in out[0] one byte at a time. The first byte is offset + 67, and each later
     * byte is the previous one minus the next encodedBytes entry, read from index step * 3 + 4.
     * The output length is 1 - length * 4, so a caller passing 0 gets one byte and no source read.
     * new String(bytes, 0) uses the high-byte constructor, turning each byte into one char with
     * high byte 0.
     */
    private static void decryptBytes(int length, byte offset, short step, Object[] out) {
        byte[] source = encodedBytes;
        int resultLength = 1 - length * 4;
        int srcIndex = step * 3 + 4;
        int writeOffset = offset + 67;
        byte[] result = new byte[resultLength];
        int resultIndex = -1;
        int resultEnd = resultLength - 1;
        if (source == null) {
            srcIndex++;
            resultIndex = -1;
            writeOffset = -resultEnd + writeOffset;
        }
        while (true) {
            resultIndex++;
            result[resultIndex] = (byte) writeOffset;
            if (resultIndex == resultEnd) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[srcIndex];
            srcIndex++;
            writeOffset = -next + writeOffset;
        }
    }

    /**
     * Writes to out[0] a string as long as encoded, producing one char per step. Each step asks
     * reflected helper methods for two indices, updates the key arrays, and XORs the resulting
     * feedback with the encoded char and three masked constants. keyState and keyBlock are copied
     * first so the caller's arrays stay unchanged. keyBlock[0] is XORed with seed and keyState[2]
     * is raised by offset before the loop. Any throwable is rethrown unchecked.
     */
    private static void decodeString(char[] keyState, char[] encoded, int offset,
                                     char[] keyBlock, char seed, Object[] out) {
        try {
            CipherState state = new CipherState();
            int keyBlockLength = keyBlock.length;
            char[] keyBlockCopy = new char[keyBlockLength];
            int keyStateLength = keyState.length;
            char[] keyStateCopy = new char[keyStateLength];
            System.arraycopy(keyBlock, 0, keyBlockCopy, 0, keyBlockLength);
            System.arraycopy(keyState, 0, keyStateCopy, 0, keyStateLength);
            keyBlockCopy[0] ^= seed;
            keyStateCopy[2] += (char) offset;
            int resultLength = encoded.length;
            char[] result = new char[resultLength];
            state.position = 0;
            cursorA = (cursorB + 71) % 128;

            while (state.position < resultLength) {
                int keyStateIndex;
                try {
                    Object[] args = {state};
                    // Each helper is looked up only once: its class comes from
                    // ReflectionCache.loadClass and its name from decryptBytes, and the result is
                    // cached in methodCache under a fixed int key. Later chars and later calls
                    // skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        int classId = TextUtils.getOffsetBefore("", 0) + 3;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) (10172 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1272);
                        byte zero = (byte) 0;
                        byte nameOffset = encodedBytes[1];
                        Object[] name = new Object[1];
                        decryptBytes(zero, nameOffset, zero, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The helper receives the shared CipherState, and its Integer result indexes
                    // keyStateCopy below.
                    keyStateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps helper failures in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception. Lookup errors
                    // without a cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int keyBlockIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(87 - TextUtils.getTrimmedLength(""),
                                (char) (6549 - KeyEvent.keyCodeFromString("")),
                                452 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptBytes(zero, (byte) (zero | 0x37), zero, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    keyBlockIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // position % 4 cycles through the first four block entries, so keyBlock must hold
                // at least four chars.
                int multiplier = keyBlockCopy[state.position % 4] * 32718;
                char stateChar = keyStateCopy[keyStateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = multiplier;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(3 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) Color.alpha(0),
                                1600 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decryptBytes(zero, one, (byte) (one - 1), name);
                        // This helper takes the state, the multiplier and the state char. Its
                        // return value is ignored, so it matters only through its effect on state.
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int blockMultiplier = keyBlockCopy[keyBlockIndex] * 32718;
                char currentStateChar = keyStateCopy[keyStateIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentStateChar;
                    args[0] = blockMultiplier;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (40747 - ExpandableListView.getPackedPositionChild(0L)),
                                1565 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptBytes(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The mixed char comes from a two-int helper that takes the block multiplier
                    // and the state char at keyStateIndex.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The mixed char replaces the state entry at keyBlockIndex, and the state's
                // feedback replaces the block entry, so later steps see values changed by earlier
                // ones.
                keyStateCopy[keyBlockIndex] = mixed;
                keyBlockCopy[keyBlockIndex] = state.feedback;
                int position = state.position;
                char encodedChar = encoded[state.position];
                // The XOR is computed in 64 bits. The narrower casts keep only the low bits of
                // their masked constants, and the final char cast keeps the low 16 bits of the
                // whole expression.
                result[position] = (char) (int) (keyBlockCopy[keyBlockIndex] ^ encodedChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (stateWrite ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }
            String decoded = new String(result);
            // cursorB is updated only after the whole string is produced; a throw skips this
            // update.
            cursorB = (cursorA + 101) % 128;
            out[0] = decoded;
        } catch (Throwable t) {
            // The original throwable escapes unchanged, with no wrapping, so callers see the
            // helper's own exception type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as is. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(t); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
