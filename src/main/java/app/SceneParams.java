package app;

import o.TaggedEvent;

// A reply event on the event bus (app/AppModel.java's DispatchTask): tagged with its handler's tag, as the
// one-shot forwarders match events (o.TaggedEvent), with the server's error message when the request failed.
public class SceneParams implements TaggedEvent {
    private final String errorMessage;
    private final String tag;

    public SceneParams(String errorMessage, String tag) {
        this.errorMessage = errorMessage;
        this.tag = tag;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final String getTag() {
        return tag;
    }
}
