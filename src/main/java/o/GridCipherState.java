package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class GridCipherState {
    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int offset;
    public int output;
    public int position;
    public char previous;
    public int right;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
