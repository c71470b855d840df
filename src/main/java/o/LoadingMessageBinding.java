/*
 * Binds a loading layout: a LinearLayout root holding a guideline, a progress view and a text
 * view, each found by id through ViewBindings. When a child is missing, from builds an error
 * message with decodeText, which reads characters from static encoded tables with help from static
 * methods looked up by reflection and cached in ReflectionCache, then throws it together with the
 * missing view's resource name. The static counters stateA/stateB and cursorA/cursorB are shared
 * by all calls and advanced as a side effect of from, getRoot and decodeText.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances come only from from(View), and the root layout is stored twice, as owner and as
 * options.
 */
public final class LoadingMessageBinding implements ViewBinding {
    /**
     * Source of encoded 16-bit values, read by decodeText only when dataBytes is null.
     */
    private static short[] keyTable;
    /**
     * Source array for decodeName; every call here asks for a single byte, so no element of it is
     * read.
     */
    public static final byte[] emptyBytes = {};
    /**
     * Its low two bits, 158 & 3 = 2, become the name base for the third reflected lookup in
     * decodeText.
     */
    public static final int keySeed = 158;
    /**
     * cursorA and cursorB are advanced modulo 128 inside decodeText; the parity taken from them
     * does not change what is decoded.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * stateA and stateB are only set from each other plus an odd number modulo 128, starting at 0
     * and 1; since 128 is even, stateB stays odd and stateA even.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * offsetA and offsetB are passed as they are to the reflected lookups and, XORed with one
     * 64-bit constant, adjust the length and the table index.
     */
    private static int offsetA = 221318340;
    private static int offsetB = 646602025;
    /**
     * Encoded bytes read backwards by decodeText; while this is non-null the byte path is taken
     * instead of keyTable.
     */
    private static byte[] dataBytes = new byte[]{};
    /**
     * Passed unchanged to the reflected call that precedes the first emitted character.
     */
    private static int seedC = 2028982921;
    /**
     * Root view returned by getRoot.
     */
    private final LinearLayout owner;
    private Guideline handler;
    /**
     * The same LinearLayout instance as owner.
     */
    private LinearLayout options;
    /**
     * Child found by R.id.loadingProgressBar and cast to ExtraData.
     */
    private ExtraData extra;
    public final TextView interceptor;

    private LoadingMessageBinding(LinearLayout owner, Guideline handler, LinearLayout options, ExtraData extra, TextView interceptor) {
        this.owner = owner;
        this.handler = handler;
        this.options = options;
        this.extra = extra;
        this.interceptor = interceptor;
    }

    /**
     * Looks up the guideline, progress view and text view in that order and stops at the first
     * null; id always holds the id of the last lookup, so the exception names the view that was
     * missing. The root is view itself cast to LinearLayout, so a view of another type fails with
     * ClassCastException once the guideline is found.
     */
    public static LoadingMessageBinding from(final View view) {
        int id = com.ixvoza.mpesa.R.id.guideline;
        Guideline handler = (Guideline) ViewBindings.findChildViewById(view, id);
        if (handler != null) {
            // Advances stateB to (stateA + 89) % 128; with stateA at 0 this gives 89.
            int counter = stateA + 89;
            stateB = counter % 128;
            int parity = counter % 2;
            LinearLayout root = (LinearLayout) view;
            id = com.ixvoza.mpesa.R.id.loadingProgressBar;
            ExtraData extra = (ExtraData) ViewBindings.findChildViewById(view, id);
            if (extra != null) {
                // Same step with 67: stateA at 0 gives stateB 67, replacing the value set above.
                int next = stateA + 67;
                stateB = next % 128;
                int nextParity = next % 2;
                id = com.ixvoza.mpesa.R.id.loadingTextView;
                TextView interceptor = (TextView) ViewBindings.findChildViewById(view, id);
                if (interceptor != null) {
                    // root fills both the owner and the options slots.
                    return new LoadingMessageBinding(root, handler, root, extra, interceptor);
                }
            }
        }
        // Resolved before decoding, so an unknown id fails with Resources.NotFoundException before
        // any decoding work.
        String resourceName = view.getResources().getResourceName(id);
        // The five decoding arguments mix platform query results into fixed offsets; decodeText
        // receives them as key, start, mask, seed and shift.
        int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1977540066;
        int start = -733696399 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) yields 0.0, so the sign term is 0 and seed is -67.
        int seed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 67;
        // getMode(0) returns 0, so shift adds nothing to each decoded value.
        short shift = (short) View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        // decodeText writes its string to decoded[0], and it is empty when the computed length is
        // 0 or less.
        decodeText(key, start, mask, seed, shift, decoded);
        // The message is the decoded text followed by the resource name of the missing view.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Rebuilds an encoded message and stores it in out[0].
    private static void decodeText(int key, int start, byte mask, int seed, short shift, Object[] out) {
        // Works in three stages: get a length, recompute it from the tables when the first call
        // returns -1, then emit length characters while walking a table backwards from
        // state.index. Checked throwables from the reflective calls leave through rethrow, so the
        // method declares none.
        try {
            // Carries index, count and the current and previous characters across the reflected
            // call and the loop below.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int lengthOffset = offsetA;
            int length;
            int marker;
            try {
                Object[] args = new Object[2];
                args[1] = lengthOffset;
                args[0] = seed;
                // Looked up once and cached under this key; the start-position step uses the same
                // key, so whichever runs first fills the entry for both.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The class comes from three computed values and the method name from
                    // decodeName; the method must be static, since it is invoked with a null
                    // receiver.
                    Class holderClass = (Class) ReflectionCache.resolveClass(classKey,
                            (char) (56659 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            1371 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte nameBase = (byte) 3;
                    byte nameLength = (byte) (nameBase - 3);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                    method = holderClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // Called with (seed, offsetA); a result of -1 selects the recompute stage.
                length = (Integer) ((Method) method).invoke(null, args);
                marker = length == -1 ? 30 : 13;
            } catch (Throwable th) {
                // Reflection wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original one, while a throwable with no cause,
                // such as IllegalAccessException, is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int recompute;
            if (marker != 30) {
                recompute = 0;
            } else {
                recompute = 1;
            }
            if (recompute != 0) {
                // Builds a converted copy of dataBytes one byte at a time through another cached
                // static method; the copy is never written back to dataBytes.
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int step = cursorA + 61;
                    cursorB = step % 128;
                    int count;
                    byte[] converted;
                    if (step % 2 == 0) {
                        count = bytes.length;
                        converted = new byte[count];
                    } else {
                        count = bytes.length;
                        converted = new byte[count];
                    }
                    int index = 0;
                    while (true) {
                        // The 72/27 comparison is just index < count, so the loop ends once every
                        // byte has been converted.
                        if ((index < count ? 72 : 27) != 72) {
                            bytes = converted;
                            break;
                        }
                        byte value = bytes[index];
                        byte result;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int classKey = (android.os.Process.myTid() >> 22) + 43;
                                char classChar = (char) (50484 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class holderClass = (Class) ReflectionCache.resolveClass(classKey, classChar,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 319);
                                byte nameBase = (byte) 0;
                                byte nameLength = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                                method = holderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            result = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[index] = result;
                        index++;
                    }
                }
                // Picks the source for the new length: dataBytes when its copy exists, keyTable
                // otherwise.
                if ((bytes != null ? 0 : 1) != 1) {
                    // Reads the unconverted dataBytes; the converted copy only decides which
                    // branch runs.
                    byte[] table = dataBytes;
                    int positionOffset = offsetB;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = positionOffset;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int classKey = Gravity.getAbsoluteGravity(0, 0) + 41;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holderClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 56659),
                                    (android.os.Process.myTid() >> 22) + 1371);
                            byte nameBase = (byte) 3;
                            byte nameLength = (byte) (nameBase - 3);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                            method = holderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        // Same cached method as the first call, now given (start, offsetB) to get
                        // a table position.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Only the low 8 bits survive the byte casts, so this length is a byte-sized
                    // sum that can wrap to a negative value, which skips emission below.
                    length = (byte) ((byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (offsetA ^ 0x73dbdd700d310ca6L));
                } else {
                    // The keyTable path applies the same rule to 16-bit values, so its length lies
                    // in the short range.
                    length = (short) ((short) (int) (keyTable[start
                            + (int) (offsetB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (offsetA ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of 0 or less leaves builder empty, and out[0] becomes the empty string.
            if (length > 0) {
                // The start index counts back from the last of length entries, then gets one more
                // below on the recompute path.
                int startIndex = start + length - 2 + (int) (offsetB ^ 0x73dbdd700d310ca6L);
                int extraStep;
                // Comparing 31 with 5 only tests recompute, adding 1 to the start index when the
                // length came from the tables.
                if ((recompute != 0 ? 31 : 5) != 5) {
                    int step = cursorA + 69;
                    cursorB = step % 128;
                    int parity = step % 2;
                    extraStep = 1;
                } else {
                    extraStep = 0;
                }
                state.index = startIndex + extraStep;
                int tableSeed = seedC;
                Object target;
                try {
                    // Invoked with (state, key, seedC, builder); the returned object is cast to
                    // StringBuilder and gets state.current appended, which is the first character
                    // and the base for the offsets below.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = tableSeed;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int classKey = TextUtils.getTrimmedLength("") + 70;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.resolveClass(classKey,
                                (char) (17357 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", "") + 539);
                        byte nameBase = (byte) (keySeed & 3);
                        byte nameLength = (byte) (nameBase - 2);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameLength, (byte) (nameLength - 1), name);
                        method = holderClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) target).append(state.current);
                // previous holds the last emitted character, and each next one is an offset from
                // it.
                state.previous = state.current;
                // The XORed copy made here is only tested for null; the loop reads dataBytes again
                // and XORs each value itself.
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int step = cursorA + 109;
                    cursorB = step % 128;
                    int parity = step % 2;
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int index = 0; index < count; index++) {
                        int loopStep = cursorA + 63;
                        cursorB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        converted[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    int endStep = cursorB + 103;
                    cursorA = endStep % 128;
                    int endParity = endStep % 2;
                    bytes = converted;
                }
                // Fixed for the whole loop: 1 reads dataBytes, 0 reads keyTable.
                int fromBytes = bytes != null ? 1 : 0;
                // count starts at 1 because the first character is already in builder, so length
                // characters come out in total.
                state.count = 1;
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // Reads backwards through state.index--; each character is previous plus
                        // ((value + shift) ^ mask), e.g. previous 97 with value 3, shift 0 and
                        // mask 0 gives 100.
                        byte value = (byte) (int) (dataBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        try {
                            // Same offset rule on 16-bit values from keyTable.
                            short value = (short) (int) (keyTable[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Reached on every path that does not throw, so callers find a String in out[0].
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            // rethrow throws the throwable itself; its return type only lets this line compile as
            // a throw.
            throw rethrow(undeclared);
        }
    }

    // Builds a short name from emptyBytes and stores it in out[0].
    private static void decodeName(short base, byte length, short position, Object[] out) {
        // The first byte is base + 97 and each further byte subtracts the next source element; the
        // output holds length * 2 + 1 bytes, so with length 0, as in every call here, one byte is
        // written and the loop returns before reading source.
        int value = base + 97;
        byte[] source = emptyBytes;
        int index = position + 4;
        int size = length * 2 + 1;
        byte[] result = new byte[size];
        int written = -1;
        int last = size - 1;
        if (source == null) {
            value = last + -index;
            written = -1;
        }
        while (true) {
            index++;
            written++;
            result[written] = (byte) value;
            if (written == last) {
                // new String(bytes, hibyte) turns each byte into one char with that high byte,
                // here 0.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Returns owner after setting stateA twice from stateB. The division by zero runs only when
     * stateB + 117 is odd, and because stateB stays odd that sum is even; e.g. stateB 67 after
     * from gives stateA 80, then 184 % 128 = 56, and 184 is even.
     */
    public final LinearLayout getRoot() {
        int counter = stateB + 13;
        stateA = counter % 128;
        int parity = counter % 2;
        LinearLayout owner;
        try {
            owner = this.owner;
        } catch (Exception e) {
            throw e;
        }
        int odd;
        try {
            int next = stateB + 117;
            stateA = next % 128;
            odd = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (odd != 1) {
            return owner;
        }
        try {
            int trap = 14 / 0;
            return owner;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
