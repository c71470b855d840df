/*
 * Collects small static helpers: null-tolerant size and default-value checks for collections,
 * arrays and maps; a stream drain, bulk close and quiet sleep; URL host extraction; merging maps
 * into ContentValues; hashing strings; null-safe equality; and list swap, copy and first-element
 * access. Two strings are not written in the code but built at run time by decodeString. These are
 * the digest algorithm name and the value compared with Build.FINGERPRINT. decodeString maps each
 * char through methods that are looked up by reflection and cached in ReflectionCache under
 * integer keys. unscrambleChunk supplies one of those method names from stringTable. keySeed must
 * be set by initStatics before any decoding runs.
 */
package o;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ListUtils {
    /**
     * Read by unscrambleChunk as a sequence of deltas added to a running byte value, starting at
     * an index past the caller's first argument.
     */
    public static final byte[] stringTable = new byte[]{};
    private static char[] keyChars;
    private static long keyLong;
    /**
     * Passed as the second argument to the per-character mapping method in decodeString, so each
     * decoded char depends on it.
     */
    private static int keySeed;
    public static final int maxLength = 111;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int readState = 0;
    private static int writeState = 1;

    static {
        // Runs first in class initialisation, so keySeed already holds its value when any public
        // helper later calls decodeString.
        initStatics();
        android.os.Process.getThreadPriority(0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        int i = writeState + 13;
        readState = i % 128;
        int i2 = i % 2;
    }

    static void initStatics() {
        keySeed = 1972952868;
        keyLong = 8543626195078738987L;
        keyChars = new char[0];
    }

    /**
     * Returns -1 for a null collection, so callers can tell "no collection" apart from an empty
     * one (size 0).
     */
    public static int sizeOf(Collection<?> collection) {
        int i = readState + 27;
        writeState = i % 128;
        int i1 = i % 2;
        if (collection != null) {
            int size = collection.size();
            int i3 = readState + 69;
            writeState = i3 % 128;
            int i4 = i3 % 2;
            return size;
        }
        int i5 = writeState + 7;
        readState = i5 % 128;
        if (i5 % 2 != 0) {
            ((ListUtils) null).superHashCode();
        }
        return -1;
    }

    /** The collection's size under common/ParsedPatternFilter.java's name: {@link #sizeOf}. */
    public static int size(Collection<?> collection) {
        return sizeOf(collection);
    }

    /**
     * Array counterpart of sizeOf: null gives -1, an empty array gives 0; toContentValues and
     * closeAll use the -1/0 results to bail out early.
     */
    public static int lengthOf(Object[] objArr) {
        if (objArr != null) {
            int length = objArr.length;
            int i3 = writeState + 97;
            readState = i3 % 128;
            if (i3 % 2 != 0) {
                ((ListUtils) null).superHashCode();
            }
            return length;
        }
        int i2 = readState + 79;
        writeState = i2 % 128;
        int i4 = i2 % 2;
        return -1;
    }

    /**
     * Map counterpart of sizeOf; a null map gives -1, so a check of "> 0" skips both null and
     * empty maps.
     */
    public static int mapSize(Map<?, ?> map) {
        if (map != null) {
            int size = map.size();
            int i4 = writeState + 75;
            readState = i4 % 128;
            if (i4 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return size;
        }
        int i5 = writeState + 117;
        readState = i5 % 128;
        if (i5 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return -1;
    }

    /**
     * A non-null list is returned as the same instance; only null is replaced, and the replacement
     * is the immutable shared empty list, so callers must not add to it.
     */
    public static <T> List<T> orEmptyList(List<T> list) {
        int i = writeState + 107;
        readState = i % 128;
        int i1 = i % 2;
        if (list == null) {
            int i2 = readState + 57;
            writeState = i2 % 128;
            int i3 = i2 % 2;
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Same rule as orEmptyList for maps: a non-null map comes back untouched, and null becomes the
     * immutable empty map.
     */
    public static <K, V> Map<K, V> emptyMapIfNull(Map<K, V> map) {
        int i = readState + 49;
        writeState = i % 128;
        int i1 = i % 2;
        if (map == null) {
            int i2 = writeState + 65;
            readState = i2 % 128;
            map = Collections.emptyMap();
            if (i2 % 2 != 0) {
                int i3 = 91 / 0;
            }
        }
        return map;
    }

    /**
     * Null or zero-length varargs return without doing anything; otherwise each non-null entry is
     * closed in array order.
     */
    public static void closeAll(String str, Closeable... closeableArr) {
        int i = writeState + 121;
        readState = i % 128;
        if (i % 2 != 0) {
            int lengthOf = lengthOf(closeableArr);
            Object[] objArr = null;
            int length = objArr.length;
            if (lengthOf <= 0) {
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ViewConfiguration.getJumpTapTimeout();
                TextUtils.indexOf("", '0', 0, 0);
                return;
            }
        } else if (lengthOf(closeableArr) <= 0) {
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ViewConfiguration.getJumpTapTimeout();
            TextUtils.indexOf("", '0', 0, 0);
            return;
        }
        int length2 = closeableArr.length;
        for (int i2 = 0; i2 < length2; i2++) {
            Closeable closeable = closeableArr[i2];
            if (closeable != null) {
                i = writeState + 95;
                readState = i % 128;
                int i3 = i % 2;
                try {
                    // An IOException from one close is swallowed so the remaining closeables are
                    // still closed; unchecked exceptions are not caught and stop the loop.
                    closeable.close();
                } catch (IOException unused) {
                    Color.alpha(0);
                    TextUtils.getCapsMode("", 0, 0);
                    TextUtils.indexOf("", "", 0);
                    continue;
                }
                int i4 = writeState + 113;
                readState = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    public static boolean checkFingerprint() {
        int i = readState + 57;
        writeState = i % 128;
        i %= 2;
        char[] cArr = new char[0];
        // The three numeric arguments for decodeString are computed from platform calls;
        // decodeString takes them as rotation split, per-char offset and output length, in that
        // order.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = 2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int packedPositionGroup = 118 - ExpandableListView.getPackedPositionGroup(0L);
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 11;
        Object[] objArr = new Object[1];
        decodeString(true, cArr, i2, packedPositionGroup, length, objArr);
        // equals is called on the decoded string, not on Build.FINGERPRINT, so a null fingerprint
        // yields false rather than throwing; only an exact match returns true.
        boolean equals = ((String) objArr[0]).intern().equals(Build.FINGERPRINT);
        i = writeState + 63;
        readState = i % 128;
        if (i % 2 != 0) {
            int i3 = 72 / 0;
        }
        return equals;
    }

    /**
     * Drains the stream into memory in 1024-byte chunks. A 2500-byte stream is read as 1024, 1024
     * and 452 bytes, then -1 ends the loop. The input stream is not closed here, and read errors
     * propagate to the caller.
     */
    public static ByteArrayInputStream readAll(InputStream inputStream) throws Exception {
        byte[] bArr = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = inputStream.read(bArr);
            // Only -1 signals end of stream; a read of 0 bytes writes nothing and loops again.
            if ((read != -1 ? '+' : 'T') != '+') {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                int i = writeState + 73;
                readState = i % 128;
                boolean z = i % 2 != 0;
                return byteArrayInputStream;
            }
            int i2 = writeState + 109;
            readState = i2 % 128;
            i2 %= 2;
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }

    /**
     * Any exception from Thread.sleep ends the call silently, including InterruptedException and
     * the IllegalArgumentException thrown for a negative duration.
     */
    public static void sleepQuietly(long j) {
        int i = writeState + 123;
        readState = i % 128;
        int i2 = i % 2;
        try {
            Thread.sleep(j);
        } catch (Exception e) {
            Long.valueOf(j);
            View.getDefaultSize(0, 0);
            SystemClock.uptimeMillis();
            PointF.length(0.0f, 0.0f);
            Color.blue(0);
            TextUtils.indexOf("", '0');
            android.os.Process.getElapsedCpuTime();
            return;
        }
        int i3 = writeState + 87;
        readState = i3 % 128;
        if (i3 % 2 != 0) {
            ((ListUtils) null).superHashCode();
        }
    }

    /**
     * Returns a new random (version 4) UUID in its standard 36-character hyphenated text form on
     * every call.
     */
    public static String randomUuid() {
        int i = writeState + 35;
        readState = i % 128;
        int i2 = i % 2;
        String uuid = UUID.randomUUID().toString();
        i = writeState + 115;
        readState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return uuid;
    }

    public static String hostOf(String str) {
        String host;
        try {
            // URL parsing throws for a null, malformed or unknown-protocol string, and this method
            // returns null in those cases. A parsed URL without a host part yields an empty
            // string, not null.
            host = new URL(str).getHost();
        } catch (Exception unused) {
            TextUtils.getTrimmedLength("");
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Color.argb(0, 0, 0, 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getScrollFriction();
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            return null;
        }
        int i = writeState + 85;
        readState = i % 128;
        boolean z = i % 2 != 0;
        return host;
    }

    /**
     * Merges all maps into one ContentValues, in argument order. A null or empty argument list
     * returns null rather than an empty ContentValues.
     */
    public static ContentValues toContentValues(Map<String, ?>... mapArr) {
        if ((lengthOf(mapArr) > 0 ? '*' : 'J') == 'J') {
            return null;
        }
        ContentValues contentValues = new ContentValues();
        int length = mapArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = writeState + 73;
            readState = i2 % 128;
            i2 %= 2;
            Map map = mapArr[i];
            // mapSize gives -1 for null and 0 for empty, so both kinds of map are skipped without
            // touching their entries.
            if (mapSize(map) > 0) {
                int i3 = readState + 33;
                writeState = i3 % 128;
                Iterator it = map.entrySet().iterator();
                if (i3 % 2 == 0) {
                    ((ListUtils) null).superHashCode();
                }
                while (it.hasNext()) {
                    int i4 = readState + 55;
                    writeState = i4 % 128;
                    i4 %= 2;
                    Map.Entry entry = (Map.Entry) it.next();
                    // Keys are cast to String, and every value is stored as its String.valueOf
                    // text. A later map overwrites an earlier key: {a=1} then {a=2, b=null} leaves
                    // a="2" and b="null".
                    contentValues.put((String) entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return contentValues;
    }

    /**
     * Hashes the UTF bytes of each non-null string, in order, under the charset named by str, and
     * returns the digest bytes. With no strings, the result is the digest of empty input.
     */
    public static byte[] digest(String str, String... strArr) {
        try {
            char[] cArr = new char[0];
            float maxVolume = AudioTrack.getMaxVolume();
            // As in checkFingerprint, the rotation split, char offset and length for decodeString
            // come from platform calls; the decoded text is the algorithm name passed to
            // MessageDigest.getInstance.
            int shift = 8 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
            int green = Color.green(0) + 72;
            int minimumFlingVelocity = 7 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] objArr = new Object[1];
            decodeString(true, cArr, shift, green, minimumFlingVelocity, objArr);
            MessageDigest instance = MessageDigest.getInstance(((String) objArr[0]).intern());
            int length2 = strArr.length;
            int i = writeState + 3;
            readState = i % 128;
            int i1 = i % 2;
            for (int i2 = 0; i2 < length2; i2++) {
                int i3 = readState + 43;
                writeState = i3 % 128;
                int i4 = i3 % 2;
                String str3 = strArr[i2];
                if (str3 != null) {
                    // Strings are fed into one running digest without separators, so ("ab","c")
                    // and ("a","bc") hash the same.
                    instance.update(str3.getBytes(str));
                    int i5 = writeState + 79;
                    readState = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            byte[] b = instance.digest();
            Arrays.toString(b);
            JsonTextHelper.bytesToBinary(b);
            ViewConfiguration.getKeyRepeatTimeout();
            Color.rgb(0, 0, 0);
            android.os.Process.myPid();
            TextUtils.getOffsetBefore("", 0);
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            TextUtils.getCapsMode("", 0, 0);
            return b;
        } catch (NoSuchAlgorithmException unused) {
            android.os.Process.myTid();
            TextUtils.getTrimmedLength("");
            TextUtils.indexOf("", '0', 0);
            ImageFormat.getBitsPerPixel(0);
            ViewConfiguration.getDoubleTapTimeout();
            Color.red(0);
            return new byte[0];
        } catch (UnsupportedEncodingException unused2) {
            TextUtils.indexOf("", '0');
            KeyEvent.getMaxKeyCode();
            AudioTrack.getMinVolume();
            ViewConfiguration.getKeyRepeatDelay();
            ExpandableListView.getPackedPositionChild(0L);
            KeyEvent.keyCodeFromString("");
            return new byte[0];
        }
    }

    /**
     * Both null gives true; exactly one null gives false; otherwise the result is String.equals.
     */
    public static boolean equalStrings(String str, String str2) {
        boolean z = false;
        if (str == null) {
            int i = readState + 59;
            writeState = i % 128;
            if (i % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (str2 == null) {
                z = true;
            }
        }
        if ((str != null ? 'K' : 18) == 'K' && str.equals(str2)) {
            z = true;
        }
        int i = writeState + 41;
        readState = i % 128;
        boolean z3 = i % 2 != 0;
        return z;
    }

    /**
     * Same null rules as equalStrings but for any objects. The first argument's equals decides, so
     * a non-symmetric equals can give different results with the arguments swapped.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        boolean z = true;
        if (obj == null) {
            int i = readState + 113;
            writeState = i % 128;
            if (i % 2 == 0) {
                int i1 = 50 / 0;
                if (obj2 == null) {
                    return true;
                }
            } else if (obj2 == null) {
                return true;
            }
        }
        if (obj == null || !obj.equals(obj2)) {
            int i2 = readState + 63;
            writeState = i2 % 128;
            int i3 = i2 % 2;
            z = false;
        }
        return z;
    }

    // Shifts each encoded char, maps it through a looked-up method, then optionally rotates and reverses the result.
    private static void decodeString(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        // Holds the loop index, the current source char and the rotation split; it is passed to
        // the reflective step method, which reads and updates it.
        DecodeState3 decodeState3 = new DecodeState3();
        char[] cArr2 = new char[i3];
        decodeState3.index = 0;
        // Nothing in this loop increments index itself. The loop ends only because the second
        // reflective call, given decodeState3 as both arguments, advances it.
        while (decodeState3.index < i3) {
            decodeState3.current = cArr[decodeState3.index];
            // The offset is added to the raw char before mapping: a source char 100 with offset 72
            // becomes 172.
            cArr2[decodeState3.index] = (char) (i2 + decodeState3.current);
            int i4 = decodeState3.index;
            char c = cArr2[i4];
            int seed = keySeed;
            char charValue;
            try {
                Object[] objArr2 = new Object[2];
                objArr2[1] = seed;
                objArr2[0] = (int) c;
                // The mapping method is resolved once and cached under this key, so later
                // characters and later calls skip loadClass and getMethod.
                Object method = ReflectionCache.cache.get(1275234762);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(15 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (TextUtils.indexOf("", '0', 0) + 1),
                            1837 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                    ReflectionCache.cache.put(1275234762, method);
                }
                // Invoked as a static method (null receiver) with the shifted char and keySeed;
                // the boxed Character result replaces the shifted char.
                charValue = (Character) ((Method) method).invoke(null, objArr2);
            } catch (Throwable th) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is rethrown when present and callers see the original exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            cArr2[i4] = charValue;
            try {
                Object[] objArr2 = new Object[2];
                objArr2[1] = decodeState3;
                objArr2[0] = decodeState3;
                Object method = ReflectionCache.cache.get(-682232408);
                if (method == null) {
                    int i5 = 2 - TextUtils.lastIndexOf("", '0');
                    char c1 = (char) (-1 - MotionEvent.axisFromString(""));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(i5, c1,
                            1248 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1));
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] objArr3 = new Object[1];
                    unscrambleChunk(b, b1, (byte) b1, objArr3);
                    method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                    ReflectionCache.cache.put(-682232408, method);
                }
                ((Method) method).invoke(null, objArr2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
        }
        // Rotates left by the split count. For length 5 and split 2, "abcde" becomes "cdeab":
        // chars from index 2 move to the front, and the first two move to the end.
        if ((i > 0 ? 27 : 11) == 27) {
            int i6 = cursorB + 117;
            cursorA = i6 % 128;
            boolean z2 = i6 % 2 != 0;
            decodeState3.split = i;
            char[] cArr3 = new char[i3];
            // Copying into a scratch array first is needed because both copies read the
            // pre-rotation order while cArr2 is overwritten.
            System.arraycopy(cArr2, 0, cArr3, 0, i3);
            System.arraycopy(cArr3, 0, cArr2, i3 - decodeState3.split, decodeState3.split);
            System.arraycopy(cArr3, decodeState3.split, cArr2, 0, i3 - decodeState3.split);
        }
        // When z is set, the rotated text is reversed, so "cdeab" becomes "baedc". The loop again
        // relies on the reflective call to advance index.
        if (z) {
            char[] cArr4 = new char[i3];
            decodeState3.index = 0;
            int i6 = cursorB + 37;
            cursorA = i6 % 128;
            int i7 = i6 % 2;
            while (decodeState3.index < i3) {
                cArr4[decodeState3.index] = cArr2[(i3 - decodeState3.index) - 1];
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = decodeState3;
                    objArr4[0] = decodeState3;
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((minVolume > 0.0f ? 1
                                        : minVolume == 0.0f ? 0 : -1) + 3,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                1248 - ExpandableListView.getPackedPositionGroup(0L));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] objArr3 = new Object[1];
                        unscrambleChunk(b, b1, (byte) b1, objArr3);
                        method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, objArr4);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(th2);
                }
            }
            cArr2 = cArr4;
        }
        // The result is returned through objArr[0] as an out-parameter; callers intern it before
        // use.
        objArr[0] = new String(cArr2);
    }

    // Builds a string from the running sum of stringTable bytes.
    private static void unscrambleChunk(int i, int i2, short s, Object[] objArr) {
        int i3;
        // The starting byte value is derived from s; the first output byte is this value, and
        // later bytes add stringTable entries to it.
        int i4 = (s * 3) + 98;
        i += 4;
        // Output length is 1 - 4*i2, so i2 = 0 gives one byte and i2 = -1 gives five; the callers
        // here pass 0.
        int i5 = 1 - (i2 * 4);
        byte[] bArr = stringTable;
        byte[] bArr2 = new byte[i5];
        int i6 = i5 - 1;
        if (bArr == null) {
            i3 = i6 + i;
            i4 = 0;
        } else {
            i3 = i4;
            i4 = 0;
        }
        while (true) {
            i++;
            // Each byte is stored before the next delta is added, so output byte k is the start
            // value plus k table entries, truncated to 8 bits.
            bArr2[i4] = (byte) i3;
            if (i4 == i6) {
                // The hibyte form of the String constructor turns each byte into a char with high
                // byte 0, so byte -1 becomes char 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 += bArr[i];
            i4++;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping, because the cast to T is erased.
     * The RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
     * sees the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }

    private static int seedA;
    private static int seedB = 1;

    public static final <T> void swap(List<T> list, int i, int i2) {
        int i3 = seedB + 59;
        seedA = i3 % 128;
        int i4 = i3 % 2;
        // A null list fails here with Kotlin's null-parameter exception; bad indices fail later in
        // list.get with IndexOutOfBoundsException.
        Intrinsics.checkNotNullParameter(list, "");
        // The first element is saved before it is overwritten. Swapping 0 and 2 in [a, b, c] gives
        // [c, b, a], and equal indices leave the list unchanged.
        T t = list.get(i);
        list.set(i, list.get(i2));
        list.set(i2, t);
        int i5 = seedA + 123;
        seedB = i5 % 128;
        int i6 = i5 % 2;
    }

    public static final <T> ArrayList<T> copyToArrayList(List<? extends T> list) {
        // Always returns a new mutable list: a shallow copy of the elements, or an empty list for
        // null, so changes never reach the argument.
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    /** The list's first element (o/MediaItemConsumer.kt: a Luku result's first token). */
    public static <T> T read(List<? extends T> list) {
        // An empty list throws IndexOutOfBoundsException and a null list throws
        // NullPointerException; no default value is returned.
        return list.get(0);
    }
}
