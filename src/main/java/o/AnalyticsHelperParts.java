package o;

import core.AppServices;
import core.SessionManager;

/*
 * What o/AnalyticsHelper.java calls and the tree holds nowhere, written from that caller (DEVELOPERS.md step 3):
 * the registration check before it logs the completed registration to Facebook, and the sender of its
 * preference event (o.TextResources). The Facebook app events themselves go through o.ResourceHolder
 * (getCacheEntry / length) and o.setDesc, which o.ResourceHolder takes too.
 */

/**
 * Whether the user is already registered: the app's stored registration flag (core.SessionManager), so the
 * completed registration is logged to Facebook only for a user not yet registered; false while the app's
 * services hold no session manager.
 */
final class getThumbnailTemplate {
    private getThumbnailTemplate() {
    }

    static boolean isRegistered() {
        SessionManager sessionManager = AppServices.getInstance().sessionManager();
        return sessionManager != null && sessionManager.isRegistered();
    }
}

/**
 * Sends a named event with its parameters (o/AnalyticsHelper.java's o.TextResources) to the app's event log
 * (o.EventLogger), as o.EventSender sends a tracking event: its name and its parameters.
 */
final class SocialOverlayManager {
    private SocialOverlayManager() {
    }

    static void read(NamedParameters event) {
        EventLogger.log(event.getName(), event.getParameters().toString());
    }
}
