package o

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the first matching [TargetEvent] to [scope] and closes it.
 * A non-empty [s] restricts matching to events whose target name equals it.
 */
class TargetEventForwarder(
    private val s: String,
    private val scope: ProducerScope<TargetEvent>
) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event.javaClass == TargetEvent::class.java) {
            if (s.isNotEmpty()){
                val params = event as? TaggedEvent
                if (params?.tag == s) {
                    scope.trySend(event as TargetEvent)
                    scope.close()
                }
            }else{
                scope.trySend(event as TargetEvent)
                scope.close()
            }
        }
    }
}
