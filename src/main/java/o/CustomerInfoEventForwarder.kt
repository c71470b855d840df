/*
 * Forwards one matching EventBus event into a ProducerScope channel and then closes it, so whoever
 * collects that channel gets at most that one value.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

/** 请求通道转发器，匹配条件后转发事件并关闭 */
class CustomerInfoEventForwarder(
    private val keyword: String,
    private val scope: ProducerScope<TinyCheckAppXInterceptor>,
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // Exact class equality, so subclasses of TinyCheckAppXInterceptor are ignored too.
        if (event::class.java != TinyCheckAppXInterceptor::class.java) return
        if (keyword.isEmpty()) {
            scope.trySend(event as TinyCheckAppXInterceptor)
            scope.close()
        } else {
            if ((event as? TaggedEvent)?.tag == keyword) {
                scope.trySend(event as TinyCheckAppXInterceptor)
                scope.close()
            }
        }
    }
}
