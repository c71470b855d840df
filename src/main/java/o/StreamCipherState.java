package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class StreamCipherState {
    public int count;
    public int counter;
    public char current;
    public char feedback;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char key;
    public int left;
    public int nextKey;
    public int offset;
    public int output;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int selectedBundle;
    public int shift;
    public char value;
    public int write;

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
