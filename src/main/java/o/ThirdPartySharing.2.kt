/*
 * Holds a lifecycle state and a queue of listener entries. The static apply always records the
 * event's target state. It then returns if currentState is null; otherwise it walks each entry,
 * starting it once, and sets its controller state.
 */
package o

open class ThirdPartySharing {

    lateinit var sharingState: ComponentLifecycle.State
    private var currentState: TrackingState? = null

    lateinit var listeners: EntryQueue<ListenerEntry>

    companion object {
        // Moves every entry towards the event's target state, capped at the entry's own target.
        @JvmStatic
        fun apply(sharing: ThirdPartySharing, id: PlayAdId, event: ComponentLifecycle.Event) {
            sharing.sharingState = event.targetState
            if (sharing.currentState == null) return

            sharing.listeners.forEach { entry ->
                entry.state = event.targetState
                // The started flag makes attach, notify and restore run only on an entry's first
                // pass.
                if (!entry.started) {
                    entry.machine.attach()
                    entry.started = true
                    if (entry.callback != null) {
                        SdkClickHandler.notify(entry)
                    }
                    entry.machine.restore(entry.parameters)
                }
                // The lower ordinal is sent, so a state of ordinal 2 against a target of ordinal 4
                // sends the state, and otherwise the target.
                if (entry.state.ordinal < entry.target.ordinal) {
                    entry.controller.send("setCurrentState")
                    entry.controller.set(entry.state)
                } else {
                    entry.controller.send("setCurrentState")
                    entry.controller.set(entry.target)
                }
            }
        }
    }
}
