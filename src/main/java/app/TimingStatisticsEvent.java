/*
 * Builds a StatisticsEvent that collects initialization timing entries. addInitializationScript
 * records a name and timestamp as both a custom parameter and a pair in initializationScripts,
 * unless statisticsDisabled is already set. loadJsEmbeddedTs adds one such entry whose name comes
 * from decodeString and then calls flush. flush hands the event to StatisticsReporter only when
 * jsAttached is true, js_debug is false and statisticsDisabled is false, and then sets
 * statisticsDisabled so that later entries are dropped. decodeString turns a char array into text
 * by adding an offset, mapping each char through a reflectively looked-up method, then optionally
 * rotating and reversing. Static counters are stepped modulo 128 throughout, and their parity
 * picks branches in several methods.
 */
package app;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import o.DecodeState;
import o.ReflectionCache;

public final class TimingStatisticsEvent extends StatisticsEvent {
    /**
     * Passed as the second argument to the per-character transform in decodeString; set by
     * initCharKey.
     */
    private static int charKey;
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_SEED;
    /**
     * The four counters stay in 0..127 because every update takes a sum modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    /**
     * A copy-on-write list lets readers iterate without locking while each add copies the backing
     * array.
     */
    private final List<Pair<String, Long>> initializationScripts = new CopyOnWriteArrayList<>();
    /**
     * Set by loadJsEmbeddedTs and read by flush as the first reporting condition.
     */
    private boolean jsAttached;
    private final boolean js_debug;
    /**
     * Once true, addInitializationScript returns early and flush does not report again.
     */
    private boolean statisticsDisabled;

    static {
        NAME_TABLE_SEED = 8;
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        // charKey must be set before any decodeString call, and running it in static init
        // guarantees that before newInstance can run.
        initCharKey();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.getModifierMetaStateMask();
        int step = callCounter + 95;
        callCounterNext = step % 128;
        int parity = step % 2;
    }

    public static TimingStatisticsEvent newInstance() {
        char[] encoded = {};
        int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
        int offset = 223 - TextUtils.indexOf("", '0', 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The comparison chain yields the sign of the thread time (1 when positive, 0 when it
        // equals -1, -1 below that), so length is 23, 24 or 25.
        int length = 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(false, encoded, rotation, offset, length, result);
        // Interning the decoded name means repeated creations share one String instance.
        TimingStatisticsEvent event = new TimingStatisticsEvent(((String) result[0]).intern());
        int step = callCounterNext + 33;
        callCounter = step % 128;
        int parity = step % 2;
        return event;
    }

    private TimingStatisticsEvent(String str) {
        super(str);
        this.js_debug = true;
    }

    public final void addInitializationScript(String str, long j) {
        int step = callCounterNext + 63;
        callCounter = step % 128;
        // With callCounterNext 1 the step is 64, which is even, so the first branch runs; an odd
        // step takes the else branch, where the division by zero throws ArithmeticException out
        // before anything is added.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            if (statisticsDisabled) {
                int next = callCounterNext + 119;
                callCounter = next % 128;
                int parity = next % 2;
                return;
            }
        } else {
            boolean disabled = statisticsDisabled;
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (disabled) {
                int next = callCounterNext + 119;
                callCounter = next % 128;
                int parity = next % 2;
                return;
            }
        }
        // The timestamp is stored as its decimal text, so 1500 becomes "1500".
        addCustomParam(str, Long.toString(j));
        initializationScripts.add(new Pair<>(str, Long.valueOf(j)));
        int added = callCounterNext + 73;
        callCounter = added % 128;
        int addedParity = added % 2;
        int done = callCounterNext + 119;
        callCounter = done % 128;
        int doneParity = done % 2;
    }

    public final void loadJsEmbeddedTs(long j) {
        int step = callCounterNext + 45;
        callCounter = step % 128;
        // An odd step decodes without reversal and clears jsAttached; an even step decodes with
        // reversal and sets jsAttached, which is the only path on which flush can report.
        if ((step % 2 != 0 ? 42 : 86) != 86) {
            char[] encoded = {};
            int rotation = 57 >>> View.MeasureSpec.getMode(0);
            int offset = 3635 >> KeyEvent.normalizeMetaState(1);
            int length = 13 >> ExpandableListView.getPackedPositionGroup(1L);
            Object[] result = new Object[1];
            decodeString(false, encoded, rotation, offset, length, result);
            addInitializationScript(((String) result[0]).intern(), j);
            jsAttached = false;
        } else {
            char[] encoded = {};
            int rotation = 14 - View.MeasureSpec.getMode(0);
            int offset = 231 - KeyEvent.normalizeMetaState(0);
            int length = ExpandableListView.getPackedPositionGroup(0L) + 24;
            Object[] result = new Object[1];
            decodeString(true, encoded, rotation, offset, length, result);
            addInitializationScript(((String) result[0]).intern(), j);
            jsAttached = true;
        }
        // flush runs after the entry is added, so a report includes this entry.
        flush();
        int next = callCounter + 37;
        callCounterNext = next % 128;
        int parity = next % 2;
    }

    private void flush() {
        if ((jsAttached ? 1 : 0) != 0) {
            try {
                int step = callCounter + 55;
                callCounterNext = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            // Reporting also requires js_debug to be false; js_debug is final and set only in the
            // constructor.
            if (!js_debug) {
                int check = callCounter + 7;
                callCounterNext = check % 128;
                int checkParity = check % 2;
                if ((!statisticsDisabled ? 1 : 0) == 1) {
                    int next = callCounter + 121;
                    callCounterNext = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        ViewConfiguration.getZoomControlsTimeout();
                        ViewConfiguration.getMaximumFlingVelocity();
                        ViewConfiguration.getDoubleTapTimeout();
                        ExpandableListView.getPackedPositionGroup(0L);
                        android.os.Process.myTid();
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    } else {
                        (new Object[0])[0] = this;
                        ViewConfiguration.getZoomControlsTimeout();
                        ViewConfiguration.getMaximumFlingVelocity();
                        ViewConfiguration.getDoubleTapTimeout();
                        ExpandableListView.getPackedPositionGroup(1L);
                        android.os.Process.myTid();
                        TypedValue.complexToFraction(0, 1.0F, 0.0F);
                    }
                    // After reporting, statisticsDisabled makes this block and
                    // addInitializationScript skip any further work.
                    StatisticsReporter.report(this);
                    statisticsDisabled = true;
                }
            }
        }
        int last = callCounterNext + 73;
        callCounter = last % 128;
        // An odd final step reaches a division by zero, which throws ArithmeticException to the
        // caller.
        if (last % 2 != 0) {
            try {
                int trap = 51 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes the given characters into a string and stores it in out[0].
    private static void decodeString(boolean reverse, char[] encoded, int rotation, int offset, int length,
            Object[] out) {
        try {
            // The shared state object carries the loop index, the current char and the rotation
            // through the reflective calls.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            int step = decodeCounter + 61;
            decodeCounterNext = step % 128;
            int parity = step % 2;
            // Nothing in this loop increments state.index directly, so the loop ends only because
            // the second reflective call advances it.
            while ((state.index < length ? 0 : 1) != 1) {
                int loopStep = decodeCounter + 111;
                decodeCounterNext = loopStep % 128;
                int loopParity = loopStep % 2;
                state.current = encoded[state.index];
                // Each char is first shifted by offset before the transform; with offset 224, char
                // 10 becomes 234.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The resolved Method is cached in ReflectionCache.methods under a fixed
                    // integer key, so the class and method lookup happens only on the first char.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                        char nameKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(nameLength, nameKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1837))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps failures, so the underlying cause is rethrown when one exists,
                    // and callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(3 - View.resolveSize(0, 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 1249);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = decodeCounterNext + 71;
                decodeCounter = endStep % 128;
                int endParity = endStep % 2;
            }
            // A positive rotation moves the first rotation chars to the end: for length 5 and
            // rotation 2, "abcde" becomes "cdeab".
            if ((rotation > 0 ? 0 : 1) != 1) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so "cdeab" would end up as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                try {
                    state.index = 0;
                } catch (Exception e) {
                    throw e;
                }
                // As in the first loop, the reflective call is what moves state.index forward;
                // reversed[i] takes decoded[length - i - 1].
                while ((state.index < length ? 0 : 1) != 1) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(3
                                    - Drawable.resolveOpacity(0, 0),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    1248 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in out[0].
    private static void decodeMethodName(byte first, int second, byte third, Object[] out) {
        // With all three arguments zero, length is 1, so the loop writes one byte and returns
        // before any NAME_TABLE entry is read.
        byte[] table = NAME_TABLE;
        int value = 98 - second * 2;
        int length = 1 - first * 2;
        int tableIndex = 3 - third * 2;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -tableIndex;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            tableIndex++;
            if (index == last) {
                // This constructor sets each char's high byte to 0, so each char equals its
                // unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next byte is the previous one minus the next table entry.
            value += -table[tableIndex];
        }
    }

    static void initCharKey() {
        charKey = 1972953003;
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked Throwable is thrown without being
     * declared or wrapped; the declared RuntimeException return lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
