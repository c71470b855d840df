package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class TeaCursor {
    public int col1;
    public int col2;
    public char first;
    public int index;
    public int position;
    public int row1;
    public int row2;
    public char second;
}
