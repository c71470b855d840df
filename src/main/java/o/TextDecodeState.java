package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class TextDecodeState {
    public int count;
    public char current;
    public int index;
    public int mask;
    public int position;
    public char previous;
}
