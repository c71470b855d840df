/*
 * Resolves a PageLogViewModel through Koin when invoked as a zero-argument function. The store
 * comes from the owner that the provider function returns, the creation extras come from the
 * optional second function or else the fragment's defaults, and the Koin scope comes from the
 * fragment.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class PageResponseProvider(private val fragment: Fragment, private val session: Qualifier?, private val parentViewModelProvider: () -> Any?, private val parentViewModel: (() -> Any?)?, private val parentCallbackFactory: ParametersDefinition?) : () -> ViewModel {
  override
     fun invoke(): ViewModel {
    return this.read()
  }

  public fun read(): ViewModel {
    // The provider must return a ViewModelStoreOwner, or this cast throws.
    val parentViewModelStore = (this.parentViewModelProvider.invoke() as ViewModelStoreOwner).viewModelStore
    // Falls back to the fragment's default creation extras when none are supplied.
    val extras: CreationExtras = (this.parentViewModel?.invoke() as CreationExtras?) ?: this.fragment.defaultViewModelCreationExtras
    val scope = this.fragment.getKoinScope()
    val cls = PageLogViewModel::class
    // The null is the optional key, and session goes in as the qualifier.
    return resolveViewModel(cls, parentViewModelStore, null, extras, this.session, scope, this.parentCallbackFactory)
  }
}
