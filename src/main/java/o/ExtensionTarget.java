/*
 * Wraps a string as a BaseTarget; the null check runs only after the superclass constructor has
 * already received the string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionTarget extends BaseTarget {
    public ExtensionTarget(String str) {
        super(str);
        try {
            Intrinsics.checkNotNullParameter((Object) str, "");
        } catch (Exception e) {
            throw e;
        }
    }
}
