package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class CipherBlock {
    public int IconCompatParcelizer;
    public int RemoteActionCompatParcelizer;
    public int index;
    public int left;
    public int right;
    public int write;

    public static int mix(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void permuteKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void prepare(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundValue(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void scheduleKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int scramble(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
