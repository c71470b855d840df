package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ShiftState {
    public int count;
    public char current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
