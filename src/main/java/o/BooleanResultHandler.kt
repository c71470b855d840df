/*
 * Handles the Boolean result of a permission request: true opens the image picker with
 * TakePicture, and either way flag is set to the opposite of the result.
 */
package o

import androidx.compose.runtime.MutableState

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

import kotlin.jvm.functions.Function1
internal class BooleanResultHandler(
    private val v: ImagePicker,
    private val context: Context,
    private val listener: addOnContextAvailableListener<Intent, ActivityResult>,
    private val flag: MutableState<Boolean>
) : Function1<Any?, Any> {
    /**
     * The cast throws for anything other than a Boolean, null included.
     */
    override fun invoke(aBoolean: Any?): Any {
        handle(aBoolean as Boolean)
        return Unit
    }

    private fun handle(isGranted: Boolean) {
        if (isGranted) {
            ImagePicker.launch(
                v,
                context,
                listener,
                PictureSource.TakePicture
            )
        }
        flag.value = !isGranted
    }
}
