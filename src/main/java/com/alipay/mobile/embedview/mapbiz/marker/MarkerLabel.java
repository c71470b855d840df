/*
 * Renders a map marker image made of a rounded speech bubble holding one line of text, with a
 * small diamond tail, stacked above an optional icon bitmap. The constructor records the icon size
 * and prepares the text paint. bindData then reads the text and styling from JSON and converts
 * sizes from dp to pixels. measure turns those into bubble and overall sizes, and getBitmapImpl
 * draws the bubble, text and icon into a bitmap of that size and hands it to the callback. The
 * calls must come in that order, because each step reads fields set by the one before. The JSON
 * key for the text is produced at runtime by decode, which builds it through reflectively
 * looked-up methods cached in ReflectionCache.
 */
package com.alipay.mobile.embedview.mapbiz.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.common.utils.DensityUtil;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;
import com.alipay.mobile.embedview.mapbiz.utils.H5MapUtils;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

class MarkerLabel extends MarkerStyle {
    /**
     * Byte source that decodeString walks with a running subtraction; decode reads its first
     * element as the key for decodeString.
     */
    public static final byte[] sEncodedBytes = new byte[]{};

    /**
     * Mixed with a fixed constant in decode and XORed into each value returned by the reflective
     * call.
     */
    private static long sSeed = 827042034380994113L;


    private Bitmap mMarkerIcon;
    private Paint mTextPaint;
    private String mContent;
    private int mFontSize;
    private int mPadding;
    // 用于计算title上下方的padding. 取值和fontSize有关系
    private int mTopBottomPadding;

    private int mMarkerWidth;
    private int mMarkerHeight;

    private int mBubbleWidth;
    private int mBubbleHeight;
    private int mBubbleTailSize;
    private int mBubbleMargin;
    private int mTextColor;
    private int mBgColor;
    private int mBorderRadius;


    MarkerLabel(H5MapContainer context, Bitmap markerIcon) {
        super(context);
        mMarkerIcon = markerIcon;
        // A null icon is treated as zero-sized, so measure and the drawing offsets ignore it and
        // drawMarkerIcon draws nothing.
        if (mMarkerIcon != null) {
            mMarkerWidth = mMarkerIcon.getWidth();
            mMarkerHeight = mMarkerIcon.getHeight();
        } else {
            mMarkerWidth = 0;
            mMarkerHeight = 0;
        }
        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1.5f));
    }

    @Override
    MarkerStyle bindData(JSONObject data) {
        Context context = getContext();
        // Without a context, dp values cannot be converted, so the marker is returned with no data
        // bound.
        if (context == null) {
            return this;
        }

        Object[] contentKey = new Object[1];
        // Builds the text's JSON key into contentKey[0]; intern returns the canonical String
        // instance for that key.
        decode(2843, new char[]{}, contentKey);
        mContent = data.getString(((String) contentKey[0]).intern());
        mTextColor = H5MapUtils.convertRGBAColor(data.getString("color"));
        mFontSize = DensityUtil.dip2px(context, H5MapUtils.getFloatValue(data, "fontSize", 14.0f));
        mBorderRadius = DensityUtil.dip2px(context, H5MapUtils.getFloatValue(data, "borderRadius", 20.0f));
        // Missing or unparsable bgColor falls back to opaque white, while color has no fallback
        // given here.
        mBgColor = H5MapUtils.convertRGBAColor(data.getString("bgColor"), 0xFFFFFFFF);
        mPadding = DensityUtil.dip2px(context, H5MapUtils.getFloatValue(data, "padding", 10.0f));

        // For example, a 28 px font gives 14 px above and below the text.
        mTopBottomPadding = mFontSize / 2;
        mBubbleTailSize = DensityUtil.dip2px(context, 4.0f);
        mBubbleMargin = DensityUtil.dip2px(context, 5.0f);

        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mFontSize);
        return this;
    }

    @Override
    boolean measure() {
        Rect textBounds = new Rect();
        mTextPaint.getTextBounds(mContent, 0, mContent.length(), textBounds);

        // Example: text bounds 100x30, padding 20, top/bottom padding 14, tail 8 give a bubble 140
        // wide and 30+28+8=66 high.
        mBubbleWidth = textBounds.width() + (mPadding << 1);
        mBubbleHeight = textBounds.height() + (mTopBottomPadding << 1) + mBubbleTailSize;
        mMeasuredWidth = Math.max(mBubbleWidth, mMarkerWidth);
        // Continuing the example with a 40x60 icon and a 10 px margin: width max(140,40)=140,
        // height 66+60+10=136.
        mMeasuredHeight = textBounds.height() + (mTopBottomPadding << 1) + mBubbleTailSize + mMarkerHeight + mBubbleMargin;
        return true;
    }

    @Override
    void getBitmapImpl(Callback callback) {
        // 绘制整体Marker图片
        Bitmap bitmap = Bitmap.createBitmap(mMeasuredWidth, mMeasuredHeight, Bitmap.Config.ARGB_8888);
        // Draw order matters: the bubble is painted first so the text lands on top of it; the icon
        // sits below the bubble and does not overlap it.
        Canvas canvas = new Canvas(bitmap);

        // 绘制背景
        drawBubble(canvas);

        // 绘制文字
        drawText(canvas);

        // 绘制marker
        drawMarkerIcon(canvas);
        callback.call(bitmap, 0);
    }

    private void drawMarkerIcon(Canvas canvas) {
        if (mMarkerIcon == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Centers a narrower icon under the bubble; with bubble 140 and icon 40 the icon starts at
        // x=50, y=66+10=76.
        int translateX = mMarkerWidth >= mBubbleWidth ? 0 : (mBubbleWidth - mMarkerWidth) / 2;
        int save = canvas.save();
        canvas.translate(translateX, mBubbleHeight + mBubbleMargin);
        canvas.drawBitmap(mMarkerIcon, 0, 0, paint);
        canvas.restoreToCount(save);
    }

    private void drawText(Canvas canvas) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top; //为基线到字体上边框的距离
        float bottom = fontMetrics.bottom; //为基线到字体下边框的距离

        // 根据baseline计算
        int textBaseYAxis = (int) ((mBubbleHeight - mBubbleTailSize) / 2 - top / 2 - bottom / 2);

        // 计算文字的X轴起点. 左对齐，同时文字需要 +padding偏移
        int textBaseXAxis = mPadding;
        // 若titleWidth < markerWidth. 需要在X轴偏移(markerWidth-titleWidth)/2个像素
        if (mBubbleWidth < mMarkerWidth) {
            // Shifts by the same amount drawBubble uses, so the text stays inside the bubble when
            // the icon is wider.
            textBaseXAxis = textBaseXAxis + (mMarkerWidth - mBubbleWidth) / 2;
        }

        canvas.drawText(mContent, textBaseXAxis, textBaseYAxis, mTextPaint);
    }

    private void drawBubble(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mBgColor);
        // Alpha is forced to fully opaque after setColor, so any alpha in bgColor does not reach
        // the bubble.
        paint.setAlpha(255);
        RectF roundRect = new RectF();
        roundRect.set(0, 0, mBubbleWidth, mBubbleHeight - mBubbleTailSize);

        // 若titleWidth < markerWidth. 需要在X轴偏移(markerWidth-titleWidth)/2个像素
        int translateX = mBubbleWidth < mMarkerWidth ? (mMarkerWidth - mBubbleWidth) / 2 : 0;
        int save = canvas.save();
        canvas.translate(translateX, 0);
        canvas.drawRoundRect(roundRect, mBorderRadius, mBorderRadius, paint);

        // The tail is a square of half-side tail size rotated 45 degrees; its corner then reaches
        // tail*sqrt(2) below its center, so placing the center that far above mBubbleHeight puts
        // the tip at the bubble's bottom edge (tail 8: offset 11, center y 55, tip near 66).
        int diffSize = (int)(mBubbleTailSize * Math.sqrt(2));
        int centerX = mBubbleWidth / 2;
        int centerY = mBubbleHeight - diffSize;
        roundRect.set(centerX - mBubbleTailSize, centerY - mBubbleTailSize, centerX + mBubbleTailSize, centerY + mBubbleTailSize);
        int save2 = canvas.save();
        // Rotation is about the square's own center so it becomes a diamond; its upper half
        // overlaps the body and only the lower point shows as the tail.
        canvas.rotate(45, roundRect.centerX(), roundRect.centerY());
        canvas.drawRoundRect(roundRect, 2, 2, paint);
        canvas.restoreToCount(save2);

        // Restores the outer save too, undoing the horizontal shift for the drawing steps that
        // follow.
        canvas.restoreToCount(save);
    }

    // 解码加密字符串, 结果写入 out[0]
    private static void decode(
            int key, char[] in, Object[] out) {
        // Two passes over the input: the first turns each char into a long through a cached
        // reflective call XORed with the seed mix, and the second narrows each long to a char.
        try {
            CipherState state = new CipherState();
            state.key = key;
            long[] al = new long[in.length];
            state.index = 0;
            while (state.index < in.length) {
                int index = state.index;
                char c = in[state.index];
                long value;
                try {
                    // The Method is looked up once, stored in the shared cache under a fixed id,
                    // and reused on later calls.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(3, (char) 39134, 233);
                        byte b = sEncodedBytes[0];
                        Object[] name = new Object[1];
                        decodeString(b, b, b, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, (int) c, state, state);
                } catch (Throwable t) {
                    // Reflective calls wrap failures; the underlying cause is rethrown when
                    // present so callers see the real exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                al[index] = value ^ (sSeed ^ 0xf5bf9adbd83219c1L);
                // 通过反射推进 state.index
                try {
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        // A second cached reflective method advances state.index; both loops rely
                        // on it to terminate.
                        method = ((Class<?>) ReflectionCache.loadClass(41, (char) 0, 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            char[] al2 = new char[in.length];
            state.index = 0;
            while (state.index < in.length) {
                al2[state.index] = (char) (int) al[state.index];
                try {
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(41, (char) 0, 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            out[0] = new String(al2);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(t);
        }
    }

    private static void decodeString(
            int key, int len, short count, Object[] out) {
        int i, j;
        byte[] source = sEncodedBytes;
        // Output length is count*4+1 bytes; the first byte comes from key*3+111 and each later
        // byte subtracts the next source byte from the previous one.
        byte byteArray[] = new byte[count * 4 + 1];
        int len2 = 3 - (len << 2);
        j = key * 3 + 111;
        if (source == null) {
            j += -(byteArray.length - 1);
        }
        i = 0;
        for (; ; ) {
            byteArray[i] = (byte) j;
            len2++;
            if (i == byteArray.length - 1) {
                break;
            }
            i++;
            j = -source[len2] + j;
        }
        // The hibyte constructor turns each byte into a char with high byte 0.
        out[0] = new String(byteArray, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
