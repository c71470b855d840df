package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ShiftCursor {
    public char current;
    public int index;
    public int keyIndex;
    public int left;
    public int length;
    public int offset;
    public int pos;
    public int right;
    public int rotation;
    public int shift;
    public int size;
    public char value;
}
