package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress view that is shown after a delay (written from app/ShowViewRunnable.java, its delayed show: the runnable
 * clears showPosted, stamps shownAt and makes the view visible; dismissed tells a hide that came first).
 */
public class DelayedShowView extends ProgressBar {
    public boolean showPosted;
    public boolean dismissed;
    public long shownAt = -1L;

    public DelayedShowView(Context context) {
        this(context, null);
    }

    public DelayedShowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
