/*
 * Supplies the touch callback for a pointer interop filter. handleTouch unwraps each MotionEvent
 * passed to invoke, clears focus on the FocusManager given to the constructor, and answers FALSE
 * so the event is not consumed. Two static counters are stepped modulo 128 on every call and are
 * shared by all instances.
 */
package o;

import android.view.MotionEvent;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
final class TouchHandler extends Lambda implements Function1 {
    /**
     * Both counters stay in 0..127 because every update takes % 128. With touchCounterNext
     * starting at 1, the first invoke sets touchCounter to (1 + 99) % 128 = 100.
     */
    private static int touchCounter;
    private static int touchCounterNext = 1;
    /**
     * Focus manager captured at construction; handleTouch clears focus on it for each event it
     * receives.
     */
    private FocusManager holder;

    @Override
    public final Object invoke(Object event) {
        // The untyped argument is cast to MotionEvent, so any other argument type fails with
        // ClassCastException before focus is touched. Any Throwable from the body is rethrown
        // unchanged through sneakyThrow.
        try {
            int step = touchCounterNext + 99;
            touchCounter = step % 128;
            int stepParity = step % 2;
            Boolean handled;
            int counter;
            Exception failure;
            try {
                handled = handleTouch((MotionEvent) event);
                counter = touchCounter;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = counter + 25;
            int nextValue = next % 128;
            try {
                touchCounterNext = nextValue;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            if ((next % 2 == 0 ? 14 : 61) != 14) {
                return handled;
            }
            try {
                int trap = 19 / 0;
                return handled;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null event through checkNotNullParameter, then clears focus on the held focus
     * manager and returns Boolean.FALSE.
     */
    private Boolean handleTouch(MotionEvent event) {
        int counter;
        try {
            counter = touchCounterNext;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 19;
        int stepValue = step % 128;
        try {
            touchCounter = stepValue;
        } catch (Exception e) {
            throw e;
        }
        FocusManager target;
        if ((step % 2 != 0 ? 30 : 49) != 49) {
            Intrinsics.checkNotNullParameter(event, "");
            target = this.holder;
            try {
                ((TouchHandler) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(event, "");
            target = this.holder;
        }
        int releaseStep = touchCounter + 117;
        touchCounterNext = releaseStep % 128;
        int releaseParity = releaseStep % 2;
        // A non-forced clear, requested each time the filter calls invoke.
        target.clearFocus(false);
        int resultStep = touchCounter + 115;
        touchCounterNext = resultStep % 128;
        int resultParity = resultStep % 2;
        // FALSE tells the pointer interop filter that the event was not consumed, so it stays
        // available to other pointer handlers.
        Boolean result = Boolean.FALSE;
        int endStep = touchCounterNext + 55;
        touchCounter = endStep % 128;
        if (endStep % 2 != 0) {
            try {
                int trap = 53 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * super(1) sets the lambda arity expected of a Function1.
     */
    TouchHandler(FocusManager holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: the cast to T is erased at
     * runtime, and callers write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
