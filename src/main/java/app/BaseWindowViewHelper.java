package app;

import android.view.View;

/**
 * A window view's helper for what depends on the platform version (written from app.GestureExclusionWindowViewHelper,
 * its API 29 form, which keeps system gestures off the view's whole area): before API 29 there are no gesture
 * exclusion rectangles, so the base sets none.
 */
abstract class BaseWindowViewHelper {
    public void setGestureExclusion(View view, int width, int height) {
    }
}
