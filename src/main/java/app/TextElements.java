package app;

/** The elements a text is cut into (app.TextSegment is one: text, flags and offset; written from that one subclass). */
public final class TextElements {
    private TextElements() {
    }

    public abstract static class Element {
    }
}
