package o;

/** A value that a ValueWriter writes. */
public interface WritableValue {
}
