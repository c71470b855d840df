package o;

/** Observes a PrepareStep. */
public interface PrepareObserver {
}
