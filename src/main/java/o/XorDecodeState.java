package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class XorDecodeState {
    public int count;
    public char current;
    public char currentChar;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int keyIndex;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char previousChar;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public byte shift;

    public static char[] decode(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
