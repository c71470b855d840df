package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class LongDecoderState {
    public int index;
    public int key;
    public int position;
    public int seed;
}
