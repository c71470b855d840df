package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class IndexedDecodeState {
    public char current;
    public int index;
    public int length;
    public int rotation;
    public int seed;
}
