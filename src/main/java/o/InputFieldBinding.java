package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixvoza.mpesa.R;

/**
 * Binding of layout/item_input_field_steps.xml, the input field row that o/InputFieldViewHolder.kt holds: its content
 * and detail parts, the two steps' texts, the icon and a frame. app.InputFieldBinding is the labelled text field's
 * binding, another layout.
 */
public final class InputFieldBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ItemContentView contentView;

    public final TextView firstStepInterceptor;

    public final TextView secondStepInterceptor;

    public final ItemDetailView detailView;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    private InputFieldBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.contentView = rootView.findViewById(R.id.stepContentView);
        this.firstStepInterceptor = rootView.findViewById(R.id.firstStepText);
        this.secondStepInterceptor = rootView.findViewById(R.id.secondStepText);
        this.detailView = rootView.findViewById(R.id.stepDetailView);
        this.imageView = rootView.findViewById(R.id.stepImageView);
        this.frameLayout = rootView.findViewById(R.id.stepFrameLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InputFieldBinding bind(View rootView) {
        return new InputFieldBinding((LinearLayout) rootView);
    }

    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_input_field_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
