package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
/**
 * Lazily builds a ViewModel for OnboardingViewModel scoped to queueItem's view model
 * store; the store, scope and extras are read on each invoke, not at construction.
 */
class DataChannelTask(
    private val queueItem: ComponentActivity,
    private val size: Qualifier?,
    private val dataInfo: (() -> CreationExtras?)?,
    private val extraInfo: (() -> Any?)?
) : () -> ViewModel {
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
            return resolveViewModel(OnboardingViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, this.size, scope, this.extraInfo as ParametersDefinition?)
        }
        val scope = (this.queueItem as ComponentCallbacks).getKoinScope()
        return resolveViewModel(OnboardingViewModel::class, viewModelStore, null, extras, this.size, scope, this.extraInfo as ParametersDefinition?)
    }
}
