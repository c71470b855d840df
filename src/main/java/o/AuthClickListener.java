/*
 * Click listener that hands the ScopeController and StartupMessage given at construction to
 * ScopeController.handleClick on each tap. The clicked view is never read.
 */
package o;

import android.view.View;

public final class AuthClickListener implements View.OnClickListener {
    private static int sSeedA = 1;
    private static int sSeedB = 0;
    private ScopeController scope;
    private StartupMessage message;

    public AuthClickListener(ScopeController scope, StartupMessage message) {
        this.scope = scope;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        int v;
        int i = sSeedB + 125;
        sSeedA = i % 128;
        if (i % 2 == 0) {
            v = 12;
        } else {
            v = 89;
        }
        // Both branches call handleClick with the same scope and message. The branch taken depends
        // only on the parity of sSeedB + 125.
        switch (v) {
            case 12:
                ScopeController.handleClick(this.scope, this.message);
                Object obj = null;
                obj.hashCode();
                return;
            default:
                ScopeController.handleClick(this.scope, this.message);
                return;
        }
    }
}
