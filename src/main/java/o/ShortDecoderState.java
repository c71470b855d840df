package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ShortDecoderState {
    public int count;
    public int left;
    public int position;
    public int read;
    public int right;
    public char write;
}
