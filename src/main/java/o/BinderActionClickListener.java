/*
 * Click listener that ignores which view was clicked and passes its stored ExtHubNodeBinder and
 * TooltipHost to TooltipActions.onBinderClick.
 */
package o;

import android.view.View;

public final class BinderActionClickListener implements View.OnClickListener {

    private ExtHubNodeBinder binder;
    private TooltipHost tooltipHost;

    public BinderActionClickListener(ExtHubNodeBinder binder, TooltipHost tooltipHost) {
        this.binder = binder;
        this.tooltipHost = tooltipHost;
    }

    @Override
    public final void onClick(View view) {
        TooltipActions.onBinderClick(this.binder, this.tooltipHost);
    }

}
