// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A red dot drawn over an image view's top-right corner, shown or hidden on demand.
package com.alibaba.griver.ui.reddot;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RedDotDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int dx;
    private final int dy;
    private boolean shown;

    private RedDotDrawable(int size, int dx, int dy, int color) {
        this.size = size;
        this.dx = dx;
        this.dy = dy;
        paint.setColor(color);
    }

    public static void wrap(ImageView view, int size, int dx, int dy, int color) {
        RedDotDrawable dot = new RedDotDrawable(size, dx, dy, color);
        view.setTag(com.alibaba.griver.core.R.id.iv_icon, dot);
        view.getOverlay().add(dot);
    }

    public static void showRedPoint(ImageView view, boolean show) {
        Object tag = view.getTag(com.alibaba.griver.core.R.id.iv_icon);
        if (tag instanceof RedDotDrawable) {
            RedDotDrawable dot = (RedDotDrawable) tag;
            dot.shown = show;
            dot.setBounds(view.getWidth() - dot.size - dot.dx, dot.dy, view.getWidth() - dot.dx, dot.dy + dot.size);
            dot.invalidateSelf();
            view.invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (shown) {
            Rect bounds = getBounds();
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), size / 2f, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
