package app;

import android.view.View;

/** Scrolls a target view for a helper that scrolls it on its own (written from app.ListViewScrollChecker, its one subclass: scrollBy(dy), canScroll(direction)). */
public abstract class ScrollAssist {
    protected final View target;

    protected ScrollAssist(View target) {
        this.target = target;
    }

    public abstract void scrollBy(int delta);

    public abstract boolean canScroll(int direction);
}
