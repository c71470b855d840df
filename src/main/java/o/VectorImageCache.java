/*
 * Caches vector assets per theme and style resource. A HashMap maps a ThemeKey (theme plus
 * styleRes) to a weak reference to an ImageVectorEntry, which pairs the asset with its
 * configuration flags. Keys and entries compare by value. Because the cache holds only weak
 * references, the garbage collector can clear an entry while its key stays in the map, so a lookup
 * can find a reference whose get() returns null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VectorImageCache {
    /**
     * The map is unsynchronized and public. Callers that touch it from several threads must
     * coordinate access themselves.
     */
    public final HashMap<ThemeKey, WeakReference<ImageVectorEntry>> cache = new HashMap<>();

    public static final class ImageVectorEntry {
        final VectorAsset imageVector;
        /**
         * The flags count in equals and hashCode. The same asset stored with different flags gives
         * unequal entries.
         */
        public final int configFlags;

        public ImageVectorEntry(VectorAsset imageVector, int configFlags) {
            Intrinsics.checkNotNull(imageVector, "");
            this.imageVector = imageVector;
            this.configFlags = configFlags;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageVectorEntry)) {
                return false;
            }
            ImageVectorEntry other = (ImageVectorEntry) obj;
            if (!Intrinsics.areEqual(this.imageVector, other.imageVector)) {
                return false;
            }
            return this.configFlags == other.configFlags;
        }

        public final int hashCode() {
            // Standard 31-based combination. For example, an asset hash of 2 with flags 3 gives
            // 65.
            return (this.imageVector.hashCode() * 31) + this.configFlags;
        }

        public final String toString() {
            return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
        }
    }

    public static final class ThemeKey {
        private final Resources.Theme theme;
        private final int styleRes;

        public ThemeKey(Resources.Theme theme, int styleRes) {
            Intrinsics.checkNotNull(theme, "");
            this.theme = theme;
            this.styleRes = styleRes;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThemeKey)) {
                return false;
            }
            ThemeKey other = (ThemeKey) obj;
            if (!Intrinsics.areEqual(this.theme, other.theme)) {
                return false;
            }
            return this.styleRes == other.styleRes;
        }

        public final int hashCode() {
            // Two keys match only when the themes are equal by equals and the styleRes values are
            // identical.
            return (this.theme.hashCode() * 31) + this.styleRes;
        }

        public final String toString() {
            return "Key(theme=" + this.theme + "" + this.styleRes + ')';
        }
    }
}
