/*
 * Turns raw MotionEvents into tap, double-tap, press, long-press, scroll and fling callbacks on a
 * listener. The constructor picks one TouchImpl by API level, and onTouchEvent forwards every
 * event to it. The legacy implementation tracks the gesture in fields updated per event. It also
 * posts delayed SHOW_PRESS, LONG_PRESS and TAP messages to a GestureHandler, whose callbacks read
 * and change those same fields on the handler's looper thread. Events must arrive in order, each
 * gesture starting with ACTION_DOWN.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Detects touch gestures and reports them to a {@link GestureDetector.OnGestureListener}.
 * Uses the platform {@link GestureDetector} above API 17 and its own implementation otherwise.
 */
public final class TouchGestureDetector {
    /**
     * Chosen once in the constructor and never replaced.
     */
    private final TouchImpl mImpl;

    /**
     * Creates a detector with the supplied listener.
     *
     * @param context the application's context
     * @param listener the listener invoked for all the callbacks
     */
    public TouchGestureDetector(final Context context, final GestureDetector.OnGestureListener listener) {
        this(context, listener, null);
    }

    /**
     * Creates a detector with the supplied listener, posting delayed callbacks
     * through the looper of the given handler.
     *
     * @param context the application's context
     * @param listener the listener invoked for all the callbacks
     * @param handler the handler to use, or null for the current thread's looper
     */
    public TouchGestureDetector(final Context context, final GestureDetector.OnGestureListener listener,
                                final Handler handler) {
        // The check is strictly greater than 17, so API 17 itself uses the legacy implementation.
        if (Build.VERSION.SDK_INT > 17) {
            mImpl = new GestureDetectorImpl(context, listener, handler);
        } else {
            mImpl = new LegacyGestureImpl(context, listener, handler);
        }
    }

    /**
     * Analyzes the given motion event and if applicable triggers the
     * appropriate callbacks on the {@link GestureDetector.OnGestureListener}
     * supplied.
     *
     * @param event The current motion event.
     * @return true if the {@link GestureDetector.OnGestureListener} consumed the event,
     *              else false.
     */
    public final boolean onTouchEvent(final MotionEvent event) {
        return mImpl.handleTouchEvent(event);
    }

    /**
     * Used in both {@link TouchGestureDetector} implementations to process touch events.
     */
    interface TouchImpl {
        boolean handleTouchEvent(MotionEvent ev);
    }

    /**
     * Gesture detection computed from the raw touch events, used up to API 17.
     */
    static class LegacyGestureImpl implements TouchImpl {

        /**
         * Both timeouts are read once, when the class is loaded.
         */
        private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
        private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

        /**
         * Slops are kept squared so that squared distances can be compared without a square root;
         * a touch slop of 8 gives 64.
         */
        private int touchSlopSquare;
        private int doubleTapSlopSquare;
        private int minimumFlingVelocity;
        /**
         * Holds the scaled maximum fling velocity set in init, used as the cap for
         * computeCurrentVelocity.
         */
        private int stateSequence;
        /**
         * focusX and focusY are the focal point as of the last reported scroll; downFocusX and
         * downFocusY are the focal point at the last down or pointer change.
         */
        private float focusX;
        private float focusY;
        private float downFocusX;
        private float downFocusY;
        /**
         * Cleared once the finger moves past the touch slop; the next ACTION_DOWN reads it to
         * decide whether the finished gesture can be the first tap of a double tap.
         */
        private boolean alwaysInTapRegion;

        private boolean longpressEnabled;
        /**
         * True while the second tap of a double-tap is in progress.
         */
        private boolean isDoubleTapping;
        /**
         * Package-private because GestureHandler reads it to decide whether a single tap can be
         * confirmed yet.
         */
        boolean stillDown;
        private boolean longPressTriggered;
        /**
         * True from ACTION_DOWN until the first move past the touch slop; while it is true,
         * ACTION_UP is treated as a tap, not a fling.
         */
        private boolean scrollCandidate;
        /**
         * Set when the TAP timeout fires while the finger is still down, so the single tap is
         * confirmed at ACTION_UP instead.
         */
        boolean deferConfirmSingleTap;

        /**
         * Obtained lazily in handleTouchEvent and recycled at ACTION_UP and ACTION_CANCEL.
         */
        private VelocityTracker velocityTracker;
        /**
         * previousUpEvent and currentDownEvent are copies made with MotionEvent.obtain, and each
         * is recycled before it is replaced.
         */
        private MotionEvent previousUpEvent;
        MotionEvent currentDownEvent;
        GestureDetector.OnDoubleTapListener doubleTapListener;
        final GestureDetector.OnGestureListener listener;
        private final Handler handler;

        /**
         * Creates the detector with the supplied listener.
         *
         * @param context the application's context
         * @param listener the listener invoked for all the callbacks
         * @param handler the handler whose looper is used, or null
         *
         * @throws IllegalArgumentException if {@code context} or {@code listener} is null.
         */
        LegacyGestureImpl(final Context context, final GestureDetector.OnGestureListener listener,
                          final Handler handler) {
            // With a handler, its looper delivers the delayed messages; otherwise the no-argument
            // Handler constructor binds to the current thread's looper.
            if (handler != null) {
                this.handler = new GestureHandler(handler);
            } else {
                this.handler = new GestureHandler();
            }
            this.listener = listener;
            // A listener that also implements OnDoubleTapListener is registered for double taps
            // automatically.
            if (listener instanceof GestureDetector.OnDoubleTapListener) {
                setOnDoubleTapListener((GestureDetector.OnDoubleTapListener) listener);
            }
            // init runs after the listener field is set because it validates that field; a null
            // listener fails the instanceof test above and is rejected here.
            init(context);
        }

        private void init(final Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null");
            }
            if (listener == null) {
                throw new IllegalArgumentException("OnGestureListener must not be null");
            }
            longpressEnabled = true;

            final ViewConfiguration configuration = ViewConfiguration.get(context);
            final int touchSlop = configuration.getScaledTouchSlop();
            final int doubleTapSlop = configuration.getScaledDoubleTapSlop();
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            stateSequence = configuration.getScaledMaximumFlingVelocity();
            // The maximum fling velocity is stored in stateSequence for the velocity computations
            // in handleTouchEvent.
            touchSlopSquare = touchSlop * touchSlop;
            doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        }

        /**
         * Sets the listener which will be called for double-tap and related
         * gestures.
         *
         * @param onDoubleTapListener the listener invoked for all the callbacks, or
         *    null to stop listening for double-tap gestures.
         */
        public void setOnDoubleTapListener(final GestureDetector.OnDoubleTapListener onDoubleTapListener) {
            doubleTapListener = onDoubleTapListener;
        }

        @Override
        public boolean handleTouchEvent(final MotionEvent ev) {
            final int action = ev.getAction();
            // A fresh tracker is needed after every ACTION_UP or ACTION_CANCEL, because those
            // recycle it.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);

            final boolean pointerUp =
                    (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
            // On ACTION_POINTER_UP the lifting pointer is left out of the focal point.
            final int skipIndex = pointerUp ? ev.getActionIndex() : -1;

            // Determine focal point
            float sumX = 0;
            float sumY = 0;
            final int count = ev.getPointerCount();
            for (int i = 0; i < count; i++) {
                if (skipIndex == i) {
                    continue;
                }
                sumX += ev.getX(i);
                sumY += ev.getY(i);
            }
            // For example, pointers at x = 100 and x = 300 with index 1 lifting give sumX = 100
            // and div = 1, so focusX = 100 instead of jumping through 200.
            final int div = pointerUp ? count - 1 : count;
            final float focusX = sumX / div;
            final float focusY = sumY / div;

            boolean handled = false;

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Resetting both the scroll focus and the down focus stops the next move from
                    // reporting the jump caused by the new pointer as a scroll.
                    this.focusX = focusX;
                    downFocusX = focusX;
                    this.focusY = focusY;
                    downFocusY = focusY;
                    // Cancel long press and taps
                    cancelPending();
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    this.focusX = focusX;
                    downFocusX = focusX;
                    this.focusY = focusY;
                    downFocusY = focusY;

                    // Check the dot product of current velocities.
                    // If the pointer that left was opposing another velocity vector, clear.
                    velocityTracker.computeCurrentVelocity(1000, stateSequence);
                    final int upIndex = ev.getActionIndex();
                    final int id1 = ev.getPointerId(upIndex);
                    final float x1 = velocityTracker.getXVelocity(id1);
                    final float y1 = velocityTracker.getYVelocity(id1);
                    for (int i = 0; i < count; i++) {
                        if (i == upIndex) {
                            continue;
                        }

                        final int id2 = ev.getPointerId(i);
                        final float x = x1 * velocityTracker.getXVelocity(id2);
                        final float y = y1 * velocityTracker.getYVelocity(id2);

                        // A negative dot product means the two pointers move in opposing
                        // directions; for example, (200, 0) and (-150, 0) give -30000, and the
                        // velocity history is cleared.
                        final float dot = x + y;
                        if (dot < 0) {
                            velocityTracker.clear();
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                    // A pending TAP message means the previous tap's DOUBLE_TAP_TIMEOUT window is
                    // still open.
                    if (doubleTapListener != null) {
                        final boolean hasMessages = handler.hasMessages(GestureHandler.TAP);
                        if (hasMessages) {
                            // The pending TAP is removed so the first tap is not confirmed as a
                            // single tap; the first-tap branch posts a new one.
                            handler.removeMessages(GestureHandler.TAP);
                        }
                        if (currentDownEvent != null && previousUpEvent != null
                                && hasMessages
                                && isConsideredDoubleTap(currentDownEvent, previousUpEvent, ev)) {
                            // This is a second tap
                            isDoubleTapping = true;
                            // Give a callback with the first tap of the double-tap
                            handled |= doubleTapListener.onDoubleTap(currentDownEvent);
                            // Give a callback with down event of the double-tap
                            handled |= doubleTapListener.onDoubleTapEvent(ev);
                        } else {
                            // This is a first tap
                            handler.sendEmptyMessageDelayed(GestureHandler.TAP, DOUBLE_TAP_TIMEOUT);
                        }
                    }

                    this.focusX = focusX;
                    downFocusX = focusX;
                    this.focusY = focusY;
                    downFocusY = focusY;
                    // The previous down copy is recycled before it is replaced.
                    if (currentDownEvent != null) {
                        currentDownEvent.recycle();
                    }
                    currentDownEvent = MotionEvent.obtain(ev);
                    // Per-gesture flags are reset only after isConsideredDoubleTap has read
                    // alwaysInTapRegion from the previous gesture.
                    alwaysInTapRegion = true;
                    scrollCandidate = true;
                    stillDown = true;
                    longPressTriggered = false;
                    deferConfirmSingleTap = false;

                    // If the tap timeout is 100 ms and the long-press timeout is 500 ms,
                    // LONG_PRESS fires 600 ms after the down and SHOW_PRESS 100 ms after it,
                    // unless they are removed first.
                    if (longpressEnabled) {
                        handler.removeMessages(GestureHandler.LONG_PRESS);
                        handler.sendEmptyMessageAtTime(GestureHandler.LONG_PRESS,
                                currentDownEvent.getDownTime() + TAP_TIMEOUT + ViewConfiguration.getLongPressTimeout());
                    }
                    handler.sendEmptyMessageAtTime(GestureHandler.SHOW_PRESS,
                            currentDownEvent.getDownTime() + TAP_TIMEOUT);
                    handled |= listener.onDown(ev);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // After a long press, moves are ignored until the gesture ends.
                    if (longPressTriggered) {
                        break;
                    }
                    // The scroll distance is the previous focus minus the current one, so moving
                    // the focus from x = 200 to x = 150 gives scrollX = 50.
                    final float scrollX = this.focusX - focusX;
                    final float scrollY = this.focusY - focusY;
                    if (isDoubleTapping) {
                        // Give the move events of the double-tap
                        handled |= doubleTapListener.onDoubleTapEvent(ev);
                    } else if (scrollCandidate) {
                        // Deltas are truncated to int before squaring; with a squared slop of 64,
                        // a move of (6, 6) gives 72, which starts a scroll.
                        final int deltaX = (int) (focusX - downFocusX);
                        final int deltaY = (int) (focusY - downFocusY);
                        final int distance = (deltaX * deltaX) + (deltaY * deltaY);
                        if (distance > touchSlopSquare) {
                            handled = listener.onScroll(currentDownEvent, ev, scrollX, scrollY);
                            this.focusX = focusX;
                            this.focusY = focusY;
                            scrollCandidate = false;
                            // Once scrolling starts, the pending tap, show-press and long-press
                            // messages are cancelled.
                            handler.removeMessages(GestureHandler.TAP);
                            handler.removeMessages(GestureHandler.SHOW_PRESS);
                            handler.removeMessages(GestureHandler.LONG_PRESS);
                        }
                        if (distance > touchSlopSquare) {
                            alwaysInTapRegion = false;
                        }
                    } else if (Math.abs(scrollX) >= 1 || Math.abs(scrollY) >= 1) {
                        handled = listener.onScroll(currentDownEvent, ev, scrollX, scrollY);
                        this.focusX = focusX;
                        this.focusY = focusY;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    stillDown = false;
                    // The copy is taken up front because it becomes previousUpEvent below.
                    final MotionEvent currentUpEvent = MotionEvent.obtain(ev);
                    // The branches are tried in order: a double tap first, then a long press, then
                    // a tap, and otherwise a possible fling.
                    if (isDoubleTapping) {
                        // Finally, give the up event of the double-tap
                        handled |= doubleTapListener.onDoubleTapEvent(ev);
                    } else if (longPressTriggered) {
                        // Removing TAP keeps onSingleTapConfirmed from following a long press.
                        handler.removeMessages(GestureHandler.TAP);
                        longPressTriggered = false;
                    } else if (scrollCandidate) {
                        handled = listener.onSingleTapUp(ev);
                        // Set only when the TAP timeout expired while the finger was down, so the
                        // confirmation is sent now.
                        if (deferConfirmSingleTap && doubleTapListener != null) {
                            doubleTapListener.onSingleTapConfirmed(ev);
                        }
                    } else {
                        final VelocityTracker vt = velocityTracker;
                        // Only the first pointer's velocity is checked; with a minimum of 50,
                        // velocities vx = 30 and vy = -400 still fling because |vy| > 50.
                        final int pointerId = ev.getPointerId(0);
                        vt.computeCurrentVelocity(1000, stateSequence);
                        final float velocityY = vt.getYVelocity(pointerId);
                        final float velocityX = vt.getXVelocity(pointerId);
                        if (Math.abs(velocityY) > minimumFlingVelocity
                                || (Math.abs(velocityX) > minimumFlingVelocity)) {
                            handled = listener.onFling(currentDownEvent, ev, velocityX, velocityY);
                        }
                    }
                    if (previousUpEvent != null) {
                        previousUpEvent.recycle();
                    }
                    // Hold the copy obtained above.
                    previousUpEvent = currentUpEvent;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    // TAP is not removed here, so a pending single-tap confirmation can still fire
                    // after the finger lifts.
                    isDoubleTapping = false;
                    deferConfirmSingleTap = false;
                    handler.removeMessages(GestureHandler.SHOW_PRESS);
                    handler.removeMessages(GestureHandler.LONG_PRESS);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    cancel();
                    break;
            }

            return handled;
        }

        /**
         * velocityTracker is non-null here because handleTouchEvent obtains it before reaching the
         * switch.
         */
        private void cancel() {
            handler.removeMessages(GestureHandler.SHOW_PRESS);
            handler.removeMessages(GestureHandler.LONG_PRESS);
            handler.removeMessages(GestureHandler.TAP);
            velocityTracker.recycle();
            velocityTracker = null;
            isDoubleTapping = false;
            stillDown = false;
            scrollCandidate = false;
            alwaysInTapRegion = false;
            deferConfirmSingleTap = false;
            if (longPressTriggered) {
                longPressTriggered = false;
            }
        }

        /**
         * Like cancel, but it keeps the velocity tracker and stillDown because the gesture
         * continues with more pointers.
         */
        private void cancelPending() {
            handler.removeMessages(GestureHandler.SHOW_PRESS);
            handler.removeMessages(GestureHandler.LONG_PRESS);
            handler.removeMessages(GestureHandler.TAP);
            isDoubleTapping = false;
            scrollCandidate = false;
            alwaysInTapRegion = false;
            deferConfirmSingleTap = false;
            if (longPressTriggered) {
                longPressTriggered = false;
            }
        }

        /**
         * Requires that the previous gesture stayed inside the tap region, that the second down
         * comes at most DOUBLE_TAP_TIMEOUT after the first up, and that the two downs lie within
         * the double-tap slop. For example, with a slop of 100 the squared limit is 10000, and
         * downs at (100, 100) and (150, 160) give 2500 + 3600 = 6100, which counts as a double
         * tap.
         */
        private boolean isConsideredDoubleTap(
                final MotionEvent firstDown, final MotionEvent firstUp,
                final MotionEvent secondDown) {
            if (!alwaysInTapRegion) {
                return false;
            }
            if (secondDown.getEventTime() - firstUp.getEventTime() > DOUBLE_TAP_TIMEOUT) {
                return false;
            }
            final int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
            final int deltaY = (int) firstDown.getY() - (int) secondDown.getY();
            return (deltaX * deltaX + deltaY * deltaY < doubleTapSlopSquare);
        }

        /**
         * Setting longPressTriggered makes later moves be ignored and keeps ACTION_UP from
         * reporting a tap or a fling.
         */
        void dispatchLongPress() {
            handler.removeMessages(GestureHandler.TAP);
            deferConfirmSingleTap = false;
            longPressTriggered = true;
            listener.onLongPress(currentDownEvent);
        }

        /**
         * An inner class, so its callbacks read and change the detector's fields on the looper
         * thread.
         */
        class GestureHandler extends Handler {

            // Long press
            private final static int LONG_PRESS = 0x2;

            // Show press
            private final static int SHOW_PRESS = 0x1;

            // Tap to be checked
            private final static int TAP = 0x3;

            GestureHandler() {
                super();
            }

            GestureHandler(final Handler handler) {
                super(handler.getLooper());
            }

            @Override
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case SHOW_PRESS:
                        listener.onShowPress(currentDownEvent);
                        break;

                    case LONG_PRESS:
                        dispatchLongPress();
                        break;

                    // Fires DOUBLE_TAP_TIMEOUT after a first tap unless a second down removed it
                    // first.
                    case TAP:
                        // If the tap was valid, dispatch the event
                        if (doubleTapListener != null) {
                            // If the finger is still down, the confirmation is deferred to
                            // ACTION_UP through deferConfirmSingleTap.
                            if (!stillDown) {
                                doubleTapListener.onSingleTapConfirmed(currentDownEvent);
                            } else {
                                deferConfirmSingleTap = true;
                            }
                        }
                        break;

                    default:
                        throw new RuntimeException("Unknown message " + msg);
                }
            }
        }
    }

    /**
     * Delegates to the platform {@link GestureDetector}.
     */
    static class GestureDetectorImpl implements TouchImpl {

        private final GestureDetector detector;

        /**
         * The handler is passed through unchanged, so its looper delivers the platform detector's
         * delayed callbacks.
         */
        GestureDetectorImpl(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
            detector = new GestureDetector(context, listener, handler);
        }

        @Override
        public boolean handleTouchEvent(MotionEvent ev) {
            return detector.onTouchEvent(ev);
        }
    }
}
