package o;

/** Supertype of the sized collections (o/SizedCollection.java, o/fill.java). */
public interface GriverBridgeCallPreInterceptEvent {
}
