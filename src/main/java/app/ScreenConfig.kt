package app

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R

/** How a result screen shows (app.TransactionViewModel.buildScreenConfig): its title, if the arguments give one. */
class ScreenConfig(val title: String?)

/** The screen's arguments (its config's source). */
fun Fragment.screenArguments(): Bundle? = arguments

fun Fragment.applyScreenConfig(config: ScreenConfig) {
    val title = config.title ?: return
    (activity as? AppCompatActivity)?.supportActionBar?.title = title
}

/** Closes the screen as the back button does. */
fun Fragment.closeScreen() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/** Shows (or hides) a close mark as the bar's navigation button. */
fun ActionBar.setCloseVisible(visible: Boolean) {
    if (visible) setHomeAsUpIndicator(R.drawable.si_close)
    setDisplayHomeAsUpEnabled(visible)
}
