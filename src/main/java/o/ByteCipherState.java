package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ByteCipherState {
    public int col1;
    public int col2;
    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public String desc;
    public char first;
    public int firstColumn;
    public int firstRow;
    public Object headers;
    public String iconPath;
    public int index;
    public int items;
    public int label;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char previousChar;
    public char read;
    public int result;
    public int rotation;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;
    public String title;
    public Object uri;
    public int value;
    public char write;
}
