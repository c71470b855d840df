package o;

/** A callback kept by o/CallbackRegistry.java under its key. */
public interface RegisteredCallback {
}
