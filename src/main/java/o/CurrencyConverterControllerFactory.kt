package o

import com.calmetra.configurationmanager.entities.ConfigSettings

object CurrencyConverterControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        val settings = focus.RemoteActionCompatParcelizer(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class, null, null) as AccessControllerDependency
        // The String is resolved by class alone, so any String that focus provides without a
        // qualifier is the one passed on.
        val s = focus.RemoteActionCompatParcelizer(String::class, null, null) as String

        // Same settings and dependency as the other factories, plus the String, tagged with
        // CURRENCY_CONVERTER.
        val interruptor = StringArgumentInterruptor(settings, ws, s, Interruptor.CURRENCY_CONVERTER)
        return interruptor
    }
}
