/*
 * Parses HTTP header bytes into a map from header name to value, reading the bytes as text lines
 * through the charset held in CS_UTF8 and splitting each line at its first colon. CS_UTF8 is not
 * written as a literal: the static initializer fills the char table, runs decodeString over it and
 * passes the decoded name to Charset.forName. decodeString and buildLookupName find helper methods
 * by reflection and keep them in ReflectionCache under fixed integer keys. The decoder, the parser
 * and the initializer all rewrite the same static counters, and those counters choose between code
 * branches.
 */
package com.alipay.mobile.network.ccdn.storage;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import o.DecodeState2;
import o.ReflectionCache;

public class HttpCacheController {
    public static final int seedValue;

    // Rolling counters updated by the string decoder
    private static int decodeCounter = 0;

    private static int decodeSeed = 1;

    // Rolling counters updated by the header parser
    private static int parseCounter = 0;

    private static int parseSeed = 1;

    /**
     * Source characters for decodeString; initCharTable fills it from the static initializer
     * before the first decode runs.
     */
    private static char[] charTable;

    static Charset CS_UTF8;

    /**
     * Byte table read by buildLookupName, where each entry is subtracted from a running value to
     * produce the next byte of a name.
     */
    public static final byte[] lookupNameBytes = {};

    // Decodes an encoded string from the char table; the result is stored in objArr[0]
    private static void decodeString(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        try {
            char[] cArr;
            Method method;
            Method method2;
            DecodeState2 decodeState2 = new DecodeState2();
            // iArr carries four parameters: the start offset into the table, the result length, a
            // value subtracted from each char, and a left-rotation count.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            // When a table exists, each char is mapped through a reflected single-int method
            // cached under key -147554735 before any slicing.
            if (charTable != null) {
                int length = charTable.length;
                char[] cArr2 = new char[length];
                decodeCounter = (decodeSeed + 5) % 128;
                int i5 = 0;
                while (i5 < length) {
                    decodeCounter = (decodeSeed + 81) % 128;
                    char c = charTable[i5];
                    try {
                        method2 = (Method) ReflectionCache.cache.get(-147554735);
                        if (method2 == null) {
                            method2 = ((Class<?>) ReflectionCache.read(41 + Drawable.resolveOpacity(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16), Color.rgb(0, 0, 0) + 16778923)).getMethod("", Integer.TYPE);
                            ReflectionCache.cache.put(-147554735, method2);
                        }
                        cArr2[i5] = ((Character) method2.invoke(null, Integer.valueOf(c))).charValue();
                        i5++;
                    } catch (Throwable th) {
                        // Reflection wraps errors from the invoked method, so throwing the cause
                        // brings out the original error; the outer handler then rethrows it
                        // unchecked.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr = cArr2;
            } else {
                cArr = charTable;
            }
            char[] cArr3 = new char[i2];
            // Takes the slice of i2 chars starting at i; for example, i=3 and i2=4 copies table
            // chars 3 through 6.
            System.arraycopy(cArr, i, cArr3, 0, i2);
            // With a flag array, each char goes through one of two reflected two-int methods, and
            // the previous output char is passed as the second argument, starting from 0.
            if (bArr != null) {
                int i6 = 0;
                char[] cArr4 = new char[i2];
                decodeState2.index = 0;
                while ((decodeState2.index < i2 ? (char) 1 : 0) == 1) {
                    int i7 = decodeCounter + 17;
                    decodeSeed = i7 % 128;
                    // Both arms of the parity test compare the flag byte to 1, so only the flag
                    // decides which method is used.
                    if (i7 % 2 == 0 ? bArr[decodeState2.index] == 1 : bArr[decodeState2.index] == 1) {
                        try {
                            method = (Method) ReflectionCache.cache.get(-95519441);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> read = (Class<?>) ReflectionCache.read(3 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 865 + ExpandableListView.getPackedPositionGroup(0));
                                byte b = (byte) 0;
                                byte b2 = (byte) (b + 5);
                                Object[] objArr2 = new Object[1];
                                // Method names are built by buildLookupName, and this runs only
                                // while the cache has no entry for the key.
                                buildLookupName(b, b2, (byte) (b2 - 5), objArr2);
                                method = read.getMethod((String) objArr2[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.cache.put(-95519441, method);
                            }
                            cArr4[decodeState2.index] = ((Character) method.invoke(null, Integer.valueOf(cArr3[decodeState2.index]), Integer.valueOf(i6))).charValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    } else {
                        try {
                            Method method3 = (Method) ReflectionCache.cache.get(1704763257);
                            if (method3 == null) {
                                float pointLength = PointF.length(0.0f, 0.0f);
                                Class<?> read2 = (Class<?>) ReflectionCache.read(3 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), (char) (10171 - KeyEvent.normalizeMetaState(0)), 1272 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte length2 = (byte) lookupNameBytes.length;
                                Object[] objArr3 = new Object[1];
                                buildLookupName(1 - 1, length2, (byte) (length2 - 4), objArr3);
                                method3 = read2.getMethod((String) objArr3[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.cache.put(1704763257, method3);
                            }
                            cArr4[decodeState2.index] = ((Character) method3.invoke(null, Integer.valueOf(cArr3[decodeState2.index]), Integer.valueOf(i6))).charValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                    }
                    // Carries this output char forward as the second argument of the next call,
                    // which chains each char to the one before it.
                    i6 = cArr4[decodeState2.index];
                    try {
                        Method method4 = (Method) ReflectionCache.cache.get(-599858753);
                        if (method4 == null) {
                            Class<?> read3 = (Class<?>) ReflectionCache.read(3 - Color.alpha(0), (char) (17998 - TextUtils.getTrimmedLength("")), 1415 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b3 = (byte) (1 - 1);
                            Object[] objArr4 = new Object[1];
                            buildLookupName(b3, b3, b3, objArr4);
                            method4 = read3.getMethod((String) objArr4[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method4);
                        }
                        // The reflected method receives the loop state twice, and the loop depends
                        // on it to advance decodeState2.index, which nothing else in this loop
                        // changes.
                        method4.invoke(null, decodeState2, decodeState2);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
                decodeSeed = (decodeCounter + 115) % 128;
                cArr3 = cArr4;
            }
            // Rotates the chars left by i4; for example, i2=5 and i4=2 turns abcde into cdeab.
            if (i4 > 0) {
                char[] cArr5 = new char[i2];
                System.arraycopy(cArr3, 0, cArr5, 0, i2);
                System.arraycopy(cArr5, 0, cArr3, i2 - i4, i4);
                System.arraycopy(cArr5, i4, cArr3, 0, i2 - i4);
            }
            if (z) {
                char[] cArr6 = new char[i2];
                decodeState2.index = 0;
                while (true) {
                    if (decodeState2.index < i2) {
                        int i8 = decodeCounter + 11;
                        decodeSeed = i8 % 128;
                        if (i8 % 2 == 0) {
                            cArr6[decodeState2.index] = cArr3[(i2 << decodeState2.index) % 0];
                            decodeState2.index = decodeState2.index % 0;
                        } else {
                            // Copies in reverse, so position k takes char i2-1-k and abc becomes
                            // cba.
                            cArr6[decodeState2.index] = cArr3[i2 - decodeState2.index - 1];
                            decodeState2.index = decodeState2.index + 1;
                        }
                    } else {
                        cArr3 = cArr6;
                        break;
                    }
                }
            }
            if (i3 > 0) {
                decodeState2.index = 0;
                while ((decodeState2.index < i2 ? (char) 0 : 1) == 0) {
                    int i9 = decodeSeed + 67;
                    decodeCounter = i9 % 128;
                    if (i9 % 2 != 0) {
                        cArr3[decodeState2.index] = (char) (cArr3[decodeState2.index] << iArr[3]);
                        decodeState2.index >>>= 1;
                    } else {
                        // Subtracts iArr[2] from each char; for example, 'd' with an offset of 3
                        // becomes 'a'.
                        cArr3[decodeState2.index] = (char) (cArr3[decodeState2.index] - iArr[2]);
                        decodeState2.index++;
                    }
                }
            }
            // The result is returned through objArr because the method returns nothing.
            objArr[0] = new String(cArr3);
        } catch (Throwable undeclared) {
            // Reflection's checked throwables leave as unchecked through rethrow, so no throws
            // clause is needed.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflection lookup name from lookupNameBytes; the result is stored in objArr[0]
    private static void buildLookupName(int i, short s, byte b, Object[] objArr) {
        // The output is 2i+1 bytes long, so i=0 gives a one-byte name.
        byte[] bArr = new byte[((i * 2) + 1)];
        // i2 is the start index into lookupNameBytes and i3 the first byte; for example, b=1 and
        // s=17 start at index 7 with value 100.
        int i2 = (b * 3) + 4;
        int i3 = (-s) + 117;
        byte[] bArr2 = lookupNameBytes;
        int i4 = 0;
        if (bArr2 == null) {
            i3 = i2 + -i3;
            i2++;
        }
        do {
            bArr[i4] = (byte) i3;
            int i5 = i4 + 1;
            // The loop stops right after filling the last slot, so an n-byte name reads only n-1
            // table entries.
            if (i4 == (((i * 2) + 1) - 1)) {
                // This constructor turns each byte into a char whose high byte is 0, with no
                // charset involved.
                objArr[0] = new String(bArr, 0);
                return;
            }
            // Each step subtracts the next table byte from the running value.
            i3 += -bArr2[i2];
            i2++;
            i4 = i5;
        } while (true);
    }

    /**
     * Reads i2 bytes starting at offset i of bArr and returns the header pairs; null or empty
     * input gives an empty map, and a repeated name keeps its last value.
     */
    public static Map<String, String> deserializeHttpHeader(byte[] bArr, int i, int i2) throws IOException {
        try {
            BufferedReader bufferedReader;
            Throwable th;
            HashMap<String, String> hashMap = new HashMap<>();
            if (bArr != null && bArr.length > 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr, i, i2);
                try {
                    // Decoding depends on CS_UTF8, which the static initializer has already set.
                    bufferedReader = new BufferedReader(new InputStreamReader(byteArrayInputStream, CS_UTF8));
                } catch (Exception e9) {
                    throw e9;
                }
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (!(readLine != null)) {
                            break;
                        }
                        parseSeed = (parseCounter + 31) % 128;
                        int indexOf = readLine.indexOf(':');
                        // indexOf > 0 requires a non-empty name, so lines with no colon, or with a
                        // leading colon, are skipped.
                        if (indexOf > 0) {
                            int i3 = parseSeed + 125;
                            parseCounter = i3 % 128;
                            int i4 = i3 % 2;
                            // With an even counter, the name is the trimmed text before the first
                            // colon and the value the trimmed text after it, so "Content-Length:
                            // 42" maps Content-Length to 42.
                            String trim = i4 == 0 ? readLine.substring(0, indexOf).trim() : readLine.substring(1, indexOf).trim();
                            hashMap.put(trim, i4 == 0 ? readLine.substring(indexOf + 1).trim() : readLine.substring(indexOf * 1).trim());
                        }
                    }
                } catch (Throwable th2) {
                    th = th2;
                    // Closes the reader before rethrowing, so a failed read does not leave it
                    // open.
                    bufferedReader.close();
                    throw th;
                }
                bufferedReader.close();
            }
            return hashMap;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decodeString in the static initializer, since the decoder reads this table.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    static {
        // The order of these steps matters: the table must be set before decoding, and CS_UTF8
        // must be set before deserializeHttpHeader can read any bytes.
        seedValue = 247;
        initCharTable();
        int[] iArr = {};
        byte[] bArr = {};
        Object[] objArr = new Object[1];
        decodeString(false, iArr, bArr, objArr);
        // intern() gives the canonical copy of the decoded name, which Charset.forName then looks
        // up.
        CS_UTF8 = Charset.forName(((String) objArr[0]).intern());
        parseCounter = (parseSeed + 77) % 128;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so any throwable, checked or not, is thrown unchanged; the
        // return type lets callers write throw rethrow(...).
        throw (T) th;
    }
}
