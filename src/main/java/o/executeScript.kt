package o

import androidx.lifecycle.ViewModel

/**
 * A view model of the screen whose compiled Koin lazy is o/getNavigator7.kt (`resolveViewModel` keyed to this class,
 * in the fragment's own store), under its class's short name as the tree gives it; no member of it is read in the
 * tree, as o.region. Written from that lazy (DEVELOPERS.md step 3).
 */
class executeScript : ViewModel()
