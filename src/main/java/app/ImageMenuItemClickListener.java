/*
 * Forwards menu-item clicks to ImageMenuActions.handle with the ImageView given at construction
 * and returns its result as the handled flag. The two static counters are shared by every instance
 * and are stepped modulo 128 on each click.
 */
package app;

import android.view.MenuItem;
import android.widget.ImageView;

public final class ImageMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    private static int counterB = 0;
    private static int counterA = 1;
    private ImageView imageView;

    public ImageMenuItemClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // With counterA at its starting value 1, i is 56, counterB becomes 56, and since 56 is
        // even the second branch runs.
        int i = counterA + 55;
        counterB = i % 128;
        boolean handled;
        if (i % 2 != 0) {
            handled = ImageMenuActions.handle(this.imageView, menuItem);
            int length = ((Object[]) null).length;
        } else {
            handled = ImageMenuActions.handle(this.imageView, menuItem);
        }
        // Continuing the example, 56 + 101 is 157, so counterA becomes 29 for the next click.
        int i2 = counterB + 101;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return handled;
    }
}
