/*
 * Abstract accessors for a range, size, state and target. The package-private constructor keeps
 * subclasses inside package o.
 */
package o;

import android.util.Range;
import android.util.Size;

public abstract class ViewSizeProvider {
    ViewSizeProvider() {}

    public abstract Range<Integer> getRange();

    public abstract Size getSize();

    public abstract int getState();

    public abstract TargetConfig getTarget();
}
