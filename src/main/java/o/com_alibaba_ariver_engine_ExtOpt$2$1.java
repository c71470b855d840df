package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_ExtOpt$2$1 {
    public int IconCompatParcelizer;
    public int MediaBrowserCompat$CustomActionResultReceiver;
    public char RemoteActionCompatParcelizer;
    public int index;
    public char keyChar;
    public int read;
    public int write;
}
