package app;

import android.view.View;

public final class MoveMoneyClickListener implements View.OnClickListener {
    /**
     * Static, so shared by every listener instance in the process.
     */
    private static int branchSeed = 0;
    private static int branchState = 1;
    private sendStartupMessageHolder.Placeholder unusedPlaceholderGuard;
}
