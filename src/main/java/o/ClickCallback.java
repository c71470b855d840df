package o;

/** What a tooltip's button runs when tapped (o/CallbackClickListener.java, through TooltipHost.onCallbackClick). */
public interface ClickCallback {
    void onClick();
}
