/*
 * Holds an immutable pair of non-null strings, an owner and a descriptor, with value equality, a
 * hash and a text form built around them. The text form is assembled from fragments produced by
 * decode. decode maps a shared char table through static methods that are looked up by reflection
 * and cached in ReflectionCache, then slices, mixes, rotates, reverses and shifts the result as
 * its parameters ask. decodeName supplies the reflective method names from the encodedData delta
 * table. Four static int counters are rewritten modulo 128 across the accessors, equals, hashCode,
 * toString and decode, so they are state shared by every instance and call.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState2;
import o.ReflectionCache;

public final class OwnerDescriptor {
    /**
     * Delta table read by decodeName: each byte is added to a running value to produce the next
     * name byte. Its length also serves as the base argument of one name lookup in decode.
     */
    public static final byte[] encodedData = {};
    public static final int KEY;
    /**
     * stateA and stateB change only inside decode, where each step reads one and writes the other.
     * Their parity picks the rotation and reversal branches.
     */
    private static int stateA;
    private static int stateB;
    /**
     * position and readCounter play the same leapfrog role for the instance methods, starting from
     * 0 and 1.
     */
    private static int position;
    private static int readCounter;
    /**
     * Source table for decode: every entry is mapped through a reflective call before offset and
     * length select a slice.
     */
    private static char[] chars;
    private final String owner;
    private final String descriptor;

    static {
        KEY = 175;
        stateA = 0;
        stateB = 1;
        position = 0;
        readCounter = 1;
        chars = new char[]{};
    }

    public OwnerDescriptor(String owner, String descriptor) {
        // Rejecting null up front lets equals, hashCode and toString use both fields with no null
        // guards; Intrinsics.checkNotNull throws NullPointerException on null.
        Intrinsics.checkNotNull(owner, "");
        Intrinsics.checkNotNull(descriptor, "");
        this.owner = owner;
        this.descriptor = descriptor;
    }

    public final String descriptor() {
        // Stores readCounter plus 43, modulo 128, in position. With the initial readCounter of 1
        // that is 44, which is even, so the else branch returns descriptor.
        int counter = readCounter + 43;
        position = counter % 128;
        String s;
        if (counter % 2 != 0) {
            s = descriptor;
            int unused = 75 / 0;
        } else {
            s = descriptor;
        }
        return s;
    }

    public final String owner() {
        // Leapfrogs the two counters while always returning owner. From the initial readCounter 1,
        // position becomes 80 and readCounter becomes (80+77)%128 = 29.
        int counter = readCounter + 79;
        position = counter % 128;
        int unused = counter % 2;
        String s = owner;
        int next = position + 77;
        readCounter = next % 128;
        int unusedNext = next % 2;
        return s;
    }

    // Builds a string from the shared char table: maps each char, optionally mixes it with the
    // previous one per flag, then rotates, reverses and shifts as the parameters request.
    private static void decode(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            DecodeState2 state = new DecodeState2();
            // params is read as offset, length, shift and rotation. offset and length must fit
            // inside chars, or the arraycopy below throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                int i = 0;
                while (i < count) {
                    char c = source[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // Each method is fetched from ReflectionCache by a fixed int key. It is
                        // resolved through loadClass and getMethod only on a cache miss and then
                        // stored, so later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40 - TextUtils.indexOf("", '0'),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    1707 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                    i++;
                }
                source = mapped;
            }
            char[] result = new char[length];
            // Only the slice [offset, offset+length) of the mapped table is kept; for example,
            // offset 2 and length 3 over a five-char table keep its last three chars.
            System.arraycopy(source, offset, result, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                state.index = 0;
                char previous = '\0';
                // Each output char is computed from the current input char and the previous output
                // char, starting from '\0', so every position depends on all earlier ones. The
                // flag byte at the same index picks which of two static int,int methods combines
                // them, so flags must be at least length long.
                while (state.index < length) {
                    int counter = stateB + 67;
                    stateA = counter % 128;
                    int unused = counter % 2;
                    int target = state.index;
                    char current = result[state.index];
                    char value;
                    if (flags[state.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(2
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) TextUtils.getOffsetBefore("", 0), 865 - Color.alpha(0));
                                byte seed = (byte) 0;
                                byte count = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, count, (byte) (count + 5), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                int first = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(first,
                                        (char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 10171),
                                        KeyEvent.getDeadChar(0, 0) + 1272);
                                byte seed = (byte) 0;
                                byte base = (byte) encodedData.length;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, base, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    mixed[target] = value;
                    previous = mixed[state.index];
                    // Advances the decode state.
                    try {
                        // The loop body changes state.index nowhere else, so this call is what
                        // lets the mixing loop end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 3, (char) (KeyEvent.normalizeMetaState(0) + 17998),
                                    1414 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte seed = (byte) 0;
                            byte count = seed;
                            Object[] name = new Object[1];
                            decodeName(seed, count, count, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
                result = mixed;
            }
            if (rotation > 0) {
                int counter = stateA + 13;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length / rotation;
                    System.arraycopy(copy, 1, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 1, split);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    // Rotates left by rotation: chars from rotation onward move to the front, and
                    // the first rotation chars go to the end. Length 5 with rotation 2 turns abcde
                    // into cdeab.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
            }
            if (reverse) {
                int counter = stateB + 59;
                stateA = counter % 128;
                char[] reversed;
                if (counter % 2 != 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    int step = stateA + 41;
                    stateB = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        reversed[state.index] = result[length >>> state.index >> 0];
                        next = state.index % 0;
                    } else {
                        // Mirror index: with length 3, i=0 reads index 2, so abc becomes cba.
                        reversed[state.index] = result[length - state.index - 1];
                        next = state.index + 1;
                    }
                    state.index = next;
                }
                result = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    // Subtracts the shift from every char code, so a shift of 3 turns d into a. A
                    // result below zero wraps modulo 65536 through the char cast.
                    result[state.index] = (char) (result[state.index] - params[2]);
                    state.index++;
                    int counter = stateB + 55;
                    stateA = counter % 128;
                    int unused = counter % 2;
                }
            }
            // out is a one-slot holder through which the decoded string is returned.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave decode unchanged without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the running sum of the encoded byte deltas.
    private static void decodeName(byte seed, int count, int base, Object[] out) {
        // The first byte is 117 minus base, and each later byte adds the next delta from
        // encodedData, starting at index 4 - 3*seed; count*3+1 bytes are produced. Every call
        // inside decode passes count 0, so size is 1 and the loop stores the starting value and
        // returns before reading any delta. For example, base 5 yields a single byte of 112.
        int value = 117 - base;
        int size = count * 3 + 1;
        byte[] data = encodedData;
        int index = 4 - seed * 3;
        byte[] bytes = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (data == null) {
            value = index++ + value;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor builds each char from one byte with a zero high byte, so
                // each char falls in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits. Otherwise the object must be an OwnerDescriptor whose owner and
        // then descriptor both match under Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerDescriptor)) {
            int counter = readCounter + 9;
            position = counter % 128;
            int unused = counter % 2;
            return false;
        }
        OwnerDescriptor that = (OwnerDescriptor) other;
        if (!Intrinsics.areEqual(owner, that.owner)) {
            int counter = position + 31;
            readCounter = counter % 128;
            int unused = counter % 2;
            return false;
        }
        if (!Intrinsics.areEqual(descriptor, that.descriptor)) {
            int counter = readCounter + 93;
            position = counter % 128;
            int unused = counter % 2;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int counter = position + 1;
        readCounter = counter % 128;
        if (counter % 2 == 0) {
            return owner.hashCode() / 21 >> descriptor.hashCode();
        }
        // Combines the two hashes with the usual 31 multiplier: an owner hash of 2 and a
        // descriptor hash of 5 give 2*31+5 = 67.
        return owner.hashCode() * 31 + descriptor.hashCode();
    }

    @Override
    public final String toString() {
        // Result layout: the first decoded fragment, owner, a second fragment decoded with
        // reversal on, descriptor, then a closing parenthesis.
        StringBuilder builder = new StringBuilder();
        int[] params = {};
        byte[] flags = {};
        Object[] out = new Object[1];
        decode(false, params, flags, out);
        // intern() returns the pooled copy of each decoded fragment, so repeated toString calls
        // share one String instance per distinct fragment.
        StringBuilder withOwner = builder.append(((String) out[0]).intern()).append(owner);
        int[] params1 = {};
        byte[] flags1 = {};
        Object[] out1 = new Object[1];
        decode(true, params1, flags1, out1);
        String s = withOwner.append(((String) out1[0]).intern()).append(descriptor).append(')').toString();
        int counter = position + 45;
        readCounter = counter % 128;
        int unused = counter % 2;
        return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
