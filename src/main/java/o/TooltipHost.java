package o;

import androidx.fragment.app.Fragment;

/**
 * The dashboard screen that owns the tooltip's compiled click lambdas (DEVELOPERS.md step 3): o/CallbackClickListener.java
 * hands its callback to the static accessor onCallbackClick(callback), o/BinderActionClickListener.java a tapped
 * binder through o.TooltipActions. A Fragment, as o/ContextCallAction.kt and o/QuickActionsObserver.kt call
 * requireActivity() / requireContext() on it.
 */
public abstract class TooltipHost extends Fragment {
    /** A tap on the row of the given binder. */
    public abstract void onBinderClick(ExtHubNodeBinder binder);

    /** The lambda's body: the tapped callback runs. */
    public static void onCallbackClick(ClickCallback callback) {
        callback.onClick();
    }
}
