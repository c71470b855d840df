package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class removeMonitor {
    public int RemoteActionCompatParcelizer;
    public int index;
    public int key;
    public int left;
    public int offset;
    public int position;
    public int read;
    public int right;
    public int seed;
    public int write;
}
