package o;

/** A value that o/SourceWrapper.java wraps (as o.Element for o/ElementWrapper.java); the wrapper reads no member of it. */
public interface Source {
}
