package o;

/**
 * A reply of the server to one request: the type that each request's reply handler receives on
 * success (o/RemoteReplyHandler.java) and that each request's own reply class extends (o/uri.java
 * picks that class by the request's kind). Written from its callers; the members that the reply
 * classes override are not written yet.
 */
public abstract class ResourceLoadContext$Builder {
}
