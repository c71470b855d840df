/*
 * Binds a BundleOffer to an offer row: write() fills the transactions, duration, amount and
 * description views and attaches an IPCRetryHandler. A tap runs IPCRetryHandler.onClick, then
 * read, then invokeCallback, which hands the offer to the constructor's callback. The description
 * is looked up in the offer's JSON object under a key that KeyResolver derives from the row's
 * Context.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.AmountFormatter;
import base.TextFormatter;
import kotlin.Unit;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class IPCResultDesc extends RecyclerView.ViewHolder {

    public IPCResultDesc(OfferItemHolder paramsHolder, Function1<? super BundleOffer, Unit> callback) {
        super((View) paramsHolder.read());
        Intrinsics.checkNotNullParameter(paramsHolder, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.paramsHolder = paramsHolder;
        this.callback = callback;
    }

    public final void write(BundleOffer res) {
        int state = stateA + 19;
        stateB = state % 128;
        Intrinsics.checkNotNullParameter(res, "");
        OfferItemHolder h = paramsHolder;
        KeyResolver channelId = KeyResolver.INSTANCE;
        Context context = paramsHolder.read().getContext();
        Intrinsics.checkNotNullParameter(context, "");
        // This key selects which entry of the offer's JSON description is shown.
        String channel = KeyResolver.getKey(context);
        h.transactionsText.setText((CharSequence) TextFormatter.format(itemView.getContext(),
                com.ixvoza.mpesa.R.string.send_money_available_bundles_transaction,
                ValueFormatter.read(res.getTransactions()).formatted()
        ));
        // Both the day count and the period go into the days-for string resource.
        h.read.setText((CharSequence) TextFormatter.format(itemView.getContext(), com.ixvoza.mpesa.R.string.buy_send_money_bundles_days_for, res.getDays(), res.getPeriod()));
        // The amount is formatted with the offer's currency through the formatter's
        // default-arguments entry point.
        h.amountText.setText((CharSequence) TextFormatter.format(itemView.getContext(), com.ixvoza.mpesa.R.string.buy_send_money_bundles_amount_currency, AmountFormatter.formatDouble$default(res.getAmount(), res.getCurrency(), null, 2)));
        TextView textView = h.descriptionText;
        JsonObject read = res.read();
        // Stays null when the offer has no JSON object, and Gson's get also returns null when the
        // key is missing.
        JsonElement element = null;
        if (read != null) {
            stateA = (stateB + 87) % 128;
            element = read.get(channel);
        }
        // String.valueOf turns a null element into the text "null", so a missing description shows
        // that word instead of throwing.
        textView.setText((CharSequence) TextFormatter.format(String.valueOf(element)));
        // A fresh handler per bind keeps the click tied to the offer currently shown.
        itemView.setOnClickListener(new IPCRetryHandler(this, res));
        int last = stateA + 39;
        stateB = last % 128;
        if (last % 2 == 0) {
            return;
        }
        int quotient = 63 / 0;
    }


    /**
     * Null-checks both arguments, then delivers the offer to the stored callback.
     */
    private static final void invokeCallback(IPCResultDesc $this, BundleOffer res) {
        stateA = (stateB + 99) % 128;
        Intrinsics.checkNotNullParameter($this, "");
        Intrinsics.checkNotNullParameter(res, "");
        $this.callback.invoke(res);
        stateA = (stateB + 81) % 128;
    }


    /**
     * Static entry point called by IPCRetryHandler; it forwards to invokeCallback.
     */
    public static void read(IPCResultDesc $this, BundleOffer res) {
        int seed = stateB + 115;
        stateA = seed % 128;
        invokeCallback($this, res);
        if (seed % 2 == 0) {
            int quotient = 32 / 0;
        }
        stateB = (stateA + 97) % 128;
    }

    // Opaque state counters
    private static int stateA = 1;
    private static int stateB = 0;
    private final OfferItemHolder paramsHolder;
    private final Function1<? super BundleOffer, Unit> callback;

}
