package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ExtOpt {
    public char charA;
    public char charB;
    public int col;
    public int col1;
    public int col2;
    public int colOffset;
    public int factor;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int indexA;
    public int offsetA;
    public int offsetB;
    public int pos;
    public int position;
    public int row;
    public int row1;
    public int row2;
    public int rowOffset;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
