/*
 * Keeps a shared zero-margin layout-params object and a LinearLayoutManager reference, and checks
 * a view tree for layout transitions in progress.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

final class LayoutChecker {
    /**
     * Both dimensions are -1, which is MATCH_PARENT, and the static block below sets all four
     * margins to zero.
     */
    static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
    androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    LayoutChecker(androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Depth-first: returns true once this group or any descendant has a LayoutTransition that is
     * changing, and false for plain views.
     */
    static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
