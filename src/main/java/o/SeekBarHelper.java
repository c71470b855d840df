/*
 * Adds tick marks to a SeekBar on top of the progress-bar helper. It reads the thumb, tick mark
 * and tint from XML attributes, tints the tick-mark drawable, keeps the drawable's state in step
 * with the view and draws it evenly across the track. The tint fields persist, so setTickMark
 * reapplies an earlier tint to any new drawable.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

class SeekBarHelper extends ProgressBarHelper {
    private final SeekBar seekBar;
    private Drawable tickMark;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;
    private boolean hasTickMarkTintList = false;
    private boolean hasTickMarkTintMode = false;

    SeekBarHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(this.seekBar.getContext(), attrs, androidx.appcompat.R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable((View) this.seekBar, this.seekBar.getContext(), androidx.appcompat.R.styleable.AppCompatSeekBar, attrs, typedArray.read, defStyleAttr, 0);
        // The thumb is replaced only when the attribute yields a drawable; otherwise the SeekBar
        // keeps its current thumb.
        Drawable thumb = typedArray.IconCompatParcelizer(androidx.appcompat.R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            this.seekBar.setThumb(thumb);
        }
        setTickMark(typedArray.RemoteActionCompatParcelizer(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMark));
        if (typedArray.read.hasValue(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // The int attribute, with -1 as its default, is parsed into a mode, and the current
            // mode is the fallback.
            this.tickMarkTintMode = TintModeUtils.parseTintMode(typedArray.read.getInt(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (typedArray.read.hasValue(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = typedArray.getColorStateList(androidx.appcompat.R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTintList = true;
        }
        typedArray.read.recycle();
        // setTickMark ran before the tint fields were read, so the tint is applied again now that
        // they are set.
        applyTickMarkTint();
    }

    void setTickMark(Drawable tickMark) {
        if (this.tickMark != null) {
            // Detaching the old drawable stops it from invalidating this SeekBar after it has been
            // replaced.
            this.tickMark.setCallback(null);
        }
        this.tickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(this.seekBar);
            DrawableCompat.write(tickMark, ViewCompat.MediaSessionCompat$ResultReceiverWrapper(this.seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        this.seekBar.invalidate();
    }

    private void applyTickMarkTint() {
        if (this.tickMark != null && (this.hasTickMarkTintList || this.hasTickMarkTintMode)) {
            // Mutating first keeps the tint off other drawables that share this one's constant
            // state; the wrapped result replaces the field.
            this.tickMark = DrawableCompat.MediaBrowserCompat$SearchResultReceiver(this.tickMark.mutate());
            if (this.hasTickMarkTintList) {
                DrawableCompat.setTintList(this.tickMark, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            // The state is set again so the newly tinted drawable resolves its colour for the
            // view's current state.
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    void jumpToCurrentState() {
        if (this.tickMark != null) {
            this.tickMark.jumpToCurrentState();
        }
    }

    void drawableStateChanged() {
        Drawable drawable = this.tickMark;
        // setState returns true only when the change alters the drawable, so the view is redrawn
        // only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // When max is 0 or 1, nothing is drawn.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i = 1;
                // Halving centres the drawable on the origin: a 10 by 6 drawable gives bounds
                // -5,-3,5,3. A negative intrinsic size gives a half-extent of 1.
                intrinsicWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-intrinsicWidth, -i, intrinsicWidth, i);
                // Ticks are width/max apart. A 220-pixel view with 10-pixel paddings and max 4
                // gives steps of 50, so five ticks sit at x 10, 60, 110, 160 and 210.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight());
                float f = (float) max;
                int save = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (i = 0; i <= max; i++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width / f, 0.0f);
                }
                // Restoring undoes every translation, so later drawing is not shifted.
                canvas.restoreToCount(save);
            }
        }
    }
}
