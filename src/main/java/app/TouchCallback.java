package app;

import android.view.MotionEvent;

/**
 * The owner of the compiled touch listener app/DelegatingTouchListener.java (DEVELOPERS.md step 3): the listener
 * calls the static accessor handleTouch(source, owner, event), which hands the touch and its source to the owner;
 * the answer says whether the touch was consumed.
 */
public interface TouchCallback {
    boolean handleTouch(TouchSource source, MotionEvent event);

    static boolean handleTouch(TouchSource source, TouchCallback owner, MotionEvent event) {
        return owner.handleTouch(source, event);
    }
}
