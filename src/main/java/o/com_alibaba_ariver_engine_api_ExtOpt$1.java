package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class com_alibaba_ariver_engine_api_ExtOpt$1 {
    public int IconCompatParcelizer;
    public char MediaBrowserCompat$CustomActionResultReceiver;
    public int RemoteActionCompatParcelizer;
    public int index;
    public int left;
    public int read;
    public int right;
    public int write;

    public static void MediaBrowserCompat$CustomActionResultReceiver(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void mixKey(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static void shuffleKeys(int[] keys) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(char value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }

    public static int write(int value) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
