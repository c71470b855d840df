package o

/**
 * Unlike the other controller factories, needs only the SettingsSource, not ConfigSettings.
 */
object NativeControllerFactory: Function2<Scope, Parameters, AccessController> {
    override fun invoke(scope: Scope, parameters: Parameters): AccessController{
        val ws = scope.get<SettingsSource>()
        return NativeController(ws)
    }
}
