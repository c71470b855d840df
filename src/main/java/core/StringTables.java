package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import o.CipherState;
import o.XorState;
import o.ReflectionCache;

/**
 * Holds two lists of strings that are decoded once when the class is loaded.
 */
public final class StringTables {
    public static final int scrambleSize;
    public static final byte[] scrambleBytes;
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static long xorKey;
    private static int streamIntKey;
    private static char streamCharKey;
    private static long streamKey;
    private static final List<String> firstList;
    private static List<String> secondList;

    static {
        scrambleBytes = new byte[]{};
        scrambleSize = 241;
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initKeys();
        final String[] firstEntries = new String[2];
        {
            final float complexValue = TypedValue.complexToFloat(0);
            final int seed = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            firstEntries[0] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (Color.red(0) + 63739);
            final long threadTime = SystemClock.currentThreadTimeMillis();
            final int shift = -1369287985 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            firstEntries[1] = ((String) result[0]).intern();
        }
        ValueChecks.checkArray(firstEntries, "");
        ValueChecks.checkArray(firstEntries, "");
        final List<String> first = Arrays.asList(firstEntries);
        ValueChecks.checkList(first, "");
        final int firstStep = counterC + 59;
        counterD = firstStep % 128;
        final int firstParity = firstStep % 2;
        firstList = first;
        final String[] secondEntries = new String[24];
        {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final char firstKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            final int shift = 1882778486 - ExpandableListView.getPackedPositionChild(0L);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[0] = ((String) result[0]).intern();
        }
        {
            final int seed = ViewConfiguration.getKeyRepeatDelay() >> 16;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[1] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            final int shift = 983856542 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[2] = ((String) result[0]).intern();
        }
        {
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final int seed = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[3] = ((String) result[0]).intern();
        }
        {
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            final int seed = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[4] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59567);
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final int shift = 970957909 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[5] = ((String) result[0]).intern();
        }
        {
            final int seed = TextUtils.indexOf("", "");
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[6] = ((String) result[0]).intern();
        }
        {
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            final char firstKey = (char) (31052 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            final int shift = 703490469 - (android.os.Process.myTid() >> 22);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[7] = ((String) result[0]).intern();
        }
        {
            final int seed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[8] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
            final int shift = (ViewConfiguration.getTapTimeout() >> 16) - 1676557640;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[9] = ((String) result[0]).intern();
        }
        {
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final int seed = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[10] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (49386 - KeyEvent.getDeadChar(0, 0));
            final int trimmedLength = TextUtils.getTrimmedLength("");
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], trimmedLength, result);
            secondEntries[11] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            final int shift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[12] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (-16777216 - Color.rgb(0, 0, 0));
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final int shift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1477717637;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[13] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22874);
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            final int shift = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[14] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) TextUtils.indexOf("", "");
            final int shift = -81960871 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[15] = ((String) result[0]).intern();
        }
        {
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[16] = ((String) result[0]).intern();
        }
        {
            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            final char firstKey = (char) (4563 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            final long uptimeMillis = SystemClock.uptimeMillis();
            final int shift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1241285695;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[17] = ((String) result[0]).intern();
        }
        {
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final char firstKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            final int shift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1743057843;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[18] = ((String) result[0]).intern();
        }
        {
            final int seed = KeyEvent.getDeadChar(0, 0);
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[19] = ((String) result[0]).intern();
        }
        {
            final int seed = ViewConfiguration.getScrollBarSize() >> 8;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[20] = ((String) result[0]).intern();
        }
        {
            final int seed = ViewConfiguration.getFadingEdgeLength() >> 16;
            final Object[] result = new Object[1];
            decodeXor(seed, new char[0], result);
            secondEntries[21] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) (56240 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            final int shift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1769784383;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[22] = ((String) result[0]).intern();
        }
        {
            final char firstKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 16798);
            final int shift = TextUtils.indexOf("", "") - 1790129224;
            final Object[] result = new Object[1];
            decodeStream(new char[0], firstKey, new char[0], new char[0], shift, result);
            secondEntries[23] = ((String) result[0]).intern();
        }
        ValueChecks.checkArray(secondEntries, "");
        ValueChecks.checkArray(secondEntries, "");
        final List<String> second = Arrays.asList(secondEntries);
        ValueChecks.checkList(second, "");
        final int secondStep = counterD + 69;
        counterC = secondStep % 128;
        if (secondStep % 2 == 0) {
            secondList = second;
        } else {
            secondList = second;
            final int trap = 60 / 0;
        }
    }

    public static final List<String> getFirstList() {
        final int step = counterD + 31;
        counterC = step % 128;
        final int parity = step % 2;
        final List<String> list = StringTables.firstList;
        final int nextStep = counterC + 65;
        counterD = nextStep % 128;
        if (nextStep % 2 == 0) {
            final int trap = 31 / 0;
            return list;
        }
        return list;
    }

    public static final List<String> getSecondList() {
        final int step = counterC + 53;
        counterD = step % 128;
        final int parity = step % 2;
        final List<String> list = StringTables.secondList;
        final int nextStep = counterD + 1;
        counterC = nextStep % 128;
        final int nextParity = nextStep % 2;
        return list;
    }

    private static void decodeXor(final int seed, final char[] data, final Object[] out) {
        try {
            final XorState state = new XorState();
            final char[] chars = XorState.expand(xorKey ^ 0xf17ac0b275acd111L, data, seed);
            state.position = 4;
            while (true) {
                if (state.position >= chars.length) {
                    final String decoded = new String(chars, 4, chars.length - 4);
                    final int step = counterA + 97;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        out[0] = decoded;
                        return;
                    }
                    final int trap = 63 / 0;
                    out[0] = decoded;
                    return;
                }
                final int step = counterA + 117;
                counterB = step % 128;
                final int parity = step % 2;
                state.offset = state.position - 4;
                final int index = state.position;
                final long mixed = chars[state.position] ^ chars[state.position % 4];
                final long offset = state.offset;
                final long key = xorKey;
                char decodedChar;
                try {
                    final Object[] arguments = new Object[3];
                    arguments[2] = key;
                    arguments[1] = offset;
                    arguments[0] = mixed;
                    // The helper method is resolved reflectively once and cached under its id.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        final int nameSeed = 49 - (ViewConfiguration.getTapTimeout() >> 16);
                        final char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed, classKey,
                                1511 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 0x10), zero, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decodedChar;
                try {
                    final Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        final int nameSeed = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                (android.os.Process.myTid() >> 22) + 1418);
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 0x14), zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int nextStep = counterB + 95;
                counterA = nextStep % 128;
                final int nextParity = nextStep % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeStream(final char[] data, final char firstKey, final char[] table, final char[] registers, final int tableShift, final Object[] out) {
        try {
            final CipherState cipherState = new CipherState();
            final int registerCount = registers.length;
            final char[] registerCopy = new char[registerCount];
            final int tableLength = table.length;
            final char[] tableCopy = new char[tableLength];
            System.arraycopy(registers, 0, registerCopy, 0, registerCount);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            registerCopy[0] ^= firstKey;
            tableCopy[2] += (char) tableShift;
            final int dataLength = data.length;
            final char[] decoded = new char[dataLength];
            cipherState.index = 0;
            final int step = counterA + 117;
            counterB = step % 128;
            final int parity = step % 2;
            while (cipherState.index < dataLength) {
                final int loopStep = counterB + 49;
                counterA = loopStep % 128;
                final int loopParity = loopStep % 2;
                final int tableIndex;
                try {
                    final Object[] arguments = {cipherState};
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        final Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                + 3, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10171),
                                1271 - ImageFormat.getBitsPerPixel(0));
                        final byte zero = (byte) 0;
                        final byte lengthByte = (byte) (zero + 2);
                        final Object[] name = new Object[1];
                        decodeBytes(zero, lengthByte, (byte) (lengthByte - 2), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int registerIndex;
                try {
                    final Object[] arguments = {cipherState};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        final Class<?> owner = (Class<?>) ReflectionCache.loadClass(87
                                - Gravity.getAbsoluteGravity(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 6550),
                                452 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        final byte zero = (byte) 0;
                        final byte sameByte = (byte) zero;
                        final Object[] name = new Object[1];
                        decodeBytes(zero, sameByte, (byte) sameByte, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    registerIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int scaledRegister = registerCopy[cipherState.index % 4] * 32718;
                final char tableChar = tableCopy[tableIndex];
                try {
                    final Object[] arguments = new Object[3];
                    arguments[2] = (int) tableChar;
                    arguments[1] = scaledRegister;
                    arguments[0] = cipherState;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        final int nameSeed = View.combineMeasuredStates(0, 0) + 3;
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (android.os.Process.myPid() >> 22) + 1600);
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 0x36), zero, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final int scaledIndexed = registerCopy[registerIndex] * 32718;
                final char indexedTableChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    final Object[] arguments = new Object[2];
                    arguments[1] = (int) indexedTableChar;
                    arguments[0] = scaledIndexed;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        final int nameSeed = TextUtils.getOffsetAfter("", 0) + 3;
                        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        final Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed,
                                (char) (40748
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1564);
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 0x37), zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[registerIndex] = mixedChar;
                registerCopy[registerIndex] = cipherState.value;
                final int position = cipherState.index;
                final char source = data[cipherState.index];
                decoded[position] = (char) (int) (registerCopy[registerIndex] ^ source
                        ^ (streamKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (streamIntKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (streamCharKey ^ 0xfcd88c9fe389ca9cL));
                cipherState.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeBytes(final int lengthSeed, final byte valueSeed, final int offsetSeed, final Object[] out) {
        int value = 122 - valueSeed;
        int offset = 4 - offsetSeed * 3;
        final int length = 1 - lengthSeed * 2;
        final byte[] source = scrambleBytes;
        final byte[] bytes = new byte[length];
        int index = -1;
        final int last = length - 1;
        if (source == null) {
            value += -offset;
            offset++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[offset];
            offset++;
        }
    }

    static void initKeys() {
        xorKey = 8528298254027521015L;
        streamIntKey = -477508964;
        streamCharKey = '\uca9c';
        streamKey = -8377806370858304394L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
