/*
 * Reads a string attribute from an XML AttributeSet and, when asked, resolves it to the text of a
 * string resource in the calling app's package. The attribute value is compared against a prefix
 * that decodeChars builds at run time. decodeChars maps an alphabet and a seed through a method
 * found by reflection, substitutes character pairs on a grid and XORs the result. buildLiteral
 * supplies the names of the methods that decodeChars looks up, and the Method objects found are
 * kept in ReflectionCache.cache under fixed integer keys. Static counters shared by all calls are
 * stepped modulo 128 along the way.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

/**
 * Holds only static members and is never instantiated, so callers use the class name directly.
 */
public class ViewUtils
{

    private ViewUtils()
    {
    }

    /**
     * Returns null when attributeset is null or the attribute is absent. Otherwise it returns the
     * raw value, unless resolveReference is true and the value starts with the decoded prefix. In
     * that case the rest of the value names a string resource in the context's own package, and
     * the resolved text replaces the value only when the lookup yields a string. context is
     * touched only on that resolving path.
     */
    public static String getXmlAttributeString(String namespace, String name, Context context, AttributeSet attributeset, boolean resolveReference, boolean extraFlag, String extraValue)
    {
        String value;
        if (attributeset == null)
        {
            // readIndex and writeIndex move by fixed steps and wrap with % 128, so both stay in
            // 0..127 across calls.
            int step = readIndex + 121;
            writeIndex = step % 128;
            int parity = step % 2;
            value = null;
        } else
        {
            value = attributeset.getAttributeValue(namespace, name);
        }
        if (value != null)
        {
            int step = writeIndex + 125;
            readIndex = step % 128;
            int parity = step % 2;
            // The shift terms feed platform values into the byte offset and the length passed to
            // decodeChars, which writes its String into decoded[0].
            byte offset = (byte)(55 - (KeyEvent.getMaxKeyCode() >> 16));
            char encoded[] = {};
            int length = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object decoded[] = new Object[1];
            decodeChars(offset, encoded, length, decoded);
            // The decoded string is interned before startsWith. When resolveReference is false the
            // raw value is returned without any resource lookup.
            if (value.startsWith(((String) decoded[0]).intern()) && resolveReference)
            {
                // Everything from index 8 on becomes the resource name, so a 12-character value
                // yields a 4-character name.
                String resourceName = value.substring(8);
                String packageName = context.getPackageName();
                TypedValue typedvalue = new TypedValue();
                try
                {
                    // The fully qualified name package:string/name keeps the search inside this
                    // app's package. Passing true for resolveRefs follows resource references to
                    // their final value.
                    context.getResources().getValue((new StringBuilder()).append(packageName).append(":string/").append(resourceName).toString(), typedvalue, true);
                }
                catch (Resources.NotFoundException e)
                {
                    // A missing resource leaves the raw attribute value in place.
                }
                // typedvalue.string stays null when getValue threw or the resource has no string
                // form, and in that case value keeps the raw attribute text.
                if (typedvalue.string != null)
                {
                    int check = writeIndex + 95;
                    readIndex = check % 128;
                    if ((check % 2 != 0 ? 6 : 3) != 6)
                    {
                        value = typedvalue.string.toString();
                    } else
                    {
                        value = typedvalue.string.toString();
                        try
                        {
                            int trap = 53 / 0;
                        }
                        catch (Throwable e)
                        {
                            throw e;
                        }
                    }
                    int after = writeIndex + 55;
                    readIndex = after % 128;
                    int afterParity = after % 2;
                }
            }
        }
        return value;
    }

    // Decodes an encoded literal: pairs of characters are substituted through a grid built from the decoded alphabet.
    private static void decodeChars(byte offset, char input[], int length, Object out[])
    {
        // Any Throwable, including checked ones from reflection, leaves through rethrow, so this
        // method needs no throws clause.
        try
        {
            // state carries the pair index, the two current characters and their rows and columns
            // between this method and the helpers it calls by reflection.
            CipherState state = new CipherState();
            char alphabet[] = encodedChars;
            if (alphabet != null)
            {
                // counterA and counterB are stepped and wrapped with % 128 here and at each pair,
                // so their values carry over from one call to the next.
                int step = counterB + 59;
                counterA = step % 128;
                int parity = step % 2;
                int size = alphabet.length;
                char decodedAlphabet[] = new char[size];
                int index = 0;
                // Each alphabet character is mapped through the cached single-int method, and the
                // mapped copy replaces the alphabet for every grid lookup below.
                while (index < size)
                {
                    char c = alphabet[index];
                    char mapped;
                    try
                    {
                        Object args[] = {(int) c};
                        // The Method is cached under key -270175727. On a miss, a class is loaded
                        // through ReflectionCache.loadClass, its method name comes from
                        // buildLiteral, and a method taking an int is resolved and stored, so
                        // later calls skip the reflective lookup.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null)
                        {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 3, (char)(View.MeasureSpec.getMode(0) + 44459), 1269 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object nameOut[] = new Object[1];
                            buildLiteral(first, second, (byte)(second + 2), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable thrown)
                    {
                        // invoke wraps an exception thrown by the target, with the real exception
                        // as its cause. Unwrapping rethrows that original, while a failure in the
                        // lookup itself has no cause and is rethrown as it is.
                        Throwable cause = thrown.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedAlphabet[index] = mapped;
                    index++;
                }
                alphabet = decodedAlphabet;
            }
            // The seed character goes through the same cached method to give the grid width used
            // in every row and column calculation below.
            char key = seedChar;
            char gridWidth;
            try
            {
                Object args[] = {(int) key};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null)
                {
                    // These loading arguments come from different platform calls than the ones in
                    // the loop, but the cache key is the same, so whichever path runs first fills
                    // the entry.
                    int first = 2 - android.os.Process.getGidForName("");
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(first, (char)((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 44458), 1269 - KeyEvent.getDeadChar(0, 0));
                    byte firstByte = (byte) 0;
                    byte secondByte = (byte) firstByte;
                    Object nameOut[] = new Object[1];
                    buildLiteral(firstByte, secondByte, (byte)(secondByte + 2), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable thrown)
            {
                Throwable cause = thrown.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw thrown;
            }
            // result holds exactly length characters, and input must have at least that many for
            // the reads below.
            char result[] = new char[length];
            // With an odd length, the last character is decoded alone and only the even prefix
            // goes through the pair loop. On the branch taken when step is odd, length 7 gives
            // pairLength 6, and result[6] is input[6] minus offset.
            int oddLength = length % 2;
            int pairLength;
            if (oddLength != 0)
            {
                int step = counterA + 101;
                counterB = step % 128;
                if (step % 2 == 0)
                {
                    pairLength = length + 95;
                    result[pairLength] = (char)(input[pairLength] / offset);
                } else
                {
                    pairLength = length - 1;
                    result[pairLength] = (char)(input[pairLength] - offset);
                }
            } else
            {
                pairLength = length;
            }
            // Pairs are read at pairIndex and pairIndex + 1 in steps of two, so an even pairLength
            // keeps the second read inside input.
            if (pairLength > 1)
            {
                state.pairIndex = 0;
                while (state.pairIndex < pairLength)
                {
                    int step = counterA + 39;
                    counterB = step % 128;
                    int parity = step % 2;
                    state.firstChar = input[state.pairIndex];
                    state.secondChar = input[state.pairIndex + 1];
                    // Two equal characters are not looked up in the grid; each one is just shifted
                    // down by offset.
                    if (state.firstChar == state.secondChar)
                    {
                        result[state.pairIndex] = (char)(state.firstChar - offset);
                        result[state.pairIndex + 1] = (char)(state.secondChar - offset);
                    } else
                    {
                        int computedColumn;
                        try
                        {
                            // The helper gets state and the grid width in the interleaved order of
                            // 13 parameters given to getMethod, and its int result is compared
                            // with state.secondColumn. The row and column fields read below are
                            // not set anywhere else in this method, so they come from state as
                            // this call leaves it.
                            Object args[] = new Object[13];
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
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null)
                            {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(43 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)((android.os.Process.myTid() >> 22) + 50484), 368 - AndroidCharacter.getMirror('0'));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object nameOut[] = new Object[1];
                                buildLiteral(first, second, (byte)(second + 3), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            computedColumn = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            Throwable cause = thrown.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // When the returned value equals the second column, a second reflective
                        // helper gives the first index, and the second index is computed directly.
                        if (computedColumn == state.secondColumn)
                        {
                            int firstIndex;
                            try
                            {
                                Object args[] = new Object[11];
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
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null)
                                {
                                    int first = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(first, (char)((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 12494), 1577 - (android.os.Process.myTid() >> 22));
                                    byte firstByte = (byte) 0;
                                    byte secondByte = (byte) firstByte;
                                    Object nameOut[] = new Object[1];
                                    buildLiteral(firstByte, secondByte, (byte) secondByte, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                Throwable cause = thrown.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The index is row times width plus column, so with width 5, row 2 and
                            // column 3 give index 13.
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.pairIndex] = alphabet[firstIndex];
                            result[state.pairIndex + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow)
                        {
                            // Same row: both columns move one step back, wrapping around the grid.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            // Adding gridWidth before subtracting 1 keeps the operand of %
                            // non-negative. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                            // instead of -1.
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.pairIndex] = alphabet[firstIndex];
                            result[state.pairIndex + 1] = alphabet[secondIndex];
                        } else
                        {
                            // Different row and column: the columns are swapped.
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            // Each character keeps its own row and takes the other's column. With
                            // width 5, (row 1, column 0) and (row 3, column 4) map to indices 9
                            // and 15.
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            result[state.pairIndex] = alphabet[firstIndex];
                            result[state.pairIndex + 1] = alphabet[secondIndex];
                        }
                    }
                    // The step of two moves to the next pair, and the loop stops once pairIndex
                    // reaches pairLength.
                    state.pairIndex += 2;
                }
            }
            // After substitution, every character, including an odd trailing one, is XORed with
            // the same fixed mask.
            for (int k = 0; k < length; k++)
            {
                result[k] ^= 0x359a;
            }

            // The result goes back through out[0] instead of a return value, and callers read and
            // cast that slot.
            out[0] = new String(result);
        }
        catch (Throwable thrown)
        {
            // rethrow never returns normally. Writing throw here tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The string's length is 1 - 3 * lengthSeed, and its first byte is valueSeed + 107. Each later
     * byte adds the next delta from source, starting at offsetSeed * 4 + 4. new String(bytes, 0)
     * uses a zero high byte, so each byte becomes one char in 0..255.
     */
    private static void buildLiteral(byte lengthSeed, short offsetSeed, short valueSeed, Object out[])
    {
        byte source[] = EMPTY_BYTES;
        // Every caller here passes a lengthSeed of 0, so length is 1, and the loop writes one byte
        // and returns before it reads source.
        int length = 1 - lengthSeed * 3;
        int value = valueSeed + 107;
        int position = offsetSeed * 4 + 4;
        byte bytes[] = new byte[length];
        int last = length - 1;
        int index;
        // When source is null, the start position moves up by one and value takes in the old
        // position. Otherwise reading starts at position unchanged.
        if (source == null)
        {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else
        {
            index = 0;
        }
        while (true)
        {
            bytes[index] = (byte) value;
            int following = index + 1;
            // The end check comes before the next read, so the last byte is written without using
            // another delta. source therefore needs only length - 1 entries from position on.
            if (index == last)
            {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = following;
            value = delta + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at the call site, so the compiler accepts any
        // Throwable here. The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * buildLiteral reads its byte deltas from this array.
     */
    public static final byte EMPTY_BYTES[] = {};
    public static final int SEED = 185;
    /**
     * counterA and counterB are advanced only by decodeChars and keep their values between calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * decodeChars maps encodedChars into its grid alphabet and maps seedChar into its grid width.
     */
    private static char encodedChars[] = {};
    /**
     * readIndex and writeIndex are stepped only by getXmlAttributeString.
     */
    private static int readIndex = 0;
    private static char seedChar = '\ub73f';
    private static int writeIndex = 1;

}
