package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class PairCipherState {
    public int carry;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int column1;
    public int column2;
    public int count;
    public int counter;
    public char current;
    public String desc;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public Object headers;
    public String iconPath;
    public int index;
    public int key;
    public int keyValue;
    public int label;
    public int left;
    public int length;
    public int numOfSymbols;
    public int offset;
    public char operand1;
    public char operand2;
    public int output;
    public int position;
    public char previous;
    public char read;
    public int result;
    public int right;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public String title;
    public Object uri;
    public int value;
    public char write;
}
