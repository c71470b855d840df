/*
 * ValueMessage is a message of type VALUE whose payload is a single string, held in value. writeTo
 * and readFrom move that string through a MessageBuffer, and equals and hashCode combine the base
 * class result with it. toString builds its text from four fragments made by decodeChunk, with
 * value, type, id and source placed between them. decodeChunk finds its helper methods by
 * reflection, keeps them in ReflectionCache.methodCache under integer keys, and builds each
 * fragment one character at a time from encodedBytes or encodedChars. Most methods also advance
 * the static counters stateA, stateB, decodeIndexA and decodeIndexB, which all instances share.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import o.DecodeState;
import o.ReflectionCache;

public final class ValueMessage extends BaseMessage {
    /**
     * The byte table buildKeyString reads from after the first character. Every call in this class
     * asks for a one-character name, so the table is never indexed.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    /**
     * decodeChunk uses only DECODE_MASK & 3. 206 & 3 is 2, which gives that call site the
     * arguments (2, -1, 0).
     */
    public static final int DECODE_MASK = 206;

    /**
     * These counters are updated as (counter + constant) % 128, so they stay between 0 and 127
     * while they are non-negative.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Each key is XORed with the same long constant and narrowed to int before use. Only the low
     * 32 bits of the constant affect the result.
     */
    private static int DECODE_KEY_C = 221318296;
    private static int DECODE_KEY_B = -641206184;
    private static int DECODE_KEY_A = 146950892;
    /**
     * The char table that fragment characters are read from when the byte path is not taken.
     */
    private static short[] encodedChars;
    private static byte[] encodedBytes = new byte[]{};

    /**
     * The payload. It is null until it is set. readFrom assigns it, and both Objects.equals and
     * Arrays.hashCode accept null.
     */
    private String value;

    public ValueMessage() {
        super(MessageType.VALUE);
    }

    // Decodes one encoded string fragment and stores it in outputHolder[0].
    private static void decodeChunk(int chunkIndex, int chunkLength, byte keyB, int localKeyA, short localKeyB, Object[] outputHolder) {
        // Everything, including checked exceptions from reflection, is passed to rethrow. Callers
        // therefore see the original throwable without a wrapper.
        try {
            DecodeState cache = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyC = DECODE_KEY_C;
            int parsedChunk;
            try {
                Object[] args = new Object[2];
                args[1] = keyC;
                args[0] = localKeyA;
                Object cachedObject = ReflectionCache.methodCache.get(2054213153);
                if (cachedObject == null) {
                    int classIndex = View.resolveSize(0, 0) + 41;
                    char classKey = (char) (Color.red(0) + 56658);
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                            1371 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte b1 = (byte) 3;
                    byte b2 = (byte) (b1 - 4);
                    Object[] tmpStringHolder = new Object[1];
                    buildKeyString(b1, b2, (byte) (b2 + 1), tmpStringHolder);
                    cachedObject = targetClass.getMethod((String) tmpStringHolder[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, cachedObject);
                }
                parsedChunk = (Integer) ((Method) cachedObject).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets the helper's own exception propagate.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            boolean shortMode;
            if (parsedChunk == -1) {
                int temp = decodeIndexB + 13;
                decodeIndexA = temp % 128;
                int parity = temp % 2;
                shortMode = true;
            } else {
                shortMode = false;
            }

            if (shortMode) {
                byte[] byteArray = encodedBytes;
                if (byteArray != null) {
                    int len = byteArray.length;
                    byte[] copy = new byte[len];
                    // Each byte is mapped through a reflected int-to-byte helper into a new array.
                    // The array is then only tested for null, to choose between the byte and char
                    // tables.
                    for (int i = 0; i < len; i++) {
                        byte b = byteArray[i];
                        byte decoded;
                        try {
                            Object[] byteArgs = {(int) b};
                            Object cached = ReflectionCache.methodCache.get(284324604);
                            if (cached == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int p1 = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 42;
                                char char2 = (char) (50484 - Color.argb(0, 0, 0, 0));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> byteClass = (Class<?>) ReflectionCache.loadClass(p1, char2,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 320);
                                byte b4 = (byte) 0;
                                byte b5 = (byte) (b4 - 1);
                                Object[] buildS = new Object[1];
                                buildKeyString(b4, b5, (byte) (b5 + 1), buildS);
                                cached = byteClass.getMethod((String) buildS[0], int.class);
                                ReflectionCache.methodCache.put(284324604, cached);
                            }
                            decoded = (Byte) ((Method) cached).invoke(null, byteArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        copy[i] = decoded;
                    }
                    byteArray = copy;
                }
                if (byteArray != null) {
                    byte[] source = encodedBytes;
                    int keyBValue = DECODE_KEY_B;
                    int byteIndex;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = keyBValue;
                        indexArgs[0] = chunkLength;
                        Object cached = ReflectionCache.methodCache.get(2054213153);
                        if (cached == null) {
                            int p1 = 41 - Color.alpha(0);
                            char char1 = (char) (TextUtils.getOffsetBefore("", 0) + 56658);
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(p1, char1,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1370);
                            byte b1 = (byte) 3;
                            byte b2 = (byte) (b1 - 4);
                            Object[] nameHolder = new Object[1];
                            buildKeyString(b1, b2, (byte) (b2 + 1), nameHolder);
                            cached = targetClass.getMethod((String) nameHolder[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, cached);
                        }
                        // A reflected helper turns chunkLength and DECODE_KEY_B into the position
                        // of the length entry in encodedBytes.
                        byteIndex = (Integer) ((Method) cached).invoke(null, indexArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    parsedChunk = (byte) ((byte) (int) (source[byteIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (DECODE_KEY_C ^ 0x73dbdd700d310ca6L));
                } else {
                    parsedChunk = (short) ((short) (int) (encodedChars[chunkLength
                            + (int) (DECODE_KEY_B ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (DECODE_KEY_C ^ 0x73dbdd700d310ca6L));
                }
            }

            // A length of zero or less skips the loop, and outputHolder[0] receives an empty
            // string.
            if (parsedChunk > 0) {
                // This is the start position in the table. Characters are then read backwards,
                // because cache.index is decremented on each read.
                int remainOffset = chunkLength + parsedChunk - 2 + (int) (DECODE_KEY_B ^ 0x73dbdd700d310ca6L);
                int extra;
                if (shortMode) {
                    int temp = decodeIndexA + 75;
                    decodeIndexB = temp % 128;
                    extra = temp % 2 != 0 ? 1 : 0;
                } else {
                    extra = 0;
                }
                // On the table path, one is added to the start position when decodeIndexA + 75 is
                // odd.
                cache.index = remainOffset + extra;
                int keyA = DECODE_KEY_A;
                Object appendTarget;
                try {
                    // The fourth helper receives the DecodeState, chunkIndex, key A and the
                    // builder. It must set cache.current to the first character and return a
                    // StringBuilder, because the result is cast and appended to at once.
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = builder;
                    appendArgs[2] = keyA;
                    appendArgs[1] = chunkIndex;
                    appendArgs[0] = cache;
                    Object cachedObject = ReflectionCache.methodCache.get(564501388);
                    if (cachedObject == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(70 - (android.os.Process.myTid() >> 22),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17357),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 539);
                        byte b2 = (byte) (DECODE_MASK & 3);
                        byte b3 = (byte) (b2 - 3);
                        Object[] nameHolder = new Object[1];
                        buildKeyString(b2, b3, (byte) (b3 + 1), nameHolder);
                        cachedObject = clazz.getMethod((String) nameHolder[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, cachedObject);
                    }
                    appendTarget = ((Method) cachedObject).invoke(null, appendArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                ((StringBuilder) appendTarget).append(cache.current);
                cache.previous = cache.current;

                // This XORed copy is also only tested for null. When it is non-null the loop reads
                // encodedBytes, and otherwise it reads encodedChars.
                byte[] encodedByteCopy = encodedBytes;
                if (encodedByteCopy != null) {
                    int len = encodedByteCopy.length;
                    byte[] copy = new byte[len];
                    for (int i = 0; i < len; i++) {
                        copy[i] = (byte) (int) (encodedByteCopy[i] ^ 0x73dbdd700d310ca6L);
                    }
                    encodedByteCopy = copy;
                }
                boolean byteCheck = encodedByteCopy != null;

                // Counting starts at 1 because the first character has already been appended. For
                // a length of 3, the loop runs with count 1 and count 2, so the fragment has 3
                // characters.
                cache.count = 1;
                while (cache.count < parsedChunk) {
                    if (byteCheck) {
                        byte decodedByte = (byte) (int) (encodedBytes[cache.index--] ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus ((raw + localKeyB) ^ keyB).
                        // Every character depends on the one before it, so the read order and the
                        // update of cache.previous must stay as they are.
                        cache.current = (char) (cache.previous + ((byte) (decodedByte + localKeyB) ^ keyB));
                    } else {
                        short decodedShort = (short) (int) (encodedChars[cache.index--] ^ 0x73dbdd700d310ca6L);
                        cache.current = (char) (cache.previous + ((short) (decodedShort + localKeyB) ^ keyB));
                        int temp3 = decodeIndexB + 103;
                        decodeIndexA = temp3 % 128;
                        int parity = temp3 % 2;
                    }
                    builder.append(cache.current);
                    cache.previous = cache.current;
                    cache.count++;
                }
            }
            // The string is returned through the holder array, as in buildKeyString, rather than
            // as a return value.
            outputHolder[0] = builder.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES and stores it in key[0].
    private static void buildKeyString(byte determinant, short lengthSeed, byte tmpB, Object[] key) {
        // At every call site in this class, tmpB is 0, so length is 1 and last is 0. The loop
        // writes the single byte determinant + 97 and returns before reading source.
        int sourceIndex = lengthSeed + 4;
        int current = determinant + 97;
        int length = tmpB * 3 + 1;
        byte[] source = EMPTY_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            // When source is null, the first byte comes from the seeds instead of determinant. The
            // loop below would still index source if length were greater than 1.
            current = -sourceIndex + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            result[position] = (byte) current;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte. Each byte b
                // therefore becomes the char b & 0xff.
                key[0] = new String(result, 0);
                return;
            }
            position++;
            // Each further byte is the previous value minus the next source entry.
            current = -source[sourceIndex] + current;
        }
    }

    public final String getValue() {
        // The result is always this.value. The counter updates around the read do not change it.
        int next = stateB + 1;
        stateA = next % 128;
        String result;
        if (next % 2 != 0) {
            result = this.value;
            int length = ((Object[]) null).length;
        } else {
            result = this.value;
        }
        int after = stateA + 73;
        stateB = after % 128;
        int parity = after % 2;
        return result;
    }

    @Override
    protected final MessageBuffer writeTo(MessageBuffer builder2) {
        // The value is written with writeString, and the same buffer is returned so that calls can
        // be chained.
        int nextVal = stateB + 53;
        stateA = nextVal % 128;
        if (nextVal % 2 != 0) {
            builder2.writeString(value);
            ((ValueMessage) null).superHashCode();
            return builder2;
        }
        builder2.writeString(value);
        return builder2;
    }

    @Override
    protected final void readFrom(MessageBuffer builder2) {
        int nextState = stateB + 39;
        stateA = nextState % 128;
        int parity = nextState % 2;
        // Only one string is read. This matches the single writeString in writeTo, so the two
        // methods must change together.
        value = builder2.readString();
        int sum = stateB + 53;
        stateA = sum % 128;
        int lastParity = sum % 2;
    }

    @Override
    public final String toString() {
        // The output is fragment 1, value, a quote, fragment 2, type, fragment 3, id, fragment 4,
        // source, a quote and a closing brace. Each decodeChunk call gets constants adjusted by
        // the sign of a platform call's result, and each fragment is interned.
        StringBuilder builder = new StringBuilder();
        int firstIndex = TextUtils.lastIndexOf("", '0', 0) - 99829245;
        float firstLength = PointF.length(0.0F, 0.0F);
        int firstOffset = (firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1) + 722012930;
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        byte keyE = (byte) (56 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
        float maxVolume = AudioTrack.getMaxVolume();
        int firstKeyA = -62 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short firstKeyB = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decodeChunk(firstIndex, firstOffset, keyE, firstKeyA, firstKeyB, out1);
        builder.append(((String) out1[0]).intern()).append(value).append('\'');

        int keyCb = -99829278 - TextUtils.indexOf("", "", 0);
        int keyCc = 722012960 - Gravity.getAbsoluteGravity(0, 0);
        long elapsedStart = android.os.Process.getElapsedCpuTime();
        byte keyCe = (byte) (111 - (elapsedStart < 0L ? -1 : elapsedStart == 0L ? 0 : 1));
        int keyCf = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 63;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short keyCg = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] out2 = new Object[1];
        decodeChunk(keyCb, keyCc, keyCe, keyCf, keyCg, out2);
        builder.append(((String) out2[0]).intern()).append(type);

        int keyGb = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 99829278;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int keyGc = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 722012971;
        float gStart = PointF.length(0.0F, 0.0F);
        byte keyGe = (byte) (122 - (gStart > 0.0F ? 1 : gStart == 0.0F ? 0 : -1));
        int keyGf = -63 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float gEnd = PointF.length(0.0F, 0.0F);
        short keyGg = (short) (gEnd > 0.0F ? 1 : gEnd == 0.0F ? 0 : -1);
        Object[] out3 = new Object[1];
        decodeChunk(keyGb, keyGc, keyGe, keyGf, keyGg, out3);
        builder.append(((String) out3[0]).intern()).append(id);

        long uptime = SystemClock.uptimeMillis();
        int keyLb = -99829277 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        int keyLc = 722012985 - (android.os.Process.myPid() >> 22);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte keyLe = (byte) (14 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int keyLf = -63 - View.MeasureSpec.makeMeasureSpec(0, 0);
        short keyLg = (short) View.MeasureSpec.getSize(0);
        Object[] out4 = new Object[1];
        decodeChunk(keyLb, keyLc, keyLe, keyLf, keyLg, out4);
        String result = builder.append(((String) out4[0]).intern()).append(source).append('\'').append('}').toString();
        int nextState = stateA + 7;
        stateB = nextState % 128;
        int tail = nextState % 2;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        try {
            // The same-reference case returns whether stateA + 3 is odd, and it also stores that
            // sum modulo 128 in stateB.
            if (this == other) {
                int sign = stateA + 3;
                stateB = sign % 128;
                return sign % 2 != 0;
            }
            if (!(other instanceof ValueMessage)) {
                int v0 = stateB + 49;
                stateA = v0 % 128;
                if (v0 % 2 != 0) {
                    int z = ((Object[]) null).length;
                    return false;
                }
                return false;
            }
            // The base class fields are compared first, then value with Objects.equals, so two
            // null values count as equal.
            if (!super.equals(other)) {
                return false;
            }
            ValueMessage other2 = (ValueMessage) other;
            return Objects.equals(value, other2.value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int hashCode() {
        int nextState = stateB + 105;
        stateA = nextState % 128;
        int res = nextState % 2;
        // The hash uses the same two parts as equals, the base class result and value. Objects
        // that are equal therefore get equal hashes.
        int hash = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), value});
        int after = stateB + 67;
        stateA = after % 128;
        int afterParity = after % 2;
        return hash;
    }

    /**
     * The generic cast is erased, so a checked throwable leaves unwrapped. Its RuntimeException
     * return type lets callers write "throw rethrow(t)", which satisfies the compiler's checks for
     * return and throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Returns the BaseMessage hash without going through this class's hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
