package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class BlockCipherState {
    public int carry;
    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int count;
    public char current;
    public int currentKey;
    public char first;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public char read;
    public int right;
    public int rotation;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int value;
    public int write;

    public static int feistel(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void flipKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permuteKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepareKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reorderKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseSchedule(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void rotateKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int round(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundMix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundValue(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int scramble(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void swapKeyOrder(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
