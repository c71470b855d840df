package o

import kotlinx.coroutines.channels.ProducerScope

class ChannelEventSender(
    private val expected: String,
    private val scope: ProducerScope<FileApiFilter>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // Only events of exactly the filter type are forwarded; with a non-empty key, only the matching one.
        if (event::class.java == FileApiFilter::class.java) {
            // An empty expected key forwards the first filter event regardless of its key.
            when {
                expected.isNotEmpty() -> {
                    val readResult = event as? TaggedEvent
                    // A non-keyed event gives a null key, which never equals a non-empty expected
                    // key.
                    if (readResult?.tag == expected) {
                        scope.trySend(event as FileApiFilter)
                        // Closing after the first forwarded event makes the producer deliver at
                        // most one filter.
                        scope.close()
                    }
                }
                else -> {
                    scope.trySend(event as FileApiFilter)
                    scope.close()
                }
            }
        }
    }
}
