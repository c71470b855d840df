/*
 * Receives EventBus events on a background thread and passes to onEvent only those matching the
 * concrete type argument that the subclass gives for T, which is found once by reflection and then
 * cached.
 */
package o

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

abstract class NebulaConfigBase<T> {
    private val eventType: Class<*>? by lazy {
        var c: Class<*> = javaClass
        // Climbs to the direct subclass of NebulaConfigBase, because only its generic superclass
        // carries the actual type argument.
        while (c.superclass != NebulaConfigBase::class.java) c = c.superclass
        when (val arg = (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)) {
            is Class<*> -> arg
            is ParameterizedType -> arg.rawType as? Class<*>
            else -> null
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(event: T) {
        val type = eventType
        // A null type means no filter, so every event passes.
        if (type == null || type.isInstance(event)) onEvent(event)
    }

    abstract fun onEvent(event: T)
}
