/*
 * Forwards a PrepareStartPageCallbackImpl event from the bus into a producer channel, then closes
 * that channel.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

public class StartPageCallbackEventForwarder(
    private val filterValue: String,
    private val scope: ProducerScope<PrepareStartPageCallbackImpl>
) : NebulaConfigBase<Any>() {
    override fun onEvent(result: Any) {
        // Exact class comparison, so subclasses are ignored.
        if (result.javaClass != PrepareStartPageCallbackImpl::class.java) return
        val parcel =
            if (filterValue.length>0) (result as? TaggedEvent)?.tag == filterValue
            else true
        if (parcel) {
            scope.trySend(result as PrepareStartPageCallbackImpl)
            scope.close()
        }
    }
}
