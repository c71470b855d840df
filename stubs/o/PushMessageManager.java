// Stand-in for the push-messaging SDK that the push service's base (o/RemoteBridgeExtensionInvoker.java)
// hands messages to (its name in the tree; the SDK itself is not in the tree or the registry), written
// from those calls. With no SDK here it is not enabled and handles no message.
package o;

import com.google.firebase.messaging.RemoteMessage;

public final class PushMessageManager {
    private static PushMessageManager instance;

    private PushMessageManager() {
    }

    public static synchronized void ensureInitialized() {
        if (instance == null) {
            instance = new PushMessageManager();
        }
    }

    public static synchronized PushMessageManager getInstance() {
        ensureInitialized();
        return instance;
    }

    public static boolean isEnabled() {
        return false;
    }

    /** Whether the SDK took the message. */
    public boolean handleMessage(RemoteMessage message) {
        return false;
    }
}
