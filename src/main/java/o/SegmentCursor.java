package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class SegmentCursor {
    public int count;
    public int offset;
    public char read;
    public char write;
}
