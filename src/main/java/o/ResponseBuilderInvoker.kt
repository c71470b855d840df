/*
 * A zero-argument lambda that resolves a SessionViewModel through Koin for the stored owner. It
 * uses the owner's view-model store and Koin scope, together with the given qualifier and
 * parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class ResponseBuilderInvoker constructor(
	private val item: `MediaSessionCompat$QueueItem`,
	private val size: Qualifier,
	private val extrasProducer: Function0<CreationExtras?>?,
	private val info: (() -> ParametersHolder)?
) : Lambda<Any>(0), Function0<Any> {

	override fun invoke(): Any {
		return createResponseData()
	}

	fun createResponseData(): ViewModel {
		val viewModelStore = item.viewModelStore
		// The producer may be absent or may return null. Either way the else branch falls back to
		// the owner's defaults.
		val tracked = extrasProducer?.invoke() as CreationExtras?
		return if (tracked != null) {
			// The owner must implement ComponentCallbacks, or this cast throws.
			val focus = (item as ComponentCallbacks).getKoinScope()
			val update = SessionViewModel::class
			resolveViewModel(update, viewModelStore, null, tracked, size, focus, info)
		} else {
			// Without supplied extras, fall back to the owner's default creation extras.
			val extras = item.defaultViewModelCreationExtras
			val focus = (item as ComponentCallbacks).getKoinScope()
			val update = SessionViewModel::class
			resolveViewModel(update, viewModelStore, null, extras, size, focus, info)
		}
	}
}
