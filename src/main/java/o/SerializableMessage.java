package o;

import app.BaseMessage;
import app.MessageType;

/**
 * The binary message base (app.BaseMessage) under the name that o/OnlineResourceFetcher$FallbackListener.java extends
 * (its pair writeFields/readFields). Written from that caller (DEVELOPERS.md step 3): it only hands the kind on.
 */
public abstract class SerializableMessage extends BaseMessage {
    protected SerializableMessage(MessageType type) {
        super(type);
    }
}
