/*
 * Draws a bitmap stretched to fill the drawable's bounds and clipped to a rounded rectangle, with
 * an optional border and background colour behind it. The setters store colours, radius and border
 * width and return the drawable so calls can be chained; they do not redraw, so changes show on
 * the next draw. Each draw rebuilds the shader's scale-and-translate matrix, then reuses one Paint
 * and one RectF for the border, background and image passes, switching shader and style between
 * them. The alpha from setAlpha is multiplied into each colour's own alpha.
 */
package com.alipay.mobile.zebra.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundImageDrawable extends Drawable {

    public static final int COLOR_TRANSPARENT = Color.TRANSPARENT;

    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white, which is the starting border colour.
     */
    public static final int COLOR_DEFAULT = -1;

    /**
     * Transparent means no background pass, and with a border it makes the border draw as a
     * stroked ring instead of a filled shape.
     */
    private int mBackgroundColor = COLOR_TRANSPARENT;

    /**
     * Outer corner radius in canvas units; the image's inner corner uses this minus the border
     * width.
     */
    private int mBorderRadius;

    private int mBorderWidth;

    private int mBorderColor = COLOR_DEFAULT;

    private Bitmap mBitmap;

    private BitmapShader mBitmapShader;

    private Matrix mBitmapMatrix;

    private Paint mPaint;

    private RectF mRoundRect;

    /**
     * Range 0 to 255, scaled into every colour and applied to the image pass.
     */
    private int mAlpha = 255;

    public RoundImageDrawable(Bitmap bitmap) {
        this.mBitmap = bitmap;
        // CLAMP repeats edge pixels, but the matrix in draw maps the bitmap exactly onto the
        // bounds.
        this.mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP);
        this.mBitmapMatrix = new Matrix();
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mRoundRect = new RectF();
    }

    public RoundImageDrawable setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public RoundImageDrawable setBorderRadius(int radius) {
        mBorderRadius = radius;
        return this;
    }

    public RoundImageDrawable setBorderWidth(int width) {
        mBorderWidth = width;
        return this;
    }

    public RoundImageDrawable setBorderColor(int color) {
        mBorderColor = color;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();

        // Empty bounds give nothing to draw, so all passes are skipped.
        if (width == 0 || height == 0) {
            return;
        }

        // Each axis scales on its own, so aspect ratio is not kept: a 100x50 bitmap in 200x200
        // bounds gives scaleX 2 and scaleY 4.
        float scaleX = width / mBitmap.getWidth();
        float scaleY = height / mBitmap.getHeight();

        mBitmapMatrix.setScale(scaleX, scaleY);
        // Translating after scaling puts the offset in canvas pixels, not scaled ones.
        mBitmapMatrix.postTranslate(bounds.left, bounds.top);
        mBitmapShader.setLocalMatrix(mBitmapMatrix);

        // border and background are drawn with plain colors, not the bitmap left from the last draw
        mPaint.setShader(null);

        mRoundRect.set(bounds);
        float rx = mBorderRadius;
        float ry = mBorderRadius;
        if (mBorderWidth > 0) {
            mPaint.setColor(mBorderColor);
            // Integer scaling, e.g. a border alpha of 128 with mAlpha 128 gives 128*128/255 = 64.
            mPaint.setAlpha(Color.alpha(mBorderColor) * mAlpha / 255);
            if (mBackgroundColor != COLOR_TRANSPARENT) {
                // Filled border shape; the background and image drawn next cover its inside,
                // leaving a ring mBorderWidth wide.
                canvas.drawRoundRect(mRoundRect, rx, ry, mPaint);
            } else {
                // A stroke is centred on its path, so the rect is inset by half the width and the
                // radius reduced by half to keep the outer edge at the bounds; width 4, radius 10
                // gives inset 2 and radius 8.
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mBorderWidth);
                float halfBorderWidth = mBorderWidth * 0.5f;
                float strokeRx = rx - halfBorderWidth;
                float strokeRy = ry - halfBorderWidth;
                if (strokeRx <= 0) {
                    strokeRx = 0;
                }
                if (strokeRy <= 0) {
                    strokeRy = 0;
                }
                // Insets the bounds by half the border width on every side.
                mRoundRect.set(bounds.left + halfBorderWidth, bounds.top + halfBorderWidth,
                    bounds.right - halfBorderWidth, bounds.bottom - halfBorderWidth);
                canvas.drawRoundRect(mRoundRect, strokeRx, strokeRy, mPaint);
                // Restores FILL because the same paint draws the background and image next.
                mPaint.setStyle(Paint.Style.FILL);
            }

            // Inner radius is the outer radius minus the border, clamped at 0; radius 10 with
            // width 4 gives 6, and a wider border gives square inner corners.
            float contentRx = rx - mBorderWidth;
            float contentRy = ry - mBorderWidth;
            if (contentRx <= 0) {
                contentRx = 0;
            }
            if (contentRy <= 0) {
                contentRy = 0;
            }
            mRoundRect.set(bounds.left + mBorderWidth, bounds.top + mBorderWidth,
                bounds.right - mBorderWidth, bounds.bottom - mBorderWidth);
            if (mBackgroundColor != COLOR_TRANSPARENT) {
                mPaint.setColor(mBackgroundColor);
                mPaint.setAlpha(Color.alpha(mBackgroundColor) * mAlpha / 255);
                canvas.drawRoundRect(mRoundRect, contentRx, contentRy, mPaint);
            }
            mPaint.setShader(mBitmapShader);
            mPaint.setAlpha(mAlpha);
            // The shader matrix still maps the whole bounds, so the image is clipped by the inner
            // rect rather than shrunk, and the border hides its edges.
            canvas.drawRoundRect(mRoundRect, contentRx, contentRy, mPaint);
        } else {
            // Without a border, mRoundRect still holds the full bounds set above.
            if (mBackgroundColor != COLOR_TRANSPARENT) {
                mPaint.setColor(mBackgroundColor);
                mPaint.setAlpha(Color.alpha(mBackgroundColor) * mAlpha / 255);
                canvas.drawRoundRect(mRoundRect, rx, ry, mPaint);
            }
            mPaint.setShader(mBitmapShader);
            mPaint.setAlpha(mAlpha);
            canvas.drawRoundRect(mRoundRect, rx, ry, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The value is reapplied in each draw pass, scaled into each colour's alpha.
        mAlpha = alpha;
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter is on the shared paint, so it affects border and background passes as well as
        // the image.
        mPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Rounded corners and partly transparent colours can leave pixels uncovered, so the result
        // is always reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }

}
