/*
 * Builds toString for a getOnlineResource subclass: a prefix computed by decode, then the
 * superclass text, then a closing brace. decode first remaps the alphabet through a reflected
 * per-character method, then gets an integer key from a reflected call on keySeed. It then walks
 * the input array from last element to first, turning each element into a table character minus
 * the key. Each reflected method is looked up once by class index and name and cached in
 * ReflectionCache.methodCache under a fixed integer key; decodeName supplies the names.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class setFallbackListener extends getOnlineResource {
    /**
     * decodeName subtracts these bytes one at a time after the first output byte; with a zero
     * length argument, none are read.
     */
    public static final byte[] nameData = {};
    public static final int offsetBase;
    private static int decodeTick;
    private static int decodeTock;
    private static int toStringTick;
    private static int toStringTock;
    /**
     * When write is true, decode reads the byte array; when it is false, read picks the int array
     * (false) or the char array (true).
     */
    private static boolean write;
    /**
     * Passed to the reflected key method, whose integer result is subtracted from every table
     * character that decode looks up.
     */
    private static int keySeed;
    private static boolean read;
    private static char[] alphabet;

    static {
        offsetBase = 146;
        decodeTick = 0;
        decodeTock = 1;
        toStringTick = 0;
        toStringTock = 1;
        write = true;
        keySeed = 1750093829;
        read = true;
        alphabet = new char[]{};
    }

    public setFallbackListener() {
        // Hands the SET_FALLBACK_LISTENER constant to the base class constructor.
        super(setJsapiList.SET_FALLBACK_LISTENER);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        byte[] data = {};
        // The shift drops the low 16 bits, so any pressed-state duration below 65536 gives an
        // offset of 127.
        int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        // decode returns its string in result[0], and that string is interned before it is
        // appended.
        decode(null, data, offset, null, result);
        String text = sb.append(((String) result[0]).intern()).append(super.toString()).append('}').toString();
        int tick = toStringTock + 31;
        toStringTick = tick % 128;
        int parity = tick % 2;
        return text;
    }

    private static void decode(int[] intData, byte[] byteData, int offset, char[] charData, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // Each alphabet character is replaced by what a reflected static method returns for
            // it, written into a new array so the static table stays as it is.
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The method lookup is cached under a fixed key, so reflection resolves it
                        // only on the first miss.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(19 - MotionEvent.axisFromString(""),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    1687 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown when present, giving callers the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            int key;
            try {
                // The key comes from a reflected call on keySeed and is subtracted from every
                // table lookup in the loops below.
                Object[] args = {keySeed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.read(3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (53771 - View.resolveSizeAndState(0, 0, 0)), View.resolveSize(0, 0) + 1562);
                    byte b = (byte) 0;
                    Object[] name = new Object[1];
                    // With a zero length argument, decodeName returns a one-character name that
                    // depends only on its start argument.
                    decodeName(b, b, b, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (write) {
                int tick = decodeTock + 75;
                decodeTick = tick % 128;
                int parity = tick % 2;
                // Byte path: output position i takes input element length-1-i, so the input is
                // reversed, and each byte is shifted up by offset before indexing the table.
                state.length = byteData.length;
                char[] chars = new char[state.length];
                state.read = 0;
                // The loop body never increments state.read itself; it ends only because the
                // reflected step at the end of each pass advances the state.
                while (state.read < state.length) {
                    int tock = decodeTick + 61;
                    decodeTock = tock % 128;
                    int tockParity = tock % 2;
                    chars[state.read] = (char) (table[byteData[state.length - 1 - state.read] + offset] - key);
                    // Advances the state through a reflectively loaded step
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionType(0L) + 3,
                                    (char) (44459 - View.MeasureSpec.getMode(0)),
                                    1269 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, b, (byte) (b + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                result[0] = new String(chars);
                return;
            }
            if (!read) {
                // Int path: the same reversed walk, but offset is subtracted from each element and
                // the index is advanced locally.
                state.length = intData.length;
                char[] chars = new char[state.length];
                state.read = 0;
                while (state.read < state.length) {
                    chars[state.read] = (char) (table[intData[state.length - 1 - state.read] - offset] - key);
                    state.read++;
                }
                result[0] = new String(chars);
                return;
            }
            int tick = decodeTock + 17;
            decodeTick = tick % 128;
            int parity = tick % 2;
            // Char path: offset is subtracted as in the int path, but progress again depends on
            // the reflected step advancing state.
            state.length = charData.length;
            char[] chars = new char[state.length];
            state.read = 0;
            while (state.read < state.length) {
                chars[state.read] = (char) (table[charData[state.length - 1 - state.read] - offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 3;
                        char classKey = (char) (44459 - View.getDefaultSize(0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.read(classIndex, classKey,
                                1269 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, b, (byte) (b + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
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
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets any caught throwable, checked ones included, leave this method without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills lengthShift*3+1 bytes. The first byte is start*8+65, and each later byte is the
     * previous byte minus nameData, starting at index 4-offsetShift*4 and moving forward one step
     * per byte.
     */
    private static void decodeName(int offsetShift, byte lengthShift, int start, Object[] result) {
        byte[] data = nameData;
        int position = 3 - offsetShift * 4;
        int length = lengthShift * 3 + 1;
        int value = start * 8 + 65;
        byte[] out = new byte[length];
        int last = length - 1;
        int index = 0;
        if (data == null) {
            value = position + -last;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) puts 0 in each char's high byte, so each char equals
                // the unsigned value of its byte.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += -data[position];
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
