package o

import kotlinx.coroutines.channels.ProducerScope

class FailureEventForwarder(
    private val expectedReceiver: String,
    private val channel: ProducerScope<UpdateFailure>):NebulaConfigBase<Any>(){
    // Sends the first failure event addressed to the expected receiver (or any, if none is set) and closes the channel.
    override fun onEvent(event: Any) {
        // This is an exact class match, so subclasses of UpdateFailure are ignored.
        if (event::class.java == UpdateFailure::class.java) {
            if (expectedReceiver.isEmpty() || (event as? TaggedEvent)?.tag == expectedReceiver){
                channel.trySend(event as UpdateFailure)
                // The channel is closed after the first matching event, so at most one failure is
                // delivered.
                channel.close()
            }
        }
    }
}
