package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar shown and hidden with a delay: whether a hide is posted and when the show started, -1 when none (o/HideViewRunnable.java hides it). */
public class LoadingIndicatorView extends ProgressBar {
    public boolean postedHide;
    public long startTime = -1L;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
