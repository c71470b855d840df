/*
 * Holds McEliece CCA2 settings plus a digest name, and builds that name from an integer key when
 * none is given. Constructors without a digest argument call decodeDigest, which runs decodeChars.
 * decodeChars feeds each input char to a method found by reflection, using a name that buildString
 * makes from decodeTable, and counts on a second reflective method to move a shared CharDecoder's
 * index forward. Both methods are cached in ReflectionCache.methodCache, so only the first lookup
 * pays for reflection. getDigest returns the stored name.
 */
package org.bouncycastle.pqc.crypto.mceliece;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.CharDecoder;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceParameters;

public class McElieceCCA2Parameters extends McElieceParameters {

    public static final int baseOffset = 39;
    public static final byte[] decodeTable = {};
    private static int digestCounter = 0;
    private static int digestIndex = 1;
    private static int sequenceIndex = 0;
    private static int sequenceNext = 1;
    /**
     * Mixed into every decoded value: the division path adds its truncated quotient, and the XOR
     * path XORs it with a second constant first.
     */
    private static long decodeKey = 5199693649192143915L;
    /**
     * Set once by a constructor and returned by getDigest; a null passed in is stored as is.
     */
    private final String digest;

    /**
     * Decodes c with key i and puts the String in o[0], since the method returns nothing. Nothing
     * else in either loop moves t.index, so each loop ends only because the reflective call cached
     * under 1149731116 advances it.
     */
    static private void decodeChars(final int i, final char[] c, final Object[] o) {
        try {
            // t carries the key and the current index, and is passed to both reflective methods,
            // so they read and change the same state.
            final CharDecoder t = new CharDecoder();
            t.key = i;
            final int length = c.length;
            final long[] t2 = new long[length];
            t.index = 0;
            McElieceCCA2Parameters.sequenceNext = (McElieceCCA2Parameters.sequenceIndex + 119) % 128;
            while (t.index < c.length) {
                final int n = McElieceCCA2Parameters.sequenceIndex + 43;
                McElieceCCA2Parameters.sequenceNext = n % 128;
                final int index = t.index;
                final char ch = c[t.index];
                long value;
                // Picks how the long result is adjusted; with sequenceIndex at 0, n is 43, which
                // is odd, so the XOR branch below runs.
                if (n % 2 == 0) {
                    try {
                        // A cache miss resolves the class and method once and stores it, so later
                        // chars skip the reflective lookup.
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            // Thread priority lies in -20..19, so adding 20 gives 0..39, shifting
                            // right by 6 gives 0, and first is 3.
                            final int first = 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            final float pointLength = PointF.length(0.0f, 0.0f);
                            final Class type = (Class) ReflectionCache.loadClass(first,
                                    (char) (sign(pointLength) + 39134),
                                    TextUtils.getOffsetAfter("", 0) + 233);
                            final Object[] name = new Object[1];
                            buildString(0, (byte) 0, (byte) 0, name);
                            // The method takes the char as an int plus the decoder twice and
                            // returns a boxed Long.
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, (int) ch, t, t);
                    } catch (final Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Long division truncates toward zero, so the quotient here is -7 and the
                    // char's value drops by 7.
                    t2[index] = value + McElieceCCA2Parameters.decodeKey / -738701544849794623L;
                    try {
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            final int first = TextUtils.indexOf("", "") + 41;
                            final long nanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(first,
                                    (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                    (android.os.Process.myTid() >> 22) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, t, t);
                    } catch (final Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            // indexOf finds no '0' in an empty string and returns -1, so the first
                            // argument is 3, the same as in the other branch.
                            final Class type = (Class) ReflectionCache.loadClass(
                                    2 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (39134 - TextUtils.getOffsetAfter("", 0)),
                                    233 - (android.os.Process.myPid() >> 22));
                            final Object[] name = new Object[1];
                            buildString(0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, (int) ch, t, t);
                    } catch (final Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both constants are fixed, so every char in this branch is XORed with one
                    // unchanging mask.
                    t2[index] = value ^ (McElieceCCA2Parameters.decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 41,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    1707 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, t, t);
                    } catch (final Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            final char[] chars = new char[length];
            t.index = 0;
            while (t.index < c.length) {
                McElieceCCA2Parameters.sequenceNext = (McElieceCCA2Parameters.sequenceIndex + 107) % 128;
                // The cast keeps only the low 16 bits of each long.
                chars[t.index] = (char) (int) t2[t.index];
                try {
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(41 - Color.red(0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                TextUtils.indexOf("", "", 0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, t, t);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final String s = new String(chars);
            McElieceCCA2Parameters.sequenceNext = (McElieceCCA2Parameters.sequenceIndex + 63) % 128;
            o[0] = s;
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes bytes starting at 111 - 4 * b2 and adds each next decodeTable entry in turn, then
     * wraps them as a String in array[0]. The length is 1 - 2 * b, so b above 0 gives a negative
     * array size.
     */
    private static void buildString(final int n, final byte b, final byte b2, final Object[] array) {
        final byte[] table = McElieceCCA2Parameters.decodeTable;
        final int length = 1 - b * 2;
        int position = 3 - n * 2;
        int current = 111 - b2 * 4;
        final byte[] array2 = new byte[length];
        int count;
        if (table == null) {
            count = 0;
            current = length + current;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            array2[count] = (byte) current;
            // With b at 0 the length is 1, so the loop returns after one byte and never reads the
            // table.
            if (++count == length) {
                // The int form of the String constructor uses 0 as each char's high byte and the
                // stored byte as its low byte.
                array[0] = new String(array2, 0);
                return;
            }
            current = table[position] + current;
        }
    }

    /**
     * Interning means equal decoded names share one String instance.
     */
    static private String decodeDigest(final int i) {
        final char[] c = {};
        final Object[] array = new Object[1];
        decodeChars(i, c, array);
        return ((String)array[0]).intern();
    }

    // 1 above zero, 0 at zero, -1 otherwise (NaN included)
    static private int sign(final float value) {
        return value > 0.0f ? 1 : value == 0.0f ? 0 : -1;
    }

    /**
     * The cast to T is unchecked and erased, so the compiler lets a checked throwable out. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), even though the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Scroll friction is a positive constant, so the key comes out as 27397, matching the other
     * constructors.
     */
    public McElieceCCA2Parameters() {
        this(11, 50, decodeDigest(sign(ViewConfiguration.getScrollFriction()) + 27396));
    }

    public McElieceCCA2Parameters(final int n) {
        // complexToFraction of 0 gives 0, whose sign is 0, so the key is 27397.
        this(n, decodeDigest(27397 - sign(TypedValue.complexToFraction(0, 0.0f, 0.0f))));
    }

    public McElieceCCA2Parameters(final int n, final int n2) {
        // '0' has no mirror form, so getMirror returns it (48), and 27445 - 48 = 27397.
        this(n, n2, decodeDigest(27445 - (int)AndroidCharacter.getMirror('0')));
    }

    public McElieceCCA2Parameters(final int n, final int n2, final int n3) {
        // The green part of color 0 is 0, so the key is again 27397.
        this(n, n2, n3, decodeDigest(27397 - Color.green(0)));
    }

    /**
     * These constructors that take a String pass the numbers to the matching superclass
     * constructor and store the digest unchanged.
     */
    public McElieceCCA2Parameters(final int n, final int n2, final int n3, final String digest) {
        super(n, n2, n3);
        this.digest = digest;
    }

    public McElieceCCA2Parameters(final int n, final int n2, final String digest) {
        super(n, n2);
        this.digest = digest;
    }

    public McElieceCCA2Parameters(final int n, final String digest) {
        super(n);
        this.digest = digest;
    }

    public McElieceCCA2Parameters(final String s) {
        this(11, 50, s);
    }

    public String getDigest() {
        // With digestCounter at 0, n is 111, which is odd, so the else branch returns the stored
        // digest.
        final int n = McElieceCCA2Parameters.digestCounter + 111;
        McElieceCCA2Parameters.digestIndex = n % 128;
        String digest;
        if (n % 2 == 0) {
            digest = this.digest;
            // always fails with a NullPointerException
            ((McElieceCCA2Parameters) null).hashCode();
        }
        else {
            digest = this.digest;
        }
        return digest;
    }
}
