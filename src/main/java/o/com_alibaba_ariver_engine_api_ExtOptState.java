package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class com_alibaba_ariver_engine_api_ExtOptState {
    public int count;
    public int offset;
    public char read;
    public char write;
}
