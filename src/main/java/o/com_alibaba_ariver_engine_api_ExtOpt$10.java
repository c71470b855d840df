package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_api_ExtOpt$10 {
    public int IconCompatParcelizer;
    public char MediaBrowserCompat$CustomActionResultReceiver;
    public int MediaBrowserCompat$ItemReceiver;
    public int MediaBrowserCompat$SearchResultReceiver;
    public int RemoteActionCompatParcelizer;
    public int position;
    public char read;
    public char write;
}
