package o;

/** The margins that a SurfaceTransformListener is told of. */
public interface HorizontalMargins {
}
