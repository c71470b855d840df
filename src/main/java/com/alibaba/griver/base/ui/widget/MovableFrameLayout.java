/*
 * A FrameLayout the user can drag inside its parent by changing its translation, with an inner
 * helper that tracks raw screen coordinates through one gesture. While movable, dispatchTouchEvent
 * offers each event to the helper before the children. The helper lets the down through, consumes
 * every move and every other pointer action, and hands up, cancel and outside events to the
 * children only when no drag happened, so a child still sees a full tap but never the moves.
 * Full-screen mode also stops ancestors intercepting for the whole gesture, and turning movement
 * off snaps the view back to its layout position.
 */
package com.alibaba.griver.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MovableFrameLayout extends FrameLayout {

    private Helper touchHelper;
    /**
     * Scaled slop in pixels; a move must reach it on either axis before a drag starts.
     */
    private float touchSlop;
    private boolean movable;
    private boolean fullScreen;

    public MovableFrameLayout(Context context) {
        super(context);
        init();
    }

    public MovableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clearing both translations puts the view back where layout placed it.
     */
    public void setMovable(boolean movable) {
        this.movable = movable;
        if (!movable) {
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

    /**
     * Only affects dispatchTouchEvent, which then blocks ancestor interception from down until up,
     * cancel or outside.
     */
    public void setFullScreen(boolean fullScreen){
        this.fullScreen = fullScreen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming the down when no child does keeps this view as the touch target, so later moves
        // come back through dispatchTouchEvent to the helper.
        if (movable) {
            super.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(fullScreen) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // A consumed event never reaches super, so the children do not get it.
        if (movable && touchHelper.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Unlike FrameLayout's match-parent default, children added without params wrap their
        // content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Every constructor calls this, so movable starts true and the slop is read once per instance.
     */
    private void init() {
        touchHelper = new Helper();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        movable = true;
    }

    class Helper {

        /**
         * Set once the slop is passed and cleared on up, cancel or outside.
         */
        private boolean dragging;
        private float lastRawX, lastRawY;

        public boolean onTouchEvent(MotionEvent event) {
            if (movable) {
                int action = event.getAction();
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Returning false lets the down reach the children as well.
                if (action == MotionEvent.ACTION_DOWN) {
                    requestDisallowInterceptTouchEvent(true);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    return false;
                } else if (action != MotionEvent.ACTION_MOVE) {
                    // Any action other than down, move, up, cancel or outside, such as a second
                    // pointer, is swallowed.
                    if (action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_UP
                            && action != MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    // With no drag, the gesture-ending event goes to the children so a tap
                    // completes.
                    if (!dragging) {
                        return false;
                    }
                    // After a drag the ending event is consumed and the parent may intercept
                    // again.
                    lastRawX = 0;
                    lastRawY = 0;
                    dragging = false;
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                // Deltas are cut to whole pixels. Before a drag the last position stays at the
                // down point, so with a slop of 16 a move 10 pixels away does nothing and a later
                // one 20 pixels away moves the view 20 and starts the drag.
                int dx = (int) (rawX - lastRawX);
                int dy = (int) (rawY - lastRawY);
                if (!dragging) {
                    if (Math.abs(dx) >= touchSlop || Math.abs(dy) >= touchSlop) {
                        updateTouchPosition(rawX, rawY, dx, dy);
                        dragging = true;
                        return true;
                    }
                    return true;
                }
                updateTouchPosition(rawX, rawY, dx, dy);
                return true;
            }
            return true;
        }

        /**
         * Storing the new position before moving makes the next delta relative to this event.
         */
        private void updateTouchPosition(float curRawX, float curRawY, int dx, int dy) {
            lastRawX = curRawX;
            lastRawY = curRawY;
            moveBy(dx, dy);
        }

        /**
         * Each axis is checked on its own, and a step that would leave the parent is dropped
         * rather than clamped: with left 0, translation 5 and dx -10, nextX is -5 and X stays put.
         * If the parent is not a View, only the left and top checks apply.
         */
        private void moveBy(int dx, int dy) {
            float nextX = getTranslationX() + dx;
            float nextY = getTranslationY() + dy;
            if (getLeft() + nextX >= 0f) {
                if (!(getParent() instanceof View) || getRight() + nextX <= ((View) getParent()).getWidth()) {
                    setTranslationX(nextX);
                }
            }
            if (getTop() + nextY >= 0f && (!(getParent() instanceof View) || getBottom() + nextY <= ((View) getParent()).getHeight())) {
                setTranslationY(nextY);
            }
        }
    }

}
