package app;

import androidx.core.view.ViewCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_generate_code.xml: the views that its screens look up. */
public final class FragmentGenerateCodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final RecyclerView fieldList;
    public final MaterialButton actionButton;

    private FragmentGenerateCodeBinding(LinearLayout rootView, TextView titleText, TextView descriptionText,
            RecyclerView fieldList, MaterialButton actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.fieldList = fieldList;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentGenerateCodeBinding bind(View rootView) {
        return new FragmentGenerateCodeBinding((LinearLayout) rootView,
                ViewCompat.requireViewById(rootView, R.id.titleText), ViewCompat.requireViewById(rootView, R.id.descriptionText),
                ViewCompat.requireViewById(rootView, R.id.fieldList), ViewCompat.requireViewById(rootView, R.id.actionButton));
    }
}
