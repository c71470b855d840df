package o;

// The event o/UpdateSuccessReplyHandler.java posts: the reply to SEARCH_TRANSACTION, or the error's two texts.
public final class UpdateSuccessEvent {
    private final RVJsStatTrackService reply;
    private final String error;
    private final String detail;

    public UpdateSuccessEvent(RVJsStatTrackService reply) {
        this.reply = reply;
        this.error = null;
        this.detail = null;
    }

    public UpdateSuccessEvent(String error, String detail) {
        this.reply = null;
        this.error = error;
        this.detail = detail;
    }

    // The reply, when the search succeeded (o/SnapshotFlowCollector.kt).
    public final RVJsStatTrackService payload() {
        return reply;
    }

    // The error text, when it failed.
    public final String error() {
        return error;
    }
}
