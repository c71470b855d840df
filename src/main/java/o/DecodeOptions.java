package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class DecodeOptions {
    public int allowInexactSize;
    public int allowRgb565;
    public int colorSpace;
    public int config;
    public int context;
    public int index;
    public int premultipliedAlpha;
    public int scale;
    public int size;
}
