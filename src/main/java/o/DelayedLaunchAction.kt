/*
 * A no-argument callback that calls ImagePicker.launch with the PickPicture source and returns
 * Unit, with no permission check.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

import kotlin.jvm.functions.Function0
internal class DelayedLaunchAction(
    private val v: ImagePicker,
    private val context: Context,
    private val listener: addOnContextAvailableListener<Intent, ActivityResult>
) : Function0<Any> {
    override fun invoke(): Any {
        launch()
        return Unit
    }

    private fun launch() {
        ImagePicker.launch(
            v,
            context,
            listener,
            PictureSource.PickPicture
        )
    }
}
