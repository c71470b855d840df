/*
 * Declares a screen class on top of AppLogger that holds a router provider, a view-model provider,
 * an int, a flag and five Reporter<Intent> instances. Static companion functions read or set those
 * fields, or forward to instance methods, for callers outside the class. Every companion function
 * and both private getters also advance two shared counters modulo 128. Several then branch on
 * whether a sum is even or odd before returning.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import android.content.Intent

class NotificationScreen : AppLogger() {

	/**
	 * Both providers are read through read() and cast to their type by the private getters below;
	 * nothing in this class assigns them elsewhere.
	 */
	private val routerProvider: Provider<DefaultEngineRouter> = Provider()
	private val viewModelProvider: Provider<ViewModelHolder> = Provider()

	private var itemReceiver: Int = 0
	private var flag: Boolean = false

	/**
	 * The five reporters are separate instances, each handed out by its own companion getter.
	 */
	private val reporterExtra: Reporter<Intent> = Reporter()
	private val reporterQueue: Reporter<Intent> = Reporter()
	private val reporterMetadata: Reporter<Intent> = Reporter()
	private val reporterResult: Reporter<Intent> = Reporter()
	private val reporterItem: Reporter<Intent> = Reporter()
	companion object {
		// Shared parity counters; on some parities a call deliberately throws.
		private var stateCounter: Int = 1
		// Kept in the companion, so the counters are shared by every instance and every static
		// call.
		private var stateSequence: Int = 0

		@JvmStatic
		fun getReporterMetadata(net: NotificationScreen): Reporter<Intent> {
			// From the start state (counter 1, sequence 0): counter becomes 93, next is 108,
			// sequence becomes 108, and 108 is even, so the field is returned.
			stateCounter = (stateSequence + 93) % 128
			val m_4 = net.reporterMetadata
			val next = stateCounter + 15
			stateSequence = next % 128
			if (next % 2 != 0) {
				val check = 23 / 0
			}
			return m_4
		}

		@JvmStatic
		fun invokeWrite(net: NotificationScreen, i: Int) {
			val next = stateSequence + 49
			stateCounter = next % 128
			// Parity is captured before forwarding, so net.write(i) has already run when the even
			// branch is taken.
			val even = next % 2 == 0
			net.write(i)
			if (even) {
				val check = 86 / 0
			}
		}

		@JvmStatic
		fun getItemReceiver(net: NotificationScreen): Int {
			val next = stateCounter + 9
			stateSequence = next % 128
			val m_4 = net.itemReceiver
			if (next % 2 != 0) {
				val check = 27 / 0
			}
			// The sequence is overwritten a second time from the counter, so the value stored on
			// the earlier step does not survive the call.
			stateSequence = (stateCounter + 41) % 128
			return m_4
		}

		@JvmStatic
		fun invokeRefreshState(net: NotificationScreen) {
			stateCounter = (stateSequence + 47) % 128
			net.refreshState()
			val next = stateSequence + 37
			stateCounter = next % 128
			if (next % 2 == 0) {
				(null as NotificationScreen?)!!.superHashCode()
			}
		}

		@JvmStatic
		fun getReporterResult(net: NotificationScreen): Reporter<Intent> {
			stateCounter = (stateSequence + 13) % 128
			val m_4 = net.reporterResult
			// Unlike the other getters, this one has no parity branch and always returns the
			// field.
			stateCounter = (stateSequence + 93) % 128
			return m_4
		}

		@JvmStatic
		fun accessViewModel(net: NotificationScreen): ViewModelHolder {
			stateCounter = (stateSequence + 81) % 128
			val m_4 = net.getViewModel()
			val next = stateCounter + 111
			stateSequence = next % 128
			if (next % 2 == 0) {
				return m_4
			}
			(null as Array<Any>?)!!.size
			return m_4
		}

		@JvmStatic
		fun setFlag(net: NotificationScreen, flag: Boolean) {
			// Assigns the flag unconditionally; the counter updates around it do not affect the
			// write.
			stateCounter = (stateSequence + 27) % 128
			net.flag = flag
			stateCounter = (stateSequence + 103) % 128
		}

		@JvmStatic
		fun getReporterQueue(net: NotificationScreen): Reporter<Intent> {
			val next = stateSequence + 37
			stateCounter = next % 128
			val m_4 = net.reporterQueue
			if (next % 2 == 0) {
				val check = 4 / 0
			}
			val after = stateCounter + 37
			stateSequence = after % 128
			// Two parity checks run in turn, and the field is returned early only when the second
			// sum is even.
			if (after % 2 == 0) {
				return m_4
			}
			(null as NotificationScreen?)!!.superHashCode()
			return m_4
		}

		@JvmStatic
		fun invokeProcessText(net: NotificationScreen, s: String) {
			val next = stateSequence + 3
			stateCounter = next % 128
			val even = next % 2 == 0
			// As in invokeWrite, processText runs before the captured parity is acted on.
			net.processText(s)
			if (even) {
				val check = 7 / 0
			}
			stateSequence = (stateCounter + 33) % 128
		}

		@JvmStatic
		fun getFlag(net: NotificationScreen): Boolean {
			val next = stateCounter + 61
			stateSequence = next % 128
			val m_4 = net.flag
			if (next % 2 != 0) {
				val check = 71 / 0
			}
			val after = stateSequence + 75
			stateCounter = after % 128
			if (after % 2 != 0) {
				return m_4
			}
			(null as Array<Any>?)!!.size
			return m_4
		}

		@JvmStatic
		fun read(net: NotificationScreen, notification: ActionNotification, z: Boolean) {
			stateCounter = (stateSequence + 103) % 128
			// Forwards the notification and boolean unchanged to handleNotification.
			net.handleNotification(notification, z)
			val next = stateSequence + 19
			stateCounter = next % 128
			if (next % 2 == 0) {
				val check = 1 / 0
			}
		}

		@JvmStatic
		fun write(param: ParamBinder.Param, s: String): Int {
			stateSequence = (stateCounter + 53) % 128
			// The result of lookupParam is passed through unchanged; only the sequence counter
			// changes around it.
			val invoke = lookupParam(param, s)
			stateSequence = (stateCounter + 69) % 128
			return invoke
		}

		@JvmStatic
		fun write(net: NotificationScreen): Reporter<Intent> {
			val next = stateSequence + 101
			stateCounter = next % 128
			val m_4 = net.reporterExtra
			if (next % 2 == 0) {
				(null as NotificationScreen?)!!.superHashCode()
			}
			stateCounter = (stateSequence + 43) % 128
			return m_4
		}
	}

	private fun getBinding(): DefaultEngineRouter {
		val next = stateSequence + 3
		stateCounter = next % 128
		// The provider's value is cast to DefaultEngineRouter, so a value of another type fails at
		// this cast.
		val value = routerProvider.read() as DefaultEngineRouter
		if (next % 2 == 0) {
			(null as NotificationScreen?)!!.superHashCode()
		}
		return value
	}

	/**
	 * Reached from accessViewModel, which applies its own parity check after this one.
	 */
	private fun getViewModel(): ViewModelHolder {
		stateSequence = (stateCounter + 13) % 128
		val value = viewModelProvider.read() as ViewModelHolder
		val next = stateSequence + 7
		stateCounter = next % 128
		if (next % 2 != 0) {
			return value
		}
		(null as Array<Any>?)!!.size
		return value
	}

}
