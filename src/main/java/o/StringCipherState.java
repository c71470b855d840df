package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class StringCipherState {
    public char current;
    public char currentKey;
    public int index;
    public int left;
    public int length;
    public int position;
    public char read;
    public int right;
    public int seed;
    public int shift;
    public char write;
}
