package app;

import android.view.View;

/**
 * The owner of two compiled click listeners (written from them, DEVELOPERS.md step 3): app/ViewClickListener.java
 * hands it the clicked view (onViewClick), app/ForwardingClickListener.java calls its static accessor handleClick(owner),
 * which runs the owner's body for that click.
 */
public interface ClickHandler {
    void onViewClick(View view);

    void handleClick();

    static void handleClick(ClickHandler owner) {
        owner.handleClick();
    }
}
