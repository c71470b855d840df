package o;

public final class PreferenceScreen {
    final recycleViewsFromEnd recycler;

    /**
     * The argument goes through getKoltinConstructorParameters.write before the field is assigned.
     */
    public PreferenceScreen(recycleViewsFromEnd recycler) {
        getKoltinConstructorParameters.write(recycler, "");
        this.recycler = recycler;
    }
}
