/*
 * Supplies a Fragment's host FragmentActivity as a no-argument function. invoke calls
 * requireHostActivity, which uses Fragment.requireActivity, and both update two companion counters
 * that all instances share, each kept within 0..127 by the modulo.
 */
package o

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Intrinsics
import androidx.fragment.app.Fragment

class FragmentActivityProvider(private val fragment: Fragment) : () -> Any {
	override fun invoke(): Any {
		state = (iconState + 123) % 128
		val barp = requireHostActivity()
		state = (iconState + 121) % 128

		return barp
	}

	/**
	 * requireActivity throws IllegalStateException when the fragment is not attached, so this
	 * never returns null.
	 */
	fun requireHostActivity(): FragmentActivity {
		iconState = (state + 25) % 128
		val barp = fragment.requireActivity()
		Intrinsics.checkNotNullExpressionValue(barp, "")
		state = (iconState + 5) % 128
		if (state % 2 != 0) {
			(null as FragmentActivityProvider?)!!.hashCode()
			return barp
		}
		return barp
	}

	companion object {
		private var iconState = 1

		private var state = 0
	}

	/**
	 * activity and loadActivity return the same activity without touching the shared counters.
	 */
	fun activity(): FragmentActivity =
		fragment.requireActivity()

	fun loadActivity() = fragment.requireActivity()
}
