package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class LongCursor {
    public char current;
    public int key;
    public int position;
    public int rotation;
}
