package o

import com.calmetra.configurationmanager.entities.ConfigSettings

object BuyGoodsHealthControllerFactory: (setNeedInitialFocus, setMediaPlaybackRequiresUserGesture) -> DefaultAccessController {
    override fun invoke(focus: setNeedInitialFocus, gesture: setMediaPlaybackRequiresUserGesture): DefaultAccessController {
        val settings = focus.RemoteActionCompatParcelizer(ConfigSettings::class, null, null) as ConfigSettings
        val ws = focus.RemoteActionCompatParcelizer(AccessControllerDependency::class, null, null) as AccessControllerDependency
        // Shares DefaultInterruptor with the other buy-goods factories; BUY_GOODS_HEALTH is the
        // only distinguishing value, and gesture is ignored.
        return DefaultInterruptor(settings,ws,Interruptor.BUY_GOODS_HEALTH)

    }
}
