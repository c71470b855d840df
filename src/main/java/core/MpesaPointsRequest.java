/*
 * A request that carries one subscriber number, serialized under the msisdn key, reports a fixed
 * request type and builds its JSON from the base parameters with null values dropped. Its toString
 * pattern is decoded by applyCipher from a packed int array using a 16-round block routine. The
 * helper methods it needs are found by reflection, cached in ReflectionCache.methodCache under
 * fixed int keys, and named by decodeString from KEY_BYTES. The public methods step the static
 * counter and slotIndex modulo 128, and applyCipher steps tokenSeedA and tokenSeedB, so all
 * instances share these statics with no locking.
 */
package core;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import o.CipherState;
import o.ReflectionCache;

public class MpesaPointsRequest extends BaseRequest {

    /**
     * The table decodeString walks when it rebuilds method names.
     */
    public static final byte[] KEY_BYTES = {};
    public static final int KEY_SIZE = 86;
    /**
     * tokenSeedA and tokenSeedB are stepped against each other modulo 128 inside applyCipher, and
     * their parity picks which branch each key and round step takes.
     */
    private static int tokenSeedA = 0;
    private static int tokenSeedB = 1;
    private static int counter = 0;
    private static int slotIndex = 1;
    /**
     * Source words for the round keys; each passes through a reflectively found int-to-int method,
     * and internalKey[16] and internalKey[17] are read later, so at least 18 words are needed.
     */
    private static int[] keyWords = {};
    /**
     * Gson writes this field under the JSON name msisdn.
     */
    @SerializedName("msisdn") private final String msisdn;

    public MpesaPointsRequest(String str) {
        msisdn = str;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int tempCounter = counter;
        tempCounter += 91;
        // Each call moves the shared counters: slotIndex becomes (counter + 91) % 128 and counter
        // becomes (slotIndex + 93) % 128. From counter 0 that gives slotIndex 91 and then counter
        // 56.
        slotIndex = tempCounter % 128;
        // Both return paths yield MPESA_POINTS.
        EventCatalog.Type result = EventCatalog.Type.MPESA_POINTS;
        int tempSeed = slotIndex;
        tempSeed += 93;
        counter = tempSeed % 128;
        int parity = tempSeed % 2;
        if (parity != 0) {
            int divideByZero = 18 / 0;
            return result;
        }
        return result;
    }

    @Override
    public String toString() {
        int count = counter;
        count += 73;
        slotIndex = count % 128;
        int bitCheck = count % 2;
        // The decoded pattern gets the subscriber number first and the base class's text second.
        Object[] formatArgs = {msisdn, super.toString()};
        int formatLength = 41 - TextUtils.lastIndexOf("", '0', 0);
        int[] encodedFormat = {};
        Object[] decoded = new Object[1];
        // applyCipher puts the pattern, cut to formatLength chars, into decoded[0]; intern lets
        // repeated calls share one String.
        applyCipher(formatLength, encodedFormat, decoded);
        String formatted = String.format(((String) decoded[0]).intern(), formatArgs);
        int tempSlot = slotIndex;
        tempSlot += 93;
        counter = tempSlot % 128;
        int divCheck = tempSlot % 2;
        return formatted;
    }

    @Override
    public final String toJson() {
        // Copying into a new HashMap lets the removal below run without touching the map that
        // baseParams() returned.
        Map<String, Object> map = new HashMap(baseParams());
        Collection targeted = Collections.singleton(null);
        // removeAll on the values view removes every entry whose value equals null, so absent
        // parameters are left out of the JSON rather than written as null.
        map.values().removeAll(targeted);

        String serialized = new JSONObject(map).toString();
        int countSeed = counter;
        countSeed += 67;
        // This advances the shared counters the same way the other public methods do, with 67 as
        // the step.
        slotIndex = countSeed % 128;
        int modded = countSeed % 2;
        if (modded == 0) {
            Object[] empty = (Object[]) null;
            int arLen = empty.length;
        }
        return serialized;
    }

    // Decodes the packed int array into a string; the round keys are prepared through reflective lookups.
    private static void applyCipher(int targetLen, int[] data, Object[] result) {
        // The whole body is in one try so that any checked throwable rethrown from a reflective
        // call leaves through rethrow unchecked.
        try {
            CipherState engine = new CipherState();
            char[] sourceChunk = new char[4];
            // Each int of data becomes two chars (high 16 bits, then low 16 bits), so the buffer
            // holds twice data.length chars before it is cut to targetLen.
            char[] resultChars = new char[data.length * 2];
            int[] keyToUse = keyWords;
            if (keyToUse != null) {
                int seed = tokenSeedA + 75;
                tokenSeedB = seed % 128;
                int keyLen;
                int[] modKeys;
                // Both branches allocate an array of the same length; the parity only comes from
                // stepping tokenSeedB.
                if (seed % 2 == 0) {
                    keyLen = keyToUse.length;
                    modKeys = new int[keyLen];
                } else {
                    keyLen = keyToUse.length;
                    modKeys = new int[keyLen];
                }
                int loopIdx = 0;
                while (loopIdx < keyLen) {
                    int step = tokenSeedB + 5;
                    tokenSeedA = step % 128;
                    if (step % 2 != 0) {
                        int word = keyToUse[loopIdx];
                        int transformed;
                        try {
                            Object[] callArgs = {word};
                            Object handle = ReflectionCache.methodCache.get(-499357890);
                            if (handle == null) {
                                Class lookupTarget = (Class) ReflectionCache.read(3
                                        - TextUtils.getCapsMode("", 0, 0), (char) KeyEvent.keyCodeFromString(""),
                                        Color.rgb(0, 0, 0) + 16778081);
                                Object[] nameHolder = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 1, nameHolder);
                                handle = lookupTarget.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, handle);
                            }
                            transformed = (Integer) ((Method) handle).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        modKeys[loopIdx] = transformed;
                        loopIdx--;
                        continue;
                    }
                    // Each key word is run through a static method that takes one int, and the
                    // result replaces the word in modKeys.
                    int word = keyToUse[loopIdx];
                    int transformed;
                    try {
                        Object[] callArgs = {word};
                        // The Method is looked up once and then reused from methodCache under key
                        // -499357890, which all three key loops share.
                        Object handle = ReflectionCache.methodCache.get(-499357890);
                        if (handle == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class lookupTarget = (Class) ReflectionCache.read((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 865);
                            Object[] nameHolder = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 1, nameHolder);
                            handle = lookupTarget.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, handle);
                        }
                        // The helper is static, so it is invoked with a null receiver and its
                        // Integer result is unboxed.
                        transformed = (Integer) ((Method) handle).invoke(null, callArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    modKeys[loopIdx] = transformed;
                    loopIdx++;
                }
                keyToUse = modKeys;
            }
            int roundKeyCount = keyToUse.length;
            int[] internalKey = new int[roundKeyCount];
            // headerKey starts again from keyWords and goes through the same cached method, so
            // what is copied into internalKey comes from this loop, not from modKeys.
            int[] headerKey = keyWords;
            if (headerKey != null) {
                int headerLen = headerKey.length;
                int[] decodedKey = new int[headerLen];
                int innerIdx = 0;
                while (true) {
                    if (innerIdx >= headerLen) {
                        headerKey = decodedKey;
                        break;
                    }
                    int word = headerKey[innerIdx];
                    int transformed;
                    try {
                        Object[] callArgs = {word};
                        Object handle = ReflectionCache.methodCache.get(-499357890);
                        if (handle == null) {
                            int classSeed = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char charSeed = (char) (android.os.Process.myTid() >> 22);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class lookupTarget = (Class) ReflectionCache.read(classSeed, charSeed,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 866);
                            Object[] nameHolder = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 1, nameHolder);
                            handle = lookupTarget.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, handle);
                        }
                        transformed = (Integer) ((Method) handle).invoke(null, callArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    decodedKey[innerIdx] = transformed;
                    innerIdx++;
                }
            }

            // Both arrays come from keyWords and have the same length, so exactly roundKeyCount
            // words are copied.
            System.arraycopy(headerKey, 0, internalKey, 0, roundKeyCount);
            // engine.write is the block cursor in ints; each block uses data[write] and data[write
            // + 1], so data must have an even length.
            engine.write = 0;

            // The reflective call at the end of each block advances engine.write.
            while (engine.write < data.length) {
                // Splitting each int into two chars and joining them again rebuilds the same
                // 32-bit value: the first word becomes the left half and the second the right
                // half.
                sourceChunk[0] = (char) (data[engine.write] >> 16);
                sourceChunk[1] = (char) data[engine.write];
                sourceChunk[2] = (char) (data[engine.write + 1] >> 16);
                sourceChunk[3] = (char) data[engine.write + 1];

                engine.left = (sourceChunk[0] << 16) + sourceChunk[1];
                engine.right = (sourceChunk[2] << 16) + sourceChunk[3];
                // CipherState.mix runs on the round keys before each block and again after it.
                CipherState.mix(internalKey);

                int round = 0;
                while (true) {
                    if (round >= 16) {
                        // After 16 rounds the halves are swapped back, then XORed with key words
                        // 16 and 17.
                        int swapTmp = engine.left;
                        engine.left = engine.right;
                        engine.right = swapTmp;
                        engine.right ^= internalKey[16];
                        engine.left ^= internalKey[17];

                        int leftFinal = engine.left, rightFinal = engine.right;
                        sourceChunk[0] = (char) (engine.left >>> 16);
                        sourceChunk[1] = (char) engine.left;
                        sourceChunk[2] = (char) (engine.right >>> 16);
                        sourceChunk[3] = (char) engine.right;

                        CipherState.mix(internalKey);
                        // A block at cursor w fills resultChars[2w] through resultChars[2w + 3].
                        resultChars[engine.write * 2] = sourceChunk[0];
                        resultChars[engine.write * 2 + 1] = sourceChunk[1];
                        resultChars[engine.write * 2 + 2] = sourceChunk[2];
                        resultChars[engine.write * 2 + 3] = sourceChunk[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = engine;
                            callArgs[0] = engine;
                            // The two-argument helper, called with engine in both slots, is cached
                            // under -735829337 and found by a name that takes two Object
                            // parameters.
                            Object handle = ReflectionCache.methodCache.get(-735829337);
                            if (handle == null) {
                                Class lookupTarget = (Class) ReflectionCache.read(41
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (TextUtils.indexOf("", '0') + 1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 871);
                                Object[] nameHolder = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                                handle = lookupTarget.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, handle);
                            }
                            ((Method) handle).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        int exitSeed = tokenSeedB + 7;
                        tokenSeedA = exitSeed % 128;
                        break;
                    }
                    // The parity of tokenSeedA plus 11 chooses how this round mixes the left half
                    // with internalKey[round].
                    int roundSeed = tokenSeedA + 11;
                    tokenSeedB = roundSeed % 128;
                    if (roundSeed % 2 == 0) {
                        engine.left = engine.left & internalKey[round];
                        int rotated = CipherState.write(engine.left);
                        int outV;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = engine;
                            callArgs[2] = engine;
                            callArgs[1] = rotated;
                            callArgs[0] = engine;
                            Object handle = ReflectionCache.methodCache.get(222621426);
                            if (handle == null) {
                                Class lookupTarget = (Class) ReflectionCache.read(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 42,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 806),
                                        TextUtils.lastIndexOf("", '0', 0) + 672);
                                Object[] nameHolder = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 2, nameHolder);
                                handle = lookupTarget.getMethod((String) nameHolder[0], Object.class, int.class,
                                        Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, handle);
                            }
                            outV = (Integer) ((Method) handle).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        engine.left = engine.right;
                        engine.right = outV;
                        round += 28;
                    } else {
                        // The left half is XORed with the round key and passed through
                        // CipherState.write; the four-argument helper then gives the new right
                        // half, and the old right half becomes the left.
                        engine.left ^= internalKey[round];
                        int rotated = CipherState.write(engine.left);
                        int outV;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = engine;
                            callArgs[2] = engine;
                            callArgs[1] = rotated;
                            callArgs[0] = engine;
                            // The round helper is cached under 222621426 and takes engine, the
                            // rotated value and engine twice.
                            Object handle = ReflectionCache.methodCache.get(222621426);
                            if (handle == null) {
                                Class lookupTarget = (Class) ReflectionCache.read(41
                                        - (android.os.Process.myTid() >> 22), (char) (View.resolveSize(0, 0) + 806),
                                        ImageFormat.getBitsPerPixel(0) + 672);
                                Object[] nameHolder = new Object[1];
                                decodeString((byte) 0, (byte) 0, (byte) 2, nameHolder);
                                handle = lookupTarget.getMethod((String) nameHolder[0], Object.class, int.class,
                                        Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, handle);
                            }
                            outV = (Integer) ((Method) handle).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        engine.left = engine.right;
                        engine.right = outV;
                        round++;
                    }
                }
            }
            // Only the first targetLen chars are kept, so targetLen must not exceed twice
            // data.length.
            result[0] = new String(resultChars, 0, targetLen);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from the byte table.
    private static void decodeString(short tableSeed, short offsetSeed, short valueSeed, Object[] result) {
        // The first output byte is 105 minus valueSeed, the length is 1 minus four times
        // tableSeed, and table reading starts at offset 4 plus four times offsetSeed.
        int value = 105 - valueSeed;
        int length = 1 - tableSeed * 4;
        int offset = offsetSeed * 4 + 4;
        byte[] table = KEY_BYTES;
        byte[] output = new byte[length];
        decode:
        {
            int step;
            int pos;
            int index;
            if (table == null) {
                step = value;
                pos = 0;
                index = offset;
            } else {
                pos = 1;
                output[0] = (byte) value;
                // Every caller passes tableSeed 0, so the length is 1 and the method stops here
                // without reading the table.
                if (pos == length) {
                    break decode;
                }
                step = table[offset];
                index = offset;
                offset = value;
            }
            // Each further byte is the previous byte minus the next table entry, so the table
            // holds differences between neighbouring bytes.
            while (true) {
                index++;
                int current = pos;
                offset += -step;
                pos = current + 1;
                output[current] = (byte) offset;
                if (pos == length) {
                    break;
                }
                step = table[index];
            }
        }
        // The String(byte[], int) constructor sets each char's high byte to 0 and its low byte
        // from output.
        result[0] = new String(output, 0);
    }

    /**
     * The cast to the type parameter Y is unchecked and erased, so any Throwable is thrown without
     * being declared; the RuntimeException return type lets a call site be written as throw
     * rethrow(e).
     */
    private static <Y extends Throwable> RuntimeException rethrow(Throwable e) throws Y {
        throw (Y) e;
    }
}
