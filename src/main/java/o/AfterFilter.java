package o;

/** Base of o/ObjectDeserializer.java. */
public abstract class AfterFilter {
}
