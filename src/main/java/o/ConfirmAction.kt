package o

import android.view.View

/** The trusted-device screen's confirm button (o/AuthResult.kt): confirms through the screen's helper. */
class ConfirmAction(private val fragment: AuthResult) : View.OnClickListener {
    override fun onClick(view: View) {
        AuthResult.onConfirm(fragment)
    }
}
