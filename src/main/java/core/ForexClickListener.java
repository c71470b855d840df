/*
 * Forwards a view click to the static MoveMoneyForexFragment.handleClick, passing the two
 * ViewWrapper instances and the fragment captured at construction.
 */
package core;

import android.view.View;

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyForexFragment;

public final class ForexClickListener implements View.OnClickListener {
    private static int clickCounter = 1;
    private static int clickBase;
    private MoveMoneyForexFragment fragment;
    private ViewWrapper mPasscodeViewWrapper;
    private ViewWrapper valid;

    public ForexClickListener(ViewWrapper passcodeViewWrapper, ViewWrapper valid, MoveMoneyForexFragment fragment) {
        this.mPasscodeViewWrapper = passcodeViewWrapper;
        this.valid = valid;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // clickCounter and clickBase are static, so every listener instance shares them. Each step
        // adds a constant and reduces modulo 128, which keeps the values in 0 to 127.
        int next = clickBase + 37;
        clickCounter = next % 128;
        int parity = next % 2;
        // The passcode wrapper goes first and the wrapper stored as valid goes second, matching
        // the constructor's parameter order.
        MoveMoneyForexFragment.handleClick(this.mPasscodeViewWrapper, this.valid, this.fragment);
        int following = clickBase + 113;
        clickCounter = following % 128;
        if (following % 2 != 0) {
            return;
        }
        ((ForexClickListener) null).baseHashCode();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
