/*
 * Wraps one startFallback that RemoteActionCompatParcelizer reads from a BinaryBuffer. write hands
 * its buffer to that fallback, and the MediaBrowserCompat$SearchResultReceiver override refuses to
 * go on to the superclass until the fallback is set. Equality and hashing depend on the fallback
 * alone, so two instances with equal fallbacks compare equal whatever the superclass state.
 * Message and toString text is rebuilt at run time by decodeChars, which passes each char through
 * static methods found by reflection and cached in ReflectionCache.methodCache. The parity
 * counters are static, so every instance and every call advances the same values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class PrepareContext extends getHttpLinkSubResMimeList {
    public static final int KEY = 241;

    /**
     * Per-step increments for decodeBytes: after the first output byte, each later byte is the
     * previous one plus the next entry of this table.
     */
    public static final byte[] DECODE_TABLE = {};

    // Branch counters of the string decoder; phaseA stays even and phaseB odd.
    private static int phaseA = 0;

    private static int phaseB = 1;

    /**
     * Null until RemoteActionCompatParcelizer assigns it. write dereferences it directly, and the
     * MediaBrowserCompat$SearchResultReceiver override checks it before calling super.
     */
    private startFallback fallback;

    public PrepareContext() {
        super(setHttpLinkSubResMimeList.IconCompatParcelizer, true);
    }

    // Branch counters of the instance methods; slotA stays even and slotB odd.
    private static int slotA = 0;
    private static int slotB = 1;

    /**
     * Passed unchanged as the second int argument of the reflected per-char method in decodeChars,
     * so every decoded string uses the same value.
     */
    private static int seed = 1972952878;

    /**
     * Returns the fallback as it stands, which is null before RemoteActionCompatParcelizer has
     * run.
     */
    public final startFallback getFallback() {
        int i = (slotA + 101) % 128;
        slotB = i;
        startFallback current = this.fallback;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return current;
    }

    /**
     * Guard before the superclass step: with no fallback it throws IllegalStateException built
     * from a message decoded at run time; with one it calls the superclass method.
     */
    @Override
    public final void MediaBrowserCompat$SearchResultReceiver() {
        int i = (slotB + 31) % 128;
        slotA = i;
        boolean missing;
        if (i % 2 == 0) {
            missing = fallback == null;
        } else {
            startFallback current = fallback;
            Object[] objArr = null;
            int length = objArr.length;
            missing = current == null;
        }
        if (missing) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] objects = new Object[1];
            // The sign terms come from zero inputs: convertQuartSecToDecDegrees(0) and
            // complexToFraction(0, ...) are both 0, so each adds 0. That gives initTo 105 and
            // rotate 17, with reverse set.
            decodeChars(true, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 105,
                    (ViewConfiguration.getTapTimeout() >> 16) + 37, new char[]{},
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17, objects);
            // intern returns the shared pooled instance of the message text, so repeated failures
            // reuse one String.
            throw new IllegalStateException(((String) objects[0]).intern());
        }

        int i2 = (slotA + 71) % 128;
        slotB = i2;
        if (i2 % 2 == 0) {
            super.MediaBrowserCompat$SearchResultReceiver();
            Object[] objArr = null;
            int length = objArr.length;
        } else
            super.MediaBrowserCompat$SearchResultReceiver();
    }

    /**
     * Delegates serialization to the fallback and returns its result. It expects
     * RemoteActionCompatParcelizer to have set the fallback first, since the field is dereferenced
     * without a check.
     */
    @Override
    public final BinaryBuffer write(BinaryBuffer adInfo) {
        int i = (slotA + 77) % 128;
        slotB = i;
        boolean z = i % 2 != 0;

        BinaryBuffer write = fallback.write(adInfo);

        int i2 = (slotB + 69) % 128;
        slotA = i2;
        int i3 = i2 % 2;
        return write;
    }

    @Override
    public final void RemoteActionCompatParcelizer(BinaryBuffer adInfo) {
        int i = (slotA + 71) % 128;
        slotB = i;
        if (!(i % 2 == 0)) {
            // Each call replaces the previous fallback with a fresh one read from adInfo.
            this.fallback = startFallback.read(adInfo);
        } else {
            this.fallback = startFallback.read(adInfo);

            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = (slotB + 21) % 128;
        slotA = i2;
        if ((i2 % 2 != 0 ? (char) 24 : 22) != 22) {
            try {
                int i3 = 89 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Builds text in the form prefix, fallback, separator, superclass text, closing brace, where
     * prefix and separator come from decodeChars.
     */
    @Override
    public final String toString() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] prefix = new Object[1];
        // TextUtils.indexOf on an empty string returns -1 and combineMeasuredStates(0, 0) is 0, so
        // initTo is 95 and arrayOffset is 48. A positive elapsedRealtime makes rotate 42.
        decodeChars(false, TextUtils.indexOf("", '0', 0) + 96, View.combineMeasuredStates(0, 0) + 48, new char[]{},
                43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), prefix);
        // append(Object) goes through String.valueOf, so a null fallback is written as the text
        // null.
        StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(this.fallback);

        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        Object[] separator = new Object[1];
        // Color.red(0) is 0, so the separator has length 4. With a positive elapsedRealtime,
        // initTo is 64, and rotate is 2 plus the jump tap timeout shifted right by 16 bits.
        decodeChars(true, 65 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), 4 - Color.red(0),
                new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 2, separator);
        StringBuilder append = builder.append(((String) separator[0]).intern()).append(super.toString())
                .append('}');

        int i = (slotB + 45) % 128;
        slotA = i;
        // Both outcomes of the counter test return the same text; the test only advances slotA.
        if (!((i % 2 != 0 ? 'C' : 25) != 25)) {
            return append.toString();
        }

        return append.toString();
    }

    @Override
    public final boolean equals(Object other) {
        int i = (slotA + 117) % 128;
        slotB = i;
        int i1 = i % 2;
        // Identity shortcut before any type check.
        if (this == other) {
            int i2 = (slotB + 11) % 128;
            slotA = i2;
            int i3 = i2 % 2;
            return true;
        }

        // Any object that is not a PrepareContext is unequal; instanceof is false for null, so
        // null lands here too.
        char c = other instanceof PrepareContext ? 'R' : '(';
        if (c != 'R') {
            int i2 = (slotB + 53) % 128;
            slotA = i2;
            int i3 = i2 % 2;
            return false;
        }
        // Intrinsics.areEqual treats two null fallbacks as equal and otherwise calls equals,
        // matching the single-field hash below.
        boolean it = Intrinsics.areEqual(this.fallback, ((PrepareContext) other).fallback);
        return it;
    }

    @Override
    public final int hashCode() {
        int i = (slotB + 69) % 128;
        slotA = i;
        int i1 = i % 2;
        Object[] objArr = {this.fallback};

        // Arrays.hashCode over one element yields 31 plus that element's hash, using 0 for null. A
        // missing fallback therefore hashes to 31.
        int hashCode = Arrays.hashCode(objArr);

        int i2 = (slotB + 41) % 128;
        slotA = i2;
        int i3 = i2 % 2;
        return hashCode;
    }

    // Decodes a char sequence into objects[0]: each char is shifted, mapped through a reflected helper,
    // then optionally rotated and reversed.
    @SuppressWarnings("unchecked")
    private static void decodeChars(boolean reverse, int initTo, int arrayOffset,
                                    char[] array, int rotate, Object[] objects) {
        try {
            // Holds the loop position, the current input char and the rotation amount, and is
            // passed twice to the reflected step method.
            DecodeState3 decodeState = new DecodeState3();
            // The output length is arrayOffset, not array.length, so the input must hold at least
            // arrayOffset chars.
            char[] cArr = new char[arrayOffset];
            decodeState.pos = 0;
            // Nothing in this loop increments decodeState.pos itself, so the loop advances only
            // through the reflected call at the end of each pass.
            while (decodeState.pos < arrayOffset) {
                decodeState.cur = array[decodeState.pos];
                // First stage: add initTo to the input char; the char cast keeps the low 16 bits.
                cArr[decodeState.pos] = (char) (initTo + decodeState.cur);
                int i2 = decodeState.pos;
                char c = cArr[i2];
                int key = seed;
                char charValue;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = key;
                    objArr[0] = (int) c;
                    // The method is resolved once through ReflectionCache.read and then reused
                    // from methodCache under a fixed int key, so later calls skip the lookup.
                    Object obj = ReflectionCache.methodCache.get(1275234762);
                    if (obj == null) {
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        obj = ((Class) ReflectionCache.read(15 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                (char) (Color.rgb(0, 0, 0) + 16777216), 1837 - MotionEvent.axisFromString("")))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, obj);
                    }
                    // Invoked statically with the shifted char and seed; the returned Character
                    // replaces that char in cArr.
                    charValue = (Character) ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr[i2] = charValue;

                try {
                    // Second reflected call of each pass, sharing its cache key with the reversal
                    // loop. It receives decodeState in both argument positions.
                    Object[] objArr2 = {decodeState, decodeState};
                    Object obj2 = ReflectionCache.methodCache.get(-682232408);
                    if (obj2 == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.read((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1248);
                        byte b = (byte) 0;
                        Object[] names = new Object[1];
                        // The method name comes from decodeBytes with size 0, offset 0 and
                        // initChoice -1, which yields a one-byte name.
                        decodeBytes(b, b, (byte) (b - 1), names);
                        obj2 = cls.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Optional left rotation by rotate places. rotate must not exceed arrayOffset, or the
            // copies below go out of bounds.
            if (!(rotate <= 0)) {
                int i3 = (phaseA + 43) % 128;
                phaseB = i3;
                boolean z = i3 % 2 != 0;
                decodeState.shift = rotate;
                char[] cArr2 = new char[arrayOffset];
                System.arraycopy(cArr, 0, cArr2, 0, arrayOffset);
                // Example with abcd and rotate 2: the first two chars move to the end and the last
                // two to the front, giving cdab.
                System.arraycopy(cArr2, 0, cArr, arrayOffset - decodeState.shift, decodeState.shift);
                System.arraycopy(cArr2, decodeState.shift, cArr, 0, arrayOffset - decodeState.shift);
            }
            // Optional reversal into a new array. It runs after rotation, so a reversed result
            // reads the rotated text right to left.
            if ((reverse ? 'J' : 'X') == 'J') {
                char[] cArr3 = new char[arrayOffset];
                decodeState.pos = 0;
                while (!(decodeState.pos >= arrayOffset)) {
                    int i4 = (phaseB + 45) % 128;
                    phaseA = i4;
                    if (i4 % 2 != 0) {
                        cArr3[decodeState.pos] = cArr[(arrayOffset >>> decodeState.pos) % 1];
                        try {
                            Object[] objArr4 = {decodeState, decodeState};
                            Object obj4 = ReflectionCache.methodCache.get(-682232408);
                            if (obj4 == null) {
                                Class cls = (Class) ReflectionCache.read(View.MeasureSpec.getMode(0) + 3,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 1248);
                                byte b = (byte) 0;
                                Object[] names = new Object[1];
                                decodeBytes(b, b, (byte) (b - 1), names);
                                obj4 = cls.getMethod((String) names[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr4);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Mirror index: for length 4, position 0 takes index 3 and position 3 takes
                    // index 0.
                    cArr3[decodeState.pos] = cArr[arrayOffset - decodeState.pos - 1];
                    try {
                        Object[] objArr7 = {decodeState, decodeState};
                        Object obj5 = ReflectionCache.methodCache.get(-682232408);
                        if (obj5 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.read(4
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1248);
                            byte b = (byte) 0;
                            Object[] names = new Object[1];
                            decodeBytes(b, b, (byte) (b - 1), names);
                            obj5 = cls.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, obj5);
                        }
                        ((Method) obj5).invoke(null, objArr7);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The reversed copy replaces the working array only after the loop completes.
                cArr = cArr3;
            }
            // The result is returned through objects[0] because the method itself is void.
            objects[0] = new String(cArr);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrow without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over DECODE_TABLE into objects[0].
    private static void decodeBytes(byte size, int offset, byte initChoice, Object[] objects) {
        // Output length is offset * 3 + 1. The first byte starts at size * 4 + 98, and the first
        // table entry read is at index initChoice + 5, moving up by one per byte.
        byte[] key = DECODE_TABLE;
        int i = initChoice + 4;
        int i2 = (size * 4) + 98;
        int i3 = (offset * 3) + 1;
        byte[] bytes = new byte[i3];
        int i4 = i3 - 1;
        int i5 = 0;
        // A null table would start from i4 + i instead; with the non-null DECODE_TABLE the start
        // value stays size * 4 + 98.
        if ((key != null ? (char) 30 : 5) != 30) {
            i2 = i4 + i;
        }
        while (true) {
            bytes[i5] = (byte) i2;
            int i6 = i + 1;
            int i7 = i5 + 1;
            // Stops after writing the byte at index i4, so the table is read only between bytes.
            // With offset 0, one byte is written and the table is never indexed.
            if (i5 == i4) {
                // This String constructor uses each byte as the low 8 bits of a char whose high
                // byte is 0, so no charset is involved.
                objects[0] = new String(bytes, 0);
                return;
            } else {
                i5 = i7;
                i2 += key[i6];
                i = i6;
            }
        }
    }

    /**
     * The cast to T is erased and does no check, so any Throwable escapes without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
