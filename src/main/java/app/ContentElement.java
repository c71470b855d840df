/*
 * Wraps one o.setTemplateId value as a content-kind element of its superclass, then validates,
 * serializes and restores it through a BinaryBuffer. Serialization goes through the wrapped value:
 * write hands the buffer to its read method, and RemoteActionCompatParcelizer replaces it with a
 * fresh instance filled by readFrom. equals and hashCode depend only on that value. The text for
 * toString and for the validation error comes from decodeString, which reshapes a slice of a
 * shared static character table through reflectively loaded, cached methods. Static counters that
 * wrap modulo 128 change on most calls, and they only choose which parity branch runs.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.BinaryBuffer;
import o.DecodeState;
import o.ReflectionCache;

public final class ContentElement extends o.getHttpLinkSubResMimeList {
    /**
     * Holds the wrapped value. It stays null after the no-argument constructor until the
     * one-argument constructor or RemoteActionCompatParcelizer assigns it, and equals, hashCode,
     * write and toString all read it.
     */
    private o.setTemplateId templateId;
    /**
     * These are shared static counters used by decodeString. Each update wraps modulo 128, and
     * their parity only chooses between branches.
     */
    private static int opIndexA = 0;
    private static int opIndexB = 1;
    /**
     * stateWord and counterWord feed each other across the instance methods. For example,
     * counterWord 1 plus 13 gives 14, which is stored in stateWord as 14 % 128, and 14 is even.
     */
    private static int stateWord = 0;
    private static int counterWord = 1;
    public static final int seed = 220;
    /**
     * Character table that decodeString maps as a whole before copying out the slice named by its
     * params.
     */
    private static char[] encodedChars = new char[0];
    /**
     * Byte deltas that decodeBytes adds one by one into a running sum.
     */
    public static final byte[] encodedBytes = new byte[0];

    public ContentElement() {
        // Registers the element as the CONTENT kind with false as the superclass flag, and leaves
        // templateId unset.
        super(o.setHttpLinkSubResMimeList.CONTENT, false);
    }

    public ContentElement(o.setTemplateId templateId) {
        // Chains to the no-argument constructor first, so the superclass kind is fixed before the
        // value is stored.
        this();
        this.templateId = templateId;
    }

    @Override
    public final void MediaBrowserCompat$SearchResultReceiver() {
        int n = counterWord + 13;
        stateWord = n % 128;
        boolean present;
        if (n % 2 != 0) {
            o.setTemplateId content = this.templateId;
            ((ContentElement) null).superHashCode();
            present = content != null;
        } else {
            present = this.templateId != null;
        }
        if (present) {
            super.MediaBrowserCompat$SearchResultReceiver();
            stateWord = (counterWord + 67) % 128;
            return;
        }
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(false, mask, params, out);
        // intern returns the canonical pooled instance of the decoded text.
        String string2 = ((String) out[0]).intern();
        throw new IllegalStateException(string2);
    }

    @Override
    public final BinaryBuffer write(BinaryBuffer buffer) {
        try {
            int n = counterWord + 47;
            stateWord = n % 128;
            BinaryBuffer result;
            if (n % 2 == 0) {
                result = this.templateId.read(buffer);
            } else {
                result = this.templateId.read(buffer);
                int trap = 97 / 0;
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original exception unchanged, so checked exceptions escape
            // without being wrapped or declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(BinaryBuffer buffer) {
        counterWord = (stateWord + 105) % 128;
        this.templateId = new o.setTemplateId();
        this.templateId.readFrom(buffer);
        counterWord = (stateWord + 81) % 128;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeString(false, new byte[]{}, new int[]{}, prefix);
        stringBuilder.append(((String) prefix[0]).intern()).append(this.templateId);
        Object[] separator = new Object[1];
        // The true flag reverses the separator slice. The mask entry 1 makes the fourth character
        // use the other combining method.
        decodeString(true, new byte[]{0, 0, 0, 1}, new int[]{}, separator);
        String string3 = stringBuilder.append(((String) separator[0]).intern()).append(super.toString()).append('}').toString();
        int n = stateWord + 49;
        counterWord = n % 128;
        if (n % 2 == 0) {
            int trap = 65 / 0;
        }
        return string3;
    }

    @Override
    public final boolean equals(Object object) {
        int n = counterWord + 93;
        stateWord = n % 128;
        boolean same;
        if (n % 2 != 0) {
            ((ContentElement) null).superHashCode();
            same = this == object;
        } else {
            same = this == object;
        }
        if (same) {
            int m = stateWord + 9;
            counterWord = m % 128;
            if (m % 2 == 0) {
                int trap = 34 / 0;
            }
            return true;
        }
        if (!(object instanceof ContentElement)) {
            return false;
        }
        ContentElement other = (ContentElement) object;
        return this.templateId.equals(other.templateId);
    }

    @Override
    public final int hashCode() {
        int n = counterWord + 105;
        stateWord = n % 128;
        int hash;
        if (n % 2 == 0) {
            // Arrays.hashCode starts at 1 and folds in the element as 31 * 1 + its hash. The
            // result is therefore 31 + templateId.hashCode(), or 31 when templateId is null.
            hash = Arrays.hashCode(new Object[]{this.templateId});
        } else {
            Object[] values = new Object[1];
            values[1] = this.templateId;
            hash = Arrays.hashCode(values);
        }
        stateWord = (counterWord + 27) % 128;
        return hash;
    }

    // Builds a string from the shared character table and stores it in out[0].
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // params must hold at least four entries: the start offset in the table, the slice length,
        // a per-character subtrahend and a left rotation amount. out needs at least one slot. Any
        // failure, such as a too-short array or a slice past the table end, is rethrown unchecked.
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            if (table != null) {
                opIndexB = (opIndexA + 35) % 128;
                // Each table character is first mapped through a reflectively found one-argument
                // method. The slice is then taken from this mapped copy, not from the raw table.
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                opIndexB = (opIndexA + 21) % 128;
                int index = 0;
                while (index < tableLength) {
                    int step = opIndexB + 41;
                    opIndexA = step % 128;
                    if (step % 2 != 0) {
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            // Method lookups go through ReflectionCache.cache keyed by a fixed
                            // int. The class load and getMethod therefore run only on the first
                            // miss, and later calls reuse the stored Method.
                            Object method = ReflectionCache.cache.get(-147554735);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int classIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40;
                                char classKey = (char) View.getDefaultSize(0, 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1707))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-147554735, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the target's exceptions in
                            // InvocationTargetException. Unwrapping the cause rethrows the
                            // target's own exception, so only errors without a cause surface as
                            // they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        index >>= 1;
                        continue;
                    }
                    char source = table[index];
                    char value;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.rgb(0, 0, 0) + 16778923))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value;
                    // On this branch the index advances by one per character, so the mapped copy
                    // matches the table length.
                    index++;
                }
                table = decoded;
            }
            char[] result = new char[length];
            // Copies length characters starting at offset, so offset + length must not exceed the
            // table length.
            System.arraycopy(table, offset, result, 0, length);
            // The mask runs in step with the slice: mask[i] picks which of two cached two-argument
            // methods combines character i with the previously produced character. The mask must
            // therefore be at least length long.
            if (mask != null) {
                char[] masked = new char[length];
                state.position = 0;
                // The chain starts from the zero character and then feeds each output forward, so
                // changing one character alters every later result.
                char previous = '\0';
                while (state.position < length) {
                    if (mask[state.position] != 1) {
                        int position = state.position;
                        char current = result[state.position];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3,
                                        (char) (10170 - TextUtils.lastIndexOf("", '0', 0)),
                                        1272 - Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                // The method name comes from decodeBytes, so the method is
                                // resolved only after that helper has run.
                                decodeBytes(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = value;
                    } else {
                        int position = state.position;
                        char current = result[state.position];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(-95519441);
                            if (method == null) {
                                int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                                char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        866 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = value;
                    }
                    // The next previous value is the output just written, not the input character.
                    previous = masked[state.position];
                    // Nothing else in this loop increments state.position, so moving to the next
                    // character relies on this reflective call receiving the shared DecodeState.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17998),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1415);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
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
                result = masked;
            }
            // Rotates left by rotation places. For "abcde" with rotation 2, split is 3, "ab" moves
            // to the end and "cde" to the front, giving "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                opIndexB = (opIndexA + 23) % 128;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reversal runs after rotation, and the two steps do not commute: "cdeab" reversed is
            // "baedc".
            if (reverse) {
                opIndexA = (opIndexB + 51) % 128;
                char[] reversed = new char[length];
                state.position = 0;
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1];
                    state.position++;
                }
                result = reversed;
            }
            // Runs last, after masking, rotation and reversal. On the even-parity path each
            // character is lowered by delta, e.g. 'k' (107) minus 3 becomes 'h' (104).
            if (delta > 0) {
                opIndexA = (opIndexB + 55) % 128;
                state.position = 0;
                while (state.position < length) {
                    int step = opIndexB + 69;
                    opIndexA = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        result[state.position] = (char) (result[state.position] >> params[2]);
                        next = state.position / 0;
                    } else {
                        result[state.position] = (char) (result[state.position] - params[2]);
                        next = state.position + 1;
                    }
                    state.position = next;
                }
            }
            // The String constructor copies the char array, so later changes to result cannot
            // affect out[0].
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a name from the running sum of the encoded bytes and stores it in out[0].
    private static void decodeBytes(short offset, short count, short start, Object[] out) {
        // Produces count * 4 + 1 bytes. The first byte is start + 112 truncated to a byte, and
        // each later byte adds the next encodedBytes entry to the running sum, reading upward from
        // position 4 - offset * 2.
        int index = 4 - offset * 2;
        byte[] data = encodedBytes;
        int value = start + 112;
        // For example, count 0 gives a single byte and reads no data, while count 1 gives five
        // bytes and reads four entries.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (data == null) {
            value = index + size;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                // The high-byte constructor with 0 maps each byte b to the char b & 0xFF, so a
                // negative byte becomes a char from 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[index];
            index++;
            written = next;
        }
    }

    /**
     * The cast to T is erased, so callers need no throws clause while the exception keeps its own
     * runtime type. The RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hash, bypassing this class's templateId-based hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
