package o;

/**
 * A value slot of the extension hub (o/success.java reads it): {@code value} counts only while
 * {@code read} is set.
 */
public abstract class ExtHubExtensionManager {
    protected boolean read;
    protected int value;

    public final void set(int value) {
        this.value = value;
        this.read = true;
    }

    public final void clear() {
        this.read = false;
    }

    public abstract Object getValue();
}
