/*
 * Forwards a view click to the static ValidationManager.handleClick with the manager and
 * TokenService.Listener supplied at construction.
 */
package core;

import android.view.View;

public final class ValidationClickListener implements View.OnClickListener {
    private static int clickState;
    private static int clickSeed = 1;
    private TokenService.Listener mTokensListener;
    private ValidationManager validationManager;

    public ValidationClickListener(ValidationManager validationManager, TokenService.Listener tokensListener) {
        this.validationManager = validationManager;
        this.mTokensListener = tokensListener;
    }

    @Override
    public final void onClick(View view) {
        // clickState and clickSeed are static and shared by all instances. Both branches make the
        // same handleClick call with the same arguments.
        int next = clickState + 65;
        clickSeed = next % 128;
        if (next % 2 == 0) {
            ValidationManager.handleClick(this.validationManager, this.mTokensListener);
            int length = ((Object[]) null).length;
        } else {
            ValidationManager.handleClick(this.validationManager, this.mTokensListener);
        }
        // clickState is updated modulo 128 from clickSeed after the call, which keeps both
        // counters in 0 to 127.
        int following = clickSeed + 39;
        clickState = following % 128;
        if (following % 2 == 0) {
            return;
        }
        int fault = 55 / 0;
    }
}
