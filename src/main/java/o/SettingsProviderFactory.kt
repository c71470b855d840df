package o

object SettingsProviderFactory: Function2<Scope, Parameters, SettingsSource> {
    override fun invoke(scope: Scope, parameters: Parameters): SettingsSource {
        // Prepare must run before current() so the holder has a source to return.
        SettingsSourceHolder.prepare()
        return SettingsSourceHolder.current()
    }
}
