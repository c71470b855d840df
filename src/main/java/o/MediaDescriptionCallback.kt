package o

import android.net.Uri

internal class MediaDescriptionCallback(private val handler: HostActivity, private val sandbox: Sandbox) : ArityLambda(1), SingleArgFunction {

    override fun invoke(p1: Any?): Any {
        this.handleUri(p1 as Uri?)
        return UnitValue.INSTANCE
    }

    private fun handleUri(uri: Uri?) {
        if (uri != null) {
            sandbox.dispatchUri(uri)
            return
        }
        handler.onBackPressedDispatcher.onBackPressed()
    }
}
