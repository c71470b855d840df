package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class KeyCursor {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int position;
    public char second;
    public int secondColumn;
    public int secondRow;
}
