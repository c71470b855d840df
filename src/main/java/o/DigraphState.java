package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class DigraphState {
    public char charA;
    public char charB;
    public int col;
    public int colA;
    public int colB;
    public int colOff;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public char next;
    public int pos;
    public int position;
    public int right;
    public int row;
    public int rowA;
    public int rowB;
    public int rowOff;
    public int second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
