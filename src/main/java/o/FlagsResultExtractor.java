/*
 * Returns the item's result when a SizedItem's item is a ResultHolder; any other item, including
 * null, gives null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FlagsResultExtractor {

    public static final Object extract(SizedItem source) {
        Intrinsics.checkNotNull(source, "");
        Object item = source.getItem();
        ResultHolder holder = item instanceof ResultHolder ? (ResultHolder) item : null;
        return holder != null ? holder.getResult() : null;
    }
}
