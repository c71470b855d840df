package o

/**
 * The payment flow's proceed step, a Koin single (o/ProceedFactory.kt) that the flow's state holders take first
 * (app/PaymentStateController.kt; o/ControllerManager.kt as `Proceeder`). DEVELOPERS.md step 3: no file calls a
 * member of it; its one dependency, resolved from Koin by type, is taken as the signed-in session's source
 * (o.SettingsSource, the source every controller factory resolves beside the settings): a guess, no file shows it.
 */
class ProceedHandler(private val source: SettingsSource)
