package o

import androidx.lifecycle.ViewModel

/** The page log's view model, resolved from a parent's store by o/PageResponseProvider.kt; no member is read. */
class PageLogViewModel : ViewModel()
