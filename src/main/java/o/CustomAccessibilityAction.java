/*
 * Holds a text label and a callback that takes no arguments and returns Boolean. Equality, hashing
 * and the printed form all come from those two public, mutable fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;
public final class CustomAccessibilityAction {
    public String label;
    public Function0<Boolean> action;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        return Intrinsics.areEqual((Object) this.label, (Object) customAccessibilityAction.label) && Intrinsics.areEqual(this.action, customAccessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        // Mixes label and action with multiplier 31. Unlike equals, this dereferences both fields,
        // so both must be non-null before hashing.
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
