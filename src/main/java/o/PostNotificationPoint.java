/*
 * Interface that combines getPlaceHolder and handlePushWindow and declares no members of its own.
 */
package o;

public interface PostNotificationPoint extends getPlaceHolder, handlePushWindow {
}
