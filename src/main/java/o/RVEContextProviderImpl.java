package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Holds a flag and two strings, returns one of the strings through read(), and renders all three
 * through toString() with a format pattern that decodeString builds at run time. decodeString
 * first maps each character of charTable through a static method found by reflection. It then
 * reverses a two-character grid substitution on the input pairs and finally XORs every character.
 * decodeMethodName supplies the names of the reflected methods, and each resolved Method is kept
 * in ReflectionCache.methodCache under an integer key that every lookup checks first. The static
 * counters are updated on each call, but in this class they never change a returned value.
 */
public class RVEContextProviderImpl {
    /**
     * decodeMethodName reads its increments from this array, starting at index offset + 5.
     */
    public static final byte[] encodedBytes = {};

    /**
     * Substitution grid stored row by row, with gridSize columns per row; decodeString passes
     * every entry through the reflected character method before using it.
     */
    private static char[] charTable = new char[]{};

    /**
     * Touched only inside decodeString; their parities are computed and then discarded.
     */
    private static int stateB = 0;
    private static int stateA = 1;

    /**
     * Shared by read() and toString(). read() keeps ringIndex even and toString() keeps ringOffset
     * odd, starting from 0 and 1.
     */
    private static int ringIndex = 0;
    private static int ringOffset = 1;

    public static final int seed = 201;
    /**
     * Passed through the reflected character method to obtain gridSize, the row width of the grid.
     */
    private static char seedChar = '\ub739';

    /**
     * Set once by the constructor; toString() formats them in the order flag, write, read.
     */
    private final Boolean flag;
    private final String read;
    private final String write;

    public RVEContextProviderImpl(Boolean flag, String read, String write) {
        this.flag = flag;
        this.read = read;
        this.write = write;
    }

    /**
     * Returns the read field; the counter updates around it do not affect the result.
     */
    public final String read() {
        // Counter updates and divisions by zero belong to the obfuscated control flow
        int counter = ringOffset + 7;
        ringIndex = counter % 128;
        String readVal = this.read;
        // ringOffset is always odd here, so counter is even and neither division by zero runs. For
        // example, ringOffset 1 gives 8 and then 94.
        if (counter % 2 != 0) {
            int trap = 17 / 0;
        }
        counter = ringOffset + 93;
        ringIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 62 / 0;
        }
        return readVal;
    }

    /**
     * The placeholders of the decoded pattern take flag, write and read, in that order.
     */
    @Override
    public String toString() {
        int counter = ringIndex + 107;
        ringOffset = counter % 128;
        int parity = counter % 2;

        Object[] formatArgs = new Object[]{
            this.flag,
            this.write,
            this.read
        };
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the key is 74.
        byte key = (byte) (74 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
        char[] encoded = new char[]{};
        // Color.alpha(0) is 0, so 46 characters are decoded.
        int length = 46 - Color.alpha(0);
        Object[] decoded = new Object[1];
        decodeString(key, encoded, length, decoded);
        // decodeString leaves its result in decoded[0], which is interned before it is used as the
        // pattern.
        String s = String.format(((String) decoded[0]).intern(), formatArgs);

        int next = ringIndex + 47;
        ringOffset = next % 128;
        int nextParity = next % 2;

        return s;
    }

    // Decodes an obfuscated string into out[0] using a digraph substitution table
    private static void decodeString(byte key, char[] encoded, int length, Object[] out) {
        // Any Throwable from the steps below, checked or not, leaves through sneakyThrow without
        // being wrapped.
        try {
            // Scratch state for the pair loop: write holds the position of the current pair,
            // firstChar and read hold its two characters, and the row and column fields are read
            // by the grid branches.
            com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                // The mapped characters go into a fresh array, so charTable itself stays
                // unchanged.
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int counter = stateA + 69;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    char tableChar = table[index];
                    char decodedChar;
                    try {
                        Object[] invokeArgs = {(int) tableChar};
                        // On a cache miss the class comes from ReflectionCache.read and the name
                        // from decodeMethodName, and the Method is stored under the same key that
                        // was checked.
                        Object cached = ReflectionCache.methodCache.get(-270175727);
                        if (cached == null) {
                            Class decoderClass = (Class) ReflectionCache.read(3
                                    - TextUtils.getCapsMode("", 0, 0),
                                    (char) (44459 - View.combineMeasuredStates(0, 0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 1270);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            // The third argument is 1 here, 0 and 3 at the other lookups; this
                            // difference is what makes the method names differ.
                            decodeMethodName(zero, minusOne, (byte) -minusOne, nameOut);
                            cached = decoderClass.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, cached);
                        }
                        // Invoked as a static method with a null receiver. The argument is the
                        // character code, and the result is unboxed from Character.
                        decodedChar = (Character) ((Method) cached).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char seedValue = seedChar;
            char gridSize;
            try {
                Object[] invokeArgs = {(int) seedValue};
                // This uses the same cache key as the table loop, so whichever runs first stores
                // the Method that the other reuses.
                Object cached = ReflectionCache.methodCache.get(-270175727);
                if (cached == null) {
                    int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                    char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44459);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class decoderClass = (Class) ReflectionCache.read(classId, classKey,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    decodeMethodName(zero, minusOne, (byte) -minusOne, nameOut);
                    cached = decoderClass.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, cached);
                }
                // Every row * gridSize + column index below uses this returned character as the
                // row width.
                gridSize = (Character) ((Method) cached).invoke(null, invokeArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length leaves a last character with no partner, and it is shifted back by key
            // alone. For example, length 5 decodes position 4 this way and handles pairs 0-1 and
            // 2-3 in the loop.
            if (length % 2 != 0) {
                int counter = stateB + 85;
                stateA = counter % 128;
                int parity = counter % 2;
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - key);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.write = 0;
                // Pairs are processed two positions at a time; state.write advances by 2 at the
                // end of each pass.
                while (state.write < pairLength) {
                    state.firstChar = encoded[state.write];
                    state.read = encoded[state.write + 1];
                    // A pair of equal characters skips the grid and has each character shifted
                    // back by key.
                    if (state.firstChar == state.read) {
                        int counter = stateA + 69;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        result[state.write] = (char) (state.firstChar - key);
                        result[state.write + 1] = (char) (state.read - key);
                    } else {
                        int column;
                        try {
                            // state and gridSize are passed in the fixed order that the getMethod
                            // signature below declares, and the int result is compared with
                            // state.secondColumn.
                            Object[] invokeArgs = {state, state, (int) gridSize, state, state, (int) gridSize, state,
                                    state, (int) gridSize, state, state, (int) gridSize, state};
                            Object cached = ReflectionCache.methodCache.get(540449222);
                            if (cached == null) {
                                int classId = 43 - View.MeasureSpec.getSize(0);
                                char classKey = (char) (View.combineMeasuredStates(0, 0) + 50484);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class decoderClass = (Class) ReflectionCache.read(classId, classKey,
                                        321 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                cached = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, cached);
                            }
                            column = (Integer) ((Method) cached).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // When the result equals secondColumn, a second reflected method gives the
                        // index for the first output, and the second output takes the cell at
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            int tableIndex;
                            try {
                                Object[] invokeArgs = {state, state, (int) gridSize, (int) gridSize, state, state,
                                        (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                Object cached = ReflectionCache.methodCache.get(-761177570);
                                if (cached == null) {
                                    int classId = Color.argb(0, 0, 0, 0) + 3;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class decoderClass = (Class) ReflectionCache.read(classId,
                                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12495),
                                            KeyEvent.normalizeMetaState(0) + 1577);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 4), nameOut);
                                    cached = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, cached);
                                }
                                tableIndex = (Integer) ((Method) cached).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // The index is row-major: with gridSize 5, row 2 and column 3 give 13.
                            int i3 = state.secondRow * gridSize + state.secondColumn;
                            result[state.write] = table[tableIndex];
                            result[state.write + 1] = table[i3];
                        } else if (state.firstRow != state.secondRow) {
                            int i3 = state.firstRow * gridSize + state.secondColumn;
                            int d = state.secondRow * gridSize + state.firstColumn;
                            result[state.write] = table[i3];
                            result[state.write + 1] = table[d];
                        } else {
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int i3 = state.firstRow * gridSize + state.firstColumn;
                            int d = state.secondRow * gridSize + state.secondColumn;
                            result[state.write] = table[i3];
                            result[state.write + 1] = table[d];
                        }
                    }
                    state.write += 2;
                    int counter = stateB + 103;
                    stateA = counter % 128;
                    int parity = counter % 2;
                }
            }
            // The XOR runs after all substitution and covers every position, including the odd
            // tail and equal pairs.
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Rethrows without declaring or wrapping, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from encodedBytes into out[0]
    private static void decodeMethodName(int lengthSeed, int offset, byte base, Object[] out) {
        // Each output byte is the running sum of the start value and the source bytes read so far.
        // For example, start 100 with source bytes 3 and -2 gives 100, 103, 101.
        int value = 110 - base;
        // Every call here passes lengthSeed 0, which gives a length of 1, so the loop writes the
        // start value and returns before it reads source.
        int length = lengthSeed * 4 + 1;
        int index = offset + 4;
        byte[] source = encodedBytes;
        byte[] encodedByte = new byte[length];
        int position = 0;
        // A null source shifts the start value by index instead.
        if (source == null) {
            value = index + value;
        }
        while (true) {
            int next = position + 1;
            encodedByte[position] = (byte) value;
            index++;
            if (next == length) {
                // With hibyte 0, this String constructor maps each byte b to the char (b & 0xff),
                // so the bytes become chars 0 to 255.
                out[0] = new String(encodedByte, 0);
                return;
            }
            byte tmp = source[index];
            position = next;
            value += tmp;
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable get past the compiler, and
     * the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
