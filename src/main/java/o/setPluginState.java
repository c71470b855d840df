/*
 * Wraps an ifSyncUpdate and stores the string setSupportMultipleWindows.read derives from it when
 * the object is built. Value equality, hashing and display all use that stored string alone.
 */
package o;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
public final class setPluginState implements setMinimumFontSize {
    public final String value;
    private final ifSyncUpdate<?> source;

    public setPluginState(ifSyncUpdate<?> source) {
        // Passing a null source throws before anything is stored.
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
        // The value is computed once here; later changes to the source do not update it.
        this.value = setSupportMultipleWindows.read(this.source);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "" + this.value + '\'';
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            boolean z2 = false;
            // Requires both objects to have the same runtime class, compared as Kotlin classes,
            // before casting.
            if (obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(getClass()), Reflection.getOrCreateKotlinClass(obj.getClass()))) {
                z2 = true;
            }
            if (z2) {
                if (!Intrinsics.areEqual((Object) this.value, (Object) ((setPluginState) obj).value)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes only the value, which is the one field equals compares.
        return this.value.hashCode();
    }
}
