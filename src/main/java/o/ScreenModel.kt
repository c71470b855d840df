package o

import androidx.lifecycle.ViewModel

/**
 * The view model that every [BaseActivity] holds for the time it lives.
 */
class ScreenModel : ViewModel()
