package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class StreamCursor {
    public int position;
    public char value;
    public int write;
}
