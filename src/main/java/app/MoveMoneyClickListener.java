/*
 * Handles a tap by finding the home activity behind the view's context and asking that activity's
 * view model to open move money with no initial tab.
 */
package app;

import android.view.View;

public final class MoveMoneyClickListener implements View.OnClickListener {
    private static int branchSeed = 0;
    private static int branchState = 1;
    private sendStartupMessageHolder.Placeholder unusedPlaceholderGuard;

    /** A tap on move money: the home screen (the view's activity) opens its move-money tab. */
    @Override
    public void onClick(View view) {
        android.content.Context context = view.getContext();
        // The view's context may wrap the activity, so wrappers are peeled until the activity or a
        // non-wrapper is reached.
        while (context instanceof android.content.ContextWrapper && !(context instanceof o.HomeActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // If no home activity is found, the tap does nothing.
        if (context instanceof o.HomeActivity) {
            new androidx.lifecycle.ViewModelProvider((o.HomeActivity) context).get(o.ViewModelHolder.class)
                    .openMoveMoney(o.InitialTab.None);
        }
    }
}
