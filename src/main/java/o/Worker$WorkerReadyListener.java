/*
 * Binds a bottom sheet layout. bind looks up the list, title and close button by id and wraps them
 * with the root LinearLayout, which serves as both root and content layout. If a child is missing,
 * bind decodes a message prefix with transformChars, appends the missing view's resource name and
 * throws NullPointerException. transformChars works in stages on sourceChars: it maps each char
 * through a reflected method, cuts a slice, runs a chained per-char pass chosen by a mask,
 * rotates, optionally reverses and shifts. Reflected methods are cached in ReflectionCache under
 * int keys, with names built by decodeName.
 */
package o;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class Worker$WorkerReadyListener implements ViewBinding {
    /**
     * Byte table read by decodeName; after the first output byte, each entry is added to the
     * running value.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * decodeRounds and decodeTicks are stepped in transformChars and callRounds and callTicks in
     * bind; every store goes through % 128, so each stays in 0..127.
     */
    private static int decodeRounds;
    private static int decodeTicks;
    private static int callRounds;
    private static int callTicks;
    /**
     * transformChars maps this whole array into a new one before cutting its slice, so the field
     * itself is never changed.
     */
    private static char[] sourceChars;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * bind sets this to the same root view as rootLayout; unlike the other fields it is not final.
     */
    private LinearLayout contentLayout;
    public final ImageButton closeButton;

    static {
        nameSeed = 15;
        decodeRounds = 0;
        decodeTicks = 1;
        callRounds = 0;
        callTicks = 1;
        sourceChars = new char[]{};
    }

    /**
     * Returns the root LinearLayout passed to the constructor, as ViewBinding requires.
     */
    public LinearLayout getRoot() { return rootLayout; }


    /**
     * Private: only bind creates instances, after all three children are found.
     */
    private Worker$WorkerReadyListener(LinearLayout rootLayout, RecyclerView recyclerView, TextView titleView,
            LinearLayout contentLayout, ImageButton closeButton) {
        try {
            this.rootLayout = rootLayout;
            this.recyclerView = recyclerView;
            this.titleView = titleView;
            this.contentLayout = contentLayout;
            this.closeButton = closeButton;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Looks up list, title and close button in that order, reassigning id before each lookup, so
     * on failure id names the first missing child.
     */
    public static Worker$WorkerReadyListener bind(View view) {
        int id = com.ixvoza.mpesa.R.id.bottomSheetList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // The 10/98 ternary is just a null check on recyclerView.
        if ((recyclerView != null ? 10 : 98) == 10) {
            id = com.ixvoza.mpesa.R.id.bottomSheetTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if ((titleView != null ? 1 : 0) != 0) {
                int tick = callRounds + 115;
                callTicks = tick % 128;
                int tickParity = tick % 2;
                // The root is cast to LinearLayout before the close button lookup, and it is later
                // passed as both root and content layout.
                LinearLayout rootLayout = (LinearLayout) view;
                id = com.ixvoza.mpesa.R.id.closeButton;
                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    Worker$WorkerReadyListener listener = new Worker$WorkerReadyListener(rootLayout, recyclerView,
                            titleView, rootLayout, closeButton);
                    int next = callRounds + 79;
                    callTicks = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return listener;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return listener;
                }
            }
        }
        // Failure path: the full resource name of the missing id is appended to the decoded
        // prefix.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        // Called with reverse false, so transformChars skips its reversal stage.
        transformChars(false, params, mask, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a slice of sourceChars: maps each char, applies the mask, rotates, optionally reverses and shifts.
    private static void transformChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // Any Throwable leaves through rethrow unchanged.
        try {
            CharDecodeState state = new CharDecodeState();
            // params holds [0] offset, [1] length, [2] shift and [3] rotation, and [5] is read as
            // a multiplier in the shift stage. At least four entries are needed, and six when the
            // multiply branch runs.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = sourceChars;
            Exception failure;
            // Mapping stage: each char goes through a reflected static method taking one int,
            // cached under its key, and the results form a new array that replaces source.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int position = 0; position < count; position++) {
                    char value = source[position];
                    char mappedValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    1707 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        mappedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unwraps the invocation cause when there is one; any Exception caught on
                        // the way out is rethrown as is.
                        try {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                    }
                    mapped[position] = mappedValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException if offset + length exceeds the mapped array.
            System.arraycopy(source, offset, chars, 0, length);
            Exception problem;
            // Mask stage: each char is passed with the previously decoded char (starting at '\0')
            // to one of two reflected two-int methods, so every output depends on the one before
            // it.
            if (mask != null) {
                int ticks;
                try {
                    ticks = decodeTicks;
                } catch (Exception caught) {
                    problem = caught;
                    throw problem;
                }
                int next = ticks + 103;
                decodeRounds = next % 128;
                int nextParity = next % 2;
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int current;
                    try {
                        current = decodeTicks;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int step = current + 67;
                    int stepRounds = step % 128;
                    int stepParity;
                    try {
                        decodeRounds = stepRounds;
                        stepParity = step % 2;
                    } catch (Exception caught) {
                        problem = caught;
                        throw problem;
                    }
                    // Odd step selects the first method where mask is 0; even step selects it
                    // where mask is 1. Each pass adds 94 overall to decodeTicks mod 128, an even
                    // amount, so step parity stays fixed for the whole loop. For example,
                    // decodeTicks 1 gives step 68, which is even.
                    if (stepParity != 0 ? (mask[state.index] == 0 ? 1 : 0) != 0
                            : mask[state.index] == 1) {
                        int target = state.index;
                        char value = chars[state.index];
                        char decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                int classId = 3 - TextUtils.getOffsetAfter("", 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 866);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441,
                                        method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[target] = decodedValue;
                    } else {
                        int target = state.index;
                        char value = chars[state.index];
                        char decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - View.MeasureSpec.getSize(0), (char) (KeyEvent.keyCodeFromString("") + 10171),
                                        1272 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257,
                                        method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[target] = decodedValue;
                    }
                    // The char just written becomes the second argument for the next position.
                    previous = decoded[state.index];
                    // Advances state through the reflected method that receives state twice; this
                    // loop never increments index itself.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L
                                    ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                                    (char) (17998 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    KeyEvent.getDeadChar(0, 0) + 1415);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second + 5), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int tick = decodeRounds + 27;
                    decodeTicks = tick % 128;
                    int tickParity = tick % 2;
                }
                chars = decoded;
            }
            // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length.
            if (rotation > 0) {
                int tick = decodeRounds + 19;
                decodeTicks = tick % 128;
                int tickParity = tick % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal stage, only when reverse is true: it writes chars back to front into a new
            // array.
            if ((reverse ? 46 : 92) == 46) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int current;
                    try {
                        current = state.index;
                    } catch (Exception caught) {
                        problem = caught;
                        throw problem;
                    }
                    if (current >= length) {
                        chars = reversed;
                        break;
                    }
                    reversed[state.index] = chars[length
                            - state.index - 1];
                    state.index++;
                }
            }
            // decodeRounds does not change inside this loop, so tick and its parity are the same
            // for every char. On odd parity the loop subtracts params[2] from each char; on even
            // parity it multiplies each char by params[5]. Results are truncated to char.
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    int tick = decodeRounds + 45;
                    decodeTicks = tick % 128;
                    if ((tick % 2 == 0 ? 0 : 1) != 0) {
                        chars[state.index] = (char) (chars[state.index]
                                - params[2]);
                    } else {
                        chars[state.index] = (char) (chars[state.index]
                                * params[5]);
                    }
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameBytes.
    private static void decodeName(byte sizeSeed, int indexSeed, byte valueSeed, Object[] out) {
        int value = valueSeed + 112;
        byte[] table = nameBytes;
        int index = indexSeed * 2 + 4;
        int size = 1 - sizeSeed * 4;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        // With no table, index is skipped by one and value becomes last plus value.
        if (table == null) {
            index++;
            position = -1;
            value = last + value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[index];
            index++;
            value = next + value;
        }
    }

    /**
     * The erased cast lets any Throwable propagate undeclared; the method never returns, and its
     * return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
