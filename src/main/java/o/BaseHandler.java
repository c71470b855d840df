package o;

/** Base of o/FallbackHandler.java. */
public abstract class BaseHandler {
}
