package app;

import o.TaggedEvent;

/**
 * A message posted on the app's event bus, tagged as o.TaggedEvent is (the one-shot forwarders pass on only the events
 * whose tag matches theirs), with an optional text. Written from its two subclasses (DEVELOPERS.md step 3):
 * app/FilterMessage.java ({@code super(tag)}) and app/ResponseMessage.java ({@code super(tag, text)}); no caller reads
 * the text yet. The first commit's binary messages (app/AmountMessage.java and its kin, {@code super(MessageType.X)})
 * name another base that no one class fits (build/library-names.md, restC session 11).
 */
public abstract class BaseMessage implements TaggedEvent {
    private final String tag;
    private final String text;

    protected BaseMessage(String tag) {
        this(tag, null);
    }

    protected BaseMessage(String tag, String text) {
        this.tag = tag;
        this.text = text;
    }

    @Override
    public String getTag() {
        return tag;
    }
}
