package o

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding that owns a view, as o/ViewOwnerLookup.kt's reference `ViewOwner::fromView` builds it from the
 * view: its root is that view (the files look up none of its children).
 */
class ViewOwner private constructor(private val view: View) : ViewBinding {
    override fun getRoot(): View = view

    companion object {
        @JvmStatic
        fun fromView(view: View): ViewOwner = ViewOwner(view)
    }
}
