package app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The implementation of {@link ItemBinding} that its {@code inflate} makes (app/TextListAdapter.java casts to it, as to
 * a data-binding {@code Impl}): the same views.
 */
public final class ItemBindingImpl extends ItemBinding {
    ItemBindingImpl(LinearLayout root, ImageView icon, TextView title, TextView subtitle) {
        super(root, icon, title, subtitle);
    }
}
