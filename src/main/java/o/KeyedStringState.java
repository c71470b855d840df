package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class KeyedStringState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
