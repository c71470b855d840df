package o;

/**
 * An action's reply posted on the event bus (o/DefaultEmbedViewProvider.java's {@code Event}):
 * the error text, null when the action succeeded, and the key of the action it answers.
 * Written from that caller (DEVELOPERS.md step 3).
 */
public class ActionEvent {
    private final String error;
    private final String key;

    public ActionEvent(String error, String key) {
        this.error = error;
        this.key = key;
    }

    public final String getError() {
        return error;
    }

    public final String getKey() {
        return key;
    }

    public final boolean isSuccess() {
        return error == null;
    }
}
