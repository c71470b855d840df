/*
 * The static initializer fills a string table at class load by decoding packed int arrays through
 * decode256, and also sets the host, key and certificate-asset arrays. decode256 maps each entry
 * of table through a static int method found by reflection to get round keys. It then runs each
 * pair of input ints through sixteen rounds that swap left and right halves, writing four chars
 * per pair. decodeString rebuilds the method names used for those lookups from encodedBytes, and
 * each resolved Method is kept in ReflectionCache.methodCache under a fixed key. initTables must
 * run before any decoding because decode256 reads table.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ObfuscatedStrings
{
    public static final String[] hostNames;
    public static final String[] publicKeys;
    public static final String[] certificateAssets;
    public static final String[] trustedHosts;
    /**
     * Decoded strings in two rows of two, filled once by the static initializer.
     */
    public static final String[][] strings;
    public static final byte[] encodedBytes;
    /**
     * Source of the round keys; decode256 maps each entry reflectively. initTables sets it.
     */
    private static int[] table;
    private static long seed;
    public static final int alphabetSize = 122;
    private static int rotor = 0;
    private static int rotorStep = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    
    static {
        // Assigned before any decoding because decodeString reads encodedBytes when a reflective
        // lookup needs a method name.
        encodedBytes = new byte[0];
        // Must precede the decode256 calls below, because it sets table, which decode256 turns
        // into its round keys.
        initTables();
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.getMaxKeyCode();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        TextUtils.indexOf("", "");
        Color.blue(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollBarSize();
        Color.green(0);
        Process.getElapsedCpuTime();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getWindowTouchSlop();
        hostNames = new String[0];
        publicKeys = new String[0];
        // The only non-empty array of the four: one asset path. The host, key and trusted-host
        // arrays stay empty.
        certificateAssets = new String[] { "certs/gateway.example.cer" };
        trustedHosts = new String[0];
        // Each entry is decoded and then interned, so equal texts share one instance. Each length
        // argument is computed at run time from platform calls.
        final String[][] strings2 = new String[2][];
        final String[] array = new String[2];
        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The length is 1 minus the sign of the packed child position, so it falls between 0 and
        // 2. The single int pair decodes to four chars.
        array[0] = decode256((short)(1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), new int[] { -1110689095, 630814057 }).intern();
        array[1] = decode256((short)(5 - (Process.myTid() >> 22)), new int[0]).intern();
        strings2[0] = array;
        final String[] array2 = new String[2];
        // combineMeasuredStates(0, 0) combines no state bits and returns 0, so two of the pair's
        // four chars are kept.
        array2[0] = decode256((short)(2 - View.combineMeasuredStates(0, 0)), new int[] { 1454999165, 733954730 }).intern();
        array2[1] = decode256((short)(4 - (byte)KeyEvent.getModifierMetaStateMask()), new int[0]).intern();
        strings2[1] = array2;
        strings = strings2;
        ObfuscatedStrings.cursorA = (ObfuscatedStrings.cursorB + 119) % 128;
    }
    
    /**
     * Writes a result of 2n+1 bytes into array[0]. The first byte is n3 + 103, and each later byte
     * is the previous one minus the next entry of encodedBytes, read from index n2 + 5 onward.
     */
    private static void decodeString(final short n, final short n2, final short n3, final Object[] array) {
        final int n4 = n * 2 + 1;
        final byte[] bytes = ObfuscatedStrings.encodedBytes;
        int position = n2 + 4;
        int n5 = n3 + 103;
        final byte[] array2 = new byte[n4];
        int b;
        if (bytes == null) {
            b = 0;
            // With a null byte source, the starting value is first lowered by the output length.
            n5 = -n4 + n5;
        }
        else {
            b = 0;
        }
        while (true) {
            final int n6 = b + 1;
            array2[b] = (byte)n5;
            // Stops right after the last byte is stored, so a one-byte result reads nothing from
            // encodedBytes.
            if (n6 == n4) {
                // The hibyte constructor turns each byte into a char with a zero high byte and
                // treats the byte as unsigned, so -1 becomes char 255.
                array[0] = new String(array2, 0);
                return;
            }
            ++position;
            final byte next = bytes[position];
            b = n6;
            // Only the low eight bits of n5 survive the byte cast, so the subtraction wraps like
            // byte arithmetic.
            n5 = -next + n5;
        }
    }
    
    // Decodes pairs of ints into chars with a 16-round block cipher whose steps are resolved reflectively.
    private static String decode256(final short n, final int[] array) {
        // Every Throwable, including checked ones from reflection, reaches the bottom catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            final CipherState cipherState = new CipherState();
            final char[] array2 = new char[4];
            // Holds two chars per input int, so each pair of ints fills four slots.
            final char[] array3 = new char[array.length * 2];
            // In this first pass each table entry is mapped through a static int-to-int method; a
            // null table passes through unchanged. The result only sets the size of array4 and the
            // copy length below.
            int[] copy = ObfuscatedStrings.table;
            if (copy != null) {
                final int[] mapped = new int[copy.length];
                for (int i = 0; i < copy.length; ++i) {
                    int value;
                    try {
                        // The Method is looked up once, cached under a fixed key, and reused by
                        // both passes and by later calls.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            final Class<?> type = (Class<?>)ReflectionCache.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3, (char)(ViewConfiguration.getScrollBarSize() >> 8), 864 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            final byte zero = (byte)0;
                            final byte minusOne = (byte)(zero - 1);
                            final Object[] name = new Object[1];
                            // decodeString supplies the method name. ReflectionCache.resolveClass
                            // supplies the class, using arguments computed from platform calls.
                            decodeString(zero, minusOne, (byte)-minusOne, name);
                            method = type.getMethod((String)name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer)((Method)method).invoke(null, new Object[] { copy[i] });
                    }
                    catch (final Throwable thrown) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // target's own exception. Any other throwable that has a cause is
                        // unwrapped the same way.
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[i] = value;
                }
                copy = mapped;
            }
            final int[] array4 = new int[copy.length];
            // The second pass repeats the same mapping, and its values become the working round
            // keys copied into array4.
            int[] copy2 = ObfuscatedStrings.table;
            if (copy2 != null) {
                final int[] mapped2 = new int[copy2.length];
                for (int j = 0; j < copy2.length; ++j) {
                    int value;
                    try {
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            final Class<?> type = (Class<?>)ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0) + 3, (char)(Process.myPid() >> 22), View.getDefaultSize(0, 0) + 865);
                            final byte zero = (byte)0;
                            final byte minusOne = (byte)(zero - 1);
                            final Object[] name = new Object[1];
                            decodeString(zero, minusOne, (byte)-minusOne, name);
                            method = type.getMethod((String)name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer)((Method)method).invoke(null, new Object[] { copy2[j] });
                    }
                    catch (final Throwable thrown) {
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped2[j] = value;
                }
                copy2 = mapped2;
            }
            // Copies copy.length entries, so both passes must give arrays of equal length.
            System.arraycopy(copy2, 0, array4, 0, copy.length);
            // No statement in this loop advances index directly; it can change only through the
            // calls that receive cipherState. The input needs an even length, because index + 1 is
            // read.
            cipherState.index = 0;
            while (cipherState.index < array.length) {
                ObfuscatedStrings.rotor = (ObfuscatedStrings.rotorStep + 125) % 128;
                // Splits the current pair into four 16-bit chars and rebuilds each int from its
                // halves. Because char is unsigned, the ints come back intact: 0x12345678 splits
                // into 0x1234 and 0x5678 and rejoins as 0x12345678.
                array2[0] = (char)(array[cipherState.index] >> 16);
                array2[1] = (char)array[cipherState.index];
                array2[2] = (char)(array[cipherState.index + 1] >> 16);
                array2[3] = (char)array[cipherState.index + 1];
                cipherState.left = (array2[0] << 16) + array2[1];
                cipherState.right = (array2[2] << 16) + array2[3];
                // array4 goes to CipherState.expandKey before the rounds and again after the block
                // is written.
                CipherState.expandKey(array4);
                // In each of the sixteen rounds, left is XORed with subkey k and passed to
                // roundFunction. The reflective helper combines that value with the state into a
                // new right half, and the old right half becomes left.
                for (int k = 0; k < 16; ++k) {
                    cipherState.left ^= array4[k];
                    final int mixed = CipherState.roundFunction(cipherState.left);
                    int next;
                    try {
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            final long cpuTime = Process.getElapsedCpuTime();
                            final float length = PointF.length(0.0f, 0.0f);
                            final Class<?> type = (Class<?>)ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 41, (char)(807 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), 671 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1));
                            final byte zero = (byte)0;
                            final byte minusOne = (byte)(zero - 1);
                            final Object[] name = new Object[1];
                            decodeString(zero, minusOne, (byte)(minusOne + 1), name);
                            method = type.getMethod((String)name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        next = (Integer)((Method)method).invoke(null, new Object[] { cipherState, mixed, cipherState, cipherState });
                    }
                    catch (final Throwable thrown) {
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = next;
                }
                // Swapping back cancels the last round's swap. Subkeys 16 and 17 then mask right
                // and left, so array4 needs at least 18 entries.
                final int left = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = left;
                final CipherState cipherState2 = cipherState;
                cipherState2.right ^= array4[16];
                final CipherState cipherState3 = cipherState;
                cipherState3.left ^= array4[17];
                final int left2 = cipherState.left;
                final int right = cipherState.right;
                // The char cast keeps only the low 16 bits, so the unsigned shift gives the same
                // chars a signed shift would.
                array2[0] = (char)(cipherState.left >>> 16);
                array2[1] = (char)cipherState.left;
                array2[2] = (char)(cipherState.right >>> 16);
                array2[3] = (char)cipherState.right;
                CipherState.expandKey(array4);
                // Output position is twice the input index, because each int becomes two chars.
                // For example, index 2 writes chars 4 to 7.
                array3[cipherState.index * 2] = array2[0];
                array3[cipherState.index * 2 + 1] = array2[1];
                array3[cipherState.index * 2 + 2] = array2[2];
                array3[cipherState.index * 2 + 3] = array2[3];
                // finishes the block through a reflectively resolved helper
                try {
                    // The helper receives cipherState as both arguments, and its return value is
                    // discarded.
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        final int kind = KeyEvent.keyCodeFromString("") + 41;
                        final char marker = (char)Color.red(0);
                        final float length = PointF.length(0.0f, 0.0f);
                        final Class<?> type = (Class<?>)ReflectionCache.resolveClass(kind, marker, (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 871);
                        final byte zero = (byte)0;
                        final byte minusOne = (byte)(zero - 1);
                        final Object[] name = new Object[1];
                        decodeString(zero, minusOne, (byte)(minusOne + 3), name);
                        method = type.getMethod((String)name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method)method).invoke(null, new Object[] { cipherState, cipherState });
                }
                catch (final Throwable thrown) {
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ObfuscatedStrings.rotor = (ObfuscatedStrings.rotorStep + 111) % 128;
            }
            // Only the first n chars are kept. n must lie between 0 and twice the input length, or
            // the String constructor throws StringIndexOutOfBoundsException.
            return new String(array3, 0, n);
        }
        catch (final Throwable thrown) {
            // sneakyThrow always throws; writing throw here only meets the language rule that the
            // method must return or throw.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Resets table to an empty array and sets the long field. The static initializer calls this
     * before any decode256 call.
     */
    static void initTables() {
        ObfuscatedStrings.table = new int[0];
        ObfuscatedStrings.seed = 9051386791156024532L;
    }
    
    /**
     * The cast to T is unchecked, so the throwable is thrown as it is, checked exceptions
     * included, without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
