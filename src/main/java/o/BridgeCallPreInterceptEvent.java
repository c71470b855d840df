package o;

/** Supertype of the bridge-call pre-interceptors (o/BridgeCallPreInterceptor.java). */
public interface BridgeCallPreInterceptEvent {
}
