package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class BlockState {
    public int blockIndex;
    public int index;
    public int key;
    public int left;
    public int position;
    public int read;
    public int right;
    public int write;

    public static void expandKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permute(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepareKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepareKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void processKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reorderKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void reverseKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int transform(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void updateKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
