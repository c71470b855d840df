package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_api_ExtOpt$13 {
    public int IconCompatParcelizer;
    public char MediaBrowserCompat$CustomActionResultReceiver;
    public int RemoteActionCompatParcelizer;
    public char currentChar;
    public int index;
    public int read;
    public int shift;
    public int write;
}
