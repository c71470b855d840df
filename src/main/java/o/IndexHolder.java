package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class IndexHolder {
    public int index;
    public int mInnerIndex;
    public int offset;
    public int position;
    public int read;
    public int sBootstrapMethodNumber;
    public int value;
}
