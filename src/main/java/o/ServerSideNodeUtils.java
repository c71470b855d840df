/*
 * Holds an immutable triple: a flag, a non-null list of ExtHubApiContextBinder and an optional
 * label, with data-class style equals, hashCode and toString over those values. toString builds
 * its field prefixes at run time through decode. decode copies a slice of the shared decodeChars
 * table and passes characters through static methods that are looked up reflectively and cached in
 * ReflectionCache.methods. Some of those method names come from decodeString over emptyBytes.
 * Every accessor also steps the static counters by a constant modulo 128; the counters are shared
 * by all instances and hold no per-object state.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class ServerSideNodeUtils {
    /**
     * Shared source table for decode; each entry is first mapped through a reflectively found
     * method that takes an int and returns a Character, and only then sliced by params[0] and
     * params[1].
     */
    private static char[] decodeChars = new char[]{};

    private final boolean flag;
    /**
     * Never null after construction, because the constructor rejects null through Kotlin's
     * parameter check, so hashCode can call binders.hashCode() without a guard.
     */
    private final List<ExtHubApiContextBinder> binders;
    /**
     * May be null; equals compares it null-safely and hashCode counts a null label as 0.
     */
    private final String label;


    public ServerSideNodeUtils(boolean flag, List<ExtHubApiContextBinder> binders, String label) {
        // Throws for a null list before any field is written, so no instance with null binders can
        // exist.
        Intrinsics.checkNotNullParameter(binders, "");
        this.flag = flag;
        this.binders = binders;
        this.label = label;
    }

    public final List<ExtHubApiContextBinder> getBinders() {
        // The counter arithmetic only updates static state; the list returned is the stored
        // reference, not a copy.
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        List<ExtHubApiContextBinder> list = this.binders;
        int next = stateB + 101;
        stateA = next % 128;
        int nextParity = next % 2;
        return list;
    }

    public final boolean isFlag() {
        int step = stateB + 123;
        stateA = step % 128;
        int parity = step % 2;
        boolean value = this.flag;
        int next = stateB + 47;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int unused = 96 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLabel() {
        int step = stateB + 11;
        stateA = step % 128;
        int marker = step % 2 != 0 ? 19 : 10;
        int zero = 0;
        String value;
        if (marker != 19) {
            value = this.label;
        } else {
            value = this.label;
            try {
                int unused = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateB + 85;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            return value;
        }
        try {
            ((ServerSideNodeUtils) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final int closeMarker = 91;

    // Rebuilds a string from the shared character table: optional per-character masking,
    // rotation, reversal and a constant offset; the result is stored in out[0].
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // Any Throwable raised below, checked or not, leaves through sneakyThrow, so the method
        // needs no throws clause.
        try {
            // ds.position is the cursor shared by the mask, reversal and offset loops; in the
            // masking loop only a reflective call moves it.
            DecodeState2 ds = new DecodeState2();
            // params holds, in order: the start offset and length of the slice, a character offset
            // subtracted at the end, and a left rotation amount.
            int startOffset = params[0];
            int length = params[1];
            int adjustment = params[2];
            int shiftAmount = params[3];

            char[] source = ServerSideNodeUtils.decodeChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char ch = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        // The Method found is cached under a fixed int key, so the class load and
                        // getMethod run only on the first miss and every later character reuses
                        // it.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 41, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    android.os.Process.getGidForName("") + 1708)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, and the wrapper is rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    decoded[index] = charValue;
                }
                source = decoded;
            }

            char[] chars = new char[length];
            // Throws if startOffset plus length runs past the mapped table; chars then holds
            // exactly length characters.
            System.arraycopy(source, startOffset, chars, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                ds.position = 0;
                int entry = counterA + 45;
                counterB = entry % 128;
                int entryParity = entry % 2;
                // previous feeds each transformation the output character from the prior position,
                // so masked characters are chained; the first position sees '\0'.
                char previous = '\0';

                while (ds.position < length) {
                    int step = counterA + 81;
                    counterB = step % 128;
                    // Both sides of the parity test check the same mask byte, so a mask value of 1
                    // alone picks the first method and any other value picks the second; the
                    // counter step does not change the choice.
                    if (step % 2 == 0 ? mask[ds.position] == 1 : mask[ds.position] == 1) {
                        int position = ds.position;
                        char current = chars[ds.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((android.os.Process.myTid()
                                        >> 22) + 3, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        865 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 5);
                                Object[] nameOut = new Object[1];
                                // The method name comes from decodeString rather than a literal,
                                // and the class is chosen only by the numeric arguments to
                                // ReflectionCache.loadClass.
                                decodeString(first, second, (byte) (second - 5), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = ds.position;
                        char current = chars[ds.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1) + 3,
                                        (char) (10171 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        TextUtils.indexOf("", '0', 0, 0) + 1273);
                                byte keyLength = (byte) emptyBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeString((byte) 0, keyLength, (byte) (keyLength - 4), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        masked[position] = charValue;
                    }

                    // Read back from masked so that the next position chains on this output, not
                    // on the input character.
                    previous = masked[ds.position];

                    try {
                        Object[] args = new Object[2];
                        args[1] = ds;
                        args[0] = ds;
                        // This reflective call, which receives ds as both arguments, is the only
                        // step in the loop that can move ds.position, so the while loop ends only
                        // if the call advances it or throws.
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3;
                            char classKey = (char) (17998 - ExpandableListView.getPackedPositionType(0L));
                            float minVolume2 = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 1415);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeString(zero, count, (byte) count, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                }
                int base;
                try {
                    base = counterA;
                } catch (Exception e) {
                    throw e;
                }
                int exit = base + 83;
                counterB = exit % 128;
                int exitParity = exit % 2;
                // From here on, rotation, reversal and offset all work on the masked characters.
                chars = masked;
            }
            // Rotates left by shiftAmount: for "abcde" with shiftAmount 2, split is 3, so
            // temp[0..2) lands at positions 3 and 4 and temp[2..5) at positions 0 to 2, giving
            // "cdeab". A shiftAmount above length makes split negative and the copies throw.
            if ((shiftAmount > 0)) {
                char[] temp = new char[length];
                System.arraycopy(chars, 0, temp, 0, length);

                int split = length - shiftAmount;
                System.arraycopy(temp, 0, chars, split, shiftAmount);
                System.arraycopy(temp, shiftAmount, chars, 0, split);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the order of
            // these two steps would change the result.
            if ((reverse)) {
                char[] temp = new char[length];
                ds.position = 0;

                for (ds.position = 0; ds.position < length; ++ds.position) {
                    temp[ds.position] = chars[length - ds.position - 1];
                }

                chars = temp;
            }
            // Subtracts params[2] from every character as the last step; for example, 'e' (101)
            // with an adjustment of 3 becomes 'b' (98). Zero or negative values skip the step.
            if ((adjustment > 0)) {
                ds.position = 0;
                while (ds.position < length) {
                    try {
                        char c = chars[ds.position];

                        chars[ds.position] = (char) (c - params[2]);
                        ++ds.position;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }

            // The result is handed back through out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (
                Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Key bytes read by decodeString; decode also passes their length to decodeString as its
     * offset argument.
     */
    public static final byte[] emptyBytes = {};

    // Derives a method name for reflective lookup from the key bytes.
    private static void decodeString(short seed, int offset, int start, Object[] out) {
        // Builds size = 1 - 4*seed bytes, so only a seed of zero or below gives a usable size; a
        // seed of -1 yields 5 bytes.
        int size = 1 - seed * 4;
        byte[] data = emptyBytes;
        // The first byte is 117 - offset, and each later byte subtracts the next key byte from the
        // previous value, reading emptyBytes from index 4 - 4*start onward.
        int value = 117 - offset;
        int index = 4 - start * 4;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (data == null) {
            index++;
            position = -1;
            value = -last + value;
        }

        while (true) {
            position++;
            result[position] = (byte) value;
            // The loop stops right after writing the last byte, so a size of 1 returns without
            // reading any key byte.
            if (position == last) {
                // This String constructor takes each byte as the low eight bits of a char whose
                // high byte is zero, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Step counters shared across all instances; each method adds a constant and keeps the result
     * modulo 128, so written values stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    @Override
    public final boolean equals(Object object) {
        try {
            boolean result = true;
            // Identity is checked before any field access, so x.equals(x) returns true without
            // touching the counters.
            if (this == object) {
                return true;
            }

            block39:
            {
                ServerSideNodeUtils other;
                int differs;

                try {
                    // Arguments that are not ServerSideNodeUtils, including null, leave the block
                    // and skip all field comparisons.
                    if (!(object instanceof ServerSideNodeUtils)) break block39;
                    other = (ServerSideNodeUtils) object;

                    // A differing flag returns false at once, before the lists are compared.
                    if (this.flag != other.flag) {
                        return false;
                    }

                    List<ExtHubApiContextBinder> list = this.binders;
                    List<ExtHubApiContextBinder> list2 = other.binders;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
                    // equals, so the lists are compared by List.equals, element by element.
                    differs = (!Intrinsics.areEqual(list, list2) ? 1 : 0);
                } catch (Exception e) {
                    throw e;
                }

                if (differs != 1) {
                    // Labels are compared null-safely in the same way.
                    if ((!Intrinsics.areEqual((Object) this.label, (Object) other.label) ? 0 : 1) != 1) {
                        int step = stateA + 121;
                        stateB = step % 128;
                        if (step % 2 != 0) {
                            result = false;
                        }
                    }
                    return result;
                }
                int step = stateA + 83;
                stateB = step % 128;
                return step % 2 == 0;
            }

            int step = stateA + 75;
            stateB = step % 128;
            return step % 2 != 0 ? false : result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int hashCode() {
        try {
            int flagHash = this.flag ? 1 : 0;
            int labelHash = 0;
            if ((flagHash != 0 ? 0 : 1) != 1) {
                int current;
                try {
                    current = stateB;
                } catch (Exception e) {
                    throw e;
                }
                int step = current + 3;
                int next = step % 128;
                try {
                    stateA = next;
                } catch (Exception e) {
                    throw e;
                }
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    flagHash = 1;
                } else {
                    flagHash = 0;
                }
            }
            // Safe to call without a null check, because the constructor rejected a null list.
            final int bindersHash = this.binders.hashCode();

            String value = this.label;
            int step;
            // A null label contributes 0 to the hash.
            if (value == null) {
                try {
                    int prior = stateB + 21;
                    stateA = prior % 128;
                    int priorParity = prior % 2;
                } catch (Exception e) {
                    throw e;
                }
                step = stateA + 115;
            } else {
                try {
                    labelHash = value.hashCode();
                } catch (Exception e) {
                    throw e;
                }
                step = stateA + 19;
            }
            stateB = step % 128;
            int parity = step % 2;
            // Combines the fields the way Kotlin data classes do: with flag false, a binders hash
            // of 7 and a null label, the result is (0*31 + 7)*31 + 0 = 217. Overflow wraps
            // silently as int arithmetic.
            return (flagHash * 31 + bindersHash) * 31 + labelHash;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        int[] arr = new int[] {};
        byte[] mask = new byte[] {};
        Object[] out = new Object[1];
        int zero = 0;
        // Each prefix is produced by decode and then interned, so repeated calls share one String
        // instance for each distinct prefix.
        decode(false, arr, mask, out);

        sb.append(((String) out[0]).intern())
                .append(this.flag);

        arr = new int[] {};
        mask = new byte[] {};
        out = new Object[1];
        // The second and third prefixes are decoded with reversal enabled; the first is decoded
        // without it.
        decode(true, arr, mask, out);
        sb.append(((String) out[0]).intern())
                .append(this.binders);

        arr = new int[] {};
        mask = new byte[] {};
        out = new Object[1];
        decode(true, arr, mask, out);
        // The output is a prefix, the flag, a prefix, the binders (through List.toString), a
        // prefix, the label ("null" when absent), and then a closing parenthesis.
        String result = sb.append(((String) out[0]).intern())
                .append(this.label)
                .append(')').toString();

        int step = 99 + stateB;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked ones included, is thrown
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t) so that the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
