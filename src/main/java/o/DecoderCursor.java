package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class DecoderCursor {
    public char current;
    public int index;
    public int position;
    public int seed;
    public int shift;
}
