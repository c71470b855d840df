package o;

import android.view.View;
import android.widget.TextView;

/**
 * The click actions of a text row (o/TextClickListener.java): a tap on the row expands its text view
 * to all its lines, a second tap collapses it back to {@link #COLLAPSED_LINES}. Written from that caller.
 */
public final class ClickActions {
    static final int COLLAPSED_LINES = 2;

    private ClickActions() {
    }

    public static void access$13100(TextView textView, View view) {
        boolean collapsed = textView.getMaxLines() == COLLAPSED_LINES;
        textView.setMaxLines(collapsed ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
