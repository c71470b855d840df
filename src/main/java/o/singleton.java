package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class singleton {
    public char MediaBrowserCompat$CustomActionResultReceiver;
    public int RemoteActionCompatParcelizer;
    public int write;
}
