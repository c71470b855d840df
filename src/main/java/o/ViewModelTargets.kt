package o

import androidx.lifecycle.ViewModel

/**
 * Two more view models that compiled Koin lazies of fragments resolve by class (o/ViewModelSupplier.kt,
 * o/ViewModelCreator.kt), as those in o/SessionViewModels.kt, with no member read by any caller yet.
 */
open class ViewModelClass : ViewModel()

open class ViewModelTarget : ViewModel()
