package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class TableCipherState {
    public int carry;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int length;
    public int position;
    public int right;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
}
