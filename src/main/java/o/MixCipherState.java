package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class MixCipherState {
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char key;
    public int offset;
    public int position;
    public char previous;
    public char second;
    public int secondColumn;
    public int secondRow;
    public char value;
}
