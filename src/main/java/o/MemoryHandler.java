package o;

/** Supertype of the memory callbacks (o/MemoryCallbacks.java). */
public interface MemoryHandler {
}
