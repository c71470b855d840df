package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ShiftDecodeState {
    public char current;
    public char currentChar;
    public int index;
    public int length;
    public int offset;
    public int position;
    public int rotation;
    public int seed;
    public int shift;
    public char value;
}
