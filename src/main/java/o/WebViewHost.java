package o;

/**
 * The owner of a compiled listener lambda (o/ReadClickListener.java, o/WebViewClickListener.java: a web page screen's buttons): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface WebViewHost {
    void onReadClick();

    void onWebViewClick();

    static void onReadClick(WebViewHost host) {
        host.onReadClick();
    }

    static void onWebViewClick(WebViewHost host) {
        host.onWebViewClick();
    }
}
