/*
 * Base tab item that always reports itself enabled and whose write does nothing.
 */
package o;

import android.content.Context;

public abstract class BaseTabItem extends TabItem implements ContextBinder {
    public boolean isEnabled() {
        return true;
    }

    @Override // o.ContextBinder
    public void write(Context context, Page page) {
    }
}
