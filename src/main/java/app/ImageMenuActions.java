package app;

import android.view.MenuItem;
import android.widget.ImageView;

/**
 * The image picker menu's action (app/ImageMenuItemClickListener.java): the chosen item's icon is
 * shown in the image view; an item without an icon is not handled. Written from that caller.
 */
public final class ImageMenuActions {
    private ImageMenuActions() {
    }

    public static boolean handle(ImageView imageView, MenuItem item) {
        if (item.getIcon() == null) {
            return false;
        }
        imageView.setImageDrawable(item.getIcon());
        imageView.setContentDescription(item.getTitle());
        return true;
    }
}
