package o;

/** A preview's size in pixels (o/StretchScaling.java). */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
