package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ByteStreamState {
    public int count;
    public char current;
    public int index;
    public int position;
    public char previous;
    public int value;
}
