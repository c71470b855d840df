package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class BlockCodecState {
    public int index;
    public int left;
    public int right;

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void updateSchedule(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
