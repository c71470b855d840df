package o;

import com.adjust.sdk.AdjustEvent;

/**
 * The base of the attribution SDK's event commands (o/setOnAttributionChangedListener.java is one): each holds
 * the AdjustEvent it is made for (the stand-in of stubs/com/adjust/sdk). Written from that subclass's
 * constructor (DEVELOPERS.md step 3); nothing in the tree constructs one yet.
 */
class setOnSessionTrackingFailedListener {
    final AdjustEvent event;

    setOnSessionTrackingFailedListener(AdjustEvent event) {
        this.event = event;
    }
}
