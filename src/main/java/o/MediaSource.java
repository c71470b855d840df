package o;

/**
 * The three kinds of value that o/MenuShowingState.java's subclasses hand out beside the request's bounds,
 * executor and counts; the state reads no member of them.
 */
public final class MediaSource {
    private MediaSource() {
    }

    public interface Description {
    }

    public interface Item {
    }

    public interface Metadata {
    }
}
