package o;

import android.os.Handler;
import android.os.Looper;

/**
 * The message handler's scope callback as o/ListenerNotifier.java uses it: the callback holds the
 * listener ({@code read}) that is told the scope type; {@link ScopeCallback#notify(getScopeType)}
 * posts that to the main thread.
 */
public final class getMsgHandler {
    private getMsgHandler() {
    }

    public interface ScopeListener {
        void onScopeType(getScopeType type);
    }

    public static final class ScopeCallback {
        public final ScopeListener read;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public ScopeCallback(ScopeListener listener) {
            this.read = listener;
        }

        public void notify(getScopeType type) {
            handler.post(new ListenerNotifier(this, type));
        }
    }
}
