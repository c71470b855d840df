package o;

/** Holder of the JS error message entries; an entry (o/AppManager.java) keeps the page address it is about. */
public final class JsErrorMessages {
    private JsErrorMessages() {
    }

    public abstract static class Entry {
    }
}
