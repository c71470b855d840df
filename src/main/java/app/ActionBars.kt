package app

import androidx.appcompat.app.ActionBar
import com.ixvoza.mpesa.R

/** Shows (or hides) the toolbar's close button: the home button with the close icon. */
fun ActionBar.setCloseButtonVisible(visible: Boolean) {
    if (visible) setHomeAsUpIndicator(R.drawable.si_close)
    setDisplayHomeAsUpEnabled(visible)
}
