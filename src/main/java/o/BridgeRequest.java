package o;

import app.BaseRequest;

/**
 * A request that comes to the SMS channel (o.SmsBridgeExtension.handle): the target it is for (ignored
 * without one) and whether the channel has taken it. Written from that caller (DEVELOPERS.md step 3).
 */
public class BridgeRequest extends BaseRequest {
    private transient Target target;
    private transient boolean handled;

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /** The target a request is for, by its id. */
    public static final class Target {
        private final long id;

        public Target(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }
}
