/*
 * Wraps an event token, an optional revenue amount and a currency around one AdjustEvent, which
 * the constructor creates and buildEvent fills in and returns. buildEvent attaches the revenue
 * with its currency when revenue is non-null, and sets a fresh random order id on every call.
 * toString joins the three fields with labels that discardStrings produces. discardStrings makes
 * each label from a slice of the shared encodedChars table through five steps: a per-character
 * transform, a chained pairwise transform, a rotation, an optional reversal and a subtraction. Its
 * helper methods are found by reflection and cached in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.adjust.sdk.AdjustEvent;

import java.lang.reflect.Method;
import java.util.UUID;

public final class AwareExtensionInvoker {
    /**
     * Byte source for decodeName, which reads entries four apart. Its first element minus one is
     * the seed that every reflective name lookup in discardStrings passes on.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_DATA_SEED;
    /**
     * These counters are stored modulo 128, so each stays within 0 to 127 after an update.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    private static int flowCounter;
    private static int flowCounterMirror;
    /**
     * Shared table that every discardStrings call slices by offset and length; the per-character
     * pass writes into a new array, so the table itself is left as it is.
     */
    private static char[] encodedChars;
    private final String eventToken;
    private final Double revenue;
    private final String currency;
    /**
     * Created once per instance, so every buildEvent call changes and returns this same object
     * rather than a new event.
     */
    private final AdjustEvent adjustEvent;

    static {
        NAME_DATA_SEED = 21;
        decodeCounter = 0;
        decodeCounterBase = 1;
        flowCounter = 0;
        flowCounterMirror = 1;
        encodedChars = new char[]{};
    }

    public AwareExtensionInvoker(String eventToken, Double revenue, String currency) {
        this.eventToken = eventToken;
        this.revenue = revenue;
        this.currency = currency;
        // The event token is kept both in the field, for toString, and in the event itself.
        this.adjustEvent = new AdjustEvent(eventToken);
    }

    public final AdjustEvent buildEvent() {
        int seed = flowCounter + 83;
        flowCounterMirror = seed % 128;
        Double revenue = this.revenue;
        if (seed % 2 == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        // Revenue is only applied when present; the currency is passed through as given, null
        // included.
        if (revenue != null) {
            this.adjustEvent.setRevenue(this.revenue.doubleValue(), currency);
            int next = flowCounter + 107;
            flowCounterMirror = next % 128;
            int parity = next % 2;
        }
        // A new random UUID each call means that repeated builds overwrite the order id on the
        // shared event.
        this.adjustEvent.setOrderId(UUID.randomUUID().toString());
        return this.adjustEvent;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] tokenPrefix = new Object[1];
        // discardStrings returns its string through slot 0 of the one-element array, so each label
        // needs its own holder array before it is read back.
        discardStrings(true, new int[]{}, new byte[]{0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 1, 1, 1}, tokenPrefix);
        StringBuilder append = sb.append(((String) tokenPrefix[0]).intern()).append(eventToken);
        Object[] revenuePrefix = new Object[1];
        discardStrings(false, new int[]{}, new byte[]{}, revenuePrefix);
        StringBuilder append2 = append.append(((String) revenuePrefix[0]).intern()).append(revenue);
        Object[] currencyPrefix = new Object[1];
        discardStrings(false, new int[]{}, new byte[]{}, currencyPrefix);
        String result = append2.append(((String) currencyPrefix[0]).intern()).append(currency).toString();
        int next = flowCounterMirror + 23;
        flowCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes a string from encodedChars; rearrangeIndices holds offset, length, shift and rotation.
    private static void discardStrings(boolean isReverse, int[] rearrangeIndices, byte[] negationIndices, Object[] dest) {
        try {
            // The cursor holds the loop index for the pairwise pass. That loop never increments it
            // directly and depends on the reflective call at its end to move it.
            DecodeCursor cursor = new DecodeCursor();
            int offset = rearrangeIndices[0];
            int length = rearrangeIndices[1];
            int shift = rearrangeIndices[2];
            int rotation = rearrangeIndices[3];
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] shifted = new char[sourceLength];
                for (int charIdx = 0; charIdx < sourceLength; charIdx++) {
                    char c = source[charIdx];
                    char charValue;
                    try {
                        Object[] objArr = {(int) c};
                        // The method is looked up and stored only when the cache has no entry for
                        // this key; later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(41 - Color.argb(0, 0, 0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1707))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable e) {
                        // Reflective failures arrive wrapped, so the underlying cause is rethrown
                        // when present, letting the caller see the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    shifted[charIdx] = charValue;
                }
                source = shifted;
            }
            char[] encodedStringData = new char[length];
            // The slice must lie inside the table: offset plus length beyond its size makes
            // arraycopy throw, and the outer catch passes that on.
            System.arraycopy(source, offset, encodedStringData, 0, length);
            if (negationIndices != null) {
                char[] buf2 = new char[length];
                cursor.index = 0;
                int tick = decodeCounterBase + 105;
                decodeCounter = tick % 128;
                int parity = tick % 2;
                // The chain starts from zero, so the first character is combined with '\0' and
                // each later one with the output before it.
                char previous = '\0';
                while (cursor.index < length) {
                    // negationIndices picks, per position, which of two cached two-argument
                    // methods is applied, so it needs at least length entries.
                    if (negationIndices[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = encodedStringData[cursor.index];
                        char charValue;
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = (int) previous;
                            objArr2[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                int classIndex = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.read(classIndex,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 865);
                                byte nameStart = (byte) (NAME_DATA[0] - 1);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameStart, (byte) (nameStart + 5), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buf2[position] = charValue;
                    } else {
                        int position = cursor.index;
                        char current = encodedStringData[cursor.index];
                        char charValue;
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = (int) previous;
                            objArr3[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                int classIndex = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char classKey = (char) (10171 - View.MeasureSpec.getMode(0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                        1272 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte nameStart = (byte) (NAME_DATA[0] - 1);
                                byte nameValue = (byte) NAME_DATA.length;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameStart, nameValue, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, objArr3);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buf2[position] = charValue;
                    }
                    // Feeding the output, not the input, forward makes each result depend on every
                    // earlier output in the slice.
                    previous = buf2[cursor.index];
                    // advances the cursor
                    try {
                        Object[] objArr4 = new Object[2];
                        // The same cursor is passed as both arguments; the while condition only
                        // changes if this call updates cursor.index.
                        objArr4[1] = cursor;
                        objArr4[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.read(4
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (KeyEvent.normalizeMetaState(0) + 17998),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1415);
                            byte nameStart = (byte) (NAME_DATA[0] - 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameStart, nameStart, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, objArr4);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                encodedStringData = buf2;
            }
            // Rotates left by rotation places. For length 5, rotation 2 and "abcde", splitPoint is
            // 3: "ab" moves to positions 3–4 and "cde" to 0–2, giving "cdeab". A rotation larger
            // than length makes splitPoint negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] buf3 = new char[length];
                System.arraycopy(encodedStringData, 0, buf3, 0, length);
                int splitPoint = length - rotation;
                System.arraycopy(buf3, 0, encodedStringData, splitPoint, rotation);
                System.arraycopy(buf3, rotation, encodedStringData, 0, splitPoint);
            }
            // Copies the characters in reverse order, so "abc" becomes "cba"; the result replaces
            // the working array.
            if (isReverse) {
                int tick = decodeCounterBase + 21;
                decodeCounter = tick % 128;
                int parity = tick % 2;
                char[] tempStr = new char[length];
                cursor.index = 0;
                int tick2 = decodeCounterBase + 27;
                decodeCounter = tick2 % 128;
                int parity2 = tick2 % 2;
                while (cursor.index < length) {
                    tempStr[cursor.index] = encodedStringData[length - cursor.index - 1];
                    cursor.index++;
                }
                encodedStringData = tempStr;
            }
            // Subtracts the shift from every character, reading it again from rearrangeIndices[2].
            // For example, 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    encodedStringData[cursor.index] = (char) (encodedStringData[cursor.index] - rearrangeIndices[2]);
                    cursor.index++;
                }
            }
            dest[0] = new String(encodedStringData);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow, so callers see the original
            // exception type without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA.
    private static void decodeName(short lengthSeed, short offsetSeed, short valueSeed, Object[] dest) {
        // The output bytes are running sums. The first is 117 minus valueSeed, and each later one
        // adds the next data byte. With valueSeed 0 and data bytes 2 and -1, the bytes are 117,
        // 119, 118.
        int value = 117 - valueSeed;
        // The read position starts four entries past four times offsetSeed. For example,
        // offsetSeed 0 starts at index 4.
        int dataIndex = offsetSeed * 4 + 4;
        byte[] data = NAME_DATA;
        // The output length is 1 minus three times lengthSeed, so only a seed of zero or below
        // gives a positive size. Seed 0 gives 1 byte and seed -1 gives 4.
        int size = 1 - lengthSeed * 3;
        byte[] out = new byte[size];
        int last = size - 1;
        int outIndex;
        // With no data array, the start index itself is added to the value and the index moves on
        // by one.
        if (data == null) {
            int current = dataIndex;
            dataIndex++;
            value += current;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) value;
            int next = outIndex + 1;
            // The loop writes before it checks, so it stops right after the last byte is stored
            // and reads no data past it.
            if (outIndex == last) {
                // This constructor takes 0 as the high byte, so each byte becomes a character from
                // 0 to 255 (byte & 0xff).
                dest[0] = new String(out, 0);
                return;
            }
            byte b = data[dataIndex];
            dataIndex++;
            value += b;
            outIndex = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * unchecked. The RuntimeException return type lets callers write "throw rethrow(e)" so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
