/*
 * Binds the views of a confirmation layout, which holds pay and reject buttons, two recipient
 * lists and several notes, into one holder object in the ViewBinding style. The static create
 * method looks up each child by resource id in a fixed order. On the first miss, it builds an
 * error message from a decoded prefix plus that id's resource name, and throws. The prefix comes
 * from decodeChars, which reads characters from a static array and transforms each one through
 * helper methods found by reflection and cached in the shared ReflectionCache map. decodeName
 * builds the method names that decodeChars looks up.
 */
package o;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class stringDefault implements ViewBinding {

    /**
     * Key bytes for decodeName, which reads them only when it builds a name longer than one byte;
     * the calls here never ask for one.
     */
    public static final byte[] emptyBytes = {};

    public static final int xorKey = 97;

    /**
     * Source characters for decodeChars; each call reads length entries starting at offset.
     */
    private static char[] encodedChars = {};

    /**
     * Passed unchanged as the third long argument to the per-character transform that decodeChars
     * resolves.
     */
    private static long decodeSeed = -2261865318089481427L;

    private static int counterA = 0;

    private static int counterB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Root of the layout, returned by getRoot; create fills it by casting the view it receives, so
     * that view must itself be a ConstraintLayout.
     */
    private final ConstraintLayout connectionOptions;

    /**
     * Bound to R.id.buttonPayNow.
     */
    public final MaterialButton firstView;

    /**
     * Bound to R.id.buttonReject.
     */
    public final MaterialButton secondView;

    /**
     * Bound to R.id.confirmationFootNoteText.
     */
    public final TextView footNote;

    public final TextView emptyList;

    public final TextView recipientsLabel;

    /**
     * Bound to R.id.rvConfirmationRecipients.
     */
    public final RecyclerView recipientsView;

    /**
     * Bound to R.id.rvMoveMoneyConfirmation.
     */
    public final RecyclerView moveMoneyView;

    /**
     * Bound to R.id.tvChargesNote.
     */
    public final TextView chargesNoteView;

    /**
     * Private, so instances come only from create, which has already checked that every view is
     * non-null.
     */
    private stringDefault(
            ConstraintLayout connectionOptions,
            MaterialButton firstView,
            MaterialButton secondView,
            TextView footNote,
            TextView emptyList,
            TextView recipientsLabel,
            RecyclerView recipientsView,
            RecyclerView moveMoneyView,
            TextView chargesNoteView) {
        this.connectionOptions = connectionOptions;
        this.firstView = firstView;
        this.secondView = secondView;
        this.footNote = footNote;
        this.emptyList = emptyList;
        this.recipientsLabel = recipientsLabel;
        this.recipientsView = recipientsView;
        this.moveMoneyView = moveMoneyView;
        this.chargesNoteView = chargesNoteView;
    }

    /**
     * Returns the root view that create received, as ViewBinding requires.
     */
    public final ConstraintLayout getRoot() { return connectionOptions; }

    // Binds the child views of the given root; throws if a required view is missing.
    public static stringDefault create(View rootView) {
        // id always holds the id being looked up, so after a miss the code below names exactly the
        // first missing view; later ids are not tried.
        int id = R.id.buttonPayNow;
        MaterialButton payNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (payNow != null) {
            id = R.id.buttonReject;
            MaterialButton reject = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (reject != null) {
                id = R.id.confirmationFootNoteText;
                TextView step1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (step1 != null) {
                    id = R.id.emptyList;
                    TextView step2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (step2 != null) {
                        id = R.id.recipientsLabel;
                        TextView step3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (step3 != null) {
                            id = R.id.rvConfirmationRecipients;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                int next = stateB + 21;
                                stateA = next % 128;
                                int parity = next % 2;
                                id = R.id.rvMoveMoneyConfirmation;
                                RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView1 != null) {
                                    id = R.id.tvChargesNote;
                                    TextView step4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (step4 != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // itself is cast, not looked up.
                                        stringDefault binding = new stringDefault(
                                                (ConstraintLayout) rootView,
                                                payNow,
                                                reject,
                                                step1,
                                                step2,
                                                step3,
                                                recyclerView,
                                                recyclerView1,
                                                step4);
                                        next = stateB + 119;
                                        stateA = next % 128;
                                        parity = next % 2;
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failed id, which becomes
        // the end of the exception message.
        String str = rootView.getResources().getResourceName(id);
        Object[] out = new Object[1];
        // Decodes the message prefix into out[0]; the three arguments become the length, offset
        // and xor value.
        decodeChars(
                31 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                ViewConfiguration.getFadingEdgeLength() >> 16,
                (char) (1209 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                out);
        // The decoded prefix is interned and the resource name is appended; NullPointerException
        // is unchecked, so create needs no throws clause.
        throw new NullPointerException(((String) out[0]).intern().concat(str));
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decodeChars(
            int length,
            int offset,
            char xorValue,
            Object[] out) {
        try {
            // The holder carries the loop position so the reflective advance call can change it;
            // nothing else in either loop modifies index, so the loops end only through that call.
            IndexHolder indexHolder = new IndexHolder();
            // One long per output char; the first loop fills it and the second narrows each long
            // to a char.
            long[] values = new long[length];

            indexHolder.index = 0;

            while (indexHolder.index < length) {
                int next = counterB + 85;
                counterA = next % 128;
                int parity = next % 2;

                int idx = indexHolder.index;
                // Reads relative to offset, so offset plus length must stay within encodedChars.
                char encoded = encodedChars[offset + indexHolder.index];

                long encodedLong;
                try {
                    Object[] args = new Object[] { (int) encoded };
                    // Each helper Method is resolved once and stored under a fixed int key in
                    // ReflectionCache.methodCache, so later passes and later calls skip the class
                    // and name lookup.
                    Object method = ReflectionCache
                            .methodCache.get(45042844);

                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (android.os.Process.myPid() >> 22),
                                View.resolveSizeAndState(0, 0, 0) + 1571);

                        byte base = 0;
                        byte start = (byte) base;

                        Object[] holder = new Object[1];
                        // With all-zero arguments decodeName yields a one-character name, looked
                        // up as a method taking one int.
                        decodeName(base, start, (byte) start, holder);

                        method = cls.getMethod((String) holder[0], int.class);
                        ReflectionCache.methodCache
                                .put(45042844, method);
                    }

                    encodedLong =
                            (Long) ((Method) method).invoke(null, args);

                } catch (Throwable throwable) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException;
                    // unwrapping the cause rethrows the helper's own exception, while a throwable
                    // with no cause, such as a failed lookup, goes out as it is.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                long position = indexHolder.index;
                long decoded;
                try {
                    // The second helper combines the first result with the char's position,
                    // decodeSeed and the xor value into the decoded long.
                    Object[] args = new Object[] {
                        encodedLong,
                        position,
                        decodeSeed,
                        (int) xorValue
                    };

                    Object method = ReflectionCache
                            .methodCache.get(1271561666);

                    if (method == null) {
                        int classId =
                                ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 3;
                        char classKey = (char) (-16767045 - Color.rgb(0, 0, 0));
                        float minVolume = AudioTrack.getMinVolume();

                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                classId,
                                classKey,
                                1272 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));

                        byte b0 = 0;
                        byte b1 = (byte) b0;

                        Object[] holder = new Object[1];

                        // seedBase 1 raises decodeName's starting seed by two, so this name
                        // differs from the first lookup's.
                        decodeName(b0, b1, (byte) (b1 + 1), holder);

                        method = cls.getMethod(
                                (String) holder[0],
                                long.class,
                                long.class,
                                long.class,
                                int.class);

                        ReflectionCache.methodCache
                                .put(1271561666, method);
                    }

                    decoded =
                            (Long) ((Method) method).invoke(null, args);

                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                values[idx] = decoded;

                try {
                    // Passes the holder as both arguments and ignores any return value; the loop
                    // depends on this call to move indexHolder.index forward.
                    Object[] args = new Object[] { indexHolder, indexHolder };
                    Object method = ReflectionCache
                            .methodCache.get(-214946341);

                    if (method == null) {
                        int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                        float minVolume = AudioTrack.getMinVolume();

                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                classId,
                                (char) (26878 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                1812 - (ViewConfiguration.getTouchSlop() >> 8));

                        method = cls.getMethod(
                                "", Object.class, Object.class);

                        ReflectionCache.methodCache
                                .put(-214946341, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            char[] result = new char[length];
            // Reset so the second pass starts again from slot zero.
            indexHolder.index = 0;

            int next = counterA + 25;
            counterB = next % 128;
            int parity = next % 2;

            while (indexHolder.index < length) {
                int step = counterB + 29;
                counterA = step % 128;
                int stepParity = step % 2;

                // The cast keeps only the low 16 bits of each decoded long.
                result[indexHolder.index] =
                        (char) values[indexHolder.index];

                try {
                    Object[] args = new Object[] { indexHolder, indexHolder };
                    Object method = ReflectionCache
                            .methodCache.get(-214946341);

                    // Uses the same cache key as the first loop's advance call, so after that loop
                    // has run once this lookup branch is normally skipped.
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();

                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (26878 - View.getDefaultSize(0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1812);

                        method = cls.getMethod(
                                "", Object.class, Object.class);

                        ReflectionCache.methodCache
                                .put(-214946341, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // Set only after both passes finish; any exception leaves out[0] unset.
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from reflection escape a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a string of 1 - 4*lengthBase bytes. The first byte is 2*seedBase + 119, and each
     * later byte is the previous one minus a key byte. Example: arguments 0, 0, 0 give len 1 and
     * last 0, so the first pass writes the seed and returns without touching key.
     */
    private static void decodeName(
            byte indexBase,
            byte lengthBase,
            int seedBase,
            Object[] out) {
        int len = 1 - (lengthBase * 4);
        byte[] key = emptyBytes;
        int index = 3 - (indexBase * 2);
        int seed = seedBase * 2 + 119;
        byte[] target = new byte[len];
        int last = len - 1;
        int pos = 0;

        if (key == null) {
            seed = -last + seed;
        }

        while (true) {
            index++;
            target[pos] = (byte) seed;
            if (pos == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char;
                // with 0, each byte maps to the char of the same value, from 0 to 255.
                out[0] = new String(target, 0);
                return;
            }
            pos++;
            // index has already been incremented, so the first key byte read is key[4 -
            // 2*indexBase].
            seed = -key[index] + seed;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
