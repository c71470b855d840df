package o;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/**
 * Binding of a step-by-step information screen: a title and subtitle, four step lines, a top and
 * a bottom panel and up to two buttons. Written from its callers (the o/*StepProvider.kt,
 * o/TitleViewProvider.kt, o/SubtitleViewProvider.kt, o/*PanelProvider.kt, o/*ButtonProvider.kt
 * lambdas and the {@code LayoutBinding::bind} references); the top panel and the buttons are
 * optional, as their callers read them as nullable.
 */
public final class LayoutBinding implements ViewBinding {
    private final View rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView firstStep;

    public final TextView secondStep;

    public final TextView thirdStep;

    public final TextView fourthStep;

    @Nullable
    public final View topPanel;

    public final View bottomPanel;

    @Nullable
    public final MaterialButton primaryButton;

    @Nullable
    public final MaterialButton secondaryButton;

    private LayoutBinding(View rootView, TextView titleView, TextView subtitleView, TextView firstStep, TextView secondStep, TextView thirdStep, TextView fourthStep, @Nullable View topPanel, View bottomPanel, @Nullable MaterialButton primaryButton, @Nullable MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
        this.fourthStep = fourthStep;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.firstStep;
            TextView firstStep = ViewBindings.findChildViewById(rootView, id);
            if (firstStep == null) {
                break missingId;
            }

            id = R.id.secondStep;
            TextView secondStep = ViewBindings.findChildViewById(rootView, id);
            if (secondStep == null) {
                break missingId;
            }

            id = R.id.thirdStep;
            TextView thirdStep = ViewBindings.findChildViewById(rootView, id);
            if (thirdStep == null) {
                break missingId;
            }

            id = R.id.fourthStep;
            TextView fourthStep = ViewBindings.findChildViewById(rootView, id);
            if (fourthStep == null) {
                break missingId;
            }

            View topPanel = ViewBindings.findChildViewById(rootView, R.id.topPanel);

            id = R.id.bottomPanel;
            View bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);

            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);

            return new LayoutBinding(rootView, titleView, subtitleView, firstStep, secondStep, thirdStep, fourthStep, topPanel, bottomPanel, primaryButton, secondaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
