/*
 * Abstract holder of an optional PositionSource. Subclasses implement refresh and update, and may
 * override isFocusable and isDirty, which both default to false.
 */
package o;

public abstract class PositionHolder {
    public PositionSource position;

    public abstract void refresh();

    public abstract void update(UpdateTarget target, UpdateScope scope, long value);

    public boolean isFocusable() {
        return false;
    }

    public boolean isDirty() {
        return false;
    }

    /**
     * When a source is attached, its packed value is returned directly.
     */
    public final long resolvePosition() {
        PositionSource source = this.position;
        if (source != null) {
            return source.getPackedValue();
        }
        PackedPosition.Companion companion = PackedPosition.Companion;
        return ((PackedPosition.Companion) null).getDefault();
    }
}
