/*
 * Keeps a two-way mapping between onResumeFragments and setDrawDisappearingViewsLast in
 * insertion-ordered maps. Removing a fragment clears both directions so that the maps stay
 * mirrored.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
final class setOnApplyWindowInsetsListener {
    final Map<onResumeFragments, setDrawDisappearingViewsLast> forward = new LinkedHashMap<>();
    final Map<setDrawDisappearingViewsLast, onResumeFragments> backward = new LinkedHashMap<>();

    public setOnApplyWindowInsetsListener() {}

    public final void removeFragment(onResumeFragments fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        setDrawDisappearingViewsLast view = this.forward.get(fragment);
        // The reverse entry can be found only through the forward map, so it is removed first.
        // Removing an absent fragment changes nothing.
        if (view != null) {
            this.backward.remove(view);
        }
        this.forward.remove(fragment);
    }
}
