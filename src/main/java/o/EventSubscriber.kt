/*
 * Each FieldValueEvent is handled on the main thread by storing the event's value in the binder
 * under the key fixed at construction.
 */
package o

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class EventSubscriber(private val value: String,
                      private val binder: ScreenFieldBinder?) : WorkerUtils {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: FieldValueEvent) {
        // With no binder, events are received and dropped.
        if (binder != null) {
            binder.putStringValue(value, event.value())
        }
    }
}
