package o;

/**
 * The owner of a compiled listener lambda (o/ClickCounter.java, o/ClickDelegate.java, o/ClickHandler.java,
 * o/ClickTargetListener.java, o/TargetClickListener.java, o/BizPermissionManager.java,
 * o/EventSendInterceptorExtension.java (handleClick), o/ClickForwarder.java (onClicked),
 * o/PrimaryClickListener.kt (show), o/SecondaryClickListener.kt (onSecondaryClick),
 * o/WebViewNaviClickListener.java (write)): the listener calls the owner's static accessor, which runs the
 * owner's body for that event. Written from the listeners (DEVELOPERS.md step 3), as app.ClickTarget: the owner
 * implements the body; the accessor hands the event to it.
 */
public interface ClickTarget {
    void handleClick();

    void onClicked();

    void show();

    void onSecondaryClick();

    void write();

    static void handleClick(ClickTarget owner) {
        owner.handleClick();
    }

    static void onClicked(ClickTarget owner) {
        owner.onClicked();
    }

    static void show(ClickTarget owner) {
        owner.show();
    }

    static void onSecondaryClick(ClickTarget owner) {
        owner.onSecondaryClick();
    }

    static void write(ClickTarget owner) {
        owner.write();
    }
}
