package o;

/**
 * The callback that an o.ServerSideRemoteApiCaller message carries (o/ServerSideRemoteApiCaller.java keeps it and hands
 * it back through {@code getCallback()}). Written from that caller (DEVELOPERS.md step 3) as an interface with no
 * members: nothing calls one yet.
 */
public interface RemoteApiCallback {
}
