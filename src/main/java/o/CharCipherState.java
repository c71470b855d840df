package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class CharCipherState {
    public char carry;
    public int count;
    public int counter;
    public char current;
    public char currentChar;
    public int feedback;
    public char first;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int items;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int output;
    public int position;
    public char previous;
    public char read;
    public int right;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int selectedBundle;
    public int shift;
    public char value;
    public char write;

    public static int prepare(int a, int b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] transform(long a, int[] b, int c) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] xorChars(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static char[] transform(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
