package o

import com.calmetra.configurationmanager.entities.ConfigSettings

object BuyGoodsGenericControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {

        // Resolved by class alone with null qualifiers; a failed lookup or wrong type throws a
        // cast exception.
        val configSettings = focus.RemoteActionCompatParcelizer(ConfigSettings::class,null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class,null, null) as AccessControllerDependency
        // Only the Interruptor constant differs from the other buy-goods factories; the gesture
        // argument is never read here.
        return DefaultInterruptor(configSettings,ws, Interruptor.BUY_GOODS_GENERIC)
    }
}
