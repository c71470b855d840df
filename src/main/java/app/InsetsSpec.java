/*
 * Immutable holder for four inset values, a flags word and an array of ids; the Kotlin check
 * throws if ids is null.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsSpec {
    final int[] ids;
    final int top;
    final int left;
    final int right;
    final int bottom;
    final int flags;

    public InsetsSpec(int top, int left, int right, int bottom, int flags, int[] ids) {
        Intrinsics.checkNotNullParameter(ids, "");
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
        this.ids = ids;
    }
}
