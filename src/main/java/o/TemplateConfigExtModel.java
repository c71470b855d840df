/*
 * Serializes a model extension that holds a flags byte and up to two optional ExtUrl values, and
 * gives it value equality. encodeTo writes the flags byte first, then urlB when flags.firstSet is
 * true and urlA when flags.secondSet is true, in that order. decodeFrom reads the byte back into
 * the same Flags object and uses the two bits to decide which urls follow, so both methods must
 * keep the same order and the same bit-to-field pairing. toString joins the two urls with labels
 * built at run time by decodeSequence, which looks up helper methods reflectively and caches them
 * in ReflectionCache.methods.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

public final class TemplateConfigExtModel extends ExtModel {
    /**
     * Byte table that decodeText walks, subtracting one entry for each output byte after the
     * first.
     */
    public static final byte[] keyData = {};
    public static final int keyLength = 43;

    // Counters advanced only by the string decoder.
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * stateA and stateB are static, so every instance shares them. Each update takes % 128 of a
     * non-negative sum, which keeps both in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Combined with a fixed constant in decodeSequence to form the mask xored into each decoded
     * value. It is set once in the static initializer.
     */
    private static long seed;

    /**
     * Holds the two presence bits. It is created with the instance, and decodeFrom overwrites it
     * in place rather than replacing it.
     */
    private final ExtUrl.Flags flags = new ExtUrl.Flags();
    /**
     * Written and read only when flags.secondSet is true. It stays null until a decode with that
     * bit set creates it.
     */
    private ExtUrl urlA;
    /**
     * Paired with flags.firstSet, and created lazily in the same way as urlA.
     */
    private ExtUrl urlB;

    /**
     * Reports flags.firstSet, the bit that gates urlB in both encodeTo and decodeFrom.
     */
    public final boolean hasUrlB() {
        int i = stateA + 121;
        stateB = i % 128;
        int parity = i % 2;
        boolean present = this.flags.firstSet;
        int next = stateA + 87;
        stateB = next % 128;
        int nextParity = next % 2;
        return present;
    }

    /**
     * Reports flags.secondSet, the bit that gates urlA in both encodeTo and decodeFrom.
     */
    public final boolean isActive() {
        int i = stateA + 63;
        stateB = i % 128;
        int parity = i % 2;
        boolean active = this.flags.secondSet;
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((TemplateConfigExtModel) null).superHashCode();
            return active;
        }
        return active;
    }

    /**
     * Returns the field without consulting flags. Because decodeFrom never clears a url, the field
     * can still hold a value from an earlier decode even after its bit has been cleared.
     */
    public final ExtUrl getUrlB() {
        ExtUrl url;
        int i = stateA + 103;
        stateB = i % 128;
        if (i % 2 == 0) {
            url = this.urlB;
            int length = ((Object[]) null).length;
        } else {
            url = this.urlB;
        }
        return url;
    }

    public final ExtUrl getUrlA() {
        ExtUrl url;
        int i = stateA + 25;
        stateB = i % 128;
        if (i % 2 != 0) {
            url = this.urlA;
        } else {
            url = this.urlA;
            int trap = 47 / 0;
        }
        return url;
    }

    @Override
    protected final ModelBuffer encodeTo(ModelBuffer buffer) {
        int i = stateB + 7;
        stateA = i % 128;
        int parity = i % 2;
        // The flags byte goes first because decodeFrom must read it before it knows which urls
        // follow.
        buffer.writeByte(this.flags.encode());
        // urlB is written before urlA, and decodeFrom reads them in this same order. A url must be
        // set before its bit is set, since writeTo is called on the field directly.
        if (hasUrlB()) {
            this.urlB.writeTo(buffer);
            int next = stateA + 115;
            stateB = next % 128;
            int nextParity = next % 2;
        }
        // With both bits clear, encodeTo writes only the single flags byte.
        if (isActive()) {
            int next = stateB + 77;
            stateA = next % 128;
            if (next % 2 != 0) {
                this.urlA.writeTo(buffer);
                ((TemplateConfigExtModel) null).superHashCode();
            } else {
                this.urlA.writeTo(buffer);
            }
        }
        return buffer;
    }

    @Override
    protected final void decodeFrom(ModelBuffer buffer) {
        int i = stateA + 87;
        stateB = i % 128;
        int parity = i % 2;
        // Decoding the byte first refreshes both bits, so the hasUrlB and isActive checks below
        // see the values from the incoming stream.
        this.flags.decode(buffer.readByte());
        if (hasUrlB()) {
            // An existing url object is reused and overwritten in place, and a new one is made
            // only on first need. A clear bit leaves the old field untouched instead of setting it
            // to null.
            if (this.urlB == null) {
                this.urlB = new ExtUrl();
            }
            this.urlB.readFrom(buffer);
        }
        if (isActive()) {
            if (this.urlA == null) {
                this.urlA = new ExtUrl();
            }
            this.urlA.readFrom(buffer);
        }
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int trap = 94 / 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign comparison adds -1, 0 or 1 to 25030. For example, a positive elapsed-realtime
        // reading gives a key of 25031.
        int prefixKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25030;
        Object[] prefix = new Object[1];
        decodeSequence(prefixKey, new char[]{}, prefix);
        // urlB is appended before urlA, each through its own toString. StringBuilder prints a null
        // url as "null".
        StringBuilder append = builder.append(((String) prefix[0]).intern()).append(this.urlB);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The same sign trick, tested against -1: any thread time of 0 or more gives a key of
        // 23117.
        int separatorKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 23116;
        Object[] separator = new Object[1];
        decodeSequence(separatorKey, new char[]{}, separator);
        // The closing brace is appended literally, so only the prefix and the separator come from
        // decodeSequence.
        String result = append.append(((String) separator[0]).intern()).append(this.urlA).append('}').toString();
        int i = stateA + 41;
        stateB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the superclass state, the flags and both urls to match. Objects.equals
        // treats two null urls as equal.
        boolean result = true;
        if (this == obj) {
            int i = stateA + 43;
            stateB = i % 128;
            int parity = i % 2;
            return true;
        }
        // instanceof also rejects null, so a null argument returns false.
        if (!(obj instanceof TemplateConfigExtModel)) {
            return false;
        }
        // The superclass check runs before the cast, so a difference at the ExtModel level skips
        // the field comparisons.
        if (super.equals(obj)) {
            TemplateConfigExtModel other = (TemplateConfigExtModel) obj;
            if (this.flags.equals(other.flags)) {
                int i = stateB + 87;
                stateA = i % 128;
                int parity = i % 2;
                if (Objects.equals(this.urlB, other.urlB)) {
                    int next = stateB + 11;
                    stateA = next % 128;
                    int nextParity = next % 2;
                    if (!Objects.equals(this.urlA, other.urlA)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            int last = stateA + 75;
            stateB = last % 128;
            int lastParity = last % 2;
            return result;
        }
        int i = stateA + 121;
        stateB = i % 128;
        int parity = i % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = stateA + 125;
        stateB = i % 128;
        int parity = i % 2;
        // Hashes the same four parts that equals compares, so equal models get equal hashes.
        // Arrays.hashCode counts a null url as 0.
        int hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.flags, this.urlB, this.urlA});
        int next = stateA + 13;
        stateB = next % 128;
        int nextParity = next % 2;
        return hashCode;
    }

    // Decodes an obfuscated char sequence with the given key; the result goes to out[0].
    private static void decodeSequence(int key, char[] input, Object[] out) {
        // Makes two passes over the input. The first pass turns each char into a long through a
        // reflected method that receives the char and the shared state, then masks the result. The
        // second pass narrows each long to a char. Neither loop changes state.index itself, so the
        // second reflected call, which receives the state, is what moves the index on.
        try {
            // One CharDecodeState carries the key and the running index into every reflected call,
            // so all of those calls share it.
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = input.length;
            // Both working arrays are sized to the input, so n input chars yield a string of n
            // chars.
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                if (state.index >= input.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeCounterA + 111;
                        decodeCounterB = step % 128;
                        int parity = step % 2;
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Lookups are cached in ReflectionCache.methods under a fixed int key,
                            // so the class load and getMethod run only when the entry is missing.
                            // Both passes share the 1149731116 entry.
                            Object method = ReflectionCache.methods.get(1149731116);
                            if (method == null) {
                                int nameLength = Color.blue(0) + 41;
                                char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class<?>) ReflectionCache.loadClass(nameLength, classKey,
                                        1708 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures in InvocationTargetException.
                            // Rethrowing getCause surfaces the helper's own exception, and a
                            // throwable without a cause, such as a lookup failure, is rethrown as
                            // is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                int step = decodeCounterB + 43;
                decodeCounterA = step % 128;
                int parity = step % 2;
                int index = state.index;
                char current = input[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is boxed as an Integer so that it matches the method's int
                    // parameter. The Long result is then unboxed into value.
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", "") + 3;
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameLength,
                                (char) (39134 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                232 - android.os.Process.getGidForName(""));
                        // All-zero arguments make decodeText produce a one-byte name without
                        // reading keyData.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same mask, seed xored with a fixed constant, is applied at every position.
                decoded[index] = value ^ (seed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int nameLength = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(nameLength,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 1708)).getMethod("", Object.class, Object.class);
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
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables from the reflected calls leave this method
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection member name from keyData; the result goes to out[0].
    private static void decodeText(short count, short start, byte base, Object[] out) {
        // Each output byte after the first is the previous byte minus the next keyData entry.
        // Since size is count * 4 + 1, a count of 0 writes one byte and returns before reading
        // keyData.
        int current = base * 3 + 111;
        byte[] source = keyData;
        int position = 4 - start * 3;
        int size = count * 4 + 1;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            current = size + -previous;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (++index == size) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char. With 0, each byte maps to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls the superclass hashCode directly, bypassing this class's override.
        return super.hashCode();
    }

    static {
        // Runs at class load, so seed is in place before any toString can reach decodeSequence.
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        seed = -2260048584782768099L;
    }
}
