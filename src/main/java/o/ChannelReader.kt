package o

import kotlinx.coroutines.channels.ProducerScope

internal class ChannelReader(
  private val name: String,
  private val scope: ProducerScope<ServerSideNodeUtils>,
) : NebulaConfigBase<Any>() {
  /**
   * Events of any other class fall through without effect.
   */
  override fun onEvent(event: Any) {
    // only events of exactly this class are accepted, subclasses are ignored
    if (event.javaClass == ServerSideNodeUtils::class.java) {
      // an empty name accepts any event
      if (name.isNotEmpty()) {
        if ((event as? TaggedEvent)?.tag == name) {
          scope.trySend(event as ServerSideNodeUtils)
          // Closing after the first matching send ends the flow, so each reader delivers at most
          // one event.
          scope.close()
        }
      } else {
        scope.trySend(event as ServerSideNodeUtils)
        scope.close()
      }
      return
    }
  }
}
