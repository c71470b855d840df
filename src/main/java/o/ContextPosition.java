package o;

/** A position that a ResourceContextManager advances and measures. */
public interface ContextPosition {
}
