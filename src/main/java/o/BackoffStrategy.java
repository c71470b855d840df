/*
 * Interpolator base that also makes subclasses report a float progress value.
 */
package o;

import android.view.animation.Interpolator;

public abstract class BackoffStrategy implements Interpolator {
    public abstract float progress();
}
