/*
 * Extends hasNext: the first string goes to the superclass constructor, and the second is stored
 * through put under loadImage.CONNECTION_TYPE's key.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class decide extends hasNext {
    public decide(String str, String str2) {
        super(str);
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        put(loadImage.CONNECTION_TYPE.getKey(), str2);
    }
}
