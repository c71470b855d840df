package o;

/** Holder of the surface client type (o/SurfaceTimestampTask.java). */
public final class SurfaceHost {
    private SurfaceHost() {
    }

    public interface Client {
    }
}
