/*
 * A subclass of setOnSessionTrackingFailedListener that only forwards an Adjust SDK event to its
 * parent constructor.
 */
package o;

import com.adjust.sdk.AdjustEvent;

final class setOnAttributionChangedListener extends setOnSessionTrackingFailedListener {
    public setOnAttributionChangedListener(AdjustEvent adjustEvent) {
        super(adjustEvent);
    }
}
