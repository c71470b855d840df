package o

/**
 * Holds the payment controllers' data source that o/SettingsProviderFactory.kt hands to Koin: the app's
 * [Binder] (a [SettingsSource]), taken from [ResourceHolder] when [prepare] runs. Written from that one caller
 * (DEVELOPERS.md step 3): the tree names no other source.
 */
object SettingsSourceHolder {
    private var source: SettingsSource? = null

    /** Takes the current source from [ResourceHolder] when none is held yet. */
    @JvmStatic
    fun prepare() {
        if (source == null) {
            source = ResourceHolder.getInstance().getBinder()
        }
    }

    /** The held source; fails when [prepare] found none (no Binder stands in the tree yet). */
    @JvmStatic
    fun current(): SettingsSource = checkNotNull(source)
}
