package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_transaction_result.xml, the result screen o.LangResourceUtil (bound through o/LangResourceUtilBindReference.kt). */
public final class BoundView implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView subtitle;

    public final TextView label;

    public final MaterialButton actionButton;

    /** The token row (layout/action_item.xml), shown for a Luku result's token. */
    public final ActionItemBinding tokenRow;

    private BoundView(LinearLayout rootView, TextView title, TextView subtitle, TextView label, MaterialButton actionButton,
            ActionItemBinding tokenRow) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.actionButton = actionButton;
        this.tokenRow = tokenRow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BoundView bind(View rootView) {
        return new BoundView((LinearLayout) rootView,
                ViewCompat.requireViewById(rootView, R.id.title),
                ViewCompat.requireViewById(rootView, R.id.subtitle),
                ViewCompat.requireViewById(rootView, R.id.label),
                ViewCompat.requireViewById(rootView, R.id.actionButton),
                ActionItemBinding.bind(ViewCompat.requireViewById(rootView, R.id.tokenRow)));
    }
}
