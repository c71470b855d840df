package o;

import app.BaseMessage;
import app.MessageType;

/**
 * The binary message base (app.BaseMessage) under the name that o/OnlineResourceFetcher$ResourceListener.java extends:
 * a message of one kind and no fields. Written from that caller (DEVELOPERS.md step 3): it only hands the kind on.
 */
public abstract class ResourceListenerBase extends BaseMessage {
    protected ResourceListenerBase(MessageType type) {
        super(type);
    }
}
