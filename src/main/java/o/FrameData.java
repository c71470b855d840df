package o;

/** Holder of the frame listener type that a MatrixSource takes. */
public final class FrameData {
    private FrameData() {
    }

    public interface Listener {
    }
}
