package o

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/** Activity helpers (com/…/phoneverification/PhoneVerificationPageListener.kt). */
object ActivityUtils {
    /** Hides the soft keyboard from the activity's focused view, if it shows. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
