package o;

/**
 * The event a web-service configuration action posts when its result is handled (o/ConfigActionTask.java):
 * whether it succeeded, the reply's text and the value the action was sent with. app.ActionResultEvent is the
 * action set reply's four-value event, another thing. Written from that post (DEVELOPERS.md step 3); nothing
 * subscribes to it yet.
 */
public final class ActionResultEvent {
    private final Boolean success;
    private final String text;
    private final String value;

    public ActionResultEvent(Boolean success, String text, String value) {
        this.success = success;
        this.text = text;
        this.value = value;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
