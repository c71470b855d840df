package o

import androidx.lifecycle.ViewModel

/** The JS worker screen's view model, resolved from an owner's store by o/JSWorkerDataProvider.kt; no member is read. */
class JSWorkerViewModel : ViewModel()
