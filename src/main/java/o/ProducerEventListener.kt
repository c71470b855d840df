package o

import kotlinx.coroutines.channels.ProducerScope

class ProducerEventListener(
    private val expected: String,
    private val scope: ProducerScope<StatusEvent>,
) : NebulaConfigBase<Any>() {
    override fun onEvent(`object`: Any) {
        if(`object`.javaClass == StatusEvent::class.java)
            // An empty id accepts any event; otherwise only the event with the matching id is sent.
            if(expected.isNotEmpty())
            {
                if((`object` as? TaggedEvent)?.tag == expected)
                {
                    scope.trySend(`object` as StatusEvent)
                    scope.close()
                }
            }
            else
            {
                scope.trySend(`object` as StatusEvent)
                scope.close()
            }
    }
}
