/*
 * Holds a write-type message that carries three strings: a remote action, a value and a search
 * result. writeFields passes the three fields to chained buffer.read calls, and write fills them
 * from three readString calls in the same order, so the two methods must change together. toString
 * joins decoded label strings with the field values, and equals and hashCode use exactly the same
 * three fields. The accessors and overrides also advance the static counters itemIndex and
 * metaIndex modulo 128, and they branch on the counters' parity. These counters are shared by
 * every instance.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.CipherState;
import o.ReflectionCache;

public final class StringTripleMessage extends BaseMessage {
    /**
     * Shared counter, always kept in 0..127 because every update takes a non-negative sum modulo
     * 128.
     */
    private static int itemIndex = 0;
    /**
     * Byte table read by decodeMethodName, where each byte after the first subtracts the next
     * entry from a running value.
     */
    public static final byte[] cipherTable =
            {};
    /**
     * Companion to itemIndex, starting at 1 and also reduced modulo 128 on every update.
     */
    private static int metaIndex = 1;
    private String remoteAction;
    private String value;
    private String searchResult;
    /**
     * tempState and nextState are the counters that decodeChars advances and branches on.
     */
    private static int tempState = 0;
    /**
     * Converted to the grid width gridSize in decodeChars by the same cached reflective char
     * method that maps the grid.
     */
    private static char mediaKey = '\uB73A';
    private static int nextState = 1;
    /**
     * Encoded grid, mapped char by char through the reflective method before any cell is looked
     * up.
     */
    private static char[] mediaChars = new char[]
            {};
    public static final int keyOffset;

    static {
        keyOffset = 74;
    }

    /**
     * Fixes the message type to MessageType.write; the three fields stay null until write assigns
     * them.
     */
    public StringTripleMessage() {
        super(MessageType.write);
    }

    public final String getRemoteAction() {
        // With the initial itemIndex of 0, i is 31 and metaIndex becomes 31.
        int i = itemIndex + 31;
        metaIndex = i % 128;
        int parity = i % 2;
        String result = remoteAction;
        // Overwrites the value just stored; with itemIndex still 0, next is 125, which is odd, so
        // the plain return at the end is taken.
        int next = itemIndex + 125;
        metaIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                // Deliberately throws NullPointerException on this path.
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Returns the value field; the counter updates have no effect on what is returned when the
     * final return is reached.
     */
    public final String getValue() {
        int i = itemIndex + 65;
        metaIndex = i % 128;
        int parity = i % 2;
        String result = this.value;
        // Example: with metaIndex at 31, next is 90, which is even, so the condition picks 65 and
        // the method returns the field directly.
        int next = metaIndex + 59;
        itemIndex = next % 128;
        if ((next % 2 != 0 ? 21 : 65) != 65) {
            try {
                ((StringTripleMessage) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    protected final MessageBuffer writeFields(MessageBuffer buffer) {
        // Example: with metaIndex at 1, i is 24, which is even, so the condition yields 9 and
        // control goes to the plain branch.
        int i = metaIndex + 23;
        itemIndex = i % 128;
        if ((i % 2 != 0 ? 17 : 9) != 9) {
            try {
                buffer.read(remoteAction).read(value).read(searchResult);
            } catch (Exception exception) {
                throw exception;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Hands over remoteAction, value and searchResult in the same order that write reads
            // them back, then returns the buffer it was given.
            buffer.read(remoteAction).read(value).read(searchResult);
        }
        return buffer;
    }

    @Override
    protected final void write(MessageBuffer buffer) {
        try {
            // Example: with itemIndex at 0, i is 61, which is odd, so the parity test yields 18
            // and execution falls through to the three plain reads.
            int i = itemIndex + 61;
            metaIndex = i % 128;
            if ((i % 2 == 0 ? 25 : 18) != 18) {
                String first;
                Exception error;
                try {
                    first = buffer.readString();
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                try {
                    remoteAction = first;
                    value = buffer.readString();
                } catch (Exception caught) {
                    throw caught;
                }
                String third;
                try {
                    third = buffer.readString();
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                searchResult = third;
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // If any readString fails, the fields read before it stay assigned and the ones after
            // it keep their old values.
            remoteAction = buffer.readString();
            value = buffer.readString();
            searchResult = buffer.readString();
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so checked exceptions escape without a
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        // Produces label, remoteAction, label, value, label, searchResult, label, the inherited
        // toString and a closing brace, in that order; each label comes from decodeChars through a
        // one-slot output array.
        StringBuilder builder = new StringBuilder();
        byte prefixKey = (byte) (116 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        char[] prefixChars = {};
        int prefixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 48;
        int flag = 1;
        Object[] prefixOut = new Object[1];
        decodeChars(prefixKey, prefixChars, prefixLength, prefixOut);
        // Interning the decoded label means repeated calls share one String instance per distinct
        // label text.
        StringBuilder withRemoteAction = builder.append(((String) prefixOut[0]).intern()).append(remoteAction);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and valueKey is 94.
        byte valueKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 94);
        char[] valueChars = {};
        int valueLength = 16 - MotionEvent.axisFromString("");
        Object[] valueOut = new Object[1];
        decodeChars(valueKey, valueChars, valueLength, valueOut);
        StringBuilder withValue = withRemoteAction.append(((String) valueOut[0]).intern()).append(value);
        byte searchKey = (byte) (ImageFormat.getBitsPerPixel(0) + 117);
        char[] searchChars = {};
        int searchLength = 16 - (android.os.Process.myPid() >> 22);
        Object[] searchOut = new Object[1];
        decodeChars(searchKey, searchChars, searchLength, searchOut);
        StringBuilder withSearchResult = withValue.append(((String) searchOut[0]).intern())
                .append(searchResult);
        // MeasureSpec.getSize(0) is 0, so suffixKey is 22; TextUtils.indexOf("", "", 0) is 0, so
        // suffixLength is 4.
        byte suffixKey = (byte) (View.MeasureSpec.getSize(0) + 22);
        char[] suffixChars = {};
        int suffixLength = TextUtils.indexOf("", "", 0) + 4;
        Object[] suffixOut = new Object[1];
        decodeChars(suffixKey, suffixChars, suffixLength, suffixOut);
        String result = withSearchResult.append(((String) suffixOut[0]).intern()).append(super.toString())
                .append('}').toString();
        int next = metaIndex + 65;
        itemIndex = next % 128;
        if ((next % 2 == 0 ? 0 : flag) != 0) {
            try {
                int trap = 97 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        int i = itemIndex + 35;
        metaIndex = i % 128;
        int parity = i % 2;
        boolean z = true;
        // Identity shortcut: a message always equals itself, even when all of its fields are null.
        if (this == other) {
            return true;
        }
        int matches;
        try {
            // matches is 1 only for StringTripleMessage instances; a null or foreign argument
            // gives 0 and the method returns false.
            matches = !(other instanceof StringTripleMessage) ? 0 : 1;
        } catch (Exception exception) {
            throw exception;
        }
        if (matches != 0) {
            StringTripleMessage that = (StringTripleMessage) other;
            // Intrinsics.areEqual is null-safe, so two null fields count as equal; any single
            // mismatch among the three fields sets z to false.
            if ((Intrinsics.areEqual(remoteAction, that.remoteAction) ? 66 : 72) != 66
                    || !Intrinsics.areEqual(value, that.value)
                    || !Intrinsics.areEqual(searchResult, that.searchResult)) {
                int next = metaIndex + 15;
                itemIndex = next % 128;
                int nextParity = next % 2;
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = metaIndex + 119;
        itemIndex = i % 128;
        int parity = i % 2;
        // Uses the same three fields as equals, so equal messages hash alike; null entries add 0,
        // so three nulls hash to 31 * (31 * (31 * 1)) = 29791.
        int hashCode = Arrays.hashCode(new Object[]{remoteAction, value, searchResult});
        try {
            int next = itemIndex + 13;
            metaIndex = next % 128;
            int nextParity = next % 2;
            return hashCode;
        } catch (Exception exception) {
            throw exception;
        }
    }

    // Decodes an obfuscated string with a Playfair-style character grid.
    private static void decodeChars(byte key, char[] charToDecode, int length, Object[] decryptedChars) {
        try {
            CipherState cipher = new CipherState();
            // Builds a decoded copy of the grid first; if mediaChars is null, table stays null and
            // no mapping is done.
            char[] table = mediaChars;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (true) {
                    // The loop stops once index reaches tableLength, and from then on table points
                    // at the decoded copy.
                    if ((index < tableLength ? 21 : 74) != 21) {
                        table = decodedTable;
                        break;
                    }
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is looked up by its integer key and resolved only on a cache
                        // miss, then stored so later calls reuse it.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            // Resolves the owning class through ReflectionCache.read, then the
                            // method by the name that decodeMethodName returns, taking one int
                            // parameter.
                            Class type = (Class) ReflectionCache.read(3
                                    - Gravity.getAbsoluteGravity(0, 0),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44459),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1269);
                            byte nameKey = (byte) 1;
                            byte nameOffset = (byte) -nameKey;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, nameOffset, (byte) (nameOffset + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present; a throwable with no cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = decoded;
                    index++;
                }
            }
            char keySource = mediaKey;
            char gridSize;
            try {
                Object[] args = {(int) keySource};
                // Uses the same cache key as the grid mapping, so the Method resolved there is
                // reused here to turn mediaKey into gridSize.
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read(KeyEvent.keyCodeFromString("") + 3,
                            (char) (Color.green(0) + 44459), 1269 - TextUtils.indexOf("", "", 0));
                    byte nameKey = (byte) 1;
                    byte nameOffset = (byte) -nameKey;
                    Object[] nameOut = new Object[1];
                    decodeMethodName(nameKey, nameOffset, (byte) (nameOffset + 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            int end;
            Exception error;
            // The pair loop consumes two chars at a time, so an even length lets it run over the
            // whole input with end equal to length.
            if ((length % 2 != 0 ? 41 : 75) != 41) {
                end = length;
            } else {
                int counter;
                try {
                    counter = nextState;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int step = counter + 49;
                int state = step % 128;
                int parity;
                try {
                    tempState = state;
                    parity = step % 2;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                if (parity != 0) {
                    end = length + 8;
                    result[end] = (char) (charToDecode[end] + key);
                } else {
                    // For an odd length, the trailing char is decoded alone by subtracting key,
                    // and end = length - 1 leaves an even count; for example, length 5 gives end
                    // 4, so the loop handles pairs 0-1 and 2-3.
                    end = length - 1;
                    result[end] = (char) (charToDecode[end] - key);
                }
            }
            // cipher.write holds the start index of the current pair, and the loop runs only when
            // at least one full pair exists.
            if (end > 1) {
                cipher.write = 0;
                int step = tempState + 83;
                nextState = step % 128;
                int parity = step % 2;
                while (cipher.write < end) {
                    cipher.firstChar = charToDecode[cipher.write];
                    cipher.read = charToDecode[cipher.write + 1];
                    // A pair of two equal chars skips the grid, and key is simply subtracted from
                    // each char.
                    if (cipher.firstChar == cipher.read) {
                        result[cipher.write] = (char) (cipher.firstChar - key);
                        result[cipher.write + 1] = (char) (cipher.read - key);
                    } else {
                        int column;
                        try {
                            // The 13 arguments alternate the shared cipher object with gridSize,
                            // and the helper's int result picks one of the three cases below.
                            Object[] args = new Object[13];
                            args[12] = cipher;
                            args[11] = (int) gridSize;
                            args[10] = cipher;
                            args[9] = cipher;
                            args[8] = (int) gridSize;
                            args[7] = cipher;
                            args[6] = cipher;
                            args[5] = (int) gridSize;
                            args[4] = cipher;
                            args[3] = cipher;
                            args[2] = (int) gridSize;
                            args[1] = cipher;
                            args[0] = cipher;
                            // Has its own cache key and a 13-parameter signature, so it is
                            // resolved and cached apart from the char method.
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(TextUtils.lastIndexOf("",
                                        '0', 0) + 44, (char) ((android.os.Process.myPid() >> 22) + 50484),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 320);
                                byte nameKey = (byte) 0;
                                byte nameOffset = (byte) (nameKey - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameKey, nameOffset, (byte) (nameOffset + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // When the helper's column equals cipher.secondColumn, the first output
                        // char comes from a second helper's grid index and the second char from
                        // the row-major index of the second cell.
                        if (column == cipher.secondColumn) {
                            int shiftStep = nextState + 123;
                            tempState = shiftStep % 128;
                            int shiftParity = shiftStep % 2;
                            int shiftedIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cipher;
                                args[9] = (int) gridSize;
                                args[8] = cipher;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = cipher;
                                args[4] = cipher;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = cipher;
                                args[0] = cipher;
                                // Cached under a third key, with an 11-parameter signature that
                                // mixes the cipher object and gridSize.
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.read(3
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (TextUtils.getOffsetAfter("", 0) + 12495),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 1577);
                                    byte nameKey = (byte) 3;
                                    byte nameOffset = (byte) (nameKey - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameKey, nameOffset, (byte) (nameOffset + 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Row-major index: with gridSize 5, secondRow 2 and secondColumn 3,
                            // the index is 2 * 5 + 3 = 13.
                            int secondIndex = cipher.secondRow * gridSize + cipher.secondColumn;
                            result[cipher.write] = table[shiftedIndex];
                            result[cipher.write + 1] = table[secondIndex];
                        } else {
                            int firstRow;
                            int secondRow;
                            try {
                                firstRow = cipher.firstRow;
                                secondRow = cipher.secondRow;
                            } catch (Exception caught) {
                                throw caught;
                            }
                            if (firstRow == secondRow) {
                                // Same row: both columns shift back by one.
                                int rowStep = tempState + 97;
                                nextState = rowStep % 128;
                                int rowParity = rowStep % 2;
                                // Adding gridSize before subtracting 1 keeps the value
                                // non-negative; with gridSize 5, column 0 becomes (0 + 5 - 1) % 5
                                // = 4, the last column.
                                cipher.firstColumn = (cipher.firstColumn + gridSize - 1) % gridSize;
                                cipher.secondColumn = (cipher.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = cipher.firstRow * gridSize + cipher.firstColumn;
                                int secondIndex = cipher.secondRow * gridSize + cipher.secondColumn;
                                result[cipher.write] = table[firstIndex];
                                result[cipher.write + 1] = table[secondIndex];
                            } else {
                                // Rectangle: the columns are swapped.
                                int firstIndex = cipher.firstRow * gridSize + cipher.secondColumn;
                                int secondIndex = cipher.secondRow * gridSize + cipher.firstColumn;
                                result[cipher.write] = table[firstIndex];
                                result[cipher.write + 1] = table[secondIndex];
                            }
                        }
                    }
                    try {
                        // Moves on to the next pair, which is why end must be even for the loop to
                        // stop exactly at end.
                        cipher.write += 2;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                }
            }
            // Every output char, including the ones copied from the grid, is XORed with the same
            // constant mask before the string is built.
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                result[index] ^= 0x359a;
            }
            // Returns the result through slot 0 of the caller's array, which is the only slot the
            // callers read.
            decryptedChars[0] = new String(result);
        } catch (Throwable th) {
            // Rethrows anything from reflection or decoding unchanged, so checked exceptions
            // escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeMethodName(int base, short offset, int count, Object[] out) {
        // position is incremented before each read, so the first table entry used is at offset +
        // 5.
        int position = offset + 4;
        byte[] table = cipherTable;
        // Every caller in this class passes offset -1 and count 0, so size is 1 and only the
        // single byte 110 - base is stored, with no read from the table.
        int size = count * 4 + 1;
        int current = 110 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With a null table, the starting value is lowered by last before the loop begins.
        if (table == null) {
            current += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each char equals the unsigned
                // value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each following byte is the running value minus the table entry at the current
            // position.
            current += -table[position];
            index = nextIndex;
        }
    }

    /**
     * Casting to an unchecked type parameter lets any Throwable be rethrown without a throws
     * clause; the method never returns normally, so callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the inherited hashCode, bypassing this class's override that is based on the three
     * fields.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
