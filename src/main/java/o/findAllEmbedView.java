/*
 * Answers yes/no questions about content URIs and image sizes. isMediaUri compares a URI's scheme
 * with a string that decodeString builds at runtime and requires the authority "media"; isVideoUri
 * and isValidVideoUri both start from isMediaUri and then check for a "video" path segment,
 * isVideoUri returning true when it is present and isValidVideoUri when it is absent. decodeString
 * takes characters from sChars, passes them through static methods found by reflection and cached
 * by integer id in ReflectionCache, then optionally rotates, reverses and shifts them. The static
 * counters are reset modulo 128 on most calls and pick between branches.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class findAllEmbedView {
    /**
     * Source bytes for decodeBytes; each output byte is the running sum of the bytes read from
     * here.
     */
    public static final byte[] BYTE_TABLE = {};
    public static final int BYTE_TABLE_KEY = 32;
    /**
     * Branch counters: each write sets one to another counter plus a constant, taken % 128, so
     * they stay in 0..127 and their parity picks branches.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    private static int sCounter = 0;
    private static int sFlag = 1;
    /**
     * Character table that decodeString maps and slices; when it is null the mapping pass is
     * skipped and the table is used as is.
     */
    private static char[] sChars = {};

    /**
     * Returns false for a null URI; otherwise true only when the scheme equals the string built at
     * runtime and the authority is exactly "media". equals is called on the non-null side, so a
     * URI with no scheme or authority gives false rather than throwing.
     */
    public static boolean isMediaUri(Uri uri) {
        int step = sCounter + 73;
        sFlag = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            if (uri == null) {
                sFlag = (sCounter + 19) % 128;
                return false;
            }
        } else if (uri == null) {
            sFlag = (sCounter + 19) % 128;
            return false;
        }
        // decodeString gets reverse = true with these params and mask and writes its String into
        // result[0]; intern gives the pooled instance before the comparison.
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        decodeString(true, params, mask, result);
        if (((String) result[0]).intern().equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
            return true;
        }
        sFlag = (sCounter + 19) % 128;
        return false;
    }

    /**
     * Reports whether any path segment equals "video" exactly; the match is case-sensitive and
     * covers the whole segment, so "videos" or "Video" do not count.
     */
    private static boolean hasVideoSegment(Uri uri) {
        int step = sCounter + 101;
        sFlag = step % 128;
        boolean contains;
        if (step % 2 != 0) {
            contains = uri.getPathSegments().contains("video");
        } else {
            contains = uri.getPathSegments().contains("video");
            int trap = 81 / 0;
        }
        int step2 = sCounter + 15;
        sFlag = step2 % 128;
        if (step2 % 2 != 0) {
            return contains;
        }
        int trap = 61 / 0;
        return contains;
    }

    /**
     * True only when the URI passes isMediaUri and also has a "video" segment; a null URI fails at
     * isMediaUri, so hasVideoSegment never sees null from here.
     */
    public static boolean isVideoUri(Uri uri) {
        if (!isMediaUri(uri)) {
            return false;
        }
        sFlag = (sCounter + 47) % 128;
        if (!hasVideoSegment(uri)) {
            return false;
        }
        sFlag = (sCounter + 67) % 128;
        return true;
    }

    /**
     * Requires isMediaUri first, then returns true only when hasVideoSegment is false, updating
     * sCounter from sFlag on that path.
     */
    public static boolean isValidVideoUri(Uri uri) {
        int step = sCounter + 113;
        sFlag = step % 128;
        if (step % 2 == 0) {
            boolean media = isMediaUri(uri);
            ((Object) null).hashCode();
            if (!media) {
                return false;
            }
        } else {
            if (!isMediaUri(uri)) {
                return false;
            }
        }
        // A media URI with no "video" segment is the one path to true; for example, segments
        // external, images, media reach the true branch here.
        if (!hasVideoSegment(uri)) {
            sCounter = (sFlag + 17) % 128;
            return true;
        }
        return false;
    }

    // Rebuilds an obfuscated string from the character table and stores it in out[0].
    private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // params holds four ints in order: start offset into the table, output length, amount
        // subtracted from each char, and rotation count, so it needs at least four entries.
        try {
            // cursor carries the shared loop index in its field; every loop below resets that
            // field to 0 first, and the per-character steps read and write it.
            com_alibaba_ariver_engine_api_ExtOpt$11 cursor = new com_alibaba_ariver_engine_api_ExtOpt$11();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = sChars;
            // When sChars is non-null, each table character is passed through a one-argument
            // static method found by reflection, filling a new mapped array; sChars itself is not
            // written.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    char value;
                    try {
                        Object[] args = {(int) table[k]};
                        // Resolved Method objects are cached under a fixed integer id, so
                        // ReflectionCache.read and getMethod run only on the first miss for that
                        // id.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), Color.argb(0, 0, 0, 0) + 1707))
                                    .getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = value;
                }
                sIndexA = (sIndexB + 33) % 128;
                table = mapped;
            }
            // Takes length characters starting at offset; a range past the end of the table
            // throws, and the outer catch rethrows it unchanged.
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            // With a mask, each character goes through one of two two-argument methods, chosen by
            // whether mask[index] is 1, and each also gets the previous output character, so the
            // result depends on order; mask must have at least length entries.
            if (mask != null) {
                char[] decoded = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                char previous = '\0';
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    sIndexB = (sIndexA + 61) % 128;
                    int index = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                    char current = source[index];
                    if (mask[index] == 1) {
                        int step = sIndexB + 91;
                        sIndexA = step % 128;
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                            if (method == null) {
                                Class type;
                                // The parity of step only changes how the arguments for this class
                                // lookup are built; either way the result is cached under the same
                                // id.
                                if (step % 2 != 0) {
                                    type = (Class) ReflectionCache.read(
                                            View.combineMeasuredStates(0, 0) + 3,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            View.combineMeasuredStates(0, 0) + 865);
                                } else {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    type = (Class) ReflectionCache.read(
                                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            865 - View.getDefaultSize(0, 0));
                                }
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 5, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441, method);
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
                        if (step % 2 != 0) {
                            int trap = 60 / 0;
                        }
                    } else {
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(
                                        TextUtils.indexOf("", '0', 0, 0) + 4,
                                        (char) (TextUtils.getOffsetAfter("", 0) + 10171),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1272);
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) BYTE_TABLE.length, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257, method);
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
                    }
                    // previous is read from the character just written, so each step chains on its
                    // predecessor's output; for the first character previous is '\0'.
                    previous = decoded[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                    // Nothing else in this loop changes cursor's index, so the loop relies on this
                    // reflective call, which receives cursor twice, to move it forward.
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(
                                    3 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (17998 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    TextUtils.indexOf("", "", 0) + 1415);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753, method);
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
                source = decoded;
            }
            // On the path where step is odd, the first rotation characters move to the end: with
            // length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                int step = sIndexA + 77;
                sIndexB = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(source, 0, copy, 0, length);
                    System.arraycopy(copy, 1, source, length << rotation, rotation);
                    System.arraycopy(copy, rotation, source, 0, length >> rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(source, 0, copy, 0, length);
                    System.arraycopy(copy, 0, source, length - rotation, rotation);
                    System.arraycopy(copy, rotation, source, 0, length - rotation);
                }
            }
            // Copies the characters back to front into a new array, so "cdeab" becomes "baedc".
            if (reverse) {
                sIndexB = (sIndexA + 103) % 128;
                char[] reversed = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    sIndexA = (sIndexB + 11) % 128;
                    reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = source[(length - cursor.MediaBrowserCompat$CustomActionResultReceiver) - 1];
                    cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                }
                source = reversed;
            }
            // Subtracts params[2] from every char code, so shift 1 turns 'b' into 'a'; the cast to
            // char wraps any result below zero around modulo 65536.
            if (shift > 0) {
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    source[cursor.MediaBrowserCompat$CustomActionResultReceiver] = (char) (source[cursor.MediaBrowserCompat$CustomActionResultReceiver] - params[2]);
                    cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            out[0] = new String(source);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from BYTE_TABLE and stores it in out[0].
    private static void decodeBytes(byte start, short count, int base, Object[] out) {
        // Output length is 1 - 3 * count, so count 0 gives a single byte; the table index starts
        // at 3 - 3 * start and the running value at 117 - base.
        int length = 1 - count * 3;
        int index = 3 - start * 3;
        byte[] table = BYTE_TABLE;
        int value = 117 - base;
        byte[] result = new byte[length];
        int pos;
        // With a null table the running value is reset to index + length; in both cases the first
        // output byte is that starting value.
        if (table == null) {
            pos = 0;
            value = index + length;
        } else {
            pos = 0;
        }
        // Each pass stores the running value, then adds the next table byte to it, so the output
        // is running sums: a start of 112 with deltas 2 and -1 gives 112, 114, 113. index is
        // raised before each read, so with start 0 the first delta is table[4].
        while (true) {
            int next = pos + 1;
            index++;
            result[pos] = (byte) value;
            if (next == length) {
                // The (byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
                // with the same low eight bits, so 0..127 map to ASCII and negative bytes to
                // 0x80..0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value = delta + value;
        }
    }

    /**
     * Rejects either dimension equal to Integer.MIN_VALUE, then accepts width up to 512 and height
     * up to 384 inclusive: 512x384 passes, 513x100 fails, and other negative sizes pass.
     */
    public static boolean isSizeValid(int width, int height) {
        int step = sCounter + 23;
        sFlag = step % 128;
        boolean valid = false;
        // sCounter moves only when neither dimension is Integer.MIN_VALUE.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) {
            sCounter = (sFlag + 115) % 128;
            if (width <= 512 && height <= 384) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * method never returns normally, and its RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
