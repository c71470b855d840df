/*
 * Builds a directions request URL from two points, a travel mode, waypoints and a key, sends it
 * over an instrumented HttpURLConnection and returns the response body as one string. Some query
 * parameter names and the request method are not literals; decodeText produces them at runtime
 * from the static tables. decodeText looks up its helper methods reflectively, keeps them in
 * ReflectionCache.cache under integer ids, and reuses them on later calls. decodeName builds the
 * method names used in those lookups. The static counters offsetA/offsetB and slotA/slotB are
 * shared mutable state that several paths update without synchronization.
 */
package com.alipay.mobile.embedview.mapbiz.core.controller;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alipay.mobile.map.model.LatLonPoint;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import o.DecodeState4;
import o.ReflectionCache;

/**
 * Has only static members and keeps no per-instance state, so every caller shares the counters and
 * tables below.
 */
public class GoogleMapRouteSearchUtil {

    private static final String TAG = "GoogleMapRouteSearchUtil";

    /**
     * Base endpoint; the request parameters are appended to it by Uri.Builder, which
     * percent-encodes each value.
     */
    private static final String URL_DIRECTIONS_API = "https://maps.googleapis.com/maps/api/directions/json";

    /**
     * Given to setConnectTimeout, which takes milliseconds, so this is 10 seconds; it bounds only
     * the connect phase, not reading the body.
     */
    private static final int URL_CONNECT_TIMEOUT_SECOND = 10000;

    /**
     * decodeText reads lengths and characters from this array when encodedBytes is null.
     */
    private static short[] shortTable;
    /**
     * decodeName uses this array as its table; it is final and non-null, so decodeName's null
     * branch is not taken.
     */
    public static final byte[] emptyBytes = new byte[]{};
    /**
     * decodeText uses only its low four bits: 178 & 0xf = 2.
     */
    public static final int cipherSeed = 178;
    /**
     * offsetA/offsetB are reassigned modulo 128 as decodeText runs, so they stay in 0..127.
     */
    private static int offsetA = 0;
    private static int offsetB = 1;
    /**
     * slotA/slotB are reassigned modulo 128 during request cleanup, and their parity chooses
     * between branches there.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Passed with keyIndex to the two-int helper, and XOR-unmasked and added when a length is read
     * from a table.
     */
    private static int xorKey = 221318322;
    /**
     * After XOR with the long mask, it is added to seedLow to get both the table index and the
     * start position for reading characters.
     */
    private static int baseOffset = -659763066;
    /**
     * Byte source for decodeText; while it is null, decodeText reads shortTable instead.
     */
    private static byte[] encodedBytes = new byte[]{};
    /**
     * Passed as the third argument to the helper stored under id 564501388.
     */
    private static int lookupSeed = -1352890519;

    /**
     * fromPoint and toPoint must be non-null because toString is called on each. mode, waypoints
     * and key are appended as given. The result is the response body with its lines joined, or ""
     * when the status is not 200 or the request fails and the failure is logged.
     */
    public static String requestRouteSearchGet(String mode, LatLonPoint fromPoint, LatLonPoint toPoint,
                                         String waypoints, String key) {
        // Stays "" unless a 200 response is fully read.
        String routeRespJson = "";
        Uri.Builder builder = Uri.parse(URL_DIRECTIONS_API).buildUpon()
                .appendQueryParameter("origin", fromPoint.toString());
        // The sign of the scroll friction (+1, 0 or -1) is folded into the second argument, so
        // decodeText's inputs depend on these platform queries.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String toPointParam = decodeText(1569879189 - Color.alpha(0),
                711074783 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)),
                (byte) View.MeasureSpec.getMode(0), (ViewConfiguration.getTapTimeout() >> 16) - 21,
                (short) (73 - (ViewConfiguration.getScrollBarSize() >> 8))).intern();
        // The destination goes under the decoded parameter name; sensor is fixed to "false".
        builder = builder.appendQueryParameter(toPointParam, toPoint.toString())
                .appendQueryParameter("sensor", "false")
                .appendQueryParameter("mode", mode)
                .appendQueryParameter("waypoints", waypoints);
        // The sign of the thread time is compared against -1 and subtracted, giving a fixed offset
        // for the second argument.
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        String keyParam = decodeText(1569879196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                711074796 - (threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)),
                (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), Drawable.resolveOpacity(0, 0) - 21,
                (short) (-63 - ExpandableListView.getPackedPositionGroup(0L))).intern();
        // The key is appended last and becomes part of the query string, so it shows up in the URL
        // that is logged below.
        Uri uri = builder.appendQueryParameter(keyParam, key).build();
        HttpURLConnection conn = null;
        InputStream in = null;
        BufferedReader read = null;
        // Set only in the catch block; it later chooses which cleanup branch runs for the
        // connection.
        boolean failed = false;
        try {
            URL u = new URL(uri.toString());
            GriverLogger.d(TAG, "before requestRouteSearchGet, url = " + uri);
            // The opened connection is passed through the performance-monitoring wrapper before
            // use; the cast assumes the URL opens an HTTP connection.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            conn.setConnectTimeout(URL_CONNECT_TIMEOUT_SECOND);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The request method name also comes from decodeText, with each argument built from a
            // fixed number adjusted by a TextUtils or ViewConfiguration query.
            conn.setRequestMethod(decodeText(1569879159 - TextUtils.indexOf("", '0'),
                    711074797 - TextUtils.lastIndexOf("", '0'),
                    (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                    -21 - TextUtils.indexOf("", "", 0, 0),
                    (short) (14 + (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))))
                    .intern());
            conn.connect();
            // getResponseCode blocks until the status line arrives.
            int status = conn.getResponseCode();
            // Only an exact 200 is read; any other status leaves routeRespJson as "".
            if (status == 200) {
                in = conn.getInputStream();
                // No charset is given, so the platform default charset decodes the body.
                read = new BufferedReader(new InputStreamReader(in));
                StringBuffer sb = new StringBuffer();
                String text;
                // readLine drops line terminators, so the JSON is joined without newlines; this
                // does not change how JSON is parsed.
                while ((text = read.readLine()) != null) {
                    sb.append(text);
                }
                routeRespJson = sb.toString();
            }
        } catch (Throwable e) {
            // Any Throwable, errors included, marks the request failed, and the method returns the
            // empty result after cleanup.
            failed = true;
            // If logging the failure throws, the resources are closed here and the logging error
            // is rethrown in place of the original exception.
            try {
                RVLogger.e(TAG, e);
            } catch (Throwable logError) {
                // Each close runs in its own try, so a failing close is logged and does not stop
                // the remaining resources from being released.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable e2) {
                        RVLogger.d(TAG, e2.toString());
                    }
                }
                if (read != null) {
                    slotB = (slotA + 55) % 128;
                    try {
                        read.close();
                    } catch (Throwable e2) {
                        RVLogger.d(TAG, e2.toString());
                    }
                }
                if (conn != null) {
                    int counter = slotB + 33;
                    slotA = counter % 128;
                    try {
                        if (counter % 2 != 0) {
                            conn.disconnect();
                            int zero = 35 / 0;
                        } else {
                            conn.disconnect();
                        }
                    } catch (Throwable e2) {
                        RVLogger.d(TAG, e2.toString());
                    }
                }
                // Only the logging error leaves the method; the request's own exception is not
                // propagated.
                throw logError;
            }
        }
        // Normal cleanup for both the success path and the logged-failure path; resources opened
        // before an error are still closed.
        if (in != null) {
            if (failed) {
                slotB = (slotA + 51) % 128;
            }
            try {
                in.close();
            } catch (Throwable e2) {
                RVLogger.d(TAG, e2.toString());
            }
        }
        // read wraps in, so this closes the same stream again; the second close is wrapped like
        // the first.
        if (read != null) {
            try {
                read.close();
            } catch (Throwable e2) {
                RVLogger.d(TAG, e2.toString());
            }
        }
        // Disconnecting releases the socket; on the failure path it is wrapped so a disconnect
        // error cannot replace the empty result.
        if (conn != null) {
            if (failed) {
                try {
                    conn.disconnect();
                } catch (Throwable e2) {
                    RVLogger.d(TAG, e2.toString());
                }
            } else {
                // The parity of slotB + 13 chooses the branch, and each branch calls disconnect.
                int counter = slotB + 13;
                slotA = counter % 128;
                if (counter % 2 != 0) {
                    try {
                        conn.disconnect();
                    } catch (Throwable e2) {
                        RVLogger.d(TAG, e2.toString());
                        RVLogger.d(TAG, "get routeRespJson = " + routeRespJson);
                        return routeRespJson;
                    }
                    Object[] nothing = null;
                    int length = nothing.length;
                } else {
                    try {
                        conn.disconnect();
                    } catch (Throwable e2) {
                        RVLogger.d(TAG, e2.toString());
                    }
                }
            }
        }
        // Logs the whole response body at debug level before it is returned.
        RVLogger.d(TAG, "get routeRespJson = " + routeRespJson);
        return routeRespJson;
    }

    // Decodes an obfuscated string from the encoded tables, using reflectively resolved helpers.
    private static String decodeText(int seedHigh, int seedLow, byte seedByte, int keyIndex, short keyShort) {
        // Every checked exception raised by reflection or by the helpers is caught at the bottom
        // and rethrown unchecked.
        try {
            // Holds the read position (index), the last and current characters, and the loop
            // counter used while characters are built.
            DecodeState4 decodeState = new DecodeState4();
            StringBuilder reverseCharsOfString = new StringBuilder();
            int charCount;
            try {
                Object[] args = {keyIndex, xorKey};
                // The helper is found by id in ReflectionCache.cache; on a miss, its class is
                // resolved, its name is built by decodeName, and the Method is stored, so later
                // calls skip resolution.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                            41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (56657 - TextUtils.lastIndexOf("", '0', 0)),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1370);
                    byte first = (byte) 3;
                    byte second = (byte) (first - 3);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second - 1), name);
                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                // The helper's int result becomes the character count; -1 means the count must be
                // read from a table below.
                charCount = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Invoking through reflection wraps the helper's exception; rethrowing the cause
                // lets the caller see the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This flag also adds 1 to the start index further down.
            boolean lengthFromTable = charCount == -1;
            if (lengthFromTable) {
                offsetB = (offsetA + 109) % 128;
                // Each byte of encodedBytes is passed through the one-int helper (id 284324604)
                // into a new array at the same position; the static array is not changed.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    offsetA = (offsetB + 11) % 128;
                    int i = 0;
                    while (i < length) {
                        int parity = offsetA + 5;
                        offsetB = parity % 128;
                        if (parity % 2 == 0) {
                            byte value;
                            try {
                                Object[] args = {(int) bytes[i]};
                                Object method = ReflectionCache.cache.get(284324604);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                            AndroidCharacter.getMirror('0') - 5,
                                            (char) (50484 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 320);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(284324604, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = value;
                            // the index is not advanced on this path
                            i <<= 0;
                            continue;
                        }
                        byte value;
                        try {
                            Object[] args = {(int) bytes[i]};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                        Color.rgb(0, 0, 0) + 16777259,
                                        (char) (50484 - TextUtils.indexOf("", "", 0, 0)),
                                        320 - TextUtils.getTrimmedLength(""));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = value;
                        i++;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = encodedBytes;
                    int tableIndex;
                    try {
                        // The table index comes from the same two-int helper, this time called
                        // with seedLow and baseOffset.
                        Object[] args = {seedLow, baseOffset};
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                    41 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (56658 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    1371 - View.resolveSizeAndState(0, 0, 0));
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = decoderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting the XOR to byte keeps only the mask's low byte, 0xA6, and the int
                    // cast keeps its low 32 bits before xorKey is added.
                    charCount = (byte) ((byte) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (xorKey ^ 0x73dbdd700d310ca6L));
                } else {
                    // With no byte table, the count comes from shortTable at seedLow plus the
                    // unmasked baseOffset.
                    charCount = (short) ((short) (shortTable[seedLow + (int) (baseOffset ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (xorKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips all decoding and returns "".
            if (charCount > 0) {
                // Reading starts near the end of the segment and moves downward, so start is
                // seedLow + charCount - 2 plus the unmasked offset, and the table path adds 1.
                int start = seedLow + charCount - 2 + (int) (baseOffset ^ 0x73dbdd700d310ca6L);
                int extra;
                if (lengthFromTable) {
                    extra = 1;
                } else {
                    offsetB = (offsetA + 45) % 128;
                    extra = 0;
                }
                decodeState.index = start + extra;
                Object sb;
                try {
                    // This helper receives the state, seedHigh, lookupSeed and the builder; its
                    // result is cast to StringBuilder and gets the first character,
                    // decodeState.current.
                    Object[] args = {decodeState, seedHigh, lookupSeed, reverseCharsOfString};
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.resolveClass(
                                71 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17357),
                                TextUtils.getTrimmedLength("") + 539);
                        // 178 & 0xf = 2, so second is 0 and the third argument to decodeName is
                        // -1.
                        byte first = (byte) (cipherSeed & 0xf);
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    sb = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) sb).append(decodeState.current);
                decodeState.previous = decodeState.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] unmasked = new byte[length];
                    for (int i = 0; i < length; i++) {
                        unmasked[i] = (byte) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = unmasked;
                }
                boolean readValue;
                // readValue picks the source for the loop: the byte table when encodedBytes is
                // non-null, otherwise shortTable.
                if (bytes != null) {
                    readValue = true;
                } else {
                    offsetA = (offsetB + 39) % 128;
                    readValue = false;
                }
                // Counting starts at 1 because the first character was already appended.
                decodeState.counter = 1;
                while (decodeState.counter < charCount) {
                    if (readValue) {
                        // index moves down one slot each step. Each character is the previous one
                        // plus ((value + keyShort) ^ seedByte), a running sum; for example,
                        // previous 'a' (97) plus a term of 1 gives 'b'.
                        byte value = (byte) (encodedBytes[decodeState.index--] ^ 0x73dbdd700d310ca6L);
                        decodeState.current = (char) (decodeState.previous + ((byte) (value + keyShort) ^ seedByte));
                    } else {
                        short value = (short) (shortTable[decodeState.index--] ^ 0x73dbdd700d310ca6L);
                        decodeState.current = (char) (decodeState.previous + ((short) (value + keyShort) ^ seedByte));
                    }
                    reverseCharsOfString.append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    decodeState.counter++;
                }
            }
            // Returns every appended character in order, or "" when charCount was not positive.
            return reverseCharsOfString.toString();
        } catch (Throwable thrown) {
            // The throw lets the method end here even though rethrowUnchecked never returns
            // normally.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a String of halfLength * 2 + 1 bytes: the first byte is start + 97, and each later
     * byte subtracts the next table entry. Every call in this class passes halfLength 0, so the
     * array holds one byte and the loop returns before it reads table.
     */
    private static void decodeName(short start, byte halfLength, byte nameIndex, final Object[] result) {
        byte[] table = emptyBytes;
        int i = 0;
        int seed = start + 97;
        int nameIndex2 = nameIndex + 4;
        byte[] name = new byte[halfLength * 2 + 1];
        // Only a null table shifts the seed by nameIndex2; emptyBytes is non-null, so the else
        // branch runs.
        if (table == null) {
            seed += -nameIndex2;
        } else {
            i = 0;
        }
        while (true) {
            name[i] = (byte) seed;
            int count = i + 1;
            nameIndex2++;
            if (count == name.length) {
                // The hibyte constructor gives each char a high byte of zero and the stored byte
                // as its low byte.
                result[0] = new String(name, 0);
                return;
            } else {
                seed += -table[nameIndex2];
                i = count;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the object passed in is thrown unchanged, checked exceptions
        // included, without a throws clause at the call site.
        throw (T) thrown;
    }
}
