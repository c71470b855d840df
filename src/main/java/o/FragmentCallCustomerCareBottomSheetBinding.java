package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_call_customer_care_bottom_sheet.xml: the views that its screens look up. */
public final class FragmentCallCustomerCareBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout design_bottom_sheet;

    public final TextView callOption;

    public final MaterialButton closeButton;

    public final TextView englishCallLabel;

    public final TextView freeCallLabel;

    public final TextView numberCallDivider;

    public final TextView numberCallOption;

    public final TextView swahiliCallLabel;

    public final TextView webChatLabel;

    public final TextView webChatOption;

    private FragmentCallCustomerCareBottomSheetBinding(LinearLayout rootView, FrameLayout design_bottom_sheet, TextView callOption, MaterialButton closeButton, TextView englishCallLabel, TextView freeCallLabel, TextView numberCallDivider, TextView numberCallOption, TextView swahiliCallLabel, TextView webChatLabel, TextView webChatOption) {
        this.rootView = rootView;
        this.design_bottom_sheet = design_bottom_sheet;
        this.callOption = callOption;
        this.closeButton = closeButton;
        this.englishCallLabel = englishCallLabel;
        this.freeCallLabel = freeCallLabel;
        this.numberCallDivider = numberCallDivider;
        this.numberCallOption = numberCallOption;
        this.swahiliCallLabel = swahiliCallLabel;
        this.webChatLabel = webChatLabel;
        this.webChatOption = webChatOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCallCustomerCareBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.design_bottom_sheet;
            FrameLayout design_bottom_sheet = ViewBindings.findChildViewById(rootView, id);
            if (design_bottom_sheet == null) {
                break missingId;
            }

            id = R.id.callOption;
            TextView callOption = ViewBindings.findChildViewById(rootView, id);
            if (callOption == null) {
                break missingId;
            }

            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.englishCallLabel;
            TextView englishCallLabel = ViewBindings.findChildViewById(rootView, id);
            if (englishCallLabel == null) {
                break missingId;
            }

            id = R.id.freeCallLabel;
            TextView freeCallLabel = ViewBindings.findChildViewById(rootView, id);
            if (freeCallLabel == null) {
                break missingId;
            }

            id = R.id.numberCallDivider;
            TextView numberCallDivider = ViewBindings.findChildViewById(rootView, id);
            if (numberCallDivider == null) {
                break missingId;
            }

            id = R.id.numberCallOption;
            TextView numberCallOption = ViewBindings.findChildViewById(rootView, id);
            if (numberCallOption == null) {
                break missingId;
            }

            id = R.id.swahiliCallLabel;
            TextView swahiliCallLabel = ViewBindings.findChildViewById(rootView, id);
            if (swahiliCallLabel == null) {
                break missingId;
            }

            id = R.id.webChatLabel;
            TextView webChatLabel = ViewBindings.findChildViewById(rootView, id);
            if (webChatLabel == null) {
                break missingId;
            }

            id = R.id.webChatOption;
            TextView webChatOption = ViewBindings.findChildViewById(rootView, id);
            if (webChatOption == null) {
                break missingId;
            }

            return new FragmentCallCustomerCareBottomSheetBinding((LinearLayout) rootView, design_bottom_sheet, callOption, closeButton, englishCallLabel, freeCallLabel, numberCallDivider, numberCallOption, swahiliCallLabel, webChatLabel, webChatOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
