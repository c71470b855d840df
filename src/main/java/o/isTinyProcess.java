/*
 * Click listener that forwards each click to MoveMoneyForexFragment.handleClick with the flag and
 * fragment captured at construction.
 */
package o;

import android.view.View;

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyForexFragment;

public final class isTinyProcess implements View.OnClickListener {
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    private boolean flag;
    private MoveMoneyForexFragment fragment;

    public isTinyProcess(boolean flag, MoveMoneyForexFragment moveMoneyForexFragment) {
        this.flag = flag;
        this.fragment = moveMoneyForexFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same handleClick call with the stored flag and fragment; the
        // counter only picks which branch runs.
        stateIndex = (stateCounter + 7) % 128;
        if ((stateIndex % 2 != 0 ? '*' : 'V') != 'V') {
            MoveMoneyForexFragment.handleClick(this.flag, this.fragment);
            int quotient = 52 / 0;
            return;
        }
        MoveMoneyForexFragment.handleClick(this.flag, this.fragment);
    }
}
