/*
 * Parses a position value for an animation composition from a JSON token stream, either as one
 * keyframed or static path value or as two separate animated float components. A static
 * initializer builds the name selector that readValue matches object keys against, and one of its
 * names is produced at runtime by decode. decode calls helper methods that are found by reflection
 * and cached in ReflectionCache. initDecodeKey must run before decode, and the initializer
 * guarantees this by calling it first.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.CharDecoderState;
import o.ReflectionCache;

public final class PathValueReader {
    /**
     * XORed into every value decode stores; it stays zero until initDecodeKey runs.
     */
    private static long decodeKey;
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODER_MARKER;
    private static final JsonTokenReader.NameOptions nameSelector;

    static {
        DECODER_MARKER = 242;
        initDecodeKey();
        // The order of the names fixes the switch cases in readValue: names[0] is case 0, names[1]
        // is case 1 and names[2] is case 2.
        String[] names = new String[3];
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0], and the string is interned before it goes into
        // the selector.
        decode(59263 - View.combineMeasuredStates(0, 0), new char[]{'\uee53'}, decoded);
        names[0] = ((String) decoded[0]).intern();
        names[1] = "";
        names[2] = "";
        nameSelector = JsonTokenReader.NameOptions.of(names);
    }

    public static AnimatedPathValue read(JsonTokenReader jsonReader, AnimationComposition composition) throws IOException {
        List keyframes = new ArrayList();
        // An array holds keyframes; any other token is read as a single static point scaled by the
        // screen density.
        if (jsonReader.peek() == JsonTokenReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // The boolean tells the keyframe parser whether this element is an object, so each
                // element may be either a keyframe object or a bare value.
                keyframes.add(new PathKeyframe(composition, KeyframeReader.parse(jsonReader, composition, ScreenScale.dpScale(), PathValueParser.INSTANCE, jsonReader.peek() == JsonTokenReader.Token.BEGIN_OBJECT, false)));
            }
            jsonReader.endArray();
            // Called only after the array is closed, so it sees every keyframe in the list.
            KeyframesReader.setEndFrames(keyframes);
        } else {
            keyframes.add(new AnimationKeyframe(JsonPoints.readPoint(jsonReader, ScreenScale.dpScale())));
        }
        return new AnimatedPathValue(keyframes);
    }

    static AnimatedValue<PointF, PointF> readValue(JsonTokenReader jsonReader, AnimationComposition composition) throws IOException {
        AnimatedPathValue pathAnimatableValue = null;
        AnimatedFloatValue animatableFloatValue = null;
        AnimatedFloatValue animatableFloatValue2 = null;
        boolean hasExpressions = false;
        jsonReader.beginObject();
        // Loops on peek rather than hasNext, so it stops exactly at the closing brace that
        // endObject then consumes.
        while (jsonReader.peek() != JsonTokenReader.Token.END_OBJECT) {
            switch (jsonReader.selectName(nameSelector)) {
                case 0:
                    pathAnimatableValue = read(jsonReader, composition);
                    break;
                case 1:
                    // A string here is an expression, which is skipped and only noted; any other
                    // value is parsed into keyframed floats.
                    if (jsonReader.peek() != JsonTokenReader.Token.STRING) {
                        animatableFloatValue = new AnimatedFloatValue(KeyframesReader.parse(jsonReader, composition, ScreenScale.dpScale(), FloatValueParser.INSTANCE, false));
                        break;
                    } else {
                        jsonReader.skipValue();
                        hasExpressions = true;
                        break;
                    }
                case 2:
                    if (jsonReader.peek() != JsonTokenReader.Token.STRING) {
                        animatableFloatValue2 = new AnimatedFloatValue(KeyframesReader.parse(jsonReader, composition, ScreenScale.dpScale(), FloatValueParser.INSTANCE, false));
                        break;
                    } else {
                        jsonReader.skipValue();
                        hasExpressions = true;
                        break;
                    }
                default:
                    // Unknown keys are consumed together with their values, so the reader stays
                    // aligned on the next name.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Reported once per object, however many fields were expressions.
        if (hasExpressions) {
            AnimationLogger.warning("Lottie doesn't support expressions.");
            composition.warnings.add("Lottie doesn't support expressions.");
        }
        // With no case 0 field, the two float components form the result, and either may be null
        // if its field was absent or was an expression. When a case 0 field exists it wins, and
        // any components are dropped.
        if (pathAnimatableValue == null) {
            return new SplitDimensionPathValue(animatableFloatValue, animatableFloatValue2);
        }
        return pathAnimatableValue;
    }

    // Rebuilds an encoded string through helper methods that are looked up reflectively and cached.
    private static void decode(int key, char[] input, Object[] out) {
        try {
            // The state carries the key and the current index and is passed to both reflective
            // helpers, which share it.
            CharDecoderState state = new CharDecoderState();
            state.key = key;
            int length = input.length;
            long[] values = new long[length];
            state.index = 0;
            // Nothing in this loop increments state.index; it relies on the second reflective call
            // to advance it, so the index is captured first for the store below.
            while (state.index < input.length) {
                int index = state.index;
                char c = input[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The Method is looked up only on a cache miss, then stored under the same
                    // integer key for later calls.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (39134 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                233 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        // The name comes from decodeName and the class from
                        // ReflectionCache.resolveClass; the method is invoked with a null
                        // receiver, so it must be static.
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // Receives the character as an int plus the state twice, and returns a boxed
                    // long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                    // when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each helper result is XORed with decodeKey combined with a fixed constant before
                // it is stored.
                values[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 42,
                                (char) Color.alpha(0), 1706 - MotionEvent.axisFromString("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            char[] chars = new char[length];
            state.index = 0;
            // The second pass narrows each long to a char, keeping its low 16 bits, and advances
            // the index with the same cached helper.
            while (state.index < input.length) {
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 40, (char) KeyEvent.normalizeMetaState(0),
                                1706 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name byte by byte from DECODE_TABLE.
    private static void decodeName(short valueSeed, int indexSeed, short lengthSeed, Object[] out) {
        // With the zero seeds that decode passes, length is 1, so the loop stores the first byte
        // and returns before reading the table. A negative lengthSeed lengthens the name, and each
        // further byte adds the next table entry to the running value.
        int index = indexSeed * 3 + 4;
        int value = valueSeed * 2 + 111;
        int length = 1 - lengthSeed * 3;
        byte[] table = DECODE_TABLE;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = index + value;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            position++;
            value += step;
            index++;
        }
    }

    static void initDecodeKey() {
        // Read by decode for every stored value; the static initializer calls this before its
        // first decode.
        decodeKey = 17233598096996345L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
