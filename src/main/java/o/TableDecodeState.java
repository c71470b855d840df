package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class TableDecodeState {
    public char current;
    public int index;
    public int length;
    public int offset;
    public int position;
    public int rotation;
}
