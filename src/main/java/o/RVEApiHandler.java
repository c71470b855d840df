/*
 * Handles remote replies for one named configuration. The constructor builds a log tag with
 * decodeString. notifyBuilder applies the configuration named by configName through the config
 * store from Components. notifyPair applies it only when the pair name equals a second string
 * built by decodeString. decodeString gets its helper methods by reflection and caches them in
 * ReflectionCache.methods under fixed integer keys, so only the first call pays for the lookup.
 * Every instance shares the static counters, which each method moves forward modulo 128.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class RVEApiHandler extends RemoteReplyHandler {
    /**
     * Short values that decodeString reads instead of byteTable when byteTable is null. Each read
     * is XORed with a long constant and cut down to short.
     */
    private static short[] lookupTable;
    public static final byte[] EMPTY_BYTES = {};
    public static final int XOR_KEY;
    /**
     * cursorA and cursorB are only written as a sum modulo 128. They start at 0 and 1 and no
     * negative value is ever added, so they stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateA and stateB follow the same modulo-128 rule as the cursors. For example, stateA = 0 in
     * notifyBuilder gives step 97, so stateB becomes 97 and parity is 1.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Integer keys that decodeString passes to its reflective helpers or mixes into its XOR
     * arithmetic.
     */
    private static int keyA;
    private static int keyB;
    /**
     * Set to an empty array, not null. Whenever it is non-null, decodeString takes its byte path.
     */
    private static byte[] byteTable;
    private static int keyC;
    /**
     * The configuration name passed to applyConfig in both notify methods.
     */
    private final String configName;

    static {
        XOR_KEY = 83;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        keyA = 221318370;
        keyB = 103042031;
        byteTable = new byte[]{};
        keyC = 1766420974;
    }

    /**
     * The super call has to come first. The tag is then built from argument values read from
     * Android platform calls.
     */
    public RVEApiHandler(
            String name,
            EventCatalog.Type arExtSession,
            String str,
            String str2,
            ConfigActionSet QAConfig,
            Context cntxt) {
        super(arExtSession, str, str2, QAConfig, cntxt);
        // Shifting a tap timeout below 65536 right by 16 gives 0, so seed is -1685617927 on such
        // devices.
        int seed = (ViewConfiguration.getTapTimeout() >> 16) - 1685617927;
        // Color.green(0) extracts the green channel of 0, which is 0, so offset is -185943881.
        int offset = -185943881 - Color.green(0);
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        // MeasureSpec.getMode(0) is 0, so lengthKey is -69.
        int lengthKey = View.MeasureSpec.getMode(0) - 69;
        short shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        // decodeString hands back its result through out[0] rather than a return value.
        decodeString(seed, offset, mask, lengthKey, shift, out);
        // The interned result replaces the tag field inherited from RemoteReplyHandler.
        tag = ((String) out[0]).intern();
        configName = name;
    }

    @Override
    public final void notifyBuilder(BaseResponse response) {
        // Moves stateB forward from stateA. The parity is computed here but does not change the
        // path taken.
        int step = stateA + 97;
        stateB = step % 128;
        int parity = step % 2;
        // Any other BaseResponse subtype fails this cast with ClassCastException, before the
        // configuration is applied.
        RveApiResponse apiResponse = (RveApiResponse) response;
        String logTag = tag;
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTouchSlop();
        // Applies the configuration named by configName with a null second argument. Because the
        // cast above comes first, this runs only for RveApiResponse replies.
        boolean applied = Components.get().configStore()
                .applyConfig(configName, (String) null);
        String logTag2 = tag;
        Boolean.valueOf(applied);
        View.MeasureSpec.getSize(0);
        MotionEvent.axisFromString("");
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollFriction();
        SystemClock.elapsedRealtimeNanos();
        // Overwrites the stateB value written at the start. The new parity picks the branch below.
        int step2 = stateA + 55;
        stateB = step2 % 128;
        if ((step2 % 2 == 0 ? 61 : 14) != 14) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void notifyPair(String name, String componentName) {
        // The mirror of notifyBuilder: notifyPair moves stateA forward from stateB.
        int step = stateB + 49;
        stateA = step % 128;
        int parity = step % 2;
        String logTag = tag;
        EventCatalog.Type arExtSession = eventType;
        int zero = 0;
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getTouchSlop();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSize(0, 0);
        // Keyed on shifted ViewConfiguration values, the same way as the constructor, but with
        // different base constants. A timeout below 65536 gives seed -1685617939.
        int seed = -1685617939 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 185943788;
        byte mask = (byte) TextUtils.getTrimmedLength("");
        int lengthKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 69;
        short shift = (short) Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        // Builds the string that the incoming name is compared against.
        decodeString(seed, offset, mask, lengthKey, shift, out);
        // A match selects 79, which differs from 97, so the configuration is applied only when
        // name equals the built string exactly.
        if ((((String) out[0]).intern().equals(name) ? 79 : 97) != 97) {
            boolean applied = Components.get().configStore()
                    .applyConfig(configName, (String) null);
            String logTag2 = tag;
            Boolean.valueOf(applied);
            SystemClock.currentThreadTimeMillis();
            TextUtils.indexOf("", '0', 0, 0);
            TextUtils.getCapsMode("", 0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
        }
        // When step2 is odd the ternary yields 0, so the method returns here.
        int step2 = stateA + 121;
        stateB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((RVEApiHandler) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void decodeString(int seed, int offset, byte mask, int lengthKey, short shift, Object[] out) {
        // The outer catch sends every Throwable through rethrow, so checked exceptions from the
        // reflective calls leave the method without a throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The first helper call turns lengthKey and keyA into the character count. A count of
            // -1 switches to the table-driven length below.
            int key = keyA;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                // The helper is looked up only when the cache has no entry for this key. Its class
                // comes from ReflectionCache.loadClass and its name from decodeBytes.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class cls = (Class) ReflectionCache.loadClass(42
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658), 1371 - Color.argb(0, 0, 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeBytes(first, second, (byte) second, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's exception in an InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            // flag is 1 only when the helper returns -1. It later also adds 1 to the start index.
            if (count == -1) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                // A new array receives each byteTable entry mapped through a second cached helper.
                // After the loop, bytes points at that copy and byteTable itself is left
                // unchanged.
                byte[] bytes = byteTable;
                if ((bytes != null ? 1 : 0) != 0) {
                    int size = bytes.length;
                    byte[] copy = new byte[size];
                    int index = 0;
                    while (true) {
                        if ((index < size ? 1 : 0) != 1) {
                            bytes = copy;
                            break;
                        }
                        byte value = bytes[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                        + 43, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50484),
                                        320 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeBytes(first, second, (byte) (second + 3), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = byteValue;
                        index++;
                    }
                }
                // The count comes from byteTable at a helper-computed position when bytes is
                // non-null, and from lookupTable otherwise. Both reads are XORed and then offset
                // by keyA.
                if (bytes != null) {
                    byte[] table = byteTable;
                    int key2 = keyB;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key2;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            int classKey = TextUtils.getTrimmedLength("") + 41;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (56658
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1370);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The byte casts limit this count to -128..127, so a table entry can also
                    // yield zero or a negative count.
                    count = (byte) ((byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyA ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (lookupTable[offset
                            + (int) (keyB ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyA ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips all character building and stores the empty builder's
            // string.
            if ((count > 0 ? 1 : 0) != 0) {
                int branch;
                Exception error;
                try {
                    // The parity of cursorB + 81 chooses between two formulas for the start index.
                    int step = cursorB + 81;
                    cursorA = step % 128;
                    branch = step % 2 != 0 ? 98 : 94;
                } catch (Exception e1) {
                    error = e1;
                    throw error;
                }
                int start;
                int extra;
                if (branch != 94) {
                    start = (offset << count >>> 3) * (int) (keyB % 8348509807588740262L);
                    if ((flag != 0 ? 1 : 0) == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    start = offset + count - 2 + (int) (keyB ^ 0x73dbdd700d310ca6L);
                    if (flag == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                // extra repeats flag, so the table-length path starts one position later.
                state.index = start + extra;
                // The third helper gets the state, seed, keyC and the builder, and returns the
                // object it appends to. What it leaves in state.outChar becomes the first
                // character.
                int key3 = keyC;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = key3;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int classKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 70;
                        char classChar = (char) (17357 - (android.os.Process.myPid() >> 22));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(classKey, classChar,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 538);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                ((StringBuilder) result).append(state.outChar);
                // inChar holds the last character, so each later character is built as an offset
                // from the one before it.
                state.inChar = state.outChar;
                // bytes stays non-null exactly when byteTable is non-null, and that decides
                // useBytes below.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int parity;
                    try {
                        int step = cursorA + 49;
                        cursorB = step % 128;
                        parity = step % 2;
                    } catch (Exception e1) {
                        error = e1;
                        throw error;
                    }
                    int size;
                    byte[] copy;
                    if (parity == 0) {
                        size = bytes.length;
                        copy = new byte[size];
                    } else {
                        size = bytes.length;
                        copy = new byte[size];
                    }
                    for (int index = 0; index < size; index++) {
                        copy[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = copy;
                }
                int useBytes;
                // A non-null bytes selects 51, so useBytes becomes 1 and the loop reads from
                // byteTable.
                if ((bytes != null ? 51 : 76) != 51) {
                    useBytes = 0;
                } else {
                    int step = cursorA + 9;
                    cursorB = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                }
                // The counter starts at 1 because one character is already appended. With count 3,
                // counters 1 and 2 add two more, for three characters in all.
                state.counter = 1;
                while (true) {
                    if ((state.counter < count ? 68 : 67) != 68) {
                        out[0] = builder.toString();
                        return;
                    }
                    int source;
                    try {
                        int step = cursorB + 7;
                        cursorA = step % 128;
                        int parity = step % 2;
                        source = useBytes != 0 ? 99 : 0;
                    } catch (Exception e1) {
                        error = e1;
                        break;
                    }
                    // Each step reads the table at state.index and then moves the index down by
                    // one, so the source is walked backwards from start. The value plus shift is
                    // XORed with mask and added to the previous character. For example, inChar 65,
                    // value + shift = 3 and mask 0 give 68.
                    if (source != 99) {
                        short value = (short) (int) (lookupTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.outChar = (char) (state.inChar + ((short) (value + shift) ^ mask));
                    } else {
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.outChar = (char) (state.inChar + ((byte) (value + shift) ^ mask));
                        int step = cursorB + 59;
                        cursorA = step % 128;
                        int parity = step % 2;
                    }
                    builder.append(state.outChar);
                    state.inChar = state.outChar;
                    state.counter++;
                }
                // Reached only when reading the counter step threw and the loop was left with
                // break.
                throw error;
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from EMPTY_BYTES and stores it in out[0].
     */
    private static void decodeBytes(int lengthKey, byte positionKey, short valueKey, Object[] out) {
        // size is 1 - 3 * lengthKey. Every call shown passes 0, so a single byte is written and
        // source is never read.
        int size = 1 - lengthKey * 3;
        byte[] source = EMPTY_BYTES;
        // The byte written is 100 - valueKey. For example, valueKey 3 gives 97.
        int value = 100 - valueKey;
        int position = 3 - positionKey * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte b to char b
                // & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[position];
            index++;
            value += -next;
        }
    }

    /**
     * After erasure the cast to T is unchecked, so any Throwable, checked or not, is thrown as is.
     * The declared return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
