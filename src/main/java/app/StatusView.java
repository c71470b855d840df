package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The status circle of an admin row (app/AdminListAdapter.java sets its background: a dotted circle for an empty
 * place, a red one for an admin). Written from that caller (DEVELOPERS.md step 3): a plain view that shows its
 * background.
 */
public class StatusView extends View {
    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
