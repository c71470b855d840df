/*
 * Wraps a required DesignInfo as the success case of DesignResult and hands the same object back
 * from designInfo().
 */
package app;

import kotlin.jvm.internal.Intrinsics;

final class DesignResultSuccess extends DesignResult {
    private final DesignInfo designInfo;

    public DesignResultSuccess(DesignInfo info) {
        super(null);
        Intrinsics.checkNotNull(info, "");
        this.designInfo = info;
    }

    @Override
    public final DesignInfo designInfo() {
        return this.designInfo;
    }
}
