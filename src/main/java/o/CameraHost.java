package o;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A camera host with its event listeners, each on the executor it was added with; {@link #notifyListeners}
 * posts one o.DispatchRunnable per listener.
 */
public class CameraHost {
    private final Map<CameraEvents.Listener, Executor> listeners = new LinkedHashMap<>();
    private final CameraHost$4 dispatcher = new CameraHost$4(this);

    public void addListener(CameraEvents.Listener listener, Executor executor) {
        synchronized (listeners) {
            listeners.put(listener, executor);
        }
    }

    public void removeListener(CameraEvents.Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners() {
        Map<CameraEvents.Listener, Executor> copy;
        synchronized (listeners) {
            copy = new LinkedHashMap<>(listeners);
        }
        for (Map.Entry<CameraEvents.Listener, Executor> entry : copy.entrySet()) {
            entry.getValue().execute(new DispatchRunnable(dispatcher, entry.getKey()));
        }
    }
}
