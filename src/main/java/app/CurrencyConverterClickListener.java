/*
 * Click listener that passes every click to CurrencyConverterFragment.handleClick, together with
 * the boolean and the fragment given at construction. The static counters updated around that call
 * are shared by all instances and play no part in what the click does.
 */
package app;

import android.view.View;

import com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter.CurrencyConverterFragment;

public final class CurrencyConverterClickListener implements View.OnClickListener {
    private static int counter;
    private static int state = 1;
    /**
     * Handed to handleClick unchanged on every click.
     */
    private boolean flag;
    private CurrencyConverterFragment fragment;

    public CurrencyConverterClickListener(boolean flag, CurrencyConverterFragment currencyConverterFragment) {
        this.flag = flag;
        this.fragment = currencyConverterFragment;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; state never changes, so the division below is never reached.
        int step = state + 71;
        counter = step % 128;
        int parity = step % 2;
        CurrencyConverterFragment.handleClick(this.flag, this.fragment);
        int nextStep = state + 83;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 76 : 21) != 21) {
            int trap = 51 / 0;
            return;
        }
    }
}
