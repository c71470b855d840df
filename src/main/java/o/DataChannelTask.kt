package o

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
/**
 * Lazily builds a ViewModel for createDataChannel scoped to queueItem's view model
 * store; the store, scope and extras are read on each invoke, not at construction.
 */
class DataChannelTask(
    private val queueItem: `MediaSessionCompat$QueueItem`,
    private val size: Qualifier?,
    private val dataInfo: Function0<CreationExtras?>?,
    private val extraInfo: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = this.queueItem.viewModelStore
        val fieldInfo = this.dataInfo
        // A null dataInfo behaves the same as a producer that returns null extras.
        val extras = if (fieldInfo != null) fieldInfo.invoke() else null
        if (extras == null) {
            // Without extras from the producer, fall back to the owner's default creation extras.
            val defaultViewModelCreationExtras = this.queueItem.defaultViewModelCreationExtras
            // Requires queueItem to also be a ComponentCallbacks, or the cast throws
            // ClassCastException.
            val scope = (this.queueItem as ComponentCallbacks).getKoinScope()
            return resolveViewModel(Reflection.getOrCreateKotlinClass(createDataChannel::class.java), viewModelStore, null, defaultViewModelCreationExtras, this.size, scope, this.extraInfo)
        }
        val scope = (this.queueItem as ComponentCallbacks).getKoinScope()
        return resolveViewModel(Reflection.getOrCreateKotlinClass(createDataChannel::class.java), viewModelStore, null, extras, this.size, scope, this.extraInfo)
    }
}
