/*
 * Click listener that ignores which view was clicked and hands its stored ClickCallback to
 * TooltipHost.onCallbackClick.
 */
package o;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

    private ClickCallback callback;

    public CallbackClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        TooltipHost.onCallbackClick(this.callback);
    }

}
