package o;

import app.BaseMessage;
import app.MessageType;

/**
 * A part of a plugin message (o/SpecificPluginInfo$1.java: {@code super(PartType.PLUGIN_INFO)}, overriding
 * {@code validate}/{@code writeFields}/{@code readFields}): app.BaseMessage's binary form under that caller's name, as
 * o.SerializableMessage.
 */
public abstract class MessagePart extends BaseMessage {
    protected MessagePart(MessageType type) {
        super(type);
    }
}
