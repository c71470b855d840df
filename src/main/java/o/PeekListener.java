package o;

/** Told of a Peek's results. */
public interface PeekListener {
}
