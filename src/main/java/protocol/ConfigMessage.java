/*
 * Represents a configuration message that carries a MessageConfig and an optional map of byte keys
 * to names. write applies the config to a Payload and merges name updates back into this message's
 * own map. read rebuilds both from a Payload. validate, write, equals and toString all read
 * config, so it must be set through the constructor, setConfig or read before they run. toString
 * joins text pieces produced by decodeChars, which calls static methods found by reflection and
 * cached in ReflectionCache.methodCache.
 */
package protocol;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import o.DecodeState;
import o.ReflectionCache;

public final class ConfigMessage extends BaseMessage {
    /**
     * Byte table that buildKeyedName reads from; with the arguments used in this class it builds a
     * one-byte name and never indexes into it.
     */
    public static final byte[] encodedBytes;
    public static final int keyConstant;
    /**
     * Passed as the second int argument to the reflectively found per-character method in
     * decodeChars.
     */
    private static int charKey;
    /**
     * Required by validate, write, equals and toString; a null here makes validate throw
     * IllegalStateException.
     */
    private MessageConfig config;
    /**
     * Stays null until setNames or read supplies a map; write merges into it only when it is
     * non-null.
     */
    private Map<Byte, String> names;

    static {
        encodedBytes = new byte[]{};
        keyConstant = 169;
        charKey = 1972953000;
    }

    public ConfigMessage() {
        super(MessageType.CONFIG, false);
    }

    public ConfigMessage(MessageConfig config) {
        this();
        this.config = config;
    }

    /**
     * Returns this so calls can be chained.
     */
    public final ConfigMessage setConfig(MessageConfig config) {
        this.config = config;
        return this;
    }

    public final void setNames(Map<Byte, String> names) {
        this.names = names;
    }

    /**
     * With config present, validation is delegated to the superclass; otherwise the decoded
     * message becomes an IllegalStateException.
     */
    @Override
    public final void validate() {
        if (config != null) {
            super.validate();
            return;
        }
        int offset = 275 - AndroidCharacter.getMirror('0');
        int length = Color.red(0) + 36;
        char[] encoded = {};
        int rotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23;
        Object[] result = new Object[1];
        decodeChars(false, offset, length, encoded, rotation, result);
        throw new IllegalStateException(((String) result[0]).intern());
    }

    @Override
    public final Payload write(Payload payload) {
        // config.apply produces the Payload that is returned; a null config fails here, so
        // validate should run first.
        Payload result = config.apply(payload);
        Map<Byte, String> current = this.names;
        if (current != null) {
            // The merged map is written back into this.names and also set on the Payload, so a
            // later write merges from the updated map.
            result.setNames(this.names = PrepareController.mergeNames(current,
                    result.getNameUpdates(), config.nameOptions));
        }
        return result;
    }

    @Override
    public final void read(Payload payload) {
        // config is always replaced, but names is replaced only when the Payload carries names;
        // otherwise the previous map is kept.
        config = MessageConfig.from(payload);
        if (payload.hasNames()) {
            names = payload.getNames();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = KeyEvent.normalizeMetaState(0) + 217;
        int length = 46 - View.combineMeasuredStates(0, 0);
        char[] encoded = {};
        int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 43;
        Object[] result = new Object[1];
        decodeChars(true, offset, length, encoded, rotation, result);
        // The first piece is decoded with reverse true, and config is appended right after it.
        StringBuilder prefix = builder.append(((String) result[0]).intern()).append(config);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 185;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3;
        char[] encoded2 = {};
        int rotation2 = 1 - Drawable.resolveOpacity(0, 0);
        Object[] result2 = new Object[1];
        decodeChars(false, offset2, length2, encoded2, rotation2, result2);
        // The output ends with the superclass's toString and a closing brace.
        return prefix.append(((String) result2[0]).intern()).append(super.toString()).append('}').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigMessage)) {
            return false;
        }
        ConfigMessage message = (ConfigMessage) other;
        // Throws NullPointerException if this message's config is null; comparing names is left to
        // NameMaps.equal.
        return config.equals(message.config) && NameMaps.equal(names, message.names);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a missing names map hashes without failing.
        return Arrays.hashCode(new Object[]{config, names});
    }

    // Decodes an encoded string; the per-character transform and the index step are resolved reflectively.
    private static void decodeChars(boolean reverse, int offset, int length, char[] encoded, int rotation, Object[] out) {
        // Checked exceptions raised anywhere in decoding leave through rethrow without being
        // wrapped.
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; the index changes only through the
            // step method called at the end of each pass, which gets state as both arguments.
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each output char begins as offset plus the encoded char, before the reflective
                // transform replaces it.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = chars[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The method is looked up once under this integer key, then reused from the
                    // cache on every later character and call.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int classId = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This cache key is also used by the step lookup in the reverse loop, so
                    // whichever lookup runs first fills it for both.
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0',
                                0, 0) + 4, (char) (android.os.Process.myTid() >> 22),
                                1248 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        buildKeyedName(nameSeed, nameLength, (byte) (nameLength - 1), methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // Rotates left by rotation places, which must be no more than length, e.g. length 5
            // and rotation 2 turn abcde into cdeab: copy[2..5) moves to the front and copy[0..2)
            // to the end.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal comes after rotation, so the two steps are applied in that fixed order.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Fills reversed from the end of chars, so position i takes chars[length - 1 -
                    // i].
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.lastIndexOf("", '0', 0),
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    1247 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            Object[] methodName = new Object[1];
                            buildKeyedName(nameSeed, nameLength, (byte) (nameLength - 1), methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
                chars = reversed;
            }
            // The result goes into out[0] instead of being returned, which is how every caller
            // reads it.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from encodedBytes.
    private static void buildKeyedName(int seed, int lengthFactor, byte offset, Object[] out) {
        byte[] source = encodedBytes;
        // The first byte written is seed * 4 + 98, and each later byte subtracts the next source
        // byte from the running value.
        int value = seed * 4 + 98;
        int position = offset + 4;
        // lengthFactor 0 gives length 1, so the loop writes one byte and returns before reading
        // source.
        int length = lengthFactor * 3 + 1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
