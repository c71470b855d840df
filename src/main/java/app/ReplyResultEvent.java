package app;

// The event app/ReplyResultHandler.java posts (success, the reply's two values, or the error text) and
// app/ResultEventReplyHandler.java posts (success, the reply's value, or the error text): one constructor per call form.
public final class ReplyResultEvent {
    private final boolean success;
    private final Long first;
    private final Long second;
    private final String value;
    private final String error;

    public ReplyResultEvent(boolean success, Long first, Long second, String error) {
        this.success = success;
        this.first = first;
        this.second = second;
        this.value = null;
        this.error = error;
    }

    public ReplyResultEvent(boolean success, String value, String error) {
        this.success = success;
        this.first = null;
        this.second = null;
        this.value = value;
        this.error = error;
    }
}
