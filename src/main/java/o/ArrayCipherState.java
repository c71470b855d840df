package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ArrayCipherState {
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int offset;
    public int output;
    public int position;
    public char previous;
    public int read;
    public char second;
    public int secondColumn;
    public int secondRow;
}
