package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class LongDecodeState {
    public int carry;
    public int count;
    public char current;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int output;
    public int position;
    public char previous;
    public int read;
    public int right;
    public int seed;
    public int shift;
    public int value;
    public int write;
}
