package o;

import app.BaseMessage;

/**
 * The base of the server-side messages posted on the event bus (o/ServerSideCallbackHolder.java:
 * {@code super(null)} / {@code super(tag)}; o/ServerSideRemoteApiCaller.java: {@code super(null, text)} /
 * {@code super(tag, text)}): a tagged bus message, as app.BaseMessage is. Written from those two (DEVELOPERS.md step 3).
 */
public abstract class ServerSideBase extends BaseMessage {
    protected ServerSideBase(String tag) {
        super(tag);
    }

    protected ServerSideBase(String tag, String text) {
        super(tag, text);
    }
}
