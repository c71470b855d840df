/*
 * Reads the pairs of a name/value reader into a FragmentResumePoint, choosing each field by the
 * index of its name in a five-entry option table. The table is built once in the static
 * initializer. Its last name comes from decode, which needs the keys set by initKeys, so initKeys
 * has to run first. decode resolves helper methods by reflection through ReflectionCache and
 * caches each one under an integer id. It builds its string one char at a time from the byte table
 * write, or from shortTable. Where counterMod and index are written, the result is never read for
 * a decision.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

final class onPageInited {
    /**
     * Keys that decode reads. They are zero until initKeys assigns them.
     */
    private static int baseKey = 0;
    private static int indexKey = 0;
    private static short[] shortTable = null;
    /**
     * Never assigned, so counter + k is always the constant k. This fixes which way every
     * counter-based branch in parse goes.
     */
    private static int counter = 0;
    private static int counterMod = 1;
    private static int seed = 0;
    public static final byte[] EMPTY = new byte[0];
    public static final int LENGTH = 54;
    private static byte[] write = {18};
    private static int index = 0;
    private static final getScale.CustomActionResultReceiver read;
    /**
     * Never assigned, so every step + k in decode is a constant as well.
     */
    private static int step = 1;

    static {
        // Must come before decode below, which reads baseKey, indexKey, seed and write.
        initKeys();
        String[] strArr = new String[5];
        strArr[0] = "";
        strArr[1] = "";
        strArr[2] = "";
        strArr[3] = "";
        // The decode arguments mix constants with platform queries; any change to them changes the
        // fifth option name.
        int i = 1527504781 - (byte) KeyEvent.getModifierMetaStateMask();
        int i2 = (ViewConfiguration.getTapTimeout() >> 16) - 672097063;
        byte b = (byte) Color.red(0);
        int i3 = -78 - (ViewConfiguration.getLongPressTimeout() >> 16);
        short s = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 105);
        Object[] objArr = new Object[1];
        decode(i, i2, b, i3, s, objArr);
        strArr[4] = ((String) objArr[0]).intern();
        // The position in this array is the index that parse switches on. Reordering the entries
        // reassigns every field.
        read = getScale.CustomActionResultReceiver.of(strArr);
        int i4 = counter + 39;
        counterMod = i4 % 128;
        int i5 = i4 % 2;
    }

    static FragmentResumePoint parse(getScale getscale, ActivityHelperOnCreateFinishedPoint activityHelperOnCreateFinishedPoint, int i) throws IOException {
        boolean z = i == 3;
        int i2 = counter + 115;
        counterMod = i2 % 128;
        int i3 = i2 % 2;
        String str = null;
        FragmentPausePoint<PointF, PointF> fragmentPausePoint = null;
        EngineInitFailedPoint$Action engineInitFailedPoint$Action = null;
        boolean z4 = false;
        // Consumes each name/value pair in turn. Fields whose names never appear keep their
        // defaults: null, null, null and false.
        while (getscale.hasNext()) {
            int read2 = getscale.read(read);
            // Index 0 is read as a string, 1 as a FragmentPausePoint of points, 2 as a parsed
            // value wrapped in EngineInitFailedPoint$Action, and 3 as a boolean.
            if (read2 == 0) {
                str = getscale.nextString();
            } else if (read2 == 1) {
                fragmentPausePoint = getReadyPreRenderHolderWithReset.write(getscale, activityHelperOnCreateFinishedPoint);
            } else if (read2 == 2) {
                engineInitFailedPoint$Action = new EngineInitFailedPoint$Action(TitleBarOptionClickPoint.parse(getscale, activityHelperOnCreateFinishedPoint, DialogService.getInstance(), TitleBarTitleClickPoint.INSTANCE, true));
            } else if (read2 == 3) {
                z4 = getscale.nextBoolean();
            } else {
                int i4 = counter + 7;
                counterMod = i4 % 128;
                // counter is 0, so i4 is 7 (odd) and the test is read2 != 4. Any name other than
                // the fifth is skipped, name and value together, and the fifth sets z to whether
                // its int equals 3.
                if (i4 % 2 == 0 ? read2 != 3 : read2 != 4) {
                    getscale.skipName();
                    getscale.skipValue();
                } else if (getscale.nextInt() == 3) {
                    int i5 = counter + 97;
                    counterMod = i5 % 128;
                    int i6 = i5 % 2;
                    z = true;
                } else {
                    int i5 = counter + 69;
                    counterMod = i5 % 128;
                    int i6 = i5 % 2;
                    z = false;
                }
            }
        }
        // z keeps its starting value, i == 3, unless the fifth name was present.
        return new FragmentResumePoint(str, fragmentPausePoint, engineInitFailedPoint$Action, z, z4);
    }

    static void initKeys() {
        baseKey = 221318379;
        indexKey = 624848769;
        write = new byte[]{18};
        seed = -1446695824;
    }

    // Decodes an obfuscated string from the key tables into objArr[0]
    private static void decode(int i, int i2, byte b, int i3, short s, Object[] objArr) {
        try {
            // state carries the decode cursor: index is the table position, which moves backwards;
            // read is the previous char; write is the current char; position counts the chars
            // produced.
            com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
            StringBuilder sb = new StringBuilder();
            int i4 = baseKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = i4;
                args[0] = i3;
                // Looks up the Method under id 2054213153 and resolves it only on the first call.
                // Resolution takes the class from ReflectionCache.read and the name from
                // decodeBytes, and then the Method is stored. The same id is used again further
                // down, so both sites share one Method.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.read((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 41, (char) (TextUtils.indexOf("", "", 0) + 56658), 1371 - Color.argb(0, 0, 0, 0));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 3);
                    Object[] name = new Object[1];
                    decodeBytes(b1, b2, (byte) (b2 - 3), name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps exceptions thrown by the target, so the cause is
                // rethrown when there is one. The outer catch sends it on through rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i5;
            // A count of -1 selects the table-based length below. Because step is 1, i6 is 116,
            // which is even, so i5 becomes 1. Any other count keeps i5 at 0.
            if (count == -1) {
                int i6 = step + 115;
                index = i6 % 128;
                if ((i6 % 2 != 0 ? 1 : 0) == 0) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
            } else {
                i5 = 0;
            }
            if (i5 != 0) {
                int i6 = step + 5;
                index = i6 % 128;
                int i7 = i6 % 2;
                // Runs each byte of write through a single-int reflective helper cached under
                // 284324604, which yields a transformed copy.
                byte[] table = write;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] bs = new byte[tableLength];
                    for (int i8 = 0; i8 < tableLength; i8++) {
                        byte b1 = table[i8];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b1};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                int i9 = 43 - View.MeasureSpec.getSize(0);
                                char c = (char) (50484 - (ViewConfiguration.getTouchSlop() >> 8));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.read(i9, c,
                                        321 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte b2 = (byte) 0;
                                byte b3 = (byte) b2;
                                Object[] name = new Object[1];
                                decodeBytes(b2, b3, (byte) b3, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bs[i8] = byteValue;
                    }
                    table = bs;
                }
                if (table != null) {
                    byte[] table1 = write;
                    // offset comes from the same cached two-int helper, applied to i2 and
                    // indexKey. It selects the entry of write that, combined with baseKey,
                    // replaces count.
                    int i8 = indexKey;
                    int offset;
                    try {
                        Object[] args = new Object[2];
                        args[1] = i8;
                        args[0] = i2;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 41, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 56658),
                                    KeyEvent.getDeadChar(0, 0) + 1371);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 3);
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 - 3), name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (table1[offset] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (shortTable[i2
                            + (int) (indexKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips the loop and leaves an empty string in objArr[0].
            if (count > 0) {
                // The start position is derived from i2, count and indexKey, plus 1 on the table
                // path.
                int i6 = i2 + count - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int i7;
                if (i5 == 0) {
                    i7 = 0;
                } else {
                    int i8 = step + 81;
                    index = i8 % 128;
                    int i9 = i8 % 2;
                    i7 = 1;
                }
                state.index = i6 + i7;
                int i8 = seed;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = i8;
                    args[1] = i;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read(TextUtils.indexOf("", "") + 70,
                                (char) (17357 - View.combineMeasuredStates(0, 0)),
                                539 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 2);
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 - 2), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    // A four-argument reflective helper gets state, i, seed and sb, and returns
                    // the builder that the first char is appended to.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.write);
                // Each later char equals the previous char plus ((entry + s) ^ b), so every entry
                // encodes a difference from the char before it.
                state.read = state.write;
                byte[] table = write;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] bs = new byte[tableLength];
                    int i9 = step + 117;
                    index = i9 % 128;
                    int i10 = i9 % 2;
                    for (int i11 = 0; i11 < tableLength; i11++) {
                        bs[i11] = (byte) (int) (table[i11] ^ 0x73dbdd700d310ca6L);
                    }
                    table = bs;
                }
                int i9;
                if (table != null) {
                    int i10 = step + 21;
                    index = i10 % 128;
                    int i11 = i10 % 2;
                    int i12 = step + 97;
                    index = i12 % 128;
                    int i13 = i12 % 2;
                    i9 = 1;
                } else {
                    i9 = 0;
                }
                state.position = 1;
                // position starts at 1, so the loop appends count - 1 more chars, count in total
                // with the first, and moves index back one entry at a time.
                while (state.position < count) {
                    if (i9 != 0) {
                        byte b1 = (byte) (int) (write[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((byte) (b1 + s) ^ b));
                    } else {
                        short s1 = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (s1 + s) ^ b));
                    }
                    sb.append(state.write);
                    state.read = state.write;
                    state.position++;
                }
            }
            // Whatever was built, even empty, goes into objArr[0] for the caller.
            objArr[0] = sb.toString();
        } catch (Throwable e) {
            // Any Throwable, checked or not, escapes unchanged without decode having to declare
            // it.
            throw rethrow(e);
        }
    }

    /**
     * Builds a string of 1 - 3*b bytes. The first byte comes from b2, and each later byte
     * subtracts the next EMPTY entry from the previous one, reading from offset s*3 + 4. EMPTY is
     * not null, so the branch below is skipped. Every call here passes b = 0, so the loop ends
     * after one byte without reading EMPTY.
     */
    private static void decodeBytes(byte b, byte b2, short s, Object[] objArr) {
        int i = s * 3 + 4;
        int i2 = 1 - b * 3;
        int i3 = b2 + 97;
        byte[] bArr2 = EMPTY;
        byte[] bArr = new byte[i2];
        int i4 = -1;
        int i5 = i2 - 1;
        if (bArr2 == null) {
            int i6 = i;
            i6++;
            i3 = i5 + -i;
            i = i6;
            i4 = -1;
        }
        while (true) {
            i4++;
            bArr[i4] = (byte) i3;
            if (i4 == i5) {
                // The hibyte-0 String constructor turns each byte into the char with the same low
                // 8 bits.
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b3 = bArr2[i];
            i++;
            i3 += -b3;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as it is. The
     * declared RuntimeException return lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
