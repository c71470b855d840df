package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ResultHolder2 {
    public int counter;
    public char current;
    public int position;
    public char previous;
}
