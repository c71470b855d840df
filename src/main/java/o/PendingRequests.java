package o;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The requests waiting for their replies, by request id (o.SessionManager.pendingRequests()): it
 * takes each o.PendingRequest that o/BaseManifest.java posts on the event bus; the channel finds
 * one when its reply comes and drops it once it is decrypted or the request failed. Written from
 * those calls (DEVELOPERS.md step 3).
 */
public final class PendingRequests {
    private final ConcurrentHashMap<String, PendingRequest> requests = new ConcurrentHashMap<>();

    PendingRequests() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPending(PendingRequest pending) {
        put(pending);
    }

    public void put(PendingRequest pending) {
        String id = pending.getRequest() == null ? null : pending.getRequest().getRequestId();
        if (id != null) {
            requests.put(id, pending);
        }
    }

    /** The request waiting under the id, or null. */
    public PendingRequest find(String id) {
        return id == null ? null : requests.get(id);
    }

    /** Drops the request waiting under the id. */
    public void read(String id) {
        if (id != null) {
            requests.remove(id);
        }
    }
}
