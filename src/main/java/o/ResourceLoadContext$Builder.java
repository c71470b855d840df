package o;

/**
 * A reply of the server to one request: the type that each request's reply handler receives on
 * success (o/RemoteReplyHandler.java) and that each request's own reply class extends (o/uri.java
 * picks that class by the request's kind). A reply carries one payload, read from the JSON under
 * "payload" into the reply's own payload class. Written from its callers: write() gives the
 * payload, read(payload) sets it, RemoteActionCompatParcelizer() names the payload's class.
 */
public abstract class ResourceLoadContext$Builder {

    public abstract CustomActionResultReceiver write();

    public abstract void read(CustomActionResultReceiver payload);

    public abstract Class<? extends CustomActionResultReceiver> RemoteActionCompatParcelizer();

    /** The payload of a reply; each reply class has its own. */
    public static class CustomActionResultReceiver {
    }
}
