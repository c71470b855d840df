package o;

/** Base of o/IntegerCodec.java. */
public abstract class BaseCodec {
}
