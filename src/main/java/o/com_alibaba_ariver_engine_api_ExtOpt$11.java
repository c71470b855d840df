package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_api_ExtOpt$11 {
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public int index;
    public int read;
}
