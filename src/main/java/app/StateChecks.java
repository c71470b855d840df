/*
 * Holds text that TextSource resolves once, when the class is first loaded. It also offers two
 * checks that ask a StateHolder whether it matches the primary or the secondary StateSpec variant.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class StateChecks {
    private static final String resolvedText;

    static {
        String text = TextSource.resolve("");
        Intrinsics.checkNotNullExpressionValue(text, "");
        resolvedText = text;
    }

    public static final String getResolvedText() {
        return resolvedText;
    }

    public static final boolean isPrimary(StateHolder holder) {
        // A new variant object is created on every call.
        return holder.matches(new StateSpec.Variant.Primary());
    }

    public static final boolean isSecondary(StateHolder holder) {
        return holder.matches(new StateSpec.Variant.Secondary());
    }
}
