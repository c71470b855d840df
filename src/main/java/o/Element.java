package o;

/** A value that o/ElementWrapper.java wraps; the wrapper reads no member of it. */
public interface Element {
}
