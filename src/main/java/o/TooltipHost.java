package o;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The dashboard screen that owns the tooltip's compiled click lambdas (DEVELOPERS.md step 3): o/CallbackClickListener.java
 * hands its callback to the static accessor onCallbackClick(callback), o/BinderActionClickListener.java a tapped
 * binder through o.TooltipActions. A Fragment, as o/ContextCallAction.kt and o/QuickActionsObserver.kt call
 * requireActivity() / requireContext() on it.
 */
public abstract class TooltipHost extends Fragment {
    /** A tap on the row of the given binder. */
    public abstract void onBinderClick(ExtHubNodeBinder binder);

    /** The tooltip that shows, if one does (o/TooltipShowCoroutine.kt dismisses it when the tooltip is to hide). */
    public abstract PopupWindow getTooltip();

    /** Shows the tooltip at the view (o/TooltipShowCoroutine.kt, when the tooltip is to show). */
    public abstract void showTooltip(Context context, View view);

    /** What takes the context once the tooltip's context call opened the secondary dashboard (o/ContextCallAction.kt). */
    public abstract ContextHandler getContextHandler();

    /** The lambda's body: the tapped callback runs. */
    public static void onCallbackClick(ClickCallback callback) {
        callback.onClick();
    }

    /** The quick-action tiles in the screen's view (o/QuickActionsObserver.kt). */
    public static QuickTilesBinding binding(TooltipHost host) {
        return QuickTilesBinding.bind(host.requireView());
    }

    /** The activity's navigation view model, which the tiles' actions go through. */
    public static Object navigator(TooltipHost host) {
        return new ViewModelProvider(host.requireActivity()).get(NavigationViewModel.class);
    }

    /** The screen's log tag (the quick actions name it where an icon or an action fails). */
    public String logTag() {
        return getClass().getSimpleName();
    }
}
