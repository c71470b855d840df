package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class PermissionBusContainer {
    public int IconCompatParcelizer;
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public char read;
    public char write;
}
