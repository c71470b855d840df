package o;

import android.content.Context;

/**
 * What the dashboard (o.TooltipHost) does with a context once the tooltip's context call has opened the
 * secondary dashboard (o/ContextCallAction.kt: {@code host.contextHandler.handle(context)}).
 */
public interface ContextHandler {
    void handle(Context context);
}
