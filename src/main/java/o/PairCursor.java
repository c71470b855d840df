package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class PairCursor {
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char key;
    public int left;
    public int offset;
    public int read;
    public int right;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
}
