/*
 * Builds a setAskingAttributionI.Component for a Context. It wraps a new processCachedDeeplinkI
 * session and the trackSubscriptionI returned by readOpenUrlI.create in setEnabledI, with the
 * other arguments null and 28.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
public final class setOfflineModeI {
    public static final setAskingAttributionI.Component create(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        trackNewSessionI session = new processCachedDeeplinkI(context);
        trackSubscriptionI subscription = (trackSubscriptionI) readOpenUrlI.create(context);
        return new setEnabledI(session, subscription, null, null, null, 28, null);
    }
}
