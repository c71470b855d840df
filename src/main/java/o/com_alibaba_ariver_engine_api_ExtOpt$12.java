package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_api_ExtOpt$12 {
    public int IconCompatParcelizer;
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public int MediaBrowserCompat$ItemReceiver;
    public int MediaBrowserCompat$SearchResultReceiver;
    public int RemoteActionCompatParcelizer;
    public int read;
    public int write;
}
