/*
 * Single-argument callback that forwards a non-null Uri to the Sandbox; on null it sends a back
 * press through the activity's OnBackPressedDispatcher.
 */
package o

import androidx.fragment.app.FragmentActivity

import android.net.Uri

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class MediaDescriptionCallback(private val handler: FragmentActivity, private val sandbox: Sandbox) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        // A non-null argument that is not a Uri makes this cast throw.
        this.handleUri(p1 as Uri?)
        return Unit
    }

    private fun handleUri(uri: Uri?) {
        if (uri != null) {
            sandbox.dispatchUri(uri)
            return
        }
        handler.onBackPressedDispatcher.onBackPressed()
    }
}
