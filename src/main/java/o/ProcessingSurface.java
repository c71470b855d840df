package o;

/**
 * A surface a loaded result is drawn on (o/LoadHolder$1.java, o/SurfaceProcessorListener.java): no built file calls a
 * member of it.
 */
public final class ProcessingSurface {
}
