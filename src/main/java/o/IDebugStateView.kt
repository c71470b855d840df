package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The view model that o/DebugStateViewFactory.kt builds for a screen's scope (o/SessionSupplier.kt,
 * o/SessionDataSupplier.kt resolve it): over the Koin-held [Binder], with the context asked for
 * only when it is used. Its screens (o/ReceiverCollector.kt, o/ResultCollector.kt) are not built.
 */
class IDebugStateView(
    private val binder: Binder,
    private val contextProvider: () -> Context,
) : ViewModel()
