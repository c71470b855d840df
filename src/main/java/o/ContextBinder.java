package o;

import android.content.Context;

/** Binds a context and a page (o/BaseTabItem.java). */
public interface ContextBinder {
    void write(Context context, Page page);
}
