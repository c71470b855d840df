/*
 * Receives named update events, hands each to the current controller from sessionController, and
 * acts only when the controller's update call returns true. Depending on the event kind, a
 * successful update triggers notifyListeners, sessionController.invalidate, or both, in a fixed
 * order per handler. Behavior and pair events are passed on with no follow-up. Error events also
 * rewrite a value on each listener record before notifying. The controller is looked up again on
 * every access, so each handler works with whichever controller is current at that moment, and the
 * !! throws if there is none.
 */
package core

import o.RVByteBufferHelper

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.math.BigDecimal
import o.DefaultAccessController
import o.StringUtils

class ChannelHandler(
    private val sink: EventSink,
    private val sessionController: StringUtils
) : RVByteBufferHelper(), EventCallbacks, ChannelCallbacks {
    private var active = false
    private var currentKey: String? = null
    /** The flow's current controller, kept by [sessionController] (o/ControllerManager.kt hands it over). */
    private val dataStoreHolder: DefaultAccessController
        get() = sessionController.currentController()!!

    /**
     * Invalidation runs whenever the register update returns true, but notification also requires
     * SecurityExtensionInvoker.isEnabled().
     */
    override fun onRegisterEvent(name: String, event: RegisterEvent) {
        val forwarded = dataStoreHolder.updateRegister(name, event)
        if (forwarded) {
            if (SecurityExtensionInvoker.isEnabled()) {
                notifyListeners()
            }
            sessionController.invalidate()
        }
    }

    /**
     * When the update is reached, the event message is compared with the expected message from
     * matchConfig. A match writes the MATCHED value through a PrimaryValueRef for each listener
     * record; otherwise the default value is written through a SecondaryValueRef. Null current
     * records give an empty list, so nothing is written, but listeners are still notified and the
     * session is invalidated.
     */
    override fun onErrorEvent(name: String, event: Event.Error) {
        val reached = dataStoreHolder.updateError(name, event)
        if (reached) {
            val message = event.message()
            val matches = message == SecurityExtensionInvoker.matchConfig().expectedMessage()
            val listeners = dataStoreHolder.records().current()
                ?.filterIsInstance<Record.Listener>()
                ?: emptyList()
            if (matches) {
                listeners.forEach { listener ->
                    validateKey(PrimaryValueRef(listener), ListenerValues.MATCHED.value())
                }
            } else {
                listeners.forEach { listener ->
                    validateKey(SecondaryValueRef(listener), SecurityExtensionInvoker.defaultConfig().defaultValue())
                }
            }
            // Runs after all writes so listeners see the updated values; validateKey has already
            // called notifyChanged for each value that actually changed.
            notifyListeners()
            sessionController.invalidate()
        }
    }

    override fun onStubEvent(name: String, event: Event.Stub) {
        val forwarded = dataStoreHolder.updateStub(name, event)
        if (forwarded) {
            notifyListeners()
            sessionController.invalidate()
        }
    }

    /**
     * Map updates, like key updates, only invalidate and never notify listeners.
     */
    override fun onMapEvent(name: String, event: MapEvent) {
        val forwarded = dataStoreHolder.updateMap(name, event)
        if (forwarded) {
            sessionController.invalidate()
        }
    }

    override fun onDecimalEvent(name: String, event: BigDecimal) {
        val forwarded = dataStoreHolder.updateDecimal(name, event)
        if (forwarded) {
            sessionController.invalidate()
            // Listeners are only notified for names matching one of two stored constants.
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // decodeString fills index 0 of this one-element array with the string that name is
            // compared against below.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                timeout.compareTo(0L) + 24,
                Color.green(0) + 86,
                (TextUtils.indexOf("", '0', 0, 0) + 49857).toChar(),
                decoded
            )
            // An exact match skips the second check; otherwise the name must pass
            // startsWith.
            if (name != (decoded[0] as String).intern()) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val prefix = arrayOfNulls<Any>(1)
                decodeString(
                    28 - TextUtils.indexOf("", "", 0, 0),
                    112 - nanos.compareTo(0L),
                    (13913 - TextUtils.indexOf("", '0')).toChar(),
                    prefix
                )
                if (!name.startsWith((prefix[0] as String).intern(), false)) {
                    // Returning here skips only notifyListeners, because invalidate has already
                    // run above.
                    return
                }
            }
            notifyListeners()
        }
    }

    override fun onStringEvent(name: String, event: String) {
        val written = dataStoreHolder.updateString(name, event)
        if (written) {
            notifyListeners()
            sessionController.invalidate()
        }
    }

    override fun onKeyEvent(name: String, event: KeyUpdate) {
        val written = dataStoreHolder.updateKey(name, event)
        if (written) {
            sessionController.invalidate()
        }
    }

    /**
     * The update's result is ignored, so nothing is notified or invalidated.
     */
    override fun onBehaviorEvent(name: String, event: Event.Behavior) {
        dataStoreHolder.updateBehavior(name, event)
    }

    override fun onPairEvent(name: String, event: String) {
        dataStoreHolder.updatePair(name, event)
    }

    // Returns true when the value was changed.
    private fun validateKey(config: GriverAppInfoConfig<String>, key: String): Boolean {
        val actionValue = config.get()
        if (actionValue == key) {
            return false
        }
        config.set(key)
        dataStoreHolder.notifyChanged()
        return true
    }
}
