package o;

/**
 * Waits for a view's size to change (its one caller: o/ViewLayoutListener.java, which on a new width or height
 * starts the wait over and marks the layout as changed).
 */
public class LayoutWaiter {
    private boolean layoutChanged;

    public void reset() {
        layoutChanged = false;
    }

    public void setLayoutChanged(boolean changed) {
        layoutChanged = changed;
    }
}
