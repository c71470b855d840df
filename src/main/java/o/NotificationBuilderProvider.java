/*
 * Source of a platform Notification.Builder for callers that build notifications.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder getBuilder();
}
