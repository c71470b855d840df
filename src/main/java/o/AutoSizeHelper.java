/*
 * Shrinks a TextView's text size so its text fits the view's inner width within its line limit. It
 * re-runs whenever the text changes or the view is laid out, through the public textWatcher and
 * layoutListener that a caller attaches. Each run starts again from the size captured at
 * construction, so text can grow back after it gets shorter. autoSize tries that ceiling first and
 * binary-searches in findBestTextSize only on overflow, never going below minTextSize.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AutoSizeHelper {
    public boolean enabled;
    public TextView textView;
    private int maxLines;
    public float maxTextSize;
    public float minTextSize;
    public float precision;
    private ArrayList<Listener> listeners;
    private float initialMaxTextSize;
    private TextPaint textPaint;
    /**
     * Both callbacks only call autoSizeText, so sizing runs on whichever thread fires them.
     */
    public TextWatcher textWatcher = new TextWatcherImpl((byte) 0);
    public View.OnLayoutChangeListener layoutListener = new LayoutListener((byte) 0);
    private boolean isLayouting;

    public interface Listener {
    }

    final class LayoutListener implements View.OnLayoutChangeListener {
        private AutoSizeHelper helper = AutoSizeHelper.this;

        private LayoutListener() {
        }

        LayoutListener(byte b) {
            this();
        }

        @Override // android.view.View.OnLayoutChangeListener
        public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            this.helper.autoSizeText();
        }
    }

    final class TextWatcherImpl implements TextWatcher {
        private AutoSizeHelper autoSizeHelper = AutoSizeHelper.this;

        private TextWatcherImpl() {
        }

        TextWatcherImpl(byte b) {
            this();
        }

        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            this.autoSizeHelper.autoSizeText();
        }
    }

    private static void autoSize(TextView textView, TextPaint textPaint, float f, float f2, int i, float f3) {
        CharSequence transformation;
        int width;
        // A non-positive limit (such as the -1 set before API 16), Integer.MAX_VALUE, or a view
        // with no inner width yet leaves the text size untouched.
        if (i <= 0 || i == Integer.MAX_VALUE || (width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()) <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        // Measuring the transformed text, for example a password mask, keeps the fit in line with
        // what the view actually draws.
        CharSequence transformation2 = transformationMethod != null ? transformationMethod.getTransformation(text, textView) : text;
        Context context = textView.getContext();
        Resources system = Resources.getSystem();
        Resources resources = context != null ? context.getResources() : system;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(f2);
        // A single line already too wide at the ceiling goes straight to the search; otherwise a
        // wrapped layout at the ceiling decides whether shrinking is needed at all.
        if (i != 1 || textPaint.measureText(transformation2, 0, transformation2.length()) <= width) {
            transformation = transformation2;
            float f6 = width;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so applyDimension returns f2 unchanged and
            // every size here is in raw pixels.
            textPaint.setTextSize(TypedValue.applyDimension(0, f2, displayMetrics));
            if (new StaticLayout(transformation, textPaint, (int) f6, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount() > i) {
                f2 = findBestTextSize(transformation, textPaint, width, i, 0.0f, f2, f3, displayMetrics);
            }
        } else {
            f2 = findBestTextSize(transformation2, textPaint, width, i, 0.0f, f2, f3, displayMetrics);
            transformation = transformation2;
        }
        // The search can go as low as 0, so the result is raised to the floor even if the text
        // then overflows.
        if (f2 < f) {
            f2 = f;
        }
        textView.setTextSize(0, f2);
    }

    // Binary search between f2 and f3 for the largest size that fills the lines without overflowing the width.
    private static float findBestTextSize(CharSequence charSequence, TextPaint textPaint, float f, int i, float f2, float f3, float f4, DisplayMetrics displayMetrics) {
        // Example with width 300, 2 lines, ceiling 40, precision 0.5: mid 20 gives 3 lines so the
        // upper bound becomes 20; mid 10 gives 1 line so the lower bound becomes 10; mid 15 gives
        // 2 lines, widest 280, so the lower bound becomes 15; halving goes on until the range is
        // under 0.5.
        while (true) {
            float f6 = (f2 + f3) / 2.0f;
            textPaint.setTextSize(TypedValue.applyDimension(0, f6, displayMetrics));
            int lineCount = 1;
            StaticLayout staticLayout = null;
            // A single line is never wrapped, so its fit is judged by measureText alone.
            if (i != 1) {
                staticLayout = new StaticLayout(charSequence, textPaint, (int) f, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                lineCount = staticLayout.getLineCount();
            }
            if (lineCount <= i) {
                // Fewer lines than allowed means room to grow, so the lower bound rises without
                // checking precision.
                if (lineCount < i) {
                    f2 = f6;
                    continue;
                }
                float f5 = 0.0f;
                if (i == 1) {
                    f5 = textPaint.measureText(charSequence, 0, charSequence.length());
                } else {
                    for (int i2 = 0; i2 < lineCount; i2++) {
                        if (staticLayout.getLineWidth(i2) > f5) {
                            f5 = staticLayout.getLineWidth(i2);
                        }
                    }
                }
                // Once the bounds are closer than the precision, the lower bound is returned as
                // the last size that did not overflow.
                if (f3 - f2 < f4) {
                    return f2;
                }
                if (f5 <= f) {
                    if (f5 >= f) {
                        return f6;
                    }
                    f2 = f6;
                    continue;
                }
            } else if (f3 - f2 < f4) {
                return f2;
            }
            // Too many lines or a line wider than the view makes the midpoint the new upper bound.
            f3 = f6;
        }
    }

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.textPaint = new TextPaint();
        float textSize = textView.getTextSize();
        if (this.maxTextSize != textSize) {
            this.maxTextSize = textSize;
        }
        // Single-line views count as one line; otherwise the view's own maxLines is used from API
        // 16.
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (transformationMethod != null && (transformationMethod instanceof SingleLineTransformationMethod)) {
            this.maxLines = 1;
        } else {
            this.maxLines = Build.VERSION.SDK_INT >= 16 ? textView.getMaxLines() : -1;
        }
        float f = textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        // The floor is 8 scaled pixels, so it follows the user's font scale.
        this.minTextSize = 8.0f * f;
        this.precision = 0.5f;
        // The search ceiling is fixed here, so later writes to maxTextSize do not change what
        // autoSize uses.
        this.initialMaxTextSize = this.maxTextSize;
    }

    public final void autoSizeText() {
        float textSize = this.textView.getTextSize();
        this.isLayouting = true;
        autoSize(this.textView, this.textPaint, this.minTextSize, this.initialMaxTextSize, this.maxLines, this.precision);
        this.isLayouting = false;
        // Listeners are told only when the size really changed, so an early return in autoSize
        // stays silent.
        if (this.textView.getTextSize() != textSize) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        ArrayList<Listener> arrayList = this.listeners;
        if (arrayList == null) {
            return;
        }
        Iterator<Listener> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next();
        }
    }
}
