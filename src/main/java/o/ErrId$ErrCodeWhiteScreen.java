/*
 * Turns an Interruptor value into a text string by picking one encoded payload per case and
 * decoding it at run time. resolveText picks a case from InterruptorMap.map, or bypasses the map
 * when ignoreType is set. It then tests BuildVariant's four predicates in order and passes payload
 * arrays to decodeChars or processInts, which leave their String in a one-slot Object array that
 * resolveText interns. Both decoders find their helper methods through ReflectionCache, naming
 * each with decodeString and caching the Method under a fixed int key. The static counter pairs
 * are shared by all these methods and change as side effects of each call.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Supplies resolveText for ScheduleExtensionInvoker; apart from the call arguments, every value it
 * reads lives in static fields, so all instances share the same keys, tables and counters.
 */
public final class ErrId$ErrCodeWhiteScreen implements ScheduleExtensionInvoker {
    /**
     * Source bytes for decodeString: each method name is rebuilt as a running difference over
     * consecutive bytes, starting at an index derived from the caller's arguments.
     */
    public static final byte[] stringTable = {};
    public static final int seed;
    /**
     * cursor/cursorNext and stateIndex/stateIndexNext change in pairs: each update reads one
     * member, adds an odd constant and stores the sum mod 128 into the other. They start at 0 and
     * 1 and only nonnegative sums are stored, so both stay within 0..127.
     */
    private static int stateIndex;
    private static int stateIndexNext;
    private static int cursor;
    private static int cursorNext;
    /**
     * key, keyChar and keyLong are folded into every character decodeChars emits, each first XORed
     * with the same 64-bit mask.
     */
    private static int key;
    private static char keyChar;
    private static long keyLong;
    /**
     * Int key material for processInts; each entry passes through a reflected one-int transform
     * before use, and rounds read words 0 to 17, so a working table needs at least 18 entries.
     */
    private static int[] table;

    static {
        seed = 145;
        stateIndex = 0;
        stateIndexNext = 1;
        cursor = 0;
        cursorNext = 1;
        key = -477508964;
        keyChar = '\udac9';
        keyLong = -227277162837063012L;
        table = new int[]{};
    }

    /**
     * Returns the decoded text for trigger, or null. With ignoreType set, the trigger is not
     * consulted and one fixed group of payloads is used; otherwise the map turns the trigger into
     * case 1 to 10. In every group, the first of isPrimary, isSecondary, isTertiary and
     * isQuaternary that returns true chooses the decoder and its arguments; if none does, null is
     * returned.
     */
    @Override
    public final String resolveText(Interruptor trigger, boolean ignoreType) {
        if (ignoreType) {
            Object[] out = new Object[1];
            if (BuildVariant.isPrimary()) {
                // combineMeasuredStates(0, 0) ORs two zero states, so the state char is 36591;
                // getTapTimeout() >> 16 is 0 for any timeout under 65536 ms, so the offset is 0.
                decodeChars(new char[]{}, new char[]{}, ViewConfiguration.getTapTimeout() >> 16, new char[]{},
                        (char) (View.combineMeasuredStates(0, 0) + 36591), out);
                return ((String) out[0]).intern();
            }
            if (BuildVariant.isSecondary()) {
                int offset = KeyEvent.normalizeMetaState(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The nested ternary is the sign of the scroll friction: a positive friction gives
                // 1 and a state char of 10021, a zero friction gives 10022.
                char state = (char) (10022 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                decodeChars(new char[]{}, new char[]{}, offset, new char[]{}, state, out);
                return ((String) out[0]).intern();
            }
            if (BuildVariant.isTertiary()) {
                // A maximum key code below 65536 shifts to 0, so the requested length is 6
                // characters.
                processInts(6 - (KeyEvent.getMaxKeyCode() >> 16), new int[]{}, out);
                return ((String) out[0]).intern();
            }
            if (!BuildVariant.isQuaternary()) {
                return null;
            }
            processInts(6 - View.MeasureSpec.getMode(0), new int[]{}, out);
            return ((String) out[0]).intern();
        }
        // A null trigger maps to -1, and any constant that has no map entry reads 0; both reach
        // the default branch and return null.
        int index = trigger == null ? -1 : InterruptorMap.map[trigger.ordinal()];
        Object[] out = new Object[1];
        switch (index) {
            case 1:
                if (BuildVariant.isPrimary()) {
                    processInts(6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    // The (byte) cast keeps only the low 8 bits of the modifier mask, so the
                    // length depends on that byte alone, not on the full mask.
                    processInts(5 - (byte) KeyEvent.getModifierMetaStateMask(), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (!BuildVariant.isTertiary()) {
                    if (!BuildVariant.isQuaternary()) {
                        return null;
                    }
                    decodeChars(new char[]{}, new char[]{}, ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                            new char[]{}, (char) (49295 - View.getDefaultSize(0, 0)), out);
                    return ((String) out[0]).intern();
                }
                // getGidForName returns -1 when the name is not found, and that result gives an
                // offset of 0.
                decodeChars(new char[]{}, new char[]{}, -1 - android.os.Process.getGidForName(""), new char[]{},
                        (char) (ExpandableListView.getPackedPositionType(0L) + 36450), out);
                return ((String) out[0]).intern();
            case 2:
                if (BuildVariant.isPrimary()) {
                    processInts((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    processInts(Drawable.resolveOpacity(0, 0) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    processInts(6 - View.MeasureSpec.getMode(0), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    processInts(Gravity.getAbsoluteGravity(0, 0) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                return null;
            case 3:
                if (BuildVariant.isPrimary()) {
                    // With cursor at its initial 0, the step is 61 and cursorNext becomes 61; 61
                    // is odd, so the call at length 6 - (max key code >> 16) runs.
                    int step = cursor + 61;
                    cursorNext = step % 128;
                    if (step % 2 == 0) {
                        processInts(101 - (KeyEvent.getMaxKeyCode() >> 14), new int[]{}, out);
                        return ((String) out[0]).intern();
                    }
                    processInts(6 - (KeyEvent.getMaxKeyCode() >> 16), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    processInts(TextUtils.getOffsetBefore("", 0) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    processInts(6 - (android.os.Process.myTid() >> 22), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    int step = cursor + 51;
                    cursorNext = step % 128;
                    int parity = step % 2;
                    decodeChars(new char[]{}, new char[]{}, ViewConfiguration.getWindowTouchSlop() >> 8, new char[]{},
                            (char) (TextUtils.indexOf("", "", 0, 0) + 42453), out);
                    return ((String) out[0]).intern();
                }
                return null;
            case 4:
                if (BuildVariant.isPrimary()) {
                    int step = cursorNext + 55;
                    cursor = step % 128;
                    // The 69/8 ternary only recodes parity: an even step takes the 6 - indexOf
                    // branch below and an odd step takes the multiplied one.
                    if ((step % 2 == 0 ? 69 : 8) != 69) {
                        processInts(TextUtils.indexOf("", "", 0, 0) * 108, new int[]{}, out);
                        return ((String) out[0]).intern();
                    }
                    processInts(6 - TextUtils.indexOf("", "", 0, 0), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    int step = cursorNext + 51;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // 0 >>> n is 0 for every shift count, so this offset is 0 whatever the
                        // sign of the CPU time.
                        int offset = 0 >>> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        decodeChars(new char[]{}, new char[]{}, offset, new char[]{},
                                (char) (View.getDefaultSize(1, 0) + 47089), out);
                        return ((String) out[0]).intern();
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // This is 1 minus the sign of the process CPU time: a positive time gives
                    // offset 0 and a zero time gives 1.
                    int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    decodeChars(new char[]{}, new char[]{}, offset, new char[]{},
                            (char) (View.getDefaultSize(0, 0) + 47089), out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    decodeChars(new char[]{}, new char[]{}, -1 - MotionEvent.axisFromString(""), new char[]{},
                            (char) (55415 - View.MeasureSpec.getSize(0)), out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    processInts(View.combineMeasuredStates(0, 0) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                return null;
            case 5:
                if (BuildVariant.isPrimary()) {
                    processInts((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 6.
                    processInts((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    processInts((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    processInts((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5, new int[]{}, out);
                    // Unlike its siblings, this branch adds the friction's sign to 5, so a
                    // positive friction also yields 6.
                    return ((String) out[0]).intern();
                }
                return null;
            case 6:
                if (BuildVariant.isPrimary()) {
                    decodeChars(new char[]{}, new char[]{}, -1 - TextUtils.indexOf("", '0', 0, 0), new char[]{},
                            (char) (ImageFormat.getBitsPerPixel(0) + 21517), out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    processInts(5 - TextUtils.indexOf("", '0'), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    processInts(5 - MotionEvent.axisFromString(""), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    // This is the only branch with an inline payload. Its four ints give
                    // processInts an eight-char buffer, and Color.blue(0) is 0, so the text is the
                    // first six of those eight characters.
                    processInts(6 - Color.blue(0), new int[]{-1453611931, 762950806, 1350448360, 1696993018}, out);
                    return ((String) out[0]).intern();
                }
                return null;
            case 7:
                if (BuildVariant.isPrimary()) {
                    decodeChars(new char[]{}, new char[]{}, View.getDefaultSize(0, 0), new char[]{},
                            (char) (TextUtils.indexOf("", "", 0) + 58826), out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    int step = cursorNext + 63;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        int offset = ViewConfiguration.getJumpTapTimeout() - 44;
                        float length = PointF.length(2.0F, 2.0F);
                        // PointF.length(2, 2) is about 2.83, so the sign test gives 1 and the
                        // division leaves 47609. That is the same state char as the even branch;
                        // only the offset differs between the two.
                        char state = (char) (47609 / (length > 1.0F ? 1 : length == 1.0F ? 0 : -1));
                        decodeChars(new char[]{}, new char[]{}, offset, new char[]{}, state, out);
                        return ((String) out[0]).intern();
                    }
                    int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    float length = PointF.length(0.0F, 0.0F);
                    char state = (char) (47609 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    decodeChars(new char[]{}, new char[]{}, offset, new char[]{}, state, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    decodeChars(new char[]{}, new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{},
                            (char) (ImageFormat.getBitsPerPixel(0) + 54915), out);
                    // Here the counter update runs after decoding, so the interned text is held in
                    // a local until the update is done.
                    String text = ((String) out[0]).intern();
                    int step = cursorNext + 77;
                    cursor = step % 128;
                    int parity = step % 2;
                    return text;
                }
                if (BuildVariant.isQuaternary()) {
                    decodeChars(new char[]{}, new char[]{}, TextUtils.indexOf("", "", 0), new char[]{},
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35260), out);
                    return ((String) out[0]).intern();
                }
                return null;
            case 8:
                if (BuildVariant.isPrimary()) {
                    processInts((ViewConfiguration.getTapTimeout() >> 16) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    int step = cursorNext + 119;
                    cursor = step % 128;
                    int parity = step % 2;
                    processInts((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    processInts(5 - TextUtils.indexOf("", '0'), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    decodeChars(new char[]{}, new char[]{}, -1 - ImageFormat.getBitsPerPixel(0), new char[]{},
                            (char) (63700 - View.MeasureSpec.makeMeasureSpec(0, 0)), out);
                    return ((String) out[0]).intern();
                }
                return null;
            case 9:
                if (BuildVariant.isPrimary()) {
                    int step = cursorNext + 121;
                    cursor = step % 128;
                    int parity = step % 2;
                    decodeChars(new char[]{}, new char[]{}, -1 - ImageFormat.getBitsPerPixel(0), new char[]{},
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 43946), out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    processInts(TextUtils.getTrimmedLength("") + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    int step = cursorNext + 67;
                    cursor = step % 128;
                    int parity = step % 2;
                    int offset = TextUtils.indexOf("", "", 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char state = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29328);
                    decodeChars(new char[]{}, new char[]{}, offset, new char[]{}, state, out);
                    return ((String) out[0]).intern();
                }
                if (!BuildVariant.isQuaternary()) {
                    return null;
                }
                decodeChars(new char[]{}, new char[]{}, ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[]{},
                        (char) (Drawable.resolveOpacity(0, 0) + 24448), out);
                return ((String) out[0]).intern();
            case 10:
                if (BuildVariant.isPrimary()) {
                    decodeChars(new char[]{}, new char[]{}, ViewConfiguration.getKeyRepeatTimeout() >> 16, new char[]{},
                            (char) (17114 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isSecondary()) {
                    processInts(6 - Color.green(0), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isTertiary()) {
                    int step = cursor + 27;
                    cursorNext = step % 128;
                    int parity = step % 2;
                    processInts(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                if (BuildVariant.isQuaternary()) {
                    processInts(KeyEvent.keyCodeFromString("") + 6, new int[]{}, out);
                    return ((String) out[0]).intern();
                }
                return null;
            default:
                return null;
        }
    }

    // Decodes a char-array encoded string into out[0]; the per-step helpers are looked up by reflection.
    private static void decodeChars(char[] key, char[] msg, int offset, char[] key2, char state0, Object[] out) {
        try {
            // state carries the running index and a current char; it is passed to three of the
            // four reflected helpers, and only its currentChar is read back here.
            CharCipherState state = new CharCipherState();
            int key2Length = key2.length;
            char[] keyArr = new char[key2Length];
            int keyLength = key.length;
            char[] storedKey = new char[keyLength];
            // Both key arrays are copied first, so the per-character updates below work on private
            // arrays and never write into the caller's.
            System.arraycopy(key2, 0, keyArr, 0, key2Length);
            System.arraycopy(key, 0, storedKey, 0, keyLength);
            // The caller's state char and offset perturb the first working-key entry and the third
            // stored-key entry before any character is produced, so the same payload decodes
            // differently under different arguments.
            keyArr[0] ^= state0;
            storedKey[2] += (char) offset;
            int msgLength = msg.length;
            char[] output = new char[msgLength];
            state.index = 0;
            while (state.index < msgLength) {
                // Each character advances the stateIndex counter pair once, before any helper is
                // called.
                int step = stateIndex + 71;
                stateIndexNext = step % 128;
                int parity = step % 2;
                int readIndex;
                try {
                    Object[] args = {state};
                    // Each helper is fetched once. On a cache miss, the class is loaded through
                    // ReflectionCache, the method name is rebuilt by decodeString and the Method
                    // is stored under this int key, so later characters and later calls skip the
                    // lookup. The next three blocks follow the same scheme with their own keys.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(4
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (10219 - AndroidCharacter.getMirror('0')),
                                TextUtils.getOffsetAfter("", 0) + 1272);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, (byte) (zero | 0x35), zero, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The helper is invoked as a static method with state as its only argument,
                    // and the returned Integer is used as an index into storedKey.
                    readIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int writeIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(87
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (6549 - View.MeasureSpec.getMode(0)), KeyEvent.keyCodeFromString("") + 452);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, (byte) (zero | 0x37), zero, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // writeIndex chooses the slot in both keyArr and storedKey that this
                    // character's updates overwrite.
                    writeIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through four working-key slots, so index 5 uses slot 1. The
                // slot's char value is multiplied by 32718; a value of 2 becomes 65436.
                int scaledKey = keyArr[state.index % 4] * 32718;
                char storedChar = storedKey[readIndex];
                try {
                    // The return value of this call is discarded; the loop later reads
                    // state.currentChar, which no line in this method sets.
                    Object[] args = {state, scaledKey, (int) storedChar};
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(4
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 1601);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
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
                // The same 32718 scaling is used here, but on the entry at writeIndex instead of
                // the cycling slot, and paired with the stored char at readIndex.
                int scaledKey2 = keyArr[writeIndex] * 32718;
                char storedChar2 = storedKey[readIndex];
                char mixed;
                try {
                    Object[] args = {scaledKey2, (int) storedChar2};
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 3,
                                (char) (ImageFormat.getBitsPerPixel(0) + 40749),
                                1565 - (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, same, (byte) same, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The helper returns a boxed Character, which is unboxed into mixed.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated at writeIndex before the output char is computed, so the
                // XOR below uses the new keyArr value, and the next character sees the changed
                // storedKey.
                storedKey[writeIndex] = mixed;
                keyArr[writeIndex] = state.currentChar;
                // The masks make this 64-bit arithmetic: the (int) cast keeps the low 32 bits of
                // the key term, and the outer (char) keeps only the low 16 bits of the whole XOR.
                output[state.index] = (char) (int) (msg[state.index] ^ keyArr[writeIndex]
                        ^ (keyLong ^ 0xfcd88c9fe389ca9cL) ^ (int) (ErrId$ErrCodeWhiteScreen.key ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            // An empty msg skips the loop entirely, so no helper is looked up and out[0] becomes
            // an empty string.
            String message = new String(output);
            int step = stateIndexNext + 73;
            stateIndex = step % 128;
            int parity = step % 2;
            out[0] = message;
        } catch (Throwable t) {
            // sneakyThrow rethrows whatever was caught, checked or not, without wrapping it, so
            // callers see the helper's own exception type.
            throw sneakyThrow(t);
        }
    }

    // Decodes an int-array encoded string of the given length into result[0] with a 16-round block cipher.
    private static void processInts(int len, int[] input, Object[] result) {
        try {
            // state holds the left and right 32-bit halves of the current block plus the read
            // position into input.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so a four-int payload gives an eight-char buffer.
            char[] outputChars = new char[input.length * 2];
            int[] tableCopy = ErrId$ErrCodeWhiteScreen.table;
            // Each table entry goes through the reflected one-int helper under cache key
            // -499357890 and is stored in a fresh array, so the static table itself stays
            // unchanged.
            if (tableCopy != null) {
                int step = stateIndexNext + 115;
                stateIndex = step % 128;
                int tableLen;
                int[] newInts;
                // Both arms size newInts to the table length; the parity test only follows the
                // counter update.
                if ((step % 2 != 0 ? 7 : 85) != 7) {
                    tableLen = tableCopy.length;
                    newInts = new int[tableLen];
                } else {
                    tableLen = tableCopy.length;
                    newInts = new int[tableLen];
                }
                int idx = 0;
                while (idx < tableLen) {
                    int next = stateIndexNext + 27;
                    stateIndex = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 1) {
                        int entry = tableCopy[idx];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        913 - AndroidCharacter.getMirror('0'));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, (byte) (zero | 0x25), zero, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        newInts[idx] = value;
                        idx *= 0;
                        continue;
                    }
                    int entry = tableCopy[idx];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - View.combineMeasuredStates(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    KeyEvent.getDeadChar(0, 0) + 865);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 0x25), zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newInts[idx] = value;
                    idx++;
                }
                tableCopy = newInts;
            }
            // keyInts is sized from the transformed copy, so it has one slot per table entry.
            int length = tableCopy.length;
            int[] keyInts = new int[length];
            // The static table is transformed again on its own path; this second copy supplies the
            // words that are actually copied into keyInts.
            int[] keyTable = ErrId$ErrCodeWhiteScreen.table;
            if (keyTable != null) {
                int keyTableLength = keyTable.length;
                int[] newKey = new int[keyTableLength];
                for (int i = 0; i < keyTableLength; i++) {
                    int entry = keyTable[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0,
                                    0) + 3, (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0) + 865);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 0x25), zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newKey[i] = value;
                }
                int step = stateIndexNext + 109;
                stateIndex = step % 128;
                int parity = step % 2;
                keyTable = newKey;
            }
            System.arraycopy(keyTable, 0, keyInts, 0, length);
            state.index = 0;
            while (state.index < input.length) {
                // Each pair of ints at state.index and state.index + 1 is split into four 16-bit
                // chars, so input must hold an even number of ints.
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                // Shifting the high char left by 16 and adding the unsigned low char rebuilds the
                // original int; 0x00010002 splits into 1 and 2 and rejoins to 65538.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // permuteKeys reorders keyInts in place before the rounds and again after them, so
                // each block sees the key words in a different order.
                CipherState.permuteKeys(keyInts);
                int step = stateIndexNext + 17;
                stateIndex = step % 128;
                int parity = step % 2;
                // Sixteen Feistel-style rounds run here. Each round mixes left with key word k and
                // derives a round value from it; the reflected helper turns that value and the
                // state into a result; then the halves rotate, so the helper's result becomes the
                // new right half.
                for (int k = 0; k < 16; k++) {
                    state.left ^= keyInts[k];
                    int val = CipherState.roundFunction(state.left);
                    int ret;
                    try {
                        Object[] args = {state, val, state, state};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the
                            // class argument is 41.
                            int classIndex = Color.rgb(0, 0, 0) + 16777257;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // AudioTrack.getMinVolume() is 0.0, so its sign term is 0 and the last
                            // argument is 671.
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (806 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 671);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 0x24), zero, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        ret = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = ret;
                }
                // After the last round the halves are swapped back, and key words 16 and 17 are
                // XORed into right and left; that is why keyInts needs at least 18 entries.
                int a = state.left;
                state.left = state.right;
                state.right = a;
                state.right ^= keyInts[16];
                state.left ^= keyInts[17];
                int newL = state.left;
                int newR = state.right;
                // The unsigned shift and the char casts split each half back into high and low 16
                // bits, in the same order the input was read.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKeys(keyInts);
                // The four chars go to positions 2*index through 2*index+3, so a block at index 0
                // fills slots 0 to 3 of the buffer.
                outputChars[state.index * 2] = block[0];
                outputChars[state.index * 2 + 1] = block[1];
                outputChars[state.index * 2 + 2] = block[2];
                outputChars[state.index * 2 + 3] = block[3];
                // Nothing else in this loop body changes state.index, so moving on to the next
                // block rests on this call, which receives the state twice.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.green(0),
                                871 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, (byte) (zero | 0x26), zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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
            // Only the first len chars become the result, so len must not exceed twice the input
            // length; for example, 6 chars are taken from an 8-char buffer.
            result[0] = new String(outputChars, 0, len);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from the byte table, starting at the given positions.
    private static void decodeString(short len, short keyIdx, byte nameIdx, Object[] out) {
        // The first output byte is keyIdx + 67; each later byte subtracts the next table byte from
        // the running value.
        int value = keyIdx + 67;
        byte[] buf = stringTable;
        // Reading starts at byte nameIdx * 2 + 4, so nameIdx 0 starts at index 4.
        int idx = nameIdx * 2 + 4;
        // len * 4 + 1 bytes are produced and textLen - 1 table bytes consumed; len 0 gives a
        // one-byte name and reads nothing from the table.
        int textLen = len * 4 + 1;
        byte[] decoded = new byte[textLen];
        int k;
        if (buf == null) {
            k = 0;
            idx++;
            value = textLen + -value;
        } else {
            k = 0;
        }
        while (true) {
            decoded[k] = (byte) value;
            if (++k == textLen) {
                // The hibyte form of the String constructor sets every char's high byte to 0, so
                // each byte becomes one char in 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte b = buf[idx];
            idx++;
            value += -b;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables escape callers that declare
        // none. The RuntimeException return type only lets callers write throw sneakyThrow(t) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Maps each Interruptor ordinal to the case number resolveText switches on, 1 through 10;
     * slots without an entry keep 0.
     */
    public static final class InterruptorMap {
        private static int cursor = 1;
        private static int key;
        public static final int[] map;

        static {
            // The array is sized from values().length, so every ordinal of the enum indexes it
            // without bounds errors.
            map = new int[Interruptor.values().length];
            // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
            // leaves only that slot at 0 while the rest are still filled.
            try {
                map[Interruptor.PAY_PERSON.ordinal()] = 1;
                // With the nested cursor at 1, this stores 48 in key, and the later update stores
                // 76; neither update touches the map.
                int next = cursor + 47;
                key = next % 128;
                int parity = next % 2;
            } catch (NoSuchFieldError e) {
                // NO_OP
            }
            try {
                map[Interruptor.PAY_MERCHANT.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
                // NO_OP
            }
            try {
                map[Interruptor.TOP_UP.ordinal()] = 3;
            } catch (NoSuchFieldError e3) {
                // NO_OP
            }
            try {
                map[Interruptor.SEND_TO_MANY.ordinal()] = 4;
            } catch (NoSuchFieldError e4) {
                // NO_OP
            }
            try {
                map[Interruptor.PAY_BUSINESS.ordinal()] = 5;
            } catch (NoSuchFieldError e5) {
                // NO_OP
            }
            try {
                map[Interruptor.WITHDRAW_ATM.ordinal()] = 6;
            } catch (NoSuchFieldError e6) {
                // NO_OP
            }
            try {
                map[Interruptor.WITHDRAW_AGENT.ordinal()] = 7;
            } catch (NoSuchFieldError e7) {
                // NO_OP
            }
            try {
                map[Interruptor.PAY_INTO_BANK.ordinal()] = 8;
                int mod = cursor + 75;
                key = mod % 128;
                int parity = mod % 2;
            } catch (NoSuchFieldError e8) {
                // NO_OP
            }
            try {
                map[Interruptor.GOVERNMENT_BILL.ordinal()] = 9;
            } catch (NoSuchFieldError e9) {
                // NO_OP
            }
            try {
                map[Interruptor.BUNDLE.ordinal()] = 10;
            } catch (NoSuchFieldError e10) {
                // NO_OP
            }
        }
    }
}
