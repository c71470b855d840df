package o

/** The one [SettingsStore] of the app (o/SimUtils.java's `getStore()`), on the application's context. */
object SettingsStoreProvider {
    private val instance by lazy { SettingsStore(App.instance().applicationContext) }

    @JvmStatic
    fun getStore(): SettingsStore = instance
}
