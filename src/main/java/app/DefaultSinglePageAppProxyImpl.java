package app;

// The event app/StoredValueReplyHandler.java posts when the REQUEST_OTC call fails (its notifyPair): the failure
// alone, with no reply and no text. Written from that post (DEVELOPERS.md step 3), as app/DefaultLoggerProxyImpl.java.
public final class DefaultSinglePageAppProxyImpl {
}
