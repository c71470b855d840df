package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/**
 * Binding of layout/fragment_tier_limits.xml: the views that app/TierLimitsFragment.kt looks up,
 * with its loading and unavailable panels ({@link Loading}, {@link Unavailable}).
 */
public final class FragmentTierLimitsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Loading loading;

    public final Unavailable unavailable;

    public final ArcProgressView backgroundArc;

    public final LinearLayout balanceGroup;

    public final TextView balanceValue;

    public final LinearLayout footer;

    public final TextView footerSubtitle;

    public final TextView footerTitle;

    public final TextView headerSubtitle;

    public final TextView headerTitle;

    public final ImageView limitIcon;

    public final TextView maxInfo;

    public final TextView percentageSymbol;

    public final TextView percentageValue;

    public final ArcProgressView progressArc;

    public final ScrollView scrollView;

    public final TextView startAnimation;

    public final TextView tierLimitValue;

    public final TextView totalAmount;

    public final TextView type1Label;

    public final TextView type1Value;

    public final TextView type2Label;

    public final TextView type2Value;

    public final MaterialButton upgradeButton;

    private FragmentTierLimitsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        loading = new Loading(find(rootView, R.id.loading));
        unavailable = new Unavailable(find(rootView, R.id.unavailable));
        backgroundArc = find(rootView, R.id.backgroundArc);
        balanceGroup = find(rootView, R.id.balanceGroup);
        balanceValue = find(rootView, R.id.balanceValue);
        footer = find(rootView, R.id.footer);
        footerSubtitle = find(rootView, R.id.footerSubtitle);
        footerTitle = find(rootView, R.id.footerTitle);
        headerSubtitle = find(rootView, R.id.headerSubtitle);
        headerTitle = find(rootView, R.id.headerTitle);
        limitIcon = find(rootView, R.id.limitIcon);
        maxInfo = find(rootView, R.id.maxInfo);
        percentageSymbol = find(rootView, R.id.percentageSymbol);
        percentageValue = find(rootView, R.id.percentageValue);
        progressArc = find(rootView, R.id.progressArc);
        scrollView = find(rootView, R.id.scrollView);
        startAnimation = find(rootView, R.id.startAnimation);
        tierLimitValue = find(rootView, R.id.tierLimitValue);
        totalAmount = find(rootView, R.id.totalAmount);
        type1Label = find(rootView, R.id.type1Label);
        type1Value = find(rootView, R.id.type1Value);
        type2Label = find(rootView, R.id.type2Label);
        type2Value = find(rootView, R.id.type2Value);
        upgradeButton = find(rootView, R.id.upgradeButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTierLimitsBinding bind(View rootView) {
        return new FragmentTierLimitsBinding((LinearLayout) rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** The loading panel: its text. */
    public static final class Loading {
        public final LinearLayout root;

        public final TextView loadingText;

        Loading(LinearLayout root) {
            this.root = root;
            loadingText = find(root, R.id.loadingText);
        }

        public LinearLayout getRoot() {
            return root;
        }
    }

    /** The panel shown when the limits can't be had: a greeting and the message. */
    public static final class Unavailable {
        public final LinearLayout root;

        public final TextView greeting;

        public final TextView message;

        Unavailable(LinearLayout root) {
            this.root = root;
            greeting = find(root, R.id.greeting);
            message = find(root, R.id.message);
        }

        public LinearLayout getRoot() {
            return root;
        }
    }
}
