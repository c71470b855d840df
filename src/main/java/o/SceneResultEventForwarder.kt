/*
 * Forwards a SceneResultEvent into a producer channel and then closes the channel, which ends the
 * producer waiting in awaitClose.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class SceneResultEventForwarder(private val sceneName: String, private val scope: ProducerScope<SceneResultEvent>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        // Exact class comparison, so subclasses of SceneResultEvent are ignored.
        if (event.javaClass == SceneResultEvent::class.java) {
            // An empty scene name accepts the first result event of any scene
            if (sceneName.isNotEmpty()) (event as? TaggedEvent)?.let { sceneEvent ->
                if (sceneEvent.tag == sceneName) {
                    // trySend does not suspend, and closing right away means that any later
                    // matching event fails to send rather than producing a second result.
                    scope.trySend(event as SceneResultEvent)
                    scope.close()
                }
            } else {
                scope.trySend(event as SceneResultEvent)
                scope.close()
            }
        }
    }
}
