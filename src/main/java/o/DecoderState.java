package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class DecoderState {
    public int colA;
    public int colB;
    public int count;
    public char current;
    public int custom;
    public int custom2;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int flag;
    public int index;
    public int item;
    public int key;
    public char left;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public char previous;
    public char read;
    public char rem;
    public char right;
    public int rotation;
    public int rowA;
    public int rowB;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public char value;
    public int write;

    public static char[] decode(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int prepare(int a, byte[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
