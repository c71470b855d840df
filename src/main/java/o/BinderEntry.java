package o;

/** A binder's current entry (o/InterruptHandler.kt's description): its label and its value. */
public final class BinderEntry {
    private final String label;
    private final String value;

    public BinderEntry(String label, String value) {
        this.label = label == null ? "" : label;
        this.value = value == null ? "" : value;
    }

    public String label() {
        return label;
    }

    public String value() {
        return value;
    }
}
