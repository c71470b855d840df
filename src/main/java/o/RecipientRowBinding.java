package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.R;

/**
 * Binding of layout/item_recipient_row.xml, the recipient row of a payment to many that o/ProviderHolder.kt binds
 * (it names it ItemBinding: o.ItemBinding is the title/value row). Written from that caller (DEVELOPERS.md step 3):
 * its seven views.
 */
public final class RecipientRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final StatusText title;
    public final StatusText message;
    public final StatusText error;
    public final StatusText subtitle;
    public final ImageView icon;
    public final ExtraData badge;
    public final ImageView actionView;

    private RecipientRowBinding(ConstraintLayout rootView, StatusText title, StatusText message, StatusText error,
            StatusText subtitle, ImageView icon, ExtraData badge, ImageView actionView) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.error = error;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = badge;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecipientRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_recipient_row, parent, false));
    }

    @NonNull
    public static RecipientRowBinding bind(@NonNull View view) {
        return new RecipientRowBinding((ConstraintLayout) view, ViewCompat.requireViewById(view, R.id.title),
                ViewCompat.requireViewById(view, R.id.message), ViewCompat.requireViewById(view, R.id.error),
                ViewCompat.requireViewById(view, R.id.subtitle), ViewCompat.requireViewById(view, R.id.icon),
                ViewCompat.requireViewById(view, R.id.badge), ViewCompat.requireViewById(view, R.id.actionView));
    }
}
