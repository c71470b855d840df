package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class RotateDecodeState {
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public int value;
}
