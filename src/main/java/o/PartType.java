package o;

import app.MessageType;

/** The kinds of o.MessagePart that the tree names (o/SpecificPluginInfo$1.java): app.MessageType's. */
public final class PartType {
    public static final MessageType PLUGIN_INFO = MessageType.PLUGIN_INFO;

    private PartType() {
    }
}
