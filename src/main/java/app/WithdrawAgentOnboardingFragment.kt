/*
 * Shows a dismissible error-style onboarding screen for withdrawing cash at an agent, with its
 * title, subtitle, icon and Continue label taken from localized string and drawable resources. The
 * Continue action finishes the hosting activity. The value passed to the base class is built at
 * construction by the companion's decoder. The decoder reads the companion's character table and
 * seed, and reaches its per-character helpers through reflection, keeping each resolved Method in
 * a shared cache keyed by an integer id.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.ixvoza.mpesa.R

import java.lang.reflect.Method

import kotlin.math.sign
import o.DecoderState
import o.ReflectionCache

class WithdrawAgentOnboardingFragment : BaseErrorFragment(
	decodeString(23 - TextUtils.getTrimmedLength(""), Color.blue(0).toChar(), AndroidCharacter.getMirror('0').code - 48).intern()
) {
	/**
	 * Delegates to the private helper, which reads the subtitle resource through LocalizedStrings.
	 */
	override fun description(): CharSequence = decodeTitleSubTitle()

	override fun iconRes() = R.drawable.hi_location

	override fun title(): String = LocalizedStrings.getString(this, R.string.withdraw_agent_onboarding_title)

	private fun decodeTitleSubTitle(): String = LocalizedStrings.getString(this, R.string.withdraw_agent_onboarding_sub_title)

	override fun primaryButton(): ButtonConfig {
		// The safe call means a tap does nothing when the fragment is no longer attached to an
		// activity.
		return ButtonConfig(ButtonType.CONFIRMATION, LocalizedStrings.getString(this, R.string.form_continue)) { activity?.finish() }
	}

	companion object {
		/**
		 * Read by decodeString at offset plus the current index, so the table must hold at least
		 * offset plus length entries.
		 */
		private var cipherChars = CharArray(0)

		/**
		 * Passed unchanged to the mixing helper for every character, so changing it changes every
		 * decoded result.
		 */
		private var seed = 0L

		val cipherBytes = ByteArray(0)

		val cipherLength = 157

		/**
		 * Runs when the companion is first initialised, which happens before the constructor's
		 * decodeString call reads these fields.
		 */
		init {
			seed = 6682408301095279691L
			cipherChars = CharArray(0)
		}

		// Rebuilds a string from the character table; the helper methods are resolved by reflection and cached by id.
		private fun decodeString(length: Int, key: Char, offset: Int): String {
			val state = DecoderState()
			val values = LongArray(length)
			state.index = 0
			// First pass: produces one Long per output position in values; the index moves only
			// through the state-advancing helper below.
			while (state.index < length) {
				val current = state.index
				val encoded = cipherChars[offset + state.index]
				val mapped: Long = try {
					// On a cache miss the class and method are resolved once and stored, so later
					// characters skip the reflective lookup.
					var method = ReflectionCache.methods.get(45042844)
					if (method == null) {
						val classOffset = 3 - Color.red(0)
						val classKey = View.combineMeasuredStates(0, 0).toChar()
						val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
						val targetClass = ReflectionCache.loadClass(classOffset, classKey, zoomControlsTimeout.sign + 1570) as Class<*>
						val zero: Byte = 0
						method = targetClass.getMethod(decodeBytesToString(zero, zero, zero), Int::class.java)
						ReflectionCache.methods.put(45042844, method)
					}
					(method as Method).invoke(null, encoded.code) as Long
				} catch (e: Throwable) {
					// Rethrows the helper's own exception rather than the reflection wrapper,
					// falling back to the caught throwable when it has no cause.
					throw e.cause ?: e
				}

				val position = state.index.toLong()
				val mixed: Long = try {
					var method = ReflectionCache.methods.get(1271561666)
					if (method == null) {
						val classOffset = KeyEvent.getDeadChar(0, 0) + 3
						val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
						val targetClass = ReflectionCache.loadClass(
							classOffset,
							(10172 - elapsedRealtimeNanos.sign).toChar(),
							KeyEvent.getDeadChar(0, 0) + 1272
						) as Class<*>
						val first = (cipherLength and 3).toByte()
						val rest = (first - 1).toByte()
						method = targetClass.getMethod(
							decodeBytesToString(first, rest, rest),
							Long::class.java,
							Long::class.java,
							Long::class.java,
							Int::class.java
						)
						ReflectionCache.methods.put(1271561666, method)
					}
					(method as Method).invoke(null, mapped, position, seed, key.code) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Stored at the index captured before any helper ran, because the advancing helper
				// changes state.index.
				values[current] = mixed

				// Advances the decoder state to the next position.
				try {
					var method = ReflectionCache.methods.get(-214946341)
					if (method == null) {
						val scrollFriction = ViewConfiguration.getScrollFriction()
						val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
						val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
						method = (ReflectionCache.loadClass(
							27 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
							(packedPositionForChild.sign + 26879).toChar(),
							1812 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-214946341, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			// Second pass: narrows each Long to Int and then to Char, which keeps its low 16 bits.
			val chars = CharArray(length)
			state.index = 0
			while (state.index < length) {
				chars[state.index] = values[state.index].toInt().toChar()
				try {
					// Shares cache id -214946341 with the first loop's step, so a method stored
					// there is reused here.
					var method = ReflectionCache.methods.get(-214946341)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							(ViewConfiguration.getWindowTouchSlop() shr 8) + 26,
							(26878 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
							KeyEvent.getModifierMetaStateMask().toByte() + 1813
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-214946341, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			return String(chars)
		}

		/**
		 * Builds a buffer of 1 - 2*secondPass bytes: for secondPass 0 it writes one byte and
		 * returns without reading cipherBytes, and for -1 it writes three bytes, each after the
		 * first adding the next cipherBytes entry.
		 */
		private fun decodeBytesToString(
			firstPass: Byte,
			secondPass: Byte,
			thirdPass: Byte
		): String {
			var writeIndex = 0
			val cipher = cipherBytes
			val buffer = ByteArray(1 - secondPass * 2)
			var position = 3 - thirdPass * 2

			var accumulation = firstPass * 2 + 119

			if (cipher == null) {
				accumulation += 1 - secondPass * 2
			}

			while (true) {
				buffer[writeIndex] = accumulation.toByte()
				if (++writeIndex == 1 - secondPass * 2) {
					// The hibyte of 0 turns each byte into a char from 0 to 255.
					return java.lang.String(buffer, 0).toString()
				}
				position += 1
				val byteValue = cipher[position].toInt()
				accumulation += byteValue
			}
		}
	}

	/**
	 * Always true, so the user can dismiss the screen.
	 */
	override fun isDismissible(): Boolean {
		return true
	}

}
