package o;

/** The state of a frame that a MatrixSource gives. */
public interface FrameState {
}
