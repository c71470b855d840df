package o;

/** Base of o/Callback.java. */
public abstract class CallbackBase {
}
