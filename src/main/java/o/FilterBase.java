package o;

/** Base of o/SerializeFilter.java. */
public abstract class FilterBase {
}
