/*
 * Zero-argument callback that unregisters the wrapped forwarder from the default EventBus,
 * stopping its event delivery.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/** 取消 / 关闭回调，注销事件监听器 */
class SearchCallable(
    private val forwarder: NebulaConfigBase<Any>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = remove()

    fun remove() {
        EventBus.getDefault().unregister(forwarder)
    }
}
