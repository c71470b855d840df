package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 * Its key and cipher steps belong to the hidden code, which is not in this tree: they throw.
 */
public final class ChunkDecodeState {
    public int current;
    public int cursor;
    public int index;
    public int offset;
    public int rotation;
    public int shift;
    public char value;
    public int write;

    public static char[] decodeChunk(long key, char[] data, int length) {
        throw new IllegalStateException("hidden code: not in this tree");
    }
}
