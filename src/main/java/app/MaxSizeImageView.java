/*
 * An ImageView that caps its measured size at optional maximum width and height, read from the
 * PreferenceImageView styleable attributes at construction. The setters store each limit locally
 * and forward it to ImageView, and onMeasure uses the stored values to tighten the incoming
 * measure specs before ImageView measures.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaxSizeImageView extends ImageView {
    /**
     * Integer.MAX_VALUE means no width limit, and onMeasure skips the clamp for it.
     */
    private int maxWidthValue = Integer.MAX_VALUE;
    private int maxHeightValue = Integer.MAX_VALUE;

    public MaxSizeImageView(Context context) {
        this(context, null);
    }

    public MaxSizeImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaxSizeImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Both attributes default to Integer.MAX_VALUE, so a view with neither attribute set is
        // never clamped; the TypedArray is recycled once both are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, androidx.preference.R.styleable.PreferenceImageView, i, 0);
        setMaxWidth(obtainStyledAttributes.getDimensionPixelSize(androidx.preference.R.styleable.PreferenceImageView_maxWidth, Integer.MAX_VALUE));
        setMaxHeight(obtainStyledAttributes.getDimensionPixelSize(androidx.preference.R.styleable.PreferenceImageView_maxHeight, Integer.MAX_VALUE));
        obtainStyledAttributes.recycle();
    }

    @Override
    public void setMaxWidth(int i) {
        this.maxWidthValue = i;
        super.setMaxWidth(i);
    }

    @Override
    public int getMaxWidth() {
        return this.maxWidthValue;
    }

    @Override
    public void setMaxHeight(int i) {
        this.maxHeightValue = i;
        super.setMaxHeight(i);
    }

    @Override
    public int getMaxHeight() {
        return this.maxHeightValue;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED; an EXACTLY spec is passed
        // through untouched.
        if (mode == Integer.MIN_VALUE || mode == 0) {
            int size = MeasureSpec.getSize(i);
            int maxWidth = getMaxWidth();
            // Clamps only when a limit is set and it is either tighter than the offered size or
            // the parent gave no bound; e.g. AT_MOST 500 with maxWidth 300 becomes AT_MOST 300,
            // while AT_MOST 200 stays as is.
            if (maxWidth != Integer.MAX_VALUE && (maxWidth < size || mode == 0)) {
                i = MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE);
            }
        }
        mode = MeasureSpec.getMode(i2);
        if (mode == Integer.MIN_VALUE || mode == 0) {
            int size2 = MeasureSpec.getSize(i2);
            int maxHeight = getMaxHeight();
            // Same rule as the width, applied to the height spec on its own.
            if (maxHeight != Integer.MAX_VALUE && (maxHeight < size2 || mode == 0)) {
                i2 = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
            }
        }
        super.onMeasure(i, i2);
    }
}
