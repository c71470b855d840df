/*
 * Font family holding one already loaded typeface; equality, hash code and string form all depend
 * only on that typeface.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class LoadedFontFamily extends BaseFontFamily {
    /**
     * Package-private and assigned after construction; hashCode needs it non-null.
     */
    FontTypeface typeface;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        return Intrinsics.areEqual(this.typeface, ((LoadedFontFamily) obj).typeface);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates null through areEqual, this throws if typeface was never
        // set.
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadedFontFamily(typeface=");
        sb.append(this.typeface);
        sb.append(')');
        return sb.toString();
    }

    protected LoadedFontFamily() {
        // Passes false to the BaseFontFamily constructor.
        super(false);
    }
}
