/*
 * Resolves a callFromPageNotVhostAndNoWorker view model through Koin only when invoked. Invoke
 * delegates to read, which gets the store owner from its producer, chooses creation extras, and
 * takes the fragment's Koin scope. It then passes these, with the qualifier and parameters, to
 * resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersDefinition
import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class AppPermissionUtilsViewModel(fragment: Fragment, qualifier: Qualifier, ownerProducer: Function0<ViewModelStoreOwner>, extrasProducer: Function0<CreationExtras?>?, parameters: Function0<*>?): Lambda<ViewModel>(0), Function0<ViewModel> {
   private var fragment = fragment
   private var qualifier = qualifier
   private var ownerProducer = ownerProducer
   private var extrasProducer = extrasProducer
   private var parameters = parameters
   override fun invoke(): (ViewModel) {
       return read()
   }
   fun read(): ViewModel {
        // The owner producer is called on every read, so the store it returns decides the view
        // model's lifetime and whether an existing instance is reused.
        val owner = this.ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Uses the fragment's default extras when there is no producer or it yields null
        val extras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val scope = this.fragment.getKoinScope()
        // The null key argument makes the store use its default key for this class.
        return resolveViewModel(Reflection.getOrCreateKotlinClass(callFromPageNotVhostAndNoWorker::class.java) as kotlin.reflect.KClass<callFromPageNotVhostAndNoWorker>, viewModelStore, null, extras, this.qualifier, scope, this.parameters as ParametersDefinition?)
    }
}
