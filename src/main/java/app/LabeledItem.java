/*
 * Defines the abstract base for labeled items: a protected name, abstract label and withItems
 * operations, and a static factory. create decodes a one-char constant and compares it with its
 * argument. A match yields AlternateLabeledItem, while null or any other value yields
 * DefaultLabeledItem. toString fills a decoded format string with the label and then the name.
 * Both decodes run through the private decode routine, which maps each char to a long via cached
 * reflective methods, mixes in longKey, and narrows the result back to a char.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import o.KeyedDecodeState;
import o.ReflectionCache;

public abstract class LabeledItem {
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int callCounterA = 0;
    private static int callCounterB = 1;
    public static final int KEY_SEED = 217;
    /**
     * This key is mixed into every mapped long in decode, by XOR on one parity branch and by
     * multiplication on the other.
     */
    private static long longKey = 7096113379487846430L;
    /**
     * decodeMethodName reads these bytes only for names longer than one byte, and both of its
     * calls here pass indexSeed 0, which gives length 1.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Only getName reads this field. Neither this class nor DefaultLabeledItem assigns it, so it
     * stays null unless another subclass sets it.
     */
    protected String name;

    public abstract String getLabel();

    /**
     * Implementations decide what to return; DefaultLabeledItem ignores the list and returns
     * itself.
     */
    public abstract LabeledItem withItems(List<String> list);

    public final String getName() {
        int step = callCounterB + 59;
        callCounterA = step % 128;
        String str = this.name;
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
        return str;
    }

    @Override
    public String toString() {
        int step = callCounterB + 79;
        callCounterA = step % 128;
        int parity = step % 2;
        // Formatting is positional, so the label fills the first placeholder and the name the
        // second; swapping this order changes the output.
        Object[] objArr = new Object[]{getLabel(), getName()};
        // getPackedPositionChild(0L) returns -1 because a packed value of 0 has the group type
        // bit, so the seed is 14479.
        int seed = 14478 - ExpandableListView.getPackedPositionChild(0L);
        char[] cArr = {};
        Object[] objArr2 = new Object[1];
        decode(seed, cArr, objArr2);
        String result = String.format(((String) objArr2[0]).intern(), objArr);
        int step2 = callCounterA + 105;
        callCounterB = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    public static LabeledItem create(String str) {
        // A null argument skips the decode and always produces a DefaultLabeledItem.
        if (str == null) {
            DefaultLabeledItem item = new DefaultLabeledItem();
            int step = callCounterA + 45;
            callCounterB = step % 128;
            if ((step % 2 == 0 ? 21 : 63) != 63) {
                int length = ((Object[]) null).length;
            }
            return item;
        }
        // AudioTrack.getMinVolume() is 0.0f, so the signum term is 0 and the seed is 16567.
        float minVolume = AudioTrack.getMinVolume();
        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16567;
        char[] cArr = {'\u09ed'};
        Object[] objArr = new Object[1];
        decode(seed, cArr, objArr);
        LabeledItem item;
        // Calling equals on the decoded constant with str as the argument means a match selects
        // the alternate subclass, and any other non-null string selects the default one.
        if (((String) objArr[0]).intern().equals(str)) {
            item = new AlternateLabeledItem();
        } else {
            item = new DefaultLabeledItem();
        }
        int step = callCounterB + 97;
        callCounterA = step % 128;
        if (step % 2 != 0) {
            int trap = 65 / 0;
        }
        return item;
    }

    // Decodes an obfuscated string keyed by seed into out[0].
    private static void decode(int seed, char[] encoded, Object[] out) {
        try {
            // The state's offset takes the seed, and its index drives both passes below; only the
            // reflective calls that receive the state can change it.
            KeyedDecodeState dataDescriptor = new KeyedDecodeState();
            dataDescriptor.offset = seed;
            int length = encoded.length;
            // The first pass fills one long per encoded char; the second pass narrows each long to
            // a char with (char)(int), which keeps the low 16 bits.
            long[] jArr = new long[length];
            dataDescriptor.index = 0;
            while (true) {
                // When index reaches encoded.length, the first pass is done. The second pass
                // resets index to 0 and is the only path that writes out[0] and returns.
                if ((dataDescriptor.index < encoded.length ? 0 : 1) != 0) {
                    char[] cArr2 = new char[length];
                    dataDescriptor.index = 0;
                    while (true) {
                        if ((dataDescriptor.index < encoded.length ? 91 : 81) != 91) {
                            out[0] = new String(cArr2);
                            return;
                        }
                        // Both parity branches below store the same narrowed value and call the
                        // same cached advancing method, so the parity does not change the decoded
                        // chars.
                        int step = decodeCounterA + 33;
                        decodeCounterB = step % 128;
                        if (step % 2 == 0) {
                            cArr2[dataDescriptor.index] = (char) (int) jArr[dataDescriptor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = dataDescriptor;
                                args[0] = dataDescriptor;
                                Object method = ReflectionCache.cache.get(1149731116);
                                if (method == null) {
                                    int classSeed = 41 - KeyEvent.getDeadChar(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classSeed,
                                            (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1707))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1149731116, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int trap = 89 / 0;
                            continue;
                        }
                        cArr2[dataDescriptor.index] = (char) (int) jArr[dataDescriptor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = dataDescriptor;
                            args[0] = dataDescriptor;
                            Object method = ReflectionCache.cache.get(1149731116);
                            if (method == null) {
                                int classSeed = View.MeasureSpec.getMode(0) + 41;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1149731116, method);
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
                }
                // The counter's parity picks the mixing. An even step XORs the mapped long with
                // (longKey ^ 0xf5bf9adbd83219c1L), and an odd step multiplies it by (longKey +
                // 738701544849794623L).
                int step = decodeCounterB + 35;
                decodeCounterA = step % 128;
                if ((step % 2 != 0 ? 85 : 22) != 85) {
                    int position = dataDescriptor.index;
                    char c = encoded[dataDescriptor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = dataDescriptor;
                        args[1] = dataDescriptor;
                        args[0] = (int) c;
                        // This cached method maps the char code together with the state to a Long.
                        // It is looked up once under this key, and that key is shared with the odd
                        // branch below.
                        Object method = ReflectionCache.cache.get(-551805195);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 3, (char) (39134 - TextUtils.getOffsetBefore("", 0)),
                                    233 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte indexSeed = (byte) 0;
                            byte lengthSeed = indexSeed;
                            Object[] nameOut = new Object[1];
                            // valueSeed -1 moves only the start index for data reads. Because
                            // length is 1 - 0*3 = 1, only the value 111 (from lengthSeed*3+111) is
                            // written.
                            decodeMethodName(indexSeed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    jArr[position] = longValue ^ (longKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = dataDescriptor;
                        args[0] = dataDescriptor;
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 42,
                                    (char) Color.green(0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the first-pass check. The method invoked just
                        // before it must advance index, or the pass never ends.
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int position = dataDescriptor.index;
                char c = encoded[dataDescriptor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = dataDescriptor;
                    args[1] = dataDescriptor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3 - (android.os.Process.myTid() >> 22),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39134),
                                Drawable.resolveOpacity(0, 0) + 233);
                        byte indexSeed = (byte) 0;
                        byte lengthSeed = indexSeed;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(indexSeed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The multiplication wraps modulo 2^64 like any Java long arithmetic, so an
                // overflow changes the stored value but does not throw.
                jArr[position] = longValue * (longKey - -738701544849794623L);
                try {
                    Object[] args = new Object[2];
                    args[1] = dataDescriptor;
                    args[0] = dataDescriptor;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        int classSeed = 40 - TextUtils.indexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                1707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
        } catch (Throwable undeclared) {
            // Throwables from reflection propagate unwrapped through rethrow, even though decode
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES into out[0].
    private static void decodeMethodName(int indexSeed, short lengthSeed, short valueSeed, Object[] out) {
        int index = valueSeed + 4;
        // The name length is 1 - indexSeed*3, so indexSeed 0 gives a single byte. The loop then
        // writes value once and returns before the first data read.
        int length = 1 - indexSeed * 3;
        int value = lengthSeed * 3 + 111;
        byte[] data = EMPTY_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        // The array is a final static initialized at class load and is never null, so the else
        // branch is taken.
        if (data == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte argument 0 turns each byte into a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte b = data[index];
            pos = next;
            value = b + value;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave decode undeclared, and the return
     * type only lets callers write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
