/*
 * Scroll helper for a ListView: it scrolls the list by a pixel amount and reports whether the list
 * can still scroll in a given direction.
 */
package app;

import android.widget.ListView;
import androidx.core.widget.ListViewCompat;

public final class ListViewScrollChecker extends ScrollAssist {
    private final ListView listView;

    public ListViewScrollChecker(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override // app.ScrollAssist
    public final void scrollBy(int i) {
        ListViewCompat.scrollListBy(this.listView, i);
    }

    /**
     * A positive direction means later rows: true while rows remain past the visible ones or the
     * last child reaches below the list's height. For example, with 20 items and 5 children from
     * position 15, only that last child decides. A negative direction asks the same at the top.
     * Zero, or an empty adapter, gives false.
     */
    @Override // app.ScrollAssist
    public final boolean canScroll(int i) {
        ListView view = this.listView;
        int count = view.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = view.getChildCount();
        int firstVisiblePosition = view.getFirstVisiblePosition();
        if (i > 0) {
            return firstVisiblePosition + childCount < count || view.getChildAt(childCount + -1).getBottom() > view.getHeight();
        }
        if (i < 0) {
            return firstVisiblePosition > 0 || (childCount > 0 && view.getChildAt(0).getTop() < 0);
        }
        return false;
    }
}
