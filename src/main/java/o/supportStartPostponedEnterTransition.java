/*
 * Immutable value holding four float alphas for dragged, focused, hovered and pressed states, with
 * value equality, a matching hash and a RippleAlpha text form.
 */
package o;

public final class supportStartPostponedEnterTransition {
    final float draggedAlpha;
    final float focusedAlpha;
    final float hoveredAlpha;
    final float pressedAlpha;

    public supportStartPostponedEnterTransition(float f, float f2, float f3, float f4) {
        this.draggedAlpha = f;
        this.focusedAlpha = f2;
        this.hoveredAlpha = f3;
        this.pressedAlpha = f4;
    }

    /**
     * Equal only to another instance whose four fields each compare equal with float ==, checked
     * in field order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof supportStartPostponedEnterTransition)) {
            return false;
        }
        supportStartPostponedEnterTransition that = (supportStartPostponedEnterTransition) other;
        return this.draggedAlpha == that.draggedAlpha && this.focusedAlpha == that.focusedAlpha && this.hoveredAlpha == that.hoveredAlpha && this.pressedAlpha == that.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the float bit patterns: dragged, then focused, hovered
        // and pressed, with int overflow simply wrapping.
        return (((((Float.floatToIntBits(this.draggedAlpha) * 31) + Float.floatToIntBits(this.focusedAlpha)) * 31) + Float.floatToIntBits(this.hoveredAlpha)) * 31) + Float.floatToIntBits(this.pressedAlpha);
    }

    @Override
    public final String toString() {
        // Prints each field in declaration order, such as RippleAlpha(draggedAlpha=0.16,
        // focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1).
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ')';
    }
}
