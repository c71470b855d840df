package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_tier_limits.xml: the views that its screens look up. */
public final class FragmentTierLimitsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView backgroundArc;

    public final LinearLayout balanceGroup;

    public final TextView balanceValue;

    public final LinearLayout footer;

    public final TextView footerSubtitle;

    public final TextView footerTitle;

    public final TextView headerSubtitle;

    public final TextView headerTitle;

    public final ImageView limitIcon;

    public final ProgressBar loading;

    public final TextView maxInfo;

    public final TextView percentageSymbol;

    public final TextView percentageValue;

    public final ProgressBar progressArc;

    public final TextView startAnimation;

    public final TextView tierLimitValue;

    public final TextView totalAmount;

    public final TextView type1Label;

    public final TextView type1Value;

    public final TextView type2Label;

    public final TextView type2Value;

    public final TextView unavailable;

    public final MaterialButton upgradeButton;

    private FragmentTierLimitsBinding(LinearLayout rootView, ImageView backgroundArc, LinearLayout balanceGroup, TextView balanceValue, LinearLayout footer, TextView footerSubtitle, TextView footerTitle, TextView headerSubtitle, TextView headerTitle, ImageView limitIcon, ProgressBar loading, TextView maxInfo, TextView percentageSymbol, TextView percentageValue, ProgressBar progressArc, TextView startAnimation, TextView tierLimitValue, TextView totalAmount, TextView type1Label, TextView type1Value, TextView type2Label, TextView type2Value, TextView unavailable, MaterialButton upgradeButton) {
        this.rootView = rootView;
        this.backgroundArc = backgroundArc;
        this.balanceGroup = balanceGroup;
        this.balanceValue = balanceValue;
        this.footer = footer;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.limitIcon = limitIcon;
        this.loading = loading;
        this.maxInfo = maxInfo;
        this.percentageSymbol = percentageSymbol;
        this.percentageValue = percentageValue;
        this.progressArc = progressArc;
        this.startAnimation = startAnimation;
        this.tierLimitValue = tierLimitValue;
        this.totalAmount = totalAmount;
        this.type1Label = type1Label;
        this.type1Value = type1Value;
        this.type2Label = type2Label;
        this.type2Value = type2Value;
        this.unavailable = unavailable;
        this.upgradeButton = upgradeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTierLimitsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.backgroundArc;
            ImageView backgroundArc = ViewBindings.findChildViewById(rootView, id);
            if (backgroundArc == null) {
                break missingId;
            }

            id = R.id.balanceGroup;
            LinearLayout balanceGroup = ViewBindings.findChildViewById(rootView, id);
            if (balanceGroup == null) {
                break missingId;
            }

            id = R.id.balanceValue;
            TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.footerSubtitle;
            TextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }

            id = R.id.footerTitle;
            TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = R.id.headerSubtitle;
            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.limitIcon;
            ImageView limitIcon = ViewBindings.findChildViewById(rootView, id);
            if (limitIcon == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.maxInfo;
            TextView maxInfo = ViewBindings.findChildViewById(rootView, id);
            if (maxInfo == null) {
                break missingId;
            }

            id = R.id.percentageSymbol;
            TextView percentageSymbol = ViewBindings.findChildViewById(rootView, id);
            if (percentageSymbol == null) {
                break missingId;
            }

            id = R.id.percentageValue;
            TextView percentageValue = ViewBindings.findChildViewById(rootView, id);
            if (percentageValue == null) {
                break missingId;
            }

            id = R.id.progressArc;
            ProgressBar progressArc = ViewBindings.findChildViewById(rootView, id);
            if (progressArc == null) {
                break missingId;
            }

            id = R.id.startAnimation;
            TextView startAnimation = ViewBindings.findChildViewById(rootView, id);
            if (startAnimation == null) {
                break missingId;
            }

            id = R.id.tierLimitValue;
            TextView tierLimitValue = ViewBindings.findChildViewById(rootView, id);
            if (tierLimitValue == null) {
                break missingId;
            }

            id = R.id.totalAmount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.type1Label;
            TextView type1Label = ViewBindings.findChildViewById(rootView, id);
            if (type1Label == null) {
                break missingId;
            }

            id = R.id.type1Value;
            TextView type1Value = ViewBindings.findChildViewById(rootView, id);
            if (type1Value == null) {
                break missingId;
            }

            id = R.id.type2Label;
            TextView type2Label = ViewBindings.findChildViewById(rootView, id);
            if (type2Label == null) {
                break missingId;
            }

            id = R.id.type2Value;
            TextView type2Value = ViewBindings.findChildViewById(rootView, id);
            if (type2Value == null) {
                break missingId;
            }

            id = R.id.unavailable;
            TextView unavailable = ViewBindings.findChildViewById(rootView, id);
            if (unavailable == null) {
                break missingId;
            }

            id = R.id.upgradeButton;
            MaterialButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }

            return new FragmentTierLimitsBinding((LinearLayout) rootView, backgroundArc, balanceGroup, balanceValue, footer, footerSubtitle, footerTitle, headerSubtitle, headerTitle, limitIcon, loading, maxInfo, percentageSymbol, percentageValue, progressArc, startAnimation, tierLimitValue, totalAmount, type1Label, type1Value, type2Label, type2Value, unavailable, upgradeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
