package o;

/**
 * A reply of the server to one request: the type that each request's reply handler receives on
 * success and casts to that request's own reply. Written from its callers (o/RemoteReplyHandler.java
 * and the reply handlers).
 */
public class ActionResponse {
}
