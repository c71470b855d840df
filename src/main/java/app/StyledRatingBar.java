/*
 * A RatingBar that checks the context's theme, then hands attribute loading to RatingBarHelper.
 * When the helper provides a sample tile bitmap, measurement widens the bar to fit one tile per
 * star.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class StyledRatingBar extends RatingBar {
    /**
     * Created in the constructor before loadFromAttributes, and read again on every measure pass.
     */
    private final RatingBarHelper helper;

    public StyledRatingBar(Context context) {
        this(context, null);
    }

    public StyledRatingBar(Context context, AttributeSet attributeSet) {
        // Falls back to the AppCompat rating bar style attribute.
        this(context, attributeSet, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public StyledRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ThemeChecker.checkTheme(getContext());
        this.helper = new RatingBarHelper(this);
        this.helper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height from RatingBar's own measurement is kept; only the width is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleTile = this.helper.getSampleTile();
        if (sampleTile != null) {
            // Width fits one tile per star.
            setMeasuredDimension(View.resolveSizeAndState(sampleTile.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
