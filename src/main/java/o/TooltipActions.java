package o;

/** The static accessor of o/BinderActionClickListener.java's compiled lambda: hands the tapped binder to its host. */
public final class TooltipActions {
    private TooltipActions() {
    }

    public static void onBinderClick(ExtHubNodeBinder binder, TooltipHost host) {
        host.onBinderClick(binder);
    }
}
