/*
 * Wraps a Drawable, reporting its runtime class as the type and a pixel-based size estimate;
 * recycle does nothing.
 */
package o;

import android.graphics.drawable.Drawable;

final class IpcServerUtils extends unRegisterBizHandler<Drawable> {
    @Override
    public final void recycle() {
    }

    IpcServerUtils(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getType() {
        return (Class<Drawable>) this.write.getClass();
    }

    @Override
    public final int getSize() {
        // Four bytes per pixel, at least 1. For example, a 10 by 20 drawable gives 800, while a
        // zero or negative product gives 1.
        return Math.max(1, this.write.getIntrinsicWidth() * this.write.getIntrinsicHeight() * 4);
    }
}
