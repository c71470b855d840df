package shared

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import base.BaseFragment
import o.BaseActivity
import o.calculateKeyboardHeight

/**
 * A screen's soft-keyboard listener (com/…/listeners/KeyboardChangeListenerFragmentImpl.kt): attached
 * to a fragment's lifecycle, it listens to the window's layout while the screen is resumed and tells
 * the screen the keyboard's height each time the keyboard shows or hides.
 */
interface KeyboardChangeListener : DefaultLifecycleObserver {
    fun attach(view: BaseActivity, defaultValue: Int, keepLast: Boolean, callback: (Int, Boolean) -> Unit)
    fun observe(liveData: StateSource, lifecycleOwner: StateObserver.Owner)
    fun attachFragment(owner: BaseFragment, defaultValue: Int, keepLast: Boolean, callback: (Int, Boolean) -> Unit)
    fun notifyShown()
    fun notifyHidden()
    fun addListener()
    fun removeListener()

    override fun onResume(owner: LifecycleOwner) = addListener()

    override fun onPause(owner: LifecycleOwner) = removeListener()

    /** Watches the activity's window and tells the listener when the keyboard shows or hides. */
    class ActivityReceiverProvider(
        private val activity: Activity,
        private val listener: KeyboardChangeListener
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private var shown: Boolean? = null

        override fun onGlobalLayout() {
            val visible = isKeyboardShown(activity) ?: return
            if (visible == shown) return
            shown = visible
            if (visible) listener.notifyShown() else listener.notifyHidden()
        }
    }

    companion object {
        /** Whether the soft keyboard shows: the window's visible frame is shorter than its root by more than a sixth (null: no window). */
        @JvmStatic
        fun isKeyboardShown(activity: Activity): Boolean? {
            val root = activity.window?.decorView?.rootView ?: return null
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            return root.height - frame.bottom > root.height / 6
        }

        /** An activity's keyboard: the callback gets the height and whether it shows, at each layout. */
        @JvmStatic
        fun attachWithCallback(view: BaseActivity, callback: (Int, Boolean) -> Unit) {
            val root = view.window.decorView.rootView
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val height = root.calculateKeyboardHeight(view, false, 0)
                callback(height.coerceAtLeast(0), height > 0)
            }
        }

        /** Follows a published keyboard state (true: shown) for as long as the owner lives. */
        @JvmStatic
        fun observeWith(listener: KeyboardChangeListener, liveData: StateSource, owner: StateObserver.Owner) {
            liveData.observe(owner) { shown -> if (shown == true) listener.notifyShown() else listener.notifyHidden() }
        }

        @JvmStatic
        fun setupKeyboardListener(
            listener: KeyboardChangeListener,
            owner: BaseFragment,
            defaultValue: Int,
            callback: (Int, Boolean) -> Unit,
            keepLast: Boolean?
        ) = listener.attachFragment(owner, defaultValue, keepLast ?: false, callback)
    }
}

/** The fragment screens' name for the keyboard listener (MoveMoneyFormFragment, EnterPhoneNumberFragment). */
typealias KeyboardChangeListenerFragment = KeyboardChangeListener
