package common;

import android.util.Size;
import android.view.Surface;

/** A surface that output is drawn to, with its size and image format (written from common.OutputSurface, its value class). */
public abstract class AbstractOutputSurface {
    public abstract Surface getSurface();

    public abstract Size getSize();

    public abstract int getImageFormat();
}
