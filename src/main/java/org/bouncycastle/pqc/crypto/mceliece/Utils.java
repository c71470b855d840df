/*
 * Maps a digest algorithm name to a new Bouncy Castle Digest. SHA-1, SHA-224, SHA-384 and SHA-512
 * are matched against literal names, and one further name is built at run time by decodeChars.
 * decodeChars builds a string from the static charTable: it passes the characters through
 * reflectively loaded transforms, cuts out a window set by keys, transforms each character by a
 * mask, then rotates, reverses and subtracts an offset, and hands the result back in a one-element
 * array. Reflected Method objects are cached in ReflectionCache.methods under fixed integer keys,
 * so later calls reuse them.
 */
package org.bouncycastle.pqc.crypto.mceliece;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DecodeState2;
import o.ReflectionCache;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;

class Utils
{
    /**
     * Each counter update reads one counter of a pair and stores (value + k) % 128 into the other,
     * so all four counters stay in 0..127.
     */
    private static int digestIndexB = 1;
    public static final int SEED = 238;
    private static int digestIndexA = 0;
    private static int cursorB = 1;
    /**
     * Source characters for decodeChars; when non-null, every character goes through a reflective
     * transform before the window is cut.
     */
    private static char[] charTable = new char[]{};
    private static int cursorA = 0;
    /**
     * Used as the byte table that buildLookupName reads increments from.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * keys holds the window start (keys[0]), window length (keys[1]), subtractive offset (keys[2])
     * and left-rotation amount (keys[3]). A non-null mask selects the transform per position, and
     * swap reverses the window. The result is stored in outHolder[0], and any throwable escapes
     * unchecked.
     */
    private static void decodeChars(boolean swap, int[] keys, byte[] mask, Object[] outHolder) {
        try {
            DecodeState2 state = new DecodeState2();

            int length = keys[0];
            int rot = keys[1];
            final int n = keys[3];
            int rotB = keys[2];

            char[] chars = charTable;
            if (chars != null) {
                int ia = cursorB + 81;
                cursorA = ia % 128;
                int trans;
                char[] decoded;
                if (!(ia % 2 != 0)) {
                    trans = chars.length;
                    decoded = new char[trans];
                } else {
                    trans = chars.length;
                    decoded = new char[trans];
                }
                // Each character is replaced by the value returned from the method cached under
                // -147554735, called with the character as an int.
                for (int m = 0; m < trans; m++) {
                    int ib = cursorB + 27;
                    cursorA = ib % 128;
                    int mm = ib % 2;
                    char c = chars[m];
                    char converted;
                    // Per-character transform, looked up reflectively and cached
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-147554735);
                        // On a cache miss, the owning class is resolved through
                        // ReflectionCache.loadClass using arguments computed from platform calls,
                        // and the method is stored so later characters skip this lookup.
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 41,
                                    (char) ((uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) - 1),
                                    Color.argb(0, 0, 0, 0) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrows the reflective call's cause when present, so the underlying
                        // error surfaces instead of the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[m] = converted;
                }
                chars = decoded;
            }
            char[] temp = new char[rot];
            // Copies chars[length .. length + rot) into temp, so length + rot must not exceed
            // chars.length.
            System.arraycopy(chars, length, temp, 0, rot);

            if (mask != null) {
                int ia = cursorA + 51;
                cursorB = ia % 128;
                int ia2 = ia % 2;
                char[] tp = new char[rot];
                state.position = 0;
                char prev = 0;
                while (true) {
                    if (state.position < rot) {
                        int mm = state.position;
                        char cur = temp[state.position];
                        char converted;
                        // A mask byte of 1 picks the method cached under -95519441, and any other
                        // value picks the one under 1704763257. Both receive the current character
                        // and the previous output character.
                        if (mask[state.position] == 1) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) cur;
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(2
                                            - android.os.Process.getGidForName(""),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 865);
                                    Object[] name = new Object[1];
                                    buildLookupName((byte) 0, (byte) 0, (byte) 0, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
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
                                args[1] = (int) prev;
                                args[0] = (int) cur;
                                Object method = ReflectionCache.methods.get(1704763257);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(3
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (10171 - View.MeasureSpec.getSize(0)),
                                            1272 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    Object[] name = new Object[1];
                                    buildLookupName((byte) 0, (byte) 0, (byte) 1, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1704763257, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        tp[mm] = converted;
                        // prev holds the character just produced, so each position depends on the
                        // decoded one before it; the first position uses 0.
                        prev = tp[state.position];
                        // Advances the decode state reflectively
                        try {
                            // Nothing else in this loop changes state.position, so the loop ends
                            // only if this reflective call moves it forward to rot.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-599858753);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass((degrees
                                        > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                        (char) (android.os.Process.getGidForName("") + 17999),
                                        1415 - TextUtils.getTrimmedLength(""));
                                Object[] name = new Object[1];
                                buildLookupName((byte) 0, (byte) 0, (byte) 5, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-599858753, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        break;
                    }
                }
                temp = tp;
            }

            // Rotates the window left by n, which requires n <= rot. For example, with rot = 5 and
            // n = 2, "abcde" copies "ab" to temp[3..4] and "cde" to temp[0..2], giving "cdeab".
            if (n > 0) {
                char[] tp = new char[rot];
                try {
                    // A snapshot is taken first because temp is both source and destination of the
                    // two copies that follow.
                    System.arraycopy(temp, 0, tp, 0, rot);
                    System.arraycopy(tp, 0, temp, rot - n, n);
                    System.arraycopy(tp, n, temp, 0, rot - n);
                } catch (Exception e) {
                    throw e;
                }
            }

            try {
                int ia;
                // Reverses the window by reading from the end, so "cdeab" becomes "baedc".
                if (swap) {
                    char[] tp = new char[rot];
                    state.position = 0;
                    ia = cursorA + 33;
                    cursorB = ia % 128;
                    ia %= 2;
                    while (true) {
                        if (!(state.position < rot)) break;
                        tp[state.position] = temp[rot - state.position - 1];
                        state.position++;
                    }
                    temp = tp;
                }

                // Only a positive keys[2] triggers the subtraction; zero or a negative value
                // leaves the characters as they are.
                if (rotB > 0) {
                    ia = 1;
                } else {
                    ia = 0;
                }
                if (ia == 1) {
                    state.position = 0;
                    // tp aliases temp, so the subtraction happens in place. For example, with
                    // keys[2] = 3, 'h' (104) becomes 'e' (101); the cast to char wraps any result
                    // below zero.
                    char[] tp = temp;
                    while (state.position < rot) {

                        ia = cursorB + 73;
                        cursorA = ia % 128;
                        ia %= 2;
                        tp[state.position] = (char) (temp[state.position] - keys[2]);
                        state.position++;
                    }
                    temp = tp;
                }
            } catch (Exception e) {
                throw e;
            }

            String flipped = new String(temp);
            // The caller reads the decoded string from the first slot of its holder array.
            outHolder[0] = flipped;
        } catch (Throwable thrown) {
            // Rethrows any failure from the steps above, including checked exceptions from
            // reflection, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Produces a string of keyIndex * 2 + 1 bytes. The first byte is blobLength + 112, and each
     * later byte adds table[idx] to the running value, starting at idx = encodedSecret * 4 + 4.
     * With keyIndex 0, as every caller here passes, data has one byte, the loop stops after
     * writing it, and table is never read. With keyIndex 1, three bytes are written and table[idx]
     * and table[idx + 1] are added in turn.
     */
    private static void buildLookupName(short keyIndex, byte encodedSecret, int blobLength, Object[] out) {
        byte[] table = EMPTY_BYTES;
        int idx = encodedSecret * 4 + 4;
        int acc = blobLength + 112;
        int name_idx = 0;

        byte[] data = new byte[keyIndex * 2 + 1];
        if (table == null) {
            idx += 1;
            acc += data.length;
        }

        do {
            // acc is truncated to its low 8 bits when stored, so running sums above 127 wrap.
            data[name_idx++] = (byte) acc;
            if (name_idx != data.length) {
                acc += table[idx++];
            } else {
                break;
            }
        } while (true);

        // The high-byte constructor with 0 turns each byte into a char in 0..255 without any
        // charset decoding.
        out[0] = new String(data, 0);
    }

    /**
     * Returns a fresh digest on each call, so callers never share digest state. A null name throws
     * NullPointerException at the first equals, and an unmatched name throws
     * IllegalArgumentException.
     */
    static Digest getDigest(String digestName)
    {
        int ia = digestIndexA + 1;
        digestIndexB = ia % 128;
        ia %= 2;

        if (digestName.equals("SHA-1"))
        {
            return new SHA1Digest();
        }
        else if (digestName.equals("SHA-224"))
        {
            return new SHA224Digest();
        }
        else
        {
            // Builds the name that selects SHA256Digest; the mask and the true swap flag drive the
            // transform and reversal steps in decodeChars.
            int[] bx = new int[]{};
            byte[] sh = new byte[]{0, 1, 1, 1, 0, 1, 1};
            Object[] obx = new Object[1];
            decodeChars(true, bx, sh, obx);
            // equals compares by content, so interning the decoded name does not change which
            // names match.
            if(digestName.equals(((String) obx[0]).intern()))
            {
                SHA256Digest signet = new SHA256Digest();
                // This counter update runs only on the SHA256Digest path, writing digestIndexB + 9
                // modulo 128 back into digestIndexA.
                ia = digestIndexB + 9;
                digestIndexA = ia % 128;
                ia %= 2;
                return signet;
            }
            else if (digestName.equals("SHA-384"))
            {
                return new SHA384Digest();
            }
            else if (digestName.equals("SHA-512"))
            {
                return new SHA512Digest();
            }
            else
            {
                // The message includes the rejected name, so the caller can see which algorithm
                // string failed to match.
                throw new IllegalArgumentException("unrecognised digest algorithm: " + digestName);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) to end a
        // branch.
        throw (T) thrown;
    }
}
