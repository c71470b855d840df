package o;

import android.graphics.Rect;

/** How a preview size is scored against the wanted size and scaled into it (o/StretchScaling.java). */
public abstract class PreviewScaling {
    protected abstract float score(PreviewSize size, PreviewSize desired);

    public abstract Rect scaledRect(PreviewSize size, PreviewSize desired);
}
