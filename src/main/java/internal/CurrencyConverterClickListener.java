/*
 * Forwards every click to the static CurrencyConverterFragment.handleConverterClick, passing the
 * fragment given at construction; the clicked View itself is never read.
 */
package internal;

import android.view.View;

import com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter.CurrencyConverterFragment;

public final class CurrencyConverterClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; a null here is passed on to handleConverterClick without any
     * check.
     */
    private CurrencyConverterFragment fragment;
    private static int entryCounter = 1;
    private static int exitCounter = 0;

    public CurrencyConverterClickListener(CurrencyConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int t1 = exitCounter + 61;
        entryCounter = t1 % 128;
        int maybe1 = t1 % 2;
        CurrencyConverterFragment.handleConverterClick(fragment);
        int t2 = entryCounter + 103;
        exitCounter = t2 % 128;
        int maybe2 = t2 % 2;
    }
}
