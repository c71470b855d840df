package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class CharPairState {
    public int current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int right;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
