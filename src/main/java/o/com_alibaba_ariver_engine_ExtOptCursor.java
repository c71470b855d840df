package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_ExtOptCursor {
    public int IconCompatParcelizer;
    public int read;
}
