package o

import android.view.View

/** A config row's binding (o/ConfigViewHolder.kt): its root and the content view that its entry shows or hides. */
class ConfigItemBinding(private val rootView: View, val contentView: View?) {
    fun root(): View = rootView
}
