package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class PairDecodeState {
    public int col;
    public int col1;
    public int col2;
    public int colShift;
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char read;
    public int rotation;
    public int row;
    public int row1;
    public int row2;
    public int rowShift;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public int value;
    public int write;
}
