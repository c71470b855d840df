/*
 * Turns a JSON config object into the concrete module class named by one of its fields, and writes
 * a module back out using the class of its own module type. In parseModule, decodeString first
 * produces the field name. The field value goes through ConfigModule.ModuleType.from and
 * AbstractConfigModule.moduleClass to pick a class, and Gson's context deserializes the whole
 * object as that class. If the field is absent or JSON null, the object becomes an
 * UnknownConfigModule. The static initializer must run initKeys before any decoding, because
 * decodeString reads keyChars and keyChar, and all calls share the static counters and
 * ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.network.json.adapters;

import o.UnknownConfigModule;
import o.AbstractConfigModule;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import o.CipherState;
import o.ReflectionCache;

/**
 * Json adapter to config module serialization and deserialization
 */
public class JSONConfigModuleAdapter implements JsonDeserializer, JsonSerializer {
    /**
     * Alphabet used as the decoding grid; decodeString maps each character through a reflectively
     * resolved method before using it, and a null array is used as-is.
     */
    private static char[] keyChars;
    /**
     * Mapped through the same reflective method as keyChars; the result is the grid width that
     * turns a row and column into an alphabet index.
     */
    private static char keyChar;
    /**
     * Byte source for decodeName, which turns running sums of consecutive entries into method
     * names.
     */
    public static final byte[] encodedData = {};
    public static final int encodedDataSeed;
    /**
     * These four counters are only updated as a sum modulo 128, so they stay in the range 0 to
     * 127.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int counter;
    private static int counterSeed;

    static {
        encodedDataSeed = 216;
        decodeCounter = 0;
        decodeSeed = 1;
        counter = 0;
        counterSeed = 1;
        // Must come before any call to decodeString, since decoding reads the key fields this
        // sets.
        initKeys();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMinimumFlingVelocity();
        int i = counter + 9;
        counterSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Gson entry point; all the work is in parseModule, and its JsonParseException reaches the
     * caller unchanged.
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        int i = counterSeed + 77;
        counter = i % 128;
        boolean z = i % 2 != 0;
        AbstractConfigModule parseModule = parseModule(json, context);
        if (z) {
            int i4 = 50 / 0;
        }
        int i2 = counterSeed + 85;
        counter = i2 % 128;
        return parseModule;
    }

    /**
     * The cast means this serializer only accepts AbstractConfigModule instances; any other object
     * fails with ClassCastException before serialization.
     */
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        int i = counterSeed + 93;
        counter = i % 128;
        JsonElement serializeModule = serializeModule((AbstractConfigModule) src, context);
        int i2 = counter + 107;
        counterSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return serializeModule;
    }

    /**
     * Serializes the module object with the class of its module type
     * @param src the object to serialize
     * @param context the serialization context
     * @return the JsonElement with that type
     */
    private static JsonElement serializeModule(AbstractConfigModule src,
            JsonSerializationContext context) {
        int i = counterSeed + 119;
        counter = i % 128;
        if (i % 2 == 0) {
            // Serializing against the concrete class from moduleClass picks that class's adapter
            // rather than the declared abstract type's, so the subclass's fields are the ones
            // written.
            return context.serialize(src, AbstractConfigModule.moduleClass(src.getModuleType()));
        }
        JsonElement serialize = context.serialize(src,
                AbstractConfigModule.moduleClass(src.getModuleType()));
        int i1 = 6 / 0;
        return serialize;
    }

    /**
     * Parse the module to the class of its module type, or to the default module class
     * @param json the element to parse
     * @param context the deserialization context
     * @return the module parsed
     * @throws JsonParseException if json is not in the expected format of the module class
     */
    private static AbstractConfigModule parseModule(JsonElement json, JsonDeserializationContext context)
            throws JsonParseException {
        // Throws IllegalStateException when the element is not a JSON object, so arrays or
        // primitives never reach the fallback below.
        JsonObject object = json.getAsJsonObject();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The ternary is the sign of the timeout, so the offset is 112 for a positive timeout, 113
        // for zero and 114 for a negative one.
        byte bA = (byte) (113 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] cA = {};
        // getOffsetBefore returns 0 when the offset is 0, which gives a decoded length of 4
        // characters.
        int decodedLength = 4 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr = new Object[1];
        decodeString(bA, cA, decodedLength, objArr);
        // Interning gives the canonical instance of the decoded key; get returns null when the
        // object has no such member.
        JsonElement jsonElement = object.get(((String) objArr[0]).intern());
        // Both a missing member and an explicit JSON null skip the typed path and end in the
        // fallback below.
        if (jsonElement != null) {
            int i = counterSeed + 81;
            counter = i % 128;
            boolean isJsonNull = jsonElement instanceof JsonNull;
            if (i % 2 != 0) {
                ((JSONConfigModuleAdapter) null).superHashCode();
            }
            if (!isJsonNull) {
                // The value must be a primitive or a one-element array, because getAsString throws
                // on objects and on other arrays.
                ConfigModule.ModuleType extractModuleType = ConfigModule.ModuleType.from(jsonElement.getAsString());
                // A null type from an unrecognized string is still passed on to moduleClass, so
                // the class used then depends only on what moduleClass returns for null.
                if (extractModuleType == null) {
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    SystemClock.uptimeMillis();
                    ViewConfiguration.getFadingEdgeLength();
                    ViewConfiguration.getJumpTapTimeout();
                }
                Class tc = AbstractConfigModule.moduleClass(extractModuleType);
                try {
                    // The whole object, type field included, is handed to the concrete class's
                    // adapter rather than only the remaining fields.
                    return (AbstractConfigModule) context.deserialize(json, tc);
                } catch (JsonParseException e) {
                    android.os.Process.getElapsedCpuTime();
                    ViewConfiguration.getScrollBarSize();
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    ViewConfiguration.getFadingEdgeLength();
                    throw e;
                }
            }
        }
        byte bA2 = (byte) (View.combineMeasuredStates(0, 0) + 112);
        char[] cA2 = {};
        int decodedLength2 = android.os.Process.getGidForName("") + 5;
        Object[] objArr2 = new Object[1];
        decodeString(bA2, cA2, decodedLength2, objArr2);
        ((String) objArr2[0]).intern();
        View.combineMeasuredStates(0, 0);
        AndroidCharacter.getMirror('0');
        TextUtils.indexOf("", "", 0, 0);
        SystemClock.elapsedRealtimeNanos();
        // Fallback: any object without a usable type field is read as UnknownConfigModule, so such
        // input still yields a module rather than null.
        AbstractConfigModule module = (AbstractConfigModule) context.deserialize(json, UnknownConfigModule.class);
        int i2 = counter + 49;
        counterSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((JSONConfigModuleAdapter) null).superHashCode();
        }
        return module;
    }

    /**
     * Decodes the given character pairs over the key alphabet and stores the string in result[0]
     */
    private static void decodeString(byte offset, char[] encoded, int length, Object[] result) {
        // The whole body is wrapped so that any Throwable, including checked reflection
        // exceptions, leaves through sneakyThrow without a throws clause.
        try {
            CipherState state = new CipherState();
            char[] alphabet = keyChars;
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] mappedAlphabet = new char[alphabetLength];
                int index = 0;
                // Every alphabet character is replaced, in order, by the result of the cached
                // method under key -270175727. It is resolved once via ReflectionCache.loadClass
                // and a name from decodeName, then reused on later calls.
                while (index < alphabetLength) {
                    char c = alphabet[index];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            int classArg = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classArg,
                                    (char) (44460 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1269 - View.combineMeasuredStates(0, 0));
                            byte b1 = (byte) encodedData[1];
                            byte b2 = (byte) (b1 - 2);
                            Object[] nameResult = new Object[1];
                            decodeName(b1, b2, (byte) b2, nameResult);
                            method = cls.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // The result is unboxed from Character, so the reflective method must
                        // return a non-null value.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // For an InvocationTargetException the cause is the invoked method's own
                        // exception, and that is rethrown; any other failure is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedAlphabet[index] = mapped;
                    index++;
                    int i2 = decodeSeed + 49;
                    decodeCounter = i2 % 128;
                }
                alphabet = mappedAlphabet;
            }
            char gridWidth;
            try {
                // The grid width comes from keyChar through the same cached mapping method as the
                // alphabet.
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    int classArg = KeyEvent.normalizeMetaState(0) + 3;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class cls = (Class) ReflectionCache.loadClass(classArg,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44459),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1268);
                    byte b1 = (byte) encodedData[1];
                    byte b2 = (byte) (b1 - 2);
                    Object[] nameResult = new Object[1];
                    decodeName(b1, b2, (byte) b2, nameResult);
                    method = cls.getMethod((String) nameResult[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLength;
            // an odd trailing character is only shifted by the offset
            if (length % 2 != 0) {
                // Example: with length 5, pairLength is 4, so decoded[4] becomes encoded[4] minus
                // the offset and only indices 0 to 3 are decoded in pairs.
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            // With a pairLength of 0 no pairs are processed; otherwise the loop visits index 0, 2,
            // 4 and so on up to pairLength.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    int i2 = decodeCounter + 11;
                    decodeSeed = i2 % 128;
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // A pair of identical characters is not looked up in the grid; each character
                    // is shifted by the offset instead.
                    if (state.firstChar == state.secondChar) {
                        int i4 = decodeSeed + 21;
                        decodeCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            decoded[state.index] = (char) (state.firstChar + offset);
                            decoded[state.index >> 1] = (char) (state.secondChar + offset);
                        } else {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        }
                    } else {
                        int column;
                        try {
                            // The 13 arguments mix the shared state object with the grid width;
                            // the returned column is then compared with state.secondColumn to
                            // choose one of the three pair rules below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int classArg = 43 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls = (Class) ReflectionCache.loadClass(classArg,
                                        (char) (50484 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        TextUtils.indexOf("", "") + 320);
                                byte b1 = (byte) (encodedData[2] - 1);
                                byte b2 = (byte) (b1 - 3);
                                Object[] nameResult = new Object[1];
                                decodeName(b1, b2, (byte) b2, nameResult);
                                method = cls.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The first index comes from a second reflective call; the second is the
                        // row times the width plus the column. For example, width 5, row 2, column
                        // 3 gives index 13.
                        if (column == state.secondColumn) {
                            // both characters in the same column
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(
                                            ExpandableListView.getPackedPositionChild(0L) + 4,
                                            (char) (TextUtils.indexOf("", "", 0) + 12495),
                                            1577 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] nameResult = new Object[1];
                                    decodeName(b1, b2, (byte) b2, nameResult);
                                    method = cls.getMethod((String) nameResult[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            // different rows: swap the columns of the pair
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // same row: shift both columns back by one
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            decoded[state.index] = alphabet[firstIndex];
                            decoded[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Advances to the next pair; pairLength is even, so the loop never reads past
                    // the pairs.
                    state.index = state.index + 2;
                }
            }
            // Every character, including an odd trailing one, is XORed with the same constant as
            // the final step; XOR with a fixed value can be undone by applying it again.
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            // The string is built from all length characters and returned through result[0], since
            // the method has no return value.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds s1*2+1 bytes. The first byte is b+107, and each later byte adds the next encodedData
     * entry, starting at index s*2+4. With s1 = 1, three bytes are v, v+d[s*2+4] and that plus
     * d[s*2+5], where d is encodedData.
     */
    private static void decodeName(byte b, short s, short s1, Object[] objArr) {
        int index = s * 2 + 4;
        int value = b + 107;
        byte[] bArr = encodedData;
        int size = s1 * 2 + 1;
        byte[] bArr2 = new byte[size];
        int last = size - 1;
        int position = 0;
        if (bArr == null) {
            value = index + value;
            index++;
        }
        while (true) {
            bArr2[position] = (byte) value;
            if (position == last) {
                // The constructor with a high byte of 0 gives each byte its own character in the
                // range 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            position++;
            value += bArr[index];
            index++;
        }
    }

    /**
     * Sets the two key fields that decodeString reads; the static initializer calls it before any
     * decoding.
     */
    static void initKeys() {
        keyChar = '\ub73a';
        keyChars = new char[]{};
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as it is whether checked or
     * not; the RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Calls Object's hashCode, which this class does not override, so it returns the identity hash
     * of the adapter instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
