/*
 * Click listener bound to one MenuItem: each click on the View passes that item to
 * ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer. The item is fixed when the listener is
 * built, and the static counters are stepped modulo 128 on each click.
 */
package o;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public MenuItemClickListener(MenuItem menuItem) {
        try {
            this.menuItem = menuItem;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Set once in the constructor; the same item is handed on for every click.
     */
    private MenuItem menuItem;

    private static int sequenceA = 1;
    private static int sequenceB = 0;

    @Override
    public final void onClick(View view) {
        // For example, sequenceA 1 plus 85 gives 86, which becomes sequenceB; the value stays in
        // 0..127.
        int next = sequenceA + 85;
        sequenceB = next % 128;
        int parity = next % 2;

        ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(this.menuItem);

        int nextAfter = sequenceB + 35;
        sequenceA = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 28 : 21) != 28) {
            return;
        }
        try {
            ((MenuItemClickListener) null).superHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns Object's hashCode for this listener, skipping any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
