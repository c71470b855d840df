/*
 * Positions a dragged or swiped RecyclerView item by translating it, and on API 21 and later lifts
 * it above its siblings while it is active. onDraw stores the item's original elevation in a view
 * tag the first time it runs for an active item. clearView restores that value and clears the tag,
 * so each gesture needs onDraw before clearView.
 */
package o;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ItemTouchElevationCallback implements ItemTouchViewUtil {
    /**
     * Shared instance with no fields of its own; per-view state lives only in the elevation tag.
     */
    static final ItemTouchViewUtil INSTANCE = new ItemTouchElevationCallback();

    @Override // o.ItemTouchViewUtil
    public final void onDraw(RecyclerView recyclerView, View view, float dX, float dY, boolean isCurrentlyActive) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Lift the active item above all its siblings, remembering its original elevation once.
            if (isCurrentlyActive && view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
                float previousElevation = ViewElevationCompat.getElevation(view);
                int childCount = recyclerView.getChildCount();
                // Starts at zero, so if every sibling sits at or below zero the item still ends up
                // at elevation 1.
                float maxElevation = 0.0f;
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != view) {
                        float childElevation = ViewElevationCompat.getElevation(childAt);
                        if (childElevation > maxElevation) {
                            maxElevation = childElevation;
                        }
                    }
                }
                // For example, siblings at elevations 2 and 4 give the item elevation 5.
                ViewElevationCompat.setElevation(view, maxElevation + 1.0f);
                view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, Float.valueOf(previousElevation));
            }
            view.setTranslationX(dX);
            view.setTranslationY(dY);
            return;
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override // o.ItemTouchViewUtil
    public final void clearView(View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            Object tag = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
            if (tag instanceof Float) {
                ViewElevationCompat.setElevation(view, ((Float) tag).floatValue());
            }
            // Clearing the tag lets the next active onDraw record the elevation again.
            view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
        }
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }
}
