package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class DefaultBridgeCallback {
    private static short[] shortTable;
    public static final byte[] dataBytes = {};
    public static final int seed;
    private static int cursorA;
    private static int cursorB;
    private static int counterA;
    private static int counterB;
    private static int keyInt1;
    private static int keyInt2;
    private static byte[] keyBytes;
    private static int keyOffset;
    private static char keyChar;
    private static char[] keyChars;

    static {
        seed = 91;
        cursorA = 0;
        cursorB = 1;
        counterA = 0;
        counterB = 1;
        keyInt1 = 221318328;
        keyInt2 = 1436177280;
        keyBytes = new byte[]{};
        keyOffset = -361240788;
        keyChar = '\ub73a';
        keyChars = new char[]{};
    }

    // A code of 0 or one in the 2xx range counts as success; a missing code does not.
    public final boolean checkCode() {
        DefaultBridgeCallback defaultBridgeCallback;
        int step = counterB + 107;
        counterA = step % 128;
        int parity;
        Number code;
        if (step % 2 == 0) {
            code = getHttpCode();
            if (code == null) {
                return false;
            }
        } else {
            code = getHttpCode();
            defaultBridgeCallback = (DefaultBridgeCallback) null;
            defaultBridgeCallback.hashCode();
            if (code == null) {
                return false;
            }
        }
        if (code.intValue() != 0) {
            step = counterA + 67;
            counterB = step % 128;
            parity = step % 2;
            if (code.intValue() >= 200) {
                step = counterB + 47;
                counterA = step % 128;
                if (step % 2 != 0 ? code.intValue() <= 29945 : code.intValue() <= 299) {
                    step = counterA + 7;
                    counterB = step % 128;
                    parity = step % 2;
                    return true;
                }
            }
            step = counterB + 49;
            counterA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return false;
            }
            return false;
        }
        step = counterA + 7;
        counterB = step % 128;
        parity = step % 2;
        return true;
    }

    @Override
    public String toString() {
        int step = counterA + 33;
        counterB = step % 128;
        int parity = step % 2;
        Object[] args = {getHttpCode(), getBusinessCode(), getMessage()};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte shift = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 48);
        int length = 38 - ExpandableListView.getPackedPositionGroup(0L);
        char[] input = {};
        Object[] out = new Object[1];
        decodeChars(shift, length, input, out);
        String format = String.format(((String) out[0]).intern(), args);
        step = counterB + 55;
        counterA = step % 128;
        parity = step % 2;
        return format;
    }

    public abstract void setHttpCode(Integer num);

    public abstract void setBusinessCode(Integer num);

    public abstract void setMessage(String str);

    public abstract String getMessage();

    public abstract Integer getBusinessCode();

    public abstract Integer getHttpCode();

    private static void decodeChunk(int offset, short addend, int salt, int lengthKey, byte mask, Object[] out) {
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = keyInt1;
            int length;
            int lengthKnown;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 41, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658),
                            1370 - ImageFormat.getBitsPerPixel(0));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    buildName(zero, minusOne, (byte) (minusOne & 0xa), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                lengthKnown = length == -1 ? 0 : 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lengthFromTable;
            if (lengthKnown != 0) {
                lengthFromTable = 0;
            } else {
                int step = cursorB + 117;
                cursorA = step % 128;
                int parity = step % 2;
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                int step = cursorA + 71;
                cursorB = step % 128;
                int parity = step % 2;
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decodedBytes = new byte[count];
                    for (int index = 0; index < count; index++) {
                        byte value = bytes[index];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 42;
                                char classKey = (char) (Color.alpha(0) + 50484);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 319);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildName(zero, minusOne, (byte) (minusOne & 0xd), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedBytes[index] = decodedByte;
                    }
                    bytes = decodedBytes;
                }
                if (bytes != null) {
                    byte[] table = keyBytes;
                    int tableKey = keyInt2;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 56657), MotionEvent.axisFromString("") + 1372);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            buildName(zero, minusOne, (byte) (minusOne & 0xa), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyInt1 ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (keyInt2 ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyInt1 ^ 0x73dbdd700d310ca6L));
                }
            }
            if (length > 0) {
                state.index = offset + length - 2 + (int) (keyInt2 ^ 0x73dbdd700d310ca6L)
                        + (lengthFromTable != 0 ? 1 : 0);
                int offsetKey = keyOffset;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = offsetKey;
                    args[1] = salt;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(70
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 17357),
                                View.getDefaultSize(0, 0) + 539);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildName(zero, minusOne, (byte) (minusOne & 0xb), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.output);
                state.prev = state.output;
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    int step = cursorA + 61;
                    cursorB = step % 128;
                    int parity = step % 2;
                    int count = bytes.length;
                    byte[] decodedBytes = new byte[count];
                    for (int index = 0; index < count; index++) {
                        decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decodedBytes;
                }
                int useBytes;
                if (bytes != null) {
                    int step = cursorB + 13;
                    cursorA = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                state.counter = 1;
                while (state.counter < length) {
                    if (useBytes == 0) {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.output = (char) (state.prev + ((short) (value + addend) ^ mask));
                    } else {
                        int step = cursorA + 119;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            byte[] table = keyBytes;
                            int index = state.index;
                            state.index = index / 0;
                            byte value = (byte) (int) (table[index] / 8348509807588740262L);
                            state.output = (char) (state.prev % ((byte) (value + addend) ^ mask));
                        } else {
                            byte value = (byte) (int) (keyBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.output = (char) (state.prev + ((byte) (value + addend) ^ mask));
                        }
                    }
                    builder.append(state.output);
                    state.prev = state.output;
                    state.counter++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes character pairs against a square grid built from the key alphabet.
    private static void decodeChars(byte shift, int length, char[] input, Object[] out) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] alphabet = keyChars;
            if (alphabet != null) {
                int count = alphabet.length;
                char[] decodedChars = new char[count];
                for (int index = 0; index < count; index++) {
                    int step = cursorA + 95;
                    cursorB = step % 128;
                    int parity = step % 2;
                    char value = alphabet[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (android.os.Process.myPid() >> 22),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44459),
                                    1269 - View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            buildName(zero, minusOne, (byte) -minusOne, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedChars[index] = decodedChar;
                }
                alphabet = decodedChars;
            }
            char encodedSize = keyChar;
            char gridSize;
            try {
                Object[] args = {(int) encodedSize};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
                            (char) (TextUtils.indexOf("", '0', 0) + 44460),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1269);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    buildName(zero, minusOne, (byte) -minusOne, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairsEnd;
            if (length % 2 != 0) {
                int step = cursorB + 69;
                cursorA = step % 128;
                int parity = step % 2;
                pairsEnd = length - 1;
                result[pairsEnd] = (char) (input[pairsEnd] - shift);
            } else {
                pairsEnd = length;
            }
            if (pairsEnd > 1) {
                decodeState.pos = 0;
                while (decodeState.pos < pairsEnd) {
                    int step = cursorB + 107;
                    cursorA = step % 128;
                    int parity = step % 2;
                    decodeState.first = input[decodeState.pos];
                    decodeState.second = input[decodeState.pos + 1];
                    if (decodeState.first == decodeState.second) {
                        result[decodeState.pos] = (char) (decodeState.first - shift);
                        result[decodeState.pos + 1] = (char) (decodeState.second - shift);
                    } else {
                        int lookup;
                        try {
                            Object[] args = {decodeState, decodeState, (int) gridSize, decodeState, decodeState,
                                    (int) gridSize, decodeState, decodeState, (int) gridSize, decodeState,
                                    decodeState, (int) gridSize, decodeState};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(43
                                        - View.MeasureSpec.getSize(0),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 50484),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 320);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (lookup == decodeState.colOffset) {
                            step = cursorB + 87;
                            cursorA = step % 128;
                            parity = step % 2;
                            int firstIndex;
                            try {
                                Object[] args = {decodeState, decodeState, (int) gridSize, (int) gridSize,
                                        decodeState, decodeState, (int) gridSize, (int) gridSize, decodeState,
                                        (int) gridSize, decodeState};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(4
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 12496), 1577 - Color.blue(0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    buildName(zero, minusOne, (byte) (minusOne + 4), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = decodeState.colIndex * gridSize + decodeState.colOffset;
                            result[decodeState.pos] = alphabet[firstIndex];
                            result[decodeState.pos + 1] = alphabet[secondIndex];
                        } else if (decodeState.rowIndex == decodeState.colIndex) {
                            step = cursorB + 97;
                            cursorA = step % 128;
                            parity = step % 2;
                            decodeState.rowOffset = (decodeState.rowOffset + gridSize - 1) % gridSize;
                            decodeState.colOffset = (decodeState.colOffset + gridSize - 1) % gridSize;
                            int firstIndex = decodeState.rowIndex * gridSize + decodeState.rowOffset;
                            int secondIndex = decodeState.colIndex * gridSize + decodeState.colOffset;
                            result[decodeState.pos] = alphabet[firstIndex];
                            result[decodeState.pos + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = decodeState.rowIndex * gridSize + decodeState.colOffset;
                            int secondIndex = decodeState.colIndex * gridSize + decodeState.rowOffset;
                            result[decodeState.pos] = alphabet[firstIndex];
                            result[decodeState.pos + 1] = alphabet[secondIndex];
                        }
                    }
                    decodeState.pos += 2;
                }
            }
            int step = cursorB + 103;
            cursorA = step % 128;
            int parity = step % 2;
            int index = 0;
            while (index < length) {
                result[index] ^= 0x359a;
                index++;
                step = cursorB + 79;
                cursorA = step % 128;
                parity = step % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void buildName(byte count, int start, int base, Object[] out) {
        int position = start + 4;
        int value = 110 - base;
        byte[] source = dataBytes;
        int size = 1 - count * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    // Maps a status code to its decoded message; unknown codes give an empty string.
    public static String decodeMessage(int code) {
        int step = counterB + 27;
        counterA = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        int parity;
        String message = "";
        Object decoded;
        if (odd == 1) {
            int trap = 1 / 0;
        }
        if (code == 0) {
            byte shift = (byte) (30 - View.resolveSize(0, 0));
            int length = 7 - Color.red(0);
            char[] input = {};
            Object[] out = new Object[1];
            decodeChars(shift, length, input, out);
            decoded = out[0];
        } else if (code == 204) {
            int offset = -1487625882 - TextUtils.lastIndexOf("", '0', 0, 0);
            short addend = (short) (Drawable.resolveOpacity(0, 0) + 32);
            float minVolume = AudioTrack.getMinVolume();
            int salt = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 414782665;
            int lengthKey = -31 - TextUtils.getOffsetAfter("", 0);
            byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decodeChunk(offset, addend, salt, lengthKey, mask, out);
            decoded = out[0];
        } else {
            step = counterB + 99;
            counterA = step % 128;
            if (step % 2 != 0 ? code == 29903 : code == 299) {
                int offset = -1487625892 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                short addend = (short) (KeyEvent.keyCodeFromString("") - 26);
                float length = PointF.length(0.0F, 0.0F);
                int salt = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 414782665;
                int lengthKey = ExpandableListView.getPackedPositionChild(0L) - 30;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte mask = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] out = new Object[1];
                decodeChunk(offset, addend, salt, lengthKey, mask, out);
                decoded = out[0];
            } else if (code == 400) {
                int offset = -1487625909 - Color.green(0);
                short addend = (short) (-42 - TextUtils.indexOf("", '0', 0));
                int salt = 414782651 - View.getDefaultSize(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int lengthKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 31;
                byte mask = (byte) TextUtils.indexOf("", "");
                Object[] out = new Object[1];
                decodeChunk(offset, addend, salt, lengthKey, mask, out);
                message = ((String) out[0]).intern();
                step = counterA + 95;
                counterB = step % 128;
                parity = step % 2;
                return message;
            } else {
                step = counterA + 95;
                counterB = step % 128;
                if (step % 2 == 0 ? code == 3424 : code == 503) {
                    byte shift = (byte) (TextUtils.indexOf("", '0') + 125);
                    int length = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                    char[] input = {};
                    Object[] out = new Object[1];
                    decodeChars(shift, length, input, out);
                    message = ((String) out[0]).intern();
                    step = counterA + 1;
                    counterB = step % 128;
                    parity = step % 2;
                    return message;
                } else if (code == 200) {
                    int offset = -1487625920 - KeyEvent.normalizeMetaState(0);
                    short addend = (short) (-7 - TextUtils.indexOf("", '0', 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int salt = 414782665
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int lengthKey = -31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    byte mask = (byte) Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeChunk(offset, addend, salt, lengthKey, mask, out);
                    decoded = out[0];
                } else if (code == 201) {
                    int offset = -1487625931 - TextUtils.getOffsetAfter("", 0);
                    short addend = (short) (TextUtils.indexOf("", "") - 122);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int salt = (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 414782665;
                    float length = PointF.length(0.0F, 0.0F);
                    int lengthKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 31;
                    byte mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeChunk(offset, addend, salt, lengthKey, mask, out);
                    decoded = out[0];
                } else if (code == 403) {
                    int offset = -1487625957 - (byte) KeyEvent.getModifierMetaStateMask();
                    short addend = (short) (-79 - ExpandableListView.getPackedPositionGroup(0L));
                    int salt = View.MeasureSpec.getSize(0) + 414782651;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int lengthKey = -31 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte mask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeChunk(offset, addend, salt, lengthKey, mask, out);
                    decoded = out[0];
                } else if (code == 404) {
                    byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 88);
                    int length = Drawable.resolveOpacity(0, 0) + 22;
                    char[] input = {};
                    Object[] out = new Object[1];
                    decodeChars(shift, length, input, out);
                    decoded = out[0];
                } else {
                    step = counterB + 85;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int trap = 98 / 0;
                    }
                    switch (code) {
                        case -100: {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = -1487626021 - (zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1);
                            short addend = (short) (50 - ImageFormat.getBitsPerPixel(0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int salt = (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 414782651;
                            int lengthKey = -31 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte mask = (byte) (-16777216 - Color.rgb(0, 0, 0));
                            Object[] out = new Object[1];
                            decodeChunk(offset, addend, salt, lengthKey, mask, out);
                            decoded = out[0];
                            break;
                        }
                        case -101: {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte shift = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                            char[] input = {};
                            Object[] out = new Object[1];
                            decodeChars(shift, length, input, out);
                            decoded = out[0];
                            break;
                        }
                        case -102: {
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) - 1487626009;
                            short addend = (short) (Color.green(0) - 112);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int salt = 414782650 - (packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1);
                            int lengthKey = (ViewConfiguration.getJumpTapTimeout() >> 16) - 31;
                            byte mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] out = new Object[1];
                            decodeChunk(offset, addend, salt, lengthKey, mask, out);
                            decoded = out[0];
                            break;
                        }
                        case -103: {
                            int offset = -1487625989 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            short addend = (short) (63 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int salt = TextUtils.lastIndexOf("", '0', 0, 0) + 414782652;
                            int lengthKey = -31 - (KeyEvent.getMaxKeyCode() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            byte mask = (byte) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1);
                            Object[] out = new Object[1];
                            decodeChunk(offset, addend, salt, lengthKey, mask, out);
                            decoded = out[0];
                            break;
                        }
                        case -104: {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1487625973;
                            short addend = (short) (TextUtils.lastIndexOf("", '0') + 3);
                            int salt = android.os.Process.getGidForName("") + 414782652;
                            int lengthKey = ImageFormat.getBitsPerPixel(0) - 30;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte mask = (byte) (1 - (zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] out = new Object[1];
                            decodeChunk(offset, addend, salt, lengthKey, mask, out);
                            decoded = out[0];
                            break;
                        }
                        default:
                            return message;
                    }
                }
            }
        }
        message = ((String) decoded).intern();
        return message;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
