package o

import androidx.fragment.app.Fragment

/**
 * A screen where the user types the number of the contact it is working on (o/PageSourceTextWatcher.kt
 * is its field's watcher): each change goes to the [model]'s active contact, then the screen checks the
 * input and updates its views. Written from that caller, as the tree's other owners (o.getFilePath): the
 * screen implements the bodies.
 */
abstract class PageSourceScreen : Fragment() {
    abstract fun model(): PageSourceModel

    abstract fun validateInput()

    abstract fun updateViews()
}

/** The contact a [PageSourceScreen] is working on, if any. */
interface PageSourceModel {
    fun activeBinder(): ExtHubContextBinder?
}
