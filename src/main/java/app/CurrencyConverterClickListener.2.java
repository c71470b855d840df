/*
 * Forwards clicks from a view to the currency converter fragment by passing the fragment stored at
 * construction to its static handleClick method; any exception from that call propagates
 * unchanged.
 */
package app;

import android.view.View;

import com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter.CurrencyConverterFragment;

public final class CurrencyConverterClickListener implements View.OnClickListener {
    private CurrencyConverterFragment fragment;

    private static int counter = 1;
    private static int slot = 0;

    public CurrencyConverterClickListener(CurrencyConverterFragment currencyConverterFragment) {
        this.fragment = currencyConverterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            slot = (counter + 45) % 128;
            int sizeA = (counter + 45) % 2;
            // handleClick receives the fragment that created this listener, which is its only
            // argument.
            CurrencyConverterFragment.handleClick(this.fragment);
            int sizeB = counter + 15;
            slot = sizeB % 128;
            int sizeC = sizeB % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
