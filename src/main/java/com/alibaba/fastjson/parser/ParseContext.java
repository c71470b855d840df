/*
 * Represents one step in a chain of parse positions and builds a path string for it on demand,
 * starting from "$" at the root. Each context keeps its parent, the object being filled and the
 * field name or index it was reached by. toString calls parent.toString() up the chain, appends a
 * segment for this node and caches the result in path. Segment text comes from decryptString,
 * which runs sixteen rounds over pairs of int words using key words and helper methods found by
 * reflection and cached in ReflectionCache.methodCache. unmaskString builds the names for those
 * lookups, and rethrow lets checked exceptions leave without a throws clause.
 */
package com.alibaba.fastjson.parser;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import o.CipherState;
import o.ReflectionCache;

public class ParseContext {

    /**
     * Read as the mask array by unmaskString when it builds each byte after the first.
     */
    public static final byte[]        EMPTY_BYTES;
    public static final int           DECODE_MASK;
    /**
     * Step counters that are rewritten modulo 128 by toString and decryptString, so after any
     * update they hold values from 0 to 127.
     */
    private static int                decodeIndexA;
    private static int                decodeIndexB;
    private static int                stateA;
    private static int                stateB;
    /**
     * Source words for the round keys; decryptString passes each through a reflected int-to-int
     * method before using it.
     */
    private static int[]              keyWords;

    /**
     * An Integer here renders as an index segment in toString; any other object renders through a
     * named-field segment.
     */
    public final Object               fieldName;
    /**
     * A null parent marks the root context, whose path is "$".
     */
    public final ParseContext         parent;
    public       Object               object;
    public       Type                 type;

    /**
     * Cached path text, null until the first toString; transient, so it is left out of Java
     * serialization.
     */
    private transient String          path;

    public ParseContext(ParseContext parent, Object object, Object fieldName){
        this.parent = parent;
        this.object = object;
        this.fieldName = fieldName;
    }

    @Override
    public String toString() {
        // Advances stateA from stateB; the parity of this counter only picks which branch reads
        // the cached path.
        int counter = stateB + 45;
        stateA = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        // Both branches return the cached path once it is set, so each context builds its string
        // once and later calls reuse it.
        if ((parity != 0 ? 0 : 1) != 0) {
            if (this.path != null) {
                return this.path;
            }
        } else {
            String path = this.path;
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = path == null ? 99 : 44;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 44) {
                return this.path;
            }
        }
        // Root case: without a parent there is nothing to prefix, so the path is just "$".
        if (parent == null) {
            int rootCounter = stateB + 11;
            stateA = rootCounter % 128;
            if ((rootCounter % 2 == 0 ? 1 : zero) != 1) {
                this.path = "$";
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.path = "$";
            }
        } else if (fieldName instanceof Integer) {
            // Index case: the parent's full path, then "[" and the index, so a parent "$" with
            // index 2 begins "$[2" before the decoded suffix is added.
            StringBuilder sb = new StringBuilder().append(parent.toString()).append("[").append(fieldName);
            // For any pid below 2^22 the shift gives 0, so outputLength is 1 and one decoded char
            // is kept.
            int outputLength = (android.os.Process.myPid() >> 22) + 1;
            int[] encrypted = {-1210767314, 806582474};
            Object[] decoded = new Object[1];
            decryptString(outputLength, encrypted, decoded);
            // intern returns the canonical pooled instance of the decoded text before it is
            // appended.
            this.path = sb.append(((String) decoded[0]).intern()).toString();
        } else {
            // Named-field case: parent path, then a decoded separator, then fieldName through
            // StringBuilder.append(Object), which uses String.valueOf.
            StringBuilder sb2 = new StringBuilder().append(parent.toString());
            // For a fling velocity below 65536 the shift gives 0, so outputLength is 1.
            int outputLength = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int[] encrypted = {-1485226105, -1495218247};
            Object[] decoded = new Object[1];
            decryptString(outputLength, encrypted, decoded);
            this.path = sb2.append(((String) decoded[0]).intern()).append(fieldName).toString();
        }
        return this.path;
    }

    // Decodes an encrypted string constant into result[0]; the cipher steps are looked up reflectively.
    private static void decryptString(int outputLength, int[] encrypted, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int word yields two chars, so a pair of words yields four; outputLength must
            // not exceed this array's length or the final String constructor throws.
            char[] output = new char[encrypted.length * 2];
            int[] key = keyWords;
            if ((key != null ? 0 : 1) == 0) {
                int counter = decodeIndexB + 31;
                decodeIndexA = counter % 128;
                int parity = counter % 2;
                int keyLength = key.length;
                int[] transformed = new int[keyLength];
                int index = 0;
                while (true) {
                    if ((index < keyLength ? 1 : 0) != 1) {
                        key = transformed;
                        break;
                    }
                    int word = key[index];
                    int value;
                    try {
                        Object[] args = {word};
                        // The first use resolves the owner class, builds the method name with
                        // unmaskString and caches the Method under this fixed key, so later words
                        // skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(3
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 865);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            unmaskString(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in an
                        // InvocationTargetException; rethrowing the cause exposes the real
                        // failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                    index++;
                }
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            // The round keys come from a second conversion of keyWords itself; the first pass only
            // decides keyLength, and both arrays have the same length, so the arraycopy below
            // fits.
            int[] source = keyWords;
            Exception failure;
            if (source != null) {
                int counter = decodeIndexA + 119;
                decodeIndexB = counter % 128;
                int parity = counter % 2;
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                for (int index = 0; (index < sourceLength ? 0 : 1) == 0; index++) {
                    int word = source[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(3
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    865 - (android.os.Process.myTid() >> 22));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            unmaskString(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception inner) {
                            failure = inner;
                            throw failure;
                        }
                    }
                    converted[index] = value;
                }
                int counterAfter = decodeIndexA + 55;
                decodeIndexB = counterAfter % 128;
                int parityAfter = counterAfter % 2;
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.index = 0;
            while (true) {
                // Words are consumed in pairs because index + 1 is read too, so encrypted must
                // have an even length. Nothing in this loop increments state.index; progress comes
                // from the reflected call near the loop's end.
                if (state.index < encrypted.length) {
                    int counter = decodeIndexB + 95;
                    decodeIndexA = counter % 128;
                    int parity = counter % 2;
                    // Each word is split into high and low 16-bit chars and rebuilt; char
                    // zero-extends, so 0x12345678 becomes 0x1234 and 0x5678 and rejoins as
                    // 0x12345678.
                    block[0] = (char) (encrypted[state.index] >> 16);
                    block[1] = (char) encrypted[state.index];
                    block[2] = (char) (encrypted[state.index + 1] >> 16);
                    block[3] = (char) encrypted[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.updateKey(roundKeys);
                    Exception roundFailure;
                    // Sixteen rounds in Feistel form: the left half is mixed with a round key,
                    // passed through roundFunction, combined with state by the reflected method,
                    // and the halves trade places.
                    for (int round = 0; (round < 16 ? 1 : 0) == 1; round++) {
                        try {
                            int roundCounter = decodeIndexA + 115;
                            decodeIndexB = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                        } catch (Exception e) {
                            roundFailure = e;
                            throw roundFailure;
                        }
                        // Round r uses roundKeys[r]; together with indices 16 and 17 below,
                        // roundKeys must hold at least 18 words.
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(222621426);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(41 - Color.blue(0),
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 806),
                                        Color.rgb(0, 0, 0) + 16777887);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                unmaskString(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The previous right half becomes the new left, and the combined value
                        // becomes the new right.
                        state.left = state.right;
                        state.right = value;
                    }
                    int swap;
                    try {
                        swap = state.left;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    try {
                        // Swaps the halves back after the last round, then mixes in the two final
                        // keys, roundKeys[16] and roundKeys[17].
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // The unsigned shift takes the top 16 bits without sign fill before each
                        // half is split back into two chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.updateKey(roundKeys);
                        // The four chars for the pair starting at state.index go to
                        // output[2*index] through output[2*index+3], matching the two chars per
                        // word.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-735829337);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0')
                                        - 7, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 871);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 3);
                                Object[] name = new Object[1];
                                unmaskString(first, second, (byte) (second - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        roundFailure = e;
                    }
                    throw roundFailure;
                }
                // Only the first outputLength chars are kept, so any further decoded chars are
                // dropped.
                result[0] = new String(output, 0, outputLength);
                return;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, passes through rethrow, so decryptString needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    static {
        EMPTY_BYTES = new byte[0];
        DECODE_MASK = 158;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    // Builds a short string from the mask bytes into out[0].
    private static void unmaskString(int offset, int seed, short count, Object[] out) {
        // The output has count*4+1 bytes, so count 2 gives 9 bytes, indices 0 through 8.
        int size = count * 4 + 1;
        // The first byte is seed + 103, truncated to a byte; each later byte subtracts the next
        // mask byte from the previous value.
        int current = seed + 103;
        byte[] mask = EMPTY_BYTES;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (mask == null) {
            current = -current + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is stored before the end check, so the last slot is filled before the
            // string is made.
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Mask reads start at offset + 5 for the second byte, so the mask must reach that
            // index plus count*4 - 1.
            position++;
            current = -mask[position] + current;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
