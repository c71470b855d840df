/*
 * Binds the views of the onboarding layout into one object. The public inflate method inflates the
 * layout with no parent. bind looks up the content frame, the loading text, the progress layout
 * and the toolbar by id, and passes them to the private constructor. getRoot hands back the root
 * LinearLayout. Lookups run in a fixed order, and the first id that is not found is reported in a
 * NullPointerException whose message ends with that id's resource name. getOptions, inflate, bind
 * and decodeString also step shared static counters modulo 128, and the parity of each step
 * chooses between two branches.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * Instances come only from the private constructor, which only bind calls after each of its
 * lookups has succeeded, so every view field refers to a view found in the inflated tree.
 */
public final class EngineFactory implements ViewBinding {
    /**
     * The progress layout, loading text and toolbar are public, while the root and the content
     * frame are private; the root is reached through getRoot or getOptions.
     */
    public final LinearLayout progressLayout;
    public final TextView loadingTextView;
    public final MaterialToolbar mode;

    /**
     * Returns the same root as getRoot. It also writes sMediaItemIndex + 55 and then
     * sMediaItemIndex + 35, each modulo 128, into sSearchResultIndex, which changes the branches
     * later inflate and bind calls take. From the initial state (sMediaItemIndex 0), 55 and 35 are
     * both odd, so the plain branches run and sSearchResultIndex ends at 35.
     */
    public final LinearLayout getOptions() {
        int step = sMediaItemIndex + 55;
        sSearchResultIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        LinearLayout rootview;
        if ((parity == 0 ? 0 : 1) != 1) {
            rootview = options;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            rootview = options;
        }
        int nextStep = sMediaItemIndex + 35;
        sSearchResultIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0) {
            return rootview;
        }
        try {
            int zero = 22 / 0;
            return rootview;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Required by ViewBinding; unlike getOptions it leaves the counters untouched.
     */
    public LinearLayout getRoot() { return options; }


    /**
     * The root is the inflated view itself, already cast to LinearLayout by bind.
     */
    private EngineFactory(LinearLayout rootview, FrameLayout framelayout, TextView textview, LinearLayout linearlayout, MaterialToolbar toolbar)
    {
        options = rootview;
        layout = framelayout;
        loadingTextView = textview;
        progressLayout = linearlayout;
        mode = toolbar;
    }

    /**
     * Inflates with no parent. sSearchResultIndex + 115 modulo 128 is stored in sMediaItemIndex,
     * and its parity picks the branch. From the initial state, 1 + 115 = 116 is even, so branch is
     * 1 and the plain else path runs, leaving sMediaItemIndex at 116.
     */
    public static EngineFactory inflate(LayoutInflater layoutinflater)
    {
        int branch;
        try {
            int step = sSearchResultIndex + 115;
            sMediaItemIndex = step % 128;
            branch = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        EngineFactory enginefactory;
        if (branch != 1) {
            enginefactory = inflate(layoutinflater, null);
            try {
                ((EngineFactory) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                enginefactory = inflate(layoutinflater, null);
            } catch (Exception e) {
                throw e;
            }
        }
        return enginefactory;
    }

    /**
     * Inflates activity_onboarding with attachToRoot false, so a given parent only supplies layout
     * params, then binds the result. Both branches do the same inflate-and-bind; the parity of
     * sMediaItemIndex + 99 only decides which one runs. After the trace in the public inflate, 116
     * + 99 = 215 is odd, so the first branch runs and sSearchResultIndex becomes 87.
     */
    private static EngineFactory inflate(LayoutInflater layoutinflater, ViewGroup viewgroup)
    {
        try {
            int counter;
            Exception failure;
            try {
                counter = sMediaItemIndex;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int step = counter + 99;
            int next = step % 128;
            try {
                sSearchResultIndex = next;
            } catch (Exception e) {
                throw e;
            }
            EngineFactory enginefactory;
            if ((step % 2 == 0 ? 0 : 1) == 1) {
                enginefactory = bind(layoutinflater.inflate(com.ixvoza.mpesa.R.layout.activity_onboarding,
                        viewgroup, false));
                return enginefactory;
            }
            try {
                enginefactory = bind(layoutinflater.inflate(com.ixvoza.mpesa.R.layout.activity_onboarding,
                        viewgroup, false));
                return enginefactory;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any Throwable from inflating or binding, checked or not, leaves unchanged through
            // sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the views in order: content frame, loading text, progress layout, then toolbar. id
     * always holds the id of the lookup in progress, so when one fails and control leaves the
     * labelled blocks, the report below names exactly that view.
     */
    private static EngineFactory bind(View view)
    {
        int id = com.ixvoza.mpesa.R.id.fragmentContent;
        FrameLayout framelayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        lookup: {
            // Comparing against 92 means the block runs only when the frame was found; otherwise
            // control drops to the report with id still fragmentContent.
            if ((framelayout != null ? 92 : 36) == 92) {
                // Continuing the trace from inflate, sSearchResultIndex 87 gives 87 + 23 = 110,
                // which is even, so the else branch looks up the loading text; sMediaItemIndex
                // becomes 110.
                int step = sSearchResultIndex + 23;
                sMediaItemIndex = step % 128;
                TextView textview;
                if (step % 2 != 0) {
                    id = com.ixvoza.mpesa.R.id.onboardingLoadingTextView;
                    textview = (TextView) ViewBindings.findChildViewById(view, id);
                    int found;
                    try {
                        ((EngineFactory) null).superHashCode();
                        found = textview != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (found != 1) {
                        break lookup;
                    }
                } else {
                    id = com.ixvoza.mpesa.R.id.onboardingLoadingTextView;
                    textview = (TextView) ViewBindings.findChildViewById(view, id);
                    if ((textview != null ? 0 : 1) == 1) {
                        break lookup;
                    }
                }
                // sSearchResultIndex has not changed since the previous step, so from 87 this is
                // 188, stored as 60; being even, it takes the second branch below.
                int nextStep = sSearchResultIndex + 101;
                sMediaItemIndex = nextStep % 128;
                progressLookup: {
                    LinearLayout linearlayout;
                    if (nextStep % 2 != 0) {
                        id = com.ixvoza.mpesa.R.id.onboardingProgressBar;
                        linearlayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (linearlayout == null) {
                            break lookup;
                        }
                    } else {
                        id = com.ixvoza.mpesa.R.id.onboardingProgressBar;
                        linearlayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        // Only a missing progress layout makes this test equal 24. Leaving
                        // progressLookup also ends the enclosing lookup block, because nothing
                        // follows it there, so the report names onboardingProgressBar.
                        if ((linearlayout != null ? 89 : 24) == 24) {
                            break progressLookup;
                        }
                    }
                    id = com.ixvoza.mpesa.R.id.onboardingToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The cast requires the layout's top-level view to be a LinearLayout.
                        LinearLayout rootview = (LinearLayout) view;
                        return new EngineFactory(rootview, framelayout, textview, linearlayout, toolbar);
                    }
                }
            }
        }
        // Reports the id of the view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] flags = {};
        Object[] out = new Object[1];
        decodeString(true, params, flags, out);
        // The prefix returned by decodeString in out[0] is interned, and the resource name of the
        // missing view is appended to it.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the encoded char table; the result is stored in out[0].
    private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] out) {
        // params holds start, length, shift and rotation in that order. The steps run in a fixed
        // order: map each char of sEncodedChars through a reflected method, copy a slice, combine
        // each char with the previous decoded char according to flags, rotate, optionally reverse,
        // then subtract shift.
        try {
            DecodeCursor cursor = new DecodeCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = sEncodedChars;
            if (table != null) {
                int step = sDecodeCounterA + 65;
                sDecodeCounterB = step % 128;
                int tableLength;
                char[] mapped;
                if (step % 2 == 0) {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                } else {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                }
                // Each table char is replaced by what a static one-int method returns. The Method
                // is looked up once and cached in ReflectionCache.methodCache under a fixed key,
                // so later chars and later calls reuse it.
                for (int pos = 0; pos < tableLength; pos++) {
                    char source = table[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 41,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    Color.rgb(0, 0, 0) + 16778923)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        // Reflection wraps failures in InvocationTargetException; the catch
                        // rethrows the underlying cause when there is one, so callers see the
                        // invoked method's own exception.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = charValue;
                }
                table = mapped;
            }
            char[] chars = new char[length];
            // Copies length chars starting at start; start + length must not exceed the table
            // length, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length);
            // When flags are given, each output char is computed from the current char and the
            // previously decoded char, which starts at '\0'. flags[i] == 1 selects one cached
            // two-int method and any other value selects another, so flags needs at least length
            // entries.
            if ((flags != null ? 0 : 1) == 0) {
                int step = sDecodeCounterB + 63;
                sDecodeCounterA = step % 128;
                int parity = step % 2;
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (true) {
                    // The 40/19 ternary only tests cursor.index < length; once it fails, decoded
                    // replaces chars.
                    if ((cursor.index < length ? 40 : 19) != 40) {
                        chars = decoded;
                        break;
                    }
                    int loopStep = sDecodeCounterB + 109;
                    sDecodeCounterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (flags[cursor.index] == 1) {
                        int target = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                        >> 16) + 3, (char) View.resolveSize(0, 0), Color.green(0) + 865);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[target] = charValue;
                    } else {
                        try {
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1704763257);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass(2
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10171),
                                            1272 - TextUtils.indexOf("", "", 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1704763257,
                                            method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[target] = charValue;
                        } catch (Exception e) {
                            throw e;
                        }
                        try {
                            int counterStep = sDecodeCounterB + 21;
                            sDecodeCounterA = counterStep % 128;
                            int counterParity = counterStep % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // The char just decoded is carried forward as the second argument for the next
                    // position.
                    previous = decoded[cursor.index];
                    // This loop never increments cursor.index itself; its only change here comes
                    // from the reflected call that receives the cursor in both argument slots.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - TextUtils.getOffsetBefore("", 0), (char) (KeyEvent.normalizeMetaState(0) + 17998),
                                    1415 - Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 5);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 5), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
            }
            // Rotates left by rotation. split = length - rotation, copy[rotation..] moves to the
            // front and copy[0..rotation) to the end; for "abcde" with rotation 2, split is 3 and
            // the result is "cdeab".
            if ((rotation > 0 ? 1 : 42) != 42) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses into a new array when reverse is true; continuing the example, "cdeab"
            // becomes "baedc".
            if ((reverse ? 0 : 1) == 0) {
                int step = sDecodeCounterA + 105;
                sDecodeCounterB = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while ((cursor.index < length ? 64 : 34) != 34) {
                    int loopStep = sDecodeCounterB + 77;
                    sDecodeCounterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    reversed[cursor.index] = chars[length
                            - cursor.index - 1];
                    cursor.index++;
                }
                int endStep = sDecodeCounterA + 67;
                sDecodeCounterB = endStep % 128;
                int endParity = endStep % 2;
                chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from every char. The char cast wraps
            // below zero, so 97 minus 100 becomes 65533.
            if ((shift > 0 ? 0 : 1) != 1) {
                cursor.index = 0;
                while ((cursor.index < length ? 80 : 48) != 48) {
                    chars[cursor.index] = (char) (chars[cursor.index]
                            - params[2]);
                    cursor.index++;
                }
            }
            // The method returns void, so the result travels back through out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES; the result is stored in out[0].
    private static void decodeName(int count, byte seed, int offset, Object[] out) {
        // Output has count * 2 + 1 bytes. The first is seed + 112, and each later one is the
        // previous value minus NAME_BYTES[index], with index starting at 4 - offset * 3 and moving
        // forward by one. With count 1, three bytes are written and two entries of NAME_BYTES are
        // read.
        int index = 4 - offset * 3;
        int length = count * 2 + 1;
        int value = seed + 112;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        // When NAME_BYTES is null, the start value is lowered by index and index advances once
        // before the loop.
        if (source == null) {
            value += -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // The loop stops right after writing the last byte, so NAME_BYTES is read count * 2
            // times. With count 0 it is not read at all.
            if (pos == last) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to
                // one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value += -delta;
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t), since the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash through super, regardless of any override below Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    public static final byte[] NAME_BYTES = {};
    public static final int NAME_KEY;
    /**
     * sDecodeCounterA and sDecodeCounterB are stepped only in decodeString, and sMediaItemIndex
     * and sSearchResultIndex in getOptions, inflate and bind. Every store is a non-negative sum
     * modulo 128, so each stays between 0 and 127.
     */
    private static int sDecodeCounterA;
    private static int sDecodeCounterB;
    private static int sMediaItemIndex;
    private static int sSearchResultIndex;
    /**
     * Source table for decodeString; when it is null the per-char mapping step is skipped.
     */
    private static char[] sEncodedChars;

    static {
        NAME_KEY = 165;
        // These starting values fix the first branches taken, as traced in inflate and bind.
        sDecodeCounterA = 0;
        sDecodeCounterB = 1;
        sMediaItemIndex = 0;
        sSearchResultIndex = 1;
        sEncodedChars = new char[]{};
    }

    /**
     * Root view returned by getRoot and getOptions.
     */
    private final LinearLayout options;

    /**
     * The content frame found under fragmentContent.
     */
    private FrameLayout layout;
}
