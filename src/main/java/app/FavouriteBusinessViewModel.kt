package app

import androidx.lifecycle.ViewModel

/**
 * The view model that the favourite-business screens (app/ManageFavouriteBusinessFragment.kt) share
 * with their parent fragment. Written from its caller, which resolves it and calls no member yet.
 */
class FavouriteBusinessViewModel : ViewModel()
