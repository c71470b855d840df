package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class IndexCipherState {
    public int count;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int offset;
    public char read;
    public int second;
    public int secondColumn;
    public int secondRow;
    public char write;
}
