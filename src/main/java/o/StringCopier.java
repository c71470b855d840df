/*
 * Copies a whole string into dest starting at destOff; dest needs at least destOff plus the
 * string's length slots.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StringCopier {
    public static final void copyChars(String $this$copyChars, char[] dest, int destOff) {
        int length = $this$copyChars.length();
        Intrinsics.checkNotNullParameter($this$copyChars, "");
        Intrinsics.checkNotNullParameter(dest, "");
        // String.getChars throws IndexOutOfBoundsException if the chars do not fit.
        $this$copyChars.getChars(0, length, dest, destOff);
    }
}
