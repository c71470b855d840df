package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class IndexState {
    public int col1;
    public int col2;
    public int count;
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public int row1;
    public int row2;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public int value;
}
