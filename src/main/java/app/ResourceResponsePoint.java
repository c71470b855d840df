package app;

/**
 * The reply point whose message an app.ResponseMessage carries (app/ResponseMessage.java:
 * {@code super(null, point.getMessage())}, {@code getPoint()}). Written from that caller (DEVELOPERS.md step 3) with
 * the one member it calls; o.ResourceResponsePoint (a transaction reply's holder) is another class.
 */
public interface ResourceResponsePoint {
    String getMessage();
}
