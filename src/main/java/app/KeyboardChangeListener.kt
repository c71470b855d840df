package app

import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.BaseActivity

/**
 * An activity's soft-keyboard listener (com/…/listeners/KeyboardChangeListenerActivityImpl.kt): attached
 * to the activity's lifecycle, it listens to the window's layout while the activity is resumed and
 * tells it the keyboard's height when the keyboard shows or hides. The fragments' form is
 * shared.KeyboardChangeListener.
 */
interface KeyboardChangeListener : DefaultLifecycleObserver {
    fun attach(constants: BaseActivity, x: Int, y: Boolean, action: (Int, Boolean) -> Unit)
    fun notifyListener()
    fun notifyHidden()
    fun addLayoutListener()
    fun removeLayoutListener()

    override fun onResume(owner: LifecycleOwner) = addLayoutListener()

    override fun onPause(owner: LifecycleOwner) = removeLayoutListener()

    /** Watches the host's window and tells the listener when the keyboard shows or hides. */
    class LayoutListener(
        private val host: BaseActivity,
        private val listener: KeyboardChangeListener
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private var shown: Boolean? = null

        override fun onGlobalLayout() {
            val visible = shared.KeyboardChangeListener.isKeyboardShown(host) ?: return
            if (visible == shown) return
            shown = visible
            if (visible) listener.notifyListener() else listener.notifyHidden()
        }
    }
}

/** The keyboard's fixed values (a hidden keyboard takes no height): shared.KeyboardValues. */
typealias KeyboardDefaults = shared.KeyboardValues
