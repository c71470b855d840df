/*
 * Builds a GradientFill from a Lottie JSON stream by matching each key against a fixed name table
 * and storing the value in the field tied to that key's position. The static initializer builds
 * the name tables once, and some entries come from decodeString. decodeString turns a char array
 * into text through a pair-wise table lookup whose helper methods are found by reflection and
 * cached in ReflectionCache. decodeName produces the names of those helper methods, and
 * sneakyThrow lets any failure during decoding escape unchecked. initKeys must set the static key
 * state before any decodeString call, because decoding reads keyChar and keyChars.
 */
package com.alibaba.griver.lottie.parser;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.griver.lottie.LottieComposition;
import com.alibaba.griver.lottie.model.animatable.AnimatableGradientColorValue;
import com.alibaba.griver.lottie.model.animatable.AnimatableIntegerValue;
import com.alibaba.griver.lottie.model.animatable.AnimatablePointValue;
import com.alibaba.griver.lottie.model.content.GradientFill;
import com.alibaba.griver.lottie.model.content.GradientType;
import com.alibaba.griver.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
class GradientFillParser {

    /**
     * Key table that decodeString maps through a cached reflective method and then indexes as a
     * grid with saltChar2 columns; initKeys sets it to an empty array.
     */
    private static char[] keyChars;
    /**
     * Source of the grid width: decodeString passes it through the same reflective method to get
     * saltChar2.
     */
    private static char keyChar;
    /**
     * Source bytes for decodeName, read only when decodeName builds more than one byte.
     */
    public static final byte[] encodedBytes = {};
    public static final int seed = 0xc7;
    private static int slot = 0;
    private static int nextSlot = 1;
    private static int tempState = 0;
    private static int baseState = 1;

    /**
     * Key table for parse: each key's position in this array is the case number in parse's outer
     * switch, so reordering entries changes which field each key fills.
     */
    private static final JsonReader.Options NAMES;
    /**
     * Key table for the nested object in case 1: position 0 is the point count and position 1 is
     * the gradient colors.
     */
    private static final JsonReader.Options GRADIENT_NAMES;

    static {
        // Must run first, because decodeString below reads keyChar and keyChars, and only initKeys
        // sets them.
        initKeys();
        // Eight slots, one for each outer case 0 through 7 in parse.
        String[] names = new String[8];
        names[0] = "";
        names[1] = "";
        names[2] = "";
        byte salt = (byte) (61 - ExpandableListView.getPackedPositionChild(0L));
        char[] encoded = {'\u362c'};
        int length = View.MeasureSpec.getSize(0) + 1;
        Object[] out = new Object[1];
        // Writes its result into out[0] instead of returning it; length must not exceed
        // encoded.length, because decodeString reads cc up to position length minus one.
        decodeString(salt, encoded, length, out);
        names[3] = ((String) out[0]).intern();
        names[4] = "";
        names[5] = "";
        names[6] = "";
        names[7] = "";
        NAMES = JsonReader.Options.of(names);

        String[] gradientNames = new String[2];
        gradientNames[0] = "";
        byte salt1 = (byte) (105 - Color.alpha(0));
        char[] encoded1 = {'\u365a'};
        int length1 = -TextUtils.lastIndexOf("", '0', 0);
        Object[] out1 = new Object[1];
        decodeString(salt1, encoded1, length1, out1);
        gradientNames[1] = ((String) out1[0]).intern();
        GRADIENT_NAMES = JsonReader.Options.of(gradientNames);

        int s2 = baseState + 21;
        tempState = s2 % 128;
        if (s2 % 2 != 0) {
            int s3 = 4 / 0;
        }
    }

    private GradientFillParser() {
    }

    /**
     * Reads keys until the current object runs out, but never calls beginObject or endObject on
     * the outer object, so the caller must already have entered the fill object and must close it
     * afterwards. Fields whose keys never appear stay null, except fillType, which defaults to
     * WINDING, and hidden, which defaults to false.
     */
    static GradientFill parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        int s1 = baseState + 1;
        tempState = s1 % 128;
        int s2 = s1 % 2;

        String name = null;
        GradientType gradientType = null;
        AnimatableGradientColorValue color = null;
        AnimatableIntegerValue opacity = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;

        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName returns the matched position in NAMES, or -1 when the key is not in the
            // table, which falls to default.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // -1 marks a point count not yet read; if the colors key comes before the
                    // count, parseGradientColor receives -1.
                    int points = -1;
                    // The value under this key is itself an object, so it is entered here and
                    // closed at endObject once all its keys are consumed.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        int gradientNamePosition = reader.selectName((GRADIENT_NAMES));
                        switch (gradientNamePosition) {
                            case 0:
                                points = reader.nextInt();
                                break;
                            case 1: {
                                int s3 = baseState + 125;
                                tempState = s3 % 128;
                                int s4 = s3 % 2;
                                // Uses points read earlier in the same nested object, so a correct
                                // count depends on the count key preceding the colors key in the
                                // JSON.
                                color = AnimatableValueParser.parseGradientColor(reader, composition, points);
                                break;
                            }
                            default: {
                                int s3 = baseState + 125;
                                tempState = s3 % 128;
                                int s4 = s3 % 2;
                                int s5 = baseState + 89;
                                tempState = s5 % 128;
                                int s6 = s5 % 2;
                                // selectName does not consume a name it fails to match, so both
                                // the name and its value must be skipped to keep the reader
                                // positioned on the next key.
                                reader.skipName();
                                reader.skipValue();
                                break;
                            }
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only the value 1 gives LINEAR; any other integer, such as 0 or 2, gives
                    // RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // Only 1 gives WINDING; any other value gives EVEN_ODD, so a key present with
                    // 2 overrides the WINDING default.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default: {
                    // Skips the unmatched name and its value, as in the nested loop, so the next
                    // hasNext sees the following key.
                    reader.skipName();
                    reader.skipValue();
                    int s3 = baseState + 97;
                    tempState = s3 % 128;
                    int s4 = s3 % 2;
                }
            }
        }

        // The two nulls fill constructor slots that this parser never reads from the JSON.
        return new GradientFill(name, gradientType, fillType, color, opacity, startPoint,
                endPoint, null, null, hidden);
    }

    /**
     * Because keyChars becomes an empty array, the per-char key transform in decodeString runs
     * zero times after this.
     */
    static void initKeys() {
        keyChar = '\ub73e';
        keyChars = new char[]{};
    }

    /**
     * Decodes length chars of cc with salt s and stores the String in os[0]. It first maps each
     * key char and keyChar through one reflective method. It then walks cc two chars at a time,
     * turning each pair into two key-table entries, or for equal chars into both chars minus s,
     * and finally XORs every output char with 0x359a. Any throwable, including checked ones from
     * reflection, leaves through sneakyThrow.
     */
    private static void decodeString(byte s, char[] cc, int length, Object[] os) {
        try {
            DecodeState positionState = new DecodeState();
            // 先通过反射解码密钥表
            char[] destKeyChars = keyChars;
            // Skipped only while keyChars is null, that is, before initKeys has run.
            if (destKeyChars != null) {
                int keyLength = destKeyChars.length;
                char[] decodedKeyChars = new char[keyLength];
                int s2 = slot + 31;
                nextSlot = s2 % 128;
                int s3 = s2 % 2;
                for (int i = 0; i < keyLength; i++) {
                    char keyCharAt = destKeyChars[i];
                    char decoded;
                    try {
                        Object[] args = {(int) keyCharAt};
                        // Method objects are cached by an integer key, so the class load and name
                        // lookup happen only on the first call; the lookup for keyChar below uses
                        // the same key, so whichever runs first fills the cache for both.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.lastIndexOf("", '0', 0), (char) (Drawable.resolveOpacity(0, 0) + 44459),
                                    1269 - (android.os.Process.myTid() >> 22));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] methodName = new Object[1];
                            decodeName(b1, b2, (byte) (b2 + 3), methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // The null receiver marks a static call, and the boxed Character result is
                        // unboxed.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the callee's own error; otherwise e
                        // itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeyChars[i] = decoded;
                }
                destKeyChars = decodedKeyChars;
            }

            // saltChar2 becomes the column count of the key grid: every index below is row times
            // saltChar2 plus an offset.
            char saltChar = keyChar;
            char saltChar2;
            try {
                Object[] args = {(int) saltChar};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(3
                            - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44459),
                            1268 - android.os.Process.getGidForName(""));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 - 1);
                    Object[] methodName = new Object[1];
                    decodeName(b1, b2, (byte) (b2 + 3), methodName);
                    method = type.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                saltChar2 = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting s, and the pair loop covers only the first length minus one chars;
            // length 1, for example, gives length2 0, so the loop is skipped and only this
            // subtraction applies.
            char[] chars = new char[length];
            int length2;
            if (length % 2 != 0) {
                length2 = length - 1;
                chars[length2] = (char) (cc[length2] - s);
            } else {
                length2 = length;
            }

            // 按字符对逐对解码
            if (length2 > 1) {
                int s2 = slot + 107;
                nextSlot = s2 % 128;
                int s3 = s2 % 2;
                // positionState carries the pair position and the row and offset values that the
                // branches below read; index starts at 0 and advances by 2.
                positionState.index = 0;

                while (positionState.index < length2) {
                    positionState.charA = cc[positionState.index];
                    positionState.charB = cc[positionState.index + 1];

                    // Equal chars bypass the table, and each is shifted down by s.
                    if (positionState.charA == positionState.charB) {
                        chars[positionState.index] = (char) (positionState.charA - s);
                        chars[positionState.index + 1] = (char) (positionState.charB - s);
                        int s9 = slot + 93;
                        nextSlot = s9 % 128;
                        int s10 = s9 % 2;
                    } else {
                        int offset;
                        try {
                            // The same positionState object fills several argument slots; the call
                            // returns offset, which is compared below against
                            // positionState.offsetB.
                            Object[] args = {positionState, positionState, (int) saltChar2, positionState,
                                    positionState, (int) saltChar2, positionState, positionState,
                                    (int) saltChar2, positionState, positionState, (int) saltChar2,
                                    positionState};
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                        0, 0) + 43, (char) (50484 - KeyEvent.normalizeMetaState(0)),
                                        -16776896 - Color.rgb(0, 0, 0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] methodName = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 4), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // When offset equals offsetB, a second reflective call gives the first
                        // output index, while the second output uses rowB and offsetB directly.
                        if (offset == positionState.offsetB) {
                            int index;
                            try {
                                Object[] args = {positionState, positionState, (int) saltChar2,
                                        (int) saltChar2, positionState, positionState, (int) saltChar2,
                                        (int) saltChar2, positionState, (int) saltChar2, positionState};
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12494),
                                            1578 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] methodName = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 + 1), methodName);
                                    method = type.getMethod((String) methodName[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int index2 = positionState.rowB * saltChar2 + positionState.offsetB;
                            chars[positionState.index] = destKeyChars[index];
                            chars[positionState.index + 1] = destKeyChars[index2];
                        } else if (positionState.rowA != positionState.rowB) {
                            int index = positionState.rowA * saltChar2 + positionState.offsetB;
                            int index2 = positionState.rowB * saltChar2 + positionState.offsetA;
                            chars[positionState.index] = destKeyChars[index];
                            chars[positionState.index + 1] = destKeyChars[index2];
                        } else {
                            int s22 = slot + 39;
                            nextSlot = s22 % 128;
                            int s23 = s22 % 2;
                            // Same row: both offsets move back one column with wraparound; adding
                            // saltChar2 minus 1 instead of subtracting 1 keeps the value
                            // non-negative, so with saltChar2 5 an offset of 0 becomes (0+4)%5=4.
                            positionState.offsetA = (positionState.offsetA + saltChar2 - 1) % saltChar2;
                            positionState.offsetB = (positionState.offsetB + saltChar2 - 1) % saltChar2;
                            int index = positionState.rowA * saltChar2 + positionState.offsetA;
                            int index2 = positionState.rowB * saltChar2 + positionState.offsetB;
                            chars[positionState.index] = destKeyChars[index];
                            chars[positionState.index + 1] = destKeyChars[index2];
                        }
                    }

                    // Moves past both chars of the pair; length2 is even, so index+1 never passes
                    // length2 minus 1.
                    positionState.index += 2;
                }
            }

            // Covers all length chars, including the odd trailing one decoded before the pair
            // loop.
            for (int i = 0; i < length; i++) {
                chars[i] ^= 0x359a;
            }
            os[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original throwable whether it is
            // checked or unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a String of 1 - 3*s bytes into oo[0]: the first byte is i+107, and each further byte
     * adds the next entry of encodedBytes, starting at position s2+5. Every caller here passes s
     * as 0, so the array has one byte, the loop stops after its first store, and encodedBytes is
     * never read.
     */
    private static void decodeName(int s, short s2, int i, Object[] oo) {
        byte[] input = encodedBytes;
        byte[] b = new byte[1 - s * 3];
        int index = 0;
        int s3 = s2 + 4;
        int sum = i + 107;
        if (input == null) {
            sum = b.length + s3;
        }
        while (true) {
            b[index] = (byte) sum;
            index++;
            if (index == b.length) {
                break;
            }
            s3++;
            sum = input[s3] + sum;
        }
        // This String constructor takes each char's high byte from the second argument, so 0 makes
        // each char equal to the unsigned value of its byte.
        oo[0] = new String(b, 0);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged without the
        // compiler requiring a throws clause for it; the RuntimeException return type lets callers
        // write throw sneakyThrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
