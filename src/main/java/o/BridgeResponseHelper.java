/*
 * Binds a LinearLayout root that holds one TextView, found under recipientsDividerLabel, and
 * exposes the root twice: as the getRoot value and as secondaryActionView. create looks the child
 * up and, if it is missing, throws a NullPointerException whose message is a decoded prefix
 * followed by the child's resource name. decodeString builds that text from encodedChars in
 * stages: each char is remapped by a reflected method, a slice is copied, each char is chained
 * through one of two reflected methods chosen by a flag, and the result is rotated, optionally
 * reversed and shifted down. Reflected Methods are cached in ReflectionCache.methods under int
 * keys, and static counters are stepped modulo 128 along the way.
 */
package o;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class BridgeResponseHelper implements ViewBinding {
    /**
     * The root view, the same object that was passed to create.
     */
    private final LinearLayout actionView;
    /**
     * The TextView found under recipientsDividerLabel.
     */
    public final TextView interceptor;
    /**
     * The same object as the root, because create passes the root view for both constructor
     * arguments.
     */
    public final LinearLayout secondaryActionView;

    public LinearLayout getRoot() { return actionView; }

    private BridgeResponseHelper(LinearLayout actionView, TextView interceptor, LinearLayout invalidatable) {
        this.actionView = actionView;
        this.interceptor = interceptor;
        this.secondaryActionView = invalidatable;
    }

    /**
     * Precondition: view must be a LinearLayout; any other root fails the cast further down with a
     * ClassCastException.
     */
    public static BridgeResponseHelper create(View view) {
        // Counter step only: bindSeed is never written in this class, so next is 110 and bindState
        // becomes 110.
        int next = bindSeed + 109;
        bindState = next % 128;
        int ridTarget = com.ixvoza.mpesa.R.id.recipientsDividerLabel;

        TextView target;

        target = (TextView) ViewBindings.findChildViewById(view, ridTarget);
        if (next % 2 != 0) {
            try {
                int ignored = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        // A missing child ends in an exception rather than a null return, so callers never hold a
        // binding without its label.
        if (target == null) {
            String resourceName = view.getResources().getResourceName(ridTarget);
            int[] params = {};
            byte[] flags = {};
            Object[] result = new Object[1];
            // reverse is false here, so decodeString skips its reversal step.
            decodeString(false, params, flags, result);
            throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
        }

        // The root is passed for both constructor arguments, so getRoot and secondaryActionView
        // return the same view.
        LinearLayout actionView = (LinearLayout) view;
        BridgeResponseHelper helper = new BridgeResponseHelper(actionView, target, actionView);
        // Counter step only: bindState becomes 124 and the returned helper is unaffected.
        int after = bindSeed + 123;
        bindState = after % 128;
        return helper;
    }

    public static final byte[] nameBytes = {};
    public static final int nameSeed = 154;
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int bindState = 0;
    private static int bindSeed = 1;
    private static char[] encodedChars = new char[]{};

    // Decodes an obfuscated string into out[0].
    private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds, in order, the start offset into the source, the number of chars to
            // take, the amount subtracted from each char, and the left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;

            // Each char passes through a reflected int-to-char method cached under -147554735; the
            // results go into a local copy and encodedChars itself is left unchanged.
            if (source != null) {
                int step = decodeSeed + 89;
                decodeState = step % 128;
                int count = source.length;
                char[] mapped = new char[count];
                for (int i = 0; i < count; i++) {
                    char current = source[i];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    1707 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                }
                source = mapped;
            }

            char[] chars = new char[length];
            // Copies length chars starting at offset; offset + length must stay within the source,
            // or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);

            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                // This loop has no increment of its own; it ends only because the reflected call
                // at its foot advances cursor.index.
                while (cursor.index < length) {
                    int step = decodeSeed + 63;
                    decodeState = step % 128;
                    boolean useFirst;
                    // The meaning of a flag depends on the parity of step: with decodeSeed at 1,
                    // step is 64, which is even, so a flag of 1 selects the method cached under
                    // -95519441 and any other flag selects the one under 1704763257.
                    if (step % 2 != 0) {
                        useFirst = flags[cursor.index] == 0;
                    } else {
                        useFirst = flags[cursor.index] == 1;
                    }
                    int index = cursor.index;
                    char current = chars[cursor.index];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        // Both helpers receive the current char and the previously decoded char (0
                        // for the first one), so each output depends on the output before it.
                        args[0] = (int) current;
                        Object method;
                        if (useFirst) {
                            method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass(4
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        866 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte start = (byte) 0;
                                byte size = (byte) (start + 5);
                                Object[] name = new Object[1];
                                decodeName(start, size, (byte) (size - 5), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                        } else {
                            method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                int kind = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
                                char classKey = (char) (View.MeasureSpec.getMode(0) + 10171);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(kind, classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1271);
                                byte size = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, size, (byte) (size - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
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
                    // Since index still equals cursor.index at this point, previous becomes the
                    // value just decoded.
                    previous = decoded[cursor.index];

                    // The reflected call moves the cursor on.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int kind = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 17998);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(kind, classKey,
                                    1416 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(start, start, start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
                }
                chars = decoded;
            }

            // Left rotation by rotation places: e.g. length 5, rotation 2 turns abcde into cdeab;
            // a rotation larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            // Reversal runs after the rotation, so the two steps cannot be swapped without
            // changing the output.
            if (reverse) {
                int step = decodeSeed + 69;
                decodeState = step % 128;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }

            // Subtracts params[2], the same value as shift, from each char; this loop also
            // rewrites decodeSeed, e.g. from 1 decodeState becomes 72 and decodeSeed becomes 171 %
            // 128 = 43, which changes step parity on later calls.
            if (shift > 0) {
                int step = decodeSeed + 71;
                decodeState = step % 128;
                cursor.index = 0;
                while (cursor.index < length) {
                    int next = decodeState + 99;
                    decodeSeed = next % 128;
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            // The final array becomes the result in out[0]; a length of 0 yields an empty string.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from nameBytes.
    private static void decodeName(short start, int count, int length, Object[] out) {
        // size = length * 2 + 1; the first byte is 117 - count, and each later byte adds the next
        // nameBytes entry, read from index start * 2 + 4.
        int size = length * 2 + 1;
        int index = start * 2 + 4;
        byte[] source = nameBytes;
        int value = 117 - count;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            int following = index;
            following++;
            position = 0;
            value = index + value;
            index = following;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The hibyte-0 constructor maps each byte to the char with the same low eight
                // bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[index];
            index++;
            position = next;
            value = current + value;
        }
    }

    /**
     * Passes any Throwable through unchecked; returning RuntimeException lets decodeString write
     * throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
