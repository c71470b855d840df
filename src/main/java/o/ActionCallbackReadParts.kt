package o

import org.greenrobot.eventbus.EventBus

/**
 * An SDK-method configuration action (o/ActionCallbackImplRead.kt sets its type and value): the built
 * o.ConfigActionRequest, which o.BridgeExtension's requests are made of.
 */
typealias SdkConfigAction = ConfigActionRequest

/** The third action of a configuration action set (o/ActionCallbackImplRead.kt): o.ActionSetDefaults' default. */
object MakeBookmarkTask {
    @JvmStatic
    fun Instance(): ConfigActionRequest? = ActionSetDefaults.defaultValue()
}

/**
 * Where a reply's forwarder listens (o/ActionCallbackImplRead.kt): the app's event bus, from which
 * o.UnsubscribeCallback unregisters it again.
 */
object EventListenerRegistry {
    @JvmStatic
    fun Instance(): EventListenerRegistry = this

    fun addListener(listener: Any) {
        EventBus.getDefault().register(listener)
    }
}
