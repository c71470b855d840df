package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class CharTableState {
    public char current;
    public int index;
    public int length;
    public int position;
    public char previous;
}
