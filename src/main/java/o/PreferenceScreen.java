package o;


import kotlin.jvm.internal.Intrinsics;
public final class PreferenceScreen {
    final recycleViewsFromEnd recycler;

    /**
     * The argument goes through Intrinsics.write before the field is assigned.
     */
    public PreferenceScreen(recycleViewsFromEnd recycler) {
        Intrinsics.checkNotNullParameter(recycler, "");
        this.recycler = recycler;
    }
}
